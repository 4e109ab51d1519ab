// Stand-in for the application framework's stored key of a characteristic value: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

public class CharacteristicValue_POJO_Id {
}
