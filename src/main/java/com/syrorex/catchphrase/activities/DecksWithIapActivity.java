/*
 * Shows free and purchasable word decks in a two-column grid and sells the locked ones through the
 * Play Billing library. onCreate builds a BillingClient around purchaseListener, fills the deck
 * lists, binds the adapter to ownedDecks and finally calls loadProductDetails. Once billing
 * connects, that method appends each purchasable deck the store returns, unlocks the ones already
 * bought and refreshes the grid. A tap on a locked deck runs launchBillingFlow, and each finished
 * purchase goes through purchaseListener and handlePurchase, which unlocks the matching deck.
 * ownedDecks is the shared list that every step reads and changes.
 */
package com.syrorex.catchphrase.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.app.shared.db.WordDbHelper;
import core.app.shared.listeners.RecyclerItemClickListener;
import core.app.shared.models.Deck;
import core.app.shared.models.Word;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.adapters.DecksIapAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DecksWithIapActivity extends AppCompatActivity {
    /**
     * The list the grid shows: the free decks first, then the purchasable decks appended in
     * shuffled order once their details load.
     */
    ArrayList<Deck> ownedDecks = new ArrayList<>();
    /**
     * Catalog of purchasable decks, looked up by product id; its Deck objects are the same ones
     * later added to ownedDecks, so unlocking one changes both.
     */
    ArrayList<Deck> iapDecks = new ArrayList<>();
    /**
     * Every product id sent to the store in detail queries; a deck in iapDecks whose id is missing
     * here is never shown.
     */
    List<String> productIds = new ArrayList<>();
    LinearLayout decksLayout;
    ImageButton backButton;
    RecyclerView decksRecycler;
    RecyclerView.Adapter decksAdapter;
    private FirebaseAnalytics analytics;
    private BillingClient billingClient;
    /**
     * Receives every purchase result from the BillingClient; as a field initializer it already
     * exists when onCreate passes it to the builder.
     */
    public PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Log.d("Products Purchased", String.valueOf(purchases));
            // Only an OK result with a non-null list goes on to acknowledgement; cancelled,
            // already-owned and other results just show a toast and leave the decks as they are.
            if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                Toast.makeText(DecksWithIapActivity.this, "Purchase Successful", Toast.LENGTH_SHORT).show();
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(DecksWithIapActivity.this, "Purchase Cancelled", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Toast.makeText(DecksWithIapActivity.this, "Already Purchased", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DecksWithIapActivity.this, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decks_iap);
        analytics = FirebaseAnalytics.getInstance(this);

        BillingClient.Builder billingBuilder = BillingClient.newBuilder(this);
        billingBuilder.setListener(this.purchaseListener);
        billingBuilder.enablePendingPurchases();
        billingClient = billingBuilder.build();


        backButton = findViewById(R.id.ibBack);
        decksLayout = findViewById(R.id.rlDecks);
        decksRecycler = findViewById(R.id.rvDecks);
        decksRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Must fill ownedDecks before the adapter is created, since the adapter is handed this
        // very list and is later notified of appends to it.
        populateDeckLists();

        decksAdapter = new DecksIapAdapter(this, ownedDecks);
        decksRecycler.setAdapter(decksAdapter);

        decksRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Bundle bundle = new Bundle();
                // The position indexes ownedDecks directly, so the grid order, including the
                // shuffled purchasable decks, decides which deck a tap means.
                bundle.putString("deck_name", ownedDecks.get(position).getName());
                analytics.logEvent("deck_selected", bundle);
                if (ownedDecks.get(position).isLocked()) {
                    // A locked deck starts a purchase instead of a game; the deck unlocks only
                    // after the purchase is acknowledged.
                    launchBillingFlow(ownedDecks.get(position).getProductId());
                } else {
                    // Position 0 is 'My Deck', built from the player's own words; it only starts
                    // when the local database holds at least one word.
                    if (position == 0) {        //my deck
                        WordDbHelper wordDbHelper = new WordDbHelper(DecksWithIapActivity.this);
                        List<Word> words = wordDbHelper.getAllWords();
                        if (words.size() == 0) {
                            Toast.makeText(DecksWithIapActivity.this, "You haven't added any words yet", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(DecksWithIapActivity.this, PlayActivity.class);
                        intent.putExtra("deck", ownedDecks.get(position).getName());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DecksWithIapActivity.this, PlayActivity.class);
                        intent.putExtra("deck", ownedDecks.get(position).getName());
                        startActivity(intent);
                    }
                }
            }
        }));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        loadProductDetails();
    }

    /**
     * Free decks go straight into ownedDecks, while purchasable ones wait in iapDecks until the
     * store returns their product ids. Called once from onCreate; a second call would add every
     * entry again.
     */
    public void populateDeckLists() {

        ownedDecks.add(new Deck("My Deck", (R.drawable.ic_my_words), false, "", false));
        ownedDecks.add(new Deck("Animal Kingdom", (R.drawable.ic_animal_kingdom), false, "", false));
        ownedDecks.add(new Deck("Objects", (R.drawable.ic_objects), false, "", false));
        ownedDecks.add(new Deck("Actions", (R.drawable.ic_actions), false, "", false));
        ownedDecks.add(new Deck("Halloween", (R.drawable.ic_pumpkin), false, "", false));
        iapDecks.add(new Deck("Friends TV Show", (R.drawable.ic_friends), false, "friends_iap", false));
        iapDecks.add(new Deck("Harry Potter", (R.drawable.ic_harry_potter), true, "harrypotter_iap", false));
        iapDecks.add(new Deck("Fictional Characters", (R.drawable.ic_fictions), true, "fictional_characters_deck_iap", false));
        iapDecks.add(new Deck("Food & Kitchen Items", (R.drawable.ic_kitchen_items), true, "kitchen_deck_iap", false));
        iapDecks.add(new Deck("Movies & TV Series", (R.drawable.ic_movies), true, "movies_deck_iap", false));
        iapDecks.add(new Deck("Celebrities", (R.drawable.ic_celebrities), true, "celeb_deck_iap", false));
        iapDecks.add(new Deck("Sports", (R.drawable.ic_sports), true, "sport_deck_iap", false));
        iapDecks.add(new Deck("Birds", (R.drawable.ic_bird), true, "birds_iap", false));
        iapDecks.add(new Deck("Brands", (R.drawable.ic_brand), true, "brands_iap", false));
        iapDecks.add(new Deck("Careers", (R.drawable.ic_careers), true, "careers_iap", false));
        iapDecks.add(new Deck("Cartoons", (R.drawable.ic_cartoons), true, "cartoons_iap", false));
        iapDecks.add(new Deck("Superheroes", (R.drawable.ic_superheroes), true, "superheroes_iap", false));
        iapDecks.add(new Deck("Fashion", (R.drawable.ic_fashion), true, "fashion_iap", false));
        iapDecks.add(new Deck("Marvel", (R.drawable.ic_marvel), true, "marvel_iap", false));
        iapDecks.add(new Deck("Games", (R.drawable.ic_games), true, "games_iap", false));
        iapDecks.add(new Deck("Youtubers", (R.drawable.ic_youtubers), true, "youtubers_iap", false));
        iapDecks.add(new Deck("Anime", (R.drawable.ic_anime), true, "anime_iap", false));
        iapDecks.add(new Deck("Geography", (R.drawable.ic_geography), true, "geography_iap", false));
        iapDecks.add(new Deck("HBO", (R.drawable.ic_hbo), true, "hbo_iap", true));
        iapDecks.add(new Deck("Disney Movies", (R.drawable.ic_disney), true, "disney_iap", true));

        // These ids match the iapDecks entries one for one; their order here has no effect on the
        // grid, because the returned details are shuffled.
        productIds.add("friends_iap");
        productIds.add("harrypotter_iap");
        productIds.add("sport_deck_iap");
        productIds.add("celeb_deck_iap");
        productIds.add("movies_deck_iap");
        productIds.add("fictional_characters_deck_iap");
        productIds.add("kitchen_deck_iap");
        productIds.add("birds_iap");
        productIds.add("brands_iap");
        productIds.add("careers_iap");
        productIds.add("cartoons_iap");
        productIds.add("superheroes_iap");
        productIds.add("fashion_iap");
        productIds.add("marvel_iap");
        productIds.add("games_iap");
        productIds.add("youtubers_iap");
        productIds.add("anime_iap");
        productIds.add("geography_iap");
        productIds.add("hbo_iap");
        productIds.add("disney_iap");
    }

    /**
     * Connects to billing and, only on a successful setup, runs two queries: owned purchases and
     * product details. The details callback builds the visible paid decks, so nothing beyond the
     * free decks appears if setup fails.
     */
    public void loadProductDetails() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    SkuDetailsParams.Builder paramsBuilder =
                            SkuDetailsParams.newBuilder();
                    paramsBuilder.setSkusList(productIds);
                    paramsBuilder.setType(BillingClient.SkuType.INAPP);  // in-app products, not subscriptions

                    // Collects the first product id of each owned purchase; the details callback
                    // treats a deck as bought when its id is in this list.
                    List<String> inAppSkus = new ArrayList<>();
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            Log.d("Products Purchase List", String.valueOf(list));
                            for (Purchase purchase : list) {
                                Log.d("Products Purchase Skus", String.valueOf(purchase.getSkus().get(0)));
                                inAppSkus.add(purchase.getSkus().get(0));
                            }
                        }
                    });

                    billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            Log.d("Products Count", String.valueOf(list));
                            // Shuffling makes the paid decks appear in a different order on each
                            // visit.
                            Collections.shuffle(list);
                            for (SkuDetails details : list) {
                                // Products the store returns without a matching iapDecks entry are
                                // skipped.
                                Deck deck = findDeckByProductId(details.getSku());
                                if (deck != null) {
                                    if (inAppSkus.indexOf(details.getSku()) > -1) {
                                        deck.setLocked(false);
                                    }
                                    // Each matched deck is appended after the free ones: with five
                                    // free decks, the first paid deck lands at position 5.
                                    ownedDecks.add(deck);
                                }
                            }
                            // The refresh goes through runOnUiThread so the adapter is notified on
                            // the UI thread, whichever thread delivers this callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    decksAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Acknowledges a finished purchase and, only once acknowledgement succeeds, unlocks every deck
     * in ownedDecks whose product id equals the purchase's first product id, ignoring case.
     */
    public void handlePurchase(Purchase purchase) {
        AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder = AcknowledgePurchaseParams.newBuilder();
        acknowledgePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
        AcknowledgePurchaseParams acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.build();

        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                for (int i = 0; i < ownedDecks.size(); i++) {
                    if (ownedDecks.get(i).getProductId().equalsIgnoreCase(purchase.getSkus().get(0))) {
                        ownedDecks.get(i).setLocked(false);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        decksAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    /**
     * Queries details for all product ids, keeps the one equal to productId ignoring case, and
     * opens the store's purchase screen for it; if no product matches, nothing happens. It relies
     * on the connection that loadProductDetails started, and the outcome arrives later through
     * purchaseListener, not here.
     */
    public void launchBillingFlow(final String productId) {

        SkuDetailsParams.Builder paramsBuilder =
                SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(productIds);
        paramsBuilder.setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(paramsBuilder.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                  List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        SkuDetails skuDetails = null;
                        for (SkuDetails details : skuDetailsList) {
                            if (details.getSku().equalsIgnoreCase(productId)) {
                                skuDetails = details;
                            }
                        }

                        if (skuDetails != null) {
                            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                            builder.setSkuDetails(skuDetails);
                            BillingFlowParams billingFlowParams = builder.build();
                            BillingResult launchResult = billingClient.launchBillingFlow(DecksWithIapActivity.this, billingFlowParams);
                            Log.d("Products Response", String.valueOf(launchResult.getResponseCode()));
                        }
                    }
                });
    }

    /**
     * Linear search of iapDecks ignoring case; returns the last match, or null when nothing
     * matches.
     */
    Deck findDeckByProductId(String productId) {
        Deck deck = null;
        for (Deck iap : iapDecks) {
            if (iap.getProductId().equalsIgnoreCase(productId)) {
                deck = iap;
            }
        }
        return deck;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the fullscreen, hidden-navigation mode returns after the
        // activity was left.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decksLayout.setSystemUiVisibility(visibility);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
