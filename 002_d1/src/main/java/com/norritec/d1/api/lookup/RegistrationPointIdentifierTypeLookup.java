/*
 * Declares a lookup type with no named values. Its shared Constants holder offers an initialize
 * step that assigns nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface RegistrationPointIdentifierTypeLookup extends Lookup
{
  static final Constants constants = new Constants();
  static class Constants
  {
    public void initialize()
    {
    }
  }
}
