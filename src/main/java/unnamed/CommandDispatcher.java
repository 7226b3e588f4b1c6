/*
 * Turns every EventCallbacks notification except onItemSelected into a CastCommand queued on the
 * shared HeaderViews writer. Each command is built from a MediaPeriodBuilder whose first argument
 * varies by callback while the second is always 4, and callbacks that carry an index copy it into
 * the builder's value. Inserted, removed and moved flush the writer right after queueing; enabled,
 * renamed, cleared, labeled and changed instead attach the connection to the writer's CastSession.
 * Renamed and labeled also reconcile the session id with the string they receive.
 */
package unnamed;

import android.text.TextUtils;

public final class CommandDispatcher implements EventCallbacks
{
    /**
     * Every command goes here; its session must be non-null for the attaching callbacks, and its
     * appState and label are cast to fixed types.
     */
    public final HeaderViews writer;

    public CommandDispatcher(final HeaderViews writer) {
        this.writer = writer;
    }

    @Override
    public void onItemInserted(final SearchState2 searchState2, final int index) {
        // The cast throws ClassCastException for any SearchState2 that is not a CastConnection,
        // and every callback does the same.
        final CastConnection castConnection = (CastConnection)searchState2;
        final MediaPeriodBuilder mediaPeriodBuilder = new MediaPeriodBuilder(5, 4);
        mediaPeriodBuilder.value = index;
        final CastCommand castCommand = new CastCommand(mediaPeriodBuilder);
        final HeaderViews writer = this.writer;
        writer.enqueue(castCommand);
        writer.flush();
    }

    @Override
    public void onItemRemoved(final SearchState2 searchState2, final int index) {
        final CastConnection castConnection = (CastConnection)searchState2;
        final MediaPeriodBuilder mediaPeriodBuilder = new MediaPeriodBuilder(9, 4);
        mediaPeriodBuilder.value = index;
        final HeaderViews writer = this.writer;
        // The flag is true only when the app state equals exactly 2; appState must be an
        // AppVisibilityStub or the cast throws.
        mediaPeriodBuilder.flag = ((AppVisibilityStub)writer.appState).state == 2;
        writer.enqueue(new CastCommand(mediaPeriodBuilder));
        writer.flush();
    }

    @Override
    public void onItemSelected(final SearchState2 searchState2) {
        // Queues no command and touches no session; only the cast runs.
        final CastConnection castConnection = (CastConnection)searchState2;
    }

    @Override
    public void onItemMoved(final SearchState2 searchState2, final int index) {
        final CastConnection castConnection = (CastConnection)searchState2;
        final MediaPeriodBuilder mediaPeriodBuilder = new MediaPeriodBuilder(8, 4);
        mediaPeriodBuilder.value = index;
        final CastCommand castCommand = new CastCommand(mediaPeriodBuilder);
        final HeaderViews writer = this.writer;
        writer.enqueue(castCommand);
        writer.flush();
    }

    @Override
    public void onItemEnabled(final SearchState2 searchState2, final boolean b) {
        final CastConnection castConnection = (CastConnection)searchState2;
        // Builder arguments (4, 4) match onItemRenamed, so both callbacks queue commands built the
        // same way.
        final CastCommand castCommand = new CastCommand(new MediaPeriodBuilder(4, 4));
        final HeaderViews writer = this.writer;
        writer.enqueue(castCommand);
        final CastSession castSession = (CastSession)writer.session;
        // The null check comes after enqueue, so a missing session throws with the command already
        // queued.
        Preconditions.checkNotNull(castSession);
        castSession.attachDevice(castConnection);
    }

    @Override
    public void onItemRenamed(final SearchState2 searchState2, final String s) {
        final CastConnection castConnection = (CastConnection)searchState2;
        final CastCommand castCommand = new CastCommand(new MediaPeriodBuilder(4, 4));
        final HeaderViews writer = this.writer;
        writer.enqueue(castCommand);
        final CastSession castSession = (CastSession)writer.session;
        Preconditions.checkNotNull(castSession);
        castSession.attachDevice(castConnection);
        final CastSession session = (CastSession)writer.session;
        Preconditions.checkNotNull(session);
        final String sessionId = session.sessionId;
        // The first string seen becomes the id and later ones must match: with id null, s "A" sets
        // the id to "A"; then s "B" records error 4 and leaves "A", while "A" again does nothing.
        // A null s against a set id is also a mismatch.
        if (sessionId == null) {
            session.sessionId = s;
        }
        else if (!TextUtils.equals((CharSequence)s, (CharSequence)sessionId)) {
            session.recordError(4);
        }
    }

    @Override
    public void onItemCleared(final SearchState2 searchState2) {
        final CastConnection castConnection = (CastConnection)searchState2;
        final MediaPeriodBuilder mediaPeriodBuilder = new MediaPeriodBuilder(2, 4);
        final HeaderViews writer = this.writer;
        mediaPeriodBuilder.flag = ((AppVisibilityStub)writer.appState).state == 2;
        writer.enqueue(new CastCommand(mediaPeriodBuilder));
        final CastSession castSession = (CastSession)writer.session;
        Preconditions.checkNotNull(castSession);
        castSession.attachDevice(castConnection);
        // Gives the connection the writer's label as its dispatcher; label must be a
        // CommandDispatcher or the cast throws, and this runs only after the session attach
        // succeeded.
        castConnection.dispatcher = (CommandDispatcher)writer.label;
    }

    @Override
    public void onItemLabeled(final SearchState2 searchState2, final String s) {
        final CastConnection castConnection = (CastConnection)searchState2;
        final CastCommand castCommand = new CastCommand(new MediaPeriodBuilder(7, 4));
        final HeaderViews writer = this.writer;
        writer.enqueue(castCommand);
        final CastSession castSession = (CastSession)writer.session;
        Preconditions.checkNotNull(castSession);
        castSession.attachDevice(castConnection);
        final CastSession session = (CastSession)writer.session;
        Preconditions.checkNotNull(session);
        final String sessionId = session.sessionId;
        // Same reconciliation as onItemRenamed; only the builder's first argument, 7 instead of 4,
        // differs.
        if (sessionId == null) {
            session.sessionId = s;
        }
        else if (!TextUtils.equals((CharSequence)s, (CharSequence)sessionId)) {
            session.recordError(4);
        }
    }

    @Override
    public void onItemChanged(final SearchState2 searchState2, final int index) {
        final CastConnection castConnection = (CastConnection)searchState2;
        final MediaPeriodBuilder mediaPeriodBuilder = new MediaPeriodBuilder(6, 4);
        mediaPeriodBuilder.value = index;
        final CastCommand castCommand = new CastCommand(mediaPeriodBuilder);
        final HeaderViews writer = this.writer;
        writer.enqueue(castCommand);
        final CastSession castSession = (CastSession)writer.session;
        Preconditions.checkNotNull(castSession);
        // Like onItemEnabled, but with first argument 6 and the index copied into the builder
        // before the command is built.
        castSession.attachDevice(castConnection);
    }
}
