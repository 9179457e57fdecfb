/*
 * Shows the settings screen and wires its privacy-policy and terms text views to
 * SettingsClickListener, which tells them apart by the code 0 or 1.
 */
package com.talvirix.djtumarimamahtumarima.offline;

import android.os.Bundle;
import android.widget.TextView;

import com.talvirix.djtumarimamahtumarima.R;

import compat.ComponentActivityRef;

import settings.SettingsClickListener;

public class SettingsActivity extends ComponentActivityRef {

    public static final int initialState = 0;

    public TextView privacyPolicyView;
    public TextView termConditionView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);


        // Both ids must exist in settings_activity, or the setOnClickListener calls below throw
        // NullPointerException.
        this.privacyPolicyView = findViewById(R.id.privacyPolicyTextView);
        this.termConditionView = findViewById(R.id.termConditionTextView);

        this.privacyPolicyView.setOnClickListener(new SettingsClickListener(this, 0));
        this.termConditionView.setOnClickListener(new SettingsClickListener(this, 1));
    }
}
