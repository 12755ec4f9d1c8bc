package unnamed;

/**
 * Represents an operation that accepts a single input argument of type T and returns no result.
 *
 * @param <T> the type of the input to the operation
 */
public interface Callback<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);
}
