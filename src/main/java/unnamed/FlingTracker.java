/*
 * Turns motion events into fling velocities for a scroller. For each source, device and axis it
 * caches minimum and maximum fling speeds. On SDK 34 and later these come from the platform API;
 * before that they come from the device's motion range, rotary-encoder resources and the view
 * configuration. Each event feeds a shared velocity tracker. The axis velocity it reports is
 * scaled by the scroller, checked against the minimum and clamped to the maximum before being
 * handed over.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class FlingTracker {
  public final FlingScroller scroller;
  public int lastAxis;
  public int lastDeviceId;
  public int lastSource;
  /**
   * Index 0 holds the minimum fling speed and index 1 the maximum; a minimum of Integer.MAX_VALUE
   * means flinging is off for the current input.
   */
  public final int[] flingLimits;
  public float lastScrollVelocity;
  public final Context context;
  public VelocityTracker velocityTracker;

  public final void handleMotionEvent(MotionEvent event, int axis) {
    int source = event.getSource();
    int deviceId = event.getDeviceId();
    boolean change = this.lastSource != source || this.lastDeviceId != deviceId || this.lastAxis != axis;

    // Recompute fling limits if input device source, id, or axis changed
    if (change) {
      ViewConfiguration configuration = ViewConfiguration.get(context);
      int sdkInt = Build.VERSION.SDK_INT;

      int minVelocity;
      if (sdkInt >= 34) {
        minVelocity = ViewConfigurationApi34.getMinimumFlingVelocity(configuration, deviceId, axis, source);
      } else {
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null && device.getMotionRange(axis, source) != null) {
          Resources resources = context.getResources();
          // -1 means no resource lookup was made; getIdentifier returns 0 when the named resource
          // is absent, which disables flinging.
          int identifier = -1;
          if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
            identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
          }
          if (identifier == -1) {
            minVelocity = configuration.getScaledMinimumFlingVelocity();
          } else if (identifier != 0) {
            minVelocity = resources.getDimensionPixelSize(identifier);
            if (minVelocity < 0) {
              minVelocity = Integer.MAX_VALUE;
            }
          } else {
            minVelocity = Integer.MAX_VALUE;
          }
        } else {
          // A missing device, or one with no motion range for this axis and source, cannot fling.
          minVelocity = Integer.MAX_VALUE;
        }
      }
      this.flingLimits[0] = minVelocity;

      int maxVelocity;
      if (sdkInt >= 34) {
        maxVelocity = ViewConfigurationApi34.getMaximumFlingVelocity(configuration, deviceId, axis, source);
      } else {
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null && device.getMotionRange(axis, source) != null) {
          Resources resources = context.getResources();
          int identifier = -1;
          if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
            identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
          }
          if (identifier == -1) {
            maxVelocity = configuration.getScaledMaximumFlingVelocity();
          } else if (identifier != 0) {
            maxVelocity = resources.getDimensionPixelSize(identifier);
            if (maxVelocity < 0) {
              maxVelocity = Integer.MIN_VALUE;
            }
          } else {
            maxVelocity = Integer.MIN_VALUE;
          }
        } else {
          maxVelocity = Integer.MIN_VALUE;
        }
      }
      this.flingLimits[1] = maxVelocity;

      this.lastSource = source;
      this.lastDeviceId = deviceId;
      this.lastAxis = axis;
    }

    int minFlingVel = flingLimits[0];
    // With flinging disabled the tracker is released so no velocity history builds up, and the
    // event is ignored.
    if (minFlingVel == Integer.MAX_VALUE) {
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }

      return;
    }

    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }

    VelocityTracker tracker = velocityTracker;
    VelocityTrackerHelper.addMovement(tracker, event);
    VelocityTrackerHelper.computeCurrentVelocity(tracker);
    float velocity = VelocityTrackerHelper.getAxisVelocity(tracker, axis) * scroller.getVelocityScale();
    float velocitySign = Math.signum(velocity);
    // Scrolling resets when the input changed or the velocity reverses against the last applied
    // fling; a zero velocity never counts as a reversal.
    if (change || velocitySign != Math.signum(lastScrollVelocity) && velocitySign != 0) {
      this.scroller.resetScroll();
    }

    if (Math.abs(velocity) < minFlingVel) {
      return;
    }

    int maxVel = flingLimits[1];
    // Clamps to [-max, max]; for example, with a max of 8000 a velocity of -9500 becomes -8000.
    float clipped = Math.max(-maxVel, Math.min(velocity, maxVel));
    boolean success = scroller.applyVelocity(clipped);
    // Only a fling the scroller accepted is remembered for the next reversal check.
    lastScrollVelocity = success ? clipped : 0F;
  }

  public FlingTracker(Context context, FlingScroller scroller) {
    super();
    this.context = context;
    this.scroller = scroller;
    this.lastAxis = -1;
    this.lastSource = -1;
    this.lastDeviceId = -1;
    // Starts with flinging disabled and -1 for source, device and axis, so a real first event
    // triggers a recompute of the limits.
    this.flingLimits = new int[]{Integer.MAX_VALUE, 0};
  }
}
