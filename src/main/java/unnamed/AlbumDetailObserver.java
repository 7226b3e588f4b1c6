/*
 * Runs one of five callbacks for the album detail fragment, chosen by `type` each time it is
 * invoked with a value: showing or hiding loading, tinting the toolbar navigation icon from the
 * backdrop's luminance, filling the album screen from a loaded Details result, swapping the pin
 * menu item's title and icon, or adding a footer row to the adapter once a second result succeeds.
 * Every branch returns Unit.INSTANCE. A non-empty success in type 2 creates further instances of
 * this class (types 1 and 4) and hands them to the backdrop view and the view model, so one loaded
 * result wires up the later callbacks. All branches work on the shared fragment's binding, adapter
 * and loading controller.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.SongKt;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumDetailObserver implements UnaryFunction {
    /**
     * Picks the branch in invoke: 0 to 3 match their cases, and any other value, such as the 4
     * used below, falls to the default footer branch.
     */
    public final int type;
    public final AlbumDetailFragment fragment;

    public AlbumDetailObserver(AlbumDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        AlbumDetailFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // The value must be a Boolean, or the cast throws ClassCastException.
                fragment.loadingController.setLoading((Boolean) value);
                return unit;
            case 1:
                float luminance = (Float) value;
                ToolbarNavIconTinter tinter = fragment.navIconTinter;
                // Until the fragment has created its tinter, a luminance report changes nothing.
                if (tinter != null) {
                    // Dark backdrops get the light icon colour, bright ones the dark colour
                    tinter.currentColor = luminance < 0.5F ? tinter.lightColor : tinter.darkColor;
                    tinter.applyTint();
                }
                return unit;
            case 2:
                Resource2 resource = (Resource2) value;
                // Loading is ignored; a success fills the screen.
                if (!(resource instanceof LoadingState2) && (resource instanceof SuccessState)) {
                    Details details = (Details) ((SuccessState) resource).data;

                    List albumSongs = details.getDescription().getSongs();
                    // The list is stored on the fragment before the empty check, so even an album
                    // with no songs replaces the previous list.
                    fragment.songs = albumSongs;
                    // An empty list skips all of the filling below and drops to the end-of-loading
                    // path after this block.
                    if (!albumSongs.isEmpty()) {
                        List songs = fragment.songs;
                        ViewDataBinding contextBinding = fragment.binding;
                        Intrinsics.checkNotNull(contextBinding);
                        Context context = ((AlbumDetailBaseBinding) contextBinding).subtitle.getContext();
                        ViewDataBinding yearBinding = fragment.binding;
                        Intrinsics.checkNotNull(yearBinding);
                        TextView yearText = ((AlbumDetailBaseBinding) yearBinding).year;
                        // First positive year among the songs, or a dash when none is known
                        Iterator iterator = ((Iterable) songs).iterator();
                        String year;
                        while (true) {
                            if (!iterator.hasNext()) {
                                year = "-";
                                break;
                            }
                            Song candidate = (Song) iterator.next();
                            if (candidate.getYear() > 0) {
                                year = String.valueOf(candidate.getYear());
                                break;
                            }
                        }
                        yearText.setText(year);
                        ViewDataBinding summaryBinding = fragment.binding;
                        Intrinsics.checkNotNull(summaryBinding);
                        TextView summaryText = ((AlbumDetailBaseBinding) summaryBinding).subtitle;
                        String songCount = SongUtils.getTrackCountLabel(context, songs.size());
                        // Total duration in milliseconds is floored to whole minutes, then split
                        // into hours and minutes. For example, 4,500,000 ms gives 75 minutes,
                        // shown as "1h 15m", and 2,700,000 ms gives 45 minutes, shown as "45m".
                        // Leftover seconds are dropped, so 59,999 ms shows "0m".
                        long minutes = SongUtils.totalDuration(songs) / 60000L;
                        long minutesPerHour = 60;
                        long hours = minutes / minutesPerHour;
                        long remainingMinutes = minutes % minutesPerHour;
                        // The text starts with a middle dot between hair spaces, then the track
                        // count, a second such separator and the duration.
                        summaryText.setText("\u200a\u00b7\u200a" + songCount + "\u200a\u00b7\u200a"
                                + (hours > 0L ? hours + "h " + remainingMinutes + "m" : remainingMinutes + "m"));
                        // The type-4 observer on the view model's songs data is added only while
                        // this flag is set. It is bound to the view lifecycle owner, so it stops
                        // receiving values when the view is destroyed.
                        if (ArtistRequestHelper.cacheEnabled) {
                            ((ObservableValue) ((AlbumViewModel2) fragment.viewModelLazy.getValue()).songsData.getValue()).observe(fragment.getViewLifecycleOwner(), new FunctionWrapper2(new AlbumDetailObserver(fragment, 4), 2));
                        }

                        ViewDataBinding nameBinding = fragment.binding;
                        Intrinsics.checkNotNull(nameBinding);

                        TextView nameText = ((AlbumDetailBaseBinding) nameBinding).toolbarTitle;
                        // toolbarTitle can be null, so the album name is set only when that view
                        // exists.
                        if (nameText != null)
                            nameText.setText(fragment.getArgs().getAlbumName());
                        ViewDataBinding listBinding = fragment.binding;
                        Intrinsics.checkNotNull(listBinding);
                        ((AlbumDetailBaseBinding) listBinding).recyclerView.setItemAnimator(null);
                        ArtistDetailAdapter adapter = fragment.adapter;
                        // adapter is a late-initialised property. Reaching this point before the
                        // fragment assigns it throws UninitializedPropertyAccessException, so the
                        // throw on the next line is never reached.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.replaceItems(details.getDetails(), null);
                        ViewDataBinding titleBinding = fragment.binding;
                        Intrinsics.checkNotNull(titleBinding);
                        ((AlbumDetailBaseBinding) titleBinding).title.setText(fragment.getArgs().getAlbumName());

                        // coverSong picks the song whose artwork stands for the album. A null
                        // result becomes SongScanner.EMPTY_SONG, so both image loads below always
                        // get a song.
                        Song coverSong = SongKt.coverSong(details.getDescription().getSongs());
                        if (coverSong == null)
                            coverSong = SongScanner.EMPTY_SONG;

                        ViewDataBinding coverBinding = fragment.binding;
                        Intrinsics.checkNotNull(coverBinding);
                        ArtistRequestHelper.loadSongImage(com.bumptech.glide.Glide.with(fragment),
                                coverSong, null).into(((AlbumDetailBaseBinding) coverBinding).image);
                        ViewDataBinding backdropBinding = fragment.binding;
                        Intrinsics.checkNotNull(backdropBinding);
                        ViewGroup backdropContainer = ((AlbumDetailBaseBinding) backdropBinding).fractalGlassContainer;
                        // The backdrop is set up only when the layout contains this container.
                        if (backdropContainer != null) {
                            // A CoverPaletteTextureView already at child 0 is reused, so repeated
                            // success results don't stack views. Otherwise a new one is built and
                            // added.
                            View child = backdropContainer.getChildAt(0);
                            CoverPaletteTextureView backdrop = child instanceof CoverPaletteTextureView ? (CoverPaletteTextureView) child : null;
                            if (backdrop == null) {
                                backdrop = new CoverPaletteTextureView(fragment.requireContext(), null, 0);
                                backdrop.palette = new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
                                // The view receives its own surface texture events.
                                backdrop.setSurfaceTextureListener(backdrop);
                                backdrop.setOpaque(true);
                                backdrop.palette = backdrop.defaultPalette();
                                // The new view starts fully transparent and fills the container,
                                // since -1 is MATCH_PARENT for both width and height.
                                backdrop.setAlpha(0.0F);
                                backdropContainer.addView(backdrop, new FrameLayout.LayoutParams(-1, -1));
                            }

                            int id = 0;

                            // When rendering fails, a ForwardingObserver built with this fragment
                            // and the cover song is called.
                            backdrop.setOnRenderFailed(new ForwardingObserver(fragment, id, coverSong));
                            // Luminance reports go to a type-1 instance, which retints the
                            // navigation icon.
                            backdrop.setOnBackdropLuminance(new AlbumDetailObserver(fragment, 1));
                            // A view that already reports a failed render gets the fallback cover
                            // at once.
                            if (backdrop.getRenderFailed()) {
                                fragment.applyFallbackCover(coverSong);
                            }

                            // The backdrop gets its own request, sized 256x256 and delivered
                            // through ArtworkTarget, separate from the full cover load above.
                            RequestBuilder backdropRequest = (RequestBuilder) ArtistRequestHelper.loadSongImage(
                                    com.bumptech.glide.Glide.with(fragment), coverSong, null).override(256, 256);
                            backdropRequest.into(new ArtworkTarget(backdrop));
                        }

                        return unit;
                    }

                }
                // Reached when the album has no songs or none matched (ErrorState2): loading ends
                // and a follow-up task leaves the screen.
                if (resource instanceof SuccessState || resource instanceof ErrorState2) {
                    fragment.loadingController.setLoading(Boolean.FALSE);
                    View view = fragment.getView();
                    if (view != null) {
                        // The task is posted to the view's queue, so it runs after this callback
                        // returns. Without a view, nothing is posted.
                        view.post(new TaskRunnable2(11, fragment));
                    }
                }

                return unit;
            case 3:
                Boolean pinned = (Boolean) value;
                ViewDataBinding toolbarBinding = fragment.binding;
                Intrinsics.checkNotNull(toolbarBinding);
                // If the menu has no pin item, neither the title nor the icon changes.
                MenuItem pinItem = ((AlbumDetailBaseBinding) toolbarBinding).toolbar.getMenu().findItem(R.id.pin);
                if (pinItem != null) {
                    int icon;
                    int title;
                    // The same flag picks both the title string and the icon drawable, so the two
                    // always match.
                    if (pinned.booleanValue()) {
                        title = R.string.a03;
                    } else {
                        title = R.string.r3;
                    }

                    pinItem.setTitle(title);
                    if (pinned.booleanValue()) {
                        icon = R.drawable.ta;
                    } else {
                        icon = R.drawable.t_;
                    }

                    pinItem.setIcon(icon);
                }

                return unit;
            default:
                // The wiki's states (its loading state is no Resource2): only its success adds the footer.
                Object songsResource = value;
                if (songsResource instanceof SuccessState) {
                    ArtistDetailAdapter detailAdapter = fragment.adapter;
                    if (detailAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }

                    // The new footer pairs this string resource with the success data.
                    String header = fragment.getString(R.string.a2);
                    Object data = ((SuccessState) songsResource).data;
                    // hadFooter is read before the footer is replaced, so the check sees the
                    // earlier state.
                    boolean hadFooter = detailAdapter.footer != null;
                    detailAdapter.footer = new AlbumKey(header, data);
                    int size = detailAdapter.items.size();
                    // The header counts as one row after the current items. With 12 items, for
                    // example, one insertion is notified at position 12. An existing header row
                    // is only refreshed.
                    if (hadFooter) {
                        detailAdapter.notifyItemChanged(size);
                    } else {
                        detailAdapter.notifyItemRangeInserted(size, 1);
                    }
                }

                return unit;

        }

    }
}
