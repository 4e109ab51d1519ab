/*
 * Validates a business object on update by rejecting a field task type that the
 * ValidateFieldTaskTypes routine reports as a duplicate or a conflict. The framework first passes
 * the action, business object and original and new instances to the setters. invoke then stops
 * early unless the action is an update, both instances are present, the start date time changed
 * and the current status is not a validation-error state. It reads the task type description
 * through a lookup object, copies the new instance's service point, address and geocode values
 * into the routine's input through fetchValues and setInputData, and turns the routine's flags
 * into an error.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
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
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesInputData;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesOutputData;
import com.norritec.d1.domain.common.routines.ValidateFieldTaskTypes;
import com.norritec.d1.domain.communications.activity.MessageRepository;

import java.util.List;

public class ValidateFieldTaskTypesOnUpdatesAlgComp_Impl extends ValidateFieldTaskTypesOnUpdatesAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot {

    private static final String START_DATE_TIME = "startDateTime";
    private static final String FIELD_TASK_TYPE = "fieldTaskType";
    /**
     * Lookup business object that turns the task type code into the description shown in the error
     * messages.
     */
    private static final String FIELD_TASK_TYPE_LOOKUP_BONAME = "D1-FieldTaskTypeLookup";
    private static final String ACTIVITY_ID = "activityId";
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
    private static final String DESCRIPTION = "description";
    private static final String FIELD_WORK_SYSTEM_ADDRESS = "fieldWorkSystemAddress";
    private static final String BO_STATUS = "boStatus";

    /**
     * Given through setBusinessObject; its trimmed id is passed to the routine as the field
     * activity business object.
     */
    private BusinessObject bo;

    /**
     * Per-call values filled by fetchValues and then copied by setInputData; each invoke that gets
     * past the early returns overwrites them.
     */
    private String activitySpId;
    private String activityId;
    private BigDecimal activityGeoCodeLat;
    private BigDecimal activityGeoCodeLong;
    private String activityAddress1;
    private String activityAddress2;
    private String activityAddress3;
    private String activityPostal;
    private String activityCity;
    private String activityCountry;
    private COTSInstanceNode fieldWorkGroup;
    private String activityState;

    /**
     * Filled by the setters before invoke; the output field holds the routine's result between
     * invokeBusinessComp and validateOutputParam.
     */
    private BusinessObjectActionLookup inputAction = null;
    private BusinessObjectInstance newBOInstance = null;
    private ValidateFieldTaskTypesOutputData validateFieldTaskTypesOutputData = null;
    private BusinessObjectInstance originalBusinessObjectInstance;


    /**
     * Each early return leaves the update without an error, so validation runs only when all the
     * checks below pass.
     */
    @Override
    public void invoke() {
        // Null Validations
        if (!inputAction.isUpdate())
            return;
        if (isNull(originalBusinessObjectInstance))
            return;
        if (isNull(newBOInstance))
            return;
        
        DateTime originalStartDateTime = originalBusinessObjectInstance.getDateTime(START_DATE_TIME);
        DateTime newStartDateTime = newBOInstance.getDateTime(START_DATE_TIME);
        // Two null start times count as unchanged and return. Original null with new set goes on.
        // Otherwise DateTime.equals decides whether the start time moved.
        if (isNull(originalStartDateTime) ? isNull(newStartDateTime) : originalStartDateTime.equals(newStartDateTime))
            return;
        // The status code is read as a string and paired with the business object id to fetch the
        // state-condition options configured for that status.
        String boStatusValue = newBOInstance.getFieldAndMDForPath(BO_STATUS).getValue().toString();
        BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(newBOInstance.getBusinessObject().getId().getIdValue()); 
		List<String> stateOptionsList = businessObjectInfo.getStatusOptions(new BusinessObjectStatusCode(newBOInstance.getBusinessObject().getId(), boStatusValue), BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
		// Skip validation when the current status is a validation error state
		for (String stateOption : stateOptionsList) {
			// One matching option is enough to skip the rest, so an instance in a validation-error
			// status gets no task type error.
			if (stateOption.equals(StateConditionLookup.constants.VALIDATION_ERROR.value()))
				return;
		}
        // Kept in a field because setInputData later passes it to the routine.
        activityId = newBOInstance.getFieldAndMDForPath(ACTIVITY_ID).getValue().toString();
        String fieldTaskType = newBOInstance.getFieldAndMDForPath(FIELD_TASK_TYPE).getValue().toString();

        // The lookup is keyed by its own business object name and the task type code; the read
        // result replaces the request instance and supplies the description.
        BusinessObjectInstance fieldTaskTypeObjectInstance = BusinessObjectInstance.create(FIELD_TASK_TYPE_LOOKUP_BONAME);
        fieldTaskTypeObjectInstance.set("bo", FIELD_TASK_TYPE_LOOKUP_BONAME);
        fieldTaskTypeObjectInstance.set("lookupValue", fieldTaskType);
        fieldTaskTypeObjectInstance = BusinessObjectDispatcher.read(fieldTaskTypeObjectInstance, true);
        String fieldTaskTypeDesc = fieldTaskTypeObjectInstance.getString(DESCRIPTION);

        // Must be stored before validateOutputParam, which reads the field rather than a
        // parameter.
        validateFieldTaskTypesOutputData = invokeBusinessComp();
        validateOutputParam(fieldTaskTypeDesc);
    }

    /**
     * Builds a fresh input, runs the routine once, and both stores and returns its output.
     */
    private ValidateFieldTaskTypesOutputData invokeBusinessComp() {

        ValidateFieldTaskTypesInputData validateFieldTaskTypesInputData = ValidateFieldTaskTypesInputData.Factory.newInstance();
        setInputData(validateFieldTaskTypesInputData);

        ValidateFieldTaskTypes validateFieldTaskTypes = ValidateFieldTaskTypes.Factory.newInstance();
        validateFieldTaskTypesOutputData = validateFieldTaskTypes.validateFieldTaskTypes(validateFieldTaskTypesInputData);

        return validateFieldTaskTypesOutputData;
    }

    /**
     * Duplicate takes priority: when both flags are set, the return adds only the duplicate error.
     */
    private void validateOutputParam(String fieldTaskTypeDesc) {

        if (validateFieldTaskTypesOutputData.isDuplicateFound()) {
            addError(MessageRepository.duplicateTasktypeWasEncountered(fieldTaskTypeDesc));
            return;
        }
        if (validateFieldTaskTypesOutputData.isConflictFound()) {
            addError(MessageRepository.conflictingTasktypeWasEncountered(fieldTaskTypeDesc));
        }

    }

    /**
     * fetchValues has to run first, since the setters below copy the fields it fills; unset
     * address parts go through as null.
     */
    private void setInputData(ValidateFieldTaskTypesInputData validateFieldTaskTypesInputData) {

        fetchValues();

        validateFieldTaskTypesInputData.setAddress1(activityAddress1);
        validateFieldTaskTypesInputData.setAddress2(activityAddress2);
        validateFieldTaskTypesInputData.setAddress3(activityAddress3);
        validateFieldTaskTypesInputData.setCity(activityCity);
        validateFieldTaskTypesInputData.setCountry(activityCountry);
        validateFieldTaskTypesInputData.setPostal(activityPostal);
        validateFieldTaskTypesInputData.setState(activityState);

        // A geocode is sent only when present and its integer part is non-zero, because intValue
        // drops the fraction: 45.2 gives 45 and is sent, while 0.75 gives 0 and stays unset.
        if (notNull(activityGeoCodeLat) && (activityGeoCodeLat.intValue() != 0)) {
            validateFieldTaskTypesInputData.setGeocodeLatitude(activityGeoCodeLat.toString());
        }
        if (notNull(activityGeoCodeLong) && (activityGeoCodeLong.intValue() != 0)) {
            validateFieldTaskTypesInputData.setGeocodeLongitude(activityGeoCodeLong.toString());
        }

        validateFieldTaskTypesInputData.setActivityId(activityId);
        validateFieldTaskTypesInputData.setSpId(activitySpId);
        // Relies on setBusinessObject having run before invoke.
        validateFieldTaskTypesInputData.setFieldActivityBO(bo.getId().getIdValue().trim());

    }

    private void fetchValues() {

        // Read on the instance itself, not from the address group; a missing value stays null
        // rather than becoming a string.
        activitySpId = notNull(newBOInstance.getFieldAndMD(SP_ID).getValue()) ? newBOInstance.getFieldAndMD(SP_ID).getValue().toString() : null;

        // Every address and geocode value below comes from this group.
        fieldWorkGroup = newBOInstance.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
        activityGeoCodeLat = fieldWorkGroup.getNumber(GEOCODE_LAT);
        activityGeoCodeLong = fieldWorkGroup.getNumber(GEOCODE_LONG);

        fetchActivityAddressDetails();

        // Each field stays null when unset and otherwise takes the value's string form.
        activityCity = notNull(fieldWorkGroup.getFieldAndMD(CITY).getValue()) ? fieldWorkGroup.getFieldAndMD(CITY).getValue().toString() : null;
        activityCountry = notNull(fieldWorkGroup.getFieldAndMD(COUNTRY).getValue()) ? fieldWorkGroup.getFieldAndMD(COUNTRY).getValue().toString() : null;
        activityPostal = notNull(fieldWorkGroup.getFieldAndMD(POSTAL).getValue()) ? fieldWorkGroup.getFieldAndMD(POSTAL).getValue().toString() : null;
        activityState = notNull(fieldWorkGroup.getFieldAndMD(STATE).getValue()) ? fieldWorkGroup.getFieldAndMD(STATE).getValue().toString() : null;

    }

    /**
     * Applies the same null-or-string rule to the three address lines.
     */
    private void fetchActivityAddressDetails() {

        activityAddress1 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS1).getValue()) ? fieldWorkGroup.getFieldAndMD(ADDRESS1).getValue().toString() : null;
        activityAddress2 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS2).getValue()) ? fieldWorkGroup.getFieldAndMD(ADDRESS2).getValue().toString() : null;
        activityAddress3 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS3).getValue()) ? fieldWorkGroup.getFieldAndMD(ADDRESS3).getValue().toString() : null;


    }
  
  /**
   * Sets the Business Object Action.
   */
  public void setAction(BusinessObjectActionLookup boAction) {
      // invoke reads this before anything else, so it must be set before invoke runs.
      inputAction  = boAction;
   
  }
  
  /**
   * Sets the Business Object.
   */
  public void setBusinessObject(BusinessObject businessObject) {
      bo = businessObject;
   
  }
  
  /**
   *  Sets the Business Object Key.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
              
  }
  
  /**
   *  Sets the Entity Id.
   */
  public void setEntityId(EntityId id) {
  }
  
  /**
   * Sets the Maintenance Object.
   */
  public void setMaintenanceObject(MaintenanceObject mo) {
   
  }
  
  /**
   * Sets the New Business Object.
   */
  public void setNewBusinessObject(BusinessObjectInstance boRequest) {
      // Source of every field that the validation reads; invoke returns without an error when it
      // is null.
      newBOInstance = boRequest;
   
  }
  
  
  /**
   * Sets the Original Business Object.
   */
  public void setOriginalBusinessObject(BusinessObjectInstance boRequest){
      // Used only for the start date time comparison; when it is null, validation is skipped.
      originalBusinessObjectInstance = boRequest;
   
  }
}
