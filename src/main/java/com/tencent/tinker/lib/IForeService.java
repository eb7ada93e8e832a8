/*
 * Binder interface with a single remote call, startme. Stub answers the descriptor query and maps
 * the first transaction code to startme, replying with an empty no-exception result. Any other
 * code goes to Binder's default handling.
 */
package com.tencent.tinker.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IForeService extends IInterface {

    abstract class Stub extends Binder implements IForeService {
        public Stub() {
            // Registers this object under the descriptor, so a same-process lookup by that
            // descriptor can return it directly.
            attachInterface(this, "com.tencent.tinker.lib.IForeService");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.tencent.tinker.lib.IForeService");
                    return true;
                case FIRST_CALL_TRANSACTION:
                    // Rejects a parcel written for a different descriptor before startme runs.
                    data.enforceInterface("com.tencent.tinker.lib.IForeService");
                    startme();
                    // Marks the reply as successful so the calling side can read it without an
                    // exception.
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void startme() throws RemoteException;
}
