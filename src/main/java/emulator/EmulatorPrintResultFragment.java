package emulator;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import sk.belvifen.valnevo.R;

/**
 * Shows what the emulated fiscal printer printed, as monospaced text.
 */
public class EmulatorPrintResultFragment extends DialogFragment {

    private String result;

    public EmulatorPrintResultFragment() {
    }

    public EmulatorPrintResultFragment(String result) {
        this.result = result;
        Bundle args = new Bundle();
        args.putString("RESULT", result);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (result == null && getArguments() != null) {
            result = getArguments().getString("RESULT");
        }
        TextView text = new TextView(requireContext());
        text.setTypeface(Typeface.MONOSPACE);
        text.setText(result);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(text);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.emulator_print_result_title)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
