/*
 * A MenuItem that keeps no state. Every setter drops its argument and returns null instead of the
 * item, and every getter returns null, false, zero or the null character. Chained calls such as
 * setTitle(t).setIcon(i) therefore throw NullPointerException on the second call.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem {

    @Override
    public final MenuItem setActionProvider(ActionProvider provider) {
        return null;
    }

    @Override
    public final MenuItem setOnActionExpandListener(OnActionExpandListener l) {
        return null;
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public final ActionProvider getActionProvider() {
        return null;
    }

    /**
     * Returns false, the MenuItem answer for an action view that did not expand;
     * collapseActionView answers the same way.
     */
    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final MenuItem setActionView(int resId) {
        return null;
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) {
        return null;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public final Intent getIntent() {
        return null;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    /**
     * The one void setter, which drops its flag like every other setter.
     */
    @Override
    public final void setShowAsAction(int flag) {}

    @Override
    public final MenuItem setIcon(int resId) {
        return null;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override
    public final MenuItem setTitle(int resId) {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        return null;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        return null;
    }

    @Override
    public final Drawable getIcon() {
        return null;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    /**
     * Reports the item as hidden, uncheckable, unchecked and disabled, no matter what the setters
     * were given.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final boolean isEnabled() { return false; }

    /**
     * '\0' stands for no shortcut here and in getAlphabeticShortcut.
     */
    @Override
    public final char getNumericShortcut() {
        return '\0';
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    /**
     * Item id, group id and order are all 0, the same value as Menu.NONE.
     */
    @Override
    public final int getItemId() {
        return 0;
    }

    @Override
    public final int getGroupId() {
        return 0;
    }

    /**
     * These setters leave the boolean getters above unchanged and return null.
     */
    @Override
    public final MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        return null;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return '\0';
    }

}
