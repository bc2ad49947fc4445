package progress;

import android.util.Log;

import payment.methods.PaymentMethodsAdapter;

/**
 * Reports the step an operation has reached: logs its text and passes its text id to the listener
 * (the view model running the operation), if one is set.
 */
public class StepLogger {

    private final PaymentMethodsAdapter strings;

    public ProgressListener listener;

    public StepLogger(PaymentMethodsAdapter strings) {
        this.strings = strings;
    }

    public void log(LogStep step) {
        Log.i("DALDENOR", strings.getString(step.getText()));
        ProgressListener current = listener;
        if (current != null) {
            current.onProgress(step.getText());
        }
    }
}
