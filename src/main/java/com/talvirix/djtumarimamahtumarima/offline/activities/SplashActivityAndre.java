package com.talvirix.djtumarimamahtumarima.offline.activities;

import compat.ComponentActivityRef;

/** The splash screen; only its flag is used here. */
public class SplashActivityAndre extends ComponentActivityRef {
    public static boolean splashFlag;
}
