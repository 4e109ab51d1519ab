/*
 * Carries the state of a DeviceType: a version, six lookup fields, a business object data area,
 * ids of related business objects, service type, unit of measure and service provider, and a
 * language description. Lookups start from LookupHelper instances built with an empty code and
 * strings start empty, while every id field starts null. Each fetch method turns an id into its
 * entity and returns null when the id is missing or null-valued. newEntity builds a DeviceType
 * from this DTO through the inherited factory.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.ConsumptionSourceLookup;
import com.norritec.d1.api.lookup.DeviceClassificationLookup;
import com.norritec.d1.api.lookup.DeviceSubClassificationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.TrackLocationD1Lookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

public class DeviceType_DTO extends AbstractDataTransferObject<DeviceType> implements Versioned {

	/**
	 * Exposed through Versioned; a plain long that stays 0 until setVersion is called.
	 */
	private long version;

	/**
	 * Each lookup field starts as an instance from LookupHelper, not null, so its getter only
	 * returns null after a setter is given null.
	 */
	private IncomingDataShiftLookup incomingDataShift = LookupHelper.getLookupInstance(IncomingDataShiftLookup.class, "");

	private String businessObjectDataArea = "";

	private ArmingRequiredLookup armingRequired = LookupHelper.getLookupInstance(ArmingRequiredLookup.class, "");

	private TrackLocationD1Lookup trackLocationD1 = LookupHelper.getLookupInstance(TrackLocationD1Lookup.class, "");

	private DeviceClassificationLookup deviceClassification = LookupHelper.getLookupInstance(DeviceClassificationLookup.class, "");

	private ConsumptionSourceLookup consumptionSource = LookupHelper.getLookupInstance(ConsumptionSourceLookup.class, "");

	private DeviceSubClassificationLookup deviceSubClassification = LookupHelper.getLookupInstance(DeviceSubClassificationLookup.class, "");

	/**
	 * Unlike the lookups, id fields start null; the fetch methods treat null and a null-valued id
	 * alike.
	 */
	private BusinessObject_Id businessObjectId;

	private ServiceTypeD1_Id serviceTypeId;

	private BusinessObject_Id masterBusinessObjectId;

	private BusinessObject_Id deviceTypeSQBusinessObjectId;

	private UnitOfMeasureD1_Id unitOfMeasureId;

	private ServiceProviderD1_Id serviceProviderId;



	public String entityName() {
		return "deviceType";
	}
	
	@Override 
	public DeviceType_Id getId() {
		// Casts the inherited id, so an id of another type set through the superclass fails here
		// with a ClassCastException.
		return (DeviceType_Id) getAbstractId();
	}


	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public IncomingDataShiftLookup getIncomingDataShift() {
		return incomingDataShift;
	}

	public void setIncomingDataShift(IncomingDataShiftLookup value) {
		this.incomingDataShift = value;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public ArmingRequiredLookup getArmingRequired() {
		return armingRequired;
	}

	public void setArmingRequired(ArmingRequiredLookup value) {
		this.armingRequired = value;
	}

	public TrackLocationD1Lookup getTrackLocationD1() {
		return trackLocationD1;
	}

	public void setTrackLocationD1(TrackLocationD1Lookup value) {
		this.trackLocationD1 = value;
	}

	public DeviceClassificationLookup getDeviceClassification() {
		return deviceClassification;
	}

	public void setDeviceClassification(DeviceClassificationLookup value) {
		this.deviceClassification = value;
	}

	public ConsumptionSourceLookup getConsumptionSource() {
		return consumptionSource;
	}

	public void setConsumptionSource(ConsumptionSourceLookup value) {
		this.consumptionSource = value;
	}

	public DeviceSubClassificationLookup getDeviceSubClassification() {
		return deviceSubClassification;
	}

	public void setDeviceSubClassification(DeviceSubClassificationLookup value) {
		this.deviceSubClassification = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	/**
	 * Resolves the business object through id.getEntity; with no id or id.isNull() true it returns
	 * null without a lookup, so callers must check for null.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		if ((id == null) || id.isNull()) return null;
		return (BusinessObject) id.getEntity();
	}

	public ServiceTypeD1_Id getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(ServiceTypeD1_Id theValue) {
		serviceTypeId = theValue;
	}

	public ServiceTypeD1 fetchServiceType() {
		ServiceTypeD1_Id id = getServiceTypeId();
		if ((id == null) || id.isNull()) return null;
		return (ServiceTypeD1) id.getEntity();
	}

	public BusinessObject_Id getMasterBusinessObjectId() {
		return masterBusinessObjectId;
	}

	public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
		masterBusinessObjectId = theValue;
	}

	/**
	 * Same null handling as the other fetch methods, applied to the master business object id.
	 */
	public BusinessObject fetchMasterBusinessObject() {
		BusinessObject_Id id = getMasterBusinessObjectId();
		if ((id == null) || id.isNull()) return null;
		return (BusinessObject) id.getEntity();
	}

	public BusinessObject_Id getDeviceTypeSQBusinessObjectId() {
		return deviceTypeSQBusinessObjectId;
	}

	public void setDeviceTypeSQBusinessObjectId(BusinessObject_Id theValue) {
		deviceTypeSQBusinessObjectId = theValue;
	}

	public BusinessObject fetchDeviceTypeSQBusinessObject() {
		BusinessObject_Id id = getDeviceTypeSQBusinessObjectId();
		if ((id == null) || id.isNull()) return null;
		return (BusinessObject) id.getEntity();
	}

	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}

	public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
		unitOfMeasureId = theValue;
	}

	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		UnitOfMeasureD1_Id id = getUnitOfMeasureId();
		if ((id == null) || id.isNull()) return null;
		return (UnitOfMeasureD1) id.getEntity();
	}

	public ServiceProviderD1_Id getServiceProviderId() {
		return serviceProviderId;
	}

	public void setServiceProviderId(ServiceProviderD1_Id theValue) {
		serviceProviderId = theValue;
	}

	public ServiceProviderD1 fetchServiceProvider() {
		ServiceProviderD1_Id id = getServiceProviderId();
		if ((id == null) || id.isNull()) return null;
		return (ServiceProviderD1) id.getEntity();
	}
	
		
	/**
	 * Declared apart from the other fields, but part of the same DTO state.
	 */
	private String language_description = "";

	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// The value is not stored as given: it goes through the inherited modifyVarCharString with
		// the field name and 100, and the result is stored.
		language_description = modifyVarCharString("language_description",value,100);
	}
	
	/************************************************************
	 * entity support - for entity pattern
	 ***********************************************************/


	public DeviceType newEntity() {
		// The superclass builds the entity from this DTO; the cast assumes it yields a DeviceType.
		return (DeviceType) abstractNewEntity(); 
	}

	
}
