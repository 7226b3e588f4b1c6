/*
 * Read-only map entry pairing a key with a list of values. getValue returns that list as given,
 * and setValue throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListBackedEntry extends AbstractEntry implements Serializable
{
    public final Object key;
    public final Object values;

    public ListBackedEntry(final Object key, List values)
    {
        super(0);
        this.key = key;
        this.values = values;
    }

    @Override public final Object getKey()
    {
        return this.key;
    }

    @Override public final Object getValue()
    {
        return this.values;
    }

    @Override public final Object setValue(Object obj)
    {
        throw new UnsupportedOperationException();
    }
}
