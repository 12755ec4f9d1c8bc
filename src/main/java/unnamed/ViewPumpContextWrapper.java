/*
 * Context wrapper that answers requests for the "layout_inflater" service with its own inflater
 * and forwards every other name to the base context. The inflater is held in a LockedLazyValue
 * built from a BindingFactory over this wrapper, and getValue supplies it. The static block
 * records the reference for that delegated inflater property.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ViewPumpContextWrapper extends ContextWrapper {
    public static final RequestInterceptor[] delegatedProperties;
    public final LazyValue inflater$delegate;
    public static final Companion Companion;

    static {
        RequestInterceptor[] properties = new RequestInterceptor[1];
        PropertyRef inflaterProperty = new PropertyRef(ReflectionSupport.classOf(ViewPumpContextWrapper.class), "inflater",
                "getInflater()Lio/github/inflationx/viewpump/internal/-ViewPumpLayoutInflater;");
        properties[0] = inflaterProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    @Override
    public Object getSystemService(String name) {
        return "layout_inflater".equals(name) ? this.inflater$delegate.getValue() : super.getSystemService(name);
    }

    public ViewPumpContextWrapper(Context base, ConstructorMarker marker) {
        super(base);
        BindingFactory viewPumpLayoutInflater = new BindingFactory(this);
        this.inflater$delegate = new LockedLazyValue<>(viewPumpLayoutInflater);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}
