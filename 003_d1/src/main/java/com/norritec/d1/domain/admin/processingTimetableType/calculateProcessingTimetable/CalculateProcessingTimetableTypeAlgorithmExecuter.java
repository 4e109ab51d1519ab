/*
 * Wraps a CalculateProcessingTimetableTypeAlgorithmSpot algorithm. The constructor keeps one input
 * object, prepareInputs hands it to the algorithm, and prepareOutputs takes back the algorithm's
 * output reference for callers to read.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

/**
 * 
 * Wrapper around the algorithm of type CalculateProcessingTimetableTypeAlgorithmSpot.
 * 
 */
public class CalculateProcessingTimetableTypeAlgorithmExecuter extends
        BusinessObjectEventAlgorithmExecuter<CalculateProcessingTimetableTypeAlgorithmSpot> {

    private CalculateProcessingTimetableTypeAlgorithmInputData inputData = null;
    private CalculateProcessingTimetableTypeAlgorithmOutputData outputData = null;

    /**
     * The reference is kept as is, so every algorithm given to prepareInputs shares this same
     * input object.
     */
    public CalculateProcessingTimetableTypeAlgorithmExecuter(CalculateProcessingTimetableTypeAlgorithmInputData inputData) {
        this.inputData = inputData;
    }

    @Override
    public void prepareInputs(CalculateProcessingTimetableTypeAlgorithmSpot algComp) {
        algComp.setProcessingTimetableTypeInputData(this.inputData);
    }

    @Override
    protected void prepareOutputs(CalculateProcessingTimetableTypeAlgorithmSpot algComp) {
        this.outputData = algComp.getProcessingTimetableTypeOutputData();
    }

    /**
     * This returns null until prepareOutputs has run, and it also returns null if the algorithm
     * returned no output object.
     */
    public CalculateProcessingTimetableTypeAlgorithmOutputData getProcessingTimetableTypeOutputData() {
        return this.outputData;
    }

}
