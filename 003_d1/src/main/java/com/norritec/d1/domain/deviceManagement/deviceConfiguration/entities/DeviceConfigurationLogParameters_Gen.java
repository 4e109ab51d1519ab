/*
 * Typed collection of one log's parameters over a set managed by AbstractEntityList. Adding from a
 * DTO does four things in order: it builds the child key from the owner's key plus a sequence,
 * stamps it on the DTO, creates the entity from that DTO, and then adds it with safeAdd. Removing
 * by key first resolves the entity. Blank child DTOs come from the current session.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * A convenient wrapper for objects of {@link com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLogParameter}
 * 
 */
public class DeviceConfigurationLogParameters_Gen
		extends AbstractEntityList<DeviceConfigurationLogParameter>
		implements DeviceConfigurationLogParameters {

	public DeviceConfigurationLogParameters_Gen(BusinessEntity owner,
			Set<DeviceConfigurationLogParameter> theSet) {
		super(owner, theSet);
	}

	@Override
	public DeviceConfigurationLog getOwner() {
		return (DeviceConfigurationLog) (getAbstractOwner());
	}

	@Override
	public DeviceConfigurationLogParameter
			add(DeviceConfigurationLogParameter_DTO childDTO,
					BigInteger messageParameterSequence) {
		// Any key already on the DTO is replaced. For example, owner key (configuration C,
		// sequence 3) with messageParameterSequence 2 gives a child key with parent (C, 3) and
		// parameter sequence 2.
		DeviceConfigurationLogParameter_Id childId = new DeviceConfigurationLogParameter_Id(
				getOwner().getId(),
				messageParameterSequence);
		childDTO.setId(childId);

		DeviceConfigurationLogParameter child = childDTO.newEntity();
		// The boolean from add is not checked; the new child is returned either way.
		add(child);
		return child;
	}

    @Override
    public DeviceConfigurationLogParameter add(DataTransferObject dto) {
        DeviceConfigurationLogParameter_DTO childDTO = (DeviceConfigurationLogParameter_DTO) dto;
        DeviceConfigurationLogParameter_Id passedChildId = childDTO.getId();
        // Only the sequence is kept from the passed key, and its parent part is ignored. A DTO
        // with no key yields a null sequence.
        return add(childDTO, (passedChildId == null ? null : passedChildId.getMessageParameterSequence()));
    }

    @Override
    public boolean add(DeviceConfigurationLogParameter child) {
		return safeAdd(child);
	}

    @Override
    public boolean remove(DeviceConfigurationLogParameter child) {
		return safeRemove(child);
	}

	@Override
	public boolean
			remove(DeviceConfigurationLogParameter_Id childId) {
		return remove((DeviceConfigurationLogParameter)
				(childId.getEntity()));
	}

    /**
     * Untyped overload. If the resolved entity is not a parameter, the cast throws
     * ClassCastException.
     */
    public boolean remove(EntityId anId) {
        return remove((DeviceConfigurationLogParameter) anId.getEntity());
    }

	@Override
	public DeviceConfigurationLogParameter_DTO
			newChildDTO() {
		return (DeviceConfigurationLogParameter_DTO)
				SessionHolder.getSession().createDTO(
					DeviceConfigurationLogParameter.class);
	}
}
