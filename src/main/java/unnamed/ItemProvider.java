package unnamed;

/**
 * Selection keys of a menu's items: a tapped row asks for its item's key and selects it.
 */
public interface ItemProvider {
    /**
     * Maps a tapped row's id to the key that selectItem then takes.
     */
    String getProvideItemKey(int id);

    void selectItem(String key, boolean selected);
}
