package unnamed;

import java.util.TreeMap;

/**
 * One dex file's entry in an ART profile: where it comes from, its checksum, the counts that size its
 * class and method sections, the hot method indexes and the flags of each method.
 */
public final class DexProfileEntry {
    public final String sourcePrefix;
    public final String dexName;
    /** The dex file's own checksum, read with the entry. */
    public final long dexFileSize;
    /** Taken from the metadata; 0 until it is read. */
    public long dexChecksum;
    public int hotMethodCount;
    public final int classDataSize;
    public final int methodCount;
    public int[] hotMethodIndexes;
    public final TreeMap<Integer, Integer> methodFlags;

    public DexProfileEntry(String sourcePrefix, String dexName, long dexFileSize, int hotMethodCount, int classDataSize, int methodCount, int[] hotMethodIndexes, TreeMap<Integer, Integer> methodFlags) {
        this.sourcePrefix = sourcePrefix;
        this.dexName = dexName;
        this.dexFileSize = dexFileSize;
        this.hotMethodCount = hotMethodCount;
        this.classDataSize = classDataSize;
        this.methodCount = methodCount;
        this.hotMethodIndexes = hotMethodIndexes;
        this.methodFlags = methodFlags;
    }
}
