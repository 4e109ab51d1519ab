/*
 * Implements the four option checks by comparing the inherited lookup value with the matching
 * shared constant. A value equal to none of them makes all four return false, and the results rely
 * on the constants having been initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.GeneralSystemConfigurationOptionTypeLookup_Impl;

public class GeneralSystemConfigurationOptionTypeLookup_Gen
  extends GeneralSystemConfigurationOptionTypeLookup_Impl
{
  public boolean isTraceOn()
  {
    return getLookup().equals(GeneralSystemConfigurationOptionTypeLookup.constants.TRACE_ON);
  }
  
  public boolean isMultiTimeZoneSupport()
  {
    return getLookup().equals(GeneralSystemConfigurationOptionTypeLookup.constants.MULTI_TIME_ZONE_SUPPORT);
  }
  
  public boolean isImdSeeder()
  {
    return getLookup().equals(GeneralSystemConfigurationOptionTypeLookup.constants.IMD_SEEDER);
  }
  
  public boolean isCcbLink()
  {
    return getLookup().equals(GeneralSystemConfigurationOptionTypeLookup.constants.CCB_LINK);
  }
}
