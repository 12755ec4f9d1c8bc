/*
 * Binds a list of Ema entries to list rows, reusing inflated rows through a ViewHolder stored as
 * each row's tag. The caller supplies the list with setEmaList and registers callbacks for the
 * good, delete and more buttons. getView decides, row by row, which of those buttons are shown or
 * active and wires them to the callbacks. A good click is counted locally only when the registered
 * callback returns true, after which the button is locked and recoloured. The more button appears
 * only on the last row, and only once a more listener is set.
 */
package net.dalterel.pstemp.contents;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.EmaActivity.Ema;

import java.util.ArrayList;

import unnamed.AdUtils;

/**
 * EmaAdapter here
 * just a simple adapter with ViewHolder
 * */
public class EmaAdapter extends BaseAdapter {
    /**
     * Held by reference and read directly by getCount, getItem and getView, so setEmaList must be
     * called before the adapter is attached to a list.
     */
    public ArrayList<Ema> emaList;
    public LayoutInflater layoutInflater = null;
    public Context context;
    public GoodBtnClickListener goodBtnClickListener;
    public MoreBtnClickListener moreBtnClickListener;
    public DeletBtnClickListener deletBtnClickListener;
    /**
     * Tints the more button's text and its pressed background, and stays opaque red until
     * setThemeColor is called.
     */
    private @ColorInt int themeColor = 0xffFF0000;
    public EmaAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setEmaList (ArrayList<Ema> emaList){
        this.emaList = emaList;
    }
    @Override public int getCount() {
        return emaList.size();
    }
    @Override public Object getItem(int position) {
        return emaList.get(position);
    }
    @Override public long getItemId(int position) {
        // Row ids come from each Ema's own id rather than from its position in the list.
        return emaList.get(position).getId();
    }
    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups.
     */
    public static class ViewHolder{
        public TextView tvContents;
        public TextView tvName;
        public TextView tvGoodIcon;
        public TextView tvGoodCount;
        public ViewGroup btnMore;
        public ViewGroup btnGood;
        public ViewGroup btnTrash;
    }
    private View.OnClickListener getDeleteBtnClickListener(final Ema ema){
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                deletBtnClickListener.onClick(ema);
            }
        };
    }
    private View.OnClickListener getGoodBtnClickListener(final Ema ema, final ViewHolder holder){
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The callback's boolean decides whether the vote counts: on true the entry is
                // marked, the button is locked and the shown count goes up in place, so 4 becomes
                // 5; on false nothing changes on screen.
                if (goodBtnClickListener.onClick(ema)){
                    ema.setGoodClicked(true);
                    setGoodBtnClickable(false,holder);
                    ema.setGoodCount(ema.getGoodCount()+1);
                    // Writes through the holder captured when the listener was made, so the text
                    // updates without notifyDataSetChanged.
                    holder.tvGoodCount.setText(String.valueOf(ema.getGoodCount()));
                }
            }
        };
    }
    /**
     * Passing true shows the weak colour and accepts clicks; passing false shows the main colour
     * and ignores clicks, which marks an own entry or one already voted on.
     */
    private void setGoodBtnClickable(Boolean which, ViewHolder holder){
        if (which){
            //clickable: show the weak color
            holder.btnGood.setClickable(true);
            holder.tvGoodIcon.setTextColor(ContextCompat.getColor(context,R.color.ema_good_weak));
            holder.tvGoodCount.setTextColor(ContextCompat.getColor(context,R.color.ema_good_weak));
        }else {
            holder.btnGood.setClickable(false);
            holder.tvGoodIcon.setTextColor(ContextCompat.getColor(context,R.color.main_color));
            holder.tvGoodCount.setTextColor(ContextCompat.getColor(context,R.color.main_color));
        }
    }
    @Override public View getView(int position, View convertView, ViewGroup parent) {
        final View view;
        ViewHolder vh;
        if (convertView == null) {
            // Inflated without a parent, and the holder is set as the tag so the recycled branch
            // below can fetch it again.
            view = layoutInflater.inflate(R.layout._section_ema, null);
            vh = new ViewHolder();
            vh.tvContents = ((TextView)view.findViewById(R.id.tvContents));
            vh.tvName = ((TextView)view.findViewById(R.id.tvName));
            vh.btnMore = ((ViewGroup)view.findViewById(R.id.btnMore));
            vh.btnGood = ((ViewGroup)view.findViewById(R.id.btnEmaGood));
            vh.btnTrash = ((ViewGroup)view.findViewById(R.id.btnEmaTrash));
            vh.tvGoodIcon = ((TextView)view.findViewById(R.id.tvGoodIcon));
            vh.tvGoodCount = ((TextView)view.findViewById(R.id.tvGoodCount));
            view.setTag(vh);
        } else {
            view = convertView;
            vh = ((ViewHolder)view.getTag());
        }
        final Ema ema = emaList.get(position);
        vh.tvContents.setText(ema.getContents());
        vh.tvName.setText(ema.getName());
        vh.tvGoodCount.setText(String.valueOf(ema.getGoodCount()));
        // Only entries written by someone else and not yet voted on get an active good button.
        if (!ema.isMyEma() && !ema.isGoodClicked()){
            setGoodBtnClickable(true,vh);
            vh.btnGood.setOnClickListener(getGoodBtnClickListener(ema,vh));
        }else {
            setGoodBtnClickable(false,vh);
        }
        // Only the user's own entries show the trash button.
        if (ema.isMyEma()){
            vh.btnTrash.setVisibility(View.VISIBLE);
            vh.btnTrash.setOnClickListener(getDeleteBtnClickListener(ema));
        }else {
            vh.btnTrash.setVisibility(View.GONE);
        }
        // With 10 entries, only position 9 shows the more button, and only while a more listener
        // is set.
        if (getCount()-1 == position && moreBtnClickListener != null){
            vh.btnMore.setVisibility(View.VISIBLE);
            // The background is transparent at rest and shows the theme colour at alpha 25 while
            // pressed, keeping the row's existing padding.
            AdUtils.setBackgroundKeepPadding(vh.btnMore,AdUtils.createPressedStateDrawable(Color.TRANSPARENT,AdUtils.withAlpha(themeColor,25)));
            ((TextView) vh.btnMore.findViewById(R.id.tvBtnMore)).setTextColor(themeColor);
            vh.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    moreBtnClickListener.onClick();
                }
            });
        } else {
            vh.btnMore.setVisibility(View.GONE);
        }
        return view;
    }
    public void setGoodBtnClickListener(GoodBtnClickListener goodBtnClickListener) {
        this.goodBtnClickListener = goodBtnClickListener;
    }
    public void setMoreBtnClickListener(MoreBtnClickListener moreBtnClickListener) {
        this.moreBtnClickListener = moreBtnClickListener;
    }
    public interface GoodBtnClickListener {
        /**
         * Return true to have the adapter record the vote and lock the button.
         */
        boolean onClick(Ema ema);
    }
    public interface MoreBtnClickListener {
        void onClick();
    }
    public void setDeleteBtnClickListener(DeletBtnClickListener deletBtnClickListener) {
        this.deletBtnClickListener = deletBtnClickListener;
    }
    public interface DeletBtnClickListener {
        boolean onClick(Ema ema);
    }
    public void setThemeColor(@ColorInt int themeColor) {
        this.themeColor = themeColor;
    }
}
