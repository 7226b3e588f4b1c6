package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks media-browser callers' signing certificates against the platform's: DispatchLambda kind 14
 * reads the platform signature through packageManager and hashes it here.
 */
public final class SignatureChecker {
    public final PackageManager packageManager;

    public SignatureChecker(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /** The certificate's SHA-256 digest as colon-separated lower-case hex pairs. */
    public static String hash(byte[] certificate) {
        try {
            StringBuilder text = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) {
                if (text.length() > 0) {
                    text.append(':');
                }
                text.append(String.format("%02x", b));
            }
            return text.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No such algorithm: SHA-256", e);
        }
    }
}
