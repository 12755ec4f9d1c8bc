/*
 * Binds a list of votes to list rows, each showing a question, author, total, creation time and up
 * to four answers with a weighted bar and a percentage. getView reuses an inflated row through a
 * ViewHolder built once by createNewHolder. It then fills the text, sizes the bars, sets which
 * answer buttons accept taps through setAnsBtnClickable and applies the vote's colors in
 * changeVoteColor. Taps go to three optional listeners set by the caller; each is checked for null
 * only when the tap happens, so listeners can be set or replaced after rows are built. setVoteList
 * must be called before the list view asks for rows.
 */
package net.dalterel.pstemp.contents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.widgeticonview.IconView;

import unnamed.AdUtils;
import unnamed.Util;

public class VoteAdapter extends BaseAdapter {
    /**
     * Each row layout holds exactly this many answer slots, so a vote never shows more than four
     * answers, and slots past the vote's answer count are hidden.
     */
    public static final int maxAnsCount = 4;
    /**
     * Answer slots are looked up by a view name built from this prefix plus the slot index, for
     * example voteAns0 through voteAns3.
     */
    public static final String ansViewIdPrefix = "voteAns";
    private Context context;
    private LayoutInflater layoutInflater = null;
    private ArrayList<VoteActivity.Vote> voteList;
    private DeleteBtnClickListener deletBtnClickListener;
    private AnsSelectBtnClickListener ansSelectBtnClickListener;
    private MoreBtnClickListener moreBtnClickListener;
    /**
     * These format strings are loaded once in the constructor and filled with String.format in
     * getView.
     */
    private String voteSumStr;
    private String nameStr;
    private String percentStr;

    /**
     * Caches each row's child views so a recycled row skips the findViewById lookups. The parallel
     * lists are all indexed by answer slot, 0 to 3.
     */
    public static class ViewHolder {
        public ViewGroup viewVoteBg;
        public ViewGroup viewVoteWrap;
        public ViewGroup viewUnderbarQues;
        public ViewGroup viewUnderbarMeta;
        public TextView tvQuestion;
        public TextView tvName;
        public TextView tvVoteSum;
        public TextView tvVoted;
        public IconView icvTime;
        public View btnTrash;
        public ViewGroup btnMore;
        public ArrayList<View> ansParentArr;
        public ArrayList<TextView> ansTvArr;
        public ArrayList<View> ansGraphArr;
        public ArrayList<TextView> ansPercentTvArr;
        public ArrayList<View> ansBtnArr;
        public ArrayList<View> ansBtnCheckArr;
        public ArrayList<View> ansGraphBgArr;
    }

    /**
     * The adapter stores the caller's list itself, not a copy, and getCount, getItem and getView
     * read it directly, so it must be set before the adapter is attached.
     */
    public void setVoteList(ArrayList<VoteActivity.Vote> list) {
        this.voteList = list;
    }

    public void setAnsSelectBtnClickListener(AnsSelectBtnClickListener listener) {
        this.ansSelectBtnClickListener = listener;
    }

    public void setDeletBtnClickListener(DeleteBtnClickListener listener) {
        this.deletBtnClickListener = listener;
    }

    public void setMoreBtnClickListener(MoreBtnClickListener listener) {
        this.moreBtnClickListener = listener;
    }

    public VoteAdapter(Context context) {
        super();
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.voteSumStr = context.getString(R.string._vote_sum);
        this.nameStr = context.getString(R.string._vote_name);
        this.percentStr = context.getString(R.string._vote_percent);
    }

    @Override
    public int getCount() {
        return this.voteList.size();
    }

    @Override
    public Object getItem(int pos) {
        return this.voteList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Row ids come from the vote's own id, not from its position.
        return this.voteList.get(pos).getId();
    }

    /**
     * The listener field is read at tap time, not when this click listener is made, so a listener
     * set later still receives taps. With none set, the tap does nothing, and the boolean result
     * is ignored.
     */
    private View.OnClickListener getDeleteBtnClickListener(final VoteActivity.Vote vote) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletBtnClickListener != null) {
                    deletBtnClickListener.onClick(vote);
                }
            }
        };
    }

    /**
     * Captures the vote and answer index for this binding. getView makes fresh click listeners on
     * every bind, so a recycled row never keeps the previous vote.
     */
    private View.OnClickListener getAnsBtnClickListener(final VoteActivity.Vote vote, final int ansNo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ansSelectBtnClickListener != null) {
                    ansSelectBtnClickListener.onClick(vote, ansNo);
                }
            }
        };
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled one is given; otherwise the holder stored in
        // the view's tag is reused.
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout._section_vote, null);
            holder = this.createNewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        VoteActivity.Vote vote = this.voteList.get(pos);
        holder.tvQuestion.setText(vote.getQuestion());
        holder.tvName.setText(String.format(nameStr, vote.getName()));
        // The total is passed as a string, so the format must take a string argument.
        holder.tvVoteSum.setText(String.format(voteSumStr, String.valueOf(vote.getVoteSum())));
        IconView icvTime = holder.icvTime;
        // The time is stored both in the IconView's text field and in its inner TextView.
        String createdTime = icvTime.text = vote.getCreatedTime();
        icvTime.textView.setText(createdTime);

        int ansCount = vote.getAnswers().size();
        int percent;
        LinearLayout.LayoutParams lp;
        for (int i = 0; i < maxAnsCount; i++) {
            if (i < ansCount) {
                holder.ansParentArr.get(i).setVisibility(View.VISIBLE);
                holder.ansTvArr.get(i).setText(vote.getAnswers().get(i));
                // A zero count goes straight to 0%, which also avoids dividing by a zero total.
                // Otherwise the share is rounded: 3 of 8 votes gives 37.5, shown as 38, so the
                // shown percentages can total 99 or 101.
                if (vote.getVotes().get(i) == 0) {
                    percent = 0;
                } else {
                    percent = Math.round((float) vote.getVotes().get(i) / (float) vote.getVoteSum() * 100.0f);
                }
                lp = (LinearLayout.LayoutParams) holder.ansGraphArr.get(i).getLayoutParams();
                // The percentage becomes the bar's layout weight, so the bar's width relative to
                // its siblings tracks the share.
                lp.weight = percent;
                holder.ansGraphArr.get(i).setLayoutParams(lp);
                holder.ansPercentTvArr.get(i).setText(String.format(percentStr, String.valueOf(percent)));
                vote.setBgColor(holder.ansGraphArr.get(i));
            } else {
                holder.ansParentArr.get(i).setVisibility(View.GONE);
            }
        }

        // Click handling is set only for visible slots; hidden slots are GONE and cannot be
        // tapped.
        for (int i = 0; i < Math.min(ansCount, maxAnsCount); i++) {
            this.setAnsBtnClickable(holder, vote, i);
        }

        // Only the author's own vote can be deleted. The listener is cleared otherwise, so a
        // recycled row cannot delete another vote.
        if (vote.isMyVote()) {
            holder.btnTrash.setVisibility(View.VISIBLE);
            holder.btnTrash.setOnClickListener(this.getDeleteBtnClickListener(vote));
        } else {
            holder.btnTrash.setVisibility(View.GONE);
            holder.btnTrash.setOnClickListener(null);
        }

        ViewGroup.LayoutParams lpp = holder.viewVoteBg.getLayoutParams();
        lp = (LinearLayout.LayoutParams) lpp;
        // The last row gets a bottom margin equal to its top margin, and every other row gets
        // none. Both branches must set the margin because a recycled row can move between the last
        // and a non-last position.
        if (this.getCount() - 1 == pos) {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.topMargin);
            holder.viewVoteBg.setLayoutParams(lp);
        } else {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, 0);
            holder.viewVoteBg.setLayoutParams(lp);
        }

        // The more button appears only on the last row and only when a listener is set, which is
        // why its onClick calls the listener without a null check.
        if (this.getCount() - 1 == pos && this.moreBtnClickListener != null) {
            holder.btnMore.setVisibility(View.VISIBLE);
            // The pressed state shows white at alpha 25 over a transparent normal state.
            StateListDrawable stateListDrawable = AdUtils.createPressedStateDrawable(Color.TRANSPARENT,
                    AdUtils.withAlpha(Color.WHITE, 25));
            AdUtils.setBackgroundKeepPadding(holder.btnMore, stateListDrawable);
            holder.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreBtnClickListener.onClick();
                }
            });
        } else {
            holder.btnMore.setVisibility(View.GONE);
        }

        changeVoteColor(holder, vote);
        return view;
    }

    /**
     * The context must be a BaseActivity, since slot ids are resolved by name through its
     * getViewId.
     */
    private ViewHolder createNewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.viewVoteBg = (ViewGroup) view.findViewById(R.id.viewVoteBg);
        holder.viewVoteWrap = (ViewGroup) view.findViewById(R.id.viewVoteWrap);
        holder.viewUnderbarQues = (ViewGroup) view.findViewById(R.id.viewUnderbarQues);
        holder.viewUnderbarMeta = (ViewGroup) view.findViewById(R.id.viewUnderbarMeta);
        holder.tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
        holder.tvName = (TextView) view.findViewById(R.id.tvName);
        holder.tvVoteSum = (TextView) view.findViewById(R.id.tvVoteSum);
        holder.tvVoted = (TextView) view.findViewById(R.id.tvVoted);
        holder.icvTime = (IconView) view.findViewById(R.id.icvTime);
        holder.btnTrash = (View) view.findViewById(R.id.btnVoteTrash);
        holder.btnMore = (ViewGroup) view.findViewById(R.id.btnMore);
        holder.ansParentArr = new ArrayList<>();
        holder.ansTvArr = new ArrayList<>();
        holder.ansGraphArr = new ArrayList<>();
        holder.ansPercentTvArr = new ArrayList<>();
        holder.ansBtnArr = new ArrayList<>();
        holder.ansBtnCheckArr = new ArrayList<>();
        holder.ansGraphBgArr = new ArrayList<>();

        // Fills every parallel list in the same order, so index i in each list refers to slot i.
        // Each slot's number label is also set here once, as (1) to (4), since it never changes
        // from vote to vote.
        for (int i = 0; i < maxAnsCount; i++) {
            View ansParent = (View) view.findViewById(((BaseActivity) this.context).getViewId(
                    Util.newBuilder(ansViewIdPrefix).append(String.valueOf(i)).toString()));
            holder.ansParentArr.add(ansParent);
            holder.ansTvArr.add((TextView) ansParent.findViewById(R.id.tvAnswer));
            holder.ansGraphArr.add(ansParent.findViewById(R.id.ansGraph));
            holder.ansPercentTvArr.add((TextView) ansParent.findViewById(R.id.tvVotePercent));
            holder.ansBtnArr.add((View) ansParent.findViewById(R.id.btnAns));
            holder.ansBtnCheckArr.add((View) ansParent.findViewById(R.id.btnCheck));
            holder.ansGraphBgArr.add(ansParent.findViewById(R.id.viewAnsGraphBg));
            ((TextView) ansParent.findViewById(R.id.tvAnsNo)).setText(
                    Util.newBuilder("(").append(String.valueOf(1 + i)).append(")").toString());
        }
        return holder;
    }

    /**
     * If the user has already voted on the vote or wrote it, both the answer button and its check
     * button are locked; otherwise both send taps with this answer index. The voted label shows
     * only for a vote already voted on. This runs once per visible answer, so the label is set to
     * the same state several times per row.
     */
    private void setAnsBtnClickable(ViewHolder holder, VoteActivity.Vote vote, int ansNo) {
        View btn = holder.ansBtnArr.get(ansNo);
        View btnCh = holder.ansBtnCheckArr.get(ansNo);

        if (vote.isVoted() || vote.isMyVote()) {
            btn.setOnClickListener(null);
            btn.setClickable(false);
            btnCh.setOnClickListener(null);
            btnCh.setClickable(false);
            if (vote.isVoted()) {
                holder.tvVoted.setVisibility(View.VISIBLE);
                vote.setBgColor(holder.tvVoted);
            } else {
                holder.tvVoted.setVisibility(View.GONE);
            }
        } else {
            btn.setOnClickListener(this.getAnsBtnClickListener(vote, ansNo));
            btn.setClickable(true);
            btnCh.setOnClickListener(this.getAnsBtnClickListener(vote, ansNo));
            btnCh.setClickable(true);
            holder.tvVoted.setVisibility(View.GONE);
        }
        // Only the answer the user picked gets the vote's own check color. All others get the weak
        // color, which must be set explicitly to undo a highlight left on a recycled row.
        if (vote.isVoted() && ansNo == vote.getVotedAnsNo()) {
            TextView ansBtnCheckIcon = (TextView) btn.findViewById(R.id.tvCheckIcon);
            vote.setTextColor(ansBtnCheckIcon);
        } else {
            TextView ansBtnCheckIcon = (TextView) btn.findViewById(R.id.tvCheckIcon);
            ansBtnCheckIcon.setTextColor(ContextCompat.getColor(this.context, R.color.ema_good_weak));
        }
    }

    /**
     * Applies the vote's colors to every slot, hidden ones included, after the per-answer binding
     * in getView.
     */
    private void changeVoteColor(final ViewHolder holder, VoteActivity.Vote vote) {
        vote.setVoteBg(holder.viewVoteBg, holder.viewVoteWrap);
        vote.setUnderBarBg(holder.viewUnderbarQues);
        vote.setUnderBarBg(holder.viewUnderbarMeta);
        vote.setBtnBg(holder.btnTrash);
        for (View view : holder.ansBtnArr) {
            vote.setBtnBg(view);
        }
        for (View view : holder.ansBtnCheckArr) {
            vote.setBtnBg(view);
        }
        for (View view : holder.ansGraphBgArr) {
            vote.setBgColor(view);
        }
    }

    /**
     * The adapter ignores the boolean results of these callbacks.
     */
    public interface DeleteBtnClickListener {
        boolean onClick(VoteActivity.Vote vote);
    }

    public interface AnsSelectBtnClickListener {
        boolean onClick(VoteActivity.Vote vote, int ansNo);
    }

    public interface MoreBtnClickListener {
        void onClick();
    }
}
