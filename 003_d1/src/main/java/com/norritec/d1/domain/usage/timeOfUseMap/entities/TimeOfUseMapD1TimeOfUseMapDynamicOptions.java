/*
 * Declares the dynamic-option children of one time-of-use map, each keyed by its owner and a
 * DynamicOption_Id, created from a DTO obtained through newChildDTO and removed by entity or by
 * id.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

/**
 * List of TimeOfUseMapDynamicOptions which are children of a TimeOfUseMapD1.
 */
public interface TimeOfUseMapD1TimeOfUseMapDynamicOptions extends
      SimpleEntityList<TimeOfUseMapDynamicOption> {
   TimeOfUseMapD1 getOwner();

   TimeOfUseMapDynamicOption_DTO newChildDTO();

   TimeOfUseMapDynamicOption add(TimeOfUseMapDynamicOption_DTO childDTO,
         DynamicOption_Id dynamicOptionId);

   boolean add(TimeOfUseMapDynamicOption child);

   boolean remove(TimeOfUseMapDynamicOption child);

   boolean remove(TimeOfUseMapDynamicOption_Id childId);
}
