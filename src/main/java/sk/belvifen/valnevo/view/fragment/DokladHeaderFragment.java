package sk.belvifen.valnevo.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.datetimepicker.date.DatePickerDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact.repo.DocumentStore;
import app.forms.FormFactory;
import app.forms.RowController;
import app.util.FormatUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dialog.SelectionField;
import dialog.SingleChoiceField;
import documents.DocumentType;
import order.DateFormats;
import order.Order;
import order.Partner;
import order.PartnerContact;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.view.activity.list.AdresarListActivity;
import sk.belvifen.valnevo.view.activity.list.PrevadzkyListActivity;

/**
 * Header of one local document: partner and branch picked from the address book, note, price type,
 * price level, delivery date and priority of an order, free price, and the totals of its lines.
 * Each change is stored at once, with no state: only an empty state keeps the lines editable. The
 * check action closes the document for sending, or reopens a closed one, by the tobacco form's lock.
 */
public class DokladHeaderFragment extends BaseFragment2 {
	private static final String ARG_DOKLAD_ID = "DOKLAD_ID";
	private static final String ARG_DOKLAD_TYPE = "DOKLAD_TYPE";
	private static final int REQUEST_CUSTOMER = 77;
	private static final int REQUEST_CONTACT = 66;
	private static final String[] VAT_MODES = {"s_DPH", "bez_DPH"};

	@BindView(R.id.txt_doklad_header)
	TextView txtHeaderLabel;
	@BindView(R.id.til_firma)
	View tilFirma;
	@BindView(R.id.txt_firma)
	EditText txtFirma;
	@BindView(R.id.btn_scan_firma)
	Button btnScanFirma;
	@BindView(R.id.til_prevadzka)
	View tilPrevadzka;
	@BindView(R.id.txt_prevadzka)
	EditText txtPrevadzka;
	@BindView(R.id.txt_popis)
	EditText txtPopis;
	@BindView(R.id.til_uid)
	TextInputLayout tilUid;
	@BindView(R.id.txt_uid)
	EditText txtUid;
	@BindView(R.id.btn_scan_uid)
	Button btnScanUid;
	@BindView(R.id.row_typ_ceny_vydaj)
	View rowTypCenyVydaj;
	@BindView(R.id.txt_typ_ceny_value)
	TextView txtTypCeny;
	@BindView(R.id.row_cenova_hladina)
	View rowCenovaHladina;
	@BindView(R.id.txt_cenova_hladina_value)
	TextView txtCenovaHladina;
	@BindView(R.id.row_predvolena_zlava)
	View rowPredvolenaZlava;
	@BindView(R.id.txt_predvolena_zlava)
	TextView txtPredvolenaZlava;
	@BindView(R.id.row_datum)
	View rowDatum;
	@BindView(R.id.chb_obj_priority)
	CheckedTextView chbPriorityObj;
	@BindView(R.id.txt_datum_value)
	TextView txtDatum;
	@BindView(R.id.row_uhrada)
	View rowUhrada;
	@BindView(R.id.txt_uhrada_value)
	TextView txtUhrada;
	@BindView(R.id.row_daldenor_uhrada)
	View rowDaldenorUhrada;
	@BindView(R.id.txt_daldenor_uhrada_value)
	TextView txtDaldenorUhrada;
	@BindView(R.id.chb_typ_ceny_prijem)
	CheckedTextView chbPrijemSCenou;
	@BindView(R.id.chb_volna_cena)
	CheckedTextView chbVolnaCena;
	@BindView(R.id.chb_skladova_cena)
	CheckedTextView chbSkladovaCena;
	@BindView(R.id.row_cena_label)
	TextView rowCenaLabel;
	@BindView(R.id.row_cena)
	View rowCena;
	@BindView(R.id.txt_cena_value)
	TextView txtCena;
	@BindView(R.id.row_pocet)
	View rowPocet;
	@BindView(R.id.txt_pocet_value)
	TextView txtPocet;
	@BindView(R.id.btn_pridat_polozky)
	Button btnPolozky;

	private Unbinder unbinder;
	private Order order;
	private RowController.LockableController<?> lock;
	private MenuItem checkItem;

	public static Fragment newInstance(long dokladId) {
		DokladHeaderFragment fragment = new DokladHeaderFragment();
		Bundle args = new Bundle();
		args.putLong(ARG_DOKLAD_ID, dokladId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * A new document of the type ("P", "V", "I", "O", "E") with the defaults of Order.create.
	 */
	public static Fragment newInstanceByType(String dokladType) {
		DokladHeaderFragment fragment = new DokladHeaderFragment();
		Bundle args = new Bundle();
		args.putString(ARG_DOKLAD_TYPE, dokladType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = requireArguments();
		long id = savedInstanceState != null ? savedInstanceState.getLong(ARG_DOKLAD_ID, -1L)
				: args.getLong(ARG_DOKLAD_ID, -1L);
		if (id >= 0) {
			order = DocumentStore.findById(id);
		} else {
			// The type letter is also the document's type code, as for the documents the bill screens create.
			String type = args.getString(ARG_DOKLAD_TYPE);
			order = Order.create(type.charAt(0));
			order.setType(type);
			DocumentStore.save(order);
		}
		// The tobacco form's controller loads this same document and holds the rules of closing it.
		lock = (RowController.LockableController<?>) FormFactory.Factory.create(requireContext(),
				DocumentType.DokladTabak, order.getId(), 0);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.check, menu);
		checkItem = menu.findItem(R.id.action_check);
		showLockState();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.action_check) {
			return super.onOptionsItemSelected(item);
		}
		// As on the tobacco form: a refusal is shown; a locked document is reopened on OK.
		try {
			lock.checkLock();
		} catch (RowController.LockableController.LockException ex) {
			AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(ex.code)
					.setMessage(ex.position).setPositiveButton(android.R.string.ok, (dialog, which) -> {
						if (ex.listener != null) {
							ex.listener.onEvent();
							showLockState();
						}
					});
			if (ex.listener != null) {
				builder.setNegativeButton(android.R.string.cancel, null);
			}
			builder.show();
		}
		showLockState();
		return true;
	}

	/** The check item as FormFragment shows a lock state: hidden when DISABLED, "open" when LOCKED. */
	private void showLockState() {
		RowController.LockableController.LockState state = lock.getLockState();
		boolean locked = state == RowController.LockableController.LockState.LOCKED;
		checkItem.setVisible(state != RowController.LockableController.LockState.DISABLED);
		checkItem.setTitle(locked ? R.string.action_open : R.string.action_lock);
		checkItem.setIcon(locked ? R.drawable.ic_lock_outline_white_24_vec : R.drawable.ic_check_white_24_vec);
		showOrder();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong(ARG_DOKLAD_ID, order.getId());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_doklad_header, container, false);
		unbinder = ButterKnife.bind(this, view);
		setupListeners();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Lines may have changed on the items screen.
		order.resetItems();
		txtPopis.setText(order.getNote2());
		showOrder();
	}

	@Override
	public void onPause() {
		String note = txtPopis.getText().toString();
		// An untouched note is stored as "" too: an order's XML for the back office writes it.
		if (!note.equals(order.getNote2())) {
			order.setNote2(note);
			DocumentStore.save(order);
		}
		super.onPause();
	}

	@Override
	protected void setupViews() {
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		long entityId = data.getLongExtra("DetailListActivity.CHOSEN_ENTITY_ID", 0);
		if (entityId == 0) {
			return;
		}
		switch (requestCode) {
			case REQUEST_CUSTOMER:
				Partner partner = AddressBookStore.findById(entityId);
				order.copyFrom(partner);
				DocumentStore.save(order);
				break;
			case REQUEST_CONTACT:
				PartnerContact contact = ContactStore.findById(entityId);
				order.copyHeaders(contact);
				DocumentStore.save(order);
				break;
		}
	}

	private void setupListeners() {
		txtFirma.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId != EditorInfo.IME_ACTION_SEARCH) {
				return false;
			}
			startActivityForResult(AdresarListActivity.createIntent(getActivity(), v.getText().toString()), REQUEST_CUSTOMER);
			return true;
		});
		txtPrevadzka.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId != EditorInfo.IME_ACTION_SEARCH || order.getFirmId() == null) {
				return false;
			}
			startActivityForResult(PrevadzkyListActivity.createIntent(getActivity(), order.getFirmId(), v.getText().toString()), REQUEST_CONTACT);
			return true;
		});
		btnScanFirma.setOnClickListener(v ->
				startActivityForResult(AdresarListActivity.createIntent(getActivity(), txtFirma.getText().toString()), REQUEST_CUSTOMER));

		String[] vatLabels = getResources().getStringArray(R.array.pref_typ_ceny_entries);
		new SingleChoiceField(getActivity(), rowTypCenyVydaj, R.string.docs_typ_ceny, txtTypCeny, vatLabels,
				Arrays.asList(VAT_MODES).indexOf(order.getVatMode()), (SelectionField.OnSelectListener<Integer>) (viewId, index) -> {
					order.setVatMode(VAT_MODES[index]);
					DocumentStore.save(order);
					showOrder();
				});

		String[] levels = {"1", "2", "3", "4", "5"};
		new SingleChoiceField(getActivity(), rowCenovaHladina, R.string.docs_cenova_hladina, txtCenovaHladina, levels,
				order.getPriceLevel() - 1, (SelectionField.OnSelectListener<Integer>) (viewId, index) -> {
					order.setPriceLevel(index + 1);
					DocumentStore.save(order);
				});

		rowDatum.setOnClickListener(v -> showDatePicker());
		chbPriorityObj.setOnClickListener(v -> {
			order.setPriority(!order.isPriority());
			DocumentStore.save(order);
			showOrder();
		});
		chbPrijemSCenou.setOnClickListener(v -> {
			order.setVatMode("s_cenou".equals(order.getVatMode()) ? "bez_ceny" : "s_cenou");
			DocumentStore.save(order);
			showOrder();
		});
		chbVolnaCena.setOnClickListener(v -> {
			order.setFlagged(!order.isFlagged());
			DocumentStore.save(order);
			showOrder();
		});
		// The lines screen searches the price list and adds the found item through the keypad dialog.
		btnPolozky.setOnClickListener(v -> startActivity(DetailListActivity.createIntent(getActivity(),
				getString(R.string.detail_title_polozky), DocumentType.PolozkyDokladu, order.getId(), null, false, true,
				DetailListActivity.SearchMode.SECONDARY_SEARCH, null, null)));
	}

	private void showDatePicker() {
		Calendar calendar = Calendar.getInstance();
		if (order.getDeliveryDate() != null) {
			calendar.setTime(order.getDeliveryDate());
		}
		DatePickerDialog dialog = DatePickerDialog.newInstance((datePickerDialog, year, monthOfYear, dayOfMonth) -> {
			order.setDeliveryDate(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime());
			DocumentStore.save(order);
			showOrder();
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show(requireActivity().getFragmentManager(), "DatePickerDialog");
	}

	private static void show(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void showOrder() {
		if (txtHeaderLabel == null) {
			return;
		}
		txtHeaderLabel.setText(order.typeLabelRes());
		txtFirma.setText(order.getCustomerName());
		txtPrevadzka.setText(order.getReference());
		// As the form's content, a locked document's header is read only.
		boolean open = lock.getLockState() != RowController.LockableController.LockState.LOCKED;
		tilPrevadzka.setEnabled(open && order.getFirmId() != null);
		for (View view : new View[]{txtFirma, btnScanFirma, txtPopis, rowTypCenyVydaj, rowCenovaHladina, rowDatum,
				chbPriorityObj, chbPrijemSCenou, chbVolnaCena}) {
			view.setEnabled(open);
		}

		show(rowTypCenyVydaj, order.hasDocumentPrice() || order.isSale());
		show(chbPrijemSCenou, order.isReceipt());
		chbPrijemSCenou.setChecked("s_cenou".equals(order.getVatMode()));
		show(rowPredvolenaZlava, order.hasDocumentPrice() || order.isSale());
		txtPredvolenaZlava.setText(FormatUtils.formatDecimalPlaces(order.getTotal(), 0) + " %");
		show(rowDatum, order.isOrder());
		show(chbPriorityObj, order.isOrder());
		chbPriorityObj.setChecked(order.isPriority());
		if (order.getDeliveryDate() != null) {
			txtDatum.setText(DateFormats.defaultFormat.format(order.getDeliveryDate()));
		}
		show(rowUhrada, order.hasDocumentPrice());
		txtUhrada.setText(order.getPaymentLabelRes());
		show(rowDaldenorUhrada, order.isSale());
		txtDaldenorUhrada.setText(order.paymentLabelRes());
		chbVolnaCena.setChecked(order.isFlagged());
		show(chbSkladovaCena, false);

		show(rowCena, order.hasPrice());
		rowCenaLabel.setText(order.priceLabelRes());
		txtCena.setText(FormatUtils.formatDecimalPlaces(order.getDiscount(), 2));
		txtPocet.setText(String.valueOf(order.getItems().size()));
	}
}
