// Stand-in for the application framework's characteristic: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import java.math.BigInteger;

/**
 * A characteristic row: its type, sequence and the alternative forms of its value. Each row type
 * holds its own forms; one it lacks reads as unsupported.
 */
public interface Characteristic {

  default CharacteristicType fetchIdCharacteristicType() {
    throw new UnsupportedOperationException("Characteristic.fetchIdCharacteristicType");
  }

  default BigInteger fetchIdSequence() {
    throw new UnsupportedOperationException("Characteristic.fetchIdSequence");
  }

  default String getCharacteristicValue() {
    throw new UnsupportedOperationException("Characteristic.getCharacteristicValue");
  }

  default String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("Characteristic.getAdhocCharacteristicValue");
  }

  default String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("Characteristic.getCharacteristicValueForeignKey1");
  }

  default String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("Characteristic.getCharacteristicValueFK2");
  }

  default String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("Characteristic.getCharacteristicValueFK3");
  }

  default String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("Characteristic.getCharacteristicValueFk4");
  }

  default String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("Characteristic.getCharacteristicValueFK5");
  }

  default String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("Characteristic.getSearchCharacteristicValue");
  }

  default CharacteristicValueInterface toCharacteristicInterface() {
    throw new UnsupportedOperationException("Characteristic.toCharacteristicInterface");
  }
}
