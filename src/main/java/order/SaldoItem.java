/*
 * Entity for one saldo record with amounts, dates, kind and text, filled by the constructor or
 * field by field from named values in onProperty. attachSession links it to a DaoSession.
 * getDocument needs that session to load the related Partner by documentId and cache it.
 * getDaysOverdue counts from the due date to today, or to the payment date once the shortfall is
 * zero. The kind string drives getKindCode and getKindLabelRes.
 */
package order;

import java.util.Date;

import app.contact2.PropertyReader;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.SaldoDao;

public class SaldoItem extends PropertyReader implements RemoteEntity {

	/** Used to resolve relations */
	private transient DaoSession session;

	private transient SaldoDao saldoDao;

	private Long itemId;
	private String kind;
	private String variableSymbol;
	private Long documentId;
	private String branch;
	private Date deliveryDate;
	private Date dueDate;
	private Date paymentDate;
	private double amount;
	private double shortfall;
	private String text;
	private String textAscii;

	/**
	 * cachedDocumentId records which documentId the cached Partner belongs to, so changing
	 * documentId makes getDocument load it again.
	 */
	private Partner cachedDocument;
	private Long cachedDocumentId;

	public SaldoItem() {
	}

	public SaldoItem(
			Long itemId,
			String kind,
			String variableSymbol,
			Long documentId,
			String branch,
			Date deliveryDate,
			Date dueDate,
			Date paymentDate,
			double amount,
			double shortfall,
			String text,
			String textAscii
	) {
		this.itemId = itemId;
		this.kind = kind;
		this.variableSymbol = variableSymbol;
		this.documentId = documentId;
		this.branch = branch;
		this.deliveryDate = deliveryDate;
		this.dueDate = dueDate;
		this.paymentDate = paymentDate;
		this.amount = amount;
		this.shortfall = shortfall;
		this.text = text;
		this.textAscii = textAscii;
	}

	public void attachSession(DaoSession daoSession) {
		session = daoSession;
		saldoDao = daoSession != null ? daoSession.getSaldoDao() : null;
	}

	/**
	 * To-one relationship, resolved on first access.
	 */
	public Partner getDocument() {
		// The snapshot keeps the check, the load and the cache entry on one id. A null
		// cachedDocumentId always triggers a load, and a load without a session throws
		// DaoException.
		Long documentId = this.documentId;
		if (cachedDocumentId == null || !cachedDocumentId.equals(documentId)) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			Partner newDocument = session.getAdresarDao().load(documentId);
			// The Partner and its id are stored together under the lock so that they are updated
			// as a pair.
			synchronized (this) {
				cachedDocument = newDocument;
				cachedDocumentId = documentId;
			}
		}
		return cachedDocument;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public long getDaysOverdue() {
		Date targetDate = FormatUtils.today();
		// Only a shortfall of exactly zero counts as paid, so the end date becomes paymentDate.
		// Any other value, negatives included, counts up to today.
		if (shortfall == 0) {
			// we have already paid!
			targetDate = paymentDate;
		}
		// A missing due date, or a paid item with no payment date, gives 0 rather than failing.
		if (targetDate == null || dueDate == null) {
			return 0;
		}

		return FormatUtils.daysBetween(dueDate, targetDate);
	}

	public Long getDocumentId() {
		return documentId;
	}

	public double getShortfall() {
		return shortfall;
	}

	public String getBranch() {
		return branch;
	}

	public String getKind() {
		return kind;
	}

	public String getText() {
		return text;
	}

	public String getTextAscii() {
		return textAscii;
	}

	public String getKindCode() {
		// Only P, Z, PX and ZX are recognized, and the X kinds get a lowercase x: PX gives Px, and
		// anything else gives null. A null kind makes the switch throw NullPointerException.
		switch (kind) {
			case "P":
				return "P";
			case "Z":
				return "Z";
			case "PX":
				return "Px";
			case "ZX":
				return "Zx";
			default:
				return null;
		}
	}

	public int getKindLabelRes() {
		// The same four kinds map to label resources, and any other kind gives 0, meaning no
		// label.
		switch (kind) {
			case "P":
				return R.string.detail_label_pohladavka;
			case "Z":
				return R.string.detail_label_zavazok;
			case "PX":
				return R.string.detail_label_prijata_zaloha;
			case "ZX":
				return R.string.detail_label_vystavena_zaloha;
			default:
				return 0;
		}
	}

	public String getVariableSymbol() {
		return variableSymbol;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setDocumentId(Long documentId) {
		this.documentId = documentId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public void setShortfall(double shortfall) {
		this.shortfall = shortfall;
	}

	public double getAmount() {
		return amount;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextAscii(String textAscii) {
		this.textAscii = textAscii;
	}

	@Override
	public Long getId() {
		return itemId;
	}

	public void setVariableSymbol(String variableSymbol) {
		this.variableSymbol = variableSymbol;
	}

	@Override
	protected void onProperty(String name, String value) {
		// This maps source column names to setters and parses numbers and dates with FormatUtils.
		// Unknown names are ignored, so missing columns keep their earlier values.
		switch (name) {
			case "ID":
				setItemId(FormatUtils.parseLong(value));
				break;
			case "FIRMAID":
				setDocumentId(FormatUtils.parseLong(value));
				break;
			case "PZ":
				setKind(value);
				break;
			case "VSYMBOL":
				setVariableSymbol(value);
				break;
			case "PREVADZKA":
				setBranch(value);
				break;
			case "DATUMDODANIA":
				setDeliveryDate(FormatUtils.parseDate(value));
				break;
			case "DATUMSPLATNOSTI":
				setDueDate(FormatUtils.parseDate(value));
				break;
			case "DATUMUHRADY":
				setPaymentDate(FormatUtils.parseDate(value));
				break;
			case "CIASTKA":
				setAmount(FormatUtils.parseDouble(value));
				break;
			case "NEDOPLATOK":
				setShortfall(FormatUtils.parseDouble(value));
				break;
			case "TEXT":
				// Order matters: when TEXT comes after TEXT_ASCII, it overwrites the ASCII text,
				// and a later TEXT_ASCII replaces the copy.
				setText(value);
				// falls through: TEXT also fills the ASCII text
			case "TEXT_ASCII":
				setTextAscii(value);
				break;
			default:
				break;
		}
	}

}
