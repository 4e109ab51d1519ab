/*
 * Concrete component lookup for the profile-factor default column. isDefault tests getLookup()
 * with equals against the DEFAULT constant, which is null before initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DefaultProfileFactorIndicatorLookup_Gen
  extends AbstractComponentLookup<DefaultProfileFactorIndicatorLookup>
{
  public String fieldName()
  {
    return "DEF_PROFILE_FACTOR_FLG        ";
  }
  
  public boolean isDefault()
  {
    return ((DefaultProfileFactorIndicatorLookup)getLookup()).equals(DefaultProfileFactorIndicatorLookup.constants.DEFAULT);
  }
}
