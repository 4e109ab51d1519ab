/*
 * Declares the DO_NOT_APPLY_RULE, CHECK_NEXT_CONDITION and APPLY_RULE constants and their
 * predicates. The set and its codes are the same as VeeCriteriaFalseLookup's, but the fields are
 * typed to this interface.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeCriteriaTrueLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {
	  
	  public VeeCriteriaTrueLookup DO_NOT_APPLY_RULE;
	  
	  public VeeCriteriaTrueLookup CHECK_NEXT_CONDITION;
	  
	  public VeeCriteriaTrueLookup APPLY_RULE;
	  
	  /**
	   * Until this runs, all three fields are null.
	   */
	  public void initialize() {
		  DO_NOT_APPLY_RULE = LookupHelper.getLookupInstance(VeeCriteriaTrueLookup.class, "D1DN");
		  CHECK_NEXT_CONDITION = LookupHelper.getLookupInstance(VeeCriteriaTrueLookup.class, "D1CK");
		  APPLY_RULE = LookupHelper.getLookupInstance(VeeCriteriaTrueLookup.class, "D1AR");
	  }
  }

  boolean isDoNotApplyRule();

  boolean isCheckNextCondition();

  boolean isApplyRule();
}
