/*
 * Runs one of several deferred actions chosen by kind, reading four untyped payloads that are cast
 * differently in each branch. Kind 0 measures a balloon, sizes its body window, sets the arrow's
 * rotation and alignment, picks animation styles and shows the windows. It also posts a
 * DispatchRunnable that places the arrow after layout. Kind 1 collapses a menu holder and may
 * perform a submenu item. Kinds 2, 3 and the default branch look up a client by its messenger
 * binder, then prune subscriptions, run a load task or notify a callback. The constructor used
 * must match the kind, because each branch assumes particular payload types.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvefen.music.R;
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;
import com.skydoves.balloon.vectortext.VectorTextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;

// Runs one of several deferred actions, selected by kind.
public final class ActionRunnable implements Runnable {
  
  /**
   * Picks the branch in run(). The first constructor fixes 0 and the third fixes 4, which runs the
   * default branch. The generic constructor supplies 1 to 3, and any other value also reaches the
   * default branch.
   */
  public final int kind;
  
  public final Object payloadA;
  
  public final Object payloadC;
  
  public final Object payloadB;
  
  public final Object payloadD;
  
  /**
   * The anchor view lands in payloadC, which run() uses as the view the main window centres on and
   * the arrow runnable receives. The fourth view, payloadD, is the drop-down anchor for
   * anchorBody's window.
   */
  public ActionRunnable(Balloon main, View anchor, Balloon anchorBody, View vto) {
    this.kind = 0;
    this.payloadA = main;
    this.payloadC = anchor;
    this.payloadB = anchorBody;
    this.payloadD = vto;
  }
  
  /**
   * Arguments rotate on storage: the first goes to payloadD, the second to payloadA, the third to
   * payloadB and the fourth to payloadC. That is why each branch reads its owning object (adapter
   * or controller) from payloadD.
   */
  public ActionRunnable(Object payloadA, Object payloadB, Object payloadC, Object payloadD, int kind) {
    this.kind = kind;
    this.payloadD = payloadA;
    this.payloadA = payloadB;
    this.payloadB = payloadC;
    this.payloadC = payloadD;
  }
  
  /**
   * parentId is not stored; the default branch needs only target, options and callback.
   */
  public ActionRunnable(BaseMusicButtonController baseMusicButtonController, ColorsTarget target, String parentId, Bundle options, CallbackParcelable callback) {
    this.kind = 4;
    this.payloadD = baseMusicButtonController;
    this.payloadA = target;
    this.payloadB = options;
    this.payloadC = callback;
  }
  
  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        PopupWindow primary3;
        View anchor = (View)this.payloadD;
        Balloon anchorBody = (Balloon)this.payloadB;
        Balloon main = (Balloon)this.payloadA;
        PopupWindow primary1 = main.window;
        main.measureContent();
        RequestHolder holder = main.tempFirst;
        ((FrameLayout)holder.primary).measure(0, 0);
        PopupWindow primary2 = main.bodyWindow;
        primary2.setWidth(main.getWidth());
        primary2.setHeight(main.getHeight());
        ((VectorTextView)holder.extra).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        View contentView = (View)this.payloadC;
        AppCompatImageView arrow = (AppCompatImageView)holder.arrow;
        View arrowAlignAnchor = (RelativeLayout)holder.quaternary;
        // 8 is View.GONE. The arrow stays hidden until the posted DispatchRunnable (kind 0) makes
        // it visible and positions it once layout has run.
        arrow.setVisibility(8);
        BalloonBuilder builder = main.builder;
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(builder.arrowSize, builder.arrowSize);
        // Rules 5 to 8 are RelativeLayout ALIGN_LEFT, ALIGN_TOP, ALIGN_RIGHT and ALIGN_BOTTOM
        // against the arrow-align view. Rotation turns the arrow to 0° for BOTTOM, 180° for TOP,
        // -90° for LEFT and 90° for RIGHT. Any other edge leaves the params without a rule.
        switch (builder.edge) {
          case BOTTOM:
            arrowParams.addRule(6, arrowAlignAnchor.getId());
            arrow.setRotation(0.0F);
            break;
          case TOP:
            arrowParams.addRule(8, arrowAlignAnchor.getId());
            arrow.setRotation(180.0F);
            break;
          case LEFT:
            arrowParams.addRule(5, arrowAlignAnchor.getId());
            arrow.setRotation(-90.0F);
            break;
          case RIGHT:
            arrowParams.addRule(7, arrowAlignAnchor.getId());
            arrow.setRotation(90.0F);
            break;
          default:
            break;
        } 
        arrow.setLayoutParams(arrowParams);
        arrow.setAlpha(builder.alpha);
        arrow.setPadding(0, 0, 0, 0);
        arrow.setImageTintList(ColorStateList.valueOf(builder.arrowColor));
        ((FrameLayout)holder.primary).post(new DispatchRunnable(arrow, main, contentView, 0));
        main.bindContent();
        // Integer.MIN_VALUE means no explicit style resource. Only FADE gets the fade style, and
        // every other popupAnimation gets the default style.
        if (builder.popupStyleRes == Integer.MIN_VALUE) {
          switch (builder.popupAnimation) {
            default:
              primary1.setAnimationStyle(R.style.pk);
              break;
            case FADE:
              primary1.setAnimationStyle(R.style.oi);
              break;
          } 
        } else {
          primary1.setAnimationStyle(builder.popupStyleRes);
        } 
        // With autoShow, the overlay is anchored to the content view and the main window is shown
        // centred on it (17 is Gravity.CENTER) with no offset.
        if (builder.autoShow) {
          BalloonAnchorOverlayView overlayView = (BalloonAnchorOverlayView)main.tempSecond.overlayView;
          overlayView.setAnchorView(contentView);
          primary1.showAtLocation(contentView, 17, 0, 0);
        } 
        int popupAnimationRes = builder.popupAnimationRes;
        // Same MIN_VALUE sentinel for the body window. NONE and unlisted values fall to the
        // default style.
        if (popupAnimationRes == Integer.MIN_VALUE) {
          switch (builder.bodyAnimation) {
            case ELASTIC:
              primary2.setAnimationStyle(R.style.oc);
              break;
            case CIRCULAR:
              primary3 = main.bodyWindow;
              View contents = primary3.getContentView();
              Intrinsics.checkNotNullExpressionValue(contents, "bodyWindow.contentView");
              long duration = builder.bodyDuration;
              // Hidden until the circular reveal starts.
              contents.setVisibility(View.INVISIBLE);
              // The reveal runnable (kind 1) is posted on the now-invisible contents, so it runs
              // after the current frame with the builder's duration.
              contents.post(new AnimationRunnable(contents, duration, 1));
              primary2.setAnimationStyle(R.style.pl);
              break;
            case FADE:
              primary2.setAnimationStyle(R.style.oi);
              break;
            case OVERSHOOT:
              primary2.setAnimationStyle(R.style.ps);
              break;
            default:
              primary2.setAnimationStyle(R.style.pk);
              break;
          }
        } else {
          primary2.setAnimationStyle(popupAnimationRes);
        }
        PopupWindow tempBody = anchorBody.bodyWindow;
        int sign = anchorBody.sign;
        // Centres the body over the anchor horizontally, multiplied by sign. With anchor width 100
        // and body width 60, x = 20. With body height 40 and anchor height 30, y = -70.
        tempBody.showAsDropDown(anchor, (anchor.getMeasuredWidth() / 2 - anchorBody.getWidth() / 2) * sign,
            -anchorBody.getHeight() - anchor.getMeasuredHeight());
        break;
      }
      case 1: {
        // For kind 1, payloadD is the adapter owning the menu state, payloadB the item, payloadA
        // an optional holder and payloadC the MenuBuilder.
        MenuState menuState = (MenuState)((AutoEqAdapter)this.payloadD).menuState;
        MenuItemImpl data = (MenuItemImpl)this.payloadB;
        MenuItemHolder menuItemHolder = (MenuItemHolder)this.payloadA;
        if (menuItemHolder != null) {
          // isUpdating is raised only for the duration of the collapse call.
          menuState.isUpdating = true;
          menuItemHolder.menu.setExpanded(false);
          menuState.isUpdating = false;
        } 
        // Performs only items that are both enabled and have a submenu, passing flag 4 and no
        // preferred presenter.
        if (data.isEnabled() && data.hasSubMenu())
          ((MenuBuilder)this.payloadC).performItemAction(data, null, 4); 
        break;
      }
      case 2: {
        // The client is found by the binder of the target's Messenger. An unknown binder yields
        // null and the branch does nothing.
        ClientInfo clientInfo = (ClientInfo)((ConnectionRegistry)((BaseMusicButtonController)this.payloadD).registry).clientsByBinder.get(
            ((Messenger)((ColorsTarget)this.payloadA).messenger).getBinder());
        if (clientInfo != null) {
          HashMap subscriptions = clientInfo.subscriptions;
          ConnectionRegistry connectionRegistry = (ConnectionRegistry)((BaseMusicButtonController)this.payloadD).registry;
          String parentId = (String)this.payloadB;
          IBinder binder1 = (IBinder)this.payloadC;
          // getClass() here only forces a null check and throws NullPointerException if the
          // registry is null.
          connectionRegistry.getClass();
          // A null binder removes every subscription under parentId at once.
          if (binder1 == null) {
            subscriptions.remove(parentId);
            break;
          } 
          List subscriptionList = (List)subscriptions.get(parentId);
          if (subscriptionList != null) {
            Iterator iterator = subscriptionList.iterator();
            while (iterator.hasNext()) {
              // Comparison is by identity, so only the exact binder object is removed. Two entries
              // holding that same object are both removed.
              if (binder1 == ((BinderHolder)iterator.next()).binder)
                iterator.remove(); 
            } 
            // Dropping an emptied list leaves no empty entry under parentId.
            if (subscriptionList.size() == 0)
              subscriptions.remove(parentId); 
          } 
        } 
        break;
      }
      case 3: {
        ClientInfo clientInfo = (ClientInfo)((ConnectionRegistry)((BaseMusicButtonController)this.payloadD).registry).clientsByBinder.get(
            ((Messenger)((ColorsTarget)this.payloadA).messenger).getBinder());
        if (clientInfo != null) {
          String parentId = (String)this.payloadB;
          CallbackParcelable cb = (CallbackParcelable)this.payloadC;
          // Kind 3 builds a load task for parentId and the callback, then delivers a null result
          // straight away.
          ItemLoadTask itemLoadTask = new ItemLoadTask(parentId, cb, 0);
          itemLoadTask.tempFirst = 2;
          itemLoadTask.deliverResult(null);
          // After deliverResult the task must report detached. Otherwise the IllegalStateException
          // names the offending parentId.
          if (itemLoadTask.isDetached())
            break; 
          throw new IllegalStateException(
              MathUtils.concat("onLoadItem must call detach() or sendResult() before returning for id=", parentId));
        } 
        break;
      }
      default: {
        Bundle options = (Bundle)this.payloadB;
        ClientInfo clientInfo = (ClientInfo)((ConnectionRegistry)((BaseMusicButtonController)this.payloadD).registry).clientsByBinder.get(
            ((Messenger)((ColorsTarget)this.payloadA).messenger).getBinder());
        // For an unknown client the callback is never notified.
        if (clientInfo == null) {
          Objects.toString(options);
          break;
        } 
        ConnectionRegistry registry2 = (ConnectionRegistry)((BaseMusicButtonController)this.payloadD).registry;
        CallbackParcelable cb = (CallbackParcelable)this.payloadC;
        registry2.getClass();
        // A known client gets notifyCallback with code -1 and no data.
        cb.notifyCallback(-1, null);
        break;
      }
    } 
  }
}
