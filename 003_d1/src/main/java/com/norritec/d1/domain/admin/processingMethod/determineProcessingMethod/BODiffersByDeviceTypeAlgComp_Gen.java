/*
 * Abstract base joining the device-type algorithm interface to the generic algorithm component;
 * its parameter type check does nothing.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class BODiffersByDeviceTypeAlgComp_Gen 
  extends AbstractAlgorithmComponent
  implements BODiffersByDeviceTypeAlgComp
{
  
  protected final void validateParameterTypes() {

  }

}
