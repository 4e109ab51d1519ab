/*
 * Persistent form of the entity, used with the default persistence strategy. The ID is kept in the
 * framework's private ID slot. State leaves through getDTO, which copies only the ID and version,
 * and enters through setAbstractDTOValues. The owner entities are reached through the composite
 * ID, and the owning list is the usage subscription type's validDynamicOptionTypes list.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation class for the {@link UsageSubscriptionTypeValidDynamicOptionType}
 * used with the default persistence strategy.
 */
public class UsageSubscriptionTypeValidDynamicOptionType_Per extends
		UsageSubscriptionTypeValidDynamicOptionType_Impl implements
		UsageSubscriptionTypeValidDynamicOptionType,
		FrameworkBusinessEntity<UsageSubscriptionTypeValidDynamicOptionType> {

	/** Default constructor */
	public UsageSubscriptionTypeValidDynamicOptionType_Per() {
		super();
		storePersistentFreshnessInfo(this);
	}

	public UsageSubscriptionTypeValidDynamicOptionType_Id getId() {
		return (UsageSubscriptionTypeValidDynamicOptionType_Id) getPrivateId();
	}

	public void setId(UsageSubscriptionTypeValidDynamicOptionType_Id newId) {
		setPrivateId(newId);
	}

	public void setDTO(DataTransferObject<UsageSubscriptionTypeValidDynamicOptionType> dto) {
		setDTOEtc(dto);
	}

	public UsageSubscriptionTypeValidDynamicOptionType_DTO getDTO() {
		// Freshness is checked before reading; the DTO built here holds only the ID and version.
		verifyFreshState();
		UsageSubscriptionTypeValidDynamicOptionType_DTO dto = new UsageSubscriptionTypeValidDynamicOptionType_DTO();
		dto.setId(getId());
				dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "usageSubscriptionTypeValidDynamicOptionType";
	}



	public UsageSubscriptionType fetchIdUsageSubscriptionType() {
		// Delegates to the composite ID, which loads the owner from its ID on first access and
		// caches it.
		return getId().getUsageSubscriptionType();
	}

	public DynamicOptionType fetchIdDynamicOptionType() {
		return getId().getDynamicOptionType();
	}

 	public final List<SimpleEntityList<UsageSubscriptionTypeValidDynamicOptionType>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionTypeValidDynamicOptionType>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionTypeValidDynamicOptionType>>();
		UsageSubscriptionType myUsageSubscriptionType = getId().getUsageSubscriptionType();
		if (myUsageSubscriptionType != null) {
		// There is at most one owning list; the dynamic option type side of the ID adds none, and
		// an unresolved usage subscription type gives an empty list.
		owners.add(myUsageSubscriptionType.getValidDynamicOptionTypes());
		}
		return owners;
	}

	/* 
	 * Sets the persistent state of the instance with the values from the given DTO
	 * and returns the previous state when change handling is active.
	 */
	public DataTransferObject<UsageSubscriptionTypeValidDynamicOptionType> 
	setAbstractDTOValues(DataTransferObject<UsageSubscriptionTypeValidDynamicOptionType> newDto) {
		UsageSubscriptionTypeValidDynamicOptionType_DTO dto = (UsageSubscriptionTypeValidDynamicOptionType_DTO) (Object) newDto;
		// Save the Id away
		Id id = getPrivateId();
		// A null ID or a null-valued ID means the entity is being added, so there is no earlier
		// state to capture.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		UsageSubscriptionTypeValidDynamicOptionType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old DTO is built only for an existing entity while change handling is enabled;
		// otherwise null is returned.
		if (!(beingAdded) && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
 		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionTypeValidDynamicOptionType_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL-valued proposed ID is stored as null, not as the NULL constant; a DTO
			// carrying UsageSubscriptionTypeValidDynamicOptionType_Id.NULL leaves the private ID
			// null.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
