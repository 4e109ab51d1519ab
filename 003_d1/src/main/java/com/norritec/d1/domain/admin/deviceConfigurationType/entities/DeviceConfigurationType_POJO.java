/*
 * Plain-object form of a device configuration type, with references held as other POJOs rather
 * than as entities. It carries the data area text, the business object, the master business object
 * and the service type, plus raw untyped Sets of characteristics, valid MC types and language
 * entities. The setters replace the stored reference itself, so a set passed in is the set that is
 * held. The characteristics and valid MC type sets start empty, while languageEntities starts null
 * until it is set.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

public class DeviceConfigurationType_POJO {

    // Fields
    private DeviceConfigurationType_POJO_Id id;

    private String                          businessObjectDataArea;
    private BusinessObject_POJO             businessObject;
    private BusinessObject_POJO             masterBusinessObject;
    private ServiceTypeD1_POJO              serviceType;
    /**
     * The untyped Set gives no compile-time check on what the elements are; callers must know what
     * they hold.
     */
    private Set                             characteristics = new HashSet();

    private Set                             validMCTypes    = new HashSet();

    /**
     * version is public, and also has accessors.
     */
    public long                             version;

    // Language-specific entities
    public Set                              languageEntities;

    public DeviceConfigurationType_POJO_Id getId() {
        return id;
    }

    public void setId(DeviceConfigurationType_POJO_Id newId) {
        id = newId;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject_POJO theValue) {
        businessObject = theValue;
    }

    public BusinessObject_POJO getMasterBusinessObject() {
        return masterBusinessObject;
    }

    public void setMasterBusinessObject(BusinessObject_POJO theValue) {
        masterBusinessObject = theValue;
    }

    public ServiceTypeD1_POJO getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceTypeD1_POJO theValue) {
        serviceType = theValue;
    }

    public Set getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(Set newSet) {
        characteristics = newSet;
    }

    public Set getValidMCTypes() {
        return validMCTypes;
    }

    public void setValidMCTypes(Set newSet) {
        validMCTypes = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // Reads id directly, so calling toString before setId throws NullPointerException.
        return "Entity: " + id.toString();
    }
}
