// Stand-in for the application framework's helper for characteristic values: only what this project calls.
package com.norritec.base.api.characteristic;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.characteristicType.Characteristic;

/** Keeps a characteristic's derived values in step with its value; needs the characteristic types, which the stand-in does not hold yet. */
public final class CharacteristicHelper {

  private CharacteristicHelper() {
  }

  /** Sets the search value of the characteristic from its value. */
  public static void updateSearchCharacteristicValue(Characteristic characteristic) {
    throw new UnsupportedOperationException("CharacteristicHelper.updateSearchCharacteristicValue");
  }

  /** Puts a changed ad hoc value into the form its characteristic type asks for. */
  public static void reformatAdhocValue(Characteristic characteristic, DataTransferObject<?> oldDto) {
    throw new UnsupportedOperationException("CharacteristicHelper.reformatAdhocValue");
  }
}
