/*
 * Runs a VEE rule algorithm that checks post-VEE initial measurement data against the device's
 * installation state and records exceptions for it. invoke reads inputData and inputOutputData, so
 * both setters must be called first. It adds up the quantities under the postVEE msrs element and
 * traces the total. Flags in the rule's business object data area then switch on up to three
 * separate checks: consumption while the device was off, measurements where no install event
 * covers the end date, and measurements with no usage subscription. Each check records its
 * exception through addException into the shared input/output data, while trace variables collect
 * in veeRuleVariablesDataList and are attached to the last trace entry when invoke exits. Instance
 * fields keep state between the helper calls: the parsed data area, the raw IMD dates, and the
 * lazily cached device configuration and time zones.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementChkForMissinUSLookup;
import com.norritec.d1.api.lookup.MeasurementChkForUninstallDvcLookup;
import com.norritec.d1.api.lookup.MeasurementChkOnDisConnDvcLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.ZeroReadActionLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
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
 ******************* BEGIN GENERATED JAVADOC *******************
 * VEE Rule Algorithm Component for performing measurement check for inactive measurements.
 ******************** END GENERATED JAVADOC ********************
 */

public class InactiveMeasurementCheckAlgComp_Impl extends com.norritec.d1.domain.admin.veeRule.applyVeeRule.InactiveMeasurementCheckAlgComp_Gen 
	implements ApplyVeeRuleAlgorithmSpot
	{
	private static final Logger logger = LoggerFactory.getLogger(InactiveMeasurementCheckAlgComp_Impl.class);	
	/**
	 * Child of the initial measurement data element; invoke reads the start date, the end date and
	 * the msrs list from it.
	 */
	private static final String POST_VEE_NODE = "postVEE";
	//group
	private static final String VEE_MSRMT_CHK_DISCON_DVC = "measurementCheckOnDisconnectedDevice";
	/**
	 * This one group holds both the uninstalled-device flag and the missing-usage-subscription
	 * flag.
	 */
	private static final String VEE_MSRMT_CHK_MISSING_REL = "measurementCheckForMissingRelationships";
	/**
	 * These three group names hold the exceptionType and exceptionSeverity read by
	 * BOExceptionData. They are separate from the groups that hold the check flags.
	 */
	private static final String VEE_HIGH_MSRS_DISCON_DVC = "highMeasurementForDisconnectedDevice";
	private static final String VEE_MSRS_UNINSTALLED_DVC = "measurementFoundForUnistalledDevice";
	private static final String VEE_MSRS_MISSING_US = "measurementFoundWithMissingUS";
	//field
	private static final String MSRMT_CHK_ON_DISCONN_DVC_FLG = "checkMeasurementOnDisconnectedDevice";
	/**
	 * Read as text and parsed with the BigDecimal string constructor, so the configured value must
	 * be numeric.
	 */
	private static final String TOTAL_THRESHOLD_FOR_INI_MSRMT= "totalThresholdForInitialMeasurements";
	/**
	 * Read directly under the root element, not inside any group.
	 */
	private static final String ZERO_READ_ACTION_FLG= "zeroReadAction";
	private static final String MSRMT_CHK_FOR_UNINSTAL_DVC_FLG="checkForUninstalledDevice";
	private static final String MSRMT_CHK_FOR_MISSING_US_FLG="checkForMissingUsageSubscription";
	
	/**
	 * Each child of the msrs group is one measurement; its q element holds the quantity, and its
	 * position in the list is its interval sequence.
	 */
	private static final String PREAND_POST_VEE_MSRS_GROUP = "msrs";
	private static final String POST_VEE_MSRMT_LIST_QTY = "q";
	private static final String START_DATE= "stDt";
	private static final String END_DATE= "enDt";
	/**
	 * The data area text is wrapped in these tags before parsing, so that several top-level
	 * elements form one document with a single root.
	 */
	private static final String ROOT_END= "</root>";
	private static final String ROOT= "<root>";
	/**
	 * Field names passed to retrieveFieldDescription; the long labels it returns become the
	 * descriptions of the trace variables.
	 */
	private static final String TOTAL_MEASUREMENT_QUANTITY_TRC = "TOTAL_MEASUREMENT_QUANTITY_TRC";
	private static final String QUANTITY_INC_TO_THRESHOLD = "QUANTITY_INC_TO_THRESHOLD";
	private static final String DTTM_FOR_DISCON_CHK = "DTTM_FOR_DISCON_CHK";
	private static final String OFF_PERIOD_IN_IMD_TRC = "OFF_PERIOD_IN_IMD_TRC";
	private static final String QUANTITY_AT_OFF_PERIOD_TRC = "QUANTITY_AT_OFF_PERIOD_TRC";
	/**
	 * Field names traced with the value No when the matching check is switched off.
	 */
	private static final String MSRMT_CHK_ON_DISCONN_DVC_FLG_FIELD = "MSRMT_CHK_ON_DISCONN_DVC_FLG";
	private static final String MSRMT_CHK_FOR_UNINSTAL_DVC_FLG_FIELD = "MSRMT_CHK_FOR_UNINSTAL_DVC_FLG";
	private static final String MSRMT_CHK_FOR_MISSING_US_FLG_FIELD = "MSRMT_CHK_FOR_MISSING_US_FLG";
	
	/**
	 * Supplied through the setter; invoke and the checks read the measuring component, the VEE
	 * rule and its data area from it.
	 */
	private ApplyVeeRuleAlgorithmInputData inputData;
	/**
	 * Holds the initial measurement XML, the exception list and the trace list; exceptions and
	 * trace variables are written back into it.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	/**
	 * Reloaded from inputOutputData on every trace call. setTraceList reads it to attach the
	 * variables to its last entry.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	/**
	 * Parsed once in invoke. The flag reads, the threshold read and the BOExceptionData extract
	 * methods all read from it afterwards.
	 */
	private Document veeRuleBoDataAreaDocument = null;
	/**
	 * Collects the trace variables of one invoke; it is recreated at the start of each call, so
	 * values from an earlier run are not carried over.
	 */
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * Loaded lazily by both shift helpers and reused afterwards; it stays null when the measuring
	 * component has no device configuration id.
	 */
	private DeviceConfiguration deviceConfig = null;
	/**
	 * Set at the start of invoke and used as the source zone for every date shift.
	 */
	private TimeZone installationTimeZone = null;
	/**
	 * Derived on first use by shiftDateTimeWithDuplicateHour and cached for the rest of the run.
	 */
	private TimeZone mcTimeZone = null;
	/**
	 * Post-VEE start exactly as stored, before any legal-time shift. It is null when stDt is
	 * empty, and several branches of the disconnected-device check test for that.
	 */
	private DateTime imdStartDateTime;
	/**
	 * Post-VEE end exactly as stored; it is compared with event times that have been shifted back
	 * to installation standard time.
	 */
	private DateTime imdEndDateTime;
	
	/*
	 * create a exception data object
	 */
	private BOExceptionData boExceptionData = new BOExceptionData();

	/**
	 * Hands the updated exception and trace lists back to the caller after invoke.
	 */
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData()
	{
		return this.inputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData)
	{
		this.inputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData)
	{
		this.inputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void invoke() 
	{
		// The finally block runs setTraceList on every exit, including the early returns, so the
		// trace variables gathered so far are still attached.
		try{
			veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
			// The installation time zone is the source zone for all later shifts between legal and
			// standard time.
			installationTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
			MeasuringComponent mc = inputData.getMeasuringComponent();
			Element postVEEgroup = inputOutputData.getVeeInitialMeasurementData().getElement().element(POST_VEE_NODE);
			DateTime legalImdStartDateTime=null;
			imdStartDateTime=null;
			// stDt is optional. When it is absent, both the raw and the legal start stay null, and
			// the scalar, start-less path of the disconnected-device check is taken.
			if (notNull(postVEEgroup.elementText(START_DATE)))
			{
				imdStartDateTime=DateTime.fromIso(postVEEgroup.elementText(START_DATE));
				legalImdStartDateTime=getLegalDateTime(imdStartDateTime,installationTimeZone);
			}
			// The stored dates are shifted to legal time for binding into queries, while the raw
			// values are kept in fields for comparisons made in installation standard time.
			imdEndDateTime= DateTime.fromIso(postVEEgroup.elementText(END_DATE));			
			DateTime legalimdEndDateTime=getLegalDateTime(imdEndDateTime,installationTimeZone);
			// parse the VEE rule business object data area
			try 
			{
				// The data area is wrapped in a root element because it may contain several
				// top-level groups.
				veeRuleBoDataAreaDocument = Dom4JHelper.parseText(ROOT+inputData.getVeeRule().getBusinessObjectDataArea()+ROOT_END);
			} 
			catch (DocumentException e) 
			{
				// A parse failure is only logged, at debug level, and leaves the document null.
				if(logger.isDebugEnabled()) {
					logger.debug("Error reading VEE Rule Document");
				}
			}
			
			// Post initial msrs group
			Element postVEEMsrs = postVEEgroup.element(PREAND_POST_VEE_MSRS_GROUP);
			// With no msrs group there is nothing to check, so the method returns before any flag
			// is read; the finally block still attaches the trace.
			if (isNull(postVEEMsrs))
			{
				return;
			}
			List<Element> postVEEMsrsList = postVEEMsrs.elements();
			// Adds every q value. For example, quantities 1.5, 0 and 2.25 give a consumption of
			// 3.75, which is traced as the total measurement quantity.
			BigDecimal consumption = BigDecimal.ZERO;
			for (Iterator<Element> iter = postVEEMsrsList.iterator(); iter.hasNext();)
			{
				Element postVEEMsrsListNode =iter.next();
				BigDecimal quantity= new BigDecimal(postVEEMsrsListNode.elementText(POST_VEE_MSRMT_LIST_QTY));
				consumption = consumption.add(quantity);
			}
			setTrace(TOTAL_MEASUREMENT_QUANTITY_TRC, consumption.toString());
			// zero total consumption is skipped when the zero read action is skip
			String zeroReadActionLookup=veeRuleBoDataAreaDocument.getRootElement().elementText(ZERO_READ_ACTION_FLG);
			ZeroReadActionLookup zeroReadActionLookupValue=LookupHelper.getLookupInstance(ZeroReadActionLookup.class, zeroReadActionLookup);
			
			// When the zero-read lookup resolves to null, zero consumption is not skipped and the
			// checks still run.
			if (zeroReadActionLookupValue != null)
			{
				// compareTo compares numerically, so 0, 0.0 and 0.00 all count as zero
				// consumption.
				if (zeroReadActionLookupValue.isSkip() && (consumption.compareTo(BigDecimal.ZERO) == 0))
				{
					return;
				}
			}
			
			// fetch the fields from the group 1:
			String chkOnDisConnDvcLookup=veeRuleBoDataAreaDocument.getRootElement().element(VEE_MSRMT_CHK_DISCON_DVC).elementText(MSRMT_CHK_ON_DISCONN_DVC_FLG);
			MeasurementChkOnDisConnDvcLookup chkOnDisConnDvcLookupValue=LookupHelper.getLookupInstance(MeasurementChkOnDisConnDvcLookup.class, chkOnDisConnDvcLookup);
				
			// fetch the fields from the group 2:
			String chkForUninstallDvcLookup=veeRuleBoDataAreaDocument.getRootElement().element(VEE_MSRMT_CHK_MISSING_REL).elementText(MSRMT_CHK_FOR_UNINSTAL_DVC_FLG);
			MeasurementChkForUninstallDvcLookup chkForUninstallDvcLookupValue=LookupHelper.getLookupInstance(MeasurementChkForUninstallDvcLookup.class, chkForUninstallDvcLookup);
	        
			String chkForMissinUSLookup=veeRuleBoDataAreaDocument.getRootElement().element(VEE_MSRMT_CHK_MISSING_REL).elementText(MSRMT_CHK_FOR_MISSING_US_FLG);
			MeasurementChkForMissinUSLookup chkForMissinUSLookupValue=LookupHelper.getLookupInstance(MeasurementChkForMissinUSLookup.class, chkForMissinUSLookup);

			// The three checks run separately and in this order. Each one adds at most one
			// exception, so one invoke can record up to three.
			if (chkOnDisConnDvcLookupValue.isYes())
			{
				// Receives the legal dates for the install and history queries, and the total
				// consumption for the threshold test and for proration.
				checkMeasurementsOnDisconnectedDevice(legalimdEndDateTime, legalImdStartDateTime,mc, postVEEMsrsList, consumption);
			}
			else
			{
				setTrace(MSRMT_CHK_ON_DISCONN_DVC_FLG_FIELD, "No");
			}
			
			if(chkForUninstallDvcLookupValue.isYes())  
			{
				checkMeasurementsForUninstalledDevice(legalimdEndDateTime,mc);
			}
			else
			{
				setTrace(MSRMT_CHK_FOR_UNINSTAL_DVC_FLG_FIELD, "No");
			}
			
			if(chkForMissinUSLookupValue.isYes())  
			{
				checkMeasurementsForMissingUsageSubscrption(legalimdEndDateTime,mc);
			}
			else
			{
				setTrace(MSRMT_CHK_FOR_MISSING_US_FLG_FIELD, "No");
			}
		}
		finally
		{
			setTraceList();
		}
	}
	
	/**
	 * Check for measurements on disconnected device
	 * @param legalimdEndDateTime
	 * @param legalImdStartDateTime
	 * @param mc
	 * @param postVEEMsrsList
	 * @param consumption
	 */
	private void checkMeasurementsOnDisconnectedDevice(DateTime legalimdEndDateTime, DateTime legalImdStartDateTime, MeasuringComponent mc, List<Element> postVEEMsrsList, BigDecimal consumption)
	{
		// The check only continues when total consumption is above the threshold. With a threshold
		// of 10, a consumption of 12 continues, while 10 traces QUANTITY_INC_TO_THRESHOLD as
		// false.
		String thresholdForIMD=veeRuleBoDataAreaDocument.getRootElement().element(VEE_MSRMT_CHK_DISCON_DVC).elementText(TOTAL_THRESHOLD_FOR_INI_MSRMT);
		BigDecimal threshold=new BigDecimal(thresholdForIMD);
        if (consumption.compareTo(threshold) > 0)
		{
        	MeasuringComponentType mcType =mc.getMeasuringComponentType();
        	IntervalScalarLookup intervalScalarLookup = mcType.getIntervalScalar();
        	// Loaded now so that every exception raised below uses the type and severity from the
        	// highMeasurementForDisconnectedDevice group.
        	boExceptionData.extractForDisConnectedDvc(veeRuleBoDataAreaDocument);
			// Looks for the install event in effect at the legal end date. If none covers it, the
			// latest install event removed before that date is used as a fallback.
			InstallEvent installEvent=mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(legalimdEndDateTime);
			if (isNull(installEvent))
			{
				InstallEvent_Id previousInstallEventID = retrieveExistingInstallEvents(legalimdEndDateTime,mc);
				if (notNull(previousInstallEventID))
				{
					InstallEvent previousInstallEvent = previousInstallEventID.getEntity();
					if (notNull(previousInstallEvent))
					{ 
						if (isNull(imdStartDateTime))
						{
							// With no start date, finding only a removed install event is enough
							// to raise the exception at once.
							addException(boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
								MessageRepository.measurementsFoundOnDisconnectedDevice(mc.getId().getIdValue(), threshold));
							return;
						}
						else if (notNull(previousInstallEvent.getRemovalDateTime()) && imdStartDateTime.isBefore(shiftDateTimeWithDuplicateHourToInstallStd(previousInstallEvent.getRemovalDateTime()).getOutputDateTime()))
						{
							// The period starts before the removal, which is shifted from legal to
							// installation standard time so it can be compared with the raw start.
							// The removed event's off windows are examined instead.
							installEvent=previousInstallEvent;
						}
						else
						{
							// Otherwise the whole period starts on or after the removal, so the
							// measurements are reported against the disconnected device.
							addException(boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
									MessageRepository.measurementsFoundOnDisconnectedDevice(mc.getId().getIdValue(), threshold));
								return;
						}
					}
				}
			}
			// With no install event, neither current nor previous, the check ends without an
			// exception.
			if (isNull(installEvent))
			{
				return;
			}
			// The map runs from each off-window start to its end in legal time, limited to the
			// measurement period and to the install event's lifetime.
			Map<DateTime,DateTime> offPeriodEvents = retrieveOffWindowForPeriod(installEvent, legalImdStartDateTime, legalimdEndDateTime, OnOffStatusIndicatorLookup.constants.OFF);
			// For scalar components with no start date only the window ends matter. The exception
			// is raised when a window, shifted to installation standard time, ends exactly at the
			// measurement end; otherwise the check ends without one.
			if (intervalScalarLookup.isScalar() && isNull(legalImdStartDateTime))
			{
				for (Map.Entry<DateTime,DateTime> entry : offPeriodEvents.entrySet())
				{
					if (shiftDateTimeWithDuplicateHourToInstallStd(entry.getValue()).getOutputDateTime().equals(imdEndDateTime))
						{
							addException(boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
									MessageRepository.measurementsFoundOnDisconnectedDevice(mc.getId().getIdValue(), threshold));
							return;
						}
				}
				return;
			}
			// valid measurements within off window
			TimeInterval totalOffPeriodTimeInterval =TimeInterval.ZERO;
			// Quantity that falls inside all off windows; only this total, not the overall
			// consumption, is compared with the threshold below.
			BigDecimal totalConsumptionAtOffPeriod = BigDecimal.ZERO ;
			// explode the get each off period timme interval and quantity
			int arrayCount=0;
			for (Map.Entry<DateTime, DateTime> entry : offPeriodEvents.entrySet()) 
			{
				// Formatted in the measuring component's zone, in legal time, for the trace text
				// only; the calculations below use the installation standard shift instead.
				String startOfOFFPeriodStr = shiftDateTimeWithDuplicateHour(entry.getKey(), Boolean.TRUE).getFormattedDateTime();
				String endOfOFFPeriodStr   = shiftDateTimeWithDuplicateHour(entry.getValue(), Boolean.TRUE).getFormattedDateTime();
				setTraceListArrayForField(OFF_PERIOD_IN_IMD_TRC, startOfOFFPeriodStr + "  -  " + endOfOFFPeriodStr, arrayCount);
				
				TimeInterval offPeriodTimeInterval=entry.getValue().difference(entry.getKey());
				totalOffPeriodTimeInterval =totalOffPeriodTimeInterval.add(offPeriodTimeInterval);
				// A window of zero length adds nothing and is only traced, with no quantity entry.
				if (offPeriodTimeInterval.isLongerThan(TimeInterval.ZERO))
				{
					DateTime startOffEventDateTime = shiftDateTimeWithDuplicateHourToInstallStd(entry.getKey()).getOutputDateTime();
					DateTime endOffEventDateTime =shiftDateTimeWithDuplicateHourToInstallStd(entry.getValue()).getOutputDateTime();
					// Interval data: adds the actual interval quantities whose sequences fall
					// inside the window. Interval data with no start date matches neither branch
					// and adds nothing.
					if(intervalScalarLookup.isInterval() && notNull(imdStartDateTime))
					{
						// calc quantity at off period
						BigDecimal spi = BigDecimal.valueOf(mcType.getSecondsPerInterval().getAsSeconds());
						BigDecimal consumptionAtOffPeriod = getConsumptionBetweenOffPeriods(startOffEventDateTime, endOffEventDateTime,postVEEMsrsList,spi);
						setTraceListArrayForField(QUANTITY_AT_OFF_PERIOD_TRC, consumptionAtOffPeriod.toString(), arrayCount);
						totalConsumptionAtOffPeriod = totalConsumptionAtOffPeriod.add(consumptionAtOffPeriod);
					}
					else if (intervalScalarLookup.isScalar())
					{
						// Scalar data: prorates the total by the share of the period that lies in
						// the window. For example, a 6-hour window in a 24-hour period with
						// consumption 48 gives a multiplier of 0.25 and a quantity of 12, rounded
						// to the component's digits right of the decimal point.
						BigDecimal prorateDurationInSec = new BigDecimal (endOffEventDateTime.difference(startOffEventDateTime).getAsSeconds());
						// imdStartDateTime is not null here, because scalar components without a
						// start date already returned above.
						BigDecimal actualMeasurementDurationInSec = new BigDecimal (imdEndDateTime.difference(imdStartDateTime).getAsSeconds());
						BigDecimal prorationMultiplier = null;
						RoundingHelper rh = RoundingHelper.Factory.newInstance();
						// The named MathContext sets the precision of both the division and the
						// multiplication.
						MathContext mathContext = rh.getContext("D1MAX_NBR_FOR_COMPUTATION");
						BigInteger numberOfDigitsRight = inputData.getMeasuringComponent().getNumberOfDigitsRight();
						// A zero-length measurement period would cause a division by zero, so the
						// multiplier becomes zero and the window adds nothing.
						if (actualMeasurementDurationInSec.compareTo(BigDecimal.ZERO) == 0)
						{
							prorationMultiplier = BigDecimal.ZERO;
						}
						else
						{
							prorationMultiplier = prorateDurationInSec.divide(actualMeasurementDurationInSec, mathContext);
						}
						BigDecimal consumptionAtOffPeriod = rh.scaleValue(numberOfDigitsRight, prorationMultiplier.multiply(consumption, mathContext));
						setTraceListArrayForField(QUANTITY_AT_OFF_PERIOD_TRC, consumptionAtOffPeriod.toString(), arrayCount);
						totalConsumptionAtOffPeriod = totalConsumptionAtOffPeriod.add(consumptionAtOffPeriod);
					}
				}				
				// The index advances for every window, including zero-length ones. The map is a
				// HashMap, so windows are not necessarily traced in time order.
				++arrayCount;
			}
			// Raised only when the quantity inside the off windows is above the threshold; only
			// then is QUANTITY_INC_TO_THRESHOLD traced as true.
			if (totalConsumptionAtOffPeriod.compareTo(threshold) > 0)
			{
				addException(boExceptionData.meausurementFoundonDisconnectedDeviceExceptionType,boExceptionData.meausurementFoundonDisconnectedDeviceExceptionSeverity,
				MessageRepository.measurementsFoundOnDisconnectedDevice(mc.getId().getIdValue(), threshold));                    
				setTrace(QUANTITY_INC_TO_THRESHOLD, "true");
				return;
			}			
		}
		else
		{
			setTrace(QUANTITY_INC_TO_THRESHOLD, "false");
		}		
	}
	
	/**
	 * Get consumption within the off window period
	 * @param startOffEventDateTime
	 * @param endOffEventDateTime
	 * @param postVEEMsrsList
	 * @param spi seconds per interval
	 * @return
	 *		returns the consuption
	 */
	private BigDecimal getConsumptionBetweenOffPeriods(DateTime startOffEventDateTime,
			DateTime endOffEventDateTime, List postVEEMsrsList,BigDecimal spi)
	{
		// A window's offsets from imdStartDateTime are divided by the seconds per interval to get
		// sequence bounds. The start bound is rounded up, and elements whose 1-based position n
		// satisfies startSeq < n <= endSeq are summed. For example, with spi 900 and a window from
		// 1000 s to 3600 s, startSeq is 2 and endSeq is 4, so elements 3 and 4 are added.
		BigDecimal startSeqDecimal = BigDecimal.valueOf((startOffEventDateTime.difference(imdStartDateTime).getAsSeconds()) /spi.doubleValue());
		BigInteger startSeq = BigInteger.valueOf( startSeqDecimal.setScale(0, BigDecimal.ROUND_UP).longValue());
		// BigInteger division truncates, so a partial final interval is dropped from the end
		// bound.
		BigInteger endSeq = BigInteger.valueOf((endOffEventDateTime.difference(imdStartDateTime).getAsSeconds())).divide(spi.toBigInteger());
		BigDecimal consumption = BigDecimal.ZERO;
		BigInteger measurementSeq = BigInteger.ZERO;
		// When the bounds meet or cross, as in a window shorter than one interval, nothing is
		// summed and zero is returned.
		if (startSeq.compareTo(endSeq) < 0)
		{
			for (Iterator iter = postVEEMsrsList.iterator(); iter.hasNext();)
			{
				measurementSeq = measurementSeq.add(BigInteger.ONE);
				Element postVEEMsrsListNode =(Element) iter.next();
				if (startSeq.compareTo(measurementSeq) < 0 && endSeq.compareTo(measurementSeq) >= 0)
				{
					BigDecimal quantity= new BigDecimal(postVEEMsrsListNode.elementText(POST_VEE_MSRMT_LIST_QTY));
					consumption = consumption.add(quantity);				
				}
				// Stops once the end sequence is reached, because later elements lie beyond the
				// window.
				if (endSeq.compareTo(measurementSeq) == 0)
				{
					break;
				}
			}
		}
		return consumption;
	}
	
	/**
	 * Retrieves the install event of the measuring component's device configuration
	 * whose removal date time is the latest one before the IMD end date time.
	 */
	private InstallEvent_Id retrieveExistingInstallEvents(DateTime legalimdEndDateTime,MeasuringComponent mc)
	{
		// Sorts matching install events by removal date, newest first, and takes the first row:
		// the most recent removal before the legal end date. Returns null when no row matches.
		StringBuilder queryS = new StringBuilder();
		InstallEvent_Id preInstallEvent = null ;
		queryS.append(" 	  FROM    MeasuringComponent MC,          InstallEvent IE  ");
		queryS.append(" 	  WHERE        MC.id = :mc      ");
		queryS.append(" 	  AND IE.deviceConfiguration.id = MC.deviceConfigurationId  ");
		queryS.append(" 	  AND IE.removalDateTime <:imdEndDateTime");
	    Query<QueryResultRow> query = createQuery(queryS.toString(),
	    		this.getClass().getName());
		query.bindEntity("mc",mc);
		query.bindDateTime("imdEndDateTime",legalimdEndDateTime);
		query.addResult("installEvent","IE");
		query.addResult("removalDateTime", "IE.removalDateTime");
		query.orderBy("removalDateTime", -1);
		QueryResultRow row =query.firstRow();
		if(notNull(row))
		{
			preInstallEvent =row.getEntity("installEvent", InstallEvent.class).getId();
		}
		return preInstallEvent;
	}
	
	/**
	 * Retrieves a map with key as DateTime and value as DateTime where key is the start DateTime of tje OFF window and value is the end time of the OFF window.
	 * @param installEvent
	 * @param startDateTime
	 * @param endDateTime
	 * @param statusToRetrieveIndicator
	 * @return
	 *		returns the off window period
	 */
	private Map<DateTime,DateTime> retrieveOffWindowForPeriod(InstallEvent installEvent, DateTime startDateTime, DateTime endDateTime,OnOffStatusIndicatorLookup statusToRetrieveIndicator) 
	{
		// A missing install event is reported with the standard field-missing message through
		// addError.
		if (isNull(installEvent)) 
		{
			addError(StandardMessages.fieldMissing("INSTALL_EVT_ID"));
		}
		
		// Keys are window starts and values are window ends, so two windows with the same start
		// collapse into one entry.
		Map<DateTime, DateTime> includedEvents = new HashMap<DateTime, DateTime>();
		// default end date if not provided is the process date time
		DateTime endPeriodDateTime = endDateTime;
		if (isNull(endPeriodDateTime)) 
		{
			endPeriodDateTime = getProcessDateTime();
		}
		
		// include the period before the install date
		
		if (notNull(startDateTime) && startDateTime.isBefore(installEvent.getInstallDateTime()) && endDateTime.isSameOrAfter(installEvent.getInstallDateTime()))
		{
			includedEvents.put(startDateTime, installEvent.getInstallDateTime());
		}
		// override if before the install date
		DateTime startPeriodDateTime = startDateTime;
		// The history query starts at the later of the period start and the install date; a null
		// start means the install date is used.
		if (isNull(startPeriodDateTime) || startDateTime.isBefore(installEvent.getInstallDateTime()))
		{
			startPeriodDateTime = installEvent.getInstallDateTime();
		}
		// Selects on/off events between the adjusted start and end, newest first with ties broken
		// by highest sequence, so the loop walks backward in time.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from OnOffHistory oh ");
		queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
		queryStringBuffer.append(" and oh.eventDateTime >= :startDateTime ");
		queryStringBuffer.append(" and oh.eventDateTime < :endDateTime ");
		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString(),InactiveMeasurementCheckAlgComp.class.getName());
		query.bindEntity("installEvent", installEvent);
		query.bindDateTime("startDateTime", startPeriodDateTime);
		query.bindDateTime("endDateTime", endPeriodDateTime);
		query.addResult("onOffStatusIndicator", "oh.onOffStatusIndicator");
		query.addResult("eventDateTime", "oh.eventDateTime");
		query.addResult("sequence", "oh.id.sequence");
		query.orderBy("eventDateTime", -1);
		query.orderBy("sequence", -1);   
		// End of the window currently being built: it starts as the period end and moves back to
		// each event of the opposite status.
		DateTime lastEventEndDateTime = endPeriodDateTime;
		DateTime currentEventDateTime = null;
		DateTime endEventDateTimeForPrior = null;
		// When the device was removed inside the period, the time from the removal to the period
		// end becomes a window, and earlier windows end at the removal.
		if (notNull(installEvent.getRemovalDateTime())&& startPeriodDateTime.isSameOrBefore(installEvent.getRemovalDateTime())&& endDateTime.isAfter(installEvent.getRemovalDateTime()))
		{
			currentEventDateTime = installEvent.getRemovalDateTime();
			includedEvents.put(currentEventDateTime, lastEventEndDateTime);
			lastEventEndDateTime = currentEventDateTime;
		}
		for (Iterator<QueryResultRow> iter = query.list().iterator(); iter.hasNext();)
		{
			QueryResultRow row = iter.next();
			OnOffStatusIndicatorLookup currentStatus = (OnOffStatusIndicatorLookup) row.getLookup("onOffStatusIndicator", OnOffStatusIndicatorLookup.class);
			currentEventDateTime = row.getDateTime("eventDateTime");
			// A matching event opens a window that runs to the nearest later opposite event, the
			// removal, or the period end. For example, OFF at 03:00 and ON at 04:00 within 01:00
			// to 06:00 give the window 03:00 to 04:00.
			if (currentStatus.compareTo(statusToRetrieveIndicator) == 0) 
			{
				// only add in if not first in the list
				if (!includedEvents.containsKey(currentEventDateTime))
				{
					includedEvents.put(currentEventDateTime, lastEventEndDateTime);
				}
			}
			else 
			{
				lastEventEndDateTime = currentEventDateTime;
			}
		}
		// After the loop, currentEventDateTime is the oldest event seen, or the removal date if
		// there were no history rows, or null if there was neither.
		Boolean checkPrior = false;
		if (isNull(currentEventDateTime)) 
		{
			checkPrior = true;
			endEventDateTimeForPrior = endPeriodDateTime;
		}
		if (notNull(currentEventDateTime)&& currentEventDateTime.isAfter(startPeriodDateTime)) 
		{
			checkPrior = true;
			endEventDateTimeForPrior = currentEventDateTime;
		}

		// When the last status before the start matches, a window from the start up to the oldest
		// event is added. In the example above, with OFF recorded before 01:00, this adds 01:00 to
		// 03:00.
		if (checkPrior)
		{
			// check at the start of period.
			OnOffHistory priorHist = retrieveOnOffHistoryPriorToStartDateTime(	installEvent, startPeriodDateTime);
			if (!isNull(priorHist) 	&& priorHist.getOnOffStatusIndicator().compareTo(statusToRetrieveIndicator) == 0)
			{
				includedEvents.put(startPeriodDateTime, endEventDateTimeForPrior);
			}
		}
		return includedEvents;
	}

	/**
	 * Retrieves the on/off history of the install event with the highest sequence before the start date time.
	 * @param installEvent
	 * @param startDateTime
	 * @return
	 */
	private OnOffHistory retrieveOnOffHistoryPriorToStartDateTime(InstallEvent installEvent, DateTime startDateTime) 
	{
		// Sorts by sequence, not by event time, and returns the entity with the highest sequence
		// among events before the start; returns null when there are none.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from OnOffHistory oh ");
		queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
		queryStringBuffer.append(" and oh.eventDateTime < :startDateTime ");
		Query<QueryResultRow> query =createQuery(queryStringBuffer.toString(),
				InactiveMeasurementCheckAlgComp.class.getName());
		query.bindEntity("installEvent", installEvent);
		query.bindDateTime("startDateTime", startDateTime); 
		query.addResult("seq", "oh.id.sequence");
		query.addResult("eventDateTime", "oh.eventDateTime");
		query.orderBy("seq", -1);
		if (query.list().isEmpty()) 
		{
			return null;
		}
		BigInteger seq = ((QueryResultRow) query.firstRow()).getInteger("seq");
		return new OnOffHistory_Id(installEvent, seq).getEntity();
	}

	/*Retrieve the record from Install Event where the Removal Date Time is >= the IMD end date
	 *and  make sure the measurement arrives for which the device was available/installed for the measuring component.
	 */
	private void checkMeasurementsForUninstalledDevice(DateTime legalimdEndDateTime, MeasuringComponent mc)
	{
		// An exception is raised only when no install event covers the legal end date.
		InstallEvent installEvent=mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(legalimdEndDateTime);
		if (isNull(installEvent))
		{
			// For interval data, the lookup is retried one interval before the end. If an install
			// event covers that time and its removal comes after it, no exception is raised. For
			// example, with 15-minute intervals ending 10:00 and a removal at 09:50, the 09:45
			// lookup finds the event and the exception is skipped.
			if (mc.getMeasuringComponentType().getIntervalScalar().isInterval()) 
			{
				DateTime legalDateTimeForPartial = legalimdEndDateTime.subtract(mc.getMeasuringComponentType().getSecondsPerInterval());
				installEvent=mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(legalDateTimeForPartial);
				if (notNull(installEvent) && installEvent.getRemovalDateTime().compareTo(legalDateTimeForPartial)>0)
				{
					return;
				}
			}
			// Exception settings come from the measurementFoundForUnistalledDevice group.
			boExceptionData.extractForUninstalledDvc(veeRuleBoDataAreaDocument);
            addException(boExceptionData.measurementFoundOnUninstalledDvcExceptionType,boExceptionData.measurementFoundOnUninstalledDvcExceptionSeverity,
            		MessageRepository.measurementsFoundOnUninstalledDevice(mc.getId().getIdValue()));
		}
	}
	
	/* logic is
	 *Retrieve all Install Event for which the device was available/installed for the measuring component as of the IMD end date.
	 *For each Install Event Retrieve the All SP_US for which the UsageSubscriptionSPStartDate <= the IMD end date and UsageSubscriptionSPStopDate is null or >= the IMD end date and UsageSubscription Status is Active.
	 *If this returns zero then 
	 *Check if there are any Service order IDs for which there has been some activity and the status of the related BO is not final
	 *of type Request Orchestration and the Service point ID is the related object associated with activity
	 *if this also return empty condition then check the missing US needs to be treated as an exception and it needs to be logged.
	 *If this query returns at least one then no further processing required.
	 *First condition returns more >0 , no need to check for pending SO.
	 */
	private void checkMeasurementsForMissingUsageSubscrption(DateTime legalimdEndDateTime, MeasuringComponent mc) 
	{
		// Finds usage subscriptions linked to the service point of an install event that covers
		// the legal end date. The link must have started by then, and must either be open-ended
		// with an active subscription or stop on or after the end date, whatever the
		// subscription's status.
		StringBuilder queryS = new StringBuilder();
		queryS.append(" 	  FROM    MeasuringComponent MC,          InstallEvent IE,  ");
		queryS.append(" 	  UsageSubscriptionServicePoint USSP,        UsageSubscription US ");
		queryS.append(" 	  WHERE        MC.id = :mc      ");
		queryS.append(" 	  AND IE.deviceConfiguration.id = MC.deviceConfigurationId  ");
		queryS.append(" 	  AND IE.installDateTime <= :endDateTime      ");
		queryS.append(" 	  AND (IE.removalDateTime IS NULL          ");
		queryS.append(" 	  OR IE.removalDateTime >= :endDateTime)  ");
		queryS.append(" 	  AND USSP.id.servicePoint.id = IE.servicePoint  ");
		queryS.append(" 	  AND USSP.id.usageSubscription.id = US.id  ");
		queryS.append(" 	  AND USSP.id.startDateTime <= :endDateTime  ");
		queryS.append(" 	  AND ((USSP.stopDateTime IS NULL   ");
		queryS.append(" 	  AND US.usStatusCondition = :usStatusCondition)   ");
		queryS.append(" 	  OR USSP.stopDateTime >= :endDateTime)  ");
	
	    Query<UsageSubscription_Id> query = createQuery(queryS.toString(),
	    		this.getClass().getName());
		query.bindEntity("mc",mc);
		query.bindDateTime("endDateTime",legalimdEndDateTime);
		query.bindLookup("usStatusCondition",UsStatusConditionLookup.constants.ACTIVE);
		query.addResult("usageSubscription","US");
		List<UsageSubscription_Id> usIdList = query.list();
		// With no match, a second query looks for pending activity on the service point, and the
		// exception is raised only when both queries return nothing.
		if(isNull(usIdList) || usIdList.isEmpty())
		{
			usIdList=checkMeasurementsForMissingUsageSubscrptionAssociatedToNonFinalActivity(legalimdEndDateTime, mc);
			if(isNull(usIdList)|| usIdList.isEmpty())
			{
				boExceptionData.extractForMissingUS(veeRuleBoDataAreaDocument);
				addException(boExceptionData.measurementFoundWhenMissingUSExceptionType,boExceptionData.measurementFoundWhenMissingUSExceptionSeverity,
						MessageRepository.measurementsFoundWhenNoUsgaeSubscriptionAttached(mc.getId().getIdValue()));
			}
		}
	}
	
	private List<UsageSubscription_Id> checkMeasurementsForMissingUsageSubscrptionAssociatedToNonFinalActivity(DateTime legalimdEndDateTime, MeasuringComponent mc)
	{
		// Unlike the first query, this one ignores install dates and link stop dates. It needs a
		// request orchestration activity related to the install event's service point (maintenance
		// object D1-SP) whose status condition is not final. It also needs an active usage
		// subscription linked to that service point on or before the end date.
		StringBuilder queryS = new StringBuilder();
		queryS.append(" 	  FROM    MeasuringComponent MC,          InstallEvent IE,  ");
		queryS.append(" 	  UsageSubscriptionServicePoint USSP,        UsageSubscription US, ");
		queryS.append(" 	  Activity AC , ActivityRelatedObject RO, ActivityType AT, ");
		queryS.append(" 	  BusinessObject BO, BusinessObjectStatus BOS ");
		queryS.append(" 	  WHERE        MC.id = :mc      ");
		queryS.append(" 	  AND IE.deviceConfiguration.id = MC.deviceConfigurationId  ");
		queryS.append(" 	  AND AC.id = RO.id.activity  ");
		queryS.append(" 	  AND RO.primaryKeyValue1 = IE.servicePoint and RO.id.maintenanceObject.id = 'D1-SP'  ");
		queryS.append(" 	  AND AT.id = AC.activityTypeId    ");
		queryS.append(" 	  AND AT.activityTypeCategory = :activityTypeCategory     ");
		queryS.append(" 	  AND BO.id  = AC.businessObject AND BOS.id.businessObject =  BO.lifecycleBusinessObjectId   ");
		queryS.append(" 	  AND BOS.id.status =  AC.status   ");
		queryS.append(" 	  AND BOS.condition <>  :bosCondition    ");
		queryS.append(" 	  AND USSP.id.servicePoint.id = IE.servicePoint  ");
		queryS.append(" 	  AND USSP.id.usageSubscription.id = US.id  ");
		queryS.append(" 	  AND US.usStatusCondition = :usStatusCondition  ");
		queryS.append(" 	  AND USSP.id.startDateTime <= :endDateTime  ");
		Query<UsageSubscription_Id> query = createQuery(queryS.toString(),this.getClass().getName());
		query.bindEntity("mc",mc);
		query.bindLookup("activityTypeCategory",ActivityTypeCategoryLookup.constants.REQUEST_ORCHESTRATION);
		query.bindLookup("bosCondition",BusinessObjectStatusConditionLookup.constants.FINAL);	
		query.bindLookup("usStatusCondition",UsStatusConditionLookup.constants.ACTIVE);
		query.bindDateTime("endDateTime",legalimdEndDateTime);
		query.addResult("usageSubscription","US");
		return query.list();
	}
	
	
	/**
	 * Shifts a standard date time to legal time, using the same zone as source and target; the
	 * results are bound into the install and history queries.
	 */
	private DateTime getLegalDateTime(DateTime dateTime,TimeZone timeZone) 
	{
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime legalDateTime =shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
		return legalDateTime;
	}
	
	/**
	 * Shifts a legal date time to installation standard time so event dates can be compared with
	 * the raw post-VEE dates. The device configuration, when present, is passed as the maintenance
	 * object and primary key.
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHourToInstallStd(DateTime dateTime) 
	{	
		if (isNull(deviceConfig))
		{
			deviceConfig = isNull(inputData.getMeasuringComponent().getDeviceConfigurationId()) ? null : inputData.getMeasuringComponent().getDeviceConfigurationId().getEntity();
		}
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		 shiftDateinputOutputData.setDateTime(dateTime);
		 shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
		 shiftDateinputOutputData.setOutputLegalSwitch(Boolean.FALSE);
		 shiftDateinputOutputData.setTimeZone(installationTimeZone);
		 shiftDateinputOutputData.setTargetTimeZone(installationTimeZone);
		 shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		 if(notNull(deviceConfig))
		 {
			 shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			 shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());  
		 }
		 ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		 shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		 return shiftDateinputOutputData;
	}
	
	/**
	 * Like the installation-standard shift, but it targets the measuring component's zone, derived
	 * once and cached, and lets the caller choose legal or standard output; here it is used only
	 * for trace text.
	 */
	private ShiftDateTimeWithDuplicateHourInputOutputData shiftDateTimeWithDuplicateHour(DateTime dateTime, Boolean outputInLegal) 
	{
		if (isNull(deviceConfig))
		{
			deviceConfig = isNull(inputData.getMeasuringComponent().getDeviceConfigurationId()) ? null : inputData.getMeasuringComponent().getDeviceConfigurationId().getEntity();
		}
		if (isNull(mcTimeZone)) 
		{
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, inputData.getMeasuringComponent());
		}
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
		shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		if (notNull(deviceConfig))
		{
			shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
			shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
		}
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		return shiftDateinputOutputData;
	}
	
	/**
	 * Adds the exception to inputOutputData
	 * @param exceptionType
	 * @param exceptionSeverity
	 * @param serverMessage
	 */
	private void addException(ExceptionType exceptionType,ExceptionSeverityLookup exceptionSeverity, ServerMessage serverMessage) 
	{		
		// Appends to the existing exception list, creating it when absent, and numbers each
		// exception one past the list's current size, so the third exception gets sequence 3.
		List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) 
		{
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}		
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		// Type and severity are both set when either one is present; when both are null, neither
		// is set.
		if ((notNull(exceptionType))|| (notNull(exceptionSeverity))) 
		{
			veeRuleExceptionData.setExceptionType(exceptionType);
			veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		}
		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		inputOutputData.setVeeExceptionList(veeExceptions);
	}
	
	/**
	*  Sets trace
	*/
	private void setTrace(String fieldName,String value) 
	{
		// Variables are only collected when the caller supplied a non-empty trace list; a null
		// value is skipped.
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty() && notNull(value))
		{
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(value);
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}
	
	/**
	 * Set trace list to each field in the array
	 * @param fieldName
	 * @param value
	 * @param arrayCount
	 */
	private void setTraceListArrayForField(String fieldName, String value, int arrayCount) 
	{
		// Unlike setTrace, a blank or null value is still recorded, as the text NULL, so every
		// indexed window has an entry.
		veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) 
		{
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveFieldDescription(fieldName);
			veeRuleVariablesData.setDescription(fieldDesc + "[" + arrayCount + "]");
			if (notBlank(value)) 
			{
				veeRuleVariablesData.setValue(value);
			} 
			else 
			{
				veeRuleVariablesData.setValue("NULL");
			}
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}
	}
	
	/**
	 * Sets trace list
	 */
	private void setTraceList()
	{
		// Replaces the variables of the last trace entry with this run's list and writes the list
		// back; when there is no trace list, nothing is attached.
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty())        
		{
			VeeRuleTraceData veeRuleTraceData=null;
			int veeRuleTraceListSize = veeRuleTraceList.size();
			veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
			inputOutputData.setVeeTraceList(veeRuleTraceList);
		}
	} 

	/**
	 * Each call dispatches the F1-GetFieldLabel business service and returns its longLabel, so
	 * every trace variable costs one service call.
	 */
	private String retrieveFieldDescription(String fieldName) {
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field",fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}
	
	/**
	 * Holds the exception type and severity for each of the three checks. Each extract method
	 * reads its own group, trims the exceptionType text and resolves it to an ExceptionType
	 * entity, and resolves exceptionSeverity as a lookup.
	 */
	private class  BOExceptionData
	{
		private static final String EXCEPTION_TYPE = "exceptionType";
		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
		// group 1
		private ExceptionType meausurementFoundonDisconnectedDeviceExceptionType;
		private ExceptionSeverityLookup meausurementFoundonDisconnectedDeviceExceptionSeverity;
		// group 2
		private ExceptionType measurementFoundOnUninstalledDvcExceptionType;
		private ExceptionSeverityLookup measurementFoundOnUninstalledDvcExceptionSeverity;
		// group 3
		private ExceptionType measurementFoundWhenMissingUSExceptionType;
		private ExceptionSeverityLookup measurementFoundWhenMissingUSExceptionSeverity;
		// extract data for group 1
		private void extractForDisConnectedDvc(Document mcBoDataAreaDocument) 
		{
			Element group = mcBoDataAreaDocument.getRootElement().element(VEE_HIGH_MSRS_DISCON_DVC);
			meausurementFoundonDisconnectedDeviceExceptionType =  new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
			meausurementFoundonDisconnectedDeviceExceptionSeverity =LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,group.elementText(EXCEPTION_SEVERITY));
		}
		// extract data for group 3
		private void extractForMissingUS(Document mcBoDataAreaDocument)
		{
			Element group = mcBoDataAreaDocument.getRootElement().element(VEE_MSRS_MISSING_US);
			measurementFoundWhenMissingUSExceptionType =  new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
			measurementFoundWhenMissingUSExceptionSeverity =LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,group.elementText(EXCEPTION_SEVERITY));
		}
		// extract data for group 2
		private void extractForUninstalledDvc(Document mcBoDataAreaDocument) 
		{
			Element group = mcBoDataAreaDocument.getRootElement().element(VEE_MSRS_UNINSTALLED_DVC);
			measurementFoundOnUninstalledDvcExceptionType =  new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
			measurementFoundOnUninstalledDvcExceptionSeverity =LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,group.elementText(EXCEPTION_SEVERITY));
		}
		
	}
}
