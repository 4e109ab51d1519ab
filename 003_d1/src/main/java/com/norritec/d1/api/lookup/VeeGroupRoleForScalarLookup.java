/*
 * Declares four group roles, ESTIMATION, INITIAL_LOAD, MANUAL_OVERRIDE and PROJECTION. They are
 * held in a shared Constants instance whose fields initialize() fills from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeGroupRoleForScalarLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {
	  
	  public VeeGroupRoleForScalarLookup ESTIMATION;
	  
	  public VeeGroupRoleForScalarLookup INITIAL_LOAD;
	  
	  public VeeGroupRoleForScalarLookup MANUAL_OVERRIDE;
	  
	  public VeeGroupRoleForScalarLookup PROJECTION;
	  
	  /**
	   * Uses the same four codes as VeeGroupRoleLookup and VeeGroupRoleForSubtractiveLookup, each
	   * fetched with this interface's class. INITIAL_LOAD_STREAMING is absent here.
	   */
	  public void initialize() {
		  
		  ESTIMATION = LookupHelper.getLookupInstance(VeeGroupRoleForScalarLookup.class, "D1ES");
		  INITIAL_LOAD = LookupHelper.getLookupInstance(VeeGroupRoleForScalarLookup.class, "D1IL");
		  MANUAL_OVERRIDE = LookupHelper.getLookupInstance(VeeGroupRoleForScalarLookup.class, "D1MO");
		  PROJECTION = LookupHelper.getLookupInstance(VeeGroupRoleForScalarLookup.class, "D1PR");
	  }
   }

  boolean isEstimation();

  boolean isInitialLoad();

  boolean isManualOverride();

  boolean isProjection();
}
