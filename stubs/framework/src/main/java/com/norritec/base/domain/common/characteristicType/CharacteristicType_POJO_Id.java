// Stand-in for the application framework's stored key of a characteristic type: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

public class CharacteristicType_POJO_Id {
}
