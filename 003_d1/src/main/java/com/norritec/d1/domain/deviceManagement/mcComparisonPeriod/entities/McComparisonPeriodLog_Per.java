/*
 * Persistent log entry of a comparison period. It holds plain text and lookup fields, a log
 * timestamp, and references to a user, a characteristic type and an optional message. Most getters
 * call verifyFreshState first, while setters only assign. The composite id carries the owning
 * comparison period and a sequence, and getOwningLists uses it to report the period's log list as
 * owner. setAbstractDTOValues copies a DTO into the fields, and for an existing entity with change
 * handling on it returns a DTO of the values held before the copy.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class McComparisonPeriodLog_Per extends McComparisonPeriodLog_Impl implements McComparisonPeriodLog, FrameworkBusinessEntity<McComparisonPeriodLog> {

	private String status;
	private String description;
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
	 * Each reference keeps its id next to the loaded object, so getDTO can report the id even when
	 * the object is null, for example after an archived user was read.
	 */
	private User_Id _id_user;
	
	private User user;
	
	private CharacteristicType_Id _id_characteristicType;
	
	private CharacteristicType characteristicType;
	
	private Message_Id messageId;
	
	/**
	 * Cache for the message loaded from messageId; null means not yet loaded or no message.
	 */
	private Message _opt_message;

	// Default constructor
	public McComparisonPeriodLog_Per() {

        // Registers freshness data when the entity is built, before any getter can call
        // verifyFreshState.
        storePersistentFreshnessInfo(this);

	}
	
	public McComparisonPeriodLog_Id getId(){
		// The private id is stored as a plain Id and cast back to the composite type holding the
		// comparison period and the sequence.
		return (McComparisonPeriodLog_Id) getPrivateId();
	}
	
	public void setId( McComparisonPeriodLog_Id newId ){
		setPrivateId(newId);
	}

	public String getStatus(){
		verifyFreshState();
		return status;
	}

	/**
	 * Set the status field
	 */
	public void setStatus( String value ){
		this.status = value;
	}

	public String getDescription(){
		verifyFreshState();
		return description;
	}

	/**
	 * Set the description field
	 */
	public void setDescription( String value ){
		this.description = value;
	}

	public String getCharacteristicValueForeignKey1(){
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	/**
	 * Set the characteristicValueForeignKey1 field
	 */
	public void setCharacteristicValueForeignKey1( String value ){
		this.characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2(){
		verifyFreshState();
		return characteristicValueFK2;
	}

	/**
	 * Set the characteristicValueFK2 field
	 */
	public void setCharacteristicValueFK2( String value ){
		this.characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK5(){
		verifyFreshState();
		return characteristicValueFK5;
	}

	/**
	 * Set the characteristicValueFK5 field
	 */
	public void setCharacteristicValueFK5( String value ){
		this.characteristicValueFK5 = value;
	}

	public String getCharacteristicValue(){
		verifyFreshState();
		return characteristicValue;
	}

	/**
	 * Set the characteristicValue field
	 */
	public void setCharacteristicValue( String value ){
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue(){
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	/**
	 * Set the adhocCharacteristicValue field
	 */
	public void setAdhocCharacteristicValue( String value ){
		this.adhocCharacteristicValue = value;
	}

	public LogEntryTypeLookup getLogEntryType(){
		verifyFreshState();
		return logEntryType;
	}

	/**
	 * Set the logEntryType field
	 */
	public void setLogEntryType( LogEntryTypeLookup value ){
		this.logEntryType = value;
	}

	public String getCharacteristicValueFK3(){
		verifyFreshState();
		return characteristicValueFK3;
	}

	/**
	 * Set the characteristicValueFK3 field
	 */
	public void setCharacteristicValueFK3( String value ){
		this.characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4(){
		verifyFreshState();
		return characteristicValueFk4;
	}

	/**
	 * Set the characteristicValueFk4 field
	 */
	public void setCharacteristicValueFk4( String value ){
		this.characteristicValueFk4 = value;
	}

	public DateTime getLogDateTime(){
		verifyFreshState();
		return logDateTime;
	}

	/**
	 * Set the logDateTime field
	 */
	public void setLogDateTime( DateTime value ){
		this.logDateTime = value;
	}

	/**
	 * Description: Foreign Key
	 */
	public User getUser(){
		verifyFreshState();
		return user;
	}

	// Set the user field
	public void setUser( User theValue ){
		 user = theValue;
		// Keeps object and id in step: a null user clears the id, otherwise the id is read from
		// the user.
		if(theValue == null) {
			_id_user = null;
		}
		else {
		 	_id_user = theValue.getId();
		}
	}
	
	/**
	 * Description: Foreign Key
	 */
	public CharacteristicType getCharacteristicType(){
		verifyFreshState();
		return characteristicType;
	}

	// Set the characteristicType field
	public void setCharacteristicType( CharacteristicType theValue ){
		 characteristicType = theValue;
		// Same pairing as setUser: a null type clears the id, otherwise the id comes from the
		// type.
		if(theValue == null) {
			_id_characteristicType = null;
		}
		else {
		 	_id_characteristicType = theValue.getId();
		}
	}
	
	/**
	 * Description: Optional Foreign Key
	 */
	public Message_Id getMessageId(){
		verifyFreshState();
		return messageId;
	}

	/**
	 * Set the messageId field
	 */
	public void setMessageId( Message_Id newId ){
		// An id object whose isNull() is true is stored as Java null, so getMessageId and getDTO
		// return null for both kinds of empty id.
		if(newId != null && newId.isNull()) {
		    this.messageId = null;
		}
		else {
		    this.messageId = newId;
		}
		// Clearing the cache makes the next fetchMessage load the message for the new id instead
		// of returning the previous one.
		_opt_message = null;
	}
	
	/**
	 * Gets the Optional Foreign Key
	 */
	public Message fetchMessage(){
		verifyFreshState();
		// The message is loaded only on the first call after the id changes and then reused; with
		// no id the result is null.
		if (_opt_message == null && messageId != null){
			_opt_message = (Message) messageId.getEntity();
		}
		return _opt_message;
	}


	public void setDTO( DataTransferObject<McComparisonPeriodLog> dto){
		setDTOEtc(dto);
	}
	
/**
 * Returns a DTO that is a copy of this entity.
 * Note that a new DTO is created on each request.
 */
	public McComparisonPeriodLog_DTO getDTO(){
		verifyFreshState();
		// A new DTO is built on each call, so changes to it do not reach this entity.
		McComparisonPeriodLog_DTO dto = new McComparisonPeriodLog_DTO();
		
		dto.setId( getId() );
		dto.setStatus( status );
		dto.setDescription( description );
		dto.setCharacteristicValueForeignKey1( characteristicValueForeignKey1 );
		dto.setCharacteristicValueFK2( characteristicValueFK2 );
		dto.setCharacteristicValueFK5( characteristicValueFK5 );
		dto.setCharacteristicValue( characteristicValue );
		dto.setAdhocCharacteristicValue( adhocCharacteristicValue );
		dto.setLogEntryType( logEntryType );
		dto.setCharacteristicValueFK3( characteristicValueFK3 );
		dto.setCharacteristicValueFk4( characteristicValueFk4 );
		dto.setLogDateTime( logDateTime );
		dto.setVersion( getVersion() );

		// References are copied as ids only, not as loaded entities, so building the DTO loads
		// nothing.
		dto.setMessageId(getMessageId());
		dto.setUserId( _id_user );
		dto.setCharacteristicTypeId( _id_characteristicType );
		return dto;
	}  // getDTO

/**
 * Returns the entity name of this object.
 */
	public String entityName() { return "mcComparisonPeriodLog"; }

	@Override
	public McComparisonPeriod fetchIdComparisonPeriod() {
		// Reads the period part of the composite id; no lookup is done.
		return getId().getComparisonPeriod();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@Override
	public final List<SimpleEntityList<McComparisonPeriodLog>> getOwningLists(){
	    List<SimpleEntityList<McComparisonPeriodLog>> owners = new ArrayList<SimpleEntityList<McComparisonPeriodLog>>();
	    
		// An entry with no period in its id reports an empty owner list.
		McComparisonPeriod myMcComparisonPeriod = ((McComparisonPeriodLog_Id)getPrivateId()).getComparisonPeriod();
		if (myMcComparisonPeriod != null ){
			owners.add(myMcComparisonPeriod.getLogs());
			}

	    return owners;			

	}

	public DataTransferObject<McComparisonPeriodLog> setAbstractDTOValues(
			DataTransferObject<McComparisonPeriodLog> newDto) {
	
		McComparisonPeriodLog_DTO dto = (McComparisonPeriodLog_DTO) newDto;
	
		Id id = getPrivateId();
		// An entry counts as new when it has no id or an id whose isNull() is true.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		McComparisonPeriodLog_DTO oldDTO = null;
		
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
    	// The old snapshot must be taken before the copy below overwrites the fields; it stays
    	// null for new entries and when change handling is off.
    	if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// Do not load DTO if creating the entity or just turning off
    		// all change handling
			oldDTO = getDTO();
    	}
	
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		
		privateSetAbstractDTOValuesMiddle(beingAdded, McComparisonPeriodLog_Id.NULL, dto, persistenceStrategy );
		
		Id proposedId = (Id) dto.getId();
		// Fields are overwritten only when the persistence strategy asks for it; otherwise they
		// keep their values and only the old snapshot comes back.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()){
			// A proposed id whose isNull() is true becomes null, so the entity is left without an
			// id rather than holding an empty one.
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
	        setPrivateId(id);
	
			status = dto.getStatus();
			description = dto.getDescription();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			logEntryType = (LogEntryTypeLookup) dto.getLogEntryType();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			logDateTime = dto.getLogDateTime();
			// Goes through setMessageId so empty ids become null and the cached message is
			// dropped.
			setMessageId(dto.getMessageId());
		
			_id_user = dto.getUserId();
			
			// The user id is checked against existing entities before the user object is read from
			// the DTO.
			validateForeignKeyExists((EntityId) _id_user);
		
			// An archived user does not stop the copy: the object becomes null while _id_user
			// keeps the id.
			try{
				user= (User) dto.fetchUser();
			}
			catch( EntityIsArchivedError error){
				user= null;
			}
		
			_id_characteristicType = dto.getCharacteristicTypeId();
			
			// Same check and archived fallback as for the user, now for the characteristic type.
			validateForeignKeyExists((EntityId) _id_characteristicType);
		
			try{
				characteristicType= (CharacteristicType) dto.fetchCharacteristicType();
			}
			catch( EntityIsArchivedError error){
				characteristicType= null;
			}
		
			// The DTO's version is applied last, after every field has been copied.
			touchVersion(dto.getVersion());
		}
	
		return oldDTO;
	
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Finds the characteristic value from the characteristic type and the stored value text;
		// both come through getters, so verifyFreshState runs first.
		return (CharacteristicValue) new CharacteristicValue_Id(getCharacteristicType(), getCharacteristicValue())
				.getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entry with the McComparisonPeriodLog property set, so it can be handled
		// through CharacteristicValueInterface.
		return new CharacteristicValueInstance(McComparisonPeriodLog.properties, this);
	}

}  // McComparisonPeriodLog_Per
