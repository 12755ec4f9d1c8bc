// Stand-in for adgeneration's ADGConsts (com.socdm.d.adgeneration). The error codes keep the SDK's
// order: the app treats ordinals 3 to 5 (NO_AD, NEED_CONNECTION, EXCEED_LIMIT) as "don't retry".
package com.socdm.d.adgeneration;

public class ADGConsts {
    public enum ADGErrorCode {
        UNKNOWN, COMMUNICATION_ERROR, RECEIVED_FILLER, NO_AD, NEED_CONNECTION, EXCEED_LIMIT, TEMPLATE_FAILED
    }
}
