/*
 * Declares the daily processing timetable algorithm contract: the caller sets input data, calls
 * invoke to compute execution start and end dates, and then reads the output.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.BusinessComponent;

public interface CalculateDatesForDailyProcessingTimetableAlgComp
        extends BusinessComponent, CalculateProcessingTimetableTypeAlgorithmSpot {

    @Override
    public void setProcessingTimetableTypeInputData(CalculateProcessingTimetableTypeAlgorithmInputData processingTimetableTypeInputData);

    @Override
    public CalculateProcessingTimetableTypeAlgorithmOutputData getProcessingTimetableTypeOutputData();

    @Override
    public void invoke();

}
