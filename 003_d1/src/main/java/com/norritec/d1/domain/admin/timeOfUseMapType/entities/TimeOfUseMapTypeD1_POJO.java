/*
 * Holds the stored state of one time of use map type as plain fields with matching getters and
 * setters, none of which validate input or have side effects. It carries the key, the data area
 * text, the interval length, links to two business objects, a map template and a time zone id, and
 * three untyped sets for child and language rows. The version is reachable both as a public field
 * and through its accessors. toString needs the id to be set, and gives "Entity: " followed by the
 * id's own string form.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_POJO;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapTypeD1_POJO {
   
    private TimeOfUseMapTypeD1_POJO_Id id;
    private String businessObjectDataArea;
    private TimeInterval secondsPerInterval;
    
    private BusinessObject_POJO masterBusinessObject;
    private BusinessObject_POJO businessObject;
    private TimeOfUseMapTemplateD1_POJO timeOfUseMapTemplate;
    private TimeZone_POJO_Id timeZoneId;

    /**
     * Both child sets start empty, not null, so callers can add to them at once; the setters
     * replace the instance outright rather than copying elements.
     */
    private Set timeOfUseMapTypeCharacteristics = new HashSet();
    private Set timeOfUseMapTypeTOUMapTemplates = new HashSet();
    public long version;
    /**
     * Unlike the other sets this one has no initializer, so getLanguageEntities returns null until
     * setLanguageEntities is called.
     */
    public Set languageEntities;
    
    public TimeOfUseMapTypeD1_POJO_Id getId() {
        return this.id;
    }

    public void setId(TimeOfUseMapTypeD1_POJO_Id newId) {
        this.id = newId;
    }

    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public TimeInterval getSecondsPerInterval() {
        return this.secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval value) {
        this.secondsPerInterval = value;
    }
    
    public BusinessObject_POJO getMasterBusinessObject() {
        return this.masterBusinessObject;
    }

    public void setMasterBusinessObject(BusinessObject_POJO theValue) {
        this.masterBusinessObject = theValue;
    }
    
    public BusinessObject_POJO getBusinessObject() {
        return this.businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = theValue;
    }
    
    public TimeOfUseMapTemplateD1_POJO getTimeOfUseMapTemplate() {
        return this.timeOfUseMapTemplate;
    }

    public void setTimeOfUseMapTemplate(TimeOfUseMapTemplateD1_POJO theValue) {
        this.timeOfUseMapTemplate = theValue;
    }
    
    public TimeZone_POJO_Id getTimeZoneId() {
        return this.timeZoneId;
    }

    public void setTimeZoneId(TimeZone_POJO_Id newId) {
        this.timeZoneId = newId;
    }

    public Set getTimeOfUseMapTypeCharacteristics() {
        return this.timeOfUseMapTypeCharacteristics;
    }

    public void setTimeOfUseMapTypeCharacteristics(Set newSet) {
        this.timeOfUseMapTypeCharacteristics = newSet;
    }
    
    public Set getTimeOfUseMapTypeTOUMapTemplates() {
        return this.timeOfUseMapTypeTOUMapTemplates;
    }

    public void setTimeOfUseMapTypeTOUMapTemplates(Set newSet) {
        this.timeOfUseMapTypeTOUMapTemplates = newSet;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public Set getLanguageEntities() {
        return this.languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        this.languageEntities = newLanguageEntities;
    }

    public String toString() {
        return "Entity: " + this.id.toString();
    }
}
