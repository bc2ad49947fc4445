package sk.belvifen.valnevo.view.rows;

/**
 * Check box row
 */
@Deprecated
public class CheckBoxRow extends EmptyRow {
}
