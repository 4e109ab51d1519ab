/*
 * Declares the date-based characteristic children of one service provider, where each child is
 * keyed by characteristic type and effective date instead of by sequence.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface ServiceProviderD1ServiceProviderDateBasedCharacteristic
	extends
		SimpleEntityList<ServiceProviderDateBasedCharacteristic> {

	public ServiceProviderD1 getOwner();
	
	public ServiceProviderDateBasedCharacteristic_DTO newChildDTO();
	
	/**
	 * The shown implementation builds the child key from the owner's id plus these two values and
	 * overwrites any key on the DTO.
	 */
	public ServiceProviderDateBasedCharacteristic add(ServiceProviderDateBasedCharacteristic_DTO childDTO,
                                           CharacteristicType_Id characteristicTypeId,
																				   Date effectiveDate);
	
	public boolean add(ServiceProviderDateBasedCharacteristic child);
	
	public boolean remove(ServiceProviderDateBasedCharacteristic child);
	
	public boolean remove(ServiceProviderDateBasedCharacteristic_Id id);

}
