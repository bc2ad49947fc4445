package sk.belvifen.valnevo.v13.dao;

import de.greenrobot.dao.Property;

/**
 * Only Id is flagged as the key. Both linka and popis are Strings and may be null.
 */
public class LinkaDao$Properties  {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Linka = new Property(1, String.class, "linka", false, "LINKA");
        public final static Property Popis = new Property(2, String.class, "popis", false, "POPIS");
    }
