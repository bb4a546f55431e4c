package com.dorvetro.dailysportsbets.model;

import java.util.List;

/**
 * The tips server's answer: the day's matches.
 */
public class API_Data {
    private List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }
}
