/*
 * Immutable pair of a status code and response body; toString labels both values on one line.
 */
package unnamed;

/**
 * ステータスコードとレスポンスボディからなるクラス
 */
public class StatusBodyResult {
    public final int statusCode;
    public final String body;

    public StatusBodyResult(HttpRequest request, int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public String toString() {
        return Util.newBuilder("status code: ").append(statusCode).append(" body: ").append(body).toString();
    }
}
