/*
 * Holds a dynamic option event's data as plain mutable fields with matching getters and setters:
 * the key, status strings, DateTime values, an ICU BigDecimal quantity, a category lookup,
 * references to related POJO objects, child sets for characteristics and logs, and a version
 * number. Setters store the value given, without validation or copying, and getters return the
 * stored object. Unlike the entity classes above, which return the category as
 * DynamicOptionEventCategoryLookup and keep related entities next to separate ID fields, this
 * class keeps only the related _POJO objects.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class DynamicOptionEvent_POJO {

    private DynamicOptionEvent_POJO_Id id;
    private String status;
    private String statusReason;
    private String businessObjectDataArea;
    private com.norritec.base.api.datatypes.DateTime startDateTime;
    private com.norritec.base.api.datatypes.DateTime endDateTime;
    private com.norritec.base.api.datatypes.DateTime statusDateTime;
    private com.norritec.base.api.datatypes.DateTime creationDateTime;
    private com.ibm.icu.math.BigDecimal quantity;
    /**
     * The category is held as a HibernatePOJOLookup rather than the
     * DynamicOptionEventCategoryLookup type that DynamicOptionEvent_Gen and DynamicOptionEvent_Per
     * use for the same property.
     */
    private HibernatePOJOLookup dynamicOptionEventCategory;
    private String eventExternalIdentifier;
    /**
     * Related records are held as POJO objects with no separate ID field, so the foreign key is
     * reachable only through the referenced object.
     */
    private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;
    private com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO dynamicOption;
    /**
     * Both child sets start as empty untyped HashSets, so a newly constructed instance returns an
     * empty set rather than null until a setter replaces it.
     */
    private Set characteristics = new HashSet();
    private Set logs = new HashSet();

    // Optimistic locking version
    public long version;


    public DynamicOptionEvent_POJO_Id getId() {
        return id;
    }

    public void setId(DynamicOptionEvent_POJO_Id newId) {
        id = newId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        status = value;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String value) {
        statusReason = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) {
        startDateTime = value;
    }

    public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) {
        endDateTime = value;
    }

    public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) {
        statusDateTime = value;
    }

    public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
        creationDateTime = value;
    }

    public com.ibm.icu.math.BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(com.ibm.icu.math.BigDecimal value) {
        quantity = value;
    }

    public HibernatePOJOLookup getDynamicOptionEventCategory() {
        return dynamicOptionEventCategory;
    }

    public void setDynamicOptionEventCategory(HibernatePOJOLookup value) {
        dynamicOptionEventCategory = value;
    }

    public String getEventExternalIdentifier() {
        return eventExternalIdentifier;
    }

    public void setEventExternalIdentifier(String value) {
        eventExternalIdentifier = value;
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
        businessObject = theValue;
    }
    
    public com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO getDynamicOption() {
        return dynamicOption;
    }

    public void setDynamicOption(com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO theValue) {
        dynamicOption = theValue;
    }

    /**
     * Returns the live set, so adding or removing elements through the result changes this
     * object's children.
     */
    public Set getCharacteristics() {
        return characteristics;
    }

    /**
     * Keeps the caller's set itself, and later changes made through either reference are seen by
     * both; a null argument is stored as null.
     */
    public void setCharacteristics(Set newSet) {
        characteristics = newSet;
    }

    public Set getLogs() {
        return logs;
    }

    public void setLogs(Set newSet) {
        logs = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Needs id to be set: with a null id this call throws NullPointerException.
        return "Entity: " + id.toString();
    }

}
