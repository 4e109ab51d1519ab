/*
 * Declares two outcomes, ERROR and SKIP, as shared constants that initialize() resolves through
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeGroupFactorInsufficientLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {
	  
	  public VeeGroupFactorInsufficientLookup ERROR;
	  
	  public VeeGroupFactorInsufficientLookup SKIP;
  
    /**
     * Both fields are null until this runs, and calling it again reassigns them from LookupHelper.
     */
    public void initialize() {
		  ERROR = LookupHelper.getLookupInstance(VeeGroupFactorInsufficientLookup.class, "D1ER");
		  SKIP = LookupHelper.getLookupInstance(VeeGroupFactorInsufficientLookup.class, "D1SK");
	  }
  }

  boolean isError();

  boolean isSkip();
}
