/*
 * Persistent form of the link entity, which stores its composite id and version through the
 * framework base class. getDTO and setAbstractDTOValues move the id and version between entity and
 * DTO, and both check freshness first. Parents are reached through the id's lazy lookups. The only
 * owning list is the parent usage subscription type's list of valid service providers.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionTypeValidServiceProvider_Per extends
		UsageSubscriptionTypeValidServiceProvider_Impl implements
		UsageSubscriptionTypeValidServiceProvider,
		FrameworkBusinessEntity<UsageSubscriptionTypeValidServiceProvider> {
	public UsageSubscriptionTypeValidServiceProvider_Per() {
		super();
		this.storePersistentFreshnessInfo(this);
	}

	@Override
	public UsageSubscriptionTypeValidServiceProvider_Id getId() {
		return (UsageSubscriptionTypeValidServiceProvider_Id) getPrivateId();
	}

	public void setId(UsageSubscriptionTypeValidServiceProvider_Id newId) {
		setPrivateId(newId);
	}

	public void setDTO(
			DataTransferObject<UsageSubscriptionTypeValidServiceProvider> dto) {
		setDTOEtc(dto);
	}

	public UsageSubscriptionTypeValidServiceProvider_DTO getDTO() {
		verifyFreshState();
		// Copies only the id and version, since the key has no simple properties to carry.
		UsageSubscriptionTypeValidServiceProvider_DTO dto = new UsageSubscriptionTypeValidServiceProvider_DTO();
		dto.setId(getId());
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "usageSubscriptionTypeValidServiceProvider";
	}

	/**
	 * Resolves through the id's lazily cached parent lookup.
	 */
	public UsageSubscriptionType fetchIdUsageSubscriptionType() {
		return getId().getUsageSubscriptionType();
	}

	public ServiceProviderD1 fetchIdServiceProvider() {
		return getId().getServiceProvider();
	}

	@Override
	public final List<SimpleEntityList<UsageSubscriptionTypeValidServiceProvider>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionTypeValidServiceProvider>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionTypeValidServiceProvider>>();
		UsageSubscriptionType myUsageSubscriptionType = getId()
				.getUsageSubscriptionType();
		// The result is empty when the parent type does not resolve; the service provider side is
		// never added as an owner here.
		if (myUsageSubscriptionType != null)
			owners.add(myUsageSubscriptionType.getValidServiceProviders());
		return owners;
	}

	@SuppressWarnings("unchecked")
	public DataTransferObject<UsageSubscriptionTypeValidServiceProvider> setAbstractDTOValues(
			DataTransferObject<UsageSubscriptionTypeValidServiceProvider> newDto) {
		UsageSubscriptionTypeValidServiceProvider_DTO dto = (UsageSubscriptionTypeValidServiceProvider_DTO) newDto;

		Id id = this.getPrivateId();
		// A null or NULL id means the entity is new.
		boolean beingAdded = ((id == null) || id.isNull());

		this.verifyFreshState();

		UsageSubscriptionTypeValidServiceProvider_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this
				.getSession();
		// The snapshot is taken before any value changes, and only for an existing entity with
		// change handling on; otherwise null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = this.getDTO();

		PersistenceStrategy persistenceStrategy = this
				.getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded,
				UsageSubscriptionTypeValidServiceProvider_Id.NULL, dto,
				persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL proposed id clears the stored id; the DTO version is then applied
			// through touchVersion.
			id = (((proposedId != null) && !proposedId.isNull()) ? proposedId
					: null);
			this.setPrivateId(id);
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
