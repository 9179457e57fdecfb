/*
 * Drives in-app update checks for an activity and follows its lifecycle. The constructor gets an
 * AppUpdateManagerImpl from a process-wide holder, requests update info once into updateTask and
 * registers itself as a lifecycle observer. onStateChanged then routes ON_RESUME to onResume,
 * which requests info afresh, and ON_DESTROY to onDestroy, which unregisters the install state
 * listener. checkForUpdates attaches an UpdateCheckListener to the info requested at construction
 * and, in mode 0, first registers the install state listener on the manager. Register and
 * unregister both lock on the manager instance.
 */
package com.talvirix.djtumarimamahtumarima.inappactivity.update;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.u3_2;
import androidx.emoji2.text.w_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import compat.ComponentActivityRef;
import compat.ActionCallback;

import updates.UpdateCheckListener;
import updates.InstallStateCallback;

import tasks.CompleteWrapper;
import tasks.TaskExecutors;

import java.lang.ref.WeakReference;

import updateinfo.AppUpdateInfoCallback;

import common.TaskExecutor;

import snackbar.SnackbarBuilder;

import listeners.ListenerQueue;

import provider.ManagerProvider;

import appupdate.SharedManagerHolder;
import appupdate.AppUpdateManagerImpl;
import appupdate.ManagerConfig;

public class UpdateManager implements LifecycleEventObserver {
    /**
     * Static and replaced by MP3MainActivity on each create; onResume reads the manager through
     * this field, not through this.
     */
    public static UpdateManager instance;
    /**
     * Held weakly so the static instance does not keep a destroyed activity from being collected.
     */
    public final WeakReference<Activity> activityRef;
    public final AppUpdateManagerImpl appUpdateManager;
    // 0 is the flexible update mode
    public int updateMode = 0;
    /**
     * Requested once in the constructor and reused by checkForUpdates; onResume asks for new info
     * instead.
     */
    public final w_2 updateTask;

    public UpdateManager(ComponentActivityRef component) {
        this.activityRef = new WeakReference<>(component);
        Activity context = this.activityRef.get();

        u3_2 holder;
        // Locking on the holder class makes concurrent constructors build at most one holder.
        synchronized (SharedManagerHolder.class) {
            if (SharedManagerHolder.instance == null) {
                // The static holder is given the application context when there is one, and falls
                // back to the activity itself when it is null.
                Context context2 = context.getApplicationContext();
                if (context2 == null) {
                    context2 = context;
                }
                SharedManagerHolder.instance = new u3_2(new ManagerConfig(context2, 0));
            }
            holder = SharedManagerHolder.instance;
        }

        this.appUpdateManager = (AppUpdateManagerImpl) ((ManagerProvider) holder.x).get();
        this.updateTask = appUpdateManager.getAppUpdateInfo();
        // Registered last, after every field is set, since lifecycle events call back into
        // onResume and onDestroy.
        component.lifecycleRegistry.addObserver(this);
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before the
     * observer is added.
     */
    public final InstallStateCallback installStateListener = new InstallStateCallback(this);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        AppUpdateManagerImpl appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null){
            InstallStateCallback installStateListener = this.installStateListener;
            if (installStateListener != null) {
                // Same lock as the register call in checkForUpdates, so the two never touch the
                // registry at once.
                synchronized (appUpdateManager) {
                    appUpdateManager.listenerRegistry.unregister(installStateListener);
                }
                Log.d("InAppUpdateManager", "Unregistered the install state listener");
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){

        UpdateManager instance1 = instance;
        // Mode 0 hands the result to an AppUpdateInfoCallback; any other mode uses
        // UpdateCheckListener with 0, where checkForUpdates passes 1.
        if (instance1.updateMode == 0) {
            w_2 appUpdateInfoTask = instance1.appUpdateManager.getAppUpdateInfo();
            AppUpdateInfoCallback appUpdateInfoCallback = new AppUpdateInfoCallback();

            TaskExecutor executor = TaskExecutors.mainThread;
            ListenerQueue listenerCallbacks = (ListenerQueue) appUpdateInfoTask.listeners;
            listenerCallbacks.add(new CompleteWrapper(executor, appUpdateInfoCallback));
            appUpdateInfoTask.notifyListeners();
        } else {
            w_2 appUpdateInfoTask = instance1.appUpdateManager.getAppUpdateInfo();
            UpdateCheckListener updateCheckListener = new UpdateCheckListener(this, 0);

            TaskExecutor executor = TaskExecutors.mainThread;
            ListenerQueue listenerCallbacks = (ListenerQueue) appUpdateInfoTask.listeners;
            listenerCallbacks.add(new CompleteWrapper(executor, updateCheckListener));
            appUpdateInfoTask.notifyListeners();
        }
    }

    public final void checkForUpdates() {
        // Only mode 0 registers the install state listener, so updateMode must be set before this
        // call, as MP3MainActivity does.
        if (updateMode == 0) {

            AppUpdateManagerImpl appUpdateManager = this.appUpdateManager;
            InstallStateCallback installStateCallback = this.installStateListener;
            synchronized (appUpdateManager) {
                appUpdateManager.listenerRegistry.register(installStateCallback);
            }
        }
        Log.d("InAppUpdateManager", "Checking for updates");

        UpdateCheckListener updateCheckListener = new UpdateCheckListener(this, 1);
        w_2 appUpdateInfoTask = this.updateTask;
        TaskExecutor executor = TaskExecutors.mainThread;
        ListenerQueue listenerCallbacks = (ListenerQueue) appUpdateInfoTask.listeners;
        listenerCallbacks.add(new CompleteWrapper(executor, updateCheckListener));
        appUpdateInfoTask.notifyListeners();
    }

    public final void showSnackbar() {
        // Anchored to the activity's content root; the ActionCallback gets code 5 and this
        // manager.
        SnackbarBuilder snackbar = SnackbarBuilder.make(activityRef.get().getWindow().getDecorView().findViewById(android.R.id.content));
        snackbar.setCallback(new ActionCallback(5, this));
        snackbar.show();
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // A LifecycleEventObserver gets only this call, so the annotated methods run from here.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
