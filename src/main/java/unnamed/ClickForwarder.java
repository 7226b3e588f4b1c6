/*
 * Routes the header's play and shuffle clicks to the adapter: kind 0 calls onPlayAll and every
 * other kind calls onShuffle, and a null callback makes the click do nothing.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final PlaylistDetailAdapter owner;

    public ClickForwarder(PlaylistDetailAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlaylistDetailLambda callback = owner.onPlayAll;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                PlaylistDetailLambda callback = owner.onShuffle;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
