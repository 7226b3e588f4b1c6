/*
 * Kotlin Function1 adapter that keeps a bound receiver in FunctionReferenceBase and, on invoke,
 * runs the callback picked by kind: a lyrics position update, changelog link clicks, moving home
 * sections or home rows between a shown and an available list, error reporting, lyrics lookup, or
 * number formatting. The moving branches change the adapters' backing lists directly and then send
 * the matching RecyclerView notify calls, so lists and notifications stay in step. Removing from a
 * shown list never drops its last entry; that row is flashed instead and a toast is shown. Any
 * adapter field still unset throws with its property name.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog;
import com.pelvefen.music.dialogs.homecategory.HomeCategoryDialog;
import com.pelvefen.music.dialogs.homerows.HomeRowsDialog;
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;
import com.pelvefen.music.models.HomeItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class CallbackAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Picks the branch in invoke; the receiver kept by FunctionReferenceBase must be the type that
     * branch casts to.
     */
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceBase unchanged and i3 becomes kind.
     */
    public CallbackAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    /**
     * Binds ErrorReporter as a one-argument function; kind 9 forwards each Throwable to
     * handleError.
     */
    public CallbackAdapter(ErrorReporter errorReporter) {
        super(1, errorReporter, ErrorReporter.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = 9;
    }

    /**
     * Only kinds 1 and 2 cast the receiver to ChangelogDialog, so i must be one of those.
     */
    public CallbackAdapter(ChangelogDialog changelogDialog, int i) {
        super(1, changelogDialog, ChangelogDialog.class, "onLinkClick", "onLinkClick$app_release(Landroid/net/Uri;)V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is the return value of every side-effect branch.
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        // Stays -1 unless the item is found, so the flash is skipped for an absent item.
        int i2 = -1;
        ColorDrawable colorDrawable = null;
        // Fallback start color when the row background is not a ColorDrawable; 0 is fully
        // transparent.
        int color = 0;
        switch (i) {
            // Passes the position on as a double and returns whatever applyPosition returns.
            case 0: {
                double doubleValue = ((Number) obj).doubleValue();
                AnimatedLyricsView animatedLyricsView = (AnimatedLyricsView) this.receiver;
                int defaultIndex = AnimatedLyricsView.DEFAULT_INDEX;
                return animatedLyricsView.applyPosition(doubleValue);
            }
            // Kinds 1 and 2 both forward the clicked Uri to the dialog.
            case 1:
                ((ChangelogDialog) this.receiver).onLinkClick((Uri) obj);
                return unitValue;
            case 2:
                ((ChangelogDialog) this.receiver).onLinkClick((Uri) obj);
                return unitValue;
            // Moves a section from the shown list to the end of the available list.
            case 3: {
                HomeSection homeSection = (HomeSection) obj;
                HomeCategoryDialog homeCategoryDialog = (HomeCategoryDialog) this.receiver;
                ReorderableAdapter reorderableAdapter = homeCategoryDialog.shownAdapter;
                if (reorderableAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                    throw null;
                }
                // The last shown section can't be removed: flash its row and explain why
                if (Collections.unmodifiableList(reorderableAdapter.songs).size() <= 1) {
                    ReorderableAdapter reorderableAdapter2 = homeCategoryDialog.shownAdapter;
                    if (reorderableAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                        throw null;
                    }
                    ArrayList arrayList = reorderableAdapter2.songs;
                    // indexOf matches by equals, so the first equal section is the one flashed.
                    int indexOf = arrayList.indexOf(homeSection);
                    if (indexOf != -1) {
                        i2 = indexOf;
                    }
                    if (i2 != -1) {
                        // Only a row on screen has a view holder; if there is none, no flash runs
                        // but the toast still shows.
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition = reorderableAdapter2.recyclerView.findViewHolderForAdapterPosition(i2);
                        DraggableViewHolder draggableViewHolder = findViewHolderForAdapterPosition instanceof DraggableViewHolder ? (DraggableViewHolder) findViewHolderForAdapterPosition : null;
                        if (draggableViewHolder != null) {
                            LinearLayout root2 = (LinearLayout) draggableViewHolder.binding.root;
                            Context context = root2.getContext();
                            TypedValue typedValue = new TypedValue();
                            // The resolved attribute's data is the color the flash peaks at.
                            context.getTheme().resolveAttribute(R.attr.h3, typedValue, true);
                            int i3 = typedValue.data;
                            Drawable background = root2.getBackground();
                            ColorDrawable colorDrawable2 = background instanceof ColorDrawable ? (ColorDrawable) background : colorDrawable;
                            int color2 = colorDrawable2 != null ? colorDrawable2.getColor() : color;
                            // The background goes from its current color to the highlight and back
                            // to the start over 600 ms.
                            ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), color2, i3, color2);
                            ofObject.setDuration(600);
                            ofObject.addUpdateListener(new HighlightListener(root2, 1));
                            ofObject.start();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(homeCategoryDialog.requireContext(), R.string.zh, 0).show();
                } else {
                    ReorderableAdapter reorderableAdapter3 = homeCategoryDialog.shownAdapter;
                    if (reorderableAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                        throw null;
                    }
                    ArrayList arrayList2 = reorderableAdapter3.songs;
                    int indexOf2 = arrayList2.indexOf(homeSection);
                    if (indexOf2 != -1) {
                        arrayList2.remove(indexOf2);
                        reorderableAdapter3.notifyItemRangeRemoved(indexOf2, 1);
                        // Rows after the removed one shift up, so they are rebound with
                        // MOVE_PAYLOAD; e.g. removing index 1 of 4 leaves 3 items and rebinds
                        // positions 1 and 2 (count 3 - 1 = 2).
                        reorderableAdapter3.notifyItemRangeChanged(indexOf2, arrayList2.size() - indexOf2, ReorderableAdapter.MOVE_PAYLOAD);
                    }
                    // Only a section really removed from the shown list is added to the available
                    // one, so nothing is duplicated.
                    if (indexOf2 != -1) {
                        SongAdapter2 songAdapter2 = homeCategoryDialog.availableAdapter;
                        if (songAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("availableAdapter");
                            throw null;
                        }
                        songAdapter2.songs.add(homeSection);
                        // Appended at the end, so the new position is size - 1.
                        int size = songAdapter2.songs.size() - 1;
                        songAdapter2.notifyItemRangeInserted(size, 1);
                        ReorderableAdapter reorderableAdapter4 = homeCategoryDialog.shownAdapter;
                        if (reorderableAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                            throw null;
                        }
                        // Count and empty state are recomputed from the shown list after the move.
                        homeCategoryDialog.updateCount(Collections.unmodifiableList(reorderableAdapter4.songs).size());
                        homeCategoryDialog.refreshEmptyState();
                    }
                }
                return unitValue;
            }
            case 4:
                ((HomeCategoryDialog) this.receiver).addSection((HomeSection) obj);
                return unitValue;
            // Moves a section from the available list to the end of the shown list, with a premium
            // gate and a size limit.
            case 5: {
                HomeSection homeSection2 = (HomeSection) obj;
                HomeCategoryDialog homeCategoryDialog2 = (HomeCategoryDialog) this.receiver;
                homeCategoryDialog2.getClass();
                App app = App.instance;
                // Signed-in premium users skip to the size check; for others a section whose
                // isPremium() is true goes to addSection and returns, and other sections fall
                // through to the same size check.
                checkPremium: {
                    if (DensityUtils.isSignedIn()) {
                        FeatureFlags3 premiumManager = FeatureFlags3.INSTANCE;
                        if (FeatureFlags3.isPremiumUser(DensityUtils.getUserId())) {
                            break checkPremium;
                        }
                    }
                    if (homeSection2.isPremium()) {
                        homeCategoryDialog2.addSection(homeSection2);
                        return unitValue;
                    }
                }
                ReorderableAdapter reorderableAdapter5 = homeCategoryDialog2.shownAdapter;
                if (reorderableAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                    throw null;
                }
                // At most six shown sections: with 6 shown the add is refused with a toast, with 5
                // the section moves and the count becomes 6.
                if (Collections.unmodifiableList(reorderableAdapter5.songs).size() >= 6) {
                    Toast.makeText(homeCategoryDialog2.requireContext(), R.string.zf, 0).show();
                } else {
                    SongAdapter2 songAdapter22 = homeCategoryDialog2.availableAdapter;
                    if (songAdapter22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("availableAdapter");
                        throw null;
                    }
                    ArrayList arrayList3 = songAdapter22.songs;
                    int indexOf3 = arrayList3.indexOf(homeSection2);
                    if (indexOf3 != -1) {
                        arrayList3.remove(indexOf3);
                        songAdapter22.notifyItemRangeRemoved(indexOf3, 1);
                    }
                    // The shown list grows only if the section was found and removed from the
                    // available list.
                    if (indexOf3 != -1) {
                        ReorderableAdapter reorderableAdapter6 = homeCategoryDialog2.shownAdapter;
                        if (reorderableAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                            throw null;
                        }
                        // Appended last, so e.g. a fifth section lands at position 4.
                        reorderableAdapter6.songs.add(homeSection2);
                        int size2 = reorderableAdapter6.songs.size() - 1;
                        reorderableAdapter6.notifyItemRangeInserted(size2, 1);
                        ReorderableAdapter reorderableAdapter7 = homeCategoryDialog2.shownAdapter;
                        if (reorderableAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                            throw null;
                        }
                        homeCategoryDialog2.updateCount(Collections.unmodifiableList(reorderableAdapter7.songs).size());
                        homeCategoryDialog2.refreshEmptyState();
                    }
                }
                return unitValue;
            }
            case 6:
                ((HomeCategoryDialog) this.receiver).addSection((HomeSection) obj);
                return unitValue;
            // Same as kind 3 for home rows: refuses to remove the last shown row, otherwise moves
            // it to the available list.
            case 7: {
                HomeItems items = (HomeItems) obj;
                HomeRowsDialog homeRowsDialog = (HomeRowsDialog) this.receiver;
                HomeListAdapter homeListAdapter = homeRowsDialog.shownAdapter;
                if (homeListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                    throw null;
                }
                if (Collections.unmodifiableList(homeListAdapter.items).size() <= 1) {
                    HomeListAdapter homeListAdapter2 = homeRowsDialog.shownAdapter;
                    if (homeListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                        throw null;
                    }
                    ArrayList arrayList4 = homeListAdapter2.items;
                    int indexOf4 = arrayList4.indexOf(items);
                    if (indexOf4 != -1) {
                        i2 = indexOf4;
                    }
                    if (i2 != -1) {
                        // recyclerView is cast to RecyclerView here, so it must hold one.
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = ((RecyclerView) homeListAdapter2.recyclerView).findViewHolderForAdapterPosition(i2);
                        ElevatingViewHolder elevatingViewHolder = findViewHolderForAdapterPosition2 instanceof ElevatingViewHolder ? (ElevatingViewHolder) findViewHolderForAdapterPosition2 : null;
                        if (elevatingViewHolder != null) {
                            LinearLayout root3 = (LinearLayout) elevatingViewHolder.binding.root;
                            Context context2 = root3.getContext();
                            TypedValue typedValue2 = new TypedValue();
                            context2.getTheme().resolveAttribute(R.attr.h3, typedValue2, true);
                            int i4 = typedValue2.data;
                            Drawable background2 = root3.getBackground();
                            ColorDrawable colorDrawable3 = background2 instanceof ColorDrawable ? (ColorDrawable) background2 : null;
                            int color3 = colorDrawable3 != null ? colorDrawable3.getColor() : 0;
                            ValueAnimator ofObject2 = ValueAnimator.ofObject(new ArgbEvaluator(), color3, i4, color3);
                            ofObject2.setDuration(600);
                            ofObject2.addUpdateListener(new HighlightListener(root3, 0));
                            ofObject2.start();
                        }
                    }
                    Toast.makeText(homeRowsDialog.requireContext(), R.string.in, 0).show();
                } else {
                    HomeListAdapter homeListAdapter3 = homeRowsDialog.shownAdapter;
                    if (homeListAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                        throw null;
                    }
                    ArrayList arrayList5 = homeListAdapter3.items;
                    int indexOf5 = arrayList5.indexOf(items);
                    if (indexOf5 != -1) {
                        arrayList5.remove(indexOf5);
                        homeListAdapter3.notifyItemRangeRemoved(indexOf5, 1);
                        // Following rows are rebound with LOCK, the same way sections use
                        // MOVE_PAYLOAD.
                        homeListAdapter3.notifyItemRangeChanged(indexOf5, arrayList5.size() - indexOf5, HomeListAdapter.LOCK);
                    }
                    if (indexOf5 != -1) {
                        MixedItemAdapter mixedItemAdapter = homeRowsDialog.availableAdapter;
                        if (mixedItemAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("availableAdapter");
                            throw null;
                        }
                        // The row goes last in the available list, at size - 1.
                        mixedItemAdapter.items.add(items);
                        int size3 = mixedItemAdapter.items.size() - 1;
                        mixedItemAdapter.notifyItemRangeInserted(size3, 1);
                        // refresh() runs only after a row really moved.
                        homeRowsDialog.refresh();
                    }
                }
                return unitValue;
            }
            // Moves a row from the available list to the end of the shown list; unlike sections
            // there is no size limit.
            case 8: {
                HomeItems items2 = (HomeItems) obj;
                HomeRowsDialog homeRowsDialog2 = (HomeRowsDialog) this.receiver;
                MixedItemAdapter mixedItemAdapter2 = homeRowsDialog2.availableAdapter;
                if (mixedItemAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("availableAdapter");
                    throw null;
                }
                ArrayList arrayList6 = mixedItemAdapter2.items;
                int indexOf6 = arrayList6.indexOf(items2);
                // Only a row found in the available list is moved; the available adapter gets just
                // a removal notice.
                if (indexOf6 != -1) {
                    arrayList6.remove(indexOf6);
                    mixedItemAdapter2.notifyItemRangeRemoved(indexOf6, 1);
                }
                if (indexOf6 != -1) {
                    HomeListAdapter homeListAdapter4 = homeRowsDialog2.shownAdapter;
                    if (homeListAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shownAdapter");
                        throw null;
                    }
                    homeListAdapter4.items.add(items2);
                    int size4 = homeListAdapter4.items.size() - 1;
                    homeListAdapter4.notifyItemRangeInserted(size4, 1);
                    homeRowsDialog2.refresh();
                }
                return unitValue;
            }
            case 9:
                ((ErrorReporter) this.receiver).handleError((Throwable) obj);
                return unitValue;
            // Kinds 10 and 11 both return the repository's lyrics for the given string.
            case 10:
                return ((SongLyricsRepository) this.receiver).getLyrics((String) obj);
            case 11:
                return ((SongLyricsRepository) this.receiver).getLyrics((String) obj);
            // Formats the number with ListComponentHolder.formatValue; the receiver is only
            // null-checked through getClass.
            case 12:
                float floatValue = ((Number) obj).floatValue();
                ((ListComponentHolder) this.receiver).getClass();
                return ListComponentHolder.formatValue(floatValue);
            // Formats with two decimals and a trailing ×, e.g. 1.5 becomes "1.50×"; String.format
            // uses the default locale, so the decimal separator can differ.
            default:
                Object[] objArr = new Object[1];
                float floatValue2 = ((Number) obj).floatValue();
                ((ListComponentHolder) this.receiver).getClass();
                objArr[0] = Float.valueOf(floatValue2);
                String format = String.format("%.2f×", Arrays.copyOf(objArr, 1));
                return format;
        }
    }
}
