/*
 * Persistent form of a data-source measuring-component-set row, holding its usage, value
 * identifier type, XML data area, the referenced measuring component set, and that set's id kept
 * separately. Every getter first calls verifyFreshState, while setters write fields directly.
 * getDTO copies the state out. setAbstractDTOValues copies a DTO back in and returns a
 * before-change snapshot when one was taken. getOwningLists ties the row to its parent
 * DataSource's list of measuring component sets.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class DataSourceMeasuringComponentSet_Per extends DataSourceMeasuringComponentSet_Impl
       implements DataSourceMeasuringComponentSet, FrameworkBusinessEntity<DataSourceMeasuringComponentSet> {

  public DataSourceMeasuringComponentSet_Per() {
    // Records freshness information for this instance at construction, before any getter runs its
    // verifyFreshState check.
    storePersistentFreshnessInfo(this);
  }
  
  public com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentSet_Id getId() {
    return (com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentSet_Id) getPrivateId();
  }
  public void setId(com.norritec.d1.domain.admin.dataSource.entities.DataSourceMeasuringComponentSet_Id newId) {
    setPrivateId(newId);
  }
  
  
  
  private com.norritec.d1.api.lookup.UsageD1Lookup usage;
  private org.w3c.dom.Document businessObjectXMLDataArea;
  private com.norritec.d1.api.lookup.ValueIdentifierTypeLookup valueIdentifierType;
  /**
   * Foreign-key id of the referenced measuring component set. It is kept even when the entity
   * reference below is null, so getDTO can still report it.
   */
  private com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id _id_measuringComponentSet;
  private com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet measuringComponentSet;
  

  public com.norritec.d1.api.lookup.UsageD1Lookup getUsage() {
    verifyFreshState();
    return usage;
  }
  public void setUsage(com.norritec.d1.api.lookup.UsageD1Lookup value) {
    usage = value;
  }
  
  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return businessObjectXMLDataArea;
  }
  public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
    businessObjectXMLDataArea = value;
  }
  
  public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType() {
    verifyFreshState();
    return valueIdentifierType;
  }
  public void setValueIdentifierType(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup value) {
    valueIdentifierType = value;
  }
  
  public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet getMeasuringComponentSet() {
    verifyFreshState();
    return measuringComponentSet;
  }
  public void setMeasuringComponentSet(com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet theValue) {
    this.measuringComponentSet = theValue;
    // Keeps the cached id in step with the reference. Passing null clears both, so getDTO then
    // reports a null set id.
    if (theValue == null) _id_measuringComponentSet = null; else _id_measuringComponentSet = theValue.getId();
  }  

  
  public void setDTO(com.norritec.base.api.DataTransferObject<DataSourceMeasuringComponentSet> dto) { setDTOEtc(dto); }

  public void setDTO(DataSourceMeasuringComponentSet_DTO dto) { setDTOEtc(dto); }

  public DataSourceMeasuringComponentSet_DTO getDTO() {
    verifyFreshState();
    DataSourceMeasuringComponentSet_DTO dto = new DataSourceMeasuringComponentSet_DTO();
    dto.setId(getId());
    
    dto.setUsage(usage);
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setValueIdentifierType(valueIdentifierType);
    dto.setVersion(this.getVersion());
    // The DTO carries only the foreign-key id, not the entity, which is resolved later through
    // fetchMeasuringComponentSet as setAbstractDTOValues does.
    dto.setMeasuringComponentSetId(_id_measuringComponentSet);
    return dto;
  }
  
  public String entityName() {
    return "dataSourceMeasuringComponentSet";
  }
  public com.norritec.d1.domain.admin.dataSource.entities.DataSource fetchIdDataSource() {
    return getId().getDataSource();
  }
  
  public java.math.BigInteger fetchIdSequence() {
    return getId().getSequence();
  }
  

  @Override
  public final List<SimpleEntityList<DataSourceMeasuringComponentSet>> getOwningLists() {
    List<SimpleEntityList<DataSourceMeasuringComponentSet>> owners = new ArrayList<>();
    DataSource myDataSource = getId().getDataSource();
    // Yields an empty list when the id has no data source, otherwise exactly one owner list.
    if (myDataSource != null) owners.add(myDataSource.getMeasuringComponentSets());
    return owners;
  }

  
  //
  // Copy DataTransferObject values to this entity.
  //  
  public DataTransferObject<DataSourceMeasuringComponentSet> setAbstractDTOValues(
      DataTransferObject<DataSourceMeasuringComponentSet> newDto) {
    DataSourceMeasuringComponentSet_DTO dto = (DataSourceMeasuringComponentSet_DTO)newDto;
    Id id = getPrivateId();
    // An entity counts as new when its id is null or reports isNull, and only existing entities
    // get a before-image.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();
    DataSourceMeasuringComponentSet_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot is taken before any field is overwritten below, because taking it later would
    // make the returned old DTO equal the new values. It stays null while change handling is
    // disabled.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }    
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceMeasuringComponentSet_Id.NULL, dto, persistenceStrategy);    
    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or isNull proposed id is stored as null rather than as an empty id object.
      setPrivateId(proposedId == null || proposedId.isNull() ? null : proposedId);
      usage = dto.getUsage();
      businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      valueIdentifierType = dto.getValueIdentifierType();
      
      _id_measuringComponentSet = dto.getMeasuringComponentSetId();
      // The key is checked before the entity is fetched. If the referenced set is archived, the
      // reference becomes null while the id from the DTO is kept.
      validateForeignKeyExists(_id_measuringComponentSet);
      try {
        measuringComponentSet = dto.fetchMeasuringComponentSet();
      } catch (EntityIsArchivedError error) {
        measuringComponentSet = null;
      }
      // The version is taken from the DTO as the last step of the copy.
      touchVersion(dto.getVersion());
    
    }
    // Null for new entities or when change handling is disabled, otherwise the state as it was
    // before this call.
    return oldDTO;
  }
}
