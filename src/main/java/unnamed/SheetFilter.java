/*
 * Holds one named filter setting: three optional enum choices, a set of AdType options and an
 * enabled flag. The getters turn a null choice into UNSPECIFIED, and copy, equals and hashCode all
 * go through them, so an unset choice and an explicit UNSPECIFIED behave the same.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.EnumSet;

public class SheetFilter
{
	public @Nullable FilterMode mode;
	public @Nullable TriState align;
	public @Nullable AgeRating scope;

	public EnumSet<AdType> options;
	public boolean enabled;
	public final String name;
	/**
	 * A new filter starts disabled with no options and no choices set.
	 */
	public SheetFilter(String name)
	{
		options = EnumSet.noneOf(AdType.class);
		enabled = false;
		this.name = name;
	}

	/**
	 * The clone gets its own EnumSet, so changing its options leaves this filter's set unchanged;
	 * a null choice is copied as UNSPECIFIED.
	 */
	public SheetFilter copy()
	{
		SheetFilter clone = new SheetFilter(name);
		clone.options = EnumSet.noneOf(AdType.class);
		clone.options.addAll(options);
		clone.enabled = enabled;
		clone.mode = getMode();
		clone.align = getAlign();
		clone.scope = getScope();
		return clone;
	}

	@NonNull public AgeRating getScope()
	{
		return scope == null ? AgeRating.UNSPECIFIED : scope;
	}

	@NonNull public TriState getAlign()
	{
		return align == null ? TriState.UNSPECIFIED : align;
	}

	@NonNull public FilterMode getMode()
	{
		return mode == null ? FilterMode.UNSPECIFIED : mode;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) {
			return true;
		}
		if(o == null || SheetFilter.class != o.getClass()) {
			return false;
		}
		SheetFilter that = (SheetFilter)o;
		if(enabled != that.enabled) {
			return false;
		}
		if(name != null ? !name.equals(that.name) : that.name != null) {
			return false;
		}
		if(options != null ? !options.equals(that.options) : that.options != null) {
			return false;
		}
		if(this.getMode() != that.getMode()) {
			return false;
		}
		if(this.getAlign() != that.getAlign()) {
			return false;
		}
		return this.getScope() == that.getScope();
	}

	/**
	 * Uses the same getters and each enum's value field, so two filters that compare equal also
	 * get the same hash.
	 */
	@Override
	public int hashCode()
	{
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (options != null ? options.hashCode() : 0);
		result = 31 * result + (enabled ? 1 : 0);
		result = 31 * result + getMode().value;
		result = 31 * result + getAlign().value;
		result = 31 * result + getScope().value;
		return result;
	}
}
