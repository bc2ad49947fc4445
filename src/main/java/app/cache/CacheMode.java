/*
 * Declares the two cache modes, Session and None, as enum constants.
 */
package app.cache;

public enum CacheMode {
    Session,
    None
}
