/*
 * Tag-editor callbacks in one class, with caseIndex selecting the role: accept handles picker and
 * activity results, and onResult handles fragment results. In accept, case 1 takes a tree Uri,
 * persists its permission and stores it in settings, then replays the view model's pendingSave.
 * Case 4 replays or drops pendingSave depending on the activity result code, and the default case
 * swaps in new artwork. In onResult, case 2 copies metadata fields into the form and the default
 * case applies a chosen cover. pendingSave is the shared state; these branches consume it or
 * discard it.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.activity.result.ActivityResult;
import androidx.core.os.BundleCompat;

import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.fragments.tageditor.TagEditorViewModel;
import com.pelvefen.music.models.tag.TagField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TagEditorCallbacks implements NavMarker, EventHandler, ResultCallback3 {
    /**
     * Fixes which branch runs and so what obj must be: a Uri for case 1 and the default of accept,
     * an ActivityResult for case 4. A mismatched index fails on the cast.
     */
    public final int caseIndex;
    public final TagEditorFragment fragment;

    public TagEditorCallbacks(TagEditorFragment tagEditorFragment, int i) {
        this.caseIndex = i;
        this.fragment = tagEditorFragment;
    }

    @Override
    public void accept(Object obj) {
        int i = this.caseIndex;
        final TagEditorFragment tagEditorFragment = this.fragment;
        switch (i) {
            case 1:
                Uri uri = (Uri) obj;
                // A null Uri means no folder was granted. The queued save is dropped, and state
                // moves from null to EmptyState3 only if it is still null, so a state already set
                // is kept.
                if (uri == null) {
                    TagEditorViewModel viewModel = tagEditorFragment.getViewModel();
                    viewModel.pendingSave = null;
                    MutableStateFlow mutableStateFlowImpl = viewModel.state;
                    mutableStateFlowImpl.getClass();
                    mutableStateFlowImpl.compareAndSet(null, EmptyState3.INSTANCE);
                    return;
                }
                Intent intent = new Intent();
                intent.setData(uri);
                Context requireContext = tagEditorFragment.requireContext();
                Uri data = intent.getData();
                ContentResolver contentResolver = requireContext.getContentResolver();
                NullChecks.checkNotNull(data);
                // 3 = read and write URI permission flags
                contentResolver.takePersistableUriPermission(data, 3);
                // The granted tree is stored as its string form through setTreeUri.
                AppSettings settings = AppSettings.Companion.getInstance(requireContext);
                String uri2 = data.toString();
                ((AppSettings) settings).setTreeUri(uri2);
                TagEditorViewModel viewModel2 = tagEditorFragment.getViewModel();
                PendingSave pendingSave = viewModel2.pendingSave;
                // If a save was waiting on this grant, it now runs with its songs and field map.
                if (pendingSave != null) {
                    List list = pendingSave.songs;
                    Map map = pendingSave.fields;
                    Uri uri3 = pendingSave.artUri;
                    boolean z = pendingSave.removeArtwork;
                    viewModel2.saveTags(list, map);
                }
                // Cleared whether or not a save ran, so a later result cannot repeat it.
                viewModel2.pendingSave = null;
                return;
            case 4:
                // -1 is Activity.RESULT_OK. Only then is the queued save carried out; any other
                // code drops it and resets state the same way as a null Uri in case 1.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    TagEditorViewModel viewModel3 = tagEditorFragment.getViewModel();
                    PendingSave pendingSave2 = viewModel3.pendingSave;
                    if (pendingSave2 != null) {
                        List list2 = pendingSave2.songs;
                        Map map2 = pendingSave2.fields;
                        Uri uri4 = pendingSave2.artUri;
                        boolean z2 = pendingSave2.removeArtwork;
                        viewModel3.saveTags(list2, map2);
                    }
                    viewModel3.pendingSave = null;
                    return;
                }
                TagEditorViewModel viewModel4 = tagEditorFragment.getViewModel();
                viewModel4.pendingSave = null;
                MutableStateFlow mutableStateFlowImpl2 = viewModel4.state;
                mutableStateFlowImpl2.getClass();
                mutableStateFlowImpl2.compareAndSet(null, EmptyState3.INSTANCE);
                return;
            default:
                Uri uri5 = (Uri) obj;
                // The picked artwork replaces any earlier choice. A null Uri (picker cancelled)
                // changes nothing.
                if (uri5 != null) {
                    // Collectors of repository receive a ReplaceArtwork that wraps this Uri.
                    MutableStateFlow mutableStateFlowImpl3 = tagEditorFragment.getViewModel().repository;
                    ReplaceArtwork replaceArtwork = new ReplaceArtwork(uri5);
                    mutableStateFlowImpl3.getClass();
                    mutableStateFlowImpl3.setValue(replaceArtwork);
                    return;
                }
                return;
        }
    }

    @Override
    public void onResult(String str, Bundle bundle) {
        switch (this.caseIndex) {
            case 2:
                Object parcelable;
                // From API 34 the typed BundleCompat lookup is used. Older releases read untyped
                // and discard anything that is not a Bundle, so a wrong type yields null instead
                // of a cast failure.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcelable = BundleCompat.getParcelable(bundle, "metadata_source_fields", Bundle.class);
                } else {
                    parcelable = bundle.getParcelable("metadata_source_fields");
                    if (!Bundle.class.isInstance(parcelable)) {
                        parcelable = null;
                    }
                }
                BaseBundle bundle2 = (Bundle) parcelable;
                Map fieldMap;
                // A missing nested bundle gives an empty map, which skips the form update below.
                if (bundle2 == null) {
                    fieldMap = Collections.emptyMap();
                } else {
                    ArrayList pairs = new ArrayList();
                    // Each TagField constant's name() is the key. Only fields with a string
                    // present become pairs, so keys TITLE and YEAR alone give a two-entry map.
                    for (TagField tagField : (Iterable<TagField>) TagField.getEntries()) {
                        String value = bundle2.getString(tagField.name());
                        kotlin.Pair pair = value != null ? new kotlin.Pair(tagField, value) : null;
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    fieldMap = MapsKt.toMap(pairs);
                }
                // The form fill is posted to the root view's queue instead of being done now, and
                // TagEditorTask case 0 writes each field that is present.
                if (!fieldMap.isEmpty()) {
                    final TagEditorFragment tagEditorFragment = this.fragment;
                    BindingBase2 bindingBase2 = tagEditorFragment.binding;
                    NullChecks.checkNotNull(bindingBase2);
                    ((TagEditorBinding) bindingBase2).getRoot().post(new TagEditorTask(tagEditorFragment, 0, fieldMap));
                    return;
                }
                return;
            default:
                // The class loader must be set before reading, or the bundle cannot unparcel
                // CoverCandidate.
                bundle.setClassLoader(CoverCandidate.class.getClassLoader());
                Object candidate;
                if (Build.VERSION.SDK_INT >= 34) {
                    candidate = BundleCompat.getParcelable(bundle, "album_picker_candidate", CoverCandidate.class);
                } else {
                    // Same pattern as case 2: before API 34 the value is checked with isInstance,
                    // so anything that is not a CoverCandidate becomes null.
                    Parcelable parcelable2 = bundle.getParcelable("album_picker_candidate");
                    candidate = CoverCandidate.class.isInstance(parcelable2) ? parcelable2 : null;
                }
                final CoverCandidate namedItem = (CoverCandidate) candidate;
                if (namedItem != null) {
                    final TagEditorFragment tagEditorFragment2 = this.fragment;
                    // Saving is flagged before the coroutine starts. TagEditorSuspendLambda with
                    // index 3 then applies the candidate, launched from the view lifecycle owner's
                    // scope.
                    tagEditorFragment2.setSaving(true);
                    ParcelWriter.launch(BindingAdapters.getLifecycleScope(tagEditorFragment2.getViewLifecycleOwner()), null, null, new TagEditorSuspendLambda(3, null, tagEditorFragment2, namedItem), 3);
                    return;
                }
                return;
        }
    }
}
