/*
 * Four directions a ColorTransition can take between its two colors.
 */
package unnamed;

public enum ShadeDirection {
  DARKER,
  LIGHTER,
  NEARER,
  FARTHER;
}
