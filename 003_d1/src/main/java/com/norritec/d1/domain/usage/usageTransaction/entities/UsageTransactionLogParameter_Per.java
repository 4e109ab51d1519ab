/*
 * Persistent log parameter entity that holds the message text and parameter type, while the base
 * class keeps the composite id. The getters check freshness before reading, and getDTO copies the
 * current state into a new DTO. setAbstractDTOValues applies a DTO back to the entity and returns
 * the snapshot taken before the change. The parent log, and the parent's parameter list as the
 * owning list, are reached through the id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageTransactionLogParameter_Per extends UsageTransactionLogParameter_Impl
		implements UsageTransactionLogParameter, FrameworkBusinessEntity<UsageTransactionLogParameter> {
	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;

	public UsageTransactionLogParameter_Per() {
		// Freshness information is recorded at construction; the getters and getDTO call
		// verifyFreshState before they read.
		this.storePersistentFreshnessInfo(this);
	}

	@Override
	public UsageTransactionLogParameter_Id getId() {
		return (UsageTransactionLogParameter_Id) this.getPrivateId();
	}

	public void setId(UsageTransactionLogParameter_Id newId) {
		this.setPrivateId(newId);
	}

	@Override
	public String getMessageParameterValue() {
		this.verifyFreshState();
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	@Override
	public MessageParameterTypeLookup getMessageParameterType() {
		this.verifyFreshState();
		return this.messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	@Override
	public void setDTO(DataTransferObject<UsageTransactionLogParameter> dto) {
		this.setDTOEtc(dto);
	}

	@Override
	public UsageTransactionLogParameter_DTO getDTO() {
		this.verifyFreshState();
		UsageTransactionLogParameter_DTO dto = new UsageTransactionLogParameter_DTO();
		dto.setId(this.getId());
		// The DTO setter applies its varchar handling, with the 2000 limit, as the text is copied.
		dto.setMessageParameterValue(this.messageParameterValue);
		dto.setMessageParameterType(this.messageParameterType);
		dto.setVersion(this.getVersion());
		return dto;
	}

	public String entityName() {
		return "usageTransactionLogParameter";
	}

	@Override
	public UsageTransactionLog fetchIdUsageTransactionLog() {
		// The id caches the parent entity after its first lookup, so repeated calls reuse it.
		return this.getId().getUsageTransactionLog();
	}

	@Override
	public BigInteger fetchIdMessageParameterSequence() {
		return this.getId().getMessageParameterSequence();
	}

	public final List<SimpleEntityList<UsageTransactionLogParameter>> getOwningLists() {
		List<SimpleEntityList<UsageTransactionLogParameter>> owners = new ArrayList();
		// Yields one list, the parent's parameter list, when the parent resolves; otherwise the
		// list is empty.
		UsageTransactionLog myUsageTransactionLog = this.getId().getUsageTransactionLog();
		if (myUsageTransactionLog != null) {
			owners.add(myUsageTransactionLog.getUsageTransactionLogParameters());
		}

		return owners;
	}

	public DataTransferObject<UsageTransactionLogParameter> setAbstractDTOValues(
			DataTransferObject<UsageTransactionLogParameter> newDto) {
		UsageTransactionLogParameter_DTO dto = (UsageTransactionLogParameter_DTO) newDto;
		boolean beingAdded = false;
		Id id = this.getPrivateId();
		// A missing or null-valued private key marks the call as an add.
		if (id == null || id.isNull()) {
			beingAdded = true;
		}

		this.verifyFreshState();
		UsageTransactionLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// A snapshot is taken only for updates with change handling enabled. On an add, or when
		// change handling is off, the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionLogParameter_Id.NULL, dto,
				persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields change here only if the persistence strategy allows it; otherwise this method
		// leaves the id, values and version as they were.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed key clears the private id instead of storing a
			// null-object key.
			if (proposedId != null && !proposedId.isNull()) {
				id = proposedId;
			} else {
				id = null;
			}

			this.setPrivateId(id);
			this.messageParameterValue = dto.getMessageParameterValue();
			this.messageParameterType = dto.getMessageParameterType();
			this.touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
