/*
 * VAT modes with text codes; DEFAULT and NO_PRICE both carry null.
 */
package app.model8;

public enum VatSetting
{
    DEFAULT(null),
    NO_PRICE(null),
    NO_VAT("0"),
    VAT_INCLUDED("2");

    private final String code;

    VatSetting(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
