/*
 * Picks which business object a request is created as, based on the device named in its deviceId
 * field. The service provider comes from the device, or from its device type when the device has
 * none. With no service provider, the request's bo field is set to the service-request BO
 * parameter; otherwise it gets the command-request BO parameter. setRequest must be called before
 * invoke, and getRequest returns the same instance after invoke has changed it.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

public class ChooseCommandOrServiceRequestTransactionBusinessObjectAlgComp_Impl
		extends ChooseCommandOrServiceRequestTransactionBusinessObjectAlgComp_Gen
		implements PreprocessBusinessObjectRequestAlgorithmSpot {
	private static final String DEVICE_ID = "deviceId";
	private static final String BO = "bo";

	private BusinessObjectInstance boInstance;
	private BusinessObject serviceRequestBo;
	private BusinessObject commandRequestBo;
	private String deviceId;
	private String serviceProvider;
	private Device device;
	private DeviceType deviceType;

	
	
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}
	
	public BusinessObject getBo() {
		
		return null;
	}
	
	
	public BusinessObjectActionLookup getAction() {
		
		return null;
	}
	
	public void setAction(BusinessObjectActionLookup action) {
		
		
	}
	
	public void setBusinessObject(BusinessObject businessObject) {

		
	}
	
	public void setRequest(BusinessObjectInstance boRequest) {
		boInstance = boRequest;

	}
	


	@Override
	public void invoke() {
	
	

		
		serviceRequestBo= getServiceRequestBusinessObject();
		
		commandRequestBo= getCommandRequestBusinessObject();

		// Taken as the raw XML value, so a missing device id leaves the device and device type
		// lookups skipped.
		deviceId = (String) boInstance.getFieldAndMDForPath(DEVICE_ID).getXMLValue();

		
		
		if(notNull(deviceId)){

			device = new Device_Id(deviceId).getEntity();
			if(notNull(device)){
				deviceType = device.getDeviceType();
	
				serviceProvider= isNull(device.getServiceProviderId())?null:device.getServiceProviderId().getIdValue();
			}
		
		}
		
		//If service Provider is not available for device, then check DeviceType for Service Provider
		if(isBlankOrNull(serviceProvider)){
			serviceProvider = isNull(deviceType)?null:(isNull(deviceType.getServiceProviderId())?null:deviceType.getServiceProviderId().getIdValue());
		}
		
		//Evaluate each device to see whether device belongs to any service provider or not
		if(isBlankOrNull(serviceProvider)){
			
		
			//If there is no ServiceRequest BO attached to Service Algorithm,Throw error
			if(isNull(serviceRequestBo)){
				addError(MessageRepository.serviceRequestBOIsMissing());
			}
			
			// The bo field is set even after a missing-BO error is added, in which case it is set
			// to null.
			boInstance.set(BO, (BusinessEntity) serviceRequestBo);

			}

			else{		
				
				//If there is no CommandRequestBo attached to Service Algorithm,Throw error
				if(isNull(commandRequestBo)){
					addError(MessageRepository.commandRequestBOIsMissing());
				}
				
				boInstance.set(BO, (BusinessEntity) commandRequestBo);
				
				}
		}
	
}
