/*
 * Supplies the required expirationDateTimeXpath soft parameter and reports it through
 * reportRequiredParameter when it is absent. validateParameterTypes reads it so a missing value is
 * caught early. The action setter does nothing and post-processing is never forced.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent ()
 */

public abstract class ResetExpirationDateTime_Gen extends AbstractAlgorithmComponent implements ResetExpirationDateTime {
  
  public final String getExpirationDateTimeXpath() {
    String result;
    result = getSoftParameter(0);
    if (result == null) {
      reportRequiredParameter("expirationDateTimeXpath", 0);
    }
    return result;
  }
  
  protected final void validateParameterTypes() {
    getExpirationDateTimeXpath();
  }
  
  public void setAction(BusinessObjectActionLookup boAction) {
  }
  
  public boolean getForcePostProcessing() {
    return false;
  }
}
