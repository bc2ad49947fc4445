/*
 * Represents one barcode row for a product, holding the barcode text, a product number, the plu
 * key, a quantity and a description. It is filled either through its constructors or tag by tag
 * through onProperty. Once attached to a DaoSession, it lazily loads the ProductItem keyed by plu
 * and caches it until plu changes.
 */
package order;

import app.contact2.PropertyReader;
import app.model6.RemoteEntity;
import de.greenrobot.dao.DaoException;
import app.schema.DaoSession;
import app.util.FormatUtils;
import sk.belvifen.valnevo.dao.SEanDao;

public class ProductEan extends PropertyReader implements RemoteEntity {
    /**
     * Both DAO references are transient, so Java serialization skips them. They stay null until
     * setDaoSession is called.
     */
    private transient DaoSession daoSession;
    private transient SEanDao eanDao;
    private ProductItem product;
    /**
     * Records which plu the cached product was loaded for; null means nothing has been loaded yet.
     */
    private Long loadedPlu;
    private Long rowId;
    private Long productNo;
    private String ean;
    /**
     * Key of the ProductItem that getProduct loads; changing it invalidates the cached product on
     * the next call.
     */
    private long plu;
    private double quantity;
    private String description;

    public ProductEan() {
    }

    public ProductEan(Long rowId) {
        this.rowId = rowId;
    }

    public ProductEan(Long rowId, Long productNo, String ean, long plu, double quantity, String description) {
        this.rowId = rowId;
        this.productNo = productNo;
        this.ean = ean;
        this.plu = plu;
        this.quantity = quantity;
        this.description = description;
    }

    /**
     * Used for active entity operations.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, and getProduct then throws unless the product for the
        // current plu is already cached.
        this.eanDao = daoSession != null ? daoSession.getSEanDao() : null;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public ProductItem getProduct() {
        long __key = this.plu;
        // Reloads when nothing is cached or plu changed since the last load. For example, after a
        // load for 100, setPlu(200) forces a new load for 200.
        if (loadedPlu == null || !loadedPlu.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProductItem productNew = daoSession.getSCennikDao().load(__key);
            // The load runs outside the lock, and only the two cache fields are set together, so
            // product and loadedPlu always describe the same load.
            synchronized (this) {
                product = productNew;
            	loadedPlu = __key;
            }
        }
        return product;
    }

    @Override
    public Long getId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getProductNo() {
        return productNo;
    }

    public void setProductNo(Long productNo) {
        this.productNo = productNo;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public long getPlu() {
        return plu;
    }

    public void setPlu(long plu) {
        this.plu = plu;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    protected void onProperty(String tag, String val) {
        // Tags not listed are ignored, so unknown input leaves fields untouched. POCET becomes the
        // quantity, and the numeric tags go through the FormatUtils parsers.
        switch (tag) {
            case "ID":
                setRowId(FormatUtils.parseLong(val));
                break;
            case "PLU":
                setPlu(FormatUtils.parseLong(val));
                break;
            case "EAN":
                setEan(val);
                break;
            case "POCET":
                setQuantity(FormatUtils.parseDouble(val));
                break;
            case "POPIS":
                setDescription(val);
                break;
        }
    }
}
