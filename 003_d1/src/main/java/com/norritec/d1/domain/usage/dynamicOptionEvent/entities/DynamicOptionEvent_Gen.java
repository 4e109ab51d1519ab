/*
 * Abstract base for the dynamic option event entity. Every accessor, both DTO methods, the
 * characteristics and logs collections and delete throw UnsupportedOperationException here, so a
 * concrete subclass such as DynamicOptionEvent_Per has to override them before an instance can be
 * used. getSortedCharacteristicsOfType is the one method with real logic. It works through
 * whatever getCharacteristics the subclass provides, filtering that collection by characteristic
 * type and ordering it by sequence.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;

import java.util.List;

/**
 * The entity type parameter of AbstractBusinessEntity is DynamicOptionEvent, so the base works in
 * terms of the entity interface rather than this class.
 */
public abstract class DynamicOptionEvent_Gen
extends AbstractBusinessEntity<DynamicOptionEvent> {

    /**
     * Cast the this pointer for subclasses to access.
     */
    protected DynamicOptionEvent thisEntity() {
        // The cast only succeeds when the concrete subclass also implements DynamicOptionEvent, as
        // DynamicOptionEvent_Per does; otherwise it throws ClassCastException.
        return (DynamicOptionEvent) this;
    }



    /**
     * Throws here; DynamicOptionEvent_Per returns its private id cast to DynamicOptionEvent_Id.
     */
    public DynamicOptionEvent_Id getId() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public String getStatus() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public String getStatusReason() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DateTime getStartDateTime() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DateTime getEndDateTime() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public BigDecimal getQuantity() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DynamicOption getDynamicOption() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public void setDTO(DynamicOptionEvent_DTO lowestDto ) {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DynamicOptionEvent_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    public DynamicOptionEventCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    /**
     * @param charType
     * The characteristic type for the characteristics to be retrieved.
     *
     * @return
     * A sorted list of the characteristics for the entity of the type provided.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // The filter keeps only characteristics whose key holds the bound type and orders them by
        // the key's sequence, so callers get sequence order rather than set iteration order.
        String epqlText = "where this.id.characteristicType = :charType" +
            " order by this.id.sequence";

        // getCharacteristics throws on this class, so this method only works on a subclass that
        // supplies the collection, such as DynamicOptionEvent_Per.
        ListFilter charFilter =
            getCharacteristics().createFilter( epqlText,
                "DynamicOptionEvent_Gen" );

        // Binds the :charType placeholder; the cast throws ClassCastException if the given type is
        // not a SimpleKeyedBusinessEntity.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        // Runs the query and returns the matching characteristics as an unparameterized list.
        return charFilter.list();
    }

    public DynamicOptionEventLogs getLogs() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    /**
     * Throws here; DynamicOptionEvent_Per overrides this DataTransferObject overload and forwards
     * it to setDTOEtc.
     */
    public void setDTO( DataTransferObject<DynamicOptionEvent> ibAbstractDto ) {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }



    /**
     * Throws here; DynamicOptionEvent_Per implements delete through executeDelete.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be " +
           "overridden by generated persistence code");
    }
}
