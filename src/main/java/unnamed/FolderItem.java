/*
 * Tree node for a folder in a file browser. Each node holds subfolder nodes and SongItem entries
 * and can be written to an Android Parcel. collectAllSongs walks the tree depth first to flatten
 * it, and commonParentPath reduces the songs' parent directories to their shared prefix.
 * getParentDirectory follows the first song, or else the first subfolder, downward. writeToParcel
 * recurses through the tree in the same order as the fields are laid out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvefen.music.models.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FolderItem extends BaseFileObject {
    public static final Parcelable.Creator<FolderItem> CREATOR = new ParcelCreatorFactory(25);
    public String name;
    public final ArrayList songs;
    public final ArrayList subfolders;
    public int totalSongs;
    public String writePath;

    public FolderItem(String str, String str2, ArrayList arrayList, ArrayList arrayList2, int i) {
        super(str, str2);
        this.name = str;
        this.writePath = str2;
        this.subfolders = arrayList;
        this.songs = arrayList2;
        this.totalSongs = i;
    }

    public FolderItem(String str, String str2, ArrayList arrayList, int i) {
        // Convenience constructor driven by the mask i. Bit 2 replaces str2 with an empty string,
        // and bit 8 replaces the song list with a new empty one; subfolders always start empty and
        // totalSongs at 0. For example, i = 10 sets both bits.
        this(str, (i & 2) != 0 ? "" : str2, new ArrayList(), (i & 8) != 0 ? new ArrayList() : arrayList, 0);
    }

    /**
     * Subfolder songs come first, in subfolder order and recursively, followed by this folder's
     * own songs. A new list is built on every call.
     */
    public final ArrayList collectAllSongs() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.subfolders.iterator();
        while (it.hasNext()) {
            arrayList.addAll(((FolderItem) it.next()).collectAllSongs());
        }
        Iterable iterable = this.songs;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Maps each SongItem to its Song before appending them.
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((SongItem) it2.next()).song);
        }
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    // Longest directory path shared by the parent folders of all contained songs, or null if there are none.
    public final String commonParentPath() {
        ArrayList collectAllSongs = collectAllSongs();
        ArrayList arrayList = new ArrayList();
        Iterator it = collectAllSongs.iterator();
        while (it.hasNext()) {
            String parent = new File(((Song) it.next()).getPath()).getParent();
            // Songs whose path has no parent directory are left out of the comparison.
            if (parent != null) {
                arrayList.add(parent);
            }
        }
        Iterator it2 = arrayList.iterator();
        // Returns null when no song contributes a parent directory, including when the tree holds
        // no songs.
        if (!it2.hasNext()) {
            return null;
        }
        Object next = it2.next();
        // Folds the list pairwise. The running prefix and the next path are split on the separator
        // and compared component by component, stopping at the first mismatch. Example with '/':
        // components [music, a, x] and [music, a, y] rebuild as music/a.
        while (it2.hasNext()) {
            String str = (String) next;
            String str2 = (String) it2.next();
            char c = File.separatorChar;
            List split = StringUtils.split(str, new char[]{c});
            List split2 = StringUtils.split(str2, new char[]{c});
            StringBuilder sb = new StringBuilder();
            int min = Math.min(split.size(), split2.size());
            for (int i = 0; i < min && MnemonicCode.areEqual(split.get(i), split2.get(i)); i++) {
                if (i > 0) {
                    sb.append(File.separatorChar);
                }
                sb.append((String) split.get(i));
            }
            // The prefix can only shrink or stay the same, because the loop re-appends only its
            // own leading components.
            next = sb.toString();
        }
        return (String) next;
    }

    /**
     * Takes the first song's path if the folder has songs; otherwise it recurses into the first
     * subfolder and takes that result's parent. Example: a subfolder holding /m/a/b/s.mp3 returns
     * /m/a/b, so this folder returns /m/a.
     */
    public final String getParentDirectory() {
        String str;
        String str2 = "";
        if (!this.songs.isEmpty()) {
            str2 = ((SongItem) this.songs.get(0)).song.getPath();
        } else if (!this.subfolders.isEmpty()) {
            str2 = ((FolderItem) this.subfolders.get(0)).getParentDirectory();
        }
        // When the folder has neither songs nor subfolders, the path stays empty and new File("")
        // has no parent file, so the method falls through to the empty string.
        File parentFile = new File(str2).getParentFile();
        String str3 = null;
        if (parentFile != null) {
            str = parentFile.getPath();
        } else {
            str = null;
        }
        if (str != null) {
            str3 = str;
        }
        if (str3 == null) {
            return "";
        }
        return str3;
    }

    @Override // unnamed.BaseFileObject
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.BaseFileObject
    public final String getPath() {
        return this.writePath;
    }

    @Override // unnamed.BaseFileObject, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.writePath);
        // Each list is written after its size, so any reader has to consume the name, the path,
        // the subfolders, the songs and totalSongs in exactly this order.
        parcel.writeInt(this.subfolders.size());
        Iterator it = this.subfolders.iterator();
        while (it.hasNext()) {
            ((FolderItem) it.next()).writeToParcel(parcel, i);
        }
        parcel.writeInt(this.songs.size());
        Iterator it2 = this.songs.iterator();
        while (it2.hasNext()) {
            ((SongItem) it2.next()).writeToParcel(parcel, i);
        }
        parcel.writeInt(this.totalSongs);
    }

    @Override // unnamed.BaseFileObject, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
