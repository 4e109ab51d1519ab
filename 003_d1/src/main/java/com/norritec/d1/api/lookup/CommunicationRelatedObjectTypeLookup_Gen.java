/*
 * Implements the five related-object queries. Each one casts the held lookup to the interface and
 * compares it with one shared constant using equals, so every answer depends on initialize()
 * having filled those constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CommunicationRelatedObjectTypeLookup_Gen
  extends AbstractComponentLookup<CommunicationRelatedObjectTypeLookup>
{
  public String fieldName()
  {
    // Returned with trailing spaces to a fixed width: 21 characters of name plus 9 spaces.
    return "COMM_REL_OBJ_TYPE_FLG         ";
  }
  
  public boolean isRelatedObjForeignKey()
  {
    // A value that matches none of the five constants makes every query return false.
    return ((CommunicationRelatedObjectTypeLookup)getLookup()).equals(CommunicationRelatedObjectTypeLookup.constants.RELATED_OBJ_FOREIGN_KEY);
  }
  
  public boolean isInitiatingActivity()
  {
    return ((CommunicationRelatedObjectTypeLookup)getLookup()).equals(CommunicationRelatedObjectTypeLookup.constants.INITIATING_ACTIVITY);
  }
  
  public boolean isInitiatingSettlementTransaction()
  {
    return ((CommunicationRelatedObjectTypeLookup)getLookup()).equals(CommunicationRelatedObjectTypeLookup.constants.INITIATING_SETTLEMENT_TRANSACTION);
  }
  
  public boolean isInitiatingOutboundCommunication()
  {
    return ((CommunicationRelatedObjectTypeLookup)getLookup()).equals(CommunicationRelatedObjectTypeLookup.constants.INITIATING_OUTBOUND_COMMUNICATION);
  }
  
  public boolean isInitiatingMeasuringComponent()
  {
    return ((CommunicationRelatedObjectTypeLookup)getLookup()).equals(CommunicationRelatedObjectTypeLookup.constants.INITIATING_MEASURING_COMPONENT);
  }
}
