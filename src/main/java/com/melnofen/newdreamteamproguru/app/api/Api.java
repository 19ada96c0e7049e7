/*
 * Declares the Retrofit endpoints the app uses. There are three GET calls for the news, cricket
 * and football lists, and three form-encoded POST calls for team banners and contest codes. Each
 * method returns a Call that the caller enqueues. Relative paths are resolved against the base URL
 * of the Retrofit instance that creates this interface.
 */
package com.melnofen.newdreamteamproguru.app.api;

import com.melnofen.newdreamteamproguru.app.models.contestcode.ContestCodeDetails;
import com.melnofen.newdreamteamproguru.app.models.cricket.CricketResponse;
import com.melnofen.newdreamteamproguru.app.models.football.FootballResponse;
import com.melnofen.newdreamteamproguru.app.models.news.NewsResponse;
import com.melnofen.newdreamteamproguru.app.models.teamimages.TeamImageResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Api {
    @GET("manage-all-news-detail-api.php")
    Call<NewsResponse> newsApi();

    @GET("manage-all-news-cricket-api.php")
    Call<CricketResponse> cricketApi();

    @GET("manage-all-news-football-api.php")
    Call<FootballResponse> footballApi();

    /**
     * Sends the numeric id as the form field "id". The reply is parsed into a TeamImageResponse.
     */
    @FormUrlEncoded
    @POST("my-own-manage-all-news-cricket-team-banner-api.php")
    Call<TeamImageResponse> teamImageApi(@Field("id") int id);

    /**
     * Posts all six contest values as form strings. The reply is parsed into a TeamImageResponse,
     * the same type as the banner call.
     */
    @FormUrlEncoded
    @POST("insertcontestcodes")
    Call<TeamImageResponse> insertContestCode(

            @Field("application_name") String application_name,
            @Field("contest_code") String contest_code,
            @Field("entry_code") String entry_code,
            @Field("winning_amount") String winning_amount,
            @Field("total_team") String total_team,
            @Field("total_winners") String total_winners
    );

    @FormUrlEncoded
    @POST("display-contest-code-api.php")
    Call<ContestCodeDetails> displayContestCode(@Field("dummy") String dummy);
}
