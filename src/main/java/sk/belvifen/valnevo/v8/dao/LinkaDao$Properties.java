package sk.belvifen.valnevo.v8.dao;

import de.greenrobot.dao.Property;

/**
 * Three fields, numbered 0 to 2. Property names are lower case and columns are upper case.
 */
public class LinkaDao$Properties {
   public final static Property Id = new Property(0, Long.class, "id", true, "_id");
   public final static Property Linka = new Property(1, String.class, "linka", false, "LINKA");
   public final static Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
