/*
 * Value provider whose invoke always returns the object passed to its constructor.
 */
package unnamed;

/**
 * 定数を返す Supplier。
 */
public final class ConstantSupplier implements ValueProvider {

    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
