/*
 * Builds one changelog row entirely in code, with no layout file, and keeps the parts that change
 * per entry as public fields. create makes a vertical root holding a padded horizontal header
 * above a body text; inside the header the title takes the spare width and the arrow sits after
 * it. Each view is then handed to the constructor, which stores them for whoever fills the row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One changelog row: a header (version and date, with the arrow in tertiary) over the list of
 * changes, which shows only while the row is expanded.
 */
public final class ChangelogItemHolder extends RecyclerView.ViewHolder {
    public final View header;
    public final TextView title;
    public final ImageView tertiary;
    public final TextView body;

    public ChangelogItemHolder(LinearLayout root, View header, TextView title, ImageView tertiary, TextView body) {
        super(root);
        this.header = header;
        this.title = title;
        this.tertiary = tertiary;
        this.body = body;
    }

    public static ChangelogItemHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        // 16 dp turned into pixels by the screen density, then truncated by the cast; for example,
        // density 2.0 gives 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams, because root becomes the holder's item view; the row fills
        // the width and its height wraps the header and body.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout header = new LinearLayout(context);
        header.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        // A width of 0 with weight 1 gives the title all the space the arrow leaves, which keeps
        // the arrow at the right end.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        header.addView(arrow);
        root.addView(header);
        TextView body = new TextView(context);
        // There is no top padding, so the body starts right under the header's own bottom padding.
        body.setPadding(pad, 0, pad, pad);
        root.addView(body);
        // The arrow is stored as tertiary.
        return new ChangelogItemHolder(root, header, title, arrow, body);
    }
}
