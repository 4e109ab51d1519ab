/*
 * Stores the execution window in two plain fields, which start null and change only through the
 * setters.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class CalculateProcessingTimetableTypeAlgorithmOutputData_Impl extends GenericBusinessComponent implements
        CalculateProcessingTimetableTypeAlgorithmOutputData {

    /**
     * This is the period start at the cut-off time, or the start of the first listed reached entry
     * whose period end falls after the last execution end.
     */
    private DateTime execStartDateTime;
    /**
     * The shown algorithm sets this together with the start, to the end of the latest reached
     * period.
     */
    private DateTime execEndDateTime;

    @Override
    public DateTime getExecStartDateTime() {
        return execStartDateTime;
    }

    @Override
    public void setExecStartDateTime(DateTime execStartDateTime) {
        this.execStartDateTime = execStartDateTime;
    }

    @Override
    public DateTime getExecEndDateTime() {
        return execEndDateTime;
    }

    @Override
    public void setExecEndDateTime(DateTime execEndDateTime) {
        this.execEndDateTime = execEndDateTime;
    }

}
