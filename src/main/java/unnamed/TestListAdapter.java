/*
 * BaseAdapter that shows a list of TestItem rows. Each getView inflates a fresh mt_list row, fills
 * in texts, the thumbnail and a star rating rounded to two decimals, then adds an ad strip to the
 * first item's card and a "more" menu to the last item's card. Because rows are never reused,
 * these added strips never pile up on recycled views. items must be assigned before the list asks
 * for its count.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TestListAdapter extends BaseAdapter {

    /**
     * Not set anywhere in this class; getCount throws NullPointerException until it is assigned.
     */
    public ArrayList<TestItem> items;
    public LayoutInflater inflater;
    public Context context;

    public TestListAdapter(Context context) {

        super();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's testId, widened to long.
        return items.get(position).testId;
    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {

        TestItem item = items.get(position);
        // The recycled view passed in is discarded and a new row is always inflated, so strips
        // added below never carry over to another item.
        convert = inflater.inflate(R.layout.mt_list, parent, false);

        ((TextView)(convert.findViewById(R.id.test_title))).setText(item.title);
        ((TextView)(convert.findViewById(R.id.name))).setText("by " + item.name);
        ((TextView)(convert.findViewById(R.id.play_count))).setText(item.playCount + "回");
        ((TextView)(convert.findViewById(R.id.bm_count))).setText(item.bmCount + "人");
        ((TextView)(convert.findViewById(R.id.s_desc))).setText(item.description);

        // The tag is set even when no thumbnail is loaded yet; with a null thumbnail the icon
        // keeps the layout's default image.
        convert.findViewById(R.id.test_ic).setTag(item.testId);

        // 画像がすでにメモリ状で読み込み済みなら、即時読み込む。
        if(item.thumbnail != null) {

            ((ImageView)(convert.findViewById(R.id.test_ic))).setImageBitmap(item.thumbnail);

        }

        // When ratingCount is 0 the division gives NaN or Infinity, which BigDecimal cannot take,
        // so the rate falls back to 0.
        double rate = Double.valueOf(item.rateSum) / Double.valueOf(item.rateCount);
        if(Double.isNaN(rate) || Double.isInfinite(rate)) {
            rate = 0;
        }

        // The exact binary value of the double is rounded half-up to two places; for example
        // rateSum 7 and rateCount 3 give 2.333…, then 2.33, then setRating(2.33f).
        BigDecimal bd = new BigDecimal(rate);
        BigDecimal bd2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        float starRating = bd2.floatValue();
        RatingBar ratingBar = (RatingBar) convert.findViewById(R.id.star_rating);
        ratingBar.setRating(starRating);

        // The first item gets one ad element per entry in adIds, inserted at index 0 of the card
        // layout so the strip appears above the card's own content. The (Activity) cast requires
        // the adapter's context to be an Activity.
        if(item.isFirst) {

            LinearLayout cardLayout = (LinearLayout) convert.findViewById(R.id.card_list_layout);
            LinearLayout adListRoot = (LinearLayout) inflater.inflate(R.layout.mt_list_ad_appendix, null, false);
            LinearLayout scrollBox = (LinearLayout) adListRoot.findViewById(R.id.scroll_ad_area);

            ArrayList<ImageView> viewBuilder = new ArrayList<>();
            ArrayList<Button> btnBuilder = new ArrayList<>();

            for(int i = 0; i < item.adIds.size(); i++) {

                FrameLayout scrollBoxItem = (FrameLayout) inflater.inflate(R.layout.mt_ad_elm, null, false);

                ImageView img = (ImageView) scrollBoxItem.findViewById(R.id.scroll_ad_img);
                Button btn = (Button) scrollBoxItem.findViewById(R.id.scroll_ad_btn);
                viewBuilder.add(img);
                btnBuilder.add(btn);

                AdHelper.setOnAppStoreBtnClickListener((Activity)context, btn, item.adIds.get(i));
                // The pressed colour comes from a base grey and the mt_clicked_alpha string via
                // AdUtils.prependHash; Color.parseColor throws IllegalArgumentException if the
                // result is not a valid colour string.
                btn.setBackground(AdUtils.createColorStateDrawable(Color.TRANSPARENT, Color.parseColor(AdUtils.prependHash("#cccccc", context.getString(R.string.mt_clicked_alpha)))));
                scrollBox.addView(scrollBoxItem);

            }

            // Replaced on every bind, so it points at the image views of the most recently built
            // first row.
            item.adImageViews = viewBuilder;
            if(item.adBitmaps != null && item.adBitmaps.size() > 0) {

                for(int i = 0; i < item.adBitmaps.size(); i++) {

                    // Bitmaps are matched to image views by index; adBitmaps must not hold more
                    // entries than adIds, or get(i) throws IndexOutOfBoundsException.
                    item.adImageViews.get(i).setImageBitmap(item.adBitmaps.get(i));

                }

            }

            cardLayout.addView(adListRoot, 0);

        }

        /**
         * =============================================
         *
         * 最後にメニュー追加
         *
         * ============================================
         */
        if(item.isLast) {

            Log.d(TestListAdapter.class.getName(), "getView : 最後の要素");
            // The menu is appended after the card's content. An item that is both first and last
            // gets both the ad strip and this menu.
            LinearLayout cardLayout = (LinearLayout) convert.findViewById(R.id.card_list_layout);
            LinearLayout moreLayout = (LinearLayout) inflater.inflate(R.layout.mt_list_appendix, null, false);

            Button moreBtnWeb = (Button) moreLayout.findViewById(R.id.mt_more_btn_site);
            Button moreBtnApp = (Button) moreLayout.findViewById(R.id.mt_more_btn_app);

            AdHelper.setOnDalterelWebBtnClickListener((Activity)context, moreBtnWeb);
            AdHelper.setOnDalterelAppStoreBtnClickListener((Activity)context, moreBtnApp);
            cardLayout.addView(moreLayout);

        }

        return convert;

    }

}
