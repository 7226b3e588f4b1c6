/*
 * Toggles a word in a TokenRuleDialog's draft based on a SymbolItem. The two constructors differ
 * only in argument order, and that order sets the mode: (item, dialog) gives mode 0 and (dialog,
 * item) gives mode 1. Mode 0 flips the word: an active item is deactivated, and an inactive one
 * moves from inactiveWords into words. Mode 1 always deactivates.
 */
package unnamed;

import kotlin.Unit;

public final class DraftActionTask implements Action {
    public final int mode;
    public final SymbolItem item;
    public final TokenRuleDialog owner;

    public DraftActionTask(SymbolItem symbolItem, TokenRuleDialog dialog) {
        this.mode = 0;
        this.item = symbolItem;
        this.owner = dialog;
    }

    public DraftActionTask(TokenRuleDialog dialog, SymbolItem symbolItem) {
        this.mode = 1;
        this.owner = dialog;
        this.item = symbolItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                boolean z = this.item.active;
                String str = this.item.symbol;
                TokenRuleDialog dialog = this.owner;
                // The direction comes from the item's own active flag, not from looking the word
                // up in the draft.
                if (z) {
                    dialog.deactivateWord(str);
                } else {
                    Draft draft = dialog.draft;
                    if (draft != null) {
                        // Skips a word that is already active, so words never gets a duplicate and
                        // no preview refresh happens.
                        if (!draft.words.contains(str)) {
                            Draft draft2 = dialog.draft;
                            if (draft2 != null) {
                                // Removing the word from inactiveWords before adding it to words
                                // keeps it from being listed as both inactive and active.
                                draft2.inactiveWords.remove(str);
                                Draft draft3 = dialog.draft;
                                if (draft3 != null) {
                                    draft3.words.add(str);
                                    dialog.refreshPreview();
                                } else {
                                    Checks.throwUninitialized("draft");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized("draft");
                                throw null;
                            }
                        }
                    } else {
                        Checks.throwUninitialized("draft");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                this.owner.deactivateWord(this.item.symbol);
                return Unit.INSTANCE;
        }
    }
}
