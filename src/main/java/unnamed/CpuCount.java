/*
 * Caches the JVM's available processor count once, when the class initializes.
 */
package unnamed;

public abstract class CpuCount {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
