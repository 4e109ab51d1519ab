/*
 * Set-backed collection of the parameters owned by one service point log. A new child is built
 * from a DTO whose id is rebuilt from the owner's id plus a sequence number, and is then added
 * through safeAdd. Removal works from either the entity or its id, and an id is first resolved to
 * its entity. newChildDTO asks the current session for a new DTO.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/*-- SET based entity collection class for the ServicePointLogParameters collection. --*/
public class ServicePointLogParameters_Gen extends AbstractEntityList<ServicePointLogParameter>
		implements ServicePointLogParameters {


	public ServicePointLogParameters_Gen(BusinessEntity owner, Set<ServicePointLogParameter> theSet) {
		super(owner, theSet);
	}

	public ServicePointLog getOwner() {
		return (ServicePointLog) getAbstractOwner();
	}

	public ServicePointLogParameter add(ServicePointLogParameter_DTO childDTO, BigInteger messageParameterSequence) {
		// Replaces any id already on the DTO, so the owner's id always wins; for example, owner
		// log id L and sequence 3 give the child id (L, 3).
		ServicePointLogParameter_Id childId = new ServicePointLogParameter_Id(getOwner().getId(), messageParameterSequence);
		childDTO.setId(childId);
		ServicePointLogParameter child;
		child = childDTO.newEntity();
		// The entity exists before it is added, and the boolean from add(child) is not checked, so
		// the child is returned whatever safeAdd reports.
		add(child);
		return child;
	}

	public ServicePointLogParameter add(DataTransferObject dto) {
		ServicePointLogParameter_DTO _dto = (ServicePointLogParameter_DTO) dto;
		ServicePointLogParameter_Id passedChildId = _dto.getId();
		// Keeps only the sequence from the DTO's id, or null when the DTO has no id; the owner
		// part is always replaced by the overload above.
		return add(_dto, (passedChildId == null) ? null : passedChildId.getMessageParameterSequence());
	}

	public boolean add(ServicePointLogParameter child) {
		return safeAdd(child);
	}

	public boolean remove(ServicePointLogParameter child) {
		return safeRemove(child);
	}

	public boolean remove(ServicePointLogParameter_Id childId) {
		// Resolves the id to its entity before removing; a null childId throws
		// NullPointerException.
		return remove((ServicePointLogParameter)childId.getEntity());
	};
	public boolean remove(EntityId anId) {
		return remove((ServicePointLogParameter)anId.getEntity());
	};
	
	/**
	 * @see com.norritec.base.api.SimpleEntityList#newChildDTO()
	 */
	public ServicePointLogParameter_DTO newChildDTO() {
		// Depends on SessionHolder.getSession() returning a session at call time.
		return (ServicePointLogParameter_DTO)SessionHolder.getSession().createDTO(ServicePointLogParameter.class);
	};
}
