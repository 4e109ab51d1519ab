/*
 * Plain bean carrying the same attributes and relationships as a dynamic option event. It holds
 * the related business object and dynamic option as their own bean types and its key as
 * DynamicOptionEvent_POJO_Id. Each getter and setter only reads or writes its field, with no
 * checks or side effects. The object carries no behaviour beyond its data and toString.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO;

import java.util.HashSet;
import java.util.Set;

public class DynamicOptionEvent_POJO   {
    /**
     * The key type is DynamicOptionEvent_POJO_Id, the class that DynamicOptionEvent_POJO_IdType
     * reports and builds from string values.
     */
    private DynamicOptionEvent_POJO_Id id;
    private String status;
    private String statusReason;
    private String businessObjectDataArea;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private DateTime statusDateTime;
    private DateTime creationDateTime;
    /**
     * Quantity uses the ICU BigDecimal, not java.math.BigDecimal, matching DynamicOptionEvent_Per.
     */
    private BigDecimal quantity;
    private BusinessObject_POJO businessObject;
    private DynamicOption_POJO dynamicOption;
    /**
     * Both collections start as empty raw HashSets, so getCharacteristics and getLogs return a
     * non-null set until a setter replaces it. The setters store whatever set they are given, null
     * included.
     */
    private Set characteristics =new HashSet();
    private Set logs =new HashSet();
    /**
     * The version field is public and is also exposed through getVersion and setVersion, so it can
     * be read or written either way.
     */
    public long version;
    public DynamicOptionEvent_POJO_Id getId() {
        return id;
    }
    public void setId(DynamicOptionEvent_POJO_Id newId) {
        this.id = newId;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String value) {
        this.status = value;
    }
    public String getStatusReason() {
        return statusReason;
    }
    public void setStatusReason(String value) {
        this.statusReason = value;
    }
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }
    public DateTime getStartDateTime() {
        return startDateTime;
    }
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }
    public DateTime getEndDateTime() {
        return endDateTime;
    }
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }
    public DateTime getStatusDateTime() {
        return statusDateTime;
    }
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }
    public DateTime getCreationDateTime() {
        return creationDateTime;
    }
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }
    public BigDecimal getQuantity() {
        return quantity;
    }
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }
    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }
    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }
    public DynamicOption_POJO getDynamicOption() {
        return dynamicOption;
    }
    public void setDynamicOption(DynamicOption_POJO theValue) {
        this.dynamicOption = theValue;
    }
    public Set getCharacteristics() {
        return characteristics;
    }
    public void setCharacteristics(Set newSet) {
        this.characteristics = newSet;
    }
    public Set getLogs() {
        return logs;
    }
    public void setLogs(Set newSet) {
        this.logs = newSet;
    }
    public long getVersion() {
        return version;
    }
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    /**
     * Uses only the id's string form, so the id has to be set first; with a null id this throws
     * NullPointerException.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}
