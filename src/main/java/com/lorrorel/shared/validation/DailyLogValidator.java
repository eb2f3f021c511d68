/*
 * Validates a whole daily log for one validation subject. Log-level problems go into the log's own
 * results, while header, event-location and DVIR checks are handed to their validators.
 * validateLog first scans the events and decides whether the log counts as empty. It then checks
 * the header, signature and submission state, and, when a duty log is given, runs the
 * hours-of-service rules for the day and remaps Alaskan reset errors onto break intervals. The
 * timer read at the start is updated through addPrimary at the end. validate looks up the duty log
 * at a timestamp and then calls validateLog.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.ttb.protocol.FleetSettings;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyRuleSet;
import app.duty.rules2.HoursOfServiceRule;

public class DailyLogValidator
{
    private ValidationSubject context;
    private FleetSettings eldConfig;

    public DailyLogValidator(ValidationSubject context, FleetSettings fleetSettings)
    {
        this.context = context;
        this.eldConfig = fleetSettings;
    }

    public void validateLog(DailyLog log, DutyLog dutyLog)
    {
        TimeAccumulator timer = context.getValidationResults();

        long startTime = timer.getLimit();
        ValidationResults<DailyLog.Field> results = log.getValidationResults();
        results.clear();

        boolean isUnmodifiedEvents = true;
        boolean isEmptyDailyLog = false;
        boolean containsDutyEvents = false;
        // The loop stops as soon as a modified event and a duty event have both been seen, since
        // neither flag can change after that.
        for(Event event : log.getEvents())
        {
            if(!event.isUnmodified())
            {
                isUnmodifiedEvents = false;
            }
            if(event.getDutyStatus() != null)
            {
                containsDutyEvents = true;
            }
            if(!isUnmodifiedEvents && containsDutyEvents)
            {
                break;
            }
        }

        // Empty means the log's day equals the subject's count, there is no header, there are no
        // modified events (a log without events qualifies) and there are no DVIRs.
        if(log.getLogDay() == context.getCount() && log.getHeader() == null &&
           isUnmodifiedEvents && log.getDvirs().isEmpty())
        {
            isEmptyDailyLog = true;
        }

        boolean signed = log.isSigned();
        boolean certified = log.isCertified();
        boolean exempt = ValidationUtils.isExemptFromValidation(context, log.getLogDay());

        if(log.getHeader() == null)
        {
            // A missing header is reported only for a log that is not exempt, not empty and has
            // duty events.
            if(!exempt && !isEmptyDailyLog && containsDutyEvents)
            {
                results.addError(DailyLog.Field.NONE,
                             new ValidationError(ValidationError.ErrorCode.DAILY_LOG_HEADER_MISSING,
                                                 new ValidationMessage(ValidationMessageId.LOG_MISSING_HEADER),
                                                 ValidationError.Category.FORM_AND_MANNER));
            }
        }
        else
        {
            // A fresh header validator is made for each log, bound to that log and the fleet
            // settings.
            new DailyLogHeaderValidator(log, eldConfig).validateHeader(log.getHeader(), context, log.getLogDay());
        }

        // The signature checks skip exempt days, the log whose day equals the count, and logs
        // already submitted.
        if(!exempt &&
           log.getLogDay() != context.getCount() &&
           !log.isSubmitted())
        {
            if(!signed && !certified)
            {
                // An unsigned, uncertified log with no duty events and no header is reported only
                // once the subject is complete.
                if(containsDutyEvents || log.getHeader() != null || context.isComplete())
                {
                    results.addError(DailyLog.Field.NONE,
                                     new ValidationError(ValidationError.ErrorCode.DAILY_LOG_NOT_SIGNED,
                                             new ValidationMessage(ValidationMessageId.LOG_NOT_SIGNED),
                                                         ValidationError.Category.MISSING_SIGNATURE));
                }
            }
            else
            {
                // Signed or certified but not submitted: a certified log gets LOG_NOT_SUBMITTED,
                // and a log that is signed but not certified gets LOG_NOT_CERTIFIED.
                results.addError(DailyLog.Field.NONE,
                                 new ValidationError(ValidationError.ErrorCode.DAILY_LOG_NOT_SUBMITTED,
                                         new ValidationMessage(
                                                        certified
                                                          ? ValidationMessageId.LOG_NOT_SUBMITTED
                                                          : ValidationMessageId.LOG_NOT_CERTIFIED),
                                                     ValidationError.Category.NOT_SUBMITTED));
            }
        }

        for(Event event : log.getEvents())
        {
            EventFieldValidator.validateLocationRules(event, context, log.getLogDay());
        }

        for(Dvir dvir : log.getDvirs())
        {
            DvirValidator.validateDvir(dvir, context, log.getLogDay());
        }

        int startDay = log.getLogDay();

        // The rules come from the subject's event for the log day; with no duty log, none of them
        // runs.
        DutyRuleSet rules = new DutyRuleSet(context.getEvent(startDay));
        if(dutyLog != null)
        {
            for(HoursOfServiceRule rule : rules.getRulesFor(startDay))
            {
                rule.validate(dutyLog, log.getLogDay(), results);
            }
        }

        if(dutyLog != null)
        {
            SensorFailureDrivingValidator.checkDrivingWithSensorFailure(dutyLog, log.getLogDay(), results);

            // Remap Alaskan on-duty-before-reset errors onto the break intervals
            List<TimeSpan2> breakIntervals = dutyLog.getBreakIntervals(rules);
            List<ValidationError.ErrorCode> alaskanErrorCodes = new ArrayList<ValidationError.ErrorCode>();
            alaskanErrorCodes.add(ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET);
            // The code list holds only ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, so that is the only
            // code handed over for remapping.
            results.remapIntervals(breakIntervals, alaskanErrorCodes);
        }

        timer.addPrimary(timer.remainingAfter(startTime));
    }

    /**
     * Validate the DailyLog for the given timestampMillis
     */
    public void validate(DailyLog log, long timestampMillis)
    {
        // If null comes back, validateLog skips the rule, sensor-failure and remap steps.
        DutyLog dutyLog = context.findEventAt(timestampMillis);
        validateLog(log, dutyLog);
    }
}
