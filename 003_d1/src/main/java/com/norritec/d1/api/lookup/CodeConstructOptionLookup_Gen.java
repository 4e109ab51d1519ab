/*
 * Implements both queries by comparing the wrapped lookup value with the shared constants using
 * equals, so initialize() on those constants must run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CodeConstructOptionLookup_Gen
  extends AbstractComponentLookup<CodeConstructOptionLookup>
{
  public String fieldName()
  {
    // The name is padded with trailing spaces to 30 characters: 18 letters plus 12 spaces.
    return "CODE_CONST_OPT_FLG            ";
  }
  
  public boolean isExternalCode()
  {
    return ((CodeConstructOptionLookup)getLookup()).equals(CodeConstructOptionLookup.constants.EXTERNAL_CODE);
  }
  
  public boolean isExternalSystemAndExternalCode()
  {
    return ((CodeConstructOptionLookup)getLookup()).equals(CodeConstructOptionLookup.constants.EXTERNAL_SYSTEM_AND_EXTERNAL_CODE);
  }
}
