/*
 * Holds one price-list product: identity, names, units with conversion coefficients, stock
 * figures, five price levels with and without VAT, and barcodes. It is filled either by the long
 * constructor or tag by tag through onProperty. The price, stock figure, price label and lookup
 * key it exposes are chosen at call time from application preferences read through
 * MKValnevoApplication.getComponent(), so the same object displays differently after a setting
 * changes. It implements RemoteEntity and TransactionDetails by routing their getters to product
 * fields, and when attached to a DaoSession it lazily loads and caches its ProductEan rows.
 */
package order;

import java.util.Date;
import java.util.List;

import app.contact2.PropertyReader;
import app.model6.RemoteEntity;
import app.model6.TransactionDetails;
import de.greenrobot.dao.DaoException;
import app.schema.DaoSession;
import app.util.FormatUtils;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.SCennikDao;

public class ProductItem extends PropertyReader implements RemoteEntity, TransactionDetails {
    /**
     * Both DAO references are transient, so Java serialization skips them. They stay null until
     * setDaoSession is called.
     */
    private transient DaoSession daoSession;
    private transient SCennikDao cennikDao;
    /**
     * Cached result of getEans; null means not loaded yet or reset by clearEans.
     */
    private List<ProductEan> eans;
    /**
     * Unit coefficient that starts at 1.0 and is changed only through setCoefficient, together
     * with coefficientFixed.
     */
    private double coefficient = 1.0;
    private boolean coefficientFixed = false;
    /**
     * Product number that serves as getId and getDueDate, and as the plu value used to query
     * ProductEan rows.
     */
    private Long itemId;
    private String code;
    private String name;
    private String altName;
    private String asciiName;
    private int group; // Grupa
    private String assortment; // Sortiment
    private String manufacturer; // Výrobca
    private String storageLocation; // Uloženie
    private String unit; // Základná merná jednotka
    private String unit2; // Merná jednotka 2
    private double unit2Coefficient;
    private String unit3; // Merná jednotka 3
    private double unit3Coefficient;
    private double jcCoefficient;
    private String unitJc; // Merná jednotka J.C.
    private double weight; // Hmotnosť
    private double cashPrice; // Cena nák
    private double warehousePrice; // Cena skl
    private Date movementDate; // Dátum pohybu
    private Long firmId;
    private double stockStatus; // Stav
    private double physicalStock; // Stav fyzický
    private double availableStock; // Stav dostupný
    private double priceNoVat1; // Cena bez DPH 1
    private double priceWithVat1; // Cena s DPH 1
    private double priceNoVat2;
    private double priceWithVat2;
    private double priceNoVat3;
    private double priceWithVat3;
    private double priceNoVat4;
    private double priceWithVat4;
    private double priceNoVat5;
    private double priceWithVat5;
    /**
     * Single barcode string imported with the product, kept apart from the ProductEan rows held in
     * eans.
     */
    private String ean;
    private String eanUnit2;
    private int type;
    private boolean stockTracked;
    private boolean packaging;

    public ProductItem() {
    }

    public ProductItem(Long itemId, String code, String name, String altName, String asciiName, int group, String assortment, String manufacturer, String storageLocation, String unit, String unit2, double unit2Coefficient, String unit3, double unit3Coefficient, double jcCoefficient, String unitJc, double weight, double cashPrice, double warehousePrice, Date movementDate, Long firmId, double stockStatus, double physicalStock, double availableStock, double priceNoVat1, double priceWithVat1, double priceNoVat2, double priceWithVat2, double priceNoVat3, double priceWithVat3, double priceNoVat4, double priceWithVat4, double priceNoVat5, double priceWithVat5, String ean, String eanUnit2, int type, boolean stockTracked, boolean packaging) {
        this.itemId = itemId;
        this.code = code;
        this.name = name;
        this.altName = altName;
        this.asciiName = asciiName;
        this.group = group;
        this.assortment = assortment;
        this.manufacturer = manufacturer;
        this.storageLocation = storageLocation;
        this.unit = unit;
        this.unit2 = unit2;
        this.unit2Coefficient = unit2Coefficient;
        this.unit3 = unit3;
        this.unit3Coefficient = unit3Coefficient;
        this.jcCoefficient = jcCoefficient;
        this.unitJc = unitJc;
        this.weight = weight;
        this.cashPrice = cashPrice;
        this.warehousePrice = warehousePrice;
        this.movementDate = movementDate;
        this.firmId = firmId;
        this.stockStatus = stockStatus;
        this.physicalStock = physicalStock;
        this.availableStock = availableStock;
        this.priceNoVat1 = priceNoVat1;
        this.priceWithVat1 = priceWithVat1;
        this.priceNoVat2 = priceNoVat2;
        this.priceWithVat2 = priceWithVat2;
        this.priceNoVat3 = priceNoVat3;
        this.priceWithVat3 = priceWithVat3;
        this.priceNoVat4 = priceNoVat4;
        this.priceWithVat4 = priceWithVat4;
        this.priceNoVat5 = priceNoVat5;
        this.priceWithVat5 = priceWithVat5;
        this.ean = ean;
        this.eanUnit2 = eanUnit2;
        this.type = type;
        this.stockTracked = stockTracked;
        this.packaging = packaging;
    }

    private String getLookupKey() {
        // The preference picks the key source. "id_kod" gives the product code, while "id_plu" and
        // any other value give itemId as decimal text, so itemId 1532 yields "1532".
        switch (MKValnevoApplication.getComponent().getPreferences().getIdField()) {
            case "id_kod":
                return getCode();
            case "id_plu":
                return Long.toString(getDueDate());
            default:
                return Long.toString(getDueDate());
        }
    }

    /**
     * Used for active entity operations.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, and getEans then throws unless its list is already
        // cached.
        this.cennikDao = daoSession != null ? daoSession.getSCennikDao() : null;
    }

    /**
     * Picks one of the ten stored prices from the level and the VAT flag. Levels outside 2 to 5
     * get level 1, so getPriceByLevel(0, false) and getPriceByLevel(7, false) both return
     * priceNoVat1.
     */
    public double getPriceByLevel(int level, boolean includeVat) {
        double v;

        if (includeVat) {
            switch (level) {
                case 2:
                    v = getPriceWithVat2();
                    break;
                case 3:
                    v = getPriceWithVat3();
                    break;
                case 4:
                    v = getPriceWithVat4();
                    break;
                case 5:
                    v = getPriceWithVat5();
                    break;
                // Default sits directly above case 1 and has no break, so every unmatched level
                // falls into the level 1 assignment.
                default:
                case 1:
                    v = getPriceWithVat1();
            }

        } else {
            switch (level) {
                case 2:
                    v = getPriceNoVat2();
                    break;
                case 3:
                    v = getPriceNoVat3();
                    break;
                case 4:
                    v = getPriceNoVat4();
                    break;
                case 5:
                    v = getPriceNoVat5();
                    break;
                default:
                case 1:
                    v = getPriceNoVat1();
            }
        }

        return v;
    }


    /**
     * Appends the currency symbol from preferences, after one space, to the formatted price that
     * getPriceBySetting picks. For a price of 12.5 and the symbol €, the result is the formatted
     * number, a space and €. A null price gives an empty string.
     */
    public String formatPriceWithUnit() {
        Double priceBySetting = getPriceBySetting();

        if (priceBySetting == null) {
            return "";
        }

        String unit = getPriceUnitText();
        return FormatUtils.formatDecimal(priceBySetting) + " " + unit;
    }

    /**
     * Maps the price preference to one stored value. "cena_skl" gives warehousePrice, "cena_nak"
     * gives cashPrice, and "cena_bez_dphN" or "cena_s_dphN" give level N without or with VAT.
     * "cena_s_dph1" and any unknown value give priceWithVat1. The primitive result is boxed to
     * Double on return.
     */
    public Double getPriceBySetting() {
        double priceBySetting;
        switch (MKValnevoApplication.getComponent().getPreferences().getPriceField()) {
            case "cena_skl":
                priceBySetting = getWarehousePrice();
                break;
            case "cena_bez_dph1":
                priceBySetting = getPriceNoVat1();
                break;
            case "cena_bez_dph2":
                priceBySetting = getPriceNoVat2();
                break;
            case "cena_bez_dph3":
                priceBySetting = getPriceNoVat3();
                break;
            case "cena_bez_dph4":
                priceBySetting = getPriceNoVat4();
                break;
            case "cena_bez_dph5":
                priceBySetting = getPriceNoVat5();
                break;
            case "cena_nak":
                priceBySetting = getCashPrice();
                break;
            case "cena_s_dph2":
                priceBySetting = getPriceWithVat2();
                break;
            case "cena_s_dph3":
                priceBySetting = getPriceWithVat3();
                break;
            case "cena_s_dph4":
                priceBySetting = getPriceWithVat4();
                break;
            case "cena_s_dph5":
                priceBySetting = getPriceWithVat5();
                break;
            case "cena_s_dph1":
            default:
                priceBySetting = getPriceWithVat1();
        }
        return priceBySetting;
    }

    /**
     * Returns the label resource that matches the value getPriceBySetting selects for the same
     * preference, again defaulting to the level 1 with-VAT entry. The two switches must list the
     * same keys, or the label and the shown price drift apart.
     */
    public int getPriceLabelResId() {
        switch (MKValnevoApplication.getComponent().getPreferences().getPriceField()) {
            case "cena_bez_dph1":
                return R.string.detail_label_cena_bez_dph1;
            case "cena_bez_dph2":
                return R.string.detail_label_cena_bez_dph2;
            case "cena_bez_dph3":
                return R.string.detail_label_cena_bez_dph3;
            case "cena_bez_dph4":
                return R.string.detail_label_cena_bez_dph4;
            case "cena_bez_dph5":
                return R.string.detail_label_cena_bez_dph5;
            case "cena_nak":
                return R.string.detail_label_cena_nak;
            case "cena_s_dph2":
                return R.string.detail_label_cena_s_dph2;
            case "cena_s_dph3":
                return R.string.detail_label_cena_s_dph3;
            case "cena_s_dph4":
                return R.string.detail_label_cena_s_dph4;
            case "cena_s_dph5":
                return R.string.detail_label_cena_s_dph5;
            case "cena_skl":
                return R.string.detail_label_cena_skl;
            case "cena_s_dph1":
            default:
                return R.string.detail_label_cena_s_dph1;
        }
    }

    public double getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(double cashPrice) {
        this.cashPrice = cashPrice;
    }

    public double getPriceNoVat1() {
        return priceNoVat1;
    }

    public void setPriceNoVat1(double priceNoVat1) {
        this.priceNoVat1 = priceNoVat1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getPriceNoVat2() {
        return priceNoVat2;
    }

    public void setPriceNoVat2(double priceNoVat2) {
        this.priceNoVat2 = priceNoVat2;
    }

    /**
     * TransactionDetails customer name is served by unit2; each interface getter below is likewise
     * routed to one product field.
     */
    @Override
    public String getCustomerName() {
        return getUnit2();
    }

    public double getPriceNoVat3() {
        return priceNoVat3;
    }

    public void setPriceNoVat3(double priceNoVat3) {
        this.priceNoVat3 = priceNoVat3;
    }

    public double getPriceNoVat4() {
        return priceNoVat4;
    }

    public void setPriceNoVat4(double priceNoVat4) {
        this.priceNoVat4 = priceNoVat4;
    }

    public double getPriceNoVat5() {
        return priceNoVat5;
    }

    public void setPriceNoVat5(double priceNoVat5) {
        this.priceNoVat5 = priceNoVat5;
    }

    public double getWarehousePrice() {
        return warehousePrice;
    }

    public void setWarehousePrice(double warehousePrice) {
        this.warehousePrice = warehousePrice;
    }

    public double getPriceWithVat1() {
        return priceWithVat1;
    }

    public void setPriceWithVat1(double priceWithVat1) {
        this.priceWithVat1 = priceWithVat1;
    }

    public Date getMovementDate() {
        return movementDate;
    }

    public void setMovementDate(Date movementDate) {
        this.movementDate = movementDate;
    }

    public double getPriceWithVat2() {
        return priceWithVat2;
    }

    public void setPriceWithVat2(double priceWithVat2) {
        this.priceWithVat2 = priceWithVat2;
    }

    public boolean isStockTracked() {
        return stockTracked;
    }

    public void setStockTracked(boolean stockTracked) {
        this.stockTracked = stockTracked;
    }

    public double getPriceWithVat3() {
        return priceWithVat3;
    }

    public void setPriceWithVat3(double priceWithVat3) {
        this.priceWithVat3 = priceWithVat3;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public double getPriceWithVat4() {
        return priceWithVat4;
    }

    public void setPriceWithVat4(double priceWithVat4) {
        this.priceWithVat4 = priceWithVat4;
    }

    public String getEanUnit2() {
        return eanUnit2;
    }

    public void setEanUnit2(String eanUnit2) {
        this.eanUnit2 = eanUnit2;
    }

    public double getPriceWithVat5() {
        return priceWithVat5;
    }

    public void setPriceWithVat5(double priceWithVat5) {
        this.priceWithVat5 = priceWithVat5;
    }

    public Long getFirmId() {
        return firmId;
    }

    public void setFirmId(Long firmId) {
        this.firmId = firmId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getJcCoefficient() {
        return jcCoefficient;
    }

    public void setJcCoefficient(double jcCoefficient) {
        this.jcCoefficient = jcCoefficient;
    }

    /**
     * getAmount reports the unit 2 coefficient, not a stock or price figure.
     */
    @Override
    public double getAmount() {
        return getUnit2Coefficient();
    }

    public double getUnit2Coefficient() {
        return unit2Coefficient;
    }

    public void setUnit2Coefficient(double unit2Coefficient) {
        this.unit2Coefficient = unit2Coefficient;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getId() {
        return itemId;
    }

    /**
     * Returns the same itemId as getId, and getLookupKey turns it into the numeric key text.
     */
    @Override
    public Long getDueDate() {
        return itemId;
    }

    public double getUnit3Coefficient() {
        return unit3Coefficient;
    }

    public void setUnit3Coefficient(double unit3Coefficient) {
        this.unit3Coefficient = unit3Coefficient;
    }

    public String getAltName() {
        return altName;
    }

    public void setAltName(String altName) {
        this.altName = altName;
    }

    /**
     * Branch name is the joined full name built by getFullName.
     */
    @Override
    public String getBranchName() {
        return getFullName();
    }

    /**
     * Comes from preferences rather than from the product's units, so every product shows the same
     * currency symbol.
     */
    public String getPriceUnitText() {
        return MKValnevoApplication.getComponent().getPreferences().getCurrencySymbol();
    }

    public String getAsciiName() {
        return asciiName;
    }

    public void setAsciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    /**
     * getCurrency returns the base unit, while getPriceUnitText supplies the currency symbol.
     */
    @Override
    public String getCurrency() {
        return getUnit();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isPackaging() {
        return packaging;
    }

    public void setPackaging(boolean packaging) {
        this.packaging = packaging;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getUnit3() {
        return unit3;
    }

    public void setUnit3(String unit3) {
        this.unit3 = unit3;
    }

    /**
     * A null coefficient is stored as 1.0. For example, setCoefficient(null, true) leaves
     * coefficient 1.0 with coefficientFixed true. Neither field has its own setter.
     */
    public void setCoefficient(Double coefficient, boolean coefficientFixed) {
        this.coefficient = coefficient == null ? 1.0 : coefficient;
        this.coefficientFixed = coefficientFixed;
    }

    public String getUnitJc() {
        return unitJc;
    }

    public void setUnitJc(String unitJc) {
        this.unitJc = unitJc;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setAssortment(String assortment) {
        this.assortment = assortment;
    }

    public String getAssortment() {
        return assortment;
    }

    /**
     * Joins name and altName via FormatUtils.joinNonEmpty, and getBranchName exposes this result.
     */
    public String getFullName() {
        return FormatUtils.joinNonEmpty(name, altName);
    }

    public double getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(double stockStatus) {
        this.stockStatus = stockStatus;
    }

    public double getAvailableStock() {
        return availableStock;
    }

    public void setAvailableStock(double availableStock) {
        this.availableStock = availableStock;
    }

    /**
     * Phone is served by unit3.
     */
    @Override
    public String getPhone() {
        return getUnit3();
    }

    /**
     * Formats the stock figure chosen by getStockBySetting and returns an empty string when none
     * is available.
     */
    public String formatStock() {
        Double stockBySetting = getStockBySetting();

        if (stockBySetting == null) {
            return "";
        }

        // The unit is added after a space only when non-empty, so "ks" adds " ks" while a null or
        // empty unit adds nothing.
        String unit = getUnit() != null && !getUnit().isEmpty() ? " " + getUnit() : "";

        // The number of decimal places comes from the ACS settings' movement place count, not from
        // the unit.
        return FormatUtils.formatDecimalPlaces(stockBySetting, MKValnevoApplication.getComponent().getAcsSettings().getMovementPlaceCount()) + unit;
    }

    /**
     * "stav_disponibilny" selects availableStock and "stav_fyzicky" selects physicalStock.
     * "stav_uctovny" and any other value select stockStatus.
     */
    public Double getStockBySetting() {
        double stockBySetting;
        switch (MKValnevoApplication.getComponent().getPreferences().getStockField()) {
            case "stav_disponibilny":
                stockBySetting = getAvailableStock();
                break;
            case "stav_fyzicky":
                stockBySetting = getPhysicalStock();
                break;
            case "stav_uctovny":
            default:
                stockBySetting = getStockStatus();
        }

        return stockBySetting;
    }

    public double getPhysicalStock() {
        return physicalStock;
    }

    public void setPhysicalStock(double physicalStock) {
        this.physicalStock = physicalStock;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public boolean isCoefficientFixed() {
        return coefficientFixed;
    }

    /**
     * Tax is served by the unit 3 coefficient.
     */
    @Override
    public double getTax() {
        return getUnit3Coefficient();
    }

    /**
     * Address carries the lookup key. A null key, such as a null code under "id_kod", becomes an
     * empty string.
     */
    @Override
    public String getAddress() {
        String lookup = getLookupKey();
        return lookup != null ? lookup : "";
    }

    /**
     * Email is served by the barcode of unit 2.
     */
    @Override
    public String getEmail() {
        return getEanUnit2();
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<ProductEan> getEans() {
        // On first access, loads the barcode rows whose plu equals this itemId and keeps them
        // until clearEans. A detached entity throws only when nothing is cached yet.
        if (eans == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock. The second null check inside it keeps whichever
            // list was stored first if another thread finished loading meanwhile, so callers share
            // one list instance.
            List<ProductEan> eansNew = daoSession.getSEanDao().findByPlu(itemId);
            synchronized (this) {
                if (eans == null) {
                    eans = eansNew;
                }
            }
        }
        return eans;
    }

    /**
     * Resets the to-many relationship; it is resolved again on next access.
     */
    public synchronized void clearEans() {
        // Dropping the cache makes the next getEans run the query again, for instance after rows
        // for this plu have changed.
        eans = null;
    }

    @Override
    protected void onProperty(String tag, String value) {
        // Maps import tags to setters, and tags not listed are ignored. Numeric tags go through
        // the FormatUtils parsers, OBALY through parseBoolean and DATUMPOHYBU through parseDate.
        // PLU sets itemId, which is also the key getEans queries by.
        switch (tag) {
            case "PLU":
                setItemId(FormatUtils.parseLong(value));
                break;
            case "KOD":
                setCode(value);
                break;
            case "NAZOV":
                setName(value);
                break;
            case "NAZOV_ASCII":
                setAsciiName(value);
                break;
            case "NAZOV2":
                setAltName(value);
                break;
            case "SKUPINA":
                setGroup(FormatUtils.parseInt(value));
                break;
            case "SORTIMENT":
                setAssortment(value);
                break;
            case "EAN":
                setEan(value);
                break;
            case "VYROBCA":
                setManufacturer(value);
                break;
            case "TYP":
                setType(FormatUtils.parseInt(value));
                break;
            case "ULOZENIE":
                setStorageLocation(value);
                break;
            case "MJ":
                setUnit(value);
                break;
            case "MJ2":
                setUnit2(value);
                break;
            case "EANMJ2":
                setEanUnit2(value);
                break;
            case "MJ3":
                setUnit3(value);
                break;
            case "STAV":
                setStockStatus(FormatUtils.parseDouble(value));
                break;
            case "STAVDISPONIBILNY":
                setAvailableStock(FormatUtils.parseDouble(value));
                break;
            case "STAVFYZICKY":
                setPhysicalStock(FormatUtils.parseDouble(value));
                break;
            case "CENASKL":
                setWarehousePrice(FormatUtils.parseDouble(value));
                break;
            case "CENANAK":
                setCashPrice(FormatUtils.parseDouble(value));
                break;
            case "CENAPSDPH1":
                setPriceWithVat1(FormatUtils.parseDouble(value));
                break;
            case "CENAPSDPH2":
                setPriceWithVat2(FormatUtils.parseDouble(value));
                break;
            case "CENAPSDPH3":
                setPriceWithVat3(FormatUtils.parseDouble(value));
                break;
            case "CENAPSDPH4":
                setPriceWithVat4(FormatUtils.parseDouble(value));
                break;
            case "CENAPSDPH5":
                setPriceWithVat5(FormatUtils.parseDouble(value));
                break;
            case "CENAPBEZDPH1":
                setPriceNoVat1(FormatUtils.parseDouble(value));
                break;
            case "CENAPBEZDPH2":
                setPriceNoVat2(FormatUtils.parseDouble(value));
                break;
            case "CENAPBEZDPH3":
                setPriceNoVat3(FormatUtils.parseDouble(value));
                break;
            case "CENAPBEZDPH4":
                setPriceNoVat4(FormatUtils.parseDouble(value));
                break;
            case "CENAPBEZDPH5":
                setPriceNoVat5(FormatUtils.parseDouble(value));
                break;
            case "KOEFJC":
                setJcCoefficient(FormatUtils.parseDouble(value));
                break;
            case "MJJC":
                setUnitJc(value);
                break;
            case "KOEFMJ2":
                setUnit2Coefficient(FormatUtils.parseDouble(value));
                break;
            case "KOEFMJ3":
                setUnit3Coefficient(FormatUtils.parseDouble(value));
                break;
            case "HMOTNOST":
                setWeight(FormatUtils.parseDouble(value));
                break;
            case "FIRMAID":
                setFirmId(FormatUtils.parseLong(value));
                break;
            case "OBALY":
                setPackaging(FormatUtils.parseBoolean(value));
                break;
            case "DATUMPOHYBU":
                setMovementDate(FormatUtils.parseDate(value));
                break;
        }
    }

}
