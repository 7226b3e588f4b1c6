package com.pelvefen.music.dialogs.replaygain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;

/** Job 39: the preamp dialog shows the stored gains; a slider moved by the user is shown and saved on OK. */
@RunWith(RobolectricTestRunner.class)
public class PreampDialogTest {
    @Test
    public void movedSliderIsShownAndSavedOnOk() {
        AppSettings settings = (AppSettings) AppSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.preampSecond.writeValue(-2.4f);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreampDialog dialog = new PreampDialog();
        dialog.show(activity.getSupportFragmentManager(), "preamp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+0.0 dB", dialog.binding.valueWithTags.getText().toString());
        assertEquals("-2.4 dB", dialog.binding.valueWithoutTags.getText().toString());

        // The user moves the slider one step: 0.2 dB.
        dialog.binding.seekBarWithTags.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("+0.2 dB", dialog.binding.valueWithTags.getText().toString());
        dialog.binding.buttons.getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0.2f, ((Number) settings.preampFirst.getCurrentValue()).floatValue(), 0.001f);
        assertEquals(-2.4f, ((Number) settings.preampSecond.getCurrentValue()).floatValue(), 0.001f);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("preamp"));
    }
}
