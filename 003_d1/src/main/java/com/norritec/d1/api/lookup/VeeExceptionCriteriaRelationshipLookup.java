/*
 * Declares two relationship values, AND and OR, as shared lookup constants that initialize() fills
 * in.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeExceptionCriteriaRelationshipLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {
	  
	  public VeeExceptionCriteriaRelationshipLookup AND;
	  
	  public VeeExceptionCriteriaRelationshipLookup OR;
	  
	  /**
	   * Both fields stay null until this is called, so comparisons against them are false before
	   * then.
	   */
	  public void initialize() {
		  AND = LookupHelper.getLookupInstance(VeeExceptionCriteriaRelationshipLookup.class, "D1AD");
		  OR = LookupHelper.getLookupInstance(VeeExceptionCriteriaRelationshipLookup.class, "D1OR");
	  }
  }

  boolean isAnd();

  boolean isOr();
}
