// Stand-in for the application framework's SchemaTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SchemaTypeLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public SchemaTypeLookup BUSINESS_OBJECT;
    public SchemaTypeLookup BUSINESS_SERVICE;
    public SchemaTypeLookup DATA_AREA;
    public SchemaTypeLookup SERVICE_SCRIPT;
    public SchemaTypeLookup UI_MAP;

    Constants() {
      BUSINESS_OBJECT = LookupHelper.getLookupInstance(SchemaTypeLookup.class, "BUSINESS_OBJECT");
      BUSINESS_SERVICE = LookupHelper.getLookupInstance(SchemaTypeLookup.class, "BUSINESS_SERVICE");
      DATA_AREA = LookupHelper.getLookupInstance(SchemaTypeLookup.class, "DATA_AREA");
      SERVICE_SCRIPT = LookupHelper.getLookupInstance(SchemaTypeLookup.class, "SERVICE_SCRIPT");
      UI_MAP = LookupHelper.getLookupInstance(SchemaTypeLookup.class, "UI_MAP");
    }
  }
}
