package com.pelvefen.music.models

/** What a detail screen shows: its header [description] and its rows. */
data class Details(val description: Description, val details: List<DetailSection>)
