/*
 * Builds per-bucket usage for a self-service view: each requested usage subscription is resolved
 * and checked for interval and scalar support, and its usage is split into month, day or hour
 * buckets. Interval buckets are filled by time-of-use mapping on measuring components, and scalar
 * buckets by sum or max queries over measurements. retrieveWSSTOUMapping is the only public
 * method; it runs populateInput, validateInput and readMasterConfig in that order, then
 * processUsageSubscription per subscription, and finally moves period times into installation
 * legal time and zone. The private steps share state through fields rather than parameters: the
 * processing window, the timePeriods bucket map, the unit, TOU and SQI taken from configuration or
 * overrides, the value identifier type and per-subscription usage group maps. A TOU mapping
 * failure sets touError and error details on the output, and the null it causes travels up so the
 * call returns early.
 */
package com.norritec.d1.domain.selfService.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.PageService;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageBuilder;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.DisplayModeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.OverlayModeLookup;
import com.norritec.d1.api.lookup.PreviousNextLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SkipReasonLookup;
import com.norritec.d1.api.lookup.SupportedUsageGroupLookup;
import com.norritec.d1.api.lookup.TemperatureModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.UsageDetailTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TemperatureConverter;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.selfService.data.OverlayQuantityData;
import com.norritec.d1.domain.selfService.data.PeriodData;
import com.norritec.d1.domain.selfService.data.RetrieveWSSTOUMappingInputData;
import com.norritec.d1.domain.selfService.data.RetrieveWSSTOUMappingOutputData;
import com.norritec.d1.domain.selfService.data.SupportedUsageGroupData;
import com.norritec.d1.domain.selfService.data.TOUUsageData;
import com.norritec.d1.domain.selfService.data.UsageSubscriptionData;
import com.norritec.d1.domain.selfService.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoints;
import com.norritec.d1.domain.usage.usageTransaction.routines.DetermineSubscriptionUsageGroup;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Per-call state lives in fields that the private steps read and write in a fixed order, so a new
 * field must be set before the first step that reads it. useStartAndEndDates and touError are set
 * to true during a call and are not set back to false anywhere in this class.
 */
public class RetrieveWSSTOUMapping_Impl extends GenericBusinessComponent
		implements RetrieveWSSTOUMapping {

	/**
	 * Names the master configuration business object; the same string is also stored in its "bo"
	 * element before the dispatcher read.
	 */
	private static final String WSS_MASTER_CONFIG_BO = "WX-MDMMasterConfig";
	private static final String BO = "bo";
	/**
	 * These element and group names are paths inside the master configuration instance read by
	 * readMasterConfig and inside each entry of the supported usage group lists.
	 */
	private static final String TEMP_DETAILS = "temperatureDetails";
	private static final String TEMP_FACTOR = "temperatureFactor";
	private static final String TEMP_MODE = "temperatureMode";
	private static final String SUPP_USG_GROUPS = "supportedUsageGroups";
	private static final String SUPP_USG_GROUPS_LIST = "supportedUsageGroupsList";
	private static final String USG_GROUP = "usageGroup";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String TOU_MAP_ID = "touMapId";
	private static final String CALC_FUNCTION = "calculateFunction";
	/**
	 * Used only as the field name reported in the missing-field error when no display mode is
	 * supplied.
	 */
	private static final String DISP_MODE_FLG = "DISP_MODE_FLG";
	/**
	 * Passed to roundingHelper.scaleFullValue so averaged measurement values get the scale defined
	 * for that field.
	 */
	private static final String FIELD_NAME = "MSRMT_VAL";
	/**
	 * Thirty days of seconds (30 × 86,400 = 2,592,000). It only estimates a month count, so
	 * integer division truncates: a 65-day span gives 5,616,000 / 2,592,000 = 2.
	 */
	private static final long SECONDS_PER_MONTH = 2592000;
	/**
	 * Counts whole day buckets: a window from Jan 15 00:00 to Jan 21 00:00 is 518,400 seconds,
	 * which gives 6 buckets.
	 */
	private static final long SECONDS_PER_DAY = 86400;
	/**
	 * Divides a standard-time span into hourly buckets; a 24-hour standard span gives 86,400 /
	 * 3,600 = 24.
	 */
	private static final long SECOND_PER_HOUR = 3600;
	private static final String SUPP_SCALAR_USG_GROUPS = "supportedScalarUsageGroups";
	private static final String SUPP_SCALAR_USG_GROUPS_LIST = "supportedScalarUsageGroupsList";
	/**
	 * Optional interval added to both bounds of each scalar bucket before querying, so that reads
	 * stamped a little after the bucket boundary fall into the right bucket.
	 */
	private static final String OFFSET_HOURS = "offsetHours";
	/**
	 * Business object read once per measuring component type by isAutoReadScalarMeasuringComponent
	 * to get that type's read method.
	 */
	private static final String READ_METHOD_REGISTER_TYPE_BO_LITE = "D2-ReadMethodRegisterTypeLite";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String READ_METHOD = "readMethod";
	/**
	 * Values of the local usageDetailIndicator in processUsageSubscription: INTERVAL when only
	 * interval usage is supported, SCALAR when only scalar usage is supported, BOTH when both are.
	 */
	private static final String INTERVAL = "Interval";
	private static final String SCALAR = "Scalar";
	private static final String BOTH = "Both";
	/**
	 * Lookup on a supported usage group entry: blank or missing means the TOU map is taken
	 * directly from touMapId; otherwise it is resolved from touMapTemplate and the subscription's
	 * time zone.
	 */
	private static final String REF_TOU_MAP_TEMPL = "referenceTOUMapByTemplate";
	private static final String TOU_MAP_TEMPL = "touMapTemplate";
	/**
	 * Anchor of the rolling window when no start and end dates are given; previousNext pages the
	 * window back or forward from it.
	 */
	private DateTime referenceDateTime;
	private DisplayModeLookup displayMode;
	private PreviousNextLookup previousNext;
	private OverlayModeLookup overlayMode;
	/**
	 * Non-empty means subscriptions are found by external account id, and in that case the input
	 * subscription list must be empty.
	 */
	private String externalAccountId = null;
	private String overrideUom = null;
	private String overrideTou = null;
	private String overrideSqi = null;
	/**
	 * Kept as a field so that invokeApplyTOUMappingRoutine can write error details into the same
	 * output the entry method returns.
	 */
	private RetrieveWSSTOUMappingOutputData retrieveWSSTOUMappingOutputData;
	private RetrieveWSSTOUMappingInputData retrieveWSSTOUMappingInputData;
	/**
	 * Processing window; the bucket methods rewrite it during each subscription, so later steps
	 * and later subscriptions see the most recent values.
	 */
	private DateTime processingStartDateTime;
	private DateTime processingEndDateTime;
	/**
	 * Set only in the hourly temperature fallback of populateOverlayQuantity, together with
	 * startDateTimeOverlay.
	 */
	private TimeInterval secondsPerInterval;
	private DateTime startDateTimeOverlay;
	private String usExtld = null;
	/**
	 * Unit, TOU and SQI used to pick measuring component value identifiers. They hold either the
	 * three override codes or the values of the matching configured usage group, and are
	 * overwritten for interval and again for scalar processing.
	 */
	private UnitOfMeasureD1 uomFromMasterConfig;
	private TimeOfUseD1 touFromMasterConfig;
	private ServiceQuantityIdentifierD1 sqiFromMasterConfig;
	private CalculationFunctionLookup calculateFunctionFromMasterConfig;
	/**
	 * Required when the overlay mode asks for average temperature; its factor values name the
	 * profile measuring component that holds temperatures.
	 */
	private Factor temperatureFactorFromMasterConfig;
	private TemperatureModeLookup temperatureModeFromMasterConfig;
	/**
	 * Configured interval usage groups; each entry carries a group, unit, TOU, SQI, calculation
	 * function and either a TOU map or a TOU map template.
	 */
	private COTSInstanceList supportedUsageGroupsList;
	/**
	 * Value identifier type shared by determineValueIdentifier, retrieveScalarQuantity,
	 * retrieveValueIdentifierKey and the TOU mapping input. It selects which measurement value
	 * column is read.
	 */
	private ValueIdentifierTypeLookup valueIdentifierLookup;
	private Date periodstartDate;
	private Date periodendDate;
	/**
	 * Set once both start and end dates are supplied; from then on the window comes from those
	 * dates instead of the reference date time.
	 */
	private Boolean useStartAndEndDates = false;
	/**
	 * Set only when the TOU mapping routine throws; callers test it after a null result to tell a
	 * failure from an empty result.
	 */
	private Boolean touError = false;
	/**
	 * Caches, per measuring component type, whether a value identifier exists for the current
	 * unit, TOU and SQI; it is cleared before each device configuration pass.
	 */
	private Map<MeasuringComponentType,Bool> validMCTypeMap;
	/**
	 * Bucket map from bucket start to bucket end. In hour mode the keys are standard time, so DST
	 * days give 23 or 25 buckets.
	 */
	private Map<DateTime,DateTime> timePeriods;
	/**
	 * Per subscription, records whether each usage group seen in the window supports interval
	 * usage; the entry method resets it to null before each subscription.
	 */
	private Map<UsageGroup,Bool> usageGroupSupportedMap;
	/**
	 * Per effective interval usage group, the TOU map and calculation function that
	 * processMeasuringComponent uses for a bucket.
	 */
	private Map<UsageGroup, SupportedUsageGroupData> supportedUsageGroupDataValuesMap;
	/**
	 * Usage group history for the window, in list order, as returned by the last usage group
	 * determination; retrieveUsageGroupEffectiveForThePeriod walks it.
	 */
	private List<UsageSubscriptionUsageGroupList> usgSubUsgGrpList;
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
	/**
	 * Helpers that shift between legal and standard time in the installation time zone; hourly
	 * buckets are built in standard time and shifted back to legal time for output.
	 */
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;
	private TimeZone timeZone = null;
	private COTSInstanceList supportedScalarUsageGroupsList;
	/**
	 * Read from the master configuration; may be null, in which case scalar bucket bounds are
	 * queried without a shift.
	 */
	private TimeInterval offsetHours;
	private Map<UsageGroup,Bool> scalarUsageGroupSupportedMap ;
	/**
	 * Multi-time-zone switch; when it is yes and the subscription's zone differs from the
	 * installation zone, bucket bounds are converted from the subscription zone to the
	 * installation zone before querying.
	 */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
	private TimeZone usTimeZone;
	/**
	 * Current subscription; convertDateTimeFromSourceTZToTargetTZ uses its id as the key of the
	 * time shift, so it must point at the subscription whose times are converted.
	 */
	private UsageSubscription usageSubscription;

	/**
	 * Entry point. It returns one output with a list of per-subscription records or, on a TOU
	 * mapping failure or an invalid input combination, error details instead.
	 */
	public RetrieveWSSTOUMappingOutputData retrieveWSSTOUMapping(
			RetrieveWSSTOUMappingInputData inputRetrieveWSSTOUMappingInputData) {
		this.retrieveWSSTOUMappingInputData = inputRetrieveWSSTOUMappingInputData;
		this.retrieveWSSTOUMappingOutputData = RetrieveWSSTOUMappingOutputData.Factory.newInstance();
		// populateInput must run first because validateInput and readMasterConfig rely on the
		// fields it sets.
		populateInput();
		validateInput();
		readMasterConfig();
		MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
		// Read once per call; the result controls the time zone conversions in the period, overlay
		// and scalar steps.
		mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration ("D1MT");
		// Average temperature overlays cannot be computed without a temperature factor, so its
		// absence is reported before any subscription is processed.
		if (notNull(overlayMode)){
			if ((overlayMode.isAverageTemperatureCelsius())||((overlayMode.isAverageTemperatureFahrenheit()))) {
				if (isNull(temperatureFactorFromMasterConfig)){
					addError(MessageRepository.tempFactorNotDefinedForCalculatingOverlayQuantity());
				}
			}
		}
		// Sets an initial window around the reference date time without building buckets; the
		// support checks in processUsageSubscription read this window before the per-subscription
		// anchor is known.
		if (!useStartAndEndDates){
			determineProcessingStartAndEndDateTimesAndBucketizeTimePeriods(referenceDateTime,Bool.FALSE);
		}
		List<UsageSubscriptionData> usageSubscriptionListInput = retrieveWSSTOUMappingInputData.getUsageSubscriptionsList();
		List<UsageSubscriptionData> usageSubscriptionListOutput = new ArrayList<>();
		// External account path: the subscriptions come from the account id, so an explicit list
		// in the input is rejected further below.
		if ((notNull(externalAccountId))&&(externalAccountId.length()>0)){
			if (usageSubscriptionListInput.isEmpty()){
				List<UsageSubscription> usageSubscriptionListInputExtAccountId = retrieveUSUsingUSAccountExternalId();
				// No active subscription for the account is not an error; the output is returned
				// with no subscription list and the error flag off.
				if ((isNull(usageSubscriptionListInputExtAccountId))||(usageSubscriptionListInputExtAccountId.size()==0)){
					retrieveWSSTOUMappingOutputData.setErrorInfoIsInError(false);
					return retrieveWSSTOUMappingOutputData;
				}
				Iterator<UsageSubscription> usDataIteratorExtAccountId = usageSubscriptionListInputExtAccountId.iterator();
				while (usDataIteratorExtAccountId.hasNext()) {
					UsageSubscription usageSubscriptionDataInputExtAccountId = usDataIteratorExtAccountId.next();
					UsageSubscriptionData usDataTemp = UsageSubscriptionData.Factory.newInstance();
					usDataTemp.setUsageSubscription(usageSubscriptionDataInputExtAccountId);
					// Support maps are cleared so that each subscription's usage groups are
					// checked again instead of reusing the previous subscription's results.
					usageGroupSupportedMap = null;
					scalarUsageGroupSupportedMap = null;
					List<UsageSubscriptionData> usageSubscriptionDataExtAccountIds = processUsageSubscription(usDataTemp);
					// Null together with touError means the TOU mapping failed, so the output
					// already carries the error and is returned without any period list. Null
					// without touError only means this subscription adds no record.
					if ((isNull(usageSubscriptionDataExtAccountIds))&&(touError)){
						return retrieveWSSTOUMappingOutputData;
					}
					if ((notNull(usageSubscriptionDataExtAccountIds))&&(usageSubscriptionDataExtAccountIds.size()>0)){
						for (UsageSubscriptionData usageSubscriptionData: usageSubscriptionDataExtAccountIds){
							usageSubscriptionListOutput.add(usageSubscriptionData);
						}
					}
				}
				// Period times stay in standard time or subscription zone until here; the
				// conversion runs once over all collected records.
				convertPeriodDateTimesIntoInstallationLegal(usageSubscriptionListOutput);
				retrieveWSSTOUMappingOutputData.setUsageSubscriptionsList(usageSubscriptionListOutput);
				return retrieveWSSTOUMappingOutputData;
			}else{
				// Supplying both an external account id and a subscription list is reported
				// through the output's error fields rather than by throwing.
				retrieveWSSTOUMappingOutputData.setErrorInfoIsInError(true);
				MdmMessageData mdmMessageData = ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.eitherExtAcctIdOrUsListShouldBeProvided(externalAccountId));
				retrieveWSSTOUMappingOutputData.setMessageCategory(mdmMessageData.getMessageCategory());
				retrieveWSSTOUMappingOutputData.setMessageNumber(mdmMessageData.getMessageNumber());
				retrieveWSSTOUMappingOutputData.setMessageInfo(getMessageInfo(mdmMessageData));
				return retrieveWSSTOUMappingOutputData;
			}
		}
		// Explicit list path, used when no external account id is given; an empty list yields an
		// empty result.
		Iterator<UsageSubscriptionData> usDataIterator = usageSubscriptionListInput.iterator();
		while (usDataIterator.hasNext()) {
			UsageSubscriptionData usageSubscriptionDataInput = usDataIterator.next();
			usageGroupSupportedMap = null;
			scalarUsageGroupSupportedMap = null;
			List<UsageSubscriptionData> usageSubscriptionDataList = processUsageSubscription(usageSubscriptionDataInput);
			if ((isNull(usageSubscriptionDataList))&&(touError)){
				return retrieveWSSTOUMappingOutputData;
			}
			if ((notNull(usageSubscriptionDataList))&&(usageSubscriptionDataList.size()>0)){
				for (UsageSubscriptionData usageSubscriptionData: usageSubscriptionDataList){
					usageSubscriptionListOutput.add(usageSubscriptionData);
				}
			}
		}
		convertPeriodDateTimesIntoInstallationLegal(usageSubscriptionListOutput);
		retrieveWSSTOUMappingOutputData.setUsageSubscriptionsList(usageSubscriptionListOutput);
		return retrieveWSSTOUMappingOutputData;
	}	
	
	/**
	 * Finds active subscriptions whose external account identifier equals externalAccountId by
	 * joining identifiers to subscriptions; returns null instead of an empty list.
	 */
	private List<UsageSubscription> retrieveUSUsingUSAccountExternalId() {
		StringBuilder queryString = new StringBuilder("From UsageSubscriptionIdentifier usId,UsageSubscription  us ");
		queryString.append(" WHERE usId.id.usageSubscriptionIdentifierType = :usageSubscriptionTypeFlag ");
		queryString.append(" AND usId.idValue  = :usageSubscriptionIdValue ");
		queryString.append(" AND usId.id.usageSubscription = us.id ");	
		queryString.append("AND us.status = :statusCondition  ");
		Query<UsageSubscription> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindLookup("usageSubscriptionTypeFlag",UsageSubscriptionIdentifierTypeLookup.constants.EXTERNAL_ACCOUNT_ID);
		queryRow.bindStringProperty("usageSubscriptionIdValue",UsageSubscriptionIdentifier.properties.idValue, externalAccountId);
		// The status is bound as the lookup constant's name, so it matches the stored status code
		// for active subscriptions.
		queryRow.bindStringProperty("statusCondition", UsageSubscription.properties.status, UsStatusConditionLookup.constants.ACTIVE.getConstantName());
		queryRow.addResult("usageSubscription", "usId.id.usageSubscription");
		List<UsageSubscription> usIdList = queryRow.list();
		if ((isNull(usIdList)) || (usIdList.size()==0)) {
			return null;
		}else{
			return usIdList;
		}
	}

	/**
	 * Copies input values into fields and prepares the installation time zone and time shift
	 * helpers that the bucket and conversion methods need.
	 */
	private void populateInput() {
		this.referenceDateTime = retrieveWSSTOUMappingInputData.getReferenceDateTime();
		this.displayMode = retrieveWSSTOUMappingInputData.getDisplayMode();
		this.overlayMode = retrieveWSSTOUMappingInputData.getOverlayMode();
		this.previousNext = retrieveWSSTOUMappingInputData.getPreviousNext();
		this.externalAccountId = retrieveWSSTOUMappingInputData.getExternalAccountId();
		this.overrideUom = retrieveWSSTOUMappingInputData.getOverrideUom();
		this.overrideTou = retrieveWSSTOUMappingInputData.getOverrideTou();
		this.overrideSqi = retrieveWSSTOUMappingInputData.getOverrideSqi();
		this.periodstartDate = retrieveWSSTOUMappingInputData.getStartDate();
		this.periodendDate = retrieveWSSTOUMappingInputData.getEndDate();
		// Installation time zone; both shift helpers receive it as source and target, so they only
		// switch between legal and standard time within that zone.
		this.timeZone = InstallationHelper.fetchTimeZone();
		this.shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		this.shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
	}

	/**
	 * Loads the master configuration and keeps the temperature settings, both supported usage
	 * group lists and the scalar offset for use by later steps.
	 */
	private void readMasterConfig() {
		BusinessObjectInstance selfServiceMasterConfig = BusinessObjectInstance.create(WSS_MASTER_CONFIG_BO);
		selfServiceMasterConfig.set(BO,WSS_MASTER_CONFIG_BO);
		// The configured groups are read from the instance returned by the dispatcher, not from
		// the one created just above.
		selfServiceMasterConfig = BusinessObjectDispatcher.read(selfServiceMasterConfig);
		COTSInstanceNode tempDetailsGroup = selfServiceMasterConfig.getGroup(TEMP_DETAILS);
		this.temperatureFactorFromMasterConfig = tempDetailsGroup.getEntity(TEMP_FACTOR,Factor.class);
		this.temperatureModeFromMasterConfig = (TemperatureModeLookup)tempDetailsGroup.getLookup(TEMP_MODE);
		COTSInstanceNode supportedUsageGroupsGroup = selfServiceMasterConfig.getGroup(SUPP_USG_GROUPS);
		this.supportedUsageGroupsList = supportedUsageGroupsGroup.getList(SUPP_USG_GROUPS_LIST);
		this.offsetHours = selfServiceMasterConfig.getTimeInterval(OFFSET_HOURS);
		COTSInstanceNode supportedScalarUsageGroupsGroup = selfServiceMasterConfig.getGroup(SUPP_SCALAR_USG_GROUPS);
		this.supportedScalarUsageGroupsList = supportedScalarUsageGroupsGroup.getList(SUPP_SCALAR_USG_GROUPS_LIST);
	}

	/**
	 * Validation rules: a display mode is required; either a reference date time or dates must
	 * exist; start and end dates come together; the end date may not precede the start date.
	 */
	private void validateInput (){
		if ((isNull(retrieveWSSTOUMappingInputData.getDisplayMode())||(retrieveWSSTOUMappingInputData.getDisplayMode().isBlankLookupValue()))){
			addError(StandardMessages.fieldMissing(DISP_MODE_FLG));
		}
		if ((isNull(referenceDateTime))&&(isNull(periodstartDate))&&(isNull(periodendDate))){
			addError(MessageRepository.eitherRefDttmOrStartAndEndDateShouldBeProvided());
		}
		if (((isNull(periodstartDate))&&(notNull(periodendDate)))||((isNull(periodendDate))&&(notNull(periodstartDate)))){
			addError(MessageRepository.startAndEndDateShouldBeProvided());
		}
		// With both dates present the window is fixed here, and the flag makes later steps skip
		// the rolling-window logic.
		if ((notNull(periodstartDate))&&(notNull(periodendDate))){
			if (periodendDate.isBefore(periodstartDate)){
				addError(MessageRepository.endDateShouldBeAfterStartDate());
			}
			populateStartAndEndDates();
			useStartAndEndDates =true;
		}
	}
	
	/**
	 * Converts the dates into a half-open window: a start of 2024-01-15 and an end of 2024-01-20
	 * give Jan 15 00:00 up to Jan 21 00:00.
	 */
	private void populateStartAndEndDates (){
		this.processingStartDateTime = new DateTime(periodstartDate.getYear(),periodstartDate.getMonth(),periodstartDate.getDay(),0,0,0);
		Date tempEndDate = periodendDate.addDays(1);
		this.processingEndDateTime = new DateTime(tempEndDate.getYear(),tempEndDate.getMonth(),tempEndDate.getDay(),0,0,0);
	}
	
	/**
	 * Resolves one subscription, decides whether it supports interval usage, scalar usage or both,
	 * and fills one record per supported kind. It returns a list holding a skipped record, one or
	 * two filled records, or null when nothing applies or the TOU mapping failed.
	 */
	private List<UsageSubscriptionData> processUsageSubscription(UsageSubscriptionData usageSubscriptionDataInput) {

		// Stored in a field because the time zone conversion and period processing read the
		// current subscription from there.
		this.usageSubscription = usageSubscriptionDataInput.getUsageSubscription();
		String usExternalId = usageSubscriptionDataInput.getUsExternalId();
		List<UsageSubscriptionData> usageSubscriptionDataList = new ArrayList<>();
		UsageSubscriptionData usageSubscriptionDataOutput = UsageSubscriptionData.Factory.newInstance();
		usageSubscriptionDataOutput.setUsExternalId(usExternalId);
		// In the external account path the record also carries display details: the subscription's
		// info with its id appended, its type and description, and the service type of the first
		// service point.
		if ((notNull(externalAccountId))&&(externalAccountId.length()>0)){
			// The external id is looked up from the subscription only when the caller did not
			// provide one.
			if (isBlankOrNull(usExternalId)){
				usExtld = retrieveUSExternalIdUsingUS(usageSubscription);
				usageSubscriptionDataOutput.setUsExternalId(usExtld);
			}
			usageSubscriptionDataOutput.setUsInfo(usageSubscription.getInfo().concat(" - ").concat(usageSubscription.getId().getIdValue()));
			usageSubscriptionDataOutput.setUsType(usageSubscription.getUsageSubscriptionType().getId().getIdValue());
			usageSubscriptionDataOutput.setUsTypeDesc(usageSubscription.getUsageSubscriptionType().fetchLanguageDescription());
			UsageSubscriptionServicePoints ussps = usageSubscription.getServicePoints();
			// The loop stops after the first service point, so only that point's service type is
			// reported.
			Iterator iterator = ussps.iterator();
			while (iterator.hasNext()) {
				UsageSubscriptionServicePoint ussps1 = (UsageSubscriptionServicePoint) iterator.next();
				ServicePointTypeD1 servicePointTypeD1 = (ServicePointTypeD1) ussps1.getId().getServicePoint().getServicePointType();			
				usageSubscriptionDataOutput.setServiceType(servicePointTypeD1.getServiceType().getId().getIdValue().toString());
				usageSubscriptionDataOutput.setServiceTypeDescription(servicePointTypeD1.getServiceType().fetchLanguageDescription());			
				break;
			}		
		}
		// Either a subscription or its external id must be supplied; when only the external id is
		// given, the subscription is resolved from it just below.
		if ((isNull(usageSubscription))&&(isBlankOrNull(usExternalId))){
			addError(MessageRepository.eitherUSIdOrUSExternalIdShouldBeProvided());
		}
		if (isNull(usageSubscription)){ 
			usageSubscription = retrieveUSUsingUSExternalId(usExternalId);
		}
		// A subscription that cannot be resolved becomes a skipped record with a reason instead of
		// an error for the whole call.
		if (isNull(usageSubscription)){
			usageSubscriptionDataOutput.setIsSkipped(Bool.TRUE);
			usageSubscriptionDataOutput.setSkipReason(SkipReasonLookup.constants.UNABLE_TO_IDENTIFY_USAGE_SUBSCRIPTION_ID);
			usageSubscriptionDataOutput.setSkipReasonDesc(SkipReasonLookup.constants.UNABLE_TO_IDENTIFY_USAGE_SUBSCRIPTION_ID.getLookupValue().fetchLanguageDescription());
			usageSubscriptionDataList.add(usageSubscriptionDataOutput);
			return usageSubscriptionDataList;
		}
		// Subscription time zone; the multi-time-zone checks compare it with the installation
		// zone.
		this.usTimeZone = new TimeZone_Id(usageSubscription.getTimeZone()).getEntity();
		usageSubscriptionDataOutput.setUsageSubscription(usageSubscription);
		String usageDetailIndicator = null;
		DetermineUSSupportingWSS determineUSSupportingWSS = DetermineUSSupportingWSS.Factory.newInstance();
		// Checks interval support for the subscription within the current processing window.
		boolean usSupportsWSS = determineUSSupportingWSS.determineIfUSSupportsWSS(usageSubscription.getId().getIdValue(), Bool.TRUE, "", processingStartDateTime, processingEndDateTime, null, SupportedUsageGroupLookup.constants.INTERVAL_USAGE_DETAILS);
		if (usSupportsWSS){
			usageDetailIndicator = INTERVAL;
		}
		// A subscription supporting both kinds gets BOTH; scalar-only support gets SCALAR.
		boolean usSupportsWSSForScalarUsage = determineUSSupportingWSS.determineIfUSSupportsWSS(usageSubscription.getId().getIdValue(), Bool.TRUE, "", processingStartDateTime, processingEndDateTime, null, SupportedUsageGroupLookup.constants.SCALAR_USAGE_DETAILS);
		if (usSupportsWSSForScalarUsage){
			usageDetailIndicator = usSupportsWSS ? BOTH : SCALAR;
		}
		// Neither kind supported means the subscription is reported as skipped with the matching
		// reason.
		if (isNull(usageDetailIndicator)){
			usageSubscriptionDataOutput.setIsSkipped(Bool.TRUE);
			usageSubscriptionDataOutput.setSkipReason(SkipReasonLookup.constants.DOES_NOT_SUPPORT_W_S_S);
			usageSubscriptionDataOutput.setSkipReasonDesc(SkipReasonLookup.constants.DOES_NOT_SUPPORT_W_S_S.getLookupValue().fetchLanguageDescription());
			usageSubscriptionDataList.add(usageSubscriptionDataOutput);
			return usageSubscriptionDataList;
		}
		boolean isIntervalDeviceConfigurationsExistForUS = false;
		boolean processIntervalUsageDetails = false;
		// Interval processing needs device configurations with interval components in the window
		// and a supported effective usage group; either one missing leaves
		// processIntervalUsageDetails false.
		if ((INTERVAL.equals(usageDetailIndicator))||(BOTH.equals(usageDetailIndicator))){
			List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationsForUS = retrieveDeviceConfigurationsForUS(usageSubscription, processingStartDateTime, processingEndDateTime,IntervalScalarLookup.constants.INTERVAL);
			if((notNull(deviceConfigurationsForUS))&&(deviceConfigurationsForUS.size()>0)){ 
				isIntervalDeviceConfigurationsExistForUS = true;
				// First usage group in the subscription's history for the window that supports
				// interval usage; it also fills usageGroupSupportedMap and usgSubUsgGrpList.
				UsageGroup effUsgGrpForTheProcessingPeriod = retrieveEffectiveUsageGroupForUsageSubscription(usageSubscription);
				if (notNull(effUsgGrpForTheProcessingPeriod)){
					processIntervalUsageDetails = true;
					// Rebuilt per subscription; it collects TOU map and calculation function for
					// each configured group that the subscription's history contains.
					this.supportedUsageGroupDataValuesMap = new HashMap<UsageGroup, SupportedUsageGroupData>();
					Iterator<COTSInstanceListNode> itr = supportedUsageGroupsList.iterator();
					while (itr.hasNext()) {
						COTSInstanceListNode supportedUsageGroupsListNode = itr.next(); 
						UsageGroup supportedUsageGroup = supportedUsageGroupsListNode.getEntity(USG_GROUP, UsageGroup.class);
						TimeOfUseMapD1 touMapId = null;
						TimeOfUseMapTemplateD1 touMapTemplate = null;
						CalculationFunctionLookup calcFunc = (CalculationFunctionLookup)supportedUsageGroupsListNode.getLookup(CALC_FUNCTION);
						// Only the configured entry for the effective group resolves a TOU map and
						// sets the unit, TOU, SQI and calculation function fields; the other
						// entries keep touMapId null.
						if (supportedUsageGroup.equals(effUsgGrpForTheProcessingPeriod)){
							ReferenceTOUMapByTemplateLookup referenceTOUMapByTemplateLookup = (ReferenceTOUMapByTemplateLookup)supportedUsageGroupsListNode.getLookup(REF_TOU_MAP_TEMPL);
							// With no template reference the entry's TOU map is used as stored;
							// otherwise a page service resolves the map for the template and the
							// subscription time zone.
							if ((isNull(referenceTOUMapByTemplateLookup))||(referenceTOUMapByTemplateLookup.isBlankLookupValue())){
								touMapId = supportedUsageGroupsListNode.getEntity(TOU_MAP_ID, TimeOfUseMapD1.class);
							}else{
								touMapTemplate = supportedUsageGroupsListNode.getEntity(TOU_MAP_TEMPL, TimeOfUseMapTemplateD1.class);
								PageHeader header = new PageHeader();
								header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(), touMapTemplate.getId().getIdValue());
								header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(),new TimeZone_Id(usageSubscription.getTimeZone()).getIdValue());
								DataElement element = PageService.read("D1-DETTOUMAPTZ", header);
								ItemList<DataElement> touMapIdList = element.getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);
								// Zero or several maps for the template are errors; the message
								// names the time zone only when multi-time-zone support is on and
								// the subscription has a zone.
								if ((isNull(touMapIdList))||(touMapIdList.size()==0)){
									if ((notNull(mtzLookup))&&(mtzLookup.isYes())&&(notNull(usageSubscription.getTimeZone()))){
										addError(MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(),new TimeZone_Id(usageSubscription.getTimeZone())));
									}else{
										addError(MessageRepository.noTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
									}
								}else if(touMapIdList.size()>1){
									if ((notNull(mtzLookup))&&(mtzLookup.isYes())&&(notNull(usageSubscription.getTimeZone()))){
										addError(MessageRepository.multipleTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(),new TimeZone_Id(usageSubscription.getTimeZone())));
									}else{
										addError(MessageRepository.multipleTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
									}
								}else{
									// Exactly one map matched at this point, so the loop reads the
									// first row and stops.
									for(DataElement dataElement : touMapIdList) {
										String touMapIdStr = dataElement.get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);
										TimeOfUseMapD1_Id touMapId_Id = new TimeOfUseMapD1_Id(touMapIdStr);
										touMapId = touMapId_Id.getEntity();
										break;
									}
								}
							}
						// A non-empty value in any one of the three override codes makes all three
						// overrides replace the configured unit, TOU and SQI.
						if ((notNull(overrideUom))&&(overrideUom.length()>0)||
							(notNull(overrideTou))&&(overrideTou.length()>0)||
							(notNull(overrideSqi))&&(overrideSqi.length()>0))	{
							UnitOfMeasureD1_Id overrideUomLocal = new UnitOfMeasureD1_Id(overrideUom);
							this.uomFromMasterConfig = overrideUomLocal.getEntity();
							TimeOfUseD1_Id overrideTouLocal = new TimeOfUseD1_Id(overrideTou);
							this.touFromMasterConfig = overrideTouLocal.getEntity();
							ServiceQuantityIdentifierD1_Id overrideSqiLocal = new ServiceQuantityIdentifierD1_Id(overrideSqi);
							this.sqiFromMasterConfig = overrideSqiLocal.getEntity();
						}else{
							this.uomFromMasterConfig = (UnitOfMeasureD1) supportedUsageGroupsListNode.getEntity(UOM, UnitOfMeasureD1.class);
							this.touFromMasterConfig = supportedUsageGroupsListNode.getEntity(TOU, TimeOfUseD1.class);
							this.sqiFromMasterConfig = supportedUsageGroupsListNode.getEntity(SQI, ServiceQuantityIdentifierD1.class);
						}
						this.calculateFunctionFromMasterConfig = (CalculationFunctionLookup)supportedUsageGroupsListNode.getLookup(CALC_FUNCTION);
						// The effective group must end up with a TOU map, directly or through its
						// template.
						if (isNull(touMapId)){
							addError(MessageRepository.noTOUMapIdIsDefinedForUsageGroup(supportedUsageGroup.getId().getIdValue()));
						}
					}
					// Pairs this configured entry with any group in the subscription's history
					// that was checked for support, so processMeasuringComponent can find map and
					// function for the group effective in each bucket.
					if (notNull(usageGroupSupportedMap)){
						Iterator<UsageGroup> usageGroupSupportedMapItr = usageGroupSupportedMap.keySet().iterator();
						while(usageGroupSupportedMapItr.hasNext()) {
							UsageGroup usageGroup = usageGroupSupportedMapItr.next();
							if (usageGroup.equals(supportedUsageGroup)){								
								if (isNull(touMapId)){
									addError(MessageRepository.noTOUMapIdIsDefinedForUsageGroup(supportedUsageGroup.getId().getIdValue()));
								}
								SupportedUsageGroupData supportedUsageGroupData = SupportedUsageGroupData.Factory.newInstance();
								supportedUsageGroupData.setTouMapId(touMapId);
								supportedUsageGroupData.setCalculateFunction(calcFunc);
								supportedUsageGroupDataValuesMap.put(usageGroup,supportedUsageGroupData);
							}
						}
					}
				}
					// Unit and SQI shown with the usage come from the values chosen above, either
					// overrides or the effective group's configuration.
					if (notNull(uomFromMasterConfig)){
						usageSubscriptionDataOutput.setUsageUOM(uomFromMasterConfig);
						usageSubscriptionDataOutput.setUsageUOMDesc(uomFromMasterConfig.fetchLanguageShortDescription());
					}
					if (notNull(sqiFromMasterConfig)){
						usageSubscriptionDataOutput.setUsageSQI(sqiFromMasterConfig);
						usageSubscriptionDataOutput.setUsageSQIDesc(sqiFromMasterConfig.fetchLanguageDescription());
					}
					// Same-time-last-year overlays use the usage unit; temperature overlays have
					// no unit and carry only the temperature mode's description.
					if (notNull(overlayMode)){
						if ((overlayMode.isSameTimeLastYear())&&(notNull(uomFromMasterConfig))){
							usageSubscriptionDataOutput.setOverlayUOM(uomFromMasterConfig);
							usageSubscriptionDataOutput.setOverlayUOMDesc(uomFromMasterConfig.fetchLanguageShortDescription());
						}
						if (overlayMode.isAverageTemperatureCelsius()){
							usageSubscriptionDataOutput.setOverlayUOM(null);
							usageSubscriptionDataOutput.setOverlayUOMDesc(TemperatureModeLookup.constants.CELSIUS.getLookupValue().fetchLanguageDescription());
						}
						if (overlayMode.isAverageTemperatureFahrenheit()){
							usageSubscriptionDataOutput.setOverlayUOM(null);
							usageSubscriptionDataOutput.setOverlayUOMDesc(TemperatureModeLookup.constants.FAHRENHEIT.getLookupValue().fetchLanguageDescription());
						}
					}
					usageSubscriptionDataOutput.setUsageDetailType(UsageDetailTypeLookup.constants.INTERVAL);
					// Latest interval measurement over the subscription's components that have a
					// value identifier, converted to legal time for display and comparison.
					DateTime latestMeasurementDateTimeForUS = retrieveLatestMeasurementDateTimeForUS(deviceConfigurationsForUS,IntervalScalarLookup.constants.INTERVAL);
					if (notNull(latestMeasurementDateTimeForUS)){
						latestMeasurementDateTimeForUS = retrieveLegalDateTime(latestMeasurementDateTimeForUS);
						usageSubscriptionDataOutput.setLatestMeasurementDateTime(latestMeasurementDateTimeForUS);
					}
					// Rolling mode without paging ends the window at the latest measurement when
					// that is earlier than the reference. Example in day mode: reference Mar 20
					// and latest Mar 10 give buckets Feb 9 through Mar 10 (30 days, non-leap
					// year).
					if (!useStartAndEndDates){
						DateTime referenceDateTimeForProcessingUS = null;
						if ((notNull(previousNext))&&(!previousNext.isBlankLookupValue())){
							referenceDateTimeForProcessingUS = referenceDateTime;
						}else{
							// Without paging, use the latest measurement when it is earlier than the reference
							if ((notNull(latestMeasurementDateTimeForUS))&&(latestMeasurementDateTimeForUS.compareTo(referenceDateTime)<0)){
								referenceDateTimeForProcessingUS = latestMeasurementDateTimeForUS;
							}else{
								referenceDateTimeForProcessingUS = referenceDateTime;
							}
						}
						// The bucket call also rewrites processingStartDateTime and
						// processingEndDateTime when no paging is requested; with paging the
						// window set at the start of the call stays.
						timePeriods= determineProcessingStartAndEndDateTimesAndBucketizeTimePeriods(referenceDateTimeForProcessingUS,Bool.TRUE);
					}else{
						timePeriods = bucketizeTimePeriods();
					}
					if (isNull(timePeriods)&&(timePeriods.size()==0)){
						return null;
					}
					// The window may have moved, so device configurations and the usage group
					// history are read again for the new window.
					if ((!useStartAndEndDates)&&((isNull(previousNext))||previousNext.isBlankLookupValue())){
						deviceConfigurationsForUS = retrieveDeviceConfigurationsForUS(usageSubscription, processingStartDateTime, processingEndDateTime,IntervalScalarLookup.constants.INTERVAL);
						effUsgGrpForTheProcessingPeriod = null;
						effUsgGrpForTheProcessingPeriod = retrieveEffectiveUsageGroupForUsageSubscription(usageSubscription);
					}
					// Each device configuration period merges its components into the same record,
					// so quantities from several configurations add up per bucket.
					for(DetermineSubscriptionDvcCfgPeriodOutputData row : deviceConfigurationsForUS){
						usageSubscriptionDataOutput = retrieveAndProcessMeasuringComponentsForDeviceConfigPeriod(row,usageSubscriptionDataOutput,Bool.FALSE);
						if ((isNull(usageSubscriptionDataOutput)) && (touError)){
							return null;
						}
					}
					// Last-year overlay reads device configurations for the same window shifted
					// back one year and adds their quantities onto the existing periods.
					if ((notNull(overlayMode)) && (overlayMode.isSameTimeLastYear())){
						 List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationsForOverlayQuantity = retrieveDeviceConfigurationsForUS(usageSubscription, processingStartDateTime.addYears(-1), processingEndDateTime.addYears(-1),IntervalScalarLookup.constants.INTERVAL);
						 if((notNull(deviceConfigurationsForOverlayQuantity))||(deviceConfigurationsForOverlayQuantity.size()>0)){
							for(DetermineSubscriptionDvcCfgPeriodOutputData row : deviceConfigurationsForOverlayQuantity){
								usageSubscriptionDataOutput = retrieveAndProcessMeasuringComponentsForDeviceConfigPeriod(row,usageSubscriptionDataOutput,Bool.TRUE);
							}
						}
					}
					}
			}
		}		

		UsageSubscriptionData usageSubscriptionDataOutputForScalar = null;
		boolean processScalarUsageDetails = false;
		// Scalar usage is not produced for the hour display mode.
		if (((SCALAR.equals(usageDetailIndicator))||((BOTH.equals(usageDetailIndicator)))) && (!displayMode.isHour()) ){
			List<DetermineSubscriptionDvcCfgPeriodOutputData> scalarDeviceConfigurationsForUS = retrieveDeviceConfigurationsForUS(usageSubscription, processingStartDateTime, processingEndDateTime,IntervalScalarLookup.constants.SCALAR);
			// Returning null here adds no record for the subscription; the caller only treats null
			// as fatal when touError is set.
			if (((isNull(scalarDeviceConfigurationsForUS)) || (scalarDeviceConfigurationsForUS.size()==0)) && (!isIntervalDeviceConfigurationsExistForUS)){
				return null;
			}
			UsageGroup effUsgGrpForTheProcessingPeriod = retrieveEffectiveScalarUsageGroupForUsageSubscription(usageSubscription); 
			if (notNull(effUsgGrpForTheProcessingPeriod)){
				processScalarUsageDetails = true;
					// When interval data exists the scalar result gets its own record with copied
					// display details; otherwise the single record is reused for scalar data.
					if (isIntervalDeviceConfigurationsExistForUS){
						usageSubscriptionDataOutputForScalar = UsageSubscriptionData.Factory.newInstance();
						usageSubscriptionDataOutputForScalar.setUsageSubscription(usageSubscription);
						populateSpAndUsDetails(usageSubscriptionDataOutput,usageSubscriptionDataOutputForScalar);
					}else{
						usageSubscriptionDataOutputForScalar = usageSubscriptionDataOutput;
					}
					// The unit, TOU and SQI for scalar processing come from overrides or from the
					// scalar entry that matches the effective scalar usage group.
					Iterator<COTSInstanceListNode> itr = supportedScalarUsageGroupsList.iterator();
					while (itr.hasNext()) {
						COTSInstanceListNode supportedUsageGroupsListNodeForScalar = itr.next();
						UsageGroup supportedUsageGroupForScalar = supportedUsageGroupsListNodeForScalar.getEntity(USG_GROUP, UsageGroup.class);
						if (supportedUsageGroupForScalar.equals(effUsgGrpForTheProcessingPeriod)){
							if ((notBlank(overrideUom))||((notBlank(overrideTou)))||((notBlank(overrideSqi)))){
								this.uomFromMasterConfig = (new UnitOfMeasureD1_Id(overrideUom)).getEntity();
								this.touFromMasterConfig = (new TimeOfUseD1_Id(overrideTou)).getEntity();
								this.sqiFromMasterConfig = (new ServiceQuantityIdentifierD1_Id(overrideSqi)).getEntity();
							}else{
								// use usage group
								this.uomFromMasterConfig = (UnitOfMeasureD1) supportedUsageGroupsListNodeForScalar.getEntity(UOM, UnitOfMeasureD1.class);
								this.touFromMasterConfig = supportedUsageGroupsListNodeForScalar.getEntity(TOU, TimeOfUseD1.class);
								this.sqiFromMasterConfig = supportedUsageGroupsListNodeForScalar.getEntity(SQI, ServiceQuantityIdentifierD1.class);
							}
						}
					}
					if (notNull(uomFromMasterConfig)){
						usageSubscriptionDataOutputForScalar.setUsageUOM(uomFromMasterConfig);
						usageSubscriptionDataOutputForScalar.setUsageUOMDesc(uomFromMasterConfig.fetchLanguageShortDescription());
					}
					if (notNull(sqiFromMasterConfig)){
						usageSubscriptionDataOutputForScalar.setUsageSQI(sqiFromMasterConfig);
						usageSubscriptionDataOutputForScalar.setUsageSQIDesc(sqiFromMasterConfig.fetchLanguageDescription());
					}
					if (notNull(overlayMode)){
						if ((overlayMode.isSameTimeLastYear())&&(notNull(uomFromMasterConfig))){
							usageSubscriptionDataOutputForScalar.setOverlayUOM(uomFromMasterConfig);
							usageSubscriptionDataOutputForScalar.setOverlayUOMDesc(uomFromMasterConfig.fetchLanguageShortDescription());
						}
						if (overlayMode.isAverageTemperatureCelsius()){
							usageSubscriptionDataOutputForScalar.setOverlayUOM(null);
							usageSubscriptionDataOutputForScalar.setOverlayUOMDesc(TemperatureModeLookup.constants.CELSIUS.getLookupValue().fetchLanguageDescription());
						}
						if (overlayMode.isAverageTemperatureFahrenheit()){
							usageSubscriptionDataOutputForScalar.setOverlayUOM(null);
							usageSubscriptionDataOutputForScalar.setOverlayUOMDesc(TemperatureModeLookup.constants.FAHRENHEIT.getLookupValue().fetchLanguageDescription());
						}
					}
					// Scalar records repeat the interval steps: latest measurement, window anchor,
					// bucketing and per-configuration processing, using scalar components and the
					// scalar group map.
					usageSubscriptionDataOutputForScalar.setUsageDetailType(UsageDetailTypeLookup.constants.SCALAR);
					DateTime latestScalarMeasurementDateTimeForUS = retrieveLatestMeasurementDateTimeForUS(scalarDeviceConfigurationsForUS,IntervalScalarLookup.constants.SCALAR);
					if (notNull(latestScalarMeasurementDateTimeForUS)){
						latestScalarMeasurementDateTimeForUS = retrieveLegalDateTime(latestScalarMeasurementDateTimeForUS);
						usageSubscriptionDataOutputForScalar.setLatestMeasurementDateTime(latestScalarMeasurementDateTimeForUS);
					}
					// Same anchor rule as for interval usage: without paging the window ends at
					// the latest scalar measurement when that is earlier than the reference.
					if (!useStartAndEndDates){ 
						DateTime referenceDateTimeForProcessingUS = null;
						if ((notNull(previousNext))&&(!previousNext.isBlankLookupValue())){
							referenceDateTimeForProcessingUS = referenceDateTime;
						}else{
							// Without paging, use the latest measurement when it is earlier than the reference
							if ((notNull(latestScalarMeasurementDateTimeForUS))&&(latestScalarMeasurementDateTimeForUS.compareTo(referenceDateTime)<0)){
								referenceDateTimeForProcessingUS = latestScalarMeasurementDateTimeForUS;
							}else{
								referenceDateTimeForProcessingUS = referenceDateTime;
							}
						}
						timePeriods= determineProcessingStartAndEndDateTimesAndBucketizeTimePeriods(referenceDateTimeForProcessingUS,Bool.TRUE);
					}else{
						timePeriods = bucketizeTimePeriods();
					}
					if (isNull(timePeriods)&&(timePeriods.size()==0)){
						return null;
					}
					// A moved window needs fresh scalar device configurations and usage group
					// history.
					if ((!useStartAndEndDates)&&((isNull(previousNext))||previousNext.isBlankLookupValue())){
						scalarDeviceConfigurationsForUS = retrieveDeviceConfigurationsForUS(usageSubscription, processingStartDateTime, processingEndDateTime,IntervalScalarLookup.constants.SCALAR);
						effUsgGrpForTheProcessingPeriod = null;
						effUsgGrpForTheProcessingPeriod = retrieveEffectiveScalarUsageGroupForUsageSubscription(usageSubscription);
					}
					// Each scalar device configuration period accumulates into the same scalar
					// record.
					for(DetermineSubscriptionDvcCfgPeriodOutputData row : scalarDeviceConfigurationsForUS){
						usageSubscriptionDataOutputForScalar = retrieveAndProcessScalarMeasuringComponentsForDeviceConfigPeriod(row,usageSubscriptionDataOutputForScalar,Bool.FALSE);
					}
					// Last-year overlay for scalar usage uses device configurations one year
					// before the window.
					if ((notNull(overlayMode)) && (overlayMode.isSameTimeLastYear())){
						List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationsForOverlayQuantity = retrieveDeviceConfigurationsForUS(usageSubscription, processingStartDateTime.addYears(-1), processingEndDateTime.addYears(-1),IntervalScalarLookup.constants.SCALAR);
						if((notNull(deviceConfigurationsForOverlayQuantity))||(deviceConfigurationsForOverlayQuantity.size()>0)){
							for(DetermineSubscriptionDvcCfgPeriodOutputData row : deviceConfigurationsForOverlayQuantity){
								usageSubscriptionDataOutputForScalar = retrieveAndProcessScalarMeasuringComponentsForDeviceConfigPeriod(row,usageSubscriptionDataOutputForScalar,Bool.TRUE);
							}
						}
					}
			}
		}
		// Neither kind was processed, so the record is reported as skipped for lack of support.
		if ((!processIntervalUsageDetails)&&(!processScalarUsageDetails)){
			usageSubscriptionDataOutput.setIsSkipped(Bool.TRUE);
			usageSubscriptionDataOutput.setSkipReason(SkipReasonLookup.constants.DOES_NOT_SUPPORT_W_S_S);
			usageSubscriptionDataOutput.setSkipReasonDesc(SkipReasonLookup.constants.DOES_NOT_SUPPORT_W_S_S.getLookupValue().fetchLanguageDescription());
			usageSubscriptionDataList.add(usageSubscriptionDataOutput);
			return usageSubscriptionDataList;
		}
		// With a single kind the matching record is returned as is.
		if (INTERVAL.equals(usageDetailIndicator)){
			if (notNull(usageSubscriptionDataOutput)){
				usageSubscriptionDataList.add(usageSubscriptionDataOutput);
			}
		}else if (SCALAR.equals(usageDetailIndicator)){
			if (notNull(usageSubscriptionDataOutputForScalar)){
				usageSubscriptionDataList.add(usageSubscriptionDataOutputForScalar);
			}
		}else{
			// For BOTH, a record is kept when it has periods or the other record has none. Both
			// having periods returns two records; only interval periods returns the interval
			// record; neither having periods returns both.
			if ((notNull(usageSubscriptionDataOutput))&&((notNull(usageSubscriptionDataOutput.getPeriodsList()))||
					(isNull(usageSubscriptionDataOutputForScalar))||(isNull(usageSubscriptionDataOutputForScalar.getPeriodsList())))){
				usageSubscriptionDataList.add(usageSubscriptionDataOutput);
			}
			if ((notNull(usageSubscriptionDataOutputForScalar))&&((notNull(usageSubscriptionDataOutputForScalar.getPeriodsList()))||
					(isNull(usageSubscriptionDataOutput))||(isNull(usageSubscriptionDataOutput.getPeriodsList())))){
				usageSubscriptionDataList.add(usageSubscriptionDataOutputForScalar);
			}
		}
		return usageSubscriptionDataList;
	}	


	/**
	 * Shifts a legal date time from one zone to another, with the current subscription as key, so
	 * duplicate-hour handling can apply; the result is also legal time.
	 */
	private DateTime convertDateTimeFromSourceTZToTargetTZ(DateTime processingDateTime,TimeZone sourceTimeZone, TimeZone targetTimeZone) {
		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setPrimaryKey1(usageSubscription.getId().getIdValue());
		inputOutputData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id("D1-US").getEntity());
		inputOutputData.setDateTime(processingDateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		// Input and output are both flagged as legal time and no formatting is requested, so only
		// the zone changes.
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setFormatDateTimeSwitch(false);
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getOutputDateTime();
	}

	/**
	 * Returns the latest measurement date time across components of the given kind that have a
	 * value identifier, or null when none is found.
	 */
	private DateTime retrieveLatestMeasurementDateTimeForUS(List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationsForUS, IntervalScalarLookup intervalScalarLookupValue) {
		if ((isNull(deviceConfigurationsForUS))||(deviceConfigurationsForUS.size()==0)){
			return null;
		}
		DateTime latestMeasurementDateTime = null;
		// The type cache is cleared so the check uses the current unit, TOU and SQI values.
		this.validMCTypeMap = null;
		for(DetermineSubscriptionDvcCfgPeriodOutputData row : deviceConfigurationsForUS){
			List<MeasuringComponent> mcList = row.getDeviceConfiguration().retrieveMeasuringComponents(intervalScalarLookupValue);
			if ((isNull(mcList))||(mcList.size()==0)){
				continue;
			}else{
				for(MeasuringComponent measrComp : mcList){
					if (notNull(measrComp)){
						// For scalar usage only automatically read components count.
						if ((intervalScalarLookupValue.isScalar())&&(!isAutoReadScalarMeasuringComponent(measrComp))){
							continue;
						}
						// Cleared so that determineValueIdentifier can take the type of this
						// component's value identifier when the type check is not cached.
						valueIdentifierLookup = null;
						Bool valueIdentifierBool = determineValueIdentifier(measrComp);
						if (valueIdentifierBool.isTrue()){ 
							// Measurements after the component's removal from this service point
							// are ignored when the latest date time is searched.
							DateTime deviceConfigRemovalDateTime = retrieveDeviceConfigRemovalDateTime(measrComp,row.getServicePoint());
							DateTime latestMeasurementDateTimeTemp = retrieveLatestMeasurementDateTimeForMC(measrComp,deviceConfigRemovalDateTime);
							// The first non-null result is taken, and later results replace it
							// only when they are later.
							if (isNull(latestMeasurementDateTime)){
								latestMeasurementDateTime = latestMeasurementDateTimeTemp;
							}else{
								if ((notNull(latestMeasurementDateTimeTemp))&&(notNull(latestMeasurementDateTime))&&(latestMeasurementDateTimeTemp.compareTo(latestMeasurementDateTime)>0)){
									latestMeasurementDateTime = latestMeasurementDateTimeTemp;
								}
							}
						}
					}
				}
			}
		}
		return latestMeasurementDateTime;
	}

	/**
	 * Returns the latest removal date time of the component's installations at the given service
	 * point within the window. A still-installed occurrence returns null, which leaves the latest
	 * measurement search uncapped.
	 */
	private DateTime retrieveDeviceConfigRemovalDateTime(MeasuringComponent measrComp, ServicePointD1 servicePoint) {
		
		DateTime installRemovalDateTime = null;
		DateTime installRemovalDateTimeTemp = null;
		// The third argument of -1 is passed through to the installation history call as given.
		List<InstallEvent> instalList = measrComp.getInstallationHistory(processingStartDateTime,processingEndDateTime, -1);
		if (isNull(instalList)){
			return null;
		}		
		InstallEvent ie = null;
		Iterator iter = instalList.iterator();
		while (iter.hasNext()){
			ie = (InstallEvent)iter.next();
		    
			// Only installations at the same service point count; installations elsewhere are
			// ignored.
			if ((servicePoint.getId()).equals(ie.getServicePoint().getId())){
				ie.getRemovalDateTime();
				installRemovalDateTimeTemp = ie.getRemovalDateTime();
				// An installation with no removal means the component is still installed, so no
				// cap applies.
				if (installRemovalDateTimeTemp == null){
					return null;
				}	
				if (isNull(installRemovalDateTime)){
					installRemovalDateTime = installRemovalDateTimeTemp;
				}else{
					if ((notNull(installRemovalDateTimeTemp))&&(notNull(installRemovalDateTime))&&(installRemovalDateTimeTemp.compareTo(installRemovalDateTime)>0)){
						installRemovalDateTime = installRemovalDateTimeTemp;
					}
				}
				
			}
		}	
		return installRemovalDateTime;
	}

	/**
	 * Asks the subscription for its device configuration periods that overlap the window for
	 * interval or scalar components; each row carries the configuration, service point and its own
	 * start and end.
	 */
	private List <DetermineSubscriptionDvcCfgPeriodOutputData> retrieveDeviceConfigurationsForUS(UsageSubscription usageSubscription, DateTime startDateTime, DateTime endDateTime,IntervalScalarLookup intervalScalarIndicator) {
		DetermineSubscriptionDvcCfgPeriodInputData determineSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
		determineSubscriptionDvcCfgPeriodInputData.setUsageStartDateTime(startDateTime);
		determineSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(endDateTime);
		determineSubscriptionDvcCfgPeriodInputData.setIntervalScalarIndicator(intervalScalarIndicator);
		List <DetermineSubscriptionDvcCfgPeriodOutputData> determineSubscriptionDvcCfgPeriodOutputData = usageSubscription.retrieveDeviceConfigurationPeriod(determineSubscriptionDvcCfgPeriodInputData);
		return determineSubscriptionDvcCfgPeriodOutputData;
	}

	/**
	 * Decides whether a component's type has a value identifier for the current unit, TOU and SQI,
	 * caching the answer per type in validMCTypeMap.
	 */
	private Bool determineValueIdentifier(MeasuringComponent measrComp) {
		ValueIdentifierTypeLookup valueIdentifierTypeLookup = null;
		MeasuringComponentType mcType = measrComp.getMeasuringComponentType();
		if (isNull(validMCTypeMap)){
			validMCTypeMap = new HashMap<MeasuringComponentType,Bool>();
		}
	    // A cached type returns its stored answer without touching valueIdentifierLookup.
	    if (validMCTypeMap.containsKey(mcType)){
	    	return validMCTypeMap.get(mcType);
	    }
		// The type search uses the current unit, TOU and SQI fields, so they must be set before
		// the call.
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcType.determineValueIdentifier(uomFromMasterConfig,touFromMasterConfig,sqiFromMasterConfig);
		if (notNull(mcTypeValueIdentifier)){
			// The lookup is only set when it is still null, so the first type found since the last
			// reset decides the value column.
			if(isNull(valueIdentifierLookup)){
				valueIdentifierLookup = mcTypeValueIdentifier.getId().getValueIdentifierType(); 
			}
			valueIdentifierTypeLookup = valueIdentifierLookup;
		}
		if (notNull(valueIdentifierTypeLookup)){
			validMCTypeMap.put(mcType, Bool.TRUE);
			return Bool.TRUE;
		}
		validMCTypeMap.put(mcType, Bool.FALSE);
		return Bool.FALSE;
	}

	/**
	 * Determines the subscription's usage group history for the window, records per group whether
	 * interval usage is supported, and returns the first supported group in history order.
	 */
	private UsageGroup retrieveEffectiveUsageGroupForUsageSubscription(UsageSubscription usageSubscription) {
		UsageGroup usageGroup = null;
		DetermineSubscriptionUsageGroup detUsgSubUsgGrp = DetermineSubscriptionUsageGroup.Factory.newInstance();
		detUsgSubUsgGrp.setUsgeSubscriptionId(usageSubscription.getId().getIdValue());
		detUsgSubUsgGrp.setUsagePeriodStartDateTime(processingStartDateTime);
		detUsgSubUsgGrp.setUsagePeriodEndDateTime(processingEndDateTime);
		detUsgSubUsgGrp.setErrorIfNotFound(Bool.FALSE); 	
		// The history list is kept for retrieveUsageGroupEffectiveForThePeriod, which maps each
		// bucket to a group.
		this.usgSubUsgGrpList = detUsgSubUsgGrp.determineUsageGroup();
		// Groups already in the map are not checked again, so a group cached by an earlier call
		// for the same subscription is not returned as the first supported one.
		if (isNull(usageGroupSupportedMap)){
			usageGroupSupportedMap = new HashMap<UsageGroup,Bool>();
		}
		boolean isFirstEffectiveUsageGroup = true;
		Iterator<UsageSubscriptionUsageGroupList> usgSubUsgGrpListItr = usgSubUsgGrpList.iterator();
		while(usgSubUsgGrpListItr.hasNext()) {
			UsageSubscriptionUsageGroupList usageSubscriptionUsageGroupList = usgSubUsgGrpListItr.next();
			UsageGroup usgGrp = (UsageGroup) usageSubscriptionUsageGroupList.getUsageGroup().getEntity();
			DetermineUSSupportingWSS determineUSSupportingWSS = DetermineUSSupportingWSS.Factory.newInstance();
			boolean isUsageGroupSupported = false;
			if (!usageGroupSupportedMap.containsKey(usgGrp)){
				isUsageGroupSupported = determineUSSupportingWSS.determineIfUSSupportsWSS("", Bool.FALSE,usgGrp.getId().getIdValue(), processingStartDateTime, processingEndDateTime, null, SupportedUsageGroupLookup.constants.INTERVAL_USAGE_DETAILS);
				if (isUsageGroupSupported){
					// The first group in history order that is newly found supported becomes the
					// result.
					if (isFirstEffectiveUsageGroup){
						usageGroup = usgGrp;
						isFirstEffectiveUsageGroup = false;
					}
					usageGroupSupportedMap.put(usgGrp , Bool.TRUE);
				}else {
					usageGroupSupportedMap.put(usgGrp , Bool.FALSE);
				}
			}
		}
		return usageGroup;
	}

	/**
	 * Computes the window and, when asked, the buckets around the reference for the display mode
	 * and paging direction. When buckets are built without paging, the window is also set to their
	 * span.
	 */
	private Map<DateTime,DateTime> determineProcessingStartAndEndDateTimesAndBucketizeTimePeriods(DateTime inputReferenceDateTime,Bool shouldBucketizeTimePeriods) {
		DateTime referenceDateTimeForUS = inputReferenceDateTime;
		DateTime adjustedReferenceDateTime = null;
		DateTime startDateTime = null;

		// Month mode without paging: reference Mar 15 2023 10:30 gives first-of-next-month Apr 1
		// 2023, 12 buckets Apr 2022 to Mar 2023, and a window from Apr 1 2022 to Apr 1 2023.
		if (displayMode.isMonth()){
			if ((isNull(previousNext))||(previousNext.isBlankLookupValue())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),1,0,0,0);
				adjustedReferenceDateTime = adjustedReferenceDateTime.addMonths(1);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime.addYears(-1);
					this.timePeriods = determineTimePeriodsForMonth(startDateTime);
					this.processingStartDateTime = startDateTime;
					this.processingEndDateTime = adjustedReferenceDateTime;
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime.addYears(-1);
					this.processingEndDateTime = adjustedReferenceDateTime;
				}
			}
			// Previous page: the window ends at the first of the reference month, so reference Mar
			// 15 2023 gives buckets Mar 2022 to Feb 2023.
			if ((notNull(previousNext))&&(previousNext.isPrevious())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),1,0,0,0);
				// Building buckets here leaves the window alone; it was already set by the earlier
				// call without buckets for the same paging direction.
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime.addYears(-1);
					this.timePeriods = determineTimePeriodsForMonth(startDateTime);
					
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime.addYears(-1);
					this.processingEndDateTime = adjustedReferenceDateTime;
				}
			}
			// Next page: the window starts at the first of the following month, so reference Mar
			// 15 2023 gives Apr 2023 to Mar 2024.
			if ((notNull(previousNext))&&(previousNext.isNext())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),1,0,0,0);
				adjustedReferenceDateTime = adjustedReferenceDateTime.addMonths(1);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime;	
					this.timePeriods = determineTimePeriodsForMonth(startDateTime);
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime;
					this.processingEndDateTime = adjustedReferenceDateTime.addYears(1);
				}
			}
		}
		if (displayMode.isDay()){
			// Day mode without paging: reference Mar 15 2023 gives an end of Mar 16 00:00 and a
			// start 30 days earlier, Feb 14.
			if ((isNull(previousNext))||(previousNext.isBlankLookupValue())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),referenceDateTimeForUS.getDay(),0,0,0);
				adjustedReferenceDateTime = adjustedReferenceDateTime.addDays(1);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime.addDays(-30);
					this.timePeriods= determineTimePeriodsForDay(startDateTime);
					this.processingStartDateTime = startDateTime;
					this.processingEndDateTime = adjustedReferenceDateTime;
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime.addDays(-30);
					 this.processingEndDateTime = adjustedReferenceDateTime;	
				}
			}
			// Previous page ends the window at midnight of the reference day; reference Mar 15
			// gives Feb 13 up to Mar 15.
			if ((notNull(previousNext))&&(previousNext.isPrevious())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),referenceDateTimeForUS.getDay(),0,0,0);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime.addDays(-30);
					this.timePeriods = determineTimePeriodsForDay(startDateTime);
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime.addDays(-30);
					this.processingEndDateTime = adjustedReferenceDateTime;
				}
			}
			// Next page starts the day after the reference and runs 30 days; reference Mar 15
			// gives Mar 16 up to Apr 15.
			if ((notNull(previousNext))&&(previousNext.isNext())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),referenceDateTimeForUS.getDay(),0,0,0);
				adjustedReferenceDateTime = adjustedReferenceDateTime.addDays(1);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime;
					this.timePeriods = determineTimePeriodsForDay(startDateTime);
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime;
					this.processingEndDateTime = adjustedReferenceDateTime.addDays(30);
				}	
			}
		}
		if (displayMode.isHour()){
			// Hour mode without paging truncates to the hour: a reference of 10:30 gives buckets
			// from 10:00 the previous day up to 10:00.
			if ((isNull(previousNext))||(previousNext.isBlankLookupValue())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),referenceDateTimeForUS.getDay(),referenceDateTimeForUS.getHours(),0,0);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime.addHours(-24);
					this.timePeriods= determineTimePeriodsForHour(startDateTime);
					this.processingStartDateTime = startDateTime;
					this.processingEndDateTime = adjustedReferenceDateTime;
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime.addHours(-24);
					this.processingEndDateTime = adjustedReferenceDateTime;	
				}
			}
			// Previous page ends one hour before the truncated reference, at 09:00 for a reference
			// of 10:30.
			if ((notNull(previousNext))&&(previousNext.isPrevious())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),referenceDateTimeForUS.getDay(),referenceDateTimeForUS.getHours(),0,0);
				adjustedReferenceDateTime = adjustedReferenceDateTime.addHours(-1);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime.addHours(-24);
					this.timePeriods = determineTimePeriodsForHour(startDateTime);
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime.addHours(-24);
					this.processingEndDateTime = adjustedReferenceDateTime;	
				}
			}
			// Next page starts at the truncated reference hour and covers the following day.
			if ((notNull(previousNext))&&(previousNext.isNext())){
				adjustedReferenceDateTime = new DateTime(referenceDateTimeForUS.getYear(),referenceDateTimeForUS.getMonth(),referenceDateTimeForUS.getDay(),referenceDateTimeForUS.getHours(),0,0);
				if (shouldBucketizeTimePeriods.isTrue()){
					startDateTime = adjustedReferenceDateTime;
					this.timePeriods = determineTimePeriodsForHour(startDateTime);
					
				}else{
					this.processingStartDateTime = adjustedReferenceDateTime;
					this.processingEndDateTime = adjustedReferenceDateTime.addHours(24); 
				}
			}
		}
		 return timePeriods;
	}

	/**
	 * Finds the subscription by its external id; zero or several matches return null, which the
	 * caller reports as a skipped subscription.
	 */
	private UsageSubscription retrieveUSUsingUSExternalId (String usExternalId){
		StringBuilder queryString = new StringBuilder("From UsageSubscriptionIdentifier usId ");
		queryString.append(" WHERE usId.id.usageSubscriptionIdentifierType= :usageSubscriptionTypeFlag ");
		queryString.append(" and usId.idValue= :usageSubscriptionIdValue ");
		Query<UsageSubscription> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindLookup("usageSubscriptionTypeFlag",UsageSubscriptionIdentifierTypeLookup.constants.EXTERNAL_ID);
		queryRow.bindStringProperty("usageSubscriptionIdValue",UsageSubscriptionIdentifier.properties.idValue, usExternalId);
		queryRow.addResult("usageSubscription", "usId.id.usageSubscription");
		List<UsageSubscription> usIdList = queryRow.list();
		if ((isNull(usIdList)) || (usIdList.size()==0) ||(usIdList.size()>1)) {
			return null;
		}else{
			for (UsageSubscription usId:usIdList){
				return usId;
			}
		}
		return null;
	}

	/**
	 * Finds the subscription's external id; zero or several identifiers return null, leaving the
	 * record without an external id.
	 */
	private String retrieveUSExternalIdUsingUS(UsageSubscription usageSubscription){
		StringBuilder queryString = new StringBuilder("From UsageSubscriptionIdentifier usId ");
		queryString.append(" WHERE usId.id.usageSubscriptionIdentifierType= :usageSubscriptionTypeFlag ");
		queryString.append(" and usId.id.usageSubscription= :usageSubscriptionId ");
		Query<String> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindLookup("usageSubscriptionTypeFlag",UsageSubscriptionIdentifierTypeLookup.constants.EXTERNAL_ID);
		queryRow.bindEntity("usageSubscriptionId", usageSubscription);
		queryRow.addResult("usageSubscriptionIdentifier", "usId.idValue");
		List<String> usIdentifierList = queryRow.list();
		if ((isNull(usIdentifierList)) || (usIdentifierList.size()==0) ||(usIdentifierList.size()>1)) {
			return null;
		}else{
			for (String usIdentifier:usIdentifierList){
				return usIdentifier;
			}
		}
		return null;
	}
	
	/**
	 * Runs each interval component of one device configuration period that has a value identifier,
	 * either building current buckets or adding last-year overlays depending on
	 * processOverlayQuantity.
	 */
	private UsageSubscriptionData retrieveAndProcessMeasuringComponentsForDeviceConfigPeriod(DetermineSubscriptionDvcCfgPeriodOutputData deviceConfigData, UsageSubscriptionData usageSubscriptionDataOutput, Bool processOverlayQuantity) {
		// Cleared so the type check uses the unit, TOU and SQI set for this subscription.
		validMCTypeMap = null;
		UsageSubscriptionData usageSubscriptionData = usageSubscriptionDataOutput;
		List<MeasuringComponent> mcList = deviceConfigData.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
		if (isNull(mcList)){
			return usageSubscriptionData;
		}else{
			Bool valueIdentifierBool = Bool.FALSE;
			for(MeasuringComponent measrComp : mcList){
				if (notNull(measrComp)){
					valueIdentifierBool = determineValueIdentifier(measrComp);
					if (valueIdentifierBool.isTrue()){ 
						// A null result with touError set means the TOU mapping failed, and the
						// null is passed up so the subscription stops.
						if (processOverlayQuantity.isFalse()){
							usageSubscriptionData = processMeasuringComponent(measrComp,usageSubscriptionData,deviceConfigData);
							if ((isNull(usageSubscriptionData)) && (touError)){
								return null;
							}
						}else if (processOverlayQuantity.isTrue()){
							usageSubscriptionData = processMeasuringComponentForLastYear(measrComp,usageSubscriptionData,deviceConfigData);
						}
					}
				}
			}
		}
		return usageSubscriptionData;
	}

	/**
	 * Fills one period per bucket for one component, reusing the record's existing periods so
	 * several components accumulate into them, then replaces the record's period list with the new
	 * one.
	 */
	private UsageSubscriptionData processMeasuringComponent(MeasuringComponent measrComp,UsageSubscriptionData usageSubscriptionDataOutput, DetermineSubscriptionDvcCfgPeriodOutputData deviceCfgPeriodOutputData) {
		List<PeriodData> periodsList = new ArrayList<PeriodData>();
		// The bucket map is copied into a sorted map so periods are produced in ascending start
		// order.
		SortedMap sortedTimePeriods = new TreeMap<DateTime,DateTime>(this.timePeriods); 
		Iterator timePeriod = sortedTimePeriods.keySet().iterator();
		while (timePeriod.hasNext()) {
			PeriodData periodData = null;
			DateTime each = (DateTime) timePeriod.next(); 
			DateTime bucketEndInterval = (DateTime) sortedTimePeriods.get(each);
			// The first component creates fresh periods; later components find the period for the
			// same bucket and add to it.
			if ((notNull(usageSubscriptionDataOutput.getPeriodsList()))&&(usageSubscriptionDataOutput.getPeriodsList().size()>0)){
				Iterator<PeriodData> periodDataListItr = usageSubscriptionDataOutput.getPeriodsList().iterator();
				while(periodDataListItr.hasNext()) {
					PeriodData periodData1 = periodDataListItr.next();
					if (displayMode.isHour()){
						// Hourly periods are stored keyed by their bucket end
						if(periodData1.getDateTime().compareTo(bucketEndInterval) == 0) {
							periodData = periodData1;
							periodData.setDateTime(each);
							break;
						}
					}else{
						if(periodData1.getDateTime().compareTo(each) == 0) {  
							periodData= periodData1;
							break;
						}
					}
				}				
			}else{
				periodData = PeriodData.Factory.newInstance();
				periodData.setDateTime(each);
			}
			// A bucket with no matching existing period gets a new one.
			if (isNull(periodData)){
				periodData = PeriodData.Factory.newInstance();
				periodData.setDateTime(each);
			}	
				DateTime dateTime = periodData.getDateTime();
				DateTime startDateTime = null;
				DateTime endDateTime = null;
				DateTime usageSubscriptionStartDateTime = null;
				// Bounds come from the period's date time, which is the bucket start at this point
				// in every display mode.
				if (this.timePeriods.containsKey(dateTime)){
					startDateTime = dateTime;
					endDateTime = this.timePeriods.get(dateTime);
				}
				Bool skipIfUsageGroupNotSupported = Bool.FALSE ;
				usageSubscriptionStartDateTime = usageSubscriptionDataOutput.getUsageSubscription().getStartDateTime();	
				// Only the usage group choice uses the subscription start: with bucket Mar 1 to
				// Apr 1 and a subscription starting Mar 10, the group effective on Mar 10 is used.
				// The TOU mapping still reads the bucket bounds.
				if ((notNull(startDateTime))&&(notNull(endDateTime))&&(notNull(usageSubscriptionStartDateTime))&&
						(usageSubscriptionStartDateTime.compareTo(startDateTime)>0)&&(usageSubscriptionStartDateTime.compareTo(endDateTime)<=0)){
					startDateTime = usageSubscriptionStartDateTime;
				}
				// No group effective at that time, or a group flagged unsupported, leaves the
				// bucket without TOU usage but still in the list.
				UsageGroup usgGroupEffectiveForThePeriod = retrieveUsageGroupEffectiveForThePeriod(startDateTime);
				if (isNull(usgGroupEffectiveForThePeriod)){
					skipIfUsageGroupNotSupported =Bool.TRUE;
				}
				if ((notNull(usgGroupEffectiveForThePeriod))&&(notNull(usageGroupSupportedMap))&&(usageGroupSupportedMap.get(usgGroupEffectiveForThePeriod).isFalse())){
					skipIfUsageGroupNotSupported =Bool.TRUE;
				}
				if (skipIfUsageGroupNotSupported.isFalse()){
					SupportedUsageGroupData supportedUsageGroupData = SupportedUsageGroupData.Factory.newInstance();
					// Without a stored entry, an empty data object is used, so the calculation
					// function and TOU map passed on are null.
					if ((notNull(supportedUsageGroupDataValuesMap))&&(supportedUsageGroupDataValuesMap.containsKey(usgGroupEffectiveForThePeriod))){
						supportedUsageGroupData = supportedUsageGroupDataValuesMap.get(usgGroupEffectiveForThePeriod);
					}
					CalculationFunctionLookup calculationFunctionLookup = supportedUsageGroupData.getCalculateFunction();
					TimeOfUseMapD1 touMapId = supportedUsageGroupData.getTouMapId();
					// A TOU mapping failure sets touError; returning null makes the callers stop.
					applyTOUMapping(periodData,measrComp,deviceCfgPeriodOutputData,calculationFunctionLookup,touMapId);
					if (touError){
						return null;
					}
			   }
			// Temperature overlay is added per bucket whether or not TOU usage was added.
			populateOverlayQuantity(periodData,usageSubscriptionDataOutput,measrComp);
			// Hourly periods are stored under their bucket end, which is what the next component's
			// lookup and the last-year overlay expect.
			if(displayMode.isHour()){
				periodData.setDateTime(bucketEndInterval);
			}
			periodsList.add(periodData);
		}
		if ((notNull(periodsList))&&(periodsList.size()>0)){
			usageSubscriptionDataOutput.setPeriodsList(periodsList);
		}
		return usageSubscriptionDataOutput;
	}

	/**
	 * Adds last-year overlay quantities onto the record's existing periods; without periods there
	 * is nothing to add to and the record is returned unchanged.
	 */
	private UsageSubscriptionData processMeasuringComponentForLastYear(MeasuringComponent measrComp, UsageSubscriptionData usageSubscriptionDataOutput, DetermineSubscriptionDvcCfgPeriodOutputData deviceConfigData) {
		List<PeriodData> periodsList = new ArrayList<PeriodData>();
		PeriodData periodData = null;
		if ((notNull(usageSubscriptionDataOutput.getPeriodsList()))&&(usageSubscriptionDataOutput.getPeriodsList().size()>0)){
			periodsList = usageSubscriptionDataOutput.getPeriodsList();
			Iterator<PeriodData> periodDataListItr = usageSubscriptionDataOutput.getPeriodsList().iterator();
			while(periodDataListItr.hasNext()) {
				periodData = periodDataListItr.next();
				retrieveOverlayQuantityForLastYear(periodData,measrComp,deviceConfigData);
			}
		}
		if ((notNull(periodsList))&&(periodsList.size()>0)){
			usageSubscriptionDataOutput.setPeriodsList(periodsList);
		}
		return usageSubscriptionDataOutput;
	}

	/**
	 * Adds an average temperature overlay to a period when the overlay mode asks for Celsius or
	 * Fahrenheit, using the profile component named by the temperature factor.
	 */
	private void populateOverlayQuantity(PeriodData periodData,UsageSubscriptionData usageSubscriptionDataOutput, MeasuringComponent measrComp) {
		if ((notNull(overlayMode))&&((overlayMode.isAverageTemperatureCelsius())||(overlayMode.isAverageTemperatureFahrenheit()))){
			DateTime dateTime = periodData.getDateTime();
			DateTime startDateTime = null;
			DateTime endDateTime = null;			
			if (this.timePeriods.containsKey(dateTime)){
				startDateTime = dateTime;
				endDateTime = this.timePeriods.get(dateTime);
			}
			// The factor routine gets the bucket bounds; the first non-blank string value among
			// its results is taken as the profile component's id.
			FactorProcessorOutputData factorProcessorOutputData = invokeFactorProcessorRoutine(usageSubscriptionDataOutput,measrComp,startDateTime,endDateTime);
			MeasuringComponent profileMeasrComp = null;
			if ((notNull(factorProcessorOutputData))){ 
				factorProcessorOutputData.getFactorValues() ;
				Iterator<FactorValues> factorValuesListIterator = factorProcessorOutputData.getFactorValues().iterator();
				while (factorValuesListIterator.hasNext() ){
					FactorValues factorValues1 =  factorValuesListIterator.next();
					String mcId = factorValues1.getStringValue();
					if (notBlank(mcId)){
						profileMeasrComp = new MeasuringComponent_Id(mcId).getEntity();
						break;
					}
				}
			}
			if (isNull(profileMeasrComp)){
				return;
			}
			// Bucket bounds are in the subscription zone; measurements are queried in installation
			// time, so they are converted when the zones differ and multi-time-zone support is on.
			if ((notNull(mtzLookup))&&(mtzLookup.isYes())&& (!timeZone.getId().getIdValue().equals(usTimeZone.getId().getIdValue()))) {
				startDateTime = convertDateTimeFromSourceTZToTargetTZ(startDateTime, usTimeZone, timeZone);	
				endDateTime = convertDateTimeFromSourceTZToTargetTZ(endDateTime, usTimeZone, timeZone);
			}
			// Aggregate over the main measurement value, used as the select expression of the
			// average queries.
			String valueIdentifer = "avg(msrmt.measurementValue)";
			BigDecimal quantity = retrieveAverageQuantity(startDateTime,endDateTime,profileMeasrComp,valueIdentifer);
			// With no average in the bucket, day and month modes skip the overlay; hour mode
			// instead reads the single measurement at the bucket start rounded down to the
			// profile's interval.
			if (isNull(quantity)){
				if (!displayMode.isHour()){
					return ;
				}else{
					secondsPerInterval = profileMeasrComp.getMeasuringComponentType().getSecondsPerInterval();
					IntervalPeriodHelper helper =IntervalPeriodHelper.Factory.newInstance();
					startDateTimeOverlay = helper.roundDateTime(startDateTime, secondsPerInterval, RoundingMethodD1Lookup.constants.ROUND_DOWN);					
					quantity = retrieveAverageQuantityByHour(startDateTimeOverlay,profileMeasrComp,valueIdentifer);
					if (isNull(quantity)){
						return;
					}
				}
			}
			TemperatureConverter temperatureConverter = TemperatureConverter.Factory.newInstance();
			// Converts only when the configured temperature mode differs from the requested
			// overlay unit; the value is scaled before conversion. Matching units leave the
			// average unchanged.
			if (temperatureModeFromMasterConfig.isFahrenheit() && (notNull(overlayMode)) && (overlayMode.isAverageTemperatureCelsius())){
				quantity = temperatureConverter.convertFahrenheitToCelsius(roundingHelper.scaleFullValue(FIELD_NAME, quantity));
			}
			if (temperatureModeFromMasterConfig.isCelsius() && (notNull(overlayMode)) && (overlayMode.isAverageTemperatureFahrenheit())){
				quantity = temperatureConverter.convertCelsiusToFahrenheit(roundingHelper.scaleFullValue(FIELD_NAME, quantity));
			}
			OverlayQuantityData overlayQuantityData = null;
			// An existing overlay is combined by the master configuration's calculation function:
			// sum adds, max keeps the larger value, and any other function leaves it unchanged.
			if (notNull(periodData.getOverlayQuantityList())){
				Iterator<OverlayQuantityData> overlayQuantityDataItr = periodData.getOverlayQuantityList().iterator();
				while(overlayQuantityDataItr.hasNext()) {
					overlayQuantityData = overlayQuantityDataItr.next();
					if ((notNull(calculateFunctionFromMasterConfig))&&(calculateFunctionFromMasterConfig.isSum())){
						overlayQuantityData.setQuantity(overlayQuantityData.getQuantity().add(quantity));
					}
					if ((notNull(calculateFunctionFromMasterConfig))&&(calculateFunctionFromMasterConfig.isMax())){		
						if (quantity.compareTo(overlayQuantityData.getQuantity())>0){
							overlayQuantityData.setQuantity(quantity);
						}
					}
				}
			}else{
				// The first overlay value for a period starts a new single-entry list.
				overlayQuantityData = OverlayQuantityData.Factory.newInstance();
				List<OverlayQuantityData> overlayQuantityList = new ArrayList<OverlayQuantityData>();
				overlayQuantityData.setQuantity(quantity);
				overlayQuantityList.add(overlayQuantityData);
				periodData.setOverlayQuantityList(overlayQuantityList);
			}
		}
	}

	/**
	 * Reads the profile value stamped exactly at the given time, scaled like the averages, or null
	 * when no row exists.
	 */
	private BigDecimal retrieveAverageQuantityByHour(DateTime startDateTime, MeasuringComponent measrComp,String valueIdentifier) {
		StringBuilder queryString = new StringBuilder("From Measurement msrmt ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :measrComp and ");
		queryString.append(" msrmt.id.measurementDateTime= :startDateTime");
		Query<Double> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindEntity("measrComp", measrComp);
		queryRow.bindDateTime("startDateTime",startDateTime);
		queryRow.addResult("measurement", valueIdentifier);
		if ((isNull(queryRow)) || (queryRow.listSize() == 0)) {
			return null;
		}else{
			Double average = (Double) queryRow.firstRow();
			return isNull(average) ? null : roundingHelper.scaleFullValue(FIELD_NAME, new BigDecimal(average));
		}
	}

	/**
	 * Runs the given aggregate expression over measurements in the half-open range after start up
	 * to and including end; returns null when no row comes back.
	 */
	private BigDecimal retrieveQuantity(DateTime startDateTime, DateTime endDateTime, MeasuringComponent measrComp, String valueIdentifier) {
		StringBuilder queryString = new StringBuilder("From Measurement msrmt ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :measrComp and ");
		queryString.append(" msrmt.id.measurementDateTime > :startDateTime  and");
		queryString.append(" msrmt.id.measurementDateTime <= :endDateTime ");	
		Query<BigDecimal> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindEntity("measrComp", measrComp);
		queryRow.bindDateTime("startDateTime",startDateTime);
		queryRow.bindDateTime("endDateTime",endDateTime);
		queryRow.addResult("measurement", valueIdentifier);
		if ((isNull(queryRow)) || (queryRow.listSize() == 0)) {
			return null;
		}else{
			return (BigDecimal) queryRow.firstRow();
		}
	}

	/**
	 * Averages over the same range as retrieveQuantity; the result arrives as a double and is
	 * converted and scaled, so a null average stays null.
	 */
	private BigDecimal retrieveAverageQuantity(DateTime startDateTime,DateTime endDateTime, MeasuringComponent measrComp,String valueIdentifier) {
		StringBuilder queryString = new StringBuilder("From Measurement msrmt ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :measrComp and ");
		queryString.append(" msrmt.id.measurementDateTime > :startDateTime  and");
		queryString.append(" msrmt.id.measurementDateTime <= :endDateTime ");	
		Query<Double> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindEntity("measrComp", measrComp);
		queryRow.bindDateTime("startDateTime",startDateTime);
		queryRow.bindDateTime("endDateTime",endDateTime);
		queryRow.addResult("measurement", valueIdentifier);
		if ((isNull(queryRow)) || (queryRow.listSize() == 0)) {
			return null;
		}else{
			Double average = (Double) queryRow.firstRow();
			return isNull(average) ? null : roundingHelper.scaleFullValue(FIELD_NAME, new BigDecimal(average));
		}
	}

	/**
	 * Calls the temperature factor for one bucket and component; gaps are not filled and missing
	 * values are not errors, so an empty result is possible.
	 */
	private FactorProcessorOutputData invokeFactorProcessorRoutine(UsageSubscriptionData usageSubscriptionDataOutput, MeasuringComponent measrComp, DateTime startDateTime, DateTime endDateTime) {
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
		// The service point is the one where the component's device is installed at the start of
		// the window, or null when the device has no current installation then.
		InstallEvent installEvent = ((DeviceConfiguration)measrComp.getDeviceConfigurationId().getEntity()).getDevice().retrieveCurrentInstallationInformation(processingStartDateTime);
		ServicePointD1 servicePoint = notNull(installEvent)?installEvent.getServicePoint():null;
		factorProcessorInputData.setServicePoint(servicePoint);
		factorProcessorInputData.setMeasuringComponent(measrComp);
		factorProcessorInputData.setUsageSubscription(usageSubscriptionDataOutput.getUsageSubscription());
		factorProcessorInputData.setPeriodStartDateTime(startDateTime);
		factorProcessorInputData.setPeriodEndDateTime(endDateTime);
		factorProcessorInputData.setFillGaps(Bool.FALSE);
		factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
		FactorProcessorOutputData factorProcessorOutputData = temperatureFactorFromMasterConfig.retrieveFactorValues(factorProcessorInputData);
		return factorProcessorOutputData;
	}

	/**
	 * Adds the same bucket one year earlier as an overlay, limited to the device configuration
	 * period's span.
	 */
	private void retrieveOverlayQuantityForLastYear(PeriodData periodData, MeasuringComponent measrComp,DetermineSubscriptionDvcCfgPeriodOutputData deviceConfigData) {
		DateTime dateTime = null;
		if (displayMode.isHour()){
			// Hourly periods carry their bucket end; step back to the bucket start
			dateTime = periodData.getDateTime().addHours(-1);
		}else{
			 dateTime = periodData.getDateTime();
		}
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		DateTime dvcStDttm = deviceConfigData.getStartDateTime();
		DateTime dvcEndDttm =deviceConfigData.getEndDateTime();
		// Bounds are the bucket shifted back one year; a period date that is not a bucket start
		// leaves them null and the period is skipped.
		if (this.timePeriods.containsKey(dateTime)){
			startDateTime = dateTime.addYears(-1);
			endDateTime = this.timePeriods.get(dateTime).addYears(-1);				
		}
		Bool shouldSkip= Bool.FALSE;
		if (isNull(startDateTime)||isNull(endDateTime)){ 
			return;
		}
		// Clips to the configuration period. Example: bucket Jan 1 to Feb 1 and configuration Jan
		// 10 to Mar 1 give Jan 10 to Feb 1; a bucket wholly before or after the configuration is
		// skipped.
		if (startDateTime.compareTo(dvcStDttm) >=0){
			if	(startDateTime.compareTo(dvcEndDttm) >=0){
				shouldSkip= Bool.TRUE;
			}
		}else{
			if (endDateTime.compareTo(dvcStDttm) <= 0){
				shouldSkip= Bool.TRUE;
			}else{
				startDateTime = dvcStDttm;
			}
		}
		if (endDateTime.compareTo(dvcEndDttm) > 0){
			endDateTime = dvcEndDttm;
		}
		if (shouldSkip.isTrue()){
			return;
		}
		// Builds the select expression from the value column and calculation function; value type
		// Value2 with sum gives sum(msrmt.measurementValue2), and Measurement gives
		// sum(msrmt.measurementValue).
		String valueIdentifierKey = retrieveValueIdentifierKey();
		String valueIdentifier = "msrmt.measurementValue" + valueIdentifierKey;
		if (calculateFunctionFromMasterConfig.isSum()){
			valueIdentifier = "sum(" + valueIdentifier + ")";
		}
		if (calculateFunctionFromMasterConfig.isMax()){
			valueIdentifier = "max(" + valueIdentifier + ")";
		}
		// Bounds are converted to installation time when zones differ and multi-time-zone support
		// is on, matching how current buckets are queried.
		if ((notNull(mtzLookup))&&(mtzLookup.isYes())&& (!timeZone.getId().getIdValue().equals(usTimeZone.getId().getIdValue()))) {
			startDateTime = convertDateTimeFromSourceTZToTargetTZ(startDateTime, usTimeZone, timeZone);	
			endDateTime = convertDateTimeFromSourceTZToTargetTZ(endDateTime, usTimeZone, timeZone);	
		}
		BigDecimal overlayQuantity = retrieveQuantity(startDateTime,endDateTime,measrComp,valueIdentifier);
		if (isNull(overlayQuantity)){
			return;
		}
		OverlayQuantityData overlayQuantityData = null;
		// Existing overlay entries are combined by sum or max, the same way as current TOU
		// quantities.
		if (notNull(periodData.getOverlayQuantityList())){
			Iterator<OverlayQuantityData> overlayQuantityDataItr = periodData.getOverlayQuantityList().iterator();
			while(overlayQuantityDataItr.hasNext()) {
				overlayQuantityData = overlayQuantityDataItr.next();
				if (calculateFunctionFromMasterConfig.isSum()){
					overlayQuantityData.setQuantity(overlayQuantityData.getQuantity().add(overlayQuantity));
				}
				if (calculateFunctionFromMasterConfig.isMax()){
					if (overlayQuantity.compareTo(overlayQuantityData.getQuantity())>0){
						overlayQuantityData.setQuantity(overlayQuantity);
					}
				}
			}
		}else{
			overlayQuantityData = OverlayQuantityData.Factory.newInstance();
			List<OverlayQuantityData> overlayQuantityList = new ArrayList<OverlayQuantityData>();
			overlayQuantityData.setQuantity(overlayQuantity);
			overlayQuantityList.add(overlayQuantityData);
			periodData.setOverlayQuantityList(overlayQuantityList);
		}
	}

	/**
	 * Maps the value identifier type to the column suffix used in measurement queries: Measurement
	 * gives an empty suffix and Value3 gives "3". A type that matches none of these leaves null.
	 */
	private String retrieveValueIdentifierKey() {
		String valueIdentifierKey = null;
		if (valueIdentifierLookup.isMeasurement()){
			valueIdentifierKey = "";
		}
		if (valueIdentifierLookup.isValue1()){
			valueIdentifierKey = "1";
		}
		if (valueIdentifierLookup.isValue2()){
			valueIdentifierKey = "2";
		}
		if (valueIdentifierLookup.isValue3()){
			valueIdentifierKey = "3";
		}
		if (valueIdentifierLookup.isValue4()){
			valueIdentifierKey = "4";
		}
		if (valueIdentifierLookup.isValue5()){
			valueIdentifierKey = "5";
		}
		if (valueIdentifierLookup.isValue6()){
			valueIdentifierKey = "6";
		}
		if (valueIdentifierLookup.isValue7()){
			valueIdentifierKey = "7";
		}
		if (valueIdentifierLookup.isValue8()){
			valueIdentifierKey = "8";
		}
		if (valueIdentifierLookup.isValue9()){
			valueIdentifierKey = "9";
		}
		if (valueIdentifierLookup.isValue10()){
			valueIdentifierKey = "10";
		}
		return valueIdentifierKey;
	}

	/**
	 * Twelve monthly buckets from the given start; a start of Apr 1 2022 gives keys Apr 1 2022
	 * through Mar 1 2023, each ending a month later.
	 */
	private Map<DateTime,DateTime> determineTimePeriodsForMonth( DateTime referenceDateTimeForEachMC) {
		this.timePeriods = new HashMap<DateTime, DateTime>();
		for(int i=0;i<12;i++){
			DateTime startDateTime = referenceDateTimeForEachMC.addMonths(i);
			this.timePeriods.put(startDateTime,startDateTime.addMonths(1));
		}
		return timePeriods;
	}

	/**
	 * Thirty daily buckets from the given start, each ending one day later.
	 */
	private Map<DateTime,DateTime>  determineTimePeriodsForDay( DateTime referenceDateTimeForEachMC) {
		this.timePeriods = new HashMap<DateTime, DateTime>();
		for(int i=0;i<30;i++){
			DateTime startDateTime1 = referenceDateTimeForEachMC.addDays(i);
			this.timePeriods.put(startDateTime1,startDateTime1.addDays(1));
		}	
		return timePeriods;
	}
	
	/**
	 * Hourly buckets for one legal day, keyed in standard time so DST changes give the right
	 * number of hours.
	 */
	private Map<DateTime,DateTime>  determineTimePeriodsForHour( DateTime referenceDateTimeForEachMC) {
		DateTime standardStartDateTime = retrieveStandardDateTime(referenceDateTimeForEachMC);
		DateTime standardEndDateTime = retrieveStandardDateTime(referenceDateTimeForEachMC.addDays(1));
		
		// The bucket count is the standard-time span in hours: a normal day gives 24, a
		// spring-forward day 23 and a fall-back day 25.
		long noOfPeriods = (standardEndDateTime.difference(standardStartDateTime).getAsSeconds())/SECOND_PER_HOUR;
		
		this.timePeriods = new HashMap<DateTime, DateTime>();
		
		
		for(int i=0;i<noOfPeriods;i++){
		this.timePeriods.put(standardStartDateTime,standardStartDateTime.addHours(1));
		standardStartDateTime = standardStartDateTime.addHours(1);
	}
	
		return timePeriods;
	}
	/**
	 * Maps the component's usage in one bucket onto TOU periods through the TOU mapping routine
	 * and merges the returned quantities into the period's TOU list.
	 */
	private void applyTOUMapping(PeriodData periodData, MeasuringComponent measrComp,DetermineSubscriptionDvcCfgPeriodOutputData deviceCfgPeriodOutputData,CalculationFunctionLookup calculationFunctionLookup,TimeOfUseMapD1 touMapId) {
		DateTime dateTime = periodData.getDateTime();
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		if (this.timePeriods.containsKey(dateTime)){
			startDateTime = dateTime;
			endDateTime = this.timePeriods.get(dateTime);
		}
		DateTime dvcStDttm = deviceCfgPeriodOutputData.getStartDateTime();
		DateTime dvcEndDttm =deviceCfgPeriodOutputData.getEndDateTime();
		// Hourly bucket bounds are in standard time, so the configuration bounds are shifted to
		// standard before comparing.
		if (displayMode.isHour()){
			dvcStDttm = retrieveStandardDateTime(dvcStDttm);
			dvcEndDttm = retrieveStandardDateTime(dvcEndDttm);
		}
		Bool shouldSkip= Bool.FALSE;
		// Same clipping rule as the last-year overlay: the bucket is limited to the configuration
		// period, and a bucket outside it is skipped.
		if (startDateTime.compareTo(dvcStDttm) >=0){
			if	(startDateTime.compareTo(dvcEndDttm) >=0){
				shouldSkip= Bool.TRUE;
			}
		}else{
			if (endDateTime.compareTo(dvcStDttm) <= 0){
				shouldSkip= Bool.TRUE;
			}else{
				startDateTime = dvcStDttm;
			}
		}
		if (endDateTime.compareTo(dvcEndDttm) > 0){
			endDateTime = dvcEndDttm;
		}
		if ((notNull(mtzLookup))&&(mtzLookup.isYes())&& (!timeZone.getId().getIdValue().equals(usTimeZone.getId().getIdValue()))) {
			startDateTime = convertDateTimeFromSourceTZToTargetTZ(startDateTime, usTimeZone, timeZone);	
			endDateTime = convertDateTimeFromSourceTZToTargetTZ(endDateTime, usTimeZone, timeZone);	
		}

		ApplyTOUMappingOutputData applyTOUMappingOutputData = null;
		// A skipped bucket never calls the routine, so its output stays null and the method
		// returns with no change.
		if (shouldSkip.isFalse()){
			applyTOUMappingOutputData = invokeApplyTOUMappingRoutine(measrComp,startDateTime,endDateTime,calculationFunctionLookup,touMapId);
		}
		if ((isNull(applyTOUMappingOutputData))||(touError)){
			return;
		}
		List<ApplyTOUMappingTouUsage> touUsageListFromRoutine = null;
		touUsageListFromRoutine = applyTOUMappingOutputData.getTouUsageList();
		if (isNull(touUsageListFromRoutine)){
			return;
		}
		Iterator<ApplyTOUMappingTouUsage> touUsageListItr = touUsageListFromRoutine.iterator();
		while(touUsageListItr.hasNext()) {
			ApplyTOUMappingTouUsage applyTOUMappingTouUsage = touUsageListItr.next();
			TOUUsageData touUsageData = null;
			Bool isMatchFoundForTOU = Bool.FALSE;
			// Each returned TOU quantity is merged into the entry with the same TOU, by sum or by
			// keeping the larger value for max.
			if (notNull(periodData.getTouUsageList())){
				Iterator<TOUUsageData> periodDataTouUsageListItr =  periodData.getTouUsageList().iterator();
				while(periodDataTouUsageListItr.hasNext()) {
					touUsageData = periodDataTouUsageListItr.next();
					// A returned quantity with no TOU never matches an entry, so it is added as a
					// separate entry.
					if ((notNull(applyTOUMappingTouUsage.getTOU()))&&(applyTOUMappingTouUsage.getTOU().equals(touUsageData.getTou()))){
						isMatchFoundForTOU = Bool.TRUE;
						if (calculationFunctionLookup.isSum()){
							touUsageData.setQuantity(touUsageData.getQuantity().add(applyTOUMappingTouUsage.getQuantity()));
						}
						if (calculationFunctionLookup.isMax()){
							if (applyTOUMappingTouUsage.getQuantity().compareTo(touUsageData.getQuantity())>0){
								touUsageData.setQuantity(applyTOUMappingTouUsage.getQuantity());
							}
						}
						break;
					}
				}
				// A TOU not yet in the period becomes a new entry with its description.
				if (isMatchFoundForTOU.isFalse()){
					touUsageData = TOUUsageData.Factory.newInstance();
					List<TOUUsageData> touUsageDataList = periodData.getTouUsageList();
					touUsageData.setQuantity(applyTOUMappingTouUsage.getQuantity());
					if (notNull(applyTOUMappingTouUsage.getTOU())){
						touUsageData.setTou(applyTOUMappingTouUsage.getTOU());
						touUsageData.setTouDesc(((applyTOUMappingTouUsage.getTOU()).fetchLanguageDescription()));
					}
					touUsageDataList.add(touUsageData);
					periodData.setTouUsageList(touUsageDataList);
				}
			}else{
				// The period's first TOU quantity starts a new list.
				touUsageData = TOUUsageData.Factory.newInstance();
				List<TOUUsageData> touUsageDataList = new ArrayList<TOUUsageData>();
				touUsageData.setQuantity(applyTOUMappingTouUsage.getQuantity());
				if (notNull(applyTOUMappingTouUsage.getTOU())){
					touUsageData.setTou(applyTOUMappingTouUsage.getTOU());
					touUsageData.setTouDesc(((applyTOUMappingTouUsage.getTOU()).fetchLanguageDescription()));
				}
				touUsageDataList.add(touUsageData);
				periodData.setTouUsageList(touUsageDataList);
			}
		}
	}

	/**
	 * Returns the last group in the history list whose start is at or before the given time,
	 * stopping at the first later start. Example: A from Jan 1 and B from Mar 1 give A for Feb 5,
	 * B for Mar 10 and null for a time before Jan 1.
	 */
	private UsageGroup retrieveUsageGroupEffectiveForThePeriod(DateTime startDateTime) {
		UsageGroup usageGroup = null;
		// Hourly bucket starts are standard time and are shifted to legal time before comparing
		// with the history start dates.
		DateTime periodStartDateTime = displayMode.isHour()?retrieveLegalDateTime(startDateTime):startDateTime;
		Iterator<UsageSubscriptionUsageGroupList> usgSubUsgGrpListItr = usgSubUsgGrpList.iterator();
		while(usgSubUsgGrpListItr.hasNext()) {
			UsageSubscriptionUsageGroupList usageSubscriptionUsageGroupList = usgSubUsgGrpListItr.next();
			if (periodStartDateTime.compareTo(usageSubscriptionUsageGroupList.getStartDateTime()) >= 0) {
				usageGroup = (UsageGroup) usageSubscriptionUsageGroupList.getUsageGroup().getEntity();
			} else {
				break;
			}
		}				
		return usageGroup;
	}

	/**
	 * Calls the component's TOU mapping for one range; a failure is recorded on the output and
	 * null is returned.
	 */
	private ApplyTOUMappingOutputData invokeApplyTOUMappingRoutine(MeasuringComponent measrComp, DateTime startDateTime,DateTime endDateTime,CalculationFunctionLookup calculationFunctionLookup,TimeOfUseMapD1 touMapId) {
		try{
		ApplyTOUMappingInputData applyTOUMappingInputData = ApplyTOUMappingInputData.Factory.newInstance();
		TouCalculateFunctionLookup touCalculateFunctionLookup = null;
		// Sum and max map to the routine's function; any other calculation function passes null.
		if ((notNull(calculationFunctionLookup))&&(calculationFunctionLookup.isSum())){
			touCalculateFunctionLookup = TouCalculateFunctionLookup.constants.SUM;
		}
		if ((notNull(calculationFunctionLookup))&&(calculationFunctionLookup.isMax())){
			touCalculateFunctionLookup = TouCalculateFunctionLookup.constants.MAX;
		}
		applyTOUMappingInputData.setTouMap(touMapId);
		applyTOUMappingInputData.setTouCalculateFunction(touCalculateFunctionLookup);
		applyTOUMappingInputData.setStartDateTime(startDateTime);
		applyTOUMappingInputData.setEndDateTime(endDateTime);
		applyTOUMappingInputData.setValueIdType(valueIdentifierLookup);
		applyTOUMappingInputData.setErrorIfCurveNotContinuous(Bool.FALSE);
		// Hourly bounds are standard time, so they are flagged as not local; other modes pass
		// legal times.
		if (displayMode.isHour()){
			applyTOUMappingInputData.setIsLocal(Bool.FALSE);
		}else{
			applyTOUMappingInputData.setIsLocal(Bool.TRUE);
		}
		ApplyTOUMappingOutputData applyTOUMappingOutputData = measrComp.applyTOUMapping(applyTOUMappingInputData);
		return applyTOUMappingOutputData;
		}catch (ApplicationError e){
			touError = true;
			retrieveWSSTOUMappingOutputData.setErrorInfoIsInError(true);
			MdmMessageData mdmMessageData = ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage((ServerMessage)((ApplicationError) e).getServerMessage());
			retrieveWSSTOUMappingOutputData.setMessageCategory(mdmMessageData.getMessageCategory());
			retrieveWSSTOUMappingOutputData.setMessageNumber(mdmMessageData.getMessageNumber());
			retrieveWSSTOUMappingOutputData.setMessageInfo(getMessageInfo(mdmMessageData));
		}
		return null;
	}

	/**
	 * Returns the latest measurement date time of a component, capped at the removal date time
	 * when one is given, or null when the query returns no row.
	 */
	private DateTime retrieveLatestMeasurementDateTimeForMC(MeasuringComponent measrComp,DateTime DeviceConfigurarionEndDateTime) {
		StringBuilder queryString = new StringBuilder("From Measurement msrmt ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :measrComp ");
		if (notNull(DeviceConfigurarionEndDateTime)) {
			queryString.append(" AND  msrmt.id.measurementDateTime <= :endDateTime ");
		}
		Query<DateTime> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindEntity("measrComp", measrComp);
		if (notNull(DeviceConfigurarionEndDateTime)) {
			queryRow.bindDateTime("endDateTime", DeviceConfigurarionEndDateTime);
		}
		queryRow.addResult("latestDateTime", "max(msrmt.id.measurementDateTime)");
		if ((notNull(queryRow))&&(queryRow.listSize()>0 )) {
			 return (DateTime) queryRow.firstRow();
		}else{
			return null;
		}
	}

	/**
	 * Rebuilds the message text from its category, number and parameters, with each raw parameter
	 * value trimmed.
	 */
	private String getMessageInfo(MdmMessageData mdmMessageData) {
		MessageCategory msgCat = mdmMessageData.getMessageCategory();
		BigInteger msgNum = mdmMessageData.getMessageNumber();
		List<String> params = new ArrayList<String>();
		List<MessageParameterTypeLookup> types = new ArrayList<MessageParameterTypeLookup>();
		mdmMessageData.getParameters();
		Iterator  parameterObjectsListItr = mdmMessageData.getParameters().listIterator();
		while (parameterObjectsListItr.hasNext()) {
			MdmMessageParameterData mdmMessageParameterData = (MdmMessageParameterData) parameterObjectsListItr.next();
			String param = mdmMessageParameterData.getRawValue();
			params.add(param.trim());
			com.norritec.base.api.lookup.MessageParameterTypeLookup messageParameterTypeLookup = mdmMessageParameterData.getParameterType();
			types.add(messageParameterTypeLookup);
		}
		ServerMessage msg = MessageBuilder.Factory.newInstance().buildMessage(msgCat.getId().getIdValue(), msgNum,params, types);
		return msg.getMessageText(); 
	}
	
	/**
	 * Builds buckets from the window fixed by explicit start and end dates; a display mode other
	 * than month, day or hour leaves timePeriods unchanged.
	 */
	private Map<DateTime,DateTime> bucketizeTimePeriods() {
		if (displayMode.isMonth()){
			this.timePeriods = retrieveTimePeriodsForMonth();
		}
		if (displayMode.isDay()){
			this.timePeriods = retrieveTimePeriodsForDay();
		}
		if (displayMode.isHour()){
			this.timePeriods = retrieveTimePeriodsForHour();
		}
		return timePeriods;
	}
	
	/**
	 * Monthly buckets for an explicit window whose ends need not fall on month starts. Example:
	 * dates Jan 15 to Mar 20 give Jan 15 to Feb 1, Feb 1 to Mar 1, and Mar 1 to Mar 21.
	 */
	private Map<DateTime,DateTime> retrieveTimePeriodsForMonth() {
		DateTime adjustedStartDateTime = null;
		long  diffInMonths = 0;
		Boolean bucketsAdded = false;
		// When the window ends on a first day but starts mid-month, the month estimate is measured
		// from the first of the start month.
		if ((processingEndDateTime.isFirstDayOfMonth())&&(!processingStartDateTime.isFirstDayOfMonth())){//If time period is -x to 01
			adjustedStartDateTime = new DateTime(processingStartDateTime.getYear(),processingStartDateTime.getMonth(),1,0,0,0);
		}
		// Expected bucket count, one per calendar month touched; the loop below may fall short,
		// and the last partial bucket is added afterwards.
		long requiredNoOfBuckets = determineNumberOfBuckets();	
		if(notNull(adjustedStartDateTime)){
			diffInMonths = (processingEndDateTime.difference(adjustedStartDateTime).getAsSeconds())/SECONDS_PER_MONTH;	
		}else{
			diffInMonths = (processingEndDateTime.difference(processingStartDateTime).getAsSeconds())/SECONDS_PER_MONTH;			
		}
		DateTime tempStartDateTime = null;
		this.timePeriods = new HashMap<DateTime, DateTime>();
		// A mid-month start gives a short first bucket ending at the first of the next month.
		if (!processingStartDateTime.isFirstDayOfMonth()){
			tempStartDateTime = new DateTime(processingStartDateTime.getYear(), processingStartDateTime.getMonth(),1,0,0,0);
			this.timePeriods.put(processingStartDateTime, tempStartDateTime.addMonths(1));
		}else{
			tempStartDateTime = processingStartDateTime;
			this.timePeriods.put(tempStartDateTime, tempStartDateTime.addMonths(1));
		}
		// Whole months that fit before the window end are added; in the Jan 15 example the loop
		// adds Feb and reaches Mar without adding it.
		for (int count=0 ; count < diffInMonths ; count ++){
			tempStartDateTime =tempStartDateTime.addMonths(1);
			bucketsAdded = true;
			if (!(tempStartDateTime.addMonths(1)).isAfter(processingEndDateTime)){
				this.timePeriods.put(tempStartDateTime, tempStartDateTime.addMonths(1));
			}
		}
		// A missing final partial month is closed at the window end; in the example Mar 1 is not a
		// key yet, so Mar 1 to Mar 21 is added.
		if (this.timePeriods.size()!=requiredNoOfBuckets){
			if (bucketsAdded){
				if (!(this.timePeriods.containsKey(tempStartDateTime))){
					this.timePeriods.put(tempStartDateTime,processingEndDateTime);
				}else{
					this.timePeriods.put(tempStartDateTime.addMonths(1),processingEndDateTime);	
				}
			}else{
				this.timePeriods.put(tempStartDateTime.addMonths(1),processingEndDateTime);	
			}
		}
		return this.timePeriods;
	}

	/**
	 * One bucket per whole day of the explicit window, each starting at a midnight offset from the
	 * window start.
	 */
	private Map<DateTime,DateTime> retrieveTimePeriodsForDay() {
		long  diffInDays = 0;
		diffInDays = (processingEndDateTime.difference(processingStartDateTime).getAsSeconds())/SECONDS_PER_DAY;
		DateTime tempStartDateTime = null;
		this.timePeriods = new HashMap<DateTime, DateTime>();
		tempStartDateTime = processingStartDateTime;
		for (int count=0 ; count < diffInDays ; count ++){
			tempStartDateTime =processingStartDateTime.addDays(count);	
			this.timePeriods.put(tempStartDateTime, tempStartDateTime.addDays(1));
		}
		return this.timePeriods;
	}
	
	/**
	 * Hourly buckets over the explicit window, keyed in standard time like the rolling hour
	 * buckets.
	 */
	private Map<DateTime,DateTime> retrieveTimePeriodsForHour() {
		DateTime standardStartDateTime = retrieveStandardDateTime(processingStartDateTime);
		DateTime standardEndDateTime = retrieveStandardDateTime(processingEndDateTime);
		
		long noOfPeriods = (standardEndDateTime.difference(standardStartDateTime).getAsSeconds())/SECOND_PER_HOUR;
		
		this.timePeriods = new HashMap<DateTime, DateTime>();
		
		for(int i=0;i<noOfPeriods;i++){
		this.timePeriods.put(standardStartDateTime,standardStartDateTime.addHours(1));
		standardStartDateTime = standardStartDateTime.addHours(1);
		}
		
		return timePeriods;
	}

	
	/**
	 * Counts calendar months from the start month to the end month, treating a mid-month end as
	 * including its month. Example: Nov 2023 to a Feb 2024 end gives 12 then -12 with offset 3, so
	 * 3.
	 */
	private long determineNumberOfBuckets() {
		DateTime endDateTimeAdjusted = null;
		Date adjustedStartDate = new com.norritec.base.api.datatypes.Date(processingStartDateTime.getYear(), processingStartDateTime.getMonth(), 1);
		if (!processingEndDateTime.isFirstDayOfMonth()){
			endDateTimeAdjusted = processingEndDateTime.addMonths(1);
		}else{
			endDateTimeAdjusted = processingEndDateTime;
		}
		Date adjustedEndDate = new com.norritec.base.api.datatypes.Date(endDateTimeAdjusted.getYear(), endDateTimeAdjusted.getMonth(), 1);
		int months = 0;
		int offset = 0;
		int localYearDiff = 0;
		// A year change adds twelve months per year; a negative month offset then takes back
		// twelve and adds twelve to the offset.
		localYearDiff = adjustedEndDate.getYear() - adjustedStartDate.getYear();
		if (localYearDiff > 0) {
			months = localYearDiff * 12;
		}
		offset = adjustedEndDate.getMonth() - adjustedStartDate.getMonth();
		if (offset < 0) {
			months -= 12;
			offset += 12;
		}
		return months + offset;
	}

	/**
	 * Converts each returned period's date time into installation legal time, and into the
	 * installation zone when multi-time-zone support is on and zones differ.
	 */
	private void convertPeriodDateTimesIntoInstallationLegal(
			List<UsageSubscriptionData> usageSubscriptionListOutput) {
		if (isNull(usageSubscriptionListOutput)){
			return;
		}
		for (UsageSubscriptionData usData : usageSubscriptionListOutput){
			if ((notNull(usData)) && (notNull(usData.getPeriodsList())) && (usData.getPeriodsList().size()>0)){
				List<PeriodData> periodDataList = usData.getPeriodsList();
				// Current subscription fields are reset per record because the zone conversion
				// reads them.
				this.usageSubscription = usData.getUsageSubscription();
				this.usTimeZone = new TimeZone_Id(usageSubscription.getTimeZone()).getEntity();
				for (PeriodData periodData : periodDataList){
					DateTime dateTime = periodData.getDateTime();
					// Hourly periods carry standard-time bucket ends and are shifted to legal
					// time.
					if (displayMode.isHour()){
						dateTime = retrieveLegalDateTime(dateTime);
					}
					// Here the installation zone's id is compared with the subscription's time
					// zone value itself.
					if ((notNull(mtzLookup))&&(mtzLookup.isYes())&& (!timeZone.getId().getIdValue().equals(usData.getUsageSubscription().getTimeZone())) ) {
						dateTime = convertDateTimeFromSourceTZToTargetTZ(dateTime, usTimeZone, timeZone);	
					}
					periodData.setDateTime(dateTime);
				}
				usData.setPeriodsList(periodDataList);
			}
		}
	}

	/**
	 * Standard to legal time within the installation zone.
	 */
	private DateTime retrieveLegalDateTime(DateTime standardDateTime) {
		return shiftStandardDateDateTimeToLegal.shiftToLegal(timeZone,timeZone, standardDateTime);
	}	

	/**
	 * Legal to standard time within the installation zone, with the helper's boolean flag set to
	 * true.
	 */
	private DateTime retrieveStandardDateTime(DateTime legalDateTime) {
		return shiftLegalDateTimeToStandard.shiftToStandard(timeZone,timeZone, legalDateTime, Bool.TRUE);
	}
	
	/**
	 * Scalar counterpart of the interval pass: only automatically read scalar components with a
	 * value identifier are used, building current buckets or last-year overlays.
	 */
	private UsageSubscriptionData retrieveAndProcessScalarMeasuringComponentsForDeviceConfigPeriod(DetermineSubscriptionDvcCfgPeriodOutputData deviceConfigData, UsageSubscriptionData usageSubscriptionDataOutput, Bool processOverlayQuantity) {
		validMCTypeMap = null;
		UsageSubscriptionData usageSubscriptionData = usageSubscriptionDataOutput;
		List<MeasuringComponent> mcList = deviceConfigData.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
		if (isNull(mcList)){
			return usageSubscriptionData;
		}else{
			Bool valueIdentifierBool = Bool.FALSE;
			for(MeasuringComponent measrComp : mcList){
				if (notNull(measrComp)){
					if (isAutoReadScalarMeasuringComponent(measrComp)){
					valueIdentifierBool = determineValueIdentifier(measrComp);
					if (valueIdentifierBool.isTrue()){ 
						if (processOverlayQuantity.isFalse()){
							usageSubscriptionData = processMeasuringComponentScalar(measrComp,usageSubscriptionData,deviceConfigData);
							// The scalar path returns null on any null result, with no touError
							// check.
							if (isNull(usageSubscriptionData)){
								return null;
							}
						}else if (processOverlayQuantity.isTrue()){
							usageSubscriptionData = processMeasuringComponentScalarForLastYear(measrComp,usageSubscriptionData,deviceConfigData);
						}
					}
				}
				}
			}
		}
		return usageSubscriptionData;
	}

	/**
	 * Fills one period per bucket with a scalar quantity per component, reusing existing periods
	 * so several components accumulate; scalar buckets are always keyed by their start.
	 */
	private UsageSubscriptionData processMeasuringComponentScalar(MeasuringComponent measrComp,UsageSubscriptionData usageSubscriptionDataOutput, DetermineSubscriptionDvcCfgPeriodOutputData deviceCfgPeriodOutputData) {
		List<PeriodData> periodsList = new ArrayList<PeriodData>();
		
			SortedMap<DateTime,DateTime> sortedTimePeriods = new TreeMap<DateTime,DateTime>(this.timePeriods); 
			Iterator<DateTime> timePeriod = sortedTimePeriods.keySet().iterator();
			while (timePeriod.hasNext()) {
				PeriodData periodData = null;
				DateTime each = timePeriod.next();																		
			// The first component creates the periods; later components match them by bucket
			// start.
			if ((notNull(usageSubscriptionDataOutput.getPeriodsList()))&&(usageSubscriptionDataOutput.getPeriodsList().size()>0)){
				Iterator<PeriodData> periodDataListItr = usageSubscriptionDataOutput.getPeriodsList().iterator();
				while(periodDataListItr.hasNext()) {
					PeriodData periodData1 = periodDataListItr.next();
						if(periodData1.getDateTime().compareTo(each) == 0) {  
							periodData= periodData1;
							break;
						}
				}				
			}else{
				periodData = PeriodData.Factory.newInstance();
				periodData.setDateTime(each);
			}
			if (isNull(periodData)){
				periodData = PeriodData.Factory.newInstance();
				periodData.setDateTime(each);
			}	
				DateTime dateTime = periodData.getDateTime();
				DateTime startDateTime = null;
				DateTime endDateTime = null;
				DateTime usageSubscriptionStartDateTime = null;
				if (this.timePeriods.containsKey(dateTime)){
					startDateTime = dateTime;
					endDateTime = this.timePeriods.get(dateTime);
				}
				Bool skipIfScalarUsageGroupNotSupported = Bool.FALSE ;
				usageSubscriptionStartDateTime = usageSubscriptionDataOutput.getUsageSubscription().getStartDateTime();	
				if ((notNull(startDateTime))&&(notNull(endDateTime))&&(notNull(usageSubscriptionStartDateTime))&&
						(usageSubscriptionStartDateTime.compareTo(startDateTime)>0)&&(usageSubscriptionStartDateTime.compareTo(endDateTime)<=0)){
					startDateTime = usageSubscriptionStartDateTime;
				}
				// Group selection uses the bucket start clipped to the subscription start, and
				// unsupported groups in the scalar map skip the bucket.
				UsageGroup scalarUsgGroupEffectiveForThePeriod = retrieveUsageGroupEffectiveForThePeriod(startDateTime);
				if (isNull(scalarUsgGroupEffectiveForThePeriod)){
					skipIfScalarUsageGroupNotSupported =Bool.TRUE;
				}
				if ((notNull(scalarUsgGroupEffectiveForThePeriod))&&(notNull(scalarUsageGroupSupportedMap))&&(scalarUsageGroupSupportedMap.get(scalarUsgGroupEffectiveForThePeriod).isFalse())){
					skipIfScalarUsageGroupNotSupported =Bool.TRUE;
				}
				if (skipIfScalarUsageGroupNotSupported.isFalse()){
							DateTime newCurrentBucketStartDateTime = startDateTime;
							DateTime newCurrentBucketEndDateTime = endDateTime;

							// Example with an offset of two hours: bucket Jan 1 00:00 to Jan 2
							// 00:00 is queried after Jan 1 02:00 up to Jan 2 02:00.
							if (notNull(offsetHours)) {                        				
								newCurrentBucketStartDateTime = newCurrentBucketStartDateTime.add(offsetHours);   
								newCurrentBucketEndDateTime = newCurrentBucketEndDateTime.add(offsetHours);  
							}   
							if ((notNull(mtzLookup))&&(mtzLookup.isYes())&& (!timeZone.getId().getIdValue().equals(usTimeZone.getId().getIdValue()))) {
								newCurrentBucketStartDateTime = convertDateTimeFromSourceTZToTargetTZ(newCurrentBucketStartDateTime, usTimeZone, timeZone);	
								newCurrentBucketEndDateTime = convertDateTimeFromSourceTZToTargetTZ(newCurrentBucketEndDateTime, usTimeZone, timeZone);	
							}
							// Null means no value identifier or no qualifying measurements, so the
							// bucket keeps its previous quantity.
							BigDecimal quantity = retrieveScalarQuantity(newCurrentBucketStartDateTime,newCurrentBucketEndDateTime,measrComp);
							if (notNull(quantity)){
								// Quantities from several components combine: a peak-measuring
								// unit keeps the larger value, and other units add.
								if (isNull(periodData.getQuantity())){
									periodData.setQuantity(quantity);
								}else{
									if (uomFromMasterConfig.getMeasuresPeakQuantity().isMeasurePeakQuantity()){	
										if (periodData.getQuantity().compareTo(quantity)<0){
											periodData.setQuantity(quantity);
										}
									}else{
										BigDecimal finalQuantity = periodData.getQuantity().add(quantity);
										periodData.setQuantity(finalQuantity);
									}
								}
							}
			   }
					
			populateOverlayQuantity(periodData,usageSubscriptionDataOutput,measrComp);
			periodsList.add(periodData);
		}
		if ((notNull(periodsList))&&(periodsList.size()>0)){
			usageSubscriptionDataOutput.setPeriodsList(periodsList);
		}
		return usageSubscriptionDataOutput;
	}

	/**
	 * Aggregates one component's usable measurements over the range after start up to end, using
	 * max for peak-measuring units and sum otherwise; returns null when the type has no value
	 * identifier.
	 */
	private BigDecimal retrieveScalarQuantity(DateTime startDateTime,
			DateTime endDateTime, MeasuringComponent measrComp) {
		
		MeasuringComponentType mctype = measrComp.getMeasuringComponentType();
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mctype.determineValueIdentifier(uomFromMasterConfig,touFromMasterConfig,sqiFromMasterConfig);
		if (isNull(mcTypeValueIdentifier)){
			return null;
		}
		// Unlike determineValueIdentifier, this always overwrites the shared lookup, so later key
		// lookups use this component's value type.
		valueIdentifierLookup = mcTypeValueIdentifier.getId().getValueIdentifierType(); 
		String valueIdentifier = uomFromMasterConfig.getMeasuresPeakQuantity().isMeasurePeakQuantity()?"max(msrmt.measurementValue" + retrieveValueIdentifierKey() +")":"sum(msrmt.measurementValue" + retrieveValueIdentifierKey()+ ")";
		StringBuilder queryString = new StringBuilder("From Measurement msrmt ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :measrComp and ");
		queryString.append(" msrmt.id.measurementDateTime > :startDateTime  and");
		queryString.append(" msrmt.id.measurementDateTime <= :endDateTime ");	
		// Measurements flagged as do-not-use are excluded from the aggregate.
		queryString.append(" and  msrmt.useMeasurement != :doNotUse  ");	
		Query<BigDecimal> queryRow = createQuery(queryString.toString(), this.getClass().getName());
		queryRow.bindEntity("measrComp", measrComp);
		queryRow.bindDateTime("startDateTime",startDateTime);
		queryRow.bindDateTime("endDateTime",endDateTime);
		queryRow.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		queryRow.addResult("measurement", valueIdentifier);
		if ((isNull(queryRow)) || (queryRow.listSize() == 0)) {
			return null;
		}else{
			return (BigDecimal) queryRow.firstRow();
		}
	}

	/**
	 * Adds last-year scalar overlays onto existing periods; without periods the record is returned
	 * unchanged.
	 */
	private UsageSubscriptionData processMeasuringComponentScalarForLastYear(MeasuringComponent measrComp, UsageSubscriptionData usageSubscriptionDataOutput, DetermineSubscriptionDvcCfgPeriodOutputData deviceConfigData) {
		List<PeriodData> periodsList = new ArrayList<PeriodData>();
		PeriodData periodData = null;
		if ((notNull(usageSubscriptionDataOutput.getPeriodsList()))&&(usageSubscriptionDataOutput.getPeriodsList().size()>0)){
			periodsList = usageSubscriptionDataOutput.getPeriodsList();
			Iterator<PeriodData> periodDataListItr = usageSubscriptionDataOutput.getPeriodsList().iterator();
			while(periodDataListItr.hasNext()) {
				periodData = periodDataListItr.next();
				retrieveOverlayQuantityScalarForLastYear(periodData,measrComp,deviceConfigData);
			}
		}
		if ((notNull(periodsList))&&(periodsList.size()>0)){
			usageSubscriptionDataOutput.setPeriodsList(periodsList);
		}
		return usageSubscriptionDataOutput;
	}

	/**
	 * Adds the bucket one year earlier as a scalar overlay, clipped to the configuration period,
	 * shifted by the offset and converted to installation time when needed.
	 */
	private void retrieveOverlayQuantityScalarForLastYear(PeriodData periodData, MeasuringComponent measrComp,DetermineSubscriptionDvcCfgPeriodOutputData deviceConfigData) {
		DateTime dateTime = periodData.getDateTime();
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		DateTime dvcStDttm = deviceConfigData.getStartDateTime();
		DateTime dvcEndDttm =deviceConfigData.getEndDateTime();
		if (this.timePeriods.containsKey(dateTime)){
			startDateTime = dateTime.addYears(-1);
			endDateTime = this.timePeriods.get(dateTime).addYears(-1);				
		}
		Bool shouldSkip= Bool.FALSE;
		if (isNull(startDateTime)||isNull(endDateTime)){ 
			return;
		}
		if (startDateTime.compareTo(dvcStDttm) >=0){
			if	(startDateTime.compareTo(dvcEndDttm) >=0){
				shouldSkip= Bool.TRUE;
			}
		}else{
			if (endDateTime.compareTo(dvcStDttm) <= 0){
				shouldSkip= Bool.TRUE;
			}else{
				startDateTime = dvcStDttm;
			}
		}
		if (endDateTime.compareTo(dvcEndDttm) > 0){
			endDateTime = dvcEndDttm;
		}
		if (shouldSkip.isTrue()){
			return;
		}
		// The offset is applied after clipping, so the clipped bounds move by the same amount as
		// current buckets.
		if (notNull(offsetHours)) {                        										
			startDateTime = startDateTime.add(offsetHours);      
			endDateTime = endDateTime.add(offsetHours);                 
		}  
		if ((notNull(mtzLookup))&&(mtzLookup.isYes())&& (!timeZone.getId().getIdValue().equals(usTimeZone.getId().getIdValue()))) {
			startDateTime = convertDateTimeFromSourceTZToTargetTZ(startDateTime, usTimeZone, timeZone);	
			endDateTime = convertDateTimeFromSourceTZToTargetTZ(endDateTime, usTimeZone, timeZone);	
		}
		BigDecimal overlayQuantity = retrieveScalarQuantity(startDateTime,endDateTime,measrComp);
		if (isNull(overlayQuantity)){
			return;
		}
		OverlayQuantityData overlayQuantityData = null;
		if (notNull(periodData.getOverlayQuantityList())){
			Iterator<OverlayQuantityData> overlayQuantityDataItr = periodData.getOverlayQuantityList().iterator();
			while(overlayQuantityDataItr.hasNext()) {
				overlayQuantityData = overlayQuantityDataItr.next();
				// Units that do not measure peaks add overlay quantities; peak units keep the
				// larger one.
				if(uomFromMasterConfig.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
					overlayQuantityData.setQuantity(overlayQuantityData.getQuantity().add(overlayQuantity));
				}
				else if(overlayQuantity.compareTo(overlayQuantityData.getQuantity())>0){
					overlayQuantityData.setQuantity(overlayQuantity);
				}
				
			}
		}else{
			overlayQuantityData = OverlayQuantityData.Factory.newInstance();
			List<OverlayQuantityData> overlayQuantityList = new ArrayList<OverlayQuantityData>();
			overlayQuantityData.setQuantity(overlayQuantity);
			overlayQuantityList.add(overlayQuantityData);
			periodData.setOverlayQuantityList(overlayQuantityList);
		}			
	}


	/**
	 * Scalar counterpart of retrieveEffectiveUsageGroupForUsageSubscription: it fills
	 * scalarUsageGroupSupportedMap and replaces usgSubUsgGrpList with the history for the current
	 * window.
	 */
	private UsageGroup retrieveEffectiveScalarUsageGroupForUsageSubscription( UsageSubscription usageSubscription) {
		UsageGroup usageGroup = null;
		DetermineSubscriptionUsageGroup detUsgSubUsgGrp = DetermineSubscriptionUsageGroup.Factory.newInstance();
		detUsgSubUsgGrp.setUsgeSubscriptionId(usageSubscription.getId().getIdValue());
		detUsgSubUsgGrp.setUsagePeriodStartDateTime(processingStartDateTime);
		detUsgSubUsgGrp.setUsagePeriodEndDateTime(processingEndDateTime);
		detUsgSubUsgGrp.setErrorIfNotFound(Bool.FALSE); 		
		this.usgSubUsgGrpList = detUsgSubUsgGrp.determineUsageGroup();
		if (isNull(scalarUsageGroupSupportedMap)){
			scalarUsageGroupSupportedMap = new HashMap<UsageGroup,Bool>();
		}
		boolean isFirstEffectiveUsageGroup = true;
		for (UsageSubscriptionUsageGroupList usageSubscriptionUsageGroupList : usgSubUsgGrpList){
			UsageGroup usgGrp = (UsageGroup) usageSubscriptionUsageGroupList.getUsageGroup().getEntity();
			DetermineUSSupportingWSS determineUSSupportingWSS = DetermineUSSupportingWSS.Factory.newInstance();
			boolean isUsageGroupSupported = false;
			// Only groups not yet in the scalar map are checked, and the first newly supported one
			// in history order is returned.
			if (!scalarUsageGroupSupportedMap.containsKey(usgGrp)){
				isUsageGroupSupported = determineUSSupportingWSS.determineIfUSSupportsWSS("", Bool.FALSE,usgGrp.getId().getIdValue(), processingStartDateTime, processingEndDateTime, null, SupportedUsageGroupLookup.constants.SCALAR_USAGE_DETAILS);
				if (isUsageGroupSupported){
					if (isFirstEffectiveUsageGroup){
						usageGroup = usgGrp;
						isFirstEffectiveUsageGroup = false;
					}
					scalarUsageGroupSupportedMap.put(usgGrp , Bool.TRUE);
				}else {
					scalarUsageGroupSupportedMap.put(usgGrp , Bool.FALSE);
				}
			}
		}
		return usageGroup;
	}
	
	/**
	 * True only when the component type's read method is automatic read; the read method business
	 * object is read again on each call.
	 */
	private boolean isAutoReadScalarMeasuringComponent( MeasuringComponent measuringComponent) {
		MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
		BusinessObjectInstance readMethodRegisterTypeLiteBOInstance = BusinessObjectInstance.create(READ_METHOD_REGISTER_TYPE_BO_LITE);
		readMethodRegisterTypeLiteBOInstance.set(MEASURING_COMPONENT_TYPE, mcType.getId().getIdValue());
		readMethodRegisterTypeLiteBOInstance = BusinessObjectDispatcher.read(readMethodRegisterTypeLiteBOInstance);
		// The read method is taken only when the schema defines that field; otherwise it is
		// treated as absent and the result is false.
		ReadMethodLookup readMethod = isNull(readMethodRegisterTypeLiteBOInstance.getSchemaMD().getFieldNamed(READ_METHOD))? null : (ReadMethodLookup) readMethodRegisterTypeLiteBOInstance.getLookup(READ_METHOD);
		if ((notNull(readMethod))&&(readMethod.isAutomaticRead())){
			return true;
		}
		return false;
	}
	
	/**
	 * Copies the descriptive subscription and service point fields from the interval record to the
	 * separate scalar record, skipping null values.
	 */
	private void populateSpAndUsDetails(UsageSubscriptionData usageSubscriptionDataOutput,UsageSubscriptionData usageSubscriptionDataOutputForScalar) {
		if (notBlank(usageSubscriptionDataOutput.getUsExternalId())){
			usageSubscriptionDataOutputForScalar.setUsExternalId(usageSubscriptionDataOutput.getUsExternalId());
		}
		if (notNull(usageSubscriptionDataOutput.getUsExternalId())){
			usageSubscriptionDataOutputForScalar.setUsExternalId(usageSubscriptionDataOutput.getUsExternalId());
		}
		if (notNull(usageSubscriptionDataOutput.getUsInfo())){
			usageSubscriptionDataOutputForScalar.setUsInfo(usageSubscriptionDataOutput.getUsInfo());
		}
		if (notNull(usageSubscriptionDataOutput.getUsType())){
			usageSubscriptionDataOutputForScalar.setUsType(usageSubscriptionDataOutput.getUsType());
		}
		if (notNull(usageSubscriptionDataOutput.getUsTypeDesc())){
			usageSubscriptionDataOutputForScalar.setUsTypeDesc(usageSubscriptionDataOutput.getUsTypeDesc());
		}
		if (notNull(usageSubscriptionDataOutput.getServiceType())){
			usageSubscriptionDataOutputForScalar.setServiceType(usageSubscriptionDataOutput.getServiceType());
		}
		if (notNull(usageSubscriptionDataOutput.getServiceTypeDescription())){
			usageSubscriptionDataOutputForScalar.setServiceTypeDescription(usageSubscriptionDataOutput.getServiceTypeDescription());
		}
		
		
	}
}
