/*
 * Algorithm component type for the retrieve-value spot. Besides the input setter and output getter
 * it adds invoke, which runs the component between setting the input and reading the output.
 */
package com.norritec.d1.domain.admin.factor.factorBoRetrieveValue;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;

public interface FactorSystemEventRetrieveValuesAlgComp extends BusinessComponent, FactorBoRetrieveValueAlgorithmSpot {

  FactorBoRetrieveValueOutputData getFactorBoRetrieveValueOutputData();

  void invoke();

  void setFactorBoRetrieveValueInputData(FactorBoRetrieveValueInputData inputData);

}
