/*
 * Lazily builds a BindingHolder for a wrapped activity context. invoke takes a LayoutInflater from
 * the wrapper's base context and constructs the holder from that inflater, the wrapper itself and
 * false.
 */
package unnamed;

import android.view.LayoutInflater;

public final class BindingFactory extends Lambda implements Initializer<BindingHolder> {
    public final ViewPumpContextWrapper activity;

    @Override
    public BindingHolder invoke() {
        Object defaultValue = BindingHolder.defaultValue;
        LayoutInflater inflater = LayoutInflater.from(this.activity.getBaseContext());
        Intrinsics.b(inflater, "LayoutInflater.from(baseContext)");
        ViewPumpContextWrapper ViewPumpContextWrapper = this.activity;
        BindingHolder bindingHolder = new BindingHolder(inflater, ViewPumpContextWrapper, false);

        return bindingHolder;
    }

    public BindingFactory(ViewPumpContextWrapper viewPumpContextWrapper) {
        super(0);
        this.activity = viewPumpContextWrapper;
    }
}
