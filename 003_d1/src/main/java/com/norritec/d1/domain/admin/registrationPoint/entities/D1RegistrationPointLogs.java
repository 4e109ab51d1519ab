/*
 * Contract for the parent-owned list of registration point log entries, adding children from a DTO
 * plus sequence, or removing them by entity or id.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface D1RegistrationPointLogs extends SimpleEntityList<D1RegistrationPointLog> {
	public D1RegistrationPoint getOwner();
	public D1RegistrationPointLog_DTO newChildDTO();
	public D1RegistrationPointLog add(D1RegistrationPointLog_DTO childDTO, BigInteger sequence);
	public boolean add(D1RegistrationPointLog child);
	public boolean remove(D1RegistrationPointLog child);
	public boolean remove(D1RegistrationPointLog_Id childId);
}
