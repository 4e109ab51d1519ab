/*
 * Rejects edits to an activity whose status says it needs an update orchestrator. On an update
 * action, invoke compares the original and new request instances over five fields: start time,
 * comments, instructions and the two appointment window times. If any changed, it loads the stored
 * activity and reads the update-orchestrator-required option of that activity's current status.
 * When that option is Y, processValidateOrchestration finds the newest related update orchestrator
 * activity and adds an error unless that orchestrator is in the same state condition as its
 * COMPLETED status and has no end date time. The setters must run before invoke, because invoke
 * works only from the fields they fill.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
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
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.StateConditionLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * Holds per-call state: setAction, setNewBusinessObject and setOriginalBusinessObject fill fields
 * that invoke reads, and invoke sets the activity field for the private helpers.
 */
public class CheckUpdateOrchestratorRequiredAlgComp_Impl extends
		CheckUpdateOrchestratorRequiredAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(CheckUpdateOrchestratorRequiredAlgComp_Impl.class);
	/**
	 * Bus Obj
	 */
	private BusinessObject bo;
	/**
	 * startDateTime Attribute
	 */
	private static final String START_DATE_TIME = "startDateTime";
	/**
	 * comments Attribute
	 */
	private static final String COMMENTS = "comments";
	/**
	 * instructions Attribute
	 */
	private static final String INSTRUCTIONS = "instructions";
	/**
	 * Activity ID Attribute
	 */
	private static final String ACTIVITY_ID = "activityId";
	
	/**
	 * boStatus Attribute
	 */
	private static final String BO_STATUS = "boStatus";
	
	/**
	 * appointment window start time Attribute
	 */
	private static final String APP_WINDOW_START_DATE_TIME = "appointmentWindow/startDateTime";
	
	/**
	 * appointment window end time Attribute
	 */
	private static final String APP_WINDOW_END_DATE_TIME = "appointmentWindow/endDateTime";
	
	
	/**
	 * Activity entity
	 */
	private Activity activity;
	
	/**
	 * Input action lookup
	 */
	private BusinessObjectActionLookup inputAction = null;
		
	/**
	 * Holds new BO instance
	 */
	private BusinessObjectInstance newBOInstance=null;
	
	/**
	 * Holds original BO instance
	 */
	private BusinessObjectInstance originalBOInstance=null;
	
	/**
	 * The checks run in order, and any failed gate returns quietly without an error: update
	 * action, both instances present, new status not a validation-error state, at least one
	 * watched field changed, and the activity exists.
	 */
	public void invoke() {
		
		// Stays null unless the activity is found, and processValidateOrchestration treats null as
		// "no orchestrator needed".
		String boStateCond = null;		
		
		
		//Check for update action only.
		if((!(isNull(inputAction))) &&(inputAction.isUpdate())){
			
			//Proceed only if the original BO instance is passed.
			if(isNull(originalBOInstance)){
				return;
			}

			//Proceed only if the new BO instance is passed.
			if(isNull(newBOInstance)){
				return;
			}	
			
			// Status code of the incoming (new) instance, not of the stored activity, so the
			// validation-error test reflects the state being moved into.
			String boStatusValue = newBOInstance.getFieldAndMDForPath(BO_STATUS).getValue().toString();
			BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(newBOInstance.getBusinessObject().getId().getIdValue());
			
			// Collects every STATE_CONDITION option of that status; a status can carry several, so
			// the loop checks each one.
			List<String> stateOptionsList= businessObjectInfo.getStatusOptions(new BusinessObjectStatusCode(newBOInstance.getBusinessObject().getId(),boStatusValue),BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
			for(String stateOption : stateOptionsList) {
			    if(stateOption.equals(StateConditionLookup.constants.VALIDATION_ERROR.value())) {
			    	// A validation-error target status skips the orchestrator rule entirely, so
			    	// such transitions are never blocked here.
			    	return;
			    }
			}
			
			
			// Edits that touch none of the five watched fields, such as a pure status change, pass
			// without the orchestrator check.
			boolean verifyUpdatedFlag = verifyUpdatedFields(originalBOInstance,newBOInstance);
			
			if(!verifyUpdatedFlag){
				return;
			}
			//Get Activity ID
			String activityId = (String) getValueFromBOInstance(
					newBOInstance, ACTIVITY_ID);
			// Stored in a field because processValidateOrchestration and
			// determineRelatedUpdateOrchActivity both read it, so it must be set before they run.
			activity = new Activity_Id(activityId).getEntity();
			
			if(notNull(activity)) {
				//Get the Activity BO info
				BusinessObjectInfo boInfo = BusinessObjectInfoCache
						.getRequiredBusinessObjectInfo(activity
								.getBusinessObject().getId().getTrimmedValue());

				//Get the current status of Activity
				BusinessObjectStatusCode currentStatusCode = new BusinessObjectStatusCode(
						activity.getBusinessObject().getId(), activity
								.getStatus().trim());

				//Get the update orchestrator required option of the current status
				boStateCond = boInfo.getStatusOption(currentStatusCode,
						BusinessObjectStatusOptionTypeLookup.constants.UPDATE_ORCHESTRATOR_REQUIRED);
				// Uses the stored activity's current status, not the requested one, to decide
				// whether an orchestrator is needed.
				processValidateOrchestration(boStateCond);
				
			}
		}
	}
	
	/**
	 * Description:
	 * This Function is used to verify Updated BO field
	 */
	private boolean verifyUpdatedFields(BusinessObjectInstance originalBOInstance, BusinessObjectInstance newBOInstance){
		
		// Becomes true as soon as any of the five fields differs. Each field is tested the same
		// way, and the flag is never reset to false.
		boolean flag = false;
		
		// Read through getValueFromBOInstance, so a missing path and an empty value both come back
		// as null.
		DateTime originalStartDateTime = (DateTime) getValueFromBOInstance(originalBOInstance, START_DATE_TIME);
		DateTime newStartDateTime = (DateTime) getValueFromBOInstance(newBOInstance, START_DATE_TIME);
		
		String originalComments = (String) getValueFromBOInstance(originalBOInstance, COMMENTS);
		String newComments = (String) getValueFromBOInstance(newBOInstance, COMMENTS);
		
		String originalInstructions = (String) getValueFromBOInstance(originalBOInstance, INSTRUCTIONS);
		String newInstructions = (String) getValueFromBOInstance(newBOInstance, INSTRUCTIONS);
		
		DateTime originalAppWindowStartDateTime = (DateTime) getValueFromBOInstance(originalBOInstance, APP_WINDOW_START_DATE_TIME);
		DateTime newAppWindowStartDateTime = (DateTime) getValueFromBOInstance(newBOInstance, APP_WINDOW_START_DATE_TIME);
		
		DateTime originalAppWindowEndDateTime = (DateTime) getValueFromBOInstance(originalBOInstance, APP_WINDOW_END_DATE_TIME);
		DateTime newAppWindowEndDateTime = (DateTime) getValueFromBOInstance(newBOInstance, APP_WINDOW_END_DATE_TIME);
		
		
		
		// Two non-null values count as changed when they are not equal, for example 10:00 versus
		// 11:00.
		if((notNull(originalStartDateTime)) && (notNull(newStartDateTime)) && (!(originalStartDateTime.equals(newStartDateTime)))){
			flag = true;
		}
		// A change from null to a value, or from a value to null, also counts; when both are null
		// the field is unchanged.
		if((isNull(originalStartDateTime) && notNull(newStartDateTime)) || (notNull(originalStartDateTime) && isNull(newStartDateTime))){			
			flag = true;
		}
		
		
		if((notNull(originalComments)) && (notNull(newComments)) && (!(originalComments.equals(newComments)))){
			flag = true;
		}
		if((isNull(originalComments) && notNull(newComments)) || (notNull(originalComments) && isNull(newComments))){			
			flag = true;
		}
		
		
		if((notNull(originalInstructions)) && (notNull(newInstructions)) && (!(originalInstructions.equals(newInstructions)))){
			flag = true;
		}
		if((isNull(originalInstructions) && notNull(newInstructions)) || (notNull(originalInstructions) && isNull(newInstructions))){			
			flag = true;
		}
		
		
		if((notNull(originalAppWindowStartDateTime)) && (notNull(newAppWindowStartDateTime)) && (!(originalAppWindowStartDateTime.equals(newAppWindowStartDateTime)))){
			flag = true;
		}
		if((isNull(originalAppWindowStartDateTime) && notNull(newAppWindowStartDateTime)) || (notNull(originalAppWindowStartDateTime) && isNull(newAppWindowStartDateTime))){			
			flag = true;
		}
		
		
		if((notNull(originalAppWindowEndDateTime)) && (notNull(newAppWindowEndDateTime)) && (!(originalAppWindowEndDateTime.equals(newAppWindowEndDateTime)))){
			flag = true;
		}
		if((isNull(originalAppWindowEndDateTime) && notNull(newAppWindowEndDateTime)) || (notNull(originalAppWindowEndDateTime) && isNull(newAppWindowEndDateTime))){			
			flag = true;
		}
		
		
		
		// For example, comments "a" to null with everything else equal gives true, and all pairs
		// equal or all null gives false.
		return flag;
	}
	
	/**
	 * @param boInst
	 * @param param
	 * This Method is used to get the Value from BO
	 */
	private Object getValueFromBOInstance(BusinessObjectInstance boInst, String param){
		return getFieldDataAndMDValue(boInst, param);
	}

	/**
	 * Description:This method is used to get field value
	 */
	private Object getFieldDataAndMDValue(BusinessObjectInstance boInst,
			String sPath) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(boInst, sPath);
		// Returns null when the path is missing or its XML value is null, so absent and empty
		// fields compare alike in verifyUpdatedFields.
		return (fieldInstance != null) && (fieldInstance.getXMLValue() != null) ? fieldInstance
				.getValue() : null;
	}

	/**
	 * Description
	 * This method is used to get field instance
	 */
	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance boInst,
			String sPath) {
		COTSFieldDataAndMD fieldInstance = null;
		try {
			// A path that is not in the instance's schema throws; catching it here lets an
			// optional node read as null instead of failing the request.
			fieldInstance = boInst.getFieldAndMDForPath(sPath);
		} catch (Exception ex) {
			fieldInstance = null;
			logger.debug("No such node exists in the  BO :" + ex);
		}
		return fieldInstance;
	}
	
	/**
	 * @param boStateCond
	 * This Method is used to validate boState
	 */
	private void processValidateOrchestration(String boStateCond){
		
		//Proceed only if the current status requires an update orchestrator
		if(notNull(boStateCond) &&(boStateCond.equalsIgnoreCase("Y") )){
			
			//Get the related Update Orchestration activity and Process
			Activity updateOrchActivity = determineRelatedUpdateOrchActivity();
			// There are three outcomes: no orchestrator gives an error; one not in the completed
			// state condition gives a different error; one in the completed state condition gives
			// an error only when it has an end date time.
			if(notNull(updateOrchActivity)){
				
				// The orchestrator's own status, compared below by state condition rather than by
				// code, so any status that shares COMPLETED's condition counts as completed.
				String currentStatus = updateOrchActivity.getStatus();
				
				//Get the current status of Update Orchestration Activity
				BusinessObjectStatusCode currentStatusCode = new BusinessObjectStatusCode(
						updateOrchActivity.getBusinessObject().getId(),
						currentStatus);
				
				//Get the completed status of Update Orchestration Activity
				BusinessObjectStatusCode completedStatusCode = new BusinessObjectStatusCode(
						updateOrchActivity.getBusinessObject().getId(),
						"COMPLETED");
				
				//Get the Update Orchestration Activity BO info
				BusinessObjectInfo boInfo = BusinessObjectInfoCache
						.getRequiredBusinessObjectInfo(updateOrchActivity
								.getBusinessObject().getId().getTrimmedValue());
				
				//Get the current state condition
				String currentStateCondition=BusinessObjectDispatcher.getStatusOption(boInfo.getBusinessObject(),
						currentStatusCode, com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				
				//Get the Completed state condition
				String completedStateCondition=BusinessObjectDispatcher.getStatusOption(boInfo.getBusinessObject(),
						completedStatusCode, com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
				
				//Compared both current and completed state condition
				boolean validateStateCondFlag = validateStateCondition(completedStateCondition, currentStateCondition);
				
				// True only when both conditions are present and equal.
				if(validateStateCondFlag){					
					
					//Get the Update orch end date time				
					String endDateTime = null;
					if (notNull(updateOrchActivity.getEndDateTime())) {
						endDateTime = updateOrchActivity.getEndDateTime().toString();
					}									
					// A completed orchestrator without an end date time lets the edit through, and
					// this is the only path that raises no error.
					if(!notBlank(endDateTime)){
						return;
					}
					
					//Completed Update Orchestration has ended, so a new one is required
					addError(MessageRepository.newUpdateOrchestIsRequiredToUpdateAct(activity.getId().getIdValue()));
					
				}else{
					//When Update Orchestration is not completed					
					addError(MessageRepository.cannotUpdateActivityWhichHasUpdateOrch(activity.getId().getIdValue()));
				}
				
			}else{
				// A status that needs an orchestrator but has none related gives this error.
				addError(MessageRepository.updateOrchestIsRequiredToUpdateAct(activity.getId().getIdValue()));
			}
			
		}
	
	}
	
	/**
	 * @param completedStateCondition
	 * @param currentStateCondition
	 * @return flag
	 * Description : This Method is used to validate state condition of Activity
	 */
	private boolean validateStateCondition(String completedStateCondition,String currentStateCondition){
		
		boolean flag = false;
		
		// A blank or null condition on either side means "not completed", so the caller falls to
		// the cannot-update error.
		if(notBlank(currentStateCondition) && notBlank(completedStateCondition)){
			if(currentStateCondition.equals(completedStateCondition)){
				flag = true;
			}
		}
		
		return flag;
	}
	
	/**
	 * @return the most recently created related Update Orchestrator activity, or null
	 */
	private Activity determineRelatedUpdateOrchActivity(){
		// Finds activities that point to this activity through a SPECIFIC_ACTIVITY relationship
		// and whose activity type has external activity type UpdateOrchestrator.
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" FROM ActivityRelationship AR, Activity AC,ActivityType ACTYP  ");
		queryStringBuilder.append(" WHERE AR.relatedActivity=:activityIdRel ");
		queryStringBuilder.append(" AND AR.id.activityRelationshipType=:flag ");
		queryStringBuilder
				.append(" AND  AR.id.activity.id = AC.id ");
		queryStringBuilder.append(" AND  AC.activityTypeId = ACTYP.id ");
		queryStringBuilder
				.append(" AND  ACTYP.externalActivityType=:extActTypeFlg");
		Query<QueryResultRow> query = createQuery(queryStringBuilder.toString());
		query.bindId("activityIdRel", activity.getId());
		query.bindLookup("flag",ActivityRelationshipTypeLookup.constants.SPECIFIC_ACTIVITY);
		query.bindStringProperty("extActTypeFlg", ActivityType.properties.externalActivityType, "UpdateOrchestrator");
		query.addResult(ACTIVITY_ID, "AR.id.activity.id");
		query.addResult("creationDateTime", "AC.creationDateTime");
		// Newest first
		query.orderBy("creationDateTime", -1);
		// An empty result means no orchestrator is related, and the caller reports that as an
		// error.
		if(query.list().isEmpty()) {
			return null;
		}
		// The descending creationDateTime order makes the first row the most recently created
		// orchestrator; older ones are ignored.
		QueryResultRow row = query.firstRow();
		Activity_Id actId = (Activity_Id)row.get("activityId");
		Activity act = (Activity)actId.getEntity();
		return act;
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		// invoke only acts when this holds an update action; null makes invoke do nothing.
		this.inputAction=boAction;
		
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo=businessObject;
		
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		// No implementation
	}

	@Override
	public void setEntityId(EntityId id) {
		// No implementation
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
		// No implementation
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		// Holds the instance with the requested new values; invoke returns at once if this was
		// never set.
		this.newBOInstance=boRequest;
		
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
		// Holds the instance with the original values, which is the baseline for
		// verifyUpdatedFields.
		this.originalBOInstance=boRequest;
		
	}

	/**
	 * The request is never changed here, so no instance is handed back.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		// No implementation
		return null;
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		// No implementation
		
	}

}
