package app.model8;

import kotlin.Pair;

/**
 * Carries an Order or a PrintableText inside a kotlin Pair, with the other side null.
 */
public class EitherHolder {

    private Pair<Order, PrintableText> pair;

    /**
     * A bare null argument is ambiguous between the two public constructors and does not compile.
     * Cast it to choose one.
     */
    public EitherHolder(PrintableText value) {
        this(null, value);
    }

    public EitherHolder(Order order) {
        this(order, null);
    }

    private EitherHolder(Order order, PrintableText text) {
        this.pair = new Pair<>(order, text);
    }

    public PrintableText getRight() {
        return pair.getSecond();
    }

    public Order getLeft() {
        return pair.getFirst();
    }

}
