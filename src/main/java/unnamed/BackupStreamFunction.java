/*
 * Runs one of two blocking backup jobs against a content URI for BackupSettingsFragment, as a
 * coroutine body that never returns a suspended marker. Type 0 opens the URI for reading, checks
 * the archive's manifest format version and returns the manifest or a failure wrapped in a Result.
 * Any other type opens the URI for writing and returns the fragment's backup writer output wrapped
 * in a Result. invoke builds a fresh instance through create before invokeSuspend does the work,
 * and either job returns null when the content resolver gives no stream.
 */
package unnamed;

import android.net.Uri;

import com.pelvefen.music.backup.BackupManifest;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class BackupStreamFunction extends SuspendLambda implements BinaryFunction {

    /**
     * Selects the job: 0 reads the manifest, every other value exports.
     */
    public final int type;
    public final BackupSettingsFragment fragment;
    /**
     * Source of the archive when reading, destination when exporting.
     */
    public final Uri uri;

    public BackupStreamFunction(BackupSettingsFragment fragment, Uri uri, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.fragment = fragment;
        this.uri = uri;
    }

    /**
     * Copies fragment and URI into a new instance bound to the given continuation; type 0 stays 0
     * and any other type becomes 1, e.g. type 5 yields 1, which still takes the export branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new BackupStreamFunction(fragment, uri, continuation, 0);
            default:
                return new BackupStreamFunction(fragment, uri, continuation, 1);
        }
    }

    /**
     * Treats the first argument as the scope and the second as the continuation, then runs the
     * fresh instance at once with Unit; both branches do the same.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                return ((BackupStreamFunction) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackupStreamFunction) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InputStream inputStream;
        BackupManifest backupManifest;
        Object readManifest;
        Object backup;
        OutputStream openOutputStream;
        try {
            int i = this.type;
            Uri uri = this.uri;
            BackupSettingsFragment fragment = this.fragment;
            Result result = null;
            switch (i) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure(obj);
                    inputStream = fragment.requireContext().getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        try {
                            if (fragment.backupPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("readBackupManifestUseCase");
                                throw null;
                            }
                            // Read and validation failures are caught here and stored in the
                            // Result instead of being thrown.
                            try {
                                backupManifest = BackupArchive.readManifest(inputStream);
                                readManifest = backupManifest;
                                // Only format versions up to 1 pass: version 1 yields the
                                // manifest, version 2 throws, and the catch below turns that into
                                // a failure Result.
                                if (backupManifest.formatVersion > 1) {
                                    throw new UnsupportedBackupException("This backup was made by a newer version of the app");
                                }
                            } catch (Throwable th) {
                                readManifest = ParcelWriter.createFailure(th);
                            }
                            result = new Result(readManifest);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                ParcelWriter.closeFinally(inputStream, th2);
                            }
                        }
                        inputStream.close();
                    }
                    return result;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ParcelWriter.throwOnFailure(obj);
                    // A null output stream skips the export and returns null.
                    openOutputStream = fragment.requireContext().getContentResolver().openOutputStream(uri);
                    if (openOutputStream != null) {
                        try {
                            BackupWriter writer = fragment.backupWriter;
                            if (writer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("createBackupUseCase");
                                throw null;
                            }
                            // Unlike the read branch, export failures are not wrapped; they close
                            // the stream and propagate.
                            backup = writer.export(openOutputStream);
                            result = new Result(backup);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                ParcelWriter.closeFinally(openOutputStream, th2);
                            }
                        }
                        openOutputStream.close();
                    }
                    return result;
                }
            }
        } catch (Throwable th4) {
            // Lets checked throwables, such as FileNotFoundException from openInputStream, leave
            // unchanged; rethrow always throws, so this outer throw is never reached.
            throw rethrow(th4);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
