package model;

/**
 * The place of sale printed on fiscal receipts: either an address (street, property and building
 * number, municipality, postal code) or, for a mobile sale, a free description such as a vehicle
 * registration.
 */
public class CashEntry {

    private final boolean address;
    private final String street;
    private final String propertyNumber;
    private final String buildingNumber;
    private final String municipality;
    private final String postalCode;
    private final String description;

    public CashEntry(boolean address, String street, String propertyNumber, String buildingNumber,
                     String municipality, String postalCode, String description) {
        this.address = address;
        this.street = street;
        this.propertyNumber = propertyNumber;
        this.buildingNumber = buildingNumber;
        this.municipality = municipality;
        this.postalCode = postalCode;
        this.description = description;
    }

    public boolean hasAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDescription() {
        return description;
    }
}
