/*
 * Contract for the list of parameters owned by one install event log. Children are added from a
 * DTO plus a sequence or as entities, and removed by entity or by key.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public abstract interface InstallEventLogParameters extends SimpleEntityList<InstallEventLogParameter> {

	public abstract InstallEventLog getOwner();

	public abstract InstallEventLogParameter_DTO newChildDTO();

	public abstract InstallEventLogParameter add(InstallEventLogParameter_DTO childDTO,
		BigInteger messageParameterSequence);

	public abstract boolean add(InstallEventLogParameter child);

	public abstract boolean remove(InstallEventLogParameter child);

	public abstract boolean remove(InstallEventLogParameter_Id childId);
}
