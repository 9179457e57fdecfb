package app;

import android.view.Window;

import menu.MenuModel;

/** Stand-in for AppCompat's AppCompatDelegateImpl: closing the action menu tells the window. */
public class WindowDelegate {
    public final Window.Callback windowCallback;

    public WindowDelegate(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    public void closeActionMenu(MenuModel menu) {
        if (windowCallback != null) {
            windowCallback.onPanelClosed(108, menu);
        }
    }
}
