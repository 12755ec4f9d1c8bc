// Stand-in for the i-mobile spot listener that VoteActivity sets on its big-banner spot
// (an ImobileSdkAdListener with the SDK's defaults).
package unnamed;

public class ImobileSpotListener extends ActiveTask {
}
