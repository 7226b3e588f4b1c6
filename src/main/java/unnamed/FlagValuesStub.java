/*
 * Answers flag lookups over Binder and dispatches each one to the FlagProvider that this stub is
 * cast to. Each call code reads its arguments from the request parcel in a fixed order, queries
 * the provider, then writes a no-exception header and the value into the reply. Code 1 hands the
 * provider a module interface read from a binder. Codes 2 to 5 return boolean, int, long and
 * string values, each looked up by a name and a default.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FlagValuesStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user transaction range go to Binder itself.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        // The cast assumes every concrete subclass is a FlagProviderBase; any other subclass fails
        // here with a ClassCastException.
        FlagProvider flagProvider = (FlagProviderBase) this;
        switch (i) {
            case 1:
                flagProvider.init(DynamiteModuleInterface.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 2:
                boolean z = false;
                String readString2 = parcel.readString();
                int readerFlags = ParcelReader.flags;
                // The boolean default arrives as an int, and any nonzero value means true, so a 2
                // also reads as true.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                int readInt = parcel.readInt();
                boolean booleanFlagValue = flagProvider.getBooleanFlagValue(readString2, z, readInt);
                parcel2.writeNoException();
                parcel2.writeInt(booleanFlagValue ? 1 : 0);
                return true;
            case 3:
                // Java evaluates arguments left to right, so the name, the default and the
                // trailing int are read in the same order the caller wrote them.
                int intFlagValue = flagProvider.getIntFlagValue(parcel.readString(), parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(intFlagValue);
                return true;
            case 4:
                long longFlagValue = flagProvider.getLongFlagValue(parcel.readString(), parcel.readLong(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeLong(longFlagValue);
                return true;
            case 5:
                String stringFlagValue = flagProvider.getStringFlagValue(parcel.readString(), parcel.readString(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeString(stringFlagValue);
                return true;
            // Returning false tells Binder the code is unknown. A code above the user range
            // reaches here only after Binder's own handling has declined it.
            default:
                return false;
        }
    }
}
