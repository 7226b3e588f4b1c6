/*
 * A fixed-text toast whose title, tone, icon and 1500 ms duration are set in the constructor; only
 * the body text varies. Its action is a DispatchingCallback bound to this card, and that callback
 * reads the card's host field when performed, so host must be set before the action can run.
 */
package unnamed;

import com.pelvefen.music.R;

/**
 * A success message with fixed text. Its action opens the host navigation's playing queue.
 */
public final class DelayedMessageCard extends ToastMessage {
    public final DispatchingCallback callback;
    public final int delayMs;
    public final MainNavigation host;
    public final int titleRes;
    public final String text;
    public final MessageTone status;
    public final int iconRes;

    /**
     * Each getter returns one field set here, and none of the fields is ever reassigned.
     */
    public DelayedMessageCard(final MainNavigation mainNavigation, final String text) {
        // The argument 2 is passed to ToastMessage unchanged; MessageCard passes the same value.
        super(2);
        this.host = mainNavigation;
        this.text = text;
        // Index 0 makes perform() call host.navigateToPlayingQueue(false).
        this.callback = new DispatchingCallback(0, this);
        this.delayMs = 1500;
        this.titleRes = R.string.a0b;
        this.status = MessageTone.SUCCESS;
        this.iconRes = R.drawable.tw;
    }

    @Override
    public final Integer getTitle() {
        return this.titleRes;
    }

    @Override
    public final Action3 getAction() {
        return this.callback;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int getDuration() {
        return this.delayMs;
    }

    @Override
    public final Integer getSecondaryIcon() {
        return this.iconRes;
    }

    @Override
    public final MessageTone getTone() {
        return this.status;
    }
}
