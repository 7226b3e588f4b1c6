package unnamed;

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

/**
 * Shared click listener. caseIndex chooses the action, and target must be the type that case casts
 * to, or onClick throws ClassCastException. Default handles indices above 28.
 */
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
                // A holder with no bound entry ignores the click.
                if (entry != null) {
                    AutoEqPickerFragment fragment = (AutoEqPickerFragment) holder.adapter.fragment;
                    AutoEqManager manager = fragment.getViewModel().entries;
                    AutoEqProfile profile = new AutoEqProfile(entry.name, entry.brand, entry.model, entry.source, entry.variant);

                    // getClass() acts only as a null check on the flow before the write.
                    MutableStateFlow stateFlow = manager.profileFlow;
                    stateFlow.getClass();
                    stateFlow.setValue(profile);

                    // Choosing a profile resets the preset to NEUTRAL and turns custom EQ on, both
                    // in memory and in settings.
                    manager.targetFlow.setValue(EqPreset.NEUTRAL);

                    AppSettings settings = (AppSettings) manager.settings;
                    settings.eqPreset.writeValue("NEUTRAL");
                    settings.customEnabled.writeValue(Boolean.TRUE);

                    Object payload;
                    // Any Throwable from serialization is caught and wrapped, so the click never
                    // fails here.
                    try {
                        payload = ((JsonAdapter) manager.profileMoshiLazy.getValue()).toJson(profile);
                    } catch (Throwable t) {
                        payload = CoroutineUtils.createFailure(t);
                    }

                    // A kotlin.Result.Failure payload is treated as no JSON.
                    String string = (String) (payload instanceof kotlin.Result.Failure ? null : payload);
                    SharedPreferences prefs = (SharedPreferences) manager.prefsLazy.getValue();
                    SharedPreferences.Editor editor = prefs.edit();

                    // Null or empty JSON removes the key, so a failed serialization never leaves
                    // an older profile stored.
                    if (string != null && string.length() != 0) {
                        editor.putString("profile_json", string);
                    } else {
                        editor.remove("profile_json");
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();

                    // The service may not be running, and then nothing is persisted.
                    MusicService service = PlaybackQueueControls.service;
                    if (service != null) {
                        service.persistQueue();
                    }

                    // Same reload-then-update sequence as the reset action in AutoEqClickListener.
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
            case 3: {
                u441u610 delegate = (u441u610) target;
                // If the field is null nothing happens, and ȁ() is not called either.
                EditText editText = delegate.ä;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    delegate.ȁ();
                }
                return;
            }
            case 4: {
                ((SongListDialog) target).a̝(false, false);
                return;
            }
            case 5: {
                ((PlaylistConfirmDialog) target).a̝(false, false);
                return;
            }
            case 6: {
                ((Function0) ((ActionHolder) target).action).invoke();
                return;
            }
            case 7: {
                ((Dismisser) target).dismiss();
                return;
            }
            case 8: {
                // Selects the LISTEN_STATS home item by its int value.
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
                BindingHolder holder = (BindingHolder) target;
                PlaybackController3 controller = ((MediaPlayerController) holder.owner).currentPlayback;
                if (controller != null) {
                    controller.setVolume(0);
                }
                return;
            }
            case 13: {
                Controller controller = (PlayerFragment) target;

                MusicService service = PlaybackQueueControls.service;
                if (service != null) {
                    service.setForeground(true);
                }

                BindingBase2 base = controller.base;
                u456u593.å(base);

                PlayerBarBinding bar = ((PlayerSheetBinding) base).playerBar;
                Drawable arrowDrawable = null;
                if (bar != null) {
                    ImageView image = bar.artwork;
                    if (image != null) {
                        arrowDrawable = image.getDrawable();
                    }
                }
                // Only an animatable drawable is started. A missing bar, image or drawable makes
                // this a no-op.
                Animatable animatable = arrowDrawable instanceof Animatable ? (Animatable) arrowDrawable : null;
                if (animatable != null) {
                    animatable.start();
                }
                return;
            }
            case 14: {
                ((Throwing) target).throwError();
                // If throwError returns, throw null raises NullPointerException, so this case
                // never returns normally or falls into case 15.
                throw null;
            }
            case 15: {
                ((ju32b) target).dismiss();
                return;
            }
            case 16: {
                ((ju33d) target).dismiss();
                return;
            }
            case 17: {
                androidx.mediarouter.app.au304 holder = (androidx.mediarouter.app.au304) target;
                ju345 controller = holder.a̗;
                ju352 controllerRoute = controller.a̙;
                Handler handler = controller.a̔;
                // Drops any pending delayed message 2 before the controller moves to this holder's
                // route. It is posted again below.
                if (controllerRoute != null) {
                    handler.removeMessages(2);
                }
                controller.a̙ = holder.a̔;

                // Flips the button's activated state. The activated state maps to progress 0.
                boolean newState = !view.isActivated();
                int progress;
                if (!newState) {
                    // Leaving the muted state restores the saved volume, at least 1.
                    Integer saved = (Integer) controller.a̚.get(holder.a̔.â);
                    // For example, saved 0 gives 1, saved 7 gives 7, and no saved value gives 1.
                    progress = saved != null ? Math.max(1, saved.intValue()) : 1;
                } else {
                    progress = 0;
                }

                holder.a̖(newState);
                holder.a̖.setProgress(progress);
                holder.a̔.ả(progress);
                // Posts message 2 with a 500 ms delay. Another click within that time cancels it
                // and posts it again.
                handler.sendEmptyMessageDelayed(2, 500L);
                return;
            }
            case 18: {
                ju340 routeHolder = (ju340) target;
                ju354 sessionManager = routeHolder.a̚.ǎ.ä;
                ju352 route = routeHolder.a̙;
                // getClass() acts only as a null check on sessionManager.
                sessionManager.getClass();

                // A null route is rejected before any session work begins.
                if (route == null) {
                    throw new NullPointerException("route must not be null");
                }

                ju354.á();
                iu596 controller = ju354.â();
                ju34f session = controller.ã.à();
                if (session != null) {
                    List routes = Collections.singletonList(route);
                    ArrayList validRouteIds = new ArrayList();
                    for (Object obj : routes) {
                        ju352 mediaRoute = (ju352) obj;
                        // Routes the session does not accept are skipped. The toString() calls do
                        // not affect the result.
                        if (!session.a̐(mediaRoute)) {
                            mediaRoute.toString();
                        } else {
                            validRouteIds.add(mediaRoute.á);
                        }
                    }
                    // If no route is accepted the session is left alone, but the visibility
                    // changes below still run.
                    if (!validRouteIds.isEmpty()) {
                        if (session.ă()) {
                            ju349 dynamicRoute = controller.ā;
                            // Only a ju348 can take the route ids. Anything else throws, which
                            // also skips the visibility changes.
                            if (dynamicRoute instanceof ju348) {
                                ((ju348) dynamicRoute).a̎(validRouteIds);
                            } else {
                                throw new IllegalStateException("There is no currently selected dynamic group route.");
                            }
                        } else {
                            if (session.a̎()) {
                                controller.a̅();
                                session.toString();
                            } else {
                                session.toString();
                            }
                        }
                    }
                }

                // 4 is View.INVISIBLE and 0 is View.VISIBLE. This runs whether or not a session
                // exists.
                routeHolder.a̕.setVisibility(4);
                routeHolder.a̖.setVisibility(0);
                return;
            }
            case 19: {
                ((QueueAdapter3) target).clickListener.onClick(view);
                return;
            }
            case 20: {
                ((Presenter) target).present();
                return;
            }
            case 21: {
                u458u20db delegate = (u458u20db) target;
                TextView textView = delegate.a̅;
                if (textView != null) {
                    // The cursor position is read before the toggle and restored after it.
                    int selectionEnd = textView.getSelectionEnd();

                    TextView tv = delegate.a̅;
                    // Switches between masked text and plain text.
                    if (tv != null && tv.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.a̅.setTransformationMethod(null);
                    } else {
                        delegate.a̅.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // A negative selection end means there is no cursor, so nothing is restored.
                    if (selectionEnd >= 0) {
                        delegate.a̅.setSelection(selectionEnd);
                    }
                    delegate.ȁ();
                }
                return;
            }
            case 22: {
                ((ImportPlaylistDialog) target).a̝(false, false);
                return;
            }
            case 23: {
                ((PreampDialog) target).a̝(false, false);
                return;
            }
            case 24: {
                ((HubRow) target).action.invoke(view);
                return;
            }
            case 25: {
                Album album = (Album) AlbumResolver.resolve((AlbumItemAdapter) target);
                if (album != null) {
                    // Plays from the first song. If the album cannot be resolved, the click is
                    // ignored.
                    PlaybackQueueControls.playSongs(album.getSongs(), 0, true);
                }
                return;
            }
            case 26: {
                ((RenamePlaylistDialogFragment) target).a̝(false, false);
                return;
            }
            case 27: {
                Function0 action = ((SettingsSearchOverlay) target).onDismiss;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 28: {
                SearchState state = (SearchState) target;
                state.expandSheet();
                return;
            }
            // Handles every index above 28.
            default: {
                ((DraftToggleTask) target).invoke();
                return;
            }
        }
    }
}
