package com.pelvefen.music.lyrics

import android.text.SpannableString
import unnamed.StyledTextBlock

// The lyrics layout builds its lines and background-vocal blocks with named arguments, which the
// Java constructors can't take; these take them and hand on.

fun StyledTextBlock(
    start: Int,
    end: Int,
    text: SpannableString,
    hasWordTimings: Boolean,
    words: List<*>,
    voice: Int,
) = unnamed.StyledTextBlock(start, end, text, hasWordTimings, words, voice)

fun StyledTextLine(
    start: Int,
    end: Int,
    topOffset: Int,
    bottomOffset: Int,
    line: CharSequence,
    hasWordTimings: Boolean,
    words: List<*>,
    voice: Int,
    translation: CharSequence?,
    romanization: CharSequence?,
    background: StyledTextBlock?,
) = unnamed.StyledTextLine(
    start, end, topOffset, bottomOffset, line, hasWordTimings, words, voice, translation, romanization, background,
)
