/*
 * Represents one contact row that belongs to a partner through firmId, filled key by key through
 * onProperty with ID also copied into remoteId. Once attachSession binds a DaoSession, getPartner
 * loads the owning Partner and keeps it until firmId changes. The ItemReference methods reuse
 * existing fields, such as the e-mail as label and the ASCII full name as kind.
 * Partner.getPrimaryContact reads hasCode and isDefault to pick a partner's main contact.
 */
package order;

import android.text.TextUtils;

import app.contact2.PropertyReader;
import app.model6.ItemReference;
import app.model6.RemoteEntity;
import app.schema.DaoSession;
import app.util.FormatUtils;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.dao.AdrkontaktDao;

public class PartnerContact extends PropertyReader implements RemoteEntity, ItemReference {
    private Long contactId;
    /**
     * Key of the owning partner; getPartner compares it with cachedFirmId to decide whether to
     * load again.
     */
    private Long firmId;
    private String code;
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
    private String countryCode;
    private String phone;
    private String fax;
    private String mobile;
    private String email;
    private String www;
    private String link;
    private int linkPriority;
    private String contactPerson;
    private String contactPersonAscii;
    private Long remoteId;
    private boolean enabled;
    private String name1;
    private String name1Ascii;
    private String name2;
    private String name2Ascii;
    private String discountCard;
    /**
     * Set from PREDVOLENY; together with a non-empty code it makes this the contact that
     * Partner.getPrimaryContact returns.
     */
    private boolean isDefault;

    /**
     * Transient, so Java serialization drops the session and DAO; attachSession must run again
     * before getPartner can load.
     */
    private transient DaoSession daoSession;

    private transient AdrkontaktDao dao;

    /**
     * partner and cachedFirmId form the getPartner cache: cachedFirmId records which firmId the
     * partner was loaded for, and null means nothing is cached.
     */
    private Partner partner;
    private Long cachedFirmId;

    /**
     * Builds one SQL expression joining five ASCII columns with single spaces through the ||
     * operator; the column names come from the DAO properties, so the text follows any change
     * there.
     */
    public static final String SEARCH_NAME =
            AdrkontaktDao.Properties.X_Nazov_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.Nazov1_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.Nazov2_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.Obec_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.Ulica_ASCII.columnName;
    /**
     * Like SEARCH_NAME but starts with the code and the ASCII contact person and leaves out city
     * and street, so a match can come from the code value.
     */
    public static final String SEARCH_CONTACT =
            AdrkontaktDao.Properties.Kod.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.KontaktOsoba_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.Nazov1_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.Nazov2_ASCII.columnName
                    + " || ' ' || " + AdrkontaktDao.Properties.X_Nazov_ASCII.columnName;

    public PartnerContact() {
    }

    /**
     * Sets only the key; firmId stays null, so getPartner has nothing to match until setFirmId or
     * onProperty fills it.
     */
    public PartnerContact(Long id) {
        this.contactId = id;
    }

    public PartnerContact(Long contactId, Long firmId, String code, String ico, String dic, String vatId, String name, String asciiName, String street, String street2, String zip, String city, String country, String asciiStreet, String asciiStreet2, String asciiCity, String asciiCountry, String countryCode, String phone, String fax, String mobile, String email, String www, String link, int linkPriority, String contactPerson, String contactPersonAscii, Long remoteId, boolean enabled, String name1, String name1Ascii, String name2, String name2Ascii, String discountCard, boolean isDefault) {
        // Copies every argument in declaration order and attaches no session; the partner cache
        // starts empty.
        this.contactId = contactId;
        this.firmId = firmId;
        this.code = code;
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
        this.countryCode = countryCode;
        this.phone = phone;
        this.fax = fax;
        this.mobile = mobile;
        this.email = email;
        this.www = www;
        this.link = link;
        this.linkPriority = linkPriority;
        this.contactPerson = contactPerson;
        this.contactPersonAscii = contactPersonAscii;
        this.remoteId = remoteId;
        this.enabled = enabled;
        this.name1 = name1;
        this.name1Ascii = name1Ascii;
        this.name2 = name2;
        this.name2Ascii = name2Ascii;
        this.discountCard = discountCard;
        this.isDefault = isDefault;
    }

    /**
     * Navaze session
     */
    public void attachSession(DaoSession session) {
        // Passing null detaches, after which getPartner throws DaoException whenever it needs to
        // load.
        this.daoSession = session;
        this.dao = session != null ? session.getAdrkontaktDao() : null;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Same rules as Partner.getAddress: city first, then street, or street2 only when street is
     * null or empty, joined with ", ". Example: city "A", street "B" gives "A, B".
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


    public void setName1(String name1) {
        this.name1 = name1;
    }

    public Partner getPartner() {
        // Reads firmId and cachedFirmId into locals once, so the comparison, the load and the
        // stored id all use the same values.
        final Long partnerIdLocal = this.firmId;
        final Long oldPartnerIdLocal = this.cachedFirmId;
        // Loads when nothing is cached or firmId differs. Example: firmId 5 loads partner 5 and
        // sets cachedFirmId to 5, later calls reuse it without a session, and after setFirmId(7)
        // the next call loads partner 7. While firmId is null, cachedFirmId stays null too, so
        // each call goes to the DAO.
        if (oldPartnerIdLocal == null
                || !oldPartnerIdLocal.equals(partnerIdLocal)) {
            final DaoSession session = this.daoSession;
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Partner partnerNew = session.getAdresarDao().load(partnerIdLocal);
            // Updates partner and cachedFirmId together under the lock; unlike the list caches in
            // Partner, a newer load always overwrites the cache.
            synchronized (this) {
                partner = partnerNew;
                cachedFirmId = partnerIdLocal;
            }
        }
        return partner;
    }

    public void setName1Ascii(String name1Ascii) {
        this.name1Ascii = name1Ascii;
    }

    public String getDic() {
        return dic;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setName2Ascii(String name2Ascii) {
        this.name2Ascii = name2Ascii;
    }

    public String getFax() {
        return fax;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Long getFirmId() {
        return firmId;
    }

    public void setAsciiCity(String asciiCity) {
        this.asciiCity = asciiCity;
    }

    public String getCode2() {
        return code;
    }

    public String getVatId() {
        return vatId;
    }

    /**
     * Writes the flag that Partner.getPrimaryContact checks with hasCode.
     */
    public void setDefault(boolean _default) {
        isDefault = _default;
    }

    public String getIco() {
        return ico;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContactPersonAscii() {
        return contactPersonAscii;
    }

    public void setAsciiCountry(String asciiCountry) {
        this.asciiCountry = asciiCountry;
    }

    public String getLink() {
        return link;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getLinkPriority() {
        return linkPriority;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getMobile() {
        return mobile;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getName1() {
        return name1;
    }

    public void setAsciiStreet2(String asciiStreet2) {
        this.asciiStreet2 = asciiStreet2;
    }

    public String getName1Ascii() {
        return name1Ascii;
    }

    public void setAsciiStreet(String asciiStreet) {
        this.asciiStreet = asciiStreet;
    }

    public String getName2() {
        return name2;
    }

    public void setWww(String www) {
        this.www = www;
    }

    public String getName2Ascii() {
        return name2Ascii;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prefers name1 and name2 joined by FormatUtils.joinNonEmpty, then name; null and "" count as
     * empty, so the result is never null.
     */
    public String getFullName() {
        String name = FormatUtils.joinNonEmpty(name1, name2);

        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        if (!TextUtils.isEmpty(this.name)) {
            return this.name;
        }

        return "";
    }

    @Override
    public Long getId() {
        return contactId;
    }

    public void setAsciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    /**
     * Same fallback order over the ASCII fields: joined name1Ascii and name2Ascii, then asciiName,
     * then "".
     */
    public String getFullAsciiName() {
        String name = FormatUtils.joinNonEmpty(name1Ascii, name2Ascii);

        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        if (!TextUtils.isEmpty(asciiName)) {
            return asciiName;
        }

        return "";
    }

    public String getCity() {
        return city;
    }

    public void setDiscountCard(String discountCard) {
        this.discountCard = discountCard;
    }


    public String getAsciiCity() {
        return asciiCity;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getZip() {
        return zip;
    }

    public Long getRemoteId() {
        return remoteId;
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

    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        // The ItemReference code slot carries the full name, not the KOD value; getCode2 and
        // getDisplayName return the KOD value.
        return getFullName();    }

    public String getAsciiName() {
        return asciiName;
    }

    public String getDiscountCard() {
        return discountCard;
    }

    /**
     * True only for a non-null, non-empty code; Partner.getPrimaryContact requires this alongside
     * isDefault.
     */
    public boolean hasCode() {
        return !TextUtils.isEmpty(code);
    }

    @Override
    public String getDisplayName() {
        return getCode2();
    }

    public void setDic(String dic) {
        this.dic = dic;
    }

    /**
     * The ItemReference kind slot carries the ASCII full name from getFullAsciiName.
     */
    @Override
    public String getKind() {
        return getFullAsciiName();
    }

    /**
     * The label slot carries the e-mail address, which may be null.
     */
    @Override
    public String getLabel() {
        return email;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirmId(Long firmId) {
        this.firmId = firmId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPersonAscii(String contactPersonAscii) {
        this.contactPersonAscii = contactPersonAscii;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkPriority(int linkPriority) {
        this.linkPriority = linkPriority;
    }

    /**
     * Unboxes getId, so calling it while contactId is null throws NullPointerException.
     */
    @Override
    public long getItemId() {
        return getId();
    }

    /**
     * Unknown keys are ignored and a null key throws NullPointerException from the string switch;
     * FIRMAID, LINKAPOR, PREDVOLENY and ID go through FormatUtils parsers, and the rest are stored
     * as text. No key sets enabled.
     */
    @Override
    protected void onProperty(String propertyName, String value) {
        switch (propertyName) {
            // A FIRMAID that differs from cachedFirmId makes the next getPartner call load again.
            case "FIRMAID":
                setFirmId(FormatUtils.parseLong(value));
                break;
            case "KOD":
                setCode(value);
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
            case "KONTAKTOSOBA":
                setContactPerson(value);
                break;
            case "KONTAKTOSOBA_ASCII":
                setContactPersonAscii(value);
                break;
            case "KODSTATU":
                setCountryCode(value);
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
            case "PREDVOLENY":
                setDefault(FormatUtils.parseBoolean(value));
                break;
            // Sets contactId first and then copies it into remoteId through getId, so both hold
            // the same parsed value; swapping the calls would copy the previous id.
            case "ID":
                setContactId(FormatUtils.parseLong(value));
                setRemoteId(getId());
                break;
        }
    }
}
