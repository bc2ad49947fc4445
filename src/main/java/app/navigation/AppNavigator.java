/*
 * Gathers the app's screen-opening calls behind one object. Each method forwards its context and
 * id to the static starter of the target activity, or to AboutActions. Only openDetailList returns
 * an Intent instead of starting anything, so the caller decides when to launch it.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.util.AboutActions;

import documents.DocumentType;

import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.view.activity.DokladActivity;
import sk.belvifen.valnevo.view.activity.detail.AdresarDetailActivity;
import sk.belvifen.valnevo.view.activity.detail.CennikDetailActivity;
import sk.belvifen.valnevo.view.activity.detail.LocalRecordDetailActivity;
import sk.belvifen.valnevo.view.activity.detail.PrevadzkaDetailActivity;

public class AppNavigator {
    public void openExternal(Context context, String uri) {
        AboutActions.open(context, uri);
    }

    public Intent openDetailList(Context context, DocumentType type, long numberId, String filter, String title) {
        // The options the caller does not pass are fixed here: the two flags true and false,
        // simple search mode, and two trailing nulls.
        return DetailListActivity.createIntent(context, title, type, numberId, filter, true, false, DetailListActivity.SearchMode.SIMPLE_SEARCH, null, null);
    }

    public void openAddressDetail(Context context, long addressId) {
        AdresarDetailActivity.startAdresarDetail(context, addressId);
    }

    public void openPriceListDetail(Context context, long priceListId) {
        CennikDetailActivity.start(context, priceListId);
    }

    public void openExternalAlt(Context context, String uri) {
        AboutActions.openAlternate(context, uri);
    }

    public void openDocument(Context context, long documentId) {
        DokladActivity.startForDokladId(context, documentId);
    }

    public void openLocalRecordDetail(Context context, long localRecordId) {
        LocalRecordDetailActivity.start(context, localRecordId);
    }

    public void openBranchDetail(Context context, long branchId) {
        PrevadzkaDetailActivity.launch(context, branchId);
    }
}
