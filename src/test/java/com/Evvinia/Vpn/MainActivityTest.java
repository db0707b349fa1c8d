package com.Evvinia.Vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that {@code from} started last, which must be {@code expected}. */
    private static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void startsAndOpensEveryScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());

        main.btnVpn(null);
        ConnectVPN connect = opened(main, ConnectVPN.class);
        connect.onClick(null);
        opened(connect, Countries.class);
        NavigationView navigation = connect.findViewById(R.id.nav_view);
        connect.onNavigationItemSelected(navigation.getMenu().findItem(R.id.privacy));
        opened(connect, Privacy_Policy.class);

        main.btnWifi(null);
        WifiProtector wifi = opened(main, WifiProtector.class);
        wifi.btnSecure(null);
        opened(wifi, Countries.class);

        main.btnBooster(null);
        BoosterInit boosterInit = opened(main, BoosterInit.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        opened(boosterInit, Booster.class);
    }
}
