package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Algorithm: Calculate Defined Dates for Processing Timetable Alg Comp
 * 
 * This algorithm returns the start and end date-time values for the given system date and last execution end date-time value from the processing timetable type defined.
 * 
 */
public class CalculateDefinedDatesForProcessingTimetableAlgComp_Impl extends
        CalculateDefinedDatesForProcessingTimetableAlgComp_Gen implements CalculateProcessingTimetableTypeAlgorithmSpot {

    /**
     * Set by the executer before invoke. The output stays null until invoke gets past the
     * timetable-type check.
     */
    private CalculateProcessingTimetableTypeAlgorithmInputData processingTimetableTypeInputData;
    private CalculateProcessingTimetableTypeAlgorithmOutputData processingTimetableTypeOutputData;

    /**
     * Element names in the timetable type's business object document. Both time values are cut at
     * positions 0-2, 3-5 and 6-8, so they must look like 06:30:00 (hours 6, minutes 30, seconds
     * 0). A shorter value makes substring throw.
     */
    private static final String EARLIEST_EXEC_TIME = "earliestExecutionTime";

    private static final String PERIOD_CUT_OFF_TIME = "periodCutOffTime";

    private static final String PERIOD_START_DATE = "periodStartDate";

    private static final String PERIOD_END_DATE = "periodEndDate";

    private static final String EXECUTION_DATE = "executionDate";

    @Override
    public void setProcessingTimetableTypeInputData(
            CalculateProcessingTimetableTypeAlgorithmInputData processingTimetableTypeInputData) {
        this.processingTimetableTypeInputData = processingTimetableTypeInputData;

    }

    @Override
    public CalculateProcessingTimetableTypeAlgorithmOutputData getProcessingTimetableTypeOutputData() {
        return this.processingTimetableTypeOutputData;
    }

    /**
     * Produces one execution window, running from a period start at cut-off time to a period end
     * at cut-off time. The output object is created but left with null start and end in three
     * cases: the earliest execution time today has not been reached, no execution date has passed,
     * or the last run already ended at or after the current period end.
     */
    @Override
    public void invoke() {

        // Get override current date-time from InputData
        DateTime currentDateTime = this.processingTimetableTypeInputData.getOverrideCurrentDateTime();

        // Get Processing TimeTable Type value from InputData
        ProcessingTimetableType processingTimetableType = this.processingTimetableTypeInputData.getProcessingTimetableType();

        // Get last execution end date-time
        DateTime lastExecDateTime = this.processingTimetableTypeInputData.getlastExecEndDateTime();

        // Get time zone from InputData
        TimeZone timeZone = this.processingTimetableTypeInputData.getTimeZone();

        // Get the time zone associated with installation
        TimeZone installTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

        // Without a timetable type, an error is added and the output data is never created, so
        // callers read null output.
        if (isNull(processingTimetableType)) {
            addError(MessageRepository.processingTimeTableTypeIsRequired());
            return;
        }

        // Create business object instance of processing timetable from its business object
        BusinessObjectInstance procTimetableTypeInstance = BusinessObjectInstance.create(processingTimetableType
                .getBusinessObject());

        // Set the Key Field
        procTimetableTypeInstance.set("processingTimetableType", processingTimetableType.getId().getTrimmedValue());
        // Read the Business Object
        procTimetableTypeInstance = BusinessObjectDispatcher.read(procTimetableTypeInstance);

        // Processing Timetable information will be available in Output Data
        this.processingTimetableTypeOutputData = CalculateProcessingTimetableTypeAlgorithmOutputData.Factory
                .newInstance();

        // If current date-time is not passed as input, take it from the process date-time
        if (isNull(currentDateTime)) {
            // Shifted from installation legal time to installation standard time so it can be
            // compared with the standard-time values below. An override date-time is used as
            // given, without this shift.
            currentDateTime = shiftDateTimeWithDuplicateHour(getProcessDateTime(), installTimeZone, installTimeZone,
                    true, false).getOutputDateTime();
        }

        // Read the xml document get root element
        Element rootElement = procTimetableTypeInstance.getDocument().getRootElement();

        // Get the earliest execution time of the processing timetable in the local time zone
        String earliestExecTimeStr = rootElement.elementText(EARLIEST_EXEC_TIME);

        // Convert the string value into DateTime
        DateTime earliestExecutionDateTimeLegal = new DateTime(currentDateTime.getYear(), currentDateTime.getMonth(),
                currentDateTime.getDay(), Integer.parseInt(earliestExecTimeStr.substring(0, 2)),
                Integer.parseInt(earliestExecTimeStr.substring(3, 5)),
                Integer.parseInt(earliestExecTimeStr.substring(6, 8)));

        // Convert the legal date time to standard date time in local time zone
        DateTime earliestExecutionDateTimeStd = shiftDateTimeWithDuplicateHour(earliestExecutionDateTimeLegal,
                isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false).getOutputDateTime();

        // Checking whether current date-time is greater than or equal to earliest processing date-time in local time zone
        if (earliestExecutionDateTimeStd.compareTo(currentDateTime) > 0)
            return;

        // Create a list containing all processing dates configuration
        List<Element> processingDates = rootElement.element("processingDates").elements();

        // Variables declaration for processing dates
        Iterator<Element> processingDatesIterator = processingDates.iterator();
        // Chooses the entry with the latest execution date on or before today. On a tie, the first
        // listed entry wins. For example, execution dates on the 1st, 10th and 20th with today the
        // 15th pick the 10th. An empty list leaves both period dates null and ends with no output
        // dates.
        Date currentDate = currentDateTime.getDate();
        Date currentMaxExecutionDate = null;

        // Variables declaration for period start date, end date and execution date
        Date periodStartDate = null;
        Date periodEndDate = null;
        Date executionDate = null;

        // Iterating over list of processing dates to fetch period start dates, end dates and execution date
        while (processingDatesIterator.hasNext()) {
            Element processDateListNode = processingDatesIterator.next();
            // Reused in the second pass below.
            executionDate = Date.fromIso(processDateListNode.elementText(EXECUTION_DATE));
            if ((currentDate.compareTo(executionDate) >= 0)
                    && ((isNull(currentMaxExecutionDate)) || (executionDate.compareTo(currentMaxExecutionDate) > 0))) {
                currentMaxExecutionDate = executionDate;
                periodStartDate = Date.fromIso(processDateListNode.elementText(PERIOD_START_DATE));
                periodEndDate = Date.fromIso(processDateListNode.elementText(PERIOD_END_DATE));
            }
        }

        // Checking whether have found start date and end date of the period from given processing timetable type
        if ((isNull(periodStartDate)) && (isNull(periodEndDate)))
            return;

        // Get the cut off time of the processing timetable in the local time zone
        String periodCutOffTimeStr = rootElement.elementText(PERIOD_CUT_OFF_TIME);

        // Convert the string values into DateTime
        DateTime periodStartDateTimeLegal = new DateTime(periodStartDate.getYear(), periodStartDate.getMonth(),
                periodStartDate.getDay(), Integer.parseInt(periodCutOffTimeStr.substring(0, 2)),
                Integer.parseInt(periodCutOffTimeStr.substring(3, 5)),
                Integer.parseInt(periodCutOffTimeStr.substring(6, 8)));

        // Convert the legal date time to standard date time in local time zone
        DateTime periodStartDateTimeStd = shiftDateTimeWithDuplicateHour(periodStartDateTimeLegal,
                isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false).getOutputDateTime();

        // Convert the string values into DateTime
        DateTime periodEndDateTimeLegal = new DateTime(periodEndDate.getYear(), periodEndDate.getMonth(),
                periodEndDate.getDay(), Integer.parseInt(periodCutOffTimeStr.substring(0, 2)),
                Integer.parseInt(periodCutOffTimeStr.substring(3, 5)),
                Integer.parseInt(periodCutOffTimeStr.substring(6, 8)));

        // Convert the legal date time to standard date time in local time zone
        DateTime periodEndDateTimeStd = shiftDateTimeWithDuplicateHour(periodEndDateTimeLegal,
                isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false).getOutputDateTime();

        // Last execution end date-time was provided. Checking for period start, end date-time
        if (notNull(lastExecDateTime)) {
            // The last run already reached the current period end at cut-off, so nothing is
            // pending.
            if (lastExecDateTime.compareTo(periodEndDateTimeStd) >= 0) {
                return;
            } else if (lastExecDateTime.compareTo(periodStartDateTimeStd) == 0) {
                // The last run ended exactly at the current period start, so no earlier period is
                // pending and the second pass is skipped.
                this.processingTimetableTypeOutputData.setExecStartDateTime(periodStartDateTimeStd);
                this.processingTimetableTypeOutputData.setExecEndDateTime(periodEndDateTimeStd);
                return;
            }
        }

        // Variables declaration for last execution period start date and end date
        Date minPeriodStartDate = null;
        Date periodEndDateLastExec = null;
        DateTime periodEndDateTimeLastExecLegal = null;
        DateTime periodEndDateTimeLastExecStd = null;

        // Iterate over the processing dates list to identify minimum period start date
        Iterator<Element> processingDateListIterator = processingDates.iterator();
        // Second pass, in document order. It takes the first entry whose execution date has passed
        // and whose end at cut-off is after the last run's end. With no last run, it takes simply
        // the first entry. The result is the earliest pending period only if entries are listed in
        // ascending order. A match always exists: the entry chosen above passes this test, because
        // the case where the last run reached that end has already returned.
        while (processingDateListIterator.hasNext()) {
            Element processDateLastExecListNode = processingDateListIterator.next();
            executionDate = Date.fromIso(processDateLastExecListNode.elementText(EXECUTION_DATE));
            periodEndDateLastExec = Date.fromIso(processDateLastExecListNode.elementText(PERIOD_END_DATE));

            // Combine the period end date with the cut off time into DateTime
            periodEndDateTimeLastExecLegal = new DateTime(periodEndDateLastExec.getYear(),
                    periodEndDateLastExec.getMonth(), periodEndDateLastExec.getDay(),
                    Integer.parseInt(periodCutOffTimeStr.substring(0, 2)),
                    Integer.parseInt(periodCutOffTimeStr.substring(3, 5)),
                    Integer.parseInt(periodCutOffTimeStr.substring(6, 8)));

            // Convert the legal date time to standard date time in local time zone
            periodEndDateTimeLastExecStd = shiftDateTimeWithDuplicateHour(periodEndDateTimeLastExecLegal,
                    isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false).getOutputDateTime();

            if ((isNull(lastExecDateTime))
                    || ((currentDate.compareTo(executionDate) >= 0) && (periodEndDateTimeLastExecStd
                            .compareTo(lastExecDateTime) > 0))) {
                // The break keeps the first match, not the last.
                minPeriodStartDate = Date.fromIso(processDateLastExecListNode.elementText(PERIOD_START_DATE));
                break;
            }
        }

        // Period start date is different from min period start date
        if (minPeriodStartDate.compareTo(periodStartDate) != 0) {
            // Convert the string values into DateTime
            periodStartDateTimeLegal = new DateTime(minPeriodStartDate.getYear(), minPeriodStartDate.getMonth(),
                    minPeriodStartDate.getDay(), Integer.parseInt(periodCutOffTimeStr.substring(0, 2)),
                    Integer.parseInt(periodCutOffTimeStr.substring(3, 5)),
                    Integer.parseInt(periodCutOffTimeStr.substring(6, 8)));

            // Convert the legal date time to standard date time in local time zone
            periodStartDateTimeStd = shiftDateTimeWithDuplicateHour(periodStartDateTimeLegal,
                    isNull(timeZone) ? installTimeZone : timeZone, installTimeZone, true, false).getOutputDateTime();
        }

        // Populate the execution start date-time and end date-time output data
        this.processingTimetableTypeOutputData.setExecStartDateTime(periodStartDateTimeStd);
        // The end always comes from the current period. Only the start may reach back, so a single
        // window covers every pending period. Example: cut-off 06:00:00, entries A (start 1st, end
        // 10th, executes 10th) and B (start 10th, end 20th, executes 20th), today the 25th, last
        // run ended the 1st at 06:00. The first pass picks B, the second finds A, and the window
        // runs from the 1st 06:00 to the 20th 06:00, before time-zone shifting.
        this.processingTimetableTypeOutputData.setExecEndDateTime(periodEndDateTimeStd);
    }

    /**
     * Runs the duplicate-hour shift routine from the source zone to the target zone and returns
     * the same data object, holding the routine's result.
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(DateTime dateTime,
            TimeZone sourceTimeZone, TimeZone targetTimeZone, boolean inputLegalSw, boolean outputLegalSw) {

        // Create the input output data for shift date time with duplicate hour routine
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();

        // Assign the values
        shiftDateinputOutputData.setDateTime(dateTime);
        // Every caller passes true and false, so input is read as legal time and output is given
        // in standard time.
        shiftDateinputOutputData.setInLegalSwitch(inputLegalSw);
        shiftDateinputOutputData.setOutputLegalSwitch(outputLegalSw);
        shiftDateinputOutputData.setTimeZone(sourceTimeZone);
        shiftDateinputOutputData.setTargetTimeZone(targetTimeZone);

        // Create the shift date time with duplicate hour routine
        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();

        // Invoke shift date time with duplicate hour routine
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

        // The routine writes its result into this object, and callers read it with
        // getOutputDateTime.
        return shiftDateinputOutputData;
    }

}
