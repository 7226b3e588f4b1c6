package com.pelvefen.music.models.tag

import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.TagTextField
import org.jaudiotagger.tag.id3.AbstractID3v2Frame
import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX
import java.io.File
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The tags of one song file as the media scan reads them. The file is read once, on first use;
 * a file that can't be read gives empty values. [durationMs] is the MediaStore's duration.
 */
class JAudioTag(
    val file: File?,
    val path: String,
    val durationMs: Long,
    val skipArtwork: Boolean,
) {
    /** Java's form of the defaults: bit 1 of [mask] leaves [file] unset, bit 8 [skipArtwork]. */
    constructor(
        file: File?, path: String, durationMs: Long, skipArtwork: Boolean,
        mask: Int, marker: DefaultConstructorMarker?,
    ) : this(if (mask and 1 != 0) null else file, path, durationMs, mask and 8 == 0 && skipArtwork)

    private val audioFile: AudioFile? by lazy { normalize(this) }
    private val tag: Tag? get() = audioFile?.tag

    private fun first(key: FieldKey) = TagLibIO.values(tag, key).firstOrNull().orEmpty()
    private fun total(key: FieldKey) = first(key).trim().takeIf { it.isNotEmpty() }

    val title: String get() = first(FieldKey.TITLE)
    val artist: String get() = first(FieldKey.ARTIST)
    val albumArtist: String get() = first(FieldKey.ALBUM_ARTIST)
    val albumName: String get() = first(FieldKey.ALBUM)
    val genre: String get() = first(FieldKey.GENRE)
    val composer: String get() = first(FieldKey.COMPOSER)
    val year: String get() = first(FieldKey.YEAR)
    val track: String get() = first(FieldKey.TRACK)
    val trackTotal: String? get() = total(FieldKey.TRACK_TOTAL)
    val disc: String get() = first(FieldKey.DISC_NO)
    val discTotal: String? get() = total(FieldKey.DISC_TOTAL)
    val releaseType: String get() = TagLibIO.values(tag, FieldKey.MUSICBRAINZ_RELEASE_TYPE).joinToString("; ")
    val lyrics: String get() = first(FieldKey.LYRICS).takeIf { it.isNotBlank() }.orEmpty()

    val artists: List<String> get() = TagLibIO.values(tag, FieldKey.ARTIST)
    val albumArtists: List<String> get() = TagLibIO.values(tag, FieldKey.ALBUM_ARTIST)
    val genres: List<String> get() = TagLibIO.values(tag, FieldKey.GENRE)

    val isCompilation: Boolean
        get() = first(FieldKey.IS_COMPILATION).trim().lowercase() in setOf("1", "true", "yes")

    val hasCover: Boolean
        get() = !skipArtwork && try {
            tag?.firstArtwork != null
        } catch (e: Exception) {
            false
        }

    val replayGainTrack: Float get() = replayGain("replaygain_track_gain")
    val replayGainAlbum: Float get() = replayGain("replaygain_album_gain")

    val audioHeader: AudioHeader
        get() {
            val header = audioFile?.audioHeader
            return AudioHeader(
                bitRate = header?.bitRate,
                sampleRate = header?.sampleRate,
                channels = header?.channels,
                format = header?.format,
                bitsPerSample = header?.bitsPerSample ?: 0,
                durationMs = tagDurationMs,
            )
        }

    /** The duration the stream header gives, in milliseconds. */
    val tagDurationMs: Long
        get() = ((audioFile?.audioHeader?.preciseTrackLength ?: 0.0) * 1000).toLong()

    /** A ReplayGain value in dB ("-6.5 dB"), from a Vorbis field, an ID3v2 TXXX frame or an MP4 atom. */
    private fun replayGain(name: String): Float {
        val fields = tag?.fields ?: return 0f
        for (field in fields) {
            if (field !is TagTextField) continue
            val description = ((field as? AbstractID3v2Frame)?.body as? FrameBodyTXXX)?.description
            val id = description ?: field.id
            if (id.equals(name, true) || id.endsWith(":$name", true)) {
                return field.content.orEmpty().replace("dB", "", true).trim().toFloatOrNull() ?: 0f
            }
        }
        return 0f
    }

    companion object {
        /** Reads the file of [tag]; null when it is missing or no format reader takes it. */
        fun normalize(tag: JAudioTag): AudioFile? = TagLibIO.read(tag.file ?: File(tag.path))
    }
}
