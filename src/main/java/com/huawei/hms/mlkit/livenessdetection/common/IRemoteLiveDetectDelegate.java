/*
 * Exposes a liveness-detection delegate across a Binder boundary through four calls: a Stub that a
 * service subclasses to receive transactions, a Proxy that a client gets from asInterface to send
 * them, and a Default whose methods do nothing. Each Proxy method writes the descriptor token and
 * its arguments into a pooled Parcel in a fixed order and sends them with a numbered transaction.
 * The Stub's onTransact checks the token, reads the arguments back in that same order, calls the
 * real implementation and writes the result. Nullable parcelable arguments and results travel as
 * an int flag, 1 or 0, followed by the object only when the flag is 1. A process-wide default
 * implementation, settable once, answers on the client side when a transaction is not handled.
 */
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

public interface IRemoteLiveDetectDelegate extends IInterface {
    /**
     * Written first in every request, checked by enforceInterface on the receiving side and used
     * as the key for queryLocalInterface, so both ends must hold the same string.
     */
    String DESCRIPTOR = "com.huawei.hms.mlkit.livenessdetection.common.IRemoteLiveDetectDelegate";

    void destroy() throws RemoteException;

    /**
     * Either argument may be null; a null result from the implementation reaches the caller as
     * null.
     */
    LivenessDetectionParcel detect(
            LivenessDetectionFrameParcel livenessDetectionFrameParcel,
            LivenessDetectionOptionsParcel livenessDetectionOptionsParcel)
            throws RemoteException;

    /**
     * The two floats are sent as-is after the frame and options, so their order here must match
     * the order onTransact reads them.
     */
    LivenessDetectionFaceInfoParcel getFaceInfo(
            LivenessDetectionFrameParcel livenessDetectionFrameParcel,
            LivenessDetectionOptionsParcel livenessDetectionOptionsParcel,
            float x,
            float y)
            throws RemoteException;

    /**
     * The Proxy returns whatever int arrives in the reply, which on the Stub side is the int the
     * implementation returned.
     */
    int initialize(
            IObjectWrapper iObjectWrapper,
            LivenessDetectionOptionsParcel livenessDetectionOptionsParcel,
            boolean initializeOnAppSide)
            throws RemoteException;

    /**
     * The transaction codes are the contract between Proxy and onTransact: renumbering one side
     * without the other sends a call to the wrong method.
     */
    abstract class Stub extends Binder implements IRemoteLiveDetectDelegate {
        /**
         * Codes run from 1 to 4; onTransact matches the first three as literals and the fourth by
         * name, so changing a constant means changing the matching case too.
         */
        public static final int TRANSACTION_initialize = 1;
        public static final int TRANSACTION_detect = 2;
        public static final int TRANSACTION_getFaceInfo = 3;
        public static final int TRANSACTION_destroy = 4;

        /**
         * Registering this object under DESCRIPTOR lets asInterface in the same process find it
         * and skip parceling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the object itself when the binder lives in this
         * process and implements the interface. Otherwise it wraps the binder in a new Proxy on
         * each call, so two calls on a remote binder give two distinct Proxy objects.
         */
        public static IRemoteLiveDetectDelegate asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (iInterface != null && iInterface instanceof IRemoteLiveDetectDelegate)
                        ? (IRemoteLiveDetectDelegate) iInterface
                        : new Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Unknown codes go to Binder's own handling. Each known case first calls enforceInterface,
         * which throws if the request was not written with this DESCRIPTOR, then writes
         * writeNoException before any result so the Proxy's readException finds an empty error
         * header.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            LivenessDetectionFaceInfoParcel livenessDetectionFaceInfoParcel;
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Replies with the descriptor string only, without checking the request token.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the binder, the options flag with
                    // its optional object and the boolean int are read in exactly the order
                    // Proxy.initialize writes them; any nonzero int becomes true.
                    int i = initialize(
                            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                            data.readInt() != 0
                                    ? LivenessDetectionOptionsParcel.CREATOR.createFromParcel(data)
                                    : null,
                            data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    LivenessDetectionParcel livenessDetectionParcel =
                            detect(
                                    data.readInt() != 0
                                            ? LivenessDetectionFrameParcel.CREATOR.createFromParcel(
                                                    data)
                                            : null,
                                    data.readInt() != 0
                                            ? LivenessDetectionOptionsParcel.CREATOR
                                                    .createFromParcel(data)
                                            : null);
                    reply.writeNoException();
                    // Writes flag 1 then the object, or flag 0 alone; Proxy.detect reads the flag
                    // to decide whether to build a result.
                    if (livenessDetectionParcel != null) {
                        reply.writeInt(1);
                        // Flag 1 marks the object as a return value when it is written.
                        livenessDetectionParcel.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // Frame, options, then x and y are read in the order Proxy.getFaceInfo writes
                    // them; swapping the two readFloat calls would silently exchange the
                    // coordinates.
                    livenessDetectionFaceInfoParcel =
                            getFaceInfo(
                                    data.readInt() != 0
                                            ? LivenessDetectionFrameParcel.CREATOR.createFromParcel(
                                                    data)
                                            : null,
                                    data.readInt() != 0
                                            ? LivenessDetectionOptionsParcel.CREATOR
                                                    .createFromParcel(data)
                                            : null,
                                    data.readFloat(),
                                    data.readFloat());
                    reply.writeNoException();
                    if (livenessDetectionFaceInfoParcel != null) {
                        reply.writeInt(1);
                        livenessDetectionFaceInfoParcel.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Sends back only the exception header, since destroy has no result.
                case TRANSACTION_destroy:
                    data.enforceInterface(DESCRIPTOR);
                    destroy();
                    reply.writeNoException();
                    return true;
            }
        }

        public static class Proxy implements IRemoteLiveDetectDelegate {
            /**
             * Shared by every Proxy in the process and written only through Stub.setDefaultImpl.
             */
            public static IRemoteLiveDetectDelegate sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public int initialize(
                    IObjectWrapper iObjectWrapper,
                    LivenessDetectionOptionsParcel livenessDetectionOptionsParcel,
                    boolean initializeOnAppSide)
                    throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block even when
                // transact or readException throws, so neither may be used after the method
                // returns.
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                boolean z = false;
                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    parcel1.writeStrongBinder(
                            iObjectWrapper != null ? iObjectWrapper.asBinder() : null);
                    if (livenessDetectionOptionsParcel != null) {
                        parcel1.writeInt(1);
                        livenessDetectionOptionsParcel.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    // z ends true only when initializeOnAppSide is true, and it goes out as 1 or
                    // 0.
                    if (initializeOnAppSide) {
                        z = true;
                    }
                    parcel1.writeInt(z ? 1 : 0);
                    // transact returns false when the remote side did not handle the code. In that
                    // case a registered default implementation answers with the original
                    // arguments; without one, the code falls through and reads the reply as usual.
                    if (!this.mRemote.transact(
                                    Stub.TRANSACTION_initialize, parcel1, parcel2, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().initialize(iObjectWrapper, livenessDetectionOptionsParcel, initializeOnAppSide);
                    }
                    // Rethrows any exception recorded in the reply before the int result is read.
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public LivenessDetectionParcel detect(
                    LivenessDetectionFrameParcel livenessDetectionFrameParcel,
                    LivenessDetectionOptionsParcel livenessDetectionOptionsParcel)
                    throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    if (livenessDetectionFrameParcel != null) {
                        parcel1.writeInt(1);
                        livenessDetectionFrameParcel.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    // The two branches differ only in the options flag they write; each sends the
                    // same transaction and reads the reply the same way. For example, a null frame
                    // with non-null options writes 0, then 1 and the options.
                    if (livenessDetectionOptionsParcel != null) {
                        parcel1.writeInt(1);
                        livenessDetectionOptionsParcel.writeToParcel(parcel1, 0);
                        if (!this.mRemote.transact(
                                        Stub.TRANSACTION_detect, parcel1, parcel2, 0)
                                && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().detect(livenessDetectionFrameParcel, livenessDetectionOptionsParcel);
                        }
                        parcel2.readException();
                        // A reply flag of 0 maps to null without reading further.
                        return parcel2.readInt() != 0
                                ? LivenessDetectionParcel.CREATOR.createFromParcel(parcel2)
                                : null;
                    }
                    parcel1.writeInt(0);
                    if (!this.mRemote.transact(
                                    Stub.TRANSACTION_detect, parcel1, parcel2, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().detect(livenessDetectionFrameParcel, livenessDetectionOptionsParcel);
                    }
                    parcel2.readException();
                    return parcel2.readInt() != 0
                            ? LivenessDetectionParcel.CREATOR.createFromParcel(parcel2)
                            : null;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public LivenessDetectionFaceInfoParcel getFaceInfo(
                    LivenessDetectionFrameParcel livenessDetectionFrameParcel,
                    LivenessDetectionOptionsParcel livenessDetectionOptionsParcel,
                    float x,
                    float y)
                    throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    if (livenessDetectionFrameParcel != null) {
                        parcel1.writeInt(1);
                        livenessDetectionFrameParcel.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (livenessDetectionOptionsParcel != null) {
                        parcel1.writeInt(1);
                        livenessDetectionOptionsParcel.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    // The coordinates follow the two flagged parcelables, matching the read order
                    // in onTransact.
                    parcel1.writeFloat(x);
                    parcel1.writeFloat(y);
                    if (!this.mRemote.transact(
                                    Stub.TRANSACTION_getFaceInfo, parcel1, parcel2, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFaceInfo(livenessDetectionFrameParcel, livenessDetectionOptionsParcel, x, y);
                    }
                    parcel2.readException();
                    return parcel2.readInt() != 0
                            ? LivenessDetectionFaceInfoParcel.CREATOR.createFromParcel(parcel2)
                            : null;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public void destroy() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken(DESCRIPTOR);
                    // Nothing follows the token, because destroy sends no arguments.
                    if (!this.mRemote.transact(
                                    Stub.TRANSACTION_destroy, parcel1, parcel2, 0)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().destroy();
                        return;
                    }
                    // Only checks for a remote exception; there is no result to read.
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }

        /**
         * Returns null until setDefaultImpl stores a non-null delegate.
         */
        public static IRemoteLiveDetectDelegate getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null delegate is kept. A null argument returns false and leaves the
         * slot empty, so a later call can still set it, while any call after a successful one
         * throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IRemoteLiveDetectDelegate iRemoteLiveDetectDelegate) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else {
                if (iRemoteLiveDetectDelegate != null) {
                    Proxy.sDefaultImpl = iRemoteLiveDetectDelegate;
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Returns 0, null or nothing from every method and a null binder, so it can be registered with
     * setDefaultImpl as a no-op fallback.
     */
    class Default implements IRemoteLiveDetectDelegate {
        @Override
        public int initialize(
                IObjectWrapper iObjectWrapper,
                LivenessDetectionOptionsParcel livenessDetectionOptionsParcel,
                boolean initializeOnAppSide)
                throws RemoteException {
            return 0;
        }

        @Override
        public LivenessDetectionParcel detect(
                LivenessDetectionFrameParcel livenessDetectionFrameParcel,
                LivenessDetectionOptionsParcel livenessDetectionOptionsParcel)
                throws RemoteException {
            return null;
        }

        @Override
        public LivenessDetectionFaceInfoParcel getFaceInfo(
                LivenessDetectionFrameParcel livenessDetectionFrameParcel,
                LivenessDetectionOptionsParcel livenessDetectionOptionsParcel,
                float x,
                float y)
                throws RemoteException {
            return null;
        }

        @Override
        public void destroy() throws RemoteException {}

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
