/*
 * Persistent implementation of the characteristic entity. It keeps the composite key in the
 * framework's private id slot and holds the eight string values. Getters call verifyFreshState
 * before returning a field, while setters write without any check. getDTO takes a snapshot of the
 * current state. setAbstractDTOValues captures the old snapshot for an existing row, runs the
 * framework's middle step, then copies id, values and version from the incoming DTO if the
 * persistence strategy allows it. Lookups based on the key go through the id, which loads the
 * referenced entity and caches it.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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

public class D1RegistrationPointCharacteristic_Per extends D1RegistrationPointCharacteristic_Impl implements D1RegistrationPointCharacteristic, FrameworkBusinessEntity<D1RegistrationPointCharacteristic> {

    public D1RegistrationPointCharacteristic_Per() {
        // Runs in the constructor, so it happens once per instance before any getter or DTO method
        // is used.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Simple property.
     */

    private String characteristicValueForeignKey1;


    /**
     * Simple property
     */

    private String characteristicValueFK2;


    /**
     * Simple property
     */

    private String characteristicValueFK5;


    /**
     * Simple property
     */

    private String characteristicValue;


    /**
     * Simple property
     */

    private String adhocCharacteristicValue;


    /**
     * Simple property
     */

    private String searchCharacteristicValue;


    /**
     * Simple property
     */

    private String characteristicValueFK3;


    /**
     * Simple property
     */

    private String characteristicValueFk4;


    @Override
    public D1RegistrationPointCharacteristic_Id getId() {
        // The cast assumes only a D1RegistrationPointCharacteristic_Id, or null, is stored in the
        // private slot, as setId and setAbstractDTOValues do.
        return (D1RegistrationPointCharacteristic_Id) getPrivateId();
    }

    public void setId(D1RegistrationPointCharacteristic_Id newId) {
        setPrivateId(newId);
    }


    @Override
    public String getCharacteristicValueForeignKey1() {
        // Freshness is checked on every read; the matching setter writes the field without
        // checking.
        verifyFreshState();
        return characteristicValueForeignKey1;
    }


    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }


    @Override
    public String getCharacteristicValueFK2() {
        verifyFreshState();
        return characteristicValueFK2;
    }


    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }


    @Override
    public String getCharacteristicValueFK5() {
        verifyFreshState();
        return characteristicValueFK5;
    }


    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }


    @Override
    public String getCharacteristicValue() {
        verifyFreshState();
        return characteristicValue;
    }


    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }


    @Override
    public String getAdhocCharacteristicValue() {
        verifyFreshState();
        return adhocCharacteristicValue;
    }


    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }


    @Override
    public String getSearchCharacteristicValue() {
        verifyFreshState();
        return searchCharacteristicValue;
    }


    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }


    @Override
    public String getCharacteristicValueFK3() {
        verifyFreshState();
        return characteristicValueFK3;
    }


    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }


    @Override
    public String getCharacteristicValueFk4() {
        verifyFreshState();
        return characteristicValueFk4;
    }


    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }


    @Override
    public void setDTO(DataTransferObject<D1RegistrationPointCharacteristic> dto) {
        // Binding this overload means it no longer throws as it does in _Gen; the inherited
        // setDTOEtc does all the work.
        setDTOEtc(dto);
    }

    @Override
    public D1RegistrationPointCharacteristic_DTO getDTO() {
        // Freshness is checked once here, and the fields are then read directly rather than
        // through the getters that would check again.
        verifyFreshState();
        D1RegistrationPointCharacteristic_DTO dto = new D1RegistrationPointCharacteristic_DTO();

        dto.setId(getId());

        dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);

        dto.setCharacteristicValueFK2(characteristicValueFK2);

        dto.setCharacteristicValueFK5(characteristicValueFK5);

        dto.setCharacteristicValue(characteristicValue);

        dto.setAdhocCharacteristicValue(adhocCharacteristicValue);

        dto.setSearchCharacteristicValue(searchCharacteristicValue);

        dto.setCharacteristicValueFK3(characteristicValueFK3);

        dto.setCharacteristicValueFk4(characteristicValueFk4);

        // The version travels with the snapshot, so a DTO passed back through setAbstractDTOValues
        // reaches touchVersion.
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
      return "d1RegistrationPointCharacteristic";
    }

    @Override
    public D1RegistrationPoint fetchIdRegistrationPoint() {
        // The key loads the registration point from its id on first call and caches it. It throws
        // NullPointerException if getId() is null, or if the key has neither a cached entity nor
        // an id.
        return getId().getRegistrationPoint();
    }

    @Override
    public CharacteristicType fetchIdCharacteristicType() {
        return getId().getCharacteristicType();
    }

    @Override
    public Date fetchIdEffectiveDate() {
        return getId().getEffectiveDate();
    }

    @Override
    public final List<SimpleEntityList<D1RegistrationPointCharacteristic>> getOwningLists() {
        List<SimpleEntityList<D1RegistrationPointCharacteristic>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointCharacteristic>>();

        // The lookup goes through the key's cache, so repeated calls load the registration point
        // only once.
        D1RegistrationPoint myD1RegistrationPoint = (D1RegistrationPoint)getId().getRegistrationPoint();
        // If the lookup yields null, the returned list is empty rather than holding a null entry.
        if (myD1RegistrationPoint != null) {
            owners.add(myD1RegistrationPoint.getCharacteristics());
        }
        return owners;
    }

    /**
     * Returns the snapshot taken before the change. It returns null when the entity is being added
     * or when the session has change handling disabled.
     */
    public DataTransferObject<D1RegistrationPointCharacteristic> setAbstractDTOValues(DataTransferObject<D1RegistrationPointCharacteristic> newDto) {
        D1RegistrationPointCharacteristic_DTO dto = (D1RegistrationPointCharacteristic_DTO) newDto;
        D1RegistrationPointCharacteristic_DTO oldDTO = null;


        Id id = getPrivateId();
        // A row counts as new when it has no id or an id whose isNull is true, for example
        // D1RegistrationPointCharacteristic_Id.NULL.
        boolean beingAdded = ((id == null) || id.isNull());
        verifyFreshState();
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The snapshot is taken before the middle step and the field copy below, so it holds
            // the values as they were before the change.
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The inherited step receives the NULL key constant together with the beingAdded flag and
        // the strategy.
        privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointCharacteristic_Id.NULL, dto, persistenceStrategy);



        Id proposedId = dto.getId();
        // If the strategy declines, the id, the values and the version keep their current state,
        // and only oldDTO is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO with a null id or a NULL key leaves the entity with no id, so a later getId()
            // returns null.
            if ((proposedId != null) && !proposedId.isNull()) {
                id = proposedId;
            } else {
                id = null;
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



            // The version is applied last, after the id and all eight values have been copied.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }


    public CharacteristicValue fetchCharacteristicValue() {
        // Builds a characteristic value key from the characteristic type, loaded through the id,
        // and the raw characteristicValue string, then loads that entity. getCharacteristicValue
        // runs the freshness check first.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }


    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity together with the entity interface's static properties metadata.
        return new CharacteristicValueInstance(D1RegistrationPointCharacteristic.properties, this);
    }
}
