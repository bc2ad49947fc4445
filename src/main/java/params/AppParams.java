package params;

import org.json.JSONObject;

/**
 * The device parameters of the back office (getDeviceParam reply "param"), read under the keys
 * that app.prefs.AcsSettings stores them by.
 */
public class AppParams {

    private final JSONObject param;

    public AppParams(JSONObject param) {
        this.param = param;
    }

    public String getId() {
        return param.optString("id", null);
    }

    public String getServerVersion() {
        return param.optString("ServerVersion", null);
    }

    public boolean isUsers() {
        return param.optBoolean("Uzivatelia");
    }

    public int getUsersAutoLogoutMinutes() {
        return param.optInt("UzivateliaAutoLogoutMinutes");
    }

    public boolean isAddressBook() {
        return param.optBoolean("Adresar");
    }

    public boolean isAddressBookUpdate() {
        return param.optBoolean("AdresarUpdate");
    }

    public boolean isAddressCommunication() {
        return param.optBoolean("Adrkomunikacie");
    }

    public boolean isInvoices() {
        return param.optBoolean("Usdoklady");
    }

    public boolean isCatalog() {
        return param.optBoolean("Scennik");
    }

    public boolean isCatalogEan() {
        return param.optBoolean("ScennikEan");
    }

    public boolean isCatalogStock() {
        return param.optBoolean("ScennikStav");
    }

    public boolean isCatalogPhysicalStock() {
        return param.optBoolean("ScennikStavFyzicky");
    }

    public boolean isCatalogAvailableStock() {
        return param.optBoolean("ScennikStavDisponibilny");
    }

    public boolean isCatalogCode() {
        return param.optBoolean("ScennikKod");
    }

    public boolean isCatalogName2() {
        return param.optBoolean("ScennikNazov2");
    }

    public boolean isCatalogAssortment() {
        return param.optBoolean("ScennikSortiment");
    }

    public boolean isCatalogManufacturer() {
        return param.optBoolean("ScennikVyrobca");
    }

    public boolean isCatalogStorage() {
        return param.optBoolean("ScennikUlozenie");
    }

    public boolean isCatalogUnit2() {
        return param.optBoolean("ScennikMj2");
    }

    public boolean isCatalogUnit3() {
        return param.optBoolean("ScennikMj3");
    }

    public boolean isCatalogUnitCoefficient() {
        return param.optBoolean("ScennikKoefJc");
    }

    public boolean isCatalogWeight() {
        return param.optBoolean("ScennikHmotnost");
    }

    public boolean isCatalogSupplier() {
        return param.optBoolean("ScennikDodavatel");
    }

    public boolean isCatalogWarehousePrice() {
        return param.optBoolean("ScennikCenaSkl");
    }

    public boolean isCatalogPriceLevel1() {
        return param.optBoolean("ScennikCenHladina1");
    }

    public boolean isCatalogPriceLevel2() {
        return param.optBoolean("ScennikCenHladina2");
    }

    public boolean isCatalogPriceLevel3() {
        return param.optBoolean("ScennikCenHladina3");
    }

    public boolean isCatalogPriceLevel4() {
        return param.optBoolean("ScennikCenHladina4");
    }

    public boolean isCatalogPriceLevel5() {
        return param.optBoolean("ScennikCenHladina5");
    }

    public int getCatalogDescriptivePlu() {
        return param.optInt("ScennikPopisnePLU");
    }

    public boolean isCatalogUpdateEan() {
        return param.optBoolean("ScennikUpdateEan");
    }

    public boolean isCatalogUpdateEan2() {
        return param.optBoolean("ScennikUpdateEan2");
    }

    public boolean isCatalogUpdateCode() {
        return param.optBoolean("ScennikUpdateKod");
    }

    public boolean isCatalogUpdateStorage() {
        return param.optBoolean("ScennikUpdateUlozenie");
    }

    public boolean isCatalogPrintLabel() {
        return param.optBoolean("ScennikPrintEtik");
    }

    public int getMovementCountDecimals() {
        return param.optInt("pohyby_desmiestapocet");
    }

    public int getMovementWarehousePriceDecimals() {
        return param.optInt("pohyby_desmiestacenaskl");
    }

    public int getMovementPriceBaseUnitDecimals() {
        return param.optInt("pohyby_desmiestacenapredBmj");
    }

    public int getMovementPriceBaseTotalDecimals() {
        return param.optInt("pohyby_desmiestacenapredBspolu");
    }

    public int getMovementPriceSalesUnitDecimals() {
        return param.optInt("pohyby_desmiestacenapredSmj");
    }

    public int getMovementPriceSalesTotalDecimals() {
        return param.optInt("pohyby_desmiestacenapredSspolu");
    }

    public boolean isMovementReceipt() {
        return param.optBoolean("PohybyPrijem");
    }

    public boolean isMovementReceiptPrice() {
        return param.optBoolean("PohybyPrijemCena");
    }

    public boolean isMovementIssue() {
        return param.optBoolean("PohybyVydaj");
    }

    public boolean isMovementIssuePrice() {
        return param.optBoolean("PohybyVydajcena");
    }

    public boolean isMovementIssueDiscount() {
        return param.optBoolean("pohyby_vydajperczlavy");
    }

    public double getMovementIssueMaxDiscount() {
        return param.optDouble("pohyby_vydajmaxperczlavy", 0);
    }

    public boolean isMovementIssueBaskets() {
        return param.optBoolean("pohyby_vydajkosiky");
    }

    public boolean isMovementInventory() {
        return param.optBoolean("PohybyInventura");
    }

    public boolean isIssue() {
        return param.optBoolean("vydaj");
    }

    public boolean isIssuePrice() {
        return param.optBoolean("vydaj_cena");
    }

    public boolean isIssueDiscount() {
        return param.optBoolean("vydaj_perczlavy");
    }

    public double getIssueMaxDiscount() {
        return param.optDouble("vydaj_maxperczlavy", 0);
    }

    public boolean isOrders() {
        return param.optBoolean("objednavky");
    }

    public boolean isOrderFulfillment() {
        return param.optBoolean("objednavkyvybavovanie");
    }

    public boolean isOrderFulfillmentCompanies() {
        return param.optBoolean("objednavkyvybavovanie_firmy");
    }

    public boolean isOrderFulfillmentDocuments() {
        return param.optBoolean("objednavkyvybavovanie_valnevo");
    }

    public int getOrderFulfillmentSorting() {
        return param.optInt("objednavkyvybavovanie_triedenie");
    }

    public boolean isOrderFulfillmentIssue() {
        return param.optBoolean("objednavkyvybavovanie_vydajka");
    }

    public boolean isReceiptFulfillment() {
        return param.optBoolean("prijemkyvybavovanie");
    }

    public boolean isIssueFulfillment() {
        return param.optBoolean("vydajkyvybavovanie");
    }

    public String getWarehouseFulfillment() {
        return param.optString("skladvybavovanie", null);
    }

    public boolean isTobacco() {
        return param.optBoolean("Tabak");
    }

    public boolean isBankCard() {
        return param.optBoolean("platidlaBankKarta");
    }

    public int getBankCardMaxChange() {
        return param.optInt("platidlaBankKartaMaxVydavok");
    }

    public boolean isCheque() {
        return param.optBoolean("platidlaSek");
    }

    public int getChequeMaxChange() {
        return param.optInt("platidlaSekMaxVydavok");
    }

    public String getDaldenorType() {
        return param.optString("daldenor_typchdu", null);
    }

    public String getDaldenorPort() {
        return param.optString("daldenor_port", null);
    }

    public int getDaldenorCharacterCount() {
        return param.optInt("daldenor_pocetznakov");
    }

    public boolean isDaldenorPosActive() {
        return param.optBoolean("daldenor_posaktivny");
    }

    public boolean isDaldenorPosConfirmation() {
        return param.optBoolean("daldenor_pospotvrdenka");
    }

    public boolean isDaldenorRecordTransfers() {
        return param.optBoolean("daldenor_evidovatprenosy");
    }

    public int getDaldenorTransferPreset() {
        return param.optInt("daldenor_prenospredvolba");
    }
}
