/*
 * Typed child list of a service point's characteristics; it narrows the generic list's DTO
 * factory, add and remove to ServicePointCharacteristicD1 and adds an id-based remove.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface ServicePointD1Characteristics extends SimpleEntityList<ServicePointCharacteristicD1> {
	
	public ServicePointD1 getOwner();
	
	@Override
	public ServicePointCharacteristicD1_DTO newChildDTO();
	
	/**
	 * Unlike the boolean add, it builds the child from a DTO, a characteristic type id and an
	 * effective date, and returns that child.
	 */
	public ServicePointCharacteristicD1 add(ServicePointCharacteristicD1_DTO childDTO, CharacteristicType_Id entityIdCharacteristicTypeCharId, Date dateCharEffDate);
	
	@Override
	public boolean add(ServicePointCharacteristicD1 entity);
	
	@Override
	public boolean remove(ServicePointCharacteristicD1 entity);
	
	public boolean remove(ServicePointCharacteristicD1_Id entityId);
}
