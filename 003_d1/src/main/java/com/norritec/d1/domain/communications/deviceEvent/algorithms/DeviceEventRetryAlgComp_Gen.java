package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This Algorithm will fetch the next status based on the Retry Date Time and 
 * Retry Until Date Time values in D1-DeviceEventRetry BO. 
 * This generated abstract class has accessors for the algorithm's soft parameters.
 * */

public abstract class DeviceEventRetryAlgComp_Gen
  extends AbstractAlgorithmComponent

  implements DeviceEventRetryAlgComp {

  /**
   * String value of Retry Condition
   */

  public final String getRetryTransitionCondition() {

	// Soft parameter 0 is required; a null value is reported through reportRequiredParameter.
	String result = getSoftParameter(0);
	if (result == null) {
	  reportRequiredParameter("retryTransitionCondition", 0);
	}
	return result;
  }

  /**
   * The action is accepted and ignored.
   */
  public void setAction(
	BusinessObjectActionLookup boAction) {
  }

  protected final void validateParameterTypes() {

	// Called only so that parameter validation reports a missing retry condition.
	getRetryTransitionCondition();
  }
  /* Default Post Processing method */
  public boolean getForcePostProcessing() {

	return false;
  }
  
}
