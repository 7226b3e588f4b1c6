/*
 * Mutable box for one float, starting at 0 unless a value is given.
 */
package unnamed;

public final class MutableFloat
{
    public float value;

    public MutableFloat()
    {
        this.value = 0.0F;
    }

    public MutableFloat(float value)
    {
        this.value = value;
    }
}
