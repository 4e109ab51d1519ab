package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * This algorithm detects if a measurement data is under estimation for quite long 
 * duration of time and raise a exception to the respective Measuring Component associated with the 
 * measurement data 
 */

public class ProlongedEstimationCheckAlgComp_Impl
		extends ProlongedEstimationCheckAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {
    
	private static final Logger logger = LoggerFactory.getLogger(ProlongedEstimationCheckAlgComp_Impl.class);
        // VEE Rule
	private static final String POST_VEE = "postVEE";
	/**
	 * Tag names read from the post-VEE element of the initial measurement data; enDt must hold ISO
	 * text because it is parsed with DateTime.fromIso.
	 */
	private static final String END_DATE = "enDt";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String FINAL_CONDITION = "fc";
        // General Rule Parameter in VEE Rule
	private static final String GENERAL_RUL_PARAM_PROL_EST = "generalRuleParameter";
	private static final String DAYS_OF_EST_ALLOWABLE = "daysOfEstimationAllowable";
	private static final String BOTTOM_RANGE_COND_CODE = "bottomRangeConditionCode";
	private static final String TOP_RANGE_COND_CODE = "topRangeConditionCode";
        // ExceptionType
	private static final String PROLONGED_ESTIMATION_EXCEPTION = "prolongedEstimationException";
        // Parsing
	private static final String ROOT_END = "</root>";
	/**
	 * The BO data area is wrapped in this root so that several top-level elements still parse as
	 * one document.
	 */
	private static final String ROOT = "<root>";
    
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
    
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	private List<VeeRuleTraceData> veeRuleTraceList;
	private Document veeRuleBoDataAreaDocument = null;
        
	private TraceOnLookup isTraceOnLkp = null;
	/**
	 * Field labels already traced on this instance; a repeated label is skipped, and this list is
	 * not reset between invoke calls.
	 */
	private List<String> traceDescriptionContainer = new ArrayList<String>();
    
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}
    
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.applyVeeRuleAlgorithmInputOutputData;
	}
    
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData =
			applyVeeRuleAlgorithmInputOutputData;

	}
    
	@Override
	public void invoke() {
		try {
			// Starts a new variable list per run; setTraceList in the finally block attaches it to
			// the last trace entry.
			veeRuleVariablesDataList = new ArrayList<>();
			Element imdElement =
				applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData().getElement();
                        
			String isTraceOnValue = imdElement.elementText("isTraceOn");
			// Tracing happens only when the lookup resolves to Yes; a missing or unknown value
			// means no trace.
			this.isTraceOnLkp = LookupHelper.getLookupInstance(TraceOnLookup.class, isTraceOnValue);
                        /*
                         * Get MostRecentNonEstimatedMeasurement DateTime from Measuring Component businessEntity
                         */
			MeasuringComponent measuringComponent =
				applyVeeRuleAlgorithmInputData.getMeasuringComponent();
			DateTime mostRecentNonEstimatedMeasurementDateTime =
				measuringComponent.getMostRecentNonEstimatedMeasurementDateTime();
                        
			// Without a last non-estimated time there is no baseline, so no exception is raised;
			// the finally block still writes the trace.
			if (isNull(mostRecentNonEstimatedMeasurementDateTime)) {
				if (notNull(this.isTraceOnLkp) && this.isTraceOnLkp.isYes()) {
					setTraceListForField("MOST_RECENT_NON_EST_MSRMT_DTTM", null);
				}
				return;
			} else {
				if (notNull(this.isTraceOnLkp) && this.isTraceOnLkp.isYes()) {
					setTraceListForField("MOST_RECENT_NON_EST_MSRMT_DTTM",
                                                             mostRecentNonEstimatedMeasurementDateTime.toString());
				}
			}
                        
                        /*
                         * Get the measurements of the post VEE group
                         */
			Element postVEEgroup = imdElement.element(POST_VEE);
			// A missing msrs group returns without an exception.
			Element msrmtGroup = postVEEgroup.element(MEASUREMENT_GROUP);
                        
			if (isNull(msrmtGroup)) {
				return;
			}
                        
			List<Element> postVEEMsrsList = msrmtGroup.elements();
                        
			// This return matters: with an empty list the range check would pass vacuously and
			// raise an exception for no measurements.
			if (isNull(postVEEMsrsList) || postVEEMsrsList.isEmpty()) {
				return;
			}
                        /*
                         * parse BO Data Area from Vee Rule Document
                         */
			veeRuleBoDataAreaDocument =
				Dom4JHelper.parseText(ROOT +
                                                              applyVeeRuleAlgorithmInputData.getVeeRule().getBusinessObjectDataArea() +
                                                              ROOT_END);
                        /*
                         *  Get data from General Rule parameter root tag of VEE Rule XML
                         */
			Element generalRuleParameterGroup =
				veeRuleBoDataAreaDocument.getRootElement().element(GENERAL_RUL_PARAM_PROL_EST);
                        /*
                         * Retrieve days Of Estimation Allowable, bottomRangeConditionCode and topRangeConditionCode from configured 
                         * VEE Rule Document
                         */
			BigInteger daysOfEstimationAllowable =
				new BigInteger(generalRuleParameterGroup.elementText(DAYS_OF_EST_ALLOWABLE));
			BigInteger bottomRangeConditionCode =
				new BigInteger(generalRuleParameterGroup.elementText(BOTTOM_RANGE_COND_CODE));
			BigInteger topRangeConditionCode =
				new BigInteger(generalRuleParameterGroup.elementText(TOP_RANGE_COND_CODE));
                        /*
                         * Check if all the measurements fall within the condition range
                         */
			boolean isAllMsrmtFallWithinCond =
				checkIfAllMeasurementFallsWithinCond(postVEEMsrsList,
								     bottomRangeConditionCode, topRangeConditionCode);
                        
			if (notNull(this.isTraceOnLkp) && this.isTraceOnLkp.isYes()) {
				setTraceListForField("IS_ALL_MSRMT_UNDER_COND_TRC",
                                                             isAllMsrmtFallWithinCond == true ? "YES" : "NO");
			}
			/*
			 * If measurement is not under estimation, then return
			 */
			if (!isAllMsrmtFallWithinCond) {
				return;
			}
                        
			DateTime imdEndDateTime =
				DateTime.fromIso(postVEEgroup.elementText(END_DATE));
                        /*
                         * Add DaysOfEstimationAllowable to MostRecentNonEstimatedMeasurementDateTime.
                         * If imdEndDateTime is after that date time
                         * then create prolonged Estimation Exception
                         */
			if (imdEndDateTime.isAfter(mostRecentNonEstimatedMeasurementDateTime
                                                   .addDays(daysOfEstimationAllowable.intValue()))) {
				// create prolonged est exception
				createProlongedEstimationException(daysOfEstimationAllowable, imdEndDateTime,
                                                   measuringComponent.getId().getIdValue());
			}
		} catch (DocumentException e) {
			// A malformed rule document is only logged at debug level, and no exception is raised.
			if (logger.isDebugEnabled()) {
				logger.debug("Error reading VEE Rule Document");
			}
			return;
		} finally {
			// This runs on every return path and on thrown exceptions, so any variables traced so
			// far are still attached.
			setTraceList();
		}
	}
    
	/**
         * This method is used to Check if All Measurement Data is under estimation.
         * postVEEMsrsList - List of elements from messageInstanceData for msrs fc tag
         */
	private boolean checkIfAllMeasurementFallsWithinCond(List<Element> postVEEMsrsList,
                                                             BigInteger bottomRangeConditionCode, BigInteger topRangeConditionCode) {
		// Returns false at the first fc outside the range; a measurement without fc throws from
		// the BigInteger constructor.
		Iterator<Element> iter = postVEEMsrsList.iterator();
		while (iter.hasNext()) {
			// get each elements of msrs one by one
			Element postVEEMsrsListNode = iter.next();
			// Read the fc Value of each measurement data
			BigInteger measurementCond = new BigInteger(postVEEMsrsListNode.elementText(FINAL_CONDITION));
			// check if fc value lies between bottomRangeConditionCode and topRangeConditionCode
			if ((measurementCond.compareTo(bottomRangeConditionCode) < 0) ||
			    (measurementCond.compareTo(topRangeConditionCode) > 0)) {
				return false;
			}
		}
		return true;
	}
    
	/**
     * This method is used to create exception to measuring component id
     *daysOfEstimationAllowable - Number of days after which measurement exception should be created
     *imdEndDateTime - end date of latest measurement
     *mcId           - Measuring Component ID
     */
	private void createProlongedEstimationException(BigInteger daysOfEstimationAllowable, DateTime imdEndDateTime,
                                                        String mcId) {
		BOExceptionData boExceptionData = new BOExceptionData();
		// Type and severity come from the prolongedEstimationException element of the same parsed
		// rule document.
		boExceptionData.extractMeasurementReplacementException(veeRuleBoDataAreaDocument);
		MdmMessageData mdmMessage =
			ServerMessageToMdmMessageConverter.Factory.newInstance()
                .convertServerMessageToMdmMessage(MessageRepository.continuousEstimationDetected(daysOfEstimationAllowable,
                                                                               imdEndDateTime, mcId));
		createVeeExceptionList(boExceptionData.msrmntReplacementExceptionType,
                                       boExceptionData.msrmntReplacementExceptionSeverity, mdmMessage);
	}
    
    
	private void createVeeExceptionList(ExceptionType exceptionType,
                                            ExceptionSeverityLookup exceptionSeverity, MdmMessageData mdmMessage) {
                /*
                 * Add a new exception to the VEE exception list.
                 */
		List<VeeRuleExceptionData> veeExceptions =
			applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		// A null list is replaced and written back below, so the caller sees the new exception
		// either way.
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<>();
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		veeRuleExceptionData.setExceptionType(exceptionType);
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setMdmMessageData(mdmMessage);
		veeRuleExceptionData
                .setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}
    
	/**
         * Create VEE TRACE for each field
         * @param fieldName
         * @param value
         */
	private void setTraceListForField(String fieldName, String value) {
		setTraceListForField(fieldName, value, null);
	}

	/**
         * Create VEE TRACE for each field
         * @param fieldName
         * @param value
         * @param subTraceList
         */
	private void setTraceListForField(String fieldName,
                                          String value,
                                          List<VeeRuleSubVariablesData> subTraceList) {
		this.veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
        
		if (isNull(this.veeRuleTraceList) || this.veeRuleTraceList.isEmpty()) {
			this.veeRuleTraceList = new ArrayList<>();
		}
        
		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
		// The label service is called before the duplicate check, so it runs even for fields that
		// are then skipped.
		String fieldDesc = retrieveFieldDescription(fieldName);
               
		// Duplicates are detected by label, not by field name; two fields sharing a label trace
		// only once.
		if (this.traceDescriptionContainer.contains(fieldDesc)) {
			return;
		}
        
		this.traceDescriptionContainer.add(fieldDesc);
		veeRuleVariablesData.setDescription(fieldDesc);

		// A null or blank value is recorded as the literal text NULL.
		if (notBlank(value)) {
			veeRuleVariablesData.setValue(value);
		} else {
			veeRuleVariablesData.setValue("NULL");
		}

		if (notNull(subTraceList) && !subTraceList.isEmpty()) {
			veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
		}
		this.veeRuleVariablesDataList.add(veeRuleVariablesData);
	}
    
	/**
         * Create a trace element which contains list of trace variables (like most recent measurement etc).
         */
	private void setTraceList() {
		// Variables go onto the last existing trace entry only; if the trace list is null or
		// empty, nothing is recorded.
		this.veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
        
		if (notNull(this.veeRuleTraceList) && !this.veeRuleTraceList.isEmpty()) {
			int veeRuleTraceListSize = this.veeRuleTraceList.size();
                        
			VeeRuleTraceData veeRuleTraceData =
				this.veeRuleTraceList.get(veeRuleTraceListSize - 1);
			veeRuleTraceData.setVeeRuleVariables(this.veeRuleVariablesDataList);
			this.veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(this.veeRuleTraceList);
		}
	}
    
	/**
         * This method calls the standard service (F1-GetFieldLabel) 
         * to get a Field description of that name.
         * 
         * @param fieldName - Name of the field for which description needs to be fetched.
         */
	private String retrieveFieldDescription(String fieldName) {
		// Returns the longLabel of the named field from the F1-GetFieldLabel service.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field",fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}
	
	
    
	/**
	 * Reads the exception type and severity configured for the prolonged estimation exception in
	 * the rule document.
	 */
	private class BOExceptionData {
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
        
                //messages exception
		private ExceptionType msrmntReplacementExceptionType;
		private ExceptionSeverityLookup msrmntReplacementExceptionSeverity;
        
		private void extractMeasurementReplacementException(Document veeRuleBoDataAreaDocument) {
			Element group = null;
			Element boMsrmntReplacementErrorException =
				veeRuleBoDataAreaDocument.getRootElement().element(PROLONGED_ESTIMATION_EXCEPTION);
			group = boMsrmntReplacementErrorException;
			// The type code is trimmed before the entity lookup, but the severity text is passed
			// as read.
			msrmntReplacementExceptionType =
				(ExceptionType)new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
			msrmntReplacementExceptionSeverity =
				LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,
							       group.elementText(EXCEPTION_SEVERITY));
		}
	}
}
