/*
 * Persistent entity for a date-based characteristic of a market award, holding eight string values
 * keyed by a MarketAwardDateBasedCharacteristic_Id. Each getter calls verifyFreshState before it
 * returns a field, while the setters assign without that call. Values leave the entity through
 * getDTO, which snapshots every field together with the id and version. They come back in through
 * setAbstractDTOValues, which copies a DTO's fields when the persistence strategy allows it. The
 * key's parts are reached through the fetchId methods, and getOwningLists also goes through the
 * key to find the award's characteristic list.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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

public class MarketAwardDateBasedCharacteristic_Per extends MarketAwardDateBasedCharacteristic_Impl implements MarketAwardDateBasedCharacteristic, FrameworkBusinessEntity<MarketAwardDateBasedCharacteristic> {

  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;

  public MarketAwardDateBasedCharacteristic_Per() {

	 // This is the only constructor, so freshness information is recorded for each instance before
	 // any getter can reach verifyFreshState.
	 storePersistentFreshnessInfo(this);

  }

  /**
   * Returns the base class's private id cast to this entity's key type; setId is the typed way to
   * store it.
   */
  public MarketAwardDateBasedCharacteristic_Id getId() {
	 return (MarketAwardDateBasedCharacteristic_Id) getPrivateId();
  }

  public void setId(MarketAwardDateBasedCharacteristic_Id newId) {
	 setPrivateId(newId);
  }

  @Override
  public String getCharacteristicValueForeignKey1() {

	// Every read checks first, but the matching setter below skips the check and writes the field
	// directly.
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
  public String getCharacteristicValue() {

	verifyFreshState();

	return this.characteristicValue;
  }
  public void setCharacteristicValue(String value) {
	this.characteristicValue = value;
  }

  @Override
  public String getAdhocCharacteristicValue() {

	verifyFreshState();

	return this.adhocCharacteristicValue;
  }
  public void setAdhocCharacteristicValue(String value) {
	this.adhocCharacteristicValue = value;
  }

  @Override
  public String getSearchCharacteristicValue() {

	verifyFreshState();

	return this.searchCharacteristicValue;
  }
  public void setSearchCharacteristicValue(String value) {
	this.searchCharacteristicValue = value;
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
  public String getCharacteristicValueFk4() {

	verifyFreshState();

	return this.characteristicValueFk4;
  }
  public void setCharacteristicValueFk4(String value) {
	this.characteristicValueFk4 = value;
  }

  public void setDTO(DataTransferObject<MarketAwardDateBasedCharacteristic> dto) {
	 setDTOEtc(dto);
  }

  public MarketAwardDateBasedCharacteristic_DTO getDTO() {

	 // The check runs once here; the fields below are read directly, not through their getters, so
	 // it is not repeated for each field.
	 verifyFreshState();

	 MarketAwardDateBasedCharacteristic_DTO dto = new MarketAwardDateBasedCharacteristic_DTO();

	 dto.setId(getId());
	 dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
	 dto.setCharacteristicValueFK2(characteristicValueFK2);
	 dto.setCharacteristicValueFK5(characteristicValueFK5);
	 dto.setCharacteristicValue(characteristicValue);
	 dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
	 dto.setSearchCharacteristicValue(searchCharacteristicValue);
	 dto.setCharacteristicValueFK3(characteristicValueFK3);
	 dto.setCharacteristicValueFk4(characteristicValueFk4);
	 // The version travels with the DTO, so an edited copy can be written back through
	 // touchVersion in setAbstractDTOValues.
	 dto.setVersion(getVersion());

	 return dto;

  }

  public String entityName () {
	return "marketAwardDateBasedCharacteristic";
  }

  @Override
  public MarketAward fetchIdMarketAward() {
	// Resolves through the key, which returns its cached award or, on the first call, loads it
	// from the award id.
	return getId().getMarketAward();
  }

  @Override
  public CharacteristicType fetchIdCharacteristicType() {
	return getId().getCharacteristicType();
  }

  @Override
  public Date fetchIdEffectiveDate() {
	return getId().getEffectiveDate();
  }

  public final List<SimpleEntityList<MarketAwardDateBasedCharacteristic>> getOwningLists(){

	 List<SimpleEntityList<MarketAwardDateBasedCharacteristic>> owners = new ArrayList<SimpleEntityList<MarketAwardDateBasedCharacteristic>>();
	 // The result is an empty list when the key yields no award, and otherwise holds exactly one
	 // owner, that award's date-based characteristic list.
	 MarketAward myMarketAward = this.getId().getMarketAward();
	 if (myMarketAward != null) {
		owners.add(myMarketAward.getDateBasedCharacteristics());
	 }

	 return owners;
  }

  public DataTransferObject<MarketAwardDateBasedCharacteristic> setAbstractDTOValues(DataTransferObject<MarketAwardDateBasedCharacteristic> newDto) {

	 MarketAwardDateBasedCharacteristic_DTO dto = (MarketAwardDateBasedCharacteristic_DTO)newDto;

	 // Check whether the entity is being added
	 Id id = getPrivateId();
	 // An entity with no id, or with an id that reports isNull, is treated as being added.
	 boolean beingAdded = id == null || id.isNull();

	 verifyFreshState();

	 MarketAwardDateBasedCharacteristic_DTO oldDTO = null;
	 FrameworkSession frameworkSession = (FrameworkSession)getSession();
	 // The old values are captured only for an existing entity with change handling on, and before
	 // any field is overwritten below; in every other case null is returned.
	 if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
		oldDTO = getDTO();
	 }

	 PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

	 // Runs before the id and the fields are replaced, with the NULL key passed as this entity
	 // type's empty id.
	 privateSetAbstractDTOValuesMiddle(beingAdded,MarketAwardDateBasedCharacteristic_Id.NULL,dto,persistenceStrategy);
	 
	 Id proposedId = dto.getId();

	 // When the strategy declines, the id and fields keep their current values and only the old
	 // DTO, if one was taken, is returned.
	 if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
		
		// A null or isNull proposed id is stored as null, so a later call treats the entity as
		// being added again.
		id = proposedId == null || proposedId.isNull() ? null : proposedId;
		setPrivateId(id);

		this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
		this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
		this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
		this.characteristicValue = dto.getCharacteristicValue();
		this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
		this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
		this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
		this.characteristicValueFk4 = dto.getCharacteristicValueFk4();

		touchVersion(dto.getVersion());
	 }

	 return oldDTO;
  }


	public CharacteristicValue fetchCharacteristicValue() {
		 // Builds a lookup key from the characteristic type in this entity's key and the stored
		 // value string, then resolves that key to the value entity; the getter call runs
		 // verifyFreshState first.
		 return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
	}
	
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity, together with the interface's shared property descriptions, in a
		// generic characteristic value instance.
		return new CharacteristicValueInstance(MarketAwardDateBasedCharacteristic.properties, this);
	}	
}
