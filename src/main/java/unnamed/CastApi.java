package unnamed;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds untyped slots whose meaning depends on kind, which the constructor fixes; a member meant
 * for another kind is not used:
 * 0 a view of a fragment: value is set once the view exists and cleared when it is destroyed;
 * 2 the database that table-observing live data queries (tempSecond);
 * 4 the description of a client API: its name, client builder and key;
 * 13 the start tokens of the work started, one per generational id.
 * current and owner are the goal row's variable accessor; resultMap keeps the completers of calls
 * in flight with their flags, whatever the kind.
 */
public final class CastApi {
    public final int kind;

    public final Object target;

    public Object value;

    public Object tempSecond;

    public Object current;

    public Object owner;

    public final String name;

    public final Object clientBuilder;

    public final Object clientKey;

    public final Map resultMap = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Kind 0. An observer on the fragment's lifecycle follows its view, so the value is dropped
     * with the view.
     */
    public CastApi(Fragment fragment) {
        this.kind = 0;
        this.target = fragment;
        this.name = null;
        this.clientBuilder = null;
        this.clientKey = null;
        fragment.getLifecycle().addObserver(new ViewLifecycleObserver(1, this));
    }

    /**
     * Kind 2: the live data built over this holder query the given database.
     */
    public CastApi(RoomDatabase database) {
        this.kind = 2;
        this.target = null;
        this.tempSecond = database;
        this.name = null;
        this.clientBuilder = null;
        this.clientKey = null;
    }

    /**
     * Kind 4: an API as clients name it.
     */
    public CastApi(String name, Object clientBuilder, Object clientKey) {
        this.kind = 4;
        this.target = null;
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /**
     * Kind 13: the tokens live in target, keyed by generational id.
     */
    public CastApi(int kind) {
        this.kind = kind;
        this.target = new HashMap();
        this.name = null;
        this.clientBuilder = null;
        this.clientKey = null;
    }

    /**
     * The view; it throws while there is none, before the view is created or after it is
     * destroyed.
     */
    public final Object getValue() {
        Object view = this.value;
        if (view == null) {
            throw new IllegalStateException("The view is not available; it exists between onViewCreated and onDestroyView");
        }
        return view;
    }

    public final <T> T get() {
        return (T) getValue();
    }

    public final Object getView() {
        return getValue();
    }

    public final void setView(Object view) {
        this.value = view;
    }

    public final boolean contains(Object generationalId) {
        Map tokens = (Map) this.target;
        synchronized (tokens) {
            return tokens.containsKey(generationalId);
        }
    }

    /**
     * The token of the id, made on the first call and kept until it is removed.
     */
    public final WorkSpecId tokenFor(Object generationalId) {
        Map tokens = (Map) this.target;
        synchronized (tokens) {
            WorkSpecId token = (WorkSpecId) tokens.get(generationalId);
            if (token == null) {
                token = new WorkSpecId((WorkGenerationalId) generationalId);
                tokens.put(generationalId, token);
            }
            return token;
        }
    }

    /** The removed token, or null when the id was not started here. */
    public final WorkSpecId remove(Object generationalId) {
        Map tokens = (Map) this.target;
        synchronized (tokens) {
            return (WorkSpecId) tokens.remove(generationalId);
        }
    }

    /** Removes and returns the tokens of every generation of the work spec. */
    public final List removeAll(String workSpecId) {
        Map tokens = (Map) this.target;
        List removed = new ArrayList();
        synchronized (tokens) {
            Iterator iterator = tokens.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (((WorkGenerationalId) entry.getKey()).workSpecId.equals(workSpecId)) {
                    removed.add(entry.getValue());
                    iterator.remove();
                }
            }
        }
        return removed;
    }
}
