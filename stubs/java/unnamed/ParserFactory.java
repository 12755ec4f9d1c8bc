package unnamed;

import org.json.JSONException;

/**
 * Stand-in for the Five ad SDK's ad-response parser. The stand-in reads no ad format: every
 * response is reported as unreadable, so no ad is ever loaded from it.
 */
public class ParserFactory {
    public PlacementData parse(String content) throws JSONException, AdException {
        throw new JSONException("the Five stand-in reads no ad responses");
    }
}
