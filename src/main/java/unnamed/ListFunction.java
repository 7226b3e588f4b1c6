package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagLibIO;
import com.pelvefen.music.widget.preference.InlineSliderView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The mode picks one of several unrelated actions, and first, second and third are cast
 * differently in each branch. Their types must match the mode given at construction, or invoke
 * throws ClassCastException.
 */
public final class ListFunction implements UnaryFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListFunction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        boolean written;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.mode) {
            case 0:
                Context context = (Context) firstValue;
                String str = (String) secondValue;
                u43eu33e valueBox = (u43eu33e) thirdValue;
                // In this mode the input must be a URI string. If it resolves to a readable tree
                // document, artwork is loaded from that document.
                Uri parse = Uri.parse((String) input);
                SafDocumentFile fromTreeUri = null;
                // A failure to resolve the tree URI is ignored on purpose. fromTreeUri stays null
                // and the lookup goes on through the file path in valueBox.
                try {
                    fromTreeUri = DocumentNode.fromTreeUri(context, parse);
                } catch (Exception unused) {
                }
                if (fromTreeUri != null && fromTreeUri.canRead()) {
                    return ArtworkUtils.loadArtwork(fromTreeUri, context, str, false);
                }
                String absolutePath = ((File) valueBox.ã).getAbsolutePath();
                FileKind fileKind = FileKind.ANY;
                if (StringsKt.startsWith(absolutePath, '/', false)) {
                    File file = new File(absolutePath);
                    // An unreadable file, or one outside the root, is looked up as a document
                    // through its storage volume. The direct lookup is tried first, then the
                    // fallback.
                    if (!file.canRead() || !ParameterHandler.isInsideRoot(file, context)) {
                        // Not directly readable: resolve the file through its storage volume instead
                        String cleanName = ArtworkUtils.cleanName(ContextProvider.getVolumeId(ParameterHandler.getStorageRoot(file, context)));
                        Object document = ContextProvider.findDocument(context, ParameterHandler.getRootUri(file, context), cleanName, fileKind);
                        if (document != null) {
                            return document;
                        }
                        return ContextProvider.findDocumentFallback(context, ParameterHandler.getRootUri(file, context), cleanName, fileKind);
                    }
                    if (fileKind == FileKind.FILE && !file.isFile()) {
                        return null;
                    }
                    if (fileKind != FileKind.FOLDER || file.isDirectory()) {
                        return DocumentNode.fromFile(file);
                    }
                    return null;
                }
                return ContextProvider.findDocumentFallback(context, StringsKt.substringBefore(absolutePath, ':', absolutePath), StringsKt.substringAfter(absolutePath, ':', absolutePath), fileKind);
            case 1:
                ObservableValue observableValue = (ObservableValue) secondValue;
                UnaryFunction callback = (UnaryFunction) thirdValue;
                ((Action2) firstValue).removeSource(observableValue);
                callback.invoke(input);
                return unit;
            case 2:
                ((InlineSliderView) firstValue).setValue((Integer) input);
                int intValue = ((Number) input).intValue();
                ((TextView) secondValue).setText((CharSequence) ((InlineSlider) thirdValue).formatValue.invoke(Integer.valueOf(intValue)));
                return unit;
            case 3:
                TagTarget tagTarget = (TagTarget) firstValue;
                String folderName = (String) secondValue;
                String altName = (String) thirdValue;
                Resource2 result = (Resource2) input;
                // This acts only on a SuccessState and only while no cover is set, so an existing
                // cover is never replaced.
                if ((result instanceof SuccessState) && tagTarget.getCover() == null) {
                    FolderItem folderItem = (FolderItem) ((SuccessState) result).data;
                    FolderItem folder = ProfileUtils.findFolderByPath(folderItem, folderName);
                    // When altName is given, a match by name wins over a subfolder match, and
                    // either wins over the folderName match.
                    if (altName != null) {
                        FolderItem findByName = ProfileUtils.findFolderContainingFile(folderItem, altName);
                        if (findByName == null) {
                            FolderItem subfolder = ProfileUtils.findFolderByRelativePath(folderItem, altName);
                            if (subfolder != null) {
                                folder = subfolder;
                            }
                        } else {
                            folder = findByName;
                        }
                    }
                    String path = folder.path;
                    tagTarget.coverPath = path;
                    tagTarget.setCover(ApiExceptionFactory.create(path));
                }
                return unit;
            default:
                FileCopier fileCopier = (FileCopier) firstValue;
                TagData tagData = (TagData) secondValue;
                byte[] bytes = (byte[]) thirdValue;
                Song song = (Song) input;
                Context appContext = (Context) fileCopier.owner;
                File tempFile = null;
                // Only the document-URI branch sets this to true.
                written = false;
                try {
                    File sourceFile = new File(song.getPath());
                    // Tags are written to a copy in the cache directory named after the source
                    // file. Only that copy is passed to TagLib.
                    tempFile = new File(appContext.getCacheDir(), sourceFile.getName());
                    // Tags are written to a cache copy, which then replaces the original
                    FileCopier.copyFile(sourceFile, tempFile);
                    if (!TagLibIO.INSTANCE.writeFields(tempFile, tagData.fields, bytes, tagData.flags)) {
                        Log.e("WriteTagsUseCase", "TagLib write failed for " + song.getPath());
                    } else {
                        long id = song.getId();
                        // The write goes through MediaStore only when the song has a positive id
                        // and either the API is 30 or higher, the source file is missing, or it is
                        // writable. Otherwise a granted SAF permission is required.
                        if (id > 0 && (Build.VERSION.SDK_INT >= 30 || !sourceFile.exists() || sourceFile.canWrite())) {
                            Uri uri = SongUtils.ALBUM_ART_URI;
                            FileCopier.copyFileToUri(tempFile, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), appContext);
                        } else if (FieldTags.hasSafPermission(appContext)) {
                            Uri documentUri = FieldTags.getDocumentUri(sourceFile, appContext);
                            if (documentUri != null) {
                                FileCopier.copyFileToUri(tempFile, documentUri, appContext);
                                written = true;
                            }
                        }
                    }
                } catch (FileNotFoundException e) {
                    Log.e("WriteTagsUseCase", "File not found while editing tag for : " + song.getPath(), e);
                } catch (IOException e) {
                    Log.e("WriteTagsUseCase", "IO error while editing tag for : " + song.getPath(), e);
                } finally {
                    // The cache copy is deleted on every path, including a failed write or an I/O
                    // error.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                }
                return written;
        }
    }
}
