/*
 * Hibernate-side composite key holding the parent registration point, its key and a sequence, with
 * the same entity name and property names as D1RegistrationPointLog_Id but no map conversion.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class D1RegistrationPointLog_POJO_Id extends HibernatePOJOCompositeId {

	private D1RegistrationPoint_POJO _registrationPoint;

	private D1RegistrationPoint_POJO_Id _registrationPointId;

	private BigInteger _sequence;

	/**
	 * Returns only what setRegistrationPoint stored; unlike D1RegistrationPointLog_Id nothing is
	 * loaded on demand, so it is null when only the key was set.
	 */
	public D1RegistrationPoint_POJO getRegistrationPoint() {
		return _registrationPoint;
	}

	/**
	 * Setting the entity also sets its key; null clears both.
	 */
	protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue) {
		_registrationPoint = aValue;
		if (aValue == null)
			_registrationPointId = null;
		else
			_registrationPointId = aValue.getId();
	}

	protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId) {
		_registrationPointId = anId;
	}

	public D1RegistrationPoint_POJO_Id getRegistrationPointId() {
		return _registrationPointId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "d1RegistrationPointLog";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "registrationPointId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

}
