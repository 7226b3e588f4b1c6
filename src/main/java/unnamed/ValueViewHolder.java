package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.R;

/**
 * Holder of one ValueSwatchAdapter item: the value's text over its image.
 */
public final class ValueViewHolder extends ItemHolder2 {
    public final TextView textView;
    public final ImageView imageView;

    public ValueViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.value_text);
        this.imageView = itemView.findViewById(R.id.value_image);
    }
}
