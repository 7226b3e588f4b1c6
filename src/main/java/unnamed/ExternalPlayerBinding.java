/*
 * Holds typed references to the views of the external player's sheet, each looked up once by id
 * when inflate builds the binding. inflate creates the layout without a parent, so the caller
 * attaches getRoot to a container or window itself. The layout's top view has to be a FrameLayout,
 * because the constructor casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.R;

/** The views of the external player's sheet (layout external_player). */
public final class ExternalPlayerBinding implements ViewBinding {
    public final FrameLayout sheetContainer;
    public final MaterialCardView card;
    public final FrameLayout progressFrame;
    public final LinearLayout miniLayout;
    public final LinearLayout tagsLayout;
    public final ImageView miniCoverImage;
    public final TextView miniTitleText;
    public final ImageView coverImage;
    public final TextView expandedTitleText;
    public final TextView titleText;
    public final TextView artistText;
    public final ChipGroup chipGroup;
    public final SeekBar seekBar;
    public final TextView elapsedText;
    public final TextView durationText;
    public final MaterialButton rewindButton;
    public final MaterialButton playButton;
    public final MaterialButton forwardButton;
    public final MaterialButton repeatButton;
    public final MaterialButton closeButton;
    public final MaterialButton openInAppButton;

    /**
     * Private, so inflate is the only way to obtain a binding. Every field is found by id
     * somewhere under root.
     */
    private ExternalPlayerBinding(View root) {
        // The layout's top view is the sheet container itself; the cast throws ClassCastException
        // if it is any other kind of view.
        this.sheetContainer = (FrameLayout) root;
        this.card = root.findViewById(R.id.ext_card);
        this.progressFrame = root.findViewById(R.id.ext_progress_frame);
        this.miniLayout = root.findViewById(R.id.ext_mini_layout);
        this.tagsLayout = root.findViewById(R.id.ext_tags_layout);
        this.miniCoverImage = root.findViewById(R.id.ext_mini_cover);
        this.miniTitleText = root.findViewById(R.id.ext_mini_title);
        this.coverImage = root.findViewById(R.id.ext_cover);
        this.expandedTitleText = root.findViewById(R.id.ext_expanded_title);
        this.titleText = root.findViewById(R.id.ext_title);
        this.artistText = root.findViewById(R.id.ext_artist);
        this.chipGroup = root.findViewById(R.id.ext_chips);
        this.seekBar = root.findViewById(R.id.ext_seek);
        this.elapsedText = root.findViewById(R.id.ext_elapsed);
        this.durationText = root.findViewById(R.id.ext_duration);
        this.rewindButton = root.findViewById(R.id.ext_rewind);
        this.playButton = root.findViewById(R.id.ext_play);
        this.forwardButton = root.findViewById(R.id.ext_forward);
        this.repeatButton = root.findViewById(R.id.ext_expand);
        this.closeButton = root.findViewById(R.id.ext_close);
        this.openInAppButton = root.findViewById(R.id.ext_open_in_app);
    }

    public static ExternalPlayerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated top view unattached. The
        // root's layout attributes from the XML get no parent-specific LayoutParams until it is
        // added somewhere.
        return new ExternalPlayerBinding(inflater.inflate(R.layout.external_player, null, false));
    }

    @Override
    public View getRoot() {
        // The same view held as sheetContainer, so both names refer to the sheet's FrameLayout.
        return this.sheetContainer;
    }
}
