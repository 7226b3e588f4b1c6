package com.pelvefen.music.fragments.settings

import unnamed.Action2
import unnamed.BooleanPreference
import unnamed.ObservableValue
import unnamed.liveOf

// The settings screens build their rows with named arguments, which the rows' Java constructors
// can't take. These take them and hand on to the constructors; a screen imports the ones it uses.

fun EditorialTitleItem(key: String, title: Int, summary: Int?) =
    unnamed.EditorialTitleItem(key, title, summary)

fun Toggle(
    pref: BooleanPreference,
    title: Int,
    summary: Int,
    enabledIf: ObservableValue<*>? = null,
    lockedIf: ObservableValue<*>? = null,
    onClick: ((Any?) -> Any?)? = null,
) = unnamed.Toggle(pref, title, summary, enabledIf, lockedIf, onClick, 0)

fun ClickItem(
    key: String,
    title: Int,
    summary: Int? = null,
    summaryText: Action2? = null,
    valueText: Action2? = null,
    enabledIf: ObservableValue<*>? = null,
    lockedIf: Action2? = null,
    onClick: ((Any?) -> Any?)? = null,
) = unnamed.ClickItem(key, title, summary, summaryText ?: valueText, enabledIf, lockedIf, onClick, 0)

fun ValueRow(
    key: String,
    title: Int,
    summary: Int? = null,
    summaryText: Action2? = null,
    valueText: Action2? = null,
    enabledIf: ObservableValue<*>? = null,
    lockedIf: Action2? = null,
    onClick: (Any?) -> Any?,
) = unnamed.ValueRow(key, title, summary, summaryText ?: valueText, enabledIf, lockedIf, onClick, 0)

/** [multiplier] is the slider's step; [state] a preference or a live value. */
fun InlineSlider(
    key: String,
    title: Int,
    summary: Int,
    state: Any,
    min: Int,
    max: Int,
    multiplier: Int,
    formatter: (Any?) -> Any?,
    tickLabels: List<String>,
    lockedIf: Action2?,
    onValueChange: (Any?) -> Any?,
) = unnamed.InlineSlider(
    key, title, summary, liveOf(state), min, max, multiplier, formatter, tickLabels,
    null, lockedIf, onValueChange, 0x1800,
)
