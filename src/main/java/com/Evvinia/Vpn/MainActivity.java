/*
 * Home screen activity. onCreate inflates activity_main and gives its ViewPager a
 * SliderPagerAdapter built on this activity. Three click handlers each start one tool screen
 * (ConnectVPN, WifiProtector or BoosterInit) through an explicit Intent.
 */
package com.Evvinia.Vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Home screen: the intro slides and a button for each tool.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The View argument is never read, so callers such as the tests may pass null.
     */
    public void btnVpn(View view) {
        startActivity(new Intent(this, ConnectVPN.class));
    }

    public void btnWifi(View view) {
        startActivity(new Intent(this, WifiProtector.class));
    }

    public void btnBooster(View view) {
        startActivity(new Intent(this, BoosterInit.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new SliderPagerAdapter(this));
    }
}
