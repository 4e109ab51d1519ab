/*
 * The child collection of one registration point log's parameters. It supports adding from a DTO
 * plus a sequence number or from an entity, and removing by entity or by key.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface D1RegistrationPointLogParameters extends SimpleEntityList<D1RegistrationPointLogParameter> {

	public D1RegistrationPointLog getOwner();

	public D1RegistrationPointLogParameter_DTO newChildDTO();

	/**
	 * The new child's key takes the owner's key plus the given sequence.
	 */
	public D1RegistrationPointLogParameter add(D1RegistrationPointLogParameter_DTO child, BigInteger messageParameterSequence);

	public boolean add(D1RegistrationPointLogParameter child);

	public boolean remove(D1RegistrationPointLogParameter child);

	public boolean remove(D1RegistrationPointLogParameter_Id child);

}
