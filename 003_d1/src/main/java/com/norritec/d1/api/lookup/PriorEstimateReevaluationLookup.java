/*
 * Declares a yes/no lookup whose NO and YES values are fetched through LookupHelper into one
 * shared Constants instance. initialize() has to run before the constants are read, since both
 * start as null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PriorEstimateReevaluationLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PriorEstimateReevaluationLookup NO;

    public PriorEstimateReevaluationLookup YES;

    public void initialize() {
      NO = (PriorEstimateReevaluationLookup) LookupHelper.getLookupInstance(PriorEstimateReevaluationLookup.class, "D1NO");
      YES = (PriorEstimateReevaluationLookup) LookupHelper.getLookupInstance(PriorEstimateReevaluationLookup.class, "D1YS");
    }
  }

  boolean isNo();

  boolean isYes();

}
