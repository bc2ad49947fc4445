/*
 * Adds sign-in callback registration and disconnection to the client contract that ApiClient
 * extends.
 */
package app.auth.options;

import app.api.ApiDefinition;
import signin.SignInCallbacks;

public interface ApiClient extends ApiDefinition.Client {
    void register(SignInCallbacks autoSignIn);
    void disconnect();
}
