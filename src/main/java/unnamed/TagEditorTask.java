/*
 * Runnables for tag-editor UI work, dispatched by caseIndex, with target and extra cast
 * differently per case. Case 0 writes a TagField-to-string map into the form inputs, case 1
 * scrolls the focused child into view, and case 2 adds a dim behind the view's window.
 * TagEditorCallbacks posts case 0 after reading metadata fields. Any index without a case does
 * nothing when run.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.models.tag.TagField;

import java.util.Map;
/**
 * A Runnable shared by unrelated tasks. caseIndex picks the branch and fixes the types that target
 * and extra must hold. Kinds 3 and up, library runnables, stand in TagEditorLibraryTask.
 */
public final class TagEditorTask implements Runnable {
    public final int caseIndex;
    /**
     * TagEditorFragment for cases 0 and 1, and SelectableAdapter for case 2.
     */
    public final Object target;
    /**
     * A Map for case 0, and a View for cases 1 and 2.
     */
    public final Object extra;

    public TagEditorTask(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                final TagEditorFragment tagEditorFragment = (TagEditorFragment) this.target;
                Map map = (Map) this.extra;
                BindingBase2 bindingBase2 = tagEditorFragment.binding;
                // binding is read when the task runs, not when it was posted.
                NullChecks.checkNotNull(bindingBase2);
                EditTagsListBinding tagEditorFields = ((TagEditorBinding) bindingBase2).listBinding;
                // Nine fields are checked in a fixed order, and only keys present in the map touch
                // their input. A map holding only TITLE changes titleInput and leaves every other
                // input as the user left it.
                String str = (String) map.get(TagField.TITLE);
                if (str != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.titleInput, str);
                }
                String str2 = (String) map.get(TagField.ARTIST);
                if (str2 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.artistInput, str2);
                }
                String str3 = (String) map.get(TagField.ALBUM);
                if (str3 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.albumInput, str3);
                }
                String str4 = (String) map.get(TagField.ALBUM_ARTIST);
                if (str4 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.albumArtistInput, str4);
                }
                String str5 = (String) map.get(TagField.YEAR);
                if (str5 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.yearInput, str5);
                }
                String str6 = (String) map.get(TagField.TRACK);
                if (str6 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.trackInput, str6);
                }
                String str7 = (String) map.get(TagField.DISC_NO);
                if (str7 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.discNoInput, str7);
                }
                String str8 = (String) map.get(TagField.GENRE);
                if (str8 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.genreInput, str8);
                }
                String str9 = (String) map.get(TagField.COMPOSER);
                if (str9 != null) {
                    TagEditorFragment.setFieldText(tagEditorFields.composerInput, str9);
                    break;
                }
                break;
            case 1:
                TagEditorFragment tagEditorFragment2 = (TagEditorFragment) this.target;
                View view = (View) this.extra;
                tagEditorFragment2.getClass();
                // findFocus searches the view and its descendants. The rectangle covers the
                // focused view's full bounds in its own coordinates, and false lets the scroll
                // animate.
                View findFocus = view.findFocus();
                if (findFocus != null) {
                    findFocus.requestRectangleOnScreen(new Rect(0, 0, findFocus.getWidth(), findFocus.getHeight()), false);
                    break;
                }
                break;
            case 2:
                SelectableAdapter selectableAdapter = (SelectableAdapter) this.target;
                View view2 = (View) this.extra;
                selectableAdapter.getClass();
                View rootView = view2.getRootView();
                // Detached views are skipped, since updateViewLayout needs a view that is already
                // added to the WindowManager.
                if (rootView.isAttachedToWindow()) {
                    ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                    WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
                    // Flag 2 dims whatever is behind the window
                    if (layoutParams2 != null && ((layoutParams2.flags & 2) == 0)) {
                        layoutParams2.flags |= 2;
                        // 0.3f is 30% of full dimming, where 0 means no dim and 1 means fully
                        // dark.
                        layoutParams2.dimAmount = 0.3f;
                        Object systemService = rootView.getContext().getSystemService(WindowManager.class);
                        ((WindowManager) systemService).updateViewLayout(rootView, layoutParams2);
                        break;
                    }
                }
                break;
        }
    }
}
