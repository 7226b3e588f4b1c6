/*
 * Runnable with two modes, picked by the constructor. Kind 0 treats views and names as the old and
 * new item lists. It passes an ItemsDiffCallback over this object to u440u7f1.ã, then posts a
 * DeferredRemovalRunnable with the result on the owning DiffConfig's mainThreadExecutor. Kind 1
 * copies transition names onto two lists of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class TransitionRunnable implements Runnable {

  public final Object owner;
  public final int kind;
  public final List views;
  public final List names;
  /**
   * Kind 0 stores the finish runnable here, and kind 1 stores the second view list.
   */
  public final Object otherViews;
    public final int count;

    public TransitionRunnable(
            int count,
            ArrayList views,
            ArrayList names,
            ArrayList otherViews,
            ArrayList owner
    ) {
        this.kind = 1;
        this.count = count;
        this.views = views;
        this.names = names;
        this.otherViews = otherViews;
        this.owner = owner;
    }

  public TransitionRunnable(DiffConfig owner, List views, List names, int count, Runnable finishRunnable) {
        this.kind = 0;
        this.owner = owner;
    this.views = views;
    this.names = names;
    this.count = count;
    this.otherViews = finishRunnable;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        eu307 diffResult = u440u7f1.ã(
            new ItemsDiffCallback(this)
        );
        ((DiffConfig) owner).mainThreadExecutor.execute(
            new DeferredRemovalRunnable(this, diffResult, 2, false)
        );
        break;
      default:
        // Each of the four lists must hold at least count entries or get throws
        // IndexOutOfBoundsException. views[i] takes names[i], and otherViews[i] takes owner[i].
        for (int i = 0; i < this.count; i++) {
          View view = (View) ((ArrayList) this.views).get(i);
          String name = (String) ((ArrayList) this.names).get(i);
          WeakHashMap map = ViewRegistry.transitionNames;
          view.setTransitionName(name);
          ((View) ((ArrayList) this.otherViews).get(i)).setTransitionName((String) ((ArrayList) this.owner).get(i));
        }
        break;
    }
  }
}
