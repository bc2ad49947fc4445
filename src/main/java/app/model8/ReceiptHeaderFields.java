/*
 * Mutable set of name, address and tax id texts tagged with a ReceiptNoteType. isAddress and
 * isNote report the tag, and every field can be replaced through setters.
 */
package app.model8;

public class ReceiptHeaderFields
{
    private ReceiptNoteType type;

    private String name;

    private String street;

    private String city;

    private String postalCode;

    private String country;

    private String taxId;

    /**
     * Seven positional values, six of them strings in name, street, city, postal code, country,
     * tax id order. A swap compiles silently.
     */
    public ReceiptHeaderFields(ReceiptNoteType type, String name, String street, String city, String postalCode, String country, String taxId)
    {
        this.type = type;
        this.name = name;
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
        this.taxId = taxId;
    }

    public ReceiptNoteType getType()
    {
        return type;
    }
    public String getCountry()
    {
        return country;
    }
    public String getTaxId()
    {
        return taxId;
    }

    public String getPostalCode()
    {
        return postalCode;
    }
    public String getCity()
    {
        return city;
    }

    public String getName()
    {
        return name;
    }
    public String getStreet()
    {
        return street;
    }

    /**
     * True only when type is ADDRESS. A null type makes this and isNote both false.
     */
    public boolean isAddress()
    {
        return type == ReceiptNoteType.ADDRESS;
    }
    public boolean isNote()
    {
        return type == ReceiptNoteType.NOTE;
    }


    /**
     * Changing the type flips what isAddress and isNote report; the other fields stay as they are.
     */
    public void setType(ReceiptNoteType type)
    {
        this.type = type;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }
    public void setTaxId(String taxId)
    {
        this.taxId = taxId;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    public void setCity(String city)
    {
        this.city = city;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public void setStreet(String street)
    {
        this.street = street;
    }

}
