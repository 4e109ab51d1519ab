/*
 * Declares a two-value lookup type and a shared constants holder that keeps both known instances,
 * fetched from LookupHelper by code. Implementations answer each query by comparing their own
 * value against these instances.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CodeConstructOptionLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isExternalCode();
  
  public abstract boolean isExternalSystemAndExternalCode();
  
  public static class Constants
  {
    public CodeConstructOptionLookup EXTERNAL_CODE;
    public CodeConstructOptionLookup EXTERNAL_SYSTEM_AND_EXTERNAL_CODE;
    
    /**
     * Both fields stay null until this method has run.
     */
    public void initialize()
    {
      this.EXTERNAL_CODE = ((CodeConstructOptionLookup)LookupHelper.getLookupInstance(CodeConstructOptionLookup.class, "D1EC"));
      this.EXTERNAL_SYSTEM_AND_EXTERNAL_CODE = ((CodeConstructOptionLookup)LookupHelper.getLookupInstance(CodeConstructOptionLookup.class, "D1EE"));
    }
  }
}
