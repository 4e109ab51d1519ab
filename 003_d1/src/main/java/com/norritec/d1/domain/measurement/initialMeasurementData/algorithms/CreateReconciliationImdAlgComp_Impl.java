/*
 * Runs when an initial measurement data (IMD) record enters a status. It creates a reconciliation
 * IMD from the IMD's end up to the next later reading when VEE changed the reading of the IMD's
 * last interval. invoke reads the instance, and retrieveRelevantFields parses the pre and post VEE
 * XML and fills the last-interval fields. A check for later measurements and a comparison of the
 * two readings then decide whether to go on. The consumption settings built by
 * populateCalculateSubtractiveIntervalConsumptionInputData go to a routine that finds the
 * subsequent reading, and generateSubtractiveIntervalReconciliationImd uses both to create the IMD
 * and, on success, complete open To Do entries for this IMD. The steps share state through
 * instance fields, so they only work in the order invoke runs them, and routine errors are passed
 * to addError.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.GenerateSubtractiveIntervalReconciliationImdData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckForSubsequentReadValidationExceptions;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.GenerateSubtractiveIntervalReconciliationImd;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Creates a reconciliation IMD when measurements exist after the IMD's end
 * and the pre VEE reading of the IMD's last interval differs from
 * the POST VEE VEE'd reading.
 */
public class CreateReconciliationImdAlgComp_Impl
	extends CreateReconciliationImdAlgComp_Gen
    implements
    	BusinessObjectEnterStatusAlgorithmSpot
    {
	
    //Static Variables
	final private static Logger logger = LoggerFactory.getLogger(CreateReconciliationImdAlgComp_Impl.class);
	
	/**
	 * Set through the setters before invoke runs; invoke returns without doing anything if this or
	 * the instance key is null.
	 */
	private BusinessObject businessObject;
	private BusinessObjectInstanceKey businessObjectInstanceKey;
	private  BusinessObjectInstance boInstance;
	/**
	 * Loaded from the initialMeasurementDataId value of the instance key; its period, VEE XML and
	 * measuring component drive every later step.
	 */
	private InitialMeasurementData imd;

	/**
	 * The IMD period; endDateTime is both the start of the reconciliation IMD and the point after
	 * which later measurements are looked for.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private MeasuringComponent measuringComponent;
	/**
	 * The preVEE and postVEE elements parsed from the IMD's stored BO data; their msrs children
	 * hold one element per interval.
	 */
	private Element preVeeGroup = null;
	private Element postVeeGroup = null;
	private Element preVeeMsrmtGroup = null;
	private Element postVeeMsrmtGroup = null;
	private List<Element> preVeeMsrmtList = null;
	private List<Element> postVeeMsrmtList = null;
	/**
	 * Reading (r) of the last pre VEE interval; it stays null when that element is missing or
	 * blank, which invoke treats as differing from any post VEE reading.
	 */
	private BigDecimal readingPreVeeLastInterval = null;
	/**
	 * The dt, r, rc, q and fc values of the last post VEE interval; each stays null when its
	 * element is missing or blank, and a null dt makes the later steps use endDateTime instead.
	 */
	private DateTime dateTimePostVeeLastInterval = null;
	private BigDecimal readingPostVeeLastInterval = null;
	private String readingConditionPostVeeLastInterval = null;
	private BigDecimal quantityPostVeeLastInterval = null;
	private String finalConditionPostVeeLastInterval = null;
	
	/**
	 * Filled only when the subsequent-read validation routine returns no message; they become the
	 * end point of the reconciliation IMD.
	 */
	private DateTime subsequentReadingDTTM = null;
	private BigDecimal subsequentReading = null;
	private String subsequentReadingCondition = null;
	private BigDecimal subsequentReadingQuantity = null;
	private String subsequentReadingFinalCondition = null;
	
	/**
	 * Built by populateCalculateSubtractiveIntervalConsumptionInputData and passed into the
	 * subsequent-read validation input.
	 */
	private CalculateSubtractiveIntervalConsumptionInputData subIntvInputData = null;
	/**
	 * Cache for retrieveInstallationConstant: once it is set, later calls return it without
	 * reading the device configuration again.
	 */
	private BigDecimal installConstant = null;
	/**
	 * Seconds per interval of the measuring component type, used to count the IMD's intervals and
	 * passed on as consumption input.
	 */
	private TimeInterval spi = null;

	/**
	 * Name of the child element of the IMD BO document that getIMDBoName reads.
	 */
	private static final String BO = "bo";
	//IMD XML Constants
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId"; 
	/**
	 * Element names inside the VEE XML: each msrs child carries dt (date time), r (reading), rc
	 * (reading condition), q (quantity) and fc (final condition).
	 */
	private static final String PRE_VEE_GROUP_NODE = "preVEE";
	private static final String POST_VEE_GROUP_NODE = "postVEE";
	private static final String PRE_AND_POST_VEE_MSRMT_GROUP_NODE = "msrs";
	private static final String DT_NODE = "dt";
	private static final String R_NODE = "r";
	private static final String RC_NODE = "rc";
	private static final String Q_NODE = "q";
	private static final String FC_NODE = "fc";
	
    private BusinessObjectStatusCode nextStatus = null;
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    public BusinessObjectStatusCode getNextStatus() {
        return nextStatus;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return nextStatusCondition;
    }

    /**
     * Always false, so only the values of getNextStatus and getNextStatusCondition are offered to
     * the caller.
     */
    public boolean getUseDefaultNextStatus() {
        return false;
    }

    public void setBusinessObject(BusinessObject businessObject) {
        this.businessObject = businessObject;
    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
        this.businessObjectInstanceKey = boInstanceKey;
    }


    @Override
    public void invoke() {

    	if (isNull(businessObject) || isNull(businessObjectInstanceKey)) {
             return;
        }

		// A missing instance is logged and raised as an exception rather than ignored, unlike
		// missing setter values.
		boInstance = BusinessObjectDispatcher.read(businessObjectInstanceKey,false);

		if(isNull(boInstance)){
			logger.error("CreateReconciliationImdAlgComp_Impl:invoke(): boInstance is NULL.");
			throw LoggedException.raised(logger, "CreateReconciliationImdAlgComp_Impl:invoke(): boInstance is NULL.");
		}

    	// Must run first: it sets endDateTime, measuringComponent, spi and the last-interval
    	// fields that every following step reads.
    	retrieveRelevantFields();
		// The returned time is never earlier than endDateTime, so equality means no measurement
		// follows the IMD. For example, an IMD ending 10:00 with the latest measurement at 09:45
		// gets 10:00 back and stops here.
		DateTime mostRecentMeasurmentDateTime = retrieveMostRecentMsrmtDateTime(endDateTime);
		if(mostRecentMeasurmentDateTime.compareTo(endDateTime) <= 0){
			return;
		}
		// Equal readings mean VEE left the last interval's reading unchanged, so no reconciliation
		// IMD is needed. Without a post VEE reading there is nothing to reconcile from; a post VEE
		// reading where pre VEE had none was given by VEE, so it counts as changed.
		if(isNull(readingPostVeeLastInterval)){
			return;
		}
		if(notNull(readingPreVeeLastInterval) && readingPreVeeLastInterval.compareTo(readingPostVeeLastInterval) == 0){
			return;
		}
		// Built before the validation check because that check receives this input data for its
		// consumption calculation.
		subIntvInputData = populateCalculateSubtractiveIntervalConsumptionInputData(this.boInstance);
    	checkForSubsequentReadValidationExceptions();
		// Only a subsequent reading that lies strictly after the IMD end gives a period to
		// reconcile.
		if(subsequentReadingDTTM.compareTo(endDateTime) > 0){
			generateSubtractiveIntervalReconciliationImd();
		}
	}

	private void retrieveRelevantFields() {
		
		//Retrieve IMD using the ID from the BO Instance key
		imd = new InitialMeasurementData_Id(businessObjectInstanceKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE)).getEntity();
		//Preveemsrs
		try{
		    // The stored BO data is wrapped in a root element so that a fragment with several
		    // top-level elements still parses as one document; a parse failure is logged and
		    // raised.
		    Document preVeeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPreVeeBOData() + "</root>" );
		    preVeeGroup = preVeeBoDataAreaDocument.getRootElement().element(PRE_VEE_GROUP_NODE);
			
		} catch (DocumentException e) {
			logger.error("CreateReconciliationImdAlgComp_Impl:retrieveRelevantFields() - parsing preVeeBoDataAreaDocument: " + e.getMessage());
			e.printStackTrace();
				throw LoggedException.raised(logger, "CreateReconciliationImdAlgComp_Impl:initializeRelevantVariables() - parsing preVeeBoDataAreaDocument:  " + e.getMessage());
		}
		//PostVeemsrs
		try {
		    Document postVeeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPostVeeBOData() + "</root>" );
		    postVeeGroup = postVeeBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP_NODE);
		    
		} catch (DocumentException e) {
			logger.error("CreateReconciliationImdAlgComp_Impl:retrieveRelevantFields() - parsing postVeeBoDataAreaDocument: " + e.getMessage());
			e.printStackTrace();
			throw LoggedException.raised(logger, "CreateReconciliationImdAlgComp_Impl:initializeRelevantVariables() - parsing postVeeBoDataAreaDocument:  " + e.getMessage());
		}
		
		//From and to date
		startDateTime = imd.getFromDateTime();
		endDateTime = imd.getToDateTime();
		measuringComponent = imd.fetchMeasuringComponent();
		MeasuringComponentType measrCompType = measuringComponent.getMeasuringComponentType();
		spi = measrCompType.getSecondsPerInterval();
		IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		// Counts the intervals between from and to so the last interval's position in msrs can be
		// found. For example, a one-hour IMD at 900 seconds per interval that counts as 4
		// intervals points at element index 3.
		BigInteger numberOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(startDateTime, endDateTime, spi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
		//Retrieve last reading in preVeeMsrmtList if not null 
		preVeeMsrmtGroup = preVeeGroup.element(PRE_AND_POST_VEE_MSRMT_GROUP_NODE);
		preVeeMsrmtList = preVeeMsrmtGroup.elements();
		// The msrs children are read as one per interval in time order. The list must hold at
		// least numberOfIntervals entries, because List.get fails on a smaller index range.
		Element preVeeMsrmtListLastNode = preVeeMsrmtList.get(numberOfIntervals.intValue()-1);
		if(notNull(preVeeMsrmtListLastNode)){
			Element readingPreVeeLastNode = preVeeMsrmtListLastNode.element(R_NODE);
			if(notNull(readingPreVeeLastNode) && notBlank(readingPreVeeLastNode.getText())){
				readingPreVeeLastInterval = new BigDecimal(readingPreVeeLastNode.getText());
			}
		}
		//Retrieve last reading in postVeeMsrmtList if not null
		postVeeMsrmtGroup = postVeeGroup.element(PRE_AND_POST_VEE_MSRMT_GROUP_NODE);
		postVeeMsrmtList = postVeeMsrmtGroup.elements();
		// The post VEE list is indexed with the same interval count, so both lists must have the
		// same layout for the two readings to refer to one interval.
		Element postVeeMsrmtListLastNode = postVeeMsrmtList.get(numberOfIntervals.intValue()-1);
		if(notNull(postVeeMsrmtListLastNode)){
			Element dateTimePostVeeLastNode = postVeeMsrmtListLastNode.element(DT_NODE);
			if(notNull(dateTimePostVeeLastNode) && notBlank(dateTimePostVeeLastNode.getText())){
				// The dt text is read as an ISO date time; only the post VEE side keeps a date,
				// because the reconciliation starts from the post VEE values.
				dateTimePostVeeLastInterval = DateTime.fromIso(dateTimePostVeeLastNode.getText());
			}
			Element readingPostVeeLastNode = postVeeMsrmtListLastNode.element(R_NODE);
			if(notNull(readingPostVeeLastNode) && notBlank(readingPostVeeLastNode.getText())){
				readingPostVeeLastInterval = new BigDecimal(readingPostVeeLastNode.getText());
			}
			Element readingConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(RC_NODE);
			if(notNull(readingConditionPostVeeLastNode) && notBlank(readingConditionPostVeeLastNode.getText())){
				readingConditionPostVeeLastInterval = readingConditionPostVeeLastNode.getText();
			}
			Element quantityPostVeeLastNode = postVeeMsrmtListLastNode.element(Q_NODE);
			if(notNull(quantityPostVeeLastNode) && notBlank(quantityPostVeeLastNode.getText())){
				quantityPostVeeLastInterval = new BigDecimal(quantityPostVeeLastNode.getText());
			}
			Element finalConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(FC_NODE);
			if(notNull(finalConditionPostVeeLastNode) && notBlank(finalConditionPostVeeLastNode.getText())){
				finalConditionPostVeeLastInterval = finalConditionPostVeeLastNode.getText();
			}
		}
	}
	
	/**
	 * Prefers the measuring component's stored most recent measurement time and queries only when
	 * that is null. Any result at or before imdEndDateTime, or no result, comes back as
	 * imdEndDateTime, so the caller only needs one comparison.
	 */
	private DateTime retrieveMostRecentMsrmtDateTime(DateTime imdEndDateTime) {
		
		DateTime lastMsrmtDttm = measuringComponent.getMostRecentMeasurementDateTime();
		if(isNull(lastMsrmtDttm)){
			// Fallback when the measuring component holds no most recent time.
			lastMsrmtDttm = retrieveLasttMsrmtDateTime(imdEndDateTime);
			if(isNull(lastMsrmtDttm)){
				lastMsrmtDttm = imdEndDateTime;
			}
		}else{
			if(lastMsrmtDttm.compareTo(imdEndDateTime) <= 0){
				lastMsrmtDttm = imdEndDateTime;
			}
		}
		
		return lastMsrmtDttm;
	}
	
	/**
	 * Takes the MAX measurement time for this measuring component strictly after the IMD end; with
	 * no such measurement the aggregate yields null, which the caller treats as no later data.
	 */
	private DateTime retrieveLasttMsrmtDateTime(DateTime imdEndDateTime){
		
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");

		Query<DateTime> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindId("mc", measuringComponent.getId());
		query.bindDateTime("imdEndDttm", imdEndDateTime);

		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = (DateTime) query.firstRow();
		
		if(isNull(lastMsrmtDateTime))
			return null;
		else
			return lastMsrmtDateTime;
	}
	
	
	/**
	 * Asks the validation routine for the first acceptable reading after the IMD end. The search
	 * starts at endDateTime, while the start reading carries the post VEE last interval values,
	 * and its time is that interval's dt when present.
	 */
	private void checkForSubsequentReadValidationExceptions() {
		
		CheckForSubsequentReadValidationExceptionsInputData checkForSubsequentReadValidationExceptionsInputData = CheckForSubsequentReadValidationExceptionsInputData.Factory.newInstance();
		checkForSubsequentReadValidationExceptionsInputData.setSearchSubsequentStartDTTM(endDateTime);
		if(isNull(dateTimePostVeeLastInterval)){
			checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartDTTM(endDateTime);
		}else{
			checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartDTTM(dateTimePostVeeLastInterval);
		}
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReading(readingPostVeeLastInterval);
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReadingCondition(readingConditionPostVeeLastInterval);
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReadingQuantity(quantityPostVeeLastInterval);
		checkForSubsequentReadValidationExceptionsInputData.setSubsequentStartReadingFinalCondition(finalConditionPostVeeLastInterval);
		// Condition values for missing data and the regular condition range come from the
		// algorithm's parameters through the getters.
		checkForSubsequentReadValidationExceptionsInputData.setMeasurementConditionForMissing(getConditionValueForMissing());
		checkForSubsequentReadValidationExceptionsInputData.setConditionBottomRangeValueForRegular(getBottomConditionRangeValueForRegular());
		checkForSubsequentReadValidationExceptionsInputData.setConditionTopRangeValueForRegular(getTopConditionRangeValueForRegular());
		// Bool.TRUE asks the routine to include the first subsequent interval in its search.
		checkForSubsequentReadValidationExceptionsInputData.setShouldIncludeFirstSubSequentInterval(Bool.TRUE);
		checkForSubsequentReadValidationExceptionsInputData.setCalculateSubtractiveIntervalConsumptionInputData(subIntvInputData);

		CheckForSubsequentReadValidationExceptionsOutputData checkForSubsequentReadValidationExceptionsOutputData = CheckForSubsequentReadValidationExceptionsOutputData.Factory.newInstance();
		CheckForSubsequentReadValidationExceptions checkForSubsequentReadValidationExceptions = CheckForSubsequentReadValidationExceptions.Factory.newInstance();
		checkForSubsequentReadValidationExceptionsOutputData = checkForSubsequentReadValidationExceptions.checkSubsequentReadValidationExcep(checkForSubsequentReadValidationExceptionsInputData);
		
		// A returned message means no usable subsequent reading; it becomes an error and the
		// subsequent reading fields keep their earlier values.
		if(notNull(checkForSubsequentReadValidationExceptionsOutputData.getMessageData())){
			MessageCategory_Id msgCatId = checkForSubsequentReadValidationExceptionsOutputData.getMessageData().getMessageCategory().getId();
			BigInteger messageNumber = checkForSubsequentReadValidationExceptionsOutputData.getMessageData().getMessageNumber();
			Message_Id msgId = new Message_Id(msgCatId, messageNumber);
			
			MessageParameters msgParameters = new MessageParameters();
			
			List<MdmMessageParameterData> messageParameterList = checkForSubsequentReadValidationExceptionsOutputData.getMessageData().getParameters();
			
			// Parameters keep the order in which the routine returned them, which the message text
			// relies on.
			for (int i = 0; i < messageParameterList.size(); i++) {
				msgParameters.addRawString(messageParameterList.get(i).getRawValue());
	        }

			ServerMessage serverMessage = createServerMessage(msgCatId, msgId, msgParameters);
			addError(serverMessage);				
		}else{					
			subsequentReadingDTTM = checkForSubsequentReadValidationExceptionsOutputData.getTmpSubsequentReadingDTTM();
			subsequentReading = checkForSubsequentReadValidationExceptionsOutputData.getTmpSubsequentReading();
			subsequentReadingCondition = checkForSubsequentReadValidationExceptionsOutputData.getTmpSubsequentReadingCondition();
			subsequentReadingQuantity = checkForSubsequentReadValidationExceptionsOutputData.getTmpSubsequentReadingQuantity();
			subsequentReadingFinalCondition = checkForSubsequentReadValidationExceptionsOutputData.getTmpSubsequentReadingFinalCondition();
		}			
	}
	
	/**
	 * Builds the reconciliation request from the IMD end and the post VEE last reading to the
	 * subsequent reading, and hands it to the generating routine.
	 */
	private void generateSubtractiveIntervalReconciliationImd() {

		GenerateSubtractiveIntervalReconciliationImdData generateSubtractiveIntervalReconciliationImdData = GenerateSubtractiveIntervalReconciliationImdData.Factory.newInstance();
		generateSubtractiveIntervalReconciliationImdData.setMeasuringComponent(measuringComponent);
		// A data source set in the algorithm's parameters replaces the reconciliation default.
		if(isNull(getOverrideDataSrc()))
			generateSubtractiveIntervalReconciliationImdData.setDataSource(DataSrcLookup.constants.GENERATED_BY_RECONCILIATION);
		else
			generateSubtractiveIntervalReconciliationImdData.setDataSource(getOverrideDataSrc());
		generateSubtractiveIntervalReconciliationImdData.setStartIntervalDateTime(endDateTime);
		generateSubtractiveIntervalReconciliationImdData.setStartIntervalReading(readingPostVeeLastInterval);
		generateSubtractiveIntervalReconciliationImdData.setStartIntervalReadingCondition(readingConditionPostVeeLastInterval);
		generateSubtractiveIntervalReconciliationImdData.setEndIntervalDateTime(subsequentReadingDTTM);
		generateSubtractiveIntervalReconciliationImdData.setEndIntervalReading(subsequentReading);
		generateSubtractiveIntervalReconciliationImdData.setEndIntervalReadingCondition(subsequentReadingCondition);
		generateSubtractiveIntervalReconciliationImdData.setMeasurementConditionForMissing(getConditionValueForMissing());

		Document initiatingImdBoData = boInstance.getDocument();
		// The new IMD uses the BO named in the initiating IMD's own document.
		String boName = getIMDBoName(initiatingImdBoData);
		
		// The instance is created only to reach the BO's schema information, with which the
		// initiating IMD document is turned into a schema instance for the routine.
		BusinessObjectInstance initialMeasurementBoInstance = BusinessObjectInstance.create(boName);
		
	   	BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(initialMeasurementBoInstance.getBusinessObject().getId().getTrimmedValue());
		SchemaInstance initiatingImdBoDataSchemaInstance = boInfo.createSchemaInstance(initiatingImdBoData.getDocument());
		
		generateSubtractiveIntervalReconciliationImdData.setInitiatingImdBoData(initiatingImdBoDataSchemaInstance);
		
        GenerateSubtractiveIntervalReconciliationImd generateSubtractiveIntervalReconciliationImd = GenerateSubtractiveIntervalReconciliationImd.Factory.newInstance();
        generateSubtractiveIntervalReconciliationImdData = generateSubtractiveIntervalReconciliationImd.generateImd(generateSubtractiveIntervalReconciliationImdData);
       
        // Either a category or a number counts as a failure; on failure no To Do entries are
        // completed.
        if(notNull(generateSubtractiveIntervalReconciliationImdData.getMessageCategory()) || notNull(generateSubtractiveIntervalReconciliationImdData.getMessageNumber())){
    		MessageCategory_Id msgCatId = generateSubtractiveIntervalReconciliationImdData.getMessageCategory().getId();
    		BigInteger messageNumber = generateSubtractiveIntervalReconciliationImdData.getMessageNumber();
    		Message_Id msgId = new Message_Id(msgCatId, messageNumber);
    		
    		MessageParameters msgParameters = new MessageParameters();
    		    		
    		List<MdmMessageParameterData> messageParameterList = generateSubtractiveIntervalReconciliationImdData.getMessageParameters();
    		    		
    		for (int i = 0; i < messageParameterList.size(); i++) {
    			msgParameters.addRawString(messageParameterList.get(i).getRawValue());
            }

    		ServerMessage serverMessage = createServerMessage(msgCatId, msgId, msgParameters);
    		addError(serverMessage);			
        }else{
        	// Completed only after the reconciliation IMD was generated without a message.
        	completeToDo();
        }
	}
	
	/**
	 * Returns the text of the first direct child of the root named bo, or null when the root has
	 * no such child.
	 */
	private String getIMDBoName(Document initialMeasurementBoData) {
		
		Element initialMeasurementBoDataRoot = initialMeasurementBoData.getRootElement();
    	
        for(Element childOfRoot : Dom4JHelper.getElements(initialMeasurementBoDataRoot)) {
    		
        	if(childOfRoot.getName().equals(BO)){
        		return (childOfRoot.getStringValue());
        	}
        }

        return null;
	}

	
	
	private ServerMessage createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId, MessageParameters msgParameters) {
	
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		// The message number is turned into an int for the factory, so it must fit in an int.
		return serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), msgParameters);
	}

	/**
	 * Selects each distinct To Do entry whose drill key with sequence 10 equals this IMD's id and
	 * whose status flag is not 'C', leaving out entries whose To Do type has characteristic type
	 * D1-EXCLT with value D1YS; each match is then completed.
	 */
	private void completeToDo() {
		String sqlString = "SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID " + 
						 		" FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD " + 
				 				" WHERE DRILLKEY1.SEQ_NUM = 10 " + 
						 		"AND DRILLKEY1.KEY_VALUE =:imd " + 
						 		"    AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C'" + 
				 				"    AND NOT EXISTS (SELECT 'X' FROM CI_TD_TYPE_CHAR CH WHERE CH.TD_TYPE_CD = TD.TD_TYPE_CD" + 
				 				"    AND CH.CHAR_VAL = 'D1YS'  AND CH.CHAR_TYPE_CD = 'D1-EXCLT') ";
		
		final PreparedStatement statement = createPreparedStatement(sqlString);
		// The IMD id is trimmed before binding so that it matches the stored key value without
		// padding.
		statement.bindStringProperty("imd", ToDoDrillKeyValue.properties.keyValue, businessObjectInstanceKey.getString(INITIAL_MEASUREMENT_DATA_ID_NODE).trim());

				
		for (SQLResultRow row : statement.list()){
			String tdId = row.getString("TD_ENTRY_ID");
			ToDoEntry toDo = new ToDoEntry_Id(tdId).getEntity();
			toDo.complete();
			logger.debug("CreateReconciliationImdAlgComp_Impl: completeToDo - To Do Entry Completed with ID = " + tdId);
		}

		statement.close();
	}
	
	/**
	 * Builds the consumption input used by the subsequent-read check. It also assigns the field
	 * itself, and invoke stores the returned object in the same field.
	 */
	private CalculateSubtractiveIntervalConsumptionInputData populateCalculateSubtractiveIntervalConsumptionInputData(BusinessObjectInstance inputBusinessObjectInstance){ 
		
		subIntvInputData = CalculateSubtractiveIntervalConsumptionInputData.Factory.newInstance();		
		subIntvInputData.setMeasuringComponentId(measuringComponent.getId());
		subIntvInputData.setMeasuringComponentMultiplier(measuringComponent.getMeasuringComponentMultiplier());
		subIntvInputData.setInstallationConstant(retrieveInstallationConstant(measuringComponent.getDeviceConfigurationId()));
		subIntvInputData.setDefaultConditions(DefaultConditionsLookup.constants.YES);
		subIntvInputData.setDefaultConditionValue(getDefaultConditionValue()); 
		
		// Same start time rule as the validation input: the post VEE last interval's dt, or
		// endDateTime when that is null.
		if(isNull(dateTimePostVeeLastInterval)){
			subIntvInputData.setStartReadDateTime(endDateTime);			
		}else{
			subIntvInputData.setStartReadDateTime(dateTimePostVeeLastInterval);
		}
		subIntvInputData.setStartRead(readingPostVeeLastInterval);
		subIntvInputData.setStartReadCondition(readingConditionPostVeeLastInterval);
		
		// NO because the start read comes from the IMD's last interval rather than being a first
		// reading.
		FirstReadIndicatorLookup firstReadIndicator = FirstReadIndicatorLookup.constants.NO;
		subIntvInputData.setFirstReadIndicator(firstReadIndicator);		
		subIntvInputData.setIgnoreInstallationConstant(measuringComponent.retrieveIgnoreInstallationConstant());

		// This later setting replaces the device-based constant set above, so the routine receives
		// the installation constant from the IMD's process data.
		BigDecimal installationConstant =  ((InitialMeasurementData)imd.getId().getEntity()).retrieveProcessDataInstallationConstant();
		subIntvInputData.setInstallationConstant(installationConstant);
		subIntvInputData.setValidateRollover(measuringComponent.getMeasuringComponentType().retrieveValidateRollover());		
		subIntvInputData.setAllowNegativeConsumption(measuringComponent.getMeasuringComponentType().getAllowNegativeConsumption());
		subIntvInputData.setRolloverThresholdFactor(measuringComponent.getMeasuringComponentType().getRolloverThreshold());
		subIntvInputData.setNumberOfDials(measuringComponent.getNumberOfDigitsLeft());
				
		// Only an option value of exactly "N" turns the multiplier off for pre VEE data; any other
		// value, or no option, gives YES.
		String applyMultiplerToPreVeeVal = retrieveBOOption(businessObjectInstanceKey.getBusinessObject().getId().getIdValue(), BusinessObjectOptionLookup.constants.APPLY_MULTIPLER_TO_PRE_VEE);
		if(notNull(applyMultiplerToPreVeeVal)){
			if("N".equals(applyMultiplerToPreVeeVal)){
				subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.NO);
			}else{
				subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
			}
		} else {
			subIntvInputData.setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup.constants.YES);
		}
		
		subIntvInputData.setSecondsPerInterval(spi);
		
		return subIntvInputData;
	}

	/**
	 * Returns ONE when there is no device configuration id, no configuration entity or no install
	 * event. Otherwise it takes the constant of the installation current at the IMD end, and keeps
	 * whatever value it finds for later calls.
	 */
	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {
		if (notNull(installConstant)){
			return installConstant;
		}
		installConstant = BigDecimal.ONE;
		if (isNull(deviceConfigId)) {
			return installConstant;
		}
		DeviceConfiguration deviceConfiguration = deviceConfigId.getEntity();
		if (isNull(deviceConfiguration)) {
			return installConstant;
		} else {
			// The IMD end is held in standard time and shifted to legal time before the
			// installation lookup.
			DateTime referenceDateTimeInLegal = getLegalDateTime(imd.getToDateTime());
			InstallEvent installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(
					referenceDateTimeInLegal);
			if (notNull(installEvent)) {
				installConstant = installEvent.getInstallationConstant();
			}
		}
		return installConstant;
	}
	
	private DateTime getLegalDateTime(DateTime dateTime) {
		
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		String timeZone = InstallationHelper.getTimeZoneCode();
		
		// The installation's time zone is passed as both zone arguments of the shift.
		return shiftStandardToLegal.shiftToLegal(new TimeZone_Id(timeZone).getEntity(),
				new TimeZone_Id(timeZone).getEntity(), dateTime);
	}

	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup){
		
		// Reads the option from the cached BO information for the BO code given, here the BO of
		// the triggering instance.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);
		
		return strBoOptionVal;
	}
}
