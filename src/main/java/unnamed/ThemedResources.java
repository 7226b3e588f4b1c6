/*
 * Adds no members to ResourcesBase; ThemeEnforcingContextWrapper tests for this type with
 * instanceof.
 */
package unnamed;

public abstract class ThemedResources extends ResourcesBase {}
