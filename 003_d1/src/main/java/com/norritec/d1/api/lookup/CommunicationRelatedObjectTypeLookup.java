/*
 * Declares a lookup type with five values that describe what a communication is related to, plus a
 * shared constants holder. Implementations answer each query by comparing their value with one of
 * the holder's fields. Those fields stay null until initialize() fetches them from LookupHelper by
 * interface class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CommunicationRelatedObjectTypeLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isRelatedObjForeignKey();
  
  public abstract boolean isInitiatingActivity();
  
  public abstract boolean isInitiatingSettlementTransaction();
  
  public abstract boolean isInitiatingOutboundCommunication();
  
  public abstract boolean isInitiatingMeasuringComponent();
  
  public static class Constants
  {
    public CommunicationRelatedObjectTypeLookup RELATED_OBJ_FOREIGN_KEY;
    public CommunicationRelatedObjectTypeLookup INITIATING_ACTIVITY;
    public CommunicationRelatedObjectTypeLookup INITIATING_SETTLEMENT_TRANSACTION;
    public CommunicationRelatedObjectTypeLookup INITIATING_OUTBOUND_COMMUNICATION;
    public CommunicationRelatedObjectTypeLookup INITIATING_MEASURING_COMPONENT;
    
    /**
     * Makes five separate fetches. Adding a value needs a field here, an abstract query above and
     * an equals check in the implementation.
     */
    public void initialize()
    {
      this.RELATED_OBJ_FOREIGN_KEY = ((CommunicationRelatedObjectTypeLookup)LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, "D1RO"));
      this.INITIATING_ACTIVITY = ((CommunicationRelatedObjectTypeLookup)LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, "D1PA"));
      this.INITIATING_SETTLEMENT_TRANSACTION = ((CommunicationRelatedObjectTypeLookup)LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, "D1ST"));
      // CommunicationFlowLookup uses this same code, but each call also passes its own interface
      // class, so the two are separate requests.
      this.INITIATING_OUTBOUND_COMMUNICATION = ((CommunicationRelatedObjectTypeLookup)LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, "D1OB"));
      this.INITIATING_MEASURING_COMPONENT = ((CommunicationRelatedObjectTypeLookup)LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, "D1MC"));
    }
  }
}
