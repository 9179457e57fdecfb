package compat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.m_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's AppCompatActivity: a lifecycle that tells its observers each event,
 * result launchers, the back-press dispatcher and the support action bar.
 */
public class ComponentActivityRef extends m_2 implements LifecycleOwner {
    private static final int FIRST_REQUEST_CODE = 0x4000;

    public final Registry lifecycleRegistry = new Registry(this);
    private final ArrayList<c_2> launchers = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final c_2 registerForActivityResult(ActivityResultCallback callback, com.bumptech.glide.c_2 contract) {
        // Request codes run 0x4000, 0x4001 and so on in registration order, and registering works
        // at any point; AndroidX picks random codes from 0x10000 up and throws if the owner is
        // already STARTED.
        c_2 launcher = new c_2(this, callback, contract, FIRST_REQUEST_CODE + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        c_2 launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.deliver(new Intent().putExtra(c_2.EXTRA_PERMISSIONS, permissions)
                    .putExtra(c_2.EXTRA_GRANT_RESULTS, grantResults), RESULT_OK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        c_2 launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.deliver(data, resultCode);
        }
    }

    private c_2 launcherFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Stand-in for AndroidX's LifecycleRegistry. */
    public static final class Registry extends Lifecycle {
        private final LifecycleOwner owner;
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.INITIALIZED;

        public Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        /**
         * Only stores the observer; AndroidX's LifecycleRegistry also replays the events up to the
         * current state, so an observer added after onResume here hears nothing until the next
         * event.
         */
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        public void handle(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                // Only LifecycleEventObserver instances hear events; AndroidX also adapts
                // DefaultLifecycleObserver and other observer kinds.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                }
            }
        }
    }
}
