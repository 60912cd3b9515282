// Stand-in for the splash CountdownView: a TextView showing "Ns", ticking once a second,
// calling the listener once when it reaches 0.
package cn.lemon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownView extends TextView {
    private int left;
    private OnFinishListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                listener.onFinish();
                return;
            }
            setText(left + "s");
            left--;
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int seconds, OnFinishListener listener) {
        removeCallbacks(tick);
        this.left = seconds;
        this.listener = listener;
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
