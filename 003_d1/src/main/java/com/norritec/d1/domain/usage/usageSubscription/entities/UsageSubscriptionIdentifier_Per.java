/*
 * Persistent form of a usage subscription identifier, whose key is the composite
 * UsageSubscriptionIdentifier_Id kept as the framework's private id and whose only own field is
 * idValue. getDTO copies id, idValue and version into a new DTO, and setAbstractDTOValues applies
 * a DTO back onto the entity. getOwningLists links the entity to its subscription's identifiers
 * list.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionIdentifier_Per extends UsageSubscriptionIdentifier_Impl implements
		UsageSubscriptionIdentifier, FrameworkBusinessEntity<UsageSubscriptionIdentifier> {

	private String idValue;

	public UsageSubscriptionIdentifier_Per() {
		// Records freshness information when the entity is built; verifyFreshState in the getters
		// checks against it.
		storePersistentFreshnessInfo(this);
	}

	public UsageSubscriptionIdentifier_Id getId() {
		return (UsageSubscriptionIdentifier_Id) getPrivateId();
	}

	public void setId(UsageSubscriptionIdentifier_Id newId) {
		setPrivateId(newId);
	}

	public String getIdValue(){
		verifyFreshState();
		return idValue;
	}

	public void setIdValue(String value){
		idValue = value;
	}

	public void setDTO(DataTransferObject<UsageSubscriptionIdentifier> dto) {
		setDTOEtc(dto);
	}

	public UsageSubscriptionIdentifier_DTO getDTO() {
		verifyFreshState();
		UsageSubscriptionIdentifier_DTO dto = new UsageSubscriptionIdentifier_DTO();
		dto.setId(getId());
		dto.setIdValue(idValue);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "usageSubscriptionIdentifier";
	}

	/**
	 * Both fetch methods go through getId(), so the subscription itself is loaded lazily by the
	 * composite key.
	 */
	public UsageSubscription fetchIdUsageSubscription() {
		return getId().getUsageSubscription();
	}

	public UsageSubscriptionIdentifierTypeLookup fetchIdUsageSubscriptionIdentifierType() {
		return getId().getUsageSubscriptionIdentifierType();
	}

	public final List<SimpleEntityList<UsageSubscriptionIdentifier>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionIdentifier>> owners = new ArrayList();
		UsageSubscription myUsageSubscription = getId().getUsageSubscription();
		// With no subscription the returned list is empty.
		if (myUsageSubscription != null)
			owners.add(myUsageSubscription.getIdentifiers());
		return owners;
	}

	public DataTransferObject<UsageSubscriptionIdentifier> setAbstractDTOValues(
			DataTransferObject<UsageSubscriptionIdentifier> newDto) {
		UsageSubscriptionIdentifier_DTO dto = (UsageSubscriptionIdentifier_DTO) (Object) newDto;
		Id id = this.getPrivateId();
		// An entity with no id or a null id counts as new, for example a fresh instance before
		// setId.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();

		UsageSubscriptionIdentifier_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old state is captured before the middle step changes anything; it stays null for new
		// entities or when change handling is disabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = getDTO();

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionIdentifier_Id.NULL, dto, persistenceStrategy);

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			UsageSubscriptionIdentifier_Id proposedId = dto.getId();
			// A missing or null proposed id is stored as null, so the entity stays without a key.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
			idValue = dto.getIdValue();
			// The version carried by the DTO is handed to touchVersion.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
