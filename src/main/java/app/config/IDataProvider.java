package app.config;

/**
 * Supplies the value read at each call (the signed-in user id handed to the stock gateway).
 */
public interface IDataProvider {

    long getData();
}
