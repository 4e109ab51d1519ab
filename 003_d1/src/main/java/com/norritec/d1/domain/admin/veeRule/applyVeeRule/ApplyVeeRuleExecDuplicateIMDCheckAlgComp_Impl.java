/*
 * Checks whether the current initial measurement data (IMD) already has a duplicate and, if it
 * does, adds one exception to the shared VEE exception list. invoke first reads the VEE rule BO
 * for its exception settings. It then loads the IMD whose id comes from the communication
 * structure and finds the status whose state-condition option is D1CP. It queries the pre-VEE data
 * of IMDs with the same measuring component, to date/time and that status. Each candidate is
 * compared with the current IMD through the XML difference service. Both setters must be called
 * before invoke, because every step reads the input or input/output structures.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.domain.common.schema.XMLDifferenceService_Gen;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This algorithm will check if a duplicate IMD exists or not. If a duplicate exists, then it will add an entry
 * to the VEE exception list
 * 
 */

public class ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Impl extends ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Gen
		implements ApplyVeeRuleAlgorithmSpot {

	/**
	 * Element paths read from the VEE rule BO, its imdDuplicateException group and the IMD
	 * instance.
	 */
	private static final String VEE_GROUP = "veeGroup";
	private static final String VEE_RULE = "veeRule";
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String OVERRIDE_TODO_TYPE = "overrideToDoType";
	private static final String OVERRIDE_TODO_ROLE = "overrideToDoRole";
	private static final String IMD_DUPLICATE_EXCEPTION = "imdDuplicateException";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	/**
	 * Option value that retrieveBOStatus matches; the status carrying it is the status that
	 * duplicate candidates must have.
	 */
	private static final String BO_STATE_OPTION_VALUE = "D1CP";
	/**
	 * Loaded in invoke; the candidate query binds and the XML comparison read from it, so those
	 * helpers run only after it is found to be non-null.
	 */
	private InitialMeasurementData initialMeasurementData;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	
	/**
	 * Set by readVeeRuleBo at the start of invoke; createEntryInVeeExceptionList later reads its
	 * imdDuplicateException group for the exception settings.
	 */
	private BusinessObjectInstance newBoInstance = null;	
	/**
	 * Status code found by retrieveBOStatus, which also returns it; invoke uses the returned
	 * value.
	 */
	private String boStatus;
	/**
	 * Id of the IMD under check; it is also placed in the duplicate error message.
	 */
	private String currentImdId;

	
	/**
	 * Each pre-VEE fragment is wrapped in one root element before comparison, so a fragment with
	 * several top-level elements still forms a single XML document.
	 */
	private static final String ROOT_START = "<root>";
	private static final String ROOT_END = "</root>";

	private static Logger logger = LoggerFactory.getLogger(ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Impl.class);

	/**
	 * Returns the structure given to the setter; after a duplicate is found, its exception list
	 * holds the new entry.
	 */
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * Supplies the VEE rule, its group and the BO code used by readVeeRuleBo and by the exception
	 * entry.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;

	}

	/**
	 * Supplies the IMD instance that holds the id and receives the updated exception list.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;

	}

	/**
	 * readVeeRuleBo runs before anything else so that newBoInstance is ready if a duplicate is
	 * found; the rule is read even when no IMD exists.
	 */
	@Override
	public void invoke() {

		/* Read VEE Rule BO */
		readVeeRuleBo();
		/* Get value for initialMeasurementDataId */
		SchemaInstance imdBonstance = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
		// getValueFromBOInstance returns null when the element is missing or has no XML value.
		this.currentImdId = (String) getValueFromBOInstance(imdBonstance, INITIAL_MSRMT_DATA_ID);

		/* Retrieve the initial measurement data from the database */
		initialMeasurementData = new InitialMeasurementData_Id(currentImdId).getEntity();

		// When no IMD exists for the id, no query runs and the exception list stays as it was.
		if (notNull(initialMeasurementData)) {
			/*
			 * Retrieve the pre-VEE data of all initial measurement data with the same measuring component, the same
			 * to date/time and the status that carries the D1CP state condition
			 */
			long startTime = System.currentTimeMillis();
			// The status must be known first, because the candidate query binds it as statusCode.
			List<String> resultList = retrieveDuplicateImds(retrieveBOStatus());
			/*
			 * Compare each retrieved pre-VEE data with the one of the current IMD; the first match is a duplicate
			 */
			for (String imdPreVeeBoData : resultList) {
				// The first candidate whose pre-VEE data matches adds one entry, and break stops
				// further comparisons, so one call adds at most one duplicate exception.
				if (isDuplicateImdExists(imdPreVeeBoData)) {
					createEntryInVeeExceptionList();
					break;
				}
			}
			// Elapsed time covers the status lookup, the query and all comparisons.
			long endTime = System.currentTimeMillis();
			logger.debug("Time taken to retrieve and validate the duplicate IMDs in ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Impl :   "+ (endTime - startTime) + " ms");

		} 

	}

	/* Read the VEE Rule */
	private BusinessObjectInstance readVeeRuleBo() {

		// Builds a key-only instance of the rule's BO from the trimmed group and rule ids, then
		// reads it.
		newBoInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
		newBoInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId()
				.getTrimmedValue());
		newBoInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule().trim());
		// The read result replaces the key-only instance, so later group lookups see the stored
		// configuration.
		newBoInstance = BusinessObjectDispatcher.read(newBoInstance);

		return newBoInstance;

	}

	/* Retrieve the pre-VEE data of possible duplicate IMD's */
	private List<String> retrieveDuplicateImds(String businessObjectStatusCode) {
		StringBuilder retDupQuery = new StringBuilder();
		retDupQuery.append(" from InitialMeasurementData imd ");
		retDupQuery.append(" where imd.measuringComponentId = :mcId ");
		retDupQuery.append(" and imd.toDateTime = :toDateTime ");
		retDupQuery.append(" and  imd.status  = :statusCode");

		Query<String> query = createQuery(retDupQuery.toString(), getClass().getName());
		// The three bindings select IMDs that share the measuring component, the to date/time and
		// the status found for the D1CP option.
		query.bindEntity("mcId", initialMeasurementData.fetchMeasuringComponent());
		query.bindDateTime("toDateTime", initialMeasurementData.getToDateTime());
		query.bindStringProperty("statusCode", InitialMeasurementData.properties.status, businessObjectStatusCode);
		query.addResult("preVeeBOData", "imd.preVeeBOData");
		return query.list();
	}

	/**
	 * Returns true when the difference service reports that the candidate and the current pre-VEE
	 * data do not differ.
	 */
	private boolean isDuplicateImdExists(String imdPreVeeBoData) {

		PageBody body = new PageBody();
		body.put(XMLDifferenceService_Gen.STRUCTURE.XML1, ROOT_START + imdPreVeeBoData + ROOT_END);
		body.put(XMLDifferenceService_Gen.STRUCTURE.XML2, ROOT_START + initialMeasurementData.getPreVeeBOData()
				+ ROOT_END);
		body.put(XMLDifferenceService_Gen.STRUCTURE.F1_EMPTY_ND_EQ_MISSING_SW, Boolean.valueOf(true));
		// Calls the F1XMLDIFF service in the current session's request context; the returned body
		// carries the differ switch.
		PageBody results = ServiceDispatcher.changeItem("F1XMLDIFF", body, SessionHolder
				.getSession().getRequestContext());
		boolean isDifferent = results.getBoolean(XMLDifferenceService_Gen.STRUCTURE.F1_XMLS_DIFFER_SW);
		// Negates the differ switch: false from the service means the two IMDs are duplicates.
		return !isDifferent;

	}
	/**
	 * Finds the status of the IMD's lifecycle BO whose state-condition option has the value D1CP;
	 * firstRow keeps only the first row the query returns.
	 */
	private String retrieveBOStatus() {

		StringBuilder retBoStatusQuery = new StringBuilder();
		retBoStatusQuery.append(" from BusinessObjectStatusOption   bosopt ");
		retBoStatusQuery.append(" where  bosopt.id.optionType=:boOptionFlag  ");
		retBoStatusQuery.append(" and    bosopt.id.value='");
		retBoStatusQuery.append(BO_STATE_OPTION_VALUE);
		retBoStatusQuery.append("'");
		retBoStatusQuery.append("  and  bosopt.id.businessObjectStatus.id.businessObject =:boCode ");

		Query query = createQuery(retBoStatusQuery.toString(), "");
		query.bindLookup("boOptionFlag", BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
		// Binds the lifecycle BO of the IMD's BO, so the status options are looked up on the BO
		// that defines the lifecycle.
		query.bindEntity("boCode", (SimpleKeyedBusinessEntity) initialMeasurementData.getBusinessObject()
				.getLifecycleBusinessObjectId().getEntity());
		query.addResult("boCodeStatus", "bosopt.id.businessObjectStatus.id.status");

		boStatus = (String) query.firstRow();
		return boStatus;
	}

	/**
	 * Builds one exception entry from the rule's imdDuplicateException settings plus the duplicate
	 * message, and appends it to the structure's list.
	 */
	private void createEntryInVeeExceptionList() {

		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		// When no list exists yet, a new one is created; the setter at the end makes that new list
		// visible on the structure.
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());

		COTSInstanceNode imdDuplicateExceptionGroup = newBoInstance.getGroup(IMD_DUPLICATE_EXCEPTION);

		// When the group is absent, the entry carries only the rule, the message and the sequence.
		if (notNull(imdDuplicateExceptionGroup)) {

			// The exception type stays null when the element has no value; otherwise the trimmed
			// code is resolved to its entity.
			ExceptionType exceptionType = isNull(imdDuplicateExceptionGroup
					.getFieldAndMDForPath(ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Impl.EXCEPTION_TYPE).getValue()) ? null
					: new ExceptionType_Id(
							((String) imdDuplicateExceptionGroup
									.getFieldAndMDForPath(ApplyVeeRuleExecDuplicateIMDCheckAlgComp_Impl.EXCEPTION_TYPE)
									.getValue()).trim()).getEntity();

			veeRuleExceptionData.setExceptionType(exceptionType);

			ExceptionSeverityLookup exceptionExceptionSeverity = isNull(imdDuplicateExceptionGroup
					.getLookup(EXCEPTION_SEVERITY)) ? null : (ExceptionSeverityLookup) imdDuplicateExceptionGroup
					.getLookup(EXCEPTION_SEVERITY);
			veeRuleExceptionData.setExceptionSeverity(exceptionExceptionSeverity);

			ToDoType toDoType = (ToDoType) imdDuplicateExceptionGroup.getEntity(OVERRIDE_TODO_TYPE, ToDoType.class);
			Role toDoRole = (Role) imdDuplicateExceptionGroup.getEntity(OVERRIDE_TODO_ROLE, Role.class);
			// Override to-do type and role are set only when configured, so the entry's own values
			// are left alone otherwise.
			if (notNull(toDoType)) {
				veeRuleExceptionData.setToDoType(toDoType);
			}
			if (notNull(toDoRole)) {
				veeRuleExceptionData.setToDoRole(toDoRole);
			}
		}
		// The message names the IMD under check through currentImdId.
		veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
				.convertServerMessageToMdmMessage(MessageRepository.duplicateImdError(currentImdId)));
		// The sequence continues the list: with two entries already present, the new entry gets 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);

		// Writing the list back matters when a new list was created above.
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);

	}

	/**
	 * getValueFromBOInstance
	 * 
	 * @param boInst
	 *            (Business Object Instance)
	 * @param param
	 *            (Path from which Value has to be fetched.)
	 * @return the value at the path, or null
	 */
	private Object getValueFromBOInstance(SchemaInstance boInst, String param) {
		// Delegates to getFieldDataAndMDValue with the same path.
		return getFieldDataAndMDValue(boInst, param);
	}

	private Object getFieldDataAndMDValue(SchemaInstance boInst, String sPath) {
		COTSFieldDataAndMD fieldInstance = boInst.getFieldAndMDForPath(sPath);
		// Returns null when the path has no field or the field has no XML value; otherwise it
		// returns the field's typed value.
		return fieldInstance != null && fieldInstance.getXMLValue() != null ? fieldInstance.getValue() : null;
	}

}
