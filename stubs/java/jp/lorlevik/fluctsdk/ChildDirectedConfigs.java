// Stand-in for fluct's ChildDirectedConfigs (jp.lorlevik.fluctsdk): the child-directed and
// under-age flags and the maximum content rating of a request.
package jp.lorlevik.fluctsdk;

import unnamed.ContentRating;

public class ChildDirectedConfigs {
    public boolean childDirected;
    public boolean underAgeOfConsent;
    public ContentRating maxAdContentRating;

    public static boolean isChildDirected(ChildDirectedConfigs configs) {
        return configs.childDirected;
    }
}
