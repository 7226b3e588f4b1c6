/*
 * Abstract action with a label resource id and an order index; subclasses implement execute on a
 * PlayerActionContext.
 */
package unnamed;

public abstract class ActionItem {
    public final int labelRes;
    public final int orderIndex;

    public abstract void execute(PlayerActionContext ctx);

    public ActionItem(int i, int i2) {
        this.labelRes = i;
        this.orderIndex = i2;
    }

}
