package com.pelvefen.music.backup

import unnamed.BackupSection

/**
 * manifest.json of a backup archive: the format, the app and schema versions that wrote it, when,
 * and how many records each section holds, by section id.
 */
data class BackupManifest(
    @JvmField val formatVersion: Int,
    @JvmField val appVersionCode: Int,
    @JvmField val appVersionName: String,
    @JvmField val schemaVersion: Int,
    @JvmField val createdAt: Long,
    @JvmField val counts: Map<String, Int>,
) {
    /** The sections the archive has a count for, in the order restore offers them. */
    val sections: List<BackupSection>
        get() = BackupSection.values().filter { counts.containsKey(it.id) }
}
