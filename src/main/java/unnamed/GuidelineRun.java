/*
 * Dependency-graph run for a guideline widget. setupDependencies links the run's single node to
 * the parent's start or end node along the guideline's axis, and links the guideline's own start
 * and end nodes to it as targets. Once the node has been notified, update resolves it from the
 * first dependency's value scaled by guidePercent. applyResolvedValue then copies the resolved
 * value into the widget's x or y, depending on orientation. The guideline's own horizontal and
 * vertical runs are cleared at construction, and the orientation is copied from the widget at that
 * point.
 */
package unnamed;

public final class GuidelineRun extends RunNode {
    public GuidelineRun(GuidelineWidget guideline) {
        super(guideline);
        guideline.horizontalRun.clear();
        guideline.verticalRun.clear();
        this.orientation = guideline.orientation;
    }

    @Override
    public final void clear() {
        this.node.reset();
    }

    @Override
    public final void applyResolvedValue() {
        // Orientation 1 places the line by x; any other value places it by y.
        if (((GuidelineWidget) this.widget).orientation == 1) {
            this.widget.x = this.node.value;
        } else {
            this.widget.y = this.node.value;
        }
    }

    @Override
    public final void setupDependencies() {
        GuidelineWidget guideline = (GuidelineWidget) this.widget;
        int i = guideline.guideBegin;
        int i2 = guideline.guideEnd;
        int i3 = guideline.orientation;
        if (i3 == 1) {
            if (i != -1) {
                this.node.dependencies.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(this.node);
                // A begin offset hangs the node off the parent's start node, with a positive
                // margin.
                this.node.margin = i;
            } else if (i2 != -1) {
                this.node.dependencies.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(this.node);
                // An end offset uses the parent's end node with a negated margin; for example,
                // guideEnd 20 gives margin -20.
                this.node.margin = -i2;
            } else {
                // With neither offset set, the node waits on the parent's end node and is flagged
                // for forced resolution; update then applies the percentage.
                this.node.forceWidgetResolve = true;
                this.node.dependencies.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(this.node);
            }
            addTarget(this.widget.horizontalRun.start);
            addTarget(this.widget.horizontalRun.end);
            return;
        }
        if (i != -1) {
            this.node.dependencies.add(this.widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(this.node);
            this.node.margin = i;
        } else if (i2 != -1) {
            this.node.dependencies.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(this.node);
            this.node.margin = -i2;
        } else {
            this.node.forceWidgetResolve = true;
            this.node.dependencies.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(this.node);
        }
        addTarget(this.widget.verticalRun.start);
        addTarget(this.widget.verticalRun.end);
    }

    @Override
    public final boolean isIndependent() {
        return false;
    }

    @Override
    public final void update(DependencyListener dependency) {
        DependencyNode dependencyNode = this.node;
        if (dependencyNode.notified && !dependencyNode.resolved) {
            // Reads the first dependency, which is the parent node added in setupDependencies, and
            // rounds the scaled value; for example, 300 × 0.25 = 75, plus 0.5 is 75.5, truncated
            // to 75.
            this.node.resolve((int) ((((DependencyNode) dependencyNode.dependencies.get(0)).value * ((GuidelineWidget) this.widget).guidePercent) + 0.5f));
        }
    }

    /**
     * Links both ways: the target becomes a dependent of this node, and this node becomes one of
     * the target's dependencies.
     */
    public final void addTarget(DependencyNode node) {
        this.node.dependents.add(node);
        node.dependencies.add(this.node);
    }
}
