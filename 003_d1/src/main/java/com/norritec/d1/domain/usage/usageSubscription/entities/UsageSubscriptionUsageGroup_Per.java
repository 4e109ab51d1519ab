/*
 * Persistent form of a usage subscription usage group. Its key pairs a usage subscription with an
 * effective date-time, and the entity carries an expiration date-time and a link to a usage group.
 * The getters call verifyFreshState before they read. getDTO takes a snapshot of the current
 * values. setAbstractDTOValues copies a DTO's values in and returns the earlier snapshot when an
 * existing row changes. getOwningLists ties the row to its subscription's usage group list.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionUsageGroup_Per extends UsageSubscriptionUsageGroup_Impl implements
		UsageSubscriptionUsageGroup, FrameworkBusinessEntity<UsageSubscriptionUsageGroup> {
	
	public UsageSubscriptionUsageGroup_Per() {
		super();
		// Stores freshness info at construction, before any getter calls verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

    @Override
	public UsageSubscriptionUsageGroup_Id getId() {
		return (UsageSubscriptionUsageGroup_Id) getPrivateId();
	}

	public void setId(UsageSubscriptionUsageGroup_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public DateTime getExpirationDateTime() {
		verifyFreshState();
		return expirationDateTime;
	}

	public void setExpirationDateTime(DateTime value) {
		expirationDateTime = value;
	}

	@Override
	public UsageGroup getUsageGroup() {
		verifyFreshState();
		return usageGroup;
	}

	/**
	 * Sets the object and its cached id together, and null clears both. getDTO reports only the
	 * cached id.
	 */
	public void setUsageGroup(UsageGroup theValue) {
		usageGroup = theValue;
		if (theValue == null) {
			_id_usageGroup = null;
		}
		else {
			_id_usageGroup = theValue.getId();
		}
	}

	public void setDTO(DataTransferObject<UsageSubscriptionUsageGroup> dto) {
		setDTOEtc(dto);
	}

	public UsageSubscriptionUsageGroup_DTO getDTO() {
		verifyFreshState();
		UsageSubscriptionUsageGroup_DTO dto = new UsageSubscriptionUsageGroup_DTO();
		dto.setId(this.getId());
		dto.setExpirationDateTime(expirationDateTime);
		dto.setVersion(getVersion());
		dto.setUsageGroupId(_id_usageGroup);
		return dto;
	}

	public String entityName() {
		return "usageSubscriptionUsageGroup";
	}

	@Override
	public UsageSubscription fetchIdUsageSubscription() {
		return this.getId().getUsageSubscription();
	}

	@Override
	public DateTime fetchIdEffectiveDateTime() {
		return this.getId().getEffectiveDateTime();
	}

	private DateTime expirationDateTime;
	private UsageGroup_Id _id_usageGroup;
	private UsageGroup usageGroup;

	@SuppressWarnings("unchecked")
	@Override
	public final List<SimpleEntityList<UsageSubscriptionUsageGroup>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionUsageGroup>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionUsageGroup>>();
		// The result holds at most one list: the owning subscription's usage groups. It is empty
		// when the key has no subscription.
		UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();
		if (myUsageSubscription != null) {
			owners.add((SimpleEntityList<UsageSubscriptionUsageGroup>) myUsageSubscription.getUsageGroups());
		}
		return owners;
	}

	public DataTransferObject<UsageSubscriptionUsageGroup> setAbstractDTOValues(DataTransferObject<UsageSubscriptionUsageGroup> newDto) {
		UsageSubscriptionUsageGroup_DTO dto = (UsageSubscriptionUsageGroup_DTO)newDto;
		Id id = getPrivateId();

		// A null id, or one that reports isNull, marks a new entity. No old snapshot is taken for
		// it.
		boolean beingAdded = id == null || id.isNull();

		this.verifyFreshState();

		UsageSubscriptionUsageGroup_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

		// The old values are captured before any field changes, so the returned DTO shows the
		// state before this update. It stays null for new entities or when the session has change
		// handling disabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionUsageGroup_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are copied only when the persistence strategy asks for it. Otherwise no field of
		// this entity changes here.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is null or reports isNull is stored as plain null. For example, a
			// DTO built without a key leaves the entity with no private id.
			if (proposedId == null || proposedId.isNull()) {
				id = null;
			}
			else {
				id = proposedId;
			}
			this.setPrivateId(id);
			expirationDateTime = dto.getExpirationDateTime();

			_id_usageGroup = dto.getUsageGroupId();
			// The foreign key is checked before the usage group object is fetched.
			validateForeignKeyExists(_id_usageGroup);

			// An archived usage group leaves the object link null, while the id from the DTO stays
			// set.
			try {
				usageGroup = dto.fetchUsageGroup();
			}
			catch (EntityIsArchivedError e) {
				usageGroup = null;
			}

			// The DTO's version is applied last, after all values are in place.
			this.touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

}
