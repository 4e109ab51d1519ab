/*
 * Holds the stored state of one registration point attribute row and moves it to and from DTOs.
 * The row has eight string characteristic fields, a composite id (registration point,
 * characteristic type, sequence) and a version from the superclass. Getters call verifyFreshState
 * before reading, and setters write the field directly. setAbstractDTOValues snapshots the prior
 * state as a DTO for change handling, then copies the incoming DTO's id, fields and version onto
 * the entity when the persistence strategy allows it; getDTO does the reverse copy. getOwningLists
 * ties the row to its parent's attribute list, and fetchCharacteristicValue loads the
 * characteristic value entity keyed by the type and value.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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

/**
 * @entityUse This class is the persistent implementation of the d1-RegistrationPointAttribute entity
 * @entityType Persistent child entity
 * @entityTypeDetail Class D1RegistrationPointAttribute_Per represents persistent objects of the entity D1-RegistrationPointAttribute.  To access methods that can be used
 * on any instance of the entity interface use D1RegistrationPointAttribute, and to access methods meant only for  
 * persistent entities use this class.
 */
@SuppressWarnings("unused")
public class D1RegistrationPointAttribute_Per extends D1RegistrationPointAttribute_Impl implements D1RegistrationPointAttribute, FrameworkBusinessEntity<D1RegistrationPointAttribute> {

    /**
     * Each field mirrors a DTO property of the same name, and getDTO and setAbstractDTOValues copy
     * all eight, so a new field has to be added in both places.
     */
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK5;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String searchCharacteristicValue;
    private String characteristicValueFK3;
    private String characteristicValueFk4;

    public D1RegistrationPointAttribute_Per() {
        // Stores freshness info for this instance at construction; the getters and getDTO call
        // verifyFreshState before they read any field.
        storePersistentFreshnessInfo(this);
    }

    /**
     * This method is needed to implement the FrameworkBusinessEntity interface
     * The returned object is the primary key of the entity
     */
    public D1RegistrationPointAttribute_Id getId() {
        // The cast assumes the private id was set through setId or setAbstractDTOValues with a
        // D1RegistrationPointAttribute_Id.
        return (D1RegistrationPointAttribute_Id)getPrivateId();
    }

    /**
     * This method is needed to implement the FrameworkBusinessEntity interface
     * Setting the returned object's fields sets the primary key of the entity 
     */
    public void setId(D1RegistrationPointAttribute_Id newId) {
        setPrivateId(newId); 
    }

    public String getCharacteristicValueForeignKey1() {
        verifyFreshState();
        return characteristicValueForeignKey1;
    }

    /**
     * Unlike the getters, the setters assign without calling verifyFreshState.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    public String getSearchCharacteristicValue() {
        verifyFreshState();
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    public void setDTO(DataTransferObject<D1RegistrationPointAttribute> dto) {
        // Delegates to setDTOEtc; setAbstractDTOValues below is where this class copies the DTO's
        // id, fields and version.
        setDTOEtc(dto);
    }

    public D1RegistrationPointAttribute_DTO getDTO() {
        verifyFreshState();
        // A new DTO is built on every call and filled with the id, all eight fields and the
        // version, so changing the returned DTO does not change this entity's fields.
        D1RegistrationPointAttribute_DTO dto = new D1RegistrationPointAttribute_DTO();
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

    /**
     * This method is needed to implement the FrameworkBusinessEntity interface
     * The returned object is the Entity name
     */
    public String entityName() {
        return "d1RegistrationPointAttribute";
    }

    public D1RegistrationPoint fetchIdRegistrationPoint(){
        // Reads the parent from the composite id rather than from a stored field; the two fetch
        // methods below read the id the same way.
        return getId().getRegistrationPoint();
    }

    /**
     * Fetch the Id CharacteristicType of this entity as property access.
     * @return the Id CharacteristicType
     */
    public CharacteristicType fetchIdCharacteristicType(){
        return getId().getCharacteristicType();
    }

    /**
     * Fetch the Id Sequence of this entity as property access.
     * @return the Id Sequence
     */
    public BigInteger fetchIdSequence(){
        return getId().getSequence();
    }

    public final List<SimpleEntityList<D1RegistrationPointAttribute>> getOwningLists() {
        List<SimpleEntityList<D1RegistrationPointAttribute>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointAttribute>>();
        D1RegistrationPoint myD1RegistrationPoint = getId().getRegistrationPoint();
        // The parent's attribute list is added only when the id names a registration point; with
        // no parent the returned list is empty.
        if (null != myD1RegistrationPoint) {
            owners.add(myD1RegistrationPoint.getAttributes());
        }
        return owners;
    }

    public DataTransferObject<D1RegistrationPointAttribute> setAbstractDTOValues(DataTransferObject<D1RegistrationPointAttribute> newDto) {
        final D1RegistrationPointAttribute_DTO dto = (D1RegistrationPointAttribute_DTO)newDto;

        Id id = getPrivateId();
        // The entity counts as being added when it has no id yet, whether that is a null reference
        // or an Id whose isNull is true.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        D1RegistrationPointAttribute_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot is taken before any field is overwritten, so oldDTO holds the prior values;
        // for an entity being added, or with change handling disabled, the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = (D1RegistrationPointAttribute_DTO)getDTO();
        } 

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // Passes beingAdded, the NULL id constant, the DTO and the strategy to the inherited step,
        // which runs before the field copy below.
        privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointAttribute_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        // When the strategy says no, none of the id, fields or version below is copied, and only
        // the snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            
            // A non-null proposed id is taken as the id; otherwise the id is cleared.
            if (proposedId == null || proposedId.isNull()) {
                id = null; 
            } else {
                id = proposedId;
            }

            setPrivateId(id);
            characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            characteristicValue = dto.getCharacteristicValue();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            searchCharacteristicValue = dto.getSearchCharacteristicValue();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();
            // The version goes to touchVersion after the fields; for example, a DTO taken from
            // getDTO carries back the version it was read at.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue(){
        // Builds a CharacteristicValue key from this row's characteristic type and its
        // characteristicValue string, then loads that entity; the adhoc and foreign-key fields
        // play no part in the lookup.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }
    

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity with the interface's static property metadata so characteristic code
        // can read it through CharacteristicValueInterface.
        return new CharacteristicValueInstance(D1RegistrationPointAttribute.properties, this); 
    }

}
