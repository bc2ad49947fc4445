/*
 * Models one line of a document with price, discount and quantity, and formats it for display.
 * getItem loads the owning document from the attached session, keyed on itemId and cached until
 * that id changes. The price methods need that document for their rounding argument, so they throw
 * DaoException when detached and a load is needed. Currency and decimal settings come from the
 * application component.
 */
package order;

import java.util.Date;

import app.contact.repo.PriceListStore;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.PolozkaDao;

public class OrderItem implements RemoteEntity {

	private transient DaoSession session;

	private transient PolozkaDao dao;

	private Long id;

	private long itemId;

	private Long plu;

	private Order item;

	private Long itemCacheKey;

	private String name;

	private String code;

	private String unit;

	private double quantity;

	private double price;

	private double discountPercent;

	private Date createdDate;

	private boolean enabled;

	public OrderItem() {
	}

	public OrderItem(Long id, long itemId, Long plu, String name, String code, String unit, double quantity, double price, double discountPercent, Date createdDate, boolean enabled) {
		this.id = id;
		this.itemId = itemId;
		this.plu = plu;
		this.name = name;
		this.code = code;
		this.unit = unit;
		this.quantity = quantity;
		this.price = price;
		this.discountPercent = discountPercent;
		this.createdDate = createdDate;
		this.enabled = enabled;
	}

	/**
	 * Copies product data only; quantity starts at 1, while price, discount and itemId keep their
	 * default of zero.
	 */
	public OrderItem(ProductItem item) {
		this.unit = item.getUnit();
		this.plu = item.getItemId();
		this.name = item.getName();
		this.code = item.getCode();

		this.quantity = 1;
	}

	public String getUnit() {
		return unit;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public Long getPlu() {
		return plu;
	}

	public double getQuantity() {
		return quantity;
	}

	/**
	 * True only when a product with this plu exists and is packaging.
	 */
	public boolean hasValidProduct() {
		ProductItem product = PriceListStore.findByPlu(getPlu());
		return product != null && product.isPackaging();
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Order getItem() {
		// itemId is a primitive, so when it was never set the key queried is 0; it is boxed for
		// the comparison with the cache key.
		long __key = this.itemId;

		// the document is loaded again only when its key has changed
		if (itemCacheKey == null || !itemCacheKey.equals(__key)) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			final Order item_old = session.getDokladDao().load(__key);
			synchronized (this) {
				item = item_old;
				itemCacheKey = __key;
			}
		}
		return item;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPlu(Long plu) {
		this.plu = plu;
	}

	public void setDiscountPercent(double discountPercent) {
		this.discountPercent = discountPercent;
	}

	public double getDiscountPercent() {
		return discountPercent;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void attachSession(DaoSession daoSession) {
		this.session = daoSession;
		this.dao = daoSession != null ? daoSession.getPolozkaDao() : null;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Shows the discounted line total from computeTotalPrice with two decimals, followed by the
	 * preferred currency.
	 */
	public CharSequence getDisplayPrice() {
		String currency = MKValnevoApplication.getComponent().getPreferences().getCurrency();
		double totalPrice = computeTotalPrice();

		return FormatUtils.formatDecimalPlaces(totalPrice, 2) + " " + currency;
	}

	public long getItemId() {
		return itemId;
	}

	/**
	 * Example: price 10 and discount 15 give 10 * 85 / 100 = 8.5. That is passed to roundTo with
	 * the document's getVatRate() as the second argument; times quantity 3 it gives 25.5, then
	 * roundTo(…, 2) applies.
	 */
	public double computeTotalPrice() {

		double discountPrice = (getPrice() * (100 - getDiscountPercent())) / 100d;
		discountPrice = FormatUtils.roundTo(discountPrice, getItem().getVatRate());

		double totalPrice = discountPrice * getQuantity();

		return FormatUtils.roundTo(totalPrice, 2);
	}

	/**
	 * Shows the unit price rather than the line total, formatted with the document's getVatRate(),
	 * then the currency, and for a nonzero discount its percentage; 15 appears as " (15.0 %)"
	 * because a double is concatenated.
	 */
	public CharSequence getDisplayTotal() {
		String currency = MKValnevoApplication.getComponent().getPreferences().getCurrency();
		String discount = "";

		if (getDiscountPercent() != 0) {
			discount = " (" + getDiscountPercent() + " %)";
		}

		return FormatUtils.formatDecimalPlaces(getPrice(), getItem().getVatRate()) + " " + currency + discount;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getDisplayQuantity() {
		// Decimal places come from the movement place count setting.
		return FormatUtils.formatDecimalPlaces(quantity, MKValnevoApplication.getComponent().getAcsSettings().getMovementPlaceCount()) + " " + unit;
	}

	public Date getCreatedDate() {
		return createdDate;
	}
}
