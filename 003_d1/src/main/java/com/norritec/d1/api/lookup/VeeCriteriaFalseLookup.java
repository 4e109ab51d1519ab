/*
 * Declares the DO_NOT_APPLY_RULE, CHECK_NEXT_CONDITION and APPLY_RULE lookup constants, with a
 * predicate for each. The constants are null until Constants.initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeCriteriaFalseLookup extends Lookup {

  public static final Constants constants = new Constants();

	  public class Constants {
		  
		 public VeeCriteriaFalseLookup DO_NOT_APPLY_RULE;
	  
		 public VeeCriteriaFalseLookup CHECK_NEXT_CONDITION;
	  
		 public VeeCriteriaFalseLookup APPLY_RULE;
	  
		 /**
		  * Must run before any predicate that relies on these constants, otherwise each such check
		  * compares against null and is false.
		  */
		 public void initialize() {
			 DO_NOT_APPLY_RULE = LookupHelper.getLookupInstance(VeeCriteriaFalseLookup.class, "D1DN");
			 CHECK_NEXT_CONDITION = LookupHelper.getLookupInstance(VeeCriteriaFalseLookup.class, "D1CK");
			 APPLY_RULE = LookupHelper.getLookupInstance(VeeCriteriaFalseLookup.class, "D1AR");
		 }
	  } 

  boolean isDoNotApplyRule();

  boolean isCheckNextCondition();

  boolean isApplyRule();
}
