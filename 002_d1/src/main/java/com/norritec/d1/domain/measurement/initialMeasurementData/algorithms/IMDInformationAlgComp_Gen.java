package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMDInformationAlgComp_Gen extends AbstractAlgorithmComponent implements IMDInformationAlgComp {
  
  /**
   * Include/Exclude reader remarks in the xml
   * output
   */
  public final Bool getIncludeReaderRemarks() {
    // Reads soft parameter 0 as a boolean.
    Bool result = getBooleanSoftParameter(0);
    return result;
  }
  
  // the icon setting is not used by this algorithm
  public void setRetrieveIcon(boolean retrieveIcon) {
  }
  
  /**
   * Returns null: no entity instance info is supplied.
   */
  public EntityInstanceInfo getEntityInstanceInfo() {
    return null;
  }
  
  protected final void validateParameterTypes() {
    // Calling the getter checks the type of soft parameter 0.
    getIncludeReaderRemarks();
  }
}
