package fiscal;

/**
 * The special VAT regulation of a line with VAT rate 0, named by the codes the back office puts in
 * the line's note.
 */
public enum Category {
    PDP, OOD, CK, PT, UD, ZPS
}
