package unnamed;

/**
 * Holds a position waiting to be applied; TaskRunnable2 kind 6 clears it (-1) once posted. No file
 * creates that kind yet: the holder's class is lost, so this names only the field it clears.
 */
public abstract class PositionHolder {
    public int pendingPosition = -1;
}
