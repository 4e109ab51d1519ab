/*
 * Persistent form of a usage subscription relationship. It stores the related usage subscription
 * value, takes its key parts from the composite id, and implements the DTO round trip. getDTO
 * copies the id, value and version into a new DTO. setAbstractDTOValues snapshots the prior state
 * when needed, runs the framework's middle step, then copies the DTO's id, value and version when
 * the persistence strategy allows. The parent subscription's relationship list is the owning list.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionRelationship_Per extends UsageSubscriptionRelationship_Impl implements
		UsageSubscriptionRelationship, FrameworkBusinessEntity<UsageSubscriptionRelationship> {

	private String relatedUsageSubscription;

	public UsageSubscriptionRelationship_Per() {
		// Freshness information is stored at construction, before any getter or merge calls
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public UsageSubscriptionRelationship_Id getId() {
		return (UsageSubscriptionRelationship_Id)getPrivateId();
	}
	public void setId(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getRelatedUsageSubscription() {
		verifyFreshState();
		return relatedUsageSubscription;
	}
	public void setRelatedUsageSubscription(String value) {
		// Writes the field directly, with no freshness check.
		this.relatedUsageSubscription = value;
	}

	/** Set the data from an existing DTO */
	@Override
	public void setDTO(DataTransferObject<UsageSubscriptionRelationship> dto) {
		setDTOEtc(dto);
	}

	@Override
	public UsageSubscriptionRelationship_DTO getDTO() {
		verifyFreshState();
		// Each call builds a new DTO, so setting fields on the result does not change this entity.
		UsageSubscriptionRelationship_DTO dto = new UsageSubscriptionRelationship_DTO();
		dto.setId(this.getId());
		dto.setRelatedUsageSubscription(relatedUsageSubscription);
		dto.setVersion(getVersion());
		return dto;
	}
	public String entityName() {	
		return "usageSubscriptionRelationship";
	}

	@Override
	public UsageSubscription fetchIdUsageSubscription() {
		return this.getId().getUsageSubscription();
	}
	@Override
	public UsageSubscriptionRelationshipTypeLookup fetchIdUsageSubscriptionRelationshipType() {
		return this.getId().getUsageSubscriptionRelationshipType();
	}

	@Override
	public final List<SimpleEntityList<UsageSubscriptionRelationship>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionRelationship>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionRelationship>>();

		// The parent comes through the id, which may load it. With no parent the list is empty;
		// otherwise it holds only the parent's relationship list.
		UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();
		if (myUsageSubscription != null) {
			owners.add(myUsageSubscription.getUsageSubscriptionRelationships());
		}
		return owners;
	}

	/** When the DTO has a version, the version will be updated on the entity. */ 
	public DataTransferObject<UsageSubscriptionRelationship> setAbstractDTOValues (DataTransferObject<UsageSubscriptionRelationship> newDto){
		UsageSubscriptionRelationship_DTO dto = (UsageSubscriptionRelationship_DTO) newDto;
		Id id = this.getPrivateId();
		// A null id and an id whose isNull is true both count as a new entity, which takes the add
		// path and gets no snapshot.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();

		UsageSubscriptionRelationship_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The snapshot is taken before the middle step or any field is overwritten. It is taken
		// only for an existing entity while change handling is on.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs with beingAdded and the relationship's NULL key; the same persistence strategy then
		// decides whether the fields below are copied.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionRelationship_Id.NULL, dto, persistenceStrategy);

		// An empty proposed id is stored as null
		Id proposedId = dto.getId();
		// Example: an existing entity, with change handling on, is merged with a DTO whose related
		// value differs. The method returns a DTO holding the old value, and when the strategy
		// allows, the entity ends up with the new value and the DTO's version.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			this.setPrivateId(id);
			this.relatedUsageSubscription = dto.getRelatedUsageSubscription();
			this.touchVersion(dto.getVersion());
		}
		// Null for a new entity or when change handling is off.
		return oldDTO;
	}
}
