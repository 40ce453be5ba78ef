/*
 * Binds to the advertising-id service in package com.google.android.gms, reads the advertising ID
 * and the limit-ad-tracking flag, and unbinds again. Each lookup goes through bw, which binds with
 * b and waits for the service interface with a; xN or xO then queries that interface while holding
 * this object's monitor. Connection state (aXK, aXI, aXJ) is shared under that monitor, while the
 * idle auto-disconnect thread in aXM has its own lock. After each successful query xM restarts
 * that thread, so an unused binding is dropped after aXO milliseconds. The static helpers ae and
 * af build a one-shot client with no timer, query once, and always call finish.
 */
package com.google.android.gms.b.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.annotation.a_2;
import com.google.android.gms.common.h;
import com.google.android.gms.common.i;
import com.google.android.gms.common.internal.ae;
import com.google.android.gms.common.util.ad;
import com.google.android.gms.f.a.e_2;
import com.google.android.gms.f.a.f;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.a.j;
import javax.annotation.concurrent.GuardedBy;

/**
 * Client to retrieve the advertising id and the limit ad tracking setting of the device.
 */
@a_2
@j
public class AdvertisingIdClient {
    /** Disconnects the client unless it is signalled before the timeout runs out. */
    @ad
    static final class b_2 extends Thread {
        /**
         * Held weakly so a pending timer thread does not keep an abandoned client reachable; if
         * the client is collected, disconnect does nothing.
         */
        private WeakReference<AdvertisingIdClient> aXR;
        private long aXS;
        /**
         * Counted down by xM to cancel the timer; run disconnects only if the await times out or
         * is interrupted.
         */
        CountDownLatch aXT;
        /**
         * Set only after this thread actually called finish, which lets xN and xO tell an idle
         * auto-disconnect, which they repair by reconnecting, from a client that was never
         * connected or was closed explicitly.
         */
        boolean aXU;

        public b_2(AdvertisingIdClient client, long timeoutInMillis) {
            this.aXR = new WeakReference<>(client);
            this.aXS = timeoutInMillis;
            this.aXT = new CountDownLatch(1);
            this.aXU = false;
            // The countdown starts as soon as the thread is built, so the constructor alone arms
            // the timer.
            this.start();
        }

        private final void disconnect() {
            AdvertisingIdClient client = this.aXR.get();
            if (client != null) {
                client.finish();
                this.aXU = true;
            }
        }

        @Override
        public final void run() {
            try {
                // await returns false only when aXS milliseconds pass without countDown; a true
                // result means xM cancelled the timer and the binding is kept.
                if (!this.aXT.await(this.aXS, TimeUnit.MILLISECONDS)) {
                    this.disconnect();
                }
            } catch (InterruptedException e) {
                this.disconnect();
            }
        }
    }

    @com.google.android.gms.common.annotation.c_2
    public static final class a_3 {
        public a_3(String id, boolean isLimitAdTracking) {
            this.aXP = id;
            this.aXQ = isLimitAdTracking;
        }

        public final String getId() {
            return aXP;
        }

        @Override
        public final String toString() {
            String id = this.aXP;
            boolean isLimitAdTrackingEnabled = this.aXQ;
            // Capacity covers the id plus the braces and at most five characters for the boolean:
            // for "abc" and false, 3 + 7 = 10 fits "{abc}false" exactly.
            StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 7);
            sb.append("{");
            sb.append(id);
            sb.append("}");
            sb.append(isLimitAdTrackingEnabled);
            return sb.toString();
        }

        private final String aXP;

        public final boolean xP() {
            return aXQ;
        }

        private final boolean aXQ;
    }

    /**
     * Current auto-disconnect thread, or null if none was ever started; replaced on every xM call.
     */
    @Nullable
    @GuardedBy("mAutoDisconnectTaskLock")
    private b_2 aXM;

    private final Object mAutoDisconnectTaskLock = new Object();
    @GuardedBy("this")
    private final Context mContext;
    /**
     * Idle timeout in milliseconds; xM starts a timer only when it is above zero, so the -1 used
     * by ae and af disables auto-disconnect.
     */
    private final long aXO;
    /**
     * Chooses the PERSISTENT_START action instead of START when b builds the bind intent.
     */
    private final boolean aXN;
    @GuardedBy("this")
    private boolean aXK;
    @Nullable
    @GuardedBy("this")
    private e_2 aXJ;
    @Nullable
    @GuardedBy("this")
    private com.google.android.gms.common.b_2 aXI;


    @a_2 public AdvertisingIdClient(Context context) {
        // Public clients get a 30000 ms idle timeout and keep the given context unchanged.
        this(context, 30000, false, false);
    }

    @ad
    private AdvertisingIdClient(Context context, long timeoutMs, boolean useApplicationContext, boolean usePersistentService) {
        ae.checkNotNull(context);
        // When enabled, the application context is used if one exists, so the binding is not tied
        // to a shorter-lived context; otherwise the given context is kept.
        if (useApplicationContext) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        }
        this.mContext = context;
        this.aXK = false;
        this.aXO = timeoutMs;
        this.aXN = usePersistentService;
    }

    /**
     * Returns the {@link a_3} with the advertising ID and the limit ad tracking setting.
     */
    @a_2
    public static a_3 ae(Context context) throws IOException, IllegalStateException, i, com.google.android.gms.common.j {
        // Read the flags that configure the client and the usage ping
        c_2 flags = new c_2(context);
        // Each value falls back to the shown default when the flag is absent, so by default the
        // ping ratio is 0 and the experiment id is empty.
        boolean useApplicationContext = flags.getBoolean("gads:ad_id_app_context:enabled", false);
        float adIdPreferenceChance = flags.getFloat("gads:ad_id_app_context:ping_ratio", 0.0f);
        String adIdSharedPreferenceExperimentId = flags.getString("gads:ad_id_use_shared_preference:experiment_id", "");
        boolean usePersistentService = flags.getBoolean("gads:ad_id_use_persistent_service:enabled", false);

        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context, -1, useApplicationContext, usePersistentService);
        try {
            // Only the connect and query steps are timed; the result is passed to the ping as
            // time_spent.
            long beginTime = SystemClock.elapsedRealtime();
            advertisingIdClient.bw(false);
            a_3 info = advertisingIdClient.xN();
            advertisingIdClient.a(info, useApplicationContext, adIdPreferenceChance, SystemClock.elapsedRealtime() - beginTime, adIdSharedPreferenceExperimentId, null);
            return info;
        } catch (Throwable t) {
            // On failure the ping reports time -1 and the exception class, then the original
            // throwable is rethrown unchanged.
            advertisingIdClient.a(null, useApplicationContext, adIdPreferenceChance, -1, adIdSharedPreferenceExperimentId, t);
            throw t;
        } finally {
            // Runs on both success and failure, so the one-shot binding is always released.
            advertisingIdClient.finish();
        }
    }

    /**
     * Returns whether ad tracking is limited, using a short-lived client.
     */
    @a_2
    public static boolean af(Context context) throws IOException, i, com.google.android.gms.common.j {
        c_2 flags = new c_2(context);
        boolean useApplicationContext = flags.getBoolean("gads:ad_id_app_context:enabled", false);
        // This reads a different flag key from ae to choose the persistent service.
        boolean usePersistentService = flags.getBoolean("com.google.android.gms.ads.identifier.service.PERSISTENT_START", false);

        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context, -1, useApplicationContext, usePersistentService);
        try {
            advertisingIdClient.bw(false);
            // The result is returned only after finally has run finish.
            return advertisingIdClient.xO();
        } finally {
            advertisingIdClient.finish();
        }
    }

    /**
     * Returns whether ad tracking is limited, reconnecting if the client was auto-disconnected.
     */
    private boolean xO() throws IOException {
        ae.bS("Calling this from your main thread can lead to deadlock");
        boolean isAdTrackingLimited;
        synchronized (this) {
            // A disconnected client is reconnected only when the timer thread caused the
            // disconnect; otherwise the call fails fast.
            if (!aXK) {
                synchronized (this.mAutoDisconnectTaskLock) {
                    if (this.aXM == null || !this.aXM.aXU) {
                        throw new IOException("AdvertisingIdClient is not connected.");
                    }
                }

                try {
                    bw(false);
                } catch (Exception e) {
                    throw new IOException("AdvertisingIdClient cannot reconnect.", e);
                }

                // Rechecked because bw may return without setting the flag only through an
                // exception, and any path that leaves it false must not query a null interface.
                if (!aXK)
                    throw new IOException("AdvertisingIdClient cannot reconnect.");
            }

            ae.checkNotNull(aXI);
            ae.checkNotNull(aXJ);

            try {
                isAdTrackingLimited = aXJ.Ec();
            } catch (RemoteException e) {
                Log.i("AdvertisingIdClient", "GMS remote exception ", e);
                throw new IOException("Remote exception");
            }
        }
        // Called after leaving the synchronized block, so xM joins the old timer thread without
        // holding this monitor, which that thread's finish call needs.
        xM();
        return isAdTrackingLimited;
    }

    @a_2
    public static void bx(boolean enabled) {
    }

    /**
     * Starts the service. Should never be called from the main thread.
     */
    @a_2
    public void start() throws IOException, IllegalStateException, i, com.google.android.gms.common.j {
        // Unlike the static helpers, passing true arms the idle timer right after connecting.
        bw(true);
    }

    /**
     * Gets the {@link a_3} with the advertising ID and the limit ad tracking setting,
     * reconnecting if the client was auto-disconnected.
     *
     * @throws IOException if the client is not connected or the service call fails
     */
    @a_2
    public a_3 xN() throws IOException {
        ae.bS("Calling this from your main thread can lead to deadlock");
        a_3 info;
        synchronized (this) {
            // Same reconnect rule as xO: only an auto-disconnect by the timer thread is repaired
            // here.
            if (!aXK) {
                synchronized (this.mAutoDisconnectTaskLock) {
                    if (this.aXM == null || !this.aXM.aXU) {
                        throw new IOException("AdvertisingIdClient is not connected.");
                    }
                }

                try {
                    bw(false);
                } catch (Exception e) {
                    throw new IOException("AdvertisingIdClient cannot reconnect.", e);
                }

                if (!aXK)
                    throw new IOException("AdvertisingIdClient cannot reconnect.");
            }

            ae.checkNotNull(aXI);
            ae.checkNotNull(aXJ);

            try {
                // Both values come from one connection while the monitor is held, so they belong
                // to the same binding.
                info = new a_3(aXJ.getId(), aXJ.bI(true));
            } catch (RemoteException e) {
                Log.i("AdvertisingIdClient", "GMS remote exception ", e);
                throw new IOException("Remote exception");
            }
        }
        // A successful lookup restarts the idle countdown, so the binding stays up while it is
        // used at least once per timeout.
        xM();
        return info;
    }

    /** Release all resources */
    @Override
    protected void finalize() throws Throwable {
        finish();
        super.finalize();
    }

    @ad
    private static e_2 a(Context context, com.google.android.gms.common.b_2 blockingServiceConnection) throws IOException {
        try {
            // Waits up to 10000 ms for the bound service; every failure, including an interrupt,
            // is reported as IOException.
            return f.u(blockingServiceConnection.g(10000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            throw new IOException("Interrupted exception");
        } catch (Throwable t) {
            throw new IOException(t);
        }
    }

    /**
     * Close the connection to Google Play services.
     */
    public final void finish() {
        ae.bS("Calling this from your main thread can lead to deadlock");
        synchronized (this) {
            // Nothing is bound if no connection object exists, so repeated finish calls are
            // harmless no-ops.
            if (this.mContext == null || this.aXI == null) {
                return;
            }
            try {
                // The connection is unbound even when bw failed before it set the connected flag;
                // the fields below are cleared even if the unbind call throws.
                com.google.android.gms.common.stats.a_2.Df().a(this.mContext, this.aXI);
            } catch (Throwable t) {
                Log.i("AdvertisingIdClient", "AdvertisingIdClient unbindService failed.", t);
            }
            this.aXK = false;
            this.aXJ = null;
            this.aXI = null;
        }
    }

    private static com.google.android.gms.common.b_2 b(Context context, boolean usePersistentService) throws IOException, i, com.google.android.gms.common.j {
        String action;
        try {
            // Throws NameNotFoundException when com.android.vending is not installed, which is
            // mapped to the exception i at the end.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            int isGooglePlayServicesAvailable = h.yF().t(context, 12451000);
            // Only these two status codes from the availability check lead to a bind attempt; any
            // other code fails with an IOException.
            if (isGooglePlayServicesAvailable == 0 || isGooglePlayServicesAvailable == 2) {
                if (usePersistentService) {
                    action = "com.google.android.gms.ads.identifier.service.PERSISTENT_START";
                } else {
                    action = "com.google.android.gms.ads.identifier.service.START";
                }
                com.google.android.gms.common.b_2 blockingServiceConnection = new com.google.android.gms.common.b_2();
                Intent intent = new Intent(action);
                // Restricting the intent to one package keeps the bind from resolving to another
                // app's service.
                intent.setPackage("com.google.android.gms");
                boolean bindService;
                try {
                    bindService = com.google.android.gms.common.stats.a_2.Df().a(context, intent, blockingServiceConnection, 1);
                } catch (Throwable t) {
                    throw new IOException(t);
                }
                // A false result from the bind call means no connection was made, and it becomes
                // "Connection failure".
                if (bindService) {
                    return blockingServiceConnection;
                }
                throw new IOException("Connection failure");
            }
            throw new IOException("Google Play services not available");
        } catch (PackageManager.NameNotFoundException unused) {
            throw new i(9);
        }
    }

    @ad
    private final void bw(boolean startTimer) throws IOException, IllegalStateException, i, com.google.android.gms.common.j {
        ae.bS("Calling this from your main thread can lead to deadlock");
        synchronized (this) {
            // Any existing binding is released first, so a restart never leaks the previous
            // connection.
            if (this.aXK) {
                finish();
            }
            this.aXI = b(this.mContext, this.aXN);
            this.aXJ = a(this.mContext, this.aXI);
            // Set only after both binding and interface lookup succeed; an exception from b or a
            // leaves the flag false.
            this.aXK = true;
            if (startTimer) {
                xM();
            }
        }
    }

    /** Cancels any running auto-disconnect thread and starts a new one if a timeout is set. */
    private final void xM() {
        synchronized (this.mAutoDisconnectTaskLock) {
            // The old thread is signalled and joined before a replacement starts, so at most one
            // timer runs at a time.
            if (this.aXM != null) {
                this.aXM.aXT.countDown();
                try {
                    this.aXM.join();
                } catch (InterruptedException unused) {
                }
            }
            // With aXO at or below zero, the old timer is still cancelled but none is started.
            if (this.aXO > 0) {
                this.aXM = new b_2(this, this.aXO);
            }
        }
    }

    /** Sends a sampled usage ping describing the outcome of a lookup. */
    @ad
    private final boolean a(final a_3 info, boolean useApplicationContext, float adIdPreferenceChance, long time, String adIdSharedPreferenceExperimentId, Throwable error) {
        // Math.random() is in [0, 1), so a ratio of 0.25 sends about one ping in four, and the
        // default 0 almost never sends.
        if (Math.random() > adIdPreferenceChance) {
            return false;
        }

        Map<String, String> hashMap = new HashMap<String, String>();

        hashMap.put("app_context", useApplicationContext ? "1":"0");
        if (info != null)
            hashMap.put("limit_ad_tracking", info.xP() ? "1":"0");
        // The ID is reported only by its length, never by its value.
        if (info != null && info.getId() != null)
            hashMap.put("ad_id_size", Integer.toString(info.getId().length()));
        if (error != null)
            hashMap.put("error", error.getClass().getName());
        if (adIdSharedPreferenceExperimentId != null && !adIdSharedPreferenceExperimentId.isEmpty())
            hashMap.put("experiment_id", adIdSharedPreferenceExperimentId);
        hashMap.put("tag", "AdvertisingIdClient");
        hashMap.put("time_spent", Long.toString(time));

        // The map is handed to b_2 in this package and started on its own thread, so the caller
        // does not wait for the ping.
        new com.google.android.gms.b.a.b_2(this, hashMap).start();
        return true;
    }
}
