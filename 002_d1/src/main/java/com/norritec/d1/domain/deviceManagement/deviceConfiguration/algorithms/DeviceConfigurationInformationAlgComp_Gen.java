/*
 * Base class with empty behaviour. validateParameterTypes is final and does nothing, so subclasses
 * cannot add parameter checks through it. setRetrieveIcon ignores its argument, and
 * getEntityInstanceInfo always returns null.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeviceConfigurationInformationAlgComp_Gen extends AbstractAlgorithmComponent implements DeviceConfigurationInformationAlgComp {

  protected final void validateParameterTypes() {
  }

  public void setRetrieveIcon(boolean retrieveIcon) {
  }

  public EntityInstanceInfo getEntityInstanceInfo() {
    return null;
  }



}
