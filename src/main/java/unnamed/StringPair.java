/*
 * Immutable pair of two non-null strings compared by value, usable as a hash key; hashCode is
 * first.hashCode() * 31 + second.hashCode(), matching equals.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StringPair
{
	@NonNull
	public final String first;
	@NonNull
	public final String second;
	public StringPair(@NonNull final String first, @NonNull final String second)
	{
		super();
		this.first = first;
		this.second = second;
	}
	public boolean equals(final Object o)
	{
		if(o instanceof StringPair)
		{
			final StringPair stringPair = (StringPair) o;
			return this.first.equals(stringPair.first) && this.second.equals(stringPair.second);
		}
		return false;
	}
	public int hashCode()
	{
		return this.first.hashCode() * 31 + this.second.hashCode();
	}
}
