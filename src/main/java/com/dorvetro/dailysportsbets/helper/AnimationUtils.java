/*
 * Slides a RecyclerView row into place by animating its translationY to zero, starting below or
 * above depending on scroll direction.
 */
package com.dorvetro.dailysportsbets.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;

public class AnimationUtils {

    //trigger animation
    public static void animate(RecyclerView.ViewHolder holder, boolean goesDown) {
        //slide animation
        slidingAnimation(holder,goesDown);
    }

    //sliding animation
    private static void slidingAnimation(RecyclerView.ViewHolder holder, boolean goesdown){
        // Starts the row 200 pixels below (goesdown) or above its place and moves it to 0 over
        // 1000 ms; animating itemView moves the whole row.
        ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(holder.itemView, "translationY",
                goesdown ? 200 : -200, 0);
        animatorTranslateY.setDuration(1000);
        animatorTranslateY.start();
    }


    //    Sliding animation with bounce
    private static void slidingWithBounce(RecyclerView.ViewHolder holder, boolean goesdown){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(holder.itemView, "translationY",
                goesdown ? 200 : -200, 0);
        // Shakes the row horizontally with shrinking swings, from -30 and 30 down to 0, while the
        // vertical slide runs alongside in the same 1000 ms.
        ObjectAnimator animatorTranslateX = ObjectAnimator.ofFloat(holder.itemView, "translationX",
                -30, 30, -20, 20, -5, 5, 0);
        animatorTranslateX.setDuration(1000);
        animatorTranslateY.setDuration(1000);
        animatorSet.playTogether(animatorTranslateX, animatorTranslateY);
        animatorSet.start();
    }

}
