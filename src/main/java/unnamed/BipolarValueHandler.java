/*
 * Receives a slider value and an apply flag, and routes the value to one of two stored slider
 * preferences. Mode 0 targets secondarySlider and any other mode targets primarySlider.
 */
package unnamed;

import kotlin.Unit;

public final class BipolarValueHandler implements BinaryFunction {
    public final int switching_field;

    public final ListComponentHolder owner;

    public BipolarValueHandler(ListComponentHolder listComponentHolder, int i) {
        this.switching_field = i;
        this.owner = listComponentHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Float value = (Float) obj;
        boolean apply = (Boolean) obj2;
        switch (this.switching_field) {
            case 0:
                ListComponentHolder listComponentHolder = this.owner;
                // When apply is false nothing is stored, but refreshUi still runs, so the UI is
                // refreshed even for values that are not saved.
                if (apply) {
                    listComponentHolder.getSettings().secondarySlider.writeValue(value);
                }
                listComponentHolder.refreshUi();
                break;
            default:
                ListComponentHolder listComponentHolder2 = this.owner;
                if (apply) {
                    listComponentHolder2.getSettings().primarySlider.writeValue(value);
                }
                listComponentHolder2.refreshUi();
                break;
        }
        // Returns Unit to satisfy the function interface's Object result.
        return Unit.INSTANCE;
    }
}
