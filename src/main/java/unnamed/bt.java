package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class bt {
    int b;
    int c;
    int d;
    ViewGroup e;
    View f;
    View g;
    public dg h;
    dc i;
    Context j;
    boolean k;
    boolean l;
    boolean m;
    boolean o;
    Bundle p;
    final int a;
    boolean n;

    public bt(int a) {
        this.a = a;
        this.n = false;
    }

    /**
     * Moves this.i from the old dg to the new one. The old one gets m() even when i is null, but
     * the new one gets g() only when i is non-null. Reassigning the same dg does nothing.
     */
    final void a(dg manager) {
        dg oldManager = this.h;
        if (manager != oldManager) {
            if (oldManager != null) {
                oldManager.m(this.i);
            }
            this.h = manager;
            if (manager != null) {
                dc current = this.i;
                if (current != null) {
                    manager.g(current);
                }
            }
        }
    }
}
