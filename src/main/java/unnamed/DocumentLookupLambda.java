/*
 * Resolves an input string to a document. Mode 0 first reads the input as a tree URI and, if that
 * gives a readable document, loads artwork from it under the name held in second. Otherwise it
 * falls back to the File boxed in third: a readable file inside its storage root is used directly,
 * and any other absolute path is looked up through its storage volume. Any other mode throws.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * SimpleStorage's DocumentFileCompat lookup of a document by tree URI or full path (its ANY/FILE/FOLDER
 * document types, storage-volume roots and fallback search): kind 0 of ListFunction, moved out
 * unchanged. It calls that library's helpers, which stand under no name here; no app code creates it,
 * and it stays out of the build.
 */
public final class DocumentLookupLambda implements UnaryFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DocumentLookupLambda(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        // The fields are copied to locals once; mode 0 reads them as a context, a name and a boxed
        // File.
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.mode) {
            case 0:
                Context context = (Context) firstValue;
                String str = (String) secondValue;
                Ref.ObjectRef valueBox = (Ref.ObjectRef) thirdValue;
                Uri parse = Uri.parse((String) input);
                SafDocumentFile fromTreeUri = null;
                try {
                    // A malformed or unsupported URI leaves fromTreeUri null, so the path fallback
                    // runs instead of the exception escaping.
                    fromTreeUri = DocumentNode.fromTreeUri(context, parse);
                } catch (Exception unused) {
                }
                if (fromTreeUri != null && fromTreeUri.canRead()) {
                    return ArtworkUtils.loadArtwork(fromTreeUri, context, str, false);
                }
                String absolutePath = ((File) valueBox.element).getAbsolutePath();
                FileKind fileKind = FileKind.ANY;
                // Only absolute paths get the File checks; other strings are split into a volume
                // part and a relative part below.
                if (StringsKt.startsWith(absolutePath, '/', false)) {
                    File file = new File(absolutePath);
                    if (!file.canRead() || !ParameterHandler.isInsideRoot(file, context)) {
                        // Not directly readable: resolve the file through its storage volume instead
                        String cleanName = ArtworkUtils.cleanName(ContextProvider.getVolumeId(ParameterHandler.getStorageRoot(file, context)));
                        Object document = ContextProvider.findDocument(context, ParameterHandler.getRootUri(file, context), cleanName, fileKind);
                        if (document != null) {
                            return document;
                        }
                        // When the direct lookup finds nothing, the fallback search gets the same
                        // root URI and name.
                        return ContextProvider.findDocumentFallback(context, ParameterHandler.getRootUri(file, context), cleanName, fileKind);
                    }
                    if (fileKind == FileKind.FILE && !file.isFile()) {
                        return null;
                    }
                    // With kind ANY, a readable file inside its root is returned whether it is a
                    // plain file or a folder.
                    if (fileKind != FileKind.FOLDER || file.isDirectory()) {
                        return DocumentNode.fromFile(file);
                    }
                    return null;
                }
                // For "primary:Music/a.mp3" the volume is "primary" and the rest is "Music/a.mp3";
                // without a colon, both parts are the whole path.
                return ContextProvider.findDocumentFallback(context, StringsKt.substringBefore(absolutePath, ':', absolutePath), StringsKt.substringAfter(absolutePath, ':', absolutePath), fileKind);
            default:
                throw new IllegalStateException();
        }
    }
}
