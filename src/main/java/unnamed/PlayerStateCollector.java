/*
 * Flow collector for the lyrics holder. Id 0 passes each emitted EditorialBundle to
 * applyEditorialBundle. Any other id treats the emission as a Boolean that switches the lyrics
 * button's icon and toggle state. Each emission is handled synchronously and returns Unit, so
 * collection never suspends here.
 */
package unnamed;

import com.pelvefen.music.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerStateCollector implements FlowCollector {
    public final int classId;
    public final LyricsFragmentHolder type;

    public PlayerStateCollector(LyricsFragmentHolder holder, int i2) {
        this.classId = i2;
        this.type = holder;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        int i2 = this.classId;
        LyricsFragmentHolder lyricsFragmentHolder = this.type;
        switch (i2) {
            case 0:
                lyricsFragmentHolder.applyEditorialBundle((EditorialBundle) t);
                return Unit.INSTANCE;
            default:
                // The cast throws if a non-Boolean reaches this branch. True picks one drawable
                // and false the other, and the same flag drives applyToggleState with its third
                // argument set to true.
                boolean booleanValue = ((Boolean) t).booleanValue();
                BindingBase2 bindingBase2 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase2);
                ((LyricsPlayerBinding) bindingBase2).lyricsButton.setIcon(lyricsFragmentHolder.requireContext().getDrawable(booleanValue ? R.drawable.o8 : R.drawable.o9));
                BindingBase2 bindingBase22 = lyricsFragmentHolder.binding;
                Intrinsics.checkNotNull(bindingBase22);
                lyricsFragmentHolder.applyToggleState(((LyricsPlayerBinding) bindingBase22).lyricsButton, booleanValue, true);
                return Unit.INSTANCE;
        }
    }
}
