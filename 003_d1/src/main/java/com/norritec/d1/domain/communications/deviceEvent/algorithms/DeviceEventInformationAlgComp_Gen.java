/*
 * Abstract base for the device event information algorithm, whose validateParameterTypes checks
 * nothing.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeviceEventInformationAlgComp_Gen extends AbstractAlgorithmComponent implements
    DeviceEventInformationAlgComp {
  protected final void validateParameterTypes() {
  }
}
