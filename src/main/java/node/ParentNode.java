package node;

/**
 * A reply node of the device clients: its error text, null when the reply carries none.
 */
public interface ParentNode {

    String getErrorMessage();
}
