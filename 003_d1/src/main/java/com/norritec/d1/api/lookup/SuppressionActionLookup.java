/*
 * Declares a lookup type with an unsuppression value and a suppression value, which are held on a
 * shared Constants instance once initialize has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SuppressionActionLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isUnsuppression();
  
  public abstract boolean isSuppression();
  
  public static class Constants
  {
    public SuppressionActionLookup UNSUPPRESSION;
    public SuppressionActionLookup SUPPRESSION;
    
    /**
     * Until this method runs, UNSUPPRESSION and SUPPRESSION are null, and the is* checks compare
     * the held lookup against null.
     */
    public void initialize()
    {
      UNSUPPRESSION = ((SuppressionActionLookup)LookupHelper.getLookupInstance(SuppressionActionLookup.class, "D1UN"));
      SUPPRESSION = ((SuppressionActionLookup)LookupHelper.getLookupInstance(SuppressionActionLookup.class, "D1SP"));
    }
  }
}
