// Stand-in for the application framework's component class of CharacteristicEntityLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CharacteristicEntityLookup_Impl extends AbstractComponentLookup<CharacteristicEntityLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("CharacteristicEntityLookup_Impl.fieldName");
  }

  public boolean isBusinessFlag() {
    return getLookup().equals(CharacteristicEntityLookup.constants.BUSINESS_FLAG);
  }
}
