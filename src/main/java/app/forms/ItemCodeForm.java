/*
 * Builds the form for adding a code to one price-list item. getAvailableActions picks which
 * ItemCodeAction values the settings and the item's current EAN and code allow. createRecord turns
 * those actions into a spinner and an ItemRecord with a default choice, and getInputError checks
 * typed EAN codes against codes already stored. Report code 3333 opens a scanner, and saving goes
 * through the RecordSaverRouter passed in.
 */
package app.forms;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.EanStore;
import app.contact.repo.PriceListStore;
import app.invoice2.ItemRecord;
import app.task.PriceListTask;
import app.task.QueryTask;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import service.ServerConfig;
import order.ProductEan;
import order.ProductItem;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.SCennikDao;
import sk.belvifen.valnevo.dao.SEanDao;
import sk.belvifen.valnevo.mvc.view.form.EanFormViewMvc;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

class ItemCodeForm extends BaseFormManager<ItemRecord>
		implements RowController.ReportController<ItemRecord> {
	private static final String TAG = "MAN:" + ItemCodeForm.class.getSimpleName();

	/**
	 * Loaded once; its EAN and code decide which actions are offered.
	 */
	private final ProductItem item;
	private final Context context2;
	private final ScanLauncher navigator;
	private final ScanSettings host;

	ItemCodeForm(Context context, long itemId, ScanLauncher navigator, ScanSettings host,
				 RecordSaverRouter recordSaver) {
		super(context, recordSaver);
		item = PriceListStore.findById(itemId);
		context2 = context;
		this.navigator = navigator;
		this.host = host;
	}

	/**
	 * The order of adding sets the spinner order and indexes, and the replace actions are never
	 * offered here. With all three settings on and no EAN or code, the list is [EanAddMain,
	 * EanAddAnother, CatalogNumberAdd].
	 */
	private List<ItemCodeAction> getAvailableActions() {
		List<ItemCodeAction> actions = new ArrayList<>(1);
		// main EAN code can be added when the item has none
		if (MKValnevoApplication.getComponent().getAcsSettings().isCatalogEanUpdateEnabled()
				&& TextUtils.isEmpty(item.getEan())) {
			actions.add(ItemCodeAction.EanAddMain);
		}
		// additional EAN codes can be added whenever enabled
		if (MKValnevoApplication.getComponent().getAcsSettings().isCatalogEan2UpdateEnabled()) {
			actions.add(ItemCodeAction.EanAddAnother);
		}
		// catalog number can be added when the item has no code
		if (MKValnevoApplication.getComponent().getAcsSettings().isCatalogCodeUpdateEnabled()
				&& TextUtils.isEmpty(item.getCode())) {
			actions.add(ItemCodeAction.CatalogNumberAdd);
		}

		return actions;
	}

	/**
	 * Priority is CatalogNumberAdd, then EanAddMain, then EanAddAnother, so the example list above
	 * gives index 2. A list from getAvailableActions that is not empty always contains one of
	 * these.
	 */
	private int defaultActionIndex(List<ItemCodeAction> actions) {
		int index;
		if (actions.contains(ItemCodeAction.CatalogNumberAdd)) {
			index = actions.indexOf(ItemCodeAction.CatalogNumberAdd);
		} else if (actions.contains(ItemCodeAction.EanAddMain)) {
			index = actions.indexOf(ItemCodeAction.EanAddMain);
		} else {
			index = actions.indexOf(ItemCodeAction.EanAddAnother);
		}
		return index;
	}

	private ItemRecord createRecord(ItemCodeAction action) {
		List<ItemCodeAction> actions = getAvailableActions();
		if (actions.isEmpty()) {
			return null;
		}

		// A null action takes the default; an explicit action is looked up, giving -1 when it is
		// not offered.
		int defaultIndex = action == null ? defaultActionIndex(actions) : actions.indexOf(action);
		// the requested action is not available
		if (defaultIndex == -1) {
			return null;
		}
		if (action == null) {
			action = actions.get(defaultIndex);
		}

		SpinnerRowViewMvc.SpinnerItemsModel items = buildRowSet(actions);
		boolean editor = MKValnevoApplication.getComponent().getPreferences().isCameraEnabled();

		// The action's ean and addAnother flags shape the record, and the camera preference is
		// passed along with them.
		return new ItemRecord(items, defaultIndex, null, action.isEan(), null,
				ItemCodeAction.isAddAnother(action), null, ItemCodeAction.isAddAnother(action),
				editor);
	}

	private CharSequence resolveCodeLookup(ItemCodeAction action, CharSequence value) {
		// Empty input returns the empty message. Only EAN actions are checked for duplicates, so
		// any non-empty catalog number passes, and null means the input is valid.
		if (value == null || value.length() == 0) {
			return getEmptyMessage();
		}

		CharSequence result = null;

		if (action == ItemCodeAction.EanAddMain || action == ItemCodeAction.EanAddAnother) {
			// look up an item that already uses this EAN code
			String label = findCodeValue(value);

			if (label != null) {
				result = getExistingMessage(label);
			}
		}
		return result;
	}

	/**
	 * The main EAN column of the price list is searched first, then the additional EAN table. The
	 * name of the first match is returned, and null means the code is unused.
	 */
	private String findCodeValue(CharSequence filter) {
		String label;

		// look up the main EAN code first
		List<ProductItem> ean = PriceListStore.findByFilter(
				SCennikDao.Properties.Ean.eq(filter));

		if (!ean.isEmpty()) {
			label = ean.get(0).getName();
		} else {
			List<ProductEan> anotherEan = EanStore.findByFilter(
					SEanDao.Properties.Ean.eq(filter));

			if (!anotherEan.isEmpty()) {
				label = anotherEan.get(0).getProduct().getName();
			} else {
				label = null;
			}
		}

		return label;
	}

	private SpinnerRowViewMvc.SpinnerItemsModel buildRowSet(List<ItemCodeAction> actions) {
		List<SpinnerRowViewMvc.SpinnerItem> result = new ArrayList<>(actions.size());
		for (ItemCodeAction action : actions) {
			// Each spinner item carries its action as its value, which createRow and the savers
			// read back.
			result.add(new SpinnerRowViewMvc.SpinnerItem(action.getLabelRes(), action));
		}
		return new SpinnerRowViewMvc.SpinnerItemsModel(
				1111, result);
	}

	@Override
	QueryTask[] buildUploadParams(ServerConfig config, String sessionId) {
		// Returns null when custom code sync is off, so no upload task is added.
		if (MKValnevoApplication.getComponent().getPreferences().isCennikCustomCodeSynchro()) {
			return new QueryTask[]{new PriceListTask(config, sessionId, true)};
		}
		return null;
	}

	@Override
	public FormViewWithListeners<ItemRecord> createView(LayoutInflater inflater, ViewGroup parent,
														ItemRecord value) {
		return new EanFormViewMvc(inflater, parent, value);
	}

	@Override
	public ItemRecord newItem() {
		return createRecord(null);
	}

	@Override
	public ItemRecord createRow(int attr, SpinnerRowViewMvc.SpinnerItem item) {
		// Rebuilds the record for the action picked in the spinner; returns null if that action is
		// no longer offered.
		return createRecord(((ItemCodeAction) item.getValue()));
	}

	@Override
	public CharSequence getInputError(ItemRecord record, int code, CharSequence value) {
		CharSequence message;
		switch (code) {
			// Only code 2222 is checked.
			case 2222:
				ItemCodeAction action = (ItemCodeAction) record.findItem().getValue();
				message = resolveCodeLookup(action, value);
				break;
			default:
				message = null;
				break;
		}
		return message;
	}

	@Override
	public int getReportCount(int code) {
		int count;
		switch (code) {
			case 3333:
				// Only code 3333 reports a count, and the count equals the code.
				count = code;
				break;
			default:
				count = 0;
				break;
		}
		return count;
	}

	@Override
	public ReportInfo getReport(int code) {
		ReportInfo result;
		switch (code) {
			case 3333:
				result = new ReportInfo(2222,
						false, host);
				break;
			default:
				result = null;
				break;
		}
		return result;
	}

	@Override
	public Intent getReportIntent(int code) {
		Intent result;
		switch (code) {
			case 3333:
				result = navigator.createScanIntent(
						host, context2);
				break;
			default:
				result = null;
		}
		return result;
	}

	/**
	 * Enum indicator types of database saving operation
	 */
	enum ItemCodeAction {
		/**
		 * Arguments are the label resource, the addAnother flag and the ean flag. The replace
		 * actions are handled by the savers but are never offered by getAvailableActions.
		 */
		EanReplaceMain(R.string.form_ean_action_replace_main, false, true),
		EanAddMain(R.string.form_ean_action_add_main, false, true),
		EanAddAnother(R.string.form_ean_action_add_another, true, true),
		CatalogNumberAdd(R.string.form_ean_action_add_catalog_number, false, false),
		CatalogNumberReplace(R.string.form_ean_action_replace_catalog_number, false, false);

		private int labelRes;
		private boolean addAnother;
		private boolean ean;

		ItemCodeAction(int labelRes, boolean addAnother, boolean ean) {
			this.labelRes = labelRes;
			this.addAnother = addAnother;
			this.ean = ean;
		}

		static boolean isAddAnother(ItemCodeAction action) {
			return action.addAnother;
		}

		public int getLabelRes() {
			return labelRes;
		}

		public boolean isEan() {
			return ean;
		}
	}

}
