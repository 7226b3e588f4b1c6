package unnamed;

/** Inflates a data-binding ViewStub on first use (ServiceFactory2 case 27): holder is its ViewStubProxy. */
public final class ViewStubLoader {
    public final RetrofitBuilder holder;

    public ViewStubLoader(RetrofitBuilder holder) {
        this.holder = holder;
    }
}
