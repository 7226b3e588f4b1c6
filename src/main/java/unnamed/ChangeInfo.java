/*
 * Records one pending change animation: the old and new holders, plus the start and end
 * coordinates the old view slides between. toString renders all six fields.
 */
package unnamed;

public final class ChangeInfo {

    /**
     * Either holder may be null; PendingAnimationTask then skips that half of the animation.
     */
    public ItemHolder2 newHolder;
    public int fromX;
    public int fromY;
    public ItemHolder2 oldHolder;
    public int toX;
    public int toY;

    @Override
    public final String toString() {
        ItemHolder2 itemHolder = this.oldHolder;
        ItemHolder2 itemHolder2 = this.newHolder;
        int i = this.fromX;
        int i2 = this.fromY;
        int i3 = this.toX;
        int i4 = this.toY;
        StringBuilder sb = new StringBuilder("ChangeInfo{oldHolder=");
        sb.append(itemHolder);
        sb.append(", newHolder=");
        sb.append(itemHolder2);
        sb.append(", fromX=");
        MathUtils.appendFields(sb, i, ", fromY=", i2, ", toX=");
        sb.append(i3);
        sb.append(", toY=");
        sb.append(i4);
        sb.append('}');
        return sb.toString();
    }
}
