/*
 * Replacement for the platform's audio decoders, which Robolectric (the host here) lacks: the JNI side of
 * the host's MediaCodec decoders (src/test/java/com/pelvefen/music/HostDecoders.java). It decodes one
 * packet at a time with the system's FFmpeg libraries (libavcodec, libswresample) into interleaved PCM
 * at the configured rate and channel count, 16-bit or float.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#include <libavcodec/avcodec.h>
#include <libswresample/swresample.h>

typedef struct {
    AVCodecContext *codec;
    SwrContext *swr;
    AVPacket *packet;
    AVFrame *frame;
    AVChannelLayout layout;
    int sample_rate;
    enum AVSampleFormat format;
} Decoder;

static void decoder_free(Decoder *d) {
    if (d->codec) avcodec_free_context(&d->codec);
    if (d->swr) swr_free(&d->swr);
    if (d->packet) av_packet_free(&d->packet);
    if (d->frame) av_frame_free(&d->frame);
    av_channel_layout_uninit(&d->layout);
    free(d);
}

static int read_le32(const uint8_t *p) {
    return (int) ((uint32_t) p[0] | (uint32_t) p[1] << 8 | (uint32_t) p[2] << 16 | (uint32_t) p[3] << 24);
}

/* Opens FFmpeg's decoder of the codec name with the track's extradata and its codec parameters block
 * (bits per coded sample, block align, DSD packet rate, bit rate: four little-endian ints). */
JNIEXPORT jlong JNICALL Java_com_pelvefen_music_HostDecoders_nativeOpen(JNIEnv *env, jclass cls, jstring jname,
        jbyteArray jextradata, jbyteArray jparams, jint sample_rate, jint channels, jboolean float_output) {
    const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
    if (!name) return 0;
    const AVCodecDescriptor *descriptor = avcodec_descriptor_get_by_name(name);
    (*env)->ReleaseStringUTFChars(env, jname, name);
    const AVCodec *decoder = descriptor ? avcodec_find_decoder(descriptor->id) : NULL;
    Decoder *d = decoder ? calloc(1, sizeof(Decoder)) : NULL;
    if (!d) return 0;
    d->codec = avcodec_alloc_context3(decoder);
    d->packet = av_packet_alloc();
    d->frame = av_frame_alloc();
    int ok = d->codec && d->packet && d->frame;
    if (ok) {
        d->codec->sample_rate = sample_rate;
        av_channel_layout_default(&d->codec->ch_layout, channels);
        av_channel_layout_default(&d->layout, channels);
        d->sample_rate = sample_rate;
        d->format = float_output ? AV_SAMPLE_FMT_FLT : AV_SAMPLE_FMT_S16;
        jsize size = jextradata ? (*env)->GetArrayLength(env, jextradata) : 0;
        if (size > 0) {
            d->codec->extradata = av_mallocz(size + AV_INPUT_BUFFER_PADDING_SIZE);
            ok = d->codec->extradata != NULL;
            if (ok) {
                (*env)->GetByteArrayRegion(env, jextradata, 0, size, (jbyte *) d->codec->extradata);
                d->codec->extradata_size = size;
            }
        }
    }
    if (ok && jparams && (*env)->GetArrayLength(env, jparams) >= 16) {
        uint8_t params[16];
        (*env)->GetByteArrayRegion(env, jparams, 0, 16, (jbyte *) params);
        d->codec->bits_per_coded_sample = read_le32(params);
        d->codec->block_align = read_le32(params + 4);
        d->codec->bit_rate = read_le32(params + 12);
    }
    if (!ok || avcodec_open2(d->codec, decoder, NULL) < 0) {
        decoder_free(d);
        return 0;
    }
    return (jlong) (intptr_t) d;
}

/* Decodes the size bytes of in (an empty packet drains the decoder, as at the end of the stream) and writes
 * the PCM into out, at most capacity bytes (swresample keeps the rest for the next call); returns the bytes
 * written. */
JNIEXPORT jint JNICALL Java_com_pelvefen_music_HostDecoders_nativeDecode(JNIEnv *env, jclass cls, jlong handle,
        jobject in, jint offset, jint size, jobject out, jint out_offset, jint capacity) {
    Decoder *d = (Decoder *) (intptr_t) handle;
    uint8_t *dst = (uint8_t *) (*env)->GetDirectBufferAddress(env, out) + out_offset;
    int frame_size = d->layout.nb_channels * av_get_bytes_per_sample(d->format);
    int written = 0;
    int ret;
    if (size > 0) {
        if (av_new_packet(d->packet, size) < 0) return 0;
        memcpy(d->packet->data, (uint8_t *) (*env)->GetDirectBufferAddress(env, in) + offset, size);
        ret = avcodec_send_packet(d->codec, d->packet);
        av_packet_unref(d->packet);
    } else {
        ret = avcodec_send_packet(d->codec, NULL);
    }
    while (ret >= 0 && (ret = avcodec_receive_frame(d->codec, d->frame)) >= 0) {
        if (!d->swr && (swr_alloc_set_opts2(&d->swr, &d->layout, d->format, d->sample_rate, &d->frame->ch_layout,
                d->frame->format, d->frame->sample_rate, 0, NULL) < 0 || swr_init(d->swr) < 0)) {
            av_frame_unref(d->frame);
            break;
        }
        uint8_t *target = dst + written;
        int converted = swr_convert(d->swr, &target, (capacity - written) / frame_size,
                (const uint8_t **) d->frame->extended_data, d->frame->nb_samples);
        if (converted > 0) written += converted * frame_size;
        av_frame_unref(d->frame);
    }
    /* Drained: the decoder starts over for the packets after a seek back. */
    if (size <= 0) avcodec_flush_buffers(d->codec);
    return written;
}

/* The codec's flush: FFmpeg's decoder and the resampler drop what they hold (the resampler is made again). */
JNIEXPORT void JNICALL Java_com_pelvefen_music_HostDecoders_nativeFlush(JNIEnv *env, jclass cls, jlong handle) {
    Decoder *d = (Decoder *) (intptr_t) handle;
    avcodec_flush_buffers(d->codec);
    swr_free(&d->swr);
}

JNIEXPORT void JNICALL Java_com_pelvefen_music_HostDecoders_nativeRelease(JNIEnv *env, jclass cls, jlong handle) {
    decoder_free((Decoder *) (intptr_t) handle);
}
