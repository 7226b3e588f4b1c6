/*
 * Handles callbacks for a GenreDetailFragment, with the caseId fixed at construction choosing the
 * action: bind a row's play button, forward a boolean to the fragment's controller, show a message
 * card, or apply a loaded genre result. The result path stores the songs on the fragment. When the
 * list is empty it ends loading and posts a task; otherwise it fills the header binding, replaces
 * the adapter items and loads a generated header image with Glide. The fragment's binding and
 * adapter must be set before a non-empty result arrives.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GenreDetailCallback implements Function1 {
    public final int caseId;
    public final GenreDetailFragment fragment;

    public GenreDetailCallback(GenreDetailFragment genreDetailFragment, int i) {
        this.caseId = i;
        this.fragment = genreDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 expects a LinearRowHolder and hands its play button to the controller.
                LinearRowHolder holder = (LinearRowHolder) obj;
                this.fragment.controller.bindButton((MaterialButton) holder.binding.playButton);
                return Unit.INSTANCE;
            case 1:
                this.fragment.controller.update((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                // Unboxing throws NullPointerException if a null Boolean is passed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = GenreDetailFragment.REQUEST_CODE;
                this.fragment.getMessenger().presentMessage(new MessageCard(booleanValue));
                return Unit.INSTANCE;
            default:
                // The default case treats the argument as a Resource2, and any state other than
                // SuccessState is ignored.
                Resource2 resource2 = (Resource2) obj;
                int i4 = GenreDetailFragment.REQUEST_CODE;
                if (resource2 instanceof SuccessState) {
                    SuccessState successState = (SuccessState) resource2;
                    // The songs are stored on the fragment before the emptiness check, so the
                    // fragment holds the latest list on both branches.
                    this.fragment.songs = ((Details) successState.data).getDescription().getSongs();
                    if (this.fragment.songs.isEmpty()) {
                        this.fragment.progressIndicator.setLoading(false);
                        View view = this.fragment.getView();
                        if (view != null) {
                            // Queues the task on the view's thread; it is skipped when getView
                            // returns null, as before the view exists or after it is destroyed.
                            view.post(new TaskRunnable2(11, this.fragment));
                        }
                    } else {
                        BaseDetailBinding b = (BaseDetailBinding) this.fragment.detailBinding;
                        Checks.checkNotNull(b);
                        GenreDetailFragment genreDetailFragment = this.fragment;
                        // The title comes from the navigation argument's genre name, and the
                        // subtitle comes from the loaded description.
                        b.setTitle(((GenreDetailFragmentArgs) genreDetailFragment.navArgs.getValue()).getGenreName());
                        b.setSubtitle(((Details) successState.data).getDescription().getSubtitle());
                        // invalidateAll makes the binding re-evaluate its expressions so the new
                        // title and subtitle are shown.
                        b.invalidateAll();
                        ArtistDetailAdapter artistDetailAdapter = this.fragment.adapter;
                        if (artistDetailAdapter != null) {
                            artistDetailAdapter.replaceItems(((Details) successState.data).getDetails(), null);
                            RequestManager requestManager = Glide.with(this.fragment);
                            List<Song> songs = ((Details) successState.data).getDescription().getSongs();
                            Iterable<Song> songIterable = ((Details) successState.data).getDescription().getSongs();
                            ArrayList<Long> ids = new ArrayList<>(CollectionUtils.sizeOrDefault(songIterable, 10));
                            for (Song song : songIterable) {
                                ids.add(Long.valueOf(song.getId()));
                            }
                            // The summed song ids, cast to int, serve both as the load model's key
                            // and as the Glide signature; for example, ids 3 and 5 give 8. A
                            // changed track list therefore gets a new signature while disk caching
                            // is off.
                            int listHash = (int) ListUtils.sumIds(ids);
                            // Loads a bitmap resized to 1000 by 1000 with no disk cache, using the
                            // shared transition options.
                            RequestBuilder request = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.asBitmap()
                                    .load(new TrackListTransform(listHash, songs)).diskCacheStrategy(DiskCacheStrategy.NONE)).signature(new SignatureKey(listHash))).override(1000, 1000))
                                    .transition(ArtistRequestHelper.CIRCLE_OPTIONS);
                            BaseDetailBinding baseDetailBinding = (BaseDetailBinding) this.fragment.detailBinding;
                            Checks.checkNotNull(baseDetailBinding);
                            request.into(baseDetailBinding.image);
                            // The request is first attached to the header image and then passed to
                            // the fragment's startLoad.
                            this.fragment.startLoad(request);
                        } else {
                            // The adapter is null only if it was never assigned; the helper
                            // throws, so the next line is not reached.
                            Checks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
