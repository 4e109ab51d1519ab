// Stand-in for the application framework's component class of OngoingExportLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class OngoingExportLookup_Impl extends AbstractComponentLookup<OngoingExportLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("OngoingExportLookup_Impl.fieldName");
  }

  public boolean isEnabled() {
    return getLookup().equals(OngoingExportLookup.constants.ENABLED);
  }

  public boolean isDisabled() {
    return getLookup().equals(OngoingExportLookup.constants.DISABLED);
  }
}
