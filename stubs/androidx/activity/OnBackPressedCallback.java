package androidx.activity;

/** Stand-in for AndroidX's OnBackPressedCallback: handles a back press while enabled. */
public abstract class OnBackPressedCallback {
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
