package unnamed;

/**
 * A coroutine frame that can name the frame that called it, for stack traces across suspensions.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
