/*
 * Reacts to three kinds of values sent to the lyrics editor, chosen by mode. Mode 0 takes a
 * Boolean and enables back-press interception and saving only when it equals TRUE. Mode 1 applies
 * a loading result: success writes the text into the editor, the view model and the format
 * display; error shows a message; loading shows progress. Any other mode takes a pair of a flag
 * and a TitleAndArtist. It either loads lyrics for that pair with the view model's song or queues
 * a background task on the player state.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import com.pelvefen.music.models.TitleAndArtist;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LyricsEventHandler implements Function1 {

    public final int mode;
    public final EditLyricsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                EditLyricsFragment editLyricsFragment = this.fragment;
                BackCallback backCallback = editLyricsFragment.backCallback;
                Boolean boolTrue = Boolean.TRUE;
                // areEqual against TRUE treats null as false, so a null value disables both the
                // back callback and saving.
                backCallback.setEnabled(Intrinsics.areEqual(bool, boolTrue));
                editLyricsFragment.setSaveEnabled(Intrinsics.areEqual(bool, boolTrue));
                Unit obj2 = Unit.INSTANCE;
                return obj2;
            case 1:
                Resource2 resource = (Resource2) obj;
                boolean resultSuccess = resource instanceof SuccessState;
                EditLyricsFragment editLyricsFragment2 = this.fragment;
                if (resultSuccess) {
                    String str = (String) ((SuccessState) resource).data;
                    // updatingText is true only while setText runs; the view model is then told of
                    // the new text directly on the next lines.
                    editLyricsFragment2.updatingText = true;
                    MainLayoutBinding mainLayoutBinding = editLyricsFragment2.binding;
                    Intrinsics.checkNotNull(mainLayoutBinding);
                    mainLayoutBinding.searchInput.setText(str);
                    editLyricsFragment2.updatingText = false;
                    editLyricsFragment2.getViewModel().onLyricsChanged(str);
                    // The format is detected from the newly loaded text, so the format display
                    // matches it rather than the previous content.
                    editLyricsFragment2.updateFormat(LyricsFormatDetector.detectFormat(str), str);
                    editLyricsFragment2.setLoading(false);
                } else if (resource instanceof ErrorState2) {
                    editLyricsFragment2.showMessage(R.string.uh);
                    editLyricsFragment2.setLoading(false);
                } else if (resource instanceof LoadingState2) {
                    // A loading state leaves the text untouched; only success or error turn
                    // loading off again.
                    editLyricsFragment2.setLoading(true);
                }
                Unit obj3 = Unit.INSTANCE;
                return obj3;
            default:
                KeyValuePair pair = (KeyValuePair) obj;
                Object first = pair.first;
                Object second = pair.second;
                // The flag is unboxed with no null check, so a pair with a null first element
                // throws here.
                boolean zBooleanValue = ((Boolean) first).booleanValue();
                EditLyricsFragment editLyricsFragment3 = this.fragment;
                if (zBooleanValue) {
                    LyricsViewModel viewModel2 = editLyricsFragment3.getViewModel();
                    TitleAndArtist titleAndArtist = (TitleAndArtist) second;
                    viewModel2.lyricsFetch.loadLyrics(new KeyValuePair(titleAndArtist, viewModel2.song));
                } else {
                    LyricsViewModel viewModel3 = editLyricsFragment3.getViewModel();
                    TitleAndArtist titleAndArtist2 = (TitleAndArtist) second;
                    ActionBase2 actionBase2 = viewModel3.playerState;
                    ((Action2) actionBase2.tempFirst).setValue(LoadingState2.INSTANCE);
                    AppExecutors.INSTANCE.execute(new SwitchTask(titleAndArtist2, 21, actionBase2));
                }
                Unit obj4 = Unit.INSTANCE;
                return obj4;
        }
    }

    public LyricsEventHandler(EditLyricsFragment editLyricsFragment, int i) {
        this.mode = i;
        this.fragment = editLyricsFragment;
    }
}
