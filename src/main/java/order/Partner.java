/*
 * Represents one partner record whose fields are filled key by key through onProperty, with ID
 * also copied into remoteId. After attachSession binds a DaoSession, getContacts and
 * getRelatedItems query contact and saldo rows by partnerId on first use and cache them, and
 * getPrimaryContact picks the default coded contact from that cache. The ItemInfo methods expose
 * existing fields under the interface's names, for example the price level as quantity and the
 * discount percent as price. PartnerType turns the stored type code into a label resource.
 */
package order;

import android.text.TextUtils;

import java.util.List;

import app.contact2.PropertyReader;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.AdresarDao;

/**
 * Entita adresara
 */

public class Partner extends PropertyReader implements RemoteEntity, ItemInfo {

    /**
     * Local key read by getId, getItemId and both lazy queries; the ID case in onProperty also
     * copies it into remoteId.
     */
    private Long partnerId;
    private String ico;
    private String dic;
    private String vatId;
    private String name;
    private String asciiName;
    private String street;
    private String street2;
    private String zip;
    private String city;
    private String country;
    private String asciiStreet;
    private String asciiStreet2;
    private String asciiCity;
    private String asciiCountry;
    private String phone;
    private String fax;
    private String mobile;
    private String email;
    private String www;
    private String link;
    /**
     * These numeric fields are parsed from text in onProperty through FormatUtils and stay 0 or
     * 0.0 until set, since primitives cannot be null.
     */
    private int linkPriority;
    private int dueDays;
    private int priceLevel;
    private double discountPercent;
    /**
     * Parsed from DLZNIKDPH with FormatUtils.parseBoolean; false until set.
     */
    private boolean vatDebtor;
    private String contactPerson;
    private String paymentMethod;

    /**
     * Holds the code that PartnerType.fromCode reads; it is set by setType, by the DRUH key or by
     * the full constructor.
     */
    private String type;
    private Long remoteId;
    /**
     * No onProperty key sets this, so records filled that way stay false unless setEnabled or the
     * full constructor sets it.
     */
    private boolean enabled;

    private String name1;
    private String name1Ascii;
    private String name2;
    private String name2Ascii;
    private String discountCard;

    /**
     * Transient, so Java serialization drops the session and DAO; a deserialized instance needs
     * attachSession again before any lazy getter whose list is still null can load.
     */
    private transient DaoSession daoSession;

    private transient AdresarDao dao;
    
    //adr kontakt
     private List<PartnerContact> contacts;

    /**
     * Cache for getRelatedItems with the same rules: null means not loaded, and it is never
     * cleared here.
     */
    private List<SaldoItem> relatedItems;

    /**
     * Vyraz vyhladavajuci adresar podla zakladnych polozek
     */
    public static final String SEARCH_EXPRESSION =
            AdresarDao.Properties.X_Nazov_ASCII.columnName
                    + " || ' ' || " + AdresarDao.Properties.Nazov1_ASCII.columnName
                    + " || ' ' || " + AdresarDao.Properties.Nazov2_ASCII.columnName
                    + " || ' ' || " + AdresarDao.Properties.Obec_ASCII.columnName
                    + " || ' ' || " + AdresarDao.Properties.Ulica_ASCII.columnName;

    public Partner() {
    }

    /**
     * Sets only the key, which is enough for getId and for the lazy queries once a session is
     * attached.
     */
    public Partner(Long id) {
        this.partnerId = id;
    }

    /**
     * Full constructor. The typeCode argument is stored in the type field and read back through
     * getTypeCode.
     */
    public Partner(Long partnerId, String ico, String dic, String vatId, String name, String asciiName,
                   String street, String street2, String zip, String city, String country,
                   String asciiStreet, String asciiStreet2, String asciiCity, String asciiCountry,
                   String phone, String fax, String mobile, String email, String www,
                   String link, int linkPriority, int dueDays, int priceLevel, double discountPercent,
                   boolean vatDebtor, String contactPerson, String paymentMethod, String typeCode,
                   Long remoteId, boolean enabled, String name1, String name1Ascii, String name2, String name2Ascii,
                   String discountCard) {
        // Copies every argument in declaration order and attaches no session, so daoSession stays
        // null until attachSession is called.
        this.partnerId = partnerId;
        this.ico = ico;
        this.dic = dic;
        this.vatId = vatId;
        this.name = name;
        this.asciiName = asciiName;
        this.street = street;
        this.street2 = street2;
        this.zip = zip;
        this.city = city;
        this.country = country;
        this.asciiStreet = asciiStreet;
        this.asciiStreet2 = asciiStreet2;
        this.asciiCity = asciiCity;
        this.asciiCountry = asciiCountry;
        this.phone = phone;
        this.fax = fax;
        this.mobile = mobile;
        this.email = email;
        this.www = www;
        this.link = link;
        this.linkPriority = linkPriority;
        this.dueDays = dueDays;
        this.priceLevel = priceLevel;
        this.discountPercent = discountPercent;
        this.vatDebtor = vatDebtor;
        this.contactPerson = contactPerson;
        this.paymentMethod = paymentMethod;
        this.type = typeCode;
        this.remoteId = remoteId;
        this.enabled = enabled;
        this.name1 = name1;
        this.name1Ascii = name1Ascii;
        this.name2 = name2;
        this.name2Ascii = name2Ascii;
        this.discountCard = discountCard;
    }

    /**
     * Navaze session
     */
    public void attachSession(DaoSession session) {
        // Passing null detaches: both fields become null, after which lazy getters with unloaded
        // lists throw DaoException and getPrimaryContact returns null.
        this.daoSession = session;
        this.dao = session != null ? session.getAdresarDao() : null;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    /**
     * Joins the city and one street with ", ", skipping null or empty parts; street2 is used only
     * when street is null or empty. Example: city "A", street "", street2 "B" gives "A, B"; all
     * three empty gives "". Zip and country are never included.
     */
    public String getAddress() {
        StringBuilder builder = new StringBuilder();

        if (city != null && !city.isEmpty()) {
            builder.append(this.city);
        }

        if (street != null && !street.isEmpty()) {
            if (builder.length() != 0) {
                builder.append(", ");
            }
            builder.append(this.street);
        } else if (street2 != null && !street2.isEmpty()) {
            if (builder.length() != 0) {
                builder.append(", ");
            }
            builder.append(this.street2);
        }

        return builder.toString();
    }

    /**
     * Navaze ID partnera
     */
    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Navaze kontakty klienta - lazy loading
     */
    public List<PartnerContact> getContacts() {
        // Throws DaoException only when the list is not yet loaded and no session is attached;
        // once loaded, the cached list is returned without touching the session.
        if (contacts == null) {
            final DaoSession session = this.daoSession;
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query; the re-check inside
            // synchronized stores only the first list, and both callers then return that stored
            // list.
            List<PartnerContact> contactsNew = session.getAdrkontaktDao().queryByFirmaId(partnerId);
            synchronized (this) {
                if (contacts == null) {
                    contacts = contactsNew;
                }
            }
        }
        return contacts;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns the primary contact, which is null when detached or when no contact is both default
     * and coded.
     */
    @Override
    public ItemReference getItemReference() {
        return getPrimaryContact();
    }

    @SuppressWarnings("WeakerAccess")
    public String getDic() {
        return dic;
    }

    public void setLinkPriority(int linkPriority) {
        this.linkPriority = linkPriority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isVatDebtor() {
        return vatDebtor;
    }

    public String getTypeCode() {
        return type;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName1Ascii(String name1Ascii) {
        this.name1Ascii = name1Ascii;
    }

    public int getTypeLabel() {
        // A null type, or any code other than "", "O", "D", "X" and "I", makes fromCode return
        // null and falls back to label_unknown2. Example: "D" yields the Supplier label and "" the
        // SupplierClient label.
        PartnerType partnerType = PartnerType.fromCode(this.getTypeCode());

        if (partnerType == null) {
            return R.string.label_unknown2;
        }

        return partnerType.getLabelRes();
    }

    /**
     * The ItemInfo quantity slot carries the price level, not an amount.
     */
    @Override
    public int getQuantity() {
        return getPriceLevel();
    }

    public String getFax() {
        return fax;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setName2Ascii(String name2Ascii) {
        this.name2Ascii = name2Ascii;
    }

    public String getVatId() {
        return vatId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIco() {
        return ico;
    }

    public void setAsciiCity(String asciiCity) {
        this.asciiCity = asciiCity;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getLink() {
        return link;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public int getLinkPriority() {
        return linkPriority;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDueDays(int dueDays) {
        this.dueDays = dueDays;
    }

    public String getName1() {
        return name1;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getName1Ascii() {
        return name1Ascii;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName2() {
        return name2;
    }

    public void setAsciiCountry(String asciiCountry) {
        this.asciiCountry = asciiCountry;
    }

    public String getName2Ascii() {
        return name2Ascii;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFullName() {
        // Prefers name1 and name2 joined by FormatUtils.joinNonEmpty, then name; TextUtils.isEmpty
        // treats null and "" alike, so the result is never null and is "" when all are empty.
        String name = FormatUtils.joinNonEmpty(name1, name2);

        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        if (!TextUtils.isEmpty(this.name)) {
            return this.name;
        }

        return "";
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFullAsciiName() {
        // Same fallback order as getFullName over the ASCII variants: joined name1Ascii and
        // name2Ascii, then asciiName, then "".
        String name = FormatUtils.joinNonEmpty(name1Ascii, name2Ascii);

        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        if (!TextUtils.isEmpty(asciiName)) {
            return asciiName;
        }

        return "";
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setAsciiStreet2(String asciiStreet2) {
        this.asciiStreet2 = asciiStreet2;
    }

    public String getAsciiCity() {
        return asciiCity;
    }

    public void setAsciiStreet(String asciiStreet) {
        this.asciiStreet = asciiStreet;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setWww(String www) {
        this.www = www;
    }

    /**
     * Vrati predvoleny kontakt, ktory ma vyplneny kod
     */
    public PartnerContact getPrimaryContact() {
        // Checks the session first, so a detached partner yields null even if contacts were
        // already loaded, instead of reaching getContacts and its DaoException.
        if (daoSession == null) {
            return null;
        }

        // Returns the first contact in query order that has a non-empty code and the default flag;
        // a default contact without a code is skipped, and so is a coded one that is not default.
        for (PartnerContact contact: this.getContacts()) {
            if (contact.hasCode() && contact.isDefault()) {
                return contact;
            }
        }

        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getId() {
        return partnerId;
    }

    public String getZip() {
        return zip;
    }

    public void setAsciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    /**
     * Same lazy pattern as getContacts but over the saldo DAO: loaded once per instance by
     * partnerId, with DaoException when detached and not yet loaded.
     */
    public List<SaldoItem> getRelatedItems() {
        if (relatedItems == null) {
            final DaoSession session = this.daoSession;
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<SaldoItem> relatedItemsNew = session.getSaldoDao().queryByFirmaId(partnerId);
            synchronized (this) {
                if (relatedItems == null) {
                    relatedItems = relatedItemsNew;
                }
            }
        }
        return relatedItems;
    }

    public void setDiscountCard(String discountCard) {
        this.discountCard = discountCard;
    }

    public Long getRemoteId() {
        return remoteId;
    }

    public int getDueDays() {
        return dueDays;
    }

    /**
     * The ItemInfo detail slot carries the raw payment method code; getPaymentLabel gives its
     * label resource.
     */
    @Override
    public String getDetail() {
        return getPaymentMethod();
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The ItemInfo code slot carries the full name, which is never null thanks to the fallback in
     * getFullName.
     */
    @Override
    public String getCode() {
        return getFullName();
    }

    /**
     * Unboxes getId, so calling it while partnerId is null throws NullPointerException.
     */
    @Override
    public long getItemId() {
        return getId();
    }

    public String getCountry() {
        return country;
    }

    public String getAsciiCountry() {
        return asciiCountry;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Matching is exact and case-sensitive: "H" and "H!" are distinct codes, and null or any
     * unlisted code such as "h" falls back to detail_label_default.
     */
    public int getPaymentLabel() {
        if (paymentMethod == null) {
            return R.string.detail_label_default;
        }
        switch (paymentMethod) {
            case "H":
                return R.string.detail_label_hotovost;
            case "H!":
                return R.string.detail_label_hotovost_povinna;
            case "F":
                return R.string.detail_label_faktura;
            case "Z":
                return R.string.detail_label_faktura_zberna;
        }
        return R.string.detail_label_default;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getAsciiStreet2() {
        return asciiStreet2;
    }

    public String getAsciiStreet() {
        return asciiStreet;
    }

    public String getWww() {
        return www;
    }

    /**
     * The ItemInfo label slot carries the e-mail address.
     */
    @Override
    public String getLabel() {
        return email;
    }

    /**
     * The subtitle is the city and street text built by getAddress, possibly "".
     */
    @Override
    public String getSubtitle() {
        return getAddress();
    }

    /**
     * The kind slot carries the ASCII full name from getFullAsciiName.
     */
    @Override
    public String getKind() {
        return getFullAsciiName();
    }

    public String getName() {
        return name;
    }

    public String getAsciiName() {
        return asciiName;
    }

    public String getDiscountCard() {
        return discountCard;
    }

    /**
     * True when at least one of email, phone or mobile is non-null and non-empty; fax and www do
     * not count.
     */
    public boolean hasContactInfo() {
        return (email != null && !email.isEmpty())
                || (phone != null && !phone.isEmpty())
                || (mobile != null && !mobile.isEmpty());

    }

    /**
     * Maps each known key to one setter; unknown keys are ignored and a null key throws
     * NullPointerException from the string switch. ID, LINKAPOR, SPLATNOST, CENOVAHLADINA,
     * PERCZLAVY and DLZNIKDPH go through FormatUtils parsers, and every other key is stored as
     * given.
     */
    @Override
    protected void onProperty(String key, String value) {
        switch (key) {
            case "ID":
                // Sets partnerId first and then copies it into remoteId through getId, so both
                // hold the same parsed value; swapping the two calls would copy the previous id.
                setPartnerId(FormatUtils.parseLong(value));
                setRemoteId(getId());
                break;
            case "ICO":
                setIco(value);
                break;
            case "DIC":
                setDic(value);
                break;
            case "ICDPH":
                setVatId(value);
                break;
            case "X_NAZOV":
                setName(value);
                break;
            case "X_NAZOV_ASCII":
                setAsciiName(value);
                break;
            case "ULICA":
                setStreet(value);
                break;
            case "ULICA2":
                setStreet2(value);
                break;
            case "PSC":
                setZip(value);
                break;
            case "OBEC":
                setCity(value);
                break;
            case "STAT":
                setCountry(value);
                break;
            case "ULICA_ASCII":
                setAsciiStreet(value);
                break;
            case "ULICA2_ASCII":
                setAsciiStreet2(value);
                break;
            case "OBEC_ASCII":
                setAsciiCity(value);
                break;
            case "STAT_ASCII":
                setAsciiCountry(value);
                break;
            case "TELEFON":
                setPhone(value);
                break;
            case "FAX":
                setFax(value);
                break;
            case "MOBIL":
                setMobile(value);
                break;
            case "EMAIL":
                setEmail(value);
                break;
            case "WWW":
                setWww(value);
                break;
            case "LINKA":
                setLink(value);
                break;
            case "LINKAPOR":
                setLinkPriority(FormatUtils.parseInt(value));
                break;
            case "SPLATNOST":
                setDueDays(FormatUtils.parseInt(value));
                break;
            case "CENOVAHLADINA":
                setPriceLevel(FormatUtils.parseInt(value));
                break;
            case "PERCZLAVY":
                setDiscountPercent(FormatUtils.parseDouble(value));
                break;
            case "DLZNIKDPH":
                setVatDebtor(FormatUtils.parseBoolean(value));
                break;
            case "KONTAKTOSOBA":
                setContactPerson(value);
                break;
            // DRUH fills the type field that getTypeCode and getTypeLabel read.
            case "DRUH":
                setType(value);
                break;
            case "NAZOV1":
                setName1(value);
                break;
            case "NAZOV1_ASCII":
                setName1Ascii(value);
                break;
            case "NAZOV2":
                setName2(value);
                break;
            case "NAZOV2_ASCII":
                setName2Ascii(value);
                break;
            case "ZAKKARTA":
                setDiscountCard(value);
                break;
            case "SPOSOBUHRADY":
                setPaymentMethod(value);
                break;
        }
    }

    public void setVatDebtor(boolean vatDebtor) {
        this.vatDebtor = vatDebtor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDic(String dic) {
        this.dic = dic;
    }

    /**
     * The ItemInfo price slot carries the discount percent, not a price.
     */
    @Override
    public double getPrice() {
        return getDiscountPercent();
    }

    /**
     * Each constant pairs a label resource with the code stored in type; SupplierClient's code is
     * the empty string, so an empty type is a valid code distinct from null.
     */
    public enum PartnerType {
        SupplierClient(R.string.form_adresar_type_supplier_and_client, ""),
        Supplier(R.string.form_adresar_type_supplier, "D"),
        Client( R.string.form_adresar_type_client, "O"),
        Other(R.string.form_adresar_type_other, "I"),
        Discarded(R.string.form_adresar_type_discarded, "X"),;

        private final int labelRes;
        private final String code;

        PartnerType(int labelRes, String code) {
            this.labelRes = labelRes;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public int getLabelRes() {
            return labelRes;
        }

        /**
         * Uses its own switch rather than the constants' code fields, so a new constant needs a
         * matching case here; null and unknown codes return null.
         */
        public static PartnerType fromCode(String code) {
            if (code == null) {
                return null;
            }
            switch (code) {
                case "O":
                    return Client;
                case "D":
                    return Supplier;
                case "X":
                    return Discarded;
                case "I":
                    return Other;
                case "":
                    return SupplierClient;
            }

            return null;
        }
    }
}
