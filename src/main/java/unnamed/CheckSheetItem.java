/*
 * Holds one saved check sheet's row data. Every field except selected is final, so only the
 * selection can change after construction. version is a boxed Integer and may therefore be null.
 */
package unnamed;

/**
 * お名前一覧の1行: 保存されたチェックシート1枚分の進捗
 */
public class CheckSheetItem {
    public final int index;
    public final String name;
    public final Integer version;
    public final int total;
    public final int checked;
    public final String lastCheckTime;
    public boolean selected;

    public CheckSheetItem(int index, String name, Integer version, int total, int checked, String lastCheckTime, boolean selected) {
        this.index = index;
        this.name = name;
        this.version = version;
        this.total = total;
        this.checked = checked;
        this.lastCheckTime = lastCheckTime;
        this.selected = selected;
    }
}
