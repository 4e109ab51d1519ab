/*
 * Persistent form of a usage subscription rate class. It holds one rate class code under a
 * composite id made of the owning usage subscription and an effective date. getDTO copies the id,
 * code and version into a new DTO. setAbstractDTOValues merges an incoming DTO and hands back a
 * snapshot of the prior state when change handling wants one. The owning subscription's rate class
 * list is reported as the owning list.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionRateClass_Per extends UsageSubscriptionRateClass_Impl implements
		UsageSubscriptionRateClass, FrameworkBusinessEntity<UsageSubscriptionRateClass> {

	private String rateClassCode;

	public UsageSubscriptionRateClass_Per() {
		// Freshness information is stored at construction, before any getter or DTO merge calls
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public UsageSubscriptionRateClass_Id getId() {
		return (UsageSubscriptionRateClass_Id)getPrivateId();
	}
	public void setId(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getRateClassCode() {
		verifyFreshState();
		return rateClassCode;
	}
	public void setRateClassCode(String value) {
		this.rateClassCode = value;
	}

	/** Set the data from an existing DTO */
	@Override
	public void setDTO(DataTransferObject<UsageSubscriptionRateClass> dto) {
		setDTOEtc(dto);
	}

	@Override
	public UsageSubscriptionRateClass_DTO getDTO() {
		// Each call builds a new DTO, so setting fields on the result does not change this entity.
		verifyFreshState();
		UsageSubscriptionRateClass_DTO dto = new UsageSubscriptionRateClass_DTO();
		dto.setId(this.getId());
		dto.setRateClassCode(rateClassCode);
		dto.setVersion(getVersion());
		return dto;
	}
	public String entityName() {	
		return "usageSubscriptionRateClass";
	}

	@Override
	public UsageSubscription fetchIdUsageSubscription() {
		return this.getId().getUsageSubscription();
	}
	@Override
	public Date fetchIdEffectiveDate() {
		return this.getId().getEffectiveDate();
	}

	@Override
	public final List<SimpleEntityList<UsageSubscriptionRateClass>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionRateClass>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionRateClass>>();

		// With no subscription in the id the result is an empty list; otherwise it holds just the
		// parent's rate class list.
		UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();
		if (myUsageSubscription != null) {
			owners.add(myUsageSubscription.getUsageSubscriptionRateClass());
		}
		return owners;
	}

	/** When the DTO has a version, the version will be updated on the entity. */ 
	public DataTransferObject<UsageSubscriptionRateClass> setAbstractDTOValues (DataTransferObject<UsageSubscriptionRateClass> newDto){
		UsageSubscriptionRateClass_DTO dto = (UsageSubscriptionRateClass_DTO) newDto;
		Id id = this.getPrivateId();
		// A null id and an id whose isNull is true both count as a new entity. For example, a
		// freshly built entity with no id takes the add path and the method returns null.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();

		UsageSubscriptionRateClass_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The snapshot is taken before the middle step or any field is overwritten. It is taken
		// only for an existing entity while change handling is on; otherwise oldDTO stays null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionRateClass_Id.NULL, dto, persistenceStrategy);

		// An empty proposed id is stored as null
		Id proposedId = dto.getId();
		// The id, code and version are copied only when the persistence strategy asks for it;
		// otherwise the entity's own fields are left as they were after the middle step.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			this.setPrivateId(id);
			this.rateClassCode = dto.getRateClassCode();
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
