// Stand-in for Unity Ads' error interface (what ErrorInfo2 describes), which the code names
// unnamed.ErrorInfo; nothing is called through it.
package unnamed;

public interface ErrorInfo {
}
