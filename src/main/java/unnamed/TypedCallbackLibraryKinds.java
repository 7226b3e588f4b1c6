package unnamed;

/**
 * TypedCallbackAdapter's library kinds, moved out unchanged: Glide's lazy registry supplier, a
 * fragment transition's cancel signal and the type 3 constructor, all under lost names. Nothing
 * in the app creates them.
 */
public final class TypedCallbackLibraryKinds implements ValueSupplier, OnCancelListener {
    public final Object target;
    public final int type;

    public TypedCallbackLibraryKinds(CallbackOwner owner, CallbackOwnerConfig config) {
        // Always type 3; config is ignored.
        this.type = 3;
        target = owner;
    }

    @Override
    public Object get() {
        // Builds a new ArtworkRequestManager on every call.
        return new ArtworkRequestManager((com.bumptech.glide.Glide) target);
    }

    @Override
    public void onCancel() {
        androidx.fragment.app.au318 owner = (androidx.fragment.app.au318) target;
        // Throws NullPointerException when target is null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.à();
    }
}
