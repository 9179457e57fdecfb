package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for AdMob's NativeAd: a blank ad; a.v() destroys it. */
public final class qn {
    public final Remote a = new Remote();

    /** Stand-in for the native ad's remote side. */
    public static final class Remote {
        public boolean destroyed;

        public void v() throws RemoteException {
            destroyed = true;
        }
    }
}
