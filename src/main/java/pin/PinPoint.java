package pin;

import android.animation.ValueAnimator;

/**
 * One pin of the pin game. A pinned pin sits on the disc at angle (degrees, screen coordinates,
 * 90 is straight below the centre); a flying pin rises with its head at y. anim holds the animator
 * that moves it now, and the play time saved when the game is paused.
 */
public class PinPoint {
    public float angle;
    public float y;
    public Anim anim;

    public static class Anim {
        public ValueAnimator animator;
        public long playTime;

        public Anim(ValueAnimator animator) {
            this.animator = animator;
        }
    }
}
