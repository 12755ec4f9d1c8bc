/*
 * Styles a dialog built by BaseDialogFragment. The create methods inflate the header, message and
 * button areas from layouts, fill them from the fragment arguments, and give each a layered
 * background derived from textColor. Static setters store the message, button labels and header
 * title in the arguments bundle, creating it when absent. The created buttons and message view are
 * also recorded in the passed DialogLayout, so callers can attach listeners or reach the text.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.dalterel.dialogunit.DialogButton;

public class DialogUnitFragment extends BaseDialogFragment {
  public static final String[] defaultButtons = new String[]{"OK"};
  /**
   * Theme color for text and backgrounds; replaced by the "themeColor" argument when the header is
   * created.
   */
  public int textColor = 0xFF000000;
  public int borderColor = Color.parseColor("#cccccc");
  /**
   * This value is used as the alpha of the selected-button color.
   */
  public int buttonRadius = 200;
  public int headerAlpha = 200;
  public int cornerRadius = 2;

  public static void setMessageText(DialogUnitFragment f, String text) {
    if (f.getArguments() == null) {
      f.setArguments(new Bundle());
    }
    f.getArguments().putString("messageText", text);
  }
  public static void setButtonTexts(DialogUnitFragment f, String[] buttonTexts) {
    if (f.getArguments() == null) {
      f.setArguments(new Bundle());
    }
    f.getArguments().putStringArray("buttonTexts", buttonTexts);
  }
  public static void setHeaderTitle(DialogUnitFragment f, String headerTitle) {
    if (f.getArguments() == null) {
      f.setArguments(new Bundle());
    }
    f.getArguments().putString("headerTitle", headerTitle);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = super.onCreateView(inflater, container, savedInstanceState);
    if (root != null) {
      View viewDialogArea = root.findViewById(ViewIds3.dialogArea);
      // Once the base view exists, the dialog area gets a rounded background built from textColor
      // and cornerRadius dp of padding on every side.
      Drawable dr = AdUtils.createRoundedDrawable(getActivity(), 10, cornerRadius, textColor, 0xFFFFFFFF);
      AdUtils.setBackgroundKeepPadding(viewDialogArea, dr);
      AdUtils.setPaddingDp(getActivity(), viewDialogArea, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    return root;
  }

  @Nullable
  @Override
  public View createButtonView(LayoutInflater inflater, DialogLayout dialogLayout_io) {
    ViewGroup viewButtons = (ViewGroup) inflater.inflate(DialogLayouts.dialogunit_default_button_area, null);
    String[] buttons = getArguments().getStringArray("buttonTexts");
    // Falls back to a single OK button when no labels were set.
    if (buttons == null) {
      buttons = defaultButtons;
    }

    for (String text : buttons) {
      LinearLayout viewButton = (LinearLayout) inflater.inflate(DialogLayouts.dialogunit_default_button, null);
      // Zero width with weight 1 splits the row equally, so two buttons each take half.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.weight = 1;
      viewButton.setLayoutParams(params);
      DialogButton button = viewButton.findViewById(ViewIds3.button);
      // Both states get the same label, then the style is refreshed for the current clickable
      // state.
      button.textEnabled = text;
      button.textDisabled = text;
      button.onEnabledChanged(button.isClickable());
      button.colorEnabled = textColor;
      button.colorSelected = AdUtils.withAlpha(0xFFFFFFFF, buttonRadius);
      button.colorDisabled = borderColor;
      button.refreshStyle(button.isClickable());


      viewButtons.addView(viewButton);
      // Buttons are registered in label order, so index 0 is the first label.
      dialogLayout_io.buttons.add(viewButton.findViewById(ViewIds3.button));
    }

    Drawable drBg = AdUtils.createInsetDrawable(getActivity(), cornerRadius, textColor, AdUtils.withAlpha(textColor, headerAlpha));
    // Only the last four radii are non-zero, the reverse of the header background.
    AdUtils.setCornerRadii2(getActivity(), (LayerDrawable) drBg, new float[]{0,0,0,0,10,10,10,10});
    AdUtils.setBackgroundKeepPadding(viewButtons, drBg);
    AdUtils.setPaddingDp(getActivity(), viewButtons, 0, cornerRadius*2, 0, 0);
    return viewButtons;
  }

  @Nullable
  @Override
  public View createHeaderView(LayoutInflater inflater, DialogLayout dialogLayout_io) {
    // Overwrites the shared textColor; views built before this call keep the earlier color.
    textColor = getArguments().getInt("themeColor", textColor);
    final ViewGroup viewHeader = (ViewGroup) inflater.inflate(DialogLayouts.dialogunit_default_header, null);
    TextView tvHeader =  viewHeader.findViewById(ViewIds3.tvHeader);
    tvHeader.setText(getArguments().getString("headerTitle", ""));
    tvHeader.setTextColor(0xFFFFFFFF);
    AdUtils.setScaledTextSize(getActivity(), tvHeader, 12);


    Drawable drBg = AdUtils.createBottomInsetDrawable(getActivity(), cornerRadius, textColor, AdUtils.withAlpha(textColor, headerAlpha));
    AdUtils.setCornerRadii2(getActivity(), (LayerDrawable) drBg, new float[]{10,10,10,10,0,0,0,0});
    AdUtils.setBackgroundKeepPadding(viewHeader, drBg);
    AdUtils.setPaddingDp(getActivity(), viewHeader, 0, 0, 0, cornerRadius);
    return viewHeader;
  }

  @Nullable
  @Override
  public View createMessageView(LayoutInflater inflater, DialogLayout dialogLayout_io) {
    ViewGroup viewMessage = (ViewGroup) inflater.inflate(DialogLayouts.dialogunit_default_message, null);

    TextView text = viewMessage.findViewById(ViewIds3.tvMessage);
    text.setText(getArguments().getString("messageText", ""));
    text.setTextColor(textColor);
    AdUtils.setScaledTextSize(getActivity(), text, 12);

    // The message background uses textColor at alpha 50, lighter than the header and button
    // strips, which use headerAlpha.
    Drawable dr = AdUtils.createInsetDrawable(getActivity(), cornerRadius, textColor, AdUtils.withAlpha(textColor, 50));
    AdUtils.setBackgroundKeepPadding(viewMessage, dr);
    AdUtils.setPaddingDp(getActivity(), viewMessage, 0, cornerRadius*2, 0, 0);


    // The message TextView is exposed as titleView in the layout holder.
    dialogLayout_io.titleView = text;
    return viewMessage;
  }
}
