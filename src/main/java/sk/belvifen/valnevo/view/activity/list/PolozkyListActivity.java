/*
 * Shows and edits the items of one document. B() loads the document by the id from w() and wires
 * the list. Tapping a row opens the item dialog for the saved form. The price-list selector opens
 * CennikListActivity with request code 88, and its result goes to handleChosenItem. That method
 * builds a new form from the chosen item, prices it with getItemPrice, and then either opens the
 * dialog or saves it directly. The document field is set only in B(), so the other methods that
 * use it rely on B() having run first.
 */
package sk.belvifen.valnevo.view.activity.list;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

import sk.belvifen.valnevo.Doklad;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.Polozka;
import sk.belvifen.valnevo.PolozkaForm;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.q.c.ErrorHandler;
import sk.belvifen.valnevo.q.c.c.i.ItemDialog;
import sk.belvifen.valnevo.q.d.a.PolozkaSaveRequest;
import sk.belvifen.valnevo.q.d.a.r.PolozkaSaveRequestImpl;
import sk.belvifen.valnevo.q.d.c.ItemSaveException;
import sk.belvifen.valnevo.q.g.PolozkaInput;
import sk.belvifen.valnevo.s.a.b.DokladDao;
import sk.belvifen.valnevo.s.a.b.PolozkaDao;
import sk.belvifen.valnevo.s.a.b.PolozkaFormDao;
import sk.belvifen.valnevo.s.b.CennikSelector;
import sk.belvifen.valnevo.utils.ActivityUtils;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;

/**
 * Zoznam poloziek dokladu
 */
public class PolozkyListActivity extends DetailListActivity {

    /**
     * Holds the dialog created by showItemDialog. dismissItemDialog resets it to null, so null
     * means no dialog is held.
     */
    private ItemDialog itemDialog;
    /**
     * Loaded in B(). getItemPrice, handleChosenItem, saveItem and finish dereference it without a
     * null check.
     */
    private Doklad document;

    /**
     * A second call does nothing, because the field is cleared after the first.
     */
    private void dismissItemDialog() {
        if (itemDialog != null) {
            itemDialog.a(i(), ItemDialog.class.getSimpleName());
            itemDialog = null;
        }
    }

    /**
     * Chooses the unit price from the document's C() code. For "O" or "V" where Y() is false and
     * d() is null or empty, control falls through to "I" and returns b(), or 0.0 when b() is null.
     * Any other code gives 0.0.
     */
    private double getItemPrice(final Polozka item) {
        switch (document.C()) {
            case "P":
                return item.e();
            case "O":
            case "V":
                if (document.Y()) {
                    return item.a(document.k(), document.Z());
                }
                if(document.d() != null && !document.d().isEmpty()) {
                    // The flag passed to the price lookup is whether the application's collection
                    // contains "s_dph".
                    final boolean contains = MKValnevoApplication.a().c().g().contains("s_dph");
                    return item.a(document.k(), contains);
                }
                // fall through
            case "I":
                final Double price = item.b();
                return price != null ? price : 0.0d;
        }
        return 0.0d;
    }

    /**
     * Vytvori novy intent s potrebnymi informaciami pre tuto Activity
     *
     * @param context Kontext spustenej akcie
     * @param documentID Id dokladu ku ktoremu budu polozky priradene
     * @return Novy intent pre tuto Activity
     */
    public static Intent createIntent(final Context context, final Long documentID) {
        return DetailListActivity.a(context, documentID, null, PolozkyListActivity.class);
    }

    private void handleChosenItem(final int resultCode, final Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // A missing extra defaults to 0, which is treated as no selection.
        final long chosenItemId = data.getLongExtra("DetailListActivity.CHOSEN_ENTITY_ID", 0L);
        if (chosenItemId == 0L) {
            return;
        }
        final Polozka item = PolozkaDao.b(chosenItemId);
        final PolozkaForm form = new PolozkaForm(item);
        form.a(w());
        form.a(getItemPrice(item));
        form.b(item.L());
        // The extra value is copied onto the form only when all three checks are true.
        if (document.Q()
                && document.Y()
                && MKValnevoApplication.a().a().B()) {
            form.c(document.s());
        }

        // When X() is false, the form opens in the dialog for editing. Otherwise it is saved
        // without asking.
        if (!item.X()) {
            showItemDialog(form, true);
        } else {
            saveItem(form);
        }

        item.a(1.0, false);
    }

    private void saveItem(final PolozkaForm form) {
        // The current time is set only when the form has no date, so an existing date is kept.
        if (form.i() == null) {
            form.a(new Date());
        }
        //noinspection ResultOfMethodCallIgnored
        document.U();
        PolozkaFormDao.a(form);

        // The dialog callback makes the same two calls after a successful save.
        F().a().f().i();
        F().a().e();
    }

    private void showItemDialog(final PolozkaForm form, boolean updatePrice) {
        final Polozka item = PolozkaDao.c(form.m());
        final PolozkaSaveRequest request = new PolozkaSaveRequestImpl(getResources(),
                MKValnevoApplication.a().a(), MKValnevoApplication.a().c(), document, form, item);

        // On ItemSaveException an error is shown and the callback returns early, skipping the list
        // calls below. A form without an id is saved with id 0.
        itemDialog = ItemDialog.a(request, new ItemDialog.Callback() {
            @Override
            public void a(final PolozkaInput itemInput) {
                try {
                    //noinspection ResultOfMethodCallIgnored
                    document.U();
                    // A null id here is passed on as 0L.
                    final Long formID = form.c();
                    request.a(formID == null ? 0L : formID, itemInput);
                } catch (ItemSaveException e) {
                    new ErrorHandler(PolozkyListActivity.this).a(PolozkyListActivity.this, e, "Chyba pri ukladan\u00ed polo\u017eky");
                    return;
                }

                F().a().f().i();
                F().a().e();

                C();
                E();

                ActivityUtils.b(PolozkyListActivity.this);
            }
        });

        // Row taps pass false, so the dialog reference is released at once. Chosen price-list
        // items pass true, so it is kept.
        if(!updatePrice) {
            dismissItemDialog();
        }

    }

    @Override
    protected void B() {
        super.B();

        document = DokladDao.b(w());
        E();

        F().a(w(), new ListAdapter.Listener() {
            @Override public void a(int position, Object data) {
            }

            @Override
            public void a(final int position, final long id) {
                // The adapter supplies the row id, which is used to load the stored form.
                final PolozkaForm form = PolozkaFormDao.b(id);
                showItemDialog(form, false);
            }

            @Override
            public void a() {
            }
        }, new CennikSelector.Listener() {
            @Override
            public void a(String text) {
                final Intent intent = CennikListActivity.a(PolozkyListActivity.this, text);
                // 88 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 88);
            }
        });
    }

    @Override protected boolean D() {
        return false;
    }

    @Override protected String M() {
        final Doklad doc = DokladDao.b(w());
        String docName;
        if (doc != null && (docName = doc.d()) != null) {
            return docName;
        }
        // The title comes from the document's d() when it is set. Otherwise one of two strings is
        // used, depending on whether the document was found.
        return getString(doc != null ? R.string.detail_title_polozky : R.string.detail_label_polozky);
    }

    @Override
    public void finish() {
        final Intent intent = new Intent();
        //noinspection ResultOfMethodCallIgnored
        document.U();
        // The caller receives the item count, and the document id under the same key used for
        // chosen entities. The result is RESULT_OK even when nothing changed.
        intent.putExtra("ITEM_COUNT", document.x().size());
        intent.putExtra("DetailListActivity.CHOSEN_ENTITY_ID", document.c());

        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request 88 goes to handleChosenItem. All other codes go to the superclass.
        if (requestCode != 88) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
        	handleChosenItem(resultCode, data);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The dialog reference is released each time the activity resumes.
        dismissItemDialog();
    }

}
