package com.dorvetro.dailysportsbets.config;

public class Constants {
    /**
     * The system property tips.server points the app at another tips server, such as one on this
     * machine.
     */
    public final static String BASE_URL=System.getProperty("tips.server", "http://tips.example/");
    /**
     * TipsAdapter appends the logo file name directly, so this keeps its trailing slash.
     */
    public final static String IMG_LOCATION=BASE_URL+"app/uploads/league/";
}
