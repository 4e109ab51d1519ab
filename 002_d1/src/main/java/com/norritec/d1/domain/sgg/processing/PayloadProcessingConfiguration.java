/*
 * Turns a payload processing configuration business object into typed settings that the rest of
 * processing reads through getters. getConfiguration resolves an active extendable lookup value,
 * reads its business object and parses it. createConfiguration and validateConfiguration parse an
 * instance the caller supplies, optionally checking it against an existing handler. Parsing runs
 * processing details, then user exit interceptors, then dynamic parameters, because the dynamic
 * parameter step needs the payload handler from the first step. Invalid settings end construction
 * by throwing, so validateConfiguration's result is simply whether parsing completes.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SimpleBOInfo;
import com.norritec.base.api.businessObject.SimpleExtendedLookupValueInfo;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.processing.ux.UserExitInfo;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PayloadProcessingConfiguration {

	private static final Logger logger = LoggerFactory.getLogger(PayloadProcessingConfiguration.class);

	/**
	 * Business object code of the extendable lookup that holds configurations; it is used both to
	 * find the lookup value and as the bo element when reading the lookup's instance.
	 */
	public static final String SGG_CFG_EXT_LOOKUP_BO = "D1-SGGPayloadProcessing";

	/**
	 * Element names used to read the configuration business object; bo and lookupValue instead key
	 * the read of the lookup instance.
	 */
	public static final String ELEMENT_PROCESSING_DETAILS = "processingDetails";
	public static final String ELEMENT_SERVICE_PROVIDER = "serviceProvider";
	public static final String ELEMENT_BO = "bo";
	public static final String ELEMENT_LOOKUPVALUE = "lookupValue";
	public static final String ELEMENT_PAYLOADHANDLERCLASS = "payloadHandlerClass";
	public static final String ELEMENT_IMDSEEDERINTBO = "imdSeederIntBO";
	public static final String ELEMENT_IMDSEEDERSCALARBO = "imdSeederScalarBO";
	public static final String ELEMENT_DEVICEEVENTSEEDERBO = "deviceEventSeederBO";
	public static final String ELEMENT_DYNAMICPARAMETERS = "dynamicParameters";
	public static final String ELEMENT_PARAMETER = "parameter";
	public static final String ELEMENT_POPULATERAW = "populateRAW";
	public static final String ELEMENT_FILTERIMD = "filterIMD";
	public static final String ELEMENT_FILTERDEVICEEVENTS = "filterDeviceEvents";
	public static final String ELEMENT_NAME = "name";
	public static final String ELEMENT_VALUE = "value";
	
	public static final String ELEMENT_CHUNK_INFO = "chunkingInfo";
	public static final String ELEMENT_CHUNK_CTX_INFO = "chunkingContextInformation";
	public static final String ELEMENT_CHUNK_TOTAL = "totalChunks";
	public static final String ELEMENT_CHUNK_PROC = "processedChunks";

	/**
	 * Fallback seeder business object codes, used when the matching element is blank or null; both
	 * IMD seeder settings share the same default.
	 */
	public static final String IMD_SEEDER_BO_DEFAULT = "D1-IMDSeeder";
	public static final String DEVICE_EVENT_SEEDER_BO_DEFAULT = "D1-DeviceEventSeeder";

	/**
	 * Each userExit entry gives its type, which becomes the map key, plus the Groovy library
	 * script and method passed to UserExitInfo.
	 */
	public static final String ELEMENT_USEREXITINTERCEPTORS = "userExitInterceptors";
	public static final String ELEMENT_USEREXIT = "userExit";
	public static final String ELEMENT_USEREXIT_TYPE = "userExitType";
	public static final String ELEMENT_GROOVY_LIBRARY = "groovyLibraryScript";
	public static final String ELEMENT_GROOVY_METHOD = "groovyMethod";

	/**
	 * Each constant maps to the parameter name it matches. UNKNOWN stands for any other name, so
	 * the switch in fetchDynamicParameters does nothing for it, while the name and value are still
	 * kept in the raw map.
	 */
	public enum DynamicParameters {
		UNKNOWN("-1"), SUPPRESS_PAYLOAD_STATISTICS("suppressPayloadStatistics"), SUPPRESS_PAYLOAD_ERROR(
				"suppressPayloadError"), SUPPRESS_PAYLOAD_SUMMARY(
						"suppressPayloadSummary"), PROP_SGG_EXT_ID_PATTERN("SGG_EXT_ID_PATTERN"), PROP_CHUNK_SIZE("chunkSize"), PROP_COMMIT_SIZE_IN_KB("commitSizeInKB"), PROP_DISABLE_DEBATCH_TRACKING("disableDebatchTracking");
		private String value;

		private DynamicParameters(String text) {
			this.value = text;
		}

		// Returns enum by string value
		public static DynamicParameters fromString(String text) {
			// Matching ignores case, so chunksize and CHUNKSIZE both give PROP_CHUNK_SIZE; a null
			// or unmatched name gives UNKNOWN.
			if (text != null) {
				for (DynamicParameters candidate : DynamicParameters.values()) {
					if (text.equalsIgnoreCase(candidate.value)) {
						return candidate;
					}
				}
			}
			return UNKNOWN;
		}

		public String getValue() {
			return value;
		}

	}

	/**
	 * Set only by init, that is, on the getConfiguration path; getLookupValue reads it.
	 */
	private SimpleExtendedLookupValueInfo lookupValInfo;

	/**
	 * The parsed business object; every fetch method reads from it, so it must be set before
	 * fetchFromBOInstance runs.
	 */
	private BusinessObjectInstance payloadProcessingConfiguration;

	/**
	 * Either supplied by the two-argument createConfiguration or instantiated from
	 * payloadHandlerClass in fetchProcessingDetails.
	 */
	private AbstractPayloadHandler payloadHandler;

	private RejectHandler rejectHandler;

	private ServiceProviderD1 serviceProvider;

	/**
	 * These start at the defaults, but fetchProcessingDetails reassigns them, falling back to the
	 * same defaults on blank input.
	 */
	private String imdSeederIntBO = IMD_SEEDER_BO_DEFAULT;
	private String imdSeederScalarBO = IMD_SEEDER_BO_DEFAULT;
	private String deviceEventSeederBO = DEVICE_EVENT_SEEDER_BO_DEFAULT;

	private boolean populateRAW = false;
	private boolean filterIMD = false;
	private boolean filterDeviceEvents = false;
	/**
	 * Every parameter name and value as configured, including names not in DynamicParameters; a
	 * repeated name keeps its last value.
	 */
	private Map<String, String> dynamicParameters = new HashMap<String, String>();
	/**
	 * These three flags are the inverse of the suppress parameters: suppressPayloadStatistics=true
	 * turns statistics off. Any value other than true, ignoring case, keeps them on, because
	 * Boolean.parseBoolean returns false for it.
	 */
	private boolean isPayloadStatisticsEnabled = true;
	private boolean isPayloadErrorEnabled = true;
	private boolean isPayloadSummaryEnabled = true;
	private String sggExtIdPattern;
	/**
	 * Zero means no chunking; only the chunkSize parameter sets it, and only when the handler
	 * supports chunking.
	 */
	private long chunkSize = 0;
	private boolean isDebatchTrackingEnabled = true;
	public static final int UNIT_PREFIX_KILO_BINARY = 1024;

	/**
	 * commitSize is the byte form of commitSizeInKB, so the default 100 KB gives 100 * 1024 =
	 * 102400 bytes. setCommitSizeInKB keeps the two in step, and fetchDynamicParameters sets
	 * commitSize to 0 when chunking is configured.
	 */
	private int commitSizeInKB = 100; // commit size is in KB.
	private int commitSize = (commitSizeInKB * UNIT_PREFIX_KILO_BINARY);
	/**
	 * Keyed by user exit type and filled by fetchUserExitInterceptors.
	 */
	private Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> userExits;

	/**
	 * Returns null for a type that was not configured, as HashMap.get does for a missing key.
	 */
	public UserExitInfo getUserExit(D1PayloadProcessingUserExitTypeLookup type) {
		return this.userExits.get(type);
	}

	/**
	 * Fails with an ApplicationError if the lookup value is missing or inactive, before any
	 * business object is read.
	 */
	public static PayloadProcessingConfiguration getConfiguration(String extendableLookupValue) {
		SimpleExtendedLookupValueInfo lookupValInfo = PayloadProcessingConfiguration
				.getExtendableLookupBOInfo(extendableLookupValue);
		PayloadProcessingConfiguration retVal = new PayloadProcessingConfiguration();
		retVal.init(lookupValInfo);
		return retVal;
	}

	public static PayloadProcessingConfiguration createConfiguration(
			BusinessObjectInstance payloadProcessingConfiguration) {
		PayloadProcessingConfiguration retVal = new PayloadProcessingConfiguration();
		retVal.initToValidate(payloadProcessingConfiguration);
		return retVal;
	}

	/**
	 * The supplied handler is kept instead of a new one being instantiated; fetchProcessingDetails
	 * then only checks that its class name equals the configured payloadHandlerClass.
	 */
	public static PayloadProcessingConfiguration createConfiguration(
			BusinessObjectInstance payloadProcessingConfiguration, AbstractPayloadHandler payloadHandlerInstance) {
		PayloadProcessingConfiguration retVal = new PayloadProcessingConfiguration();
		retVal.payloadHandler = payloadHandlerInstance;
		retVal.initToValidate(payloadProcessingConfiguration);
		return retVal;
	}

	/**
	 * The instance is discarded, and the configuration counts as valid exactly when parsing
	 * finishes without throwing. Parsing still instantiates the configured handler class.
	 */
	public static void validateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		new PayloadProcessingConfiguration().initToValidate(payloadProcessingConfiguration);
	}

	/**
	 * The business object is read first because fetchFromBOInstance works only from
	 * payloadProcessingConfiguration.
	 */
	private void init(SimpleExtendedLookupValueInfo lookupValInfo) {
		this.lookupValInfo = lookupValInfo;
		fetchExtendableLookupBOInstance();

		fetchFromBOInstance();
	}

	private void initToValidate(BusinessObjectInstance payloadProcessingConfiguration) {
		this.payloadProcessingConfiguration = payloadProcessingConfiguration;

		fetchFromBOInstance();
	}

	/**
	 * Order matters: fetchDynamicParameters calls payloadHandler.isChunkedSupported, and
	 * fetchProcessingDetails creates or checks that handler.
	 */
	private void fetchFromBOInstance() {
		fetchProcessingDetails();
		fetchUserExitInterceptors();
		fetchDynamicParameters();
	}

	private void fetchUserExitInterceptors() {
		userExits = createUserExitInterceptors(this.payloadProcessingConfiguration);

	}

	/**
	 * Builds one UserExitInfo per userExit entry, keyed by its userExitType. A null or empty list
	 * gives an empty map, and a later entry with the same type replaces an earlier one.
	 */
	public static Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> createUserExitInterceptors(
			BusinessObjectInstance payloadProcessingConfiguration) {
		Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> retVal = new HashMap<D1PayloadProcessingUserExitTypeLookup, UserExitInfo>();
		COTSInstanceNode userExitInterceptorsNode = payloadProcessingConfiguration
				.getGroup(ELEMENT_USEREXITINTERCEPTORS);
		COTSInstanceList userExitList = userExitInterceptorsNode.getList(ELEMENT_USEREXIT);
		if (NullHelper.notNull(userExitList) && userExitList.getSize() > 0) {
			Iterator<COTSInstanceListNode> iter = userExitList.iterator();
			while (iter.hasNext()) {
				COTSInstanceListNode userExitNode = iter.next();
				D1PayloadProcessingUserExitTypeLookup userExitType = (D1PayloadProcessingUserExitTypeLookup) userExitNode
						.getLookup(ELEMENT_USEREXIT_TYPE);
				String groovyLibrary = userExitNode.getString(ELEMENT_GROOVY_LIBRARY);
				String groovyMethod = userExitNode.getString(ELEMENT_GROOVY_METHOD);
				UserExitInfo userExit = UserExitInfo.getInstance(userExitType, groovyLibrary, groovyMethod);
				retVal.put(userExitType, userExit);
			}
		}
		return retVal;

	}

	private void fetchProcessingDetails() {

		COTSInstanceNode processingDetailsNode = payloadProcessingConfiguration.getGroup(ELEMENT_PROCESSING_DETAILS);
		String payloadHandlerClassName = processingDetailsNode.getString(ELEMENT_PAYLOADHANDLERCLASS);
		try {
			// Without a preconfigured handler, the class is loaded by name. A top-level class is
			// built with its no-argument constructor. A nested class is built through a
			// constructor that takes its enclosing class, passing a fresh enclosing instance made
			// with that class's no-argument constructor.
			if (payloadHandler == null) {
				Class<?> payloadHandlerClass = Class.forName(payloadHandlerClassName);
				Class<?> parentClass = payloadHandlerClass.getEnclosingClass();
				if (NullHelper.isNull(parentClass)) {
					payloadHandler = (AbstractPayloadHandler) payloadHandlerClass.newInstance();
				} else {
					payloadHandler = (AbstractPayloadHandler) payloadHandlerClass.getConstructor(parentClass)
							.newInstance(parentClass.newInstance());
				}
			} else {
				if (!payloadHandlerClassName.equals(payloadHandler.getClass().getName())) {
					throw new ApplicationError(MessageRepository.invalidPayloadHandlerClass(payloadHandlerClassName,
							"Configured class name does not match class of preconfigured handler."));
				}
			}
		} catch (Exception e) {
			// Failures to load, cast or construct the handler are reported as an invalid handler
			// class, with the exception text as detail.
			throw new ApplicationError(MessageRepository.invalidPayloadHandlerClass(payloadHandlerClassName,
					e.toString()));
		}
		// The handler validates the whole configuration object itself; this runs once the handler
		// exists and before the remaining details are read.
		payloadHandler.privateValidateConfiguration(this.getBOInstance());
		// When no stored service provider is found, the error reports the raw code read as a
		// string from the same element.
		serviceProvider = processingDetailsNode.getEntity(ELEMENT_SERVICE_PROVIDER, ServiceProviderD1.class);
		if (NullHelper.isNull(serviceProvider)) {
			String serviceProviderCode = processingDetailsNode.getString(ELEMENT_SERVICE_PROVIDER);
			throw new ApplicationError(
					com.norritec.d1.domain.admin.MessageRepository.noServiceProviderExistingInDataBase(serviceProviderCode));
		}
		// A missing boolean element counts as false, both here and for the two filter flags below.
		Bool populateRAWvalue = processingDetailsNode.getBoolean(ELEMENT_POPULATERAW);
		populateRAW = NullHelper.notNull(populateRAWvalue) ? populateRAWvalue.value() : false;

		imdSeederIntBO = processingDetailsNode.getString(ELEMENT_IMDSEEDERINTBO);
		if (StringUtilities.isBlankOrNull(imdSeederIntBO)) {
			imdSeederIntBO = IMD_SEEDER_BO_DEFAULT;
		}
		imdSeederScalarBO = processingDetailsNode.getString(ELEMENT_IMDSEEDERSCALARBO);
		if (StringUtilities.isBlankOrNull(imdSeederScalarBO)) {
			imdSeederScalarBO = IMD_SEEDER_BO_DEFAULT;
		}

		deviceEventSeederBO = processingDetailsNode.getString(ELEMENT_DEVICEEVENTSEEDERBO);
		if (StringUtilities.isBlankOrNull(deviceEventSeederBO)) {
			deviceEventSeederBO = DEVICE_EVENT_SEEDER_BO_DEFAULT;
		}
		Bool filterIMDRAWvalue = processingDetailsNode.getBoolean(ELEMENT_FILTERIMD);

		filterIMD = NullHelper.notNull(filterIMDRAWvalue) ? filterIMDRAWvalue.value() : false;

		Bool filterDeviceEventsRAWvalue = processingDetailsNode.getBoolean(ELEMENT_FILTERDEVICEEVENTS);

		filterDeviceEvents = NullHelper.notNull(filterDeviceEventsRAWvalue) ? filterDeviceEventsRAWvalue.value() : false;
	}

	private void fetchDynamicParameters() {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup(ELEMENT_DYNAMICPARAMETERS);

		COTSInstanceList parameterList = dynamicParametersNode.getList(ELEMENT_PARAMETER);
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {

			COTSInstanceListNode mlListChildNode = null;
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString(ELEMENT_NAME);
				String value = mlListChildNode.getString(ELEMENT_VALUE);
				dynamicParameters.put(name, value);
				// Each recognised name sets its typed field and moves on to the next parameter,
				// while UNKNOWN reaches default and does nothing more. A repeated name is applied
				// again, so its last occurrence wins.
				switch (DynamicParameters.fromString(name)){
					case SUPPRESS_PAYLOAD_STATISTICS:
						isPayloadStatisticsEnabled = !Boolean.parseBoolean(value);
						continue;
					case PROP_SGG_EXT_ID_PATTERN:
						sggExtIdPattern = value;
						continue;
					case SUPPRESS_PAYLOAD_ERROR:
						isPayloadErrorEnabled = !Boolean.parseBoolean(value);
						continue;
					case SUPPRESS_PAYLOAD_SUMMARY:
						isPayloadSummaryEnabled = !Boolean.parseBoolean(value);
						continue;
					case PROP_CHUNK_SIZE:
						// Chunking is refused before the value is parsed if the handler does not
						// support it; a non-numeric value makes Long.parseLong throw
						// NumberFormatException.
						if (!payloadHandler.isChunkedSupported()) {
							throw new ApplicationError(MessageRepository.chunkingNotSupported());
						}
						chunkSize = Long.parseLong(value);
						continue;
					case PROP_COMMIT_SIZE_IN_KB:
						// Going through the setter rejects zero or negative values and recomputes
						// commitSize, e.g. 50 gives 51200 bytes.
						setCommitSizeInKB(Integer.parseInt(value));
						continue;
					case PROP_DISABLE_DEBATCH_TRACKING:
						isDebatchTrackingEnabled = !Boolean.parseBoolean(value);
						continue;
					default:
				}
			}
		}
		// Runs after all parameters are applied. While a commit size is in effect, suppressing
		// statistics or summary is accepted only together with disableDebatchTracking=true.
		if (isDebatchTrackingEnabled && (commitSize > 0) && (!isPayloadStatisticsEnabled || !isPayloadSummaryEnabled)) {
			throw new ApplicationError(MessageRepository.commitSizeAndSuppressPayloadstats());
		}
		// Chunk size takes precedence: the commit size is logged as ignored and commitSize becomes
		// 0, while commitSizeInKB keeps its value. This comes after the check above, so that check
		// still sees the original commit size.
		if(chunkSize > 0 && commitSize >0) {
			logger.info("Commit Size ("+commitSizeInKB+") will be ignored as Chunk Size is set to "+chunkSize);
			commitSize=0;
		}
	}

	private void fetchExtendableLookupBOInstance() {
		// The instance is keyed by the lookup business object code and the lookup value before the
		// dispatcher reads it.
		ExtendedLookupValue_Id configurationId = lookupValInfo.getId();
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(configurationId.getBusinessObject());
		boInstance.set(ELEMENT_BO, SGG_CFG_EXT_LOOKUP_BO);
		boInstance.set(ELEMENT_LOOKUPVALUE, configurationId.getValue());
		boInstance = BusinessObjectDispatcher.read(boInstance, true);
		payloadProcessingConfiguration = boInstance;
	}

	/**
	 * Throws if the value is not defined for the lookup business object or if its usage is
	 * inactive; otherwise returns the info that init stores.
	 */
	public static SimpleExtendedLookupValueInfo getExtendableLookupBOInfo(String extendableLookupValue) {
		SimpleBOInfo boInfo = BusinessObjectDispatcher.getBOInfo(SGG_CFG_EXT_LOOKUP_BO);
		SimpleExtendedLookupValueInfo lookupValInfo = boInfo.getExtendedLookupValue(extendableLookupValue);
		if (lookupValInfo == null) {
			throw new ApplicationError(
					MessageRepository.processingConfigurationExtLookupNotFound(extendableLookupValue));
		}
		if (lookupValInfo.getLookupUsage().isInactive()) {
			throw new ApplicationError(MessageRepository.processingConfigurationExtNotActive(extendableLookupValue));
		}
		return lookupValInfo;
	}

	public AbstractPayloadHandler getPayloadHandler() {
		return payloadHandler;
	}

	public RejectHandler getRejectHandler() {
		// Never assigned in this class, so this returns null.
		return rejectHandler;
	}

	public BusinessObjectInstance getBOInstance() {
		return payloadProcessingConfiguration;
	}

	public ServiceProviderD1 getServiceProvider() {
		return serviceProvider;
	}

	public String getImdSeederIntBO() {
		return imdSeederIntBO;
	}

	public String getImdSeederScalarBO() {
		return imdSeederScalarBO;
	}

	public String getDeviceEventSeederBO() {
		return deviceEventSeederBO;
	}

	public boolean isPopulateRAW() {
		return populateRAW;
	}

	public boolean isFilterIMD() {
		return filterIMD;
	}

	public boolean isFilterDeviceEvents() {
		return filterDeviceEvents;
	}

	public boolean isPayloadStatisticsEnabled() {
		return isPayloadStatisticsEnabled;
	}

	public boolean isPayloadErrorEnabled() {
		return isPayloadErrorEnabled;
	}

	public boolean isPayloadSummaryEnabled() {
		return isPayloadSummaryEnabled;
	}

	public String getSggExtIdPattern() {
		return sggExtIdPattern;
	}

	public long getChunkSize() {
		return chunkSize;
	}

	/**
	 * Depends on lookupValInfo, which only the getConfiguration path sets.
	 */
	public String getLookupValue() {
		return lookupValInfo.getValue();
	}

	/**
	 * Returns the internal map itself, not a copy, so changes made by callers are seen by this
	 * object.
	 */
	public Map<String, String> getDynamicParameters() {
		return dynamicParameters;
	}

	public int getCommitSizeInKB() {
		return commitSizeInKB;
	}

	public int getCommitSize() {
		return commitSize;
	}

	public boolean isDebatchTrackingEnabled() {
		return isDebatchTrackingEnabled;
	}

	/**
	 * Rejects zero or negative values with an ApplicationError; a valid value also updates
	 * commitSize, e.g. 8 gives 8 * 1024 = 8192 bytes.
	 */
	public void setCommitSizeInKB(int newCommitSizeInKB) {
		this.commitSizeInKB = newCommitSizeInKB;
		if (commitSizeInKB <= 0) {
			throw new ApplicationError(MessageRepository.commitSizeMustBePositive(commitSizeInKB));
		}
		this.commitSize = commitSizeInKB * UNIT_PREFIX_KILO_BINARY;
	}

}
