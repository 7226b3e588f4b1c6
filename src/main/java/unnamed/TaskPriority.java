/*
 * Three priority levels declared as DEFAULT, VERY_LOW, HIGHEST, so ordinal order follows
 * declaration rather than urgency.
 */
package unnamed;

public enum TaskPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    TaskPriority() {
    }
}
