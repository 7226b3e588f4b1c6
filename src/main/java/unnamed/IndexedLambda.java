package unnamed;

import kotlin.Unit;

/**
 * A one-argument action on a model, picked by kind. Kind 5 (the only one created, by
 * DispatchLambda's GroupListModel case): publish the library's new value as the group list.
 */
public final class IndexedLambda implements UnaryFunction {
    public final int kind;
    public final Object model;

    public IndexedLambda(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        ((GroupListModel) model).liveData.setValue(value);
        return Unit.INSTANCE;
    }
}
