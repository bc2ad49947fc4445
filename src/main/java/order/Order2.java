/*
 * Models an order filled from named text properties through onProperty, with its partner, store
 * and preparation items fetched lazily from the attached DAO session. getFirm and getStore cache
 * the loaded entity together with the id it was loaded for, and query again only when that id
 * changes. getItems loads the item list once, until clearItems drops it. countFinishedItems uses
 * either the stored prepared count or the items' finished flags. Any lookup that needs a query
 * throws DaoException unless attachSession was called first.
 */
package order;

import java.util.Date;
import java.util.List;

import app.contact.repo.ContactStore;
import app.contact.repo.ObjectItemStore;
import app.contact2.PropertyReader;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.dao.ObjednavkaDao;

public class Order2 extends PropertyReader implements RemoteEntity {

	/**
	 * Lazily loaded items of this order; null means not loaded yet.
	 */
	private List<PreparationItem> items;

	private transient DaoSession session;

	private Long orderId;

	private Long firmId;

	private Long storeId;

	private String orderNumber;

	private String customerName;

	private Date deliveryDate;

	private String notes;

	private int processedItems;

	private int preparedItems;

	private String reference;

	private boolean priority;

	private String memo;

	private transient ObjednavkaDao orderDao;

	private Partner firm;

	/**
	 * Id the cached firm was loaded for, compared with firmId to decide whether to query again.
	 */
	private Long firmCacheKey;

	private PartnerContact store;

	private Long storeCacheKey;

	public Order2() {
	}

	public Order2(Long orderId, Long firmId, Long storeId, String orderNumber, String customerName, Date deliveryDate, String notes, int processedItems, int preparedItems, String reference, boolean priority, String memo) {
		this.orderId = orderId;
		this.firmId = firmId;
		this.storeId = storeId;
		this.orderNumber = orderNumber;
		this.customerName = customerName;
		this.deliveryDate = deliveryDate;
		this.notes = notes;
		this.processedItems = processedItems;
		this.preparedItems = preparedItems;
		this.reference = reference;
		this.priority = priority;
		this.memo = memo;
	}

	public void attachSession(DaoSession daoSession) {
		this.session = daoSession;
		this.orderDao = daoSession != null ? daoSession.getObjednavkaDao() : null;
	}

	public Partner getFirm() {
		Long __key = this.firmId;
		// When firmId is null, the cache key is stored as null too, so each later call queries
		// again.
		if (firmCacheKey == null || !firmCacheKey.equals(__key)) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			final Partner firm_old = session.getAdresarDao().load(__key);
			// The query runs outside the lock; the entity and its key are stored together so they
			// stay consistent.
			synchronized (this) {
				firm = firm_old;
				firmCacheKey = __key;
			}
		}
		return firm;
	}

	public PartnerContact getStore() {
		// otpimalizacia aby sa to cez kruzok ze pre kazdu operaciu nemusel vytiahnut znova z databazy

		Long __key = this.storeId;
		// Same key-checked cache as getFirm, here keyed on storeId.
		if (storeCacheKey == null || !storeCacheKey.equals(__key)) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			final PartnerContact store_old = session.getAdrkontaktDao().load(__key);
			synchronized (this) {
				store = store_old;
				storeCacheKey = __key;
			}
		}
		return store;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * When ObjectItemStore is empty, the stored prepared count is returned unchanged. Otherwise
	 * the items are loaded, which needs an attached session, and those flagged finished are
	 * counted; three items with two finished give 2.
	 */
	public int countFinishedItems() {

		if (ObjectItemStore.countAll() == 0) {
			return preparedItems;
		}

		List<PreparationItem> items1 = getItems();

		if (items1 == null) {
			return 0;
		}

		int finished = 0;

		for (PreparationItem orderItem : getItems()) {
			if (orderItem.isFinished()) {
				finished++;
			}
		}
		return finished;
	}

	public Long getFirmId() {
		return firmId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public List<PreparationItem> getItems() {
		if (items == null) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			List<PreparationItem> itemsNew = session.getPolozkaObjDao().findByDokladId(orderId);
			synchronized (this) {
				if (items == null) {
					items = itemsNew;
				}
			}
		}
		return items;
	}

	public int getPreparedItems() {
		return preparedItems;
	}

	public int getProcessedItems() {
		return processedItems;
	}

	public String getNotes() {
		return notes;
	}

	public String getMemo() {
		return memo;
	}

	public Long getStoreId() {
		return storeId;
	}

	public boolean isPriority() {
		return priority;
	}

	public String getReference() {
		return reference;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public boolean hasOrderNumber() {
		return orderNumber != null && !orderNumber.isEmpty();
	}

	public boolean hasReference() {
		return reference != null && !reference.isEmpty();
	}

	/**
	 * The next getItems queries the session again.
	 */
	public synchronized void clearItems() {
		items = null;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setFirmId(Long firmId) {
		this.firmId = firmId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setPreparedItems(int preparedItems) {
		this.preparedItems = preparedItems;
	}

	public void setProcessedItems(int processedItems) {
		this.processedItems = processedItems;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public void setPriority(boolean priority) {
		this.priority = priority;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	@Override
	public Long getId() {
		return orderId;
	}

	@Override
	protected void onProperty(String name, String value) {

		// Names not listed are ignored.
		switch (name) {

			case "X_DOKLAD":
				setOrderNumber(value);
				break;
			case "ID":
				setOrderId(FormatUtils.parseLong(value));
				break;
			case "FIRMAID":
				setFirmId(FormatUtils.parseLong(value));
				break;
			case "PREVADZKA":
				if (value != null && !value.isEmpty()) {
					// The store is looked up by code within the current firm, so FIRMAID must be
					// read before PREVADZKA, or the firm id used is null or stale. An unknown code
					// leaves storeId unchanged.
					PartnerContact aStore = ContactStore.findByCodeAndFirm(getFirmId(), value);
					if (aStore != null) {
						setStoreId(aStore.getId());
					}
				}
				break;
			case "LINKA":
				setCustomerName(value);
				break;
			case "MEMO1":
				setMemo(value);
				break;
			case "DATUMDODANIA":
				setDeliveryDate(FormatUtils.parseDate(value));
				break;
			case "POZNAMKA":
				setNotes(value);
				break;
			case "POLOZKYVYBAVIT":
				setProcessedItems(FormatUtils.parseInt(value));
				break;
			case "POLOZKYPRIPRAVENE":
				setPreparedItems(FormatUtils.parseInt(value));
				break;
			case "PRIORITNY":
				setPriority(FormatUtils.parseBoolean(value));
				break;
		}
	}
}
