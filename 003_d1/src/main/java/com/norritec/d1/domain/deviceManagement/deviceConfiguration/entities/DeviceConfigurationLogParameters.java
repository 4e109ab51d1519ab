/*
 * Contract for a log's parameter collection: owner access, a factory for blank child DTOs, and
 * adds and removes by entity or by key.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * A convenient wrapper for objects of {@link DeviceConfigurationLogParameter}
 * 
 */
public interface DeviceConfigurationLogParameters
		extends
		SimpleEntityList<DeviceConfigurationLogParameter> {
	DeviceConfigurationLog getOwner();

    DeviceConfigurationLogParameter_DTO
            newChildDTO();

	/**
	 * The caller gives only the parameter sequence. The implementation builds the full key from
	 * the owner's key.
	 */
	DeviceConfigurationLogParameter
			add(DeviceConfigurationLogParameter_DTO childDTO,
					BigInteger messageParameterSequence);

    boolean
            add(DeviceConfigurationLogParameter child);

    boolean
            remove(DeviceConfigurationLogParameter child);

	boolean
			remove(DeviceConfigurationLogParameter_Id childId);

}
