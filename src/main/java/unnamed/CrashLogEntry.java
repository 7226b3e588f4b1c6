/*
 * Holds the header fields of one crash log file and rebuilds them from disk. parseEntry reads
 * lines until the trace marker and collects key=value pairs with LOG_LINE_PATTERN. It builds an
 * entry only when both timestamp and source parse. The file name becomes the id that
 * CrashHandler.pruneOldLogs matches against, and equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * A single crash record read from the crash log directory.
 */
public final class CrashLogEntry {

    /**
     * The key is one or more lowercase letters or underscores, and the value is the rest of the
     * line. Because the key cannot contain '=', description=a=b gives key description and value
     * a=b. Empty lines and keys with capitals are ignored.
     */
    public static final RegexHolder LOG_LINE_PATTERN = new RegexHolder("^([a-z_]+)=(.*)$");
    /**
     * Set to the file name, so it is never null for parsed entries; hashCode dereferences both id
     * and source.
     */
    public final String id;
    public final long timestampMillis;
    public final CrashKind source;
    public final String appVersion;
    public final String thread;
    public final String description;

    public CrashLogEntry(String id, long timestampMillis, CrashKind source, String appVersion, String thread, String description) {
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.source = source;
        this.appVersion = appVersion;
        this.thread = thread;
        this.description = description;
    }

    /**
     * Reads the key=value header that CrashHandler.writeCrashLog puts before the trace. The file's
     * name is the id. Null when the file can't be read, or its source or timestamp is missing or
     * unknown.
     */
    public static CrashLogEntry parseEntry(File file) {
        Map<String, String> values = new HashMap<>();
        // FileReader decodes with the platform default charset.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            // Reading stops at the marker line, so trace and breadcrumbs never reach values. A
            // file without the marker is read to the end. A repeated key keeps its last value.
            while ((line = reader.readLine()) != null && !line.startsWith("---- ")) {
                Matcher matcher = LOG_LINE_PATTERN.pattern.matcher(line);
                if (matcher.matches()) {
                    values.put(matcher.group(1), matcher.group(2));
                }
            }
        } catch (IOException e) {
            return null;
        }
        try {
            // A missing timestamp or source makes parseLong or valueOf throw on null, and a
            // non-numeric timestamp or unknown source name also throws. All of these are
            // RuntimeExceptions caught below. app_version, thread and description may be null.
            return new CrashLogEntry(file.getName(), Long.parseLong(values.get("timestamp")),
                    CrashKind.valueOf(values.get("source")), values.get("app_version"), values.get("thread"),
                    values.get("description"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final CrashKind getSource() {
        return this.source;
    }

    public final String getThread() {
        return this.thread;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashLogEntry)) {
            return false;
        }

        CrashLogEntry that = (CrashLogEntry) other;

        // Fields are compared in declaration order, and source is compared by identity since it is
        // an enum.
        if (!u456u593.ā(this.id, that.id)) {
            return false;
        }
        if (this.timestampMillis != that.timestampMillis) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        if (!u456u593.ā(this.appVersion, that.appVersion)) {
            return false;
        }
        if (!u456u593.ā(this.thread, that.thread)) {
            return false;
        }
        if (!u456u593.ā(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields as equals with multiplier 31. Null optional strings count as
        // 0, while id and source must be non-null here.
        int result = this.id.hashCode();
        int primeMultiplier = 31;
        result *= primeMultiplier;

        long timeHash = this.timestampMillis;
        result = HashCombiner.combine(result, primeMultiplier, timeHash);

        int sourceHash = this.source.hashCode();
        result += sourceHash;
        result *= primeMultiplier;

        String nullableVersion = this.appVersion;
        int versionHash;
        if (nullableVersion == null) {
            versionHash = 0;
        } else {
            versionHash = nullableVersion.hashCode();
        }

        result += versionHash;
        result *= primeMultiplier;

        String nullableThread = this.thread;
        int threadHash;
        if (nullableThread == null) {
            threadHash = 0;
        } else {
            threadHash = nullableThread.hashCode();
        }

        result += threadHash;
        result *= primeMultiplier;

        String nullableDesc = this.description;
        int descHash;
        if (nullableDesc != null) {
            descHash = nullableDesc.hashCode();
        } else {
            descHash = 0;
        }

        result += descHash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CrashLogEntry(id=");

        String cleanId = this.id;
        builder.append(cleanId);
        builder.append(", timestampMillis=");

        long timeMillis = this.timestampMillis;
        builder.append(timeMillis);
        builder.append(", source=");

        CrashKind kind = this.source;
        builder.append(kind);
        builder.append(", appVersion=");

        String version = this.appVersion;
        builder.append(version);

        String cleanThread = this.thread;
        String cleanDesc = this.description;
        builder.append(", thread=");
        builder.append(cleanThread);
        builder.append(", description=");
        builder.append(cleanDesc);

        builder.append(")");
        return builder.toString();
    }
}
