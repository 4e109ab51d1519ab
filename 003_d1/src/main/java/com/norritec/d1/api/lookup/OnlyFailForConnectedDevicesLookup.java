/*
 * Yes/no lookup type; its Constants holder turns two code strings into shared instances through
 * LookupHelper, passing this interface's class with each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OnlyFailForConnectedDevicesLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isYes();

  public boolean isNo();

  static class Constants {
    
    public OnlyFailForConnectedDevicesLookup YES;
    public OnlyFailForConnectedDevicesLookup NO;

    /**
     * Must run before isYes or isNo are used, since both compare against these fields.
     */
    public void initialize() {

      YES = LookupHelper.getLookupInstance(OnlyFailForConnectedDevicesLookup.class, "D2YS");
      NO = LookupHelper.getLookupInstance(OnlyFailForConnectedDevicesLookup.class, "D2NO");

    }
  }
}
