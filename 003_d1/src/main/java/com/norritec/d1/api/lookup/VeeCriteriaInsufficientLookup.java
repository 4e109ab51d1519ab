/*
 * Declares four outcomes, ERROR, DO_NOT_APPLY_RULE, APPLY_RULE and CHECK_NEXT_CONDITION. They are
 * held as shared constants that initialize() looks up through LookupHelper by class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeCriteriaInsufficientLookup extends Lookup { 
	
  public static final Constants constants = new Constants();

  public class Constants {
	  
	  /**
	   * ERROR appears only in this set; the true and false criteria lookups have just the other
	   * three.
	   */
	  public VeeCriteriaInsufficientLookup ERROR;
	  
	  public VeeCriteriaInsufficientLookup DO_NOT_APPLY_RULE;
	  
	  public VeeCriteriaInsufficientLookup APPLY_RULE;
	  
	  public VeeCriteriaInsufficientLookup CHECK_NEXT_CONDITION;
	  
	  /**
	   * The codes for the three shared outcomes match those of the true and false lookups, but
	   * each is fetched with this interface's class.
	   */
	  public void initialize() {
		  ERROR = LookupHelper.getLookupInstance(VeeCriteriaInsufficientLookup.class, "D1ER");
		  DO_NOT_APPLY_RULE = LookupHelper.getLookupInstance(VeeCriteriaInsufficientLookup.class, "D1DN");
		  APPLY_RULE = LookupHelper.getLookupInstance(VeeCriteriaInsufficientLookup.class, "D1AR");
		  CHECK_NEXT_CONDITION = LookupHelper.getLookupInstance(VeeCriteriaInsufficientLookup.class, "D1CK");
	  }
  }

  boolean isError();

  boolean isDoNotApplyRule(); 
  
  boolean isApplyRule(); 

  boolean isCheckNextCondition();
}
