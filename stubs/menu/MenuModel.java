package menu;

import android.view.Menu;

/** Stand-in for AppCompat's MenuBuilder: a Menu. */
public interface MenuModel extends Menu {
}
