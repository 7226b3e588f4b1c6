/*
 * Collects three kinds of flow values into one MusicFragment, and caseIndex picks the behaviour.
 * Case 0 turns a loading, success, error or empty resource into the visibility of the loading,
 * empty, list, count and status views and the enabled state of the action button. Case 1 hands a
 * list and a selected id to the fragment's list adapter and leaves selection updates to
 * ListSelectionUpdater. Case 2 switches between list and merge mode and animates the swap only
 * when a previous mode is known. Any other caseIndex only calls prepareMerge on merge mode, and
 * each branch that completes returns Unit.INSTANCE without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import android.view.View;

import com.pelvefen.music.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContentStateHandler implements FlowCollector {
    /**
     * Chooses the branch of emit and is fixed at construction, so one instance handles a single
     * kind of value.
     */
    public final int caseIndex;
    public final MusicFragment target;

    public ContentStateHandler(MusicFragment fragment, int p2) {
        this.caseIndex = p2;
        this.target = fragment;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (this.caseIndex) {
            case 0: {
                SuccessState success;
                Object obj;
                // p1 must be a Resource2 in this branch; a value of any other type fails this cast
                // with ClassCastException.
                Resource2 resource = (Resource2) p1;
                MusicFragment musicFragment = target;
                View loadingView = musicFragment.getBinding().loadingView;
                boolean isLoading = resource instanceof LoadingState2;
                // 0 and 8 are View.VISIBLE and View.GONE, as in every setVisibility call in this
                // file.
                loadingView.setVisibility(isLoading ? 0 : 8);
                View emptyView = musicFragment.getBinding().emptyView;
                boolean z = false;
                // z becomes true for a success whose data is null, not a List, or an empty list,
                // so a non-list payload counts as empty.
                if (resource instanceof SuccessState) {
                    Object obj2 = ((SuccessState) resource).data;
                    Collection collection = obj2 instanceof List ? (List) obj2 : null;
                    if (collection == null || collection.isEmpty()) {
                        z = true;
                    }
                }
                int visibility = 8;
                // The empty view shows for an empty success or for an error, never while loading.
                emptyView.setVisibility((z || (resource instanceof ErrorState2)) ? 0 : 8);
                boolean z2 = resource instanceof ErrorState2;
                // Error text is checked first. The LoadingState2 and EmptyState3 singletons keep
                // whatever text the view already had, and any other Resource2 value throws
                // CoroutineStateException.
                if (z2) {
                    musicFragment.getBinding().emptyView.setText(R.string.n0);
                } else if (resource instanceof SuccessState) {
                    musicFragment.getBinding().emptyView.setText(R.string.mz);
                } else if (!Intrinsics.areEqual(resource, LoadingState2.INSTANCE) && !Intrinsics.areEqual(resource, EmptyState3.INSTANCE)) {
                    throw new CoroutineStateException();
                }
                // From here on, z tells whether there is a non-empty list to show.
                if (resource instanceof SuccessState) {
                    Object obj3 = ((SuccessState) resource).data;
                    Collection collection2 = obj3 instanceof List ? (List) obj3 : null;
                    z = (collection2 == null || collection2.isEmpty()) ? false : true;
                }
                // Worked cases: LoadingState2 shows the loading and status views, hides the list
                // and disables the button. A success holding [a, b] shows the list, count and
                // status views and enables the button. An empty success shows only the empty view,
                // ErrorState2 shows only the empty view, and EmptyState3 hides all five views.
                musicFragment.getBinding().listView.setVisibility(z ? 0 : 8);
                musicFragment.getBinding().countText.setVisibility(z ? 0 : 8);
                View view = musicFragment.getBinding().statusView;
                if (z || isLoading) {
                    visibility = 0;
                }
                view.setVisibility(visibility);
                List list = null;
                if (resource instanceof SuccessState) {
                    success = (SuccessState) resource;
                } else {
                    success = null;
                }
                if (success != null) {
                    Object obj4 = success.data;
                    if (obj4 instanceof List) {
                        obj = obj4;
                    } else {
                        obj = null;
                    }
                    list = (List) obj;
                }
                // The count text is set only when the list has items. With 3 items,
                // getQuantityString(R.plurals.n, 3, 3) picks the quantity form for 3 and formats
                // the number into it.
                int size = list == null ? 0 : list.size();
                if (size > 0) {
                    musicFragment.getBinding().countText.setText(musicFragment.getResources().getQuantityString(R.plurals.n, size, Integer.valueOf(size)));
                }
                // The sheet height is animated when content, loading or an error is shown, but not
                // for an empty success or EmptyState3.
                if (z || isLoading || z2) {
                    BaseBottomSheetFragment2.animateSheetHeight(musicFragment);
                }
                // Reads the raw binding field and casts it to MusicBinding; checkNotNull throws if
                // binding is null.
                RootBinding rootBinding = musicFragment.binding;
                Intrinsics.checkNotNull(rootBinding);
                ((MusicBinding) rootBinding).actionButton.setEnabled(z);
                return Unit.INSTANCE;
            }
            default:
                // Any caseIndex other than 0, 1 and 2 lands here, whatever its position in the
                // switch. Only merge mode calls prepareMerge, and no views change.
                if (((ViewMode) p1) != ViewMode.MERGE) {
                    return Unit.INSTANCE;
                }
                target.prepareMerge();
                return Unit.INSTANCE;
            case 1: {
                // tempFirst is the new list and tempSecond the selected row id;
                // ListSelectionUpdater accepts a null id.
                KeyValuePair pair = (KeyValuePair) p1;
                List list = (List) pair.tempFirst;
                String str = (String) pair.tempSecond;
                MusicFragment musicFragment2 = target;
                DiffListAdapter adapter = musicFragment2.listAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                // The first non-empty list takes the current selection without animating it.
                boolean isFirstPass = adapter.getItemCount() == 0 && !((Collection) list).isEmpty();
                if (isFirstPass) {
                    AnimationConfig config = musicFragment2.listAdapter;
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                    // Because query is stored before submitList, the first rows bind already
                    // selected, and the updater skips its notify step since isFirstPass is true.
                    config.query = str;
                }
                DiffListAdapter adapter2 = musicFragment2.listAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                // The updater goes to submitList together with the list. It compares str with the
                // adapter's stored query and refreshes the affected rows.
                ListSelectionUpdater updater = new ListSelectionUpdater(isFirstPass, str, musicFragment2);
                adapter2.differ.submitList(list, updater);
                return Unit.INSTANCE;
            }
            case 2: {
                ViewMode viewMode = (ViewMode) p1;
                // z3 is true only for LIST, so any other mode, MERGE included, takes the
                // merge-side labels below.
                boolean z3 = viewMode == ViewMode.LIST;
                if (viewMode == ViewMode.MERGE) {
                    // For merge mode, prepareMerge runs before the transition and the view
                    // updates.
                    target.prepareMerge();
                }
                ViewMode previousViewMode = target.viewMode;
                // There is no transition for the first value, while viewMode is still null, or
                // when the same mode repeats. The views below are still updated in both cases.
                if (previousViewMode != null && previousViewMode != viewMode) {
                    boolean z4 = viewMode == ViewMode.MERGE;

                    // A 280 ms group that holds the button slide-and-fade and the container fade.
                    TransitionGroup slideTransition = new TransitionGroup();
                    slideTransition.setDuration(280L);
                    slideTransition.setOrdering(0);

                    // Slide toward the end when switching to merge mode, toward the start otherwise.
                    int gravity = z4 ? 8388613 : 8388611;
                    SlideDirection slideDirection = new SlideDirection();
                    slideDirection.gravity = gravity;

                    // Slide and fade are combined into one transition that targets only the list
                    // and merge buttons.
                    PlayerEvent2 slideAndFade = new CombinedTransition(slideDirection, new FadeAnimatorFactory());
                    slideAndFade.addTarget(target.getBinding().listButton);
                    slideAndFade.addTarget(target.getBinding().mergeButton);
                    slideTransition.addTransition(slideAndFade);

                    // A separate fade covers the container itself.
                    PlayerEvent2 contentFade = new FadeTransition();
                    contentFade.addTarget(target.getBinding().container);
                    slideTransition.addTransition(contentFade);

                    // Begun before the visibility and text changes below, which is the order a
                    // delayed transition needs to capture them within container.
                    TransitionHelper.beginDelayedTransition(slideTransition, target.getBinding().container);
                }
                // Stored before the views are updated, so the next emit compares against this
                // mode.
                target.viewMode = viewMode;
                MusicFragment targetFragment = target;
                targetFragment.getBinding().listButton.setVisibility(z3 ? 0 : 8);
                targetFragment.getBinding().mergeButton.setVisibility(z3 ? 8 : 0);
                // statusHolder may be null. Its message is then skipped, while the title and
                // button text are still set.
                BindingHolder bindingHolder = targetFragment.statusHolder;
                if (z3) {
                    if (bindingHolder != null) {
                        bindingHolder.setMessage(R.string.n2);
                    }
                    RootBinding rootBinding = targetFragment.binding;
                    Intrinsics.checkNotNull(rootBinding);
                    ((MusicBinding) rootBinding).titleText.setText(R.string.my);
                    RootBinding rootBinding2 = targetFragment.binding;
                    Intrinsics.checkNotNull(rootBinding2);
                    ((MusicBinding) rootBinding2).actionButton.setText(R.string.mx);
                } else {
                    if (bindingHolder != null) {
                        bindingHolder.setMessage(R.string.mv);
                    }
                    RootBinding rootBinding = targetFragment.binding;
                    Intrinsics.checkNotNull(rootBinding);
                    ((MusicBinding) rootBinding).titleText.setText(R.string.ms);
                    RootBinding rootBinding2 = targetFragment.binding;
                    Intrinsics.checkNotNull(rootBinding2);
                    ((MusicBinding) rootBinding2).actionButton.setText(R.string.mt);
                }
                // The height animates after every mode value, including the first one and repeated
                // ones.
                BaseBottomSheetFragment2.animateSheetHeight(targetFragment);
                return Unit.INSTANCE;
            }
        }
    }
}
