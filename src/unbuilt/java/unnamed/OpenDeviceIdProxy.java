/*
 * Builds a service object from an IBinder and reads two values from it over raw binder
 * transactions: an identifier string and a boolean flag. It returns them together as a Pair.
 * queryIdentifiers casts its argument to o3.a.a_2, so it expects an object of that class and
 * returns null for null. The constructor ignores its context.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.bytedance.bdtracker.o3;

public class OpenDeviceIdProxy implements OaidAidl.ProxyFactory {

    public OpenDeviceIdProxy(Context2 context) {
    }

    @Override
    public Object asInterface(IBinder b) {
        return o3.a.a(b);
    }

    @Override
    public Object queryIdentifiers(Object service) throws RemoteException {
        o3 identifierService = (o3) service;
        if (identifierService == null) {
            return null;
        }
        o3.a.a_2 proxy = (o3.a.a_2) identifierService;

        // Transaction 1 returns the identifier string
        String oaid;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Each request writes the interface token before its transaction code, and the reply
            // is read in the order the service writes it.
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.a.transact(1, data, reply, 0);
            // If the reply carries a remote exception, it is rethrown here before the result is
            // read. The finally block still recycles both parcels.
            reply.readException();
            oaid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        // Transaction 2 returns a boolean flag as an int
        boolean limited;
        Parcel flagData = Parcel.obtain();
        Parcel flagReply = Parcel.obtain();
        try {
            flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.a.transact(2, flagData, flagReply, 0);
            flagReply.readException();
            // Any non-zero int becomes true.
            limited = flagReply.readInt() != 0;
        } finally {
            flagReply.recycle();
            flagData.recycle();
        }
        // The Pair holds the string first and the flag second, and the string may be null if the
        // service wrote none.
        return new Pair<>(oaid, limited);
    }
}
