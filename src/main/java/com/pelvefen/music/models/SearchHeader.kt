package com.pelvefen.music.models

import kotlin.jvm.internal.DefaultConstructorMarker

/** The header over one kind of search results: its plural label, icon and result count; a static one shows a plain string. */
data class SearchHeader(val stringId: Int, val iconRes: Int, var count: Int, val isStatic: Boolean) {

    constructor(stringId: Int, iconRes: Int) : this(stringId, iconRes, 0, false)

    /** Java's form of the defaults: bit 2 of [mask] starts the count at 0, bit 3 makes it not static. */
    constructor(
        stringId: Int, iconRes: Int, count: Int, isStatic: Boolean, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(stringId, iconRes, if (mask and 4 != 0) 0 else count, if (mask and 8 != 0) false else isStatic)
}
