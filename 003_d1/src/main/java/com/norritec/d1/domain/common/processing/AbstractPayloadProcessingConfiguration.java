package com.norritec.d1.domain.common.processing;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SimpleBOInfo;
import com.norritec.base.api.businessObject.SimpleExtendedLookupValueInfo;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.settlement.processing.ux.UserExitInfo;
import com.norritec.shared.common.ApplicationError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class implements all the common functionalities for all various config BO's.
 * The fetchProcessingDetails() & fetchDynamicParameters() will be implemented by concrete classes .
 */
public abstract class AbstractPayloadProcessingConfiguration {
	
	// Self descriptive constants, all defined in the config BO schema
	public static final String ELEMENT_PROCESSING_DETAILS = "processingDetails";
	public static final String ELEMENT_SERVICE_PROVIDER = "serviceProvider";
	public static final String ELEMENT_BO = "bo";
	public static final String ELEMENT_LOOKUPVALUE = "lookupValue";
	public static final String ELEMENT_PAYLOADHANDLERCLASS = "payloadHandlerClass";
	public static final String ELEMENT_DYNAMICPARAMETERS = "dynamicParameters";
	public static final String ELEMENT_PARAMETER = "parameter";
	public static final String ELEMENT_NAME = "name";
	public static final String ELEMENT_VALUE = "value";
	public static final String ELEMENT_USEREXITINTERCEPTORS = "userExitInterceptors";
	public static final String ELEMENT_USEREXIT = "userExit";
	public static final String ELEMENT_USEREXIT_TYPE = "userExitType";
	public static final String ELEMENT_GROOVY_LIBRARY = "groovyLibraryScript";
	public static final String ELEMENT_GROOVY_METHOD = "groovyMethod";

	private SimpleExtendedLookupValueInfo lookupValInfo;
	/**
	 * Subclasses read their processing details and dynamic parameters from this instance in their
	 * fetch methods.
	 */
	protected BusinessObjectInstance payloadProcessingConfigurationInstance;
	private RejectHandler rejectHandler;
	// Holds the Service Provider of this configuration.
	protected ServiceProviderD1 serviceProvider;
	// Holds all the dynamic parameters of this configuration.
	private Map<String, String> dynamicParameters = new HashMap<String, String>();
	/**
	 * Returns the {@link UserExitInfo} for the given user exit type.
	 *
	 * @param type The type {@link D1PayloadProcessingUserExitTypeLookup} of the
	 * {@link UserExitInfo} to return.
	 * @return The {@link UserExitInfo} for the specified User Exit Type.
	 */
	public UserExitInfo getUserExit(D1PayloadProcessingUserExitTypeLookup type) {
		// The map is filled only by init, so this is only usable after init. It returns null for a
		// type with no configured user exit.
		return this.userExits.get(type);
	}
	/**
	 * These flags default to enabled and the chunk size defaults to zero until a subclass's
	 * fetchProcessingDetails sets them.
	 */
	protected boolean isPayloadStatisticsEnabled = true;
	protected boolean isPayloadErrorEnabled = true;
	protected boolean isPayloadSummaryEnabled = true;
	protected long chunkSize = 0L;
	private Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> userExits;
	
	/**
	 * Reads the configuration BO instance for the given extended lookup value
	 * and initializes the relevant fields.
	 *
	 * @param cfgExtendableLookupBO
	 *            The extendable lookup BO of the configuration.
	 * @param lookupValInfo
	 *            The {@link SimpleExtendedLookupValueInfo} of the configuration.
	 */
	protected void init(String cfgExtendableLookupBO, SimpleExtendedLookupValueInfo lookupValInfo) {
		this.lookupValInfo = lookupValInfo;
		// The BO instance must be read before any fetch step, because every fetch method reads
		// from payloadProcessingConfigurationInstance.
		fetchExtendableLookupBOInstance(cfgExtendableLookupBO);
		fetchFromBOInstance();
	}

	/**
	 * Consumes the groups of nodes from the {@link BusinessObjectInstance}
	 * instance and sets the fields accordingly.
	 *
	 */
	private void fetchFromBOInstance() {
		// Subclass readers run only after init has loaded the configuration BO instance, since
		// they read from it.
		fetchProcessingDetails();
		fetchDynamicParameters();
		fetchUserExitInterceptors();
	}
	
	private void fetchUserExitInterceptors() {
		this.userExits = createUserExitInterceptors(this.payloadProcessingConfigurationInstance);
	}
	
	/**
	 * This is static so any configuration BO instance can be turned into a user exit map, with or
	 * without a configuration object.
	 */
	public static Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> createUserExitInterceptors(
			BusinessObjectInstance payloadProcessingConfigurationInstance) {
		
		Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> retVal = new HashMap<>();
		
		COTSInstanceNode userExitInterceptorsNode = payloadProcessingConfigurationInstance.getGroup(ELEMENT_USEREXITINTERCEPTORS);
		COTSInstanceList userExitList = userExitInterceptorsNode.getList(ELEMENT_USEREXIT);
		
		// A null or empty userExit list yields an empty map, never null.
		if (NullHelper.notNull(userExitList) && userExitList.getSize() > 0) {
			Iterator<COTSInstanceListNode> iter = userExitList.iterator();
			
			while (iter.hasNext()) {
				COTSInstanceListNode userExitNode = iter.next();
	
				D1PayloadProcessingUserExitTypeLookup userExitType = 
						(D1PayloadProcessingUserExitTypeLookup) userExitNode.getLookup(AbstractPayloadProcessingConfiguration.ELEMENT_USEREXIT_TYPE);
				String groovyLibrary = userExitNode.getString(ELEMENT_GROOVY_LIBRARY);
				String groovyMethod = userExitNode.getString(ELEMENT_GROOVY_METHOD);
				
				UserExitInfo userExit = UserExitInfo.getInstance(userExitType, groovyLibrary, groovyMethod);
				
				// Entries are keyed by user exit type. If two entries share a type, the later one
				// in the list replaces the earlier one.
				retVal.put(userExitType, userExit);
			}
		}

		return retVal;
	}

	/**
	 * Reads the processing details from the configuration BO instance.
	 */
	protected abstract void fetchProcessingDetails();

	/**
	 * Reads the dynamic parameters from the configuration BO instance.
	 */
	protected abstract void fetchDynamicParameters();

	/**
	 * Read the instance of BO consuming the value of ExtendedLookupValue.
	 * 
	 * @param cfgExtendableLookupBO
	 *            The extendable lookup BO of which the instance is
	 *            to be read.
	 */
	private void fetchExtendableLookupBOInstance(String cfgExtendableLookupBO) {
		// The configuration BO is the business object of the extended lookup value. Its key is the
		// extendable lookup BO name plus the lookup value.
		ExtendedLookupValue_Id configurationId = lookupValInfo.getId();
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(configurationId.getBusinessObject());
		boInstance.set(ELEMENT_BO, cfgExtendableLookupBO);
		boInstance.set(ELEMENT_LOOKUPVALUE, configurationId.getValue());

		boInstance = BusinessObjectDispatcher.read(boInstance, true);
		this.payloadProcessingConfigurationInstance = boInstance;
	}
	
	/**
	 * Returns SimpleExtendedLookupValueInfo for the given incoming BO name and extensible lookup value.
	 * @param extnedableLookupBO the extensible lookup BO for the specific payload configuration.
	 * @param extendableLookupValue the extensible lookup value defined in specific configuration BO.
	 * @return SimpleExtendedLookupValueInfo for the lookup value found against passed in BO details.  
	 */
	public static SimpleExtendedLookupValueInfo getExtendableLookupBOInfo(String extnedableLookupBO, String extendableLookupValue) {
		
		SimpleBOInfo boInfo = BusinessObjectDispatcher.getBOInfo(extnedableLookupBO);
		SimpleExtendedLookupValueInfo lookupValInfo = boInfo.getExtendedLookupValue(extendableLookupValue);
	
		// An unknown value is rejected before the active check, so the inactive message only
		// appears for values that exist.
		if (lookupValInfo == null) {
			throw new ApplicationError(MessageRepository.processingConfigurationExtLookupNotFound(extendableLookupValue));
		}
		
		// Inactive lookup values are refused, so a disabled configuration cannot be loaded.
		if (lookupValInfo.getLookupUsage().isInactive()) {
			throw new ApplicationError(MessageRepository.processingConfigurationExtNotActive(extendableLookupValue));
		}
		
		return lookupValInfo; 
	}
	
	public RejectHandler getRejectHandler() {
		return rejectHandler;
	}
	
	public BusinessObjectInstance getBOInstance() {
		
		return this.payloadProcessingConfigurationInstance;
	}
	
	public ServiceProviderD1 getServiceProvider() {
		
		return this.serviceProvider;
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

	public long getChunkSize() {
		return chunkSize;
	}
	
	public String getLookupValue() {
		// lookupValInfo is set only by init, so this depends on init having run.
		return lookupValInfo.getValue();
	}
	
	public Map<String, String> getDynamicParameters() {
		// This returns the field itself, so changes made by callers are seen by this
		// configuration.
		return dynamicParameters;
	}
}
