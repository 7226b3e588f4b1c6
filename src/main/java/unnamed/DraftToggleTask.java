/*
 * Adds or removes a symbol in a TokenRuleDialog's draft, chosen by switching_field: 0 activates
 * the symbol, and any other value deactivates it. Both paths change the draft only when the
 * symbol's state really changes, then refresh the preview. Deactivation also checks the dialog's
 * initial state to decide whether the symbol is kept in inactiveSymbols or dropped entirely. The
 * draft, and for removal also initial, must be initialized, or throwUninitialized is called.
 */
package unnamed;

import kotlin.Unit;

public final class DraftToggleTask implements Action {
    public final int switching_field;

    public final TokenRuleDialog owner;
    public final SymbolState symbolState;

    public DraftToggleTask(TokenRuleDialog tokenRuleDialog, SymbolState symbolState, int i) {
        this.switching_field = i;
        this.owner = tokenRuleDialog;
        this.symbolState = symbolState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                String str = this.symbolState.symbol;
                TokenRuleDialog tokenRuleDialog = this.owner;
                Draft draft = tokenRuleDialog.draft;
                if (draft == null) {
                    Checks.throwUninitialized("draft");
                    throw null;
                }
                // Skips symbols that are already active, so adding twice changes nothing and no
                // duplicate appears in symbols.
                if (!draft.symbols.contains(str)) {
                    Draft draft2 = tokenRuleDialog.draft;
                    if (draft2 == null) {
                        Checks.throwUninitialized("draft");
                        throw null;
                    }
                    // Taking the symbol out of inactiveSymbols first keeps it from being listed as
                    // both active and inactive.
                    draft2.inactiveSymbols.remove(str);
                    Draft draft3 = tokenRuleDialog.draft;
                    if (draft3 != null) {
                        draft3.symbols.add(str);
                        tokenRuleDialog.refreshPreview();
                    } else {
                        Checks.throwUninitialized("draft");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.symbolState.symbol;
                TokenRuleDialog tokenRuleDialog2 = this.owner;
                Draft draft4 = tokenRuleDialog2.draft;
                if (draft4 == null) {
                    Checks.throwUninitialized("draft");
                    throw null;
                }
                // For a symbol that is not currently active nothing happens, not even a preview
                // refresh.
                if (draft4.symbols.contains(str2)) {
                    Draft draft5 = tokenRuleDialog2.draft;
                    if (draft5 == null) {
                        Checks.throwUninitialized("draft");
                        throw null;
                    }
                    // ArrayList.remove(Object) removes only the first matching entry.
                    draft5.symbols.remove(str2);
                    InitialState initialState = tokenRuleDialog2.initial;
                    if (initialState == null) {
                        Checks.throwUninitialized("initial");
                        throw null;
                    }
                    // Symbols that existed initially are kept as inactive instead of dropped
                    if (initialState.symbols.contains(str2)) {
                        Draft draft6 = tokenRuleDialog2.draft;
                        if (draft6 != null) {
                            draft6.inactiveSymbols.add(str2);
                        } else {
                            Checks.throwUninitialized("draft");
                            throw null;
                        }
                    }
                    // A removed symbol that is absent from initial.symbols ends up in neither
                    // draft list when this refresh runs.
                    tokenRuleDialog2.refreshPreview();
                }
                return Unit.INSTANCE;
        }
    }
}
