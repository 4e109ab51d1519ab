/*
 * Abstract base, extended by CompletedSIOFoundLookup_Impl, that answers isYes and isNo by
 * comparing the held value with the shared constants using equals. A value that matches neither
 * constant gives false for both.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class CompletedSIOFoundLookup_Gen
  extends AbstractComponentLookup<CompletedSIOFoundLookup>
{
  public String fieldName()
  {
    return "D1_COMPLETED_SIO_FOUND_FLG    ";
  }
  
  public boolean isYes()
  {
    return ((CompletedSIOFoundLookup)getLookup()).equals(CompletedSIOFoundLookup.constants.YES);
  }
  
  public boolean isNo()
  {
    return ((CompletedSIOFoundLookup)getLookup()).equals(CompletedSIOFoundLookup.constants.NO);
  }
}
