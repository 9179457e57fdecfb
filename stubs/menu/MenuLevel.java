package menu;

/** Stand-in for CascadingMenuPopup.CascadingMenuInfo: one showing level and its menu. */
public final class MenuLevel {
    public final MenuModel menu;

    public MenuLevel(MenuModel menu) {
        this.menu = menu;
    }
}
