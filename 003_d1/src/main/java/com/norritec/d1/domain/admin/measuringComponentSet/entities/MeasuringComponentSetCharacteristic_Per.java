/*
 * Persistent implementation of a measuring component set characteristic. Its identity is a
 * composite id made of the owning set, a characteristic type and a sequence. Besides the id it
 * holds eight string values. Each field getter, getDTO and setAbstractDTOValues call
 * verifyFreshState before they read anything, while the setters assign directly. getDTO copies the
 * id, the values and the version into a new DTO. setAbstractDTOValues copies them back from a DTO
 * and returns the earlier snapshot so change handling can compare old and new. The owning set's
 * characteristics list is reported as the list that contains this row.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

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

public class MeasuringComponentSetCharacteristic_Per extends
MeasuringComponentSetCharacteristic_Impl
implements MeasuringComponentSetCharacteristic,
        FrameworkBusinessEntity<MeasuringComponentSetCharacteristic>
        {
    /**
     * This constructor marks the entity as 'fresh'.
     */
    public  MeasuringComponentSetCharacteristic_Per () {
        super();
        // Runs after the superclass constructor. Later reads go through verifyFreshState, which
        // getters, getDTO and setAbstractDTOValues call before touching the fields.
        storePersistentFreshnessInfo (this);
    }

    public MeasuringComponentSetCharacteristic_Id getId() {
        // The id comes back as whatever setId or setAbstractDTOValues last stored, and that can be
        // null. The fetchId methods and getOwningLists dereference it, so they need an id to have
        // been set first.
        return (MeasuringComponentSetCharacteristic_Id) getPrivateId();
    }

    public void setId(final MeasuringComponentSetCharacteristic_Id newId) {
        setPrivateId(newId);
    }

    // INSTANCE VARIABLES FOR NONKEY FIELDS.
    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK5;

    private String characteristicValue;

    private String adhocCharacteristicValue;

    private String searchCharacteristicValue;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

        public String getCharacteristicValueForeignKey1 () {
        // Only reads check freshness here; the matching setter stores the value without that
        // check.
        verifyFreshState();
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1 (final String value) {
        this.characteristicValueForeignKey1 = value;
    }

        public String getCharacteristicValueFK2 () {
        verifyFreshState();
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2 (final String value) {
        this.characteristicValueFK2 = value;
    }

        public String getCharacteristicValueFK5 () {
        verifyFreshState();
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5 (final String value) {
        this.characteristicValueFK5 = value;
    }

        public String getCharacteristicValue () {
        verifyFreshState();
        return this.characteristicValue;
    }

    public void setCharacteristicValue (final String value) {
        this.characteristicValue = value;
    }

        public String getAdhocCharacteristicValue () {
        verifyFreshState();
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue (final String value) {
        this.adhocCharacteristicValue = value;
    }

        public String getSearchCharacteristicValue () {
        verifyFreshState();
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue (final String value) {
        this.searchCharacteristicValue = value;
    }

        public String getCharacteristicValueFK3 () {
        verifyFreshState();
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3 (final String value) {
        this.characteristicValueFK3 = value;
    }

        public String getCharacteristicValueFk4 () {
        verifyFreshState();
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4 (final String value) {
        this.characteristicValueFk4 = value;
    }

    public void setDTO (final DataTransferObject<MeasuringComponentSetCharacteristic> dto) {
        setDTOEtc (dto);
    }

    /**
     * Builds a new DTO on each call, so the caller can change it without affecting this entity.
     * setAbstractDTOValues relies on this to keep an unchanged before-image of an existing row.
     */
    public MeasuringComponentSetCharacteristic_DTO getDTO() {
        verifyFreshState();
        final MeasuringComponentSetCharacteristic_DTO dto = new MeasuringComponentSetCharacteristic_DTO();
        dto.setId (getId());
        dto.setCharacteristicValueForeignKey1 (this.characteristicValueForeignKey1);
        dto.setCharacteristicValueFK2 (this.characteristicValueFK2);
        dto.setCharacteristicValueFK5 (this.characteristicValueFK5);
        dto.setCharacteristicValue (this.characteristicValue);
        dto.setAdhocCharacteristicValue (this.adhocCharacteristicValue);
        dto.setSearchCharacteristicValue (this.searchCharacteristicValue);
        dto.setCharacteristicValueFK3 (this.characteristicValueFK3);
        dto.setCharacteristicValueFk4 (this.characteristicValueFk4);
        dto.setVersion (getVersion());
        return dto;
    }

    public String entityName () {
       return "measuringComponentSetCharacteristic";
    }

    /**
     * Each of these three fetchers returns one part of the composite id: the owning set, the
     * characteristic type or the sequence.
     */
    public MeasuringComponentSet fetchIdMeasuringComponentSet () {
        return getId().getMeasuringComponentSet();
    }

    public CharacteristicType fetchIdCharacteristicType () {
        return getId().getCharacteristicType();
    }

    public BigInteger fetchIdSequence () {
        return getId().getSequence();
    }

    /**
     * Returns a list with one element, the owning set's characteristics list, when the id names a
     * set. It returns an empty list when the id's set is null.
     */
    public final List<SimpleEntityList<MeasuringComponentSetCharacteristic>> getOwningLists () {
        List<SimpleEntityList<MeasuringComponentSetCharacteristic>> owners = new ArrayList();
        MeasuringComponentSet myMeasuringComponentSet = getId().getMeasuringComponentSet();
        if (myMeasuringComponentSet != null) {
            owners.add(myMeasuringComponentSet.getCharacteristics());
        }
        return owners;
    }

    public DataTransferObject<MeasuringComponentSetCharacteristic> setAbstractDTOValues (final DataTransferObject<MeasuringComponentSetCharacteristic> newDto) {
        final MeasuringComponentSetCharacteristic_DTO dto = (MeasuringComponentSetCharacteristic_DTO)newDto;
        Id id = getPrivateId();
        // A missing id, or one that reports itself null, means the row is being added rather than
        // updated.
        boolean beingAdded = (id == null || id.isNull());
        verifyFreshState();
        MeasuringComponentSetCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The before-image is captured only for updates with change handling enabled. It must be
        // taken here, before any field is overwritten below. For adds, or when change handling is
        // off, oldDTO stays null and null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The change handler will need the old version of the entity.
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // The framework step gets the add flag, this entity's null id constant, the DTO and the
        // persistence strategy before any value is copied into the fields.
        privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSetCharacteristic_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it. A proposed id that is
        // null or reports itself null is stored as null, which makes the row count as new again on
        // the next call.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
            characteristicValueFK2 = dto.getCharacteristicValueFK2();
            characteristicValueFK5 = dto.getCharacteristicValueFK5();
            characteristicValue = dto.getCharacteristicValue();
            adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
            searchCharacteristicValue = dto.getSearchCharacteristicValue();
            characteristicValueFK3 = dto.getCharacteristicValueFK3();
            characteristicValueFk4 = dto.getCharacteristicValueFk4();
            // The version is taken from the DTO, so a DTO obtained from getDTO carries the
            // entity's version back into it.
            this.touchVersion(dto.getVersion());
        }
        return (DataTransferObject<MeasuringComponentSetCharacteristic>)oldDTO;
    }

	public CharacteristicValue fetchCharacteristicValue() {
		// Looks up the characteristic value entity whose id pairs this row's characteristic type
		// with its stored value string.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface()
	{
		// Wraps this entity together with the shared property metadata so the change-handling API
		// can treat it as a characteristic value.
		return new CharacteristicValueInstance(MeasuringComponentSetCharacteristic.properties,this);
	}
}
