/*
 * Concrete characteristic entity that stores the eight string values in its own fields and keeps
 * the three-part key as the base class private id. Getters call verifyFreshState before returning
 * a field, while setters write straight through. getDTO copies the state into a new DTO, and
 * setAbstractDTOValues applies a DTO back, returning a snapshot of the prior state only for
 * updates with change handling enabled. The fetchId methods and getOwningLists resolve the key's
 * parts through _Id, and fetchCharacteristicValue looks up the CharacteristicValue matching the
 * characteristic type and the stored value.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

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

//Methods not overridden by the business entity subtype or impl class.
@SuppressWarnings("unused")
public class UsageTransactionExceptionTypeCharacteristic_Per extends
        UsageTransactionExceptionTypeCharacteristic_Impl implements
        UsageTransactionExceptionTypeCharacteristic, FrameworkBusinessEntity<UsageTransactionExceptionTypeCharacteristic> {

    public UsageTransactionExceptionTypeCharacteristic_Per() {
        // Records freshness information for this instance at construction, before any getter calls
        // verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }

    @Override
    public UsageTransactionExceptionTypeCharacteristic_Id getId() {
        // Throws ClassCastException if the private id holds any other Id type, and returns null
        // while no id is set.
        return (UsageTransactionExceptionTypeCharacteristic_Id) this.getPrivateId();
    }

    public void setId(UsageTransactionExceptionTypeCharacteristic_Id newId) {
        setPrivateId(newId);
    }

    /*------------------------------------------------------
    Attribute access methods
    ------------------------------------------------------*/

    private String characteristicValueForeignKey1;

    @Override
    public String getCharacteristicValueForeignKey1() {
        // Each of the eight getters checks freshness before reading, and the setters skip that
        // check.
        this.verifyFreshState();
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    private String characteristicValueFK2;

    @Override
    public String getCharacteristicValueFK2() {
        this.verifyFreshState();
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    private String characteristicValueFK5;

    @Override
    public String getCharacteristicValueFK5() {
        this.verifyFreshState();
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    private String characteristicValue;

    @Override
    public String getCharacteristicValue() {
        this.verifyFreshState();
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    private String adhocCharacteristicValue;

    @Override
    public String getAdhocCharacteristicValue() {
        this.verifyFreshState();
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    private String searchCharacteristicValue;

    @Override
    public String getSearchCharacteristicValue() {
        this.verifyFreshState();
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    private String characteristicValueFK3;

    @Override
    public String getCharacteristicValueFK3() {
        this.verifyFreshState();
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    private String characteristicValueFk4;

    @Override
    public String getCharacteristicValueFk4() {
        this.verifyFreshState();
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    /*------------------------------------------------------
     DTO Accessor Methods
    ------------------------------------------------------*/

    @Override
    public void setDTO(DataTransferObject<UsageTransactionExceptionTypeCharacteristic> dto) {
        setDTOEtc(dto);
    }

    @Override
    public UsageTransactionExceptionTypeCharacteristic_DTO getDTO() {
        this.verifyFreshState();
        // Freshness is checked once, then the fields are read directly rather than through the
        // getters; the DTO is a new object, so later changes to it do not reach this entity.
        UsageTransactionExceptionTypeCharacteristic_DTO dto =
            new UsageTransactionExceptionTypeCharacteristic_DTO();
        dto.setId(this.getId());
        dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2(this.characteristicValueFK2);
        dto.setCharacteristicValueFK5(this.characteristicValueFK5);
        dto.setCharacteristicValue(this.characteristicValue);
        dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
        dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
        dto.setCharacteristicValueFK3(this.characteristicValueFK3);
        dto.setCharacteristicValueFk4(this.characteristicValueFk4);
        dto.setVersion(this.getVersion());
        return dto;
    }

    /**
     * Returns the name of the entity.
     */
    public String entityName() {
        // Returns the same name as _Id.getEntityName.
        return "usageTransactionExceptionTypeCharacteristic";
    }

    @Override
    public UsageTransactionExceptionType fetchIdUsageTransactionExceptionType()  {
        // Resolves through the key, which looks the parent up on first use; throws
        // NullPointerException while the entity has no id.
        return this.getId().getUsageTransactionExceptionType();
    }

    @Override
    public CharacteristicType fetchIdCharacteristicType()  {
        return this.getId().getCharacteristicType();
    }

    @Override
    public BigInteger fetchIdSequence()  {
        return this.getId().getSequence();
    }

    /**
     * Returns the characteristic list of the owning usage transaction exception type, if any.
     */
    @Override
    public final List<SimpleEntityList<UsageTransactionExceptionTypeCharacteristic>> getOwningLists() {
        // Holds at most one list: the parent's characteristics list when the parent resolves, or
        // nothing.
        List<SimpleEntityList<UsageTransactionExceptionTypeCharacteristic>> owners =
                new ArrayList<SimpleEntityList<UsageTransactionExceptionTypeCharacteristic>>();
        final UsageTransactionExceptionType myUsageTransactionExceptionType = this.getId().getUsageTransactionExceptionType();
        if (myUsageTransactionExceptionType != null) {
            owners.add(myUsageTransactionExceptionType.getCharacteristics());
        }
        return owners;
    }

    public DataTransferObject<UsageTransactionExceptionTypeCharacteristic> setAbstractDTOValues(
        DataTransferObject<UsageTransactionExceptionTypeCharacteristic> newDto) {
        // cast to the lowest level of the DTO
        final UsageTransactionExceptionTypeCharacteristic_DTO dto = (UsageTransactionExceptionTypeCharacteristic_DTO) newDto;

        Id id = this.getPrivateId();

        // Are we adding this record?
        final boolean beingAdded = ((id == null) || id.isNull());

        this.verifyFreshState();

        UsageTransactionExceptionTypeCharacteristic_DTO oldDTO = null;

        final FrameworkSession session = (FrameworkSession) this.getSession();

        // Are we updating an existing record and change handling is enabled?
        if (!beingAdded && !session.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The base class step receives the NULL key, the DTO and the strategy before this class
        // copies any values.
        this.privateSetAbstractDTOValuesMiddle(
            beingAdded, 
            UsageTransactionExceptionTypeCharacteristic_Id.NULL, 
            dto, 
            persistenceStrategy);

        // If our PersistenceStrategy indicates that we want to set the internal values here, then set them.
        final Id proposedId = dto.getId();
        // When the strategy says no, this method changes neither the id nor the values.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or null-valued proposed key clears the private id, so an added row stays
            // without a key here.
            if ((proposedId == null) || proposedId.isNull()) {
                id = null;
            } else {
                id = proposedId;
            }
            this.setPrivateId(id);
            this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
            this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
            this.characteristicValue = dto.getCharacteristicValue();
            this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
            this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
            this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
            // The version comes from the DTO through touchVersion, after all the values are
            // copied.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    public CharacteristicValue fetchCharacteristicValue() {
        // Builds the value's key from the characteristic type in this row's key and the stored
        // value, then resolves the entity; getCharacteristicValue checks freshness first.
        return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), getCharacteristicValue())
            .getEntity();
    }

    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this row with the entity interface's static properties.
        return new CharacteristicValueInstance(UsageTransactionExceptionTypeCharacteristic.properties, this);
    }

}
