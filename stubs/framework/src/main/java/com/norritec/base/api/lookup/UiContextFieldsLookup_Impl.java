// Stand-in for the application framework's component class of UiContextFieldsLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UiContextFieldsLookup_Impl extends AbstractComponentLookup<UiContextFieldsLookup> {

  /** The field whose values are the global context's fields; no file of the project names it, so it is named after the lookup. */
  @Override
  public String fieldName() {
    return "UI_CONTEXT_FIELDS";
  }
}
