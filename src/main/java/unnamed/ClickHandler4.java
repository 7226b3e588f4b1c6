/*
 * Shared click listener for many screens: caseIndex picks an action, and target is cast to the
 * type that action needs, so pairing an index with a target of another type fails with
 * ClassCastException at click time. Most cases make one call, such as dismissing a dialog or
 * invoking a stored callback. Case 0 selects an AutoEq entry and case 13 opens the player sheet,
 * and both touch state outside the clicked view. Indices with no case, such as 3, 15 to 18, 21 or
 * anything above 28, fall to the default, which casts target to DraftToggleTask.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.autoeq.AutoEqEntry;
import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog;
import com.pelvefen.music.dialogs.replaygain.PreampDialog;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.HomeItems;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.squareup.moshi.JsonAdapter;

public final class ClickHandler4 implements View.OnClickListener {

    public final Object target;
    public final int caseIndex;

    public ClickHandler4(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                AutoEqViewHolder holder = (AutoEqViewHolder) target;
                AutoEqEntry entry = holder.entry;
                // While holder.entry is null the click does nothing at all, not even the reload at
                // the end.
                if (entry != null) {
                    AutoEqPickerFragment fragment = (AutoEqPickerFragment) holder.adapter.fragment;
                    AutoEqManager manager = fragment.getViewModel().entries;
                    AutoEqProfile profile = new AutoEqProfile(entry.name, entry.brand, entry.model, entry.source, entry.variant);

                    // Selecting a profile also resets the target flow and the stored preset to
                    // NEUTRAL and turns customEnabled on, whatever they held before.
                    MutableStateFlow stateFlow = manager.profileFlow;
                    // getClass() throws NullPointerException on a null flow, before setValue is
                    // reached.
                    stateFlow.getClass();
                    stateFlow.setValue(profile);

                    manager.targetFlow.setValue(EqPreset.NEUTRAL);

                    AppSettings settings = (AppSettings) manager.settings;
                    settings.eqPreset.writeValue("NEUTRAL");
                    settings.customEnabled.writeValue(Boolean.TRUE);

                    Object payload;
                    // A Throwable from resolving the lazy adapter or from toJson does not escape
                    // the click; it is wrapped as a failure value instead.
                    try {
                        payload = ((JsonAdapter) manager.profileMoshiLazy.getValue()).toJson(profile);
                    } catch (Throwable t) {
                        payload = CoroutineUtils.createFailure(t);
                    }

                    // A kotlin.Result.Failure payload is treated as no JSON.
                    String string = (String) (payload instanceof kotlin.Result.Failure ? null : payload);
                    SharedPreferences prefs = (SharedPreferences) manager.prefsLazy.getValue();
                    SharedPreferences.Editor editor = prefs.edit();

                    // Null or empty JSON removes profile_json rather than storing an empty string;
                    // it is the same key the clear action in AutoEqClickListener removes.
                    if (string != null && string.length() != 0) {
                        editor.putString("profile_json", string);
                    } else {
                        editor.remove("profile_json");
                    }
                    editor.apply();

                    // The static service may be null; then only the persist step is skipped, and
                    // the reload below still runs.
                    MusicService service = PlaybackQueueControls.service;
                    if (service != null) {
                        service.persistQueue();
                    }

                    // Catalog reload and sheet resize come last, after the flows, settings and
                    // preferences are all updated.
                    fragment.getViewModel().reloadCatalog();
                    fragment.updateSheetHeight();
                }
                return;
            }
            case 1: {
                ((Callback2) target).invoke();
                return;
            }
            case 2: {
                ((ChangelogDialog) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/")));
                return;
            }
            case 4: {
                ((SongListDialog) target).dismiss();
                return;
            }
            case 5: {
                ((PlaylistConfirmDialog) target).dismiss();
                return;
            }
            case 6: {
                ((Function0) ((ClickAction) target).action).invoke();
                return;
            }
            case 7: {
                ((DialogInterface) target).dismiss();
                return;
            }
            case 8: {
                // The home screen navigates using the int value of the LISTEN_STATS item.
                int value = HomeItems.LISTEN_STATS.getValue();
                ((HomeFragment) ((Marker3) target)).navigate(value);
                return;
            }
            case 9: {
                ((ServiceFactory2) target).invoke();
                return;
            }
            case 10: {
                ((MainActivity) target).setImmersive(true);
                return;
            }
            case 11: {
                ((ExpandableSearchBinding) target).expandableSearch.collapse();
                return;
            }
            case 12: {
                VolumeBarController holder = (VolumeBarController) target;
                // With no current playback the click has no effect; otherwise the volume is set to
                // 0.
                PlaybackController3 controller = ((MediaPlayerController) holder.controller).currentPlayback;
                if (controller != null) {
                    controller.setVolume(0);
                }
                return;
            }
            case 13: {
                Controller controller = (PlayerFragment) target;

                MusicService service = PlaybackQueueControls.service;
                if (service != null) {
                    // Foreground is requested only when the static service exists, and before the
                    // sheet UI changes.
                    service.setForeground(true);
                }

                BindingBase2 base = controller.binding;
                u456u593.å(base);

                PlayerBarBinding bar = ((PlayerSheetBinding) base).playerBar;
                // Each link of playerBar, cover and drawable may be missing; the animation starts
                // only when the cover drawable is an Animatable, so a plain image skips it.
                Drawable arrowDrawable = null;
                if (bar != null) {
                    ImageView image = bar.cover;
                    if (image != null) {
                        arrowDrawable = image.getDrawable();
                    }
                }
                Animatable animatable = arrowDrawable instanceof Animatable ? (Animatable) arrowDrawable : null;
                if (animatable != null) {
                    animatable.start();
                }
                // Expands the player sheet, as the queue's open does (NowPlayingController collects uiState).
                ((PlayerFragment) target).getControlsViewModel().uiState.setValue(true);
                return;
            }
            case 14: {
                ((Throwing) target).throwError();
                // If throwError returns, throw null raises NullPointerException, so this case
                // never returns normally or falls into the next case.
                throw null;
            }
            case 19: {
                ((QueueAdapter3) target).dispatcher.onClick(view);
                return;
            }
            case 20: {
                ((Presenter) target).present();
                return;
            }
            case 22: {
                ((ImportPlaylistDialog) target).dismiss();
                return;
            }
            case 23: {
                ((PreampDialog) target).dismiss();
                return;
            }
            case 24: {
                ((HubRow) target).onClick.invoke(view);
                return;
            }
            case 25: {
                // A null album plays nothing; otherwise all its songs play, starting at position
                // 0.
                Album album = (Album) ImageLoaderHelper.albumOf((AlbumItemAdapter) target);
                if (album != null) {
                    PlaybackQueueControls.playSongs(album.getSongs(), 0, true);
                }
                return;
            }
            case 26: {
                ((RenamePlaylistDialogFragment) target).dismiss();
                return;
            }
            case 27: {
                // onDismiss is optional; with none set, the click has no effect.
                Function0 action = ((SettingsSearchOverlay) target).onDismiss;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 28: {
                BottomSheetDialogFragment state = (BottomSheetDialogFragment) target;
                state.expandSheet();
                return;
            }
            default: {
                ((DraftToggleTask) target).invoke();
                return;
            }
        }
    }
}
