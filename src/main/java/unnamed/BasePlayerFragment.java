/*
 * Base for player screens that share a sleep timer display, a lyrics toggle and an overflow
 * button. The constructor sets up two activity-scoped view models lazily and five empty view
 * holders. onViewCreated fills the holders from the binding root, wires the click listeners and
 * observers, and creates the tick handler. onResume starts the handler's repeating message 2 and
 * onStop cancels it, while onTick writes the remaining time into the timer text. onViewCreated
 * must run before onResume, onStop or onDestroyView, because each of these throws if the tick
 * handler is still unset.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.activities.base.MusicServiceViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class BasePlayerFragment extends Controller implements TimerTickListener {

  /**
   * The lambdas 0 to 2 return the activity's store, extras and factory, so every fragment of the
   * same activity shares this instance.
   */
  public final Lazy mainActivityViewModel;

  /**
   * Scoped to the activity through lambdas 3 to 5; its boolean state drives the lyrics toggle's
   * activated look, and tapping the toggle flips it.
   */
  public final Lazy sleepTimerViewModel;

  /**
   * Created in onViewCreated; the lifecycle methods below throw an uninitialized-property
   * exception when it is still null.
   */
  public TimerTickHandler sleepTimerViewUpdateHelper;

  /**
   * Each of these five holders gets its view in onViewCreated and is read by the listeners and
   * callbacks after that.
   */
  public final CastApi toggleLyrics;

  public final CastApi timerContainer;

  public final CastApi timerText;

  public final CastApi ivSleepTimer;

  public final CastApi ivOverflow;

  /**
   * Kept in the same order as the holder fields, from 0 for toggleLyrics to 4 for ivOverflow;
   * PlayerStateCallback and SleepTimerObserver use these indices too.
   */
  public static final KProperty[] delegatedProperties = {
      new PropertyReference1Impl(BasePlayerFragment.class, "toggleLyrics", "getToggleLyrics()Landroid/view/View;", 0),
      new PropertyReference1Impl(BasePlayerFragment.class, "timerContainer", "getTimerContainer()Landroid/view/ViewGroup;", 0),
      new PropertyReference1Impl(BasePlayerFragment.class, "timerText", "getTimerText()Landroid/widget/TextView;", 0),
      new PropertyReference1Impl(BasePlayerFragment.class, "ivSleepTimer", "getIvSleepTimer()Landroid/widget/ImageView;", 0),
      new PropertyReference1Impl(BasePlayerFragment.class, "ivOverflow", "getIvOverflow()Landroid/view/View;", 0)};

  public BasePlayerFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.mainActivityViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new FragmentViewModelLambda(this, 0), new FragmentViewModelLambda(this, 1), new FragmentViewModelLambda(this, 2));
    this.sleepTimerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ControlsViewModel.class), new FragmentViewModelLambda(this, 3), new FragmentViewModelLambda(this, 4), new FragmentViewModelLambda(this, 5));
    this.toggleLyrics = new CastApi(this);
    this.timerContainer = new CastApi(this);
    this.timerText = new CastApi(this);
    this.ivSleepTimer = new CastApi(this);
    this.ivOverflow = new CastApi(this);
  }

  /** The service's state for the player screens: the sleep timer's state among it. */
  public final MusicServiceViewModel getViewModel() {
    return getMusicServiceViewModel();
  }

  @Override // unnamed.TimerTickListener
  public final void onTick(long remainingTimeInMillis) {
    // Called by the tick handler with the time left; the text shows it as SongUtils.formatDuration
    // renders it, so timerText must already be filled.
    KProperty property = delegatedProperties[2];
    TextView timerTextView = (TextView) this.timerText.getValue();
    Uri uri = SongUtils.ALBUM_ART_URI;
    timerTextView.setText(SongUtils.formatDuration(remainingTimeInMillis));
  }

  @Override // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflater is re-themed with one of two styles chosen by the dark-theme setting, so the
    // layout inflates with the matching theme.
    return super.onCreateView(inflater.cloneInContext(new ContextThemeWrapper(this.getActivity(),
        this.getSettings().isDarkTheme() ? R.style.a8h : R.style.a8g)), container, savedInstanceState);
  }

  @Override // androidx.fragment.app.Fragment
  public void onDestroyView() {
    TimerTickHandler helper = this.sleepTimerViewUpdateHelper;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sleepTimerViewUpdateHelper");
      throw null;
    }
    // Clearing the listener keeps later ticks from reaching views that are being destroyed; the
    // handler object itself is kept.
    helper.listener = null;
    super.onDestroyView();
  }

  @Override // androidx.fragment.app.Fragment
  public final void onResume() {
    super.onResume();
    TimerTickHandler helper = this.sleepTimerViewUpdateHelper;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sleepTimerViewUpdateHelper");
      throw null;
    }
    // If ticking is already on, nothing is posted, so a second resume cannot start a second
    // message chain.
    if (helper.tickEnabled) {
      return;
    }
    helper.tickEnabled = true;
    // Any queued message 2 is dropped before the new one is sent 1 ms later, leaving one pending
    // tick.
    Message message = helper.obtainMessage(2);
    helper.removeMessages(2);
    helper.sendMessageDelayed(message, 1L);
  }

  @Override // androidx.fragment.app.Fragment
  public final void onStop() {
    super.onStop();
    TimerTickHandler helper = this.sleepTimerViewUpdateHelper;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sleepTimerViewUpdateHelper");
      throw null;
    }
    if (!helper.tickEnabled) {
      return;
    }
    helper.tickEnabled = false;
    // Dropping the queued message 2 stops updates until the next onResume.
    helper.removeMessages(2);
  }

  @Override // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    BindingBase2 binding = this.binding;
    Intrinsics.checkNotNull(binding);
    // The binding must be set here, since checkNotNull throws; every holder is filled from the
    // binding root by view id.
    View toggleLyricsView = binding.getRoot().findViewById(R.id.toggle_lyrics);
    KProperty[] properties = delegatedProperties;
    KProperty toggleLyricsProperty = properties[0];
    CastApi toggleLyrics = this.toggleLyrics;
    toggleLyrics.value = toggleLyricsView;
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    ViewGroup timerContainerView = (ViewGroup) binding.getRoot().findViewById(R.id.timer_container);
    KProperty timerContainerProperty = properties[1];
    CastApi timerContainer = this.timerContainer;
    timerContainer.value = timerContainerView;
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    TextView timerTextView = (TextView) binding.getRoot().findViewById(R.id.timer_text);
    KProperty timerTextProperty = properties[2];
    this.timerText.value = timerTextView;
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    ImageView sleepTimerIcon = (ImageView) binding.getRoot().findViewById(R.id.iv_sleep_timer);
    KProperty ivSleepTimerProperty = properties[3];
    this.ivSleepTimer.value = sleepTimerIcon;
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    View overflowView = binding.getRoot().findViewById(R.id.iv_overflow);
    KProperty ivOverflowProperty = properties[4];
    CastApi ivOverflow = this.ivOverflow;
    ivOverflow.value = overflowView;
    KProperty longClickProperty = properties[0];
    ((View) toggleLyrics.getValue()).setOnLongClickListener(new PlayButtonLongClickListener(0, this));
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    binding.getRoot().findViewById(R.id.bottom_controls_container).setOnClickListener(new ControlClickListener(this, 0));
    // PlayerStateCallback index 0 receives a Boolean and the timer state, and shows or hides the
    // timer text and icon.
    this.getViewModel().state.observe(this.getViewLifecycleOwner(), new FirstCallConsumer(new PlayerStateCallback(0, this)));
    KProperty timerClickProperty = properties[1];
    ((ViewGroup) timerContainer.getValue()).setOnClickListener(new ControlClickListener(this, 1));
    // Must exist before onResume, which starts its ticks.
    this.sleepTimerViewUpdateHelper = new TimerTickHandler(this);
    KProperty overflowClickProperty = properties[4];
    ((View) ivOverflow.getValue()).setOnClickListener(new ControlClickListener(this, 2));
    ((ControlsViewModel) this.sleepTimerViewModel.getValue()).state.observe(this.getViewLifecycleOwner(), new SleepTimerObserver(0, this));
    KProperty toggleClickProperty = properties[0];
    ((View) toggleLyrics.getValue()).setOnClickListener(new ControlClickListener(this, 3));
  }
}
