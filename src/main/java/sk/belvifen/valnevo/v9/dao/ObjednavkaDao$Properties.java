package sk.belvifen.valnevo.v9.dao;

import java.util.Date;

import persistence.ColumnProperty;

/**
 * Properties of entity Objednavka.
 */
public class ObjednavkaDao$Properties extends Object {
	/**
	 * Ordinals run from 0 to 11 in declaration order with no gaps, so a new column takes the next
	 * free number. Only Id passes true, marking it as the key, and it maps to column _id.
	 */
	public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id",
			true, "_id");
	public static final ColumnProperty Firmaid = new ColumnProperty(1, Long.class,
			"firmaid", false, "FIRMAID");
	public static final ColumnProperty PrevadzkaId = new ColumnProperty(2,
			Long.class, "prevadzkaId", false, "PREVADZKA_ID");
	public static final ColumnProperty X_doklad = new ColumnProperty(3, String.class,
			"x_doklad", false, "X_DOKLAD");
	public static final ColumnProperty Linka = new ColumnProperty(4, String.class,
			"linka", false, "LINKA");
	public static final ColumnProperty Datumdodania = new ColumnProperty(5, Date.class,
			"datumdodania", false, "DATUMDODANIA");
	public static final ColumnProperty Poznamka = new ColumnProperty(6, String.class,
			"poznamka", false, "POZNAMKA");

	/**
	 * These two counts are primitive int, so they cannot be null, unlike the boxed Long ids above.
	 */
	public static final ColumnProperty Polozkyvybavit = new ColumnProperty(7,
			int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
	public static final ColumnProperty Polozkypripravene = new ColumnProperty(8,
			int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
	public static final ColumnProperty ServerItemsIds = new ColumnProperty(9,
			String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
	public static final ColumnProperty Prioritny = new ColumnProperty(10, boolean.class,
			"prioritny", false, "PRIORITNY");

	public static final ColumnProperty PoznamkaDlha1 = new ColumnProperty(11, String.class,
			"poznamkaDlha1", false, "POZNAMKA_DLHA1");
}
