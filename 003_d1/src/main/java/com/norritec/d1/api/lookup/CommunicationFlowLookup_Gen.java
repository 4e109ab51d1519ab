/*
 * Tests the wrapped value against the shared OUTBOUND and INBOUND constants with equals, so
 * initialize() on those constants must have run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CommunicationFlowLookup_Gen
  extends AbstractComponentLookup<CommunicationFlowLookup>
{
  public String fieldName()
  {
    // The trailing spaces belong to the returned name.
    return "COMM_FLOW_FLG                 ";
  }
  
  public boolean isOutbound()
  {
    return ((CommunicationFlowLookup)getLookup()).equals(CommunicationFlowLookup.constants.OUTBOUND);
  }
  
  public boolean isInbound()
  {
    return ((CommunicationFlowLookup)getLookup()).equals(CommunicationFlowLookup.constants.INBOUND);
  }
}
