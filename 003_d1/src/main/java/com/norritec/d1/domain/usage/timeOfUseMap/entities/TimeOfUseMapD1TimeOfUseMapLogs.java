/*
 * Declares the log children of one time-of-use map, each keyed by the owner and a BigInteger
 * sequence, with DTO-based creation and removal by entity or id.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List of TimeOfUseMapLogs which are children of a TimeOfUseMapD1.
 */
public interface TimeOfUseMapD1TimeOfUseMapLogs extends SimpleEntityList<TimeOfUseMapLog> {
   TimeOfUseMapD1 getOwner();

   TimeOfUseMapLog_DTO newChildDTO();

   TimeOfUseMapLog add(TimeOfUseMapLog_DTO childDTO, BigInteger sequence);

   boolean add(TimeOfUseMapLog child);

   boolean remove(TimeOfUseMapLog child);

   boolean remove(TimeOfUseMapLog_Id childId);
}
