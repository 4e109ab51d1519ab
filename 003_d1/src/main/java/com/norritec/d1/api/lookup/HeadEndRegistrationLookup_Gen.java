/*
 * Answers the three status checks by comparing the inherited lookup value with each shared
 * constant, and also supplies the padded field name. If the constants are distinct, at most one
 * check is true, and none is true when the value matches no constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class HeadEndRegistrationLookup_Gen
  extends AbstractComponentLookup<HeadEndRegistrationLookup>
{
  public String fieldName()
  {
    return "HEAD_END_REGISTR_STATUS_FLG   ";
  }
  
  public boolean isRegistered()
  {
    return getLookup().equals(HeadEndRegistrationLookup.constants.REGISTERED);
  }
  
  public boolean isNotRegistered()
  {
    return getLookup().equals(HeadEndRegistrationLookup.constants.NOT_REGISTERED);
  }
  
  public boolean isDeregistered()
  {
    return getLookup().equals(HeadEndRegistrationLookup.constants.DEREGISTERED);
  }
}
