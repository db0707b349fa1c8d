/*
 * Robolectric tests for the home screen, plus the helpers opened, text and image that the other
 * test classes import statically. The test checks the three slides by text and image in whatever
 * order the pager holds them, then checks that each tool button opens its screen.
 */
package com.Evvinia.Vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that {@code from} started last, which must be {@code expected}. */
    static <T extends Activity> T opened(Activity from, Class<T> expected) {
        // getNextStartedActivity takes one recorded start off the queue, so each start can be
        // checked only once. If nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is rebuilt from the same intent so its extras reach onCreate, and setup
        // takes it through to resumed and visible.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static String text(View root, int id) {
        // The found view is cast, so id must name a TextView or a subclass, such as a Button,
        // under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawable resource that the image view {@code id} shows. */
    static int image(View root, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which lets
        // images be compared as ints.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheSlidesAndOpensEachTool() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // On page 1, the default offscreen limit of 1 keeps pages 0 to 2 attached. Their child
        // order need not follow page order, so each page is matched by its title.
        pager.setCurrentItem(1, false);
        assertEquals(3, pager.getChildCount());
        String[] titles = {"Want to Connect with Vpn", "Select Countries from list", "Disconnection"};
        String[] descriptions = {"Firstly click on the center button", "Select country you want to connect with",
                "Click button to disconnect \n and again select country"};
        int[] images = {R.drawable.ghosticonsmall, R.drawable.congreen, R.drawable.disgreen};
        for (int i = 0; i < 3; i++) {
            View page = pager.getChildAt(i);
            int slide = Arrays.asList(titles).indexOf(text(page, R.id.head));
            assertEquals(descriptions[slide], text(page, R.id.desc));
            assertEquals(images[slide], image(page, R.id.imageView));
        }

        main.btnVpn(null);
        opened(main, ConnectVPN.class);
        main.btnWifi(null);
        opened(main, WifiProtector.class);
        main.btnBooster(null);
        opened(main, BoosterInit.class);
    }
}
