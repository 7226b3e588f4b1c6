/*
 * A graph node for a layout run's horizontal or vertical dimension, chosen by whether the owner is
 * a horizontal run; resolving it stores a value and then notifies each dependent in order.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionDependencyNode extends GraphNode {
   public int dimensionType;

   public DimensionDependencyNode(LayoutRun owner) {
      super(owner);
      if (owner instanceof HorizontalLayoutRun) {
         this.type = NodeType.HORIZONTAL_DIMENSION;
      } else {
         this.type = NodeType.VERTICAL_DIMENSION;
      }
   }

   @Override
   public final void resolve(int value) {
      // Only the first resolve takes effect; later calls keep the earlier value and notify no one
      // again.
      if (!resolved) {
         resolved = true;
         this.value = value;
         ArrayList list = this.dependents;
         int size = list.size();
         int index = 0;
         while (index < size) {
            Object o = list.get(index);
            index++;
            NodeDependency dependency = (NodeDependency) o;
            dependency.update(dependency);
         }
      }
   }
}
