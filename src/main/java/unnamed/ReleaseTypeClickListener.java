/*
 * Stores the release type picked from a list on the tag editor's view model, turning the clicked
 * position into the option's token.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.fragments.tageditor.TagEditorViewModel;
import com.pelvefen.music.models.tag.ReleaseTypeOption;

public final class ReleaseTypeClickListener implements AdapterView.OnItemClickListener {
    public final TagEditorFragment fragment;

    public ReleaseTypeClickListener(TagEditorFragment tagEditorFragment) {
        this.fragment = tagEditorFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        final TagEditorFragment tagEditorFragment = this.fragment;
        TagEditorViewModel viewModel = tagEditorFragment.getViewModel();
        ReleaseTypeOption releaseTypeOption = (ReleaseTypeOption) ListUtils.getOrNull(i, tagEditorFragment.releaseTypes);
        // When getOrNull yields no option, releaseToken is cleared to null rather than keeping the
        // previous token.
        viewModel.releaseToken = releaseTypeOption != null ? releaseTypeOption.getToken() : null;
    }
}
