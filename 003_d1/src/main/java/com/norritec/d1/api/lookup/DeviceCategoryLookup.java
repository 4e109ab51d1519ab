/*
 * Declares a device-category lookup with five checks and a holder of five instances. initialize
 * fetches each instance from LookupHelper by this interface's class and a four-character code. The
 * holder is shared by every user of the interface, and its fields stay null until initialize has
 * run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DeviceCategoryLookup
  extends Lookup
{
  /**
   * Created when the interface is initialized; the reference is final, but its five fields are
   * public.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isCommunicationComponent();
  
  public abstract boolean isAMR();
  
  public abstract boolean isManual();
  
  public abstract boolean isSmart();
  
  public abstract boolean isItem();
  
  public static class Constants
  {
    public DeviceCategoryLookup COMMUNICATION_COMPONENT;
    public DeviceCategoryLookup AMR;
    public DeviceCategoryLookup MANUAL;
    public DeviceCategoryLookup SMART;
    public DeviceCategoryLookup ITEM;
    
    public void initialize()
    {
      // Calling initialize again reassigns all five fields from fresh lookups.
      this.COMMUNICATION_COMPONENT = ((DeviceCategoryLookup)LookupHelper.getLookupInstance(DeviceCategoryLookup.class, "D1CC"));
      this.AMR = ((DeviceCategoryLookup)LookupHelper.getLookupInstance(DeviceCategoryLookup.class, "D1AR"));
      this.MANUAL = ((DeviceCategoryLookup)LookupHelper.getLookupInstance(DeviceCategoryLookup.class, "D1MN"));
      this.SMART = ((DeviceCategoryLookup)LookupHelper.getLookupInstance(DeviceCategoryLookup.class, "D1SM"));
      this.ITEM = ((DeviceCategoryLookup)LookupHelper.getLookupInstance(DeviceCategoryLookup.class, "D1IT"));
    }
  }
}
