package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.fragments.detail.genre.GenreDetailFragment;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.models.Album;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Each method casts target to the type its kind expects, so a kind paired with the wrong target
 * fails with a ClassCastException when called.
 */
public final class CallbackAdapter2 implements SongCallback, Reference2, MenuItemClickListener, AnimationListener, CancellationListener, FailureListener, EventHandler, Function, PairFunction, ProgressListener, Callback3, MessageHandler, ResultCallback3, Action3, ImageTranscoder {
   public final Object target;
   public final int kind;

   public CallbackAdapter2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 10 keeps the context, which invoke case 10 reads for the period key and timeline; the
    * long argument is not stored.
    */
   public CallbackAdapter2(PeriodContext context, long unusedValue) {
      this.kind = 10;
      this.target = context;
   }

   /**
    * Kind 9 stores the error rather than the context, because invoke case 9 copies only that error
    * into the cache.
    */
   public CallbackAdapter2(PeriodContext context, PlaybackError error) {
      this.kind = 9;
      this.target = error;
   }

   @Override
   public Object apply(Object input) {
      try {
         switch (this.kind) {
            case 8: {
               UploadBackend backend = (UploadBackend)this.target;
               UploadRequest request = (UploadRequest)input;
               Logging.i("CctTransportBackend", "Making request to: %s", request.url);
               HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
               connection.setConnectTimeout(30000);
               connection.setReadTimeout(backend.readTimeout);
               connection.setDoOutput(true);
               // Redirects are not followed here so that 301, 302 and 307 reach the code below,
               // which hands the Location back to the caller.
               connection.setInstanceFollowRedirects(false);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
               connection.setRequestProperty("Content-Encoding", "gzip");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Accept-Encoding", "gzip");
               String apiKey = request.apiKey;
               if (apiKey != null) {
                  connection.setRequestProperty("X-Goog-Api-Key", apiKey);
               }

               // The gzip stream must be closed before getResponseCode, since closing writes the
               // gzip trailer and completes the request body.
               try (OutputStream outputStream = connection.getOutputStream();
                    OutputStream stream = new GZIPOutputStream(outputStream)) {
                  RequestEncoder encoder = backend.dataEncoder;
                  LogBatch body = request.body;
                  BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                  EncoderConfig config = (EncoderConfig)encoder.config;
                  JsonEncoderContext encoderContext = new JsonEncoderContext(
                     writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
                  );
                  encoderContext.add(body);
                  encoderContext.close();
                  encoderContext.jsonWriter.flush();
               } catch (ConnectException | UnknownHostException e) {
                  Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                  return new UploadResponse(500, null, 0L);
               } catch (EncodingFailedException | IOException e) {
                  Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                  return new UploadResponse(400, null, 0L);
               }

               int responseCode = connection.getResponseCode();
               Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
               Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
               Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
               // 301, 302 and 307 skip the body and return the Location URL with no wait.
               if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                  // Any other status except 200 is returned as is, with no redirect and a wait of
                  // 0, and its body is never read.
                  if (responseCode != 200) {
                     return new UploadResponse(responseCode, null, 0L);
                  }

                  try (InputStream inputStream = connection.getInputStream();
                       InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                          ? new GZIPInputStream(inputStream)
                          : inputStream) {
                     long nextRequestWaitMillis =
                        ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                     return new UploadResponse(responseCode, null, nextRequestWaitMillis);
                  }
               }

               // If Location is absent, the URL constructor throws, and the exception leaves
               // through sneakyThrow.
               String location = connection.getHeaderField("Location");
               return new UploadResponse(responseCode, new URL(location), 0L);
            }
            // Kinds without their own case return target unchanged and ignore input.
            default:
               return this.target;
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException are rethrown unwrapped, even though apply
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         case 7:
            PlaylistView view = (PlaylistView)this.target;
            // The value is unboxed, so a null value throws a NullPointerException.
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
            // A null uri shows no dialog.
            if (uri != null) {
               String uriString = uri.toString();
               ImportPlaylistDialog dialog = new ImportPlaylistDialog();
               Bundle arguments = new Bundle();
               arguments.putSerializable("uriString", uriString);
               dialog.setArguments(arguments);
               dialog.show(fragment.requireActivity().getSupportFragmentManager(), "import_playlist");
            }
      }
   }

   @Override
   public void onResult(String key, Bundle bundle) {
      ((BundleResultFunction)this.target).invoke(key, bundle);
   }

   @Override
   public void onSuccess(Object result) {
      ((ValueFunction)this.target).invoke(result);
   }

   @Override
   public ReadOnlyList buildNodes(int rendererIndex, MediaTrackGroup group, int[] formatSupport) {
      TrackSelectionParams params = (TrackSelectionParams)this.target;
      ReadOnlyIterator sharedIterator = ListFactory.SHARED_ITERATOR;
      // Storage starts at 4 slots and grows only when the next track would not fit, so a fifth
      // track is the first to trigger a copy.
      ArgumentChecks.checkNonNegative(4, "initialCapacity");
      Object[] elements = new Object[4];
      int size = 0;
      // Every track in the group gets one choice; formatSupport needs at least group.length
      // entries, or indexing fails.
      for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
         TrackChoice choice = new TrackChoice(rendererIndex, group, trackIndex, params, formatSupport[trackIndex]);
         int newCapacity = CapacityPolicy.expandedCapacity(elements.length, size + 1);
         if (newCapacity > elements.length) {
            elements = Arrays.copyOf(elements, newCapacity);
         }
         elements[size] = choice;
         size++;
      }
      return ListFactory.fromArray(size, elements);
   }

   @Override
   public void onFailure(Exception exception) {
      ((ResultHolder)this.target).done = true;
   }

   @Override
   public void onAlbumSelected(Object value) {
      switch (this.kind) {
         case 0:
            ArtistDetailFragment artistFragment = (ArtistDetailFragment)this.target;
            Album artistAlbum = (Album)value;
            int artistRequestCode = ArtistDetailFragment.REQUEST_CODE;
            MathUtils2.viewModelOf(artistFragment).setAlbum(artistAlbum);
            break;
         default:
            GenreDetailFragment genreFragment = (GenreDetailFragment)this.target;
            Album genreAlbum = (Album)value;
            int genreRequestCode = GenreDetailFragment.REQUEST_CODE;
            MathUtils2.viewModelOf(genreFragment).setAlbum(genreAlbum);
      }
   }

   @Override
   public void perform() {
      UpdateManager manager = ((MainActivity)this.target).appUpdateManager;
      // Without an update manager, nothing happens.
      if (manager != null) {
         UsageReportingClient client = (UsageReportingClient)manager.managerProvider.get();
         UpdateWrapper wrapper = client.callbacks;
         String packageName = client.context.getPackageName();
         UiHandler handler = wrapper.handler;
         // Without a handler, the error -9 is logged and set on a task source that no caller
         // receives, so no update is completed.
         if (handler == null) {
            PlayLogger logger = UpdateWrapper.logger;
            Object[] args = new Object[]{-9};
            // Level 6 is Log.ERROR, so the message is formatted only if that level is loggable for
            // the tag.
            if (Log.isLoggable("PlayCore", 6)) {
               Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args));
            }
            InstallError error = new InstallError(-9);
            new TaskSource().setException(error);
         } else {
            UpdateWrapper.logger.logInfo("completeUpdate(%s)", packageName);
            TaskCompletionSource2 source = new TaskCompletionSource2();
            UpdateRunnable completeTask = new UpdateRunnable(wrapper, source, source, packageName, 1);
            // The completing task is wrapped in a second task and posted, so completion runs on
            // the handler and not on the caller.
            UpdateRunnable postedTask = new UpdateRunnable(handler, source, source, completeTask, 2);
            handler.getHandler().post(postedTask);
         }
      }
   }

   /**
    * The sources are fixed to LIGHTNESS and CHROMA, so only those branches of the two switches
    * run.
    */
   public Xyz hctToXyz(double lightness, double chroma, double hue) {
      ViewingConditions conditions = ((Zcam)this.target).viewingConditions;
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
            // For example, lightness 100 gives whiteResponse / nbb.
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
            colorfulness = chromaValue * whiteResponse / 100;
      }

      double eccentricity = Math.cos(Math.toRadians(hue + 89.038)) + 1.015;
      double magnitude = Math.pow(
         colorfulness * conditions.brightnessFactor / (Math.pow(eccentricity, 0.068) * 100.0 * conditions.flRoot), 1.3513513513513513
      );
      double hueRadians = Math.toRadians(hue);
      double az = Math.cos(hueRadians) * magnitude;
      double bz = Math.sin(hueRadians) * magnitude;
      double izOffset = iz + 3.7035226210190005E-11;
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
      // Each component is divided by the reference white's Y before the final linear mix.
      double whiteY = conditions.referenceWhite.y;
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
      // The result is truncated toward zero; fraction 200 gives 22 and fraction 5 gives 0.
      int radius = (int)(fraction * 0.11F);
      // Work and invalidation happen only when the truncated radius actually changes.
      if (button.getCornerRadius() != radius) {
         button.setCornerRadius(radius);
         button.invalidate();
      }
   }

   public void updateTranslation() {
      Presenter presenter = (Presenter)this.target;
      SnackbarView snackbarView = presenter.snackbarView;
      // Translation is applied only when the animation mode is 0 and the presenter allows it.
      if (snackbarView.getAnimationMode() == 0) {
         if (presenter.shouldTranslate()) {
            snackbarView.setTranslationY(presenter.computeTranslation());
         }
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      SettingsSearchOverlay overlay = (SettingsSearchOverlay)this.target;
      PathInterpolator interpolator = SettingsSearchOverlay.ACCELERATE_INTERPOLATOR;
      overlay.bottomPadding = insets.getInsets(8).bottom;
      // The anchor is recomputed only while the overlay is visible, but the bottom padding is
      // always stored.
      if (overlay.getVisibility() == 0) {
         overlay.updateAnchorPosition();
      }

      return insets;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 1:
            return ContextProvider.provide((Context)this.target);
         case 13:
            return (AnimationCallback2)this.target;
         case 14:
            return (ObserverHolder)this.target;
         case 15:
            return (ScopeHolder)this.target;
         case 16:
            return (StateHolder)this.target;
         default:
            return (EventMarker)this.target;
      }
   }

   @Override
   public void handleMessage(int what, Object payload) {
      CrossfadeController controller = ((FfmpegPlayer)this.target).fadeController;
      AutoEqAdapter player = controller.player;
      // Nothing happens unless the controller is ARMED.
      if (controller.state != ArmingState.ARMED) {
         return;
      }

      long position = player.getPosition();
      long now = ((PlayerClock)((FfmpegPlayer)player.engine).getClock()).now();
      long delay;
      // With a known position, the delay is the time left until that position; otherwise it is the
      // full lookahead.
      if (position > 0L) {
         delay = position - now;
      } else {
         delay = controller.lookaheadMs;
      }

      long lookahead = controller.lookaheadMs;
      // The delay is clamped between 50 and the lookahead, which is raised to at least 50. For
      // example, position 1000, now 900 and lookahead 500 give 100, while a lookahead of 30 forces
      // 50.
      controller.startFade(MathUtils2.clamp(delay, 50L, lookahead < 50L ? 50L : lookahead));
   }

   @Override
   public void invoke(Object value) {
      switch (this.kind) {
         case 9: {
            ((Cache)value).lastError = (PlaybackError)this.target;
            break;
         }
         case 10: {
            PeriodContext context = (PeriodContext)this.target;
            Cache cache = (Cache)value;
            MediaPeriodKey periodId = context.mediaPeriodId;
            if (periodId != null) {
               SessionTracker tracker = cache.sessionTracker;
               MediaTimeline timeline = context.timeline;
               String sessionId;
               // The session is found or created while holding the tracker's lock.
               synchronized (tracker) {
                  sessionId = tracker.getOrAddSession(timeline.getPeriodByUid(periodId.periodUid, tracker.period).windowIndex, periodId).sessionId;
               }
               Long previousBytes = (Long)cache.loadedBytes.get(sessionId);
               Long previousDuration = (Long)cache.loadDurations.get(sessionId);
               // Existing totals are written back unchanged and missing ones start at 0, so after
               // this call both maps hold an entry for the session.
               cache.loadedBytes.put(sessionId, previousBytes == null ? 0L : previousBytes.longValue());
               cache.loadDurations.put(sessionId, (previousDuration != null ? previousDuration.longValue() : 0L) + 0);
            }
            break;
         }
         default:
            ((PlayerEventListener)value).configure((RendererConfig)this.target);
      }
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      MenuSelectionController controller = ((Callback2)this.target).controller;
      if (controller != null) {
         boolean handled;
         if (item.getItemId() == R.id.select_all) {
            BaseSectionedAdapter adapter = controller.adapter;
            if (adapter != null) {
               // Select all replaces the selection with every adapter item, in adapter order; it
               // does nothing if there is no adapter.
               LinkedHashSet allItems = new LinkedHashSet(adapter.items);

               adapter.selectionState.setValue(allItems);
            }

            handled = true;
         } else {
            // Other items go to the host, and the selection is cleared whether or not the host
            // handled the item.
            MenuSelectionListener listener = (MenuSelectionListener)controller.host;
            handled = listener.onMenuItemSelected(item);
            controller.clearSelection();
         }

         if (handled) {
            return true;
         }
      }

      // False is returned when there is no controller or the host did not handle the item.
      return false;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the throwable is rethrown as is. The method never returns,
      // and its return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
