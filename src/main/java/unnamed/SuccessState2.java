package unnamed;

/**
 * No fields of its own; toString always returns SUCCESS.
 */
public final class SuccessState2 extends BindingAdapters {

    @Override
    public String toString() {
        return "SUCCESS";
    }

}
