package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;

import java.util.List;

/**
 * Abstract base for the entity. Every accessor here throws UnsupportedOperationException and works
 * only where a subclass overrides it, as DynamicOptionEvent_Per does.
 */
public abstract class DynamicOptionEvent_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<DynamicOptionEvent> {

    /**
     * The cast holds only when the runtime object also implements DynamicOptionEvent. Otherwise it
     * throws ClassCastException.
     */
    protected DynamicOptionEvent thisEntity() {
        return (DynamicOptionEvent) this;
    }

    /** Access method for the id property.
      * @return the value of the id property
      * @see DynamicOptionEvent_Id 
      */
    public DynamicOptionEvent_Id getId() {
        // Each property getter below follows the same rule: calling it on an instance whose class
        // does not override it throws.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the status property.
      * @return the value of the status property
      */
    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the statusReason property.
      * @return the value of the statusReason property
      */
    public String getStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the businessObjectDataArea property.
      * @return the value of the businessObjectDataArea property
      */
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the startDateTime property.
      * @return the value of the startDateTime property
      */
    public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the endDateTime property.
      * @return the value of the endDateTime property
      */
    public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the statusDateTime property.
      * @return the value of the statusDateTime property
      */
    public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the creationDateTime property.
      * @return the value of the creationDateTime property
      */
    public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the quantity property.
      * @return the value of the quantity property
      */
    public com.ibm.icu.math.BigDecimal getQuantity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the dynamicOptionEventCategory property.
      * @return the value of the dynamicOptionEventCategory property
      * @see com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup
      */
    public com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup getDynamicOptionEventCategory() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the eventExternalIdentifier property.
      * @return the value of the eventExternalIdentifier property
      */
    public String getEventExternalIdentifier() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the businessObject property.
      * @return the value of the businessObject property
      */
    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Access method for the dynamicOption property.
      * @return the value of the dynamicOption property
      */
    public com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption getDynamicOption() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Fills this entity with the values in the given DTO.
      * @param lowestDto Must be a {@link DynamicOptionEvent_DTO}.
      */
    public void setDTO(DynamicOptionEvent_DTO lowestDto) {
        // Throws unless overridden. DynamicOptionEvent_Per overrides only the DataTransferObject
        // overload further down, not this one.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Returns a DTO populated with the values in this entity.
      * @return a {@link DynamicOptionEvent_DTO}
      */
    @Override
    public DynamicOptionEvent_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Returns the list of characteristic values belonging to this entity.
      */
    public DynamicOptionEventCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Returns the subset of characteristics belonging to this entity with the indicated
      * {@link CharacteristicType} sorted by sequence.
      * The filter is named so that it will be shared between all instances of this entity.
      * @param charType The desired characteristic type.
      * @return A list of the matching characteristics.
      */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {

        // The filter is registered under the fixed name "DynamicOptionEvent_Gen", so all instances
        // share it. Only the bound charType changes between calls. Rows come back in ascending
        // sequence order.
        ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "DynamicOptionEvent_Gen");
        // The type is bound on every call, so a value bound for one instance or call does not
        // carry over to the next.
        charFilter.bindEntity("charType", charType);
        // The list is raw. It holds only characteristics of the given type, and is empty when none
        // match.
        return charFilter.list();
    }

    /** Returns the list of log rows.
      * There is no corresponding DTO collection.
      */
    public DynamicOptionEventLogs getLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /** Fill this entity with the values in the given DTO.
      * @see BusinessEntity#setDTO
      */
    public void setDTO(DataTransferObject<DynamicOptionEvent> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Throws unless overridden. DynamicOptionEvent_Per routes it to executeDelete.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
}
