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
    public MenuBuilder h;
    MenuPresenterBase i;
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
     * Moves this.i from the old MenuBuilder to the new one. The old one gets removeMenuPresenter even when i is null, but
     * the new one gets addMenuPresenter only when i is non-null. Reassigning the same MenuBuilder does nothing.
     */
    final void a(MenuBuilder manager) {
        MenuBuilder oldManager = this.h;
        if (manager != oldManager) {
            if (oldManager != null) {
                oldManager.removeMenuPresenter(this.i);
            }
            this.h = manager;
            if (manager != null) {
                MenuPresenterBase current = this.i;
                if (current != null) {
                    manager.addMenuPresenter(current);
                }
            }
        }
    }
}
