/*
 * Four priority levels, where ordinal 0 is IMMEDIATE and ordinal 3 is LOW.
 */
package unnamed;

public enum RequestPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    RequestPriority() {
    }
}
