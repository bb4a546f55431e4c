/*
 * Feeds a RecyclerView with one row per Match. Each row inflates recycler_item_layout, and its
 * holder's views are bound by ButterKnife. Binding a row fills the texts, loads the league logo
 * through Picasso, picks a status icon and starts a slide animation. The adapter reads matchList
 * directly and keeps only previousPosition as its own state, the last bound position, which tells
 * the scroll direction.
 */
package com.dorvetro.dailysportsbets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvetro.dailysportsbets.R;
import com.dorvetro.dailysportsbets.helper.AnimationUtils;
import com.dorvetro.dailysportsbets.model.Match;
import com.squareup.picasso.Picasso;

import java.util.List;

import static com.dorvetro.dailysportsbets.config.Constants.IMG_LOCATION;

public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Match> matchList;
    /**
     * Position bound last. It starts at 0, so the very first bind (position 0) counts as scrolling
     * up and the row slides in from above.
     */
    private int previousPosition = 0;

    public TipsAdapter(Context context, List<Match> matchList) {
        this.context = context;
        this.matchList = matchList;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against viewGroup for its layout params but not attached (false), since
        // RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.recycler_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        MyViewHolder holder= (MyViewHolder) viewHolder;
        // Times are parts joined by colons, and only the first two are shown, so "18:30:00"
        // displays as "18:30". A time with no colon leaves timeParts with one element, and the
        // access at index 1 throws.
        String[] timeParts = matchList.get(i).getMatchTime().split(":");


        holder.matchTime.setText(timeParts[0]+":"+timeParts[1]);
        holder.matchDate.setText(matchList.get(i).getMatchDate());
        holder.leagueID.setText(matchList.get(i).getLeagueId());
        holder.homeTeamName.setText(matchList.get(i).getHomeTeamName());
        holder.awayTeamName.setText(matchList.get(i).getAwayTeamName());
        holder.prediction.setText(matchList.get(i).getPrediction());
        holder.homeTeamScore.setText(matchList.get(i).getHomeScore());
        holder.awayTeamScore.setText(matchList.get(i).getAwayScore());
        holder.odds.setText(matchList.get(i).getOdds());
        // The URL is IMG_LOCATION followed by the logo name. fit() makes Picasso wait until the
        // ImageView is measured and then scale the logo to its bounds.
        Picasso.with(context).load(IMG_LOCATION + matchList.get(i).getLeagueLogo()).fit().into(holder.leagueFlag);


        // Only "pending", "won" and "lost" set an icon; any other status leaves whatever drawable
        // the reused row showed before.
        if(matchList.get(i).getMatchStatus().equals("pending")){
            holder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.loading));
        }else if (matchList.get(i).getMatchStatus().equals("won")){
            holder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.correct_icon));
        }else if (matchList.get(i).getMatchStatus().equals("lost")){
            holder.matchStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.wrong_icon));
        }

        //setting animation every time a view is bound
        if (i > previousPosition) {
            // scroll Down
            AnimationUtils.animate(viewHolder, true);
        } else {
            // scroll Up
            AnimationUtils.animate(viewHolder, false);
        }
        // Stored after animating so the next bind compares against this row. For example, binding
        // 5 after 4 slides the row up from below, and binding 3 after 4 slides it down from above.
        previousPosition = i;
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.matchTime)
        TextView matchTime;
        @BindView(R.id.matchDate)
        TextView matchDate;
        @BindView(R.id.leagueID)
        TextView leagueID;
        @BindView(R.id.leagueFlag)
        ImageView leagueFlag;
        @BindView(R.id.homeTeamName)
        TextView homeTeamName;
        @BindView(R.id.awayTeamName)
        TextView awayTeamName;
        @BindView(R.id.prediction)
        TextView prediction;
        @BindView(R.id.homeTeamScore)
        TextView homeTeamScore;
        @BindView(R.id.awayTeamScore)
        TextView awayTeamScore;
        @BindView(R.id.odds)
        TextView odds;
        @BindView(R.id.matchStatus)
        ImageView matchStatus;


        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields by id; they are package-private so the binding code can
            // assign them directly.
            ButterKnife.bind(this, view);
        }
    }
}
