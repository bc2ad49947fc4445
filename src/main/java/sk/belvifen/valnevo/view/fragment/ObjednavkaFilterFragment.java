/*
 * Collects order-list filter criteria (firm, location, date term, line, fulfilment state and
 * own-orders mode) and opens the order list with them. Views are bound in onCreateView, and then
 * the pickers, text fields and buttons are wired up. Each picker and text listener writes into the
 * fragment's selection fields, which openOrderList reads when the load button is pressed. Firm and
 * location are chosen by typing a search, or the firm by scanning a code; both paths open a list
 * screen whose pick returns through onActivityResult into onListResult. onResume redirects to a
 * warning screen while a priority order exists, and the update button downloads the default tables
 * from the server.
 */
package sk.belvifen.valnevo.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.textinput.SimpleTextWatcher;

import app.util.AndroidUtils;
import app.util.FormatUtils;
import app.util.ServerDialogs;

import scanner.ScanLauncher;
import scanner.ScanSettings;

import service.BaseServiceException;

import app.barcode.BarcodeResultProcessor;
import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact.repo.LineStore;
import app.contact.repo.OrderStore;
import app.contact2.Counter;
import app.valnevo.notify.ErrorHandler;
import app.prefs.AcsSettings;
import app.sync4.TableSyncManager;
import app.ui.SnackbarHelper;
import dialog.SelectionField;
import dialog.SingleChoiceField;
import documents.DocumentType;
import form.fragment.LifecycleFragment;
import order.DateFormats;
import order.Link;
import order.Partner;
import order.PartnerContact;

import com.android.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.fragment.BaseFragment;
import sk.belvifen.valnevo.view.activity.list.AdresarListActivity;
import sk.belvifen.valnevo.view.activity.list.ObjednavkyListActivity;
import sk.belvifen.valnevo.view.activity.list.PrevadzkyListActivity;

public class ObjednavkaFilterFragment extends LifecycleFragment {

    /**
     * Request codes separate the two list pickers from the scanner launches in onActivityResult;
     * their values only need to be distinct from each other.
     */
    private static final int REQUEST_CONTACT = 66;
    private static final int REQUEST_CUSTOMER = 77;
    private static final int REQUEST_SCANNER_PREVADZKA = 342;
    private static final int REQUEST_SCANNER_FIRMA = 685;

    @BindView(R.id.btn_nacitat)
    Button btnNacitat;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_update_data)
    Button btnUpdate;
    @BindView(R.id.txt_firma)
    EditText txtFirma;
    @BindView(R.id.btn_scan_firma)
    Button btnScanFirma;
    @BindView(R.id.txt_prevadzka)
    EditText txtPrevadzka;
    @BindView(R.id.row_termin)
    View rowTermin;
    @BindView(R.id.txt_termin_value)
    TextView txtTermin;
    @BindView(R.id.row_filter_type)
    View rowFilter;
    @BindView(R.id.txt_filter_type_value)
    TextView txtFilter;
    @BindView(R.id.row_linka)
    View rowLinka;
    @BindView(R.id.txt_linka_value)
    TextView txtLinka;
    @BindView(R.id.row_vybavitelnost)
    View rowVybavitelnost;
    @BindView(R.id.txt_vybavitelnost_value)
    TextView txtVybavitelnost;

    private Unbinder unbinder;
    /**
     * Index into the filter-type items; isOwnOrdersOnly reads 0 as false and 1 as true, and any
     * other value keeps the setting-based result.
     */
    private int filterType;
    /**
     * Index into the term items: 1 today, 2 tomorrow, 3 a date picked in the dialog; 0 means no
     * date, and selectedDate is then null.
     */
    private int terminType;
    /**
     * 0 is the leading all-lines entry, so entry n maps to lines.get(n - 1).
     */
    private int linkaIndex;
    /**
     * Mapped by getVybavitelnostCode: 1 gives 'V', 2 gives 'C', and anything else gives the char
     * 0.
     */
    private int vybavitelnostIndex;
    private Date selectedDate;
    private Partner selectedFirma;
    private PartnerContact selectedPrevadzka;
    private Link selectedLinka;
    /**
     * These pickers are kept so that clearing and the term logic can move their selection back in
     * code; the filter-type picker is never reset and is not kept.
     */
    private SingleChoiceField terminPicker;
    private SingleChoiceField linkaPicker;
    private SingleChoiceField vybavitelnostPicker;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CONTACT:
            case REQUEST_CUSTOMER:
                onListResult(requestCode, resultCode, data);
                break;
            case REQUEST_SCANNER_FIRMA:
                onAddressPicked(resultCode, data, txtFirma);
                break;
            case REQUEST_SCANNER_PREVADZKA:
                onAddressPicked(resultCode, data, txtPrevadzka);
                break;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_objednavka_filter, container, false);
        // Views must be bound before the setup calls, which read the bound fields and attach
        // listeners to them.
        unbinder = ButterKnife.bind(this, view);

        setupPickers();
        setupTextFields();
        setupButtons();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before the superclass tears the view down, so no field keeps
        // pointing at a destroyed view.
        unbindViews();
        super.onDestroyView();
    }

    /**
     * Can run more than once because the null check keeps unbind from being called twice, which
     * throws. The chosen firm and location are kept for the rebuilt view, whose fields show them.
     */
    protected void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While a priority order is pending, every resume navigates to the warning screen, passing
        // stock-document arguments with zero ids.
        if (OrderStore.hasPriorityOrder()) {
            Bundle arguments =
                    BaseFragment.createFragmentArguments(DocumentType.StockDocuments, 0, 0);
            backPressHelper.getNavController().navigate(R.id.action_objednavkaFilterFragment_to_objednavkaWarningFragment, arguments);
        }
    }

    private boolean isOwnOrdersOnly() {
        boolean isOwnOrders = MKValnevoApplication.getComponent().getAcsSettings().isOrderFulfillmentCompaniesEnabled();
        boolean isOwnDocuments = MKValnevoApplication.getComponent().getAcsSettings().isOrderFulfillmentDocumentsEnabled();

        // The user's choice only applies when both fulfillment modes are equally enabled
        if (isOwnDocuments != isOwnOrders) return isOwnOrders;

        // With both flags equal, filterType decides: for example, both enabled and filterType 0
        // gives false, filterType 1 gives true, and any other index keeps the shared flag value.
        switch (filterType) {
            case 0:
                isOwnOrders = false;
                break;
            case 1:
                isOwnOrders = true;
                break;
        }
        return isOwnOrders;
    }

    /**
     * Returns null instead of an id when no firm is chosen, so the list intent receives null.
     */
    private Long getFirmaId() {
        return selectedFirma != null ? selectedFirma.getId() : null;
    }

    private String getLinkaCode() {
        return selectedLinka == null ? null : selectedLinka.getName();
    }

    private String getPrevadzkaCode() {
        // A location only counts together with a firm; if either one is missing, the code is null.
        if (selectedFirma == null || selectedPrevadzka == null) {
            return null;
        }

        return selectedPrevadzka.getCode2();
    }

    private char getVybavitelnostCode() {
        switch (vybavitelnostIndex) {
            case 1:
                return 'V';
            case 2:
                return 'C';
            // Index 0, the first entry, and any unknown index yield the char 0.
            default:
                return 0;
        }
    }

    /**
     * Today and tomorrow set the date at once; the custom entry opens the date dialog, whose
     * callback later sets the date and index 3.
     */
    private void onTerminSelected(int terminPos, String[] terminItems) {
        terminType = terminPos;
        switch (terminPos) {
            case 1:
                selectedDate = FormatUtils.today();
                break;
            case 2:
                selectedDate = FormatUtils.tomorrow();
                break;
            case 3:
                showDatePicker();
                // falls through: the selection is reset until a date is picked in the dialog
            default:
                terminType = 0;
                selectedDate = null;
                terminPicker.selectIndex(0);
                break;
        }
    }

    private void openOrderList() {
        // Only the non-own-orders query goes through the server version check. When that check
        // reports an older server, the list is not opened.
        boolean ownOrders = isOwnOrdersOnly();
        if (!ownOrders) {
            if (MKValnevoApplication.getComponent().isOlderThan("003.205.001")) {
                ServerDialogs.showServerUpdateNeeded(getActivity());
                return;
            }
        }

        Long firmaId = getFirmaId();
        String prevadzka = getPrevadzkaCode();
        // No date is sent as 0 milliseconds.
        long terminMillis = selectedDate == null ? 0 : selectedDate.getTime();
        String linka = getLinkaCode();
        char vybavitelnost = getVybavitelnostCode();

        startActivity(ObjednavkyListActivity.createIntent(getActivity(), ownOrders, firmaId, prevadzka, terminMillis, linka, vybavitelnost));
    }

    /**
     * Turns the scanner result into a code using the configured scanner provider; a null result
     * stops here without touching the field.
     */
    private void onAddressPicked(int resultCode, Intent intent, EditText editText) {
        ScanSettings settings = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
        String code = new BarcodeResultProcessor().process(requireActivity(), resultCode, intent, settings);

        if (code == null) return;
        editText.setText(code);

        // The trimmed code opens the address book search under REQUEST_CUSTOMER, so the chosen
        // entry comes back as a firm selection in onListResult.
        startActivityForResult(AdresarListActivity.createIntent(getActivity(), code.trim()), REQUEST_CUSTOMER);
    }

    private void onListResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 0 is the getLongExtra default, so a missing extra is treated as no choice.
        long entityId = intent.getLongExtra("DetailListActivity.CHOSEN_ENTITY_ID", 0);
        if (entityId == 0) return;

        switch (requestCode) {
            case REQUEST_CUSTOMER:
                selectedFirma = AddressBookStore.findById(entityId);
                txtFirma.setText(selectedFirma.getFullName());
                // A new firm invalidates the previous location, so both the location and its text
                // are cleared.
                selectedPrevadzka = null;
                txtPrevadzka.setText("");
                break;

            case REQUEST_CONTACT:
                // The location list was opened with the chosen firm's id, so the picked contact
                // belongs to selectedFirma.
                selectedPrevadzka = ContactStore.findById(entityId);
                txtPrevadzka.setText(selectedPrevadzka.getFullName());
                break;
        }
    }

    private void setupButtons() {
        // One listener serves all four buttons and dispatches by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                switch (v.getId()) {
                    case R.id.btn_nacitat:
                        openOrderList();
                        break;
                    case R.id.btn_clear:
                        // Clear resets the line, term, fulfilment, firm and location in both the
                        // fields and the pickers; filterType is left as it is.
                        linkaIndex = 0;
                        selectedLinka = null;
                        linkaPicker.selectIndex(0);
                        terminType = 0;
                        selectedDate = null;
                        terminPicker.selectIndex(0);
                        vybavitelnostPicker.selectIndex(0);
                        vybavitelnostIndex = 0;
                        selectedFirma = null;
                        txtFirma.setText("");
                        selectedPrevadzka = null;
                        txtPrevadzka.setText("");
                        break;
                    case R.id.btn_update_data:
                        updateData();
                        break;
                    case R.id.btn_scan_firma:
                        // Launches the scanner configured in the preferences; the result returns
                        // under REQUEST_SCANNER_FIRMA.
                        ScanSettings scanSettings = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
                        Intent intent = new ScanLauncher().createScanIntent(scanSettings, requireContext());
                        startActivityForResult(intent, REQUEST_SCANNER_FIRMA);
                        break;
                }
            }
        };

        btnNacitat.setOnClickListener(listener);
        btnClear.setOnClickListener(listener);
        btnUpdate.setOnClickListener(listener);
        btnScanFirma.setOnClickListener(listener);

        // Without the camera setting the scan button is hidden, so firm scanning can't be started
        // from here.
        if (!MKValnevoApplication.getComponent().getPreferences().isCameraEnabled()) {
            btnScanFirma.setVisibility(View.GONE);
        }
    }

    private void setupPickers() {
        final List<Link> lines = LineStore.findAllLines();
        // The line labels get one extra leading entry for all lines; with two stored lines the
        // array has 3 entries, each shown as '(name) description'.
        String[] linky = new String[lines.size() + 1];
        linky[0] = "Všetky";
        for (int i = 1; i < linky.length; i++) {
            Link linka = lines.get(i - 1);
            linky[i] = '(' + linka.getName() + ')' + ' ' + linka.getDescription();
        }
        final String[] terminItems = getResources().getStringArray(R.array.obj_termin);
        String[] filterTypeItems = getResources().getStringArray(R.array.obj_filter_type);
        String[] vybavitelnostItems = getResources().getStringArray(R.array.obj_filter_vybavitelnosti);

        final SelectionField.OnSelectListener<Integer> listener = new SelectionField.OnSelectListener<Integer>() {
            @Override
            public void onSelect(int viewId, Integer value) {
                switch (viewId) {
                    case R.id.txt_termin_value:
                        onTerminSelected(value, terminItems);
                        break;
                    case R.id.txt_filter_type_value:
                        filterType = value;
                        break;
                    case R.id.txt_linka_value:
                        // Index 0 clears the line, and index 2 picks lines.get(1), matching the
                        // labels built above.
                        selectedLinka = value == 0 ? null : lines.get(value - 1);
                        linkaIndex = value;
                        break;
                    case R.id.txt_vybavitelnost_value:
                        vybavitelnostIndex = value;
                        break;
                }
            }
        };

        String defaultFilter = MKValnevoApplication.getComponent().getPreferences().getFilterType();
        // The starting filter type is the position of the saved preference text within the
        // filter-type items.
        filterType = AndroidUtils.indexOfString(defaultFilter, filterTypeItems);

        // Pickers start at the current indices, which keep their values when the view is rebuilt
        // on the same fragment instance.
        terminPicker = new SingleChoiceField(getActivity(), rowTermin, R.string.obj_label_termin,
                txtTermin, terminItems, terminType, listener);

        // The filter-type row is offered only when both fulfilment flags are equal, the same case
        // in which isOwnOrdersOnly consults filterType; otherwise the row is hidden.
        if (MKValnevoApplication.getComponent().getAcsSettings().isOrderFulfillmentCompaniesEnabled()
                == MKValnevoApplication.getComponent().getAcsSettings().isOrderFulfillmentDocumentsEnabled()) {
            new SingleChoiceField(getActivity(), rowFilter, R.string.obj_label_vybavit_podla,
                    txtFilter, filterTypeItems, filterType, listener);
        } else {
            rowFilter.setVisibility(View.GONE);
        }

        linkaPicker = new SingleChoiceField(getActivity(), rowLinka, R.string.obj_label_linka,
                txtLinka, linky, linkaIndex, listener);
        vybavitelnostPicker = new SingleChoiceField(getActivity(), rowVybavitelnost, R.string.obj_label_vybavitelnost,
                txtVybavitelnost, vybavitelnostItems, vybavitelnostIndex, listener);
    }

    private void setupTextFields() {
        // The keyboard search action opens the matching list with the typed text as the query;
        // returning false lets the default editor handling continue.
        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent;
                    switch (v.getId()) {
                        case R.id.txt_firma:
                            intent = AdresarListActivity.createIntent(getActivity(), v.getText().toString());
                            startActivityForResult(intent, REQUEST_CUSTOMER);
                            break;
                        case R.id.txt_prevadzka:
                            // Location search is scoped to the chosen firm's id, so it does
                            // nothing until a firm is selected.
                            if (selectedFirma == null) return false;
                            intent = PrevadzkyListActivity.createIntent(getActivity(), selectedFirma.getId(), v.getText().toString());
                            startActivityForResult(intent, REQUEST_CONTACT);
                            break;
                    }
                }
                return false;
            }
        };
        txtFirma.setOnEditorActionListener(listener);
        txtPrevadzka.setOnEditorActionListener(listener);

        // Clears the chosen firm only when a deletion starting at position 0 leaves the field
        // empty. For example, selecting all of 'ABC' and deleting gives start 0, before 3 and
        // length 0, while typing 'X' over it leaves length 1 and keeps the selection.
        txtFirma.addTextChangedListener(new SimpleTextWatcher() {

            private boolean removed;

            @Override
            public void afterTextChanged(final Editable s) {
                if (removed && s.length() == 0) {
                    selectedFirma = null;
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                removed = start == 0 && before != 0;
            }
        });

        // Same rule for the location: only emptying the field drops selectedPrevadzka.
        txtPrevadzka.addTextChangedListener(new SimpleTextWatcher() {

            private boolean removed;

            @Override
            public void afterTextChanged(final Editable s) {
                if (removed && s.length() == 0) {
                    selectedPrevadzka = null;
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                removed = start == 0 && before != 0;
            }
        });
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens at the chosen date, or at today when none is set.
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        DatePickerDialog dialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePickerDialog datePickerDialog, final int year, final int monthOfYear, final int dayOfMonth) {
                // The new calendar keeps the current time of day; only year, month and day are
                // replaced.
                GregorianCalendar newDate = new GregorianCalendar();
                newDate.set(year, monthOfYear, dayOfMonth);
                selectedDate = newDate.getTime();
                // Index 3 is selected first, and then the label is replaced with the formatted
                // date, so the picker shows the chosen day rather than the item text.
                terminType = 3;
                terminPicker.selectIndex(terminType);
                String txt = DateFormats.defaultFormat.format(selectedDate);
                terminPicker.setText(txt);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
    }

    private void showError(String error) {
        // Does nothing once the fragment is detached, since the snackbar needs an activity.
        if (getActivity() == null) {
            return;
        }
        new SnackbarHelper.SnackbarBuilder(getActivity())
                .setMessage("Chyba pri aktualizácií dát.")
                .setInfoText(error)
                .setBackgroundType(1)
                .show();
    }

    private void updateData() {
        AcsSettings prefs = MKValnevoApplication.getComponent().getAcsSettings();
        // Both catalog and address book access are required before any download; the first missing
        // one is reported and stops the update.
        if (!prefs.isCatalogEnabled()) {
            showError("Zariadenie nemá prístup k dátam cenníka.");
            return;
        }
        if (!prefs.isAddressBookEnabled()) {
            showError("Zariadenie nemá prístup k dátam adresára.");
            return;
        }

        // The progress shown here is hidden again in both download callbacks.
        showProgress(getString(R.string.obj_label_updating), null, null);

        List<Counter> tablesToSync = TableSyncManager.defaultTables();
        TableSyncManager tableSync = new TableSyncManager(getActivity());

        tableSync.downloadTables(true, tablesToSync, new TableSyncManager.ResultListener() {

            @Override
            public void onError(BaseServiceException exception) {
                hideProgress();
                ErrorHandler errorHandler = new ErrorHandler(getActivity());
                // The retry action calls updateData again, repeating the access checks and the
                // download.
                errorHandler.showErrorDialog(getActivity(), exception, "Chyba pri aktualizácií dát", new Runnable() {
                    @Override
                    public void run() {
                        ObjednavkaFilterFragment.this.updateData();
                    }
                });
            }

            @Override
            public void onSuccess(int operations) {
                hideProgress();

                // The callback may arrive after the fragment has been detached; in that case only
                // the progress is hidden.
                if (ObjednavkaFilterFragment.this.getActivity() == null) {
                    return;
                }

                new SnackbarHelper.SnackbarBuilder(ObjednavkaFilterFragment.this.getActivity())
                        .setMessage("Aktualiácia prebehla úspešne")
                        .setBackgroundType(3)
                        .show();
            }
        });
    }
}
