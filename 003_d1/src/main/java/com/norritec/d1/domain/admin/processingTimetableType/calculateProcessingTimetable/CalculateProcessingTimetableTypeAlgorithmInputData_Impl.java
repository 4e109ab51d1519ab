/*
 * Holds the four inputs in plain fields with no checks or defaults, so any null that a caller
 * leaves is passed straight to the algorithm, which then applies its own fallbacks.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;

public class CalculateProcessingTimetableTypeAlgorithmInputData_Impl extends GenericBusinessComponent implements
        CalculateProcessingTimetableTypeAlgorithmInputData {

    /**
     * This is compared with the chosen period: at or after its end, no window is returned; exactly
     * at its start, that period is returned unchanged.
     */
    private DateTime lastExecEndDateTime;
    private TimeZone timeZone;
    /**
     * Its calendar date decides which processing date entries count as reached, and the same day's
     * earliest execution time must not be later than it.
     */
    private DateTime overrideCurrentDateTime;
    /**
     * The business object is read using this type's trimmed id before any date is worked out.
     */
    private ProcessingTimetableType processingTimetableType;

    @Override
    public ProcessingTimetableType getProcessingTimetableType() {
        return this.processingTimetableType;
    }

    @Override
    public void setProcessingTimetableType(ProcessingTimetableType processingTimetableType) {
        this.processingTimetableType = processingTimetableType;

    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;

    }

    @Override
    public DateTime getOverrideCurrentDateTime() {
        return overrideCurrentDateTime;
    }

    @Override
    public void setOverrideCurrentDateTime(DateTime overrideCurrentDateTime) {
        this.overrideCurrentDateTime = overrideCurrentDateTime;
    }

    @Override
    public DateTime getlastExecEndDateTime() {
        return lastExecEndDateTime;
    }

    @Override
    public void setlastExecEndDateTime(DateTime lastExecEndDateTime) {
        this.lastExecEndDateTime = lastExecEndDateTime;
    }

}
