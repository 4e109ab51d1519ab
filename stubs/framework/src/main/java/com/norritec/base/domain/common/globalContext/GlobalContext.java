// Stand-in for the application framework's global context: only what this project calls.
package com.norritec.base.domain.common.globalContext;

import com.norritec.base.api.lookup.UiContextFieldsLookup;
import com.norritec.base.api.service.PageHeader;
import java.util.HashMap;
import java.util.Map;

public class GlobalContext {

  public static final class Factory {

    private Factory() {
    }

    public static GlobalContext newInstance() {
      return new GlobalContext();
    }
  }

  private final Map<UiContextFieldsLookup, String> values = new HashMap<UiContextFieldsLookup, String>();

  public String get(UiContextFieldsLookup field) {
    return values.get(field);
  }

  public void put(UiContextFieldsLookup field, String value) {
    values.put(field, value);
  }

  /**
   * The values a page header gives as pairs CONTEXT_NAME1 / CONTEXT_VALUE1, CONTEXT_NAME2 / ..., each under the global
   * context field whose lookup value has that name (a blank name gives none).
   */
  public void initializeFromHeader(PageHeader header) {
    for (int n = 1; header.get("CONTEXT_NAME" + n) != null; n++) {
      String name = header.get("CONTEXT_NAME" + n).toString().trim();
      for (java.util.Iterator<UiContextFieldsLookup> fields = com.norritec.base.api.globalContext.GlobalContextHelper.fieldNameIterator();
          fields.hasNext() && !name.isEmpty();) {
        UiContextFieldsLookup field = fields.next();
        if (field.getLookupValue().getValueName().trim().equals(name)) {
          Object value = header.get("CONTEXT_VALUE" + n);
          put(field, value == null ? null : value.toString());
        }
      }
    }
  }
}
