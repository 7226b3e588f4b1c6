/*
 * Abstract base with no members of its own; subclasses must implement both u585u6d8 and
 * SchedulerProvider.
 */
package unnamed;

public abstract class ScopeBase implements u585u6d8, SchedulerProvider {
}
