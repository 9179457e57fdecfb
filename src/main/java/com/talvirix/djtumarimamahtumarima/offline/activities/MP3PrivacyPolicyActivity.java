package com.talvirix.djtumarimamahtumarima.offline.activities;

import compat.ComponentActivityRef;

/** The privacy policy screen; its contents are not part of this project. */
public class MP3PrivacyPolicyActivity extends ComponentActivityRef {
}
