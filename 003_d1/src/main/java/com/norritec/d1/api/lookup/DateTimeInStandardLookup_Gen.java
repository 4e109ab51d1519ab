/*
 * Abstract base that names the column for this yes/no lookup and answers isYes and isNo by
 * comparing getLookup() with the matching constant. DateTimeInStandardLookup_Impl supplies the
 * concrete class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class DateTimeInStandardLookup_Gen
  extends AbstractComponentLookup<DateTimeInStandardLookup>
{
  public String fieldName()
  {
    return "DATE_TIME_STANDARD_FLG        ";
  }
  
  public boolean isYes()
  {
    return ((DateTimeInStandardLookup)getLookup()).equals(DateTimeInStandardLookup.constants.YES);
  }
  
  public boolean isNo()
  {
    return ((DateTimeInStandardLookup)getLookup()).equals(DateTimeInStandardLookup.constants.NO);
  }
}
