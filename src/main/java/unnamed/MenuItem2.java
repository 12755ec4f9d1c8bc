package unnamed;

/**
 * One card of a title menu: its place in the list, its name and its icon (a drawable id). The id
 * the menu's selection keys use is the position.
 */
public class MenuItem2 {
    public final int position;
    public final String name;
    public final int icon;
    public final int id;

    public MenuItem2(int position, String name, int icon) {
        this.position = position;
        this.name = name;
        this.icon = icon;
        // The id always equals the position, so a key made from either names the same card.
        this.id = position;
    }
}
