/*
 * Carries a service point type's values between callers and the entity: a version, three lookups,
 * a data area string, references to a master business object, a business object and a service type
 * held as ids, and a language description. Id fields hold only keys, and the fetch methods resolve
 * them into entities on demand. newEntity builds the entity from the DTO's current state.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.SpClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

public class ServicePointTypeD1_DTO extends AbstractDataTransferObject<ServicePointTypeD1> implements Versioned {
  private long version;

  /**
   * Each lookup field is initialized from LookupHelper.getLookupInstance for its class rather than
   * left unassigned.
   */
  private ParentServicePointIndicatorLookup parentServicePointIndicator = (ParentServicePointIndicatorLookup) LookupHelper
      .getLookupInstance(ParentServicePointIndicatorLookup.class, "");
  /**
   * String fields start as empty strings, so their getters return non-null until a setter passes
   * null.
   */
  private String businessObjectDataArea = "";
  private ServicePointCategoryLookup servicePointCategory = (ServicePointCategoryLookup) LookupHelper
      .getLookupInstance(ServicePointCategoryLookup.class, "");
  private SpClassLookup spClass = (SpClassLookup) LookupHelper.getLookupInstance(SpClassLookup.class, "");
  /**
   * The reference fields hold ids only and stay null until set; the matching fetch methods treat
   * null as absent.
   */
  private BusinessObject_Id masterBusinessObjectId;
  private BusinessObject_Id businessObjectId;
  private ServiceTypeD1_Id serviceTypeId;
  private String language_description = "";

  public String entityName() {
    return "servicePointTypeD1";
  }

  public ServicePointTypeD1_Id getId() {
    return (ServicePointTypeD1_Id) getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public ParentServicePointIndicatorLookup getParentServicePointIndicator() {
    return parentServicePointIndicator;
  }

  public void setParentServicePointIndicator(ParentServicePointIndicatorLookup value) {
    this.parentServicePointIndicator = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public ServicePointCategoryLookup getServicePointCategory() {
    return servicePointCategory;
  }

  public void setServicePointCategory(ServicePointCategoryLookup value) {
    this.servicePointCategory = value;
  }

  public SpClassLookup getSpClass() {
    return spClass;
  }

  public void setSpClass(SpClassLookup value) {
    this.spClass = value;
  }

  public BusinessObject_Id getMasterBusinessObjectId() {
    return masterBusinessObjectId;
  }

  public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
    masterBusinessObjectId = theValue;
  }

  public BusinessObject fetchMasterBusinessObject() {
    BusinessObject_Id id = getMasterBusinessObjectId();

    // Returns null both when no id was set and when the id reports isNull; otherwise it resolves
    // the entity through getEntity and casts it.
    return (id != null && !id.isNull()) ? (BusinessObject) id.getEntity() : null;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }

  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();

    // An unset or null-valued id gives null here as well, with no entity lookup.
    return (id != null && !id.isNull()) ? (BusinessObject) id.getEntity() : null;
  }

  public ServiceTypeD1_Id getServiceTypeId() {
    return serviceTypeId;
  }

  public void setServiceTypeId(ServiceTypeD1_Id theValue) {
    serviceTypeId = theValue;
  }

  public ServiceTypeD1 fetchServiceType() {
    ServiceTypeD1_Id id = getServiceTypeId();

    // Same null handling as the other fetch methods: an unset or null-valued id gives null, with
    // no entity lookup.
    return (id != null && !id.isNull()) ? (ServiceTypeD1) id.getEntity() : null;
  }

  public String getLanguageDescription() {
    return language_description;
  }

  public void setLanguageDescription(String value) {
    // The value is stored as returned by the inherited modifyVarCharString, called with the column
    // name and a limit of 100, rather than as passed in.
    language_description = modifyVarCharString("language_description", value, 100);
  }

  public ServicePointTypeD1 newEntity() {
    // Builds the entity through the inherited abstractNewEntity and casts it to
    // ServicePointTypeD1.
    return (ServicePointTypeD1) abstractNewEntity();
  }
}
