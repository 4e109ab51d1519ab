/*
 * Works out which command request business objects can be issued to one device. The public entry
 * first resolves the device, either from the given id or by matching an external device id within
 * the service provider found by external system id, and stores it in strDeviceId, which each later
 * step reads. It then takes the command request BOs listed as valid options on the device's BO and
 * keeps those with an active command-request activity type and a usable processing method. Finally
 * it removes any BO that appears in the device model's command set or, when the model allows
 * overrides, in the device's own command set.
 */
package com.norritec.d1.domain.deviceManagement.device.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.language.Language_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DeviceCommandSetOverrideLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.commandSet.entities.CommandSet;
import com.norritec.d1.domain.admin.commandSet.entities.CommandSetBusinessObjects;
import com.norritec.d1.domain.admin.commandSet.entities.CommandSetCommandSetBusinessObjects;
import com.norritec.d1.domain.admin.commandSet.entities.CommandSet_Id;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceModel;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceModel_Id;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.data.DetermineEligibleCommandsOuputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Per;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class DetermineEligibleCommands_Impl extends GenericBusinessComponent implements DetermineEligibleCommands {

	/**
	 * Element names under which the role and the provider are set on the processing method BO
	 * instance before it is read.
	 */
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	/**
	 * Maintenance object code for the single related object built in determineProcessingMethod,
	 * paired with strDeviceId as its first key value.
	 */
	private static final String DVC_MO = "D1-DEVICE";
	/**
	 * Device under evaluation for the current call. It is set from the device argument or by
	 * setDevice, and read by the head-end lookup, by the command set filtering and by the related
	 * object of the processing method check.
	 */
	private String strDeviceId;

	/**** 
	 * 1. Iterate over each command request BO associated to the device
	 * 2. Check activity type is defined for each command request BO
	 * 3. Check processing method is defined for command request BO
	 * 4. Retrieve all command request BOs of the device's command sets (device model, device command set)
	 * 5. Remove the command request BOs of step 4 from the list of step 1
	 * 6. Return remaining command request BOs from step 1
	 **/
	public List<DetermineEligibleCommandsOuputData> getEligibleCommands(String device, String externalDevice, String externalSystem){
		// Clearing it first keeps a device from an earlier call on this instance from being reused
		// when the external lookup sets none.
		strDeviceId = null;
		
		// A supplied device id takes precedence; the external ids are only consulted when it is
		// blank.
		if(!isBlankOrNull(device)){
			strDeviceId = device;
		}else{
			// A blank external device id is reported before a blank external system id, so at most
			// one of these two messages is added here.
			if(isBlankOrNull(externalDevice)){
				addError(MessageRepository.invalidExternalDeviceId());
			}else if(isBlankOrNull(externalSystem)){
				addError(MessageRepository.invalidExternalSystemId());
			}
			this.determineAndSetDevice(externalDevice, externalSystem);
		}
		// Order matters: the head-end list is built first and then filtered in place by the
		// command sets, so the second call hands back that same list object minus the removed
		// entries.
		List<DetermineEligibleCommandsOuputData> eligibleCommandListofHeadEnd =getEligibleCommandsOfDeviceFromHeadEnd();
		List<DetermineEligibleCommandsOuputData> eligibleCommandList = getEligibleCommandsOfDevice(eligibleCommandListofHeadEnd);
		return eligibleCommandList;
	}
	
	/**
	 * Builds the candidate list from the values of the Valid Command Request BO option on the
	 * device's BO. A value becomes an entry only if it has an activity type and its processing
	 * method check passes. An empty list is returned when strDeviceId names no device.
	 */
	private List<DetermineEligibleCommandsOuputData> getEligibleCommandsOfDeviceFromHeadEnd(){
		COTSInstanceListNode valuesListChildNode = null;
		String strCommandRequestBo=null;
		boolean processingMethodDefined = false;
		ActivityType_Id activityTypeId = null;
		List<DetermineEligibleCommandsOuputData> eligibleCmdList=new ArrayList<DetermineEligibleCommandsOuputData>();
		DetermineEligibleCommandsOuputData eligibleCommand=null;
		Device_Id deviceId =new Device_Id(strDeviceId);
		Device device = (Device)deviceId.getEntity();
		if(isNull(device)){
			return eligibleCmdList;
		}
		// The option is read on the device's own business object, with isMultiple true so that
		// every configured value is returned rather than one.
		COTSInstanceList boOptionValuesList = retrieveBOOptions(device.getBusinessObject().getId().getTrimmedValue(),BusinessObjectOptionLookup.constants.VALID_COMMAND_REQUEST_B_O,true);
		Iterator iter = boOptionValuesList.iterator();
		while(iter.hasNext()){
			valuesListChildNode = (COTSInstanceListNode) iter.next();
            // Each node of the service output carries one option value under boOptionValue.
            strCommandRequestBo = valuesListChildNode.getString("boOptionValue");
            //Check activity type is defined for each command request BO
            activityTypeId =getActivityType(strCommandRequestBo);            
            // A BO with no active command-request activity type is skipped without running the
            // processing method check.
            if(isNull(activityTypeId)){
            	continue;
            }
            
            //3. Check processing method is defined for command request BO
            processingMethodDefined = checkProcessingMethod(strCommandRequestBo, device);
            if(processingMethodDefined ){
            	// Each entry holds the BO code, its description in the session language and the
            	// activity type id.
            	eligibleCommand = DetermineEligibleCommandsOuputData.Factory.newInstance();
            	eligibleCommand.setCommandRequestBO(strCommandRequestBo);
            	eligibleCommand.setCommandRequestBODesc(getCommandReqBODesc(strCommandRequestBo));
            	eligibleCommand.setActivityType(activityTypeId.getIdValue());
            	eligibleCmdList.add(eligibleCommand);
            }            
		}
		return eligibleCmdList;
	}
	
	/**
	 * Filters the head-end list by the command sets tied to the device: first the set on the
	 * device model, then the device's own set, but only when the model's override setting equals
	 * the ALLOWED lookup value. For example, candidates {A, B, C}, model set {B} and device set
	 * {C} leave {A} with override allowed and {A, C} without it. The input list is changed in
	 * place and returned.
	 */
	private List<DetermineEligibleCommandsOuputData> getEligibleCommandsOfDevice(List<DetermineEligibleCommandsOuputData> eligibleCommandListofHeadEnd){
		List<DetermineEligibleCommandsOuputData> eligibleCommandList =  eligibleCommandListofHeadEnd;
		// An empty candidate list comes back at once, so no device or model is loaded.
		if(eligibleCommandList.isEmpty()){
			return eligibleCommandList;
		}	

		Device_Id deviceId =new Device_Id(strDeviceId);
		Device device = (Device)deviceId.getEntity();
		DeviceManufacturer_Id manufacturerId = device.getManufacturerId();
		// Without a manufacturer no model can be keyed, so the list is returned unchanged.
		if(notNull(manufacturerId))
		{
			// The model is keyed by the manufacturer plus the device's model value.
			DeviceModel_Id deviceModelId = new DeviceModel_Id(manufacturerId, device.getModel());
			if(isNull(deviceModelId)){
				return eligibleCommandList;
			}
			DeviceModel deviceModel = (DeviceModel)deviceModelId.getEntity();
			//Get Device Model Cmd Set
			CommandSet_Id commandsetId = new CommandSet_Id(deviceModel.getCommandSet());
		    // A missing model command set skips only this removal step; the override check below
		    // still runs.
		    if(notNull(commandsetId.getEntity())){
		    	CommandSet commandSet = (CommandSet)commandsetId.getEntity();		    	
		    	eligibleCommandList  = removeEligibleCommandsOfDevice(eligibleCommandList, commandSet);
		    }
		    
			//get Device Cmd Set
			String deviceCommandSetOverride = deviceModel.getDeviceCommandSetOverride();
			// notNull guards the equals call; any value other than ALLOWED leaves the device
			// command set unused.
			if(notNull(deviceCommandSetOverride) && deviceCommandSetOverride.equals(DeviceCommandSetOverrideLookup.constants.ALLOWED.trimmedValue()))
			{
				CommandSet_Id dvcCommandsetId = new CommandSet_Id(device.getCommandSet());
				// With no device command set entity, the list as already filtered by the model set
				// is returned.
				if(isNull(dvcCommandsetId.getEntity())){
					return eligibleCommandList;
				}
				CommandSet dvcCommandSet = (CommandSet)dvcCommandsetId.getEntity();
				eligibleCommandList  = removeEligibleCommandsOfDevice(eligibleCommandList, dvcCommandSet);
			}
		}
		return eligibleCommandList;
	}
	
	/**
	 * Removes every candidate whose trimmed BO code equals a BO listed in the command set, using
	 * the iterator so that removal during traversal is allowed. A code listed twice in the set
	 * finds nothing left to remove the second time. The list passed in is the one changed and
	 * returned.
	 */
	private List<DetermineEligibleCommandsOuputData> removeEligibleCommandsOfDevice(List<DetermineEligibleCommandsOuputData> eligibleCommandList, CommandSet commandSet){
		CommandSetCommandSetBusinessObjects cmdBusObjs = commandSet.getCommandSetBusinessObjects();
		Iterator<CommandSetBusinessObjects> cmdBusObjsListItr = cmdBusObjs.iterator();
		while(cmdBusObjsListItr.hasNext())	{
	    	CommandSetBusinessObjects cmdsetBos =cmdBusObjsListItr.next();
	    	String cmdsetBo = cmdsetBos.fetchIdCommandBusinessObject().getId().getTrimmedValue();
	    	Iterator<DetermineEligibleCommandsOuputData> eligibleCommandListItr = eligibleCommandList.iterator();
		    while(eligibleCommandListItr.hasNext()){
		    	DetermineEligibleCommandsOuputData  eligibleCommand = eligibleCommandListItr.next();
		    	// Only the candidate's code is trimmed here, because the command set's code
		    	// already comes from getTrimmedValue.
		    	if(eligibleCommand.getCommandRequestBO().trim().equals(cmdsetBo)){
		    		eligibleCommandListItr.remove();
		    	}
		    }
	    }
		return eligibleCommandList;
	}
	
	/**
	 * Looks up the BO's description in the request language by joining the BO, its language rows
	 * and the language table. It returns the description from the first row, or an empty string
	 * when no row comes back.
	 */
	private String getCommandReqBODesc(String commandReqBO) {
		StringBuffer queryHql = new StringBuffer();
		String commandBoDesc = "";
		BusinessObject_Id commandBoId = new BusinessObject_Id(commandReqBO);
		// The language comes from the current request context, so the same BO can get a different
		// description for each user language.
		String lag = SessionHolder.getSession().getRequestContext().getLanguageCode();
		Language_Id langId = new Language_Id(lag);

		queryHql.append(" FROM BusinessObject BO, BusinessObject_Language BOLANG,Language lang ");
		queryHql.append(" WHERE BO.id=BOLANG.id.parent.id");
		queryHql.append(" AND  BO.id=:commandReqBO ");
		queryHql.append(" AND lang.id=:language");
		queryHql.append(" AND  BOLANG.id.language=lang.id");

		Query<QueryResultRow> query = createQuery(queryHql.toString());
		query.bindId("commandReqBO", commandBoId);
		query.bindId("language", langId);
		query.addResult("boId", "BO.id");
		query.addResult("boDesc", "BOLANG.description");
		List<QueryResultRow> queryResultRowList = query.list();

		if (notNull(queryResultRowList) || !queryResultRowList.isEmpty()) {
			ListIterator<QueryResultRow> listIter = queryResultRowList.listIterator();
			if (listIter.hasNext()) {
				QueryResultRow queryResultRow = listIter.next();
				commandBoDesc = queryResultRow.getString("boDesc");			
			}
		}
		return commandBoDesc;
	}
		
	/**
	 * Returns true when the command BO has a primary processing role and isProcessingMethodDefined
	 * passes for that role with either the device's service provider or its device type's service
	 * provider. A null provider is skipped, and both providers are checked even when the first
	 * already passes.
	 */
	private boolean checkProcessingMethod(String strCommandRequestBo, Device device){
	  
	    String strProcRoleBoOptionValue = retrievePrimaryProcessingRole(strCommandRequestBo);
	    boolean processingMethodDefined = false;
	    // With no processing role option on the BO, no processing method can be looked up, so the
	    // result stays false.
	    if(!isEmptyOrNull(strProcRoleBoOptionValue)){
		    ServiceProviderD1_Id  svcPrvdrId;
		    svcPrvdrId = device.getServiceProviderId();
		    if(notNull(svcPrvdrId) && isProcessingMethodDefined(svcPrvdrId, strProcRoleBoOptionValue)){
		    	processingMethodDefined = true;
		    }
		    svcPrvdrId = device.getDeviceType().getServiceProviderId(); //device Type
		    if((notNull(svcPrvdrId) && isProcessingMethodDefined(svcPrvdrId, strProcRoleBoOptionValue))){
		    	processingMethodDefined = true;
		    }
	    }
	    
		return processingMethodDefined;
	}
	
	/**
	 * Reads the Initiate Command Processing Role option from the BO itself or from its life cycle
	 * BO, and keeps only the value with the lowest sequence number. It returns null when no option
	 * row exists.
	 */
	private String retrievePrimaryProcessingRole(String strBo){
		BusinessObject_Id commandBoId = new BusinessObject_Id(strBo);
		StringBuilder queryHql = new StringBuilder();
		
		queryHql.append("select * from (select BUS_OBJ_OPT_VAL ");
		queryHql.append("from F1_BUS_OBJ_OPT A, F1_BUS_OBJ B ");
		queryHql.append("where B.BUS_OBJ_CD = :bo ");
		// Options defined on the life cycle BO count as well as those on the BO itself.
		queryHql.append("and (A.BUS_OBJ_CD = B.LIFE_CYCLE_BO_CD OR A.BUS_OBJ_CD = B.BUS_OBJ_CD) ");
		queryHql.append("and A.BUS_OBJ_OPT_FLG = :optionType ");
		// The sort sits in the subquery because Oracle assigns rownum before an ORDER BY at the
		// same level, so rownum = 1 must be applied outside.
		queryHql.append("order by A.SEQ_NUM ASC) where rownum =1");

		PreparedStatement statement = createPreparedStatement(queryHql.toString(), "Determine primary processing role of a command BO");
		statement.bindId("bo", commandBoId);
		statement.bindLookup("optionType", BusinessObjectOptionLookup.constants.INITIATE_COMMAND_PROCESSING_ROLE);

		SQLResultRow row = statement.firstRow();
		if (isNull(row)) {
			return null;
		}

		return row.getString("BUS_OBJ_OPT_VAL");
	
	}
	
	/**
	 * Turns the role string into a ProcessingRoleLookup, loads the processing method keyed by
	 * provider and role, and runs its determination. It returns false when the method is missing
	 * or inactive, or when the determination returns null, asks for no processing, or carries a
	 * message category or number. It also returns false when the output names a BO, a batch
	 * control and an outbound message type together; any other outcome counts as defined.
	 */
	private boolean isProcessingMethodDefined(ServiceProviderD1_Id svcPrvdrId, String strProcRole){
		ProcessingRoleLookup procRoleFlg = LookupHelper.getLookupInstance(ProcessingRoleLookup.class, strProcRole);
		
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(svcPrvdrId, procRoleFlg);
	
		if(isNull(processingMethodId)){
			return false;
		}
		ProcessingMethod processingMethod = (ProcessingMethod)processingMethodId.getEntity();	
		if(isNull(processingMethod)||processingMethod.getProcessingMethodStatus().isInactive()){
			return false;
		}
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = determineProcessingMethod(processingMethod, svcPrvdrId, procRoleFlg);
		
		// Any message category or number in the output makes the determination count as failed,
		// whatever the other fields hold.
		if(isNull(detProcMethodOutput)||detProcMethodOutput.getNoProcessing().isTrue()||notNull(detProcMethodOutput.getMessageCategory())||notNull(detProcMethodOutput.getMessageNumber())){
			return false;
		} else if(notNull(detProcMethodOutput.getBusinessObject())&&notNull(detProcMethodOutput.getBatchControl())&&notNull(detProcMethodOutput.getOutboundMessageType())){
			return false;
		}
		return true;
	}

	/**
	 *  Internal Utility to determine Processing method
	 *
	 * @param processingMethod
	 * @param svcPrvdrId
	 * @param procRoleFlg
	 * @return DetermineProcessingMethodAlgorithmOutputData
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethod(
			ProcessingMethod processingMethod, ServiceProviderD1_Id svcPrvdrId, ProcessingRoleLookup procRoleFlg) {
		
		// Input for the processing method's algorithm: its BO code, the BO data read for this
		// provider and role, and one related object pointing at the current device.
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
			
		//BO
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());
		
		BusinessObjectInstance processingMethodBoInstance = this.getProcessingMethodBOInstance(svcPrvdrId,procRoleFlg, processingMethod);
		
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
		
		//Related Object
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();      
		// The related object names the device maintenance object and uses strDeviceId as its first
		// key, so strDeviceId must already be set when this runs.
		relObject.setMo((MaintenanceObject)new MaintenanceObject_Id(DVC_MO).getEntity());
		 
		relObject.setPk1Value(strDeviceId);
		relObjectsList.add(relObject);
		
		detProcMethodInput.setRelatedObjects(relObjectsList);
				
		// The processing method entity runs its own determination on this input; its output is
		// judged in isProcessingMethodDefined.
		DetermineProcessingMethodAlgorithmOutputData output = processingMethod.determineProcessingMethod(detProcMethodInput);
		
		return output;
		
	}
	/**
	 * Creates an instance of the processing method's BO, sets the role and provider on it, reads
	 * it through the dispatcher and returns the instance that the read produces.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod){
		// Create processingMethodBOInstance 
	       BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(processingMethod.getBusinessObject().getId().getIdValue());
	       processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
	       processingMethodBoInstance.set(SERVICE_PROVIDER_NODE,srvcPrvdrId.getTrimmedValue());
	       // Read processingMethodBO instance
		    processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		    
		    return processingMethodBoInstance;		
	}
	
	/**
	 * Reads the command BO's Related Administration BO options, asking for a single value, and
	 * looks up an activity type for each value returned. When several values come back, the id
	 * found for the last one is returned, even if it is null. Null is also returned when there are
	 * no values.
	 */
	private ActivityType_Id getActivityType(String strCommandRequestBo){
		COTSInstanceList adminboOptionValuesList = null;
		COTSInstanceListNode adminOptionvalueNode =null;
		String strAdminBoOptionValue = null; 
		ActivityType_Id activityTypeId =null; 
		
		//2. Retrieve value of option type "Related Administration BO" and fetch the corresponding activity type       
		adminboOptionValuesList = retrieveBOOptions(strCommandRequestBo,com.norritec.base.api.lookup.BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O,false);
		Iterator adminOptionsiter = adminboOptionValuesList.iterator();
		while(adminOptionsiter.hasNext())
		{
			//Fetch the Object Option Value of Type "Related Administration BO 
		    adminOptionvalueNode = (COTSInstanceListNode) adminOptionsiter.next();
		    strAdminBoOptionValue = adminOptionvalueNode.getString("boOptionValue");
		    //3.Check the activity Type defined for the command request BO and its Related Administration BO
			activityTypeId = getActivityTypeId(strCommandRequestBo,strAdminBoOptionValue);
	
		}
	   return activityTypeId;
		
	}
	/**
	 * Finds an activity type whose BO is the administration BO, whose related transaction BO is
	 * the command request BO, whose status is active and whose category is command request. It
	 * returns the first result row as the id, or null when nothing matches.
	 */
	private ActivityType_Id getActivityTypeId(String strCommandRequestBo,String strAdminBo){
		Query query = createQuery("from ActivityType actType where actType.businessObject=:boCode "
	   		  + " and actType.activityTypeStatus=:activityTypeStat"
	   		  + " and actType.activityTypeCategory=:actTypeCat " 
	   		  + " and actType.relatedTransactionBO=:transBoCode");
		query.bindId("boCode", new BusinessObject_Id(strAdminBo));
		query.bindId("transBoCode",new BusinessObject_Id(strCommandRequestBo));
		query.bindLookup("activityTypeStat",ActivityTypeStatusLookup.constants.ACTIVE);
		query.bindLookup("actTypeCat",ActivityTypeCategoryLookup.constants.COMMAND_REQUEST);
		// Only the activity type id is selected, and the first row is then used as an
		// ActivityType_Id below.
		query.addResult("activityType", "actType.id");
		
		ActivityType_Id activityType =null;
		if(notNull(query.firstRow())){
			activityType = (ActivityType_Id)query.firstRow();
			return activityType;
		}else{
			return null;
		}
		
	}

	/**
	 * Runs the F1-RetrieveBOOption business service with the BO code, the option type and the
	 * multiplicity flag, and returns the values list of its output group; callers read
	 * boOptionValue from each node. It is called with isMultiple true for the device's valid
	 * command BOs and false for the related administration BO.
	 */
	public COTSInstanceList retrieveBOOptions(String strBo, Lookup boOptionTypeLookup, boolean isMultiple) {
	
		BusinessServiceInstance f1RetrieveBOOptionBS = BusinessServiceInstance.create("F1-RetrieveBOOption");
		COTSInstanceNode inputGroup = f1RetrieveBOOptionBS.getGroup("input");
		inputGroup.set("bo", strBo);
		inputGroup.set("boOptionType", boOptionTypeLookup);
		inputGroup.set("isMultiple", Bool.valueOf(isMultiple));
		// The variable is replaced by the instance that execute returns, and the output group is
		// read from that instance.
		f1RetrieveBOOptionBS = BusinessServiceDispatcher.execute(f1RetrieveBOOptionBS);
		COTSInstanceNode outputGroup = f1RetrieveBOOptionBS.getGroup("output");
		COTSInstanceList valuesListNode = outputGroup.getList("values");
		return valuesListNode;
	}
	
	/**
	 * Determine Device and set on to instance variable DeviceId
	 *
	 * @param externalDeviceId
	 * @param externalSystemId
	 */
	
	private void determineAndSetDevice(String externalDeviceId, String externalSystemId) {
		// The service provider is matched by its notification external id, which is given the
		// external system argument; only the first matching provider's id is used below.
		Query querySrvcPrvd = createQuery(
				"from ServiceProviderD1 srvcPrvd where srvcPrvd.notificationExternalId=:externalSystemId");
		querySrvcPrvd.bindId("externalSystemId", new NotificationExternalId_Id(externalSystemId));
		querySrvcPrvd.addResult("ServiceProviderD1_Id", "srvcPrvd.id");
		List svcProviderList = querySrvcPrvd.list();
		if ((isNull(svcProviderList)) || (svcProviderList.size() == 0)) {
			// No matching provider adds a no-device-found error for the external device and system
			// pair.
			addError(MessageRepository.noDeviceFound(externalDeviceId, externalSystemId));
		}
		ServiceProviderD1_Id serviceProviderId = (ServiceProviderD1_Id) svcProviderList.get(0);
		// The provider's own BO is read so that its deviceIdentifierType setting can steer the
		// device search in setDevice.
		BusinessObjectInstance serviceProviderBoInstance = BusinessObjectInstance
				.create(((ServiceProviderD1) serviceProviderId.getEntity()).getBusinessObject());
		serviceProviderBoInstance.set("serviceProvider", serviceProviderId.getIdValue());
		serviceProviderBoInstance = BusinessObjectDispatcher.read(serviceProviderBoInstance);
		setDevice(serviceProviderBoInstance, externalDeviceId, externalSystemId, serviceProviderId);
	}

	/**
	 * Set Device instance variable {@link #strDeviceId}
	 *
	 * @param serviceProviderBoInstance
	 * @param externalDeviceId
	 * @param externalSystemId
	 * @param serviceProviderId
	 */
	
	private void setDevice(BusinessObjectInstance serviceProviderBoInstance, String externalDeviceId,
			String externalSystemId, ServiceProviderD1_Id serviceProviderId) {
		// The identifier type is read as its XML value and turned back into a
		// DeviceIdentifierTypeLookup for the helper.
		COTSFieldDataAndMD deviceIdentifierTypeField = serviceProviderBoInstance.getFieldAndMD("deviceIdentifierType");
		String deviceIdentifierType = deviceIdentifierTypeField.getXMLValue();

		IdentifierTypeValueHelper helper = IdentifierTypeValueHelper.Factory.newInstance();
		// Devices are searched by external id within this one provider, using the provider's
		// identifier type.
		List<Device> deviceList = helper.retrieveServiceProviderDevice(
				LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class, deviceIdentifierType),
				externalDeviceId, serviceProviderId.getIdValue());

		// Exactly one match sets strDeviceId. No match or several matches add distinct error
		// messages and leave strDeviceId unset by this method.
		if (deviceList.size() == 0) {
			addError(MessageRepository.noDeviceFound(externalDeviceId, externalSystemId));
		} else if (deviceList.size() == 1) {
			final Device_Per device = (Device_Per) deviceList.get(0);
			strDeviceId = device.getId().getTrimmedValue();
		} else if (deviceList.size() > 1) {
			addError(MessageRepository.moreDeviceFound(externalDeviceId, externalSystemId));
		}
	}	
}
