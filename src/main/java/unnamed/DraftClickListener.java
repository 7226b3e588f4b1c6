/*
 * Handles the two buttons of the token rule sheet. Mode 0 closes the sheet, but when hasChanges
 * reports edits it first calls confirmDiscard, passing a DialogActionTask in mode 1 whose invoke
 * dismisses the sheet. Any other mode saves. Saving requires draft, preferences and
 * musicRepository to be initialized. It passes list copies of the active symbols and words to
 * saveRules, reloads the song repository and dismisses the sheet.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DraftClickListener implements View.OnClickListener {
    public final int switching_field;

    public final TokenRuleDialog owner;

    public DraftClickListener(TokenRuleDialog tokenRuleDialog, int i) {
        this.switching_field = i;
        this.owner = tokenRuleDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                if (this.owner.hasChanges()) {
                    this.owner.confirmDiscard(new DialogActionTask(this.owner, 1));
                    return;
                } else {
                    this.owner.dismissSheet();
                    return;
                }
            default:
                Draft draft = this.owner.draft;
                if (draft == null) {
                    Checks.throwUninitialized("draft");
                    throw null;
                }
                // Saving is skipped when both active lists are empty: nothing is written and the
                // sheet stays open. One non-empty list is enough, so no symbols but one word still
                // saves.
                if (draft.symbols.isEmpty()) {
                    Draft draft2 = this.owner.draft;
                    if (draft2 == null) {
                        Checks.throwUninitialized("draft");
                        throw null;
                    }
                    if (draft2.words.isEmpty()) {
                        return;
                    }
                }
                SettingsSource contentMarker = this.owner.preferences;
                if (contentMarker == null) {
                    Checks.throwUninitialized("preferences");
                    throw null;
                }
                Draft draft3 = this.owner.draft;
                if (draft3 == null) {
                    Checks.throwUninitialized("draft");
                    throw null;
                }
                List listCopyList = ListUtils.copyList(draft3.symbols);
                Draft draft4 = this.owner.draft;
                if (draft4 == null) {
                    Checks.throwUninitialized("draft");
                    throw null;
                }
                // saveRules receives the lists returned by ListUtils.copyList rather than the
                // draft's own lists.
                this.owner.saveRules(contentMarker, listCopyList, ListUtils.copyList(draft4.words));
                SongRepository songRepository = this.owner.musicRepository;
                if (songRepository == null) {
                    Checks.throwUninitialized("musicRepository");
                    throw null;
                }
                // The reload comes after saveRules, so it runs once the rules have been written,
                // and dismissSheet runs last.
                songRepository.reload(true);
                this.owner.dismissSheet();
                return;
        }
    }
}
