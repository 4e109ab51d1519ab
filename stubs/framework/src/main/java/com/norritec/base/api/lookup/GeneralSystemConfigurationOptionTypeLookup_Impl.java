// Stand-in for the application framework's component class of GeneralSystemConfigurationOptionTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class GeneralSystemConfigurationOptionTypeLookup_Impl extends AbstractComponentLookup<GeneralSystemConfigurationOptionTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("GeneralSystemConfigurationOptionTypeLookup_Impl.fieldName");
  }
}
