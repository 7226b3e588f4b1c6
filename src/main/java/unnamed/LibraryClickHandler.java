/*
 * Handles clicks for six kinds chosen by caseIndex, each casting target to the one type its case
 * expects. A caseIndex other than 3, 15, 16, 17, 18 or 21 does nothing, and a target of the wrong
 * type throws ClassCastException. Cases 3 and 21 act on a text field of the target, and 15 and 16
 * dismiss it. Case 17 flips the clicked view's activated state and sets a progress value, and 18
 * hands one route on to a session.
 */
package unnamed;

import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kinds 3, 15 to 18 and 21 of ClickHandler4, moved out unchanged: library copies' click listeners
 * (Material's clear-text end icon, mediarouter's chooser and controller dialogs, their volume and route items, and Material's
 * password-toggle end icon). They read the copies' lost internals; left out of the build.
 */
public final class LibraryClickHandler implements View.OnClickListener {

    public final Object target;
    public final int caseIndex;

    public LibraryClickHandler(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 3: {
                u441u610 delegate = (u441u610) target;
                EditText editText = delegate.ä;
                // Nothing happens when the delegate has no EditText. With one, its text is emptied
                // when it has an Editable, and then delegate.ȁ() runs.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    delegate.ȁ();
                }
                return;
            }
            case 15: {
                ((ju32b) target).dismiss();
                return;
            }
            case 16: {
                ((ju33d) target).dismiss();
                return;
            }
            case 17: {
                androidx.mediarouter.app.au304 holder = (androidx.mediarouter.app.au304) target;
                ju345 controller = holder.a̗;
                ju352 controllerRoute = controller.a̙;
                Handler handler = controller.a̔;
                // A pending message 2 is dropped only when controller.a̙ was already set, while a
                // new one is always queued 500 ms later.
                if (controllerRoute != null) {
                    handler.removeMessages(2);
                }
                controller.a̙ = holder.a̔;

                // The new state is the opposite of the view's activated flag, and activating sets
                // progress 0. Deactivating looks up holder.a̔.â in controller.a̚: a saved 0 or no
                // entry yields 1, and a saved 7 yields 7.
                boolean newState = !view.isActivated();
                int progress;
                if (!newState) {
                    // Leaving the muted state restores the saved volume, at least 1.
                    Integer saved = (Integer) controller.a̚.get(holder.a̔.â);
                    progress = saved != null ? Math.max(1, saved.intValue()) : 1;
                } else {
                    progress = 0;
                }

                holder.a̖(newState);
                holder.a̖.setProgress(progress);
                holder.a̔.ả(progress);
                handler.sendEmptyMessageDelayed(2, 500L);
                return;
            }
            case 18: {
                ju340 routeHolder = (ju340) target;
                ju354 sessionManager = routeHolder.a̚.ǎ.ä;
                ju352 route = routeHolder.a̙;
                sessionManager.getClass();

                // A null route fails here with a NullPointerException before any static call on
                // ju354 runs.
                if (route == null) {
                    throw new NullPointerException("route must not be null");
                }

                ju354.á();
                iu596 controller = ju354.â();
                ju34f session = controller.ã.à();
                if (session != null) {
                    // Only routes that session.a̐ accepts contribute their id. With none, or with
                    // no session at all, the session and controller are left alone and only the
                    // visibility change below happens.
                    List routes = Collections.singletonList(route);
                    ArrayList validRouteIds = new ArrayList();
                    for (Object obj : routes) {
                        ju352 mediaRoute = (ju352) obj;
                        if (!session.a̐(mediaRoute)) {
                            mediaRoute.toString();
                        } else {
                            validRouteIds.add(mediaRoute.á);
                        }
                    }
                    if (!validRouteIds.isEmpty()) {
                        // When session.ă() is true, the controller's ā must be a ju348, else
                        // IllegalStateException is thrown. Otherwise controller.a̅() runs only
                        // when session.a̎() is true.
                        if (session.ă()) {
                            ju349 dynamicRoute = controller.ā;
                            if (dynamicRoute instanceof ju348) {
                                ((ju348) dynamicRoute).a̎(validRouteIds);
                            } else {
                                throw new IllegalStateException("There is no currently selected dynamic group route.");
                            }
                        } else {
                            if (session.a̎()) {
                                controller.a̅();
                                session.toString();
                            } else {
                                session.toString();
                            }
                        }
                    }
                }

                // 4 and 0 are View.INVISIBLE and View.VISIBLE: a̕ is hidden and a̖ shown on every
                // path past the null check that throws nothing.
                routeHolder.a̕.setVisibility(4);
                routeHolder.a̖.setVisibility(0);
                return;
            }
            case 21: {
                u458u20db delegate = (u458u20db) target;
                TextView textView = delegate.a̅;
                if (textView != null) {
                    // The selection end is read before the transformation is switched and set back
                    // after it. A value of -1 (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();

                    TextView tv = delegate.a̅;
                    // A password transformation is removed, and any other transformation, or none,
                    // is replaced by the password one, so each click flips between hidden and
                    // plain text.
                    if (tv != null && tv.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.a̅.setTransformationMethod(null);
                    } else {
                        delegate.a̅.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        delegate.a̅.setSelection(selectionEnd);
                    }
                    delegate.ȁ();
                }
                return;
            }
        }
    }
}
