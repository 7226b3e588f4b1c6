/*
 * Provides mutual exclusion by name. Every instance built with the same name in this process
 * shares one ReentrantLock from a static registry. lock(true) also takes an exclusive lock on
 * name.lck in the given directory, so other processes are held off as well. lock and unlock must
 * be paired on the same thread, because unlock releases the reentrant lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CrossProcessLock {
    public final File lockFile;
    public final boolean processLock;
    public FileChannel fileChannel;
    public final Lock threadLock;

    public CrossProcessLock(String name, File lockDir, boolean processOnly) {
        this.processLock = processOnly;
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;

        // Registry access is synchronized so that concurrent constructors for one name all end up
        // with the same lock object.
        synchronized (lockRegistry) {
            Lock lock = (Lock) lockRegistry.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                lockRegistry.put(name, lock);
            }
            this.threadLock = lock;
        }
    }

    public static final HashMap lockRegistry = new HashMap();

    public final void lock(boolean fileLockOnly) {
        // The in-process lock is taken before the file lock because FileChannel.lock throws,
        // rather than waits, when another thread of the same JVM already holds an overlapping
        // lock. An IOException, including a missing directory, leaves only the in-process lock
        // held.
        this.threadLock.lock();

        if (fileLockOnly) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }

                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                FileChannel channel = new FileOutputStream(file).getChannel();
                // Blocks until the operating system grants an exclusive lock on the whole file.
                channel.lock();
                this.fileChannel = channel;
            } catch (IOException ignored) {
                // Continue with only the in-process lock
                this.fileChannel = null;
            }
        }
    }

    public final void unlock() {
        try {
            // Closing the channel releases the file lock; the thread lock is released last, the
            // reverse of the order they were taken.
            FileChannel channel = this.fileChannel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException ignored) {
            // Ignore close errors
        }
        this.threadLock.unlock();
    }
}
