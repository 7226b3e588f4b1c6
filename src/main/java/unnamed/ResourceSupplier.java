/*
 * Builds one resource on request, chosen by kind. Kind 0 gives a BackgroundDrawable, kind 1 the
 * launcher icon bitmap, kind 2 a map of allowed callers parsed from an XML resource, and any other
 * value a ColorDrawable derived from the theme background. Each invoke call constructs a new
 * object, so how often it runs is up to the caller, such as SynchronizedLazy.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.TrackBackgroundView;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class ResourceSupplier implements Action {
    public final int kind;
    public final Context context;

    public ResourceSupplier(SignatureParser signatureParser, Context context) {
        // This overload always selects the caller-XML branch, and its parser argument is not
        // stored.
        this.kind = 2;
        this.context = context;
    }

    public ResourceSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new BackgroundDrawable(this.context);
            case 1:
                Context context = this.context;
                return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            case 2:
                Context parserContext = this.context;
                XmlResourceParser xml = parserContext.getResources().getXml(R.xml.a);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                try {
                    // These are standard XmlPullParser event codes: 1 ends the document and stops
                    // the loop, and 2 is a start tag.
                    int next = xml.next();
                    while (true) {
                        if (next == 1) {
                            break;
                        }
                        if (next == 2) {
                            String name = xml.getName();
                            // Each start tag goes to one of two SignatureParser methods depending
                            // on the tag name. Any other tag yields null and is skipped.
                            KnownCallerInfo knownCallerInfoParseSigningCertificate = u456u593.ā(name, "signing_certificate") ? SignatureParser.parseSigningCertificate(xml) : u456u593.ā(name, "signature") ? SignatureParser.parseSignature(xml) : null;
                            if (knownCallerInfoParseSigningCertificate != null) {
                                String str = knownCallerInfoParseSigningCertificate.packageName;
                                KnownCallerInfo knownCallerInfo = (KnownCallerInfo) linkedHashMap.get(str);
                                // Entries that share a package name are merged. A later entry's
                                // signatures are added to the first entry, which keeps its place
                                // because LinkedHashMap preserves insertion order.
                                if (knownCallerInfo != null) {
                                    knownCallerInfo.signatures.addAll(knownCallerInfoParseSigningCertificate.signatures);
                                } else {
                                    linkedHashMap.put(str, knownCallerInfoParseSigningCertificate);
                                }
                            }
                        }
                        next = xml.next();
                    }
                } catch (XmlPullParserException e) {
                    // Parse errors are logged rather than thrown, so the caller gets the entries
                    // read before the failure, which may be an empty map.
                    Log.e("PackageValidator", "Could not read allowed callers from XML.", e);
                } catch (IOException e2) {
                    Log.e("PackageValidator", "Could not read allowed callers from XML.", e2);
                } finally {
                    // The parser is closed on every path, including after an error.
                    xml.close();
                }
                return linkedHashMap;
            default:
                Context themeContext = this.context;
                int classFlags = TrackBackgroundView.classFlags;
                RailColorResolver railColorResolver = new RailColorResolver(themeContext);
                TypedArray typedArrayObtainStyledAttributes = themeContext.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
                // This fallback color is kept when the theme lookup throws, and getColor also
                // returns it when the attribute is unset.
                int color = -16777216;
                try {
                    color = typedArrayObtainStyledAttributes.getColor(0, -16777216);
                } catch (Exception unused) {
                } finally {
                    // The TypedArray is recycled whether or not the read succeeded.
                    typedArrayObtainStyledAttributes.recycle();
                }
                // RailColorResolver blends the background color with 2dp converted to pixels for
                // this context.
                return new ColorDrawable(railColorResolver.blendDividerColor(color, DensityUtils.dpToPx(2.0f, themeContext)));
        }
    }
}
