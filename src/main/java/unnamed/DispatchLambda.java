/*
 * Runs one of many small deferred actions, chosen by an integer kind, on the single payload object
 * given at construction. invoke casts the payload to the type its kind expects. It then either
 * builds and returns an object (list adapters, iterators, LiveData sources, a database connection,
 * a signature hash) or performs a side effect on a screen and returns Unit. Kinds 16 to 24 share
 * one pattern: put a model's LiveData into the loading state, register a song source on it, and
 * return it. Any throwable from a case, checked or not, leaves invoke unwrapped through
 * sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteDriver;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import java.util.List;
import kotlin.jvm.internal.ArrayIteratorKt;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AbsSeekBar;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;
import com.pelvefen.music.fragments.list.AlbumsListFragment;
import com.pelvefen.music.fragments.list.ArtistsListFragment;
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsMD3Fragment;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.settings.search.MaxHeightRecyclerView;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.fragments.stats.ListeningStatsFragment;
import com.pelvefen.music.models.AlbumInfo;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * The kind must match the payload's runtime type; a mismatch fails with ClassCastException inside
 * invoke.
 */
public final class DispatchLambda implements Action {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in try/catch because some calls declare checked exceptions that
        // invoke cannot declare, such as PackageManager.getPackageInfo with NameNotFoundException.
        // sneakyThrow rethrows them as they are.
        try {
            int i6 = this.kind;
            Unit unit = Unit.INSTANCE;
            LoadingState loadingState = LoadingState.INSTANCE;
            Object obj = this.payload;
            switch (i6) {
                // Initializer of AlbumViewModel2.songsData: the same steps as
                // AlbumViewModel2.reload, but with the model's own album name.
                case 0:
                    AlbumViewModel2 albumViewModel = (AlbumViewModel2) obj;
                    AlbumWikiTask albumWikiTask = albumViewModel.wikiTask;
                    AlbumInfo albumInfo = new AlbumInfo(albumViewModel.albumName, albumViewModel.artistName);
                    ((Action2) albumWikiTask.tempFirst).setValue(loadingState);
                    // Queued only after the loading value is set, so observers see loading before
                    // anything the task delivers.
                    AppExecutors.INSTANCE.execute(new ExecutorTask(albumWikiTask, 2, albumInfo));
                    return (Action2) albumWikiTask.tempFirst;
                case 1:
                    AlbumsListFragment albumsListFragment = (AlbumsListFragment) obj;
                    int i7 = AlbumsListFragment.stableFlags;
                    // Builds the album list adapter with a Glide request manager tied to the
                    // fragment's lifecycle, the host activity and a context-menu marker; the
                    // fragment itself is the last argument.
                    return new AlbumListAdapter(Glide.with(albumsListFragment), albumsListFragment.getHostActivity(), MathUtils2.createContextMenuMarker(albumsListFragment), albumsListFragment);
                case 2:
                    // Kinds 2, 3 and 6 return iterators over an int array, an object array and an
                    // ArrayList respectively.
                    return kotlin.jvm.internal.ArrayIteratorsKt.iterator((int[]) obj);
                case 3:
                    return ArrayIteratorKt.iterator((Object[]) obj);
                case 4:
                    ArtistDetailsHostViewModel deferredLoad = (ArtistDetailsHostViewModel) obj;
                    // The lookup for the stored artist id is requested first, then the cache's
                    // LiveData is returned for the caller to observe.
                    deferredLoad.resultCache.lookupArtist(deferredLoad.artistId);
                    return (Action2) deferredLoad.resultCache.tempFirst;
                case 5:
                    ArtistsListFragment artistsListFragment = (ArtistsListFragment) obj;
                    int i8 = ArtistsListFragment.stableFlags;
                    return new DetailsAdapter(Glide.with(artistsListFragment), artistsListFragment.getHostActivity(), 60);
                case 6:
                    return ((ArrayList) obj).iterator();
                case 7:
                    // ":memory:" is SQLite's name for a private in-memory database, so this
                    // connection keeps nothing on disk.
                    return ((SQLiteDriver) obj).open(":memory:");
                case 8:
                    ((Action3) obj).perform();
                    return unit;
                case 9:
                    DonateDialog donateDialog = (DonateDialog) obj;
                    ArrayList arrayList = donateDialog.entranceAnimators;
                    // Runs before any view is reset and before any new animator is appended to
                    // entranceAnimators below.
                    donateDialog.cancelEntranceAnimations();
                    Intrinsics.checkNotNull(donateDialog.getBinding());
                    DonateContentBinding contentBinding = ((DonateDialogBinding) donateDialog.getBinding()).content;
                    // The slide distance is 12 dp converted to pixels with the dialog's context.
                    float dimension = DensityUtils.dpToPx(12.0f, donateDialog.requireContext());
                    int i9 = 0;
                    // Six content views fade in and slide up in list order. Each starts at alpha 0
                    // and 12 dp lower, runs 320 ms, and waits index × 60 ms. So the title starts
                    // at 0 ms and the secondary button at 300 ms, and the last one finishes at 620
                    // ms.
                    for (Object obj2 : ListUtils2.listOf(new View[]{contentBinding.titleView, contentBinding.subtitleView, contentBinding.messageView, contentBinding.optionsView, contentBinding.primaryButton, contentBinding.secondaryButton})) {
                        int i10 = i9 + 1;
                        // Overflow guard of an indexed loop; with six items the index never goes
                        // negative.
                        if (i9 < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        View view = (View) obj2;
                        // Start values are applied before the animator starts, so a view waiting
                        // out its start delay is already invisible and offset instead of showing
                        // at its final place.
                        view.setAlpha(0.0f);
                        view.setTranslationY(dimension);
                        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, dimension, 0.0f));
                        objectAnimatorOfPropertyValuesHolder.setDuration(320L);
                        objectAnimatorOfPropertyValuesHolder.setStartDelay(i9 * 60);
                        objectAnimatorOfPropertyValuesHolder.setInterpolator(new CurveInterpolator(1));
                        arrayList.add(objectAnimatorOfPropertyValuesHolder);
                        objectAnimatorOfPropertyValuesHolder.start();
                        i9 = i10;
                    }
                    ImageView imageView = contentBinding.heartIcon;
                    // The heart pulses to 1.12× scale and back over 900 ms, starting after one
                    // second. A repeat count of -1 is ValueAnimator.INFINITE, so it never stops on
                    // its own.
                    ObjectAnimator objectAnimatorOfPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.12f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.12f, 1.0f));
                    objectAnimatorOfPropertyValuesHolder2.setDuration(900L);
                    objectAnimatorOfPropertyValuesHolder2.setStartDelay(1000L);
                    objectAnimatorOfPropertyValuesHolder2.setRepeatCount(-1);
                    objectAnimatorOfPropertyValuesHolder2.setInterpolator(new CurveInterpolator(1));
                    arrayList.add(objectAnimatorOfPropertyValuesHolder2);
                    objectAnimatorOfPropertyValuesHolder2.start();
                    View view2 = contentBinding.badgeView;
                    // The badge is shrunk to zero first, then grows to full size over 600 ms after
                    // a 250 ms delay. OvershootInterpolator makes it pass full size briefly before
                    // settling.
                    view2.setScaleX(0.0f);
                    view2.setScaleY(0.0f);
                    ObjectAnimator objectAnimatorOfPropertyValuesHolder3 = ObjectAnimator.ofPropertyValuesHolder(view2, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
                    objectAnimatorOfPropertyValuesHolder3.setDuration(600L);
                    objectAnimatorOfPropertyValuesHolder3.setStartDelay(250L);
                    objectAnimatorOfPropertyValuesHolder3.setInterpolator(new OvershootInterpolator());
                    arrayList.add(objectAnimatorOfPropertyValuesHolder3);
                    objectAnimatorOfPropertyValuesHolder3.start();
                    int i10 = 0;
                    // Four sparkles drift from 16 dp below to 22 dp above their place while fading
                    // in to 0.85 alpha and out again, each cycle taking 2600 ms and repeating.
                    // Delays of 350 + index × 180 ms give 350, 530, 710 and 890 ms, so they rise
                    // in turn.
                    for (Object obj3 : ListUtils2.listOf(new ImageView[]{contentBinding.firstSparkle, contentBinding.secondSparkle, contentBinding.thirdSparkle, contentBinding.fourthSparkle})) {
                        int i11 = i10 + 1;
                        if (i10 < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        ObjectAnimator objectAnimatorOfPropertyValuesHolder4 = ObjectAnimator.ofPropertyValuesHolder((ImageView) obj3, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, DensityUtils.dpToPx(16.0f, donateDialog.requireContext()), -DensityUtils.dpToPx(22.0f, donateDialog.requireContext())), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 0.85f, 0.0f));
                        objectAnimatorOfPropertyValuesHolder4.setDuration(2600L);
                        objectAnimatorOfPropertyValuesHolder4.setStartDelay((i10 * 180) + 350);
                        objectAnimatorOfPropertyValuesHolder4.setRepeatCount(-1);
                        arrayList.add(objectAnimatorOfPropertyValuesHolder4);
                        objectAnimatorOfPropertyValuesHolder4.start();
                        i10 = i11;
                    }
                    return unit;
                case 10:
                    PlaylistSongsModel playlistSongsModel = (PlaylistSongsModel) obj;
                    // Pairs the repository's change stream with the stored sort order under
                    // key_playlist_songs_sort_order_0, handing both to Intrinsics.combine with
                    // SimpleLambda kind 28.
                    return Intrinsics.combine(playlistSongsModel.repository.primaryChanges, playlistSongsModel.preferences.observe("key_playlist_songs_sort_order_0"), new SimpleLambda(28));
                case 11:
                    ListeningStatsFragment listeningStatsFragment = (ListeningStatsFragment) obj;
                    // Builds the stats album adapter with two action handlers on this fragment
                    // (kinds 1 and 2) and a QueryDispatcher of kind 0.
                    return new AlbumAdapter(Glide.with(listeningStatsFragment), new StatsActionHandler(listeningStatsFragment, 1), new StatsActionHandler(listeningStatsFragment, 2), new QueryDispatcher(0));
                case 12:
                    MainActivity mainActivity = (MainActivity) obj;
                    int i12 = MainActivity.stableFlags;
                    // The work is posted through postAction rather than run here;
                    // MainActivityLambda receives the activity.
                    mainActivity.postAction(new MainActivityLambda(mainActivity));
                    return unit;
                case 13:
                    MainNavigation resolveRequest = (MainNavigation) obj;
                    return ArtistRepository.Companion.getInstance(resolveRequest.activity);
                case 14:
                    // Reads the package info of the system package "android" with the given flag
                    // mask.
                    PackageInfo packageInfo = ((SignatureChecker) obj).packageManager.getPackageInfo("android", 4160);
                    if (packageInfo != null) {
                        Signature[] signatures = packageInfo.signatures;
                        String signatureHash;
                        // A hash is taken only when exactly one signature comes back. Zero
                        // signatures, two or more, a null array or a null package info all end in
                        // the exception below.
                        if (signatures != null && signatures.length == 1) {
                            signatureHash = SignatureChecker.hash(signatures[0].toByteArray());
                        } else {
                            signatureHash = null;
                        }
                        if (signatureHash != null) {
                            return signatureHash;
                        }
                    }
                    throw new IllegalStateException("Platform signature not found");
                case 15:
                    PlayerControlsMD3Fragment playerControlsMD3Fragment = (PlayerControlsMD3Fragment) obj;
                    KProperty[] kPropertyArr = PlayerControlsMD3Fragment.delegatedProperties;
                    // The wave drawable becomes the seek bar's progress drawable, with the thumb
                    // from R.drawable.y4, before its sizes are filled in from dimension resources.
                    WaveProgressDrawable progressDrawable = new WaveProgressDrawable();
                    AbsSeekBar seekBar = playerControlsMD3Fragment.getBinding().seekBar;
                    Resources resources = playerControlsMD3Fragment.getResources();
                    ThreadLocal threadLocal = FontLoader.tempTypedValue;
                    seekBar.setThumb(resources.getDrawable(R.drawable.y4, null));
                    playerControlsMD3Fragment.getBinding().seekBar.setProgressDrawable(progressDrawable);
                    progressDrawable.setTint(-1);
                    float dimension2 = playerControlsMD3Fragment.getResources().getDimension(R.dimen.an9);
                    // The width is written only when it changed. It is then set on both the
                    // progress paint and the track paint, so the played and unplayed parts keep
                    // the same thickness.
                    if (progressDrawable.lineWidth != dimension2) {
                        progressDrawable.lineWidth = dimension2;
                        progressDrawable.progressPaint.setStrokeWidth(dimension2);
                        progressDrawable.trackPaint.setStrokeWidth(dimension2);
                    }
                    progressDrawable.gapWidth = playerControlsMD3Fragment.getResources().getDimension(R.dimen.an_);
                    progressDrawable.waveAmplitude = playerControlsMD3Fragment.getResources().getDimension(R.dimen.an7);
                    progressDrawable.waveLength = playerControlsMD3Fragment.getResources().getDimension(R.dimen.an8);
                    playerControlsMD3Fragment.getBinding().currentTimeText.setAlpha(0.8f);
                    playerControlsMD3Fragment.getBinding().totalTimeText.setAlpha(0.8f);
                    new ControlsBinder(playerControlsMD3Fragment.requireContext(), playerControlsMD3Fragment.getViewLifecycleOwner(), playerControlsMD3Fragment.getLifecycle(), playerControlsMD3Fragment.getBinding());
                    return unit;
                // Kinds 16 to 24 follow the same steps. Those using postValue hand the loading
                // value to the main thread for later delivery. Those using setValue apply it at
                // once and must run on the main thread.
                case 16:
                    CutOffSongFilter trackListModel = (CutOffSongFilter) obj;
                    Action2 eventSource = (Action2) trackListModel.tempFirst;
                    eventSource.postValue(loadingState);
                    WrappedObjectError changeFlow = trackListModel.context.songList;
                    SwitchLambda3 caseLambda = new SwitchLambda3(4, trackListModel);
                    eventSource.addSource(changeFlow, new DispatchFunction2(caseLambda, 22));
                    return eventSource;
                case 17:
                    PlaylistDialogAction entryListModel = (PlaylistDialogAction) obj;
                    Action2 eventSource2 = (Action2) entryListModel.tempFirst;
                    eventSource2.setValue(loadingState);
                    WrappedObjectError changeFlow2 = entryListModel.viewModel.songsByPath;
                    SwitchLambda dispatchLambda3 = new SwitchLambda(23, entryListModel);
                    eventSource2.addSource(changeFlow2, new DispatchFunction2(dispatchLambda3, 14));
                    return eventSource2;
                case 18:
                    TaskBinding itemListModel = (TaskBinding) obj;
                    Action2 eventSource3 = (Action2) itemListModel.tempFirst;
                    eventSource3.postValue(loadingState);
                    WrappedObjectError changeFlow3 = itemListModel.appContext.songsByPath;
                    SwitchLambda dispatchLambda32 = new SwitchLambda(26, itemListModel);
                    eventSource3.addSource(changeFlow3, new DispatchFunction2(dispatchLambda32, 15));
                    return eventSource3;
                // Same model type, LiveData field and source as kind 18; only the observer chain
                // differs.
                case 19:
                    TaskBinding itemListModel2 = (TaskBinding) obj;
                    Action2 eventSource4 = (Action2) itemListModel2.tempFirst;
                    eventSource4.postValue(loadingState);
                    WrappedObjectError changeFlow4 = itemListModel2.appContext.songsByPath;
                    ValueSelectedListener indexedLambda = new ValueSelectedListener(7, itemListModel2);
                    eventSource4.addSource(changeFlow4, new FunctionObserver(3, indexedLambda));
                    return eventSource4;
                // Same model type as kind 16, but fed from songsByPath instead of songList.
                case 20:
                    CutOffSongFilter trackListModel2 = (CutOffSongFilter) obj;
                    Action2 eventSource5 = (Action2) trackListModel2.tempFirst;
                    eventSource5.postValue(loadingState);
                    WrappedObjectError changeFlow5 = trackListModel2.context.songsByPath;
                    ValueSelectedListener indexedLambda2 = new ValueSelectedListener(26, trackListModel2);
                    eventSource5.addSource(changeFlow5, new FunctionObserver(13, indexedLambda2));
                    return eventSource5;
                case 21:
                    ObserverCoroutine queryListModel = (ObserverCoroutine) obj;
                    Action2 eventSource6 = (Action2) queryListModel.tempFirst;
                    eventSource6.setValue(loadingState);
                    WrappedObjectError changeFlow6 = queryListModel.viewModel.songsByPath;
                    SwitchLambda3 caseLambda2 = new SwitchLambda3(2, queryListModel);
                    eventSource6.addSource(changeFlow6, new DispatchFunction2(caseLambda2, 20));
                    return eventSource6;
                // Unlike its neighbours, this case uses the model's liveData field and the
                // library's primaryChanges ChangeFlow rather than a songList or songsByPath
                // source.
                case 22:
                    GroupListModel groupListModel = (GroupListModel) obj;
                    Action2 eventSource7 = (Action2) groupListModel.liveData;
                    eventSource7.setValue(loadingState);
                    ChangeFlow changeFlow7 = groupListModel.library.primaryChanges;
                    IndexedLambda indexedLambda3 = new IndexedLambda(5, groupListModel);
                    eventSource7.addSource(changeFlow7, new ChangeObserver(indexedLambda3, 0));
                    return eventSource7;
                case 23:
                    PlaylistContext sourceListModel = (PlaylistContext) obj;
                    Action2 eventSource8 = (Action2) sourceListModel.tempFirst;
                    eventSource8.postValue(loadingState);
                    // appContext is cast to SongRepository here to reach songsByPath.
                    WrappedObjectError changeFlow8 = ((SongRepository) sourceListModel.appContext).songsByPath;
                    SwitchLambda3 caseLambda3 = new SwitchLambda3(11, sourceListModel);
                    eventSource8.addSource(changeFlow8, new DispatchFunction2(caseLambda3, 28));
                    return eventSource8;
                case 24:
                    // Same model type, LiveData field and source as kind 21; only the observer
                    // chain differs.
                    ObserverCoroutine queryListModel2 = (ObserverCoroutine) obj;
                    Action2 eventSource9 = (Action2) queryListModel2.tempFirst;
                    eventSource9.setValue(loadingState);
                    WrappedObjectError changeFlow9 = queryListModel2.viewModel.songsByPath;
                    ValueSelectedListener indexedLambda4 = new ValueSelectedListener(6, queryListModel2);
                    eventSource9.addSource(changeFlow9, new FunctionObserver(1, indexedLambda4));
                    return eventSource9;
                case 26:
                    StateHolder stateHolder = (StateHolder) obj;
                    return new PairLambda(SharedDefaults.DEFAULT, stateHolder, 0);
                case 27:
                    SearchFragment searchFragment = (SearchFragment) obj;
                    // Runs a search for whatever text the input field holds at this moment.
                    searchFragment.getViewModel().search(searchFragment.getSearchInput().getText().toString());
                    return unit;
                default:
                    // Any kind not matched above lands here, so the payload must be a
                    // SettingsMainFragment.
                    SettingsSearchBinding settingsBinding = (SettingsSearchBinding) ((SettingsMainFragment) obj).binding;
                    // With no binding nothing happens, not even the scroll.
                    if (settingsBinding != null) {
                        SettingsSearchOverlay settingsSearchOverlay = settingsBinding.searchOverlay;
                        // Visibility 0 is View.VISIBLE. The bounds change is animated only while
                        // the overlay is shown, but the scroll to the top below runs either way.
                        if (settingsSearchOverlay.getVisibility() == 0) {
                            MaterialCardView panelScene = settingsSearchOverlay.getPanelScene();
                            Transition transition = new ChangeBounds();
                            transition.setDuration(180L);
                            transition.setInterpolator(new CurveInterpolator(1));
                            MaxHeightRecyclerView resultsView = settingsSearchOverlay.getResultsView();
                            List targets = transition.getTargets();
                            // The results list joins the transition's targets unless it is already
                            // present; a null target list is replaced by a fresh one first.
                            if (resultsView != null) {
                                if (targets == null) {
                                    targets = new ArrayList<>();
                                }
                                if (!targets.contains(resultsView)) {
                                    targets.add(resultsView);
                                }
                            }
                            // beginDelayedTransition must come before the scroll, so the layout
                            // change that follows is the one that gets animated.
                            TransitionManager.beginDelayedTransition(panelScene, transition);
                        }
                        settingsSearchOverlay.getResultsView().scrollToPosition(0);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable (including checked ones) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
        // The declared RuntimeException return only lets callers write "throw sneakyThrow(th)"; no
        // value is ever returned.
        throw (T) thrown;
    }
}
