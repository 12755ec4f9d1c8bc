/*
 * Mutable record of one mini quiz list entry: ids and texts, the play, rating and bmCount
 * counters, first and last flags, ad ids with their images, and a thumbnail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * ミニ診断一覧の1件 (一覧JSONの contents 要素). 先頭の要素だけが広告 (adIds) を持つ.
 */
public class TestItem {
    public int testId;
    public String title;
    public String name;
    public int qNum;
    public String designType;
    public String description;
    public int playCount;
    public int rateCount;
    public int rateSum;
    public int bmCount;
    public boolean isFirst;
    public boolean isLast;
    public ArrayList<String> adIds;
    public ArrayList<Bitmap> adBitmaps;
    public List<ImageView> adImageViews;
    public Bitmap thumbnail;
}
