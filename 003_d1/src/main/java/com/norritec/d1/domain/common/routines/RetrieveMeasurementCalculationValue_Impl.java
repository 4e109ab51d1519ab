package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.factor.routines.FactorProcessor;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.data.RetrieveMeasurementCalculationValueData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.device.routines.DeviceInstallationInformationRetriever;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves a variable string such as "factorName = value" or "measurementElement = path" to a
 * number taken from a factor, the measurement, its initial measurement, measuring component,
 * device configuration, service point or usage subscription.
 */
public class RetrieveMeasurementCalculationValue_Impl extends
		GenericBusinessComponent implements RetrieveMeasurementCalculationValue {

	private static final String FACTOR_DEFAULT_VALUE = "defaultValue";

	private final static Logger logger = LoggerFactory
			.getLogger(RetrieveMeasurementCalculationValue_Impl.class);

	private static final Pattern TOKENIZE_VARIABLES_PATTERN = Pattern
			.compile("[\\s]*(.*?)[\\s]*=[\\s]*([\\S]*)");

	/* Allows words and Spaces on Default Value for Factor Processor */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN_1 = Pattern
			.compile("[\\s]*(.*?)[\\s]*=(.*)");

	private static final String INIT_MSRMT_DATA_MAINTENANCE_OBJECT_ID = "D1-IMD";
	private static final String INIT_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String MEASR_COMP_MAINTENANCE_OBJECT_ID = "D1-MEASRCOMP";
	private static final String MEASR_COMP_ID = "measuringComponentId";

	private static final String DEVICE_CONFIG_MAINTENANCE_OBJECT_ID = "D1-DVCCONFIG";
	private static final String DEVICE_CONFIG_ID = "deviceConfigurationId";

	private static final String SERVICE_POINT_MAINTENANCE_OBJECT_ID = "D1-SP";
	private static final String SERVICE_POINT_ID = "spId";

	private static final String USAGE_SUBSCRIPTION_MAINTENANCE_OBJECT_ID = "D1-US";

	private static final String DEVICE_MAINTENANCE_OBJECT_ID = "D1-DEVICE";

	private static final String USAGE_SUBSCRIPTION_ID = "usId";

	private MeasuringComponent measuringComponent;
	private DateTime baseEffDate;
	private String varString;

	/* List of MaintenaceObjects and their Id. */
	private List<RelatedObjectData> relatedObjectsList;

	/* Measurement Bo Data. */
	private BusinessObjectInstance measurementBOData;

	/* Element Path to extract value from Initial Measurement Data. */
	private String imdElementPath;

	private List<String> keys = new ArrayList<String>();

	private List<String> values = new ArrayList<String>();

	private DateTime inputStartDateTime;

	private DateTime inputEndDateTime;

	RelatedObjectData relObj;

	/**
	 * Returns BigDecimal value for the Variable String depending on the elements passed.
	 */
	@Override
	public BigDecimal getValue(
			RetrieveMeasurementCalculationValueData inputData) {

		// Input is copied into fields so the chained extract methods can reach it without
		// parameters.
		measuringComponent = inputData.getMeasuringComponent();
		baseEffDate = inputData.getBaseEffectiveDateTime();
		inputStartDateTime = inputData.getInputPeriodStartDateTime();
		inputEndDateTime = inputData.getInputPeriodEndDateTime();
		varString = inputData.getVarString();
		relatedObjectsList = inputData.getRelatedObjectsList();
		measurementBOData = inputData.getMeasurementBOData();
		imdElementPath = inputData.getIMDElementPath();
		inputData.setRelatedObjectsList(relatedObjectsList);

		/* Need to differentiate as factor id has spaces */
		if (varString.startsWith("factor")) {
			Matcher matcher = TOKENIZE_VARIABLES_PATTERN_1.matcher(varString);

			if (matcher.find()) {
				String key = matcher.group(1);
				String value = matcher.group(2);

				if (!StringUtilities.isEmptyOrNull(key))
					key = key.trim();
				keys.add(key);

				if (!StringUtilities.isEmptyOrNull(value))
					value = value.trim();

				Matcher matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN
						.matcher(value);
				// Without a second "=", as in "factor = ABC CODE", nothing matches and the whole
				// trimmed text, spaces included, is taken as the factor code.
				boolean isDefaultValueConfigured = matcherForDefaultValue.find();
				if (isDefaultValueConfigured) {
					String keyForDefaultValue = matcherForDefaultValue.group(1);
					// Example: "factor = ABC CODE defaultValue = 5" first yields the value "ABC
					// CODE defaultValue = 5"; this inner match has group 1 "ABC CODE
					// defaultValue", so keys become [factor, defaultValue] and values become ["ABC
					// CODE", "5"].
					if (keyForDefaultValue.contains(FACTOR_DEFAULT_VALUE)) {
						String[] stringArray = value.split(FACTOR_DEFAULT_VALUE);
						values.add(stringArray[0].trim());
						keys.add(FACTOR_DEFAULT_VALUE);
						value = matcherForDefaultValue.group(2);
					}

				}
				values.add(value);
			}
		} else {
			// Values stop at the first whitespace, so "measurementElement = qty" gives key
			// "measurementElement" and value "qty".
			Matcher matcher = TOKENIZE_VARIABLES_PATTERN.matcher(varString);

			// Every "key = value" pair is collected, but only the first key and value are used by
			// the lookup.
			while (matcher.find()) {
				String key = matcher.group(1);
				String value = matcher.group(2);
				if (!StringUtilities.isEmptyOrNull(key))
					key = key.trim();
				keys.add(key);

				if (!StringUtilities.isEmptyOrNull(value))
					value = value.trim();

				values.add(value);
			}
		}

		// Empty when varString has no "=", in which case no lookup is attempted.
		if (!keys.isEmpty()) {
			return extractBFValue();

		} else
			return null;
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it delegates the processing to next service based on the case.
	 */
	private BigDecimal extractBFValue() {

		// The first key decides the source; each extract method checks one key and hands on to the
		// next: factor, measurementElement, initialMeasurementElement, measuringComponentElement,
		// deviceConfigurationElement, servicePointElement, then usageSubscriptionElement.
		if (keys.get(0).equals("factor")) {
			return retrieveValueFromFactorProcessor(values.get(0));
		} else
			return extractMeasurementValue();
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it delegates the processing to next service based on the case.
	 */
	private BigDecimal extractMeasurementValue() {

		if (keys.get(0).equals("measurementElement")) {
			BigDecimal measurementNumVal = retrieveValueFromMeasurementBO(values
					.get(0));
			return measurementNumVal;
		} else
			return extractIMDValue();
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it delegates the processing to next service based on the case.
	 */
	private BigDecimal extractIMDValue() {

		if (keys.get(0).equals("initialMeasurementElement")) {
			return retrieveValueFromInitialMeasurementBO(values.get(0));
		} else
			return extractMCValue();
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it delegates the processing to next service based on the case.
	 */
	private BigDecimal extractMCValue() {

		if (keys.get(0).equals("measuringComponentElement")) {
			return retrieveValueFromMeasuringComponent(values.get(0));
		} else
			return extractDeviceConfigValue();
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it delegates the processing to next service based on the case.
	 */
	private BigDecimal extractDeviceConfigValue() {

		if (keys.get(0).equals("deviceConfigurationElement")) {
			return retrieveValueFromDeviceConfiguration(values.get(0));
		} else
			return extractSPValue();
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it delegates the processing to next service based on the case.
	 */
	private BigDecimal extractSPValue() {

		if (keys.get(0).equals("servicePointElement")) {
			return retrieveValueFromServicePoint(values.get(0));
		} else
			return extractUSValue();
	}

	/**
	 * Retrieves the value from the element type mentioned in the key of the first element in the
	 * keys list. If it does not match, it returns null.
	 */
	private BigDecimal extractUSValue() {

		// End of the chain: an unrecognised key yields null without adding an error.
		if (keys.get(0).equals("usageSubscriptionElement")) {
			return retrieveValueFromUsageSubscription(values.get(0));
		} else
			return null;
	}

	/**
	 * Retrieves the value using factor processor
	 */
	private BigDecimal retrieveValueFromFactorProcessor(String factorCode) {

		Factor_Id factorCd = new Factor_Id(factorCode);
		Factor factor = (Factor) factorCd.getEntity();

		FactorProcessor fp = FactorProcessor.Factory.newInstance();

		FactorProcessorInputData fpInput = FactorProcessorInputData.Factory
				.newInstance();

		String spPkVal = findInRelatedObjectsList(SERVICE_POINT_MAINTENANCE_OBJECT_ID);

		String usPkVal = findInRelatedObjectsList(USAGE_SUBSCRIPTION_MAINTENANCE_OBJECT_ID);

		String dvcPkVal = findInRelatedObjectsList(DEVICE_MAINTENANCE_OBJECT_ID);

		ServicePointD1_Id spId = new ServicePointD1_Id(spPkVal);

		UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(
				usPkVal);
		Device_Id deviceId = new Device_Id(dvcPkVal);

		fpInput.setMeasuringComponent(measuringComponent);

		// Both ends must be present to use the input period; otherwise the period collapses to the
		// base effective date at both start and end.
		if (notNull(inputStartDateTime) && notNull(inputEndDateTime)) {
			fpInput.setPeriodStartDateTime(inputStartDateTime);
			fpInput.setPeriodEndDateTime(inputEndDateTime);
		} else {
			fpInput.setPeriodStartDateTime(baseEffDate);
			fpInput.setPeriodEndDateTime(baseEffDate);
		}

		if (notNull(spId))
			fpInput.setServicePoint((ServicePointD1) spId.getEntity());

		if (notNull(deviceId))
			fpInput.setDevice((Device) deviceId.getEntity());

		if (notNull(usageSubscriptionId))
			fpInput.setUsageSubscription((UsageSubscription) usageSubscriptionId.getEntity());

		FactorProcessorOutputData fpOutput = FactorProcessorOutputData.Factory
				.newInstance();

		BigDecimal numVal = null;

		try {
			fpOutput = fp.executeFactorProcessor(factor, fpInput);

			if (notNull(fpOutput.getFactorValues())
					&& !fpOutput.getFactorValues().isEmpty()) {

				try {
					// Only the first factor value returned is used; a value that cannot be read
					// falls back to the configured default.
					numVal = fpOutput.getFactorValues().iterator().next()
							.getNumericValue();
				} catch (Exception e) {
					logger.debug("Unable to derive value from factor", e);
					numVal = handleFactorDefaultValue();
				}

			} else {
				numVal = handleFactorDefaultValue();
			}

		} catch (ApplicationError ae) {
			numVal = handleFactorDefaultValue();

			/*
			 * Error messages thrown by factor processor are raised only if
			 * default value is not configured or zero.
			 */
			if (isNull(numVal)
					|| numVal.signum() == 0) {
				addError(ae.getServerMessage());
			}
		}

		return numVal;
	}

	/**
	 * Handles the default value for factor processor. If the default value is not configured in the
	 * measurement condition or if the value is not a valid big decimal value, it will take the value
	 * as zero.
	 */
	private BigDecimal handleFactorDefaultValue() {

		BigDecimal finalValue = null;

		// A default is only recognised when parsing put it second, right after the factor code.
		if ((keys.size() > 1) && keys.get(1).equals(FACTOR_DEFAULT_VALUE)) {

			try {
				// Parsed through a double, so "1.5" gives 1.5; text that is not a number gives
				// zero instead of an error.
				finalValue = BigDecimal.valueOf(Double.parseDouble(values
						.get(1)));
			} catch (Exception nfe) {
				logger.debug("Incorrect default value defined for factor: "
						+ keys.get(1) + "=" + values.get(1), nfe);
				logger.debug("Using 0 as factor default value");
				finalValue = BigDecimal.ZERO;
			}

		} else
			finalValue = BigDecimal.ZERO;

		return finalValue;
	}

	/**
	 * Retrieves the numeric value of the given element path from the measurement BO data.
	 */
	private BigDecimal retrieveValueFromMeasurementBO(String elem) {
		COTSFieldDataAndMD measurementElement = null;
		try {
			measurementElement = measurementBOData.getFieldAndMDForPath(elem);
		} catch (Exception e) {
			addError(MessageRepository
					.unableToCalcValueFromMeasurementMnemonic(varString));
		}

		BigDecimal numVal = null;

		// An unreadable path or a null or non-numeric element each add the same error, and null is
		// returned.
		if (notNull(measurementElement.getValue())) {
			try {
				numVal = new BigDecimal(measurementElement.getValue()
						.toString());
			} catch (Exception e) {
				addError(MessageRepository
						.unableToCalcValueFromMeasurementMnemonic(varString));
			}
		} else {
			addError(MessageRepository
					.unableToCalcValueFromMeasurementMnemonic(varString));
		}
		return numVal;
	}

	/**
	 * Retrieves the numeric value of the given element from the measuring component's BO.
	 */
	private BigDecimal retrieveValueFromMeasuringComponent(String elem) {

		String pkVal;

		// The measuring component is always the one passed in, so the related objects list is not
		// searched for it.
		pkVal = measuringComponent.getId().getIdValue();

		if (notBlank(pkVal) && notNull(relObj)) {
			relObj.setMo((MaintenanceObject) new MaintenanceObject_Id(
					MEASR_COMP_MAINTENANCE_OBJECT_ID).getEntity());
			relObj.setPk1Value(pkVal);
			relatedObjectsList.add(relObj);
		}

		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(((MeasuringComponent) measuringComponent.getId()
						.getEntity()).getBusinessObject());
		boInstance.set(MEASR_COMP_ID, measuringComponent.getId().getIdValue());

		BigDecimal elementValue = extractElementValue(MEASR_COMP_ID, pkVal,
				boInstance, elem);

		if (isNull(elementValue)) {
			addError(MessageRepository
					.unableToCalcValueFromMeasuringComponentMnemonic(varString));
		}

		return elementValue;
	}

	/**
	 * Retrieves the numeric value of the given element from the initial measurement BO. If the
	 * initial measurement is not already found in the related objects list, its id is read from
	 * the measurement BO data.
	 */
	private BigDecimal retrieveValueFromInitialMeasurementBO(String elem) {

		String pkVal = findInRelatedObjectsList(INIT_MSRMT_DATA_MAINTENANCE_OBJECT_ID);

		/* Look For IMD of the MC Record */
		if (isNull(pkVal)) {
			COTSFieldDataAndMD originalIMD = measurementBOData
					.getFieldAndMDForPath(imdElementPath);

			pkVal = originalIMD.getValue().toString();
			// The entry the lookup left in relObj is already held in the list; it is cleared so it
			// is not changed and added again.
			relObj = null;
		}

		InitialMeasurementData_Id imdId = new InitialMeasurementData_Id(pkVal);

		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(((InitialMeasurementData) imdId.getEntity()).getBusinessObject());
		boInstance.set(INIT_MSRMT_DATA_ID, imdId.getIdValue());

		BigDecimal elementValue = extractElementValue(INIT_MSRMT_DATA_ID,
				pkVal, boInstance, elem);

		if (isNull(elementValue)) {
			addError(MessageRepository
					.unableToCalcValueFromIMDMnemonic(varString));
		}

		return elementValue;
	}

	private BigDecimal retrieveValueFromDeviceConfiguration(String elem) {

		String pkVal = findInRelatedObjectsList(DEVICE_CONFIG_MAINTENANCE_OBJECT_ID);

		// Falls back to the measuring component's own device configuration when none is listed.
		if (isNull(pkVal)) {
			pkVal = measuringComponent.getDeviceConfigurationId()
					.getTrimmedValue();
			// The entry the lookup left in relObj is already held in the list; it is cleared so it
			// is not changed and added again.
			relObj = null;
		}

		DeviceConfiguration_Id dcId = new DeviceConfiguration_Id(pkVal);

		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(((DeviceConfiguration) dcId.getEntity()).getBusinessObject());
		boInstance.set(DEVICE_CONFIG_ID, dcId.getIdValue());

		BigDecimal elementValue = extractElementValue(DEVICE_CONFIG_ID, pkVal,
				boInstance, elem);

		if (isNull(elementValue)) {
			addError(MessageRepository
					.unableToCalcValueFromDeviceConfigurationMnemonic(varString));
		}

		return elementValue;
	}

	private BigDecimal retrieveValueFromServicePoint(String elem) {

		String pkVal = findInRelatedObjectsList(SERVICE_POINT_MAINTENANCE_OBJECT_ID);

		if (isNull(pkVal)) {
			DeviceConfiguration_Id dcId = measuringComponent
					.getDeviceConfigurationId();
			DeviceConfiguration devCfg = (DeviceConfiguration) dcId.getEntity();

			if (isNull(devCfg)) {
				addError(MessageRepository
						.unableToCalcValueFromServicePointMnemonic(varString));
			}

			// The install event is taken as of the base effective date shifted to legal time.
			InstallEvent ie = devCfg.getDevice()
					.retrieveCurrentInstallationInformation(
							getLegalDateTime(baseEffDate, measuringComponent,
									devCfg));

			if (isNull(ie)) {
				addError(MessageRepository
						.unableToCalcValueFromServicePointMnemonic(varString));
			}

			pkVal = ie.getServicePoint().getId().getTrimmedValue();
			// The entry the lookup left in relObj is already held in the list; it is cleared so it
			// is not changed and added again.
			relObj = null;
		}

		ServicePointD1_Id spId = new ServicePointD1_Id(pkVal);

		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(((ServicePointD1) spId.getEntity()).getBusinessObject());
		boInstance.set(SERVICE_POINT_ID, spId.getIdValue());

		BigDecimal elementValue = extractElementValue(SERVICE_POINT_ID, pkVal,
				boInstance, elem);

		if (isNull(elementValue)) {
			addError(MessageRepository
					.unableToCalcValueFromServicePointMnemonic(varString));
		}

		return elementValue;
	}

	/**
	 * Returns null for a null date and the date unchanged when the installation has no time zone;
	 * otherwise shifts it from standard to legal time in the installation zone.
	 */
	private DateTime getLegalDateTime(
			DateTime dateTime,
			MeasuringComponent measuringComponent,
			DeviceConfiguration devCfg) {
		if (isNull(dateTime)) {
			return null;
		}

		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		if (isNull(timeZone)) {
			return dateTime;
		}

		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal
				.Factory.newInstance();
		return shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
	}

	private BigDecimal retrieveValueFromUsageSubscription(String elem) {

		String pkVal = findInRelatedObjectsList(USAGE_SUBSCRIPTION_MAINTENANCE_OBJECT_ID);

		/*
		 * If the usage subscription id is not found in the related objects list, find the service
		 * point through the current install event of the device configuration and take its single
		 * active usage subscription as of the base effective date.
		 */

		if (isNull(pkVal)) {
			DeviceConfiguration_Id dcId = measuringComponent
					.getDeviceConfigurationId();
			DeviceConfiguration devConfig = (DeviceConfiguration) dcId.getEntity();
			DeviceInstallationInformationRetriever deviceInstallationInformationRetriever = DeviceInstallationInformationRetriever.Factory
					.newInstance();
			// The current installation is found from the device configuration and measuring
			// component alone.
			InstallEvent installEvent = deviceInstallationInformationRetriever
					.retrieveCurrentInstallationInformation(null, devConfig,
							measuringComponent, null);

			if (isNull(installEvent)) {
				addError(MessageRepository.noInstallEventFound(dcId
						.getIdValue()));
			}

			ServicePointD1 servicePoint = installEvent.getServicePoint();

			List<UsageSubscription> usList = servicePoint
					.retrieveActiveUsageSubscriptionsAsOfDateTime(baseEffDate);

			// A usage subscription is taken only when exactly one is active at the base effective
			// date; none or several leave the id unset and add an error.
			if (usList.size() == 1) {
				pkVal = usList.get(0).getId().getTrimmedValue();
			}

			// The entry the lookup left in relObj is already held in the list; it is cleared so it
			// is not changed and added again.
			relObj = null;

			if (usList.size() > 1) {
				addError(MessageRepository
						.moreThanOneUsageSubscriptionFound(servicePoint.getId()
								.getTrimmedValue()));
			}

			if (usList.size() == 0) {
				addError(MessageRepository
						.noUsageSubscriptionFound(servicePoint.getId()
								.getTrimmedValue()));
			}

		}
		UsageSubscription_Id usId = new UsageSubscription_Id(pkVal);

		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(((UsageSubscription) usId.getEntity()).getBusinessObject());
		boInstance.set(USAGE_SUBSCRIPTION_ID, usId.getIdValue());

		BigDecimal elementValue = extractElementValue(USAGE_SUBSCRIPTION_ID,
				pkVal, boInstance, elem);

		if (isNull(elementValue)) {
			addError(MessageRepository
					.unableToCalcValueFromUsageSubscriptionMnemonic(varString));
		}

		return elementValue;
	}

	/**
	 * This service returns the id of given type from the list of found related objects. If the id
	 * of needed type is not present then it returns null.
	 */
	private String findInRelatedObjectsList(String moIdString) {

		// Reset first so callers never see an entry from an earlier lookup; after a scan with no
		// match it holds the last entry examined.
		relObj = null;

		if (notNull(relatedObjectsList)) {
			ListIterator iter = relatedObjectsList.listIterator();
			while (iter.hasNext()) {
				relObj = (RelatedObjectData) iter.next();
				// Matched on the trimmed maintenance object id; the first matching entry wins.
				if (relObj.getMo().getId().getIdValue().trim()
						.equals(moIdString)) {
					return relObj.getPk1Value();
				}
			}
		}
		return null;
	}

	/**
	 * Reads the business object by its primary key and returns the element as a number; a missing,
	 * empty or non-numeric element, or any failure reading the path, gives null, and callers add
	 * the error.
	 */
	private BigDecimal extractElementValue(String pkElementName, String pkId,
			BusinessObjectInstance boInstance, String elementName) {

		BusinessObjectInstance bo = boInstance;
		BigDecimal numVal = null;

		boInstance.set(pkElementName, pkId);

		bo = BusinessObjectDispatcher.read(boInstance);

		try {

			COTSFieldDataAndMD elem = bo.getFieldAndMDForPath(elementName);

			if (notNull(elem.getValue()))
				numVal = new BigDecimal(elem.getValue().toString());

			return numVal;

		} catch (Exception e) {
			return numVal;
		}
	}

}
