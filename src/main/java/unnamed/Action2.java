package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An ObservableValue that follows other ObservableValues: addSource passes each value of a source
 * to its observer while this value has active observers of its own, and only then, so a source is
 * observed no longer than it is needed. The observer usually sets this value from what it gets.
 */
public class Action2 extends ObservableValue {
    public final ViewStateStore sources = new ViewStateStore();

    public Action2() {
    }

    /** mode selects nothing: the value starts unset, as with the constructor without one. */
    public Action2(int mode) {
    }

    /** A value that follows source: while observed it holds mapper's result for each value source takes. */
    public static Action2 transform(ObservableValue source, Function1 mapper) {
        Action2 result = new Action2();
        result.addSource(source, value -> result.setValue(mapper.invoke(value)));
        return result;
    }

    /** A value that follows source with repeats dropped, as lifecycle's distinctUntilChanged. */
    public static Action2 distinctUntilChanged(ObservableValue source) {
        Action2 result = new Action2();
        result.addSource(source, value -> {
            if (result.data == NOT_SET || !Intrinsics.areEqual(result.data, value)) {
                result.setValue(value);
            }
        });
        return result;
    }

    /**
     * A value that follows the ObservableValue mapper gives for each value source takes, as
     * lifecycle's switchMap: the one given last is followed, the one before it dropped.
     */
    public static Action2 switchMap(ObservableValue source, Function1 mapper) {
        Action2 result = new Action2();
        ObservableValue[] followed = new ObservableValue[1];
        result.addSource(source, value -> {
            ObservableValue next = (ObservableValue) mapper.invoke(value);
            if (followed[0] == next) {
                return;
            }
            if (followed[0] != null) {
                result.removeSource(followed[0]);
            }
            followed[0] = next;
            if (next != null) {
                result.addSource(next, result::setValue);
            }
        });
        return result;
    }

    /** Sets the starting value before anything observes it, on any thread. */
    public final void setInitial(Object value) {
        this.data = value;
        this.version++;
    }

    public final void addSource(ObservableValue source, ResultCallback6 observer) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        Source record = new Source(source, observer);
        ViewState existing = sources.get(source);
        if (existing != null) {
            if (((Source) existing.value).observer != observer) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            return;
        }
        ViewState entry = new ViewState(source, record);
        sources.size++;
        if (sources.tail == null) {
            sources.head = entry;
        } else {
            sources.tail.next = entry;
            entry.prev = sources.tail;
        }
        sources.tail = entry;
        if (activeCount > 0) {
            record.plug();
        }
    }

    public final void removeSource(ObservableValue source) {
        Object record = sources.remove(source);
        if (record != null) {
            ((Source) record).unplug();
        }
    }

    @Override
    public void onActive() {
        Iterator it = new ViewStateIterator(sources);
        while (it.hasNext()) {
            ((Source) ((Map.Entry) it.next()).getValue()).plug();
        }
    }

    @Override
    public void onInactive() {
        Iterator it = new ViewStateIterator(sources);
        while (it.hasNext()) {
            ((Source) ((Map.Entry) it.next()).getValue()).unplug();
        }
    }

    /** One followed source: its observer, and the version of the source last passed on. */
    public static final class Source implements ResultCallback6 {
        public final ObservableValue source;
        public final ResultCallback6 observer;
        public int version = -1;

        public Source(ObservableValue source, ResultCallback6 observer) {
            this.source = source;
            this.observer = observer;
        }

        public void plug() {
            source.observeForever(this);
        }

        public void unplug() {
            source.removeObserver(this);
        }

        @Override
        public void onResult(Object value) {
            if (version != source.version) {
                version = source.version;
                observer.onResult(value);
            }
        }
    }
}
