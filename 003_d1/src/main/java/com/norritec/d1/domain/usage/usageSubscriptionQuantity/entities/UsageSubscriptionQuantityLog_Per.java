/*
 * Holds the stored state of one usage subscription quantity log entry. This covers plain text and
 * lookup fields, a log date-time, a user, three referenced ids whose entities are fetched lazily,
 * and a set of parameter children. Every getter except getRawParameters,
 * fetchIdUsageSubscriptionQuantity, fetchIdSequence and getOwningLists first calls
 * verifyFreshState, while setters assign without that check. getDTO copies the fields out to a
 * DTO, and setAbstractDTOValues copies a DTO back in when the persistence strategy allows,
 * returning the pre-change snapshot. The id carries the owning usage subscription quantity and a
 * sequence, which the fetchId methods and getOwningLists read back.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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

/**
 * Usage Subscription Quantity Log
 */
public class UsageSubscriptionQuantityLog_Per extends
		UsageSubscriptionQuantityLog_Impl implements UsageSubscriptionQuantityLog,
		FrameworkBusinessEntity<UsageSubscriptionQuantityLog> {
	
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
	 * Kept in step with user by setUser, and exported by getDTO in place of the user itself.
	 * setAbstractDTOValues can leave this set while user is null, when the user is archived.
	 */
	private User_Id _id_user;
	
	private User user ;
	/**
	 * Normalized by setMessageId: an id whose isNull() is true is stored as null, so callers only
	 * ever see null or a real id.
	 */
	private Message_Id messageId;
	/**
	 * Cached result of fetchMessage(); may be null.
	 */
	private Message _opt_message;
	private BusinessObjectStatusReason_Id statusReasonId;
	/**
	 * Cached result of fetchStatusReason(); may be null.
	 */
	private BusinessObjectStatusReason _opt_statusReason;
	private CharacteristicType_Id characteristicTypeId;
	/**
	 * Cached result of fetchCharacteristicType(); may be null.
	 */
	private CharacteristicType _opt_characteristicType;
	/**
	 * Raw child set, created empty so getParameters always has a set to wrap. parametersList is
	 * its lazily built wrapper.
	 */
	private Set<UsageSubscriptionQuantityLogParameter> parameters;
	private UsageSubscriptionQuantityLogParameters parametersList;
	
	public UsageSubscriptionQuantityLog_Per(){
		
		parameters = new HashSet<UsageSubscriptionQuantityLogParameter>();
		
		
		storePersistentFreshnessInfo(this);
		
		
	}
	public UsageSubscriptionQuantityLog_Id getId(){
		
		// Returns null for an entity not yet given an id; setAbstractDTOValues treats that, or an
		// isNull() id, as an add.
		return (UsageSubscriptionQuantityLog_Id)getPrivateId();
	}
	
	
	public void setId(UsageSubscriptionQuantityLog_Id newId){
		
		setPrivateId(newId);
	}
	
	
	public String getStatus(){
		
		verifyFreshState();
		return status;
	}
	
	
	public void setStatus(String value){
		
		status = value;
	}
	
	
	public String getLongDescription(){
		
		verifyFreshState();
		return longDescription;
	}
	
	
	public void setLongDescription(String value){
		
		longDescription = value;
	}
	
	
	public String getCharacteristicValueForeignKey1(){
		
		verifyFreshState();
		return characteristicValueForeignKey1;
	}
	
	
	public void setCharacteristicValueForeignKey1(String value){
		
		characteristicValueForeignKey1 = value;
	}
	
	
	public String getCharacteristicValueFK2(){
		
		verifyFreshState();
		return characteristicValueFK2;
	}
	
	
	public void setCharacteristicValueFK2(String value){
		
		characteristicValueFK2 = value;
	}
	
	
	public String getCharacteristicValueFK5(){
		
		verifyFreshState();
		return characteristicValueFK5;
	}
	
	
	public void setCharacteristicValueFK5(String value){
		
		characteristicValueFK5 = value;
	}
	
	
	public String getCharacteristicValue(){
		
		verifyFreshState();
		return characteristicValue;
	}
	
	
	public void setCharacteristicValue(String value){
		
		characteristicValue = value;
	}
	
	
	public String getAdhocCharacteristicValue(){
		
		verifyFreshState();
		return adhocCharacteristicValue;
	}
	
	
	public void setAdhocCharacteristicValue(String value){
		
		adhocCharacteristicValue = value;
	}
	
	
	public LogEntryTypeLookup getLogEntryType(){
		
		verifyFreshState();
		return logEntryType;
	}
	
	
	public void setLogEntryType(LogEntryTypeLookup value){
		
		logEntryType = value;
	}
	
	
	public String getCharacteristicValueFK3(){
		
		verifyFreshState();
		return characteristicValueFK3;
	}
	
	
	public void setCharacteristicValueFK3(String value){
		
		characteristicValueFK3 = value;
	}
	
	
	public String getCharacteristicValueFk4(){
		
		verifyFreshState();
		return characteristicValueFk4;
	}
	
	
	public void setCharacteristicValueFk4(String value){
		
		characteristicValueFk4 = value;
	}
	
	
	public DateTime getLogDateTime(){
		
		verifyFreshState();
		return logDateTime;
	}
	
	
	public void setLogDateTime(DateTime value){
		
		logDateTime = value;
	}
	
	

	
	
	public User getUser(){
		
		verifyFreshState();
		return user;
	}
	
	
	/**
	 * A null user also clears _id_user, so getDTO then exports no user id.
	 */
	public void setUser(User theValue){
		
		user = theValue;
		
		if (theValue == null){
			_id_user = null;
		}
		else {
			_id_user = theValue.getId();
		}
	}
	
	public Message_Id getMessageId(){
		
		verifyFreshState();
		return messageId;
	}
	
	
	/**
	 * Example: passing an id whose isNull() is true stores null, and the cached message is dropped
	 * in every case so the next fetchMessage reloads.
	 */
	public void setMessageId(Message_Id newId){
		
		if (newId != null && newId.isNull()){
			messageId = null;
		}
		else {
			messageId = newId;
		}
		_opt_message = null;
	}
	
	
	/**
	 * Loads the message through the id once and caches it. With no id it returns null, and if the
	 * load yields null, the next call tries again because the cache stays empty.
	 */
	public Message fetchMessage(){
		
		verifyFreshState();
		if (_opt_message == null && messageId != null){
			_opt_message = (Message)messageId.getEntity();
		}
		return _opt_message;
	}
	
	public BusinessObjectStatusReason_Id getStatusReasonId(){
		
		verifyFreshState();
		return statusReasonId;
	}
	
	
	/**
	 * Same normalization and cache reset as setMessageId, for the status reason.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id newId){
		
		if (newId != null && newId.isNull()){
			statusReasonId = null;
		}
		else {
			statusReasonId = newId;
		}
		_opt_statusReason = null;
	}
	
	
	/**
	 * Lazy load and cache as in fetchMessage; returns null when no status reason id is set.
	 */
	public BusinessObjectStatusReason fetchStatusReason(){
		
		verifyFreshState();
		if (_opt_statusReason == null && statusReasonId != null){
			_opt_statusReason = (BusinessObjectStatusReason)statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}
	
	public CharacteristicType_Id getCharacteristicTypeId(){
		
		verifyFreshState();
		return characteristicTypeId;
	}
	
	
	/**
	 * Same normalization and cache reset as setMessageId, for the characteristic type.
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id newId){
		
		if (newId != null && newId.isNull()){
			characteristicTypeId = null;
		}
		else {
			characteristicTypeId = newId;
		}
		_opt_characteristicType = null;
	}
	
	
	/**
	 * Lazy load and cache as in fetchMessage; fetchCharacteristicValue depends on this result.
	 */
	public CharacteristicType fetchCharacteristicType(){
		
		verifyFreshState();
		if (_opt_characteristicType == null && characteristicTypeId != null){
			_opt_characteristicType = (CharacteristicType)characteristicTypeId.getEntity();
		}
		return _opt_characteristicType;
	}
	
	
	public void setDTO(DataTransferObject<UsageSubscriptionQuantityLog> dto){
		
		setDTOEtc(dto);
	}
	
	
	/**
	 * Reads fields directly after one freshness check. The DTO carries the current version and the
	 * user only by id.
	 */
	public UsageSubscriptionQuantityLog_DTO getDTO(){
		
		verifyFreshState();
		UsageSubscriptionQuantityLog_DTO result = new UsageSubscriptionQuantityLog_DTO();
		
		
		result.setId(getId());
		result.setStatus(status);
		
		result.setLongDescription(longDescription);
		result.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		result.setCharacteristicValueFK2(characteristicValueFK2);
		result.setCharacteristicValueFK5(characteristicValueFK5);
		result.setCharacteristicValue(characteristicValue);
		result.setAdhocCharacteristicValue(adhocCharacteristicValue);
		result.setLogEntryType(logEntryType);
		result.setCharacteristicValueFK3(characteristicValueFK3);
		result.setCharacteristicValueFk4(characteristicValueFk4);
		result.setLogDateTime(logDateTime);
		result.setVersion(getVersion());
		result.setMessageId(getMessageId());
		result.setStatusReasonId(getStatusReasonId());
		result.setCharacteristicTypeId(getCharacteristicTypeId());
		result.setUserId(_id_user);
		return result;
	}
	
	
	
	
	public String entityName(){
		
		return "usageSubscriptionQuantityLog";
	}
	
	/**
	 * Builds the wrapper once over the current raw set. A later setRawParameters hands the new set
	 * to it through updateRawList, so the same wrapper stays valid.
	 */
	public UsageSubscriptionQuantityLogParameters getParameters(){
		
		verifyFreshState();
		if (parametersList == null){
			parametersList = new UsageSubscriptionQuantityLogParameters_Gen(this, parameters);
		}
		return parametersList;
	}
	
	
	/**
	 * Unlike getParameters, this does not call verifyFreshState.
	 */
	public Set<UsageSubscriptionQuantityLogParameter> getRawParameters(){
		
		return parameters;
	}
	
	
	/**
	 * Without the updateRawList call, an already built wrapper would keep working on the old set.
	 */
	public void setRawParameters(Set<UsageSubscriptionQuantityLogParameter> newSet){
		
		parameters = newSet;
		if (parametersList != null){
			((EntityList)parametersList).updateRawList(parameters);
		}
	}
	
	
	/**
	 * Reads the owner part of this entity's id.
	 */
	public UsageSubscriptionQuantity fetchIdUsageSubscriptionQuantity(){
		
		return ((UsageSubscriptionQuantityLog_Id)getId()).getUsageSubscriptionQuantity();
	}
	
	
	/**
	 * Reads the sequence part of this entity's id.
	 */
	public BigInteger fetchIdSequence(){
		
		return ((UsageSubscriptionQuantityLog_Id)getId()).getSequence();
	}
	
	/**
	 * Gives the owner's logs list as the single owning list, or an empty list when the id yields
	 * no owner.
	 */
	public final List<SimpleEntityList<UsageSubscriptionQuantityLog>> getOwningLists() {
		final List<SimpleEntityList<UsageSubscriptionQuantityLog>> owners =
			new ArrayList<SimpleEntityList<UsageSubscriptionQuantityLog>>();
		UsageSubscriptionQuantity myUsageSubscriptionQuantity = this.getId().getUsageSubscriptionQuantity();
		if (myUsageSubscriptionQuantity != null) {
			owners.add(myUsageSubscriptionQuantity.getLogs());
		}
		return owners;
	}
	
	/**
	 * Captures the old DTO before anything is changed, and only for an existing entity with change
	 * handling on. It returns null when adding or when change handling is disabled. Fields are
	 * copied only if the persistence strategy asks for it.
	 */
	public DataTransferObject<UsageSubscriptionQuantityLog> setAbstractDTOValues(DataTransferObject<UsageSubscriptionQuantityLog> newDto){
		
		UsageSubscriptionQuantityLog_DTO dto = (UsageSubscriptionQuantityLog_DTO)newDto;
		Id id = getPrivateId();
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		UsageSubscriptionQuantityLog_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		
		// The snapshot has to be taken here, before the middle step and before the field copies
		// below overwrite the current values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()){
			oldDTO = getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionQuantityLog_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()){
			
			
			// take the id from the DTO; a null id is stored as none
			id =  proposedId != null && !proposedId.isNull() ? proposedId :null;
			setPrivateId(id);	
			
		
			
		
			setStatus(dto.getStatus());
			setLongDescription(dto.getLongDescription());
			setCharacteristicValueForeignKey1(dto.getCharacteristicValueForeignKey1());
			setCharacteristicValueFK2(dto.getCharacteristicValueFK2());
			setCharacteristicValueFK5(dto.getCharacteristicValueFK5());
			setCharacteristicValue(dto.getCharacteristicValue());
			setAdhocCharacteristicValue(dto.getAdhocCharacteristicValue());
			setLogEntryType(dto.getLogEntryType());
			setCharacteristicValueFK3(dto.getCharacteristicValueFK3());
			setCharacteristicValueFk4(dto.getCharacteristicValueFk4());
			setLogDateTime(dto.getLogDateTime());
			// The id setters are used here rather than direct assignment, so empty ids become null
			// and the cached entities are cleared.
			setMessageId(dto.getMessageId());
			setStatusReasonId(dto.getStatusReasonId());
			setCharacteristicTypeId(dto.getCharacteristicTypeId());
			// The user id is assigned directly and must pass validateForeignKeyExists before the
			// user entity is fetched.
			_id_user = dto.getUserId();
			validateForeignKeyExists((EntityId)_id_user);
			try {
				// If the user is archived, the entity keeps its user id but has no user object,
				// and getUser returns null.
				user = dto.fetchUser();
				
			} catch (EntityIsArchivedError orig) {
				user  = null;
				
			}
			// Applies the DTO's version last, after all fields have been copied.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
	
	
	/**
	 * Builds a value id from the fetched characteristic type and the characteristicValue string.
	 * Both come through getters, so the freshness check applies.
	 */
	public CharacteristicValue fetchCharacteristicValue(){
		
		return 
			(CharacteristicValue)new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
	}
	
	
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Exposes this log's characteristic fields through the shared characteristic-value
		// interface, using the log property metadata.
		return new CharacteristicValueInstance(UsageSubscriptionQuantityLog.properties, this);
	}
	


}
