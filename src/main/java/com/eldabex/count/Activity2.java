package com.eldabex.count;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Lists the saved counts. countList, selectedCount, selectionMode and CountAdapter.selectedItems
 * are static, so they outlive a single activity instance and are shared with the adapter.
 */
public class Activity2 extends AppCompatActivity implements View.OnLongClickListener {
    /**
     * Taken when the activity is created, so a newly saved count gets the date it was saved.
     */
    private final Date startDate = Calendar.getInstance().getTime();
    static ArrayList<CountItem> countList = new ArrayList<>();
    int initialCount;
    static int selectedCount = 0;
    TextView itemCountView;
    Toolbar toolbar;
    private CountAdapter adapter;
    private InterstitialAd interstitialAd;
    private boolean adRequestedAgain = false;
    RecyclerView recyclerView;
    static boolean selectionMode = false;

    /*removes the item at the given position and saves the list*/
    private void removeItem(int position) {
        // The list shrinks first, so countList.size() below is already the size after removal.
        // saveCounts then stores the shorter list.
        countList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, countList.size());
        saveCounts();
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new CountAdapter(countList, this, itemCountView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Delete clicks on a card end in removeItem, which also persists the change.
        adapter.setDeleteListener(new CountAdapter.DeleteListener() {
            @Override
            public void onDelete(int index) {
                removeItem(index);
            }
        });
    }

    private void saveCounts() {
        // The file and key names must match loadCounts, or the saved counts are not found.
        SharedPreferences appSharedPrefs = getSharedPreferences("shared preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = appSharedPrefs.edit();
        Gson gson = new Gson();

        String json = gson.toJson(countList);
        editor.putString("count list", json);
        editor.apply(); //saves data
    }

    private void loadCounts() {
        SharedPreferences appSharedPrefs = getSharedPreferences("shared preferences", MODE_PRIVATE);
        Gson gson = new Gson();
        // This is null when nothing has been saved yet. CountAdapter.getItemCount() treats a null
        // countList as an empty list.
        String json = appSharedPrefs.getString("count list", null);

        // The anonymous subclass keeps ArrayList<CountItem> in its superclass signature, which
        // erasure would drop from a plain instance.
        Type type = new TypeToken<ArrayList<CountItem>>() {
        }.getType();
        countList = gson.fromJson(json, type);
    }

    private void loadInterstitialAd() {
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("DEVICE_ID_EMULATOR")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    private void showInterstitialAd() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // After the first failed load the ad is requested again and the listener is
                // registered again; a second failure ends the requests.
                if (!adRequestedAgain) {
                    adRequestedAgain = true;
                    loadInterstitialAd();
                    showInterstitialAd();
                }
            }
        });
    }

    /*shares the selected counts as text; the substrings strip the "Count: " and "Date: " prefixes*/
    private void shareCounts() {
        String title;
        StringBuilder subject = new StringBuilder();
        StringBuilder text = new StringBuilder();
        String count;
        String date;

        for (int i = 0; i < CountAdapter.selectedItems.size(); i++) {
            count = CountAdapter.selectedItems.get(i).getCountLabel();
            // For example, "Count: 12" becomes "12", and "Date: dd/MM/yyyy" keeps only the date.
            count = count.substring(7);
            title = CountAdapter.selectedItems.get(i).getTitle();
            date = CountAdapter.selectedItems.get(i).getDateLabel();
            date = date.substring(6);

            // One block is written per selected item, in the order the items were checked. The
            // subject ends with a trailing ", ".
            text.append(title);
            text.append(": ");
            text.append(count);
            text.append("\n");
            text.append("-");
            text.append(date);
            text.append("\n\n");
            subject.append(title);
            subject.append(", ");
        }
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject.toString());
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text.toString());

        startActivity(android.content.Intent.createChooser(intent, "Share using"));
    }

    private void exitSelectionMode() {
        // Does nothing while toolbar is still null. selectedCount and selectedItems are reset
        // together so the number shown stays equal to the list size.
        if (toolbar != null) {
            selectionMode = false;
            adapter.notifyDataSetChanged();
            toolbar.getMenu().clear();

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            itemCountView.setVisibility(View.GONE);
            itemCountView.setText(R.string._0_items_selected);
            selectedCount = 0;
            CountAdapter.selectedItems.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves selection mode; the next one leaves the activity.
        if (selectionMode) {
            exitSelectionMode();
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_2);
        /*drops the count extra when the activity is relaunched from history*/
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            getIntent().removeExtra("com.eldabex.count.EXTRA_NUMBER");
        }
        if (recyclerView != null) {
            setupRecyclerView();
        }

        /*date shown on a newly saved count*/
        String time = DateFormat.format("dd/MM/yyyy", startDate).toString();

        Intent intent = getIntent();
        initialCount = intent.getIntExtra("com.eldabex.count.EXTRA_NUMBER", 0); //count number
        String countTitle = intent.getStringExtra("com.eldabex.count.EXTRA_STRING"); //count title

        recyclerView = findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        itemCountView = findViewById(R.id.item_count); //'#'(number of items selected) selected
        itemCountView.setVisibility(View.GONE);

        loadInterstitialAd();
        loadCounts();

        // A count of exactly 0, which is also what a history launch without extras reads, adds
        // nothing and shows the ad instead. New counts go to index 0, so the list is newest first.
        // A recreated activity (savedInstanceState set, as after a rotation) has saved it already.
        if (initialCount != 0) {
            if (countList == null) {
                countList = new ArrayList<>();
            }
            String initialCountText = String.valueOf(initialCount);
            CountItem countItem =
                    new CountItem(initialCountText, time, countTitle, false);
            if (savedInstanceState == null) {
                countList.add(0, countItem);
            }
        } else {
            showInterstitialAd();
        }
        setupRecyclerView();
        /*resets selectionMode*/
        exitSelectionMode();
        // Persists the item just added.
        saveCounts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        /*Turns on the checkbox for all count cards and displays the number selected*/
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.share_menu);
        itemCountView.setVisibility(View.VISIBLE);
        // bindItem reads selectionMode to decide whether checkboxes show, so it must be true
        // before the items are bound again.
        selectionMode = true;
        adapter.notifyDataSetChanged();
        return true;
    }

    /*Handles the share, back and stop sharing menu items*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // shareCounts reads CountAdapter.selectedItems and exitSelectionMode clears it, so
            // sharing must come first.
            shareCounts();
            exitSelectionMode();
        } else if (item.getItemId() == R.id.back) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (item.getItemId() == R.id.stopShare) {
            exitSelectionMode();
        }
        return super.onOptionsItemSelected(item);
    }
}
