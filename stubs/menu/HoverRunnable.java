package menu;

/**
 * Stand-in for the runnable a hover schedules: it closes the next level, then opens the hovered
 * item's sub-menu.
 */
public final class HoverRunnable implements Runnable {
    public final Object owner;
    public final MenuLevel next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public HoverRunnable(Object owner, MenuLevel next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close();
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), 0);
        }
    }
}
