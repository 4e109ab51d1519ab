/*
 * Abstract base that joins DeviceIdentificationAlgComp to AbstractAlgorithmComponent;
 * validateParameterTypes is empty, so no parameter type checks run.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeviceIdentificationAlgComp_Gen extends AbstractAlgorithmComponent implements DeviceIdentificationAlgComp {

  protected final void validateParameterTypes() {
  }

}
