package sk.belvifen.valnevo.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.util.PreferenceSummaries;
import app.valnevo.screens.ThemedActivity;

import sk.belvifen.valnevo.R;

/**
 * About screen opened from the settings master list: program name and version.
 */
public class AboutActivity extends ThemedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        PreferenceSummaries.showAppVersion(this, (TextView) findViewById(R.id.txt_version));
    }
}
