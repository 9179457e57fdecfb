package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

/** Stand-in for AppCompat's MenuItemHoverListener: f on hover enter, g on hover exit. */
public interface n2_2 {
    void f(MenuModel menu, MenuEntry item);

    void g(MenuModel menu, MenuItem item);
}
