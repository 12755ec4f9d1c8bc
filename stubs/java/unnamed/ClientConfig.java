// Stand-in for NCMB's request settings of one client (keys, base URL, session), which the code
// names unnamed.ClientConfig.
package unnamed;

public class ClientConfig {
    public String sessionId;
    public final String apiKey;
    public final String clientVersion = "stand-in";
    public final String baseUrl;

    public ClientConfig(ViewContextInfo client) {
        this.apiKey = client.tag;
        this.baseUrl = client.suffix;
    }
}
