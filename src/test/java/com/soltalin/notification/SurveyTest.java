/*
 * Tests the order survey opened from user 3's inbox row "Rate your order". firstQuestion opens the
 * option question. Its option views are looked up by option id, so 11 and 12 appear as view ids
 * and as the stored option_id. rate waits for the rating questions and taps one emoji, then next,
 * for each argument. Top marks with a note end at ShareRatingFragment, and a noted problem with
 * lower marks ends at FinishRatingFragment. Either way item n2 becomes rated. Cancelling a sheet
 * drops the survey for good, while recreating the activity keeps the survey open and the rebuilt
 * sheet can still be cancelled.
 */
package com.soltalin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.home.main.MainActivity;
import com.soltalin.survey.finish.FinishRatingFragment;
import com.soltalin.survey.finish.ShareRatingFragment;
import com.soltalin.survey.option.OptionQuestionDialog;
import com.soltalin.survey.rating.RatingQuestionDialog;

import org.junit.Test;

public class SurveyTest extends InboxScreens {

    /** The survey of the unrated order, up to its first question. */
    private static View firstQuestion(MainActivity main) {
        tapRow(main, "Rate your order");
        View sheet = waitShown(main, OptionQuestionDialog.class).requireView();
        // The question text arrives after the sheet opens, so it is waited for before the sheet is
        // returned.
        waitFor("the survey", () -> text(sheet, R.id.question).equals("How did the visit go?"));
        assertEquals("Home Cleaning", text(sheet, R.id.service_name));
        return sheet;
    }

    /** Picks the emoji of each rating question in turn. */
    private static View rate(MainActivity main, int... emojis) {
        View sheet = waitShown(main, RatingQuestionDialog.class).requireView();
        waitFor("the first rating", () -> text(sheet, R.id.question).equals("Was the technician on time?"));
        // Each emoji answers the current question and next moves on; the idle lets the following
        // question load before the next tap.
        for (int emoji : emojis) {
            sheet.findViewById(emoji).performClick();
            sheet.findViewById(R.id.next).performClick();
            idleFor(500);
        }
        return sheet;
    }

    @Test
    public void topMarksWithANoteAfterTheRatingsAskForAStoreReview() {
        MainActivity main = inbox();
        View first = firstQuestion(main);
        // View id 11 is option 11, the option_id checked as the first stored answer below.
        first.findViewById(11).performClick();
        // Option 11 needs no note, so the note field stays hidden.
        assertEquals(View.GONE, first.findViewById(R.id.rating_note).getVisibility());
        first.findViewById(R.id.next).performClick();

        // After the two ratings, the third rating question ("quality of the work") shows a note
        // field.
        View sheet = rate(main, R.id.very_happy, R.id.very_happy);
        assertEquals("How was the quality of the work?", text(sheet, R.id.question));
        TextInputLayout note = sheet.findViewById(R.id.note);
        assertEquals(View.VISIBLE, note.getVisibility());
        note.getEditText().setText("Spotless");
        sheet.findViewById(R.id.next).performClick();

        waitShown(main, ShareRatingFragment.class);
        JsonObject kept = item("n2").getAsJsonObject("survey");
        assertEquals("rated", item("n2").get("status").getAsString());
        assertEquals("Spotless", kept.get("note").getAsString());
        JsonArray answers = kept.getAsJsonArray("questions");
        assertEquals(11, answers.get(0).getAsJsonObject().get("option_id").getAsInt());
        // Index 0 holds the option answer, so index 2 is the second very_happy tap, stored as
        // rating 5.
        assertEquals(5, answers.get(2).getAsJsonObject().get("rating").getAsInt());
        assertEquals(7, rows(main));
    }

    @Test
    public void aProblemIsNotedBeforeTheRatingsAndLowerMarksEndWithThanks() {
        MainActivity main = inbox();
        View first = firstQuestion(main);
        // Option 12 asks for a note on the first question, before any rating.
        first.findViewById(12).performClick();
        EditText note = first.findViewById(R.id.rating_note);
        assertEquals(View.VISIBLE, note.getVisibility());
        note.setText("The technician was late");
        first.findViewById(R.id.next).performClick();

        rate(main, R.id.sad, R.id.happy);
        waitShown(main, FinishRatingFragment.class);
        JsonObject answer = lastBody("survey-rating/survey/store-appointment-survey");
        assertEquals("The technician was late", answer.get("note").getAsString());
        assertEquals(1, answer.getAsJsonArray("questions").get(0).getAsJsonObject().get("action_id").getAsInt());
        // The sad tap is the first rating, at index 1 after the option answer, and is sent as 2.
        assertEquals(2, answer.getAsJsonArray("questions").get(1).getAsJsonObject().get("rating").getAsInt());
        assertEquals("rated", item("n2").get("status").getAsString());
    }

    @Test
    public void aSurveyDismissedBeforeTheEndIsNotAskedAgain() {
        MainActivity main = inbox();
        firstQuestion(main);
        // cancel() goes through the dialog's cancel path, which should drop the survey on the
        // backend.
        waitShown(main, OptionQuestionDialog.class).getDialog().cancel();

        waitFor("the survey to be dropped", () -> item("n2").get("status").getAsString().equals("dismissed"));
        // "502" is the appointment id sent to customer/survey/delete.
        assertEquals("502", lastBody("customer/survey/delete").get("appointment_id").getAsString());
        assertEquals(7, rows(main));
        assertNull(shown(main, RatingQuestionDialog.class));

        // A fresh inbox still has seven rows, so the dismissed survey is not offered again.
        MainActivity next = inbox();
        assertEquals(7, rows(next));
    }

    @Test
    public void aSurveyDismissedAtTheRatingsLeavesTheInboxToo() {
        MainActivity main = inbox();
        View first = firstQuestion(main);
        first.findViewById(11).performClick();
        first.findViewById(R.id.next).performClick();
        // With no emojis, rate only waits for the first rating question to show.
        rate(main);

        waitShown(main, RatingQuestionDialog.class).getDialog().cancel();
        waitFor("the survey to be dropped", () -> item("n2").get("status").getAsString().equals("dismissed"));
        assertEquals(7, rows(main));
    }

    @Test
    public void aSurveyOpenWhenTheDeviceTurnsCanStillBeDismissed() {
        deviceAt(RIYADH_LAT, RIYADH_LNG); // no location request left unanswered when home comes back
        MainActivity main = inbox();
        firstQuestion(main);

        turnThenClose(main, OptionQuestionDialog.class);
    }

    @Test
    public void aRatingOpenWhenTheDeviceTurnsCanStillBeDismissed() {
        deviceAt(RIYADH_LAT, RIYADH_LNG); // no location request left unanswered when home comes back
        MainActivity main = inbox();
        View first = firstQuestion(main);
        first.findViewById(11).performClick();
        first.findViewById(R.id.next).performClick();
        rate(main);

        turnThenClose(main, RatingQuestionDialog.class);
    }

    /** Turns the device with the sheet open: the survey stays open, and the sheet made again still closes. */
    private static void turnThenClose(MainActivity main, Class<? extends DialogFragment> sheet) {
        // Recreating the activity must leave the survey open, not dismiss it, and the rebuilt
        // sheet of the same type must still cancel.
        MainActivity turned = recreate(main);
        idleFor(500);
        assertEquals("open", item("n2").get("status").getAsString());
        waitShown(turned, sheet).getDialog().cancel();
        idleFor(100);
        assertNull(shown(turned, sheet));
    }
}
