/*
 * Firebase component factory that ignores the container and returns the value given at
 * construction, so every create call yields that same object.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * 定数を"作成"する ComponentFactory 。
 */
public final class ConstantComponentFactory2 implements ComponentFactory {

    public final Object value;

    public ConstantComponentFactory2(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return value;
    }
}
