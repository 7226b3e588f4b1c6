package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import java.util.Map;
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

    /**
     * True for this app, the system, a caller signed like the platform, or a caller that the
     * allowed-callers list (res/xml/a, ResourceSupplier kind 2) names with its signature.
     */
    public boolean isKnownCaller(Context context, String callingPackage, int callingUid) {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) {
            return true;
        }
        String signature;
        try {
            Signature[] signatures = packageManager.getPackageInfo(callingPackage, PackageManager.GET_SIGNATURES).signatures;
            signature = signatures != null && signatures.length == 1 ? hash(signatures[0].toByteArray()) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (signature == null) {
            return false;
        }
        try {
            if (signature.equals(new DispatchLambda(14, this).invoke())) {
                return true;
            }
        } catch (Exception noPlatformSignature) {
            // Compared with the listed callers only.
        }
        KnownCallerInfo known = (KnownCallerInfo) ((Map) new ResourceSupplier(null, context).invoke()).get(callingPackage);
        if (known != null) {
            for (Object listed : known.signatures) {
                if (((KnownSignature) listed).signature.equals(signature)) {
                    return true;
                }
            }
        }
        return false;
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
