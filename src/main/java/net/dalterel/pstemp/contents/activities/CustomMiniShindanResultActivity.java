/*
 * A mini result screen that differs from its base only by supplying the login bonus footer tab
 * callback. The callback is set before super.onCreate, so the base already has it while it sets
 * up.
 */
package net.dalterel.pstemp.contents.activities;

import android.os.Bundle;

import net.dalterel.pstemp.activities.base.BaseMiniShindanResultActivity;
import net.dalterel.pstemp.contents.LoginBonusTitleActivity;

public class CustomMiniShindanResultActivity extends BaseMiniShindanResultActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setFooterTabCallback(LoginBonusTitleActivity.getLoginBonusFooterTabCallback(this));
        super.onCreate(savedInstanceState);
    }
}
