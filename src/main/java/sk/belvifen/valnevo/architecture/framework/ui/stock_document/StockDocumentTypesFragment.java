/*
 * Shows three buttons that start stock document flows; each button is enabled only when its flag
 * in the active AcsSettings is set. btn_objednavka opens its own filter with StockDocuments
 * arguments. btn_prijemka and btn_vydajka both open FilterStockDocumentFormFragment and differ
 * only in the direction string they pass, which that fragment parses with
 * StockMovementType.valueOf.
 */
package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.prefs.AcsSettings;
import base.ScreenFragment;
import documents.DocumentType;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.fragment.BaseFragment;

public class StockDocumentTypesFragment extends ScreenFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_stock_document_types, container, false);

        View btnPrijemka = view.findViewById(R.id.btn_prijemka);
        View btnVydajka = view.findViewById(R.id.btn_vydajka);
        View btnObjednavka = view.findViewById(R.id.btn_objednavka);

        btnPrijemka.setOnClickListener(this);
        btnVydajka.setOnClickListener(this);
        btnObjednavka.setOnClickListener(this);

        // Settings are read each time the view is built, so a changed flag takes effect the next
        // time this screen is shown.
        AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();
        boolean isPrijemkaEnabled = settings.isReceiptFulfillmentEnabled();
        boolean isVydajkaEnabled = settings.isIssueFulfillmentEnabled();
        boolean isObjednavkaEnabled = settings.isOrderFulfillmentEnabled();

        btnPrijemka.setEnabled(isPrijemkaEnabled);
        btnVydajka.setEnabled(isVydajkaEnabled);
        btnObjednavka.setEnabled(isObjednavkaEnabled);

        return view;
    }

    @Override
    public void onClick(View viewRef) {

        // One listener serves all three buttons and dispatches on the view id.
        int viewId = viewRef.getId();

        NavController navController;

        Bundle arguments ;
        int actionResource ;


        if (viewId == R.id.btn_objednavka) {
            arguments       = BaseFragment.createFragmentArguments(DocumentType.StockDocuments,0L,0L);
            navController   = host.getNavController();
            actionResource = R.id.action_stockDocumentTypesFragment_to_objednavkaFilterFragment;
            navController.navigate(actionResource, arguments);
            // Returns early because this branch has already navigated with its own action and
            // arguments.
            return;

        } else {
            String type ;
            if (viewId == R.id.btn_prijemka) {
                // These strings must equal StockMovementType constant names exactly, because the
                // filter screen parses them with valueOf.
                type = "STOCK_IN";
            } else if (viewId == R.id.btn_vydajka) {
                type = "STOCK_OUT";
            } else {
                // Any other id is a wiring error and fails at once rather than opening a filter
                // with no direction.
                throw new AssertionError("Unknown view.getId() value passed to this click listener instance");
            }

            FilterStockDocumentFormFragmentArgs args = new FilterStockDocumentFormFragmentArgs.Builder(type).build();
            navController     = host.getNavController();
            actionResource    = R.id.action_stockDocumentTypesFragment_to_stock_document_filter_form_fragment;
            arguments     = args.toBundle();
        }

        navController.navigate(actionResource, arguments);
    }
}
