/*
 * Data-binding class for the dialog_delete_songs layout. It holds the dialog scaffold, content
 * text, root FrameLayout and circular progress indicator. inflate builds the concrete binding,
 * which finds these views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public abstract class DialogBinding2 extends BindingBase2 {
   public static final int LOCAL_FIELD_COUNT = 0;
   public final DialogScaffold container;
   public final TextView content;
   public final FrameLayout rootLayout;
   public final CircularProgressIndicator progress;

   public DialogBinding2(BindingComponent component, View root, DialogScaffold container, TextView content, FrameLayout rootLayout, CircularProgressIndicator progress) {
      // Zero is passed to the base as the count of observable local fields, matching
      // LOCAL_FIELD_COUNT.
      super(component, root, 0);
      this.container = container;
      this.content = content;
      this.rootLayout = rootLayout;
      this.progress = progress;
   }

   /**
    * The layout is inflated with no parent and is not attached, so the caller decides where the
    * root view goes.
    */
   public static DialogBinding2 inflate(LayoutInflater inflater) {
      return new DialogBindingImpl(inflater.inflate(R.layout.dialog_delete_songs, null, false));
   }
}
