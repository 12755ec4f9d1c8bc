/*
 * Immutable two-value holder whose first and second elements have independent types.
 */
package unnamed;

public class Pair<T1,T2>{
    public final T2 second;
    public final T1 first;

    public Pair(final T1 first,final T2 second){
        this.first = first;
        this.second = second;
    }
}
