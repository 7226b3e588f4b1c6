/*
 * Implements several callback interfaces in one adapter that forwards each call to a single target
 * object. Each callback casts `target` to the type it expects, so an instance only works for the
 * callbacks that match its target. Only `onActivityResult` and `onValue` read `kind`, which picks
 * the branch and so the target type. The other callbacks act on the target's own state: they
 * convert color coordinates, resize button corners, record bottom insets, time a crossfade or
 * apply selection-menu actions.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.models.Album;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;

public final class CallbackAdapter2 implements SongCallback, MenuItemClickListener, ActivityResultCallback, MessageHandler, ResultCallback3, ImageTranscoder {
   /**
    * Its type must match the cast used by whichever callback is invoked, or that call throws
    * ClassCastException.
    */
   public final Object target;
   /**
    * Any value outside the explicit cases falls through to the default branch of each switch.
    */
   public final int kind;

   public CallbackAdapter2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onActivityResult(Object value) {
      // Kind 7 expects a Boolean result, kind 12 ignores the value, and any other kind expects a
      // Uri for a playlist import.
      switch (this.kind) {
         case 7:
            PlaylistView view = (PlaylistView)this.target;
            // Unboxing a null result here would throw NullPointerException.
            if ((Boolean)value) {
               view.show();
            } else {
               view.setState(ViewState2.EMPTY);
            }
            break;
         case 12:
            ((DeleteSongsDialogFragment)this.target).dismissLoading(false, false);
            break;
         default:
            PlaylistsFragment fragment = (PlaylistsFragment)this.target;
            Uri uri = (Uri)value;
            int requestCode = PlaylistsFragment.REQUEST_CODE;
            // A null Uri shows no dialog.
            if (uri != null) {
               String uriString = uri.toString();
               ImportPlaylistDialog dialog = new ImportPlaylistDialog();
               Bundle arguments = new Bundle();
               // The Uri travels as a string under the "uriString" key, and the dialog is shown
               // under the tag "import_playlist".
               arguments.putSerializable("uriString", uriString);
               dialog.setArguments(arguments);
               dialog.show(fragment.requireActivity().getSupportFragmentManager(), "import_playlist");
            }
      }
   }

   @Override
   public void onResult(String key, Bundle bundle) {
      ((Function2)this.target).invoke(key, bundle);
   }

   @Override
   public void onValue(Object value) {
      // Kind 0 treats the target as an artist screen, and every other kind treats it as a genre
      // screen. Both open the album through the home navigator.
      switch (this.kind) {
         case 0:
            ArtistDetailFragment artistFragment = (ArtistDetailFragment)this.target;
            Album artistAlbum = (Album)value;
            int artistRequestCode = ArtistDetailFragment.REQUEST_CODE;
            FragmentExtensions.homeNavigator(artistFragment).navigateToAlbum(artistAlbum);
            break;
         default:
            GenreDetailFragment genreFragment = (GenreDetailFragment)this.target;
            Album genreAlbum = (Album)value;
            int genreRequestCode = GenreDetailFragment.REQUEST_CODE;
            FragmentExtensions.homeNavigator(genreFragment).navigateToAlbum(genreAlbum);
      }
   }

   /**
    * Scales lightness into Iz, turns chroma and hue into the az/bz pair, and maps these through
    * fixed matrices and PQ-style curves into the target's viewing conditions, divided by reference
    * white Y.
    */
   public Xyz hctToXyz(double lightness, double chroma, double hue) {
      ViewingConditions conditions = ((Zcam)this.target).viewingConditions;
      // Both sources are fixed here, so only the LIGHTNESS and CHROMA branches below ever run.
      BrightnessKind luminanceSource = BrightnessKind.LIGHTNESS;
      ChromaSource chromaSource = ChromaSource.CHROMA;
      double whiteResponse = conditions.achromaticResponseFactor;
      double nbb = conditions.nbbFactor;
      double scaledLightness;
      switch (luminanceSource) {
         case BRIGHTNESS:
            scaledLightness = Double.NaN / nbb;
            break;
         case LIGHTNESS:
            // Example: lightness 50, achromatic response 2 and nbb 1 give 50*2/100 = 1.0, and Iz
            // is then 1.0 for any exponent.
            scaledLightness = lightness * whiteResponse / (nbb * 100.0);
            break;
         default:
            throw new CoroutineStateException();
      }

      double iz = Math.pow(scaledLightness, conditions.zExponent / 1.1039999999999999);
      double chromaValue;
      switch (chromaSource) {
         case CHROMA:
            chromaValue = chroma;
            break;
         case BRIGHTNESS:
            chromaValue = Double.NaN;
            break;
         case SATURATION:
            chromaValue = Double.NaN / (whiteResponse * 100.0 * conditions.flPower12);
            break;
         case LIGHTNESS:
            chromaValue = Math.sqrt((Double.NaN - (lightness - 58) * (lightness - 58)) / 3.4);
            break;
         case COLORFULNESS:
            chromaValue = Math.sqrt(((100 - Double.NaN) / 0.8 * ((100 - Double.NaN) / 0.8) - lightness * lightness) / 8);
            break;
         case HSL_SATURATION:
            chromaValue = Math.sqrt(Double.NaN - (100.0 - lightness) * (100.0 - lightness));
            break;
         default:
            throw new CoroutineStateException();
      }

      double colorfulness;
      switch (chromaSource) {
         case BRIGHTNESS:
            colorfulness = Double.NaN;
            break;
         default:
            // Example: chroma 40 with achromatic response 2 gives colorfulness 0.8.
            colorfulness = chromaValue * whiteResponse / 100;
      }

      // Since cosine lies in [-1, 1], this factor stays between 0.015 and 2.015 and is always
      // positive before the 0.068 power.
      double eccentricity = Math.cos(Math.toRadians(hue + 89.038)) + 1.015;
      double magnitude = Math.pow(
         colorfulness * conditions.brightnessFactor / (Math.pow(eccentricity, 0.068) * 100.0 * conditions.flRoot), 1.3513513513513513
      );
      double hueRadians = Math.toRadians(hue);
      // Polar to Cartesian: hue 0 gives az = magnitude and bz = 0, and hue 90 gives the reverse.
      double az = Math.cos(hueRadians) * magnitude;
      double bz = Math.sin(hueRadians) * magnitude;
      double izOffset = iz + 3.7035226210190005E-11;
      // The long and short channels mix in az and bz, while the middle channel below depends on Iz
      // alone.
      double lPrime = LibraryUtils.linearToPq(0.1160946323 * bz + (0.2772100865 * az + izOffset));
      double mPrime = LibraryUtils.linearToPq(izOffset);
      double sPrime = LibraryUtils.linearToPq(bz * -0.7538445799 + (az * 0.0425858012 + izOffset));
      double zPrime = sPrime * 1.5227665613 + (mPrime * -0.3127282905 + lPrime * -0.090982811);
      double xPrime = MathUtils.signedPow(
         zPrime, 0.1499999999999999, 0.037651404 * sPrime + (-1.0047923126 * mPrime + 1.9242264358 * lPrime), 1.15
      );
      double yPrime = MathUtils.signedPow(
         xPrime, -0.33999999999999997, -0.0653844229 * sPrime + (0.7264811939 * mPrime + 0.3503167621 * lPrime), 0.66
      );
      double whiteY = conditions.referenceWhite.y;
      // Each component is divided by the reference white's Y before the final 3x3 matrix.
      double x = xPrime / whiteY;
      double y = yPrime / whiteY;
      double z = zPrime / whiteY;
      return new Xyz(
         -0.4985314095560159 * z + (-1.5371385127977162 * y + 3.2404541621141045 * x),
         0.04155601753034983 * z + (1.8760108454466944 * y + -0.969266030505187 * x),
         z * 1.0572251882231787 + (y * -0.2040259135167538 + x * 0.05564343095911474)
      );
   }

   public void setCornerRadius(float fraction) {
      MaterialButton button = (MaterialButton)this.target;
      // The cast truncates toward zero. Example: fraction 400 gives 44.
      int radius = (int)(fraction * 0.11F);
      // Setting and invalidating only on change avoids redraws when the radius is unchanged.
      if (button.getCornerRadius() != radius) {
         button.setCornerRadius(radius);
         button.invalidate();
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      SettingsSearchOverlay overlay = (SettingsSearchOverlay)this.target;
      PathInterpolator interpolator = SettingsSearchOverlay.ACCELERATE_INTERPOLATOR;
      // Mask 8 is WindowInsetsCompat's IME type, so this records the keyboard's bottom inset.
      overlay.bottomPadding = insets.getInsets(8).bottom;
      // Visibility 0 is View.VISIBLE, so the anchor is repositioned only while the overlay is
      // shown. The inset is still recorded when it is hidden.
      if (overlay.getVisibility() == 0) {
         overlay.updateAnchorPosition();
      }

      // The insets are returned unconsumed, so views further down still receive them.
      return insets;
   }

   @Override
   public void handleMessage(int what, Object payload) {
      CrossfadeController controller = ((FfmpegPlayer)this.target).fadeController;
      CrossfadeHost player = controller.player;
      // Messages that arrive while the controller is not armed are ignored.
      if (controller.state != ArmingState.ARMED) {
         return;
      }

      long position = player.getPosition();
      long now = ((PlayerClock)((FfmpegPlayer)player.host).getClock()).now();
      long delay;
      // A non-positive position falls back to the lookahead as the delay.
      if (position > 0L) {
         delay = position - now;
      } else {
         delay = controller.lookaheadMs;
      }

      long lookahead = controller.lookaheadMs;
      // The upper bound never drops below 50. Example: position 3000 and clock 2900 give 100,
      // which stays 100 with lookahead 500 but becomes 50 with lookahead 30.
      controller.startFade(MathUtils2.clamp(delay, 50L, lookahead < 50L ? 50L : lookahead));
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      MenuSelectionController controller = ((Callback2)this.target).controller;
      // Without a controller the click is reported as unhandled.
      if (controller != null) {
         boolean handled;
         // Select all always counts as handled, even when neither adapter source exists and the
         // selection is left unchanged.
         if (item.getItemId() == R.id.select_all) {
            BaseSectionedAdapter adapter = controller.adapter;
            if (adapter != null) {
               // Select all replaces the selection with every adapter item, in adapter order.
               LinkedHashSet allItems = new LinkedHashSet(adapter.items);

               // A LinkedHashSet also drops duplicate items, keeping the first occurrence.
               controller.viewModel.selectedItems.setValue(allItems);
            } else if (controller.host instanceof ParcelableDialogFragmentBase) {
               // A library tab's rows are those of its own list adapter.
               controller.viewModel.selectedItems.setValue(new LinkedHashSet(((ParcelableDialogFragmentBase) controller.host).getAdapter().items));
            }

            handled = true;
         } else {
            // Other items go to the host, which must implement MenuSelectionListener. The
            // selection is cleared whether or not the host handled the item.
            MenuSelectionListener listener = (MenuSelectionListener)controller.host;
            handled = listener.onSelectionMenuItemClick(item);
            controller.clearSelection();
         }

         if (handled) {
            return true;
         }
      }

      return false;
   }
}
