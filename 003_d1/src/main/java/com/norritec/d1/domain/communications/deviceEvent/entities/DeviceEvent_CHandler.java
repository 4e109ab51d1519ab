/*
 * Handles add and change events for device events by passing each call to a helper built for the
 * device event maintenance object, and on add also fills in the information lifecycle fields. When
 * the device event master configuration exists, the retention period is taken in this order of
 * preference: a matching category entry in that configuration, then the maintenance object's
 * retention period option, then the installation default in the framework master configuration,
 * and finally the fixed value 99999. After the retention period is chosen, the ILM date is set to
 * the current date and the archiving flag to false.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * Base change handler implementation class for entity <code>deviceEvent</code>.
 * Defaults the ILM information on prepareToAdd.
 */
public class DeviceEvent_CHandler extends AbstractChangeHandler<DeviceEvent> {



  private final BOBasedMaintenanceObjectCHandlerHelper helper;
  
  private static final String DEVICE_EVENT_MO_ID = "D1-DVCEVENT";
  
  private static final String BO = "bo";
  
  private static final String ILM_MASTER_CONFIG_BO = "D1-ILMMSConfig";
  
  private static final String FW_ILM_MASTER_CONFIG_BO = "F1-ILMMSConfig";
  
  private static final String RET_PERIOD = "retentionPeriod";
  
  private static final String DVC_EVT_CAT = "deviceEventCategory";
  
  private static final String DVC_EVT_RET_PERIOD_GRP = "deviceEventRetentionPeriod";
  
  private static final String DVC_EVT_CAT_RET_PERIOD_GRP = "deviceEventCategoryRetentionPeriods";
  
  private static final String GENERAL_MASTER_CONFIGURATION = "generalMasterConfiguration";
  
  private static final String INSTALLATION_DEFAULT_RETENTION_PERIOD = "defaultRetentionPeriod";
  
  private static final MaintenanceObjectOptionTypeLookup RETENTION_PERIOD_TYPE_LOOKUP_VALUE = MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD;
  
  /**
   * Key of the maintenance object whose retention period option supplies one of the fallbacks in
   * setILMDefaults.
   */
  private MaintenanceObject_Id maintenanceObjectId;

  public DeviceEvent_CHandler() {
	maintenanceObjectId = new MaintenanceObject_Id(DEVICE_EVENT_MO_ID);
    // The helper gets its own key object for the same maintenance object code, plus the device
    // event's property metadata; all four handler callbacks below are handed to it.
    helper = new BOBasedMaintenanceObjectCHandlerHelper(
    		new MaintenanceObject_Id(DEVICE_EVENT_MO_ID),
    		DeviceEvent.properties,
    		DeviceEvent.properties.lookOnBusinessObject()
    	);
  }

  /** {@inheritDoc} */
  public void prepareToAdd(DataTransferObject<DeviceEvent> newDTO) {
    // Delegate to helper first
	  
    helper.prepareToAdd(newDTO);
    
    // This runs after the helper, so the ILM values are written to the DTO after whatever the
    // helper has set.
    setILMDefaults(newDTO);
    
  }

  private void setILMDefaults(DataTransferObject<DeviceEvent> newDTO) {
    DateTime curDate = DateTime.getSystemDateTime();
    // The category stays empty when the event has no type, so no category entry in the master
    // configuration can match.
    String deviceEventCategory = "";
    String moRetentionPeriodStr = null;
    Boolean subRetentionPeriodFound = Boolean.valueOf(false);
    // This refers to the same object as newDTO, so every setter below changes the DTO being added.
    DeviceEvent_DTO dto = (DeviceEvent_DTO)(Object)newDTO;

    
    DeviceEventType_Id deviceEventTypeId = ((DeviceEvent_DTO)(Object)newDTO).getDeviceEventTypeId();
	if (!isNull(deviceEventTypeId)) {
		DeviceEventType deviceEventType = (DeviceEventType)deviceEventTypeId.getEntity();
	    deviceEventCategory = deviceEventType.getDeviceEventCategory().toString();
	}
	

    

    // get the default retention period from the maintenance object option
    MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(maintenanceObjectId);
    // The option may be null when the maintenance object has no retention period option; each use
    // below checks for that.
    moRetentionPeriodStr = moinfo.getOption(RETENTION_PERIOD_TYPE_LOOKUP_VALUE);

    // First , try to find the retention period for the device event category from master configuration
    if (notNull(deviceEventCategory)) {
 
      BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(ILM_MASTER_CONFIG_BO);
      masterConfigInstance.set(BO, ILM_MASTER_CONFIG_BO);
      // A null result means the device event master configuration does not exist, which selects
      // the branch below.
      masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);
      if (isNull(masterConfigInstance)) {
        if (isNull(moRetentionPeriodStr)) {
          String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
          if (notNull(installationDefaultRetentionPeriod)) {
            // The configured text must be a plain decimal integer; otherwise the BigInteger
            // constructor throws NumberFormatException and the exception leaves prepareToAdd.
            dto.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
            subRetentionPeriodFound = Boolean.valueOf(true);
          } else {
            dto.setRetentionPeriod(new BigInteger("99999"));
            subRetentionPeriodFound = Boolean.valueOf(true);
          } 
        } 
        if (notNull(moRetentionPeriodStr))
          dto.setRetentionPeriod(new BigInteger(moRetentionPeriodStr)); 
      } 
      else {
    	  // The category entries sit two levels down, under the retention period group and then
    	  // the category retention periods group; if either level is missing, the flag stays
    	  // false.
    	  Element deviceEventRetentionPeriod = masterConfigInstance.getElement().element(DVC_EVT_RET_PERIOD_GRP);
          if (notNull(deviceEventRetentionPeriod)) {
  	        Element deviceEventCategoryRetentionPeriod = deviceEventRetentionPeriod.element(DVC_EVT_CAT_RET_PERIOD_GRP);
  	        if (notNull(deviceEventCategoryRetentionPeriod)) {
  	          List<Element> deviceEventCategoryRetentionPeriodList = deviceEventCategoryRetentionPeriod.elements();
  	          if (notNull(deviceEventCategoryRetentionPeriodList) && !deviceEventCategoryRetentionPeriodList.isEmpty())
  	            for (Element deviceEventCategoryTypeElement : deviceEventCategoryRetentionPeriodList) {
  	              // Every entry is checked, so when several entries name the same category the
  	              // last one in document order wins; for example, entries A=30 and then A=60 for
  	              // category A leave 60.
  	              if (notBlank(deviceEventCategory) && 
  	                deviceEventCategory.equals(deviceEventCategoryTypeElement.elementText(DVC_EVT_CAT))) {
  	                dto.setRetentionPeriod(new BigInteger(deviceEventCategoryTypeElement.elementText(RET_PERIOD)));
  	                subRetentionPeriodFound = Boolean.valueOf(true);
  	              } 
  	            }  
  	          } 
  	        } 
  	        
  	      // Without a matching category entry, the maintenance object option is the next source; a
  	      // type whose category is absent from the configuration takes this path.
  	      if (!subRetentionPeriodFound.booleanValue() && notNull(moRetentionPeriodStr)) {
  	          dto.setRetentionPeriod(new BigInteger(moRetentionPeriodStr));
  	          subRetentionPeriodFound = Boolean.valueOf(true);
  	        } 
      }
    } 
    // The final fallback is the installation default from the framework configuration, or 99999
    // when that is not configured either.
    if (!subRetentionPeriodFound.booleanValue()) {
      String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
      if (notNull(installationDefaultRetentionPeriod)) {
        dto.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
        subRetentionPeriodFound = Boolean.valueOf(true);
      } else {
        dto.setRetentionPeriod(new BigInteger("99999"));
      } 
    } 
    // update the device event ILM date and ILM eligible fields 
    dto.setIlmDate(curDate.toDate());
    // A new event starts as not eligible for archiving, and its ILM date comes from the system
    // time read at the start of this method.
    dto.setIsEligibleForArchiving(Bool.FALSE);
    saveChanges();
  }

  
  /**
   * Reads the framework ILM master configuration and returns the default retention period text
   * from its general group, or null when the configuration, the group or the value is missing. The
   * text is returned unparsed, so callers convert it themselves.
   */
  public String getInstallationDefaultRetentionDays() {
    String installationDefaultRetentionPeriod = null;
    BusinessObjectInstance fwMasterConfigInstance = BusinessObjectInstance.create(FW_ILM_MASTER_CONFIG_BO);
    fwMasterConfigInstance.set(BO, FW_ILM_MASTER_CONFIG_BO);
    fwMasterConfigInstance = BusinessObjectDispatcher.read(fwMasterConfigInstance, true);
    if (notNull(fwMasterConfigInstance)) {
      Element fwGeneralMasterConfigurationGroup = fwMasterConfigInstance.getElement().element(GENERAL_MASTER_CONFIGURATION);
      if (notNull(fwGeneralMasterConfigurationGroup)) {
        installationDefaultRetentionPeriod = fwGeneralMasterConfigurationGroup.elementText(INSTALLATION_DEFAULT_RETENTION_PERIOD);
        if (notNull(installationDefaultRetentionPeriod))
          return installationDefaultRetentionPeriod; 
      } 
    } 
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public void handleAddOrChange(DeviceEvent deviceEvent, DataTransferObject<DeviceEvent> oldDTO) {
    // Delegate to helper first
    helper.handleAddOrChange(deviceEvent, oldDTO);
  }

  /** {@inheritDoc} */
  @Override
  public void prepareToChange(DeviceEvent unchangedEntity, DataTransferObject<DeviceEvent> newDTO) {
    // Delegate to helper first
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  /** {@inheritDoc} */
  public ValidationRule[] getValidationRules() {
    // Validation rules come only from the helper; this handler adds none of its own.
    return helper.getValidationRules();
  }
}
