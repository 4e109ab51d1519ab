/*
 * Reports which time-zone format the wrapped value holds by comparing it with the shared constants
 * using equals. Both answers are false when the value matches neither constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CommandResponseDttmFormatLookup_Gen
  extends AbstractComponentLookup<CommandResponseDttmFormatLookup>
{
  public String fieldName()
  {
    // The name is padded to 30 characters with trailing spaces.
    return "COMMAND_RESP_DTTM_FMT_FLG     ";
  }
  
  public boolean isWithTimeZone()
  {
    return ((CommandResponseDttmFormatLookup)getLookup()).equals(CommandResponseDttmFormatLookup.constants.WITH_TIME_ZONE);
  }
  
  public boolean isWithoutTimeZone()
  {
    return ((CommandResponseDttmFormatLookup)getLookup()).equals(CommandResponseDttmFormatLookup.constants.WITHOUT_TIME_ZONE);
  }
}
