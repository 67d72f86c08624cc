/*
 * Gives each string key one shared ReentrantLock. The first KeyedLock for a key creates the lock
 * in the static map while holding mapLock, and later ones for the same key reuse it. A
 * LaunchRequest for the key is attached only when useTrack is true.
 */
package app.lock;

import app.launch.LaunchRequest;

import com.android.billingclient.api.g_2;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {

    public static final g_2 mapLock;
    public static final LinkedHashMap locks;

    public final ReentrantLock lock;
    public final LaunchRequest tracker;

    static {
        mapLock = new g_2(9);
        locks = new LinkedHashMap();
    }

    public KeyedLock(String key, boolean useTrack) {
        ReentrantLock reentrantLock;
        synchronized (mapLock) {
            LinkedHashMap map = locks;
            Object obj = map.get(key);

            if (obj == null) {
                obj = new ReentrantLock();
                map.put(key, obj);
            }
            reentrantLock = (ReentrantLock) obj;

        }
        this.lock = reentrantLock;
        tracker = useTrack ? new LaunchRequest(key) : null;
    }
}
