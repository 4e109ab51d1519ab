package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Derives the Device for a communication activity request from the Device Configuration installed
 * at the request's Service Point as of the request's start date time.
 * If no Device ID was entered on the request, the request is updated with the derived Device.
 */
public class DeriveActivityDCandDeviceAlgComp_Impl extends DeriveActivityDCandDeviceAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory.getLogger(DeriveActivityDCandDeviceAlgComp_Impl.class);
	private static final String DVC_ID = "deviceId";
	private static final String SP_ID = "spId";
	private static final String START_DATE_TIME = "startDateTime";
	/**
	 * The request, BO and action arrive through the setters. invoke reads boInstance, so
	 * setRequest must have run before invoke.
	 */
	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;
	private String activityDvcId;
	private String spId;
	private DateTime startDateTime;
	private DeviceConfiguration derivedDvcCfg;
	private InstallEvent installEvent;
	private Device derivedDvc;

	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#getRequest()
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#getBo()
	 */
	@Override
	public BusinessObject getBo() {
		return bo;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#setAction()
	 */
	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.boAction = businessObjectActionLookup;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#getAction()
	 */
	@Override
	public BusinessObjectActionLookup getAction() {
		return boAction;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#setBusinessObject()
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo = businessObject;		
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#setRequest()
	 */
	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.boInstance = businessObjectInstance;
	}
	
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#invoke()
	 * 
	 * The activityDvcId is the Device ID entered on the request and may be blank.
	 * The Device Configuration installed at the request's Service Point as of the start date time is retrieved.
	 * When no Device Configuration is found, nothing further is done and the request keeps its Device ID.
	 * Otherwise, if no Device ID was entered, the Device ID on the request is set to the Device of the derived Device Configuration.
	 */
	@Override
	public void invoke() {
		
		// This is null when the node is absent or has no value, so a missing deviceId counts as
		// blank below.
		activityDvcId = (String)getValueFromBOInstance(boInstance, DVC_ID);
		
		spId = (String)getValueFromBOInstance(boInstance, SP_ID);
		
		startDateTime = (DateTime)getValueFromBOInstance(boInstance, START_DATE_TIME);
		
		ServicePointD1_Id servicePointD1Id =  new ServicePointD1_Id(spId);
		
		// The Service Point may not exist, so the entity is checked for null before any
		// derivation; without it the request is left unchanged.
		ServicePointD1 servicePoint = servicePointD1Id.getEntity();
		
		if(notNull(servicePoint)){			
			retrieveInstallEventDetails(servicePoint);
			// When no install is found as of the start date time, the request keeps whatever
			// Device ID it had.
			if(isNull(derivedDvcCfg)) {
				return;
			}
			// Only a blank Device ID is filled in. An entered Device ID is never overwritten, even
			// when it differs from the derived Device.
			if(isBlankOrNull(activityDvcId)) {
				// The Device entity itself, not its id string, is set on the deviceId node.
				boInstance.set(DVC_ID, derivedDvc);			
			} else if (!activityDvcId.equals(derivedDvc.getId().getIdValue())) {
				return;
			}		
		}
	}

	/**
	 * @param servicePoint
	 * Retrieve the Install Event associated to the service point based on the combination of Start Date Time and Service Point ID
	 * If the Install Event is not null, the Device Configuration is retrieved from the Install Event otherwise nothing is done.
	 * If the Device Configuration is not null, the associated Device is retrieved from the Device Configuration otherwise nothing is done.
	 */
	private void retrieveInstallEventDetails(ServicePointD1 servicePoint) {
		
		// Each step below runs only when the previous one found a value, so derivedDvc is only
		// assigned together with a Device Configuration.
		installEvent = servicePoint.getDeviceInstallExclRemovalAsOfRefDate(startDateTime);
		
		if(notNull(installEvent)){
			derivedDvcCfg = installEvent.getDeviceConfiguration();
		}
		
		if(notNull(derivedDvcCfg)){
			derivedDvc = derivedDvcCfg.getDevice();
		}				
	}
	
	/**
	 * @param boInst
	 * @param param
	 * @return the value of the specified node in the BO, or null if it has none
	 */
	private Object getValueFromBOInstance(BusinessObjectInstance boInst,String param) {
		return getFieldDataAndMDValue (boInstance , param) ;
	}
	
	private Object getFieldDataAndMDValue(BusinessObjectInstance boInst , String sPath)
	{
		Object value = null;
		COTSFieldDataAndMD fieldInstance=getFieldDataAndMD(boInstance ,sPath);
		
		if(fieldInstance != null) {
			// A node whose XML value is null yields null rather than its typed value.
			if (fieldInstance.getXMLValue() != null)
				value =  fieldInstance.getValue();
		}
		
		return value;
	}
	
	
	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance boInst,
			String sPath) {
		COTSFieldDataAndMD fieldInstance;
		// A path not defined on the BO throws. That is caught and treated as no value, and logged
		// only at debug level.
		try{
			fieldInstance = boInstance.getFieldAndMDForPath(sPath);
		}
		catch(Exception ex)
		{
			fieldInstance=null;
			logger.debug("No such node exists in the  BO :"+ ex);
		}
		return fieldInstance;
	}

}
