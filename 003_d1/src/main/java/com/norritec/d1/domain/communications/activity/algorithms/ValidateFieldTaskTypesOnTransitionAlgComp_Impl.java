/*
 * When an activity business object enters a status, this reads the stored instance and builds
 * input for the ValidateFieldTaskTypes routine. That input holds the service point, activity id,
 * business object id, field work address and geocodes. If the routine reports a duplicate or a
 * conflicting task type, it writes an exception log entry against the activity, naming the task
 * type's description. It also sets the transition condition to EXCEPTION. setBusinessObject and
 * setBusinessObjectKey must be called before invoke, which reads the instance that setInputData
 * and createLogEntry later use. getNextStatus and getStatusChangeReasonId always return null, and
 * getUseDefaultNextStatus always returns false.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesInputData;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesOutputData;
import com.norritec.d1.domain.common.routines.ValidateFieldTaskTypes;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.ServerMessage;

public class ValidateFieldTaskTypesOnTransitionAlgComp_Impl extends
		ValidateFieldTaskTypesOnTransitionAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private static final String ACTIVITY_ID = "activityId";
	private static final String FIELD_TASK_TYPE = "fieldTaskType";
	/**
	 * Lookup business object used to turn the task type code into its description; the same name
	 * is also written into the lookup instance's bo field.
	 */
	private static final String FIELD_TASK_TYPE_LOOKUP_BONAME = "D1-FieldTaskTypeLookup";
	private static final String GEOCODE_LAT = "geocodeLatitude";
	private static final String GEOCODE_LONG = "geocodeLongitude";
	private static final String SP_ID = "spId";
	private static final String ADDRESS1 = "address1";
	private static final String ADDRESS2 = "address2";
	private static final String ADDRESS3 = "address3";
	private static final String POSTAL = "postal";
	private static final String CITY = "city";
	private static final String COUNTRY = "country";
	private static final String STATE = "state";
	private static final String FIELD_WORK_SYSTEM_ADDRESS = "fieldWorkSystemAddress";
	private static final String DESCRIPTION = "description";
	private static final String BO ="bo";
	private static final String LOOK_UP_VALUE = "lookupValue";
	
	  private BusinessObject bo;
	  private BusinessObjectInstance boInstance;
	  private BusinessObjectInstanceKey boInstanceKey;
	  /**
	   * Null until invoke finds a duplicate or conflict, then EXCEPTION; returned by
	   * getNextStatusCondition.
	   */
	  private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	  private String			activitySpId;
	  private String			activityId;
	  private BigDecimal		activityGeoCodeLat;
	  private BigDecimal		activityGeoCodeLong;
	  private String			activityAddress1;
	  private String			activityAddress2;
	  private String			activityAddress3;
	  private String			activityPostal;
	  private String			activityCity;
	  private String			activityCountry;
	  /**
	   * Group holding the field work address and geocodes; fetchValues sets it before
	   * fetchActivityAddressDetails reads from it.
	   */
	  private COTSInstanceNode 	fieldWorkGroup;
	  private String			activityState;

	/*
		Get the next status to transition to
	*/
	  public BusinessObjectStatusCode getNextStatus() {
		// No particular next status is named here; only the condition is reported.
		return null;
	  }

	  /*
		Get the next status condition. 
		*/
	  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
	    return boStatusTransCondition;
	  }

	  /*
		Indicates if the next status should be used or not
	    */
	  public boolean getUseDefaultNextStatus() {
		return false;
	  }

	  public void setBusinessObject( BusinessObject businessObject ) {
		  bo = businessObject;
	  }

	  public void setBusinessObjectKey( BusinessObjectInstanceKey boRequest ) {
		  boInstanceKey = boRequest;
	  }

	  public void invoke() {
		// Without both the business object and its key, invoke does nothing and the condition
		// keeps its current value.
		if(isNull(bo) || isNull(boInstanceKey))
		  return;
		// Reads the persisted activity by key; every later field read in this class goes through
		// this instance.
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		activityId = (String) boInstance.getString(ACTIVITY_ID);
		// The task type is read without a null check, so the fieldTaskType node must have a value.
		String fieldTaskType = boInstance.getFieldAndMDForPath(FIELD_TASK_TYPE).getValue().toString() ;
		// Builds a lookup request keyed by bo name and lookupValue and reads it, only so messages
		// can show the description: code X becomes a read of D1-FieldTaskTypeLookup with
		// lookupValue X.
		BusinessObjectInstance fieldTaskTypeObjectInstance = BusinessObjectInstance.create(FIELD_TASK_TYPE_LOOKUP_BONAME);
		fieldTaskTypeObjectInstance.set(BO, FIELD_TASK_TYPE_LOOKUP_BONAME);
		fieldTaskTypeObjectInstance.set(LOOK_UP_VALUE, fieldTaskType);
		fieldTaskTypeObjectInstance = BusinessObjectDispatcher.read(fieldTaskTypeObjectInstance, true);
		String fieldTaskTypeDesc = fieldTaskTypeObjectInstance.getString(DESCRIPTION) ;
		ValidateFieldTaskTypesInputData validateFieldTaskTypesInputData = ValidateFieldTaskTypesInputData.Factory.newInstance();
		// setInputData calls fetchValues, which reads boInstance, so this must come after the read
		// above.
		setInputData(validateFieldTaskTypesInputData);
		ValidateFieldTaskTypesOutputData validateFieldTaskTypesOutputData = null;
		ValidateFieldTaskTypes validateFieldTaskTypes  = ValidateFieldTaskTypes.Factory.newInstance();
		validateFieldTaskTypesOutputData = validateFieldTaskTypes.validateFieldTaskTypes(validateFieldTaskTypesInputData);
		// Duplicates are checked first and return at once, so when both flags are set only the
		// duplicate is logged.
		if (validateFieldTaskTypesOutputData.isDuplicateFound()) {
		  createLogEntry(MessageRepository.duplicateTasktypeWasEncountered(fieldTaskTypeDesc), LogEntryTypeLookup.constants.EXCEPTION);
		  boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
  		  return;
		}
		// Reached only when no duplicate was found; it logs the conflict and sets the same
		// EXCEPTION condition.
		if (validateFieldTaskTypesOutputData.isConflictFound()) {
			createLogEntry(MessageRepository.conflictingTasktypeWasEncountered(fieldTaskTypeDesc), LogEntryTypeLookup.constants.EXCEPTION);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		}
	  }

	private void setInputData(ValidateFieldTaskTypesInputData validateFieldTaskTypesInputData) {
	  fetchValues();
	  validateFieldTaskTypesInputData.setAddress1(activityAddress1);
	  validateFieldTaskTypesInputData.setAddress2(activityAddress2);
	  validateFieldTaskTypesInputData.setAddress3(activityAddress3);
	  validateFieldTaskTypesInputData.setCity(activityCity);
	  validateFieldTaskTypesInputData.setCountry(activityCountry);
	  validateFieldTaskTypesInputData.setPostal(activityPostal);
	  validateFieldTaskTypesInputData.setState(activityState);
	  // geocodes of zero are treated as not set
	  if(notNull(activityGeoCodeLat) && activityGeoCodeLat.signum()!=0)
		  validateFieldTaskTypesInputData.setGeocodeLatitude(activityGeoCodeLat.toString());
	  // Longitude follows the same rule: 0.000 has signum 0 and stays unset, while -0.5 is passed
	  // as the string "-0.5".
	  if(notNull(activityGeoCodeLong) && activityGeoCodeLong.signum()!=0)
		  validateFieldTaskTypesInputData.setGeocodeLongitude(activityGeoCodeLong.toString());
	  validateFieldTaskTypesInputData.setActivityId(this.activityId);
	  validateFieldTaskTypesInputData.setSpId(this.activitySpId);
	  // The business object id is trimmed of surrounding whitespace before it is passed as the
	  // field activity BO.
	  validateFieldTaskTypesInputData.setFieldActivityBO(bo.getId().getIdValue().trim());
	}

	private void fetchValues() {
	  activitySpId = boInstance.getString(SP_ID);
	  // Later lines dereference this group without a null check, so the activity needs a
	  // fieldWorkSystemAddress group.
	  fieldWorkGroup = boInstance.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
	  activityGeoCodeLat = fieldWorkGroup.getNumber(GEOCODE_LAT);
	  activityGeoCodeLong = fieldWorkGroup.getNumber(GEOCODE_LONG);
	  fetchActivityAddressDetails();
	  activityCity = fieldWorkGroup.getString(CITY);
	  activityCountry = fieldWorkGroup.getString(COUNTRY);
	  activityPostal = fieldWorkGroup.getString(POSTAL);
	  activityState = fieldWorkGroup.getString(STATE);
	}

	private void fetchActivityAddressDetails() {
	  activityAddress1 = fieldWorkGroup.getString(ADDRESS1);
	  activityAddress2 = fieldWorkGroup.getString(ADDRESS2);
	  activityAddress3 = fieldWorkGroup.getString(ADDRESS3);
	}
	
	private  void createLogEntry(ServerMessage message,LogEntryTypeLookup logEntryTypeLookup){
		  // The log entry is attached to the maintenance object of the activity's business object.
		  // The activity entity is found again from the activityId field, and the business object
		  // id is recorded on the entry.
		  MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		  BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		  String strActivityId = boInstance.getString(ACTIVITY_ID);
		  Activity_Id actId = new Activity_Id(strActivityId);
		  MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, actId.getEntity(),boId);
		  // Adds one entry of the given type holding the message; the third argument is passed as
		  // null.
		  moHelper.addLogEntry(logEntryTypeLookup, message, null);
		  return;
		}
	
	/**
	 * No status change reason is supplied.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

}
