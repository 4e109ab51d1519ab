/*
 * Yes/no lookup type whose shared constants are filled by initialize() and read by
 * OnlineUpdateLookup_Gen.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OnlineUpdateLookup extends Lookup{

  /**
   * One holder is shared by all users of the interface, and every initialize() call reassigns its
   * fields.
   */
  static final Constants constants = new Constants();

  public boolean isNo();

  public boolean isYes();

  static class Constants {
    
    public OnlineUpdateLookup NO;
    public OnlineUpdateLookup YES;

    public void initialize() {

      NO = LookupHelper.getLookupInstance(OnlineUpdateLookup.class, "D1NO");
      YES = LookupHelper.getLookupInstance(OnlineUpdateLookup.class, "D1YS");

    }
  }
}
