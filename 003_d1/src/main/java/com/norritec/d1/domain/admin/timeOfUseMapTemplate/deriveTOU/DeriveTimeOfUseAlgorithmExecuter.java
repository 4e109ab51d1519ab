/*
 * Runs derive-time-of-use algorithms as a business object event executer. Before an algorithm
 * runs, it receives the input data given to the constructor, and afterwards its time-of-use code
 * is read back into this executer.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

public class DeriveTimeOfUseAlgorithmExecuter extends
	BusinessObjectEventAlgorithmExecuter<DeriveTimeOfUseAlgorithmSpot> {

    private DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseAlgorithmInputData;

    private TimeOfUseD1_Id timeOfUseCode;

    public DeriveTimeOfUseAlgorithmExecuter(
	    DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseAlgorithmInputData) {
	this.deriveTimeOfUseAlgorithmInputData = deriveTimeOfUseAlgorithmInputData;
    }

    @Override
    public void prepareInputs(DeriveTimeOfUseAlgorithmSpot algComp) {
	algComp.setDeriveTimeOfUseAlgorithmInputData(this.deriveTimeOfUseAlgorithmInputData);
    }

    @Override
    protected void prepareOutputs(DeriveTimeOfUseAlgorithmSpot algComp) {
	this.timeOfUseCode = algComp.getTimeOfUse();
    }

    @Override
    protected boolean shouldTerminate(DeriveTimeOfUseAlgorithmSpot algComp) {
	// The code is stored here as well, so a non-null result that ends the run stays available
	// through getTimeOfUse; a null result returns false and does not ask for termination.
	this.timeOfUseCode = algComp.getTimeOfUse();
	if (this.timeOfUseCode == null) {
	    return false;
	} else {
	    return true;
	}
    }

    public TimeOfUseD1_Id getTimeOfUse() {
	return this.timeOfUseCode;
    }

}
