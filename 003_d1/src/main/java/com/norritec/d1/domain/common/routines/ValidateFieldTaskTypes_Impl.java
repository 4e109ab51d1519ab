/*
 * Decides whether a field activity clashes with other open activities of the same field activity
 * business object at the same location or the same service point. The entry method reads the
 * current activity for its field task type and start time. It then reads the field task type
 * lookup record to get the duplicate and conflict type lists, allow flags and hour windows. Next
 * it scans activities at the same address or geocode when no service point is given. Only if
 * nothing turned up, it scans activities linked to the given service point, and fields carry this
 * state between the helpers.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.AllowConflictsLookup;
import com.norritec.d1.api.lookup.AllowDuplicatesLookup;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesInputData;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesOutputData;
import com.norritec.d1.domain.communications.activity.entities.ActivityCharacteristic;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.Iterator;
import java.util.List;

/**
 * Checks whether other field activities at the same location or service point
 * have duplicate or conflicting field task types.
 */
public class ValidateFieldTaskTypes_Impl extends GenericBusinessComponent
		implements ValidateFieldTaskTypes {
	
	private static final String DUPLICATE_TYPES = "duplicateTypes";

	private static final String FIELD_TASK_TYPES = "fieldTaskTypes";

	private static final String FIELD_TASK_TYPE = "fieldTaskType";
	
	private static final String ALLOW_DUPLICATES = "allowDuplicates";
	
	private static final String ALLOW_CONFLICTS = "allowConflicts";
	
	private static final String START_DATE_TIME  = "startDateTime";
	
	private static final String CONFLICTING_TYPES = "conflictingTypes";
	
	private static final String FIELD_TASK_TYPE_LIST = "fieldTaskTypeList";
	
	private static final String FIELD_TASK_TYPE_LOOK_UP_BO = "D1-FieldTaskTypeLookup";
	
	private static final String MAXIMUM_HOURS_WITHIN_SCHEDULE_DATE ="maximumHoursWithinScheduleDate";
	
	private static final String DELIMITER ="," ;
	
	/**
	 * Seconds per hour; start-time differences in seconds are divided by this with integer
	 * division, so partial hours are dropped.
	 */
	private static final int THIRTY_SIX_HUNDRED = 3600;
	
	private ValidateFieldTaskTypesOutputData outputData;

	private ValidateFieldTaskTypesInputData inputData;
	
	private AllowDuplicatesLookup allowDuplicatesLookup;
	
	private AllowConflictsLookup allowConflictsLookup; 
	
	private DateTime currentActivityStartDateTime;
	
	private DateTime relatedActStartDateTime;
	
	/**
	 * Hour windows from the lookup record; they stay 0 when the record has no value, and since an
	 * absolute hour count is never below 0, nothing can then be flagged for that kind.
	 */
	private long maxDupHoursWithinScheduleDate = 0;
	
	private long maxConfHoursWithinScheduleDate = 0;
	
	/**
	 * Field task types that count as duplicates or conflicts of the current activity's type, taken
	 * from the lookup record.
	 */
	private COTSInstanceList duplicateFieldTaskTypeList;
	
	private COTSInstanceList conflictFieldTaskTypeList;
	
	private String currentActFieldTaskType;
	
	private String concatenatedAddress;
	
	/**
	 * Collects the geocode or address text that is compared with the stored address characteristic
	 * of other activities.
	 */
	private StringBuilder concatStBuilder = new StringBuilder();
	

	/**
	 * Checks whether other field activities at the same location or service point
	 * have duplicate or conflicting field task types.
	 */
	@Override
	public ValidateFieldTaskTypesOutputData validateFieldTaskTypes(
			ValidateFieldTaskTypesInputData inputData) {
		
		this.inputData = inputData;
		outputData = ValidateFieldTaskTypesOutputData.Factory.newInstance();
		// Both flags start false, so every early return reports no duplicate and no conflict.
		outputData.setConflictFound(false);
		outputData.setDuplicateFound(false);
		
		if(inputData == null){
			return outputData;
		}
		// Without both an activity id and its business object nothing is read and the output stays
		// all false.
		if(notNull(this.inputData.getActivityId()) && notNull(this.inputData.getFieldActivityBO())){
			BusinessObjectInstance boInstance = BusinessObjectInstance.create(this.inputData.getFieldActivityBO());
			boInstance.set("bo", this.inputData.getFieldActivityBO());
			boInstance.set("activityId", this.inputData.getActivityId());
			// A null read result ends the check with both flags still false.
			boInstance = BusinessObjectDispatcher.read(boInstance, true);
			if(isNull(boInstance)){
				return outputData;
			}else{
				currentActFieldTaskType = boInstance.getFieldAndMDForPath(FIELD_TASK_TYPE).getXMLValue();
				// The start date-time is parsed from the ISO text form of the element value.
				currentActivityStartDateTime = DateTime.fromIso(boInstance.getFieldAndMDForPath(START_DATE_TIME).getValue().toString());
				
			}
			
			// The lookup record is keyed by the current activity's field task type and holds the
			// duplicate and conflict rules for that type.
			BusinessObjectInstance extLookUpObjectInstance = BusinessObjectInstance.create(FIELD_TASK_TYPE_LOOK_UP_BO);
			extLookUpObjectInstance.set("bo", FIELD_TASK_TYPE_LOOK_UP_BO);
			extLookUpObjectInstance.set("lookupValue", currentActFieldTaskType);
			extLookUpObjectInstance = BusinessObjectDispatcher.read(extLookUpObjectInstance, true);
			if(isNull(extLookUpObjectInstance)){
				return outputData;
			}else{
				// Each list is taken only when present; the allow flag and hour window come from
				// the same duplicate or conflict group.
				if(notNull(extLookUpObjectInstance.getGroup(DUPLICATE_TYPES).getGroup(FIELD_TASK_TYPES).getList(FIELD_TASK_TYPE_LIST))){
					duplicateFieldTaskTypeList = extLookUpObjectInstance.getGroup(DUPLICATE_TYPES).
						getGroup(FIELD_TASK_TYPES).getList(FIELD_TASK_TYPE_LIST);
				}
				allowDuplicatesLookup = (AllowDuplicatesLookup)extLookUpObjectInstance.getGroup(DUPLICATE_TYPES)
						.getLookup(ALLOW_DUPLICATES);
				if(notNull(extLookUpObjectInstance.getGroup(DUPLICATE_TYPES).
						getNumber(MAXIMUM_HOURS_WITHIN_SCHEDULE_DATE))){
					maxDupHoursWithinScheduleDate = extLookUpObjectInstance.getGroup(DUPLICATE_TYPES).getNumber(MAXIMUM_HOURS_WITHIN_SCHEDULE_DATE).longValue();
				}
				if(notNull(extLookUpObjectInstance.getGroup(CONFLICTING_TYPES).getGroup(FIELD_TASK_TYPES).getList(FIELD_TASK_TYPE_LIST))){
					conflictFieldTaskTypeList = extLookUpObjectInstance.getGroup(CONFLICTING_TYPES).
						getGroup(FIELD_TASK_TYPES).getList(FIELD_TASK_TYPE_LIST);
				}
				if(notNull(extLookUpObjectInstance.getGroup(CONFLICTING_TYPES).
						getNumber(MAXIMUM_HOURS_WITHIN_SCHEDULE_DATE))){
					maxConfHoursWithinScheduleDate = extLookUpObjectInstance.getGroup(CONFLICTING_TYPES).getNumber(MAXIMUM_HOURS_WITHIN_SCHEDULE_DATE).longValue();
				}
				allowConflictsLookup = (AllowConflictsLookup)extLookUpObjectInstance.getGroup(CONFLICTING_TYPES)
						.getLookup(ALLOW_CONFLICTS);
			}
			// The location check runs first, and a hit there returns without running the service
			// point query.
			processFieldTaskTypesWhenSPIsNull();
			if(outputData.isDuplicateFound() || outputData.isConflictFound())
			{
				return outputData;
			}
			processFieldTaskTypesWhenSPNotNull();
			
		}
		
		return outputData;
	}
	
	private void processFieldTaskTypesWhenSPIsNull(){
		// The location is used only when no service point id is given.
		if(isBlankOrNull(inputData.getSpId())){
			processAddressConstituents();
			this.concatenatedAddress = concatStBuilder.toString().trim();
			// An empty builder, for example with no geocode and no first address line, gives an
			// empty string and skips the query.
			if(notNull(concatenatedAddress) && notBlank(concatenatedAddress)){
				List<QueryResultRow> resultList =
					retrieveActivityIdsForSamelocation(concatenatedAddress);
				String realtedFieldTaskType;
				for(QueryResultRow resultRow: resultList){
					realtedFieldTaskType = resultRow.getString(FIELD_TASK_TYPE);
					relatedActStartDateTime = resultRow.getDateTime(START_DATE_TIME);
					compareRetrievedTaskTypeForDup(currentActivityStartDateTime, relatedActStartDateTime, realtedFieldTaskType);
					// For each row the duplicate test runs before the conflict test; a duplicate
					// ends the scan, while a conflict lets later rows still be tested.
					if(outputData.isDuplicateFound()){
						return;
					}
					compareRetrievedTaskTypeForConflict(currentActivityStartDateTime, relatedActStartDateTime, realtedFieldTaskType);
				}
			}
		}
	}
	
	private void processFieldTaskTypesWhenSPNotNull(){
		if(notNull(inputData.getSpId())){
			String realtedFieldTaskType; 
			List<QueryResultRow> resultList =
				retrieveActivityIdsForSameSPId();
			// Same per-row order as the location scan: duplicate test, early return on a
			// duplicate, then conflict test.
			for(QueryResultRow resultRow: resultList){
				realtedFieldTaskType = resultRow.getString(FIELD_TASK_TYPE);
				relatedActStartDateTime = resultRow.getDateTime(START_DATE_TIME);
				compareRetrievedTaskTypeForDup(currentActivityStartDateTime, relatedActStartDateTime, realtedFieldTaskType);
				if(outputData.isDuplicateFound()){
					return;
				}
				compareRetrievedTaskTypeForConflict(currentActivityStartDateTime, relatedActStartDateTime, realtedFieldTaskType);
			}
		}
	}
	
	/**
	 * Flags a duplicate when the related task type is in the duplicate list and the start times
	 * are within the window. Example: starts 5400 seconds apart give 5400/3600 = 1 hour; with a
	 * window of 2, 1 < 2 sets the flag, while 7200 seconds gives 2, which is not below 2. An
	 * allow-duplicates value of yes skips the test.
	 */
	private void compareRetrievedTaskTypeForDup(DateTime dateTime, DateTime chldStartDateTime, String realtedFieldTaskType){
		if(notNull(allowDuplicatesLookup) && allowDuplicatesLookup.isYes()){
			return;
		}
		Iterator iter = duplicateFieldTaskTypeList.iterator();
		COTSInstanceListNode valuesListChildNode = null;
		while (iter.hasNext()) {
			valuesListChildNode = (COTSInstanceListNode) iter.next();
			if (realtedFieldTaskType.equals(valuesListChildNode.getFieldAndMDForPath(
					FIELD_TASK_TYPE).getXMLValue())) {
				if (retrieveAbsoluteValueInDifference(dateTime.difference(chldStartDateTime).getAsSeconds()/THIRTY_SIX_HUNDRED) < maxDupHoursWithinScheduleDate) {
					outputData.setDuplicateFound(true);
					return;
				}
			}
		}
	}
	
	/**
	 * Same test as for duplicates, but against the conflict list, the conflict hour window and the
	 * allow-conflicts value.
	 */
	private void compareRetrievedTaskTypeForConflict(DateTime dateTime, DateTime chldStartDateTime, String realtedFieldTaskType){
		if(notNull(allowConflictsLookup) && allowConflictsLookup.isYes()){
			return;
		}
		Iterator iter = conflictFieldTaskTypeList.iterator();
		COTSInstanceListNode valuesListChildNode = null;
		while (iter.hasNext()) {
			valuesListChildNode = (COTSInstanceListNode) iter.next();
			if (realtedFieldTaskType.equals(valuesListChildNode.getFieldAndMDForPath(
					FIELD_TASK_TYPE).getXMLValue())) {
				if (retrieveAbsoluteValueInDifference(dateTime.difference(chldStartDateTime).getAsSeconds()/THIRTY_SIX_HUNDRED) 
						< maxConfHoursWithinScheduleDate) {
					outputData.setConflictFound(true);
					return;
				}
			}
		}
	}
	
	/**
	 * Makes the hour difference the same whichever activity starts first, e.g. -3 and 3 both give
	 * 3.
	 */
	private long retrieveAbsoluteValueInDifference(long hours){
		return hours < 0 ? -1*hours : hours ;
	}
	
	/**
	 * Geocodes are used when both latitude and longitude are present; otherwise the address is
	 * used only if the first address line exists, so input with only a city gives an empty string.
	 */
	private void processAddressConstituents(){
		if(notNull(inputData.getGeocodeLatitude()) && notNull(inputData.getGeocodeLongitude())){
			concatGeoCodes();
			
		}else if(notNull(inputData.getAddress1())){
			concatenationOfAddress();
			concatStateDetails();
		}
		
	}
	
	private void concatenationOfAddress(){
		if(notNull(inputData.getAddress1())){
			concatStBuilder.append(inputData.getAddress1());
			concatStBuilder.append(DELIMITER);
		}
		if(notNull(inputData.getAddress2())){
			concatStBuilder.append(inputData.getAddress2());
			concatStBuilder.append(DELIMITER);
		}
		
		if(notNull(inputData.getAddress3())){
			concatStBuilder.append(inputData.getAddress3());
			concatStBuilder.append(DELIMITER);
		}
	}
	/**
	 * Appends city, postal, country and state in that order, with no delimiter after state.
	 * Example: "1 Main St", "Springfield" and "IL" give "1 Main St,Springfield,IL".
	 */
	private void concatStateDetails(){
		if(notNull(inputData.getCity())){
			concatStBuilder.append(inputData.getCity());
			concatStBuilder.append(DELIMITER);
		}
		
		if(notNull(inputData.getPostal())){
			concatStBuilder.append(inputData.getPostal());
			concatStBuilder.append(DELIMITER);
		}
		
		if(notNull(inputData.getCountry())){
			concatStBuilder.append(inputData.getCountry());
			concatStBuilder.append(DELIMITER);
		}
		
		if(notNull(inputData.getState())){
			concatStBuilder.append(inputData.getState());
			
		}
	}
	
	
	/**
	 * Builds "latitude,longitude" from the two input values.
	 */
	private void concatGeoCodes(){
		if(notNull(inputData.getGeocodeLatitude()) && notNull(inputData.getGeocodeLongitude())){
			concatStBuilder.append(inputData.getGeocodeLatitude());
			concatStBuilder.append(DELIMITER);
			concatStBuilder.append(inputData.getGeocodeLongitude());
		}
	}

	
	/**
	 * Finds other activities of the same field activity business object linked as a related
	 * foreign key to the given service point on maintenance object "D1-SP". The current activity
	 * and any activity in a status whose condition is final are left out. Each row carries id,
	 * field task type, start and creation date-time, ordered on creation date-time.
	 */
	private List<QueryResultRow> retrieveActivityIdsForSameSPId(){
		Activity_Id activityId = new Activity_Id(inputData.getActivityId());
		ServicePointD1_Id spId = new ServicePointD1_Id(inputData.getSpId());
		BusinessObject_Id filedActBoId = new BusinessObject_Id(inputData.getFieldActivityBO());
		StringBuffer queryHql = new StringBuffer();
		
		queryHql.append(" FROM Activity ACT, ActivityRelatedObject REL,BusinessObject BO, BusinessObjectStatus BOS ");
		queryHql.append(" WHERE ACT.id =REL.id.activity.id ");
		queryHql.append(" AND REL.id.maintenanceObject.id = :moId");
		queryHql.append(" AND REL.primaryKeyValue1 = :spID");
		queryHql.append(" AND  BO.id= :filedActBo");
		queryHql.append(" AND BO.id=ACT.businessObject.id");
		queryHql.append(" AND BOS.id.businessObject=BO.lifecycleBusinessObjectId");
		queryHql.append(" AND BOS.id.status=ACT.status");
		queryHql.append(" AND BOS.condition <> :boStatus");
		queryHql.append(" AND REL.id.activityRelatedObjectType = :relObjlookUpValue");
		queryHql.append(" AND ACT.id <> :activityID ");
		Query<QueryResultRow> query = createQuery(queryHql.toString()); 	
		query.bindId("moId", new MaintenanceObject_Id("D1-SP"));
		query.bindId("spID", spId);
		query.bindId("filedActBo", filedActBoId);
		query.bindLookup("boStatus", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.bindLookup("relObjlookUpValue", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.bindId("activityID", activityId);
		query.addResult("activityId", "ACT.id");
		query.addResult(FIELD_TASK_TYPE, "ACT.fieldTaskType");
		query.addResult(START_DATE_TIME, "ACT.startDateTime");
		query.addResult("creationDateTime", "ACT.creationDateTime");
		query.orderBy("creationDateTime", -1);
		return query.list();	
		
	}
	
	
	/**
	 * Finds other activities of the same field activity business object whose "D1CONADR"
	 * characteristic value equals the built text; both sides are uppercased, so the match ignores
	 * case. The current activity and activities in a final-condition status are left out.
	 */
	private List<QueryResultRow> retrieveActivityIdsForSamelocation(String conctatedAddress){
		Activity_Id activityId = new Activity_Id(inputData.getActivityId());
		BusinessObject_Id filedActBoId = new BusinessObject_Id(inputData.getFieldActivityBO());
		StringBuffer queryHql = new StringBuffer();
		CharacteristicType_Id characteristicTypeId = new CharacteristicType_Id("D1CONADR");
		CharacteristicType charType = (CharacteristicType)characteristicTypeId.getEntity();
		queryHql.append(" FROM Activity   ACT, ActivityCharacteristic CHAR,BusinessObject BO, BusinessObjectStatus  BOS ");
		queryHql.append(" WHERE ACT.id=CHAR.id.activity.id ");
		queryHql.append("AND CHAR.id.characteristicType.id = :charType ");
		queryHql.append(" AND  upper(CHAR.adhocCharacteristicValue)= :concatAddress");
		queryHql.append(" AND  BO.id= :filedActBo ");
		queryHql.append(" AND BO.id=ACT.businessObject.id ");
		queryHql.append(" AND BOS.id.businessObject=BO.lifecycleBusinessObjectId ");
		queryHql.append(" AND BOS.id.status=ACT.status ");
		queryHql.append(" AND BOS.condition <> :conditionFlag  ");
		queryHql.append(" AND ACT.id <> :activityId ");
		Query<QueryResultRow> query=createQuery(queryHql.toString());
		query.bindEntity("charType", charType);
		query.bindStringProperty("concatAddress", ActivityCharacteristic.properties.adhocCharacteristicValue, conctatedAddress.toUpperCase());
		query.bindId("filedActBo", filedActBoId);
		query.bindId("activityId", activityId);
		query.bindLookup("conditionFlag", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.addResult("activityId", "ACT.id");
		query.addResult(FIELD_TASK_TYPE, "ACT.fieldTaskType");
		query.addResult(START_DATE_TIME, "ACT.startDateTime");
		query.addResult("creationDateTime", "ACT.creationDateTime");
		query.orderBy("creationDateTime", -1);
		return query.list();
	}

}
