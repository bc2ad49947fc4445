/*
 * Declares 22 ColumnProperty constants at positions 0 to 21, with only Id flagged true and mapped
 * to _id. The Date, String and boxed Long constants may be null, while the boolean, int and double
 * constants use primitive types that cannot.
 */
package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import orm.ColumnProperty;

public class DokladDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  public final static ColumnProperty Typ=new ColumnProperty(1, String.class, "Typ", false, "TYP");
  /**
   * Stav is a String, whereas StavOrder at position 21 is a primitive int with its own column,
   * STAV_ORDER.
   */
  public final static ColumnProperty Stav=new ColumnProperty(2, String.class, "Stav", false, "STAV");
  public final static ColumnProperty DatumVyhotovenia=new ColumnProperty(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
  public final static ColumnProperty DatumVystavenia=new ColumnProperty(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
  public final static ColumnProperty DatumOdoslania=new ColumnProperty(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
  /**
   * VolnaCena is the only boolean in this class.
   */
  public final static ColumnProperty VolnaCena=new ColumnProperty(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");
  public final static ColumnProperty TypCeny=new ColumnProperty(7, String.class, "TypCeny", false, "TYP_CENY");
  public final static ColumnProperty CenovaHladina=new ColumnProperty(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
  public final static ColumnProperty Poznamka=new ColumnProperty(9, String.class, "Poznamka", false, "POZNAMKA");
  /**
   * AdresarId and UserId are boxed Long values, so either may be null.
   */
  public final static ColumnProperty AdresarId=new ColumnProperty(10, Long.class, "AdresarId", false, "ADRESAR_ID");
  public final static ColumnProperty AdresarNazov=new ColumnProperty(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
  /**
   * AdresarNazov_ASCII and AdrkontaktNazov_ASCII reuse the property name as the column name, while
   * the plain AdresarNazov and AdrkontaktNazov map to upper-case columns with underscores.
   */
  public final static ColumnProperty AdresarNazov_ASCII=new ColumnProperty(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
  public final static ColumnProperty AdrkontaktNazov=new ColumnProperty(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
  public final static ColumnProperty AdrkontaktNazov_ASCII=new ColumnProperty(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
  public final static ColumnProperty AdrkontaktKod=new ColumnProperty(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
  /**
   * DefaultZlava is a primitive double, so it cannot be null.
   */
  public final static ColumnProperty DefaultZlava=new ColumnProperty(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");
  public final static ColumnProperty Email=new ColumnProperty(17, String.class, "Email", false, "EMAIL");
  public final static ColumnProperty CisloObj=new ColumnProperty(18, String.class, "CisloObj", false, "CISLO_OBJ");
  public final static ColumnProperty UserId=new ColumnProperty(19, Long.class, "UserId", false, "USER_ID");
  public final static ColumnProperty FakturaHotovost=new ColumnProperty(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
  public final static ColumnProperty StavOrder=new ColumnProperty(21, int.class, "StavOrder", false, "STAV_ORDER");
}
