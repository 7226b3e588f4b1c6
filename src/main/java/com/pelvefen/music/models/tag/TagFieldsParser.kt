package com.pelvefen.music.models.tag

object TagFieldsParser {
    private val yearRegex = Regex("\\d{4}")

    /** The year of a date tag such as "2019-05-03"; a value holding no year is returned as it is. */
    fun yearOnly(year: String?): String? = year?.let { yearRegex.find(it)?.value ?: it }
}
