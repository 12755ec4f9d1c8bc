/*
 * Chooses one index uniformly at random and keeps the title, lines and id list found at that index
 * of three parallel lists.
 */
package unnamed;

import java.util.ArrayList;

public class RandomPicker {
    public int pickCount;
    public int size;
    public int pickedIndex;
    public String pickedTitle;
    public ArrayList<String> pickedLines;
    public ArrayList<Integer> pickedIds;

    public RandomPicker(int pickCount, ArrayList<String> descTitles, ArrayList<ArrayList<String>> descLines, ArrayList<ArrayList<Integer>> respValuesList) {
        this.size = descTitles.size();
        // Math.random stays below 1, so 4 titles and a draw of 0.73 give index 2. An empty title
        // list makes the get below throw.
        this.pickedIndex = (int) ((double) this.size * Math.random());
        this.pickedTitle = descTitles.get(this.pickedIndex);
        this.pickedLines = descLines.get(this.pickedIndex);
        this.pickedIds = respValuesList.get(this.pickedIndex);
    }
}
