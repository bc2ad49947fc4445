/*
 * Drives a detail form for one Order, called doklad here. When id is 0 a new order of type 'T' is
 * created; otherwise the order is loaded from DocumentStore. The form shows a single PairRecord
 * built from the order's state, customer name and reference. Picking a partner (code 1111) or a
 * branch (code 2222), or typing under those codes, updates and saves the order. checkLock decides
 * whether the order may be closed, getLockState maps its flags to a LockState, and loadRow sends
 * the order through DocumentSendTask.
 */
package app.forms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact.repo.DocumentStore;
import app.invoice2.PairRecord;
import app.sync4.TableSyncManager;
import app.task.CoreAsyncTask;
import app.task.DocumentSendTask;
import app.util.AndroidUtils;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import documents.DocumentType;
import service.BaseServiceException;
import order.Order;
import order.Partner;
import order.PartnerContact;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.view.form.DetailFormView;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

class DokladForm extends BaseFormManager<PairRecord>
		implements RowController.SelectionController<PairRecord>, RowController.LockableController<PairRecord>,
		RowController.ReportController<PairRecord> {
	/**
	 * Shared by every method; changes are persisted with DocumentStore.save in getInputError,
	 * setSelection and before the item list is opened.
	 */
	private final Order doklad;
	private final Context context4;
	private final ScanLauncher navigator;
	private final ScanSettings host;

	DokladForm(Context context, long id, ScanLauncher navigator, ScanSettings host,
			   NoOpSaver noOpSaver) {
		super(context, noOpSaver);
		context4 = context;
		this.navigator = navigator;
		this.host = host;

		if (id == 0) {
			doklad = Order.create('T');
			doklad.setType(new String(new char[]{'T'}));
		} else {
			// For a non-zero id the order is expected to exist in DocumentStore, because every
			// later method dereferences it.
			doklad = DocumentStore.findById(id);
		}
	}

	private void sendDoklad(final Order doklad, final TableSyncManager.ResultListener listener) {
		// DocumentSendTask takes a list, so the single order is wrapped in a one-element list.
		List<Order> docs = new ArrayList<>(1);
		docs.add(doklad);
		DocumentSendTask task = new DocumentSendTask(context4,
				MKValnevoApplication.getComponent().getPreferences().createConnectionConfig(),
				AndroidUtils.getAndroidId(context4), docs, false);
		new CoreAsyncTask(task) {
			@Override
			protected void onError(BaseServiceException e) {
				listener.onError(e);
			}

			@Override
			protected void onSuccess(Object o) {
				// Success always reports a count of 1, the one order sent.
				listener.onSuccess(1);
			}
		}.execute();
	}

	@Override
	public FormViewWithListeners<PairRecord> createView(LayoutInflater inflater, ViewGroup parent,
														PairRecord value) {
		return new DetailFormView(inflater, parent, value);
	}

	@Override
	public PairRecord newItem() {
		String formTitle = context4.getString(R.string.detail_label_tabak);
		// A non-empty state is put in front of the label with a space between them; an empty state
		// leaves the plain label.
		if (!doklad.getState().isEmpty()) {
			formTitle = doklad.getState() + " " + formTitle;
		}
		boolean editor = MKValnevoApplication.getComponent().getPreferences().isCameraEnabled();
		return new PairRecord(formTitle, doklad.getCustomerName(),
				doklad.getReference(), editor);
	}

	@Override
	public void loadRow(long id, PairRecord value, TableSyncManager.ResultListener listener) {
		// The id and value are ignored; loading the row always sends the current order.
		sendDoklad(doklad, listener);
	}

	@Override
	public PairRecord createRow(int attr, SpinnerRowViewMvc.SpinnerItem item) {
		// This form has no spinner rows.
		rejectSpinners();
		return null;
	}

	@Override
	public RowController.SelectionController.SelectionResult getSelection(PairRecord value, int code) {
		SelectionResult result;
		switch (code) {
			case 1111:
				result = new SelectionResult(DocumentType.Adresar, 0,
						context4.getString(R.string.detail_label_vybrat_firmu));
				break;
			case 2222:
				long branchId = 0;
				// Without a firm id, the branch selection starts from 0.
				if (doklad.getFirmId() != null) {
					branchId = doklad.getFirmId();
				}
				result = new SelectionResult(DocumentType.Branch, branchId,
						context4.getString(R.string.detail_label_vybrat_prevadzku));
				break;
			default:
				result = null;
				break;
		}
		return result;
	}

	@Override
	public CharSequence getInputError(PairRecord value, int code, CharSequence input) {
		switch (code) {
			case 1111:
				// Text that differs from the stored customer name resets and submits the order,
				// while matching text leaves it as it is.
				if (!input.toString().equals(doklad.getCustomerName())) {
					doklad.reset();
					doklad.submit();
				}
				break;
			case 2222:
				if (!input.toString().equals(doklad.getReference())) {
					doklad.submit();
				}
				break;
			default:
		}

		// The order is saved for every code, including ones that changed nothing, and null is
		// always returned, so input is never rejected.
		DocumentStore.save(doklad);

		return null;
	}

	@Override
	public boolean isEditable() {
		return false;
	}

	@Override
	public boolean isDeletable() {
		return false;
	}

	@Override
	public void setSelection(DocumentType type, long id) {
		// Types other than Adresar and Branch copy nothing, but the order is still saved below.
		switch (type) {
			case Adresar:
				Partner contact = AddressBookStore.findById(id);
				// Here submit runs before reset, the reverse of the order used in getInputError.
				doklad.submit();
				doklad.reset();
				doklad.copyFrom(contact);
				break;
			case Branch:
				PartnerContact branch = ContactStore.findById(id);
				doklad.submit();
				doklad.copyHeaders(branch);
				break;
		}
		DocumentStore.save(doklad);
	}

	@Override
	public int getReportCount(int code) {
		int result;
		// Only code 4444 reports a count, and the count equals the code itself.
		switch (code) {
			case 4444:
				result = code;
				break;
			default:
				result = 0;
				break;
		}
		return result;
	}

	@Override
	public void checkLock() throws RowController.LockableController.LockException {
		// string resource ids of the error, 0 when the doklad can be closed
		int errorTitle, errorMessage;
		Listener errorListener = null;

		// The rules are checked in order and the first match wins. First rule: an order or
		// transfer with an empty state or a changed offer needs a firm.
		if ((doklad.isOrder() || doklad.isTransfer()) &&
				(doklad.isStateEmpty() || doklad.isOfferChanged()) &&
				doklad.getFirmId() == null) {
			errorTitle = R.string.detail_label_firma_required_title;
			errorMessage = R.string.detail_label_firma_required_message;
		} else if (MKValnevoApplication.getComponent().getAcsSettings().isIssueBasketsEnabled() &&
				doklad.hasDocumentPrice() && !doklad.isOrder() &&
				doklad.isStateEmpty() && doklad.getFirmId() == null) {
			errorTitle = R.string.detail_label_firma_required_title;
			errorMessage = R.string.detail_label_firma_required_kosik_message;
		} else if (!doklad.isStateEmpty()) {
			errorTitle = R.string.detail_label_locked_doklad_title;
			errorMessage = R.string.detail_label_locked_doklad_message;
			errorListener = new Listener() {
				@Override
				public void onEvent() {
					// The listener reaches the order through the static getDoklad accessor.
					if (getDoklad(DokladForm.this).isOrder() && getDoklad(DokladForm.this)
							.isOffer()) {
						getDoklad(DokladForm.this).markOffer();
					}
					if (getDoklad(DokladForm.this).isClosedState()) {
						getDoklad(DokladForm.this).clearState();
					}
				}
			};
		} else {
			// This is the only branch without an error, and it marks the order closed as a side
			// effect.
			errorMessage = errorTitle = 0;
			doklad.markClosed();
		}

		// A message id of 0 means closing is allowed, so no exception is thrown.
		if (errorMessage != 0) {
			throw new LockException(errorTitle, errorMessage, errorListener);
		}
	}

	@Override
	public ReportInfo getReport(int code) {
		ReportInfo result;
		switch (code) {
			case 4444:
				result = new ReportInfo(1111, true,
						host);
				break;
			default:
				result = null;
				break;
		}
		return result;
	}

	@Override
	public LockState getLockState() {
		LockState result;
		// The tests run in order, so an order that is both offer and closed returns LOCKED from
		// the second test. If no flag matches, an AssertionError is thrown.
		if (doklad.isStateEmpty()) {
			result = LockState.UNLOCKED;
		} else if (doklad.isOrder() && doklad.isOffer()) {
			result = LockState.LOCKED;
		} else if (doklad.isOrder() && doklad.isOfferChanged()) {
			result = LockState.DISABLED;
		} else if (doklad.isClosedState()) {
			result = LockState.LOCKED;
		} else if (doklad.isOffer()) {
			result = LockState.DISABLED;
		} else {
			throw new AssertionError("Unable to resolve state of an doklad.");
		}
		return result;
	}

	@Override
	public Intent getReportIntent(int code) {
		Intent result;
		switch (code) {
			case 4444:
				result = navigator.createScanIntent(host,
						this.context4);
				break;
			case 3333:
				// The order is saved before its id is passed to the item list.
				DocumentStore.save(doklad);
				result = DetailListActivity.createIntent(context4,
						context4.getString(R.string.detail_label_polozky),
						DocumentType.PolozkyTabak, doklad.getId(),
						null, false, true, DetailListActivity.SearchMode.ADDING, null, null);
				break;
			default:
				result = null;
		}
		return result;
	}

	/**
	 * Static accessor used by the anonymous listener in checkLock.
	 */
	static Order getDoklad(DokladForm dokladForm) {
		return dokladForm.doklad;
	}
}
