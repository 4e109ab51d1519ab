/*
 * Declares an active/inactive status lookup type and a shared holder. Its ACTIVE and INACTIVE
 * fields are fetched from LookupHelper by this interface and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CommunicationTypeStatusLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isActive();
  
  public abstract boolean isInactive();
  
  public static class Constants
  {
    public CommunicationTypeStatusLookup ACTIVE;
    public CommunicationTypeStatusLookup INACTIVE;
    
    /**
     * Must run before any status query, because until then both fields are null.
     */
    public void initialize()
    {
      this.ACTIVE = ((CommunicationTypeStatusLookup)LookupHelper.getLookupInstance(CommunicationTypeStatusLookup.class, "D1AC"));
      this.INACTIVE = ((CommunicationTypeStatusLookup)LookupHelper.getLookupInstance(CommunicationTypeStatusLookup.class, "D1IN"));
    }
  }
}
