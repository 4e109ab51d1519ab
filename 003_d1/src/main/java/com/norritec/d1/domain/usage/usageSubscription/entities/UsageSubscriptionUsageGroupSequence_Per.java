/*
 * Holds the persisted state of one usage subscription usage group sequence entry, whose composite
 * id pairs a usage group with its owning usage subscription, and carries a sequence number and an
 * approval-required lookup. Getters and getDTO call verifyFreshState before reading fields, while
 * setters write the fields directly. getDTO copies the fields into a new DTO. setAbstractDTOValues
 * goes the other way: it copies a DTO's id, values and version into the entity and returns the
 * prior snapshot for change handling. getOwningLists ties each entry to its parent's sequence
 * list.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionUsageGroupSequence_Per extends UsageSubscriptionUsageGroupSequence_Impl
		implements UsageSubscriptionUsageGroupSequence, FrameworkBusinessEntity<UsageSubscriptionUsageGroupSequence> {

	private BigInteger sequence;

	private UsageApprovalRequiredLookup usageApprovalRequired;

	

	public UsageSubscriptionUsageGroupSequence_Per() {

		super();

		// Runs in the constructor, so this instance has freshness info before any getter calls
		// verifyFreshState.
		storePersistentFreshnessInfo(this);

	}

	

	public UsageSubscriptionUsageGroupSequence_Id getId() {

		// The base class stores the id untyped, so it is cast back to the concrete id type that
		// setId stores.
		return (UsageSubscriptionUsageGroupSequence_Id) getPrivateId();

	}

	

	public void setId(UsageSubscriptionUsageGroupSequence_Id newId) {

		setPrivateId(newId);

	}

	

	public BigInteger getSequence() {

		verifyFreshState();

		return this.sequence;

	}

	

	public void setSequence(BigInteger value) {

		this.sequence = value;

	}

	

	public UsageApprovalRequiredLookup getUsageApprovalRequired() {

		verifyFreshState();

		return this.usageApprovalRequired;

	}

	

	public void setUsageApprovalRequired(UsageApprovalRequiredLookup value) {

		this.usageApprovalRequired = value;

	}

	

	public void setDTO(DataTransferObject<UsageSubscriptionUsageGroupSequence> dto) {

		setDTOEtc(dto);

	}

	

	public UsageSubscriptionUsageGroupSequence_DTO getDTO() {

		verifyFreshState();

		// A fresh DTO is built on each call, so setting values on it later does not change this
		// entity's fields.
		UsageSubscriptionUsageGroupSequence_DTO dto = new UsageSubscriptionUsageGroupSequence_DTO();

		dto.setId(getId());

		dto.setSequence(this.sequence);

		dto.setUsageApprovalRequired(this.usageApprovalRequired);

		dto.setVersion(getVersion());

		return dto;

	}

	

	public String entityName() {

		return "usageSubscriptionUsageGroupSequence";

	}

	

	public UsageGroup fetchIdUsageGroup() {

		return getId().getUsageGroup();

	}

	

	public UsageSubscription fetchIdUsageSubscription() {

		return getId().getUsageSubscription();

	}

	

	public final List<SimpleEntityList<UsageSubscriptionUsageGroupSequence>> getOwningLists() {

		List<SimpleEntityList<UsageSubscriptionUsageGroupSequence>> owners = new ArrayList<>();

		// the owning usage subscription's sequence list, if there is a parent
		UsageSubscription myUsageSubscription = getId().getUsageSubscription();
		if (myUsageSubscription != null)

		{

			owners.add(myUsageSubscription.getUsageGroupSequences());

		}

		return owners;

	}

	

	public DataTransferObject<UsageSubscriptionUsageGroupSequence> setAbstractDTOValues(

			DataTransferObject<UsageSubscriptionUsageGroupSequence> newDto) {

		UsageSubscriptionUsageGroupSequence_DTO dto = (UsageSubscriptionUsageGroupSequence_DTO) newDto;

		// The entity counts as new when it has no id or only a null-valued id. For a new entity no
		// prior snapshot is taken, and the method returns null.
		boolean beingAdded = (getPrivateId() == null || getPrivateId().isNull());

		verifyFreshState();

		UsageSubscriptionUsageGroupSequence_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {

			// The snapshot is taken before any field is overwritten, so the returned DTO holds the
			// previous values. It is skipped when the session has change handling disabled.
			oldDTO = getDTO();

		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionUsageGroupSequence_Id.NULL, dto,
				persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A missing or null-valued proposed id is stored as a plain null, so the entity still
			// counts as being added on the next call.
			Id nullThing = null;

			if (proposedId != null && !proposedId.isNull()) {

				nullThing = proposedId;

			}

			setPrivateId(nullThing);

			this.sequence = dto.getSequence();

			this.usageApprovalRequired = dto.getUsageApprovalRequired();

			touchVersion(dto.getVersion());

		}

		return oldDTO;

	}

}
