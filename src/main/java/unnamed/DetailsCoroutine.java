/*
 * Packs seven coroutine bodies into one suspend lambda, picked by kind: building artist details,
 * loading a daily mix, loading recent albums or artists, filling the licenses list, restoring a
 * backup from a Uri, starting the tag editor loaders, and fetching a file through Glide. create
 * copies the captured values into a fresh instance bound to the given continuation, invoke makes
 * one and runs its invokeSuspend once, and invokeSuspend does the work for that kind. Kinds 0, 1
 * and 2 report through a state channel; the others act on views, start child coroutines or return
 * a value.
 */
package unnamed;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.fragments.about.licenses.LicensesFragment;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.fragments.tageditor.TagEditorViewModel;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Song;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public final class DetailsCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the body; kinds 0 to 5 are explicit and any other value runs the Glide file fetch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * For kinds 2, 5 and the default, create sets this to the scope passed to invoke; the other
     * kinds carry it over from the instance being copied.
     */
    public Object receiver;

    public DetailsCoroutine(int kind, Continuation continuation, Object captureA, Object captureB) {
        super(2, continuation);
        this.kind = kind;
        this.first = captureA;
        this.second = captureB;
    }

    /**
     * Always sets kind 6, which falls to the default case; the view model goes into second and the
     * path into first, the layout that case reads.
     */
    public DetailsCoroutine(TagEditorViewModel captureA, String captureB, Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.second = captureA;
        this.first = captureB;
    }

    public DetailsCoroutine(Object captureA, Object captureB, Object captureC, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = captureA;
        this.first = captureB;
        this.second = captureC;
    }

    /**
     * Every kind builds a new instance with the same captures, so each run has its own
     * continuation and receiver.
     */
    @Override
    public final Continuation create(Object outer, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DetailsCoroutine((ArtistDetailsViewModel) this.receiver, (String) this.first, (KeyValuePair) this.second, continuation, 0);
            case 1:
                return new DetailsCoroutine((TaskBinding) this.receiver, (ModeParams) this.first, (Map) this.second, continuation, 1);
            case 2:
                // The four-argument constructor leaves receiver unset, so it is assigned here.
                DetailsCoroutine coroutine = new DetailsCoroutine(2, continuation, (ObserverCoroutine) this.first, (Map) this.second);
                coroutine.receiver = outer;
                return coroutine;
            case 3:
                return new DetailsCoroutine((LicensesFragment) this.receiver, (SongSource) this.first, (List) this.second, continuation, 3);
            case 4:
                return new DetailsCoroutine((BackupSettingsFragment) this.receiver, (Uri) this.first, (Set) this.second, continuation, 4);
            case 5:
                DetailsCoroutine coroutine2 = new DetailsCoroutine(5, continuation, (TagEditorFragment) this.first, (Song) this.second);
                coroutine2.receiver = outer;
                return coroutine2;
            default:
                DetailsCoroutine coroutine3 = new DetailsCoroutine((TagEditorViewModel) this.second, (String) this.first, continuation);
                coroutine3.receiver = outer;
                return coroutine3;
        }
    }

    /**
     * All branches do the same: build a fresh instance for this scope and completion, then start
     * it with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((DetailsCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        try {
            int kind = this.kind;
            Resource2 emptyState = EmptyState3.INSTANCE;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object captureB = this.first;
            Object captureC = this.second;
            switch (kind) {
                case 0: {
                    ArtistDetailsViewModel viewModel = (ArtistDetailsViewModel) this.receiver;
                    Action2 channel = (Action2) viewModel.tempFirst;
                    // Rethrows if the coroutine was resumed with a failure, as each case does
                    // before its work.
                    ParcelWriter.throwOnFailure(state);
                    try {
                        // The first part of the pair is the song list the details are built from.
                        Details details = viewModel.buildDetails((String) captureB, (List) ((KeyValuePair) captureC).first, viewModel.songSorter);
                        channel.setValue(new SuccessState(details));
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        channel.setValue(new ErrorState2(e));
                    }
                    return unit;
                }
                case 1: {
                    ParcelWriter.throwOnFailure(state);
                    TaskBinding binding = (TaskBinding) this.receiver;
                    MixGenerator dependency = binding.repository;
                    PlaylistMode mode = PlaylistMode.DAILY_MIX;
                    int modeId = ((ModeParams) captureB).modeId;
                    Integer modeIdBoxed = new Integer(modeId);
                    // An empty result posts the empty state instead of a success with no items.
                    List songs = dependency.fetchSongs(new PlaylistSpec(mode, modeIdBoxed, 14), (Map) captureC);
                    ((Action2) binding.channel).setValue(!songs.isEmpty() ? new SuccessState(songs) : emptyState);
                    return unit;
                }
                case 2: {
                    ParcelWriter.throwOnFailure(state);
                    ObserverCoroutine observer = (ObserverCoroutine) captureB;
                    Action2 channel = (Action2) observer.tempFirst;
                    Map map = (Map) captureC;
                    Object outcome;
                    // Any throwable from the load becomes a failure outcome, so the channel always
                    // receives a state.
                    try {
                        // The songs played since the cut-off as albums (mode 0) or artists (mode 1), as the
                        // home screen's recent rows have them (LibraryItemsLoader).
                        List recent = RecentSongsKt.recentSongs(observer.playEventDao, map, observer.elapsedSinceCutOff);
                        // Any mode other than 0 takes the artists branch.
                        outcome = observer.mode == 0 ? RecentSongsKt.albums(recent, true)
                                : ArtistRepository.Companion.getInstance(observer.viewModel.getContext()).getSortedArtists(recent, false);
                    } catch (Throwable e) {
                        outcome = ParcelWriter.createFailure(e);
                    }
                    // A Result.Failure holds the caught throwable; anything else is the loaded
                    // list.
                    Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
                    if (failure == null) {
                        List items = (List) outcome;
                        // An empty list posts the empty state; a failure is wrapped in a new
                        // Exception for the error state.
                        channel.setValue(!items.isEmpty() ? new SuccessState(items) : emptyState);
                    } else {
                        Exception wrapped = new Exception(failure);
                        channel.setValue(new ErrorState2(wrapped));
                    }
                    return unit;
                }
                case 3: {
                    ParcelWriter.throwOnFailure(state);
                    CastApi bindingDelegate = ((LicensesFragment) this.receiver)._binding;
                    // The binding holder yields the RecyclerView; the adapter is built from the
                    // source's songs, then given the captured list, and attached.
                    RecyclerView view = (RecyclerView) bindingDelegate.getValue();
                    List items = ((SongSource) captureB).getSongs();
                    SortAdapter adapter = new SortAdapter(items);
                    adapter.setItems((List) captureC);
                    view.setAdapter(adapter);
                    return unit;
                }
                case 4: {
                    ParcelWriter.throwOnFailure(state);
                    BackupSettingsFragment fragment = (BackupSettingsFragment) this.receiver;
                    // openInputStream may return null; then nothing is restored and null is
                    // returned.
                    InputStream stream = fragment.requireContext().getContentResolver().openInputStream((Uri) captureB);
                    if (stream != null) {
                        Set set = (Set) captureC;
                        try {
                            RestoreBackupUseCase restoreUseCase = fragment.restoreUseCase;
                            if (restoreUseCase == null) {
                                Checks.throwUninitialized("restoreBackupUseCase");
                            }
                            Object restored = restoreUseCase.restore(stream, set);
                            // The restored value is wrapped as a success and becomes the return
                            // value.
                            result = Outcome.success(restored);
                        } catch (Throwable e) {
                            // On any throwable the stream is closed with that throwable passed
                            // along and then it is rethrown; the normal path closes the stream
                            // after this block.
                            try {
                                throw e;
                            } finally {
                                ParcelWriter.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                    }
                    return result;
                }
                case 5: {
                    ParcelWriter.throwOnFailure(state);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    TagEditorFragment fragment = (TagEditorFragment) captureB;
                    Song song = (Song) captureC;
                    // The three loaders start as children of the receiver scope and run
                    // concurrently; this body returns right after starting them without waiting.
                    ParcelWriter.launch(scope, null, null, new TagEditorSongLambda(fragment, song, null, 0), 3);
                    ParcelWriter.launch(scope, null, null, new TagEditorFlowLambda(fragment, null, 0), 3);
                    ParcelWriter.launch(scope, null, null, new TagEditorFlowLambda(fragment, null, 1), 3);
                    return unit;
                }
                default: {
                    ParcelWriter.throwOnFailure(state);
                    TagEditorViewModel model = (TagEditorViewModel) captureC;
                    String path = (String) captureB;
                    Object outcome;
                    try {
                        // Loads the path as a file; Integer.MIN_VALUE for both sizes is Glide's
                        // original-size value.
                        RequestBuilder request = com.bumptech.glide.Glide.with(model.getAppContext()).asFile().load(path);
                        FutureTarget future = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                        try {
                            // get blocks this thread until Glide has the file; the finally clears
                            // the request whether or not that worked.
                            outcome = Uri.fromFile((File) future.get());
                        } finally {
                            com.bumptech.glide.Glide.with(model.getAppContext()).clear(future);
                        }
                    } catch (Throwable e) {
                        outcome = ParcelWriter.createFailure(e);
                    }
                    // A failure gives null; otherwise the result is the Uri of the fetched file.
                    return !(outcome instanceof kotlin.Result.Failure) ? outcome : result;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
