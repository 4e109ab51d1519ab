/*
 * Declares a lookup type for communication direction, outbound or inbound. A shared holder loads
 * both instances from LookupHelper when initialize() is called.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CommunicationFlowLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isOutbound();
  
  public abstract boolean isInbound();
  
  public static class Constants
  {
    public CommunicationFlowLookup OUTBOUND;
    public CommunicationFlowLookup INBOUND;
    
    public void initialize()
    {
      // Each instance is requested by this interface's class as well as by its code.
      this.OUTBOUND = ((CommunicationFlowLookup)LookupHelper.getLookupInstance(CommunicationFlowLookup.class, "D1OB"));
      this.INBOUND = ((CommunicationFlowLookup)LookupHelper.getLookupInstance(CommunicationFlowLookup.class, "D1IB"));
    }
  }
}
