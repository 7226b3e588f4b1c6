package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.pelvefen.music.widget.DialogButtonsLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the preamp dialog: buttons, two seek bars and their two value texts.
 */
public abstract class PreampDialogBinding extends BindingBase2 {
    public static final int numBindings;
    public final DialogButtonsLayout buttons;
    public final AppCompatSeekBar seekBarWithTags;
    public final AppCompatSeekBar seekBarWithoutTags;
    public final TextView valueWithTags;
    public final TextView valueWithoutTags;

    /**
     * Seek bars and texts pair by argument order: first seek bar with the first text, second with
     * the second.
     */
    public PreampDialogBinding(DataBindingComponent bindingComponent, View view, DialogButtonsLayout dialogButtonsLayout, AppCompatSeekBar appCompatSeekBar, AppCompatSeekBar appCompatSeekBar2, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.buttons = dialogButtonsLayout;
        this.seekBarWithTags = appCompatSeekBar;
        this.seekBarWithoutTags = appCompatSeekBar2;
        this.valueWithTags = textView;
        this.valueWithoutTags = textView2;
    }

    static {
        numBindings = 0;
    }
}
