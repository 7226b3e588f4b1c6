package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.io.Closeable;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Writes safe parcels (an object header, then a header and the value of each field), and holds the
 * Result, close and null checks that the repositories, tasks and streams share.
 */
public final class ParcelWriter {
    /** Flags passed on when a value is written into a parcel. */
    public static int flags;

    private ParcelWriter() {
    }

    // Safe parcel headers: a field header is (size << 16) | id; a size of 0xFFFF or more is
    // written as 0xFFFF0000 | id followed by the size.

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    public static void writeIntHeader(Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    /** Opens a header whose size is written when it is finished; returns where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int writeHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** Writes the size of the data from start to here into the header opened before start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeStringField(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBoolean(Parcel parcel, int id, Boolean value) {
        SafeParcelWriter.writeBooleanObject(parcel, id, value, false);
    }

    /** Writes a parcelable value (null writes nothing). */
    public static void writeParcelable(Parcel parcel, int id, Object value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        ((Parcelable) value).writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /** Writes the length, then each element as 0 for null or 1, its size and its data. */
    public static void writeTypedArray(Parcel parcel, int id, Object[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(values.length);
        for (Object value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                ((Parcelable) value).writeToParcel(parcel, flags);
                int end = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(end - dataStart);
                parcel.setDataPosition(end);
            }
        }
        finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        SafeParcelWriter.writeIntArray(parcel, id, values, false);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] values) {
        SafeParcelWriter.writeLongArray(parcel, id, values, false);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        SafeParcelWriter.writeBundle(parcel, id, bundle, false);
    }

    /** Writes a list of strings, or of parcelables, as the reader's list of that kind reads it. */
    public static void writeList(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        boolean strings = true;
        boolean parcelables = true;
        for (Object value : values) {
            strings &= value == null || value instanceof String;
            parcelables &= value == null || value instanceof Parcelable;
        }
        if (strings) {
            SafeParcelWriter.writeStringList(parcel, id, values, false);
        } else if (parcelables) {
            SafeParcelWriter.writeTypedList(parcel, id, values, false);
        } else {
            SafeParcelWriter.writeList(parcel, id, values, false);
        }
    }

    // Results and errors.

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void resumeCancellableWith(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    public static void logError(Throwable t) {
        Log.e("Music", t.toString(), t);
    }

    public static void handleError(Throwable t) {
        logError(t);
    }

    public static void writeError(Throwable t) {
        logError(t);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // Checks.

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A provided value may not be null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkElementNotNull(int index, Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
    }

    /** The flow with repeats of the same value dropped, as the queue's saved parts want. */
    public static Flow toFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** The flow's values once they have stood for timeoutMillis, the last of a quick run of changes. */
    public static Flow withTimeout(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    /** Collects the flow in a coroutine of the given scope. */
    public static Job collectIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /**
     * Launches block in scope. Bit 1 of mask takes the default context (none added), bit 2 the
     * default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * The flow's latest value as a read-only state, initial until the first one arrives; the flow
     * is collected in scope as started says (kotlinx's stateIn).
     */
    public static ChildHolder stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new ChildHolder(FlowKt.stateIn(flow, scope, started, initial));
    }
}
