/*
 * Lists five column descriptors at positions 0 to 4, with Id the only one whose fourth argument is
 * true; the two permission-named columns are typed as primitive boolean.
 */
package sk.belvifen.valnevo.v7.dao;

import q4.g_2;

public class UzivatelDao$Properties {
   public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
   public final static g_2 Pin = new g_2(1, String.class, "pin", false, "PIN");
   public final static g_2 Meno = new g_2(2, String.class, "meno", false, "MENO");
   public final static g_2 Pravo_na_zmenu_parametrov = new g_2(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
   public final static g_2 Pravo_na_douctovanie = new g_2(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
