package unnamed;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.theme.SelectNowPlayingThemeDialog;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.Song;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback; kind picks the action and the type target is cast to.
 */
public final class ClickHandler2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public ClickHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 14: {
                // The selection set changed: rows learn whether a selection is in progress, and the
                // selection bar with the controller's menu shows while it is.
                MenuSelectionController controller = (MenuSelectionController) target;
                Callback2 bar = controller.callback;
                if (((LinkedHashSet) value).isEmpty()) {
                    controller.onSelectionCleared();
                    if (bar != null && bar.active) bar.hideSearchBar();
                } else {
                    controller.onSelectionStarted();
                    if (bar != null && !bar.active) bar.showSearchBar(controller.menuType, controller);
                }
                if (controller.host instanceof ParcelableDialogFragmentBase) {
                    ActivityHolder rows = ((ParcelableDialogFragmentBase) controller.host).getAdapter();
                    rows.notifyItemRangeChanged(0, rows.getItemCount());
                }
                break;
            }
            case 18: {
                // The row's image and more buttons both open the tapped song's item menu.
                SongListAdapter adapter = (SongListAdapter) target;
                ((MainActivity) adapter.contextMenuMarker).navigation().showMediaItemMenu((Song) value);
                break;
            }
            case 20: {
                // The songs tab (ListFlattener kind 0): the library's songs as they come, sorted by its list.
                List songs = (List) value;
                ((Action2) ((ListFlattener) target).tempFirst).setValue(songs.isEmpty() ? EmptyState3.INSTANCE : new SuccessState(songs));
                break;
            }
            case 21:
                // New songs rebuild the folder tree off the main thread.
                AppExecutors.INSTANCE.execute(new DispatchTask((List) value, 0, target));
                break;
            case 23: {
                // A symbol typed into the add button becomes active, as a tapped inactive badge does.
                TokenRuleDialog dialog = (TokenRuleDialog) target;
                String symbol = (String) value;
                Draft draft = dialog.draft;
                if (!draft.symbols.contains(symbol)) {
                    draft.inactiveSymbols.remove(symbol);
                    draft.symbols.add(symbol);
                    dialog.refreshPreview();
                }
                break;
            }
            case 24:
                // A theme preview was tapped.
                ((SelectNowPlayingThemeDialog) target).select((NowPlayingTheme) value);
                break;
            default:
                // 28: the chip's remove icon runs its action.
                ((Action) target).invoke();
        }
        return Unit.INSTANCE;
    }
}
