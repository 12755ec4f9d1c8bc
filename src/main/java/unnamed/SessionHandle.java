/*
 * Reads three consecutive ints from the source: count, then value, then a third that is discarded.
 */
package unnamed;

public class SessionHandle extends Mp4Parser.SampleSizeBox.SampleSizeEntry {

  public final DataSource source;

  public SessionHandle(DataSource source) {
    super();
    this.source = source;
    this.count = source.readInt();
    this.value = source.readInt();
    source.readInt();
  }
}
