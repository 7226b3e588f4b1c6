package com.pelvefen.audiokit

import androidx.media3.common.C
import androidx.media3.common.Format
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * MIME types for the codec names the native demuxer reports, and the codec parameters block that
 * travels beside the extradata in a track's initialization data.
 */
object AudioKitMimeTypes {
    /** Prefix of the MIME type given to a codec with no standard audio MIME type. */
    const val FFMPEG_MIME_PREFIX = "audio/x-ffmpeg-"

    /** Size in bytes of the block [buildCodecParams] returns: four little-endian ints. */
    const val CODEC_PARAMS_SIZE = 16

    /** The audio MIME type of an FFmpeg codec name; unknown codecs keep their name under a prefix. */
    @JvmStatic
    fun mimeForFfmpegCodec(codecName: String): String {
        if (codecName.startsWith("pcm_")) return "audio/raw"
        return when (codecName) {
            "mp3", "mp3float" -> "audio/mpeg"
            "mp2", "mp2float" -> "audio/mpeg-L2"
            "mp1", "mp1float" -> "audio/mpeg-L1"
            "aac", "aac_latm" -> "audio/mp4a-latm"
            "flac" -> "audio/flac"
            "alac" -> "audio/alac"
            "vorbis" -> "audio/vorbis"
            "opus" -> "audio/opus"
            "ac3" -> "audio/ac3"
            "eac3" -> "audio/eac3"
            "truehd" -> "audio/true-hd"
            "dts" -> "audio/vnd.dts"
            "amrnb", "amr_nb" -> "audio/3gpp"
            "amrwb", "amr_wb" -> "audio/amr-wb"
            else -> FFMPEG_MIME_PREFIX + codecName
        }
    }

    /** The PCM encoding of FFmpeg's raw PCM codec name (its samples as they stand in the packets); none for others. */
    @JvmStatic
    fun pcmEncodingForFfmpegCodec(codecName: String): Int {
        return when (codecName) {
            "pcm_u8" -> C.ENCODING_PCM_8BIT
            "pcm_s16le" -> C.ENCODING_PCM_16BIT
            "pcm_s16be" -> C.ENCODING_PCM_16BIT_BIG_ENDIAN
            "pcm_s24le" -> C.ENCODING_PCM_24BIT
            "pcm_s24be" -> C.ENCODING_PCM_24BIT_BIG_ENDIAN
            "pcm_s32le" -> C.ENCODING_PCM_32BIT
            "pcm_s32be" -> C.ENCODING_PCM_32BIT_BIG_ENDIAN
            "pcm_f32le" -> C.ENCODING_PCM_FLOAT
            else -> Format.NO_VALUE
        }
    }

    /**
     * Packs the stream facts a decoder needs beyond the extradata: bits per coded sample, block
     * align, the packet rate of a DSD stream (-1 otherwise) and the bit rate.
     */
    @JvmStatic
    fun buildCodecParams(
        bitsPerCodedSample: Int,
        blockAlign: Int,
        packetRate: Int,
        bitRate: Int,
    ): ByteArray {
        return ByteBuffer.allocate(CODEC_PARAMS_SIZE)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(bitsPerCodedSample)
            .putInt(blockAlign)
            .putInt(packetRate)
            .putInt(bitRate)
            .array()
    }
}
