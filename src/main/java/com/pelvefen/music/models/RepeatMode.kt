package com.pelvefen.music.models

/** What happens when the queue reaches its end: stop, start over, or repeat the current song. */
enum class RepeatMode {
    NONE,
    ALL,
    THIS,
}
