/*
 * Persistent form of a market award log parameter, holding the parameter value and type, with its
 * composite key kept through the framework's private id. Getters call verifyFreshState before
 * reading, while setters assign directly. getDTO copies the state out. setAbstractDTOValues takes
 * a DTO back in and returns a snapshot of the previous values when the row already exists.
 * getOwningLists reports the owning log's parameter list.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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

public class MarketAwardLogParameter_Per extends MarketAwardLogParameter_Impl implements MarketAwardLogParameter, FrameworkBusinessEntity<MarketAwardLogParameter> {

	private String					messageParameterValue;
	private MessageParameterTypeLookup	messageParameterType;

	public MarketAwardLogParameter_Per() {
		storePersistentFreshnessInfo(this);
	}

	public MarketAwardLogParameter_Id getId() {
		return (MarketAwardLogParameter_Id) getPrivateId();
	}

	public void setId(MarketAwardLogParameter_Id newId) {
		setPrivateId(newId);
	}

	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}

	public void setDTO(DataTransferObject<MarketAwardLogParameter> dto) {
		setDTOEtc(dto);
	}

	/**
	 * One freshness check, then the DTO is filled from the fields directly rather than through the
	 * checked getters.
	 */
	public MarketAwardLogParameter_DTO getDTO() {
		verifyFreshState();
		MarketAwardLogParameter_DTO dto = new MarketAwardLogParameter_DTO();
		dto.setId(getId());
		dto.setMessageParameterValue(this.messageParameterValue);
		dto.setMessageParameterType(this.messageParameterType);
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "marketAwardLogParameter";
	}

	public MarketAwardLog fetchIdMarketAwardLog() {
		return getId().getMarketAwardLog();
	}

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
	 * The result holds at most one list, the owning log's parameters, and is empty when the key
	 * resolves to no owner.
	 */
	public final List<SimpleEntityList<MarketAwardLogParameter>> getOwningLists() {
		List<SimpleEntityList<MarketAwardLogParameter>> owners = new ArrayList<SimpleEntityList<MarketAwardLogParameter>>();
		MarketAwardLog myMarketAwardLog = getId().getMarketAwardLog();
		if (myMarketAwardLog != null)
			owners.add((myMarketAwardLog.getParameters()));
		return owners;
	}

	public DataTransferObject<MarketAwardLogParameter> setAbstractDTOValues(DataTransferObject<MarketAwardLogParameter> newDto) {
		MarketAwardLogParameter_DTO dto = (MarketAwardLogParameter_DTO) newDto;
		Id id = getPrivateId();
		// A row counts as being added when it has no key yet or its key reports isNull.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();

		MarketAwardLogParameter_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old values are snapshotted only for an existing row and only while change handling
		// is on; otherwise the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = (MarketAwardLogParameter_DTO) getDTO();

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The placeholder NULL key is handed to the shared middle step together with the add flag
		// and the strategy.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketAwardLogParameter_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// Internal fields are overwritten only when the persistence strategy asks for it;
		// otherwise only the middle step above acts on the DTO.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-reporting proposed key is stored as no key at all.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			this.messageParameterValue = dto.getMessageParameterValue();
			this.messageParameterType = dto.getMessageParameterType();
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
