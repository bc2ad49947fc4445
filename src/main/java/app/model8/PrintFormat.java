package app.model8;

import java.util.Objects;

/**
 * A company picked from the address book as a filter: its id, name and address (as the address book's
 * code and subtitle hand them).
 */
public class PrintFormat {

    private final long id;
    private final String name;
    private final String address;

    public PrintFormat(long id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The text shown in the filter field: the company name.
     */
    public String getText() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrintFormat)) return false;
        PrintFormat that = (PrintFormat) o;
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, address);
    }
}
