/*
 * Records an adverse-conditions event from the comment the user entered, then adds a remark using
 * the short adverse format string. The shared remark input screen is supplied by the parent class.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Context;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;

import app.compliance.DeferralFactory;
import app.ui.util.DutyStatusRecorder;

public class AdverseRemarkActivity extends RemarkInputActivity {

  private final EventManager eventManager;

  private final AppComponents appComponent;

  public AdverseRemarkActivity() {
    // The event manager is resolved from the application components when the activity is created.
    this.appComponent = OurApplication.getComponents();
    eventManager = appComponent.getEventManager();
  }

  @Override
  public int getNoteResId() {
    return R.string.adverseRemark_note;
  }

  @Override
  public void saveRemark() {
    eventManager.addEvent(DeferralFactory.createAdverseEvent(appComponent, getCommentText()));
    Context context = getApplicationContext();
    // The current event is read only after the adverse event has been added. The remark carries
    // the START_ADVERSE reason and the comment formatted into the short adverse message.
    DutyStatusRecorder.addRemark(eventManager.getCurrentEvent(), DutyStatusChangeBits.Reason.START_ADVERSE, false, String
        .format(context.getString(R.string.calculatedRemarks_adverseEnabledFormatShort), getCommentText()));
  }

  @Override
  public int getMaxLength() {
    return 40;
  }

}
