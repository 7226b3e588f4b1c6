/*
 * Wraps one navigation action id as NavDirections: it hands the id back, has no arguments, and two
 * instances match when their ids match.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation to an action that takes no arguments.
 */
public final class ActionOnlyDirections implements NavDirections {
    public final int actionId;

    public ActionOnlyDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ActionOnlyDirections && ((ActionOnlyDirections) other).actionId == this.actionId);
    }

    @Override
    public int hashCode() {
        // Built on actionId alone to agree with equals; for example, id 5 hashes to 36.
        return 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyDirections(actionId=" + this.actionId + ")";
    }
}
