// Stand-in for the application framework's helper for characteristic values: only what this project calls.
package com.norritec.base.api.characteristic;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.support.api.AbstractBusinessEntity;

/** Keeps a characteristic's derived values in step with its value. */
public final class CharacteristicHelper {

  private CharacteristicHelper() {
  }

  /**
   * Sets the search value of the characteristic from its value: the predefined value, else the ad
   * hoc value, else its foreign key values (the non-blank ones, in order, separated by a space).
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void updateSearchCharacteristicValue(Characteristic characteristic) {
    String search = value(characteristic, "getCharacteristicValue");
    if (search.isEmpty()) {
      search = value(characteristic, "getAdhocCharacteristicValue");
    }
    if (search.isEmpty()) {
      StringBuilder keys = new StringBuilder();
      for (String part : new String[] {value(characteristic, "getCharacteristicValueForeignKey1"), value(characteristic, "getCharacteristicValueFK2"),
          value(characteristic, "getCharacteristicValueFK3"), value(characteristic, "getCharacteristicValueFk4"), value(characteristic, "getCharacteristicValueFK5")}) {
        if (!part.isEmpty()) {
          keys.append(keys.length() == 0 ? "" : " ").append(part);
        }
      }
      search = keys.toString();
    }
    if (search.equals(value(characteristic, "getSearchCharacteristicValue"))) {
      return;
    }
    AbstractBusinessEntity entity = (AbstractBusinessEntity) characteristic;
    DataTransferObject dto = entity.getDTO();
    try {
      dto.getClass().getMethod("setSearchCharacteristicValue", String.class).invoke(dto, search);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(dto.getClass().getName() + " has no search characteristic value", e);
    }
    entity.setDTO(dto);
  }

  /**
   * Puts a changed ad hoc value into the form its characteristic type asks for. The stand-in's
   * characteristic types ask for no form of their own, so the value stays as entered.
   */
  public static void reformatAdhocValue(Characteristic characteristic, DataTransferObject<?> oldDto) {
  }

  /** A value of the characteristic, trimmed; blank when its kind holds none. */
  private static String value(Characteristic characteristic, String getter) {
    try {
      return text((String) characteristic.getClass().getMethod(getter).invoke(characteristic));
    } catch (ReflectiveOperationException | UnsupportedOperationException e) {
      return "";
    }
  }

  private static String text(String value) {
    return value == null ? "" : value.trim();
  }
}
