// Stand-in for the application framework's component class of UiContextFieldsLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UiContextFieldsLookup_Impl extends AbstractComponentLookup<UiContextFieldsLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("UiContextFieldsLookup_Impl.fieldName");
  }
}
