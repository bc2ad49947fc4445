/*
 * Declares what providers offer: search runs a new query and returns its first results, fetch
 * pages further, and hasStableIds reports id stability. Optional sub-interfaces add refreshing,
 * pricing, code lookup, validation with description, and code parsing that can throw
 * ContactException.
 */
package app.search2;

import app.contact.ContactException;
import app.model6.ValueWithAmount;
import kotlin.Pair;
import readings.Reading;

import java.util.List;

public interface SearchProvider<T> {
    List<T> search(String query, int limit);

    List<T> fetch(int offset, int limit);

    boolean hasStableIds();

    interface Refreshable {
        void refresh();
    }

    interface PricingProvider<T> extends SearchProvider<T> {
        ValueWithAmount<T> priceFor(long itemId, double quantity, double secondaryQuantity);
    }

    interface CodeLookupProvider<T> extends SearchProvider<T> {
        Reading lookupCode(String query);
    }

    interface DescribableProvider<T> extends SearchProvider<T> {
        Pair<T, Integer> validate(T item);

        String describe(T item);
    }

    interface ParsingProvider<T> extends SearchProvider<T> {
        T parseCode(String query) throws ContactException;
    }
}
