// Stand-in for the application framework's GeneralSystemConfigurationOptionTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface GeneralSystemConfigurationOptionTypeLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public GeneralSystemConfigurationOptionTypeLookup DATA_SOURCE_INDICATOR;
    public GeneralSystemConfigurationOptionTypeLookup MAXIMUM_ATTACHMENT_SIZE;
    public GeneralSystemConfigurationOptionTypeLookup PASS_CONTEXT_IN_FAVORITE;
    public GeneralSystemConfigurationOptionTypeLookup SYSTEM_DATE_OVERRIDE;

    Constants() {
      DATA_SOURCE_INDICATOR = LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "DATA_SOURCE_INDICATOR");
      MAXIMUM_ATTACHMENT_SIZE = LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "MAXIMUM_ATTACHMENT_SIZE");
      PASS_CONTEXT_IN_FAVORITE = LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "PASS_CONTEXT_IN_FAVORITE");
      SYSTEM_DATE_OVERRIDE = LookupHelper.getLookupInstance(GeneralSystemConfigurationOptionTypeLookup.class, "SYSTEM_DATE_OVERRIDE");
    }
  }
}
