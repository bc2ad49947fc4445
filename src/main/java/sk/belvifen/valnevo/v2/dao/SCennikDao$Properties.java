/*
 * Declares one static final ColumnProperty constant per mapped value, 36 in all, each built from a
 * position, a Java type, a property name string, a boolean flag and a column name string.
 * Positions run from 0 to 35 in declaration order with no gap or repeat, so each constant's
 * position equals its place in the class. The flag is true only for Plu, and every other constant
 * passes false. The constants are created once, when the class initialises, and the class holds no
 * other state.
 */
package sk.belvifen.valnevo.v2.dao;

import java.util.Date;

import orm.ColumnProperty;

public class SCennikDao$Properties {
  /**
   * Plu is the only constant flagged true, and it uses the boxed Long type, so at the Java level
   * its value may be null, unlike the primitive-typed constants further down.
   */
  public final static ColumnProperty Plu=new ColumnProperty(0, Long.class, "Plu", true, "PLU");
  public final static ColumnProperty Kod=new ColumnProperty(1, String.class, "Kod", false, "KOD");
  public final static ColumnProperty Nazov=new ColumnProperty(2, String.class, "Nazov", false, "NAZOV");
  public final static ColumnProperty Nazov2=new ColumnProperty(3, String.class, "Nazov2", false, "NAZOV2");
  /**
   * The column string doubles the underscore, giving NAZOV__ASCII for the property name
   * Nazov_ASCII, whereas the _ASCII constants in AdresarDao$Properties reuse the property name
   * unchanged as the column name.
   */
  public final static ColumnProperty Nazov_ASCII=new ColumnProperty(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
  /**
   * Skupina uses primitive int, so at the Java level it cannot hold null.
   */
  public final static ColumnProperty Skupina=new ColumnProperty(5, int.class, "Skupina", false, "SKUPINA");
  public final static ColumnProperty Sortiment=new ColumnProperty(6, String.class, "Sortiment", false, "SORTIMENT");
  public final static ColumnProperty Vyrobca=new ColumnProperty(7, String.class, "Vyrobca", false, "VYROBCA");
  public final static ColumnProperty Ulozenie=new ColumnProperty(8, String.class, "Ulozenie", false, "ULOZENIE");
  public final static ColumnProperty Mj=new ColumnProperty(9, String.class, "Mj", false, "MJ");
  public final static ColumnProperty Mj2=new ColumnProperty(10, String.class, "Mj2", false, "MJ2");
  /**
   * KoefMj2, KoefMj3 and KoefJC are primitive doubles, as are the quantity and price constants
   * below them.
   */
  public final static ColumnProperty KoefMj2=new ColumnProperty(11, double.class, "KoefMj2", false, "KOEF_MJ2");
  public final static ColumnProperty Mj3=new ColumnProperty(12, String.class, "Mj3", false, "MJ3");
  public final static ColumnProperty KoefMj3=new ColumnProperty(13, double.class, "KoefMj3", false, "KOEF_MJ3");
  public final static ColumnProperty KoefJC=new ColumnProperty(14, double.class, "KoefJC", false, "KOEF_JC");
  public final static ColumnProperty MjJC=new ColumnProperty(15, String.class, "MjJC", false, "MJ_JC");
  public final static ColumnProperty Hmotnost=new ColumnProperty(16, double.class, "Hmotnost", false, "HMOTNOST");
  public final static ColumnProperty CenaNak=new ColumnProperty(17, double.class, "CenaNak", false, "CENA_NAK");
  public final static ColumnProperty CenaSkl=new ColumnProperty(18, double.class, "CenaSkl", false, "CENA_SKL");
  /**
   * DatumPohybu is the only java.util.Date constant in this class, and as a reference type it may
   * be null.
   */
  public final static ColumnProperty DatumPohybu=new ColumnProperty(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
  /**
   * FirmaId is a boxed Long, the same type as the FirmaId constants in SaldoDao$Properties and
   * AdrkontaktDao$Properties.
   */
  public final static ColumnProperty FirmaId=new ColumnProperty(20, Long.class, "FirmaId", false, "FIRMA_ID");
  public final static ColumnProperty Stav=new ColumnProperty(21, double.class, "Stav", false, "STAV");
  public final static ColumnProperty StavFyziky=new ColumnProperty(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
  public final static ColumnProperty StavDisponibilny=new ColumnProperty(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
  /**
   * The ten price constants from position 24 to 33 alternate between the CenaPBezDph and CenaPSDph
   * forms for suffixes 1 to 5. Only the BezDph form puts an underscore before DPH in its column
   * name, for example CENA_PBEZ_DPH1 against CENA_PSDPH1.
   */
  public final static ColumnProperty CenaPBezDph1=new ColumnProperty(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
  public final static ColumnProperty CenaPSDph1=new ColumnProperty(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
  public final static ColumnProperty CenaPBezDph2=new ColumnProperty(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
  public final static ColumnProperty CenaPSDph2=new ColumnProperty(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
  public final static ColumnProperty CenaPBezDph3=new ColumnProperty(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
  public final static ColumnProperty CenaPSDph3=new ColumnProperty(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
  public final static ColumnProperty CenaPBezDph4=new ColumnProperty(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
  public final static ColumnProperty CenaPSDph4=new ColumnProperty(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
  public final static ColumnProperty CenaPBezDph5=new ColumnProperty(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
  public final static ColumnProperty CenaPSDph5=new ColumnProperty(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
  /**
   * Ean and EanMj2 close the list at positions 34 and 35 as String values, so 35 is the highest
   * position in the class.
   */
  public final static ColumnProperty Ean=new ColumnProperty(34, String.class, "Ean", false, "EAN");
  public final static ColumnProperty EanMj2=new ColumnProperty(35, String.class, "EanMj2", false, "EAN_MJ2");
}
