/*
 * One node in a dependency graph that solves integer positions. A node resolves to a value once,
 * then pushes that change to its dependents. In update, a node with exactly one non-dimension
 * dependency takes that dependency's value plus a margin. It can instead hand the work to its
 * WidgetRun. The dependencies and dependents lists are raw and are cast to DependencyNode or
 * DependencyListener when read.
 */
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements DependencyListener {
    public boolean delegateToWidgetRun = false;
    public int margin;
    public int value;
    public WidgetRun marginDependency = null;
    public boolean readyToSolve = false;
    public AnchorType type = AnchorType.UNKNOWN;
    public int multiplier = 1;
    public DimensionDependencyNode dimensionDependency = null;
    public boolean resolved = false;
    public final ArrayList dependents = new ArrayList<>();
    public final ArrayList dependencies = new ArrayList<>();
    public final WidgetRun widget;

    public DependencyNode(WidgetRun widget) {
        this.widget = widget;
    }

    /**
     * A dependent added after this node has already resolved gets its update right away, so it
     * does not wait for a resolve that will never come again.
     */
    public final void addDependent(WidgetRun dependent) {
        this.dependents.add(dependent);
        if (this.resolved) {
            dependent.update(dependent);
        }

    }

    /**
     * Clears links, value and flags for reuse. margin, multiplier, type, marginDependency and
     * dimensionDependency are kept.
     */
    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.value = 0;
        this.readyToSolve = false;
        this.delegateToWidgetRun = false;
    }

    /**
     * Only the first call counts: later calls keep the first value and notify no one.
     */
    public void resolve(int resolvedValue) {
        if (!this.resolved) {
            this.resolved = true;
            this.value = resolvedValue;
            for (Object item : this.dependents) {
                DependencyListener listener = (DependencyListener) item;
                listener.update(listener);
            }

        }
    }

    @Override
    public final void update(DependencyListener source) {
        // Nothing to do until every dependency has been resolved
        for (Object item : this.dependencies) {
            if (!((DependencyNode) item).resolved) {
                return;
            }
        }

        // readyToSolve is set even when this node cannot resolve yet, for example when its
        // dimension dependency is still open.
        this.readyToSolve = true;
        if (this.marginDependency != null) {
            this.marginDependency.update(this);
        }

        if (this.delegateToWidgetRun) {
            this.widget.update(this);
            return;
        }

        // Dimension nodes are skipped here because they only feed the margin, not the base
        // position.
        DependencyNode target = null;
        int count = 0;
        for (Object item : this.dependencies) {
            DependencyNode node = (DependencyNode) item;
            if (node instanceof DimensionDependencyNode) {
                continue;
            }
            ++count;
            target = node;
        }

        // With zero or several non-dimension dependencies, nothing is resolved here. Example:
        // target value 100, multiplier 1, dimension value 40 gives a margin of 40, so this node
        // resolves to 140.
        if (target != null && count == 1 && target.resolved) {
            DependencyNode dimension = this.dimensionDependency;
            if (dimension != null) {
                if (!dimension.resolved) {
                    return;
                }

                // The margin is recomputed from the dimension each time, so any margin set earlier
                // is replaced when a dimension dependency exists.
                this.margin = this.multiplier * dimension.value;
            }

            this.resolve(target.value + this.margin);
        }

        // The margin run is told again after a possible resolve, so it sees the new value.
        if (this.marginDependency != null) {
            this.marginDependency.update(this);
        }
    }

    /**
     * Builds debugName:TYPE(, then the value or "unresolved", then the sizes of the dependencies
     * and dependents lists, then ">".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.widget.component.debugName);
        sb.append(":");
        sb.append(this.type);
        sb.append("(");
        Object shownValue;
        if (this.resolved) {
            shownValue = Integer.valueOf(this.value);
        } else {
            shownValue = "unresolved";
        }

        sb.append(shownValue);
        sb.append("");
        sb.append(this.dependencies.size());
        sb.append("");
        sb.append(this.dependents.size());
        sb.append(">");
        return sb.toString();
    }
}
