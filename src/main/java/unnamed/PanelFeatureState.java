/*
 * Holds the state of one panel feature; setMenu keeps menuPresenter registered with exactly the
 * MenuBuilder currently held in menu.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class PanelFeatureState {
    int b;
    int c;
    int d;
    ViewGroup e;
    View f;
    View g;
    public MenuBuilder menu;
    MenuPresenterBase menuPresenter;
    Context j;
    boolean k;
    boolean l;
    boolean m;
    boolean o;
    Bundle p;
    final int a;
    boolean n;

    public PanelFeatureState(int a) {
        this.a = a;
        this.n = false;
    }

    /**
     * Moves this.menuPresenter from the old MenuBuilder to the new one. The old one gets removeMenuPresenter even when
     * menuPresenter is null, but the new one gets addMenuPresenter only when menuPresenter is non-null. Reassigning the
     * same MenuBuilder does nothing.
     */
    final void setMenu(MenuBuilder manager) {
        MenuBuilder oldManager = this.menu;
        if (manager != oldManager) {
            if (oldManager != null) {
                // The presenter is removed before menu is reassigned, so the old builder stops
                // holding it before the new one gets it.
                oldManager.removeMenuPresenter(this.menuPresenter);
            }
            this.menu = manager;
            if (manager != null) {
                // The presenter is read at the moment of the call, and assigning menuPresenter
                // afterwards does not register it with menu, so a caller setting both must assign
                // menuPresenter before calling setMenu.
                MenuPresenterBase current = this.menuPresenter;
                if (current != null) {
                    manager.addMenuPresenter(current);
                }
            }
        }
    }
}
