/*
 * Shows a welcome screen whose button starts MainActivity and then finishes this activity, so Back
 * from the main screen does not return here. AppRating.showRateDialog is called with this activity
 * on every creation.
 */
package com.alroro.clashofclans;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class WelcomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        final Intent intent = new Intent(this, MainActivity.class);
        Button welcome = findViewById(R.id.welcomebutton);
        welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
                finish();
            }
        });
        AppRating.showRateDialog(this);
    }
}
