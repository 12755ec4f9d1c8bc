/*
 * A Service whose endpoint field is set to script.
 */
package unnamed;

public class ScriptNode extends Service
{
    public ScriptNode(ClientConfig clientconfig)
    {
        super(clientconfig);
        endpoint = "script";
    }
}
