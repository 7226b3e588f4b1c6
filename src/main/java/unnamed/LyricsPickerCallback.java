/*
 * Serves the lyrics editor as two callbacks. As an activity-result callback it takes a picked Uri,
 * reads its whole content as UTF-8 text, and sets it as a success value on the view model's
 * mediator. As a fragment-result listener it reads the "button" entry of the result Bundle.
 * "positive" saves the lyrics. "negative" disables the back callback and then dispatches a back
 * press.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

public final class LyricsPickerCallback implements ActivityResultCallback, ResultCallback3 {

    public final EditLyricsFragment fragment;

    public LyricsPickerCallback(EditLyricsFragment editLyricsFragment) {
        this.fragment = editLyricsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        EditLyricsFragment editLyricsFragment = this.fragment;
        Uri uri = (Uri) obj;
        // A null Uri means nothing was picked, so nothing happens.
        if (uri != null) {
            Object obj2 = null;
            // Any failure to open or read is swallowed and leaves obj2 null, so nothing is
            // published and no error is shown.
            try {
                InputStream inputStreamOpenInputStream = editLyricsFragment.requireContext().getContentResolver().openInputStream(uri);
                // openInputStream can return null, and that is handled like a failed read.
                if (inputStreamOpenInputStream != null) {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenInputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        text = ProfileUtils.readFully(bufferedReader);
                    } catch (Throwable th) {
                        // On a read error the reader is closed with that error attached and the
                        // error is rethrown, so the catch below swallows it.
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                    obj2 = text;
                }
            } catch (Exception unused) {
            }
            if (obj2 != null) {
                editLyricsFragment.getViewModel().mediator.setValue(new SuccessState(obj2));
            }
        }
    }

    @Override
    public final void onResult(String str, Bundle bundle) {
        String string = bundle.getString("button");
        if (string != null) {
            EditLyricsFragment editLyricsFragment = this.fragment;
            // Matching on hashCode and then equals is the compiled form of a string switch; the
            // equals call rules out hash collisions.
            switch (string.hashCode()) {
                case 747805177:
                    if (string.equals("positive")) {
                        editLyricsFragment.saveLyrics();
                    }
                    return;
                case 921111605:
                    if (string.equals("negative")) {
                        // The callback is disabled before the back press is dispatched, so this
                        // press is not caught by it again.
                        editLyricsFragment.backCallback.setEnabled(false);
                        editLyricsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
