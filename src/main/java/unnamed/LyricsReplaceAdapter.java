/*
 * Replaces the text between a start and an end offset in the editor with a given string and
 * highlights the inserted range. It then reports the full new text to the view model. It does
 * nothing if the Editable is null or the offsets are out of range or reversed.
 */
package unnamed;

import android.text.Editable;

import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LyricsReplaceAdapter extends FunctionReferenceBase implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        String str = (String) obj3;
        EditLyricsFragment editLyricsFragment = (EditLyricsFragment) this.receiver;
        MainLayoutBinding mainLayoutBinding = editLyricsFragment.binding;
        Intrinsics.checkNotNull(mainLayoutBinding);
        Editable text = mainLayoutBinding.searchInput.getText();
        // Example: with a text of length 10, (3, 5, "ab") replaces characters 3 and 4, while (6,
        // 4, …) or an end of 11 is skipped.
        if (text != null && iIntValue >= 0 && iIntValue2 <= text.length() && iIntValue <= iIntValue2) {
            editLyricsFragment.updatingText = true;
            text.replace(iIntValue, iIntValue2, str);
            // The highlight runs from start to start plus the new string's length, e.g. 3 to 5 for
            // "ab" at 3, whatever the old end was.
            editLyricsFragment.applyHighlight(text, MathUtils2.range(iIntValue, str.length() + iIntValue));
            editLyricsFragment.updatingText = false;
            editLyricsFragment.getViewModel().onLyricsChanged(text.toString());
        }
        return Unit.INSTANCE;
    }

    public LyricsReplaceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
