/*
 * Declares an info algorithm: the caller passes the instance with setBusinessObject, runs invoke
 * to build the text, and reads it back with getInfo, which returns null before invoke.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

public interface MeasuringComponentInformationAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {
  public String getInfo();

  public void setBusinessObject(BusinessObjectInstance bo);

  public void invoke();
}
