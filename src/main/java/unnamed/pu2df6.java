package unnamed;

import com.google.android.material.color.utilities.ViewingConditions;

/**
 * CAM16 viewing conditions under the callers' names, taken from material's default ones (an
 * average surround: c 0.69 and Nc 1): the channel discount rgbD, FL and its fourth root, the
 * achromatic white Aw, the background factor n, z = 1.48 + sqrt(n) and Nbb = Ncb.
 */
public final class pu2df6 {
    public static final pu2df6 å = new pu2df6(ViewingConditions.DEFAULT);

    public final double[] ă;
    public final double ä;
    public final double ã;
    public final double à;
    public final double ȧ;
    public final double á;
    public final double ả;
    public final double ā;
    public final double â;
    public final double a̅;

    private pu2df6(ViewingConditions conditions) {
        this.ă = conditions.getRgbD();
        this.ä = conditions.getFlRoot();
        this.ã = 0.69;
        this.à = conditions.getAw();
        this.ȧ = Math.pow(conditions.getFlRoot(), 4);
        this.á = conditions.getNbb();
        this.ả = 1.48 + Math.sqrt(conditions.getN());
        this.ā = 1.0;
        this.â = conditions.getNbb();
        this.a̅ = conditions.getN();
    }
}
