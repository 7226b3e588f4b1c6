/*
 * Walks a FolderMapBuilder's parallel key and value arrays, using the index and current slot
 * fields inherited from MapIteratorBase. The kind chosen at construction decides what next yields:
 * MapEntry views for kind 0, bare values otherwise. appendNextEntry and nextHashCode also consume
 * one slot each, writing that entry as text or returning its hash. Every step ends with
 * finishStep.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapEntryIterator extends MapIteratorBase implements Iterator<Object>, u456u6dc {
    public final int kind;

    public MapEntryIterator(FolderMapBuilder map, int kind) {
        super(map);
        this.kind = kind;
    }

    /**
     * Consumes the next slot and writes it as key=value. A key or value that is the map itself
     * prints as (this Map), so a map that holds itself does not recurse without end.
     */
    public void appendNextEntry(StringBuilder sb) {
        int i = this.index;
        FolderMapBuilder builder = (FolderMapBuilder) this.map;
        if (i >= builder.size) {
            throw new NoSuchElementException();
        }
        // index is the next slot to visit and current is the slot just taken; current must be set
        // first because the value is read through it.
        this.index = i + 1;
        this.current = i;
        Object key = builder.keysArray[i];
        if (key == builder) {
            sb.append("(this Map)");
        } else {
            sb.append(key);
        }
        sb.append('=');
        Object[] values = builder.valuesArray;
        u456u593.å(values);
        Object value = values[this.current];
        if (value == builder) {
            sb.append("(this Map)");
        } else {
            sb.append(value);
        }
        this.finishStep();
    }

    /**
     * Consumes the next slot and returns key hash XOR value hash, with null counting as 0, as in
     * the Map.Entry hashCode rule; key hash 5 with a null value gives 5.
     */
    public int nextHashCode() {
        int i = this.index;
        FolderMapBuilder builder = (FolderMapBuilder) this.map;
        if (i >= builder.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        this.current = i;
        Object key = builder.keysArray[i];
        int keyHash = key != null ? key.hashCode() : 0;
        Object[] values = builder.valuesArray;
        u456u593.å(values);
        Object value = values[this.current];
        int hash = keyHash ^ (value != null ? value.hashCode() : 0);
        this.finishStep();
        return hash;
    }

    @Override
    public final Object next() {
        // Kind 0 makes a MapEntry bound to the slot index; every other kind returns the value
        // stored at that slot.
        switch (this.kind) {
            case 0:
                {
                    this.checkForComodification();
                    int i = this.index;
                    FolderMapBuilder builder = (FolderMapBuilder) this.map;
                    // Running past size throws NoSuchElementException, as the Iterator contract
                    // requires.
                    if (i >= builder.size) {
                        throw new NoSuchElementException();
                    }
                    this.index = i + 1;
                    this.current = i;
                    MapEntry entry = new MapEntry(builder, i);
                    this.finishStep();
                    return entry;
                }
            default:
                {
                    this.checkForComodification();
                    int i = this.index;
                    FolderMapBuilder builder = (FolderMapBuilder) this.map;
                    if (i >= builder.size) {
                        throw new NoSuchElementException();
                    }
                    this.index = i + 1;
                    this.current = i;
                    Object[] values = builder.valuesArray;
                    u456u593.å(values);
                    Object value = values[this.current];
                    this.finishStep();
                    return value;
                }
        }
    }
}
