/*
 * Plays a staged boost animation and then hands off to Booster. onCreate binds the three step rows
 * and the image, loads an animated drawable into the image with Glide, and starts a long
 * ValueAnimator. Its listener reveals l1, l2 and l3 at values 2, 3 and 4, swaps the image to a
 * tick, and at 6 opens Booster and finishes. canNavigate gates every step and is cleared at the
 * hand-off. active is cleared on back and gates only the hand-off.
 */
package com.Evvinia.Vpn;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class BoosterInit extends AppCompatActivity {
    boolean active = true;
    boolean canNavigate = true;
    LinearLayout l1;
    LinearLayout l2;
    LinearLayout l3;
    int tickCount = 0;
    ValueAnimator animator;
    ImageView wifiImage;

    // Reveals the booster steps one after another, then opens the result screen.
    private void startAnimation() {
        // With a duration of 999000 ms and a linear interpolator, the integer value climbs to 999
        // at about one step per second. The steps below therefore land roughly two, three, four
        // and six seconds in.
        ValueAnimator animator = ValueAnimator.ofInt(999).setDuration(999000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                BoosterInit.this.tickCount = BoosterInit.this.tickCount + 1;
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                // Frames arrive many times per second, so each branch runs on every frame while
                // the value sits on its number. The Glide load at 4, for example, repeats until
                // the value reaches 5.
                int second = intValue % 60;
                if (second == 2 && BoosterInit.this.canNavigate) {
                    BoosterInit.this.l1.setVisibility(View.VISIBLE);
                } else if (second == 3 && BoosterInit.this.canNavigate) {
                    BoosterInit.this.l2.setVisibility(View.VISIBLE);
                } else if (second == 4 && BoosterInit.this.canNavigate) {
                    BoosterInit.this.l3.setVisibility(View.VISIBLE);
                    Glide.with(BoosterInit.this.getApplicationContext())
                            .load(R.drawable.tick).placeholder(R.drawable.tick).into(BoosterInit.this.wifiImage);
                } else if (second == 6 && BoosterInit.this.active && BoosterInit.this.canNavigate) {
                    // Cleared before navigating so that later frames still at value 6 do not start
                    // Booster a second time.
                    BoosterInit.this.canNavigate = false;
                    BoosterInit.this.startActivity(new Intent(BoosterInit.this, Booster.class));
                    BoosterInit.this.finish();
                }
            }
        });
        // The local shadows the field, so it is copied here for onDestroy to cancel.
        this.animator = animator;
        animator.start();
    }

    public void btnback(View view) {
        finish();
        // finish runs first, and onBackPressed then clears active so the value-6 hand-off is
        // skipped.
        onBackPressed();
    }

    public void initViews() {
    }

    @Override
    public void onBackPressed() {
        // Stops the second-6 navigation once the user has left. The animator runs until onDestroy.
        this.active = false;
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the listener from touching views of the destroyed activity. The field
        // is set by startAnimation in onCreate.
        this.animator.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_booster_init);
        this.l1 = (LinearLayout) findViewById(R.id.l1);
        this.l2 = (LinearLayout) findViewById(R.id.l2);
        this.l3 = (LinearLayout) findViewById(R.id.l3);
        initViews();
        // Must be bound before startAnimation, because the value-4 step loads the tick into this
        // view.
        this.wifiImage = (ImageView) findViewById(R.id.imgWifi);
        Glide.with(getApplicationContext()).load(R.drawable.anim_booster_gif)
                .placeholder(R.drawable.anim_booster_gif).into(this.wifiImage);
        startAnimation();
    }
}
