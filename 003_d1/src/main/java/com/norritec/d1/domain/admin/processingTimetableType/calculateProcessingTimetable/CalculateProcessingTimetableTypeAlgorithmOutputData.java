/*
 * Declares the result of the calculation, an execution window given as a start and an end
 * date-time. Its Factory gets the implementation from the current session.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface CalculateProcessingTimetableTypeAlgorithmOutputData extends BusinessComponent {

    /**
     * Both values stay unset when no window is due, for example before the earliest execution
     * time, so an unset pair means nothing to run.
     */
    public DateTime getExecStartDateTime();

    public void setExecStartDateTime(DateTime execStartDateTime);

    public DateTime getExecEndDateTime();

    public void setExecEndDateTime(DateTime execEndDateTime);

    /**
     * This is the factory class
     */
    public static class Factory {
        public static CalculateProcessingTimetableTypeAlgorithmOutputData newInstance() {
            return (CalculateProcessingTimetableTypeAlgorithmOutputData) SessionHolder.getSession()
                    .getBusinessComponent(CalculateProcessingTimetableTypeAlgorithmOutputData.class);

        }
    }

}
