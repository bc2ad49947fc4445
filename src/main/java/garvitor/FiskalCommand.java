/*
 * Defines the commands sent to the GarviTor device and how each becomes bytes. Every command turns
 * into a text payload, encoded with the given charset: the FieldCode text, then the value's
 * toString, then for keyed commands the detail's toString. The enums provide the short codes that
 * go into these payloads. Each concrete class fixes the field code and key, so a caller passes
 * only the data and a sequence number, which the client uses to match the reply. For example, new
 * OpenCommand(DocumentType.SELL, n) gives "FTOPEN0".
 */
package garvitor;

import java.nio.charset.Charset;

/**
 * A command sent to the GarviTor device. The client transmits and receives under getSequence, and
 * a failing optional command does not stop executeUntilValid.
 */
public interface FiskalCommand {
    /**
     * The client transmits and receives under this number, so each command needs the sequence its
     * reply will carry.
     */
    int getSequence();
    boolean isOptional();
    byte[] encode(Charset charset);

    /**
     * The command name that starts every payload; getCode returns it unchanged.
     */
    enum FieldCode {
        STATUS("FRSTAT"),
        INFO("FRINFO"),
        TEXT("FTEXT"),
        TEXT_CENTERED("FTXTC"),
        OPEN("FTOPEN"),
        CLOSE("FTCLOSE"),
        UID("FTUID"),
        REFERENCE_NUMBER("FTREFNR"),
        DOCUMENT_SUM("FTOTA"),
        DOCUMENT_ITEM("FITEM"),
        DOCUMENT_ITEM_DISCOUNT("FIDIS"),
        PAY("FPAY"),
        CURRENT_DOCUMENT_INFO("FTDOCINFO"),
        IMPLEMENTATION_ID("FSIMPNR"),
        LOCATION("FSGPS"),
        GET_OKP("FTEKASAGETOKP");

        private String code;

        FieldCode(String s) {
            code = s;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * toString gives the decimal code, so OpenCommand(RETURN, n) produces "FTOPEN2".
     */
    enum DocumentType {
        SELL(0),
        RETURN(2),
        INVOICE(10),
        STORNO(11),
        DEPOSIT(20),
        WITHDRAWAL(21),
        INTERNAL(30);

        private final int code;

        DocumentType(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return Integer.toString(code);
        }
    }

    /**
     * One-letter key written right after "FITEM" in item commands.
     */
    enum ItemField {
        CANCEL("C"),
        TEXT("T"),
        QUANTITY("Q"),
        UNIT_PRICE("P"),
        SUM("A"),
        VAT_INDEX("V"),
        NETTO("N"),
        INDEX("I"),
        BARCODE("B"),
        SERIAL_NUMBER("S"),
        UNITS("U"),
        DALDENOR_TYPE("H"),
        OLD("O"),
        SPECIAL_REGULATION("G");
        private final String code;

        ItemField(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    /**
     * One-letter key written right after "FIDIS" in discount commands.
     */
    enum DiscountType {
        TEXT("T"),
        AMOUNT("A"),
        VAT("V");
        private final String code;

        DiscountType(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    enum SpecialRegulation {
        VAT_FORWARDING("PDP"),
        VAT_FREE("OOD"),
        TRAVEL_AGENCY("CK"),
        USED_GOODS("PT"),
        ART("UD"),
        COLLECTIBLES("ZPS");

        private final String rawValue;

        SpecialRegulation(String rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Linear search over the six values; an unknown string throws IllegalArgumentException and
         * a null string throws NullPointerException from equals.
         */
        public static SpecialRegulation fromRawValue(String rawValue) {
            for (SpecialRegulation value : values()) {
                if (rawValue.equals(value.rawValue)) {
                    return value;
                }
            }

            throw new IllegalArgumentException("Unknown raw value of special regulation: " + rawValue);
        }

        @Override
        public String toString() {
            return rawValue;
        }
    }

    /**
     * Digit written first in the location value, before the backslash separator.
     */
    enum LocationType {
        GPS_COORDINATES("1"),
        ADDRESS("2"),
        OTHER("3");
        private final String code;

        LocationType(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    /**
     * Key written after "FTEKASAGETOKP", ahead of the previous OKP text.
     */
    enum ReportPeriod {
        DAY("C"),
        WEEK("F");
        private final String code;

        ReportPeriod(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    /**
     * One-letter key written right after "FPAY" in payment commands.
     */
    enum PayField {
        INDEX("I"),
        ROUND("D"),
        AMOUNT("A"),
        DIRECTION("B"),
        REFERENCE_PAYMENT_MEAN("R"),
        REFERENCE_VARIABLE_SYMBOL("C"),
        END("E");

        private final String code;

        PayField(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    abstract class NumberedCommand implements FiskalCommand {
        private final int sequence;

        NumberedCommand(int sequence) {
            this.sequence = sequence;
        }

        @Override
        public int getSequence() {
            return sequence;
        }
    }

    /**
     * Commands built on this class are mandatory unless they override isOptional, and with no
     * value their payload is just the field code.
     */
    abstract class BaseCommand extends NumberedCommand {
        final FieldCode code;

        BaseCommand(FieldCode code, int sequence) {
            super(sequence);
            this.code = code;
        }

        @Override
        public boolean isOptional() {
            return false;
        }

        @Override
        public byte[] encode(Charset charset) {
            // All subclasses change only payload(); encoding always goes through the charset
            // passed in by the client.
            return payload().getBytes(charset);
        }

        public String payload() {
            return code.getCode();
        }
    }

    /**
     * Appends value.toString() directly, with no separator; a Double 12.5 gives "12.5", so
     * DocumentSumCommand(12.5, n) produces "FTOTA12.5". A null value throws NullPointerException
     * in payload().
     */
    abstract class ValueCommand<T> extends BaseCommand {
        final T value;

        ValueCommand(FieldCode code, T value, int sequence) {
            super(code, sequence);
            this.value = value;
        }

        @Override
        public String payload() {
            String suffix = super.payload();
            suffix += value.toString();
            return suffix;
        }
    }

    /**
     * Payload is code, value, detail in that order with no separators; subclasses pass their key
     * enum as value and the data as detail.
     */
    abstract class KeyedValueCommand<T, R> extends ValueCommand<T> {
         final R detail;

        KeyedValueCommand(FieldCode code, T value, R detail, int sequence) {
            super(code, value, sequence);
            this.detail = detail;
        }

        @Override
        public String payload() {
            String suffix = super.payload();
            suffix += detail.toString();
            return suffix;
        }
    }

    final class StatusCommand extends BaseCommand {
        public StatusCommand(int sequence) {
            super(FieldCode.STATUS, sequence);
        }
    }

    final class CloseCommand extends BaseCommand {
        public CloseCommand(int sequence) {
            super(FieldCode.CLOSE, sequence);
        }
    }

    final class OpenCommand extends ValueCommand<DocumentType> {
        public OpenCommand(DocumentType type, int sequence) {
            super(FieldCode.OPEN, type, sequence);
        }
    }

    final class DocumentInfoCommand extends BaseCommand {
        public DocumentInfoCommand(int sequence) {
            super(FieldCode.CURRENT_DOCUMENT_INFO, sequence);
        }
    }

    final class TextLineCommand extends ValueCommand<String> {
        public TextLineCommand(String text, int sequence) {
            super(FieldCode.TEXT, text, sequence);
        }
    }

    final class UidCommand extends ValueCommand<String> {
        public UidCommand(String uid, int sequence) {
            super(FieldCode.UID, uid, sequence);
        }
    }

    final class ReferenceNumberCommand extends ValueCommand<String> {
        public ReferenceNumberCommand(String num, int sequence) {
            super(FieldCode.REFERENCE_NUMBER, num, sequence);
        }
    }

    final class DocumentSumCommand extends ValueCommand<Double> {
        public DocumentSumCommand(Double sum, int sequence) {
            super(FieldCode.DOCUMENT_SUM, sum, sequence);
        }
    }

    /**
     * The ItemField goes in as value and the item data as detail, so QuantityCommand(2.0, n)
     * produces "FITEMQ2.0" and TextCommand("Milk", n) produces "FITEMTMilk".
     */
    abstract class ItemCommand<T> extends KeyedValueCommand<ItemField, T> {
        ItemCommand(ItemField field, T value, int sequence) {
            super(FieldCode.DOCUMENT_ITEM, field, value, sequence);
        }
    }

    final class TextCommand extends ItemCommand<String> {
        public TextCommand(String text, int sequence) {
            super(ItemField.TEXT, text, sequence);
        }
    }

    final class SumCommand extends ItemCommand<Double> {
        public SumCommand(Double sum, int sequence) {
            super(ItemField.SUM, sum, sequence);
        }
    }

    final class QuantityCommand extends ItemCommand<Double> {
        public QuantityCommand(Double quantity, int sequence) {
            super(ItemField.QUANTITY, quantity, sequence);
        }
    }

    final class UnitsCommand extends ItemCommand<String> {
        public UnitsCommand(String units, int sequence) {
            super(ItemField.UNITS, units, sequence);
        }
    }

    final class UnitPriceCommand extends ItemCommand<Double> {
        public UnitPriceCommand(Double price, int sequence) {
            super(ItemField.UNIT_PRICE, price, sequence);
        }
    }

    final class VatIndexCommand extends ItemCommand<Integer> {
        public VatIndexCommand(Integer index, int sequence) {
            super(ItemField.VAT_INDEX, index, sequence);
        }
    }

    final class OldCommand extends ItemCommand<String> {
        public OldCommand(String value, int sequence) {
            super(ItemField.OLD, value, sequence);
        }
    }

    final class DaldenorTypeCommand extends ItemCommand<String> {
        public DaldenorTypeCommand(String value, int sequence) {
            super(ItemField.DALDENOR_TYPE, value, sequence);
        }
    }

    class SpecialRegulationCommand extends ItemCommand<SpecialRegulation> {
        public SpecialRegulationCommand(SpecialRegulation regulation, int sequence) {
            super(ItemField.SPECIAL_REGULATION, regulation, sequence);
        }
    }

    /**
     * Same layout with a DiscountType key: AmountDiscountCommand(1.5, n) produces "FIDISA1.5".
     */
    abstract class ItemDiscountCommand<T> extends KeyedValueCommand<DiscountType, T> {
        ItemDiscountCommand(FieldCode code, DiscountType discountType, T value, int sequence) {
            super(code, discountType, value, sequence);
        }
    }

    final class TextDiscountCommand extends ItemDiscountCommand<String> {
        public TextDiscountCommand(String discountName, int sequence) {
            super(FieldCode.DOCUMENT_ITEM_DISCOUNT, FiskalCommand.DiscountType.TEXT, discountName, sequence);
        }
    }

    final class AmountDiscountCommand extends ItemDiscountCommand<Double> {
        public AmountDiscountCommand(Double amount, int sequence) {
            super(FieldCode.DOCUMENT_ITEM_DISCOUNT, FiskalCommand.DiscountType.AMOUNT, amount, sequence);
        }
    }

    final class VatDiscountCommand extends ItemDiscountCommand<Integer> {
        public VatDiscountCommand(Integer vatIndex, int sequence) {
            super(FieldCode.DOCUMENT_ITEM_DISCOUNT, FiskalCommand.DiscountType.VAT, vatIndex, sequence);
        }
    }

    /**
     * Same layout with a PayField key: AmountCommand(10.0, n) produces "FPAYA10.0".
     */
    abstract class PayCommand<T> extends KeyedValueCommand<PayField, T> {
        PayCommand(PayField field, T value, int sequence) {
            super(FieldCode.PAY, field, value, sequence);
        }
    }

    final class AmountCommand extends PayCommand<Double> {
        public AmountCommand(Double amount, int sequence) {
            super(PayField.AMOUNT, amount, sequence);
        }
    }

    final class PaymentReferenceCommand extends PayCommand<String> {
        public PaymentReferenceCommand(String reference, int sequence) {
            super(PayField.REFERENCE_PAYMENT_MEAN, reference, sequence);
        }
    }

    final class IndexCommand extends PayCommand<Integer> {
        public IndexCommand(Integer index, int sequence) {
            super(PayField.INDEX, index, sequence);
        }
    }

    final class RoundCommand extends PayCommand<Double> {
        public RoundCommand(Double round, int sequence) {
            super(PayField.ROUND, round, sequence);
        }
    }

    /**
     * Payload "FPAYB0"; DirectionInbound below differs only in writing 1.
     */
    final class DirectionOutbound extends PayCommand<Integer> {
        public DirectionOutbound(int sequence) {
            super(PayField.DIRECTION, 0, sequence);
        }
    }

    final class DirectionInbound extends PayCommand<Integer> {
        public DirectionInbound(int sequence) {
            super(PayField.DIRECTION, 1, sequence);
        }
    }

    /**
     * Sends the field code followed by a fixed value; being optional, a failure does not stop
     * executeUntilValid.
     */
    final class ImplementationIdCommand extends ValueCommand<String> {
        public ImplementationIdCommand(int sequence) {
            super(FieldCode.IMPLEMENTATION_ID, "2283", sequence);
        }

        @Override
        public boolean isOptional() {
            return true;
        }
    }

    /**
     * The type prefix is added by LocationCommand, so OtherLocation("Shop", n) produces
     * "FSGPS3\Shop" with a single backslash.
     */
    final class OtherLocation extends LocationCommand {
        public OtherLocation(String title, int sequence) {
            super(LocationType.OTHER, title, sequence);
        }
    }

    final class AddressLocation extends LocationCommand {
        /**
         * The five parts are joined with single backslashes, and LocationCommand puts "2\" in
         * front of them, giving "FSGPS2\street\areaCode\city\country\municipality".
         */
        public AddressLocation(String street, String areaCode, String city, String country, String municipality, int sequence) {
            super(LocationType.ADDRESS,
                    street + "\\" + areaCode + "\\" + city + "\\" + country + "\\" + municipality, sequence);
        }
    }

    /**
     * Puts the location type digit and a backslash before the given text.
     */
    abstract class LocationCommand extends ValueCommand<String> {
        LocationCommand(LocationType locationType, String title, int sequence) {
            super(FieldCode.LOCATION, locationType + "\\" + title, sequence);
        }
    }

    /**
     * Payload is "FTEKASAGETOKP", the period code and the old OKP; for example, DAY with "abc"
     * gives "FTEKASAGETOKPCabc".
     */
    final class OkpCommand extends KeyedValueCommand<ReportPeriod, String> {
        public OkpCommand(ReportPeriod period, String oldOkp, int sequence) {
            super(FieldCode.GET_OKP, period, oldOkp, sequence);
        }
    }
}
