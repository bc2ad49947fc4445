package callback;

public interface Callback<A, B> {
    B apply(A value);
}
