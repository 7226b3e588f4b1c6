/*
 * Stores crash records as small text files in an app-private directory. On an uncaught exception
 * it records a log entry and then kills the process. Every file operation holds lock, and Java
 * monitors are reentrant, so writeCrashLog can call pruneOldLogs, which calls listLogs, without
 * deadlocking. Each file has a key=value header followed by a trace and breadcrumbs, the layout
 * CrashLogEntry.parseEntry reads back. After each write only ten parseable entries remain.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Uncaught exception handler that records crashes as text files under
 * {@code filesDir/crash_logs} and then kills the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Context context;
    /**
     * Its breadcrumb text is appended to the end of every log written.
     */
    public final Analytics breadcrumbs;
    public final SynchronizedLazy dispatcher;

    /**
     * Guards every directory scan, write and delete in this class.
     */
    public final Object lock;

    public CrashHandler(Context context, Analytics analytics) {
        this.context = context;
        this.breadcrumbs = analytics;
        ServiceFactory2 function0 = new ServiceFactory2(10, this);
        this.dispatcher = new SynchronizedLazy(function0);
        this.lock = new Object();
    }

    /**
     * Creates the directory when absent on every call. The mkdirs result is not checked, so a
     * failure shows up later as listFiles returning null.
     */
    public final File getLogDir() {
        File dir = new File(context.getFilesDir(), "crash_logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Parses every file and keeps only those parseEntry accepts, so malformed or unreadable files
     * never appear in the result but stay on disk until pruned or cleared.
     */
    public final List listLogs() {
        synchronized (lock) {
            File dir = getLogDir();
            File[] listed = dir.listFiles();

            // listFiles returns null when the path is not a directory or an I/O error occurs; that
            // case is treated as an empty directory.
            if (listed == null) {
                listed = new File[0];
            }

            RegexHolder pattern = CrashLogEntry.LOG_LINE_PATTERN;
            ArrayList<CrashLogEntry> list = new ArrayList<>();

            for (File file : listed) {
                CrashLogEntry entry = CrashLogEntry.parseEntry(file);
                if (entry != null) {
                    list.add(entry);
                }
            }

            Comparator2 descendingComparator = new Comparator2(16);
            List<CrashLogEntry> result = ListUtils.sortedWith(list, descendingComparator);
            return result;
        }
    }

    /**
     * Deletes every file that is not among the first 10 sorted entries.
     */
    public final void pruneOldLogs() {
        synchronized (lock) {
            List<CrashLogEntry> logs = listLogs();
            // Takes the first ten entries in listLogs order, or all of them when there are fewer.
            Iterable<CrashLogEntry> toKeep = ListUtils.take((Iterable) logs, 10);

            HashSet<String> keptIds = new HashSet<>();
            for (CrashLogEntry entry : toKeep) {
                String id = entry.getId();
                keptIds.add(id);
            }

            File logDir = getLogDir();
            File[] files = logDir.listFiles();
            if (files == null) {
                files = new File[0];
            }

            // Files are matched by name against the kept ids, so any file parseEntry rejected is
            // deleted here too. With 12 valid logs, the two beyond the tenth are removed.
            for (File file : files) {
                if (!keptIds.contains(file.getName())) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Deletes every file in the directory, parseable or not, and ignores the result of each
     * delete.
     */
    public final void clearLogs() {
        synchronized (lock) {
            File dir = getLogDir();
            File[] files = dir.listFiles();

            if (files == null) {
                files = new File[0];
            }

            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * The file name depends only on the timestamp and the source. A second log with the same
     * source in the same millisecond therefore maps to the same file and is skipped by the
     * existence check.
     */
    public final void writeCrashLog(CrashKind source, long timestamp, String description, String thread, String trace) {
        synchronized (lock) {
            String sourceName = source.name();
            String combined = timestamp + sourceName;

            // Hashes the timestamp digits followed by the source name; for example, 1700000000000
            // and JVM hash the string 1700000000000JVM.
            int hash = combined.hashCode();
            String hex = Integer.toHexString(hash);
            String shortHash = StringUtils.leftPad(8, hex);
            // Last (up to) 8 characters of the padded hash.
            int length = shortHash.length();
            String suffix = shortHash.substring(length - Math.min(8, length));

            File dir = getLogDir();
            // Produces names of the form crash_<timestamp>_<suffix>.txt.
            String filename = "crash_" + timestamp + "_" + suffix + ".txt";
            File targetFile = new File(dir, filename);

            if (targetFile.exists()) {
                return;
            }

            StringBuilder content = new StringBuilder();
            String sourceLine = source.name();
            content.append("source=" + sourceLine).append('\n');
            content.append("timestamp=" + timestamp);
            // The timestamp line gets no newline of its own; this literal starts with the one that
            // ends it. The version and build values are fixed here.
            content.append("\napp_version=5.1.8\nbuild=release\n");
            content.append("thread=" + thread).append('\n');

            // Newlines become spaces so the description stays one header line that parseEntry's
            // per-line pattern can match. A null or blank description writes no line, so the
            // parsed description is null.
            if (description != null && !StringUtils.isBlank(description)) {
                String cleanDesc = LyricsCleaner.replaceChars(description, '\n', ' ');
                content.append("description=".concat(cleanDesc)).append('\n');
            }

            // parseEntry stops reading at the first line starting with "---- ", so nothing from
            // here on is parsed as a header.
            content.append("\n---- trace ----\n");
            // A null trace is written as empty text.
            String safeTrace = StringUtils.orEmpty(trace).toString();
            content.append(safeTrace);

            content.append("\n\n---- breadcrumbs ----\n");
            String crumbs = breadcrumbs.getBreadcrumbs();
            content.append(crumbs);

            String finalString = content.toString();
            FileUtils.writeText(targetFile, finalString);
            // Pruning runs after every successful write, while the lock is still held.
            pruneOldLogs();
        }
    }

    /**
     * Errors while logging are caught and turned into a result value so the process is still
     * killed. The kill and System.exit run on every path, so this method never returns normally.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        new Exception(throwable);

        Object safeResult;
        try {
            long now = System.currentTimeMillis();
            String shortMessage = throwable.getMessage();
            String threadName = thread.getName();
            String trace = BindingUtils.stackTraceOf(throwable);

            writeCrashLog(CrashKind.JVM, now, shortMessage, threadName, trace);
            safeResult = Unit.INSTANCE;
        } catch (Throwable error) {
            safeResult = CoroutineUtils.createFailure(error);
        }

        Throwable caughtError = Result.exceptionOrNull(safeResult);
        if (caughtError != null) {
            new Exception(caughtError);
        }

        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        System.exit(1);
        // Reached only if System.exit returns; the throw lets the method end without a return.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
