// Stand-in for the application framework's component class of ExternalSystemTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ExternalSystemTypeLookup_Gen extends AbstractComponentLookup<ExternalSystemTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("ExternalSystemTypeLookup_Gen.fieldName");
  }

  public boolean isGeneralSystemConfiguration() {
    return getLookup().equals(ExternalSystemTypeLookup.constants.GENERAL_SYSTEM_CONFIGURATION);
  }
}
