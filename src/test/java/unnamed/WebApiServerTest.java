/*
 * Checks the server's posting, deleting and ranking rules over real HTTP through
 * WebApiTestServer.request. Names and messages carry System.nanoTime() so each run finds its own
 * rows even when the server keeps data from earlier runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static unnamed.WebApiTestServer.request;

import org.junit.Test;

/** The rules of the web API stand-in (stubs/server/WebApiServer.java) that the app's jobs rest on. */
public class WebApiServerTest {

    @Test
    public void postIsListedUntilDeleted() throws Exception {
        String message = "test" + System.nanoTime();
        // A successful insert answers "200 <id>"; substring(4) drops the status and the space,
        // leaving the id.
        String id = request("POST", "/app-ema/insert", "appname=a&name=花子&message=" + message + "&firstEmaId=0").substring(4);

        assertTrue(request("POST", "/app-ema/list/0", "appname=a").contains("\"id\":" + id + ",\"name\":\"花子\",\"message\":\"" + message + "\""));
        assertEquals("200 " + id, request("POST", "/app-ema/delete", "appname=a&id=" + id));
        assertFalse(request("POST", "/app-ema/list/0", "appname=a").contains(message));
    }

    @Test
    public void myRankReflectsUploadedRecord() throws Exception {
        String name = "u" + System.nanoTime();
        assertEquals("200 saved", request("POST", "/logopuzzle/new-user", "appname=a&name=" + name + "&pass=123456"));
        assertEquals("200 saved", request("POST", "/logopuzzle/up-record", "appname=a&name=" + name + "&pass=123456&record=1"));

        // The expected JSON is compared character for character, so field order and spacing
        // matter.
        assertEquals("200 [{\"record\":1,\"rank\":1}]", request("GET", "/logopuzzle/rank/myrank/a/" + name, null));
    }

    @Test
    public void unknownPathAnswersError() throws Exception {
        // The first three characters of the answer are the status code.
        assertEquals(404, Integer.parseInt(request("GET", "/no/such/path", null).substring(0, 3)));
    }
}
