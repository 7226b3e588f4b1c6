package unnamed;

import android.os.Bundle;

/**
 * Fails the pending task with an {@link InstallError} when the result carries a non-zero
 * error code, otherwise completes it with null
 */
public final class ErrorCodeReceiver extends ResultReceiverBase {

    @Override
    public final void onReceiveResult (Bundle result) {
        super.onReceiveResult(result);
        int errorCode = result.getInt("error.code", -2);
        if (errorCode != 0)
            resultNotifier.trySetException(new InstallError(result.getInt("error.code", -2)));
        else
            resultNotifier.trySetResult(null);
    }

    public ErrorCodeReceiver (
            UpdateWrapper updateWrapper,
            ErrorLogger testErrorLogger,
            TaskCompletionSource2 resultNotifier
    ) {
        super(updateWrapper, testErrorLogger, resultNotifier);
    }

}
