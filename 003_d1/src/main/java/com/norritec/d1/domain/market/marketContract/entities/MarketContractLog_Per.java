/*
 * Persistent implementation of a market contract log entry. It holds the entry's text and
 * characteristic values, ids that point to a message, a status reason, a characteristic type and a
 * user, and a set of parameter children. Every getter calls verifyFreshState before reading, while
 * setters write fields directly. Referenced entities are loaded lazily from their ids and cached,
 * and each of the three id setters drops its cache. getDTO copies the state out, and
 * setAbstractDTOValues copies a DTO back in and returns a snapshot of the prior state. The id is
 * composite (owning market contract plus a sequence), and it also decides which list owns the
 * entry.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketContractLog_Per extends MarketContractLog_Impl implements MarketContractLog,FrameworkBusinessEntity<MarketContractLog> {

		private String status;
		private String longDescription;
		private String characteristicValueForeignKey1;
		private String characteristicValueFK2;
		private String characteristicValueFK5;
		private String characteristicValue;
		private String adhocCharacteristicValue;
        private LogEntryTypeLookup logEntryType; 
        private String characteristicValueFK3;
        private String characteristicValueFk4;
        private DateTime logDateTime; 
	/**
	 * The user id and the user object are kept in step by setUser and by setAbstractDTOValues;
	 * getDTO exports only this id.
	 */
	private User_Id _id_user;
	private User user;
	private Message_Id messageId;
	/**
	 * Each _opt_ field caches the entity loaded from the matching id field; null means either not
	 * loaded yet or no id set.
	 */
	private Message _opt_message;
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectStatusReason _opt_statusReason;
	private CharacteristicType_Id characteristicTypeId;
	private CharacteristicType _opt_characteristicType;
	// Field(s) to hold children->
	private Set<MarketContractLogParameter> parameters = new HashSet<MarketContractLogParameter>();
	/**
	 * Created on the first getParameters call and reused afterwards; stays null until then.
	 */
	private MarketContractLogParameters parametersList;

	/**
	 * Freshness information is recorded at construction, before any getter can run
	 * verifyFreshState.
	 */
	public MarketContractLog_Per(){
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MarketContractLog_Id getId() {
		// The private id is stored untyped, so it is cast back to the composite log id here.
		return (MarketContractLog_Id)getPrivateId();
	} // getId

	public void setId(MarketContractLog_Id newId) {
		setPrivateId(newId);
	} // setId

	@Override
	public String getStatus() {
		verifyFreshState();
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	@Override
	public String getLongDescription(){
	    verifyFreshState();
	    return this.longDescription;
	}

	public void setLongDescription(String value){
	    this.longDescription = value;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	@Override
	public String getCharacteristicValue(){
	    verifyFreshState();
	    return this.characteristicValue;
	}

	public void setCharacteristicValue(String value){
	    this.characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue(){
	    verifyFreshState();
	    return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value){
	    this.adhocCharacteristicValue = value;
	}

	@Override
	public LogEntryTypeLookup getLogEntryType(){
	    verifyFreshState();
	    return this.logEntryType;
	}

	public void setLogEntryType(LogEntryTypeLookup value){
	    this.logEntryType = value;
	}

	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4(){
	    verifyFreshState();
	    return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value){
	    this.characteristicValueFk4 = value;
	}

	@Override
	public DateTime getLogDateTime(){
	    verifyFreshState();
	    return this.logDateTime;
	}

	public void setLogDateTime(DateTime value){
	    this.logDateTime = value;
	}

	@Override
	public User getUser(){
		 verifyFreshState();
		 return user;
	}

	 public void setUser(User theValue){
		 user = theValue;
		 // Passing null clears both the object and its id, so getDTO then exports a null user id.
		 if(theValue == null){
			_id_user = null;
		 }
		 else{
		    _id_user = theValue.getId();
		 }
	}
	@Override
	public Message_Id getMessageId(){
	    verifyFreshState();
	    return this.messageId;
	}

	public void setMessageId(Message_Id newId){
	    // A non-null id whose isNull() is true is stored as plain null, so callers only need to
	    // test for null; for example, a null-valued id from a DTO becomes null here.
	    if(newId != null && newId.isNull()){
	        this.messageId = null;
	    }
	    else{
	      this.messageId = newId;
	    }
	    // Dropping the cache makes the next fetchMessage load the entity for the new id instead of
	    // returning the one for the old id.
	    _opt_message = null;
	}

	@Override
	public Message fetchMessage() {
		verifyFreshState();
	    // Loads only when nothing is cached and an id is set; with no id this returns null and
	    // makes no lookup.
	    if (_opt_message == null && messageId != null) {
	        _opt_message = (Message) messageId.getEntity();
	    }
	    return _opt_message;
	} // fetchMessage

	@Override
	public BusinessObjectStatusReason_Id getStatusReasonId(){
	    verifyFreshState();
	    return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId){
	    // Same normalization as setMessageId: a null-valued id is kept as null, and the cached
	    // status reason is cleared below.
	    if(newId != null && newId.isNull()){
	        this.statusReasonId = null;
	    }
	    else{
	      this.statusReasonId = newId;
	    }
	    _opt_statusReason = null;
	}

	@Override
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
	    // Lazy load with the same rule as fetchMessage: a cached entity is returned as is, and no
	    // id gives null.
	    if (_opt_statusReason == null && statusReasonId != null) {
	        _opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
	    }
	    return _opt_statusReason;
	} // fetchStatusReason

	@Override
	public CharacteristicType_Id getCharacteristicTypeId(){
	    verifyFreshState();
	    return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id newId){
	    // A null-valued characteristic type id is normalized to null, and the cached type is
	    // cleared so fetchCharacteristicType reloads.
	    if(newId != null && newId.isNull()){
	        this.characteristicTypeId = null;
	    }
	    else{
	      this.characteristicTypeId = newId;
	    }
	    _opt_characteristicType = null;
	}

	@Override
	public CharacteristicType fetchCharacteristicType() {
		verifyFreshState();
	    // fetchCharacteristicValue relies on this method, so a missing type id flows through to it
	    // as a null type.
	    if (_opt_characteristicType == null && characteristicTypeId != null) {
	        _opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
	    }
	    return _opt_characteristicType;
	} // fetchCharacteristicType

	@Override
	public void setDTO(DataTransferObject<MarketContractLog> dto) {
	    setDTOEtc(dto);
	}

	@Override
	public MarketContractLog_DTO getDTO(){
	    verifyFreshState();
	    // Builds a new DTO on each call from the current field values plus the version, so later
	    // changes to the entity do not alter a DTO that was already returned.
	    MarketContractLog_DTO dto = new MarketContractLog_DTO();
	    dto.setId(getId());
	    dto.setStatus(status);
	    dto.setLongDescription(longDescription);
	    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
	    dto.setCharacteristicValueFK2(characteristicValueFK2);
	    dto.setCharacteristicValueFK5(characteristicValueFK5);
	    dto.setCharacteristicValue(characteristicValue);
	    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
	    dto.setLogEntryType(logEntryType);
	    dto.setCharacteristicValueFK3(characteristicValueFK3);
	    dto.setCharacteristicValueFk4(characteristicValueFk4);
	    dto.setLogDateTime(logDateTime);
	    dto.setVersion(this.getVersion());
	    dto.setMessageId(this.getMessageId());
	    dto.setStatusReasonId(this.getStatusReasonId());
	    dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
	    // The user is exported by id only; the cached User object is not placed in the DTO.
	    dto.setUserId(_id_user);
	    return dto;
	}
	/**
	 * Return the name of this entity.
	 */
	public String entityName(){
		return "marketContractLog";
	}

	@Override
	public MarketContractLogParameters getParameters() {
		verifyFreshState();
		// The wrapper is created once around the current raw set; later set swaps are pushed into
		// it by setRawParameters.
		if (this.parametersList == null) {
			this.parametersList = new MarketContractLogParameters_Gen(this, parameters);
		}
		return this.parametersList;
	}

	/**
	 * Returns the live set itself, so changes to it are seen by the wrapper that getParameters
	 * returns.
	 */
	public Set<MarketContractLogParameter> getRawParameters() {
		return parameters;
	}

	public void setRawParameters(Set<MarketContractLogParameter> newSet) {
		parameters = newSet;
		// If a wrapper already exists it is pointed at the new set; otherwise the next
		// getParameters wraps the new set.
		if (this.parametersList != null) {
			((EntityList) parametersList).updateRawList(parameters);
		}
	}
	@Override
	public MarketContract fetchIdMarketContract() {
		// Both halves of the composite id are read straight from getId(): the owning contract here
		// and the sequence below.
		return getId().getMarketContract();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}
	@Override
	public final List<SimpleEntityList<MarketContractLog>> getOwningLists() {
		List<SimpleEntityList<MarketContractLog>> owners = new ArrayList<SimpleEntityList<MarketContractLog>>();
			// The owner comes from the composite id; the result holds that contract's logs list,
			// or is empty when the id names no contract.
			MarketContract myMarketContract = getId().getMarketContract();
			if (myMarketContract != null) {
				owners.add(myMarketContract.getLogs());
			}
		return owners;
	}

	/////////////////////////////////////////////////////////////
	// The following methods were part of DataTransferObjectSetter
	/////////////////////////////////////////////////////////////
	public DataTransferObject<MarketContractLog> setAbstractDTOValues(DataTransferObject<MarketContractLog> newDto)
	{
		MarketContractLog_DTO dto = (MarketContractLog_DTO)newDto;
		Id id = getPrivateId();
		// The entry counts as new when it has no id or a null-valued id; for example, a freshly
		// built entity with no id is being added.
		boolean beingAdded = ((id == null) || id.isNull());

		verifyFreshState();
		MarketContractLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// A snapshot is taken only for an existing entry while change handling is enabled;
		// otherwise oldDTO stays null and null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// keep a DTO of the entity's current state for the change handlers
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// Runs before any field is overwritten, with the NULL log id passed in as the empty-id
		// value.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketContractLog_Id.NULL, dto, persistenceStrategy);

		// pk assignment
	    Id proposedId = dto.getId();
	    // When the persistence strategy says no, no field, id or version is copied and only the
	    // snapshot is returned.
	    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
	      // A missing or null-valued proposed id is stored as null, so the entry stays marked as
	      // new.
	      id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId : null;
	      setPrivateId(id);

		status = dto.getStatus();

	    longDescription = dto.getLongDescription();

		characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();

		characteristicValueFK2 = dto.getCharacteristicValueFK2();

		characteristicValueFK5 = dto.getCharacteristicValueFK5();

		characteristicValue = dto.getCharacteristicValue();

		adhocCharacteristicValue = dto.getAdhocCharacteristicValue();

		logEntryType = dto.getLogEntryType();

		characteristicValueFK3 = dto.getCharacteristicValueFK3();

	    characteristicValueFk4 = dto.getCharacteristicValueFk4();

	    logDateTime = dto.getLogDateTime();

		// Ids are set through their setters so null-valued ids are normalized and the cached
		// entities are cleared.
		setMessageId(dto.getMessageId());

		setStatusReasonId(dto.getStatusReasonId());

		setCharacteristicTypeId(dto.getCharacteristicTypeId());

			_id_user = dto.getUserId();
			// The user id is checked before the user entity is fetched from the DTO.
			validateForeignKeyExists(_id_user);
			// If the user is archived, the object is left null while the user id is still kept, so
			// getUser returns null but getDTO still exports the id.
			try{
				user = dto.fetchUser();
			}
			catch (EntityIsArchivedError error)
			{
				user = null;
			}

		// The DTO's version is passed on after all fields are copied.
		touchVersion(dto.getVersion());

	    }

		return oldDTO;
	} // setAbstractDTOValues

	public CharacteristicValue fetchCharacteristicValue() {
		// Builds a composite characteristic value id from the fetched type and the stored value
		// string, then loads that entity.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(),getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entry with the log's property set for the characteristic change-handling API.
		return new CharacteristicValueInstance(MarketContractLog.properties,this);
	}
}
