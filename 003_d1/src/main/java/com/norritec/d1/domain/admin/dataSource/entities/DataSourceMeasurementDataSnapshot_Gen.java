package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Abstract base whose accessors all throw UnsupportedOperationException. A concrete subclass must
 * override every method it expects to be called, or that call fails at run time.
 */
public abstract class DataSourceMeasurementDataSnapshot_Gen extends AbstractBusinessEntity<DataSourceMeasurementDataSnapshot> {

  /**
   * This cast is unchecked when compiled. It throws ClassCastException unless the runtime subclass
   * also implements DataSourceMeasurementDataSnapshot, as DataSourceMeasurementDataSnapshot_Per
   * does.
   */
  protected DataSourceMeasurementDataSnapshot thisEntity() {
    return (DataSourceMeasurementDataSnapshot)this;
  }

  /**
   * Gets the id of this entity.
   * @return id
   */
  public DataSourceMeasurementDataSnapshot_Id getId() {
    // It throws rather than returning null, so a missing override shows up at the first call
    // instead of passing a null id onward.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Get the value of the field businessObjectXMLDataArea
   * @return Document - The data area
   */
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Associates DataSourceMeasurementDataSnapshot with MeasurementDataSnapshotType
   * @return MeasurementDataSnapshotType
   */
  public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Associates DataSourceMeasurementDataSnapshot with UnitOfMeasureD1.
   * @return UnitOfMeasureD1_Id The id of the associated entity.
   */
  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Fetch and return the value of unitOfMeasure.
   * If the value is currently stored in the object return it, otherwise
   * use the id to fetch the entity.
   * @return UnitOfMeasureD1
   */
  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    // Unlike getUnitOfMeasureId, which only returns the key, an override may load the entity, so
    // calling it can cost a lookup.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Associates DataSourceMeasurementDataSnapshot with TimeOfUseD1.
   * @return TimeOfUseD1_Id The id of the associated entity.
   */
  public TimeOfUseD1_Id getTimeOfUseId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Fetch and return the value of timeOfUse.
   * If the value is currently stored in the object return it, otherwise
   * use the id to fetch the entity.
   * @return TimeOfUseD1
   */
  public TimeOfUseD1 fetchTimeOfUse() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Associates DataSourceMeasurementDataSnapshot with ServiceQuantityIdentifierD1.
   * @return ServiceQuantityIdentifierD1_Id The id of the associated entity.
   */
  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Fetch and return the value of serviceQuantityIdentifier.
   * If the value is currently stored in the object return it, otherwise
   * use the id to fetch the entity.
   * @return ServiceQuantityIdentifierD1
   */
  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the attributes of this BusinessEntity based on the provided DTO.
   * @param lowestDto The DTO containing the new values for this entity.
   */
  public void setDTO(DataSourceMeasurementDataSnapshot_DTO lowestDto) {
    // This typed overload and the generic setDTO below are separate methods. Overriding one does
    // not override the other, and the compiler picks the typed one for an argument whose static
    // type is DataSourceMeasurementDataSnapshot_DTO.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves the DTO for this BusinessEntity.
   * @return DataSourceMeasurementDataSnapshot_DTO
   */
  @Override
  public DataSourceMeasurementDataSnapshot_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the attributes of this BusinessEntity based on the provided DTO.
   * @param dto The DTO containing the new values for this entity.
   */
  public void setDTO(DataTransferObject<DataSourceMeasurementDataSnapshot> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Gets the associated SimpleEntityList objects for any SimpleEntitiesLists this
   * class is owned by.
   * @return List<SimpleEntityList<DataSourceMeasurementDataSnapshot>> List of owning SimpleEntityLists
   */
  public List<SimpleEntityList<DataSourceMeasurementDataSnapshot>> getOwningLists() {
    // Overrides must return the lists that own this row so list membership can be maintained. An
    // empty list means no owner.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
