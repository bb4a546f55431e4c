/*
 * Fetches the day's matches over HTTP and lists them. onCreate binds the views, links the drawer
 * toggle to the toolbar, builds a Retrofit client for BASE_URL with a Gson converter and starts
 * the first loadTips; each pull on the refresh layout calls loadTips again. loadTips turns either
 * outcome of the asynchronous request into a GetDataEvent on the default EventBus, and
 * onGetDataEvent, subscribed only from onStart to onStop, stops the spinner and shows the result.
 */
package com.dorvetro.dailysportsbets.app;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvetro.dailysportsbets.R;
import com.dorvetro.dailysportsbets.adapter.TipsAdapter;
import com.dorvetro.dailysportsbets.events.GetDataEvent;
import com.dorvetro.dailysportsbets.model.API_Data;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import static com.dorvetro.dailysportsbets.config.Constants.BASE_URL;

/**
 * Lists the day's tips from the tips server, loads them again on pull-to-refresh and opens the
 * drawer from the toolbar. The outcome of each request arrives as a GetDataEvent.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tipsRecyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    private Unbinder unbinder;
    private TipsService tipsService;

    interface TipsService {
        @GET("tips.json")
        Call<API_Data> getTips();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before any annotated field is used; the fields stay null until bound.
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // Runs after the listener is added so the toolbar's drawer indicator matches the drawer's
        // current state.
        toggle.syncState();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this::loadTips);

        // Set before the first loadTips, which dereferences it.
        tipsService = new Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TipsService.class);
        loadTips();
    }

    private void loadTips() {
        tipsService.getTips().enqueue(new Callback<API_Data>() {
            @Override
            public void onResponse(Call<API_Data> call, Response<API_Data> response) {
                // Any 2xx code counts as success; any other code ends up in the message, so a 500
                // gives "The tips server answered 500" with no data.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new GetDataEvent(true, response.body()));
                } else {
                    EventBus.getDefault().post(new GetDataEvent(
                            "The tips server answered " + response.code(), false, null));
                }
            }

            @Override
            public void onFailure(Call<API_Data> call, Throwable t) {
                // Reached when no HTTP response arrives, and also when Gson cannot parse the body.
                EventBus.getDefault().post(new GetDataEvent(
                        "Could not reach the tips server: " + t.getMessage(), false, null));
            }
        });
    }

    /**
     * Delivered on the main thread whatever thread posted, so the views may be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(GetDataEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        if (event.isResponseStatus()) {
            // A success replaces the adapter with one built from the new matches; a failure leaves
            // the old adapter, so the earlier rows stay on screen.
            recyclerView.setAdapter(new TipsAdapter(this, event.getApi_data().getMatches()));
        } else {
            Toast.makeText(this, event.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Until the next onStart, events posted to the default bus do not reach this activity.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the bindings made in onCreate; the bound fields must not be used after this.
        unbinder.unbind();
        super.onDestroy();
    }
}
