/*
 * Persistent bill cycle characteristic entity holding eight string value fields, whose getters
 * call verifyFreshState first while the setters write the field directly. The composite id sits in
 * the inherited private-id slot; getId narrows it to BillCycleCharacteristic_Id, and the fetchId
 * methods and getOwningLists go through it to reach the owning bill cycle and characteristic type.
 * setAbstractDTOValues is the write path: for an existing record with change handling on, it
 * captures the current DTO, runs the framework's validation step on the incoming DTO, then copies
 * the id, values and version into the fields when the persistence strategy asks for it. getDTO is
 * the read path and copies out the same fields.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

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
 * The persistent class for a bill cycle characteristic.
 * 
 */
@SuppressWarnings({"nls", "deprecation", "unchecked" })
public class BillCycleCharacteristic_Per extends BillCycleCharacteristic_Impl implements
        BillCycleCharacteristic, FrameworkBusinessEntity<BillCycleCharacteristic> {

    /**
     * The persistent representation of property characteristicValueForeignKey1. Type: String.
     */
    private String characteristicValueForeignKey1;

    /**
     * The persistent representation of property characteristicValueFK2. Type: String.
     */
    private String characteristicValueFK2;

    /**
     * The persistent representation of property characteristicValueFK5. Type: String.
     */
    private String characteristicValueFK5;

    /**
     * The persistent representation of property characteristicValue. Type: String.
     */
    private String characteristicValue;

    /**
     * The persistent representation of property adhocCharacteristicValue. Type: String.
     */
    private String adhocCharacteristicValue;

    /**
     * The persistent representation of property searchCharacteristicValue. Type: String.
     */
    private String searchCharacteristicValue;

    /**
     * The persistent representation of property characteristicValueFK3. Type: String.
     */
    private String characteristicValueFK3;

    /**
     * The persistent representation of property characteristicValueFk4. Type: String.
     */
    private String characteristicValueFk4;

    /**
     * The default constructor.
     */
    public BillCycleCharacteristic_Per() {
        super();

        // Freshness information is stored as soon as the entity is built, before any getter or
        // getDTO calls verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }

    /*
     * @see com.norritec.base.support.api.FrameworkBusinessEntity
     */
    @Override
    public BillCycleCharacteristic_Id getId() {
        // The cast narrows the inherited untyped private id. The result can be null, because
        // setAbstractDTOValues stores null when the proposed id is missing or is a null id.
        return (BillCycleCharacteristic_Id) getPrivateId();
    }

    /**
     * The id setter.
     * @param newId - The BillCycleCharacteristic_Id key.
     */
    public void setId(final BillCycleCharacteristic_Id newId) {
        // Writes straight into the private id slot, bypassing setAbstractDTOValues, so no
        // validation, old-DTO capture or version touch happens here.
        this.setPrivateId(newId);
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#
     * getCharacteristicValueForeignKey1()
     */
    @Override
    public String getCharacteristicValueForeignKey1() {
        // Each getter checks freshness before reading its field; the setters do not, so a write
        // never triggers the check.
        this.verifyFreshState();

        return this.characteristicValueForeignKey1;
    }

    // Setters assign without validation. setAbstractDTOValues also uses them to copy the values
    // from the DTO after the framework step has run.
    public void setCharacteristicValueForeignKey1(final String value) {
        this.characteristicValueForeignKey1 = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#getCharacteristicValueFK2()
     */
    @Override
    public String getCharacteristicValueFK2() {
        this.verifyFreshState();

        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(final String value) {
        this.characteristicValueFK2 = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#getCharacteristicValueFK5()
     */
    @Override
    public String getCharacteristicValueFK5() {
        this.verifyFreshState();

        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(final String value) {
        this.characteristicValueFK5 = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#getCharacteristicValue()
     */
    @Override
    public String getCharacteristicValue() {
        this.verifyFreshState();

        return this.characteristicValue;
    }

    public void setCharacteristicValue(final String value) {
        this.characteristicValue = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#getAdhocCharacteristicValue()
     */
    @Override
    public String getAdhocCharacteristicValue() {
        this.verifyFreshState();

        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(final String value) {
        this.adhocCharacteristicValue = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#getSearchCharacteristicValue()
     */
    @Override
    public String getSearchCharacteristicValue() {
        this.verifyFreshState();

        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(final String value) {
        this.searchCharacteristicValue = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#getCharacteristicValueFK3()
     */
    @Override
    public String getCharacteristicValueFK3() {
        this.verifyFreshState();

        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(final String value) {
        this.characteristicValueFK3 = value;
    }

    /*
     * @see com.norritec.d1.domain.admin.billCycle.entities.BillCycleCharacteristic#
     * getCharacteristicValueFk4()
     */
    @Override
    public String getCharacteristicValueFk4() {
        this.verifyFreshState();

        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(final String value) {
        this.characteristicValueFk4 = value;
    }

    /*
     * @see com.norritec.base.api.Entity#setDTO(com.norritec.base.api.DataTransferObject)
     */
    @Override
    public void setDTO(final DataTransferObject<BillCycleCharacteristic> dto) {
        // Delegates to the inherited setDTOEtc; the field copying specific to this entity is done
        // in setAbstractDTOValues below.
        this.setDTOEtc(dto);
    }

    /*
     * @see com.norritec.base.api.Entity#getDTO()
     */
    @Override
    public BillCycleCharacteristic_DTO getDTO() {
        // The freshness check is done once here, and the fields below are then read directly
        // rather than through the getters, so the check is not repeated for each field.
        this.verifyFreshState();

        // A field added to this entity must be copied here and in setAbstractDTOValues, or it will
        // not survive a DTO round trip.
        BillCycleCharacteristic_DTO dto = new BillCycleCharacteristic_DTO();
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

    // Returns the same name as getEntityName on the id class.
    public String entityName() {
        return "billCycleCharacteristic";
    }

    /**
     * Fetches the bill cycle key of the id.
     * @return BillCycleD1
     */
    @Override
    public BillCycleD1 fetchIdBillCycle() {
        // Requires an id to be set. The id loads the bill cycle from its key id on first access
        // and keeps it cached in the id object.
        return getId().getBillCycle();
    }

    /**
     * Fetches the characteristic type key of the id.
     * @return CharacteristicType
     */
    @Override
    public CharacteristicType fetchIdCharacteristicType() {
        return getId().getCharacteristicType();
    }

    /**
     * Fetches the sequence key of the id.
     * @return BigInteger
     */
    @Override
    public BigInteger fetchIdSequence() {
        // The sequence is a plain key value, so nothing is loaded to return it.
        return getId().getSequence();
    }

    /*
     * @see
     * com.norritec.base.support.api.FrameworkBusinessEntity#getOwningLists()
     */
    @Override
    public final List<SimpleEntityList<BillCycleCharacteristic>> getOwningLists() {
        // The owners list holds the owning bill cycle's characteristics collection when that bill
        // cycle resolves, and is empty otherwise.
        List<SimpleEntityList<BillCycleCharacteristic>> owners = new ArrayList<SimpleEntityList<BillCycleCharacteristic>>();

        BillCycleD1 myBillCycleD1 = this.getId().getBillCycle();
        if (myBillCycleD1 != null) {
            owners.add(myBillCycleD1.getCharacteristics());
        }
        return owners;
    }

    /*
     * @see com.norritec.base.support.api.FrameworkBusinessEntity#setAbstractDTOValues(com.norritec.base.api.DataTransferObject)
     */
    public DataTransferObject<BillCycleCharacteristic> setAbstractDTOValues(
            final DataTransferObject<BillCycleCharacteristic> newDto) {
        // The cast requires the caller to pass a BillCycleCharacteristic_DTO.
        BillCycleCharacteristic_DTO dto = (BillCycleCharacteristic_DTO) newDto;

        // Determine whether this is a new record.
        Id id = this.getPrivateId();
        // A record counts as being added when it has no id at all or its id reports itself as
        // null.
        boolean beingAdded = (id == null) || id.isNull();
        this.verifyFreshState();

        BillCycleCharacteristic_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old DTO is taken before any field is overwritten. It is returned, so new records and
        // sessions with change handling disabled get null back.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        // Validate and set up the middle values.
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs before anything is read from dto, because the id and values below are taken from
        // dto after this step. BillCycleCharacteristic_Id.NULL is passed as this entity's null
        // key.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, BillCycleCharacteristic_Id.NULL, dto,
                persistenceStrategy);

        // Retrieve the id from the post-merged DTO.
        Id proposedId = dto.getId();

        // When the strategy declines, the entity's own fields and id stay unchanged and only the
        // old DTO is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued proposed id is stored as a plain null, so the entity still counts as
            // new on the next call.
            id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
            this.setPrivateId(id);

            this.setCharacteristicValueForeignKey1(dto.getCharacteristicValueForeignKey1());
            this.setCharacteristicValueFK2(dto.getCharacteristicValueFK2());
            this.setCharacteristicValueFK5(dto.getCharacteristicValueFK5());
            this.setCharacteristicValue(dto.getCharacteristicValue());
            this.setAdhocCharacteristicValue(dto.getAdhocCharacteristicValue());
            this.setSearchCharacteristicValue(dto.getSearchCharacteristicValue());
            this.setCharacteristicValueFK3(dto.getCharacteristicValueFK3());
            this.setCharacteristicValueFk4(dto.getCharacteristicValueFk4());

            // The DTO's version is applied only after all value fields have been copied.
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

    /**
     * Returns the characteristic value entity for the characteristic type and value of this
     * characteristic.
     * 
     * @return the characteristic value entity.
     */
    public CharacteristicValue fetchCharacteristicValue() {
        // Looks up the characteristic value keyed by this characteristic's type and its
        // characteristicValue string; the foreign-key, adhoc and search fields play no part in
        // this key.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),
                getCharacteristicValue()).getEntity();
    }

    // Wraps this entity together with the shared BillCycleCharacteristic metadata, so generic
    // characteristic handling can read it through CharacteristicValueInterface.
    public CharacteristicValueInterface toCharacteristicInterface() {
        return new CharacteristicValueInstance(BillCycleCharacteristic.properties, this);
    }

}
