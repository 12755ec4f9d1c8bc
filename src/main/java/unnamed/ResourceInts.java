/*
 * Android resource-style names mapped to hard-coded integer constants, which will not follow a
 * regenerated R class.
 */
package unnamed;

public final class ResourceInts {
    public static final int
            abc_config_activityDefaultDur = 2131296256,
        abc_config_activityShortDur = 2131296257,
        cancel_button_image_alpha = 2131296258,
        config_tooltipAnimTime = 2131296259,
        icv_icon_text_view_id = 2131296261,
        icv_text_view_id = 2131296262,
        status_bar_notification_info_maxnum = 2131296271;
}
