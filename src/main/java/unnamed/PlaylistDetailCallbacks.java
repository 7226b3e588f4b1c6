/*
 * Gathers the playlist detail screen's callbacks into one Function1, with kind choosing among
 * seven branches. Kind 0, kind 4 on a SuccessState, and kind 5 when the fragment's args mark the
 * favorites playlist all ask the detail repository to load the playlist again by id and favorite
 * flag. Kinds 1 and 2 attach and update the favorite button through fragment.controller, and kind
 * 3 shows a message card. The default branch renders a loaded result. On success it sets artwork,
 * title, subtitle and drag state and passes the songs to the adapter; on EmptyState3 it clears the
 * list and shows the empty view. Every branch returns Unit.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.AnimatedCollageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PlaylistDetailCallbacks implements Function1 {
    public final int kind;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailCallbacks(PlaylistDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PlaylistDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                LockHolder lock = (LockHolder) value;
                PlaylistDetailViewModel viewModel = fragment.getViewModel();
                DetailRepository repository = viewModel.detailRepository;
                boolean isFavorite = viewModel.isFavorite;
                int playlistId = viewModel.playlistId;
                // The reload uses the id and favorite flag already held by the view model, not
                // anything carried by the argument.
                repository.load(new LoadRequest(playlistId, isFavorite));
                return unit;
            }
            case 1: {
                LinearRowHolder holder = (LinearRowHolder) value;
                // Header rows pass their LinearRowHolder here, so the favorite button is handed to
                // the controller each time the header binds.
                fragment.controller.attachButton((MaterialButton) holder.binding.favoriteButton);
                return unit;
            }
            case 2: {
                Boolean isFavorite = (Boolean) value;
                fragment.controller.setFavorite(isFavorite);
                return unit;
            }
            case 3: {
                boolean booleanValue = (Boolean) value;
                fragment.getMessenger().presentMessage(new MessageCard(booleanValue));
                return unit;
            }
            case 4: {
                Resource2 result = (Resource2) value;
                if (result instanceof SuccessState) {
                    PlaylistDetailViewModel viewModel = fragment.getViewModel();
                    DetailRepository repository = viewModel.detailRepository;
                    boolean isFavorite = viewModel.isFavorite;
                    int playlistId = viewModel.playlistId;
                    repository.load(new LoadRequest(playlistId, isFavorite));
                }
                return unit;
            }
            case 5: {
                Unit signal = (Unit) value;
                // The favorites flag is read from the navigation args, so this refresh signal is
                // ignored on any other playlist.
                if (((PlaylistDetailFragmentArgs) fragment.argsLazy.getValue()).getIsFavorite()) {
                    PlaylistDetailViewModel viewModel = fragment.getViewModel();
                    DetailRepository repository = viewModel.detailRepository;
                    boolean isFavorite = viewModel.isFavorite;
                    int playlistId = viewModel.playlistId;
                    repository.load(new LoadRequest(playlistId, isFavorite));
                }
                return unit;
            }
            default: {
                Resource2 result = (Resource2) value;
                if (result instanceof SuccessState) {
                    BindingBase2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BaseDetailBinding) binding).progress.setVisibility(8);
                    BindingBase2 binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((BaseDetailBinding) binding2).emptyState.setVisibility(8);
                    RequestManager requestManager = com.bumptech.glide.Glide.with(fragment);
                    Playlist3 playlist = (Playlist3) ((SuccessState) result).data;
                    RequestBuilder builder = requestManager.asBitmap();
                    int playlistId = playlist.id;
                    ArrayList songs = playlist.actualSongs;
                    // DiskCacheStrategy.NONE keeps the generated cover off Glide's disk cache, so
                    // it is rebuilt from the current songs.
                    BaseRequestOptions requestOptions = (RequestBuilder) builder.load(new TrackListTransform(playlistId, songs)).diskCacheStrategy(DiskCacheStrategy.NONE);
                    // updatedTime holds milliseconds as a decimal string; text that is not a
                    // number makes parseLong throw NumberFormatException.
                    long updatedTime = Long.parseLong(playlist.updatedTime);
                    // The signature ties cached images to updatedTime, so a playlist whose time
                    // changes gets a fresh load instead of the old cached cover; output is limited
                    // to 1000 by 1000 pixels.
                    RequestBuilder artworkRequest = ((RequestBuilder) ((RequestBuilder) requestOptions.signature(new SignatureKey(updatedTime))).override(1000, 1000))
                            .transition(ArtistRequestHelper.CIRCLE_OPTIONS);
                    // A custom cover file takes precedence over the album collage
                    if (PlaylistArtworkStore.fileFor(String.valueOf(playlistId)).exists()) {
                        BindingBase2 binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((BaseDetailBinding) binding3).animatedCollage.setVisibility(8);
                        BindingBase2 binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((BaseDetailBinding) binding4).image.setVisibility(0);
                        BindingBase2 binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        artworkRequest.into(((BaseDetailBinding) binding5).image);
                    } else {
                        BindingBase2 binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((BaseDetailBinding) binding3).image.setVisibility(4);
                        BindingBase2 binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((BaseDetailBinding) binding4).animatedCollage.setVisibility(0);
                        BindingBase2 binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        AnimatedCollageView view = ((BaseDetailBinding) binding5).animatedCollage;
                        RequestManager imageLoader = com.bumptech.glide.Glide.with(fragment);
                        // One song per album
                        HashSet set = new HashSet<>();
                        ArrayList albumSongs = new ArrayList<>();
                        int size = songs.size();
                        int index = 0;
                        while (index < size) {
                            Object song = songs.get(index);
                            index++;
                            // set.add returns false for an album already seen, so only the first
                            // song of each album is kept, in playlist order; albums [7, 7, 3]
                            // yield the first song of 7 and the song of 3.
                            if (set.add(((Song) song).getAlbumId())) {
                                albumSongs.add(song);
                            }
                        }
                        // 1 when the collage already shows the same songs in the same order
                        int unchanged;
                        compared: {
                            mismatch: {
                                // Different sizes skip straight to unchanged = 0; two empty lists
                                // zip to nothing and count as unchanged.
                                if (albumSongs.size() == ((List) view.tiles).size()) {
                                    List pairs = CollectionsKt.zip(albumSongs, (Iterable) view.tiles);
                                    if (!pairs.isEmpty()) {
                                        int pairCount = pairs.size();
                                        int pairIndex = 0;
                                        while (pairIndex < pairCount) {
                                            Object element = pairs.get(pairIndex);
                                            pairIndex++;
                                            kotlin.Pair pair = (kotlin.Pair) element;
                                            // Songs are compared by reference, so a distinct Song
                                            // object with equal contents still counts as a change.
                                            if ((Song) pair.getFirst() != (Song) pair.getSecond()) {
                                                break mismatch;
                                            }
                                        }
                                    }
                                    unchanged = 1;
                                    break compared;
                                }
                            }
                            unchanged = 0;
                        }
                        view.imageLoader = imageLoader;
                        // The tiles are replaced when the songs differ or when the view has no
                        // pending tiles, even if they match.
                        if (unchanged == 0 || view.pendingTiles.isEmpty()) {
                            view.tiles = albumSongs;
                            // Before layout the view has zero size, so rebuild waits; view.tiles
                            // is already set for when it is measured.
                            if (view.getWidth() > 0 && view.getHeight() > 0) {
                                view.rebuild();
                            }
                        }
                    }
                    fragment.setArtworkRequest(artworkRequest);
                    BindingBase2 binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    BaseDetailBinding detailBinding = (BaseDetailBinding) binding6;
                    detailBinding.setTitle(playlist.name);
                    detailBinding.setSubtitle(SongUtils.getSongsSummary(fragment.requireContext(), songs));
                    // Forces the title and subtitle bindings to apply now rather than on the next
                    // frame.
                    binding6.executePendingBindings();
                    boolean dragEnabled = playlist.isDragEnabled;
                    fragment.dragEnabled = dragEnabled;
                    PlaylistDetailAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Rows are notified only when the flag changes; the range starts after the one
                    // header and covers all items, carrying TOGGLE_PAYLOAD so only the handles
                    // update.
                    if (adapter.dragEnabled != dragEnabled) {
                        adapter.dragEnabled = dragEnabled;
                        adapter.notifyItemRangeChanged(adapter.headerItemCount(), adapter.items.size(), PlaylistDetailAdapter.TOGGLE_PAYLOAD);
                    }
                    adapter.updateHeaders();
                    adapter.animationsLocked = adapter.animateItems;
                    // Items are replaced after drag state and headers, so rows bound by this
                    // replacement already see the new dragEnabled.
                    adapter.replaceItems(songs, null);
                } else if (result instanceof EmptyState3) {
                    BindingBase2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BaseDetailBinding) binding).progress.setVisibility(8);
                    BaseSectionedAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // An empty playlist gets a new empty list, which clears all song rows before
                    // the empty view is shown.
                    adapter.replaceItems(new ArrayList<>(), null);
                    BindingBase2 binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((BaseDetailBinding) binding2).emptyState.setVisibility(0);
                }
                return unit;
            }
        }
    }
}
