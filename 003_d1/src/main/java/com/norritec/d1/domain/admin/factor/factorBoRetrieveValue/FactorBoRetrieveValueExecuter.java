/*
 * Runs factor retrieve-value algorithm spots through BusinessObjectEventAlgorithmExecuter. The
 * input given to the constructor is handed to each spot in prepareInputs, and each spot's output
 * is read back in both prepareOutputs and shouldTerminate.
 */
package com.norritec.d1.domain.admin.factor.factorBoRetrieveValue;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;

public class FactorBoRetrieveValueExecuter extends
    BusinessObjectEventAlgorithmExecuter<FactorBoRetrieveValueAlgorithmSpot> {

  private FactorBoRetrieveValueInputData    factorBoRetrieveValueInputData;

  private FactorBoRetrieveValueOutputData   factorBoRetrieveValueOutputData;

  public FactorBoRetrieveValueExecuter(
      FactorBoRetrieveValueInputData factorBoRetrieveValueInputData) {
    this.factorBoRetrieveValueInputData = factorBoRetrieveValueInputData;
  }

  @Override
  public void prepareInputs(
      FactorBoRetrieveValueAlgorithmSpot factorBoRetrieveValueAlgorithmSpot) {

    factorBoRetrieveValueAlgorithmSpot
        .setFactorBoRetrieveValueInputData(factorBoRetrieveValueInputData);

  }

  @Override
  protected void prepareOutputs(
      FactorBoRetrieveValueAlgorithmSpot factorBoRetrieveValueAlgorithmSpot) {

    this.factorBoRetrieveValueOutputData = factorBoRetrieveValueAlgorithmSpot
        .getFactorBoRetrieveValueOutputData();
  }

  /**
   * Asks to terminate as soon as the spot's output is non-null. The output is stored in either
   * case, so the getter returns whatever the most recent spot produced, null included.
   */
  @Override
  protected boolean shouldTerminate(
      FactorBoRetrieveValueAlgorithmSpot factorBoRetrieveValueAlgorithmSpot) {

    this.factorBoRetrieveValueOutputData = factorBoRetrieveValueAlgorithmSpot
        .getFactorBoRetrieveValueOutputData();
    if (this.factorBoRetrieveValueOutputData == null) {
      return false;
    } else {
      return true;
    }
  }

  public FactorBoRetrieveValueOutputData getFactorBoRetrieveValueOutputData() {
    return factorBoRetrieveValueOutputData;
  }

}
