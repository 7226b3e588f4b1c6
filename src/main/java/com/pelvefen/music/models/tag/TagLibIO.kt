package com.pelvefen.music.models.tag

import com.pelvefen.taglib.Metadata
import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.mp3.MP3File
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.TagTextField
import org.jaudiotagger.tag.flac.FlacTag
import org.jaudiotagger.tag.id3.AbstractID3v2Frame
import org.jaudiotagger.tag.id3.AbstractID3v2Tag
import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX
import org.jaudiotagger.tag.id3.framebody.FrameBodyWXXX
import org.jaudiotagger.tag.images.AndroidArtwork
import org.jaudiotagger.tag.mp4.Mp4Tag
import org.jaudiotagger.tag.vorbiscomment.VorbisCommentTag
import org.jaudiotagger.tag.wav.WavTag
import java.io.File

/** Reads and writes the tags of audio files through jaudiotagger. */
object TagLibIO {
    /** The common property names, as the tag editor and the song details read them. */
    private val propertyNames = linkedMapOf(
        FieldKey.TITLE to "TITLE",
        FieldKey.ARTIST to "ARTIST",
        FieldKey.ALBUM to "ALBUM",
        FieldKey.ALBUM_ARTIST to "ALBUMARTIST",
        FieldKey.YEAR to "DATE",
        FieldKey.TRACK to "TRACKNUMBER",
        FieldKey.TRACK_TOTAL to "TRACKTOTAL",
        FieldKey.DISC_NO to "DISCNUMBER",
        FieldKey.DISC_TOTAL to "DISCTOTAL",
        FieldKey.GENRE to "GENRE",
        FieldKey.COMPOSER to "COMPOSER",
        FieldKey.LYRICIST to "LYRICIST",
        FieldKey.CONDUCTOR to "CONDUCTOR",
        FieldKey.COMMENT to "COMMENT",
        FieldKey.LYRICS to "LYRICS",
        FieldKey.IS_COMPILATION to "COMPILATION",
        FieldKey.BPM to "BPM",
        FieldKey.ISRC to "ISRC",
        FieldKey.RECORD_LABEL to "LABEL",
        FieldKey.COPYRIGHT to "COPYRIGHT",
        FieldKey.ENCODER to "ENCODEDBY",
        FieldKey.MUSICBRAINZ_RELEASE_TYPE to "RELEASETYPE",
        FieldKey.MUSICBRAINZ_TRACK_ID to "MUSICBRAINZ_TRACKID",
        FieldKey.MUSICBRAINZ_ARTISTID to "MUSICBRAINZ_ARTISTID",
        FieldKey.MUSICBRAINZ_RELEASEID to "MUSICBRAINZ_ALBUMID",
    )

    /** The key each editor field is written under. */
    fun fieldKey(field: TagField): FieldKey = when (field) {
        TagField.TITLE -> FieldKey.TITLE
        TagField.ARTIST -> FieldKey.ARTIST
        TagField.ALBUM -> FieldKey.ALBUM
        TagField.ALBUM_ARTIST -> FieldKey.ALBUM_ARTIST
        TagField.YEAR -> FieldKey.YEAR
        TagField.TRACK -> FieldKey.TRACK
        TagField.DISC_NO -> FieldKey.DISC_NO
        TagField.GENRE -> FieldKey.GENRE
        TagField.COMPOSER -> FieldKey.COMPOSER
        TagField.RELEASE_TYPE -> FieldKey.MUSICBRAINZ_RELEASE_TYPE
        TagField.LYRICS -> FieldKey.LYRICS
        TagField.TRACK_TOTAL -> FieldKey.TRACK_TOTAL
        TagField.DISC_TOTAL -> FieldKey.DISC_TOTAL
    }

    fun read(file: File): AudioFile? = try {
        AudioFileIO.read(file)
    } catch (e: Exception) {
        null
    }

    /** All values of [key] in [tag] without the NUL that ends a RIFF INFO string, blank ones left out; a key the format lacks gives none. */
    fun values(tag: Tag?, key: FieldKey): List<String> = try {
        tag?.getAll(key).orEmpty().map { it.trimEnd('\u0000') }.filter { it.isNotBlank() }
    } catch (e: Exception) {
        emptyList()
    }

    /** The tags of the file at [path], or null when it can't be read. */
    fun readMetadata(path: String): Metadata? {
        val audioFile = read(File(path)) ?: return null
        val tag = audioFile.tag
        val properties = LinkedHashMap<String, Array<String>>()
        for ((key, name) in propertyNames) {
            val values = values(tag, key)
            if (values.isNotEmpty()) properties[name] = values.toTypedArray()
        }
        val xiph = when (tag) {
            is FlacTag -> fields(tag.vorbisCommentTag)
            is VorbisCommentTag -> fields(tag)
            else -> emptyMap()
        }
        val id3 = (audioFile as? MP3File)?.iD3v2Tag ?: (tag as? WavTag)?.iD3Tag ?: tag as? AbstractID3v2Tag
        return Metadata(properties, xiph, fields(id3), if (tag is Mp4Tag) fields(tag) else emptyMap())
    }

    /** The text fields of [tag] by id; ID3v2 user frames are keyed "TXXX:description". */
    private fun fields(tag: Tag?): Map<String, Array<String>> {
        val result = LinkedHashMap<String, MutableList<String>>()
        val iterator = tag?.fields ?: return emptyMap()
        for (field in iterator) {
            if (field.isBinary || field !is TagTextField) continue
            val description = when (val body = (field as? AbstractID3v2Frame)?.body) {
                is FrameBodyTXXX -> body.description
                is FrameBodyWXXX -> body.description
                else -> null
            }
            val id = if (description != null) "${field.id}:$description" else field.id
            result.getOrPut(id) { ArrayList() }.add(field.content.orEmpty())
        }
        return result.mapValues { it.value.toTypedArray() }
    }

    /** The first picture embedded in the file at [path], or null. */
    fun readArtwork(path: String): ByteArray? = try {
        read(File(path))?.tag?.firstArtwork?.binaryData
    } catch (e: Exception) {
        null
    }

    /**
     * Writes [fields] into [file]: a blank value removes the tag. [artwork] replaces the pictures;
     * [removeArtwork] drops them when no new one is given. False when the file can't be written.
     */
    fun writeFields(file: File, fields: Map<TagField, String>, artwork: ByteArray?, removeArtwork: Boolean): Boolean {
        return try {
            val audioFile = AudioFileIO.read(file)
            val tag = audioFile.tagOrCreateAndSetDefault
            for ((field, value) in fields) {
                val key = fieldKey(field)
                if (value.isBlank()) tag.deleteField(key) else tag.setField(key, value.trim())
            }
            if (artwork != null) {
                tag.deleteArtworkField()
                tag.setField(
                    AndroidArtwork().apply {
                        binaryData = artwork
                        mimeType = org.jaudiotagger.tag.id3.valuepair.ImageFormats.getMimeTypeForBinarySignature(artwork)
                        pictureType = 3
                    },
                )
            } else if (removeArtwork) {
                tag.deleteArtworkField()
            }
            audioFile.commit()
            true
        } catch (e: Exception) {
            false
        }
    }
}
