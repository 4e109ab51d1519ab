/*
 * Supplies the stored field name and the five value tests for SimEvaluationTypesLookup; being
 * abstract, it is instantiated through a subclass such as SimEvaluationTypesLookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SimEvaluationTypesLookup_Gen extends
    AbstractComponentLookup<SimEvaluationTypesLookup> {

  public String fieldName() {
    return "D1_SIM_EVAL_TYPE_FLG          ";
  }

  /**
   * Each test casts getLookup() to the interface and compares it by equals against one constant,
   * so all five read false before Constants.initialize() has run.
   */
  public boolean isVeeException() {
    return ((SimEvaluationTypesLookup) getLookup())
        .equals(SimEvaluationTypesLookup.constants.VEE_EXCEPTION);
  }

  public boolean isBusinessFlag() {
    return ((SimEvaluationTypesLookup) getLookup())
        .equals(SimEvaluationTypesLookup.constants.BUSINESS_FLAG);
  }

  public boolean isDeviceEvent() {
    return ((SimEvaluationTypesLookup) getLookup())
        .equals(SimEvaluationTypesLookup.constants.DEVICE_EVENT);
  }

  public boolean isUsageTransactionException() {
    return ((SimEvaluationTypesLookup) getLookup())
        .equals(SimEvaluationTypesLookup.constants.USAGE_TRANSACTION_EXCEPTION);
  }

  public boolean isCommandFailure() {
    return ((SimEvaluationTypesLookup) getLookup())
        .equals(SimEvaluationTypesLookup.constants.COMMAND_FAILURE);
  }
}
