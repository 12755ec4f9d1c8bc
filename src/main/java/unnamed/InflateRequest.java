/*
 * Value object for one view inflation. equals, hashCode and toString are all built from its five
 * fields, so two requests with equal fields act as the same map key.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Describes one view inflation: name, context, attributes, parent and fallback creator.
 */
public final class InflateRequest {

	public InflateRequest(String name, Context context, AttributeSet attrs, View parent, ViewCreator fallbackViewCreator) {
		// name, context and fallbackViewCreator must be non-null. Each null is passed to
		// Intrinsics.e by parameter name, and then throw null raises a NullPointerException if
		// that call returned. attrs and parent may be null.
		if (name == null) {
			Intrinsics.e("name");
			throw null;
		}
		if (context == null) {
			Intrinsics.e("context");
			throw null;
		}
		if (fallbackViewCreator == null) {
			Intrinsics.e("fallbackViewCreator");
			throw null;
		}

		this.name = name;
		this.context = context;
		this.attrs = attrs;
		this.parent = parent;
		this.fallbackViewCreator = fallbackViewCreator;

	}

	@Override
	public String toString() {
		return StringBuilders.of("InflateRequest(name=").append(this.name).append(", context=").append(this.context)
				.append(", attrs=").append(this.attrs).append(", parent=").append(this.parent)
				.append(", fallbackViewCreator=").append(this.fallbackViewCreator).append(")").toString();
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-based polynomial, with a null field counting as 0 and int overflow
		// wrapping: ((((name·31+context)·31+attrs)·31+parent)·31+fallback). Example: name hash 1
		// and all other fields null gives 31⁴ = 923521.
		int fallbackHash = 0;
		int result = (name != null ? name.hashCode() : 0) * 31;
		result += (context!= null ? context.hashCode() : 0);
		result *= 31;
		result += (attrs!= null ? attrs.hashCode() : 0);
		result *= 31;
		result += (parent!= null ? parent.hashCode() : 0);
		result *= 31;
		if (fallbackViewCreator!= null) {
			fallbackHash = fallbackViewCreator.hashCode();
		}
		result += fallbackHash;
		return result;
	}

	@Override
	public boolean equals(Object other) {
		// Identity returns true at once; otherwise all five fields must match by
		// Intrinsics.areEqual, which keeps equals consistent with hashCode.
		if (this != other) {
			if (other instanceof InflateRequest) {
				InflateRequest request = (InflateRequest) other;
				if (Intrinsics.areEqual(this.name, request.name) && Intrinsics.areEqual(this.context, request.context) && Intrinsics.areEqual(this.attrs, request.attrs) && Intrinsics.areEqual(this.parent, request.parent) && Intrinsics.areEqual(this.fallbackViewCreator, request.fallbackViewCreator)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	/**
	 * Other mask bits are ignored. Mask 12 clears both attrs and parent, mask 0 keeps both, and
	 * the non-null checks still run in the delegated constructor.
	 */
	public InflateRequest(String name, Context context, AttributeSet attrs, View parent, ViewCreator fallbackViewCreator, int mask) {
		// Bit 4 of mask drops attrs. Bit 8 of mask drops parent.
		this(name, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? null : parent, fallbackViewCreator);
	}

	public final String name;
	public final Context context;
	public final AttributeSet attrs;
	public final View parent;
	public final ViewCreator fallbackViewCreator;
}
