package unnamed;

/**
 * Places a glow trajectory in its bounds: factor is the centre's height as a share of the bounds,
 * target moves each sample to the centre, and the ltr and rtl functions turn a rotated layout back.
 */
public final class ScaleFactor {
    public float centerX;
    public float centerY;
    public final float factor;
    public float height;
    public final LayoutTarget ltrFunction = new LayoutTarget(this, 1);
    public final LayoutTarget rtlFunction = new LayoutTarget(this, 2);
    public final LayoutTarget target = new LayoutTarget(this, 0);

    public ScaleFactor(float factor) {
        this.factor = factor;
    }
}
