/*
 * Creates form fields bound to one activity, applies the factory's current defaults to each, and
 * records each field in items. Each new field gets a requestId equal to its index in items, so ids
 * run 0, 1, 2 in creation order and stay unique as long as nothing is removed from the list.
 * Defaults are copied when a field is created, so changing them later affects only fields created
 * afterwards.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class AdapterFactory {
    public AppCompatActivity activity;
    public ArrayList<FormField> items;
    public int maxItems;
    public int defaultTextColor;
    public int defaultBackgroundColor;
    public String defaultSuffix;
    public int defaultEnterButton;
    public String defaultPrefix;
    public String defaultMiddle;

    public AdapterFactory(AppCompatActivity appCompatActivity) {
        this.items = new ArrayList<>();
        this.defaultPrefix = "";
        this.defaultSuffix = "";
        this.defaultMiddle = "";
        this.defaultTextColor = Color.parseColor("#555555");
        this.defaultBackgroundColor = Color.parseColor("#555555");
        this.defaultEnterButton = LayoutResources.et_unit_default_enter_button;
        // No length cap by default; applyDefaults copies this value into each field's maxLength.
        this.maxItems = Integer.MAX_VALUE;
        this.activity = appCompatActivity;
    }

    public MultiLineTextField createMultiLineTextField(ViewGroup parent, int enterButtonLayout) {
        MultiLineTextField result = new MultiLineTextField(this.activity, parent, enterButtonLayout);
        applyDefaults(result);
        // Defaults are applied before the id is set, and the id is read before the add, so the
        // first field gets 0.
        result.requestId = this.items.size();
        this.items.add(result);
        return result;
    }

    public SingleLineTextForm createSingleLineTextForm(ViewGroup parent) {
        SingleLineTextForm result = new SingleLineTextForm(this.activity, parent);
        applyDefaults(result);
        result.requestId = this.items.size();
        this.items.add(result);
        return result;
    }

    public final void applyDefaults(FormField field) {
        field.setColors(this.defaultTextColor, this.defaultBackgroundColor);
        // Suffix goes to emptyHint, middle to value and prefix to labelTitle, and minLength is
        // reset to 0 every time.
        field.emptyHint = this.defaultSuffix;
        field.value = this.defaultMiddle;
        field.labelTitle = this.defaultPrefix;
        field.minLength = 0;
        field.maxLength = this.maxItems;
        field.enterButtonLayout = this.defaultEnterButton;
    }
}
