/*
 * Implements the related object list on top of AbstractEntityList, with the owner and backing set
 * given to the constructor. DTO-based adds build the child's composite id from the owner's id,
 * create the entity from the DTO and route it through safeAdd. Removals by id first resolve the
 * entity and then use safeRemove.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class D1RegistrationPointRelatedObjects_Gen extends AbstractEntityList<D1RegistrationPointRelatedObject> implements D1RegistrationPointRelatedObjects {
	public D1RegistrationPoint getOwner()
	{
		return (D1RegistrationPoint)getAbstractOwner();
	}

	public D1RegistrationPointRelatedObject add(D1RegistrationPointRelatedObject_DTO childDTO, BigInteger sequence, String marketRelatedObjectType)
	{
		// The owner's id always fills the registration point part of the key, so any id already on
		// the DTO is replaced.
		D1RegistrationPointRelatedObject_Id childId = new D1RegistrationPointRelatedObject_Id(this.getOwner().getId(), sequence, marketRelatedObjectType);
		childDTO.setId(childId);
		D1RegistrationPointRelatedObject child = childDTO.newEntity();
		// The boolean result of add is ignored, and the created child is returned either way.
		add(child);
		return child;
	}
	
	public D1RegistrationPointRelatedObject add(DataTransferObject dto)
	{
		D1RegistrationPointRelatedObject_DTO childDTO = (D1RegistrationPointRelatedObject_DTO)dto;
		D1RegistrationPointRelatedObject_Id passedChildId = (D1RegistrationPointRelatedObject_Id)childDTO.getId();
		// Only the sequence and the type are taken from the DTO's id; with no id, both are passed
		// as null.
		return add(childDTO, passedChildId == null ? null : passedChildId.getSequence(), passedChildId == null ? null : passedChildId.getMarketRelatedObjectType());
	}
	
	public boolean add(D1RegistrationPointRelatedObject child)
	{
		return safeAdd(child);
	}
	
	public boolean remove(D1RegistrationPointRelatedObject child)
	{
		return safeRemove(child);
	}
	
	public boolean remove(D1RegistrationPointRelatedObject_Id childId)
	{
		return remove((D1RegistrationPointRelatedObject)childId.getEntity());
	}

	 public boolean remove(EntityId anId)
	  {
	    return remove((D1RegistrationPointRelatedObject)anId.getEntity());
	  }
	
	public D1RegistrationPointRelatedObject_DTO newChildDTO()
	{
		// Creates the DTO through the current session instead of with new.
		return (D1RegistrationPointRelatedObject_DTO)SessionHolder.getSession().createDTO(D1RegistrationPointRelatedObject.class);
	}
	
	 public D1RegistrationPointRelatedObjects_Gen(BusinessEntity owner, Set<D1RegistrationPointRelatedObject> theSet)
	  {
	    super(owner, theSet);
	  }
}
