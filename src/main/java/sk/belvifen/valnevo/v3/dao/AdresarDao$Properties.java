/*
 * Declares 28 ColumnProperty constants at positions 0 to 27, one per value, with only Id flagged
 * true and mapped to the column _id. Most column names are the upper-case form of the property
 * name with underscores between words, for example IcDph to IC_DPH. The constants whose names
 * start with X_ or end in _ASCII instead reuse the property name unchanged as the column name.
 */
package sk.belvifen.valnevo.v3.dao;

import orm.ColumnProperty;

public class AdresarDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  public final static ColumnProperty Ico=new ColumnProperty(1, String.class, "Ico", false, "ICO");
  public final static ColumnProperty Dic=new ColumnProperty(2, String.class, "Dic", false, "DIC");
  public final static ColumnProperty IcDph=new ColumnProperty(3, String.class, "IcDph", false, "IC_DPH");
  public final static ColumnProperty X_Nazov=new ColumnProperty(4, String.class, "X_Nazov", false, "X_Nazov");
  public final static ColumnProperty X_Nazov_ASCII=new ColumnProperty(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
  public final static ColumnProperty Ulica=new ColumnProperty(6, String.class, "Ulica", false, "ULICA");
  public final static ColumnProperty Ulica2=new ColumnProperty(7, String.class, "Ulica2", false, "ULICA2");
  public final static ColumnProperty Psc=new ColumnProperty(8, String.class, "Psc", false, "PSC");
  public final static ColumnProperty Obec=new ColumnProperty(9, String.class, "Obec", false, "OBEC");
  public final static ColumnProperty Stat=new ColumnProperty(10, String.class, "Stat", false, "STAT");
  /**
   * The four _ASCII constants at positions 11 to 14 come after Stat. They sit apart from Ulica,
   * Ulica2, Obec and Stat, whose names they extend, so positions do not keep constants with
   * related names together.
   */
  public final static ColumnProperty Ulica_ASCII=new ColumnProperty(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
  public final static ColumnProperty Ulica2_ASCII=new ColumnProperty(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
  public final static ColumnProperty Obec_ASCII=new ColumnProperty(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
  public final static ColumnProperty Stat_ASCII=new ColumnProperty(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
  public final static ColumnProperty Telefon=new ColumnProperty(15, String.class, "Telefon", false, "TELEFON");
  public final static ColumnProperty Fax=new ColumnProperty(16, String.class, "Fax", false, "FAX");
  public final static ColumnProperty Mobil=new ColumnProperty(17, String.class, "Mobil", false, "MOBIL");
  public final static ColumnProperty Email=new ColumnProperty(18, String.class, "Email", false, "EMAIL");
  public final static ColumnProperty Www=new ColumnProperty(19, String.class, "Www", false, "WWW");
  public final static ColumnProperty Linka=new ColumnProperty(20, String.class, "Linka", false, "LINKA");
  /**
   * LinkaPor, Splatnost and CenovaHladina are primitive ints and PercZlavy is a primitive double,
   * so at the Java level none of them can be null.
   */
  public final static ColumnProperty LinkaPor=new ColumnProperty(21, int.class, "LinkaPor", false, "LINKA_POR");
  public final static ColumnProperty Splatnost=new ColumnProperty(22, int.class, "Splatnost", false, "SPLATNOST");
  public final static ColumnProperty CenovaHladina=new ColumnProperty(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
  public final static ColumnProperty PercZlavy=new ColumnProperty(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
  /**
   * DlznikDPH is the only boolean in this class, and its column name adds an underscore before
   * DPH, giving DLZNIK_DPH.
   */
  public final static ColumnProperty DlznikDPH=new ColumnProperty(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
  public final static ColumnProperty KontaktOsoba=new ColumnProperty(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
  /**
   * SposobUhrady is the last constant, at position 27.
   */
  public final static ColumnProperty SposobUhrady=new ColumnProperty(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
}
