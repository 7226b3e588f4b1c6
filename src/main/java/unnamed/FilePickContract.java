package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent (a document pick or a system write request) and hands back the plain
 * ActivityResult; allowMultiple adds EXTRA_ALLOW_MULTIPLE to the intent.
 */
public final class FilePickContract extends ActivityResultContract<Intent, ActivityResult> {
    public final boolean allowMultiple;

    public FilePickContract(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        if (allowMultiple) {
            input.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
