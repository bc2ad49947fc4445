/*
 * Wraps an Android countdown that runs a callback once the given number of minutes has passed and
 * logs the time left every ten seconds. It also keeps an active flag that start sets and cancel
 * clears.
 */
package app.util;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

public class InactivityTimer {
    private boolean active;
    private final CountDownTimer timer;

    public InactivityTimer(int minutes, @NonNull Runnable callback) {
        // The total length is minutes times 60000 ms, so 5 minutes gives 300000 ms, with a tick
        // every 10000 ms.
        this.timer = new CountDownTimer(60 * 1000 * minutes, 10 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.logVerbose("TimerWrapper", "Inactivity countdown: " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callback.run();
            }
        };
    }

    public synchronized final CountDownTimer start() {
        active = true;
        timer.start();
        return timer;
    }

    public synchronized final void cancel() {
        active = false;
        timer.cancel();
    }

    public boolean isActive() {
        return this.active;
    }

}
