/*
 * Handles the equalizer screen buttons, with the action chosen by mode. Mode 0 and any unlisted
 * value open the auto-EQ picker sheet. Mode 1 goes back through the activity's back dispatcher.
 * Mode 2 opens the system audio-effect panel for the current playback session.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;

public final class EqualizerClickListener implements View.OnClickListener {

    public final int mode;

    public final EqualizerFragment fragment;

    public EqualizerClickListener(EqualizerFragment equalizerFragment, int mode) {
        this.mode = mode;
        this.fragment = equalizerFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity equalizerClickListener;
        switch (this.mode) {
            case 0:
                new AutoEqPickerFragment().show(this.fragment.getParentFragmentManager(), "AutoEqPickerSheet");
                break;
            case 1:
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                App app = App.instance;
                // When settings report the equalizer disabled, a message item is shown through the
                // fragment's messenger and nothing is launched.
                if (((AppSettings)AppUtils.getSettings()).isEqualizerDisabled()) {
                    this.fragment.getMessenger().presentMessage(new SizedItem(R.string.zd, null, 2500, 2));
                } else {
                    equalizerClickListener = this.fragment.requireActivity();
                    final PlaybackQueueControls companion = PlaybackQueueControls.INSTANCE;
                    // With no running service there is no session id to hand over, so the click
                    // does nothing.
                    if (PlaybackQueueControls.service == null) {
                        break;
                    }
                    final int intValue = ((Number)PlaybackQueueControls.service.getPlaybackInfo().audioSessionId.getValue()).intValue();
                    // Session id -4 is not sent to the panel; a long toast is shown instead.
                    if (intValue == -4) {
                        Toast.makeText(equalizerClickListener, equalizerClickListener.getResources().getString(R.string.q0), 1).show();
                    } else {
                        final Intent equalizerClickListener2 = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                        equalizerClickListener2.putExtra("android.media.extra.AUDIO_SESSION", intValue);
                        equalizerClickListener2.putExtra("android.media.extra.CONTENT_TYPE", 0);
                        try {
                            // The panel is started for a result with request code 0 on the
                            // activity, carrying the session id extra.
                            equalizerClickListener.startActivityForResult(equalizerClickListener2, 0);
                            return;
                        }
                        catch (ActivityNotFoundException ex) {
                            // No installed activity handles the panel action, so a short toast
                            // replaces it and the exception goes no further.
                            Toast.makeText(equalizerClickListener, equalizerClickListener.getResources().getString(R.string.q3), 0).show();
                        }
                    }
                }
                break;
            default:
                new AutoEqPickerFragment().show(this.fragment.getParentFragmentManager(), "AutoEqPickerSheet");
                break;
        }
    }
}
