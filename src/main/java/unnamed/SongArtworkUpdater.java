/*
 * Reacts to data for a glowing background fragment, choosing its behaviour by a kind code. Kind 0
 * takes a Boolean and passes it to the glow animation controller. Any other kind takes a Song and
 * finds a tint for its album. That tint comes from the album-keyed pairScores cache of the shared
 * SongSimilarity when present; otherwise a Glide load of the album art produces it through
 * SongCoverCallback. Nothing happens while the fragment has no glow observer, and both branches
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.pelvefen.music.models.Song;

public final class SongArtworkUpdater implements UnaryFunction {
    public final int kind;
    public final GlowingBackgroundFragment owner;

    public SongArtworkUpdater(GlowingBackgroundFragment glowingBackgroundFragment, int n2) {
        this.kind = n2;
        this.owner = glowingBackgroundFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                {
                    GlowingBackgroundFragment fragment = this.owner;
                    Boolean running = (Boolean) object;
                    GlowLifecycleObserver glowLifecycleObserver = fragment.glowLifecycleObserver;
                    if (glowLifecycleObserver != null) {
                        boolean z2 = running;
                        GlowAnimationController controller = glowLifecycleObserver.controller;
                        // Only a change of the flag has any effect, so a repeated value is
                        // ignored.
                        if (controller.isRunning != z2) {
                            controller.isRunning = z2;
                            // With a start pending, true removes the update listener and resumes
                            // the animator, and false adds the listener back; without a pending
                            // start only the flag changes.
                            if (controller.pendingStart) {
                                GlowUpdateListener updateListener = controller.updateListener;
                                if (z2) {
                                    controller.getAnimator().removeUpdateListener(updateListener);
                                    controller.getAnimator().resume();
                                } else {
                                    controller.getAnimator().addUpdateListener(updateListener);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    GlowingBackgroundFragment fragment = this.owner;
                    Song song = (Song) object;
                    GlowLifecycleObserver glowLifecycleObserver2 = fragment.glowLifecycleObserver;
                    // Songs whose id is -1 get no tint work.
                    if (glowLifecycleObserver2 != null && song.getId() != -1L) {
                        AppHelpers companion = SongSimilarity.lock;
                        SongSimilarity similarity = SongSimilarity.instance;
                        // Creates the shared SongSimilarity on first use, checking again inside
                        // SongSimilarity.lock so two callers meeting here do not each build one.
                        if (similarity == null) {
                            synchronized (companion) {
                                similarity = SongSimilarity.instance;
                                if (similarity == null) {
                                    similarity = new SongSimilarity();
                                    SongSimilarity.instance = similarity;
                                }
                            }
                        }
                        RequestManager owner2 = glowLifecycleObserver2.owner;
                        GlowTintTarget colorsTarget = new GlowTintTarget(glowLifecycleObserver2);
                        long albumId = song.getAlbumId();
                        // The box passes the cache lookup result on to SongCoverCallback.
                        ValueBox valueBox = new ValueBox();
                        Object cached = similarity.pairScores.get(albumId);
                        valueBox.value = cached;
                        // A cached tint for the album is applied at once and no image is loaded.
                        if (cached != null) {
                            colorsTarget.applyTint((TintInfo) cached);
                        } else {
                            BitmapTransitionOptions cropOptions = ArtistRequestHelper.CROP_OPTIONS;
                            // On a cache miss, album art is requested as a PaletteResult sized
                            // 192x192. The song's modification date and the shared download flag
                            // go into the common request options, and the callback receives the
                            // box, the cache, the album id and the target.
                            RequestBuilder request = (RequestBuilder) ArtistRequestHelper.applyRequestOptions(owner2.as(PaletteResult.class), song, song.getDateModified(), null, ArtistRequestHelper.allowDownload).load(new AlbumImage(song))
                                    .apply(new RequestOptions().override(192, 192)).transition(cropOptions);
                            request.into(new SongCoverCallback(valueBox, similarity, albumId, colorsTarget, song));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
