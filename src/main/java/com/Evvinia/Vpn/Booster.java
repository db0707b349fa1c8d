/*
 * Result screen that shows a randomly chosen boost percentage and sends the back button to
 * MainActivity.
 */
package com.Evvinia.Vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Booster extends AppCompatActivity {
    TextView percentText;

    public void btnback(View view) {
        onBackPressed();
    }

    public void initViews() {
    }

    public void initExtras() {
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, this screen is not finished and stays on the back stack
        // under MainActivity.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_booster);
        this.percentText = (TextView) findViewById(R.id.txtBooster);
        // nextInt(15) returns 0 to 14, so the label reads from 2% to 16%. A draw of 7, for
        // example, shows 9%.
        this.percentText.setText(String.valueOf(new Random().nextInt(15) + 2) + "%");
        initViews();
        initExtras();
    }
}
