package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Raw variant of the constituent MC algorithm contract; the caller sets the aggregator measuring
 * component before calling invoke.
 */
public interface RetrieveConstituentMCRawAlgComp extends BusinessComponent , DetermineConstituentMCAlgorithmSpot {

    /**
    * This method is used to set the measuringComponent. This 
    * is the method that is used to send the parameter to this 
    * algorithm from the calling algorithm.
    */
  @Override
  public void setMeasuringComponent(MeasuringComponent measuringComponent);

    /**
    * This method is used to invoke the algorithm.
    */
  @Override
  public void invoke();
}
