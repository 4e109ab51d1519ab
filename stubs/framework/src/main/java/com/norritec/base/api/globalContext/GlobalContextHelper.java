// Stand-in for the application framework's helper for the global (UI) context fields: only what this project calls.
package com.norritec.base.api.globalContext;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.UiContextFieldsLookup;
import com.norritec.base.api.lookup.UiContextFieldsLookup_Impl;
import com.norritec.base.support.runtime.Store;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GlobalContextHelper {

  private GlobalContextHelper() {
  }

  /** The global context fields: the values of the UI context fields lookup stored for its field (CI_LOOKUP_VAL), by code. */
  public static Iterator<UiContextFieldsLookup> fieldNameIterator() {
    List<UiContextFieldsLookup> fields = new ArrayList<UiContextFieldsLookup>();
    for (Map<String, Object> row : Store.query("SELECT FIELD_VALUE FROM CI_LOOKUP_VAL WHERE FIELD_NAME = ? ORDER BY FIELD_VALUE",
        List.of(new UiContextFieldsLookup_Impl().fieldName()))) {
      fields.add(LookupHelper.getLookupInstance(UiContextFieldsLookup.class, row.get("FIELD_VALUE").toString()));
    }
    return fields.iterator();
  }
}
