/*
 * Hosts a FormFragment that edits one item, chosen by document type, master id and item id from
 * the shared launch extras. On a fresh start onCreate adds the fragment and sets the toolbar
 * title, from a product's name for the two Cennik types or from a string resource for three other
 * types. When the form reports through setEnabled, the activity sets result 1 or cancelled for a
 * caller waiting on a result and then goes back.
 */
package sk.belvifen.valnevo.mvc.controler.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.contact.repo.PriceListStore;

import app.ui3.ToolbarActivity;

import app.view.frame.ContainerFrame;
import app.view.frame.ScrollingFrameView;

import documents.DocumentType;

import form.fragment.FormFragment;

import order.ProductItem;

import sk.belvifen.valnevo.R;

public class InputFormActivity extends ToolbarActivity implements FormFragment.StateListener {

    /**
     * Returns the intent instead of starting it and adds passedData under DATA_BUNDLE; start below
     * adds no bundle.
     */
    public static Intent createIntent(Activity source, DocumentType itemType, long masterId, long itemId, Bundle passedData) {
        Intent intent = BaseValnevoActivity.createIntent(source, itemType, masterId, itemId, InputFormActivity.class);
        intent.putExtra("DATA_BUNDLE", passedData);
        return intent;
    }

    public static void start(Context context, DocumentType itemType, long masterId, long itemId) {
        Intent intent = BaseValnevoActivity.createIntent(context, itemType, masterId, itemId, InputFormActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // getCallingActivity is non-null only when the activity was started for a result, so plain
        // starts set no result before closing.
        if (getCallingActivity() != null) {
            setResult(enabled ? 1 : RESULT_CANCELED, getIntent());
        }
        // Leaves the form in both cases; for a caller waiting on a result, enabled true returns
        // code 1 with the launch intent.
        onBackPressed();
    }

    @Override
    protected ContainerFrame createViewFactory() {
        return new ScrollingFrameView(getLayoutInflater(), null, R.color.color_surface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormFragment fragment;
        DocumentType itemType = ((BaseValnevoActivity) this).getItemType();
        long masterId = ((BaseValnevoActivity) this).getMasterId();
        long itemId = ((BaseValnevoActivity) this).getItemId();
        // On recreation the framework restores the fragment, so neither a new fragment nor the
        // title is set here.
        if (savedInstanceState == null) {
            fragment = FormFragment.newInstance(itemType, masterId, itemId);
            String title;
            // Types not listed keep whatever title the toolbar already has.
            switch (itemType) {
                case CennikStoragePlace:
                    // For storage places the product is looked up by item id; for custom codes
                    // below, by master id.
                    ProductItem product = PriceListStore.findById(itemId);
                    title = product.getName();
                    setToolbarTitle(title);
                    break;
                case CennikCustomCode:
                    product = PriceListStore.findById(masterId);
                    title = product.getName();
                    setToolbarTitle(title);
                    break;
                case Adresar:
                    title = getString(R.string.detail_label_firma);
                    setToolbarTitle(title);
                    break;
                case Branch:
                    title = getString(R.string.detail_label_prevadzka);
                    setToolbarTitle(title);
                    break;
                case DokladTabak:
                    title = getString(R.string.detail_label_tabak);
                    setToolbarTitle(title);
                    break;
            }
            // Added after the title is set, and only on this first-start path.
            replaceFragment(fragment, false);
        }
    }
}
