/*
 * Pairs a task id with the id it depends on. Only prerequisiteId is checked for null.
 */
package unnamed;

public final class TaskPrerequisite {
   public final String prerequisiteId;
   public final String taskId;

   public TaskPrerequisite(String taskId, String prerequisiteId) {
      Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
      this.taskId = taskId;
      this.prerequisiteId = prerequisiteId;
   }
}
