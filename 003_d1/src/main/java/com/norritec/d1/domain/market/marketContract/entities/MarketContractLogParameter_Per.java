/*
 * Persistent implementation of a market contract log parameter. The key lives in the framework's
 * private id, while value and type are plain fields. Their getters call verifyFreshState before
 * reading, but the setters do not. getDTO copies the state out into a DTO. setAbstractDTOValues
 * copies a DTO back in and returns a snapshot of the previous values for change handling.
 * getOwningLists reports the parent log's parameter list as the list that holds this entity.
 */
package com.norritec.d1.domain.market.marketContract.entities;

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

@SuppressWarnings({"unused", "serial"})
public class MarketContractLogParameter_Per extends MarketContractLogParameter_Impl implements MarketContractLogParameter, FrameworkBusinessEntity<MarketContractLogParameter> {
	
	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;
	
	// Records freshness information for this instance as soon as it is built, ahead of any
	// verifyFreshState call made by the getters.
	public MarketContractLogParameter_Per() {
		storePersistentFreshnessInfo(this);
	}	
	
	public MarketContractLogParameter_Id getId() {
		return (MarketContractLogParameter_Id)getPrivateId();
	}

	public void setId(MarketContractLogParameter_Id newId) {
		setPrivateId(newId);
	}
	public String getMessageParameterValue() {
		verifyFreshState();
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return this.messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	@Override
	public void setDTO(final DataTransferObject<MarketContractLogParameter> dto) {		
		this.setDTOEtc( dto );		
	}
	
	// Copies the key object itself along with value, type and version, after the freshness check.
	@SuppressWarnings("deprecation")
	public MarketContractLogParameter_DTO getDTO() {
		verifyFreshState();
		MarketContractLogParameter_DTO dto = new MarketContractLogParameter_DTO();
		dto.setId(this.getId());		
		dto.setMessageParameterValue(this.messageParameterValue);
		dto.setMessageParameterType(this.messageParameterType);
		dto.setVersion(this.getVersion());
			
		return dto;
	}
	
   public String entityName(){
      return "marketContractLogParameter";
   }
	
	
	// Both fetch methods go through the key; the log one may load the parent entity lazily on its
	// first call.
	public MarketContractLog fetchIdMarketContractLog() {
		return getId().getMarketContractLog();
	}

	public BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	// Yields at most one list: the parent log's parameters, or an empty list when the parent
	// cannot be resolved.
	public final List<SimpleEntityList<MarketContractLogParameter>> getOwningLists() {
		List<SimpleEntityList<MarketContractLogParameter>> owners = new ArrayList<SimpleEntityList<MarketContractLogParameter>>();
		// Add in the MarketContractLog if it's not null 	
		MarketContractLog myMarketContractLog = getId().getMarketContractLog();
		if(myMarketContractLog != null)
			owners.add(myMarketContractLog.getParameters());
		return owners;
	}
	
	// An entity with no key or a NULL key counts as being added. The previous state is captured
	// before anything changes. privateSetAbstractDTOValuesMiddle runs with the NULL key before any
	// field is written. If the persistence strategy says not to set internal values, the method
	// returns with key, fields and version untouched.
	public DataTransferObject<MarketContractLogParameter> setAbstractDTOValues(
		DataTransferObject<MarketContractLogParameter> newDto) {
		MarketContractLogParameter_DTO dto = (MarketContractLogParameter_DTO)newDto;
		Id id = this.getPrivateId();
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();

		MarketContractLogParameter_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// For example, an existing entity with change handling enabled gets its old DTO captured;
		// for a new entity, or with change handling disabled, the method returns null.
		boolean getCurrentValues = !beingAdded && !frameworkSession.isChangeHandlingDisabled();
		if (getCurrentValues) oldDTO = this.getDTO();

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded,
			MarketContractLogParameter_Id.NULL, (MarketContractLogParameter_DTO)dto,persistenceStrategy);

		Id proposedId = dto.getId();
		if (!persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			return oldDTO;
		}

		// A NULL proposed key is stored as null, so an entity being added holds no key object.
		id = (proposedId == null || proposedId.isNull()) ? null : proposedId;

		this.setPrivateId(id);
		this.messageParameterValue = dto.getMessageParameterValue();
		this.messageParameterType = dto.getMessageParameterType();
		// The DTO's version is handed to touchVersion instead of being assigned directly.
		this.touchVersion(dto.getVersion());		
	
		return oldDTO;
	}
}
