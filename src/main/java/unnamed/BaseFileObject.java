/*
 * Parcelable value holding a name and a path; equals and hashCode both use the two fields, and
 * writeToParcel writes name then path, the order CREATOR must read them back in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseFileObject implements Parcelable {
    public static final Parcelable.Creator<BaseFileObject> CREATOR = new FileObjectCreator(11);
    public final String name;
    public final String path;

    public BaseFileObject(String str, String str2) {
        this.name = str;
        this.path = str2;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a BaseFileObject with
        // the same fields.
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        BaseFileObject baseFileObject = (BaseFileObject) obj;
        return u456u593.ā(getName(), baseFileObject.getName()) && u456u593.ā(getPath(), baseFileObject.getPath());
    }

    public final int hashCode() {
        // Computes 31 * name hash + path hash, so equal objects get equal hashes; a null name or
        // path throws here.
        return getPath().hashCode() + (getName().hashCode() * 31);
    }

    public final String toString() {
        String name = getName();
        String path = getPath();
        StringBuilder builder = MathUtils.concat("BaseFileObject{name='", name, "', path='", path, "', } ");
        // Appends Object's identity string, so two equal objects still print differently.
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.path);
    }
}
