/*
 * Runs one VEE group for the change action of a service call and returns what it produced. change
 * reads the group code, the input fields, an optional measurement business object document and any
 * incoming exception and trace lists from the request DataElement into a new VeeProcessorData. It
 * then hands that object to the group's executeVeeProcessor. The returned object's measurement
 * document, trace and exception lists and termination flag are written back into the same
 * DataElement. All population steps must run before execution, and all output steps read only the
 * object that execution returned.
 */
package com.norritec.d1.domain.admin.veeGroup.services;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.Dom4JHelper;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * The STRUCTURE keys, notNull, isBlankOrNull and setOverrideResultForChange are not declared here,
 * so they come through the generated base class this service extends.
 */
public class VeeProcessorService extends VeeProcessorService_Gen {
	
	/**
	 * Name of the direct child of the incoming document's root whose text value is taken as the
	 * business object name.
	 */
	private static final String BO = "bo";
	/**
	 * Root element name given to the returned measurement document before it is put back into the
	 * request.
	 */
	private static final String INITIAL_MEASUREMENT_BO_DATA = "initialMeasurementBoData";
	/**
	 * Instance state written by populateVeeTransactionData only when a measurement document is
	 * present; a call without one leaves the value from an earlier call in place.
	 */
	private String boName = null;
	
	/**
	 * Override 'change' and execute Vee Group.
	 */
	@Override
	protected void change(DataElement dataElement) {
		
		// A fresh data object is built for every call, so nothing from a previous execution
		// carries into this one.
		VeeProcessorData veeProcessorData = VeeProcessorData.Factory.newInstance();
		
		// The group code is resolved to its entity once; the same entity is stored in the data and
		// is the object whose processor runs below.
		String veeGroupCode = dataElement.get(STRUCTURE.VEE_GRP_CD);
		VeeGroup_Id veeGroupId = new VeeGroup_Id(veeGroupCode);
		VeeGroup veeGroup = veeGroupId.getEntity();
		
		// Input fields go in before the measurement document and the incoming exception and trace
		// lists, and all four steps finish before execution starts.
		populateVeeInputData(dataElement, veeProcessorData, veeGroup);
		
		populateVeeTransactionData(dataElement, veeProcessorData);
		populateExceptionList(dataElement, veeProcessorData);
		populateTraceList(dataElement, veeProcessorData);
		
		// The local reference is replaced with the returned object, so every output step below
		// reads the processor's result rather than the object filled in above.
		veeProcessorData = veeGroup.executeVeeProcessor(veeProcessorData);
		
		// The measurement document is written back only when execution left one on the result;
		// otherwise the output field is not touched here.
		if (veeProcessorData.getInitialMeasurementBOData() != null) {
			Document document = veeProcessorData.getInitialMeasurementBOData().getDocument();
			// The root element is renamed in place on the document taken from the result before it
			// is stored.
			document.getRootElement().setName(INITIAL_MEASUREMENT_BO_DATA);
			dataElement.put(STRUCTURE.INITIAL_MEASUREMENT_BO_DATA, document);
		}
		// Traces and exceptions are rebuilt from the result; for each item these writers resolve
		// rule, group, type and message category identifiers back into codes.
		setTraceList(dataElement, veeProcessorData);
		setExcpetionList(dataElement, veeProcessorData);
		// The termination flag read in as input at populateVeeInputData is returned here from the
		// result, so the processor may have changed it.
		dataElement.put(STRUCTURE.SUCCESSFUL_TERMINATION_FLG, veeProcessorData.getSuccessfulTerminationLookup());

		// Set the out put result
		setOverrideResultForChange(dataElement);
		
	}
	
	/**
	 * Get the list of traces for a VEE Group transaction. These will
	 * include messages with information on evaluations and calculations
	 * performed during execution of the Vee Group/Rules/Criterias.
	 */
	private void populateTraceList(DataElement dataElement, VeeProcessorData veeProcessorData) {
		
		// A missing or empty incoming trace list skips the whole block, leaving the trace list on
		// the data object unset.
		ItemList traceItemList = dataElement.getList(STRUCTURE.list_TRACE_LIST.name);
		
		if (traceItemList != null && traceItemList.size() > 0) {
			List<DataElement> traceDataElementList = traceItemList.getDataElements();
			List<VeeRuleTraceData> traceList = new ArrayList<VeeRuleTraceData>();
			for (DataElement traceDataElement : traceDataElementList) {
				VeeRuleTraceData trace = VeeRuleTraceData.Factory.newInstance();
				// Each incoming item becomes one trace; the rule is found by a composite id built
				// from the item's group code and rule code.
				trace.setSequence(traceDataElement.getBigInteger(STRUCTURE.list_TRACE_LIST.SEQNO));
				
				VeeGroup_Id veeGroupId = new VeeGroup_Id(traceDataElement.getString(STRUCTURE.list_TRACE_LIST.VEE_GRP_CD));
				
				VeeRule_Id veeRuleId = new VeeRule_Id(veeGroupId, traceDataElement.getString(STRUCTURE.list_TRACE_LIST.VEE_RULE_CD));
				VeeRule veeRule = veeRuleId.getEntity();
				trace.setVeeRule(veeRule);
				
				trace.setCriteriaSequence(traceDataElement.getBigInteger(STRUCTURE.list_TRACE_LIST.CRIT_SEQ));
				trace.setDuration(traceDataElement.getBigInteger(STRUCTURE.list_TRACE_LIST.VEE_DURATION));
				
				MdmMessageData mdmMessageData = MdmMessageData.Factory.newInstance();
				// The message category number is resolved to its entity and the message number is
				// copied, together forming the trace's message.
				mdmMessageData.setMessageCategory(new MessageCategory_Id(traceDataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR)).getEntity());
				mdmMessageData.setMessageNumber(traceDataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR));
								
				// Exactly one parameter is built per trace, read from fields on the trace item
				// itself, and wrapped in a one-element list.
				MdmMessageParameterData mdmMessageParameterData = MdmMessageParameterData.Factory.newInstance();
				mdmMessageParameterData.setParameterType(traceDataElement.get(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG));
				mdmMessageParameterData.setRawValue(traceDataElement.getString(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL));
				mdmMessageParameterData.setSequence(traceDataElement.getBigInteger(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ));
				
				List<MdmMessageParameterData> traceMessageParamList = new ArrayList<MdmMessageParameterData>();
				traceMessageParamList.add(mdmMessageParameterData);
				mdmMessageData.setParameters(traceMessageParamList);
				
				trace.setMdmMessageData(mdmMessageData);
									
				traceList.add(trace);
			}
			// The list is set only after every item has been converted, so a failure part way
			// leaves the data object without a partial list.
			veeProcessorData.setTraceList(traceList);
		}
		
	}
	
	/**
	 * Get the list of Exceptions for a VEE Group transaction.
	 */
	private void populateExceptionList(DataElement dataElement, VeeProcessorData veeProcessorData) {
		
		// Same guard as for traces: a missing or empty exception list leaves the data object's
		// exception list unset.
		ItemList exceptionItemList = dataElement.getList(STRUCTURE.list_EXCEPTION_LIST.name);
		
		if (exceptionItemList != null && exceptionItemList.size() > 0) {
			List<DataElement> dataElementList = exceptionItemList.getDataElements();
			List<VeeRuleExceptionData> exceptionList = new ArrayList<VeeRuleExceptionData>();
			for (DataElement exceptionItemDataElement : dataElementList) {
				VeeRuleExceptionData exception = VeeRuleExceptionData.Factory.newInstance();
				// Each incoming item becomes one exception carrying its sequence, rule, type,
				// severity, to-do type, role and message.
				exception.setSequence(exceptionItemDataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.SEQ_NUM));
				
				VeeGroup_Id veeGroupId = new VeeGroup_Id(exceptionItemDataElement.getString(STRUCTURE.list_EXCEPTION_LIST.VEE_GRP_CD));
				
				VeeRule_Id veeRuleId = new VeeRule_Id(veeGroupId, exceptionItemDataElement.getString(STRUCTURE.list_EXCEPTION_LIST.VEE_RULE_CD));
				VeeRule veeRule = veeRuleId.getEntity();
				exception.setVeeRule(veeRule);
				
				// Exception type, to-do type and role are each resolved from their codes through
				// their id classes for every item, even when the code repeats across items.
				ExceptionType_Id excpTypeId = new ExceptionType_Id(exceptionItemDataElement.getString(STRUCTURE.list_EXCEPTION_LIST.EXCP_TYPE_CD));
				ExceptionType excpType = excpTypeId.getEntity();
				exception.setExceptionType(excpType);
				// The severity flag is copied as given, with no lookup.
				exception.setExceptionSeverity(exceptionItemDataElement.get(STRUCTURE.list_EXCEPTION_LIST.EXCP_SEVERITY_FLG));
				
				ToDoType_Id toDoTypeId = new ToDoType_Id(exceptionItemDataElement.getString(STRUCTURE.list_EXCEPTION_LIST.TD_TYPE_CD));
				ToDoType toDoType = toDoTypeId.getEntity();
				exception.setToDoType(toDoType);
				
				Role_Id roleId = new Role_Id(exceptionItemDataElement.getString(STRUCTURE.list_EXCEPTION_LIST.ROLE_ID));
				Role role = roleId.getEntity();
				exception.setToDoRole(role);
				
				MdmMessageData mdmMessageData = MdmMessageData.Factory.newInstance();
				mdmMessageData.setMessageCategory(new MessageCategory_Id(exceptionItemDataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR)).getEntity());
				mdmMessageData.setMessageNumber(exceptionItemDataElement.getBigInteger(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR));
								
				// As with traces, one message parameter is taken from the item's own fields and
				// becomes the message's only parameter.
				MdmMessageParameterData mdmMessageParameterData = MdmMessageParameterData.Factory.newInstance();
				mdmMessageParameterData.setParameterType(exceptionItemDataElement.get(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG));
				mdmMessageParameterData.setRawValue(exceptionItemDataElement.getString(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL));
				mdmMessageParameterData.setSequence(exceptionItemDataElement.getBigInteger(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ));
				
				List<MdmMessageParameterData> messageParamList = new ArrayList<MdmMessageParameterData>();
				messageParamList.add(mdmMessageParameterData);
				mdmMessageData.setParameters(messageParamList);
									
				exception.setMdmMessageData(mdmMessageData);
									
				exceptionList.add(exception);
			}
			veeProcessorData.setExceptionList(exceptionList);
		}
	}


	/**
	 * Get the measurement data in a format that can be utilized by the executeVeeProcessor method.
	 */
	private void populateVeeTransactionData(DataElement dataElement, VeeProcessorData veeProcessorData){
		
		// The measurement document is optional; without it no business object name is read and the
		// initial measurement data stays unset.
		Document veeTransactionBoDataDocument = dataElement.getDocument(STRUCTURE.INITIAL_MEASUREMENT_BO_DATA);
		
		if (notNull(veeTransactionBoDataDocument)) {
		
			// The name comes from the document's own bo child, so the caller's document decides
			// which business object schema is used.
			boName = getVeeTransactionBoName(veeTransactionBoDataDocument);
			// An instance is created only to reach its business object id, whose trimmed value is
			// the key for the schema cache lookup.
			BusinessObjectInstance veeTransactionBusinessObjectInstance = BusinessObjectInstance.create(boName);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(veeTransactionBusinessObjectInstance.getBusinessObject().getId().getTrimmedValue());
			
			// The schema instance is built from the whole incoming document, bo element included.
			veeProcessorData.setInitialMeasurementBOData(boInfo.createSchemaInstance(veeTransactionBoDataDocument.getDocument()));
			
		}

	}
	
	/**
	 * Get the BO name from the document that was passed by the user.
	 */
	private String getVeeTransactionBoName(Document veeTransactionBoDataDocument) {
		
		// Only direct children of the root are scanned, not deeper descendants.
		Element veeTransactionBoDataRoot = veeTransactionBoDataDocument.getRootElement();
		
		for (Element childOfRoot : Dom4JHelper.getElements(veeTransactionBoDataRoot)) {
			
			// The first child named bo wins; for a root whose children are a bo element with text
			// X followed by another bo element, X is returned.
			if (childOfRoot.getName().equals(BO)) {
				
				return childOfRoot.getStringValue();
				
			}
		
		}
		
		// Reached when the root has no direct child named bo.
		return null;
	}	

	/**
	 * Get the Input Vee Group data 
	 */
	private void populateVeeInputData(DataElement dataElement, VeeProcessorData veeProcessorData, VeeGroup veeGroup){
		// The group entity is stored first so the processor can read it from the data as well as
		// being its caller.
		veeProcessorData.setVeeGroup(veeGroup);
		
		// The execution date is set only when the field is present and its string form is not
		// blank; otherwise the data's execution date is left unset.
		if (notNull(dataElement.get(STRUCTURE.EXECUTION_DT)) && !isBlankOrNull(dataElement.get(STRUCTURE.EXECUTION_DT).toString())){
			// The date is combined with midnight, so a given execution date becomes that date at
			// 00:00:00.
			veeProcessorData.setExecutionDate(new DateTime(dataElement.get(STRUCTURE.EXECUTION_DT), new Time(0,0,0)));
		}
		
		// Rule category and trace flag are copied as raw field values without checking.
		veeProcessorData.setVeeRuleCategory(dataElement.get(STRUCTURE.VEE_RULE_CAT_FLG));
		veeProcessorData.setIsTraceOn(dataElement.get(STRUCTURE.TRACE_ON_FLG));
		
		// The measuring component and its type are resolved to entities from their ids; the
		// external identifier stays a plain value alongside them.
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(dataElement.get(STRUCTURE.MEASR_COMP_ID));
		MeasuringComponent measuringComponent = measuringComponentId.getEntity();
		veeProcessorData.setMeasuringComponent(measuringComponent);
		veeProcessorData.setMeasuringComponentExternalIdentifier(dataElement.get(STRUCTURE.MEASR_COMP_EXT_ID));
		
		MeasuringComponentType_Id measuringComponentTypeId = new MeasuringComponentType_Id(dataElement.get(STRUCTURE.MEASR_COMP_TYPE_CD));
		MeasuringComponentType measuringComponentType = measuringComponentTypeId.getEntity();
		veeProcessorData.setMeasuringComponentType(measuringComponentType);
		
		// Device identifier value and type are passed through unchanged for the rules to use.
		veeProcessorData.setDeviceIdentifierNumber(dataElement.get(STRUCTURE.ID_VALUE));
		veeProcessorData.setDeviceIdentifierType(dataElement.get(STRUCTURE.DVC_ID_TYPE_FLG));
		// The incoming termination flag seeds the data so the processor starts from the caller's
		// value.
		veeProcessorData.setSuccessfulTerminationLookup(dataElement.get(STRUCTURE.SUCCESSFUL_TERMINATION_FLG));

	}


	/**
	 * Set the Trace list
	 */
	private DataElement setTraceList(DataElement dataElement,
			VeeProcessorData veeProcessorData) {

		// The output list is created before the null or empty check, so it is made even when
		// execution produced no traces.
		ItemList<DataElement> listTraceList = dataElement.newList(STRUCTURE.list_TRACE_LIST.name);

		DataElement traceListDataElement = null;

		List<VeeRuleTraceData> traceList = veeProcessorData.getTraceList();

		if (!(traceList == null || traceList.isEmpty())) {

			// Every trace must carry a rule and message data with a category, since these are
			// dereferenced without checks.
			for (VeeRuleTraceData traceData : traceList) {

				traceListDataElement = listTraceList.newDataElement();
				// The group code is read from the rule's group reference and the rule code from
				// the rule's own id.
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.VEE_GRP_CD, traceData.getVeeRule().fetchIdVeeGroup().getId());
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.VEE_RULE_CD, traceData.getVeeRule().getId().getVeeRule());
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.SEQNO, traceData.getSequence());
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.CRIT_SEQ, traceData.getCriteriaSequence());
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.VEE_DURATION, traceData.getDuration());
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.MESSAGE_CAT_NBR, traceData.getMdmMessageData().getMessageCategory().getId().getIdValue());
				traceListDataElement.put(STRUCTURE.list_TRACE_LIST.MESSAGE_NBR, traceData.getMdmMessageData().getMessageNumber());

				// The nested parameter list is added to the new trace item; the helper returns the
				// element it was given, so the reassignment keeps the same item.
				traceListDataElement = setTraceMessageParameterList(traceListDataElement, traceData);

			}

		}

		// Returns its argument unchanged; change ignores the return value and relies on the lists
		// being added to the request element.
		return dataElement;

	}

	/**
	 * Set the Exception list
	 */
	private DataElement setExcpetionList(DataElement dataElement,
			VeeProcessorData veeProcessorData) {

		// As with traces, the output list is created even when there are no exceptions.
		ItemList<DataElement> listExceptionList = dataElement.newList(STRUCTURE.list_EXCEPTION_LIST.name);
		
		DataElement exceptionListDataElement = null;
		
		List<VeeRuleExceptionData> exceptionList =  veeProcessorData.getExceptionList();
		
		if (!(exceptionList == null || exceptionList.isEmpty())) {

			for (VeeRuleExceptionData exceptionData : exceptionList) {
				
				exceptionListDataElement = listExceptionList.newDataElement();
				
				// Rule, exception type and message data are dereferenced without checks, so each
				// exception from the processor must carry all three.
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.VEE_GRP_CD, exceptionData.getVeeRule().fetchIdVeeGroup().getId());
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.VEE_RULE_CD, exceptionData.getVeeRule().getId().getVeeRule());
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.EXCP_TYPE_CD, exceptionData.getExceptionType().getId());
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.SEQ_NUM, exceptionData.getSequence());
				
				// To-do type and role are optional; their fields are written only when present and
				// otherwise stay absent from the item.
				if (notNull(exceptionData.getToDoType())){
					exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.TD_TYPE_CD, exceptionData.getToDoType().getId());
				}
				
				if (notNull(exceptionData.getToDoRole())){
					exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.ROLE_ID, exceptionData.getToDoRole().getId());
				}	
				
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR, exceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue());
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR, exceptionData.getMdmMessageData().getMessageNumber());
				// Severity goes out as the same flag value that was read in or set by the
				// processor.
				exceptionListDataElement.put(STRUCTURE.list_EXCEPTION_LIST.EXCP_SEVERITY_FLG, exceptionData.getExceptionSeverity());
				
				// Adds the exception's message parameters as a nested list under this item.
				exceptionListDataElement = setExceptionMessageParameterList(exceptionListDataElement, exceptionData);

			}

		}

		return dataElement;

	}
	
	/**
	 * Set the Message Param list
	 */
	private DataElement setTraceMessageParameterList(DataElement dataElement, VeeRuleTraceData traceData){
		
		// The parameter list is created under the trace item even when the message has no
		// parameters.
		ItemList<DataElement> listMessageParmList = dataElement.newList(STRUCTURE.list_MESSAGE_PARAM_LIST.name);
		
		DataElement messageParamDataElement = null;

		List<MdmMessageParameterData> messageParamList = traceData.getMdmMessageData().getParameters();

		// A null or empty parameter list leaves the nested list with no entries.
		if (notNull(messageParamList) && !messageParamList.isEmpty()) {
			

				for (MdmMessageParameterData messageParamData : messageParamList) {

					// Each parameter keeps its raw value, sequence and type flag, the same three
					// fields populateTraceList reads on input.
					messageParamDataElement = listMessageParmList.newDataElement();
					messageParamDataElement.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL, messageParamData.getRawValue());
					messageParamDataElement.put(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ, messageParamData.getSequence());
					messageParamDataElement.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG, messageParamData.getParameterType());
					
				}

		}

		// Returns the trace item it was given so the caller's reassignment keeps the same
		// reference.
		return dataElement;

	}
	
	/**
	 * Set the Message Param list
	 */
	private DataElement setExceptionMessageParameterList(DataElement dataElement, VeeRuleExceptionData exceptionData){
		
		// Creates the nested parameter list under the exception item, with the same rules as
		// setTraceMessageParameterList but reading the exception's message.
		ItemList<DataElement> listMessageParmList = dataElement.newList(STRUCTURE.list_MESSAGE_PARAM_LIST.name);
		
		DataElement messageParamDataElement = null;
		
		List<MdmMessageParameterData> messageParamList = exceptionData.getMdmMessageData().getParameters();
		
		// No entries are added when the exception's message has no parameter list or an empty one.
		if (notNull(messageParamList) && !messageParamList.isEmpty()) {

			for (MdmMessageParameterData messageParamData : messageParamList) {

				messageParamDataElement = listMessageParmList.newDataElement();
				messageParamDataElement.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL, messageParamData.getRawValue());
				messageParamDataElement.put(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ, messageParamData.getSequence());
				messageParamDataElement.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG, messageParamData.getParameterType());

			}

		}
		
		// Returns the exception item it was given, so setExcpetionList's reassignment does not
		// change which item it holds.
		return dataElement;
		
	}
	
}
