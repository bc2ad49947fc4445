/*
 * Declares twelve ColumnProperty constants at positions 0 to 11, and only Id is flagged true, with
 * its property name id mapped to the column _id.
 */
package sk.belvifen.valnevo.v2.dao;

import java.util.Date;

import orm.ColumnProperty;

public class SaldoDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  public final static ColumnProperty Pz=new ColumnProperty(1, String.class, "Pz", false, "PZ");
  public final static ColumnProperty VSymbol=new ColumnProperty(2, String.class, "VSymbol", false, "VSYMBOL");
  public final static ColumnProperty FirmaId=new ColumnProperty(3, Long.class, "FirmaId", false, "FIRMA_ID");
  public final static ColumnProperty Prevadzka=new ColumnProperty(4, String.class, "Prevadzka", false, "PREVADZKA");
  /**
   * The three Date constants at positions 5 to 7 are reference types and may be null, while
   * Ciastka and Nedoplatok below are primitive doubles and cannot be.
   */
  public final static ColumnProperty DatumDodania=new ColumnProperty(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
  public final static ColumnProperty DatumSplatnosti=new ColumnProperty(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
  public final static ColumnProperty DatumUhrady=new ColumnProperty(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
  public final static ColumnProperty Ciastka=new ColumnProperty(8, double.class, "Ciastka", false, "CIASTKA");
  public final static ColumnProperty Nedoplatok=new ColumnProperty(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
  public final static ColumnProperty Text=new ColumnProperty(10, String.class, "Text", false, "TEXT");
  /**
   * Unlike the other constants, Text_ASCII reuses its property name as the column name without
   * upper-casing it.
   */
  public final static ColumnProperty Text_ASCII=new ColumnProperty(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
