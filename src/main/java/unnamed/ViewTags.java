package unnamed;

import com.lastprojects111.tsukiaerudotest.R;

/**
 * Keys of the tags the puzzle board puts on its cells and pieces (goal row, goal column, placed).
 */
public final class ViewTags {
    /**
     * Use these with View.setTag(key, value); keys taken from R ids stay apart from other tags.
     */
    public static final int tag_row_index = R.id.tag_row_index;
    public static final int tag_col_index = R.id.tag_col_index;
    public static final int tag_cell_finished = R.id.tag_cell_finished;

    private ViewTags() {
    }
}
