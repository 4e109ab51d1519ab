/*
 * Base for the usage subscription algorithm: it reads and checks the single soft parameter and
 * fixes the action and post-processing hooks.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.UpdateOverrideUSSPDateTimeLookup;

public abstract class UpdateUsageSubscriptionForActivityAlgComp_Gen extends AbstractAlgorithmComponent implements UpdateUsageSubscriptionForActivityAlgComp
{
  protected final void validateParameterTypes()
  {
    // The getter runs both the required check and the lookup check, so calling it is the whole
    // validation.
    getUpdateOverrideSPDateTime();
  }
  
  public final UpdateOverrideUSSPDateTimeLookup getUpdateOverrideSPDateTime()
  {
    // Soft parameter 0 is converted to a lookup. A null lookup is reported as a missing required
    // parameter before the lookup itself is validated.
    String value = getSoftParameter(0);
    UpdateOverrideUSSPDateTimeLookup  lookup = LookupHelper.getLookupInstance(UpdateOverrideUSSPDateTimeLookup.class ,value);
    if (lookup == null)
    {
      reportRequiredParameter("updateOverrideSPDateTime" ,0);
    }
    
    validateSoftLookup("updateOverrideSPDateTime" ,0,lookup);
    
    return lookup;
  }
  
  /**
   * The action is ignored, and post-processing is never forced.
   */
  public void setAction(BusinessObjectActionLookup action) {}
  
  public boolean getForcePostProcessing()
  {
    return false;
  }

}
