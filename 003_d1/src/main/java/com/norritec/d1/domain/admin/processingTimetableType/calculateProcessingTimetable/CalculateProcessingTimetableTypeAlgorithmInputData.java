/*
 * Declares the inputs of the processing timetable calculation as get/set pairs. Its Factory gets
 * an implementation from the current session instead of constructing one.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;

public interface CalculateProcessingTimetableTypeAlgorithmInputData extends BusinessComponent {

    /**
     * Required: when this is null, the shown algorithm adds a "processing timetable type is
     * required" error and returns.
     */
    public ProcessingTimetableType getProcessingTimetableType();

    public void setProcessingTimetableType(ProcessingTimetableType processingTimetableType);

    /**
     * Optional: when this is null, timetable times are converted from the installation time zone.
     */
    public TimeZone getTimeZone();

    public void setTimeZone(TimeZone timeZone);

    /**
     * Optional: when this is null, the process date-time shifted in the installation time zone is
     * used.
     */
    public DateTime getOverrideCurrentDateTime();

    public void setOverrideCurrentDateTime(DateTime overrideCurrentDateTime);

    /**
     * Optional: when this is null, the window starts at the first listed processing date entry's
     * period start.
     */
    public DateTime getlastExecEndDateTime();

    public void setlastExecEndDateTime(DateTime lastExecEndDateTime);

    /**
     * This is the factory class
     */
    public static class Factory {
        public static CalculateProcessingTimetableTypeAlgorithmInputData newInstance() {
            return (CalculateProcessingTimetableTypeAlgorithmInputData) SessionHolder.getSession()
                    .getBusinessComponent(CalculateProcessingTimetableTypeAlgorithmInputData.class);

        }
    }

}
