// Stand-in for the application framework's component class of CharacteristicTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CharacteristicTypeLookup_Impl extends AbstractComponentLookup<CharacteristicTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("CharacteristicTypeLookup_Impl.fieldName");
  }

  public boolean isPredefinedValue() {
    return getLookup().equals(CharacteristicTypeLookup.constants.PREDEFINED_VALUE);
  }

  public boolean isAdhocValue() {
    return getLookup().equals(CharacteristicTypeLookup.constants.ADHOC_VALUE);
  }

  public boolean isForeignKeyValue() {
    return getLookup().equals(CharacteristicTypeLookup.constants.FOREIGN_KEY_VALUE);
  }
}
