/*
 * Abstract base that exposes soft parameter 0 as the device event category for default processing;
 * validateParameterTypes only reads that parameter once.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DefaultConfigurationValidationOfDeviceEventCategoryAlgComp_Gen extends
    AbstractAlgorithmComponent implements DefaultConfigurationValidationOfDeviceEventCategoryAlgComp {
  /**
   * Device event category used for default processing.
   */
  public final String getDeviceEventCategoryUsedForDefaultProcessing() {
    String result = getSoftParameter(0);
    return result;
  }
  protected final void validateParameterTypes() {
    getDeviceEventCategoryUsedForDefaultProcessing();
  }
}
