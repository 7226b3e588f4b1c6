/*
 * Applies player updates to a player fragment, choosing its work by a kind code. Kind 0 takes a
 * Boolean and animates the player controls with it. Any other kind takes a Song and writes its
 * cover art, title and display artist name into the fragment's player bar. The bar and each of its
 * views are null-checked, and a missing one is skipped without error.
 */
package unnamed;

import kotlin.Unit;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.models.Song;

public final class SongBinder implements UnaryFunction {
    public final int kind;
    public final PlayerFragment owner;

    public SongBinder(PlayerFragment playerFragment, int n2) {
        this.kind = n2;
        this.owner = playerFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int i2 = this.kind;
        Unit instance = Unit.INSTANCE;
        PlayerFragment playerFragment = this.owner;
        switch (i2) {
            case 0:
                {
                    Boolean visible = (Boolean) object;
                    playerFragment.animateControls(visible, true);
                    return instance;
                }
            default:
                {
                    Song song = (Song) object;
                    // The binding is fetched and cast to PlayerSheetBinding again for each of the
                    // three views; the cast assumes the fragment holds a player sheet binding.
                    BindingBase2 bindingBase = playerFragment.binding;
                    u456u593.å(bindingBase);
                    PlayerBarBinding playerBarBinding = ((PlayerSheetBinding) bindingBase).playerBar;
                    if (playerBarBinding != null) {
                        ShapeableImageView albumArt = playerBarBinding.cover;
                        if (albumArt != null) {
                            // The cover loads through a Glide manager bound to the fragment's
                            // context, which needs the fragment to be attached.
                            MathUtils2.loadSongImage(albumArt, song, com.bumptech.glide.Glide.with(playerFragment.requireContext()));
                        }
                    }
                    BindingBase2 bindingBase2 = playerFragment.binding;
                    u456u593.å(bindingBase2);
                    PlayerBarBinding playerBarBinding2 = ((PlayerSheetBinding) bindingBase2).playerBar;
                    if (playerBarBinding2 != null) {
                        TextView textView = playerBarBinding2.titleView;
                        if (textView != null) {
                            // Title and artist are set straight from the Song, with no fallback
                            // text.
                            textView.setText(song.getTitle());
                        }
                    }
                    BindingBase2 bindingBase22 = playerFragment.binding;
                    u456u593.å(bindingBase22);
                    PlayerBarBinding playerBarBinding3 = ((PlayerSheetBinding) bindingBase22).playerBar;
                    if (playerBarBinding3 != null) {
                        TextView textView = playerBarBinding3.subtitleView;
                        if (textView != null) {
                            textView.setText(song.getDisplayArtistName());
                        }
                    }
                    return instance;
                }
        }
    }
}
