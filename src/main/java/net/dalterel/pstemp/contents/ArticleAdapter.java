/*
 * Binds the article list to rows that show each title and a lock icon. Visibility is decided from
 * the lock code and the opened flag. AdviceActivity supplies the list and the theme colour, and
 * the adapter reads that same list object on every call. Rows are reused through a ViewHolder
 * stored in the view's tag.
 */
package net.dalterel.pstemp.contents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

/**
 * 恋愛アドバイス画面のリストビューアダプター
 */
public class ArticleAdapter extends BaseAdapter {
    @ColorInt
    private Integer themeColor= null;

    //レイアウト設定
    public Context context;
    public LayoutInflater layoutInflater = null;
    /**
     * getCount, getItem and getItemId all dereference this list, so setArticleList must be called
     * before the adapter is attached to a ListView.
     */
    public ArrayList<AdviceActivity.Article> articleList;

    public ArticleAdapter(Context c){
        context = c;
        // LayoutInflaterを生成
        layoutInflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() { return articleList.size(); }
    @Override
    public Object getItem(int position) { return articleList.get(position); }
    @Override
    public long getItemId(int position) { return articleList.get(position).getId(); }

    public void setArticleList( ArrayList<AdviceActivity.Article> option){
        // This keeps the caller's list object, so the caller's later changes show up after
        // notifyDataSetChanged.
        articleList = option;
    }

    public void setThemeColor(@ColorInt int c) {
        themeColor = c;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no recycled view. Otherwise its cached
        // ViewHolder is reused from the tag.
        if ( convertView == null){
            // レイアウトの設定
            convertView = layoutInflater.inflate(R.layout._section_article, null);
            // ViewHolderの設定
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView)convertView.findViewById(R.id.tvTitle);
            viewHolder.tvLockIcon = (TextView)convertView.findViewById(R.id.tvLockIcon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        if (themeColor!=null){
            viewHolder.tvTitle.setTextColor(themeColor);
            viewHolder.tvLockIcon.setTextColor(themeColor);
        }
        viewHolder.tvTitle.setText(articleList.get(position).getTitle()); //タイトルを追加
        AdviceActivity.Article item = (AdviceActivity.Article)getItem(position);

        // ARTICLE_FREE hides the icon and ARTICLE_LOCKED shows it. Any other code leaves whatever
        // visibility the recycled row already had.
        switch (item.getLocked()){
            case AdviceActivity.ARTICLE_FREE:
                viewHolder.tvLockIcon.setVisibility(View.INVISIBLE);
                break;
            case AdviceActivity.ARTICLE_LOCKED:
                viewHolder.tvLockIcon.setVisibility(View.VISIBLE);
                break;
        }

        // An opened article hides the icon even when it is locked. For example, locked=1 with
        // isOpend true ends up INVISIBLE.
        if(item.isOpend()){
            viewHolder.tvLockIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView tvTitle;
        public TextView tvLockIcon;
    }
}
