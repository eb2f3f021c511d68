/*
 * Displays the queue's current notification, using its title as the screen title and its message
 * as HTML with links. The button acknowledges the notification and closes the screen; when there
 * is no current notification, the button only closes the screen.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.NotificationQueue;
import com.lorrorel.ttb.android.R;

import app.ui.util.ViewUtils;
import notices.NoticeHandler;

public class PersonNotificationMoreActivity extends OurActivity
{
  /**
   * Fetched once, when the activity object is constructed.
   */
  private final NotificationQueue appServices = OurApplication.getPersonNotificationManager();
  private NoticeHandler notification;
  private TextView messageText;
  private Button moreButton;

  public PersonNotificationMoreActivity()
  {
    super(Feature.FINISH_ON_SIGN_OUT);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.person_notification_more);

    // Bind references to views.
    messageText = (TextView) findViewById(R.id.personNotification_messageText);
    moreButton = (Button) findViewById(R.id.person_notification_more_button);

    // Read once in onCreate; the button's handler depends on it, so acknowledge can only run on a
    // non-null notification.
    notification = appServices.current();

    if (notification != null) {
      setTitle(notification.getTitle(this));
      String message = notification.getMessage(this);
      ViewUtils.setHtmlWithLinks(getApplicationContext(),
          messageText, message, "Notification More Info");
      moreButton.setOnClickListener(this::onNotificationAcknowledged);
    } else {
      moreButton.setOnClickListener(this::onBackClicked);
    }
  }

  private void onNotificationAcknowledged(final View view) {
    notification.acknowledge();
    finish();
  }

  private void onBackClicked(final View view)
  {
    finish();
  }
}
