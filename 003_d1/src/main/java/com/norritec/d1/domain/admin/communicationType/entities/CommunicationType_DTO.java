/*
 * Holds the field values of a CommunicationType for transfer between the service and the entity.
 * Plain getters and setters store the values. Two of the setters pass the value through
 * modifyVarCharString. The two fetch methods resolve stored business object ids to entities, and
 * newEntity passes creation to abstractNewEntity of the base class.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.CommunicationFlowLookup;
import com.norritec.d1.api.lookup.CommunicationTypeStatusLookup;

public class CommunicationType_DTO extends AbstractDataTransferObject<CommunicationType>
implements Versioned {

  /**
   * This returns a fixed entity name for this DTO.
   */
  public String entityName() {
    return "communicationType";
  }

  public CommunicationType_Id getId() {
    return (CommunicationType_Id) getAbstractId();
  }

  /**
   * The version is exposed through Versioned. The String fields start as empty strings and the two
   * lookups as LookupHelper instances, so their getters return non-null values until a setter
   * stores null. The two id fields start as null.
   */
  private long version;
  private String businessObjectDataArea = "";
  private CommunicationFlowLookup communicationFlow = (CommunicationFlowLookup) LookupHelper.getLookupInstance(
      CommunicationFlowLookup.class, "");
  private String externalCommunicationType = "";
  private CommunicationTypeStatusLookup communicationTypeStatus = (CommunicationTypeStatusLookup) LookupHelper.getLookupInstance(
      CommunicationTypeStatusLookup.class, "");
  private BusinessObject_Id relatedTransactionBOId;
  private BusinessObject_Id businessObjectId;
  private String language_description = "";

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public CommunicationFlowLookup getCommunicationFlow() {
    return communicationFlow;
  }

  public void setCommunicationFlow(CommunicationFlowLookup value) {
    this.communicationFlow = value;
  }

  public String getExternalCommunicationType() {
    return externalCommunicationType;
  }

  public void setExternalCommunicationType(String value) {
    // Unlike the plain setters, this passes the value, its field name and a limit of 30 to
    // modifyVarCharString, and stores what that call returns.
    externalCommunicationType = modifyVarCharString("externalCommunicationType", value, 30);
  }

  public CommunicationTypeStatusLookup getCommunicationTypeStatus() {
    return communicationTypeStatus;
  }

  public void setCommunicationTypeStatus(CommunicationTypeStatusLookup value) {
    this.communicationTypeStatus = value;
  }

  public BusinessObject_Id getRelatedTransactionBOId() {
    return relatedTransactionBOId;
  }

  public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
    this.relatedTransactionBOId = theValue;
  }

  public BusinessObject fetchRelatedTransactionBO() {
    BusinessObject_Id id = getRelatedTransactionBOId();
    // Returns null both for a missing id and for an id whose isNull is true. Otherwise the entity
    // is loaded through the id. fetchBusinessObject below follows the same rule.
    return (id == null || id.isNull() ? null : id.getEntity());
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    return (id == null || id.isNull() ? null : id.getEntity());
  }

  public String getLanguageDescription() {
    return language_description;
  }

  public void setLanguageDescription(String value) {
    // As with externalCommunicationType, the stored value comes from modifyVarCharString, here
    // with a limit of 100.
    language_description = modifyVarCharString("language_description", value, 100);
  }

  /**
   * The entity is created by the base class's abstractNewEntity from this DTO's state.
   */
  public CommunicationType newEntity() {
    return abstractNewEntity();
  }
}
