// Stand-in for the application framework's characteristic type key: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

import com.norritec.base.api.datatypes.StringId;
import java.util.Map;

public class CharacteristicType_Id extends StringId<CharacteristicType> {

  private static final long serialVersionUID = 1L;

  public static final CharacteristicType_Id NULL = new CharacteristicType_Id("");

  public CharacteristicType_Id(String value) {
    super(value);
  }

  public CharacteristicType_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "CHAR_TYPE_CD";
  }

  public Class<CharacteristicType> getEntityInterface() {
    return CharacteristicType.class;
  }
}
