/*
 * Declares a lookup type with five named values, each exposed both as a Constants field and as an
 * is-method that implementations answer. The shared constants object is created along with the
 * interface, but its fields are assigned only when initialize() runs. Each field comes from
 * LookupHelper, keyed by this interface's class and its own value code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SimEvaluationTypesLookup extends com.norritec.base.api.datatypes.Lookup {

  public final static SimEvaluationTypesLookup.Constants constants = new SimEvaluationTypesLookup.Constants();

  public boolean isVeeException();

  public boolean isBusinessFlag();

  public boolean isDeviceEvent();

  public boolean isUsageTransactionException();

  public boolean isCommandFailure();

  public static class Constants {

    public SimEvaluationTypesLookup VEE_EXCEPTION;

    public SimEvaluationTypesLookup BUSINESS_FLAG;

    public SimEvaluationTypesLookup DEVICE_EVENT;

    public SimEvaluationTypesLookup USAGE_TRANSACTION_EXCEPTION;

    public SimEvaluationTypesLookup COMMAND_FAILURE;

    /**
     * Calling this again reassigns all five fields; before the first call every one of them is
     * null.
     */
    public void initialize() {
      VEE_EXCEPTION = LookupHelper.getLookupInstance(SimEvaluationTypesLookup.class, "D1VE");
      BUSINESS_FLAG = LookupHelper.getLookupInstance(SimEvaluationTypesLookup.class, "D1BF");
      DEVICE_EVENT = LookupHelper.getLookupInstance(SimEvaluationTypesLookup.class, "D1DE");
      USAGE_TRANSACTION_EXCEPTION = LookupHelper.getLookupInstance(SimEvaluationTypesLookup.class,
          "D1UE");
      COMMAND_FAILURE = LookupHelper.getLookupInstance(SimEvaluationTypesLookup.class, "D1CF");
    }
  }
}
