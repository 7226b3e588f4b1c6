/*
 * One UnaryFunction class whose behaviour depends on mode; first, second and third hold the
 * objects captured for that mode and are cast on every call. Mode 1 removes a source from an
 * Action2 and then forwards the input to a callback. Mode 2 pushes an integer into a slider view
 * and its label. Mode 3 fills in a missing cover on a TagTarget from a folder tree. Any other mode
 * writes tag fields into a song's file through a cache copy and returns a Boolean. Modes 1 to 3
 * return Unit.
 */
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

public final class ListFunction implements UnaryFunction {
    public final int mode;
    /**
     * Types differ by mode, so a field combination that does not match the mode throws
     * ClassCastException inside invoke.
     */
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
            case 1:
                ObservableValue observableValue = (ObservableValue) secondValue;
                UnaryFunction callback = (UnaryFunction) thirdValue;
                ((Action2) firstValue).removeSource(observableValue);
                callback.invoke(input);
                return unit;
            case 2:
                ((InlineSliderView) firstValue).setValue((Integer) input);
                // The same value goes to the slider and, after the InlineSlider's formatValue
                // turns it into text, to the TextView.
                int intValue = ((Number) input).intValue();
                ((TextView) secondValue).setText((CharSequence) ((InlineSlider) thirdValue).formatValue.invoke(Integer.valueOf(intValue)));
                return unit;
            case 3:
                TagTarget tagTarget = (TagTarget) firstValue;
                String folderName = (String) secondValue;
                String altName = (String) thirdValue;
                Resource2 result = (Resource2) input;
                // Only a SuccessState fills the cover, and only while the target has none. Any
                // other Resource2, or a cover already in place, leaves the target untouched.
                if ((result instanceof SuccessState) && tagTarget.getCover() == null) {
                    FolderItem folderItem = (FolderItem) ((SuccessState) result).data;
                    FolderItem folder = ProfileUtils.findFolderByPath(folderItem, folderName);
                    // When altName is given, the findFolderContainingFile match wins, then the
                    // findFolderByRelativePath match; if both are null, the folderName match
                    // stays.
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
                    // When nothing matched, neither coverPath nor the cover is set.
                    if (folder == null) {
                        return unit;
                    }
                    String path = folder.path;
                    // coverPath and the cover Uri are both taken from the same folder path.
                    tagTarget.coverPath = path;
                    tagTarget.setCover(Uri.parse(path));
                }
                return unit;
            default:
                FileCopier fileCopier = (FileCopier) firstValue;
                PendingSave tagData = (PendingSave) secondValue;
                byte[] bytes = (byte[]) thirdValue;
                Song song = (Song) input;
                // The owner serves as the Context for the cache directory and for the later copies
                // to Uris.
                Context appContext = (Context) fileCopier.owner;
                File tempFile = null;
                // Reset before the try, so a failed TagLib write or a caught IO exception returns
                // false.
                written = false;
                try {
                    File sourceFile = new File(song.getPath());
                    // The temporary copy has the song file's own name and sits in the app cache
                    // directory.
                    tempFile = new File(appContext.getCacheDir(), sourceFile.getName());
                    // Tags are written to a cache copy, which then replaces the original
                    FileCopier.copyFile(sourceFile, tempFile);
                    // A failed write is only logged; the original file is not replaced.
                    if (!TagLibIO.INSTANCE.writeFields(tempFile, tagData.fields, bytes, tagData.removeArtwork)) {
                        Log.e("WriteTagsUseCase", "TagLib write failed for " + song.getPath());
                    } else {
                        long id = song.getId();
                        // The MediaStore Uri is used when the id is positive and the device runs
                        // API 30 or later, or the file is missing, or it is writable. For example,
                        // id 42 on API 29 with a read-only file moves on to the document-Uri
                        // check.
                        if (id > 0 && (Build.VERSION.SDK_INT >= 30 || !sourceFile.exists() || sourceFile.canWrite())) {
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
                    // Runs on every path, including exceptions that are not caught, so the cache
                    // copy does not outlive the call. tempFile is null only when the failure came
                    // before it was created.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                }
                return written;
        }
    }
}
