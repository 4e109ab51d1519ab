package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

/**
 * @generated
 */
public class MeasuringComponentTypeCharacteristic_Per extends MeasuringComponentTypeCharacteristic_Impl 
     implements MeasuringComponentTypeCharacteristic, FrameworkBusinessEntity<MeasuringComponentTypeCharacteristic>{

    private java.lang.String characteristicValue;

    private java.lang.String adhocCharacteristicValue;

    private java.lang.String characteristicValueForeignKey1;

    private java.lang.String characteristicValueFK2;

    private java.lang.String characteristicValueFK3;

    private java.lang.String characteristicValueFk4;

    private java.lang.String characteristicValueFK5;

    private java.lang.String searchCharacteristicValue;

    
    public MeasuringComponentTypeCharacteristic_Per() {
        storePersistentFreshnessInfo(this);
    }
    
    public MeasuringComponentTypeCharacteristic_Id getId() {
        return (MeasuringComponentTypeCharacteristic_Id) getPrivateId();
    }

    /**
     * @param newId
     * @generated
     */
    public void setId(MeasuringComponentTypeCharacteristic_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * @generated
     */
    public java.lang.String getCharacteristicValue() {
        verifyFreshState();
        return this.characteristicValue;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setCharacteristicValue(java.lang.String aValue) {
        this.characteristicValue = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getAdhocCharacteristicValue() {
        verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setAdhocCharacteristicValue(java.lang.String aValue) {
        this.adhocCharacteristicValue = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setCharacteristicValueForeignKey1(java.lang.String aValue) {
        this.characteristicValueForeignKey1 = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getCharacteristicValueFK2() {
        verifyFreshState();
        return this.characteristicValueFK2;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setCharacteristicValueFK2(java.lang.String aValue) {
        this.characteristicValueFK2 = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getCharacteristicValueFK3() {
        verifyFreshState();
        return this.characteristicValueFK3;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setCharacteristicValueFK3(java.lang.String aValue) {
        this.characteristicValueFK3 = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getCharacteristicValueFk4() {
        verifyFreshState();
        return this.characteristicValueFk4;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setCharacteristicValueFk4(java.lang.String aValue) {
        this.characteristicValueFk4 = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getCharacteristicValueFK5() {
        verifyFreshState();
        return this.characteristicValueFK5;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setCharacteristicValueFK5(java.lang.String aValue) {
        this.characteristicValueFK5 = aValue;
    }

    /**
     * @generated
     */
    public java.lang.String getSearchCharacteristicValue() {
        verifyFreshState();
        return this.searchCharacteristicValue;
    }

    /**
     * @param aValue
     * @generated
     */
    public void setSearchCharacteristicValue(java.lang.String aValue) {
        this.searchCharacteristicValue = aValue;
    }

    /**
     * @param dto
     * @generated
     */
    public void setDTO(DataTransferObject<MeasuringComponentTypeCharacteristic> dto) {
        setDTOEtc(dto);
    }

    /**
     * @generated
     */
    public MeasuringComponentTypeCharacteristic_DTO getDTO() {
        verifyFreshState();
        MeasuringComponentTypeCharacteristic_DTO dto = new MeasuringComponentTypeCharacteristic_DTO();
        dto.setId(getId());
        dto.setCharacteristicValue(characteristicValue);
        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(characteristicValueFK2);
        dto.setCharacteristicValueFK3(characteristicValueFK3);
        dto.setCharacteristicValueFk4(characteristicValueFk4);
        dto.setCharacteristicValueFK5(characteristicValueFK5);
        dto.setSearchCharacteristicValue(searchCharacteristicValue);
        dto.setVersion(getVersion());

        return dto;
    }

    /**
     * @return MeasuringComponentTypeCharacteristic
     * @generated
     */
    public String entityName() {
        return "measuringComponentTypeCharacteristic";
    }

    /**
     * @return MeasuringComponentType
     * @generated
     */
    public MeasuringComponentType fetchIdMeasuringComponentType() {
        return getId().getMeasuringComponentType();
    }

    /**
     * @return CharacteristicType
     * @generated
     */
    public com.norritec.base.domain.common.characteristicType.
                CharacteristicType fetchIdCharacteristicType() {
        return getId().getCharacteristicType();
    }

    /**
     * @return BigInteger
     * @generated
     */
    public java.math.BigInteger fetchIdSequence() {
        return getId().getSequence();
    }
    

    final public java.util.List<com.norritec.base.api.SimpleEntityList<MeasuringComponentTypeCharacteristic>> getOwningLists() {
        java.util.List<com.norritec.base.api.SimpleEntityList<MeasuringComponentTypeCharacteristic>> owners = new java.util.ArrayList<com.norritec.base.api.SimpleEntityList<MeasuringComponentTypeCharacteristic>>();
        MeasuringComponentType myMeasuringComponentType = getId().getMeasuringComponentType();
        if (myMeasuringComponentType != null) {
            owners.add(myMeasuringComponentType.getCharacteristics());   
        }
        return owners;
    }

    public DataTransferObject<MeasuringComponentTypeCharacteristic> setAbstractDTOValues(DataTransferObject<MeasuringComponentTypeCharacteristic> newDto) {
        MeasuringComponentTypeCharacteristic_DTO dto = (MeasuringComponentTypeCharacteristic_DTO) newDto;
        Id id = getPrivateId();
        boolean beingAdded = id == null || id.isNull();

        verifyFreshState();
        MeasuringComponentTypeCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentTypeCharacteristic_Id.NULL, dto, persistenceStrategy);

        Id proposedId = (Id) dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
            this.setPrivateId(id);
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
        return (CharacteristicValue)
                new com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(properties, this);
    }

}
