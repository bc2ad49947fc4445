/*
 * Immutable VatLine whose getters return the constructor values unchanged.
 */
package app.model8;

public class VatLineData implements VatLine
{

    private final long id;
    private final double price;
    private final double vatAmount;
    /**
     * Stored as passed, not computed from price and vatAmount. vatIncluded does not change how any
     * value is read.
     */
    private final double total;
    private final boolean vatIncluded;
    private final String name;

    /**
     * Three adjacent doubles (price, VAT amount, total) follow the id, so swapping any two
     * compiles silently.
     */
    public VatLineData(long id, double price, double vatAmount, double total, boolean vatIncluded, String name)
    {
        this.id = id;
        this.price = price;
        this.vatAmount = vatAmount;
        this.total = total;
        this.vatIncluded = vatIncluded;
        this.name = name;
    }

    @Override
    public long getId()
    {
        return id;
    }

    @Override
    public double getTotal()
    {
        return total;
    }

    @Override
    public boolean isVatIncluded()
    {
        return vatIncluded;
    }

    @Override
    public double getVatAmount()
    {
        return vatAmount;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public double getPrice()
    {
        return price;
    }
}
