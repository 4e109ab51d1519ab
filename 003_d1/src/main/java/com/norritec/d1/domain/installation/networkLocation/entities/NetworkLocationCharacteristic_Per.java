package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class NetworkLocationCharacteristic_Per extends NetworkLocationCharacteristic_Impl implements NetworkLocationCharacteristic, FrameworkBusinessEntity<NetworkLocationCharacteristic> {

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * Default constructor
   */
  public NetworkLocationCharacteristic_Per() {

    storePersistentFreshnessInfo(this);
  }

	/**
   * <p>Returns the id of this instance as an object.</p>
   * @return Id
   */
  public NetworkLocationCharacteristic_Id getId() {
		return (NetworkLocationCharacteristic_Id) getPrivateId();
  }
  
  public void setId(NetworkLocationCharacteristic_Id newId) {
  	setPrivateId(newId);
  }

	/**
   * CharacteristicValue property is implemented by all subtypes
   *
   * @generated
   */
  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }

  /**
   * CharacteristicValue property is implemented by all subtypes
   *
   * @generated
   */
  public void setCharacteristicValue(
                                                                      String value) 
  {
    this.characteristicValue = value;
  }

	/**
   * AdhocCharacteristicValue property is implemented by all subtypes
   *
   * @generated
   */
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }

  /**
   * AdhocCharacteristicValue property is implemented by all subtypes
   *
   * @generated
   */
  public void setAdhocCharacteristicValue(
                                                                      String value) 
  {
    this.adhocCharacteristicValue = value;
  }

	/**
   * CharacteristicValueForeignKey1 property is implemented by all subtypes
   *
   * @generated
   */
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return this.characteristicValueForeignKey1;
  }

  /**
   * CharacteristicValueForeignKey1 property is implemented by all subtypes
   *
   * @generated
   */
  public void setCharacteristicValueForeignKey1(
                                                                      String value) 
  {
    this.characteristicValueForeignKey1 = value;
  }

	/**
   * CharacteristicValueFK2 property is implemented by all subtypes
   *
   * @generated
   */
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return this.characteristicValueFK2;
  }

  /**
   * CharacteristicValueFK2 property is implemented by all subtypes
   *
   * @generated
   */
  public void setCharacteristicValueFK2(
                                                                      String value) 
  {
    this.characteristicValueFK2 = value;
  }

	/**
   * CharacteristicValueFK3 property is implemented by all subtypes
   *
   * @generated
   */
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return this.characteristicValueFK3;
  }

  /**
   * CharacteristicValueFK3 property is implemented by all subtypes
   *
   * @generated
   */
  public void setCharacteristicValueFK3(
                                                                      String value) 
  {
    this.characteristicValueFK3 = value;
  }

	/**
   * CharacteristicValueFk4 property is implemented by all subtypes
   *
   * @generated
   */
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return this.characteristicValueFk4;
  }

  /**
   * CharacteristicValueFk4 property is implemented by all subtypes
   *
   * @generated
   */
  public void setCharacteristicValueFk4(
                                                                      String value) 
  {
    this.characteristicValueFk4 = value;
  }

	/**
   * CharacteristicValueFK5 property is implemented by all subtypes
   *
   * @generated
   */
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return this.characteristicValueFK5;
  }

  /**
   * CharacteristicValueFK5 property is implemented by all subtypes
   *
   * @generated
   */
  public void setCharacteristicValueFK5(
                                                                      String value) 
  {
    this.characteristicValueFK5 = value;
  }

	/**
   * SearchCharacteristicValue property is implemented by all subtypes
   *
   * @generated
   */
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }

  /**
   * SearchCharacteristicValue property is implemented by all subtypes
   *
   * @generated
   */
  public void setSearchCharacteristicValue(
                                                                      String value) 
  {
    this.searchCharacteristicValue = value;
  }

  public void setDTO(DataTransferObject<NetworkLocationCharacteristic> dto) {
    setDTOEtc(dto);
  }

  public NetworkLocationCharacteristic_DTO getDTO() {
    verifyFreshState();
    NetworkLocationCharacteristic_DTO dto = new NetworkLocationCharacteristic_DTO();

    dto.setId(getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setVersion(getVersion());
    
    return dto;
  }

	/**
   * This method returns the interface name of the entity.
   * @return the entity name
   */
	public String entityName() {
		return "networkLocationCharacteristic";
  }

  /**
   * IdNetworkLocation property is implemented by all subtypes
   *
   * @generated
   */
  public NetworkLocation fetchIdNetworkLocation() {
    return getId().getNetworkLocation();
  }

  /**
   * IdCharacteristicType property is implemented by all subtypes
   *
   * @generated
   */
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }

  /**
   * IdSequence property is implemented by all subtypes
   *
   * @generated
   */
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  public final List<SimpleEntityList<NetworkLocationCharacteristic>> getOwningLists() {

    List<SimpleEntityList<NetworkLocationCharacteristic>> owners = new ArrayList<SimpleEntityList<NetworkLocationCharacteristic>>();

    NetworkLocation myNetworkLocation = getId().getNetworkLocation();
    if ( myNetworkLocation != null ) {
      owners.add(myNetworkLocation.getCharacteristics());
    }

    return owners;
  }

  /**
   * Copies all values from a DataTransferObject to the entity.  This method should be used 
   * only when the DTO is known to be of the LOWEST level subclass for this entity.
   * (the one returned by newDTO).
   */
  public DataTransferObject<NetworkLocationCharacteristic> setAbstractDTOValues(
                                                                                DataTransferObject<NetworkLocationCharacteristic> newDto) {

    NetworkLocationCharacteristic_DTO dto = (NetworkLocationCharacteristic_DTO) (Object) newDto;
    Id id = getPrivateId();
    boolean beingAdded = ((id == null) || id.isNull());

    verifyFreshState();
    NetworkLocationCharacteristic_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession)this.getSession();

    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {  // change handling needs the old DTO
      oldDTO = getDTO();
    }
    // Get the persistence strategy
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // In middle of auto-generated PER methods - DO NOT MODIFY THIS COMMENT!
    privateSetAbstractDTOValuesMiddle(beingAdded,
      NetworkLocationCharacteristic_Id.NULL, 
      dto,
      persistenceStrategy);

    // Set other object values from DTO if appropriate
    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      if ((proposedId == null) || proposedId.isNull()) { 
        id = null;
      } else {
        id = proposedId;
      }
      setPrivateId( id );
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      touchVersion(dto.getVersion());
    }   
    
    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    return (CharacteristicValue) new CharacteristicValue_Id(
        this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(NetworkLocationCharacteristic.properties, this);
  }

}
