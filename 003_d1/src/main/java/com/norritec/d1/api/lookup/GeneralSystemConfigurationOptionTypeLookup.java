/*
 * Extends the base configuration-option lookup with four more option checks and a shared Constants
 * holder that names eight option values. Callers must run constants.initialize() before they read
 * the fields or use the _Gen checks, because those checks compare against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface GeneralSystemConfigurationOptionTypeLookup
  extends com.norritec.base.api.lookup.GeneralSystemConfigurationOptionTypeLookup
{
  /**
   * Interface fields are implicitly static, so this single mutable instance is shared by every
   * implementer and caller.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isTraceOn();
  
  public abstract boolean isMultiTimeZoneSupport();
  
  public abstract boolean isImdSeeder();
  
  public abstract boolean isCcbLink();
  
  public static class Constants
  {
    public GeneralSystemConfigurationOptionTypeLookup TRACE_ON;
    public GeneralSystemConfigurationOptionTypeLookup MULTI_TIME_ZONE_SUPPORT;
    public GeneralSystemConfigurationOptionTypeLookup IMD_SEEDER;
    public GeneralSystemConfigurationOptionTypeLookup CCB_LINK;
    public GeneralSystemConfigurationOptionTypeLookup PASS_CONTEXT_IN_FAVORITE;
    public GeneralSystemConfigurationOptionTypeLookup MAXIMUM_ATTACHMENT_SIZE;
    public GeneralSystemConfigurationOptionTypeLookup SYSTEM_DATE_OVERRIDE;
    public GeneralSystemConfigurationOptionTypeLookup DATA_SOURCE_INDICATOR;
    
    public void initialize()
    {
      // Each of the first four values is resolved by LookupHelper from a code string against this
      // subtype's class.
      this.TRACE_ON = ((GeneralSystemConfigurationOptionTypeLookup)LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "D1TR"));
      this.MULTI_TIME_ZONE_SUPPORT = ((GeneralSystemConfigurationOptionTypeLookup)LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "D1MT"));
      this.IMD_SEEDER = ((GeneralSystemConfigurationOptionTypeLookup)LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "D1GA"));
      this.CCB_LINK = ((GeneralSystemConfigurationOptionTypeLookup)LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "D1CL"));
      
      // The last four values are not looked up again but taken from the base interface's constants
      // and cast to this subtype. If a base field is still null, null is stored here, and a base
      // instance that does not implement this interface throws ClassCastException.
      this.PASS_CONTEXT_IN_FAVORITE = ((GeneralSystemConfigurationOptionTypeLookup)com.norritec.base.api.lookup.GeneralSystemConfigurationOptionTypeLookup.constants.PASS_CONTEXT_IN_FAVORITE);
      this.MAXIMUM_ATTACHMENT_SIZE = ((GeneralSystemConfigurationOptionTypeLookup)com.norritec.base.api.lookup.GeneralSystemConfigurationOptionTypeLookup.constants.MAXIMUM_ATTACHMENT_SIZE);
      this.SYSTEM_DATE_OVERRIDE = ((GeneralSystemConfigurationOptionTypeLookup)com.norritec.base.api.lookup.GeneralSystemConfigurationOptionTypeLookup.constants.SYSTEM_DATE_OVERRIDE);
      this.DATA_SOURCE_INDICATOR = ((GeneralSystemConfigurationOptionTypeLookup)com.norritec.base.api.lookup.GeneralSystemConfigurationOptionTypeLookup.constants.DATA_SOURCE_INDICATOR);
    }
  }
}
