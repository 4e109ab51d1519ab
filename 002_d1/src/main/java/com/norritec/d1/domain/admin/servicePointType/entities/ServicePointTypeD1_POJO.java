/*
 * Holds a service point type's persisted state as plain fields with getters and setters. These
 * cover an id object, three lookups held as HibernatePOJOLookup, a data area string, references to
 * related POJOs, five child sets, a version and the language entities set. It has no logic beyond
 * toString and leaves all behavior to the code that reads and writes these properties.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.util.HashSet;
import java.util.Set;

public class ServicePointTypeD1_POJO {
  private ServicePointTypeD1_POJO_Id id;

  private HibernatePOJOLookup parentServicePointIndicator;
  private String businessObjectDataArea;

  private HibernatePOJOLookup servicePointCategory;

  private HibernatePOJOLookup spClass;
  private BusinessObject_POJO masterBusinessObject;
  private BusinessObject_POJO businessObject;
  private ServiceTypeD1_POJO serviceType;
  /**
   * The five child sets start as empty HashSets, so their getters return non-null until a setter
   * replaces a set, possibly with null.
   */
  private Set characteristics = new HashSet();
  private Set deviceTypes = new HashSet();
  private Set fieldTaskTypes = new HashSet();
  private Set divisions = new HashSet();
  private Set disconnectLocations = new HashSet();
  /**
   * version and languageEntities are public as well as exposed through accessors, so they can be
   * changed without the setters.
   */
  public long version;
  /**
   * Unlike the child sets, languageEntities has no initializer and is null until it is set.
   */
  public Set languageEntities;

  public ServicePointTypeD1_POJO_Id getId() {
    return this.id;
  }

  public void setId(ServicePointTypeD1_POJO_Id newId) {
    this.id = newId;
  }

  public HibernatePOJOLookup getParentServicePointIndicator() {
    return parentServicePointIndicator;
  }

  public void setParentServicePointIndicator(HibernatePOJOLookup value) {
    this.parentServicePointIndicator = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public HibernatePOJOLookup getServicePointCategory() {
    return servicePointCategory;
  }

  public void setServicePointCategory(HibernatePOJOLookup value) {
    this.servicePointCategory = value;
  }

  public HibernatePOJOLookup getSpClass() {
    return spClass;
  }

  public void setSpClass(HibernatePOJOLookup value) {
    this.spClass = value;
  }

  public BusinessObject_POJO getMasterBusinessObject() {
    return masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject_POJO theValue) {
    this.masterBusinessObject = theValue;
  }

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  public ServiceTypeD1_POJO getServiceType() {
    return serviceType;
  }

  public void setServiceType(ServiceTypeD1_POJO theValue) {
    this.serviceType = theValue;
  }

  public Set getCharacteristics() {
    return characteristics;
  }

  /**
   * Setters store the given set itself rather than a copy, so later changes to that set show
   * through the getter.
   */
  public void setCharacteristics(Set newSet) {
    this.characteristics = newSet;
  }

  public Set getDeviceTypes() {
    return deviceTypes;
  }

  public void setDeviceTypes(Set newSet) {
    this.deviceTypes = newSet;
  }

  public Set getFieldTaskTypes() {
    return fieldTaskTypes;
  }

  public void setFieldTaskTypes(Set newSet) {
    this.fieldTaskTypes = newSet;
  }

  public Set getDivisions() {
    return divisions;
  }

  public void setDivisions(Set newSet) {
    this.divisions = newSet;
  }

  public Set getDisconnectLocations() {
    return disconnectLocations;
  }

  public void setDisconnectLocations(Set newSet) {
    this.disconnectLocations = newSet;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public Set getLanguageEntities() {
    return languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  public String toString() {
    // id must be set first: it is dereferenced directly, so a null id throws NullPointerException
    // instead of printing.
    return "Entity: " + id.toString();
  }
}
