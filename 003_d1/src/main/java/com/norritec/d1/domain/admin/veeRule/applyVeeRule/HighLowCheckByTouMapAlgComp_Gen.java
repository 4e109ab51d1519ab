package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class HighLowCheckByTouMapAlgComp_Gen
    extends AbstractAlgorithmComponent
    implements HighLowCheckByTouMapAlgComp {
  /*
   * This method returns the value of parameter Number of Days.
   */
  public final BigInteger getNumberOfDays() {
    // Optional soft parameter at position 0; may be null.
    BigInteger result = getIntegerSoftParameter(0);
    
    return result;
  }
  
  /*
   * This method returns the value of the required parameter TOU Map ID.
   */
  public final String getTouMapId() {
    String result = getSoftParameter(1);
    
    // TOU Map ID at position 1 is required; a null value is reported against "touMapId".
    if (result == null) {
      reportRequiredParameter("touMapId", 1);
    }
    
    return result;
  }
  
  
  /**
   * Reads each parameter once so that a missing TOU Map ID is reported during parameter
   * validation.
   */
  protected final void validateParameterTypes() {
    getNumberOfDays();
    getTouMapId();
  }
  
}
