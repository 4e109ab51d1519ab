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

  public void initializeFromHeader(PageHeader header) {
    throw new UnsupportedOperationException("GlobalContext.initializeFromHeader");
  }
}
