// Stand-in for adgeneration's ADGTitle: a native ad's title part.
package com.socdm.d.adgeneration.nativead;

public class ADGTitle {
    private final String text;

    public ADGTitle(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
