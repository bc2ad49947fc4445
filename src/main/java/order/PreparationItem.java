/*
 * Represents one line of an order being prepared, filled from named text properties through
 * onProperty. Its order, product and sub-items are reached through the attached DAO session.
 * getProduct caches the product per pluCode, and getSubItems loads the items whose master id
 * equals this id; both need attachSession first whenever a query is required. buildSearchKeys
 * turns the plu code and the product's codes into a set of Measure keys, each paired with a
 * quantity where one is given.
 */
package order;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.contact2.Measure;
import app.contact2.PropertyReader;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.dao.PolozkaObjDao;

public class PreparationItem extends PropertyReader implements RemoteEntity {

	private transient DaoSession session;

	private transient PolozkaObjDao dao;

	private Long id;

	private long orderId;

	private Long masterId;

	private long sequenceNo;

	private long pluCode;

	private String name;

	private String unit;

	private double orderedCount;

	private double preparedCount;

	/**
	 * Each to-one link keeps the loaded entity and the key it belongs to; the matching setter
	 * updates both together.
	 */
	private Order2 order;

	private Long orderCacheKey;

	private ProductItem product;

	private Long productCacheKey;

	/**
	 * Items whose master id is this item's id; null means not loaded.
	 */
	private List<PreparationItem> subItems;

	private boolean finished;

	private PreparationItem parentItem;

	private Long parentItemCacheKey;

	public PreparationItem() {
	}

	public PreparationItem(Long id, long orderId, long sequenceNo, long pluCode, String name, String unit, double orderedCount, double preparedCount, boolean finished, Long masterId) {
		this.id = id;
		this.orderId = orderId;
		this.sequenceNo = sequenceNo;
		this.pluCode = pluCode;
		this.name = name;
		this.unit = unit;
		this.orderedCount = orderedCount;
		this.preparedCount = preparedCount;
		this.finished = finished;
		this.masterId = masterId;
	}

	public void attachSession(DaoSession daoSession) {
		this.session = daoSession;
		this.dao = daoSession != null ? daoSession.getPolozkaObjDao() : null;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public Long getMasterId() {
		return masterId;
	}


	/**
	 * The plu code is added on every call, while product codes are added only when a product is
	 * loaded and the code is not empty. Plu 1234 with no product gives just "1234".
	 */
	public Set<Measure> buildSearchKeys() {
		Set<Measure> measures = new HashSet<>();

		// standardny kod produktu
		measures.add(new Measure(Long.toString(pluCode)));

		ProductItem product = getProduct();
		if (product != null) {
			if (!TextUtils.isEmpty(product.getEan())) {
				measures.add(new Measure(product.getEan()));
			}

			if (!TextUtils.isEmpty(product.getCode())) {
				measures.add(new Measure(product.getCode()));
			}

			if (!TextUtils.isEmpty(product.getEanUnit2())) {
				// The second unit's code carries the product's unit-2 coefficient.
				measures.add(new Measure(product.getEanUnit2(), product.getUnit2Coefficient()));
			}

			List<ProductEan> additionalCodes = product.getEans();

			// A null or empty list adds nothing; otherwise each extra code is added with its own
			// quantity.
			if (additionalCodes != null) {
				if (!additionalCodes.isEmpty()) {
					for (ProductEan anAdditionalCode : additionalCodes) {

						double quantity = anAdditionalCode.getQuantity();

						if (quantity == 0) {
							// ak mnozstvo nie je vyplnene, predpoklada sa jedna jednotka produktu
							quantity = 1;
						}

						measures.add(new Measure(anAdditionalCode.getEan(), quantity));
					}
				}
			}
		}

		return measures;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUnit() {
		return unit;
	}

	public String getName() {
		return name;
	}

	public double getOrderedCount() {
		return orderedCount;
	}

	public double getPreparedCount() {
		return preparedCount;
	}

	public ProductItem getProduct() {
		long __key = this.pluCode;
		// Reloads only when pluCode differs from the key the cached product was loaded for; a
		// missing product is cached as null.
		if (productCacheKey == null || !productCacheKey.equals(__key)) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			final ProductItem product_old = session.getSCennikDao().load(__key);
			synchronized (this) {
				product = product_old;
				productCacheKey = __key;
			}
		}
		return product;
	}

	public long getSequenceNo() {
		return sequenceNo;
	}

	public List<PreparationItem> getSubItems() {
		if (subItems == null) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			// The query runs outside the lock; only the first list stored is kept.
			List<PreparationItem> subItemsNew = session.getPolozkaObjDao().findByMasterId(id);
			synchronized (this) {
				if (subItems == null) {
					subItems = subItemsNew;
				}
			}
		}
		return subItems;
	}

	public boolean isFinished() {
		return finished;
	}

	public void insert() {
		if (dao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		dao.refresh(this);
	}

	public synchronized void clearSubItems() {
		subItems = null;
	}

	/**
	 * masterId and the cache key follow the parent's id, so a parent without an id yet stores
	 * null; a null parent clears both.
	 */
	public void setParentItem(PreparationItem parentItem) {
		synchronized (this) {
			this.parentItem = parentItem;
			Long keKey = this.parentItem == null ? null : parentItem.getId();

			this.masterId = keKey;
			this.parentItemCacheKey = keKey;
		}
	}

	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Null is rejected; the order's id is unboxed into the primitive orderId, so an order without
	 * an id throws NullPointerException.
	 */
	public void setOrder(Order2 order) {
		if (order == null) {
			throw new DaoException("To-one property 'dokladid' has not-null constraint; cannot set to-one to null");
		}
		synchronized (this) {
			this.order = order;
			orderId = order.getId();
			orderCacheKey = orderId;
		}
	}

	public void setPluCode(long pluCode) {
		this.pluCode = pluCode;
	}

	public void setOrderedCount(double orderedCount) {
		this.orderedCount = orderedCount;
	}

	public void setPreparedCount(double preparedCount) {
		this.preparedCount = preparedCount;
	}

	/**
	 * Null is rejected; pluCode and the cache key are taken from the product, so getProduct
	 * returns it without a query.
	 */
	public void setProduct(ProductItem product) {
		if (product == null) {
			throw new DaoException("To-one property 'plu' has not-null constraint; cannot set to-one to null");
		}
		synchronized (this) {
			this.product = product;
			pluCode = product.getItemId();
			productCacheKey = pluCode;
		}
	}

	public void setSequenceNo(long sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public void update() {
		if (dao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		dao.update(this);
	}

	public long getPluCode() {
		return pluCode;
	}

	@Override
	protected void onProperty(String name, String value) {

		// Numeric fields are parsed with FormatUtils; names not listed are ignored.
		switch (name) {
			case "ID":
				setId(FormatUtils.parseLong(value));
				break;
			case "DOKLADID":
				setOrderId(FormatUtils.parseLong(value));
				setSequenceNo(FormatUtils.parseLong(value));
				break;
			case "MASTERID":
				setMasterId(FormatUtils.parseLong(value));
				break;
			case "PLU":
				setPluCode(FormatUtils.parseLong(value));
				break;
			case "NAZOV":
				setName(value);
				break;
			case "MJ":
				setUnit(value);
				break;
			case "POCETOBJEDNANE":
				setOrderedCount(FormatUtils.parseDouble(value));
				break;
			case "POCETPRIPRAVENE":
				setPreparedCount(FormatUtils.parseDouble(value));
				break;
			case "UKONCENE":
				setFinished(FormatUtils.parseBoolean(value));
				break;
		}
	}
}
