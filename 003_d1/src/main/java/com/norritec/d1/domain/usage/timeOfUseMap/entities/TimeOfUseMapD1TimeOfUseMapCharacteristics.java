/*
 * The list of characteristics owned by one time of use map. Adding from a DTO takes the
 * characteristic type id and effective date, which, together with the owner, make up a child's
 * key, and it returns the new child. Children can be removed either by the child itself or by its
 * id.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/*
 * <p>Characteristics</p>
 * <p>The Characteristics that belongs to the Entity.</p>
 */
public interface TimeOfUseMapD1TimeOfUseMapCharacteristics extends SimpleEntityList<TimeOfUseMapCharacteristic> {
   TimeOfUseMapD1 getOwner();

   public TimeOfUseMapCharacteristic_DTO newChildDTO();

   public TimeOfUseMapCharacteristic add(TimeOfUseMapCharacteristic_DTO dto, CharacteristicType_Id characteristicType_Id, Date effectiveDate);

   public boolean add(TimeOfUseMapCharacteristic child);

   public boolean remove(TimeOfUseMapCharacteristic child);

   public boolean remove(TimeOfUseMapCharacteristic_Id id);
}
