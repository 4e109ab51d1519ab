/*
 * Answers the two identifier-type queries by comparing the held lookup with the shared constants
 * using equals. Those constants must be initialized before either query is called.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CommunicationIdentifierTypeLookup_Gen
  extends AbstractComponentLookup<CommunicationIdentifierTypeLookup>
{
  public String fieldName()
  {
    // The field name is padded with trailing spaces.
    return "COMM_ID_TYPE_FLG              ";
  }
  
  public boolean isTransactionId()
  {
    return ((CommunicationIdentifierTypeLookup)getLookup()).equals(CommunicationIdentifierTypeLookup.constants.TRANSACTION_ID);
  }
  
  public boolean isExtenralTransactionId()
  {
    return ((CommunicationIdentifierTypeLookup)getLookup()).equals(CommunicationIdentifierTypeLookup.constants.EXTENRAL_TRANSACTION_ID);
  }
}
