/*
 * Keeps an optional header in step with the theme color. initializeHeader gets the header from
 * onCreateHeader, which returns null here, meaning no header, and paints it with the color built
 * from onSetThemeColor. updateThemeColor repaints the stored header on each theme change.
 * addHeaderHeightScrollAreaPadding moves a scroll area's content down by the header's height once
 * the header has been laid out.
 */
package net.dalterel.pstemp.activities.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import unnamed.AdUtils;

public class BaseHeaderActivity extends BaseActivity {

    private View mHeader;

    private void onUpdateHeaderColor(View header, int themeColor) {
        AdUtils.setBackgroundColorKeepPadding(header, this.getHeaderBackgroundColor(themeColor));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public @Nullable View onCreateHeader() {
        return null;
    }

    public void initializeHeader() {

        View header = this.onCreateHeader();
        this.mHeader = header;
        if (header != null) {
            this.onUpdateHeaderColor(header, this.onSetThemeColor());
        }
    }

    /**
     * Returns the theme color with alpha set to 240 through AdUtils.withAlpha, so the header is
     * slightly see-through.
     */
    public int getHeaderBackgroundColor(int headerColor) {
        return AdUtils.withAlpha(headerColor, 240);
    }

    @Override
    public void updateThemeColor(int themeColor) {
        super.updateThemeColor(themeColor);
        if (mHeader != null) {
            onUpdateHeaderColor(mHeader, themeColor);
        }
    }

    public void addHeaderHeightScrollAreaPadding(final View headerView, final View scrollArea) {
        // The header's height is only known after layout, so the padding is added in a one-shot
        // global layout listener. It is added to the existing top padding, not put in its place.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                scrollArea.setPadding(
                        scrollArea.getPaddingLeft(),
                        scrollArea.getPaddingTop() + headerView.getHeight(),
                        scrollArea.getPaddingRight(),
                        scrollArea.getPaddingBottom()
                );
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
