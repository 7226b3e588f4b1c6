/*
 * A toast card with two constructors that set mode, and the getters switch on mode to decide what
 * each field means. In mode 0, primary holds the navigation and secondary a ClickHandler action;
 * in mode 1, primary holds a PlayerCallbackAdapter action and secondary the SUCCESS tone. Getters
 * fall back to ToastMessage for values a mode does not set.
 */
package unnamed;

import com.pelvefen.music.R;

public class MessageCard extends ToastMessage {
    public final int durationMs;
    /**
     * Holds a MainNavigation in mode 0 and a PlayerCallbackAdapter in mode 1.
     */
    public final Object primary;
    /**
     * Holds a ClickHandler in mode 0 and a MessageTone in mode 1.
     */
    public final Object secondary;
    public final int titleRes;
    public final int iconRes;
    public final int mode;
    /**
     * Mode 0 gives a card that lasts 1000 ms and whose action is a ClickHandler built from i, the
     * code 4 and this card.
     */
    public MessageCard(MainNavigation navigation, int i){
        super(2);
        this.mode = 0;
        this.primary = navigation;
        this.secondary = new ClickHandler(i, 4, this);
        this.durationMs = 1000;
        this.titleRes = R.string.a0b;
        this.iconRes = R.string.x5;
    }

    /**
     * Mode 1 gives a 1200 ms success card; the flag picks both the title string and the icon
     * drawable, r5 and ta when true, tj and t_ when false.
     */
    public MessageCard(boolean bitrate) {
        super(2);
        this.mode = 1;
        this.primary = new PlayerCallbackAdapter(19);
        this.durationMs = 1200;
        this.secondary = MessageTone.SUCCESS;
        this.titleRes = bitrate ? R.string.r5 : R.string.tj;
        this.iconRes = bitrate ? R.drawable.ta : R.drawable.t_;
    }

    @Override
    public Integer getTitle(){
        switch (mode){
            case 0:
            return this.titleRes;
        }
        return super.getTitle();
    }

    @Override
    public final Action3 getAction(){
        switch (mode){
            case 0:
            return (ClickHandler) this.secondary;
        }
        return (PlayerCallbackAdapter) this.primary;
    }

    @Override
    public Integer getTitleRes(){
        switch (mode){
            case 0:
                return this.iconRes;
        }
        return this.titleRes;
    }

    @Override
    public final int getDuration(){
        switch (mode){
            case 0 :
                return this.durationMs;
        }
        return durationMs;
    }

    @Override
    public Integer getSecondaryIcon(){
        switch (mode){
            case 1:
                return this.iconRes;
        }
        return super.getSecondaryIcon();
    }

    @Override
    public MessageTone getTone(){
        switch (mode){
            case 1:
                return (MessageTone)this.secondary;
        }
        return super.getTone();
    }
}
