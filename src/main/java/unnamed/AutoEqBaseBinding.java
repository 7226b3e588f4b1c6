/*
 * Abstract base that holds the views of a headphone correction picker: a response curve with its
 * dashed reference line and no-correction overlay, an empty-state card with its select pill and
 * eyebrow label, a populated card with model name, type label, thumbnail and on/off switch, two
 * groups for the empty and populated states, and a scrollable chip row. The constructor forwards
 * the marker and root to BindingBase2 with 0 and stores each view as given, so the subclass
 * decides which mapped slot goes to which field.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.fragments.equalizer.autoeq.picker.HeadphoneThumbView;
import com.pelvefen.music.widget.AutoEqCurveView;
import com.pelvefen.music.widget.DashedReferenceLineView;

public abstract class AutoEqBaseBinding extends BindingBase2 {

    // views
    public final AutoEqCurveView autoEqCurve;
    public final DashedReferenceLineView dashedLine;
    public final TextView noCorrectionOverlay;
    public final TextView emptySelectPill;
    public final TextView eyebrow;
    public final MaterialCardView emptyCard;

    public final ConstraintLayout populatedCard;
    public final TextView populatedModel;
    public final MaterialSwitch switchToggle;
    public final HeadphoneThumbView populatedThumb;
    public final TextView typeLabel;
    /**
     * Each state has its own Group, so callers can show or hide all views that a Group references
     * in one call.
     */
    public final Group stateEmpty;
    public final Group statePopulated;

    public final ChipGroup tiltChipGroup;
    public final HorizontalScrollView tiltChipScroll;

    /**
     * Three parameters are stored under other names: noCorrectionOverLay goes to
     * noCorrectionOverlay, empty to stateEmpty and populated to statePopulated. Any new view must
     * be added to both the parameter list and every subclass call, since the order here is
     * positional.
     */
    public AutoEqBaseBinding(final EmptyMarker5 removedVariables, final View view, final AutoEqCurveView autoEqCurve, final DashedReferenceLineView dashedLine,
                             final TextView noCorrectionOverLay, final TextView emptySelectPill,
                             final TextView eyebrow, final MaterialCardView emptyCard,
                             final ConstraintLayout populatedCard, final TextView populatedModel,
                             final MaterialSwitch switchToggle, final HeadphoneThumbView populatedThumb,
                             final TextView typeLabel, final Group empty, final Group populated,
                             final ChipGroup tiltChipGroup, final HorizontalScrollView tiltChipScroll) {
        super(removedVariables, view, 0);
        this.autoEqCurve = autoEqCurve;
        this.dashedLine = dashedLine;
        this.noCorrectionOverlay = noCorrectionOverLay;
        this.emptySelectPill = emptySelectPill;
        this.eyebrow = eyebrow;
        this.emptyCard = emptyCard;
        this.populatedCard = populatedCard;
        this.populatedModel = populatedModel;
        this.switchToggle = switchToggle;
        this.populatedThumb = populatedThumb;
        this.typeLabel = typeLabel;
        this.stateEmpty = empty;
        this.statePopulated = populated;
        this.tiltChipGroup = tiltChipGroup;
        this.tiltChipScroll = tiltChipScroll;
    }


}
