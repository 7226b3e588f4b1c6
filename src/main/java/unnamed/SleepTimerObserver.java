/*
 * Single-argument observer with three roles chosen by index. Index 0 copies a boolean onto a
 * BasePlayerFragment's lyrics toggle as its activated state. Index 1 waits for a lifecycle owner
 * and then moves a DialogFragment's view into its dialog. Any other index hands a one-shot event's
 * content to a Function1 the first time the event is seen.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.lifecycle.LifecycleOwner;

public final class SleepTimerObserver implements ResultCallback6 {

  public final int index;

  public final Object target;

  public SleepTimerObserver(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override // unnamed.ResultCallback6
  public final void onResult(Object p1) {
    switch (this.index) {
      case 0: {
        boolean activated = (Boolean) p1;
        CastApi toggleLyrics = ((BasePlayerFragment) this.target).toggleLyrics;
        KProperty property = BasePlayerFragment.delegatedProperties[0];
        ((View) toggleLyrics.getValue()).setActivated(activated);
        return;
      }
      case 1: {
        LifecycleOwner owner = (LifecycleOwner) p1;
        DialogFragment dialogFragment = (DialogFragment) this.target;
        // Acts only when an owner has arrived and the fragment shows a dialog.
        if (owner != null && dialogFragment.getShowsDialog()) {
          View view = dialogFragment.requireView();
          // A view that already has a parent is attached to a container, which dialog mode rejects
          // by throwing.
          if (view.getParent() != null) {
            throw new IllegalStateException("DialogFragment can not be attached to a container view");
          }
          if (dialogFragment.getDialog() != null) {
            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
              Objects.toString(dialogFragment.getDialog());
            }
            // The fragment's view becomes the dialog's content only when a dialog exists.
            dialogFragment.getDialog().setContentView(view);
          }
        }
        return;
      }
      default: {
        RequestLock event = (RequestLock) p1;
        Object content;
        // The first read marks the event as pending and takes its content; later deliveries of the
        // same event get null and call nothing.
        if (event.pending) {
          content = null;
        } else {
          event.pending = true;
          content = event.lock;
        }
        // Null content is skipped, whether the event was already consumed or held nothing.
        if (content != null) {
          ((Function1) this.target).invoke(content);
        }
        return;
      }
    }
  }
}
