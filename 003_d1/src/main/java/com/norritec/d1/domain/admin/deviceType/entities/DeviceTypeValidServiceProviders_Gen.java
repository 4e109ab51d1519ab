package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.Set;

/**
 * Generated implementation class for DeviceTypeValidServiceProviders
 */
public class DeviceTypeValidServiceProviders_Gen extends AbstractEntityList<DeviceTypeValidServiceProvider> implements DeviceTypeValidServiceProviders {

	 /**
	  * Constructor.
	  */ 
	 public DeviceTypeValidServiceProviders_Gen(BusinessEntity owner, Set<DeviceTypeValidServiceProvider> theSet) {
			 super(owner, theSet);
	 }

	public DeviceType getOwner() {
		return (DeviceType) getAbstractOwner();
	}

	public DeviceTypeValidServiceProvider add(DeviceTypeValidServiceProvider_DTO childDTO, ServiceProviderD1_Id serviceProviderId) {
		// The composite key is the service provider plus the owner's id. It overwrites whatever id
		// childDTO already held, so the owner must have an id first.
		DeviceTypeValidServiceProvider_Id childId = new DeviceTypeValidServiceProvider_Id(serviceProviderId,getOwner().getId());
		childDTO.setId(childId);
		DeviceTypeValidServiceProvider child = childDTO.newEntity();
		// The result of add is ignored, so the new child is returned even when add reports false.
		add(child);
		return child;
	}

	public DeviceTypeValidServiceProvider add(DataTransferObject dto) {
		DeviceTypeValidServiceProvider_DTO childDTO = (DeviceTypeValidServiceProvider_DTO)dto;
		DeviceTypeValidServiceProvider_Id passedChildId = childDTO.getId();
		// A DTO without an id produces a null service provider id inside the new composite key.
		return add(childDTO, (passedChildId == null)?null:passedChildId.getServiceProviderId());
	}


	/**
	 * To be used only when there are no restricted-access validations needed,
	 * and no side effects or additional logic to be executed.
	 * If you think you need extra logic here, consider doing it in the child class
	 * with similar code. If believe that every implementation of this
	 * class would need to include the same logic, consider suggesting a change
	 * in the implementation of a manager class instead.
	 */
	public boolean add(DeviceTypeValidServiceProvider child) {
		return safeAdd(child);
	}

	/**
	 * To be used only when there are no restricted-access validations needed,
	 * and no side effects or additional logic to be executed.
	 * If you think you need extra logic here, consider doing it in the child class
	 * with similar code. If believe that every implementation of this
	 * class would need to include the same logic, consider suggesting a change
	 * in the implementation of a manager class instead.
	 */
	public boolean remove(DeviceTypeValidServiceProvider child) {
		return safeRemove(child);
	}

	public boolean remove(DeviceTypeValidServiceProvider_Id objectId) {
		// The id is resolved with getEntity, so a null objectId throws NullPointerException.
		return remove((DeviceTypeValidServiceProvider) objectId.getEntity());
	}

	public boolean remove(EntityId anId) {
		return remove((DeviceTypeValidServiceProvider) anId.getEntity());
	}


	public DeviceTypeValidServiceProvider_DTO newChildDTO () {
		// Uses the session held by SessionHolder, so this must run while a session is active.
		return (DeviceTypeValidServiceProvider_DTO) SessionHolder.getSession().createDTO(DeviceTypeValidServiceProvider.class);
	}



}
