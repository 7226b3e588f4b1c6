package com.pelvefen.music.models

/** Whether the queue plays in its own order or shuffled. */
enum class ShuffleMode {
    NONE,
    SHUFFLE,
}
