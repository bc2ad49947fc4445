/*
 * Holds the access rights and settings that the server grants for one database, kept in a
 * PreferenceStore of its own. The storeSnapshot method copies a whole AppParams snapshot into the
 * store in a single beginTransaction/commit pair. Every getter then reads one key back, so key
 * strings must match between storeSnapshot and the getters. Five price-level flags are merged into
 * a list of level numbers, which supportsType and getPriceLevels share. The connection mode is
 * stored as a raw code and decoded only when read.
 */
package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import app.daldenor.ConnectionMode;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import params.AppParams;

public class AcsSettings extends PreferenceStore {

  /**
   * Every database gets its own store, named by adding a suffix; for example the database "shop"
   * uses "shop_ACS".
   */
  public AcsSettings(Context context, String database) {
    super(context, database + "_ACS");
  }

  /**
   * Builds the numbers of the enabled price levels in ascending order from five separate flags.
   * For example, with levels 1 and 3 on the result is [1, 3], and with every flag off it is an
   * empty list. supportsType and getPriceLevels both build on this list.
   */
  private List<Integer> enabledPriceLevels() {
    List<Integer> levels = new ArrayList<>();
    if (isPriceLevel1Enabled())
      levels.add(1);
    if (isPriceLevel2Enabled())
      levels.add(2);
    if (isPriceLevel3Enabled())
      levels.add(3);
    if (isPriceLevel4Enabled())
      levels.add(4);
    if (isPriceLevel5Enabled())
      levels.add(5);
    return levels;
  }

  /**
   * Returns the code exactly as stored, without decoding. getDaldenorType and isIssueDaldenorReady
   * both rely on this.
   */
  private String getDaldenorTypeCode() {
    return getString("daldenor_typchdu");
  }

  /**
   * Any stored code that makes ConnectionMode.fromCode throw IllegalArgumentException or
   * NullPointerException falls back to Emulator. Those two exceptions therefore never reach the
   * caller, but a bad code gives a working mode instead of an error.
   */
  public ConnectionMode getDaldenorType() {
    try {
      return ConnectionMode.fromCode(getDaldenorTypeCode());
    } catch (IllegalArgumentException | NullPointerException e) {
      return ConnectionMode.Emulator;
    }
  }

  /**
   * Holds the string that storeSnapshot took from params.getWarehouseFulfillment.
   */
  public String getWarehouseFulfillment() {
    return getString("skladvybavovanie");
  }

  public String getId() {
    return getString("id");
  }

  public boolean isTobaccoEnabled() {
    return getBoolean("Tabak");
  }

  public boolean isOrdersEnabled() {
    return getBoolean("objednavky");
  }

  public boolean isInvoicesEnabled() {
    return getBoolean("Usdoklady");
  }

  public boolean isOrderFulfillmentEnabled() {
    return getBoolean("objednavkyvybavovanie");
  }

  /**
   * Holds the value storeSnapshot took from params.getUsersAutoLogoutMinutes, unchanged.
   */
  public int getUserAutoLogoutMinutes() {
    return getInt("UzivateliaAutoLogoutMinutes");
  }

  public boolean isOrderFulfillmentDocumentsEnabled() {
    // Reads the flag written from params.isOrderFulfillmentDocuments.
    return getBoolean("objednavkyvybavovanie_valnevo");
  }

  public boolean isUsersEnabled() {
    return getBoolean("Uzivatelia");
  }

  public boolean isOrderFulfillmentCompaniesEnabled() {
    return getBoolean("objednavkyvybavovanie_firmy");
  }

  public boolean isIssueEnabled() {
    return getBoolean("vydaj");
  }

  /**
   * A bill return (výdajka) whose payment is cancelled is deleted on the server again; that is
   * part of the issue (výdaj) rights the server grants.
   */
  public boolean isRevertEnabled() {
    return isIssueEnabled();
  }

  public int getOrderFulfillmentSorting() {
    // An int setting written from params.getOrderFulfillmentSorting and returned as stored.
    return getInt("objednavkyvybavovanie_triedenie");
  }

  public boolean isIssuePriceEnabled() {
    return getBoolean("vydaj_cena");
  }

  public boolean isOrderFulfillmentIssueEnabled() {
    return getBoolean("objednavkyvybavovanie_vydajka");
  }

  public boolean isIssuePerItemEnabled() {
    // Reads the flag written from params.isIssueDiscount.
    return getBoolean("vydaj_perczlavy");
  }

  /**
   * Reads the value that storeSnapshot took from params.getBankCardMaxChange.
   */
  public int getBankCardMaxIssue() {
    return getInt("platidlaBankKartaMaxVydavok");
  }

  public boolean isIssueFulfillmentEnabled() {
    return getBoolean("vydajkyvybavovanie");
  }

  /**
   * The key holds the value taken from params.getChequeMaxChange. It sits beside the cheque flag
   * "platidlaSek".
   */
  public int getCashMaxIssue() {
    return getInt("platidlaSekMaxVydavok");
  }

  /**
   * The stored float is params.getIssueMaxDiscount passed through FormatUtils.roundTo with 1 and
   * then narrowed to float.
   */
  public float getIssueMaxPerItem() {
    return getFloat("vydaj_maxperczlavy");
  }

  public boolean isInventoryMovementEnabled() {
    return getBoolean("PohybyInventura");
  }

  /**
   * Tests the raw stored code for emptiness, not whether getDaldenorType can decode it.
   */
  public boolean isIssueDaldenorReady() {
    return isIssueEnabled() && !TextUtils.isEmpty(getDaldenorTypeCode());
  }

  public boolean isReceiptMovementEnabled() {
    return getBoolean("PohybyPrijem");
  }

  /**
   * True only for a number from 1 to 5 whose level flag is on. For example, 0 or 6 always give
   * false, and 3 gives true only while "ScennikCenHladina3" is set.
   */
  public boolean supportsType(int type) {
    return enabledPriceLevels().contains(type);
  }

  public boolean isReceiptPriceEnabled() {
    return getBoolean("PohybyPrijemCena");
  }

  /**
   * The three daldenor flags read through getBooleanOr with false, unlike the other flags, which use
   * getBoolean.
   */
  public boolean isDaldenorActive() {
    return getBooleanOr("daldenor_posaktivny", false);
  }

  public boolean isIssueMovementEnabled() {
    return getBoolean("PohybyVydaj");
  }

  public boolean isDaldenorReceiptConfirmation() {
    return getBooleanOr("daldenor_pospotvrdenka", false);
  }

  public boolean isIssuePriceMovementEnabled() {
    return getBoolean("PohybyVydajcena");
  }

  public boolean isDaldenorTransferTracking() {
    return getBooleanOr("daldenor_evidovatprenosy", false);
  }

  /**
   * Reads the int written from params.getMovementPriceBaseUnitDecimals.
   */
  public int getMovementPlaceAheadBaseUnit() {
    return getInt("pohyby_desmiestacenapredBmj");
  }

  /**
   * All keys are written between beginTransaction and commit. The getters in this class read back
   * exactly these key strings, so renaming a key here means renaming it in its getter as well.
   * Only fields of params are copied, and the store's existing values for keys not listed are left
   * untouched.
   */
  public void storeSnapshot(AppParams params) {
    beginTransaction();
    putString("id", params.getId());
    putString("ServerVersion", params.getServerVersion());
    putBoolean("Uzivatelia", params.isUsers());
    putInt("UzivateliaAutoLogoutMinutes", params.getUsersAutoLogoutMinutes());
    putBoolean("Adresar", params.isAddressBook());
    putBoolean("AdresarUpdate", params.isAddressBookUpdate());
    putBoolean("Adrkomunikacie", params.isAddressCommunication());
    putBoolean("Usdoklady", params.isInvoices());
    putBoolean("Scennik", params.isCatalog());
    putBoolean("ScennikEan", params.isCatalogEan());
    putBoolean("ScennikStav", params.isCatalogStock());
    putBoolean("ScennikStavFyzicky", params.isCatalogPhysicalStock());
    putBoolean("ScennikStavDisponibilny", params.isCatalogAvailableStock());
    putBoolean("ScennikKod", params.isCatalogCode());
    putBoolean("ScennikNazov2", params.isCatalogName2());
    putBoolean("ScennikSortiment", params.isCatalogAssortment());
    putBoolean("ScennikVyrobca", params.isCatalogManufacturer());
    putBoolean("ScennikUlozenie", params.isCatalogStorage());
    putBoolean("ScennikMj2", params.isCatalogUnit2());
    putBoolean("ScennikMj3", params.isCatalogUnit3());
    putBoolean("ScennikKoefJc", params.isCatalogUnitCoefficient());
    putBoolean("ScennikHmotnost", params.isCatalogWeight());
    putBoolean("ScennikDodavatel", params.isCatalogSupplier());
    putBoolean("ScennikCenaSkl", params.isCatalogWarehousePrice());
    putBoolean("ScennikCenHladina1", params.isCatalogPriceLevel1());
    putBoolean("ScennikCenHladina2", params.isCatalogPriceLevel2());
    putBoolean("ScennikCenHladina3", params.isCatalogPriceLevel3());
    putBoolean("ScennikCenHladina4", params.isCatalogPriceLevel4());
    putBoolean("ScennikCenHladina5", params.isCatalogPriceLevel5());
    putInt("ScennikPopisnePLU", params.getCatalogDescriptivePlu());
    putBoolean("ScennikUpdateEan", params.isCatalogUpdateEan());
    putBoolean("ScennikUpdateEan2", params.isCatalogUpdateEan2());
    putBoolean("ScennikUpdateKod", params.isCatalogUpdateCode());
    putBoolean("ScennikUpdateUlozenie", params.isCatalogUpdateStorage());
    putBoolean("ScennikPrintEtik", params.isCatalogPrintLabel());
    putInt("pohyby_desmiestapocet", params.getMovementCountDecimals());
    putInt("pohyby_desmiestacenaskl", params.getMovementWarehousePriceDecimals());
    putInt("pohyby_desmiestacenapredBmj", params.getMovementPriceBaseUnitDecimals());
    putInt("pohyby_desmiestacenapredBspolu", params.getMovementPriceBaseTotalDecimals());
    putInt("pohyby_desmiestacenapredSmj", params.getMovementPriceSalesUnitDecimals());
    putInt("pohyby_desmiestacenapredSspolu", params.getMovementPriceSalesTotalDecimals());
    putBoolean("PohybyPrijem", params.isMovementReceipt());
    putBoolean("PohybyPrijemCena", params.isMovementReceiptPrice());
    putBoolean("PohybyVydaj", params.isMovementIssue());
    putBoolean("PohybyVydajcena", params.isMovementIssuePrice());
    putBoolean("pohyby_vydajperczlavy", params.isMovementIssueDiscount());
    // The double from params.getMovementIssueMaxDiscount goes through FormatUtils.roundTo with 1
    // and is then cast to float, so that getMovementIssueMaxPerItem can read it with getFloat.
    putFloat("pohyby_vydajmaxperczlavy", (float) FormatUtils.roundTo(params.getMovementIssueMaxDiscount(), 1));
    putBoolean("pohyby_vydajkosiky", params.isMovementIssueBaskets());
    putBoolean("PohybyInventura", params.isMovementInventory());
    putBoolean("vydaj", params.isIssue());
    putBoolean("vydaj_cena", params.isIssuePrice());
    putBoolean("vydaj_perczlavy", params.isIssueDiscount());
    // Uses the same rounding and narrowing as the movement discount above, and is read back by
    // getIssueMaxPerItem.
    putFloat("vydaj_maxperczlavy", (float) FormatUtils.roundTo(params.getIssueMaxDiscount(), 1));
    putBoolean("objednavky", params.isOrders());
    putBoolean("objednavkyvybavovanie", params.isOrderFulfillment());
    putBoolean("objednavkyvybavovanie_firmy", params.isOrderFulfillmentCompanies());
    putBoolean("objednavkyvybavovanie_valnevo", params.isOrderFulfillmentDocuments());
    putInt("objednavkyvybavovanie_triedenie", params.getOrderFulfillmentSorting());
    putBoolean("objednavkyvybavovanie_vydajka", params.isOrderFulfillmentIssue());
    putBoolean("prijemkyvybavovanie", params.isReceiptFulfillment());
    putBoolean("vydajkyvybavovanie", params.isIssueFulfillment());
    putString("skladvybavovanie", params.getWarehouseFulfillment());
    putBoolean("Tabak", params.isTobacco());
    putBoolean("platidlaBankKarta", params.isBankCard());
    putInt("platidlaBankKartaMaxVydavok", params.getBankCardMaxChange());
    putBoolean("platidlaSek", params.isCheque());
    putInt("platidlaSekMaxVydavok", params.getChequeMaxChange());
    // Stored as the raw code. Decoding happens only on read, in getDaldenorType.
    putString("daldenor_typchdu", params.getDaldenorType());
    putString("daldenor_port", params.getDaldenorPort());
    putInt("daldenor_pocetznakov", params.getDaldenorCharacterCount());
    putBoolean("daldenor_posaktivny", params.isDaldenorPosActive());
    putBoolean("daldenor_pospotvrdenka", params.isDaldenorPosConfirmation());
    putBoolean("daldenor_evidovatprenosy", params.isDaldenorRecordTransfers());
    // Read back by getDaldenorTransferPrefix.
    putInt("daldenor_prenospredvolba", params.getDaldenorTransferPreset());
    commit();
  }

  /**
   * Reads the int written from params.getMovementPriceBaseTotalDecimals.
   */
  public int getMovementPlaceAheadBaseTotal() {
    return getInt("pohyby_desmiestacenapredBspolu");
  }

  /**
   * Reads the int written from params.getMovementPriceSalesUnitDecimals.
   */
  public int getMovementPlaceAheadSalesUnit() {
    return getInt("pohyby_desmiestacenapredSmj");
  }

  /**
   * Reads the int written from params.getMovementPriceSalesTotalDecimals.
   */
  public int getMovementPlaceAheadSalesTotal() {
    return getInt("pohyby_desmiestacenapredSspolu");
  }

  /**
   * Reads the int written from params.getMovementWarehousePriceDecimals.
   */
  public int getMovementPlaceWarehouse() {
    return getInt("pohyby_desmiestacenaskl");
  }

  /**
   * Reads the int written from params.getMovementCountDecimals.
   */
  public int getMovementPlaceCount() {
    return getInt("pohyby_desmiestapocet");
  }

  public boolean isIssueBasketsEnabled() {
    return getBoolean("pohyby_vydajkosiky");
  }

  public float getMovementIssueMaxPerItem() {
    // Reads the float that storeSnapshot rounded and narrowed from
    // params.getMovementIssueMaxDiscount.
    return getFloat("pohyby_vydajmaxperczlavy");
  }

  public boolean isMovementIssuePerItemEnabled() {
    // Reads the flag written from params.isMovementIssueDiscount.
    return getBoolean("pohyby_vydajperczlavy");
  }

  public boolean isReceiptFulfillmentEnabled() {
    return getBoolean("prijemkyvybavovanie");
  }

  public boolean isCatalogEnabled() {
    return getBoolean("Scennik");
  }

  public boolean isPriceLevel1Enabled() {
    return getBoolean("ScennikCenHladina1");
  }

  public boolean isPriceLevel2Enabled() {
    return getBoolean("ScennikCenHladina2");
  }

  public boolean isPriceLevel3Enabled() {
    return getBoolean("ScennikCenHladina3");
  }

  public boolean isPriceLevel4Enabled() {
    return getBoolean("ScennikCenHladina4");
  }

  public boolean isPriceLevel5Enabled() {
    return getBoolean("ScennikCenHladina5");
  }

  public boolean isCatalogWarehousePriceEnabled() {
    return getBoolean("ScennikCenaSkl");
  }

  public boolean isCatalogSupplierEnabled() {
    return getBoolean("ScennikDodavatel");
  }

  public boolean isCatalogEanEnabled() {
    return getBoolean("ScennikEan");
  }

  public boolean isCatalogWeightEnabled() {
    return getBoolean("ScennikHmotnost");
  }

  public boolean isCatalogCodeEnabled() {
    return getBoolean("ScennikKod");
  }

  public boolean isCatalogUnitCoefficientEnabled() {
    return getBoolean("ScennikKoefJc");
  }

  public boolean isCatalogUnit2Enabled() {
    return getBoolean("ScennikMj2");
  }

  public boolean isCatalogUnit3Enabled() {
    return getBoolean("ScennikMj3");
  }

  public boolean isCatalogName2Enabled() {
    return getBoolean("ScennikNazov2");
  }

  public boolean isCatalogPrintLabelEnabled() {
    return getBoolean("ScennikPrintEtik");
  }

  public boolean isCatalogAssortmentEnabled() {
    return getBoolean("ScennikSortiment");
  }

  public boolean isCatalogStockEnabled() {
    return getBoolean("ScennikStav");
  }

  public boolean isCatalogAvailableStockEnabled() {
    return getBoolean("ScennikStavDisponibilny");
  }

  public boolean isAddressBookEnabled() {
    return getBoolean("Adresar");
  }

  public boolean isCatalogPhysicalStockEnabled() {
    return getBoolean("ScennikStavFyzicky");
  }

  public boolean isAddressBookUpdateEnabled() {
    return getBoolean("AdresarUpdate");
  }

  public boolean isCatalogStorageEnabled() {
    return getBoolean("ScennikUlozenie");
  }

  /**
   * Copies the enabled levels into a primitive array in the same ascending order. For example,
   * with levels 2 and 5 on the result is {2, 5}, and with none on it is an array of length 0.
   */
  public int[] getPriceLevels() {
    List<Integer> list = enabledPriceLevels();
    int[] levels = new int[list.size()];
    for (int i = 0; i < levels.length; i++)
      levels[i] = list.get(i);
    return levels;
  }

  public boolean isCatalogEanUpdateEnabled() {
    return getBoolean("ScennikUpdateEan");
  }

  public boolean isCatalogEan2UpdateEnabled() {
    return getBoolean("ScennikUpdateEan2");
  }

  public boolean isCatalogCodeUpdateEnabled() {
    return getBoolean("ScennikUpdateKod");
  }

  public int getDaldenorCharacterCount() {
    return getInt("daldenor_pocetznakov");
  }

  public boolean isCatalogStorageUpdateEnabled() {
    return getBoolean("ScennikUpdateUlozenie");
  }

  public String getDaldenorPort() {
    return getString("daldenor_port");
  }

  public boolean isCatalogManufacturerEnabled() {
    return getBoolean("ScennikVyrobca");
  }

  /**
   * Reads the value stored from getDaldenorTransferPreset.
   */
  public int getDaldenorTransferPrefix() {
    // getIntOr supplies 0 when the preset key has not been written.
    return getIntOr("daldenor_prenospredvolba", 0);
  }

  public String getServerVersion() {
    return getString("ServerVersion");
  }

}
