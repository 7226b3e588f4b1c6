/*
 * Two alignment choices: align to the balloon or to the anchor.
 */
package unnamed;

public enum BalloonAlignment {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}
