package com.pelvefen.music.models

/** State of the sleep timer. */
enum class TimerState {
    STOPPED,
    STARTED,
    PAUSED,
}
