/*
 * Value object bundling an inflated view with the name, context and attribute set used to inflate
 * it. Name and context must be non-null, while view and attrs may be null. equals, hashCode and
 * toString are all based on these four fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Result of inflating the [view] for [name] with [context][Context] and [attrs].
 */
public final class InflateResult {
    public final View view;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;
    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        // A null name or context fails at once through Intrinsics.throwParameterIsNullException;
        // the throw null after it ensures construction never continues even if that call were to
        // return.
        if (name == null) {
            Intrinsics.throwParameterIsNullException("name");
            throw null;
        }
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InflateResult) {
                InflateResult inflateResult = (InflateResult)other;
                // Intrinsics.areEqual compares null-safely, so two results whose views are both
                // null are equal when the other three fields match.
                return Intrinsics.areEqual(this.view, inflateResult.view) && Intrinsics.areEqual(this.name, inflateResult.name) && Intrinsics.areEqual(this.context, inflateResult.context) && Intrinsics.areEqual(this.attrs, inflateResult.attrs);
            } else return false;
        } else {
            return true;
        }
    }
    @Override
    public int hashCode() {
        View view = this.view;
        // Hash is ((h(view)*31 + h(name))*31 + h(context))*31 + h(attrs), with 0 for null and int
        // overflow wrapping. Example: view null, name hash 5, context hash 7, attrs null gives
        // ((0+5)*31+7)*31 = 162*31 = 5022.
        int viewHash = (view != null ? view.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (viewHash + (name != null ? name.hashCode() : 0)) * 31;
        Context context = this.context;
        int contextHash = (nameHash + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.attrs;
        return contextHash + (attrs != null ? attrs.hashCode() : 0);
    }
    @Override
    public String toString() {
        // Fields are appended in the order view, name, context, attrs, separated by ", " and
        // closed with ")".
        StringBuilder builder = Util.newBuilder("InflateResult(view=");
        builder.append(this.view);
        builder.append(", ");
        builder.append("name=");
        builder.append(this.name);
        builder.append(", ");
        builder.append("context=");
        builder.append(this.context);
        builder.append(", ");
        builder.append("attrs=");
        builder.append(this.attrs);
        builder.append(")");
        return builder.toString();
    }
}
