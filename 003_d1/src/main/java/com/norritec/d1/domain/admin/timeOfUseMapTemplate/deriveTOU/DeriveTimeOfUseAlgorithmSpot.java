/*
 * Spot that takes derivation input data and returns a time-of-use code; the executer treats a null
 * code as no result.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

public interface DeriveTimeOfUseAlgorithmSpot extends AlgorithmSpot {

    void setDeriveTimeOfUseAlgorithmInputData(DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseInputData);
    
    public TimeOfUseD1_Id getTimeOfUse();
}
