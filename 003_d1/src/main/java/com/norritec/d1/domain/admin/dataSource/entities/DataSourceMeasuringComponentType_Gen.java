/*
 * Abstract entity base for the data-source measuring component type. Every data accessor, both
 * setDTO overloads, getDTO and getOwningLists throw UnsupportedOperationException here. A concrete
 * subclass must therefore override each one before the entity is usable. Only thisEntity has
 * working behaviour.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

abstract public class DataSourceMeasuringComponentType_Gen extends AbstractBusinessEntity<DataSourceMeasuringComponentType> {
  /**
   * Casts this object to the entity interface. The cast succeeds only when the runtime subclass
   * implements DataSourceMeasuringComponentType; otherwise it throws ClassCastException.
   */
  protected DataSourceMeasuringComponentType thisEntity() {
    return (DataSourceMeasuringComponentType) this;
  }
	
	public DataSourceMeasuringComponentType_Id getId(){
		// Reached only when a subclass does not override getId, and the same holds for each
		// throwing method below.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public org.w3c.dom.Document getBusinessObjectXMLDataArea(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup getUsageSubscriptionMeasuringComponentRelationshipType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType getMeasuringComponentType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * There are two setDTO overloads, one for the concrete DTO type and one for the generic
	 * DataTransferObject, and each needs its own override.
	 */
	public void setDTO(DataSourceMeasuringComponentType_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public DataSourceMeasuringComponentType_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(com.norritec.base.api.DataTransferObject<DataSourceMeasuringComponentType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Owning lists also throw here, so the entity's list membership depends entirely on the
	 * subclass.
	 */
	public List<SimpleEntityList<DataSourceMeasuringComponentType>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");	
	}
}
