/*
 * Looks up the eleven views of one list row by id within the row's root view and stores each, cast
 * to its TextView or ImageView type, in the matching field of a TipsAdapter.MyViewHolder. unbind
 * reverses this by nulling the same fields and dropping the holder reference. The two steps must
 * come in order: construct once, then unbind at most once.
 */
package com.dorvetro.dailysportsbets.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetro.dailysportsbets.R;

public class TipsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TipsAdapter.MyViewHolder target;

  @UiThread
  public TipsAdapter$MyViewHolder_ViewBinding(TipsAdapter.MyViewHolder target, View source) {
    // Kept so unbind knows which holder's fields to clear; once it is null, the bindings count as
    // already released.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted field name goes into the message. A row layout missing any of these
    // ids therefore fails when the holder is built.
    target.matchTime = Utils.findRequiredViewAsType(source, R.id.matchTime, "field 'matchTime'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.matchDate, "field 'matchDate'", TextView.class);
    target.leagueID = Utils.findRequiredViewAsType(source, R.id.leagueID, "field 'leagueID'", TextView.class);
    target.leagueFlag = Utils.findRequiredViewAsType(source, R.id.leagueFlag, "field 'leagueFlag'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.awayTeamName, "field 'awayTeamName'", TextView.class);
    target.prediction = Utils.findRequiredViewAsType(source, R.id.prediction, "field 'prediction'", TextView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(source, R.id.homeTeamScore, "field 'homeTeamScore'", TextView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(source, R.id.awayTeamScore, "field 'awayTeamScore'", TextView.class);
    target.odds = Utils.findRequiredViewAsType(source, R.id.odds, "field 'odds'", TextView.class);
    target.matchStatus = Utils.findRequiredViewAsType(source, R.id.matchStatus, "field 'matchStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchTime = null;
    target.matchDate = null;
    target.leagueID = null;
    target.leagueFlag = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.prediction = null;
    target.homeTeamScore = null;
    target.awayTeamScore = null;
    target.odds = null;
    target.matchStatus = null;
  }
}
