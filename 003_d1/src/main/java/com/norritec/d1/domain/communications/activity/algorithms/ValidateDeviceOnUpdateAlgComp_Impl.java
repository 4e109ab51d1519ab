/*
 * On an update of an activity business object, this checks that the device recorded on the
 * activity is the device installed at its service point as of the activity's start date time, and
 * adds an error if they differ. The framework calls the setters and then invoke; of the setter
 * values, only the action and the new instance are kept. invoke returns early for any action other
 * than update, for a missing new instance, or when the new status carries the validation-error
 * state condition. Otherwise it stores deviceId, spId and startDateTime in fields and resolves the
 * service point. retrieveInstallEventDetails then fills the install event, configuration and
 * device fields, which validateActivityDvc compares against the activity's device.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.StateConditionLookup;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

public class ValidateDeviceOnUpdateAlgComp_Impl extends ValidateDeviceOnUpdateAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {

	/**
	 * WHEN validating the device on an activity bo,
	 * IF the servicepoint in the bo has been installed
	 * THEN
	 * 	Retrieve the installed Device, using bo.spId and bo.startDateTime
	 * 	Compare the retrieved Device's id with the Device id associated with the bo.
	 * 	IF they do not match
	 * 	THEN add p Error
	 *
	 */
	  private static final Logger logger = LoggerFactory.getLogger(ValidateDeviceOnUpdateAlgComp_Impl.class);
	  
	  /**
	   * XML paths into the activity business object, read through the helpers at the end of the
	   * class (except the status path).
	   */
	  private static final String DVC_ID = "deviceId";
	  private static final String SP_ID = "spId";
	  private static final String START_DATE_TIME = "startDateTime";
	  private static final String BO_STATUS = "boStatus";
	  
	  /**
	   * invoke dereferences this without a null check, so setAction must run before invoke.
	   */
	  private BusinessObjectActionLookup inputAction = null;
	  /**
	   * Both the status check and every field read in invoke use this instance.
	   */
	  private BusinessObjectInstance newBOInstance = null;
	  
	  /**
	   * Working state set by invoke and retrieveInstallEventDetails and read later by
	   * validateActivityDvc, so these methods share values through fields rather than arguments.
	   */
	  private String activityDvcId;
	  private String spId;
	  private DateTime startDateTime;
	  private DeviceConfiguration derivedDvcCfg;
	  private InstallEvent installEvent;
	  private Device derivedDvc;
	  
	  public void setAction(BusinessObjectActionLookup boAction) {
	    inputAction = boAction;
	  }
	  
	  public void setBusinessObject(BusinessObject businessObject) {
	  }
	  
	  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
	  }
	  
	  public void setEntityId(EntityId id) {
	  }
	  
	  public void setMaintenanceObject(MaintenanceObject mo) {
	  }
	  
	  public void setNewBusinessObject(BusinessObjectInstance boRequest) {
	    newBOInstance = boRequest;
	  }
	  
	  public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
	  }
	  
	  public void invoke() {
		// Only update actions are validated; an add, for example, returns without adding any
		// error.
		if (!inputAction.isUpdate()) {
		  return;
		}
		if (isNull(newBOInstance)) {
		  return;
		}
		// The status is read directly rather than through the null-tolerant helpers, so this line
		// needs a boStatus node with a value.
		String boStatusValue = newBOInstance.getFieldAndMDForPath(BO_STATUS).getValue().toString();
		BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache
		    .getBusinessObjectInfo(newBOInstance.getBusinessObject().getId().getIdValue());
		// Looks up the state-condition options configured on the activity's current status in the
		// business object's cached metadata.
		List<String> stateOptionsList = businessObjectInfo.getStatusOptions(
		    new BusinessObjectStatusCode(newBOInstance.getBusinessObject().getId(), boStatusValue),
		    						 BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
		// If any option equals VALIDATION_ERROR, the status already marks a validation problem and
		// the device check is skipped; a status whose options are [VALIDATION_ERROR] returns here.
		for(String stateOption:stateOptionsList) {
		  if(stateOption.equals(StateConditionLookup.constants.VALIDATION_ERROR.value()))
		    return;
		}
		// The helpers give null when a path is missing or has no value, and the casts expect a
		// String id and a DateTime.
		activityDvcId = (String)getValueFromBOInstance(newBOInstance, DVC_ID);
	    spId = (String)getValueFromBOInstance(newBOInstance, SP_ID);
	    startDateTime = (DateTime)getValueFromBOInstance(newBOInstance, START_DATE_TIME);
	    ServicePointD1_Id servicePointD1Id = new ServicePointD1_Id(spId);
        // The service point id comes from the activity; when no entity is found, nothing is
        // validated and no error is raised.
        ServicePointD1 servicePoint = (ServicePointD1) servicePointD1Id.getEntity();
	    if(notNull(servicePoint)) {
	      retrieveInstallEventDetails(servicePoint);
	      // No install event as of startDateTime means no configuration and nothing to compare, so
	      // the check passes silently.
	      if(isNull(derivedDvcCfg))
	        return;
	      // An activity with no device id is not checked.
	      if(isNull(activityDvcId))
	        return;
	      validateActivityDvc();
	    }
	  }

	private void validateActivityDvc() {
	  // Compares the id strings exactly with equals, which is case-sensitive: activity device "D1"
	  // against installed "D2" adds one error carrying both ids.
	  if(!activityDvcId.equals(derivedDvc.getId().getIdValue())) {
		addError(MessageRepository.derviedDeviceAndActivityDeviceDoNotMatch(derivedDvc.getId().getIdValue(), activityDvcId));
	  }
	}

	//retrieve DeviceConfig
	private void retrieveInstallEventDetails(ServicePointD1 servicePoint) {
	  // Finds the device install event as of the activity's start date time, excluding removals;
	  // that date chooses which install applies.
	  installEvent = servicePoint.getDeviceInstallExclRemovalAsOfRefDate(startDateTime);
	  if(notNull(installEvent)) {
		//Device Configuration
	    derivedDvcCfg = installEvent.getDeviceConfiguration();
	  } 
	  // The device is taken only after a configuration has been found.
	  if(notNull(derivedDvcCfg)) {
		//Derived Device
	    derivedDvc = derivedDvcCfg.getDevice();
	  }
	}
	
	/**
	 * Returns the raw field value, which callers cast to the type they expect.
	 */
	private Object getValueFromBOInstance(BusinessObjectInstance boInst, String param) {
	  return getFieldDataAndMDValue(newBOInstance, param);
	}

	private Object getFieldDataAndMDValue(BusinessObjectInstance boInst, String sPath) {
	  COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(newBOInstance, sPath);
	  // Gives null both when the node is absent and when it exists with no XML value, so an empty
	  // deviceId element counts as not set.
	  return (fieldInstance != null && fieldInstance.getXMLValue() != null) ? fieldInstance.getValue() : null;
	}

	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance boInst, String sPath) {
	  COTSFieldDataAndMD fieldInstance;
	  // Any exception from the path lookup is caught, logged at debug level and returned as null,
	  // so a path unknown to the schema does not fail the validation.
	  try {
	    fieldInstance = newBOInstance.getFieldAndMDForPath(sPath);
	  } catch (Exception ex) {
	    fieldInstance = null;
	    logger.debug("No such node exists in the  BO :" + ex);
	  }
	  return fieldInstance;
	}	  
}
