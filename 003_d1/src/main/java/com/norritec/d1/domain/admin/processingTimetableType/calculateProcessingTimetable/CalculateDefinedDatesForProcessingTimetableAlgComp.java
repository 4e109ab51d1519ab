package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.BusinessComponent;

/**
 * Allows an algorithm to define the start and end dates for the processing timetable.
 */
public interface CalculateDefinedDatesForProcessingTimetableAlgComp
        extends BusinessComponent, CalculateProcessingTimetableTypeAlgorithmSpot {
    /**Sets the input data of processingTimetableType data
	 * @param processingTimetableTypeInputData
	 */
    @Override
    public void setProcessingTimetableTypeInputData(CalculateProcessingTimetableTypeAlgorithmInputData processingTimetableTypeInputData);

    /**Provides the calculated output data
	 * @return processingTimetableTypeOutputData
	 */
    @Override
    public CalculateProcessingTimetableTypeAlgorithmOutputData getProcessingTimetableTypeOutputData();

    /**
     * invoke runs after setProcessingTimetableTypeInputData; the calculated start and end dates
     * are then read through getProcessingTimetableTypeOutputData.
     */
    @Override
    public void invoke();
}
