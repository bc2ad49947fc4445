/*
 * Three result kinds, declared in the order ERROR, NOTIFY, DONE.
 */
package app.model5;

public enum ResultKind {
    ERROR, NOTIFY, DONE
}
