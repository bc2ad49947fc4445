package app.datasnap;

/**
 * The workplace id that locks the stock documents this device works on (vybavzamokid).
 */
public interface WorkplaceSettings {

    String getWorkplaceId();
}
