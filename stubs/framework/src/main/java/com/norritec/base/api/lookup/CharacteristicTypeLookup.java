// Stand-in for the application framework's CharacteristicTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CharacteristicTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isForeignKeyValue();

  boolean isAdhocValue();

  boolean isPredefinedValue();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public CharacteristicTypeLookup FOREIGN_KEY_VALUE;
    public CharacteristicTypeLookup ADHOC_VALUE;
    public CharacteristicTypeLookup PREDEFINED_VALUE;

    Constants() {
      FOREIGN_KEY_VALUE = LookupHelper.getLookupInstance(CharacteristicTypeLookup.class, "FOREIGN_KEY_VALUE");
      ADHOC_VALUE = LookupHelper.getLookupInstance(CharacteristicTypeLookup.class, "ADHOC_VALUE");
      PREDEFINED_VALUE = LookupHelper.getLookupInstance(CharacteristicTypeLookup.class, "PREDEFINED_VALUE");
    }
  }
}
