package sk.belvifen.valnevo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.contact.repo.UserStore;
import app.ui.IntentLauncher;
import app.valnevo.screens.ThemedActivity;

import order.UserInfo;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

/**
 * Login with the local users (Uzivatelia) of the active agenda: the user name read from the user's
 * token, and the password UserStore.checkCredentials compares. Anything else is refused.
 */
public class LoginActivity extends ThemedActivity {

    private EditText txtUser;
    private EditText txtPassword;
    private TextView txtError;

    /**
     * After an auto-logout: the screens below are dropped, so back cannot bypass the login.
     */
    public static void startFirstLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * After a logout or a changed user list; the caller finishes itself.
     */
    public static void startRelogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        txtUser = findViewById(R.id.txt_login_user);
        txtPassword = findViewById(R.id.txt_login_password);
        txtError = findViewById(R.id.txt_login_error);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        UserInfo user = findUser(txtUser.getText().toString().trim(), txtPassword.getText().toString());
        if (user == null) {
            txtError.setText(R.string.login_failed);
            return;
        }
        MKValnevoApplication.getSessionManager().setSession(user);
        IntentLauncher.openMain(this);
        finish();
    }

    private static UserInfo findUser(String userName, String password) {
        for (UserInfo user : UserStore.findAll()) {
            if (user.matchesUsername(userName)
                    && UserStore.checkCredentials(user.getUserId(), password)) {
                return user;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Without a login no screen of the program may be reached.
        finishAffinity();
    }
}
