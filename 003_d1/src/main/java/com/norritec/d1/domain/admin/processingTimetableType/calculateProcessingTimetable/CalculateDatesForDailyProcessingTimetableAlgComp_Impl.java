/*
 * Computes the execution start and end date-times of a daily processing timetable type from
 * settings read out of that type's business object document. The caller sets the input data, calls
 * invoke, and then reads the output data, so the input must be set before invoke runs. Configured
 * times are legal times of the input time zone, or of the installation time zone when none is
 * given, and are shifted to installation standard time before they are compared. Calendar checks
 * shift the other way. Business-day tests use an optional work calendar and a holiday cache that
 * this instance keeps across invoke calls.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.d1.api.lookup.LagLeadLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;

import java.math.BigInteger;
import java.util.HashMap;

import org.dom4j.Element;

public class CalculateDatesForDailyProcessingTimetableAlgComp_Impl
        extends CalculateDatesForDailyProcessingTimetableAlgComp_Gen
        implements CalculateProcessingTimetableTypeAlgorithmSpot {

    /**
     * Set by the caller before invoke. It holds the timetable type, the optional override time,
     * the last execution end and the time zone.
     */
    private CalculateProcessingTimetableTypeAlgorithmInputData processingTimetableTypeInputData;
    /**
     * Replaced with a fresh object on each invoke that gets past the timetable type check. If
     * invoke returns at that check, the getter still returns the previous value, or null on a new
     * instance.
     */
    private CalculateProcessingTimetableTypeAlgorithmOutputData processingTimetableTypeOutputData;
    /**
     * Holiday results keyed by calendar date. The map is never cleared, so results persist for
     * this instance across the lag and lead loops and across invoke calls.
     */
    private HashMap<Date,Boolean> isHolidayMap = new HashMap<>();

    /**
     * Element names read from the root of the timetable type's document. The two time elements
     * must hold text with two-digit hour, minute and second at positions 0, 3 and 6, such as
     * 06:30:00.
     */
    private static final String EARLIEST_EXEC_TIME = "earliestExecutionTime";
    private static final String PERIOD_CUT_OFF_TIME = "periodCutOffTime";
    private static final String LAG_LEAD = "lagLead";
    private static final String LAG_DAYS = "lagDays";
    private static final String LEAD_DAYS = "leadDays";
    private static final String WORK_CALENDAR = "workCalendar";

    /**
     * Calculates the execution dates for daily processing timetable types.
     * 1. If "Override Current Date Time" is null, the current process date time is used.
     * 2. If the current time is before the "Earliest Execution Time", the output dates stay empty.
     * 3. The current time is adjusted to the "Period Cutoff Time" of the day; if that lies after the
     * current time, one day earlier is used.
     * 4. If the adjusted date is not a business day, the output dates stay empty.
     * 5. Lag: the end date is moved back by the lag business days. If the last execution end date
     * lies after it, nothing is returned; if there is no last execution end date, the moved end date is used.
     * The start date is the last execution end date, the end date is the next business day after the moved end date.
     * 6. Lead: as Lag, but the end date is moved forward by the lead business days.
     * 7. Lag and Lead: the start date is moved back by the lag business days, the end date is moved forward by
     * the lead business days and then to the next business day.
     */
    @Override
    public void invoke() {

        // The override time, when given, is used as it is and is not shifted, so it is expected in
        // installation standard time.
        DateTime currentDateTime = processingTimetableTypeInputData
                .getOverrideCurrentDateTime();
        ProcessingTimetableType processingTimetableType = processingTimetableTypeInputData
                .getProcessingTimetableType();
        DateTime lastExecDateTime = processingTimetableTypeInputData
                .getlastExecEndDateTime();

        TimeZone timeZone = processingTimetableTypeInputData.getTimeZone();
        // The installation zone is the fallback for the input time zone and the standard-time
        // frame for every comparison below.
        TimeZone installTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
        // Without a timetable type, only an error is added and no output object is created.
        if (isNull(processingTimetableType)) {
            addError(MessageRepository.processingTimeTableTypeIsRequired());
            return;
        }
        // Reads the type's business object instance by its trimmed id, so its document can supply
        // the times, the lag or lead setting, the day counts and the calendar.
        BusinessObjectInstance procTimetableTypeInstance = BusinessObjectInstance
                .create(processingTimetableType.getBusinessObject());
        procTimetableTypeInstance.set("processingTimetableType",
                processingTimetableType.getId().getTrimmedValue());
        procTimetableTypeInstance = BusinessObjectDispatcher
                .read(procTimetableTypeInstance);

        // Created before any date check, so every later return leaves an output object with no
        // dates set rather than null.
        processingTimetableTypeOutputData = CalculateProcessingTimetableTypeAlgorithmOutputData.Factory.newInstance();

        // The process date time is shifted from installation legal time to installation standard
        // time, the same frame as the converted configured times.
        if (isNull(currentDateTime))
            currentDateTime = shiftDateTimeWithDuplicateHour(getProcessDateTime(), installTimeZone, installTimeZone, true, false)
                    .getOutputDateTime();

        Element rootElement = procTimetableTypeInstance.getDocument().getRootElement();

        String earliestExecTimeStr = rootElement.elementText(EARLIEST_EXEC_TIME);

        // Builds today's earliest execution time as a legal time of the configured zone, on the
        // current date, and then converts it to installation standard time.
        DateTime earliestExecutionDateTimeLegal = new DateTime(
                currentDateTime.getYear(),
                currentDateTime.getMonth(),
                currentDateTime.getDay(),
                Integer.parseInt(earliestExecTimeStr.substring(0, 2)),
                Integer.parseInt(earliestExecTimeStr.substring(3, 5)),
                Integer.parseInt(earliestExecTimeStr.substring(6, 8)));

        DateTime earliestExecutionDateTimeStd = shiftDateTimeWithDuplicateHour(earliestExecutionDateTimeLegal, isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false)
                .getOutputDateTime();

        // Before the earliest execution time nothing is set. With an earliest time of 06:00:00 and
        // a current time of 05:59, the output keeps no dates.
        if (currentDateTime.compareTo(earliestExecutionDateTimeStd) >= 0) {

            String periodCutOffTimeStr = rootElement.elementText(PERIOD_CUT_OFF_TIME);

            DateTime adjustedCurrentDateTimeLegal = new DateTime(
                    currentDateTime.getYear(),
                    currentDateTime.getMonth(),
                    currentDateTime.getDay(),
                    Integer.parseInt(periodCutOffTimeStr.substring(0, 2)),
                    Integer.parseInt(periodCutOffTimeStr.substring(3, 5)),
                    Integer.parseInt(periodCutOffTimeStr.substring(6, 8)));

            DateTime adjustedCurrentDateTimeStd = shiftDateTimeWithDuplicateHour(adjustedCurrentDateTimeLegal, isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false)
                    .getOutputDateTime();

            // If today's cutoff is still ahead, the period ends at yesterday's cutoff. A current
            // time of 10:30 with a cutoff of 18:00 gives yesterday 18:00, while a current time of
            // 19:00 gives today 18:00.
            if (adjustedCurrentDateTimeStd.compareTo(currentDateTime) > 0) {
                adjustedCurrentDateTimeStd = adjustedCurrentDateTimeStd.addDays(-1);
            }
            WorkCalendar workCalendar = null;
            // When the document has no work calendar element the calendar stays null, so
            // isBusinessDay accepts every day and the lag and lead loops move exactly the given
            // number of days.
            if(notNull(rootElement.element(WORK_CALENDAR)))
                workCalendar = (WorkCalendar) new WorkCalendar_Id(rootElement.elementText(WORK_CALENDAR)).getEntity();

            // A non-business adjusted day leaves the output without dates.
            if (isBusinessDay(adjustedCurrentDateTimeStd, workCalendar, installTimeZone, timeZone)) {
                // If the flag is none of lag, lead or lag-and-lead, no branch runs and no dates
                // are set.
                LagLeadLookup lagLeadFlgLookup = (LagLeadLookup) LookupHelper.getLookupInstance(LagLeadLookup.class,
                        rootElement.elementText(LAG_LEAD));

                BigInteger lagDays;
                BigInteger leadDays;
                DateTime execStartDateTime;
                DateTime execEndDateTime;
                // In the lag and lead branches the end date starts at the adjusted cutoff
                // date-time.
                execEndDateTime = adjustedCurrentDateTimeStd;
                if (lagLeadFlgLookup.isLag()) {
                    DateTime execEndDateTimeLoop = null;

                    lagDays = new BigInteger(rootElement.elementText(LAG_DAYS));

                    // Steps back one calendar day at a time and counts only business days, so a
                    // lag of zero or less leaves the end unchanged. On a Monday-to-Friday
                    // calendar, an adjusted Monday with lag 1 passes Sunday and Saturday and stops
                    // on Friday.
                    while (lagDays.intValue() > 0) {
                        execEndDateTimeLoop = execEndDateTime;
                        execEndDateTimeLoop = execEndDateTimeLoop.addDays(-1);
                        execEndDateTime = execEndDateTimeLoop;

                        if (!isBusinessDay(execEndDateTime, workCalendar, installTimeZone, timeZone))
                            continue;

                        lagDays = lagDays.subtract(BigInteger.ONE);
                    }

                    // A last execution end after the moved end date means the period is already
                    // covered, so the method returns with start and end unset.
                    if (notNull(lastExecDateTime) && lastExecDateTime.compareTo(execEndDateTime) > 0) {
                        return;
                    }
                    // With no previous execution, the window starts at the moved end date itself.
                    if (isNull(lastExecDateTime)) {
                        lastExecDateTime = execEndDateTime;
                    }
                    processingTimetableTypeOutputData.setExecStartDateTime(lastExecDateTime);

                    // Advances to the first business day strictly after the moved end date. On a
                    // Monday-to-Friday calendar, Friday becomes Monday and Wednesday becomes
                    // Thursday.
                    DateTime execEndDateTimeLast = execEndDateTime;
                    execEndDateTime = execEndDateTime.addDays(1);
                    while (true) {
                        if (isBusinessDay(execEndDateTime, workCalendar, installTimeZone, timeZone))
                            break;
                        execEndDateTimeLast = execEndDateTime;
                        execEndDateTime = execEndDateTimeLast.addDays(1);
                        execEndDateTimeLast = null;
                    }

                    processingTimetableTypeOutputData.setExecEndDateTime(execEndDateTime);
                } else if (lagLeadFlgLookup.isLead()) {
                    leadDays = new BigInteger(rootElement.elementText(LEAD_DAYS));

                    DateTime execEndDateTimeLoop = null;
                    // Counts business days as the lag loop does, but forward. An adjusted Friday
                    // with lead 1 skips Saturday and Sunday and stops on Monday.
                    while (leadDays.intValue() > 0) {
                        execEndDateTimeLoop = execEndDateTime;
                        execEndDateTimeLoop = execEndDateTimeLoop.addDays(1);
                        execEndDateTime = execEndDateTimeLoop;

                        if (!isBusinessDay(execEndDateTime, workCalendar, installTimeZone, timeZone))
                            continue;

                        leadDays = leadDays.subtract(BigInteger.ONE);
                    }

                    // The same coverage check and start fallback as in the lag branch, here
                    // against the moved-forward end date.
                    if (notNull(lastExecDateTime) && lastExecDateTime.compareTo(execEndDateTime) > 0) {
                        return;
                    }

                    if (isNull(lastExecDateTime)) {
                        lastExecDateTime = execEndDateTime;
                    }

                    // The end again advances to the next business day, so the Monday in the
                    // example becomes Tuesday. The start is set only after this, together with the
                    // end.
                    DateTime execEndDateTimeLast = execEndDateTime;
                    execEndDateTime = execEndDateTimeLast.addDays(1);
                    while (true) {
                        if (isBusinessDay(execEndDateTime, workCalendar, installTimeZone, timeZone))
                            break;
                        execEndDateTimeLast = execEndDateTime;
                        execEndDateTime = execEndDateTimeLast.addDays(1);
                        execEndDateTimeLast = null;
                    }

                    processingTimetableTypeOutputData.setExecStartDateTime(lastExecDateTime);
                    processingTimetableTypeOutputData.setExecEndDateTime(execEndDateTime);
                } else if (lagLeadFlgLookup.isLagAndLead()) {
                    // This branch reads both counts and never consults the last execution end. The
                    // start moves back by the lag business days, and the end moves forward by the
                    // lead business days and then to the next business day.
                    lagDays = new BigInteger(rootElement.elementText(LAG_DAYS));
                    leadDays = new BigInteger(rootElement.elementText(LEAD_DAYS));
                    DateTime execStartDateTimeLoop = null;
                    execStartDateTime = adjustedCurrentDateTimeStd;
                    // On a Monday-to-Friday calendar, an adjusted Wednesday with lag 1 and lead 1
                    // gives a start of Tuesday, and an end moved to Thursday and then to Friday.
                    while (lagDays.intValue() > 0) {
                        execStartDateTimeLoop = execStartDateTime;
                        execStartDateTimeLoop = execStartDateTimeLoop
                                .addDays(-1);
                        execStartDateTime = execStartDateTimeLoop;

                        if (!isBusinessDay(execStartDateTime, workCalendar, installTimeZone, timeZone))
                            continue;

                        lagDays = lagDays.subtract(BigInteger.ONE);
                    }

                    processingTimetableTypeOutputData.setExecStartDateTime(execStartDateTime);

                    DateTime execEndDateTimeLoop = null;
                    while (leadDays.intValue() > 0) {
                        execEndDateTimeLoop = execEndDateTime;
                        execEndDateTimeLoop = execEndDateTimeLoop.addDays(1);
                        execEndDateTime = execEndDateTimeLoop;

                        if (!isBusinessDay(execEndDateTime, workCalendar, installTimeZone, timeZone))
                            continue;

                        leadDays = leadDays.subtract(BigInteger.ONE);
                    }

                    DateTime execEndDateTimeLast = execEndDateTime;
                    execEndDateTime = execEndDateTimeLast.addDays(1);
                    while (true) {
                        if (isBusinessDay(execEndDateTime, workCalendar, installTimeZone, timeZone))
                            break;
                        execEndDateTimeLast = execEndDateTime;
                        execEndDateTime = execEndDateTimeLast.addDays(1);
                        execEndDateTimeLast = null;
                    }

                    processingTimetableTypeOutputData.setExecEndDateTime(execEndDateTime);
                }
            }
        }
    }

    /**
     * A day counts only if it is neither a holiday nor a non-business day in the work calendar.
     * With no calendar, every day passes.
     */
    private boolean isBusinessDay(DateTime execEndDateTime, WorkCalendar workCalendar, TimeZone installTimeZone, TimeZone timeZone) {

        if (isNull(workCalendar))
            return true;

        // shift the installation standard time to the legal time of the given time zone
        DateTime execEndDateTimeLegal = shiftDateTimeWithDuplicateHour(execEndDateTime, installTimeZone, isNull(timeZone) ? installTimeZone : timeZone, false, true)
                .getOutputDateTime();

        IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
        Boolean isHoliday = determineIfHoliday(iph, execEndDateTimeLegal, workCalendar);

        // Both tests run on the legal date-time of the target zone, so a standard-time value close
        // to midnight may be judged by a different legal date.
        if (!isHoliday && workCalendar.isBusinessDay(execEndDateTimeLegal)) {
            return true;
        }
        return false;
    }

    /**
     * Fills one input/output object with the date-time, the source and target zones and the two
     * switches, then runs the shift routine on it. It returns that same object, and callers read
     * getOutputDateTime from it. Each switch tells whether that side is legal time (true) or
     * standard time (false).
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(DateTime dateTime, TimeZone sourceTimeZone, TimeZone targetTimeZone, Boolean inputLegalSw, Boolean outputLegalSw) {

        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
        shiftDateinputOutputData.setDateTime(dateTime);
        shiftDateinputOutputData.setInLegalSwitch(inputLegalSw);
        shiftDateinputOutputData.setOutputLegalSwitch(outputLegalSw);
        shiftDateinputOutputData.setTimeZone(sourceTimeZone);
        shiftDateinputOutputData.setTargetTimeZone(targetTimeZone);
        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
        return shiftDateinputOutputData;

    }

    // holiday results are cached per date
    private Boolean determineIfHoliday(IntervalPeriodHelper iph, DateTime dateTime, WorkCalendar workCalendar)
    {
        // Repeats the null-calendar guard, so this method also answers false when called on its
        // own.
        if (isNull(workCalendar)) {
            return false;
        }

        // Keyed by the date part only, so two times on one day share one lookup, and the first
        // result for a date is reused for the life of this instance.
        if (!isHolidayMap.isEmpty() && isHolidayMap.containsKey(dateTime.getDate())) {
            return isHolidayMap.get(dateTime.getDate());
        } else {
            Boolean isHoliday = iph.isHoliday(workCalendar,dateTime);
            isHolidayMap.put(dateTime.getDate(),isHoliday);
            return isHoliday;
        }
    }

    /**
     * Must be called before invoke, which reads the stored input in its first step.
     */
    @Override
    public void setProcessingTimetableTypeInputData(CalculateProcessingTimetableTypeAlgorithmInputData processingTimetableTypeInputData) {
        this.processingTimetableTypeInputData = processingTimetableTypeInputData;
    }

    /**
     * Returns the object built by the last invoke. Its start and end dates are set only on the
     * paths that reach a setter.
     */
    @Override
    public CalculateProcessingTimetableTypeAlgorithmOutputData getProcessingTimetableTypeOutputData() {
        return this.processingTimetableTypeOutputData;
    }
}
