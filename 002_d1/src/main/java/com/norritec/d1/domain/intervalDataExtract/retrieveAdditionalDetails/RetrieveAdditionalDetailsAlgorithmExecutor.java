package com.norritec.d1.domain.intervalDataExtract.retrieveAdditionalDetails;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsOutputData;

/**
 * The purpose of this algorithm is to return the execution details contained within Business Object that is to be
 * considered for CET Eligibility. Calling BO must have <br>
 * 1) Algorithm for Retrieve Additional Details system event <br>
 * 2) Algorithm for Historical Extract Applicability system event <br>
 * 3) Consumption Extract Type
 */
public class RetrieveAdditionalDetailsAlgorithmExecutor extends
        BusinessObjectEventAlgorithmExecuter<RetrieveAdditionalDetailsAlgorithmSpot> {

    private RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData;

    private RetrieveAdditionalDetailsOutputData retrieveAdditionalDetailsOutputData;

    /**
     * The input object is passed by reference to every algorithm, so any change an algorithm makes
     * to it is seen by later algorithms and by the caller.
     */
    public RetrieveAdditionalDetailsAlgorithmExecutor(
            RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData) {
        super();
        this.retrieveAdditionalDetailsInputData = retrieveAdditionalDetailsInputData;
    }

    @Override
    public void prepareInputs(RetrieveAdditionalDetailsAlgorithmSpot algComp) {
        algComp.setRetrieveAdditionalDetailsInputData(this.retrieveAdditionalDetailsInputData);

    }

    @Override
    protected void prepareOutputs(RetrieveAdditionalDetailsAlgorithmSpot algComp) {
        this.retrieveAdditionalDetailsOutputData = algComp.getRetrieveAdditionalDetailsOutputData();

    }

    public RetrieveAdditionalDetailsOutputData getRetrieveAdditionalDetailsOutputData() {
        return retrieveAdditionalDetailsOutputData;
    }

    @Override
    protected boolean shouldTerminate(RetrieveAdditionalDetailsAlgorithmSpot algComp) {
        // The first algorithm to return non-null output ends the run. Null output means that
        // algorithm had nothing and the next one is tried. The getter stays null if none answers.
        this.retrieveAdditionalDetailsOutputData = algComp.getRetrieveAdditionalDetailsOutputData();
        if (this.retrieveAdditionalDetailsOutputData == null) {
            return false;
        }
      return true;
    }
}
