/*
 * Abstract binding for the external playlist dialog that holds its scaffold, list, container and
 * progress views, each set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.widget.DialogScaffold;

public abstract class ExternalPlaylistDialogBinding extends AnimationTarget {
   /**
    * Always 0; it is assigned in the static initializer below.
    */
   public static final int DEFAULT_ID;
   public final DialogScaffold scaffold;
   public final ListView list;
   public final FrameLayout container;
   public final CircularProgressIndicator progress;

   static {
      DEFAULT_ID = 0;
   }

   public ExternalPlaylistDialogBinding(BindingComponent component, View root, DialogScaffold scaffold, ListView list, FrameLayout container, CircularProgressIndicator progress) {
      super(component, root, 0);
      this.scaffold = scaffold;
      this.list = list;
      this.container = container;
      this.progress = progress;
   }
}
