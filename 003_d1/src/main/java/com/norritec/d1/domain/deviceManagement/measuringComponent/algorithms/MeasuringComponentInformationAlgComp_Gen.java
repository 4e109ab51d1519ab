/*
 * Gives the information algorithm its two soft parameters by position: index 0 is the measuring
 * component identifier XPath and index 1 is the device identifier XPath. Neither is reported as
 * required, so either may be null.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class MeasuringComponentInformationAlgComp_Gen extends AbstractAlgorithmComponent implements MeasuringComponentInformationAlgComp {
  public final String getMeasuringComponentIdentifierXPath() {
    String result = getSoftParameter(0);
    return result;
  }

  public final String getDeviceIdentifierXPath() {
    String result = getSoftParameter(1);
    return result;
  }

  protected final void validateParameterTypes() {
    getMeasuringComponentIdentifierXPath();
    getDeviceIdentifierXPath();
  }
}
