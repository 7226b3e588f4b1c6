package com.pelvefen.taglib

/**
 * The tags of one audio file as read by [com.pelvefen.music.models.tag.TagLibIO]: the common
 * properties under their upper-case names (TITLE, ARTIST, ALBUMARTIST, DATE, TRACKNUMBER, ...),
 * then the raw fields of each tag format the file holds, keyed by field id (ID3v2 user frames as
 * "TXXX:description" and "WXXX:description").
 */
data class Metadata(
    val propertyMap: Map<String, Array<String>>,
    val xiph: Map<String, Array<String>>,
    val id3v2: Map<String, Array<String>>,
    val mp4: Map<String, Array<String>>,
)
