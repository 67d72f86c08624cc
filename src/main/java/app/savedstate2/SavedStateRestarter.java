/*
 * Guards a one-time attach step for an owner. attach checks that the owner's lifecycle b() still
 * reports INITIALIZED and that no earlier attach has finished. It then runs the restore callback
 * and registers a lifecycle observer built around this object.
 */
package app.savedstate2;

import B2.r_2;

import android.os.Bundle;

import androidx.lifecycle.p_2;

import com.android.billingclient.api.g_2;

import e.d_2;

import java.util.LinkedHashMap;

import app.savedstate.f_2;

public final class SavedStateRestarter {
    public final r_2 onRestore;
    public final f_2 owner;
    public final g_2 helper;
    public final LinkedHashMap registry;
    public boolean attached;
    public boolean canRestore;
    public Bundle savedState;
    public boolean restored;

    /**
     * canRestore starts true, and the registry map starts empty and keeps its entries in insertion
     * order.
     */
    public SavedStateRestarter(f_2 owner, r_2 onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.helper = new g_2(17);
        this.registry = new LinkedHashMap<>();
        this.canRestore = true;
    }

    public final void attach() {
        if (this.owner.getLifecycle().b() != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // The callback runs before the observer is added and before attached is set. If it throws,
        // attached stays false and the already-attached check will not block a later call.
        this.onRestore.invoke();
        this.owner.getLifecycle().a(new d_2(this, 2));
        this.attached = true;
    }
}
