/*
 * Adapter that serves one of two unrelated lists, chosen by kind: blacklist rows for a
 * BlacklistDialog, or home items for a CallbackAdapter. Each callback switches on kind to choose
 * how holders are inflated and bound and how item ids are produced. Both modes read from the same
 * items list, which starts empty. Click listeners are attached when a holder is created, as
 * ClickHandler objects that receive the holder, an action number and this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;
import com.pelvefen.music.models.HomeItems;

import java.util.ArrayList;

public final class MixedItemAdapter extends ItemSource {
    // 0 = blacklist rows, 1 = home items
    public final int kind;
    /**
     * The dialog or CallbackAdapter passed to the constructor. Its type matches kind.
     */
    public final Object owner;
    /**
     * The reference never changes but the contents can. Elements are BlacklistRow when kind is 0
     * and HomeItems otherwise.
     */
    public final ArrayList items;

    public MixedItemAdapter(BlacklistDialog blacklistDialog) {
        this.kind = 0;
        this.owner = blacklistDialog;
        // The items field is still null while setHasStableIds runs, because it is assigned on the next
        // line. setHasStableIds does not touch the list.
        setHasStableIds(true);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of the shared list.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.kind) {
            case 0:
                // The stable id is the blacklist entry id, so ids must be unique within the list
                // for stable ids to hold.
                return ((BlacklistRow) this.items.get(i)).blacklist.id;
            default:
                // Home items use the base implementation's id.
                return super.getItemId(i);
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 holder, int position) {
        int i = this.kind;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                BlacklistViewHolder viewHolder = (BlacklistViewHolder) holder;
                BlacklistRow row = (BlacklistRow) arrayList.get(position);
                BlacklistRowBinding cacheHolder2 = viewHolder.binding;
                TextView textView = (TextView) cacheHolder2.name;
                String str2 = row.blacklist.path;
                // The display name comes from the path through StringUtils.substringAfterLast on
                // '/', then substringBeforeLast on the same character, which falls back to its own
                // input.
                String str3 = StringUtils.substringAfterLast(str2, '/');
                String str4 = StringUtils.substringBeforeLast(str3, '/', str3);
                // An empty derived name is replaced by the whole path.
                if (str4.length() == 0) {
                    str4 = str2;
                }
                textView.setText(str4);
                TextView textView2 = (TextView) cacheHolder2.path;
                TextView textView3 = (TextView) cacheHolder2.countBadge;
                textView2.setText(row.blacklist.path);
                Integer num = row.count;
                // With no count, the badge is set to INVISIBLE (4), so it keeps its space and the
                // row layout does not shift.
                if (num == null) {
                    textView3.setVisibility(4);
                    return;
                } else {
                    // A present count shows the badge (VISIBLE, 0) with the number as plain text.
                    textView3.setVisibility(0);
                    textView3.setText(String.valueOf(num.intValue()));
                    return;
                }
            default:
                HomeItemHolder homeItemHolder = (HomeItemHolder) holder;
                HomeItems homeItems = (HomeItems) arrayList.get(position);
                RequestHolder requestHolder = homeItemHolder.binding;
                // The row root's context is used to load the icon drawable for this home item.
                Context context = ((LinearLayout) requestHolder.primary).getContext();
                ((TextView) requestHolder.extra).setText(ProfileUtils.getHomeItemTitle(homeItems));
                ((ImageView) requestHolder.quaternary).setImageDrawable(context.getDrawable(ProfileUtils.getHomeItemIcon(homeItems)));
                return;
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // Inflated with attachToRoot false, because the list attaches the row itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.d0, parent, false);
                // i always holds the id currently being looked up, so the exception below names
                // the first view that was not found.
                int i = R.id.count_badge;
                TextView textView = (TextView) ProfileUtils.findViewInChildren(inflate, R.id.count_badge);
                if (textView != null) {
                    i = R.id.icon_chip;
                    ImageView imageView = (ImageView) ProfileUtils.findViewInChildren(inflate, R.id.icon_chip);
                    if (imageView != null) {
                        i = R.id.name;
                        TextView textView2 = (TextView) ProfileUtils.findViewInChildren(inflate, R.id.name);
                        if (textView2 != null) {
                            i = R.id.path;
                            TextView textView3 = (TextView) ProfileUtils.findViewInChildren(inflate, R.id.path);
                            if (textView3 != null) {
                                i = R.id.remove;
                                ImageView imageView2 = (ImageView) ProfileUtils.findViewInChildren(inflate, R.id.remove);
                                if (imageView2 != null) {
                                    // The binding is built from the root, count badge, name, path
                                    // and remove views. The icon chip is only checked for
                                    // presence.
                                    BlacklistRowBinding cacheHolder2 = new BlacklistRowBinding((ConstraintLayout) inflate, textView, textView2, textView3, imageView2);
                                    BlacklistViewHolder blacklistViewHolder = new BlacklistViewHolder(cacheHolder2);
                                    // A tap on the remove icon goes to a ClickHandler built with
                                    // this holder, action number 4 and this adapter.
                                    imageView2.setOnClickListener(new ClickHandler(blacklistViewHolder, 4, this));
                                    return blacklistViewHolder;
                                }
                            }
                        }
                    }
                }
                // Reached when any required child is missing. The message uses the resource name
                // of the id in i.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                RequestHolder inflate2 = RequestHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
                HomeItemHolder homeItemHolder = new HomeItemHolder(inflate2);
                ((FrameLayout) inflate2.secondary).setOnClickListener(new ClickHandler(homeItemHolder, 15, this));
                return homeItemHolder;
        }
    }

    /**
     * Unlike the dialog constructor, this one does not call setHasStableIds.
     */
    public MixedItemAdapter(CallbackAdapter callbackAdapter) {
        // Kind 1 selects the home-item branches in every callback.
        this.kind = 1;
        this.owner = callbackAdapter;
        this.items = new ArrayList();
    }
}
