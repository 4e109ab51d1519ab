package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;

import java.util.Iterator;

/**
 * DefaultConfigurationValidationOfDeviceEventCategoryAlgComp_Impl - validates the Device Event
 * Category of a default event processing configuration.
 */
public class DefaultConfigurationValidationOfDeviceEventCategoryAlgComp_Impl extends
    DefaultConfigurationValidationOfDeviceEventCategoryAlgComp_Gen implements
    ValidateBusinessObjectAlgorithmSpot {
  
  private static final String DEVICE_EVENT_CATEGORY_GROUP = "deviceEventCategories";
  private static final String DEVICE_EVENT_CATEGORY_LIST = "deviceEventCategoriesList";
  private static final String DEVICE_EVENT_CATEGORY = "deviceEventCategory";
  
  private BusinessObjectInstance newBusinessObjectInstance = null;
  /**
   * Holds the first non-blank category found by countDeviceEventCategoryInList, for comparison in
   * checkDefaultDeviceEventCategory.
   */
  private String firstDeviceEventCategory = null;

  /**
   * setAction - setter for the action
   * 
   * @param action
   */
  @Override
  public void setAction(BusinessObjectActionLookup action) {
  }

  /**
   * setBusinessObject - setter for Business Object
   * 
   * @param businessObject
   */
  @Override
  public void setBusinessObject(BusinessObject businessObject) {
  }

  /**
   * setBusinessObjectKey - setter for Business Object key
   * 
   * @param businessObjectKey
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey) {
  }

  /**
   * setEntityId - setter for Entity id
   * 
   * @param entityId
   */
  @Override
  public void setEntityId(EntityId entityId) {
  }

  /**
   * setMaintenanceObject - setter for Maintenance object
   * 
   * @param maintenanceObject
   */
  @Override
  public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
  }

  /**
   * setNewBusinessObject - setter for new Business Object instance.
   * 
   * @param newBusinessObjectInstance
   */
  @Override
  public void setNewBusinessObject(BusinessObjectInstance newBusinessObjectInstance) {
    // This is the only input the validation reads.
    this.newBusinessObjectInstance = newBusinessObjectInstance;
  }

  /**
   * setOriginalBusinessObject - setter for original Business Object instance.
   * 
   * @param originalBusinessObject
   */
  @Override
  public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {
  }

  /**
   * invoke - Main processing.
   */
  @Override
  public void invoke() {
    if (isNull(newBusinessObjectInstance)) {
      // There is nothing to validate without the new instance.
      return;
    }

    String stringProcessingRole = newBusinessObjectInstance.getXMLString("processingRole");
    // A configuration without a processing role is not checked.
    if (isBlankOrNull(stringProcessingRole)) {
      return;
    }
    ProcessingRoleLookup inputProcRole = (ProcessingRoleLookup) LookupHelper.getLookupInstance(ProcessingRoleLookup.class,
        stringProcessingRole);

    // Validation done only for the default configuration
    if (!inputProcRole.isEventProcessingDefaultConfiguration()) {
      // Only the event processing default configuration role is validated; other roles pass
      // unchanged.
      return;
    }

    // Check the Device Event Categories of the configuration
    checkDefaultDeviceEventCategory();
  }

  /**
   * checkDefaultDeviceEventCategory - It validates that there is one and only one Device Event Category
   *                    in the list and that it matches the default Device Event Category parameter, if set.
   */
  private void checkDefaultDeviceEventCategory() {
    // Get list of Device Event Categories
    COTSInstanceNode deviceEventCategoryGroup = newBusinessObjectInstance.getGroupFromPath(DEVICE_EVENT_CATEGORY_GROUP);
    COTSInstanceList deviceEventCategoryList = deviceEventCategoryGroup.getList(DEVICE_EVENT_CATEGORY_LIST);

    // The count is capped at two, which is enough to tell none, one and many apart.
    int deviceEventCategoryCount = countDeviceEventCategoryInList(deviceEventCategoryList);

    // Validation Results
    if (deviceEventCategoryCount == 0) { // no Device Event Category added
      addError(MessageRepository.noDeviceEventCategoryFound());
    } else if (deviceEventCategoryCount == 1) { // one Device Event Category added
      // With one category, an error is raised only when the parameter is non-blank and differs
      // after trimming both values. For example, "X " matches "X".
      if (notNull(firstDeviceEventCategory) &&  !isBlankOrNull(getDeviceEventCategoryUsedForDefaultProcessing()) &&
          !firstDeviceEventCategory.trim().equals(getDeviceEventCategoryUsedForDefaultProcessing().trim())) { // no Default Device Event Category added
        addError(MessageRepository.noDefaultDeviceEventCategoryFound());
      }
    } else if (deviceEventCategoryCount > 1) { // more than one Device Event Category added
      addError(MessageRepository.moreDeviceEventCategoryFound());
    }
  }

  /**
  * countDeviceEventCategoryInList - Count the number of Device Categories in the list, stopping at two
  * 
  * @param deviceEventCategoryList
  * @return number of non-blank Device Event Categories, at most two
  */
  private int countDeviceEventCategoryInList(COTSInstanceList deviceEventCategoryList) {
    COTSInstanceListNode deviceEventCategoryListNode = null;
    int count = 0;
    for (Iterator<COTSInstanceListNode> dvcEventCatListIter = deviceEventCategoryList.iterator(); dvcEventCatListIter.hasNext();) {
      deviceEventCategoryListNode = dvcEventCatListIter.next();

      // Get node data
      COTSFieldDataAndMD deviceEVentCategoryNode = deviceEventCategoryListNode
          .getFieldAndMDForPath(DEVICE_EVENT_CATEGORY);
      // A missing node or a null value becomes null and is skipped below, just like a blank value.
      String stringDeviceEventCategory = !(isNull(deviceEVentCategoryNode))
          && !(isNull(deviceEVentCategoryNode.getValue()))
              ? deviceEVentCategoryNode.getValue().toString()
              : null;

      // Check exist value
      if (!notNull(stringDeviceEventCategory) || !notBlank(stringDeviceEventCategory)) {
        continue;
      }

      // Count Device Event Categories in the list up to two, keeping only the first one
      if (count != 0) { // at least two Device Event Category added
        count++;
        break;
      } else { // one Device Event Category added
        // Only the first non-blank category is kept, for the parameter comparison.
        firstDeviceEventCategory = stringDeviceEventCategory;
      }
      count++;
    } // for deviceEventCategoryList

    return count;
  }
}
