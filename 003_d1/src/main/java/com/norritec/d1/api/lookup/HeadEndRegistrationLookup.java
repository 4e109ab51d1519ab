/*
 * Defines a three-value lookup type whose shared Constants holder is filled by initialize(). That
 * method resolves one instance per code string through LookupHelper, and the three checks in the
 * _Gen class compare against those fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HeadEndRegistrationLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isRegistered();
  
  public abstract boolean isNotRegistered();
  
  public abstract boolean isDeregistered();
  
  public static class Constants
  {
    /**
     * These fields are public and non-final, so any caller can overwrite them after
     * initialization.
     */
    public HeadEndRegistrationLookup REGISTERED;
    public HeadEndRegistrationLookup NOT_REGISTERED;
    public HeadEndRegistrationLookup DEREGISTERED;
    
    public void initialize()
    {
      this.REGISTERED = ((HeadEndRegistrationLookup)LookupHelper.getLookupInstance(HeadEndRegistrationLookup.class, "D1RE"));
      this.NOT_REGISTERED = ((HeadEndRegistrationLookup)LookupHelper.getLookupInstance(HeadEndRegistrationLookup.class, "D1NR"));
      this.DEREGISTERED = ((HeadEndRegistrationLookup)LookupHelper.getLookupInstance(HeadEndRegistrationLookup.class, "D1DR"));
    }
  }
}
