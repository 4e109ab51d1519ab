/*
 * Raises VEE exceptions when an initial measurement set arrives for a measuring component that
 * looks inactive: disconnected or off, uninstalled, or without an active usage subscription. The
 * framework passes in input and input/output data through the setters and then calls invoke.
 * invoke reads the post-VEE dates and quantities from the IMD XML, parses the rule's business
 * object data area, and runs each check whose flag is Yes. Checks add exceptions to the
 * input/output exception list and gather trace variables in a per-call list, which a finally block
 * attaches to the last trace entry. Shared helpers convert times between standard and legal time
 * in the installation time zone and the measuring component's time zone, caching the device
 * configuration and the component time zone in fields.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementChkForMissinUSLookup;
import com.norritec.d1.api.lookup.MeasurementChkForUninstallDvcLookup;
import com.norritec.d1.api.lookup.MeasurementChkOnDisConnDvcLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Per;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Keeps per-call state in fields, so an instance serves one invoke at a time. The variables list
 * is reset at the start of each invoke, but the device configuration and component time zone
 * caches keep their values once set.
 */
public class InactiveMeasurementCheckAlgComp_Impl extends
		InactiveMeasurementCheckAlgComp_Gen implements
		ApplyVeeRuleAlgorithmSpot {

    private static final Logger logger = LoggerFactory
	    .getLogger(InactiveMeasurementCheckAlgComp_Impl.class);

    /**
     * Element names read from the IMD XML (the postVEE group with stDt, enDt and a msrs group
     * whose children carry q) and from the named groups, flags and threshold of the rule's data
     * area.
     */
    private final static String POST_VEE_NODE = "postVEE";
    private final static String VEE_MSRMT_CHK_DISCON_DVC = "measurementCheckOnDisconnectedDevice";
    private final static String VEE_MSRMT_CHK_MISSING_REL = "measurementCheckForMissingRelationships";
    private final static String VEE_HIGH_MSRS_DISCON_DVC = "highMeasurementForDisconnectedDevice";
    private final static String VEE_MSRS_UNINSTALLED_DVC = "measurementFoundForUnistalledDevice";
    private final static String VEE_MSRS_MISSING_US = "measurementFoundWithMissingUS";
    private final static String MSRMT_CHK_ON_DISCONN_DVC_FLG = "checkMeasurementOnDisconnectedDevice";
    private final static String TOTAL_THRESHOLD_FOR_INI_MSRMT = "totalThresholdForInitialMeasurements";
    private final static String MSRMT_CHK_FOR_UNINSTAL_DVC_FLG = "checkForUninstalledDevice";
    private final static String MSRMT_CHK_FOR_MISSING_US_FLG = "checkForMissingUsageSubscription";
    private final static String PREAND_POST_VEE_MSRS_GROUP = "msrs";
    private final static String POST_VEE_MSRMT_LIST_QTY = "q";
    private static final String START_DATE = "stDt";
    private static final String END_DATE = "enDt";
    private static final String ROOT_END = "</root>";
    private static final String ROOT = "<root>";
    // Field name Constants for trace list
    private static final String TOTAL_MEASUREMENT_QUANTITY_TRC = "TOTAL_MEASUREMENT_QUANTITY_TRC";
    private static final String QUANTITY_INC_TO_THRESHOLD = "QUANTITY_INC_TO_THRESHOLD";
    private static final String DTTM_FOR_DISCON_CHK = "DTTM_FOR_DISCON_CHK";
    private static final String OFF_PERIOD_IN_IMD_TRC = "OFF_PERIOD_IN_IMD_TRC";
    private static final String QUANTITY_AT_OFF_PERIOD_TRC = "QUANTITY_AT_OFF_PERIOD_TRC";
    /**
     * Trace labels for the three check flags; each one is recorded with the value No when its
     * check is switched off.
     */
    private static final String MSRMT_CHK_ON_DISCONN_DVC_FLG_FIELD = "MSRMT_CHK_ON_DISCONN_DVC_FLG";
    private static final String MSRMT_CHK_FOR_UNINSTAL_DVC_FLG_FIELD = "MSRMT_CHK_FOR_UNINSTAL_DVC_FLG";
    private static final String MSRMT_CHK_FOR_MISSING_US_FLG_FIELD = "MSRMT_CHK_FOR_MISSING_US_FLG";
    
    /**
     * Both are set through the setters before invoke; inputOutputData also receives the exceptions
     * and the trace variables.
     */
    private ApplyVeeRuleAlgorithmInputData inputData;
    private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;

    private List<VeeRuleTraceData> veeRuleTraceList;

    /**
     * The data area wrapped in a root element. It is read again by the threshold lookup and by
     * BOExceptionData when exception settings are needed.
     */
    private Document veeRuleBoDataAreaDocument = null;
    
    /**
     * Trace variables gathered during one invoke and handed to the last trace entry by
     * setTraceList.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
    
    /**
     * Loaded lazily from the measuring component by the shift helpers and then reused. It stays
     * null when the component has no device configuration, and the shifts then run without a
     * maintenance object and key.
     */
    private DeviceConfiguration deviceConfig = null;
    private TimeZone installationTimeZone = null;
    /**
     * Measuring component time zone, derived on the first shift into component time and reused
     * afterwards.
     */
    private TimeZone mcTimeZone = null;
    
    /**
     * IMD bounds as read from the XML, before the legal-time shift. The start stays null when stDt
     * is empty, which changes several branches of the disconnected-device check and turns off
     * off-window consumption summing.
     */
    private DateTime imdStartDateTime;
    private DateTime imdEndDateTime;

    @Override
    public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

	return inputOutputData;
    }

    @Override
    public void setApplyVeeRuleAlgorithmInputData(
	    ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {

	this.inputData = applyVeeRuleAlgorithmInputData;

    }

    @Override
    public void setApplyVeeRuleAlgorithmInputOutputData(
	    ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
	this.inputOutputData = applyVeeRuleAlgorithmInputOutputData;
    }

    @Override
    public void invoke() {
      try{
    	
	// A fresh list on each call keeps variables from an earlier invoke out of this one.
	veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
	installationTimeZone = new TimeZone_Id(
	  InstallationHelper.getTimeZoneCode()).getEntity();
	MeasuringComponent mc = inputData.getMeasuringComponent();
	Element postVEEgroup = inputOutputData.getVeeInitialMeasurementData()
		.getElement().element(POST_VEE_NODE);
	DateTime legalImdStartDateTime = null;
	imdStartDateTime = null;
	
	// The start is optional. When it is absent, both imdStartDateTime and its legal form stay null
	// and the checks take their no-start branches.
	if(notNull(postVEEgroup.elementText(START_DATE))){
		imdStartDateTime = DateTime.fromIso(postVEEgroup
	    .elementText(START_DATE));
		legalImdStartDateTime = getLegalDateTime(imdStartDateTime,
		installationTimeZone);
	}
	
	// The end is read without a presence check, so enDt is required.
	imdEndDateTime = DateTime.fromIso(postVEEgroup
		.elementText(END_DATE));
	// Install, removal and on/off event times are compared in legal time, so both bounds are
	// shifted within the installation time zone.
	DateTime legalimdEndDateTime = getLegalDateTime(imdEndDateTime,
		installationTimeZone);

	// Derieve document from the data area so as to read the checks
	// based on process flag
	try {
	    // The data area has no single root, so it is wrapped in root tags before parsing as one
	    // document. A parse failure is only logged at debug level.
	    veeRuleBoDataAreaDocument = Dom4JHelper
		    .parseText(ROOT
			    + inputData.getVeeRule().getBusinessObjectDataArea()
			    + ROOT_END);
	} catch (DocumentException e) {
	    if (logger.isDebugEnabled()) {
		logger.debug("Error reading VEE Rule Document");
	    }
	}
	// Check if measurements on disconnected device flag is set to yes in
	// business data area
	String chkOnDisConnDvcLookup = veeRuleBoDataAreaDocument
		.getRootElement().element(VEE_MSRMT_CHK_DISCON_DVC)
		.elementText(MSRMT_CHK_ON_DISCONN_DVC_FLG);
	// The flag text from each data area group is turned into its lookup value. Only isYes decides
	// whether a check runs.
	MeasurementChkOnDisConnDvcLookup chkOnDisConnDvcLookupValue = LookupHelper
		.getLookupInstance(MeasurementChkOnDisConnDvcLookup.class,
			chkOnDisConnDvcLookup);
	// Check if measurements for uninstalled device flag is set to yes in
	// business data area
	String chkForUninstallDvcLookup = veeRuleBoDataAreaDocument
		.getRootElement().element(VEE_MSRMT_CHK_MISSING_REL)
		.elementText(MSRMT_CHK_FOR_UNINSTAL_DVC_FLG);
	MeasurementChkForUninstallDvcLookup chkForUninstallDvcLookupValue = LookupHelper
		.getLookupInstance(MeasurementChkForUninstallDvcLookup.class,
			chkForUninstallDvcLookup);
	// Check if measurements for missing usage subscription flag is set to
	// yes in business data area
	String chkForMissinUSLookup = veeRuleBoDataAreaDocument
		.getRootElement().element(VEE_MSRMT_CHK_MISSING_REL)
		.elementText(MSRMT_CHK_FOR_MISSING_US_FLG);
	MeasurementChkForMissinUSLookup chkForMissinUSLookupValue = LookupHelper
		.getLookupInstance(MeasurementChkForMissinUSLookup.class,
			chkForMissinUSLookup);

	// The three checks run independently in this order. The disconnected-device check returns
	// right after any exception it adds, so one invoke adds at most three exceptions.
	if (chkOnDisConnDvcLookupValue.isYes()) {

	    checkMeasurementsOnDisconnectedDevice(legalimdEndDateTime,
		    legalImdStartDateTime, mc,postVEEgroup);
	} else {

	    setTrace(MSRMT_CHK_ON_DISCONN_DVC_FLG_FIELD, "No");
	}
	if (chkForUninstallDvcLookupValue.isYes()) {

	    checkMeasurementsForUninstalledDevice(legalimdEndDateTime, mc);
	} else {

	    setTrace(MSRMT_CHK_FOR_UNINSTAL_DVC_FLG_FIELD, "No");
	}
	if (chkForMissinUSLookupValue.isYes()) {

	    checkMeasurementsForMissingUsageSubscrption(legalimdEndDateTime,
		    mc);
	} else {
	    setTrace(MSRMT_CHK_FOR_MISSING_US_FLG_FIELD, "No");
	}
      }
      finally{
    	  // Runs even when a check throws, so the variables gathered so far still reach the trace
    	  // list.
    	  setTraceList();
      }
    }

    /**
     * This method checks measurements on a disconnected device. When the total
     * measured quantity exceeds the threshold, an exception is added if the
     * device was off or not installed during the IMD period.
     * 
     * @param legalimdEndDateTime
     * @param legalImdStartDateTime
     * @param mc
     * @param postVEEgroup
     */
    private void checkMeasurementsOnDisconnectedDevice(
	    DateTime legalimdEndDateTime, DateTime legalImdStartDateTime,
	    MeasuringComponent mc, Element postVEEgroup) {

	Element postVEEMsrs = null;
	postVEEMsrs = postVEEgroup.element(PREAND_POST_VEE_MSRS_GROUP);

	// Without a msrs group there is nothing to sum, so this check writes no trace and raises no
	// exception.
	if (isNull(postVEEMsrs)) {
	    return;
	}

	@SuppressWarnings("unchecked")
	List<Element> postVEEMsrsList = postVEEMsrs.elements();
	// Total of every post-VEE quantity; each q element must hold numeric text for the BigDecimal
	// constructor.
	BigDecimal consumption = BigDecimal.ZERO;
	for (Iterator iter = postVEEMsrsList.iterator(); iter.hasNext();) {
	    Element postVEEMsrsListNode = (Element) iter.next();
	    BigDecimal quantity = new BigDecimal(
		    postVEEMsrsListNode.elementText(POST_VEE_MSRMT_LIST_QTY));
	    consumption = consumption.add(quantity);
	}

	// Trace
	setTrace(TOTAL_MEASUREMENT_QUANTITY_TRC, consumption.toString());

	String thresholdForIMD = veeRuleBoDataAreaDocument.getRootElement()
		.element(VEE_MSRMT_CHK_DISCON_DVC)
		.elementText(TOTAL_THRESHOLD_FOR_INI_MSRMT);
	// The threshold comes from the disconnected-device group. The total must be strictly greater,
	// so a total equal to the threshold takes the false trace branch.
	BigDecimal threshold = new BigDecimal(thresholdForIMD);

	if (consumption.compareTo(threshold) > 0) {

	    MeasuringComponentType mcType = mc.getMeasuringComponentType();
	    IntervalScalarLookup intervalScalarLookup = mcType
		    .getIntervalScalar();
	    // Exception type and severity are read only once the threshold is exceeded, because only
	    // this path can raise.
	    this.boExceptionData.extractForDisConnectedDvc(veeRuleBoDataAreaDocument);
	    // The install event current at the legal IMD end decides whether the device counts as
	    // installed. When there is none, the most recent earlier removal is examined instead.
	    InstallEvent installEvent = mc.fetchDeviceConfiguration()
		    .retrieveCurrentInstallationInformation(
			    legalimdEndDateTime);
	    if (isNull(installEvent)) {

		/*
		 * No current installation: look for the most recently removed
		 * install event of the device before the IMD end date
		 */
		InstallEvent_Id previousInstallEventID = retrieveExistingInstallEvents(
			legalimdEndDateTime, mc);
		if (notNull(previousInstallEventID)) {
		    InstallEvent previousInstallEvent = previousInstallEventID
			    .getEntity();
		    if (notNull(previousInstallEvent)) {
			// With no IMD start, finding no current install at the end is enough to raise.
			if (isNull(imdStartDateTime)) {

			    addException(
				    this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,
				    this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
				    MessageRepository
					    .measurementsFoundOnDisconnectedDevice(
						    		mc.getId()
								.getIdValue(),
						    	threshold));
			    return;
			} else {
			    // Raises when the previous install has no removal time, or when the IMD starts at
			    // or after that removal once it is converted to installation standard time.
			    // Example: with removal at 10:00 standard, an IMD start of 10:00 raises, while
			    // 09:45 falls through.
			    if ((!notNull(previousInstallEvent
				    .getRemovalDateTime()) || !imdStartDateTime
				    .isBefore(shiftDateTimeWithDuplicateHourToInstallStd(
					    previousInstallEvent
						    .getRemovalDateTime())
					    .getOutputDateTime()))) {
				addException(
					this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,
					this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
					MessageRepository
						.measurementsFoundOnDisconnectedDevice(
							mc.getId()
							.getIdValue(),
							threshold));
				return;
			    }
			    // A scalar component whose span overlaps the removal also raises. Interval data
			    // continues to the off-window analysis using the previous install event.
			    if (intervalScalarLookup.isScalar()) {
				// Add exception if previous installed
				// MC found at device
				addException(
					this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,
					this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
					MessageRepository
						.measurementsFoundOnDisconnectedDevice(
							mc.getId()
								.getIdValue(),
							 threshold));
				return;
			    }
			    installEvent = previousInstallEvent;
			}
		    }
		}
	    }

	    // With neither a current nor a previous install event, this check ends without an
	    // exception.
	    if (isNull(installEvent)) {
		return;
	    }

	    // The map is keyed by window start in installation legal time. It covers the pre-install
	    // part of the IMD, time after removal, and OFF stretches taken from on/off history.
	    Map<DateTime, DateTime> offPeriodEvents = retrieveOffWindowForPeriod(
		    installEvent, legalImdStartDateTime, legalimdEndDateTime,
		    OnOffStatusIndicatorLookup.constants.OFF);
	    if (intervalScalarLookup.isScalar()) {

		// Scalar without a start raises only when some OFF window ends exactly at the IMD end,
		// compared after shifting the window end to standard time; a window ends there when OFF
		// lasts to the period end. Either way the check stops here.
		if (isNull(legalImdStartDateTime)) {
		    for (Map.Entry<DateTime, DateTime> entry : offPeriodEvents
			    .entrySet()) {
			if (shiftDateTimeWithDuplicateHourToInstallStd(
				entry.getValue()).getOutputDateTime().equals(
				imdEndDateTime)) {
			    addException(
				    this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,
				    this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
				    MessageRepository
					    .measurementsFoundOnDisconnectedDevice(
						    		mc.getId()
								.getIdValue(),
						    	threshold));
			    return;
			}
		    }

		    return;
		} else {

		    // Scalar with a start earlier than the install time means part of the span precedes
		    // installation. The install time is traced in component time before the exception is
		    // raised.
		    if (legalImdStartDateTime
			    .isBefore(installEvent.getInstallDateTime())) {

			// Trace
			setTrace(DTTM_FOR_DISCON_CHK,
				shiftDateTimeWithDuplicateHour(
					installEvent.getInstallDateTime(),
					Boolean.TRUE).getFormattedDateTime());

			addException(
				this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,
				this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
				MessageRepository.measurementsFoundOnDisconnectedDevice(mc
					.getId().getIdValue(), threshold));

			return;
		    }
		}
	    }
	    TimeInterval totalOffPeriodTimeInterval = TimeInterval.ZERO;

	    BigDecimal totalConsumptionAtOffPeriod = BigDecimal.ZERO;

	    int arrayCount = 0;

	    // HashMap iteration is not chronological, so arrayCount follows map order. A window's
	    // period trace and quantity trace share the same index.
	    for (Map.Entry<DateTime, DateTime> entry : offPeriodEvents.entrySet()) {
	    	String startOfOFFPeriodStr = shiftDateTimeWithDuplicateHour(
					entry.getKey(),
					Boolean.TRUE).getFormattedDateTime();
			String endOfOFFPeriodStr = shiftDateTimeWithDuplicateHour(
					entry.getValue(),
					Boolean.TRUE).getFormattedDateTime();

		// Trace
		setTraceListArrayForField(OFF_PERIOD_IN_IMD_TRC, startOfOFFPeriodStr + "  -  " + endOfOFFPeriodStr,arrayCount);
		// Window lengths are summed for every component; only the scalar test below uses the
		// total.
		TimeInterval offPeriodTimeInterval = entry.getValue()
			    .difference(entry.getKey());
		totalOffPeriodTimeInterval = totalOffPeriodTimeInterval
			    .add(offPeriodTimeInterval);		
	    	
		// Only interval components sum consumption, and only over windows of positive length when an IMD start is known.
		if(intervalScalarLookup.isInterval() && notNull(imdStartDateTime) && offPeriodTimeInterval.isLongerThan(TimeInterval.ZERO)){
			// Seconds per interval from the component type maps window times to measurement
			// positions.
			BigDecimal spi = BigDecimal.valueOf(
					mcType.getSecondsPerInterval().getAsSeconds());
		
			// When shifting timezones hours may be added or subtracted so get the
			// datetime into the format of the meter reader				
			DateTime startOffEventDateTime = shiftDateTimeWithDuplicateHourToInstallStd(
					entry.getKey()).getOutputDateTime();
			DateTime endOffEventDateTime = shiftDateTimeWithDuplicateHourToInstallStd(
					entry.getValue()).getOutputDateTime();		
			
			//read and add consumption between off periods
			BigDecimal consumptionAtOffPeriod = getConsumptionBetweenOffPeriods(
					startOffEventDateTime,
					endOffEventDateTime, postVEEMsrsList,spi);

			// Trace
			setTraceListArrayForField(QUANTITY_AT_OFF_PERIOD_TRC, consumptionAtOffPeriod.toString(), arrayCount);
			totalConsumptionAtOffPeriod = totalConsumptionAtOffPeriod.add(consumptionAtOffPeriod);
		}
		arrayCount++;
	    }
	    
		// A scalar component raises on any positive total off time. An interval component raises
		// when the off-window quantity strictly exceeds the same threshold used for the total; for
		// example, with threshold 5, windows holding 3 and 4 sum to 7 and raise. The true trace is
		// written only here, so an over-threshold total that raises nothing leaves that field
		// untraced.
		if ((intervalScalarLookup.isScalar() && totalOffPeriodTimeInterval
				.compareTo(TimeInterval.ZERO) > 0)
				|| (intervalScalarLookup.isInterval() && totalConsumptionAtOffPeriod
						.compareTo(threshold) > 0)) {
			addException(
					this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,
					this.boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
					MessageRepository.measurementsFoundOnDisconnectedDevice(mc
							.getId().getIdValue(), threshold));

			// Trace
			setTrace(QUANTITY_INC_TO_THRESHOLD, "true");
			return;
		}
	} else {
	    // Trace
	    setTrace(QUANTITY_INC_TO_THRESHOLD, "false");
	}

    }

    /**
     * @param startOffEventDateTime
     * @param endOffEventDateTime
     * @param postVEEMsrsList
     * @param spi seconds per interval
     * @return sum of the measurement quantities within the off period
     */
	private BigDecimal getConsumptionBetweenOffPeriods(
			DateTime startOffEventDateTime, DateTime endOffEventDateTime,
			List postVEEMsrsList, BigDecimal spi) {
		// Positions are counted from the IMD start in intervals. The start is rounded with mode 0,
		// which rounds away from zero, and the end is truncated by integer division. Example: with
		// spi 900 and a window from 2000 s to 4600 s after the start, startSeq is 3 (2.22 rounded
		// up) and endSeq is 5 (5.11 truncated), so the 4th and 5th measurements are summed.
		BigDecimal startSeqDecimal = BigDecimal.valueOf(startOffEventDateTime
				.difference(imdStartDateTime).getAsSeconds()
				/ spi.doubleValue());
		BigInteger startSeq = BigInteger.valueOf(startSeqDecimal.setScale(0, 0)
				.longValue());
		BigInteger endSeq = BigInteger.valueOf(
				endOffEventDateTime.difference(imdStartDateTime)
						.getAsSeconds()).divide(spi.toBigInteger());

		BigDecimal consumption = BigDecimal.ZERO;
		// Measurements are numbered from 1 in list order; a position is counted when it is above
		// startSeq and at most endSeq.
		BigInteger measurementSeq = BigInteger.ZERO;

		// An empty or inverted range returns zero without walking the list.
		if (startSeq.compareTo(endSeq) < 0) {
			for (Iterator iter = postVEEMsrsList.iterator(); iter.hasNext();) {
				measurementSeq = measurementSeq.add(BigInteger.ONE);

				Element postVEEMsrsListNode = (Element) iter.next();

				if (startSeq.compareTo(measurementSeq) < 0
						&& endSeq.compareTo(measurementSeq) >= 0) {

					BigDecimal quantity = new BigDecimal(
							postVEEMsrsListNode
									.elementText(POST_VEE_MSRMT_LIST_QTY));
					consumption = consumption.add(quantity);
				}
				// The walk stops at the end position, because no later measurement can qualify.
				if (endSeq.compareTo(measurementSeq) == 0) {
					break;
				}
			}
		}
		return consumption;
	}

    /**
     * Get the most recently removed installation event having removal date
     * time before the IMD end date.
     * 
     * @param legalimdEndDateTime
     * @param mc
     * @return intallEvent id
     */
    private InstallEvent_Id retrieveExistingInstallEvents(
	    DateTime legalimdEndDateTime, MeasuringComponent mc) {
	StringBuilder queryS = new StringBuilder();
	InstallEvent_Id preInstallEvent = null;
	// get install id removed before the given end datetime
	queryS
		.append("   FROM    MeasuringComponent MC,          InstallEvent IE  ");
	queryS.append("   WHERE        MC.id = :mc      ");
	queryS
		.append("   AND IE.deviceConfiguration.id = MC.deviceConfigurationId  ");
	// The comparison is strictly less than the legal IMD end, so events with no removal time never
	// match.
	queryS.append("   AND IE.removalDateTime <:imdEndDateTime");

	Query<QueryResultRow> query = createQuery(queryS.toString(), getClass()
		.getName());
	query.bindEntity("mc", mc);
	query.bindDateTime("imdEndDateTime", legalimdEndDateTime);

	query.addResult("installEvent", "IE");
	query.addResult("removalDateTime", "IE.removalDateTime");

	// Sorted by removal time, newest first, so firstRow is the most recent removal. The result is
	// null when no row matches.
	query.orderBy("removalDateTime", -1);

	// Fetch the records
	QueryResultRow row = query.firstRow();

	if (notNull(row)) {

	    preInstallEvent = row.getEntity("installEvent", InstallEvent_Per.class)
		    .getId();
	}

	return preInstallEvent;
    }

    /**
     * @param installEvent
     * @param startDateTime
     * @param endDateTime
     * @param statusToRetrieveIndicator
     * @return map containing start date and end date of event.
     */
    private Map<DateTime, DateTime> retrieveOffWindowForPeriod(
	    InstallEvent installEvent, DateTime startDateTime,
	    DateTime endDateTime,
	    OnOffStatusIndicatorLookup statusToRetrieveIndicator) {
	
	DateTime endEventDateTimeForPrior = null;

	// Callers already check for a missing install event; this adds a missing-field error.
	if (isNull(installEvent)) {
	    addError(StandardMessages.fieldMissing("INSTALL_EVT_ID"));
	}

	Map<DateTime, DateTime> includedEvents = new HashMap<DateTime, DateTime>();

	// An absent end falls back to the process date/time for the query range.
	DateTime endPeriodDateTime = endDateTime;
	if (isNull(endPeriodDateTime)) {
	    endPeriodDateTime = getProcessDateTime();
	}

	// The part of the period before installation counts as a window from the period start to the
	// install time.
	if (notNull(startDateTime)
		&& startDateTime.isBefore(installEvent.getInstallDateTime())
		&& endDateTime.isSameOrAfter(installEvent.getInstallDateTime())) {
	    includedEvents.put(startDateTime, installEvent.getInstallDateTime());
	}

	// History is queried only from installation onward, so the period start is moved up to the
	// install time when it is earlier or absent.
	DateTime startPeriodDateTime = startDateTime;
	if (isNull(startPeriodDateTime)
		|| startDateTime.isBefore(installEvent.getInstallDateTime())) {
	    startPeriodDateTime = installEvent.getInstallDateTime();
	}
	StringBuffer queryStringBuffer = new StringBuffer();
	queryStringBuffer.append(" from OnOffHistory oh ");
	queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
	queryStringBuffer.append(" and oh.eventDateTime >= :startDateTime ");
	queryStringBuffer.append(" and oh.eventDateTime < :endDateTime ");

	Query<QueryResultRow> query = createQuery(queryStringBuffer.toString(),
		InactiveMeasurementCheckAlgComp.class.getName());
	query.bindEntity("installEvent", installEvent);
	query.bindDateTime("startDateTime", startPeriodDateTime);
	query.bindDateTime("endDateTime", endPeriodDateTime);
	query.addResult("onOffStatusIndicator", "oh.onOffStatusIndicator");
	query.addResult("eventDateTime", "oh.eventDateTime");
	query.addResult("sequence", "oh.id.sequence");
	// Newest first, and by sequence within the same time, so each matching event can be paired
	// with the nearest later status change already seen.
	query.orderBy("eventDateTime", -1);
	query.orderBy("sequence", -1);

	// Keeps track of end date of previous event
	DateTime lastEventEndDateTime = endPeriodDateTime;
	DateTime currentEventDateTime = null;

	// Check for removal date time
	if (notNull(installEvent.getRemovalDateTime())
		&& startPeriodDateTime.isSameOrBefore(installEvent
			.getRemovalDateTime())
		&& endDateTime.isAfter(installEvent.getRemovalDateTime())) {
	    currentEventDateTime = installEvent.getRemovalDateTime();
	    includedEvents.put(currentEventDateTime, lastEventEndDateTime);
	    lastEventEndDateTime = currentEventDateTime;
	}

	for (Iterator<QueryResultRow> iter = query.list().iterator(); iter
		.hasNext();) {
	    QueryResultRow row = iter.next();
	    OnOffStatusIndicatorLookup currentStatus = (OnOffStatusIndicatorLookup) row
		    .getLookup("onOffStatusIndicator",
			    OnOffStatusIndicatorLookup.class);
	    currentEventDateTime = row.getDateTime("eventDateTime");
	    // An event with the wanted status opens a window that ends at the latest end seen so far;
	    // any other event moves that end back. Example over 00:00–24:00: ON at 10:00 sets the end
	    // to 10:00, then OFF at 06:00 records 06:00–10:00.
	    if (currentStatus.compareTo(statusToRetrieveIndicator) == 0) {
		// If the currentEvent table does not already contain this start
		// time, then it is not a matching time period, so include for
		// processing
		if (!includedEvents.containsKey(currentEventDateTime)) {
		    includedEvents.put(currentEventDateTime, lastEventEndDateTime);
		}
	    } else {
		lastEventEndDateTime = currentEventDateTime;
	    }
	}

	// After the loop, currentEventDateTime holds the oldest time seen, whether an event or the
	// removal. If nothing was seen, or that time is later than the clamped start, a gap remains at
	// the start, and its status depends on the last event before the period.
	Boolean checkPrior = false;
	if (isNull(currentEventDateTime)) {
	    checkPrior = true;
	    endEventDateTimeForPrior = endPeriodDateTime;
	}
	if (notNull(currentEventDateTime)
		&& currentEventDateTime.isAfter(startPeriodDateTime)) {
	    checkPrior = true;
	    endEventDateTimeForPrior = currentEventDateTime;
	}

	if (checkPrior) {

	    // Check the status of the last event before the start time
	    OnOffHistory priorHist = retrieveOnOffHistoryPriorToStartDateTime(
		    installEvent, startPeriodDateTime);

	    // If that prior event has the wanted status, the gap from the clamped start to the oldest
	    // seen time (or the period end) becomes a window. Continuing the example, an OFF event
	    // before 00:00 adds 00:00–06:00.
	    if (!isNull(priorHist)
		    && priorHist.getOnOffStatusIndicator().compareTo(
			    statusToRetrieveIndicator) == 0) {
		includedEvents.put(startPeriodDateTime, endEventDateTimeForPrior);
	    }
	}

	return includedEvents;
    }
    
    /**
     * Returns the event that occurred prior to start date and time.
     * 
     * @param installEvent
     * @param startDateTime
     * @return OnOffHistory
     */
    private OnOffHistory retrieveOnOffHistoryPriorToStartDateTime(
	    InstallEvent installEvent, DateTime startDateTime) {

	StringBuffer queryStringBuffer = new StringBuffer();
	queryStringBuffer.append(" from OnOffHistory oh ");
	queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
	queryStringBuffer.append(" and oh.eventDateTime < :startDateTime ");

	Query<QueryResultRow> query = createQuery(queryStringBuffer.toString(),
		InactiveMeasurementCheckAlgComp.class.getName());
	query.bindEntity("installEvent", installEvent);
	query.bindDateTime("startDateTime", startDateTime);
	query.addResult("seq", "oh.id.sequence");
	query.addResult("eventDateTime", "oh.eventDateTime");
	// The highest sequence among events strictly before the start is taken as the prior event;
	// null is returned when there are none.
	query.orderBy("seq", -1);

	if (query.list().isEmpty()) {
	    return null;
	}

	BigInteger seq = query.firstRow().getInteger("seq");

	// The full entity is loaded by its install event and sequence key.
	return ((OnOffHistory) (new OnOffHistory_Id(installEvent, seq))
		.getEntity());
    }

    /**
     * @param legalimdEndDateTime
     * @param mc
     */
    private void checkMeasurementsForUninstalledDevice(
	    DateTime legalimdEndDateTime, MeasuringComponent mc) {
	InstallEvent installEvent = mc.fetchDeviceConfiguration()
		.retrieveCurrentInstallationInformation(legalimdEndDateTime);

	// Raises when no install event is current at the legal IMD end; exception settings are read
	// only at that point.
	if (isNull(installEvent)) {
	    this.boExceptionData.extractForUninstalledDvc(veeRuleBoDataAreaDocument);
	    addException(
		    this.boExceptionData.measurementFoundOnUninstalledDvcExceptionType,
		    this.boExceptionData.measurementFoundOnUninstalledDvcExceptionSeverity,
		    MessageRepository.measurementsFoundOnUninstalledDevice(mc
			    .getId().getIdValue()));

	}
    }

    /**
     * @param legalimdEndDateTime
     * @param mc
     */
    private void checkMeasurementsForMissingUsageSubscrption(
	    DateTime legalimdEndDateTime, MeasuringComponent mc) {

	StringBuilder queryS = new StringBuilder();
	// get usage subscription id for given end datetime
	queryS
		.append("   FROM    MeasuringComponent MC,          InstallEvent IE,  ");
	queryS
		.append("   UsageSubscriptionServicePoint USSP,        UsageSubscription US ");
	queryS.append("   WHERE        MC.id = :mc      ");
	queryS
		.append("   AND IE.deviceConfiguration.id = MC.deviceConfigurationId  ");
	// Finds usage subscriptions linked through the service point of the install event current at
	// the legal IMD end. Both the install and the service point link must be active at that
	// moment, and the end bounds are inclusive.
	queryS.append("   AND IE.installDateTime <= :endDateTime      ");
	queryS.append("   AND (IE.removalDateTime IS NULL          ");
	queryS.append("   OR IE.removalDateTime >= :endDateTime)  ");
	queryS
		.append("   AND USSP.id.servicePoint.id = IE.servicePoint  ");
	queryS.append("   AND USSP.id.usageSubscription.id = US.id  ");
	queryS.append("   AND USSP.id.startDateTime <= :endDateTime  ");
	queryS.append("   AND (USSP.stopDateTime IS NULL   ");
	queryS.append("   OR USSP.stopDateTime >= :endDateTime)  ");

	Query<UsageSubscription_Id> query = createQuery(queryS.toString(),getClass().getName());

	query.bindEntity("mc", mc);
	query.bindDateTime("endDateTime", legalimdEndDateTime);

	query.addResult("usageSubscription", "US");
	List<UsageSubscription_Id> usIdList = query.list();
	// No matching subscription raises the missing-subscription exception.
	if (isNull(usIdList) || usIdList.isEmpty()) {
	    this.boExceptionData.extractForMissingUS(veeRuleBoDataAreaDocument);
	    addException(
		    this.boExceptionData.measurementFoundWhenMissingUSExceptionType,
		    this.boExceptionData.measurementFoundWhenMissingUSExceptionSeverity,
				MessageRepository
				.measurementsFoundWhenNoUsgaeSubscriptionAttached(mc
						.getId().getIdValue()));
	}

    }

    /**
     * Convert date/time to legal date/time
     * 
     * @param dateTime
     * @param timeZone
     */
    private DateTime getLegalDateTime(DateTime dateTime, TimeZone timeZone) {

	// Source and target zones are the same, so only the shift from standard to legal offset is
	// applied.
	ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
		.newInstance();
	DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(timeZone,
		timeZone, dateTime);

	return legalDateTime;
    }

    /**
     * Shifts the given legal date/time to standard time of the installation
     * time zone.
     * 
     * @param dateTime
     * @return shiftDateTimeOutputData
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHourToInstallStd(
	    DateTime dateTime) {
	ShiftDateTimeWithDuplicateHour shiftDateTime;
	ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData;

	// The device configuration is resolved once and cached for later shifts.
	if (isNull(deviceConfig)) {
	    deviceConfig = isNull(inputData.getMeasuringComponent()
		    .getDeviceConfigurationId()) ? null : inputData
		    .getMeasuringComponent().getDeviceConfigurationId()
		    .getEntity();

	}
	shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
		.newInstance();
	shiftDateinputOutputData.setDateTime(dateTime);
	// The input is legal time and the output is standard time, both in the installation time zone;
	// callers read getOutputDateTime.
	shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
	shiftDateinputOutputData.setOutputLegalSwitch(Boolean.FALSE);
	shiftDateinputOutputData.setTimeZone(installationTimeZone);
	shiftDateinputOutputData.setTargetTimeZone(installationTimeZone);
	shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

	// When a device configuration exists, its maintenance object and key are passed to the
	// shifter.
	if (notNull(deviceConfig)) {
	    shiftDateinputOutputData.setMaintenanceObject(deviceConfig
		    .getBusinessObject().getMaintenanceObject());
	    shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId()
		    .getIdValue());
	}

	shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
	shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

	return shiftDateinputOutputData;
    }

    /**
     * Shifts the given legal date/time from the installation time zone to the
     * time zone of the measuring component.
     * 
     * @param dateTime
     * @param outputInLegal
     *            - to return the result dateTime in legal time
     * @return shiftDateTimeOutputData
     */
    private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(
	    DateTime dateTime, Boolean outputInLegal) {
	ShiftDateTimeWithDuplicateHour shiftDateTime;
	ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData;

	if (isNull(deviceConfig)) {
	    deviceConfig = isNull(inputData.getMeasuringComponent()
		    .getDeviceConfigurationId()) ? null : inputData
		    .getMeasuringComponent().getDeviceConfigurationId()
		    .getEntity();
	}

	// The component time zone is derived once from the device configuration and the measuring
	// component, then cached.
	if (isNull(mcTimeZone)) {
	    TimeZoneDeriver timeZoneDeriver;
	    timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
	    mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig,
		    inputData.getMeasuringComponent());
	}

	shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
		.newInstance();
	shiftDateinputOutputData.setDateTime(dateTime);
	shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
	// outputInLegal chooses legal or standard for the result. Every caller here passes TRUE and
	// uses the formatted string for traces.
	shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
	shiftDateinputOutputData.setTimeZone(installationTimeZone);
	shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
	shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

	if (notNull(deviceConfig)) {
	    shiftDateinputOutputData.setMaintenanceObject(deviceConfig
		    .getBusinessObject().getMaintenanceObject());
	    shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId()
		    .getIdValue());
	}

	shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
	shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);

	return shiftDateinputOutputData;
    }

    /**
     * Create a new output data rows as exception data and add it to list
     * 
     * @param exceptionType
     * @param exceptionSeverity
     * @param serverMessage
     */
    private void addException(final ExceptionType exceptionType,
	    final ExceptionSeverityLookup exceptionSeverity,
	    final ServerMessage serverMessage) {

	List<VeeRuleExceptionData> veeExceptions = inputOutputData
		.getVeeExceptionList();
	// A new list is started when none exists; it is stored back on inputOutputData after the
	// append.
	if (isNull(veeExceptions)) {
	    veeExceptions = new ArrayList<VeeRuleExceptionData>();
	}
	VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
		.newInstance();
	// Type and severity are set together when either is present, so one may be set to null along
	// with the other.
	if (notNull(exceptionType) || notNull(exceptionSeverity)) {
	    veeRuleExceptionData.setExceptionType(exceptionType);
	    veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
	}
	veeRuleExceptionData.setVeeRule(this.inputData.getVeeRule());
	ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory
		.newInstance();
	MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
	veeRuleExceptionData.setMdmMessageData(mdmMsg);
	// Sequence is 1-based and taken from the list size, so appended exceptions are numbered 1, 2,
	// 3 in order.
	veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions
		.size() + 1));
	veeExceptions.add(veeRuleExceptionData);
	inputOutputData.setVeeExceptionList(veeExceptions);

    }
    
    // For each break point that the inputOutputDate has, values used in the
 	// calculation will be set to the trace in order to display on VEE Rule
 	// Results page
    
    //individual traces are stored in veeRuleVariablesDataList
    //then set to veeRuleTraceList once finished
    private void setTrace(String fieldName, String value) {
    	// Traces are gathered only when the caller supplied a non-empty trace list; the fetched
    	// list is kept in a field for setTraceList.
    	veeRuleTraceList = inputOutputData.getVeeTraceList();
     	if (isNull(veeRuleTraceList) || veeRuleTraceList.isEmpty()) {
     		return;
     	} else {
     		// A null value adds no row at all.
     		if(notNull(value)){
     		// Create a new variables data row
     		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
     		String fieldDesc = retrieveFieldDescription(fieldName);
     		veeRuleVariablesData.setDescription(fieldDesc);

     		veeRuleVariablesData.setValue(value);
     		veeRuleVariablesDataList.add(veeRuleVariablesData);
     		}
     	}
	}
    
    private void setTraceListArrayForField(String fieldName,String value,int arrayCount){
    	veeRuleTraceList = inputOutputData.getVeeTraceList();
     	if (isNull(veeRuleTraceList) || veeRuleTraceList.isEmpty()) {
     		return;
     	} else {
     		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
     		String fieldDesc = retrieveFieldDescription(fieldName);
    		// The index suffix separates per-window rows with the same label, and a blank value is
    		// stored as the text NULL.
    		veeRuleVariablesData.setDescription(fieldDesc + "[" + arrayCount + "]");
    		if(notBlank(value)){
    			veeRuleVariablesData.setValue(value);
    		}else{
    			veeRuleVariablesData.setValue("NULL");
    		}
    		veeRuleVariablesDataList.add(veeRuleVariablesData);
    	}
    }
    
    //set veeRuleVariablesDataList from above set calls to actual veeRuleTraceList
     private void setTraceList(){
    	 // Acts only when a trace helper has already fetched a non-empty list. The gathered
    	 // variables replace those on the last trace entry.
    	 if (!(isNull(veeRuleTraceList) || veeRuleTraceList.isEmpty())) {
    		 VeeRuleTraceData veeRuleTraceData = null;
    		 int veeRuleTraceListSize = veeRuleTraceList.size();
    		 veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
    		 veeRuleTraceData.setVeeRuleVariables(this.veeRuleVariablesDataList);
    		 veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
     		inputOutputData.setVeeTraceList(veeRuleTraceList);
         	}
     }

 	private String retrieveFieldDescription(String fieldName) {

 		// Each trace row costs one call to the F1-GetFieldLabel business service, whose longLabel
 		// becomes the row description.
 		BusinessServiceInstance bsInstance = BusinessServiceInstance
 				.create("F1-GetFieldLabel");
 		bsInstance.set("field", fieldName);
 		BusinessServiceInstance result = BusinessServiceDispatcher
 				.execute(bsInstance);
 		String fieldDescription = result.getString("longLabel");
 		return fieldDescription;
 	}

   
	/**
	 * Exception settings, filled by the extract methods just before the matching check raises.
	 */
	private InactiveMeasurementCheckAlgComp_Impl.BOExceptionData boExceptionData = new InactiveMeasurementCheckAlgComp_Impl.BOExceptionData();
    
   /**
    * Each extract reads the trimmed exceptionType code and the exceptionSeverity lookup from one
    * named group of the data area, and loads the exception type entity from that code.
    */
   private class BOExceptionData{
   	
		private final static String EXCEPTION_TYPE = "exceptionType";
		private final static String EXCEPTION_SEVERITY = "exceptionSeverity";
		
		private ExceptionType meausurementFoundonDisconnectedDeviceExceptionType;
		private ExceptionSeverityLookup meausurementFoundonDisconnectedDeviceExceptionSeverity;
		private ExceptionType measurementFoundOnUninstalledDvcExceptionType;
		private ExceptionSeverityLookup measurementFoundOnUninstalledDvcExceptionSeverity;
		private ExceptionType measurementFoundWhenMissingUSExceptionType;
		private ExceptionSeverityLookup measurementFoundWhenMissingUSExceptionSeverity;
		
   	
   	private void extractForDisConnectedDvc(Document mcBoDataAreaDocument){
   		//Check for EXCEPTION_TYPE
   		Element group = mcBoDataAreaDocument.getRootElement().element(VEE_HIGH_MSRS_DISCON_DVC);
   		this.meausurementFoundonDisconnectedDeviceExceptionType = 
   			new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();					
   									
   		//Check for EXCEPTION_SEVERITY
   		this.meausurementFoundonDisconnectedDeviceExceptionSeverity =
   		(ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,group.elementText(EXCEPTION_SEVERITY));
   		
   	}  
   	
   	private void extractForMissingUS(Document mcBoDataAreaDocument){
   		//Check for EXCEPTION_TYPE
   		Element group = mcBoDataAreaDocument.getRootElement().element(VEE_MSRS_MISSING_US);
   		this.measurementFoundWhenMissingUSExceptionType = 
   			new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();					
   									
   		//Check for EXCEPTION_SEVERITY
   		this.measurementFoundWhenMissingUSExceptionSeverity =
   		(ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,group.elementText(EXCEPTION_SEVERITY));
   		
   	}  
   	
   	private void extractForUninstalledDvc(Document mcBoDataAreaDocument){
   		//Check for EXCEPTION_TYPE
   		Element group = mcBoDataAreaDocument.getRootElement().element(VEE_MSRS_UNINSTALLED_DVC);
   		this.measurementFoundOnUninstalledDvcExceptionType = 
   			new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();					
   									
   		//Check for EXCEPTION_SEVERITY
   		this.measurementFoundOnUninstalledDvcExceptionSeverity =
   		(ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,group.elementText(EXCEPTION_SEVERITY));
   		
   	}
   }

}
