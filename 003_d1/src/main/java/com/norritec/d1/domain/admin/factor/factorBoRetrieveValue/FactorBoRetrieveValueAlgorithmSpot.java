/*
 * Contract for algorithms that retrieve a factor's business-object value: the caller supplies an
 * input data object, then reads an output data object back.
 */
package com.norritec.d1.domain.admin.factor.factorBoRetrieveValue;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;

public interface FactorBoRetrieveValueAlgorithmSpot extends AlgorithmSpot {

  public void setFactorBoRetrieveValueInputData(
      FactorBoRetrieveValueInputData rioInputData);

  public FactorBoRetrieveValueOutputData getFactorBoRetrieveValueOutputData();

}
