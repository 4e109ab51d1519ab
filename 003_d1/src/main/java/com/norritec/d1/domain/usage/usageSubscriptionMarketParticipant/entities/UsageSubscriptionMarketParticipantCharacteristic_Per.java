/*
 * Stores a characteristic entry of a usage subscription market participant as eight string value
 * fields, a composite id and a version. Every getter calls verifyFreshState before returning its
 * field; the setters write the fields directly with no such check. getDTO copies the id, the eight
 * values and the version into a new DTO. setAbstractDTOValues goes the other way: it captures the
 * old DTO for change handling, runs the shared middle step, and copies DTO values in only when the
 * persistence strategy asks for it. The fetchId helpers reach the participant, characteristic type
 * and effective date through the id.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionMarketParticipantCharacteristic_Per extends UsageSubscriptionMarketParticipantCharacteristic_Impl implements UsageSubscriptionMarketParticipantCharacteristic ,FrameworkBusinessEntity<UsageSubscriptionMarketParticipantCharacteristic>{
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	public UsageSubscriptionMarketParticipantCharacteristic_Per(){
		// Freshness info is stored as soon as the instance exists, before any getter runs
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}
	public UsageSubscriptionMarketParticipantCharacteristic_Id getId(){
		// Can return null for an entity with no key yet, which setAbstractDTOValues treats as a
		// new entity.
		return((UsageSubscriptionMarketParticipantCharacteristic_Id)getPrivateId());
	}
	public void setId(UsageSubscriptionMarketParticipantCharacteristic_Id newId){
		setPrivateId(newId);
	}
	public String getCharacteristicValueForeignKey1(){
		verifyFreshState();
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(String value){
		characteristicValueForeignKey1=value;
	}
	public String getCharacteristicValueFK2(){
		verifyFreshState();
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(String value){
		characteristicValueFK2=value;
	}
	public String getCharacteristicValueFK5(){
		verifyFreshState();
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String value){
		characteristicValueFK5=value;
	}
	public String getCharacteristicValue(){
		verifyFreshState();
		return characteristicValue;
	}
	public void setCharacteristicValue(String value){
		characteristicValue=value;
	}
	public String getAdhocCharacteristicValue(){
		verifyFreshState();
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(String value){
		adhocCharacteristicValue=value;
	}
	public String getSearchCharacteristicValue(){
		verifyFreshState();
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String value){
		searchCharacteristicValue=value;
	}
	public String getCharacteristicValueFK3(){
		verifyFreshState();
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(String value){
		characteristicValueFK3=value;
	}
	public String getCharacteristicValueFk4(){
		verifyFreshState();
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(String value){
		characteristicValueFk4=value;
	}
	public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipantCharacteristic> dto){
		setDTOEtc(dto);
	}
	public UsageSubscriptionMarketParticipantCharacteristic_DTO getDTO(){
		verifyFreshState();
		// Fields are read directly rather than through the getters, so the freshness check runs
		// once, at the top.
		UsageSubscriptionMarketParticipantCharacteristic_DTO dto=new UsageSubscriptionMarketParticipantCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setVersion(getVersion());
		return dto;
	}
	public String entityName(){
		return "usageSubscriptionMarketParticipantCharacteristic";
	}
	/**
	 * These helpers dereference getId() with no null check, so the id must be set before they are
	 * called.
	 */
	public UsageSubscriptionMarketParticipant fetchIdUsMp(){
		return getId().getUsMp();
	}
	public CharacteristicType fetchIdCharacteristicType(){
		return getId().getCharacteristicType();
	}
	public Date fetchIdEffectiveDate(){
		return getId().getEffectiveDate();
	}
	/**
	 * Returns a new list on each call: the participant's characteristics list, or an empty list
	 * when the id holds no participant.
	 */
	public final List<SimpleEntityList<UsageSubscriptionMarketParticipantCharacteristic>> getOwningLists(){
		List<SimpleEntityList<UsageSubscriptionMarketParticipantCharacteristic>> owners=new ArrayList<SimpleEntityList<UsageSubscriptionMarketParticipantCharacteristic>>();
		UsageSubscriptionMarketParticipant myUsageSubscriptionMarketParticipant=getId().getUsMp();
		if(myUsageSubscriptionMarketParticipant!=null){
			owners.add(myUsageSubscriptionMarketParticipant.getCharacteristics());
		}
		return owners;
	}
	/**
	 * Returns the DTO as it was before this change, or null when the entity is being added or the
	 * session has change handling disabled.
	 */
	public DataTransferObject<UsageSubscriptionMarketParticipantCharacteristic> setAbstractDTOValues(DataTransferObject<UsageSubscriptionMarketParticipantCharacteristic> newDto){
		UsageSubscriptionMarketParticipantCharacteristic_DTO dto=(UsageSubscriptionMarketParticipantCharacteristic_DTO)newDto;
		Id id=getPrivateId();
		// A new entity is one whose id is null or reports isNull(); either case counts as an add.
		boolean beingAdded=(id==null)||(id.isNull());
		verifyFreshState();
		UsageSubscriptionMarketParticipantCharacteristic_DTO oldDTO=null;
		FrameworkSession frameworkSession=(FrameworkSession)getSession();
		// The old DTO is taken before the middle step and before any field is overwritten, so it
		// reflects the prior state; an entity being added has no prior state to capture.
		if((!beingAdded)&&(!frameworkSession.isChangeHandlingDisabled())){
			oldDTO=getDTO();
		}
		PersistenceStrategy persistenceStrategy=getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded,UsageSubscriptionMarketParticipantCharacteristic_Id.NULL,dto,persistenceStrategy);
		Id proposedId=dto.getId();
		if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){
			// A proposed id whose isNull() is true is stored as plain null, which matches the null
			// test used for beingAdded.
			id=((proposedId!=null)&&(!proposedId.isNull()))?proposedId:null;
			setPrivateId(id);
			characteristicValueForeignKey1=dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2=dto.getCharacteristicValueFK2();
			characteristicValueFK5=dto.getCharacteristicValueFK5();
			characteristicValue=dto.getCharacteristicValue();
			adhocCharacteristicValue=dto.getAdhocCharacteristicValue();
			searchCharacteristicValue=dto.getSearchCharacteristicValue();
			characteristicValueFK3=dto.getCharacteristicValueFK3();
			characteristicValueFk4=dto.getCharacteristicValueFk4();
			// The version comes from the DTO, so a stale DTO carries its older version into the
			// entity.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
	public CharacteristicValue fetchCharacteristicValue(){
		// Only characteristicValue is used to build the key, together with the characteristic type
		// from the id; the FK, adhoc and search fields play no part.
		return((CharacteristicValue)(new CharacteristicValue_Id(fetchIdCharacteristicType(),getCharacteristicValue()).getEntity()));
	}
	public CharacteristicValueInterface toCharacteristicInterface(){
		// Wraps this entity with the shared static properties metadata for the generic
		// characteristic handling.
		return new CharacteristicValueInstance(UsageSubscriptionMarketParticipantCharacteristic.properties,this);
	}
}
