package service;

/**
 * The table groups the data screen can select, in the order of its check boxes.
 */
public enum DataType {
    CENNIK, ADRESAR, SALDO, CRM;

    public static final DataType[] VALUES = values();
}
