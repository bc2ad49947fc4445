package app.model8;

import java.util.Objects;

/**
 * A company picked from the address book as a filter: its id, code and name.
 */
public class PrintFormat {

    private final long id;
    private final String code;
    private final String name;

    public PrintFormat(long id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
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
        return id == that.id && Objects.equals(code, that.code) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code, name);
    }
}
