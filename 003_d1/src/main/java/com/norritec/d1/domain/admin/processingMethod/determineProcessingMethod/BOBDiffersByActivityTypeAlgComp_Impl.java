/*
 * Chooses the batch control or business object to run for an activity by matching the activity's
 * type against the activityTypes list in the processing method's business object data. The caller
 * sets the input data, calls invoke, and then reads
 * getDetermineProcessingMethodAlgorithmOutputData. invoke walks the related objects whose MO is
 * D1-ACTIVITY, loads each activity and finds its entry in the list. If that entry has no override
 * processing methods, or the activity has no related device, the entry's default batch control or
 * business object is used. Otherwise the override whose device type matches the device's type is
 * used, falling back to the defaults. Every result overwrites the one shared output field, so the
 * last activity processed decides the output.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityRelatedObject;
import com.norritec.d1.domain.communications.activity.entities.ActivityRelatedObjects;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class BOBDiffersByActivityTypeAlgComp_Impl extends BOBDiffersByActivityTypeAlgComp_Gen implements DetermineProcessingMethodAlgorithmSpot {

  /**
   * Group, list and field names read from the processing method's business object instance and
   * from its list nodes.
   */
  private static final String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
  private static final String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
  private static final String ACTIVITY_TYPES_GROUP = "activityTypes";
  private static final String ACTIVITY_TYPES_LIST = "activityTypesList";
  private static final String DEFAULT_BATCH_CONTROL = "defaultBatchControl";
  private static final String DEFAULT_BO = "defaultBusinessObject";
  private static final String BATCH_CONTROL = "batchControl";
  private static final String BO = "bo";
  private static final String DEVICE_TYPE = "deviceType";
  private static final String D1_ACTIVITY = "D1-ACTIVITY";
  private static final String ACTIVITY_TYPE_CD = "activityType";
  private static final String D1_DEVICE = "D1-DEVICE";
  
  /**
   * Set by setDetermineProcessingMethodAlgorithmInputData, which must be called before invoke.
   */
  private DetermineProcessingMethodAlgorithmInputData algorithmInputData = null;
  /**
   * Starts as an empty output; setOutputValues(BatchControl, BusinessObject) replaces it with a
   * new instance, discarding any noProcessing flag set earlier.
   */
  private DetermineProcessingMethodAlgorithmOutputData algorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
  
  public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {    
    return this.algorithmOutputData;
  }

  
  public void setDetermineProcessingMethodAlgorithmInputData(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
    this.algorithmInputData = determineProcessingMethodAlgorithmInputData;
  }
  
  public void invoke() {
    // Without input data, or without the processing method's business object data, nothing can be
    // matched, so the output is marked for no processing.
    if(isNull(algorithmInputData) || isNull(algorithmInputData.getProcessingBoData())) {
          this.algorithmOutputData.setNoProcessing(Bool.TRUE);
          return;
      }
    List<RelatedObjectData> relatedObjectsList = algorithmInputData.getRelatedObjects();
    // An absent or empty list records an error, and execution still continues to
    // populateOutputValues.
    if (isNull(relatedObjectsList) || relatedObjectsList.isEmpty()) {
      addError(MessageRepository.inputParameterValueActivityIsMissing());
    }
    BusinessObjectInstance procMthdBoInstance = algorithmInputData.getProcessingBoData();
    COTSInstanceNode activityTypesGroup = procMthdBoInstance.getGroupFromPath(ACTIVITY_TYPES_GROUP);
    // With no activityTypes group the list stays null, and processRelatedObject then marks the
    // output for no processing.
    COTSInstanceList activityTypesList = isNull(activityTypesGroup) ? null : activityTypesGroup.getList(ACTIVITY_TYPES_LIST); 
    populateOutputValues(relatedObjectsList, activityTypesList);
  }
  
  /**
   * Handles every related object with MO D1-ACTIVITY in list order; objects with other MOs are
   * skipped.
   */
  private void populateOutputValues(List<RelatedObjectData> relatedObjectsList, COTSInstanceList activityTypesList) {
    boolean hasRelatedMoEntry = false;
    Iterator relatedObjectsListItr = relatedObjectsList.iterator();
    while (relatedObjectsListItr.hasNext()) {
      RelatedObjectData relatedObjectListData = (RelatedObjectData) relatedObjectsListItr.next();
      // The MO and its id are null-checked before the trimmed id is compared.
      if (!isNull(relatedObjectListData.getMo()) && !isNull(relatedObjectListData.getMo().getId()) && D1_ACTIVITY.equals(relatedObjectListData.getMo().getId().getTrimmedValue())) {
        hasRelatedMoEntry = true;
        if (!isBlankOrNull(relatedObjectListData.getPk1Value())) {
          processRelatedObject(relatedObjectListData, activityTypesList);
        } else {
          // An activity entry with a blank pk1 records an error that names that blank value, and
          // the loop moves on to the next entry.
          addError(MessageRepository.noValidActivityWasFoundForPk1(relatedObjectListData.getPk1Value()));
        }
      }
    }
    // Reached when the list holds no D1-ACTIVITY entry at all, including when it is empty.
    if(!hasRelatedMoEntry){
        addError(MessageRepository.inputParameterValueActivityIsMissing());
    }
  }

  private void processRelatedObject(RelatedObjectData relatedObject, COTSInstanceList activityTypesList) {
    // The pk1 is trimmed before the activity id is built, so padded keys still find the activity.
    Activity_Id activityId = new Activity_Id(relatedObject.getPk1Value().trim());
    Activity activity = getActivity(activityId, relatedObject);
    ActivityType relatedObjectActivitytType = null;
    relatedObjectActivitytType = activity.fetchActivityType();
    // No match is sought when the list is missing or empty or when the activity type has no id
    // value; these cases and a failed search all mark the output for no processing.
    COTSInstanceListNode activityLstItr = (isNull(activityTypesList) || activityTypesList.isEmpty() || isNull(relatedObjectActivitytType.getId()) || isNull(relatedObjectActivitytType.getId().getIdValue())) ? null : getRelatedActivityTypeNode(relatedObjectActivitytType,activityTypesList);
    
    if (isNull(activityLstItr)) {
      this.algorithmOutputData.setNoProcessing(Bool.TRUE);
      return;
    }
    
    COTSInstanceNode overrideProcessingMethodsGroup = activityLstItr.getGroup(OVERRIDE_PROCESSING_METHODS);
    COTSInstanceList overrideProcessingMethodsList = overrideProcessingMethodsGroup.getList(OVERRIDE_PROCESSING_METHODS_LIST);
    // An empty override list goes straight to the entry's defaults; any overrides send the choice
    // through the activity's related device.
    if(overrideProcessingMethodsList.isEmpty()){
    setOutputValues(activityLstItr);
    } else {
      setOutputValues(activityLstItr,activity);
    }
  }

  
  private Activity getActivity(Activity_Id activityId, RelatedObjectData relatedObjectsListData) {
    // A missing activity records an error and comes back as null.
    Activity activity = (Activity) activityId.getEntity();
    if (isNull(activity)) {
      addError(MessageRepository.noValidActivityWasFoundForPk1(relatedObjectsListData.getPk1Value()));
      return activity;
    }
    return activity;
  }
  
  /**
   * This method is to find the active type that matches with the same type in activity type list.
   * @param relatedObjActivityType
   * @param activityTypesList
   * @return
   */
  private COTSInstanceListNode getRelatedActivityTypeNode(ActivityType relatedObjActivityType, COTSInstanceList activityTypesList) {
    Iterator<COTSInstanceListNode> actvityTypeListIter = activityTypesList.iterator();
    while(actvityTypeListIter.hasNext()){
      COTSInstanceListNode activityListNode = actvityTypeListIter.next();
      COTSFieldDataAndMD activityTypeNode = (COTSFieldDataAndMD) activityListNode.getFieldAndMDForPath(ACTIVITY_TYPE_CD) ;
      // The search stops at the first entry whose activityType is blank, so entries after it are
      // never compared; e.g. a list [blank, X] for an activity of type X returns null.
      if(isNull(activityTypeNode) || isNull(activityTypeNode.getValue()) || isBlankOrNull(activityTypeNode.getValue().toString())){
        return null;
      }
      ActivityType activityTypeValue = (ActivityType) new ActivityType_Id(activityTypeNode.getValue().toString()).getEntity();
      // Entries are compared as loaded ActivityType entities, and the first equal entry is
      // returned.
      if(relatedObjActivityType.equals(activityTypeValue)){
        return activityListNode;
      }      
    }
    return null;
  }
  
  /**
   * Sets the activity type's default values into output
   * @param activityLstItr
   */
  private void setOutputValues(COTSInstanceListNode activityLstItr) {
    COTSFieldDataAndMD defaultBatchControlValue = null;
    COTSFieldDataAndMD defaultBoValue = null;
    BusinessObject defaultBo = null;
    BatchControl defaultBatchControl = null;
    if (notNull(activityLstItr)) {
      // Reads defaultBatchControl and defaultBusinessObject from the matched activity-type entry.
      defaultBatchControlValue = (COTSFieldDataAndMD) activityLstItr.getFieldAndMDForPath(DEFAULT_BATCH_CONTROL);
      defaultBoValue = (COTSFieldDataAndMD) activityLstItr.getFieldAndMDForPath(DEFAULT_BO);
      if(notNull(defaultBoValue) && notNull(defaultBoValue.getValue())) {
        BusinessObject_Id defaultBoId= new BusinessObject_Id(defaultBoValue.getValue().toString());
        defaultBo = (BusinessObject) defaultBoId.getEntity();
      }
      if(notNull(defaultBatchControlValue) && notNull(defaultBatchControlValue.getValue())) {
        BatchControl_Id batchControlId = new BatchControl_Id(defaultBatchControlValue.getValue().toString());
        // The batch control is kept only if its entity exists; the business object above is
        // assigned from its lookup without that check.
        if(notNull(batchControlId.getEntity())){
          defaultBatchControl = (BatchControl) batchControlId.getEntity();
        }
      }
      setOutputValues(defaultBatchControl, defaultBo);
    }
  }
  
  /**
   * Looks for a related object of the activity whose MO is D1-DEVICE and lets that device's type
   * choose among the entry's overrides.
   */
  private void setOutputValues(COTSInstanceListNode activityLstItr, Activity activity){
    boolean hasRelatedDeviceMO = false;
    ActivityRelatedObjects activityRelatedObjects = activity.getRelatedObjects();
    Iterator activityRelatedObjectsItr = activityRelatedObjects.iterator();
    while (activityRelatedObjectsItr.hasNext()) {
      ActivityRelatedObject activityRelatedObject = (ActivityRelatedObject) activityRelatedObjectsItr.next();
      // The MO id value is trimmed before it is compared.
      if (D1_DEVICE.equals(activityRelatedObject.fetchIdMaintenanceObject().getId().getIdValue().trim())) {
        hasRelatedDeviceMO = true;
        Device device = (Device) new Device_Id(activityRelatedObject.getPrimaryKeyValue1()).getEntity();
        if (isNull(device)) {
          // A missing device records an error; the device type is then read from the same
          // reference.
          addError(MessageRepository.noValidDeviceWasFoundForPk1(activityRelatedObject.getPrimaryKeyValue1()));
        }
        DeviceType deviceType = device.getDeviceType();
        COTSInstanceNode overrideProcessingMethodsGroup = activityLstItr.getGroup(OVERRIDE_PROCESSING_METHODS);
        COTSInstanceList overrideProcessingMethodsList = overrideProcessingMethodsGroup.getList(OVERRIDE_PROCESSING_METHODS_LIST);
        // The override list is checked again here, now also for null, before any override is
        // matched.
        if(isNull(overrideProcessingMethodsList) || overrideProcessingMethodsList.isEmpty()){
          setOutputValues(activityLstItr);
        } else {
          setData(deviceType,overrideProcessingMethodsList,activityLstItr);
        }
        // Only the first related device is used; the method returns right after it.
        return;
      }
    }
    // An activity with no related device uses the entry's defaults.
    if(!hasRelatedDeviceMO){
      setOutputValues(activityLstItr);
    }
  }
  /**
   * Sets the override values whose device type matches the device's type, or the activity type's defaults if none match.
   * @param deviceTypeValue 
   * @param overrideProcessingMethodsList
   * @param activityLstItr
   */
  private void setData(DeviceType deviceTypeValue, COTSInstanceList overrideProcessingMethodsList, COTSInstanceListNode activityLstItr) {
    Boolean overrideValueExist = false;
    Iterator<COTSInstanceListNode> overrideProcessingMethodsListItr = overrideProcessingMethodsList.iterator();
    while(overrideProcessingMethodsListItr.hasNext()) {
      COTSInstanceListNode overrideProcessingMethodsLstData = overrideProcessingMethodsListItr.next();
      COTSFieldDataAndMD overrideListDeviceType = overrideProcessingMethodsLstData.getFieldAndMDForPath(DEVICE_TYPE);
      // Each override entry's deviceType value is loaded as an entity and compared with the
      // device's type.
      DeviceType deviceType =  (DeviceType) new DeviceType_Id(overrideListDeviceType.getValue().toString()).getEntity();
      if(deviceTypeValue.equals(deviceType)){
        if (notNull(overrideProcessingMethodsLstData)) {
          // Every matching entry rewrites the output, so the last match wins; e.g. overrides [DT1
          // to business object A, DT1 to batch control B] for a device of type DT1 end with batch
          // control B.
          setOverrideOutputValues(overrideProcessingMethodsLstData);
        } 
        overrideValueExist = true;
      }
    }
    /*
     * If no override matches the device type, fall back on the activity type's default settings.
     */
    if (!overrideValueExist) {
      setOutputValues(activityLstItr);
    }
  }


  /**
   * sets override BO/ Batch control values.
   * @param overrideProcessingMethodsLstData
   */
  private void setOverrideOutputValues(COTSInstanceListNode overrideProcessingMethodsLstData) {
    COTSFieldDataAndMD batchControlValue = null;
    COTSFieldDataAndMD boValue = null;
    BusinessObject bo = null;
    BatchControl batchControl = null;
    // Override entries use the field names batchControl and bo, not the default field names.
    batchControlValue = (COTSFieldDataAndMD) overrideProcessingMethodsLstData.getFieldAndMDForPath(BATCH_CONTROL);
    boValue = (COTSFieldDataAndMD) overrideProcessingMethodsLstData.getFieldAndMDForPath(BO);
    if(notNull(boValue) && notNull(boValue.getValue())) {
      BusinessObject_Id defaultBoId= new BusinessObject_Id(boValue.getValue().toString());
      // Each lookup is kept only when its entity exists; a missing one stays null, so its type is
      // not set.
      if(notNull(defaultBoId.getEntity())){
        bo = (BusinessObject) defaultBoId.getEntity();
      }
    }
    if(notNull(batchControlValue) && notNull(batchControlValue.getValue())) {
      BatchControl_Id batchControlId = new BatchControl_Id(batchControlValue.getValue().toString());
      if(notNull(batchControlId.getEntity())){
        batchControl = (BatchControl) batchControlId.getEntity();
      }
    }
    setOutputValues(batchControl, bo);
  }  
  
  private void setOutputValues(BatchControl defaultBatchControl, BusinessObject defaultbo) {
    // A fresh output replaces the old one, so earlier values and any noProcessing flag are
    // dropped.
    this.algorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
    // A batch control wins over a business object; when both are null, neither is set on the
    // output.
    if(notNull(defaultBatchControl)) {
       populateDefaultBatchValue(defaultBatchControl);
       } else if(notNull(defaultbo)) {
          this.algorithmOutputData.setBusinessObject(defaultbo);
      }
  }
  
  /**
   * This method sets the batch control passed and its next batch number (one if it has none) into output data.
   * 
   * @param defaultBatchControl
   */
  private void populateDefaultBatchValue(BatchControl defaultBatchControl) {
      // The next batch number is read from the entity loaded again through the control's id.
      BigInteger latestBatchRun = ((BatchControl) defaultBatchControl.getId().getEntity()).getNextBatchNumber();
      this.algorithmOutputData.setBatchControl(defaultBatchControl);
      // A control with no next batch number starts at one; otherwise its value is used as it is,
      // e.g. 42 stays 42.
      if (isNull(latestBatchRun)) {
        this.algorithmOutputData.setBatchNumber(BigInteger.ONE);
      } else {
        this.algorithmOutputData.setBatchNumber(latestBatchRun);
      }
    }
  
}
