/*
 * Handler that delivers pending results on its looper. Message 1 carries a listener and result
 * pair and calls the listener, message 2 carries a pending result and passes it a status, and any
 * other code is logged as a wtf with a stack trace.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class CallbackHandler extends CastHandler {
  @Override
  public final void handleMessage(Message msg) {
    int what = msg.what;
    if (what == 1) {
      Pair result = (Pair) msg.obj;
      ResultListener callback = (ResultListener) result.first;
      StatusProvider statusCodeResult = (StatusProvider) result.second;
      try {
        callback.onResult(statusCodeResult);
      } catch (RuntimeException e) {
        int i = BasePendingResult.ȁ;
        throw e;
      }
    } else if (what != 2) {
      int length = String.valueOf(what).length();
      // The capacity is the digit count of the code plus 34, the length of the prefix text; for
      // example, code 7 gives 35.
      StringBuilder sb = new StringBuilder(length + 34);
      sb.append("Don't know how to handle message: ");
      sb.append(what);
      Log.wtf("BasePendingResult", sb.toString(), new Exception());
    } else {
      ((BasePendingResult) msg.obj).a̜(Status.ä);
    }
  }

  public CallbackHandler(Looper looper, int i) {
    super(looper, i);
  }
}
