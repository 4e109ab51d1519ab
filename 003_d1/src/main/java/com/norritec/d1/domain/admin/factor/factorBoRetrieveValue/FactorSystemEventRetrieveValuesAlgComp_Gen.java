/*
 * Base for retrieve-value components that reads soft parameter 0 as the characteristic type
 * string. validateParameterTypes only performs that read, so a value that is not a String fails
 * there with a ClassCastException.
 */
package com.norritec.d1.domain.admin.factor.factorBoRetrieveValue;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class FactorSystemEventRetrieveValuesAlgComp_Gen extends AbstractAlgorithmComponent implements FactorSystemEventRetrieveValuesAlgComp {;

  public FactorSystemEventRetrieveValuesAlgComp_Gen() {
    super();
  }

  public final String getCharacteristicType() {
    // soft parameter 0: characteristic type
    String result = (String) getSoftParameter(0);
    return result;
  }

  protected final void validateParameterTypes() {
    getCharacteristicType();    
  }
}
