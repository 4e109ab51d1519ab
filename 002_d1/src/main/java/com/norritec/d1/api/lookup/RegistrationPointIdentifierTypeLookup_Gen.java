/*
 * Binds RegistrationPointIdentifierTypeLookup to its backing field name, returned with trailing
 * blanks, and provides no value tests.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RegistrationPointIdentifierTypeLookup_Gen extends AbstractComponentLookup<RegistrationPointIdentifierTypeLookup>
{
  @Override
  public String fieldName()
  {
    return "D1_MKT_RP_ID_TYPE_FLG         ";
  }
}
