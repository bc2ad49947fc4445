package sk.belvifen.valnevo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.activity.BaseActivity;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.fragment.DokladHeaderFragment;
import sk.belvifen.valnevo.view.fragment.DokladTypeFragment;

/**
 * A local document: its header, or the type chooser of a new document (id -1).
 */
public class DokladActivity extends BaseActivity {
    private static final String EXTRA_DOKLAD_ID = "DOKLAD_ID";

    public static void startForDokladId(Context context, long dokladId) {
        Intent intent = new Intent(context, DokladActivity.class);
        intent.putExtra(EXTRA_DOKLAD_ID, dokladId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTitle(getString(R.string.nav_valnevo));
        if (savedInstanceState == null) {
            long dokladId = getIntent().getLongExtra(EXTRA_DOKLAD_ID, -1L);
            Fragment fragment = dokladId < 0 ? DokladTypeFragment.newInstance() : DokladHeaderFragment.newInstance(dokladId);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }
}
