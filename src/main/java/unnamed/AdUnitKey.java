package unnamed;

/**
 * The group id and unit id that name one ad unit.
 */
public class AdUnitKey {
    public final String groupId;
    public final String unitId;

    /**
     * Both ids are stored as given, without any checks.
     */
    public AdUnitKey(String groupId, String unitId) {
        this.groupId = groupId;
        this.unitId = unitId;
    }
}
