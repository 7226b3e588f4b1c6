package com.pelvefen.music.dialogs.bottomsheet.changelog;

import java.util.List;

/**
 * One version in the changelog (res/raw/changelog.json, read through Moshi as
 * List&lt;ChangelogEntry&gt;): key is the version, which also keys the row's expanded state.
 */
public final class ChangelogEntry {
    public String key;
    public String date;
    public List<String> changes;
}
