package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Entity list of a log's parameters, built by the framework from the owner and its set of
 * children.
 */
public class ServicePointQuantityLogParameters_Gen extends AbstractEntityList<ServicePointQuantityLogParameter> implements ServicePointQuantityLogParameters {
	
	/**
	 * Constructor invoked by the framework to instantiate an entity list for a particular owner and a set of elements
	 */
	public ServicePointQuantityLogParameters_Gen(BusinessEntity owner, Set<ServicePointQuantityLogParameter> theSet) {
		super(owner, theSet);
	}

	/**
	 * Returns the owner of this list.
	 */
	public ServicePointQuantityLog getOwner() {
		return (ServicePointQuantityLog)getAbstractOwner();
	}

	/**
	 * Adds a new ServicePointQuantityLogParameter to the list. The DTO is populated with the ID supplied as arguments to this method and then used to create the child which is then added to the list.
	 */
	public ServicePointQuantityLogParameter add(ServicePointQuantityLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// The child id is always built from the owner's id, so any id already on the DTO is
		// replaced. A child cannot be placed under another log.
		ServicePointQuantityLogParameter_Id childId = new ServicePointQuantityLogParameter_Id(getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		ServicePointQuantityLogParameter child = childDTO.newEntity();
		add(child);
		return child;
	}

	/**
	 * Only the sequence is kept from the DTO's id, and the parent part is replaced by the owner. A
	 * missing id passes a null sequence.
	 */
	public ServicePointQuantityLogParameter add(DataTransferObject dto) {
		ServicePointQuantityLogParameter_DTO childDTO = (ServicePointQuantityLogParameter_DTO) dto;
		ServicePointQuantityLogParameter_Id passedChildId = childDTO.getId();
		return add(childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence());
	}

	/**
	 * Adds the given ServicePointQuantityLogParameter to the list.
	 */
	public boolean add(ServicePointQuantityLogParameter child) {
		return safeAdd(child);
}

	/**
	 * Removes the specified ServicePointQuantityLogParameter from the list.
	 */
	public boolean remove(ServicePointQuantityLogParameter child) {
		return safeRemove(child);
	}

	public boolean remove(ServicePointQuantityLogParameter_Id childId) {
		// Looks up the entity from the id and then takes the same path as removal by entity.
		return remove((ServicePointQuantityLogParameter) childId.getEntity());
	}

	public boolean remove(EntityId anId) {
		// Same as above for a general EntityId. The id must resolve to a
		// ServicePointQuantityLogParameter or the cast fails.
		return remove((ServicePointQuantityLogParameter) anId.getEntity());
	}

	/**
	 * Invoked by the framework to create a DTO of a child of this entity list.
	 */
	public ServicePointQuantityLogParameter_DTO newChildDTO() {
		// The DTO comes from the current session. It must be filled and passed to add to become a
		// child.
		return (ServicePointQuantityLogParameter_DTO) SessionHolder.getSession().createDTO(ServicePointQuantityLogParameter.class);
	}
}
