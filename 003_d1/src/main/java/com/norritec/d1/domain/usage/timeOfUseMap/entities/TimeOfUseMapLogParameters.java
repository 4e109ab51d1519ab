/*
 * Typed list of a log's parameters: owner access, DTO creation, adding by DTO and sequence, and
 * removing by entity or by key.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface TimeOfUseMapLogParameters extends
		SimpleEntityList<TimeOfUseMapLogParameter> {

	public TimeOfUseMapLog getOwner();

	public TimeOfUseMapLogParameter_DTO newChildDTO();

	public TimeOfUseMapLogParameter add(TimeOfUseMapLogParameter_DTO childDTO,
			BigInteger messageParameterSequence);

	public boolean add(TimeOfUseMapLogParameter child);

	public boolean remove(TimeOfUseMapLogParameter child);

	public boolean remove(TimeOfUseMapLogParameter_Id childId);
}
