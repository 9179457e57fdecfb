package menu;

import android.view.MenuItem;

/** Stand-in for AppCompat's MenuItemImpl: a MenuItem. */
public interface MenuEntry extends MenuItem {
}
