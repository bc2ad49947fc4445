/*
 * Builds the sign-in API client for this options package. The options object is cast to
 * SignInOptions, so options of any other type raise ClassCastException. The client itself gets its
 * options from SignInApiClient.createOptions(clientSettings), not from this object.
 */
package app.auth.options;

import android.content.Context;
import android.os.Looper;

import app.api.ApiConnection;
import app.api.ApiDefinition;
import app.parcel.ClientConfig;
import signin.SignInApiClient;

final class ApiClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ApiConnection.ConnectionCallbacks connectionCallbacks, ApiConnection.ConnectionFailedListener failedListener) {
        SignInOptions option = (SignInOptions) options;

        // The true flag and the derived options are passed on with the looper and both connection
        // listeners.
        return new SignInApiClient(context, looper, true, clientSettings, SignInApiClient.createOptions(clientSettings), connectionCallbacks, failedListener);
    }
}
