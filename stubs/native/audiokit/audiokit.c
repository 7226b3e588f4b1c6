/*
 * Replacement for the audiokit native library, which is not available: the JNI side of
 * com.pelvefen.audiokit.NativeDemuxer (raw packets of a file's audio stream) and
 * com.pelvefen.audiokit.PcmDecodeSession (decoded interleaved float PCM), written over the
 * system's FFmpeg libraries (libavformat, libavcodec, libswresample, libavutil).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include <libavcodec/avcodec.h>
#include <libavformat/avformat.h>
#include <libavutil/opt.h>
#include <libswresample/swresample.h>

#define IO_BUFFER_SIZE 32768

/* ---- shared: opening a container and finding its audio stream ---- */

static int64_t to_us(int64_t value, AVRational time_base) {
    if (value == AV_NOPTS_VALUE) return -1;
    return av_rescale_q(value, time_base, AV_TIME_BASE_Q);
}

static int64_t stream_duration_us(AVFormatContext *fmt, AVStream *st) {
    if (st->duration != AV_NOPTS_VALUE && st->duration > 0) return to_us(st->duration, st->time_base);
    if (fmt->duration != AV_NOPTS_VALUE && fmt->duration > 0) return fmt->duration;
    return -1;
}

/* ---- NativeDemuxer ---- */

typedef struct {
    AVFormatContext *fmt;
    AVIOContext *avio;
    AVPacket *packet;
    int stream;
    /* Bridge-backed sources read through Java; env is refreshed on every native entry. */
    JNIEnv *env;
    jobject bridge;
    jbyteArray io_array;
    jmethodID read_id, length_id, seek_id, cancelled_id;
    int64_t position;
} Demuxer;

static int bridge_read(void *opaque, uint8_t *buf, int size) {
    Demuxer *d = opaque;
    JNIEnv *env = d->env;
    if ((*env)->CallBooleanMethod(env, d->bridge, d->cancelled_id)) return AVERROR_EXIT;
    if (size > IO_BUFFER_SIZE) size = IO_BUFFER_SIZE;
    jint n = (*env)->CallIntMethod(env, d->bridge, d->read_id, d->io_array, 0, size);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return AVERROR(EIO);
    }
    if (n <= 0) return AVERROR_EOF;
    (*env)->GetByteArrayRegion(env, d->io_array, 0, n, (jbyte *) buf);
    d->position += n;
    return n;
}

static int64_t bridge_seek(void *opaque, int64_t offset, int whence) {
    Demuxer *d = opaque;
    JNIEnv *env = d->env;
    jlong length = (*env)->CallLongMethod(env, d->bridge, d->length_id);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    whence &= ~AVSEEK_FORCE;
    if (whence == AVSEEK_SIZE) return length >= 0 ? length : -1;
    int64_t target;
    if (whence == SEEK_SET) target = offset;
    else if (whence == SEEK_CUR) target = d->position + offset;
    else if (whence == SEEK_END && length >= 0) target = length + offset;
    else return -1;
    if (!(*env)->CallBooleanMethod(env, d->bridge, d->seek_id, (jlong) target)) return -1;
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    d->position = target;
    return target;
}

static void demuxer_free(JNIEnv *env, Demuxer *d) {
    if (d->fmt) avformat_close_input(&d->fmt);
    if (d->avio) {
        av_freep(&d->avio->buffer);
        avio_context_free(&d->avio);
    }
    if (d->packet) av_packet_free(&d->packet);
    if (d->bridge) (*env)->DeleteGlobalRef(env, d->bridge);
    if (d->io_array) (*env)->DeleteGlobalRef(env, d->io_array);
    free(d);
}

/* Opens d->fmt (already allocated, input set) and picks the audio stream; 0 on success. */
static int demuxer_finish_open(Demuxer *d, const char *url) {
    if (avformat_open_input(&d->fmt, url, NULL, NULL) < 0) return -1;
    if (avformat_find_stream_info(d->fmt, NULL) < 0) return -1;
    d->stream = av_find_best_stream(d->fmt, AVMEDIA_TYPE_AUDIO, -1, -1, NULL, 0);
    if (d->stream < 0) return -1;
    for (unsigned i = 0; i < d->fmt->nb_streams; i++) {
        if ((int) i != d->stream) d->fmt->streams[i]->discard = AVDISCARD_ALL;
    }
    d->packet = av_packet_alloc();
    return d->packet ? 0 : -1;
}

JNIEXPORT jlong JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeOpen(JNIEnv *env, jobject self, jobject bridge) {
    Demuxer *d = calloc(1, sizeof(Demuxer));
    if (!d) return 0;
    d->env = env;
    d->bridge = (*env)->NewGlobalRef(env, bridge);
    jclass cls = (*env)->GetObjectClass(env, bridge);
    d->read_id = (*env)->GetMethodID(env, cls, "read", "([BII)I");
    d->length_id = (*env)->GetMethodID(env, cls, "length", "()J");
    d->seek_id = (*env)->GetMethodID(env, cls, "seek", "(J)Z");
    d->cancelled_id = (*env)->GetMethodID(env, cls, "isCancelled", "()Z");
    jbyteArray array = (*env)->NewByteArray(env, IO_BUFFER_SIZE);
    d->io_array = (*env)->NewGlobalRef(env, array);
    (*env)->DeleteLocalRef(env, array);
    uint8_t *buffer = av_malloc(IO_BUFFER_SIZE);
    d->fmt = avformat_alloc_context();
    if (!d->read_id || !d->length_id || !d->seek_id || !d->cancelled_id || !buffer || !d->fmt) {
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        av_free(buffer);
        demuxer_free(env, d);
        return 0;
    }
    d->avio = avio_alloc_context(buffer, IO_BUFFER_SIZE, 0, d, bridge_read, NULL, bridge_seek);
    if (!d->avio) {
        av_free(buffer);
        demuxer_free(env, d);
        return 0;
    }
    d->fmt->pb = d->avio;
    d->fmt->flags |= AVFMT_FLAG_CUSTOM_IO;
    if (demuxer_finish_open(d, NULL) < 0) {
        demuxer_free(env, d);
        return 0;
    }
    return (jlong) (intptr_t) d;
}

JNIEXPORT jlong JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeOpenFd(JNIEnv *env, jobject self, jint fd) {
    Demuxer *d = calloc(1, sizeof(Demuxer));
    if (!d) return 0;
    d->env = env;
    char path[64];
    snprintf(path, sizeof(path), "/proc/self/fd/%d", fd);
    if (demuxer_finish_open(d, path) < 0) {
        demuxer_free(env, d);
        return 0;
    }
    return (jlong) (intptr_t) d;
}

static Demuxer *demuxer(JNIEnv *env, jlong handle) {
    Demuxer *d = (Demuxer *) (intptr_t) handle;
    d->env = env;
    return d;
}

static AVCodecParameters *params(JNIEnv *env, jlong handle) {
    Demuxer *d = demuxer(env, handle);
    return d->fmt->streams[d->stream]->codecpar;
}

JNIEXPORT jstring JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetCodecName(JNIEnv *env, jobject self, jlong handle) {
    return (*env)->NewStringUTF(env, avcodec_get_name(params(env, handle)->codec_id));
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetSampleRate(JNIEnv *env, jobject self, jlong handle) {
    return params(env, handle)->sample_rate;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetChannelCount(JNIEnv *env, jobject self, jlong handle) {
    return params(env, handle)->ch_layout.nb_channels;
}

JNIEXPORT jlong JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetDurationUs(JNIEnv *env, jobject self, jlong handle) {
    Demuxer *d = demuxer(env, handle);
    return stream_duration_us(d->fmt, d->fmt->streams[d->stream]);
}

JNIEXPORT jbyteArray JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetExtradata(JNIEnv *env, jobject self, jlong handle) {
    AVCodecParameters *p = params(env, handle);
    if (!p->extradata || p->extradata_size <= 0) return NULL;
    jbyteArray out = (*env)->NewByteArray(env, p->extradata_size);
    if (out) (*env)->SetByteArrayRegion(env, out, 0, p->extradata_size, (const jbyte *) p->extradata);
    return out;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetBitsPerCodedSample(JNIEnv *env, jobject self, jlong handle) {
    return params(env, handle)->bits_per_coded_sample;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetBlockAlign(JNIEnv *env, jobject self, jlong handle) {
    return params(env, handle)->block_align;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetBitRate(JNIEnv *env, jobject self, jlong handle) {
    int64_t rate = params(env, handle)->bit_rate;
    return rate > INT32_MAX ? INT32_MAX : (jint) rate;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetEncoderDelay(JNIEnv *env, jobject self, jlong handle) {
    return params(env, handle)->initial_padding;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeGetEncoderPadding(JNIEnv *env, jobject self, jlong handle) {
    return params(env, handle)->trailing_padding;
}

/* Copies the next packet of the audio stream into dst: its size, 0 at the end, -1 on error. */
JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeReadPacket(JNIEnv *env, jobject self, jlong handle, jobject dst, jlongArray pts_out) {
    Demuxer *d = demuxer(env, handle);
    uint8_t *address = (*env)->GetDirectBufferAddress(env, dst);
    jlong capacity = (*env)->GetDirectBufferCapacity(env, dst);
    if (!address || capacity <= 0) return -1;
    for (;;) {
        int ret = av_read_frame(d->fmt, d->packet);
        if (ret == AVERROR_EOF) return 0;
        if (ret < 0) return -1;
        if (d->packet->stream_index != d->stream || d->packet->size <= 0) {
            av_packet_unref(d->packet);
            continue;
        }
        int size = d->packet->size;
        if (size > capacity) {
            av_packet_unref(d->packet);
            return -1;
        }
        memcpy(address, d->packet->data, size);
        AVStream *st = d->fmt->streams[d->stream];
        int64_t pts = d->packet->pts != AV_NOPTS_VALUE ? d->packet->pts : d->packet->dts;
        jlong pts_us = to_us(pts, st->time_base);
        (*env)->SetLongArrayRegion(env, pts_out, 0, 1, &pts_us);
        av_packet_unref(d->packet);
        return size;
    }
}

JNIEXPORT jboolean JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeSeek(JNIEnv *env, jobject self, jlong handle, jlong time_us) {
    Demuxer *d = demuxer(env, handle);
    return av_seek_frame(d->fmt, -1, time_us, AVSEEK_FLAG_BACKWARD) >= 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_pelvefen_audiokit_NativeDemuxer_nativeRelease(JNIEnv *env, jobject self, jlong handle) {
    demuxer_free(env, demuxer(env, handle));
}

/* ---- PcmDecodeSession ---- */

typedef struct {
    AVFormatContext *fmt;
    AVCodecContext *codec;
    SwrContext *swr;
    AVPacket *packet;
    AVFrame *frame;
    int stream;
    int channels;
    int sample_rate;
    int64_t duration_us;
    int eof;
    /* Converted samples not yet handed out: pending_count floats from pending_start. */
    float *pending;
    int pending_capacity;
    int pending_start;
    int pending_count;
} Session;

static void session_free(Session *s) {
    if (s->fmt) avformat_close_input(&s->fmt);
    if (s->codec) avcodec_free_context(&s->codec);
    if (s->swr) swr_free(&s->swr);
    if (s->packet) av_packet_free(&s->packet);
    if (s->frame) av_frame_free(&s->frame);
    free(s->pending);
    free(s);
}

JNIEXPORT jlong JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeOpen(JNIEnv *env, jclass cls, jstring juri) {
    const char *uri = (*env)->GetStringUTFChars(env, juri, NULL);
    if (!uri) return 0;
    Session *s = calloc(1, sizeof(Session));
    int ok = s != NULL;
    if (ok) ok = avformat_open_input(&s->fmt, uri, NULL, NULL) >= 0;
    (*env)->ReleaseStringUTFChars(env, juri, uri);
    if (ok) ok = avformat_find_stream_info(s->fmt, NULL) >= 0;
    const AVCodec *decoder = NULL;
    if (ok) {
        s->stream = av_find_best_stream(s->fmt, AVMEDIA_TYPE_AUDIO, -1, -1, &decoder, 0);
        ok = s->stream >= 0 && decoder != NULL;
    }
    if (ok) {
        AVStream *st = s->fmt->streams[s->stream];
        s->codec = avcodec_alloc_context3(decoder);
        ok = s->codec && avcodec_parameters_to_context(s->codec, st->codecpar) >= 0
            && avcodec_open2(s->codec, decoder, NULL) >= 0;
        s->duration_us = ok ? stream_duration_us(s->fmt, st) : -1;
    }
    if (ok) {
        s->channels = s->codec->ch_layout.nb_channels;
        s->sample_rate = s->codec->sample_rate;
        ok = s->channels > 0 && s->sample_rate > 0
            && swr_alloc_set_opts2(&s->swr, &s->codec->ch_layout, AV_SAMPLE_FMT_FLT, s->sample_rate,
                                   &s->codec->ch_layout, s->codec->sample_fmt, s->sample_rate, 0, NULL) >= 0
            && swr_init(s->swr) >= 0;
    }
    if (ok) {
        s->packet = av_packet_alloc();
        s->frame = av_frame_alloc();
        ok = s->packet && s->frame;
    }
    if (!ok) {
        if (s) session_free(s);
        return 0;
    }
    return (jlong) (intptr_t) s;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeGetSampleRate(JNIEnv *env, jclass cls, jlong handle) {
    return ((Session *) (intptr_t) handle)->sample_rate;
}

JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeGetChannelCount(JNIEnv *env, jclass cls, jlong handle) {
    return ((Session *) (intptr_t) handle)->channels;
}

JNIEXPORT jlong JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeGetDurationUs(JNIEnv *env, jclass cls, jlong handle) {
    return ((Session *) (intptr_t) handle)->duration_us;
}

/* Decodes one more frame into the pending buffer: 1 when samples were added, 0 at the end, -1 on error. */
static int decode_more(Session *s) {
    for (;;) {
        int ret = avcodec_receive_frame(s->codec, s->frame);
        if (ret == 0) {
            int out_samples = swr_get_out_samples(s->swr, s->frame->nb_samples);
            int needed = out_samples * s->channels;
            if (needed > s->pending_capacity) {
                float *grown = realloc(s->pending, (size_t) needed * sizeof(float));
                if (!grown) return -1;
                s->pending = grown;
                s->pending_capacity = needed;
            }
            uint8_t *out = (uint8_t *) s->pending;
            int converted = swr_convert(s->swr, &out, out_samples, (const uint8_t **) s->frame->extended_data, s->frame->nb_samples);
            av_frame_unref(s->frame);
            if (converted < 0) return -1;
            s->pending_start = 0;
            s->pending_count = converted * s->channels;
            if (s->pending_count > 0) return 1;
            continue;
        }
        if (ret == AVERROR_EOF) return 0;
        if (ret != AVERROR(EAGAIN)) return -1;
        if (s->eof) return 0;
        ret = av_read_frame(s->fmt, s->packet);
        if (ret == AVERROR_EOF) {
            s->eof = 1;
            avcodec_send_packet(s->codec, NULL);
            continue;
        }
        if (ret < 0) return -1;
        if (s->packet->stream_index == s->stream) {
            ret = avcodec_send_packet(s->codec, s->packet);
            av_packet_unref(s->packet);
            /* A damaged packet is skipped rather than ending the stream. */
            if (ret < 0 && ret != AVERROR(EAGAIN) && ret != AVERROR_INVALIDDATA) return -1;
        } else {
            av_packet_unref(s->packet);
        }
    }
}

/* Fills out with whole frames of interleaved floats: the count written, 0 at the end, -1 on error. */
JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeReadFloats(JNIEnv *env, jclass cls, jlong handle, jfloatArray out, jint capacity) {
    Session *s = (Session *) (intptr_t) handle;
    int wanted = capacity - capacity % s->channels;
    int written = 0;
    while (written < wanted) {
        if (s->pending_count == 0) {
            int more = decode_more(s);
            if (more < 0) return written > 0 ? written : -1;
            if (more == 0) break;
        }
        int n = s->pending_count < wanted - written ? s->pending_count : wanted - written;
        (*env)->SetFloatArrayRegion(env, out, written, n, s->pending + s->pending_start);
        s->pending_start += n;
        s->pending_count -= n;
        written += n;
    }
    return written;
}

/* Seeks to position_us: 0 on success, a negative error otherwise. */
JNIEXPORT jint JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeSeek(JNIEnv *env, jclass cls, jlong handle, jlong position_us) {
    Session *s = (Session *) (intptr_t) handle;
    int ret = av_seek_frame(s->fmt, -1, position_us, AVSEEK_FLAG_BACKWARD);
    if (ret < 0) return ret;
    avcodec_flush_buffers(s->codec);
    swr_init(s->swr);
    s->eof = 0;
    s->pending_start = 0;
    s->pending_count = 0;
    return 0;
}

JNIEXPORT void JNICALL Java_com_pelvefen_audiokit_PcmDecodeSession_nativeRelease(JNIEnv *env, jclass cls, jlong handle) {
    session_free((Session *) (intptr_t) handle);
}
