/*
 * Menu presenter that lets a Toolbar show one menu item's action view in place of its other
 * children. Expanding adds the action view with type 2 and also makes the view å a direct child.
 * It moves every child that is not of type 2, apart from ã, into the toolbar's a̡ list, and
 * records the item in expandedItem. Collapsing removes those two views, re-adds the saved children
 * and clears expandedItem. initForMenu and updateMenuView collapse the item when the menu changes
 * or no longer contains it. The other callbacks do nothing or return fixed values.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.CollapsibleActionView;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class ToolbarMenuPresenter implements ItemMenuPresenter {
   /**
    * Menu from the latest initForMenu; null before the first call.
    */
   public MenuBuilder menu;
   /**
    * Item whose action view is shown, or null. expandItemActionView sets it and
    * collapseItemActionView clears it.
    */
   public MenuItemImpl expandedItem;
   public final Toolbar toolbar;

   public ToolbarMenuPresenter(Toolbar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
   }

   @Override
   public final boolean collapseItemActionView(MenuItemImpl item) {
      Toolbar toolbar = this.toolbar;
      View actionView = toolbar.a̋;
      // The view is told it is collapsing before it is removed.
      if (actionView instanceof CollapsibleActionLayout) {
         ((CollapsibleActionView) actionView).onActionViewCollapsed();
      }

      // Removes both views added during expansion; removing a view that is not a child does
      // nothing.
      toolbar.removeView(toolbar.a̋);
      toolbar.removeView(toolbar.å);
      toolbar.a̋ = null;
      ArrayList hiddenViews = toolbar.a̡;
      // Expansion saved the children from the last index down, so reading the list backwards
      // re-adds them in their original order. For example, children A,B,C are saved as C,B,A and
      // re-added as A,B,C.
      for (int i = hiddenViews.size() - 1; i >= 0; --i) {
         toolbar.addView((View) hiddenViews.get(i));
      }

      // Emptied so a later expansion starts fresh and no child is added twice.
      hiddenViews.clear();
      this.expandedItem = null;
      toolbar.requestLayout();
      // The flag and onItemsChanged tell the menu the item is no longer expanded.
      item.actionViewExpanded = false;
      item.menu.onItemsChanged(false);
      toolbar.a̖();
      return true;
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
   }

   @Override
   public final boolean expandItemActionView(MenuItemImpl item) {
      Toolbar toolbar = this.toolbar;
      toolbar.ã();
      // A view can have only one parent and addView throws otherwise, so å is detached from any
      // other parent before it is added to the toolbar.
      ViewParent parent = toolbar.å.getParent();
      if (parent != toolbar) {
         if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(toolbar.å);
         }

         toolbar.addView(toolbar.å);
      }

      // getActionView must be non-null here, because getParent is called on the result right away.
      View actionView = toolbar.a̋ = item.getActionView();
      this.expandedItem = item;
      ViewParent actionParent = actionView.getParent();
      if (actionParent != toolbar) {
         if (actionParent instanceof ViewGroup) {
            ((ViewGroup) actionParent).removeView(toolbar.a̋);
         }

         // Keeps only the bits of a̐ under mask 0x70 and ORs in 0x800003: a̐ of 0x11 gives
         // 0x800013. Type 2 keeps this view through the hiding loop below.
         ToolbarLayoutParams params = Toolbar.ả();
         params.gravity = toolbar.a̐ & 0x70 | 0x800003;
         params.type = 2;
         toolbar.a̋.setLayoutParams(params);
         toolbar.addView(toolbar.a̋);
      }

      // Walking from the last index down means removeViewAt never shifts a child that has not been
      // visited yet.
      for (int i = toolbar.getChildCount() - 1; i >= 0; --i) {
         View child = toolbar.getChildAt(i);
         // The cast requires every child to carry ToolbarLayoutParams.
         if (((ToolbarLayoutParams) child.getLayoutParams()).type != 2 && child != toolbar.ã) {
            toolbar.removeViewAt(i);
            toolbar.a̡.add(child);
         }
      }

      toolbar.requestLayout();
      item.actionViewExpanded = true;
      item.menu.onItemsChanged(false);
      View expandedView = toolbar.a̋;
      // The view is told it expanded only after it is attached and every other child is hidden.
      if (expandedView instanceof CollapsibleActionLayout) {
         ((CollapsibleActionView) expandedView).onActionViewExpanded();
      }

      toolbar.a̖();
      return true;
   }

   @Override
   public final void initForMenu(Context context, MenuBuilder menu) {
      // The expanded item is collapsed through the old menu before the switch, so its view does
      // not stay on screen.
      MenuBuilder current = this.menu;
      if (current != null) {
         MenuItemImpl item = this.expandedItem;
         if (item != null) {
            current.collapseItemActionView(item);
         }
      }

      this.menu = menu;
   }

   @Override
   public final void updateMenuView(boolean cleared) {
      // The expansion is kept only if the expanded item is still one of the menu's items, compared
      // by reference. Otherwise, or when no menu is set, it is collapsed directly.
      if (this.expandedItem != null) {
         MenuBuilder current = this.menu;
         if (current != null) {
            int size = current.items.size();

            for (int i = 0; i < size; ++i) {
               if (this.menu.getItem(i) == this.expandedItem) {
                  return;
               }
            }
         }

         this.collapseItemActionView(this.expandedItem);
      }
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
      return false;
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      // No state is saved, so onRestoreInstanceState has nothing to restore.
      return null;
   }

   @Override
   public final int getId() {
      return 0;
   }
}
