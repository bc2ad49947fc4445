/*
 * Turns numeric service error codes into localized messages and shows them to the user, and plays
 * sounds and vibration for notices. getMessageResId maps a code to a string resource, and
 * formatErrorMessage and getErrorMessage resolve that resource through the context given at
 * construction. The three showError variants all pass into showErrorDialog. A server-communication
 * failure with configured server addresses gets a retry dialog, and other errors become an
 * error-styled snackbar. showNotice shows a warning snackbar, asks the fragment for feedback and
 * plays the warning sound.
 */
package app.valnevo.notify;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.valnevo.screens.FeedbackListener;
import service.BaseServiceException;
import app.ui.SnackbarHelper;
import app.util.LogUtils;
import app.vibration.VibrationPatterns;
import app.vibration.VibrationProvider;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class ErrorHandler implements VibrationProvider {

	/**
	 * The formatting methods, the retry dialog and showNotice's warning sound use this context
	 * rather than the Activity or Fragment argument.
	 */
	private final Context context;

	public ErrorHandler(Context context) {
		this.context = context;
	}

	@StringRes
	private int getMessageResId(int errorCode) {
		// Several codes share one message: -10016, -10015 and -10006 all give the
		// cancelled-communication text, and -1 and -2 both give the general message.
		switch (errorCode) {
			case -5:
				return R.string.error_msg_no_more_data_available;
			case -4:
				return R.string.error_msg_access_denied;
			case -3:
				return R.string.error_msg_database_connection_failure;
			case -1:
			case -2:
				return R.string.error_msg_general;
			case -10016:
			case -10015:
			case -10006:
				return R.string.error_msg_server_communication_cancelled;
			case -10014:
			case -10003:
				return R.string.error_msg_server_communication;
			case -10013:
			case -10008:
				return R.string.error_msg_unsupported_operation;
			case -10012:
				return R.string.error_msg_form_validation_value;
			case -10011:
				return R.string.error_msg_file_no_data;
			case -10010:
			case -10009:
				return R.string.error_msg_file_access;
			case -10007:
				return R.string.error_msg_internal;
			case -10005:
			case -10004:
				return R.string.error_msg_server_data_parsing;
			case -10002:
				return R.string.error_msg_server_config_database_not_chosen;
			case -10001:
				return R.string.error_msg_server_config_address_not_set;
		}

		// Unknown codes such as -6 are logged and give 0, which formatErrorMessage turns into an
		// empty string.
		LogUtils.logVerbose("ErrorHandler", "Unhandled error code: " + errorCode);
		return 0;
	}

	@NonNull
	public String getErrorMessage(final int errorCode) {
		return formatErrorMessage(errorCode, (Object[]) null);
	}

	@NonNull
	public String formatErrorMessage(final int errorCode, Object... formatArgs) {
		final int messageResId = getMessageResId(errorCode);
		if (messageResId == 0) {
			return "";
		}
		return context.getString(messageResId, formatArgs);
	}

	public void showError(Activity activity, BaseServiceException exception, @StringRes int operationResId) {
		showErrorDialog(activity, exception, activity.getString(operationResId), null);
	}

	public void showErrorWithAction(Activity activity, BaseServiceException exception, @StringRes int operationResId, Runnable retryAction) {
		showErrorDialog(activity, exception, activity.getString(operationResId), retryAction);
	}

	public void showErrorText(Activity activity, BaseServiceException e, String error) {
		showErrorDialog(activity, e, error, null);
	}

	/**
	 * operation becomes the dialog title or the snackbar message. onTryAgain may be null, and only
	 * the retry dialog ever runs it.
	 */
	public void showErrorDialog(Activity activity, BaseServiceException e, String operation, final Runnable onTryAgain) {
		// This is built before the branch but only the snackbar uses it: the mapped message, a
		// blank line, then the exception's own message.
		final String errorMsg = getErrorMessage(e.getErrorCode()) + "\n\n" + e.getMessage();

		// The dialog needs both code -10003 and stored server addresses; without addresses, even
		// -10003 falls back to the snackbar.
		if (e.getErrorCode() == -10003 && MKValnevoApplication.getComponent().getPreferences().hasServerAddresses()) {
			final String serverAddress = MKValnevoApplication.getComponent().getPreferences().getActiveServerAddress();
			// The active address fills the format arguments of both texts, and the exception's own
			// message is left out here.
			final String errorMsgTryAgain = formatErrorMessage(e.getErrorCode(), serverAddress)
						+ "\n\n" + context.getString(R.string.error_msg_server_communication_try_again, serverAddress);
			new AlertDialog.Builder(context)
					.setTitle(operation)
					.setMessage(errorMsgTryAgain)
					.setPositiveButton(R.string.error_msg_server_communication_try_again_action, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// toggle offline mode and try again
							final boolean offlineMode = MKValnevoApplication.getComponent().getPreferences().isServerLocality();
							MKValnevoApplication.getComponent().getPreferences().setServerLocality(!offlineMode);
							if (onTryAgain != null) {
								onTryAgain.run();
							}
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		} else {

			new SnackbarHelper.SnackbarBuilder(activity)
					.setMessage(operation)
					.setInfoText(errorMsg)
					// error background
					.setBackgroundType(1)
					.show();

		}
	}

	/**
	 * The parameter named context shadows the field. The snackbar uses the fragment's activity,
	 * and the sound uses the handler's own context.
	 */
	public void showNotice(Fragment context, CharSequence warningText) {
		new SnackbarHelper.SnackbarBuilder(context.requireActivity())
				.setMessage(warningText.toString())
				// warning background
				.setBackgroundType(2)
				.setDuration(5000)
				.show();

		if (context instanceof FeedbackListener) {
			((FeedbackListener) context).onFeedback(context.requireContext(), this, VibrationType.NOTIFY);
		}
		playWarningSound(this.context);

	}

	public void playSuccessSound(final Context context) {
		// Each call creates its own player, which releases itself once playback completes.
		final MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.congrats);
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		mediaPlayer.start();
	}

	@Override
	public long[] getPattern(VibrationType type) {
		// showNotice asks for NOTIFY through a fragment that implements FeedbackListener, passing
		// this handler as the provider.
		return VibrationPatterns.patternFor(this, type);
	}

	public void playWarningSound(final Context context) {
		final MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.warning);
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		mediaPlayer.start();
	}

}
