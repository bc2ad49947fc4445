/*
 * Models one stored business document (an order, issue movement, goods receipt, transfer or sale)
 * together with its line items, and turns it into the text or XML payload and file name used for
 * export. The static factory create seeds a new document from application and ACS preferences for
 * a one-letter type. applyValues, setReferences and reset then fill or clear the partner and
 * reference fields. serialize picks one of four encoders from the type string, the VAT-mode string
 * and an ACS setting. Items and persistence go through a DaoSession and DokladDao that
 * attachSession must supply first; without them getItems and persist throw DaoException, and the
 * state setters only change memory.
 */
package order;

import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import de.greenrobot.dao.DaoException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.util.FormatUtils;
import app.util.LogUtils;
import app.util.XmlUtils;
import app.model6.DocumentRecord;
import app.model6.DocumentType;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.model6.RemoteEntity;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.schema.DaoSession;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.DokladDao;
import util.ValueUtils;

public class Order implements RemoteEntity, DocumentRecord {
    /**
     * SQL text expression for searching documents: the type column, then the two ASCII name
     * columns, joined by single spaces. In SQL, concatenating a NULL with || yields NULL, so
     * COALESCE swaps a missing name for a space and keeps the type searchable.
     */
    public static final String SEARCH_CLAUSE = DokladDao.Properties.Typ.columnName + " || ' ' || COALESCE( "
            + DokladDao.Properties.AdresarNazov_ASCII.columnName + ", ' ' ) || ' ' || COALESCE( "
            + DokladDao.Properties.AdrkontaktNazov_ASCII.columnName + ", ' ' )";
    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient DokladDao myDao;
    /**
     * Primary key; null until the row exists. getItems queries items by this value.
     */
    private Long orderId;

    private String type;

    private String state;

    private Date createdDate;

    private Long firmId;

    private Date deliveryDate;

    private Date orderDate;

    /**
     * Set by create from the per-type price lock preference; other code here does not read it
     * except through isFlagged.
     */
    private boolean flagged;

    /** Typ Ceny s_DPH/bez_DPH/bez_ceny/s_cenou */
    private String vatMode;

    /**
     * Price level taken from preferences at creation; applyValues replaces it only with a non-zero
     * partner value, and reset restores the preference default.
     */
    private int priceLevel;

    private String note;

    private String customerName;

    private String customerAddress;

    private String reference;

    private String deliveryAddress;

    private String storeName;

    /**
     * applyValues stores the partner's percentage discount here, capped by the ACS per-item limit.
     */
    private double total;

    private String contactPerson;

    /** Order reference number. */
    private String orderNumber;

    private Long parentId;

    private String paymentType;

    private int printCount;

    private boolean priority;

    private String extraInfo;

    /**
     * Lazily loaded item cache. null means "not loaded yet", so resetItems forces the next
     * getItems to query again.
     */
    private List<OrderItem> items;

    public Order() {
    }

    /**
     * Plain field-by-field assignment with no validation or defaults. The parameter order differs
     * from the field declaration order, so check positions when calling it.
     */
    public Order(Long orderId, String type, String state, Date createdDate, Date deliveryDate,
                 Date orderDate, boolean flagged, String vatMode, int priceLevel, String note,
                 Long firmId, String customerName, String customerAddress, String reference,
                 String deliveryAddress, String storeName, double total,
                 String contactPerson, String orderNumber, Long parentId, String paymentType,
                 int printCount, boolean priority, String extraInfo) {
        this.orderId = orderId;
        this.type = type;
        this.state = state;
        this.createdDate = createdDate;
        this.deliveryDate = deliveryDate;
        this.orderDate = orderDate;
        this.flagged = flagged;
        this.vatMode = vatMode;
        this.priceLevel = priceLevel;
        this.note = note;
        this.firmId = firmId;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.reference = reference;
        this.deliveryAddress = deliveryAddress;
        this.storeName = storeName;
        this.total = total;
        this.contactPerson = contactPerson;
        this.orderNumber = orderNumber;
        this.parentId = parentId;
        this.paymentType = paymentType;
        this.printCount = printCount;
        this.priority = priority;
        this.extraInfo = extraInfo;
    }

    /**
     * Builds an unsaved document for a one-letter type, with both dates set to now, an empty
     * state, zero total and print count, and the preference price level. The id, type, firm and
     * all text fields stay null. isOrder, isSale and the other type tests compare against the type
     * string, so they all return false until setType is called.
     */
    public static Order create(char type) {
        String typCenyVydaj;
        String paymentType = null;
        AppPreferences settings = MKValnevoApplication.getComponent().getPreferences();
        AcsSettings localSettings = MKValnevoApplication.getComponent().getAcsSettings();
        boolean locked;

        // Each case chooses the VAT/price mode and whether prices are locked. For example, 'E'
        // with free price on and issue price enabled gives the preference mode, the preference
        // payment type and flagged = true.
        switch (type) {
            case 'T':
                // goods transfer
                typCenyVydaj = "bez_ceny";
                locked = false;
                break;
            case 'V':
            case 'O':
                // movement / order
                typCenyVydaj = settings.getTypCenyVydaj();
                // Prices are locked only when the global free-price preference and the
                // movement-specific ACS switch are both on.
                locked = settings.isVolnaCena() && localSettings.isIssuePriceMovementEnabled();
                break;
            case 'E': {
                // sales registry
                typCenyVydaj = settings.getTypCenyVydaj();
                paymentType = settings.getDaldenorPaymentType();
                locked = settings.isVolnaCena() && localSettings.isIssuePriceEnabled();
                break;
            }
            case 'P': {
                // goods receipt
                if (settings.isTypCenyPrijem()) {
                    typCenyVydaj = "s_cenou";
                } else {
                    typCenyVydaj = "bez_ceny";
                }
                locked = settings.isVolnaCena() && localSettings.isReceiptPriceEnabled();
                break;
            }
            // An unknown type gets a null VAT mode. getVatCode and typeCode switch on strings, and
            // a switch on a null String throws NullPointerException.
            default:
                typCenyVydaj = null;
                locked = false;
        }

        // Priority is set only for 'O', and only when the order-priority preference is on. The
        // payment type is non-null only for 'E'.
        return new Order(
                null,                          // orderId
                null,                          // type
                "",                            // state
                new Date(),                    // createdDate
                new Date(),                    // deliveryDate
                null,                          // orderDate
                locked,                        // flagged
                typCenyVydaj,      // vatMode
                settings.getPriceLevel(),      // priceLevel
                null,                          // note
                null,                          // firmId
                null,                          // customerName
                null,                          // customerAddress
                null,                          // reference
                null,                          // deliveryAddress
                null,                          // storeName
                0,                             // total
                null,                          // contactPerson
                null,                          // orderNumber
                null,                          // parentId
                paymentType,                   // paymentType
                0,                             // printCount
                (type == 'O') && settings.isObjPriority(), // priority
                null                           // extraInfo
        );
    }

    /**
     * Returns the note up to the first newline, or the whole note if it has none, so "ab\ncd"
     * gives "ab". The note must be non-null.
     */
    private String firstNoteLine() {
        int pos = note.indexOf('\n');
        if (pos == -1) pos = note.length();
        return note.substring(0, pos);
    }

    /**
     * Maps the four values onto reference, delivery address, store name and contact person, in
     * that order. submit passes four nulls to clear them all.
     */
    private void setReferences(String code, String title, String reference1, String label) {
        setReference(code);
        setDeliveryAddress(title);
        setStoreName(reference1);
        setContactPerson(label);
    }

    /**
     * Transfer export: one item code per CRLF-terminated line, with nothing else written.
     */
    private String toTxtLines() {
        StringBuilder dataBuilder = new StringBuilder();
        List<OrderItem> items = getItems();
        // Walks from the end of the list, so the last item comes out first. toTxt and both XML
        // encoders use the same reverse order.
        for (ListIterator<OrderItem> iterator = items.listIterator(items.size()); iterator.hasPrevious(); ) {
            OrderItem dokladItem = iterator.previous();
            dataBuilder.append(dokladItem.getCode());
            dataBuilder.append("\r\n");
        }
        return dataBuilder.toString();
    }

    /**
     * Numeric price type for export: "bez_DPH" gives 0, "s_DPH" gives 2, and any other non-null
     * mode, such as "s_cenou", gives -1.
     */
    private int getVatCode() {
        switch (vatMode) {
            case "bez_DPH":
                // bez DPH: 0
                return 0;
            case "s_DPH":
                // s DPH: 2
                return 2;
            default:
                return -1;
        }
    }

    /**
     * Key=value text export with CRLF line endings: optional header lines, then one item per line
     * as plu;quantity, with optional price and discount fields.
     */
    private String toTxt() {
        // Orders always go through toXmlOrder, and serialize checks isOrder before reaching here.
        if (isOrder()) {
            throw new IllegalStateException("Objednavka cannot be serialized to .txt");
        }

        StringBuilder data = new StringBuilder();
        // The store line is written only under a firm. With firmId 5 and storeName "A" the output
        // starts with "firmaid=5" and then "prevadzka=A".
        if (firmId != null) {
            data.append("firmaid=").append(firmId).append("\r\n");
            if (storeName != null) {
                data.append("prevadzka=").append(storeName).append("\r\n");
            }
        }
        if (note != null && !note.isEmpty()) {
            // Newlines become "&#xA;" so a multi-line note stays on its single poznamka= line.
            data.append("poznamka=").append(note.replaceAll("\\n", "&#xA;")).append("\r\n");
        }
        // Item prices are written only when the typceny line was emitted: the document must have
        // prices and be either a receipt or a V/O type.
        boolean includePrice = false;
        if (hasPrice()) {
            // With firmId 5 and no other headers, an "s_DPH" issue movement adds the line
            // typceny=2.
            if (isReceipt() || hasDocumentPrice()) {
                data.append("typceny=").append(getVatCode()).append("\r\n");
                includePrice = true;
            }

            if (hasDocumentPrice()) {
                int val = getPriceLevel();
                // The price level is written only when it differs from the current preference. A
                // document at level 2 exported while the preference is 1 gets cenovahladina=2.
                if (MKValnevoApplication.getComponent().getPreferences().getPriceLevel() != val) {
                    // write only if different from defaults
                    data.append("cenovahladina=").append(val).append("\r\n");
                }
            }
        }

        // The user id is added only while a session user is logged in.
        if (MKValnevoApplication.getSessionManager().isLoggedIn()) {
            data.append("uzivatelid=").append(MKValnevoApplication.getSessionManager().getUserId()).append("\r\n");
        }

        List<OrderItem> items = getItems();
        // A line reads plu;quantity, then ;price when prices are included and the item is enabled,
        // then ;;discount when the discount is non-zero. Plu 123, quantity 2.0, price 1.5 and
        // discount 10.0 give "123;2.0;1.5;;10.0".
        for (ListIterator<OrderItem> iterator = items.listIterator(items.size()); iterator.hasPrevious(); ) {
            OrderItem dokladItem = iterator.previous();
            data.append(dokladItem.getPlu())
                    .append(";")
                    .append(dokladItem.getQuantity());
            // The discount is nested inside the enabled-item check, so a disabled item never gets
            // a price or a discount.
            if (includePrice && dokladItem.isEnabled()) {
                data.append(";")
                        .append(dokladItem.getPrice());
                if (dokladItem.getDiscountPercent() != 0.0)
                    data.append(";;")
                            .append(dokladItem.getDiscountPercent());

            }
            data.append("\r\n");
        }
        return data.toString();
    }

    /**
     * XML cart export: a data root holding one kosik header (note and firm id) and a pohyby list
     * with one pohyb per item.
     */
    private String toXmlCart() {
        String retval;
        try {
            Document acsDoc = XmlUtils.newDocument();
            // create data
            Element dataElement = acsDoc.createElement("data");
            acsDoc.appendChild(dataElement);

            {
                // The header always carries both elements. The note comes from getNote2, and the
                // firm id is formatted by FormatUtils even when it is null.
                Element cartElement = acsDoc.createElement("kosik");
                Element noteElement = acsDoc.createElement("poznamka");
                noteElement.appendChild(acsDoc.createTextNode(getNote2()));
                cartElement.appendChild(noteElement);

                Element element = acsDoc.createElement("firmaid");
                element.appendChild(acsDoc.createTextNode(FormatUtils.formatLong(firmId)));
                cartElement.appendChild(element);

                dataElement.appendChild(cartElement);
            }
            Element pohybyElement = acsDoc.createElement("pohyby");
            // Unlike toTxt, prices depend only on hasPrice and not on the document type.
            boolean includePrice = hasPrice();

            List<OrderItem> items = getItems();
            for (ListIterator<OrderItem> iterator = items.listIterator(items.size()); iterator.hasPrevious(); ) {
                OrderItem dokladItem = iterator.previous();
                Element pohybElement = acsDoc.createElement("pohyb");

                Element plz = acsDoc.createElement("plu");
                plz.appendChild(acsDoc.createTextNode(FormatUtils.formatLong(dokladItem.getPlu())));
                pohybElement.appendChild(plz);

                Element pocet = acsDoc.createElement("pocet");
                pocet.appendChild(acsDoc.createTextNode(Double.toString(dokladItem.getQuantity())));
                pohybElement.appendChild(pocet);

                if (includePrice) {
                    Element element = acsDoc.createElement("cena");
                    element.appendChild(acsDoc.createTextNode(Double.toString(dokladItem.getPrice())));
                    pohybElement.appendChild(element);

                    if (dokladItem.getDiscountPercent() != 0.0) {
                        element = acsDoc.createElement("perczlavy");
                        element.appendChild(acsDoc.createTextNode(Double.toString(dokladItem.getDiscountPercent())));
                        pohybElement.appendChild(element);
                    }

                    // A fixed-price marker "A" is added for enabled items, but only inside the
                    // priced branch.
                    if (dokladItem.isEnabled()) {
                        element = acsDoc.createElement("pevnacena");
                        element.appendChild(acsDoc.createTextNode("A"));
                        pohybElement.appendChild(element);
                    }
                }

                pohybyElement.appendChild(pohybElement);
            }
            dataElement.appendChild(pohybyElement);
            retval = XmlUtils.toXmlString(acsDoc);
        } catch (ParserConfigurationException | TransformerException e) {
            // A failure to build or serialize the XML is logged, and an empty string is returned
            // instead of an exception.
            LogUtils.logException(e);
            retval = "";
        }
        return retval;
    }

    /**
     * XML order export. The data root carries description, timestamp and optional contact
     * attributes, and one objednavka element holds header attributes plus a pohyb child per item.
     */
    private String toXmlOrder() {
        String retval;
        try {
            Document acsDoc = XmlUtils.newDocument();
            // create data
            Element dataElement = acsDoc.createElement("data");
            // The description attribute is "export z " followed by the terminal name from
            // preferences.
            Attr descriptionAttr = acsDoc.createAttribute("popis");
            descriptionAttr.setValue("export z "
                    + MKValnevoApplication.getComponent().getPreferences().getTerminalName());
            dataElement.setAttributeNode(descriptionAttr);
            Attr timestampAttr = acsDoc.createAttribute("datumcas");
            timestampAttr.setValue(DateFormats.dateTimeFormat.format(new Date()));
            dataElement.setAttributeNode(timestampAttr);
            // The contact attribute appears only when the e-mail preference is on and a contact
            // person is set.
            if (MKValnevoApplication.getComponent().getPreferences().isObjEmail() && contactPerson != null) {
                Attr contactAttr = acsDoc.createAttribute("kontakt");
                contactAttr.setValue(contactPerson);
                dataElement.setAttributeNode(contactAttr);
            }
            acsDoc.appendChild(dataElement);
            {
                Element cartElement = acsDoc.createElement("objednavka");
                Attr dateAttr = acsDoc.createAttribute("datum");
                dateAttr.setValue(DateFormats.defaultFormat.format(createdDate));
                cartElement.setAttributeNode(dateAttr);
                Attr deliveryDateAttr = acsDoc.createAttribute("datumdodania");
                deliveryDateAttr.setValue(DateFormats.defaultFormat.format(deliveryDate));
                cartElement.setAttributeNode(deliveryDateAttr);
                Attr firmIdAttr = acsDoc.createAttribute("firmaid");
                firmIdAttr.setValue(FormatUtils.formatLong(firmId));
                cartElement.setAttributeNode(firmIdAttr);
                Attr storeAttr = acsDoc.createAttribute("prevadzka");
                // Store name and note default to "" so both attributes are always present.
                storeAttr.setValue(storeName != null ? storeName : "");
                cartElement.setAttributeNode(storeAttr);
                Attr memoAttr = acsDoc.createAttribute("memo1");
                // Newlines in the note are replaced with the literal text &#xA; before it is set
                // as the attribute value.
                memoAttr.setValue(note != null ? note.replaceAll("\\n", "&#xA;") : "");
                cartElement.setAttributeNode(memoAttr);
                Attr currencyAttr = acsDoc.createAttribute("mena");
                currencyAttr.setValue(MKValnevoApplication.getComponent().getPreferences().getCurrency());
                cartElement.setAttributeNode(currencyAttr);

                if (orderNumber != null) {
                    Attr numberAttr = acsDoc.createAttribute("cislo");
                    numberAttr.setValue(orderNumber);
                    cartElement.setAttributeNode(numberAttr);
                }

                // typceny is written whenever the document has prices, using the same mapping as
                // getVatCode.
                if (hasPrice()) {
                    Attr vatAttr = acsDoc.createAttribute("typceny");
                    vatAttr.setValue(FormatUtils.formatInt(getVatCode()));
                    cartElement.setAttributeNode(vatAttr);
                }

                // Only the "FAK" and "HOT" payment types are exported, reduced to their first
                // letter: "FAK" gives "F" and "HOT" gives "H". Other codes leave the attribute
                // out.
                if (paymentType != null &&
                        (paymentType.equals("FAK") ||
                                paymentType.equals("HOT"))) {
                    Attr paymentAttr = acsDoc.createAttribute("fakturahotovost");
                    paymentAttr.setValue(paymentType.substring(0, 1));
                    cartElement.setAttributeNode(paymentAttr);
                }

                // The user id is taken from the session manager and is written only while logged
                // in.
                if (MKValnevoApplication.getSessionManager().isLoggedIn()) {
                    Attr userAttr = acsDoc.createAttribute("uzivatelid");
                    userAttr.setValue(MKValnevoApplication.getSessionManager().getUserId().toString());
                    cartElement.setAttributeNode(userAttr);
                }

                // The priority attribute is written as "A" and only when true; a missing attribute
                // means not priority.
                if (priority) {
                    Attr priorityAttr = acsDoc.createAttribute("prioritny");
                    priorityAttr.setValue("A");
                    cartElement.setAttributeNode(priorityAttr);
                }

                dataElement.appendChild(cartElement);

                boolean includePrice = hasPrice();
                List<OrderItem> items = getItems();
                // Item attributes follow the same rules as toXmlCart, but as attributes on pohyb
                // children of the order element, with the plu under the name oznacenie.
                for (ListIterator<OrderItem> iterator = items.listIterator(items.size()); iterator.hasPrevious(); ) {
                    OrderItem dokladItem = iterator.previous();
                    Element pohybElement = acsDoc.createElement("pohyb");

                    Attr pluAttr = acsDoc.createAttribute("oznacenie");
                    pluAttr.setValue(FormatUtils.formatLong(dokladItem.getPlu()));
                    pohybElement.setAttributeNode(pluAttr);
                    Attr quantityAttr = acsDoc.createAttribute("pocet");
                    quantityAttr.setValue(Double.toString(dokladItem.getQuantity()));
                    pohybElement.setAttributeNode(quantityAttr);

                    if (includePrice) {
                        Attr priceAttr = acsDoc.createAttribute("cena");
                        priceAttr.setValue(Double.toString(dokladItem.getPrice()));
                        pohybElement.setAttributeNode(priceAttr);

                        if (dokladItem.getDiscountPercent() != 0.0) {
                            Attr discountAttr = acsDoc.createAttribute("perczlavy");
                            discountAttr.setValue(Double.toString(dokladItem.getDiscountPercent()));
                            pohybElement.setAttributeNode(discountAttr);
                        }

                        if (dokladItem.isEnabled()) {
                            Attr fixedPriceAttr = acsDoc.createAttribute("pevnacena");
                            fixedPriceAttr.setValue("A");
                            pohybElement.setAttributeNode(fixedPriceAttr);
                        }
                    }

                    cartElement.appendChild(pohybElement);
                }
            }
            retval = XmlUtils.toXmlString(acsDoc);
        } catch (ParserConfigurationException | TransformerException e) {
            LogUtils.logException(e);
            retval = "";
        }
        return retval;
    }

    /**
     * Copies partner identity and terms onto the document. A sale with an empty payment type falls
     * back to the preference payment type. For sales and V/O documents the discount is capped and
     * stored in total. A non-zero price level replaces the current one.
     */
    private void applyValues(long remoteId, String remoteCode, String title, String sign,
                             String paymentType, double percentDiscount, int priceLevel) {
        setFirmId(remoteId);
        setCustomerName(remoteCode);
        setCustomerAddress(title);
        setContactPerson(sign);

        // For a sale, paymentType must be non-null, since isEmpty is called on it. For other types
        // the check short-circuits before isEmpty and null passes through unchanged.
        if (isSale() && paymentType.isEmpty()) {
            paymentType = MKValnevoApplication.getComponent().getPreferences().getDaldenorPaymentType();
        }
        setPaymentType(paymentType);

        // Receipts and transfers keep their total untouched.
        if (hasDocumentPrice() || isSale()) {
            AcsSettings set = MKValnevoApplication.getComponent().getAcsSettings();
            float limit;
            if (isSale()) {
                limit = set.getIssueMaxPerItem();
            } else if (hasDocumentPrice()) {
                limit = set.getMovementIssueMaxPerItem();
            } else {
                limit = 0;
            }

            // A limit of 0 means no cap. With a limit of 15 and a partner discount of 20, the
            // stored value is 15; a discount of 10 stays 10.
            if ((limit != 0) && (percentDiscount > limit)) {
                percentDiscount = limit;
            }
            setTotal(percentDiscount);
        }

        // A level of 0 means "not set" and keeps the current or default level.
        if (priceLevel != 0) {
            setPriceLevel(priceLevel);
        }
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    /**
     * Partner data goes through applyValues, so the sale payment fallback and the discount cap
     * apply here too.
     */
    public void copyFrom(Partner that) {
        applyValues(
                that.getId(),
                that.getFullName(),
                that.getFullAsciiName(),
                that.getContactPerson(),
                that.getPaymentMethod(),
                that.getDiscountPercent(),
                that.getPriceLevel()
        );
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Picks the encoder by type. Checking isOrder first matters because hasDocumentPrice is also
     * true for "O", and toTxt throws for orders.
     */
    public String serialize() {
        final AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();
        String retval;
        if (isOrder()) {
            retval = toXmlOrder();
        } else if (hasDocumentPrice() && settings.isIssueBasketsEnabled()) {
            retval = toXmlCart();
        } else if (isTransfer()) {
            retval = toTxtLines();
        } else {
            retval = toTxt();
        }
        return retval;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getReference() {
        return reference;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * @deprecated use getPriceFor(AcsSettings)
     */
    @Deprecated
    public int getVatRate() {
        // Same result as getPriceFor(AcsSettings), using the application-wide ACS settings.
        return getPriceFor(MKValnevoApplication.getComponent().getAcsSettings());
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Receipts map to the warehouse place. Other documents map to the sales-unit place when the
     * VAT mode is "s_DPH", and to the base-unit place otherwise.
     */
    public int getPriceFor(AcsSettings set) {
        if (isReceipt()) {
            return set.getMovementPlaceWarehouse();
        } else if (isVatWithVat()) {
            return set.getMovementPlaceAheadSalesUnit();
        } else {
            return set.getMovementPlaceAheadBaseUnit();
        }
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Maps the payment type to a label string resource, using the preference payment type when the
     * field is null. Unknown codes get the cash label.
     */
    public int getPaymentLabelRes() {
        String payment = paymentType;
        if (payment == null) {
            payment = MKValnevoApplication.getComponent().getPreferences().getDaldenorPaymentType();
        }
        switch (payment) {
            case "H":
                return R.string.detail_label_hotovost;
            case "D":
                return R.string.detail_label_dodaci_list;
            case "F":
            case "FAK":
                return R.string.detail_label_faktura;
            // "Z" maps to the same invoice label as "F" here. paymentLabelRes gives it a separate
            // label.
            case "Z":
                return R.string.detail_label_faktura;
            default:
                return R.string.detail_label_hotovost;
        }
    }

    public void setContactPerson(String contactsPerson) {
        this.contactPerson = contactsPerson;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    /**
     * Sets the state to "Ch."; isChanged tests for it. The row is updated only when a session is
     * attached; otherwise the change stays in memory.
     */
    public void markChanged() {
        setState("Ch.");
        if (daoSession != null) {
            persist();
        }
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Builds an export file name: the typeCode prefix, type-specific parts, "_", a timestamp and
     * ".txt", with every run of whitespace turned into one underscore.
     */
    public String buildFileName() {
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(typeCode());
        // Worked case: type "P", firmId 7, customerName "ACME Ltd", storeName null and note
        // "first\nsecond" give "PRI_ACME Ltd(first)_<timestamp>.txt", which becomes
        // "PRI_ACME_Ltd(first)_<timestamp>.txt".
        if ((hasDocumentPrice() || isReceipt()) && firmId != null) {
            fileNameBuilder.append("_");
            fileNameBuilder.append(customerName);
            if (storeName != null) {
                fileNameBuilder.append("_");
                fileNameBuilder.append(reference);
            }
            if (note != null) {
                String line1 = firstNoteLine();
                fileNameBuilder.append("(");
                fileNameBuilder.append(line1);
                fileNameBuilder.append(")");
            }
        } else if (isTransfer()) {
            fileNameBuilder.append("_");
            if (firmId != null) {
                fileNameBuilder.append(firmId);
            }
            fileNameBuilder.append("_");
            if (storeName != null) {
                fileNameBuilder.append(storeName);
            }
        } else if (note != null) {
            // Note - push first line only
            String line1 = firstNoteLine();
            fileNameBuilder.append("_");
            fileNameBuilder.append(line1);
        }
        fileNameBuilder.append("_");
        // The timestamp uses the current time, not the document dates, so two calls can produce
        // different names.
        fileNameBuilder.append(DateFormats.fileTimestampFormat.format(new Date(System.currentTimeMillis())));
        fileNameBuilder.append(".txt");

        // If name contains white spaces, replace with underscore
        String fileName = fileNameBuilder.toString();
        // The whitespace replacement also covers spaces and tabs that come from the customer name
        // or the first note line.
        fileName = fileName.replaceAll("\\s+", "_");
        return fileName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Joins the customer name and the reference, skipping null or empty parts. With only the name
     * "Ann" the result is "Ann " with a trailing space; with neither it is "".
     */
    public String getFullCustomerName() {
        String retval = "";
        if ((customerName != null) && !customerName.isEmpty()) {
            retval += customerName + " ";
        }
        if ((reference != null) && !reference.isEmpty()) {
            retval += reference;
        }
        return retval;
    }

    public void setNote2(String note) {
        this.note = note;
    }

    /**
     * Copy common values of address to document instance.
     *
     * @param item source address book entity
     */
    public void copyHeaders(PartnerContact item) {
        // Address-book values go to reference, delivery address, store name and contact person, in
        // the order setReferences uses.
        setReferences(item.getFullName(),
                item.getFullAsciiName(), item.getCode2(),
                item.getContactPerson());
    }

    @Override
    public double getWeight() {
        // Sums the raw item quantities with no unit conversion. This loads the items, so it needs
        // an attached session.
        double ret = 0;
        for (OrderItem item : getItems()) {
            ret += item.getQuantity();
        }
        return ret;
    }

    public DocumentType getPaymentKind() {
        // Cash ("HOT" or "H") is checked first, then invoice ("FAK"); any other code, or null,
        // gives DEFAULT.
        DocumentType type = DocumentType.DEFAULT;
        if (isCash()) {
            type = DocumentType.CASH;
        } else if (isInvoice()) {
            type = DocumentType.INVOICE;
        }
        return type;
    }

    @Override
    public void attachItem(ItemReference data) {
        // Code, kind, display name and label fill reference, delivery address, store name and
        // contact person.
        setReferences(data.getCode(), data.getKind(), data.getDisplayName(),
                data.getLabel());
    }

    /**
     * To-many relationship, resolved on first use (and after reset).
     */
    public List<OrderItem> getItems() {
        // A fast path with no lock once the list is cached. The query runs outside the lock, so
        // two threads may both query, but only the first result is stored and every caller then
        // gets that list.
        if (items == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession != null) {
                List<OrderItem> itemsNew = daoSession.getPolozkaDao().queryByOrderId(orderId);
                // Checking again under the lock keeps a list another thread has just stored
                // instead of replacing it.
                synchronized (this) {
                    if (items == null) {
                        items = itemsNew;
                    }
                }
            } else {
                // A detached entity cannot load items, so getWeight, the encoders and the other
                // item users also throw here.
                String msg = "Entity is detached from DAO context";
                throw new DaoException(msg);
            }
        }
        return items;
    }

    /**
     * Synchronized so it cannot interleave with the locked store in getItems. The next getItems
     * call queries the DAO again.
     */
    public synchronized void resetItems() {
        items = null;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public String getNote2() {
        return note;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Receipts map to the warehouse place. V/O documents choose the VAT or base variant from
     * vatMode, then unit or total from the flag. Any other type returns the fixed value 3.
     */
    public int getPriceFor(boolean hasPrice) {
        AcsSettings set = MKValnevoApplication.getComponent().getAcsSettings();
        if (isReceipt()) {
            return set.getMovementPlaceWarehouse();
        } else if (hasDocumentPrice() && isVatWithVat()) {
            return hasPrice ?
                    set.getMovementPlaceAheadSalesUnit() :
                    set.getMovementPlaceAheadSalesTotal();
        } else if (hasDocumentPrice() && !isVatWithVat()) {
            return hasPrice ?
                    set.getMovementPlaceAheadBaseUnit() :
                    set.getMovementPlaceAheadBaseTotal();
        } else {
            return 3;
        }
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isPriority() {
        return this.priority;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setVatMode(String vatMode) {
        this.vatMode = vatMode;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getVatMode() {
        return vatMode;
    }

    @Override
    public Long getId() {
        return orderId;
    }

    /**
     * Získa krátky kód typu dokladu.
     *
     * @return Kód typu.
     */
    public String typeCode() {
        // Short export prefix used by buildFileName. Types not listed, including "E", give "".
        // type must be non-null.
        switch (type) {
            case "I":
                return "INV";
            case "O":
                return "OBJ";
            case "P":
                return "PRI";
            case "T":
                return "TAB";
            case "V":
                return "VYD";
            default:
                return "";
        }
    }

    /**
     * Vráti rezource reťazec s popisom dokladu.
     *
     * @return Reference na internacionalizovaný prekladový reťazec.
     */
    public int typeLabelRes() {
        // Label resource for the document type. An unknown type returns 0, which is not a valid
        // resource id.
        switch (type) {
            case "E":
                return R.string.detail_label_predaj;
            case "I":
                return R.string.detail_label_inventura;
            case "O":
                return R.string.detail_label_objednavka;
            case "P":
                return R.string.detail_label_prijemka;
            case "T":
                return R.string.detail_label_tabak;
            case "V":
                return R.string.detail_label_vydajka;
            default:
                return 0;
        }
    }

    /**
     * Must be called before getItems, persist or remove. Passing null detaches the entity, so the
     * mark* methods then change only memory.
     */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.myDao = null;
        if (daoSession != null) {
            this.myDao = daoSession.getDokladDao();
        }
    }

    /**
     * An alternative payment label mapping that never falls back to preferences. null, empty or
     * unknown codes give the default label, and "H!" has its own label.
     */
    public int paymentLabelRes() {
        String code = paymentType;
        int retval = R.string.detail_label_default;
        if ((code != null) && !code.isEmpty()) {
            switch (code) {
                case "HOT":
                case "H":
                    retval = R.string.detail_label_hotovost;
                    break;
                case "Z":
                    retval = R.string.detail_label_faktura_zberna;
                    break;
                case "H!":
                    retval = R.string.detail_label_hotovost_povinna;
                    break;
                case "F":
                case "FAK":
                    retval = R.string.detail_label_faktura;
                    break;
            }
        }
        return retval;
    }

    /**
     * Clears the state so isStateEmpty becomes true, and saves it when a session is attached.
     */
    public void clearState() {
        setState("");

        if (daoSession != null) {
            persist();
        }
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * Writes the current field values through the attached DAO. It throws DaoException rather than
     * silently skipping when the entity is detached.
     */
    public void persist() {
        DokladDao dao;
        if (myDao != null) {
            // if entity is managed.
            dao = myDao;
        } else {
            String msg = "Entity is detached from DAO context";
            throw new DaoException(msg);
        }
        dao.update(this);
    }

    /**
     * "Od.+Zm." is the value isOfferChanged tests for. It is saved only when a session is
     * attached.
     */
    public void markOffer() {
        setState("Od.+Zm.");
        if (daoSession != null) {
            persist();
        }
    }

    public boolean isFlagged() {
        return flagged;
    }

    //-----------------------PROPERTY UTILITY-------------------------------------

    /**
     * Test, if current document has price information.
     *
     * @return TRUE, if current document includes price info (such as price), FALSE otherwise.
     */
    public boolean hasPrice() {
        // Any mode other than "bez_ceny", including null, counts as having prices.
        return !"bez_ceny".equals(vatMode);
    }

    @Override
    public long getCustomerId() {
        // Requires a saved id, because unboxing a null Long throws NullPointerException.
        return getId();
    }

    /**
     * Test, if the document is paid by cash.
     *
     * @return TRUE, if paymentType incidates cash selling.
     */
    public boolean isCash() {
        // Both the long and the one-letter cash codes count as cash.
        return "HOT".equals(paymentType) ||
                "H".equals(paymentType);
    }

    /**
     * Test, if docuement has prices with VAT. Applies only when hasPrice() returns true.
     *
     * @return TRUE, if prices include VAT.
     */
    public boolean isVatWithVat() {
        return "s_DPH".equals(vatMode);
    }

    public boolean isOfferChanged() {
        return "Od.+Zm.".equals(state);
    }

    @Override
    public void setNote(String remark) {
        setNote2(remark);
    }

    /**
     * Test, if type is sales
     *
     * @return TRUE, if sales
     */
    public boolean isSale() {
        return "E".equals(type);
    }

    @Override
    public String getNote() {
        return getReference();
    }

    public boolean isChanged() {
        return "Ch.".equals(state);
    }

    public boolean isInvoice() {
        return "FAK".equals(paymentType);
    }

    public boolean isClosedState() {
        return "Uk.".equals(state);
    }

    public boolean isStateEmpty() {
        return (state == null) || state.isEmpty();
    }

    public boolean hasSerialItems() {
        // Returns false for a detached entity instead of letting getItems throw.
        if (daoSession == null) {
            return false;
        }
        List<OrderItem> items = getItems();
        for (OrderItem item : items) {
            // True if any item has a negative quantity and lacks a valid product; the scan stops
            // at the first match.
            if (ValueUtils.isNegative(item.getQuantity()) && !item.hasValidProduct()) {
                return true;
            }
        }
        return false;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    @Override
    public void reset() {
        // Clears the partner fields that applyValues sets. The reference fields from setReferences
        // are left as they are.
        setFirmId(null);
        setCustomerName(null);
        setCustomerAddress(null);
        setContactPerson(null);
        setTotal(0);
        // Restores the preference default price level instead of 0.
        setPriceLevel(MKValnevoApplication.getComponent().getPreferences().getPriceLevel());
        setPaymentType(null);
    }

    public boolean isOrder() {
        return "O".equals(type);
    }

    @Override
    public double getDiscount() {
        double ret = 0;
        for (OrderItem item : getItems()) {
            ret += item.computeTotalPrice();
        }
        return ret;
    }

    public boolean isReceipt() {
        return "P".equals(type);
    }

    @Override
    public String getRemark() {
        return getCustomerName();
    }

    public boolean isOffer() {
        return "Od.".equals(state);
    }

    @Override
    public void addItem(ItemInfo item, String paymentType) {
        applyValues(item.getItemId(), item.getCode(), item.getKind(), item.getLabel(),
                paymentType == null ? item.getDetail() : paymentType,
                item.getPrice(), item.getQuantity());
    }

    @Override
    public boolean isPrinted() {
        return getItems().isEmpty();
    }

    /**
     * Test, if type is transfer
     *
     * @return TRUE, if transfer
     */
    public boolean isTransfer() {
        return "T".equals(type);
    }

    public Long getFirmId() {
        return firmId;
    }

    public boolean hasDocumentPrice() {
        // Only issue movements and orders carry prices; receipts use isReceipt checks separately.
        return "V".equals(type) || "O".equals(type);
    }

    /**
     * "Uk." is the value isClosedState tests for. It is saved only when a session is attached.
     */
    public void markClosed() {
        setState("Uk.");
        if (daoSession != null) {
            persist();
        }
    }

    public void remove() {
        DokladDao dao;
        if (myDao != null) {
            dao = myDao;
        } else {
            String msg = "Entity is detached from DAO context";
            throw new DaoException(msg);
        }
        dao.refresh(this);
    }

    @Override
    public String getFormCode() {
        return getNote2();
    }

    public void setStateOffer() {
        // The order date is stamped before the state changes, so a persisted offer always has a
        // date.
        setOrderDate(new Date());
        setState("Od.");
        if (daoSession != null) {
            persist();
        }
    }

    @Override
    public void submit() {
        // Nulls all four reference fields that setReferences maps.
        setReferences(null, null, null, null);

    }

    public String getStoreName() {
        return storeName;
    }

    public void setFirmId(Long firmId) {
        this.firmId = firmId;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int priceLabelRes() {
        // Starts with the generic price label, which is also kept for a null or unknown VAT mode.
        int retval = R.string.detail_label_info_cena;
        if (vatMode != null) {
            switch (vatMode) {
                case "bez_DPH":
                    retval = R.string.detail_label_cena_bez_DPH;
                    break;
                case "s_DPH":
                    retval = R.string.detail_label_cena_s_DPH;
                    break;
                case "s_cenou":
                    retval = R.string.detail_label_nak_cena;
                    break;
                // Priceless receipts get the informational purchase-price label. Other priceless
                // documents get a label chosen by the configured price field.
                case "bez_ceny": {
                    if (isReceipt()) {
                        retval = R.string.detail_label_info_nak_cena;
                        break;
                    }
                    String priceColumns = MKValnevoApplication.getComponent().getPreferences().getPriceField();
                    // Plain substring checks on the price field preference. If it contains both
                    // "s_dph" and "bez_dph", the with-VAT label wins because it is tested first.
                    boolean withVat = priceColumns.contains("s_dph");
                    boolean withoutVat = priceColumns.contains("bez_dph");
                    if (withVat) {
                        retval = R.string.detail_label_info_cena_s_DPH;
                        break;
                    }
                    if (withoutVat) {
                        retval = R.string.detail_label_info_cena_bez_DPH;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return retval;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }
}
