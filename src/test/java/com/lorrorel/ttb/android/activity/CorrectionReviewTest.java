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
import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.ClientInfoRequest;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.StatusChange;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TtbRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.storage.QueuedRequest;

/** The carrier's corrections of two logs are reviewed: one is accepted, the other rejected with a remark. */
@RunWith(RobolectricTestRunner.class)
public class CorrectionReviewTest {

    /** A suggested correction of the log day, as the carrier's correction list carries it. */
    private static Suggestion correction(long id, int logDay, TimeZone zone) throws Exception {
        DailyLog2 log = DailyLog2.newBuilder().setLogDay2(logDay).setTimezoneId2(zone.getID()).buildPartial();
        ByteString.Output delta = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(delta);
        out.writeBytes(2, StatusChange.newBuilder().setBeforeChange(log).setAfterChange(log).build().toByteString());
        out.flush();
        return Suggestion.newBuilder().setId(id).setDelta(delta.toByteString()).setSuggestionComment("odometer fixed")
                .setCorrectionState(TTProtocol.CorrectionState.CS_SUGGESTED).build();
    }

    /** Each answer queued for the carrier, as correction id to accepted. */
    private static List<String> queuedAnswers() throws Exception {
        List<String> answers = new ArrayList<>();
        for (QueuedRequest queued : OurApplication.getLocalDatabase().getQueuedRequests()) {
            for (TtbRequest request : ClientInfoRequest.parseFrom(queued.getRequest()).getRequestList()) {
                if (request.getRequestType() == TTProtocol.RequestType.ACKNOWLEDGE_CORRECTION) {
                    answers.add(request.getAcknowledgeCorrection().getCorrectionId() + "=" + request.getAcknowledgeCorrection().getAccepted());
                }
            }
        }
        return answers;
    }

    @Test
    public void oneCorrectionIsAcceptedAndTheOtherRejectedWithARemark() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42)
                .setEmailAddress("driver@example.com").build());
        TimeZone zone = TimeZone.getDefault();
        int today = DailyLogUtils.getCurrentLogDay(zone);
        CorrectionManager corrections = OurApplication.getCorrectionManager();
        corrections.setCorrections(Arrays.asList(correction(7, today - 1, zone), correction(8, today - 2, zone)));

        Activity accept = Robolectric.buildActivity(CorrectionReviewActivity.class,
                new Intent().putExtra("com.lorrorel.ttb.logDay", today - 1)).setup().get();
        accept.findViewById(R.id.correctionReview_acceptButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(accept.isFinishing());
        assertEquals(1, corrections.getPendingCorrectionCount());

        Activity review = Robolectric.buildActivity(CorrectionReviewActivity.class,
                new Intent().putExtra("com.lorrorel.ttb.logDay", today - 2)).setup().get();
        review.findViewById(R.id.correctionReview_rejectButton).performClick();
        Intent reject = shadowOf(review).getNextStartedActivity();
        assertEquals(RejectCarrierEditActivity.class.getName(), reject.getComponent().getClassName());
        Activity remark = Robolectric.buildActivity(RejectCarrierEditActivity.class, reject).setup().get();
        ((EditText) remark.findViewById(R.id.remarkInput_comment)).setText("the miles were right");
        remark.findViewById(R.id.remarkInput_doneButton).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(remark.isFinishing());
        assertTrue(review.isFinishing());
        assertNull(corrections.getCorrection(today - 2));
        assertEquals(Arrays.asList("7=true", "8=false"), queuedAnswers());
    }
}
