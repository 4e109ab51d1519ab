/*
 * Chooses the business object that a read device request should become and writes it into the
 * request's "bo" field. It first loads the three candidate BOs from the soft parameters. It then
 * reads the request's shouldDispatchFieldWork flag, measurement type and device id. When field
 * work is requested or no service provider can be found for the device, the service request read
 * BO is used. Otherwise an interval or scalar measurement type picks the matching on-demand read
 * BO. setRequest must be called before invoke, and the request instance is updated in place.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.api.lookup.MeasurementTypeLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

public class DetermineReadDeviceTransactionBusinessObjectAlgComp_Impl
	extends DetermineReadDeviceTransactionBusinessObjectAlgComp_Gen
	implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * These constants are field paths inside the request; "bo" is the output field and the other
	 * three are inputs.
	 */
	private static final String SHOULD_DISPATCH_FIELD_WORK 	= "shouldDispatchFieldWork";
	private static final String DEVICE_ID					= "deviceId";
	private static final String BO						= "bo";
	private static final String MSRMT_TYPE					= "measurementType";
	
	private BusinessObjectInstance boInstance;
	private Bool shouldDispatchFieldWork;
	private String deviceId, serviceProvider;
	private BusinessObject serviceRequestReadDeviceBo;
	private BusinessObject onDemandReadIntervalBo;
	private BusinessObject onDemandReadScalarBo;
	private MeasurementTypeLookup measurementType;
	private Device device;
	private DeviceType deviceType;

	@Override
	public BusinessObjectInstance getRequest() {
		return this.boInstance;
	}

	@Override
	public BusinessObject getBo() {
		return null;
	}

	@Override
	public BusinessObjectActionLookup getAction() {
		return null;
	}

	@Override
	public void setAction(BusinessObjectActionLookup action) {
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
	}

	@Override
	public void setRequest(BusinessObjectInstance boRequest) {
		this.boInstance = boRequest;
	}

	@Override
	public void invoke() {
		this.serviceRequestReadDeviceBo = getServiceRequestReadDeviceBusinessObject();
		this.onDemandReadIntervalBo 	= getOnDemandReadIntervalBusinessObject();
		this.onDemandReadScalarBo 		= getOnDemandReadScalarBusinessObject();
		this.shouldDispatchFieldWork 	= (Bool) this.boInstance.getFieldAndMDForPath(SHOULD_DISPATCH_FIELD_WORK).getValue();
		this.measurementType 			= (MeasurementTypeLookup) this.boInstance.getFieldAndMDForPath(MSRMT_TYPE).getValue();
		// The device id is read as its XML string value, so an empty field can be tested with the
		// blank check below.
		this.deviceId 					= this.boInstance.getFieldAndMDForPath(DEVICE_ID).getXMLValue();

		// if shouldDispatchFieldWork is False, we may or may not use field work 
		if (notNull(this.deviceId) && notBlank(this.deviceId)) {
			this.device 		  = (Device) new Device_Id(this.deviceId).getEntity();
			this.deviceType 	  = this.device.getDeviceType();
			this.serviceProvider  = isNull(this.device.getServiceProviderId()) ? null : 
				this.device.getServiceProviderId().getIdValue();
			// The device's own service provider takes priority, and the device type's provider is
			// used only when the device has none or it is blank.
			if (isBlankOrNull(this.serviceProvider)) {
				this.serviceProvider = isNull(this.deviceType.getServiceProviderId()) ? null : 
					this.deviceType.getServiceProviderId().getIdValue();
			}
		}
		
		// This branch is checked first, so a request for field work always gets the service
		// request BO, whatever the measurement type.
		if (this.shouldDispatchFieldWork.isTrue() || isBlankOrNull(this.serviceProvider)) {
			if (isNull(this.serviceRequestReadDeviceBo)) {
				// An error is recorded only for the BO the chosen branch needs; the other two soft
				// parameters may be left unset.
				this.addError(MessageRepository.serviceRequestReadBOIsMissing());
			}			
			this.boInstance.set(BO, this.serviceRequestReadDeviceBo);			
		} else if (notNull(this.measurementType) && this.measurementType.isInterval()) {
			if (isNull(this.onDemandReadIntervalBo)) {
				this.addError(MessageRepository.onDemandReadIntervalBOIsMissing());
			}
			this.boInstance.set(BO, this.onDemandReadIntervalBo);
		} else if (notNull(this.measurementType) && this.measurementType.isScalar()) {
			if (isNull(this.onDemandReadScalarBo)) {
				this.addError(MessageRepository.onDemandReadScalarBOIsMissing());
			}			
			this.boInstance.set(BO, this.onDemandReadScalarBo);
		}
	}
}
