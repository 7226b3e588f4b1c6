/*
 * Holds one BindingHolder in a final field.
 */
package unnamed;

public final class SessionHolder2 {

    public final BindingHolder session;

    public SessionHolder2(BindingHolder bindingHolder) {
        this.session = bindingHolder;
    }
}
