// Stand-in for the application framework's ExternalSystemTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ExternalSystemTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isGeneralSystemConfiguration();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ExternalSystemTypeLookup ACTIVITY_QUEUE_MANAGEMENT;
    public ExternalSystemTypeLookup APPLICATION_CONTEXT_ROOT;
    public ExternalSystemTypeLookup APPLICATION_WORKBENCH;
    public ExternalSystemTypeLookup BI_CONFIGURATION;
    public ExternalSystemTypeLookup CUSTOM_FORMAT;
    public ExternalSystemTypeLookup CUSTOM_LOOK_AND_FEEL;
    public ExternalSystemTypeLookup DATABASE_CONNECTION_INFORMATION;
    public ExternalSystemTypeLookup DATA_MASKING;
    public ExternalSystemTypeLookup EMAIL_CONFIGURATION;
    public ExternalSystemTypeLookup ENCRYPTION;
    public ExternalSystemTypeLookup GENERAL_SYSTEM_CONFIGURATION;
    public ExternalSystemTypeLookup MODULE_CONFIGURATION;
    public ExternalSystemTypeLookup ORACLE_HELP;
    public ExternalSystemTypeLookup SCHEMA_CONSTANTS;
    public ExternalSystemTypeLookup SMS_SEND_CONFIGURATION;

    Constants() {
      ACTIVITY_QUEUE_MANAGEMENT = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "ACTIVITY_QUEUE_MANAGEMENT");
      APPLICATION_CONTEXT_ROOT = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "APPLICATION_CONTEXT_ROOT");
      APPLICATION_WORKBENCH = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "APPLICATION_WORKBENCH");
      BI_CONFIGURATION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "BI_CONFIGURATION");
      CUSTOM_FORMAT = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "CUSTOM_FORMAT");
      CUSTOM_LOOK_AND_FEEL = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "CUSTOM_LOOK_AND_FEEL");
      DATABASE_CONNECTION_INFORMATION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "DATABASE_CONNECTION_INFORMATION");
      DATA_MASKING = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "DATA_MASKING");
      EMAIL_CONFIGURATION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "EMAIL_CONFIGURATION");
      ENCRYPTION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "ENCRYPTION");
      GENERAL_SYSTEM_CONFIGURATION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "GENERAL_SYSTEM_CONFIGURATION");
      MODULE_CONFIGURATION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "MODULE_CONFIGURATION");
      ORACLE_HELP = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "ORACLE_HELP");
      SCHEMA_CONSTANTS = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "SCHEMA_CONSTANTS");
      SMS_SEND_CONFIGURATION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "SMS_SEND_CONFIGURATION");
    }
  }
}
