/*
 * Updates the value labels while the user drags one of two seek bars. mode picks the label: 0
 * updates the with-tags text view, and any other value updates the without-tags one. Progress
 * changes not made by the user are ignored, and touch start and stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.pelvefen.music.dialogs.replaygain.PreampDialog;

public final class PreampSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PreampDialog dialog;

    public PreampSeekListener(PreampDialog preampDialog, int switch_on) {
        this.mode = switch_on;
        this.dialog = preampDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                if (fromUser) {
                    // Each progress step is worth 0.2, offset by -15: progress 0 gives -15.0, 75
                    // gives 0.0 and 150 gives 15.0.
                    float preampValue = progress * 0.2f - 15.0f;
                    PreampDialogBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throw null is reached only if the preceding call returns, so execution
                        // never goes on with a null binding.
                        throw null;
                    }
                    PreampDialog.showPreampValue(preampValue, binding.valueWithTags);
                }
                return;
            default:
                if (fromUser) {
                    float preampValue = progress * 0.2f - 15.0f;
                    PreampDialogBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PreampDialog.showPreampValue(preampValue, binding.valueWithoutTags);
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
