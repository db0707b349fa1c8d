/*
 * Robolectric tests for BoosterInit's timed opening screen, run with frames paused so the tests
 * move the main looper's clock by hand. One test checks that the steps l1 to l3 appear one a
 * second from 2.5 s on, and that nothing opens before 4.5 s. It then checks that by 6.5 s the
 * screen finishes and opens Booster with a percent from 2 to 16, whose back button returns home.
 * The other presses back at 3 s and destroys the screen, then checks that nothing opens and
 * tickCount stops moving.
 */
package com.Evvinia.Vpn;

import static com.Evvinia.Vpn.MainActivityTest.opened;
import static com.Evvinia.Vpn.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoosterInitTest {

    /** Frames follow the test's clock instead of moving it on, so the animation takes its real seconds. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Lets the clock run on in steps of 100 ms, one animation frame each. */
    private static void waitMillis(long millis) {
        // Waits are rounded up to whole 100 ms steps: 2500 takes 25 steps, while 250 would take
        // three steps, or 300 ms.
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void showsTheStepsThenOpensBooster() {
        BoosterInit init = Robolectric.setupActivity(BoosterInit.class);
        View[] steps = {init.l1, init.l2, init.l3};
        for (int second = 2; second <= 4; second++) {
            // The checks fall at 2500, 3500 and 4500 ms. At the first only l1 shows, and each
            // later second shows one more step, so at second 3 both l1 and l2 are visible.
            waitMillis(second == 2 ? 2500 : 1000);
            for (int step = 0; step < 3; step++) {
                assertEquals(step <= second - 2 ? View.VISIBLE : View.INVISIBLE, steps[step].getVisibility());
            }
        }
        // At 4.5 s nothing has opened yet; the next 2 s, up to 6.5 s, must finish this screen and
        // start Booster.
        assertNull(shadowOf(init).getNextStartedActivity());
        waitMillis(2000);
        assertTrue(init.isFinishing());
        Booster booster = opened(init, Booster.class);
        // The label ends in a percent sign, which is dropped before the number is parsed.
        int percent = Integer.parseInt(text(booster.getWindow().getDecorView(), R.id.txtBooster).replace("%", ""));
        assertTrue(percent >= 2 && percent <= 16);
        booster.btnback(null);
        opened(booster, MainActivity.class);
    }

    @Test
    public void backBeforeSecondSixStopsTheOpening() {
        ActivityController<BoosterInit> controller = Robolectric.buildActivity(BoosterInit.class).setup();
        BoosterInit init = controller.get();
        waitMillis(3000);
        // Back at 3 s, then destroy; the tick counter must then stay put for another 5 s, well
        // past the point where the screen would otherwise open.
        init.btnback(null);
        controller.destroy();
        int ticks = init.tickCount;
        waitMillis(5000);
        assertNull(shadowOf(init).getNextStartedActivity());
        assertEquals(ticks, init.tickCount);
    }
}
