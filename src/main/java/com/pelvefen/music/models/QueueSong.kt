package com.pelvefen.music.models

/** One entry of the play queue; [uniqueId] tells apart two entries of the same song. */
data class QueueSong(val song: Song, val uniqueId: Long) : java.io.Serializable
