package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Preprocessing algorithm that identifies the device event type and business object.
 * This generated abstract class has accessors for the algorithm's soft parameters.
 * */

public abstract class DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Gen
  extends AbstractAlgorithmComponent

  implements DeviceEventTypeAndBusinessObjectIdentificationAlgComp {

  /**
   * No soft parameters are defined, so there is nothing to validate.
   */
  protected final void validateParameterTypes() {

	  
  }
  
}
