/*
 * Drives the counter screen through Robolectric to check the saved-counts screen, Activity2: each
 * count is added on top, survives rotation, is stored as JSON, is deleted, shared or listed in
 * history. save() and history() press MainActivity's buttons and then build Activity2 from the
 * intent it started, and open() runs the main looper afterwards, so posted work such as the ad
 * load callback is done before any assertion. Cards are read through the RecyclerView's view
 * holders by adapter position. main is rebuilt before every test, and the static selection state
 * is read directly.
 */
package com.eldabex.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class Activity2Test {
    private MainActivity main;

    @Before
    public void startTheCounter() {
        // Activity2's static fields outlive one test in the same sandbox; its onCreate resets them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the main-looper tasks due within one second, such as the runnable that
        // InterstitialAd.loadAd posts to report a loaded ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /*Starts Activity2 from the intent that MainActivity sends*/
    private Activity2 open(Intent intent) {
        // Fails with a NullPointerException when no activity was started, and with an assertion
        // error when the intent targets another screen.
        assertEquals(Activity2.class.getName(), intent.getComponent().getClassName());
        Activity2 activity = Robolectric.buildActivity(Activity2.class, intent).setup().get();
        idle();
        return activity;
    }

    /*Counts up to count under the title, then Save*/
    private Activity2 save(String title, int count) {
        ((EditText) main.findViewById(R.id.title)).setText(title);
        // Reset first so the count does not depend on earlier saves: save("Laps", 2) then save("",
        // 3) stores 3, not 5.
        main.findViewById(R.id.reset).performClick();
        for (int i = 0; i < count; i++) {
            main.findViewById(R.id.plus).performClick();
        }
        main.findViewById(R.id.save).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // the activity that this Save press started.
        return open(shadowOf(main).getNextStartedActivity());
    }

    private Activity2 history() {
        main.findViewById(R.id.history).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static RecyclerView list(Activity2 activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static View card(Activity2 activity, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position without a laid-out holder,
        // so callers pass only positions of cards on screen.
        return list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(Activity2 activity, int position, int id) {
        return ((TextView) card(activity, position, id)).getText().toString();
    }

    private static String titles(Activity2 activity) {
        StringBuilder titles = new StringBuilder();
        // Joins every card's title, newest first, each followed by ';', so two cards give
        // "Second;First;".
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            titles.append(text(activity, i, R.id.title)).append(';');
        }
        return titles.toString();
    }

    private static String selectedText(Activity2 activity) {
        return ((TextView) activity.findViewById(R.id.item_count)).getText().toString();
    }

    private static Toolbar toolbar(Activity2 activity) {
        return activity.findViewById(R.id.toolbar);
    }

    private static void menu(Activity2 activity, int id) {
        // Runs the toolbar item as if it were tapped, and the idle then lets the UI updates it
        // posts take effect.
        toolbar(activity).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void select(Activity2 activity, int... positions) {
        // The long press on the first card turns selection mode on, and the listed positions are
        // then checked in the order given: select(activity, 1, 0) checks the second card, then the
        // first.
        card(activity, 0, R.id.cardView).performLongClick();
        idle();
        for (int position : positions) {
            card(activity, position, R.id.checkBox).performClick();
        }
    }

    private static void assertSelectionLeft(Activity2 activity) {
        assertEquals(View.GONE, activity.findViewById(R.id.item_count).getVisibility());
        assertEquals(0, toolbar(activity).getMenu().size());
        assertEquals(View.GONE, card(activity, 0, R.id.checkBox).getVisibility());
        assertEquals("0 items selected", selectedText(activity));
        // selectedItems is static and so outlives one Activity2; leaving selection must empty it.
        assertTrue(CountAdapter.selectedItems.isEmpty());
    }

    @Test
    public void saveAddsTheCountOnTopAndStoresIt() {
        save("Laps", 2);
        Activity2 activity = save("", 3);
        // An empty title is shown as "Blank count", and the newest count sits at position 0.
        assertEquals("Blank count", text(activity, 0, R.id.title));
        assertEquals("Count: 3", text(activity, 0, R.id.count));
        assertEquals("Date: " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                text(activity, 0, R.id.date));
        assertEquals("Laps", text(activity, 1, R.id.title));
        // Mode 0 is MODE_PRIVATE; the default "" makes the contains check fail when nothing was
        // stored, and the JSON is printed as the failure message.
        String json = activity.getSharedPreferences("shared preferences", 0).getString("count list", "");
        assertTrue(json, json.contains("\"count\":\"3\"") && json.contains("\"title\":\"Laps\""));

        // A count of zero still opens the list but adds no card, so it stays at 2.
        assertEquals(2, list(save("Zero", 0)).getAdapter().getItemCount());
    }

    @Test
    public void rotationOrARelaunchFromRecentsAddsTheCountNoMore() {
        main.findViewById(R.id.plus).performClick();
        main.findViewById(R.id.save).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent is copied so that the flags added below do not reach the rotated activity;
        // recreate() hands the same intent to the new instance.
        Activity2 rotated = Robolectric.buildActivity(Activity2.class, new Intent(intent))
                .setup().recreate().get();
        assertEquals(1, list(rotated).getAdapter().getItemCount());

        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks a relaunch from recents, which still carries
        // the saved count; the list must stay at one card.
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(1, list(open(intent)).getAdapter().getItemCount());
    }

    @Test
    public void historyListsTheStoredCountsNewestFirst() {
        // With nothing stored, history opens an empty list.
        assertEquals(0, list(history()).getAdapter().getItemCount());
        save("First", 1);
        save("Second", 2);
        assertEquals("Second;First;", titles(history()));
    }

    @Test
    public void historyShowsTheInterstitialAndRequestsAgainOnceAfterAFailedLoad() throws Exception {
        // Clearing the log lets the number of "InterstitialAd" entries count show() calls from
        // this test alone.
        ShadowLog.clear();
        Activity2 activity = history();
        // The one entry comes from show(), reached after open's idle ran the posted load callback.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        Field adField = Activity2.class.getDeclaredField("interstitialAd");
        adField.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) adField.get(activity);
        Field listenerField = InterstitialAd.class.getDeclaredField("listener");
        listenerField.setAccessible(true);
        ((AdListener) listenerField.get(ad)).onAdFailedToLoad(3);
        idle();
        // After the failure Activity2 holds a new InterstitialAd, and a second log entry shows
        // that it was loaded and shown.
        assertNotSame(ad, adField.get(activity));
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());

        InterstitialAd again = (InterstitialAd) adField.get(activity);
        ((AdListener) listenerField.get(again)).onAdFailedToLoad(3);
        idle();
        assertSame(again, adField.get(activity)); // a second failure ends the requests
    }

    @Test
    public void deleteRemovesTheCardFromTheListAndTheStore() {
        save("Keep", 1);
        Activity2 activity = save("Drop", 2);
        select(activity);
        View checkBox = card(activity, 0, R.id.checkBox);
        card(activity, 0, R.id.image_delete).performClick();
        // The captured checkbox is clicked after the delete, while the card is still in the view
        // tree.
        checkBox.performClick(); // the removed card has no adapter position until the next layout
        idle();
        assertEquals("Keep;", titles(activity));
        // Opening history again reads the store, so "Keep;" here proves that the deleted card was
        // removed from storage too.
        assertEquals("Keep;", titles(history()));
    }

    @Test
    public void longPressStartsSelectionAndCheckboxesCountUpAndDown() {
        save("A", 1);
        Activity2 activity = save("B", 2);
        select(activity);
        assertTrue(Activity2.selectionMode);
        // Selection mode shows a checkbox on every card, not only on the long-pressed one.
        assertEquals(View.VISIBLE, card(activity, 1, R.id.checkBox).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_count).getVisibility());
        assertEquals("0 items selected", selectedText(activity));
        assertTrue(toolbar(activity).getMenu().findItem(R.id.share).isVisible());

        card(activity, 0, R.id.checkBox).performClick();
        card(activity, 1, R.id.checkBox).performClick();
        assertEquals("2 items selected", selectedText(activity));
        card(activity, 0, R.id.checkBox).performClick();
        // The counter goes down as boxes are unchecked and reads "1 items selected" for one.
        assertEquals("1 items selected", selectedText(activity));
        card(activity, 1, R.id.checkBox).performClick();
        assertEquals("0 items selected", selectedText(activity));
    }

    @Test
    public void shareSendsTheCheckedCardsInOrderAndEndsSelection() {
        save("A", 1);
        Activity2 activity = save("B", 22);
        // substring(6) drops the six-character "Date: " prefix, leaving the date as the share text
        // shows it.
        String date = text(activity, 0, R.id.date).substring(6);
        // Checking position 1 (A) before position 0 (B) gives subject "A, B, ", and each card
        // becomes "title: count\n-date\n\n" in the text.
        select(activity, 1, 0);
        menu(activity, R.id.share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("A, B, ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("A: 1\n-" + date + "\n\nB: 22\n-" + date + "\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertSelectionLeft(activity);
    }

    @Test
    public void stopShareAndBackPressLeaveSelection() {
        Activity2 activity = save("A", 1);
        select(activity, 0);
        menu(activity, R.id.stopShare);
        assertSelectionLeft(activity);

        select(activity, 0);
        activity.onBackPressed();
        idle();
        assertSelectionLeft(activity);
        // The first back press only leaves selection mode, and the second finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backItemAndUpArrowOpenTheCounter() {
        Activity2 activity = save("A", 1);
        select(activity);
        menu(activity, R.id.back);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Activity2 next = save("B", 2); // a new Activity2 starts outside selection mode
        assertEquals(View.GONE, card(next, 1, R.id.checkBox).getVisibility());
        // A single back press finishes this activity because it is not in selection mode.
        next.onBackPressed();
        assertTrue(next.isFinishing());

        ImageButton up = null;
        // The up arrow is the toolbar's ImageButton child; if there are several, the last one
        // found is used.
        for (int i = 0; i < toolbar(activity).getChildCount(); i++) {
            if (toolbar(activity).getChildAt(i) instanceof ImageButton) {
                up = (ImageButton) toolbar(activity).getChildAt(i);
            }
        }
        // upIntent is a static field on the shadow, so it is cleared here so that a value from an
        // earlier test cannot pass the check.
        ShadowNavigateUp.upIntent = null;
        up.performClick();
        assertEquals(MainActivity.class.getName(),
                ShadowNavigateUp.upIntent.getComponent().getClassName());
    }

    @Test
    public void nullOrEmptyTitleShowsBlankCount() {
        // The title is the constructor's third argument; both null and "" become "Blank count".
        assertEquals("Blank count", new CountItem("1", "d", null, false).getTitle());
        assertEquals("Blank count", new CountItem("1", "d", "", false).getTitle());
    }
}
