/*
 * Three track actions, each carrying the drawable resource id that getDrawableId returns.
 */
package unnamed;

import com.pelvefen.music.R;

public enum TrackAction {
    PLAY(R.drawable.tc),
    ADD(R.drawable.lv),
    SAVE(R.drawable.u8);


    private final int drawableId;

    TrackAction(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
