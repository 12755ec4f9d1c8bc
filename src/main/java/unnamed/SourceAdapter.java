package unnamed;

public class SourceAdapter extends Mp4Parser.SampleToChunkBox.BaseAdapter2 {
    public Object second; // stand-in member
    public Object first; // stand-in member


    /**
     * Reads two ints, in this order, from the source.
     */
    public SourceAdapter(DataSource s) {
        first = s.readInt();
        second = s.readInt();
    }

}
