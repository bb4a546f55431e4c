package com.dorvetro.dailysportsbets.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvetro.dailysportsbets.R;

/**
 * Shows the splash layout, then opens MainActivity after three seconds and closes itself,
 * unless the user has left it by then.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The wait runs on its own thread so the UI thread stays free to draw the splash screen.
        Thread launchThread = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally {
                    // Placed in finally, so MainActivity opens even when the sleep is interrupted.
                    if (!isFinishing()) {
                        Intent startIntent=new Intent(SplashActivity.this,MainActivity.class);
                        startActivity(startIntent);
                        finish();
                    }
                }
            }
        };
        launchThread.start();
    }
}
