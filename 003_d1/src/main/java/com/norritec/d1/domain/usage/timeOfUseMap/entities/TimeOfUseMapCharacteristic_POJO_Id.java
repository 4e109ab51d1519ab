/*
 * Composite key of a time of use map characteristic, made of the owning map, the characteristic
 * type and an effective date. Each reference is held both as the entity and as its id. The entity
 * setters keep the two in step, while the id-only setters change just the id. The three
 * property-name overrides give the key's entity name and its parts: the two many-to-one ids and
 * the effective date.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class TimeOfUseMapCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
   private TimeOfUseMapD1_POJO _timeOfUseMap;

   private TimeOfUseMapD1_POJO_Id _timeOfUseMapId;

   private CharacteristicType_POJO _characteristicType;

   private CharacteristicType_POJO_Id _characteristicTypeId;

   private Date _effectiveDate;

   public TimeOfUseMapD1_POJO getTimeOfUseMap() {
      return _timeOfUseMap;
   }

   /**
    * A null map also clears the stored id; otherwise the id is taken from the map's getId, so the
    * entity and the id agree.
    */
   protected void setTimeOfUseMap(final TimeOfUseMapD1_POJO aValue) {
      _timeOfUseMap = aValue;
      if (aValue == null)
         _timeOfUseMapId = null;
      else
         _timeOfUseMapId = aValue.getId();
   }

   /**
    * Changes only the id; the held map entity keeps its previous value.
    */
   protected void setTimeOfUseMapId(final TimeOfUseMapD1_POJO_Id anId) {
      _timeOfUseMapId = anId;
   }

   public TimeOfUseMapD1_POJO_Id getTimeOfUseMapId() {
      return _timeOfUseMapId;
   }

   public CharacteristicType_POJO getCharacteristicType() {
      return _characteristicType;
   }

   protected void setCharacteristicType(final CharacteristicType_POJO aValue) {
      _characteristicType = aValue;
      if (aValue == null)
         _characteristicTypeId = null;
      else
         _characteristicTypeId = aValue.getId();
   }

   protected void setCharacteristicTypeId(final CharacteristicType_POJO_Id anId) {
      _characteristicTypeId = anId;
   }

   public CharacteristicType_POJO_Id getCharacteristicTypeId() {
      return _characteristicTypeId;
   }

   public Date getEffectiveDate() {
      return _effectiveDate;
   }

   protected void setEffectiveDate(final Date value) {
      _effectiveDate = value;
   }

   @Override
   public String getEntityName() {
      return "timeOfUseMapCharacteristic";
   }

   @Override
   public String[] getManyToOneProperties() {
      // Lists the id properties rather than the entity properties, matching getTimeOfUseMapId and
      // getCharacteristicTypeId.
      return new String[] { "timeOfUseMapId", "characteristicTypeId" };
   }

   @Override
   public String[] getSimpleProperties() {
      // The effective date is the only key part that is not a reference.
      final String[] properties = new String[] { "effectiveDate" };

      return properties;
   }
}
