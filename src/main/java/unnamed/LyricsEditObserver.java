/*
 * Reacts to LiveData results on behalf of LyricsFilePicker, with caseIndex choosing the branch.
 * Case 0 reads a Boolean from a success result and decides whether saving can start now or must
 * wait for a grant. Any other index tracks a running save and drives the fragment's loading state
 * and messages. LyricsFilePicker builds one instance of each kind in its constructor, and both
 * branches return Unit so they fit Function1.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LyricsEditObserver implements Function1 {
    public final int caseIndex;
    public final LyricsFilePicker owner;

    public LyricsEditObserver(LyricsFilePicker lyricsFilePicker, int i) {
        this.caseIndex = i;
        this.owner = lyricsFilePicker;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        final LyricsFilePicker lyricsFilePicker = this.owner;
        switch (i) {
            case 0:
                Object obj2 = (Resource2) obj;
                // Loading and error states are ignored here, and only a SuccessState's Boolean
                // decides. A false value saves at once, while true requires FieldTags.isGranted
                // first.
                if (obj2 instanceof SuccessState) {
                    if (!((Boolean) ((SuccessState) obj2).data).booleanValue()) {
                        lyricsFilePicker.saveLyrics();
                    } else if (FieldTags.isGranted(lyricsFilePicker.context)) {
                        lyricsFilePicker.saveLyrics();
                    } else {
                        // Without the grant, a short toast is shown and requestGrant goes through
                        // the fragment; this branch does not save.
                        Toast.makeText(lyricsFilePicker.context, R.string.z4, 0).show();
                        FieldTags.requestGrant(lyricsFilePicker.fragment);
                    }
                }
                return Unit.INSTANCE;
            default:
                final Resource2 resource2 = (Resource2) obj;
                if (resource2 instanceof LoadingState2) {
                    lyricsFilePicker.fragment.setLoading(true);
                } else if (resource2 instanceof ErrorState2) {
                    // The message text is the exception's message, and loading is switched off
                    // afterwards so the fragment does not stay busy.
                    lyricsFilePicker.activity.presentMessage(new SizedItem(null, ((ErrorState2) resource2).exception.getMessage(), 0, 1));
                    lyricsFilePicker.fragment.setLoading(false);
                } else if (resource2 instanceof SuccessState) {
                    lyricsFilePicker.fragment.setStatusText(R.string.l8);
                    lyricsFilePicker.fragment.setLoading(false);
                    // Clearing pickedUri means the next saveLyrics sends a null Uri until
                    // pickedUri is set again.
                    lyricsFilePicker.pickedUri = null;
                }
                return Unit.INSTANCE;
        }
    }
}
