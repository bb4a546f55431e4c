/*
 * Builds SplashActivity and waits up to 10 s of real time for the activity it starts. It then
 * builds that activity from the same intent and lets the main looper run. It prints one line per
 * row of the tips list, naming each child by its resource entry name followed by its text or image
 * state. It ends with the latest toast text if a toast was shown.
 */
package com.dorvetro.dailysportsbets.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of start.sh, not a test: opens the app as the launcher does and prints what its
 * main screen shows. Surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(100);
            intent = shadowOf(splash).getNextStartedActivity();
        }
        // Built from the class the intent names rather than MainActivity directly, so it follows
        // whatever the splash screen starts.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(next, intent).setup().get();
        // Fifty rounds of 40 ms real sleep and 100 ms looper time give the request about 2 s; no
        // condition ends the loop early.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(40);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        Resources res = main.getResources();
        ViewGroup list = main.findViewById(com.dorvetro.dailysportsbets.R.id.tipsRecyclerview);
        for (int r = 0; r < list.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) list.getChildAt(r);
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                View view = row.getChildAt(i);
                // Every row child needs an id with a resource name, since getResourceEntryName
                // throws otherwise.
                line.append(res.getResourceEntryName(view.getId())).append(": ");
                if (view instanceof TextView) {
                    line.append(((TextView) view).getText());
                } else {
                    Drawable image = ((ImageView) view).getDrawable();
                    int icon = image == null ? 0 : shadowOf(image).getCreatedFromResId();
                    // Prints "none" when there is no drawable, the resource entry name such as
                    // correct_icon when the drawable came from a resource, and "loaded" for any
                    // other drawable.
                    line.append(image == null ? "none" : icon > 0 ? res.getResourceEntryName(icon) : "loaded");
                }
                line.append(i == row.getChildCount() - 1 ? "" : ", ");
            }
            System.out.println(line);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }
}
