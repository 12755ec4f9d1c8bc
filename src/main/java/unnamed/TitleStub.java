/*
 * Viewable whose adTitle always throws a NullPointerException through throw null.
 */
package unnamed;

public class TitleStub implements Viewable {
    @Override
    public String adTitle() {
        throw null;
    }
}
