/*
 * Declares a lookup type for the kind of communication identifier, with two values and a shared
 * constants holder. initialize() fetches each instance from LookupHelper by interface class and
 * code, filling fields that start out null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CommunicationIdentifierTypeLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  /**
   * An implementation returns true only when its held value equals TRANSACTION_ID.
   */
  public abstract boolean isTransactionId();
  
  public abstract boolean isExtenralTransactionId();
  
  public static class Constants
  {
    public CommunicationIdentifierTypeLookup TRANSACTION_ID;
    public CommunicationIdentifierTypeLookup EXTENRAL_TRANSACTION_ID;
    
    public void initialize()
    {
      this.TRANSACTION_ID = ((CommunicationIdentifierTypeLookup)LookupHelper.getLookupInstance(CommunicationIdentifierTypeLookup.class, "D1TI"));
      this.EXTENRAL_TRANSACTION_ID = ((CommunicationIdentifierTypeLookup)LookupHelper.getLookupInstance(CommunicationIdentifierTypeLookup.class, "D1EI"));
    }
  }
}
