/*
 * Declares five group roles as shared lookup constants, with a predicate for each. It adds
 * INITIAL_LOAD_STREAMING to the four roles of the scalar and subtractive variants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeGroupRoleLookup extends Lookup {

	/**
	 * Interface fields are implicitly static and final, so this one Constants object is shared and
	 * only its fields change.
	 */
	public static final Constants constants = new Constants();


  public class Constants {
	  
	  public VeeGroupRoleLookup INITIAL_LOAD_STREAMING;
	  
	  public VeeGroupRoleLookup ESTIMATION;
	  
	  public VeeGroupRoleLookup INITIAL_LOAD;
	  
	  public VeeGroupRoleLookup MANUAL_OVERRIDE;
	  
	  public VeeGroupRoleLookup PROJECTION;
	  
	  public void initialize() {
		  
		  // Each field stays null until this method reaches its assignment.
		  INITIAL_LOAD_STREAMING = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, "D1IS");
		  ESTIMATION = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, "D1ES");
		  INITIAL_LOAD = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, "D1IL");
		  MANUAL_OVERRIDE = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, "D1MO");
		  PROJECTION = LookupHelper.getLookupInstance(VeeGroupRoleLookup.class, "D1PR");
	  }
  }

  boolean isInitialLoadStreaming();

  boolean isEstimation();

  boolean isInitialLoad();

  boolean isManualOverride();

  boolean isProjection();
}
