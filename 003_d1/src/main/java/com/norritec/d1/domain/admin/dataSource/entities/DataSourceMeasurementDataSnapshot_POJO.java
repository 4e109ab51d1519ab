package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO;

/*
 * DataSourceMeasurementDataSnapshot_POJO
 */
public class DataSourceMeasurementDataSnapshot_POJO {


	/**
	 * Key of the row. toString dereferences it, so it must be set before toString is called.
	 */
	private DataSourceMeasurementDataSnapshot_POJO_Id id;

	private org.w3c.dom.Document businessObjectXMLDataArea;


	/**
	 * Held as a whole POJO, while unit of measure, time of use and service quantity identifier are
	 * held only as ids.
	 */
	private MeasurementDataSnapshotType_POJO measurementDataSnapshotType;

	private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id unitOfMeasureId;

	private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id timeOfUseId;

	private com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;


	/**
	 * To support optimistic locking.
	 */
	public long version;


	/**
	 * Gets the id of this POJO.
	 * @return id
	 */
	public DataSourceMeasurementDataSnapshot_POJO_Id getId() {
		return id;
	}
		
	/**
	 * Sets the id of this POJO.
	 * @param newId
	 */
	public void setId(DataSourceMeasurementDataSnapshot_POJO_Id newId) {
		id = newId;
	}

	//Attributes

	/**
	 * Gets the value of the field businessObjectXMLDataArea
	 * @return Document
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea(){
		return businessObjectXMLDataArea;
	}

	/** 
	 * Sets the value of the field businessObjectXMLDataArea
	 * @param value
	 */
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		this.businessObjectXMLDataArea = value;
	}



	/**
	 * Gets the value of the association measurementDataSnapshotType.
	 * @return com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO
	 */
	public MeasurementDataSnapshotType_POJO getMeasurementDataSnapshotType() {
		return measurementDataSnapshotType;
	}

	/**
	 * Sets the value of the association measurementDataSnapshotType.
	 * @param theValue
	 */
	public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType_POJO theValue) {
		measurementDataSnapshotType = theValue;
	}


	/**
	 * Gets the value of the association unitOfMeasure.
	 * @return com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id
	 */
	public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}

	/**
	 * Sets the value of the association unitOfMeasure.
	 * @param newId
	 */
	public void setUnitOfMeasureId(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id newId) {
		unitOfMeasureId = newId;
	}



	/**
	 * Gets the value of the association timeOfUse.
	 * @return com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id
	 */
	public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id getTimeOfUseId() {
		return timeOfUseId;
	}

	/**
	 * Sets the value of the association timeOfUse.
	 * @param newId
	 */
	public void setTimeOfUseId(com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id newId) {
		timeOfUseId = newId;
	}



	/**
	 * Gets the value of the association serviceQuantityIdentifier.
	 * @return com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id
	 */
	public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
		return serviceQuantityIdentifierId;
	}

	/**
	 * Sets the value of the association serviceQuantityIdentifier.
	 * @param newId
	 */
	public void setServiceQuantityIdentifierId(com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id newId) {
		serviceQuantityIdentifierId = newId;
	}

	
	/**
	 * To support optimistic locking.
	 * @return version
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * To support optimistic locking.
	 * @param newVersion
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	//Methods

	/** 
	 * Returns a string representing this entity.
	 * @return String
	 */
	@Override
	public String toString() {
		// Throws NullPointerException when id has not been set.
		return "Entity: " + this.id.toString();
    }

   
}
