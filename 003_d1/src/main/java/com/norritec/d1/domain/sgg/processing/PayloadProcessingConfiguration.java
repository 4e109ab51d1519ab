/*
 * Builds a payload processing setup from a record of the extensible lookup business object, either
 * by reading the record for a named, active lookup value or by parsing an instance passed in for
 * validation. Both paths fill the state in the same order: processing details first, which load
 * the payload handler by reflection and let it validate the record, then dynamic parameters, which
 * need that handler to check chunking support, then user exit interceptors. Callers read the
 * resulting handler, service provider, seeder business object names, filter and suppression flags,
 * chunk size and user exits through getters.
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PayloadProcessingConfiguration {

    public static final String SGG_CFG_EXT_LOOKUP_BO = "D1-SGGPayloadProcessing";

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

    public static final String ELEMENT_CHUNK_INFO= "chunkingInfo";

    public static final String ELEMENT_CHUNK_CTX_INFO= "chunkingContextInformation";

    public static final String ELEMENT_CHUNK_TOTAL= "totalChunks";

    public static final String ELEMENT_CHUNK_PROC= "processedChunks";

    /**
     * Seeder business object names used when the matching processing detail element is blank or
     * missing; the integer and scalar IMD seeders share one default.
     */
    public static final String IMD_SEEDER_BO_DEFAULT = "D1-IMDSeeder";
    public static final String DEVICE_EVENT_SEEDER_BO_DEFAULT = "D1-DeviceEventSeeder";

    public static final String ELEMENT_USEREXITINTERCEPTORS = "userExitInterceptors";
    public static final String ELEMENT_USEREXIT = "userExit";
    public static final String ELEMENT_USEREXIT_TYPE = "userExitType";
    public static final String ELEMENT_GROOVY_LIBRARY = "groovyLibraryScript";
    public static final String ELEMENT_GROOVY_METHOD = "groovyMethod";

    private SimpleExtendedLookupValueInfo lookupValInfo;

    private BusinessObjectInstance payloadProcessingConfiguration;

    private AbstractPayloadHandler payloadHandler;

    private RejectHandler rejectHandler;

    private ServiceProviderD1 serviceProvider;

    private String imdSeederIntBO = IMD_SEEDER_BO_DEFAULT;
    private String imdSeederScalarBO = IMD_SEEDER_BO_DEFAULT;
    private String deviceEventSeederBO = DEVICE_EVENT_SEEDER_BO_DEFAULT;
    private boolean populateRAW = false;
    private boolean filterIMD = false;
    private boolean filterDeviceEvents = false;

    /**
     * Holds every name/value pair from the dynamic parameters list, including names no enum
     * constant matches; a repeated name keeps its last value.
     */
    private Map<String, String> dynamicParameters = new HashMap<>();

    /**
     * The suppression flags start enabled and are turned off only by a matching dynamic parameter
     * whose value parses as true.
     */
    private boolean isPayloadStatisticsEnabled = true;

    private boolean isPayloadErrorEnabled = true;

    private boolean isPayloadSummaryEnabled = true;

    /**
     * Stays null unless the SGG_EXT_ID_PATTERN dynamic parameter is present.
     */
    private String sggExtIdPattern;

    /**
     * Stays zero unless the chunkSize parameter is given, which also requires the handler to
     * support chunking.
     */
    private long chunkSize = 0l;

    /**
     * Keyed by user exit type and filled by createUserExitInterceptors, so it holds at most one
     * interceptor per type.
     */
    private Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> userExits;

    /**
     * Known dynamic parameter names, each carrying the text that is matched against a parameter's
     * name element.
     */
    public enum DynamicParameters{
        UNKNOWN("-1"),
        SUPPRESS_PAYLOAD_STATISTICS("suppressPayloadStatistics"),
        SUPPRESS_PAYLOAD_ERROR( "suppressPayloadError"),
        SUPPRESS_PAYLOAD_SUMMARY("suppressPayloadSummary"),
    	PROP_SGG_EXT_ID_PATTERN("SGG_EXT_ID_PATTERN"),
    	PROP_CHUNK_SIZE("chunkSize");
    	
        private String value;

        DynamicParameters(String text){
            this.value = text;
        }

        /**
         * Matches ignoring case, so "CHUNKSIZE" gives PROP_CHUNK_SIZE; null or any unmatched text
         * gives UNKNOWN, which the parsing switch ignores.
         */
        public static DynamicParameters fromString(String text) {
            if (text != null) {
                for (DynamicParameters parameter : DynamicParameters.values()) {
                    if (text.equalsIgnoreCase(parameter.value)) {
                        return parameter;
                    }
                }
            }
            return UNKNOWN;
        }

        public String getValue(){
            return this.value;
        }
    }


    /**
     * @param type user exit type
     * @return interceptor to be executed, or null if none is configured for the type
     */
    public UserExitInfo getUserExit(D1PayloadProcessingUserExitTypeLookup type) {
        // userExits is assigned only while an instance is being built, so this relies on the
        // instance coming from getConfiguration.
        return userExits.get(type);
    }

    /**
     * Static method to create PayloadProcessingConfiguration from extensible lookup BO instance.
     * @param extendableLookupValue
     */
    public static PayloadProcessingConfiguration getConfiguration(String extendableLookupValue) {
        // Throws before anything is built when the lookup value is unknown or inactive.
        SimpleExtendedLookupValueInfo lookupValInfo = getExtendableLookupBOInfo(extendableLookupValue);
        PayloadProcessingConfiguration retVal = new PayloadProcessingConfiguration();
        // init reads the stored record and parses it; any parse or validation error propagates
        // from here as an ApplicationError.
        retVal.init(lookupValInfo);
        return retVal;
    }

    /**
     * Static method which delegates validation routine to payload handler.
     * @param payloadProcessingConfiguration
     */
    public static void validateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
        // The instance is discarded; the parsing steps run only for their checks, so validation
        // fails exactly when one of them throws, including the handler's own
        // privateValidateConfiguration.
        new PayloadProcessingConfiguration().initToValidate(payloadProcessingConfiguration);
    }

    private void init(SimpleExtendedLookupValueInfo lookupValInfo) {
        this.lookupValInfo = lookupValInfo;
        // The record must be read before parsing, because every fetch step reads from
        // payloadProcessingConfiguration.
        fetchExtendableLookupBOInstance();
        fetchFromBOInstance();
    }

    private void initToValidate(BusinessObjectInstance payloadProcessingConfiguration) {
        // Skips the lookup read, so lookupValInfo stays null on this path.
        this.payloadProcessingConfiguration = payloadProcessingConfiguration;
        fetchFromBOInstance();
    }

    private void fetchFromBOInstance() {
        // Order matters: fetchDynamicParameters calls payloadHandler.isChunkedSupported, and
        // payloadHandler is set only by fetchProcessingDetails.
        fetchProcessingDetails();
        fetchDynamicParameters();
        fetchUserExitInterceptors();
    }

    private void fetchUserExitInterceptors() {
        this.userExits = createUserExitInterceptors(this.payloadProcessingConfiguration);
    }

    /**
     * Static so it can parse any configuration instance. Each userExit list entry yields one
     * UserExitInfo built from its type, Groovy library script and method. An entry that repeats an
     * earlier type replaces it, because the map is keyed by type. An absent or empty list returns
     * an empty map.
     */
    public static Map<D1PayloadProcessingUserExitTypeLookup,UserExitInfo> createUserExitInterceptors(BusinessObjectInstance payloadProcessingConfiguration) {
        Map<D1PayloadProcessingUserExitTypeLookup,UserExitInfo> retVal = new HashMap<D1PayloadProcessingUserExitTypeLookup,UserExitInfo>();
        // Parse the inner XML.
        COTSInstanceNode userExitInterceptorsNode = payloadProcessingConfiguration.getGroup(ELEMENT_USEREXITINTERCEPTORS);
        COTSInstanceList userExitList = userExitInterceptorsNode.getList(ELEMENT_USEREXIT);
        if (NullHelper.notNull(userExitList) && userExitList.getSize() > 0) {
            COTSInstanceListNode userExitNode;
            for (Iterator<COTSInstanceListNode> iter = userExitList.iterator(); iter.hasNext(); ) {
                userExitNode = iter.next();

                // userExitType
                D1PayloadProcessingUserExitTypeLookup userExitType = (D1PayloadProcessingUserExitTypeLookup)userExitNode.getLookup(ELEMENT_USEREXIT_TYPE);

                // groovyLibraryScript
                String groovyLibrary = userExitNode.getString(ELEMENT_GROOVY_LIBRARY);

                // groovyMethod
                String groovyMethod = userExitNode.getString(ELEMENT_GROOVY_METHOD);

                UserExitInfo userExit = UserExitInfo.getInstance(userExitType, groovyLibrary, groovyMethod);
                retVal.put(userExitType, userExit);
            }
        }
        return retVal;
    }

    /**
     * Reads the processingDetails group into fields. A handler class that cannot be loaded,
     * constructed or cast to AbstractPayloadHandler becomes an ApplicationError naming the class
     * and the underlying exception.
     */
    private void fetchProcessingDetails() {
        COTSInstanceNode processingDetailsNode = this.payloadProcessingConfiguration.getGroup(ELEMENT_PROCESSING_DETAILS);
        // Using reflection, instantiate a handler of a class provided for this extended lookup value
        String payloadHandlerClassName = processingDetailsNode.getString(ELEMENT_PAYLOADHANDLERCLASS);
        try {
            Class<?> payloadHandlerClass = Class.forName(payloadHandlerClassName);
            // A nested handler class is built through a public constructor that takes an instance
            // of its enclosing class, which is itself created with its no-argument constructor; a
            // top-level class needs a no-argument constructor.
            Class<?> parentClass = payloadHandlerClass.getEnclosingClass();
            if (NullHelper.isNull(parentClass)) {
                this.payloadHandler = (AbstractPayloadHandler) payloadHandlerClass.newInstance();
            } else {
                this.payloadHandler = (AbstractPayloadHandler) payloadHandlerClass.getConstructor(parentClass).newInstance(parentClass.newInstance());
            }
        } catch (Exception e) {
            throw new ApplicationError(MessageRepository.invalidPayloadHandlerClass (payloadHandlerClassName, e.toString()));
        }
        // Validate the handler configuration using handler's custom logic
        payloadHandler.privateValidateConfiguration(getBOInstance());
        // Get a Service Provider
        this.serviceProvider = (ServiceProviderD1)processingDetailsNode.getEntity(ELEMENT_SERVICE_PROVIDER, ServiceProviderD1.class);
        // A service provider reference that resolves to no entity fails, and the error reports the
        // raw code string from the record.
        if (NullHelper.isNull(this.serviceProvider)) {
            String serviceProviderCode = processingDetailsNode.getString(ELEMENT_SERVICE_PROVIDER);
            throw new ApplicationError(com.norritec.d1.domain.admin.MessageRepository.noServiceProviderExistingInDataBase(serviceProviderCode));
        }

        //populateRAW
        Bool populateRAWvalue = processingDetailsNode.getBoolean(ELEMENT_POPULATERAW);
        // A missing boolean element counts as false; the two filter flags below follow the same
        // rule.
        this.populateRAW = NullHelper.notNull(populateRAWvalue) ? populateRAWvalue.value() : false;

        // IMD Seeder Int BO
        this.imdSeederIntBO =  processingDetailsNode.getString(ELEMENT_IMDSEEDERINTBO);
        // Blank or absent names fall back to the defaults, so after parsing these getters return a
        // non-blank business object name.
        if (StringUtilities.isBlankOrNull(this.imdSeederIntBO)) {
            this.imdSeederIntBO = IMD_SEEDER_BO_DEFAULT;
        }

        // IMD Seeder Scalar BO
        this.imdSeederScalarBO =  processingDetailsNode.getString(ELEMENT_IMDSEEDERSCALARBO);
        if (StringUtilities.isBlankOrNull(this.imdSeederScalarBO)) {
            this.imdSeederScalarBO = IMD_SEEDER_BO_DEFAULT;
        }

        // Device Event Seeder BO
        this.deviceEventSeederBO =  processingDetailsNode.getString(ELEMENT_DEVICEEVENTSEEDERBO);
        if (StringUtilities.isBlankOrNull(this.deviceEventSeederBO)) {
            this.deviceEventSeederBO = DEVICE_EVENT_SEEDER_BO_DEFAULT;
        }

        // Filter Reads
        Bool filterIMDRAWvalue = processingDetailsNode.getBoolean(ELEMENT_FILTERIMD);
        this.filterIMD = NullHelper.notNull(filterIMDRAWvalue) ? filterIMDRAWvalue.value() : false;

        // Filter Device Events
        Bool filterDeviceEventsRAWvalue = processingDetailsNode.getBoolean(ELEMENT_FILTERDEVICEEVENTS);
        this.filterDeviceEvents = NullHelper.notNull(filterDeviceEventsRAWvalue) ? filterDeviceEventsRAWvalue.value() : false;
    }

    /**
     * Stores every parameter in dynamicParameters and maps recognised names onto fields. A
     * repeated name is applied each time it appears, so its last occurrence wins.
     */
    private void fetchDynamicParameters() {
    	COTSInstanceNode dynamicParametersNode = this.payloadProcessingConfiguration.getGroup(ELEMENT_DYNAMICPARAMETERS);
        COTSInstanceList parameterList = dynamicParametersNode.getList(ELEMENT_PARAMETER);
        if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
        	COTSInstanceListNode mlListChildNode = null;
            for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext(); ) {
            	mlListChildNode = iter.next();
            	String name = mlListChildNode.getString(ELEMENT_NAME);
                String value = mlListChildNode.getString(ELEMENT_VALUE);
                dynamicParameters.put(name, value);
                
                switch (DynamicParameters.fromString(name)) {
					case SUPPRESS_PAYLOAD_STATISTICS:
						 // Boolean.parseBoolean is true only for "true" ignoring case, so "TRUE"
						 // disables statistics, while "yes", an empty value or null leaves them
						 // enabled; the two cases below behave the same way.
						 this.isPayloadStatisticsEnabled = Boolean.parseBoolean(value) ? false : true;
						break;
					case SUPPRESS_PAYLOAD_ERROR:
						 this.isPayloadErrorEnabled = Boolean.parseBoolean(value) ? false : true;
						break;
					case SUPPRESS_PAYLOAD_SUMMARY:
						 this.isPayloadSummaryEnabled = Boolean.parseBoolean(value) ? false : true;
						break;
					case PROP_SGG_EXT_ID_PATTERN:
						this.sggExtIdPattern = value;
						break;
					case PROP_CHUNK_SIZE:
						// A chunkSize parameter is rejected outright when the handler does not
						// support chunking, before its value is parsed.
						if (!payloadHandler.isChunkedSupported()) {
                            throw new ApplicationError(MessageRepository.chunkingNotSupported());
                        }
						// A non-numeric value such as "10k" throws NumberFormatException, which is
						// not wrapped in an ApplicationError.
						this.chunkSize = Long.parseLong(value);
						break;
					default:
						break;
				}
            	
            }
        }
     
    }

    /**
     * Builds a key-only instance of the lookup's business object that names the SGG configuration
     * business object and lookup value, then replaces it with the full record returned by the
     * dispatcher read.
     */
    private void fetchExtendableLookupBOInstance() {
        ExtendedLookupValue_Id configurationId = this.lookupValInfo.getId();
        // Read the extensible lookup BO instance.
        BusinessObjectInstance boInstance = BusinessObjectInstance.create(configurationId.getBusinessObject());
        boInstance.set(ELEMENT_BO, SGG_CFG_EXT_LOOKUP_BO);
        boInstance.set(ELEMENT_LOOKUPVALUE, configurationId.getValue());
        boInstance = BusinessObjectDispatcher.read(boInstance, true);
        this.payloadProcessingConfiguration = boInstance;
    }

    /**
     * Resolves the lookup value against the SGG configuration business object. An unknown value
     * and an inactive one raise distinct errors, so callers receive only an active entry.
     */
    public static SimpleExtendedLookupValueInfo getExtendableLookupBOInfo(final String extendableLookupValue) {
        SimpleBOInfo boInfo = BusinessObjectDispatcher.getBOInfo(SGG_CFG_EXT_LOOKUP_BO);
        SimpleExtendedLookupValueInfo lookupValInfo = boInfo.getExtendedLookupValue(extendableLookupValue);
        if (lookupValInfo == null) {
            throw new ApplicationError(MessageRepository.processingConfigurationExtLookupNotFound(extendableLookupValue));
        }

        if (lookupValInfo.getLookupUsage().isInactive()) {
            throw new ApplicationError(MessageRepository.processingConfigurationExtNotActive(extendableLookupValue));
        }
        return lookupValInfo;
    }

    public AbstractPayloadHandler getPayloadHandler() {
        return this.payloadHandler;
    }

    public RejectHandler getRejectHandler() {
        return this.rejectHandler;
    }

    public BusinessObjectInstance getBOInstance() {
        return this.payloadProcessingConfiguration;
    }

    public ServiceProviderD1 getServiceProvider() {
        return this.serviceProvider;
    }

    public String getImdSeederIntBO() {
        return this.imdSeederIntBO;
    }

    public String getImdSeederScalarBO() {
        return this.imdSeederScalarBO;
    }

    public String getDeviceEventSeederBO() {
        return this.deviceEventSeederBO;
    }

    public boolean isPopulateRAW() {
        return this.populateRAW;
    }

    public boolean isFilterIMD() {
        return this.filterIMD;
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
	 * Dereferences lookupValInfo, which is set only by getConfiguration.
	 */
	public String getLookupValue() {
        return lookupValInfo.getValue();
    }

    /**
     * Returns the internal map itself, so changes made by a caller are seen by this configuration.
     */
    public Map<String, String> getDynamicParameters() {
        return dynamicParameters;
    }

}
