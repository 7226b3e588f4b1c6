package com.pelvefen.audiokit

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
