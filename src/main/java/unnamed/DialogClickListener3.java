/*
 * Click handler for DeleteSongsDialogFragment buttons, chosen by type: 0 calls the fragment's
 * updateUi with both flags false, and any other type starts the view model's action on the
 * fragment's selected songs.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int type;
    public final DeleteSongsDialogFragment fragment;

    public DialogClickListener3(final DeleteSongsDialogFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                this.fragment.updateUi(false, false);
                break;
            }
            default: {
                final SongActionViewModel value = (SongActionViewModel) this.fragment.viewModel.getValue();
                final List<Song> selectedItems = this.fragment.selectedItems;
                // selectedItems must already be set, or checkNotNull throws. Loading is posted on
                // the result before the background task is queued, so observers see it first.
                Intrinsics.checkNotNull(selectedItems);
                final ActionRunner actionBase = value.actionBase;
                ((Action2) actionBase.result).postValue(LoadingState2.INSTANCE);
                BackgroundExecutor.INSTANCE.execute(new SwitchedRunnable(selectedItems, 15, actionBase));
                break;
            }
        }
    }
}
