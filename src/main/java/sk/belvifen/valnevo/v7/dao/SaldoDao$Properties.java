package sk.belvifen.valnevo.v7.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Fields are numbered 0 to 11 in declaration order, and a new field takes the next number. Only Id
 * passes true and maps to column "_id".
 */
public class SaldoDao$Properties {
   public final static Property Id = new Property(0, Long.class, "id", true, "_id");
   public final static Property Pz = new Property(1, String.class, "Pz", false, "PZ");
   public final static Property VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL");
   public final static Property FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID");
   public final static Property Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA");
   public final static Property DatumDodania = new Property(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
   public final static Property DatumSplatnosti = new Property(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
   public final static Property DatumUhrady = new Property(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
   /**
    * Ciastka and Nedoplatok are primitive double, so unlike the Long and Date fields they can
    * never hold null.
    */
   public final static Property Ciastka = new Property(8, double.class, "Ciastka", false, "CIASTKA");
   public final static Property Nedoplatok = new Property(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
   public final static Property Text = new Property(10, String.class, "Text", false, "TEXT");
   /**
    * Text_ASCII keeps the mixed-case property name as its column name, unlike the upper-case
    * columns above. Keep the string exactly as written.
    */
   public final static Property Text_ASCII = new Property(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
