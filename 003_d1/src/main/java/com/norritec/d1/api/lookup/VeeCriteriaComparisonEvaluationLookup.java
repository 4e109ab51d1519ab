/*
 * Declares the three outcomes a criteria comparison can evaluate to. The shared constants stay
 * null until Constants.initialize() fills them from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeCriteriaComparisonEvaluationLookup extends Lookup {

  /**
   * Interface fields are implicitly static and final, so one instance is shared by the whole
   * program. Its fields are set in place by initialize, not at construction.
   */
  public static final Constants constants = new Constants();

  public class Constants  {
	  
	  public VeeCriteriaComparisonEvaluationLookup TRUE;

	  public VeeCriteriaComparisonEvaluationLookup INSUFFICIENT_DATA;

	  public VeeCriteriaComparisonEvaluationLookup FALSE;

	  public void initialize() {
		  TRUE = LookupHelper.getLookupInstance(VeeCriteriaComparisonEvaluationLookup.class, "D1TR");
		  INSUFFICIENT_DATA = LookupHelper.getLookupInstance(VeeCriteriaComparisonEvaluationLookup.class, "D1IN");
		  FALSE = LookupHelper.getLookupInstance(VeeCriteriaComparisonEvaluationLookup.class, "D1FL");
	  }
  }

  boolean isTrue();

  boolean isInsufficientData();

  boolean isFalse();
}
