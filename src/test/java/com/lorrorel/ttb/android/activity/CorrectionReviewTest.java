/*
 * Reviews two carrier corrections. The carrier holds logs for yesterday and the day before, an
 * on-duty event, and one suggestion for each log. Correction 7 moves the event and changes
 * yesterday's odometer; correction 8 changes nothing. After a sync, 7 is accepted on its review
 * screen and 8 is rejected through the remark screen. Then the test checks the carrier's answers,
 * that no suggestion returns, and that only the accepted change reached the phone.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.protocol.CorrectionResult;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.DailyLogTrucks;
import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.StatusChange;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckLogEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import logs.LogEventStore;

/** The carrier's corrections of two logs the phone holds are reviewed: one is accepted, the other rejected with a remark. */
@RunWith(RobolectricTestRunner.class)
public class CorrectionReviewTest {

    /** The driver's log of the day, on truck 12 from the odometer reading given. */
    private static DailyLog2 log(int logDay, TimeZone zone, int startOdometer) {
        // The log has only one truck entry and the owner from the stored user id, so two calls
        // with the same arguments build equal logs.
        return DailyLog2.newBuilder().setOwnerPersonId2(OurApplication.getPreferences().getUserId()).setLogDay2(logDay)
                .setTimezoneId2(zone.getID()).setDailyLogTruckList2(DailyLogTrucks.newBuilder().addDailyLogTruck2(
                        TruckLogEntry.newBuilder().setTruckNumber4("12").setStartOdometer2(startOdometer).build()).build())
                .build();
    }

    /** A suggested correction of the log and of the events given, as the carrier's correction list carries it. */
    private static Suggestion correction(long id, DailyLog2 before, DailyLog2 after, EventRecord... events) throws Exception {
        // The delta is written field by field: field 1 once for each event, as an update change
        // holding it, then field 2 holding the log before and after.
        ByteString.Output delta = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(delta);
        for (EventRecord event : events) {
            out.writeBytes(1, EventChangeMessage.newBuilder().setType2(TTProtocol.EventChangeType.UPDATE_EVENT_CHANGE)
                    .setEvent5(event).build().toByteString());
        }
        out.writeBytes(2, StatusChange.newBuilder().setBeforeChange(before).setAfterChange(after).build().toByteString());
        // The stream buffers, so it is flushed before the output's bytes are read.
        out.flush();
        // Every suggestion starts in the suggested state with the same comment; only the id and
        // delta differ.
        return Suggestion.newBuilder().setId(id).setDelta(delta.toByteString()).setSuggestionComment("odometer fixed")
                .setCorrectionState(TTProtocol.CorrectionState.CS_SUGGESTED).build();
    }

    @Test
    public void oneCorrectionIsAcceptedAndTheOtherRejectedWithARemark() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager sync = OurApplication.getSyncManager();
        CarrierSession.await(() -> !sync.hasPendingSync());
        TimeZone zone = TimeZone.getDefault();
        int today = DailyLogUtils.getCurrentLogDay(zone);
        // Both days start with the same odometer of 388, so only correction 7 changes a header.
        for (int day : new int[] {today - 1, today - 2}) {
            carrier.server.putDailyLog(CarrierSession.EMAIL, log(day, zone, 388));
        }
        // the carrier moves yesterday's 06:00 on duty to 07:00 and fixes the odometer
        long yesterday = DailyLogUtils.getLogDayStart(today - 1, zone).getTimeInMillis();
        EventRecord onDuty = EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("on"))
                .setPersonId(OurApplication.getPreferences().getUserId()).setEventType(DutyStatus.ON_DUTY_NOT_DRIVING.getEventType())
                .setOccurredAt(yesterday + 6 * 3600_000L).build();
        carrier.server.putEvent(CarrierSession.EMAIL, onDuty);
        // The same event id at 7 × 3,600,000 ms, so 07:00.
        EventRecord moved = EventRecord.newBuilder(onDuty).setOccurredAt(yesterday + 7 * 3600_000L).build();
        // Correction 7 raises the odometer from 388 to 412 and carries the moved event.
        carrier.server.putCorrection(CarrierSession.EMAIL, correction(7, log(today - 1, zone, 388), log(today - 1, zone, 412), moved));
        // Correction 8 has the same log before and after and no events.
        carrier.server.putCorrection(CarrierSession.EMAIL, correction(8, log(today - 2, zone, 388), log(today - 2, zone, 388)));
        CorrectionManager corrections = OurApplication.getCorrectionManager();
        LogEventStore logs = OurApplication.getLogEventStore();
        sync.syncNow();
        // Waits for both suggestions and for the older day's log, which is the last the review
        // needs.
        CarrierSession.await(() -> corrections.getSuggestionCount() == 2 && logs.hasDay(today - 2));

        // the review shows the header change, and accepting closes it
        Activity accept = Robolectric.buildActivity(CorrectionReviewActivity.class,
                new Intent().putExtra("com.lorrorel.ttb.logDay", today - 1)).setup().get();
        ShadowLooper.idleMainLooper();
        // The new odometer reading shows on the review.
        assertTrue(Screens.visibleTexts(accept.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("412")));
        accept.findViewById(R.id.correctionReview_acceptButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(accept.isFinishing());
        // One of the two suggestions is still pending after the first is accepted.
        assertEquals(1, corrections.getPendingCorrectionCount());

        Activity review = Robolectric.buildActivity(CorrectionReviewActivity.class,
                new Intent().putExtra("com.lorrorel.ttb.logDay", today - 2)).setup().get();
        review.findViewById(R.id.correctionReview_rejectButton).performClick();
        // Rejecting opens the remark screen instead of answering at once.
        Intent reject = shadowOf(review).getNextStartedActivity();
        assertEquals(RejectCarrierEditActivity.class.getName(), reject.getComponent().getClassName());
        Activity remark = Robolectric.buildActivity(RejectCarrierEditActivity.class, reject).setup().get();
        ((EditText) remark.findViewById(R.id.remarkInput_comment)).setText("the miles were right");
        // Done sends the rejection with its remark; idling lets both screens finish.
        remark.findViewById(R.id.remarkInput_doneButton).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(remark.isFinishing());
        assertTrue(review.isFinishing());
        // The rejected day has no correction left on the phone.
        assertNull(corrections.getCorrection(today - 2));
        // the carrier has both answers, and the next sync brings no correction back
        CarrierSession.await(() -> carrier.server.getCorrectionAnswers(CarrierSession.EMAIL).size() == 2);
        List<String> answers = new ArrayList<>();
        for (CorrectionResult answer : carrier.server.getCorrectionAnswers(CarrierSession.EMAIL)) {
            // Each answer is written as id=accepted, in the order the carrier holds them.
            answers.add(answer.getCorrectionId() + "=" + answer.getAccepted());
        }
        assertEquals(Arrays.asList("7=true", "8=false"), answers);
        sync.syncNow();
        CarrierSession.await(() -> !sync.hasPendingSync());
        // The sync after both answers brings no suggestion back.
        assertEquals(0, corrections.getSuggestionCount());
        // the accepted correction stands at the carrier and comes back to the phone
        assertEquals(moved, OurApplication.getEventManager().getEvent(onDuty.getEventId()));
        assertEquals(412, logs.getDailyLog(today - 1).getDailyLogTruckList().getDailyLogTruck(0).getStartOdometer());
        // The rejected day keeps its 388.
        assertEquals(388, logs.getDailyLog(today - 2).getDailyLogTruckList().getDailyLogTruck(0).getStartOdometer());
        carrier.server.stop();
    }
}
