/*
 * Declares the same four group roles as the scalar variant: ESTIMATION, INITIAL_LOAD,
 * MANUAL_OVERRIDE and PROJECTION. They are typed to this interface and held in one shared
 * Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeGroupRoleForSubtractiveLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {
	  
	  public VeeGroupRoleForSubtractiveLookup ESTIMATION;
	  
	  public VeeGroupRoleForSubtractiveLookup INITIAL_LOAD;
	  
	  public VeeGroupRoleForSubtractiveLookup MANUAL_OVERRIDE;
	  
	  public VeeGroupRoleForSubtractiveLookup PROJECTION;
	  
	  /**
	   * Fills all four fields from LookupHelper. Before this call each field is null, and every
	   * predicate comparing against it is false.
	   */
	  public void initialize() {
		  
		  ESTIMATION = LookupHelper.getLookupInstance(VeeGroupRoleForSubtractiveLookup.class, "D1ES");
		  INITIAL_LOAD = LookupHelper.getLookupInstance(VeeGroupRoleForSubtractiveLookup.class, "D1IL");
		  MANUAL_OVERRIDE = LookupHelper.getLookupInstance(VeeGroupRoleForSubtractiveLookup.class, "D1MO");
		  PROJECTION = LookupHelper.getLookupInstance(VeeGroupRoleForSubtractiveLookup.class, "D1PR");
	  }
  }

  boolean isEstimation();

  boolean isInitialLoad();

  boolean isManualOverride();

  boolean isProjection();
}
