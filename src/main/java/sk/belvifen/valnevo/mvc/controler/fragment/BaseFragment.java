/*
 * Base for fragments that carry a document type, an item id and a group id in their arguments.
 * createFragmentArguments packs these three values into a Bundle, onCreate parses the arguments
 * back into navArgs, and the getters read from it, so getType, getItemId and getGroupId need
 * onCreate to have run with arguments present. Subclasses also get checks for required argument
 * keys and for the host activity's interfaces, and an activity launcher that logs instead of
 * throwing when no activity can handle the intent.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import documents.DocumentType;
import form.fragment.BackPressHandler;
import form.fragment.ProgressFragment;
import app.barcode.BundleValidator;
import app.util.LogUtils;

import java.util.Arrays;

public abstract class BaseFragment extends ProgressFragment implements BackPressHandler {
    /**
     * Stays null when the fragment has no arguments, and the getters below dereference it.
     */
    private BaseFragmentArgs navArgs;

    private void validateArguments(final String[] argumentList) {
        new BundleValidator().requireKeys(getArguments(), argumentList);
    }

    public static Bundle createFragmentArguments(final DocumentType type, final long groupId, final long itemId) {
        return new BaseFragmentArgs.BaseFragmentArgsBuilder(type).setItemId(itemId).setMasterId(groupId).build().toBundle();
    }

    @Override
    public boolean handleBackPress(final boolean back) {
        // Returning false leaves the back press unhandled here, and subclasses override this to
        // consume it.
        return false;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Arguments are optional
        if (getArguments() != null) {
            this.navArgs = BaseFragmentArgs.fromBundle(getArguments());
        }
    }

    /**
     * @param type Interface ktoru ma implementovat context (resp. activita).
     */
    protected void checkActivityImplements(final Class<?> type) {
        // Only interfaces are accepted; passing a class throws IllegalArgumentException without
        // looking at the activity.
        if (!type.isInterface()) {
            throw new IllegalArgumentException("Checking fragment's activity class is wrong. Should be checking for interface implementation.");
        } else if (!type.isInstance(getActivity())) {
            throw new ClassCastException(getActivity().toString() + " must implement " + type.getCanonicalName());
        }
    }

    /**
     * Throws if any of the given keys is missing from the fragment arguments.
     */
    protected void requireArguments(@NonNull final String... args) {
        try {
            validateArguments(args);
        } catch (final IllegalStateException x) {
            // Rethrows with the fragment's class name and the full key list, e.g. "...required
            // arguments[KEY_TYPE]", so the message shows which screen lacked which keys.
            throw new IllegalStateException(getClass().getSimpleName() + " was not provided with required arguments" + Arrays.toString(args));
        }
    }

    protected DocumentType getType() {
        return navArgs.getType();
    }

    protected long getItemId() {
        return navArgs.getItemId();
    }

    protected long getGroupId() {
        return navArgs.getMasterId();
    }

    protected void startActivityForResultSafely(final Intent intent, final int requestCode) {
        try {
            // A missing handler activity is logged and swallowed, so the caller gets neither a
            // crash nor a result callback.
            startActivityForResult(intent, requestCode);
        } catch (final ActivityNotFoundException x) {
            LogUtils.logException(x);
        }
    }
}
