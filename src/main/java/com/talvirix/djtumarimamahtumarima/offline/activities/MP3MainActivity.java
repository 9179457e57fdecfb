/*
 * Main menu screen of the app. onCreate sets up the layout and ad configuration, records the
 * install date and launch count in the android_rate_pref_file preferences and shows a rating
 * dialog once the thresholds are met. It then starts a flexible update check through
 * UpdateManager, wires the menu entries to click listeners told apart by integer codes, loads a
 * home ad of the configured type and asks for notification permission. onRestart loads a fresh
 * banner, and onDestroy drops the static interstitial and pending ad and tears down the native ad
 * view. Ad switches and ad state live in static fields of AdUnitIds, InterstitialManager, AdState
 * and AdsInitializer.
 */
package com.talvirix.djtumarimamahtumarima.offline.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.w_2;
import androidx.fragment.app.f0_2;

import com.talvirix.djtumarimamahtumarima.PlayListOff;
import com.talvirix.djtumarimamahtumarima.PlayListOnAli;
import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.ads.admob.TemplateAdMediumNative;
import com.talvirix.djtumarimamahtumarima.downloader.wa.GalleryActivity;
import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.tn0;

import rate.RateConfig;
import rate.IntCallback;
import rate.RateHelper;
import rate.RateDialogClickListener;

import rateprefs.RateUtils;

import compat.DialogParams;
import compat.ComponentActivityRef;

import app.delegate.MultiTypeDelegate;
import contract.PermissionContract;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.callbacks.MainDismissListener;
import app.ui.callbacks.MainClickListener;
import app.ui.callbacks.MainMenuClickListener;
import app.ui.callbacks.MainBannerRunnable;
import app.ui.callbacks.DialogActionListener;
import app.ui.callbacks.PlayerLogListener;

import logging.ErrorLogger;

import config.AdUnitIds;
import common.AdsSetup;

import data.Codec;
import data.PlaylistStore;

import ads.BannerAdManager;
import ads.InterstitialManager;

import flags.FeatureFlags;

import setup.AdState;
import adinit.AdsInitializer;
import setup.RateOkClickListener;

public class MP3MainActivity extends ComponentActivityRef {

    /**
     * Both intents are built in onCreate and are null before then.
     */
    public Intent offlineIntent;
    public Intent onlineIntent;
    public LinearLayout playListTwo;
    public LinearLayout playListThree;
    public LinearLayout playListFour;
    public LinearLayout playListFive;
    public LinearLayout bannerAdsLayout;
    public LinearLayout topBannerContainer;
    private AtomicBoolean adWatchedSuccessfully = new AtomicBoolean(false);
    public static int lastPlaylist;

    public final BannerAdManager bannerAds = new BannerAdManager();
    private static final String ADS_TYPE_BANNER = "banner";


    /**
     * Static; onRestart sets it back to true.
     */
    public static boolean bannerReady = true;
    /**
     * onDestroy casts its adView to TemplateAdMediumNative, so no other view type may be stored
     * there.
     */
    public final w_2 nativeAdHelper = new w_2(1);
    public final PlaylistStore playlistStore = new PlaylistStore();

    public final Intent shareIntent = new Intent();
    public final Intent storeIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.talvirix.djtumarimamahtumarima"));

    public static String pendingPath;
    public boolean accessDenied = false;



    /**
     * The two fallback home ads; onCreate runs one of them, picked at random, when the ad type is
     * neither banner nor native.
     */
    public final MainBannerRunnable fallbackAdOne = new MainBannerRunnable(this, 0);
    public final MainBannerRunnable fallbackAdTwo = new MainBannerRunnable(this, 1);

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    public final c_2 permissionLauncher = registerForActivityResult(
            new MultiTypeDelegate(14,this),
            new PermissionContract()
    );


    public final void openGallery(){
        // The gallery is started first; the interstitial logic only runs when all three ad flags
        // are on.
        startActivity(new Intent(this, GalleryActivity.class));
        if (AdUnitIds.adsEnabled && AdUnitIds.interstitialEnabled && AdUnitIds.galleryInterstitialEnabled) {
            // A loaded ad is shown now; otherwise a load is scheduled with both delays at zero.
            if (InterstitialManager.loadedInterstitial != null) {
                InterstitialManager.showInterstitial(this);
            } else {
                InterstitialManager.scheduleInterstitialLoad(this, AdUnitIds.interstitialUnitId, false, false,0L, 0L);
            }
        }
    }


    public final void showNoInternetDialog() {
        tn0 noInternetBuilder = new tn0(this);
        noInternetBuilder.o(true);
        ((DialogParams) noInternetBuilder.t).iconId = R.drawable.ic_no_internet;
        noInternetBuilder.t("Masalah Jaringan Internet");
        noInternetBuilder.q("Kamu harus terhubung ke dengan jaringan internet. Sudah terhubung Internet?");
        // Yes and No share DialogActionListener, told apart by codes 0 and 1.
        noInternetBuilder.s("Yes", new DialogActionListener(this, 0));
        noInternetBuilder.r("No", new DialogActionListener(this, 1));
        noInternetBuilder.j().show();
    }

    public final void showConfirmDialog(String title, String message,
                                   String positiveText, DialogInterface.OnClickListener onClickListener,
                                   String negativeText, DialogInterface.OnClickListener dialogClickListener) {
        tn0 builder = new tn0(this);
        builder.t(title);
        builder.q(message);
        builder.s(positiveText, onClickListener);
        builder.r(negativeText, dialogClickListener);
        // Unlike showNoInternetDialog, this dialog gets a MainDismissListener and no icon.
        MainDismissListener dialogOnDismissListener = new MainDismissListener(this);
        ((DialogParams) builder.t).onDismissListener = dialogOnDismissListener;
        builder.j().show();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onDestroy() {
        // The static interstitial is dropped here, so openGallery in a later instance schedules a
        // new load instead of showing this one.
        if (InterstitialManager.loadedInterstitial != null) {
            InterstitialManager.loadedInterstitial = null;
        }

        TemplateAdMediumNative templateAdMediumNative = (TemplateAdMediumNative) nativeAdHelper.adView;
        // The native ad is torn down only when a view was stored; a RemoteException is logged and
        // ignored so the rest of teardown and super.onDestroy still run.
        if (templateAdMediumNative != null) {
            qn nativeAd = (qn) templateAdMediumNative.nativeAd;

            try {
                nativeAd.a.v();
            }  catch (RemoteException e) {
                ErrorLogger.log("", e);
            }
        }


        if (AdState.pendingAd != null) {
            AdState.pendingAd = null;
        }
        super.onDestroy();
    }



    @Override
    public final void onRestart() {
        // With home ads on and shown as a banner, every restart loads a new banner into the top
        // container; the banner is marked as ready again.
        bannerAdsLayout = findViewById(R.id.banner_ads);
        if (AdUnitIds.homeAdsEnabled && AdUnitIds.homeAdsVisible && ADS_TYPE_BANNER.equals(AdUnitIds.adsType)) {
            bannerAds.loadBanner(this, this.topBannerContainer, AdUnitIds.adLoadDelay);
        }

        bannerReady = true;
        super.onRestart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp3_main_activity);


        // Looked up first because onRestart and the banner load below use topBannerContainer.
        topBannerContainer = findViewById(R.id.bannerContainerTop);
        bannerAdsLayout = findViewById(R.id.banner_ads);

        // configKey is set here, ahead of AdsSetup.init and AdsInitializer.initialize further
        // down.
        AdsInitializer.configKey = Codec.decode(PlaylistStore.primaryValue);
        Codec.decode(PlaylistStore.secondaryValue);

        AdsSetup.init(this);

        // Double-checked locking: the helper is created once per process, from the first activity
        // to get here, and reused by later ones.
        if (RateHelper.instance == null) {
            synchronized (RateHelper.class) {
                if (RateHelper.instance == null) {
                    RateHelper.instance = new RateHelper(this);
                }
            }
        }
        RateHelper helper = RateHelper.instance;

        // Set konfigurasiUI
        int minInstallDays = 3;
        // Thresholds: at least 3 days since install, at least 1 launch and 2 days since the last
        // remind time. With debug false these checks decide; true would show the dialog on every
        // create.
        helper.installDays = minInstallDays;
        int minLaunchTimes = 1;
        helper.launchTimes = minLaunchTimes;
        int remindDays = 2;
        helper.remindInterval = remindDays;
        RateConfig configUI = helper.config;
        configUI.showNeutralButton = true;
        helper.debug = false;

        PlayerLogListener callback = new PlayerLogListener();
        WeakReference<IntCallback> mCallbackRef = new WeakReference<>(callback);
        // Held only weakly; the dialog below reads it with get() and passes null when the
        // reference is empty.
        configUI.callbackRef = mCallbackRef;

        // Simpan install date
        Context mContext = helper.context;
        long installDate = mContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
        // A stored 0 marks the first run, so the current time in milliseconds is written once and
        // never replaced by this code.
        boolean firstInstalled = installDate == 0;
        if (firstInstalled) {
            SharedPreferences.Editor editor = mContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        // Tambah launch time
        int launchTime = RateUtils.getLaunchTimes(mContext);
        launchTime++;
        SharedPreferences.Editor editor = mContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor.putInt("android_rate_launch_times", launchTime);
        editor.apply();

        boolean shouldShowDialog = false;
        RateHelper helper1 = RateHelper.instance;
        if (helper1.debug) {
            shouldShowDialog = true;
        } else {
            Context mContext1 = helper1.context;
            // The agree flag defaults to true, so a user with no stored choice is still eligible.
            boolean isAgree = mContext1.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);
            if (isAgree) {
                int launchTimes = RateUtils.getLaunchTimes(mContext1);
                if (launchTimes >= helper1.launchTimes) {
                    long installDate1 = mContext1.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
                    long currentTime = new Date().getTime();
                    // The day limit is multiplied in int arithmetic: 3 days gives 259,200,000 ms,
                    // and any count up to 24 days stays within int range. On the first launch the
                    // install date was just written, so the difference is near 0 and no dialog
                    // shows; three or more days later the check passes.
                    if (currentTime - installDate1 >= helper1.installDays * 24 * 60 * 60 * 1000) {
                        // A missing remind time reads as 0, so the elapsed time counts from the
                        // epoch and this check passes until a remind time is stored.
                        long remindInterval1 = mContext1.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
                        long currentTime2 = new Date().getTime();
                        if (currentTime2 - remindInterval1 >= helper1.remindInterval * 24 * 60 * 60 * 1000) {
                            shouldShowDialog = true;
                        }
                    }
                }
            }
        }

        if (shouldShowDialog) {
            // Tampilkan dialog rating
            Activity mActivity = this;
            RateHelper helper2 = RateHelper.instance;
            // A finishing activity gets no dialog, since its window is being torn down.
            if (!mActivity.isFinishing()) {
                AlertDialog.Builder builder;
                // API 21 and 22 use the custom dialog style; all other versions get the default
                // theme.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    builder = new AlertDialog.Builder(mActivity, R.style.CustomLollipopDialogStyle);
                } else {
                    builder = new AlertDialog.Builder(mActivity);
                }

                RateConfig rateUI = helper2.config;

                builder.setMessage(mActivity.getString(R.string.rate_dialog_message));
                builder.setTitle(mActivity.getString(R.string.rate_dialog_title));
                // Not cancelable, so back and outside touches do not close it; one of the buttons
                // must be chosen.
                builder.setCancelable(false);

                Reference callbackRef = rateUI.callbackRef;
                IntCallback callbackDialog = callbackRef != null ? (IntCallback) callbackRef.get() : null;

                builder.setPositiveButton(mActivity.getString(R.string.rate_dialog_ok), new RateOkClickListener(rateUI, mActivity, callbackDialog));

                // showNeutralButton was set to true above, so in this flow the neutral button
                // appears; neutral and negative share RateDialogClickListener with codes 0 and 1.
                if (rateUI.showNeutralButton) {
                    builder.setNeutralButton(mActivity.getString(R.string.rate_dialog_cancel), new RateDialogClickListener(mActivity, 0, callbackDialog));
                }

                builder.setNegativeButton(mActivity.getString(R.string.rate_dialog_no), new RateDialogClickListener(mActivity, 1, callbackDialog));

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        // Each activity instance creates its own and replaces the shared one, so checks and
        // prompts run against the live activity.
        UpdateManager.instance = new UpdateManager(this);
        Log.d("InAppUpdateManager", "Instance created");

        UpdateManager instance = UpdateManager.instance;
        // 0 is the flexible update mode
        int updateType = 0;
        Log.d("InAppUpdateManager", "Set update mode to : " + "FLEXIBLE");
        // The mode must be set before checkForUpdates, which registers the install state listener
        // only for mode 0; UpdateManager.onResume later reads this same static instance.
        instance.updateMode = updateType;
        instance.checkForUpdates();


        // The static flag lets a recreated activity skip initialization when it has already run.
        if (!AdsInitializer.initialized) {
            AdsInitializer.initialize(this);
        }
        setSupportActionBar(findViewById(R.id.main_toolbar));
        this.offlineIntent = new Intent(this, PlayListOff.class);
        this.onlineIntent = new Intent(this, PlayListOnAli.class);

        LinearLayout menuPlay1 = findViewById(R.id.play_list_one);
        menuPlay1.setOnClickListener(new MainMenuClickListener(this, 0));

        // With extraPlaylists, entries two to four are shown with codes 2 to 4, and entry five,
        // labelled status saver, gets code 5 and is shown only when statusSaverEnabled.
        if (FeatureFlags.extraPlaylists) {
            this.playListTwo = findViewById(R.id.play_list_two);
            this.playListThree = findViewById(R.id.play_list_three);
            this.playListFour = findViewById(R.id.play_list_four);
            this.playListFive = findViewById(R.id.play_list_five);
            TextView tvStatusSaver5 = findViewById(R.id.tv_status_saver5);
            tvStatusSaver5.setText(getString(R.string.status_saver));
            playListTwo.setVisibility(View.VISIBLE);
            playListThree.setVisibility(View.VISIBLE);
            playListFour.setVisibility(View.VISIBLE);
            if (AdsInitializer.statusSaverEnabled) {
                playListFive.setVisibility(View.VISIBLE);
            } else {
                playListFive.setVisibility(View.GONE);
            }

            this.playListTwo.setOnClickListener(new MainClickListener(this, 2));
            this.playListThree.setOnClickListener(new MainClickListener(this, 3));
            this.playListFour.setOnClickListener(new MainClickListener(this, 4));
            this.playListFive.setOnClickListener(new MainClickListener(this, 5));
        } else {
            // Without extraPlaylists the play_list_two view becomes the status saver entry, kept
            // in playListFive with code 6; playListTwo, playListThree and playListFour stay null.
            this.playListFive = findViewById(R.id.play_list_two);
            TextView tvStatusSaver2 = findViewById(R.id.tv_status_saver2);
            tvStatusSaver2.setText(getString(R.string.status_saver));
            if (AdsInitializer.statusSaverEnabled) {
                this.playListFive.setVisibility(View.VISIBLE);
            } else {
                this.playListFive.setVisibility(View.GONE);
            }
            this.playListFive.setOnClickListener(new MainClickListener(this, 6));
        }

        LinearLayout shareLayout = findViewById(R.id.share);
        LinearLayout rateLayout = findViewById(R.id.rate);
        LinearLayout moreLayout = findViewById(R.id.more);
        LinearLayout privacyLayout = findViewById(R.id.privacy);

        // Share and rate use MainClickListener codes 28 and 29; more and privacy use
        // MainMenuClickListener codes 1 and 2, after code 0 for the first playlist.
        shareLayout.setOnClickListener(new MainClickListener(this, 28));
        rateLayout.setOnClickListener(new MainClickListener(this, 29));
        moreLayout.setOnClickListener(new MainMenuClickListener(this, 1));
        privacyLayout.setOnClickListener(new MainMenuClickListener(this, 2));

        AdsSetup.init(this);

        // With home ads disabled nothing is loaded and banner_ads keeps its layout visibility;
        // enabled but not visible hides it.
        if (AdUnitIds.homeAdsEnabled) {
            if (AdUnitIds.homeAdsVisible) {
                String mAdsType = AdUnitIds.adsType;
                switch (mAdsType) {
                    case ADS_TYPE_BANNER:
                        bannerAds.loadBanner(this, topBannerContainer, AdUnitIds.adLoadDelay);
                        break;
                    case "native":
                        nativeAdHelper.loadNativeAd(this, AdUnitIds.nativeUnitId, AdUnitIds.adLoadDelay);
                        break;
                    default:
                        Runnable[] adLoaders = {
                                fallbackAdOne,
                                fallbackAdTwo,
                        };
                        // nextInt(2) yields 0 or 1 with equal chance, choosing fallbackAdOne or
                        // fallbackAdTwo.
                        int randomIndex = new Random().nextInt(adLoaders.length);
                        adLoaders[randomIndex].run();
                        break;
                }
            } else {
                bannerAdsLayout.setVisibility(View.GONE);
            }
        }

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new f0_2(this, true, 3));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
            Log.d("Count Down", "requestPermissionNotification: status not granted");
            // Request code 100 links this request to the check in onRequestPermissionsResult; it
            // goes through ActivityCompat, not permissionLauncher.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.POST_NOTIFICATIONS}, 100);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty result array, which the platform delivers when the request is interrupted,
            // counts as denied; either way the outcome is only logged.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Log.d("Count Down", "onRequestPermissionsResult: permission granted");
            }else{
                Log.d("Count Down", "onRequestPermissionsResult: permission denied");
            }
        }
    }
}
