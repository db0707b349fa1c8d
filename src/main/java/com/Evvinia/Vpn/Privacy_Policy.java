/*
 * Activity that only inflates the activity_privacy_policy layout, which shows the policy string;
 * it has no logic of its own.
 */
package com.Evvinia.Vpn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text.
 */
public class Privacy_Policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
    }
}
