/*
 * Turns the allowed-callers XML entries into KnownCallerInfo values whose signatures are
 * colon-separated lower-case SHA-256 hex strings, the same text form SignatureChecker.hash gives,
 * so a caller's digest matches by plain string equality. Both parse methods read name and package
 * from the current start tag, so the parser must sit on that tag when either is called.
 */
package unnamed;

import android.content.res.XmlResourceParser;
import android.util.Base64;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The media browser's package validator: reads the allowed callers' tags (R.xml.a, through
 * ResourceSupplier kind 2) into KnownCallerInfo entries. A signing_certificate tag holds one
 * Base64 certificate, kept as its SHA-256 digest; a signature tag holds digests already, one per
 * child tag.
 */
public final class SignatureParser {

    public static KnownCallerInfo parseSigningCertificate(XmlResourceParser parser)
            throws IOException, XmlPullParserException {
        String name = parser.getAttributeValue(null, "name");
        String packageName = parser.getAttributeValue(null, "package");
        boolean release = parser.getAttributeBooleanValue(null, "release", false);
        // All whitespace is removed before decoding, so a certificate wrapped over several lines
        // or indented in the XML still decodes as one Base64 block.
        String certificate = parser.nextText().replaceAll("\\s", "");
        Set<KnownSignature> signatures = new LinkedHashSet<>();
        // A signing_certificate entry therefore always yields exactly one signature, its release
        // flag taken from the parent tag.
        signatures.add(new KnownSignature(sha256(Base64.decode(certificate, Base64.DEFAULT)), release));
        return new KnownCallerInfo(name, packageName, signatures);
    }

    public static KnownCallerInfo parseSignature(XmlResourceParser parser)
            throws IOException, XmlPullParserException {
        String name = parser.getAttributeValue(null, "name");
        String packageName = parser.getAttributeValue(null, "package");
        Set<KnownSignature> signatures = new LinkedHashSet<>();
        // Each next() is expected to land on a child start tag or on the parent's end tag;
        // nextText leaves the parser on the child's end tag, so the following next() moves on.
        int event = parser.next();
        while (event != XmlResourceParser.END_TAG) {
            boolean release = parser.getAttributeBooleanValue(null, "release", false);
            // Lower-casing lets digests listed in upper case still equal the lower-case hex built
            // by hashing.
            String signature = parser.nextText().replaceAll("\\s", "").toLowerCase(Locale.ROOT);
            signatures.add(new KnownSignature(signature, release));
            event = parser.next();
        }
        return new KnownCallerInfo(name, packageName, signatures);
    }

    /** The digest as lower-case hex pairs joined by ':'. */
    static String sha256(byte[] bytes) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("No such algorithm: SHA-256", e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            if (hex.length() > 0) hex.append(':');
            // Formatting a byte with %02x gives its unsigned value, so -1 becomes "ff";
            // Locale.ROOT keeps the digits ASCII under any default locale.
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }
}
