package app.datasnap;

/**
 * The warehouse whose stock documents the gateway reads (empty or null: all warehouses).
 */
public interface WarehouseSettings {

    String getWarehouseCode();
}
