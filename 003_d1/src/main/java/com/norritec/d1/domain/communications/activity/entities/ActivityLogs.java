/*
 * Declares the list of log entries owned by an activity, which supports adds by DTO and sequence
 * and removes by entity or by id.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface ActivityLogs extends SimpleEntityList<ActivityLog> {
   Activity getOwner();

   ActivityLog_DTO newChildDTO();

   ActivityLog add(ActivityLog_DTO childDTO, BigInteger sequence);

   boolean add(ActivityLog child);

   boolean remove(ActivityLog child);

   boolean remove(ActivityLog_Id childId);
}
