package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.algorithms.AlgorithmSpot;

/**
 * This is the Processing TimeTable Algorithm Spot interface. An algorithm must implement this interface to work with
 * the Processing Timetable Type BO. The interface defines a means of getting input data by implementing
 * setProcessingTimetableTypeInputData and a means of returning output data by implementing
 * getProcessingTimetableTypeOutputData.
 * 
 */
public interface CalculateProcessingTimetableTypeAlgorithmSpot extends AlgorithmSpot {
    /**
     * Sets the input data of the algorithm
     * 
     * @param inputData
     */
    public void setProcessingTimetableTypeInputData(
            CalculateProcessingTimetableTypeAlgorithmInputData inputData);

    /**
     * May return null when invoke stopped before creating output, for example when the timetable
     * type is missing.
     */
    public CalculateProcessingTimetableTypeAlgorithmOutputData getProcessingTimetableTypeOutputData();

}
