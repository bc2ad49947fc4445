/*
 * A client builder whose buildClient never returns a client. It casts the options to
 * InternalSignInOptions and reads SignInApiClient.CLIENT_MODE, then throws.
 */
package app.auth.options;

import android.content.Context;
import android.os.Looper;

import app.api.ApiConnection;
import app.api.ApiDefinition;
import app.parcel.ClientConfig;
import signin.SignInApiClient;

final class ApiClientFactoryUnsupported extends ApiDefinition.ClientBuilder {

    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object options, ApiConnection.ConnectionCallbacks connectionCallbacks, ApiConnection.ConnectionFailedListener failedListener) {
        // Options of another type fail here with ClassCastException before the throw below is
        // reached.
        InternalSignInOptions internalOptions = (InternalSignInOptions) options;
        int clientMode = SignInApiClient.CLIENT_MODE;
        // building a client through this builder is not supported
        throw null;
    }
}
