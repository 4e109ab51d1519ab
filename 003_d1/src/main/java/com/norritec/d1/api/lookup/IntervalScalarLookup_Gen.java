/*
 * Tells whether the current component value is SCALAR or INTERVAL by equals against the shared
 * constants, and names its field with a blank-padded string of thirty characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalScalarLookup_Gen extends AbstractComponentLookup<IntervalScalarLookup>
{
  public String fieldName()
  {
    return "INTERVAL_SCALAR_FLG           ";
  }

  public boolean isScalar()
  {
    return ((IntervalScalarLookup)getLookup()).equals(IntervalScalarLookup.constants.SCALAR);
  }

  public boolean isInterval()
  {
    return ((IntervalScalarLookup)getLookup()).equals(IntervalScalarLookup.constants.INTERVAL);
  }
}
