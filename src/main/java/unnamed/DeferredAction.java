/*
 * Base for a unit of work that is run later through execute. RegistrationTask is one such action.
 */
package unnamed;

public abstract class DeferredAction {
    public abstract void execute();
}
