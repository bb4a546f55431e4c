package com.dorvetro.dailysportsbets.model;

/**
 * One tip as the tips server sends it; every value is text, as TipsAdapter shows it.
 */
public class Match {
    /** "HH:MM:SS". */
    private String matchTime;
    private String matchDate;
    private String leagueId;
    /** A file name under Constants.IMG_LOCATION. */
    private String leagueLogo;
    private String homeTeamName;
    private String awayTeamName;
    private String prediction;
    private String homeScore;
    private String awayScore;
    private String odds;
    /** "pending", "won" or "lost". */
    private String matchStatus;

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getOdds() {
        return odds;
    }

    public String getMatchStatus() {
        return matchStatus;
    }
}
