package com.dorvetro.dailysportsbets.config;

public class Constants {
    public final static String BASE_URL="http://tips.example/";
    /**
     * TipsAdapter appends the logo file name directly, so this keeps its trailing slash.
     */
    public final static String IMG_LOCATION="http://tips.example/app/uploads/league/";
}
