/*
 * Reads the single required soft parameter guidXPath, the name of the element that receives the
 * GUID. A missing value is reported through reportRequiredParameter. validateParameterTypes just
 * reads the parameter, so the check happens before invoke.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent ()
 */

public abstract class PopulateGUIDAlgComp_Gen extends AbstractAlgorithmComponent implements PopulateGUIDAlgComp {
  
  public final String getGuidXPath() {
    String result;
    result = getSoftParameter(0);
    if (result == null) {
      reportRequiredParameter("guidXPath", 0);
    }
    return result;
  }
  
  protected final void validateParameterTypes() {
    getGuidXPath();
  }
}
