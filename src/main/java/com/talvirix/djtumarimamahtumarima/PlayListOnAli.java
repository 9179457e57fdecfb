/*
 * Sets its layout, schedules a native ad after AdUnitIds.adLoadDelay and, when write storage
 * access is missing, requests it. The request result goes to MultiTypeDelegate kind 12, which
 * DelegateTest shows opening a settings dialog on a denial without rationale.
 */
package com.talvirix.djtumarimamahtumarima;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.c_2;
import androidx.emoji2.text.w_2;
import androidx.recyclerview.widget.h0_2;

import ads.NativeOnlineAdTimer;
import app.delegate.MultiTypeDelegate;
import compat.ComponentActivityRef;
import config.AdUnitIds;
import contract.SinglePermissionContract;
import permissions.PermissionHelper;

/**
 * The online playlist screen: asks for storage access on open and shows a native ad. Its list
 * contents are not part of this project, so the adapter holds no items.
 */
public class PlayListOnAli extends ComponentActivityRef {
    public static SharedPreferences downloadPrefs;
    public h0_2 adapter = new h0_2();
    public Context context = this;

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; launching it from onCreate is then allowed.
     */
    public final c_2 storagePermissionLauncher = registerForActivityResult(
            new MultiTypeDelegate(12, this), new SinglePermissionContract());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_list_on_ali);
        // Runs on every onCreate, so a recreated screen schedules a fresh ad with a new helper.
        // With the default delay of 1000 ms, the ad is requested one second later.
        new NativeOnlineAdTimer(new w_2(1), AdUnitIds.adLoadDelay, this, AdUnitIds.nativeUnitId).start();
        // checkWriteStorage returns 0 when access is granted; any other value, -1 included,
        // launches the request.
        if (PermissionHelper.checkWriteStorage(this) != PackageManager.PERMISSION_GRANTED) {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
