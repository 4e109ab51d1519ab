/*
 * Concrete component lookup for the DERIVED_IMD_BO_FLG column. isNo and isYes each compare
 * getLookup() with one holder field using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DerivedIMDBoLookup_Gen
  extends AbstractComponentLookup<DerivedIMDBoLookup>
{
  public String fieldName()
  {
    return "DERIVED_IMD_BO_FLG            ";
  }
  
  public boolean isNo()
  {
    return ((DerivedIMDBoLookup)getLookup()).equals(DerivedIMDBoLookup.constants.NO);
  }
  
  public boolean isYes()
  {
    return ((DerivedIMDBoLookup)getLookup()).equals(DerivedIMDBoLookup.constants.YES);
  }
}
