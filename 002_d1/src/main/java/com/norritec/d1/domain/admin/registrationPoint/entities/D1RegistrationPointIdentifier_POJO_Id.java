/*
 * Holds the Hibernate-side form of the identifier key: the parent POJO, its POJO id and a
 * Hibernate lookup for the identifier type. Its entity name and property lists match those of
 * D1RegistrationPointIdentifier_Id.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class D1RegistrationPointIdentifier_POJO_Id extends HibernatePOJOCompositeId
{
	private D1RegistrationPoint_POJO _registrationPoint;
	private D1RegistrationPoint_POJO_Id _registrationPointId;
	private HibernatePOJOLookup _registrationPointIDType;

	public D1RegistrationPoint_POJO getRegistrationPoint()
	{
		return _registrationPoint;
	}
	protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue)
	{
		// Setting the parent also replaces the id with the parent's id, or with null.
		// setRegistrationPointId alone leaves the cached parent unchanged.
		_registrationPoint = aValue;
		if (_registrationPoint == null) {
			_registrationPointId = null;
		} else {
			_registrationPointId = aValue.getId();
		}
	}
	protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId)
	{
		_registrationPointId = anId;
	}

	public D1RegistrationPoint_POJO_Id getRegistrationPointId()
	{
		return _registrationPointId;
	}

	public HibernatePOJOLookup getRegistrationPointIDType()
	{
		return _registrationPointIDType;
	}
	protected void setRegistrationPointIDType(HibernatePOJOLookup lookup)
	{
		_registrationPointIDType = lookup;
	}

	public String getEntityName()
	{
		return "d1RegistrationPointIdentifier";
	}

	/**
	 * These property names must stay aligned with the getters above and with the entity key class.
	 */
	public String[] getManyToOneProperties()
	{
		return new String[] { "registrationPointId" };
	}

	public String[] getSimpleProperties()
	{
		return new String[] { "registrationPointIDType" };
	}
}
