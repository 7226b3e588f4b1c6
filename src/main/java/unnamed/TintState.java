/*
 * Immutable value holding five colour ints, with equality, hashing and text form over all five
 * fields. equals and hashCode read the same fields, so equal instances hash equally and can serve
 * as map or set keys.
 */
package unnamed;

public final class TintState {
    public final int playBgColor;
    public final int playIconColor;
    public final int progressThumbColor;
    public final int progressTrackColor;
    public final int textColor;
    
    /**
     * The parameter order (playBg, playIcon, text, progressTrack, progressThumb) differs from the
     * field declaration order. All five are ints, so a swapped argument compiles unnoticed.
     */
    public TintState(final int playBgColor, final int playIconColor, final int textColor, final int progressTrackColor, final int progressThumbColor) {
        this.playBgColor = playBgColor;
        this.playIconColor = playIconColor;
        this.textColor = textColor;
        this.progressTrackColor = progressTrackColor;
        this.progressThumbColor = progressThumbColor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TintState)) {
            return false;
        }
        final TintState tintState = (TintState)o;
        return this.playBgColor == tintState.playBgColor && this.playIconColor == tintState.playIconColor && this.textColor == tintState.textColor && this.progressTrackColor == tintState.progressTrackColor && this.progressThumbColor == tintState.progressThumbColor;
    }
    
    @Override
    public final int hashCode() {
        // Starts from playBgColor times 31, folds in playIcon, text and progressTrack through
        // HashUtils.combine with factor 31, and adds progressThumbColor last without a multiplier.
        final int playBgHash = Integer.hashCode(this.playBgColor) * 31;
        final int playIconHash = HashUtils.combine(this.playIconColor, playBgHash, 31);
        final int textHash = HashUtils.combine(this.textColor, playIconHash, 31);
        final int progressTrackHash = HashUtils.combine(this.progressTrackColor, textHash, 31);
        return Integer.hashCode(this.progressThumbColor) + progressTrackHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder startBuilder = MathUtils.startBuilder("TintState(playBg=", this.playBgColor, ", playIcon=", this.playIconColor, ", text=");
        MathUtils.appendFields(startBuilder, this.textColor, ", progressTrack=", this.progressTrackColor, ", progressThumb=");
        return MathUtils.finishBuilder(startBuilder, this.progressThumbColor, ")");
    }
}
