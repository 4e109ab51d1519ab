/*
 * Builds the settlement payload-processing configuration from a BO instance, either by looking up
 * a value of the D1-SettlementPayloadProcessing extendable lookup or by being handed an instance
 * to validate. Reading goes in two steps that must run in this order: fetchProcessingDetails
 * creates the payload handler, resolves the service provider and reads the retry and statistics BO
 * names, and then fetchDynamicParameters reads free-form name/value pairs. The second step needs
 * the handler from the first, because a chunk size is accepted only when that handler supports
 * chunking. The getters then expose what was read.
 */
package com.norritec.d1.domain.settlement.processing;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SimpleExtendedLookupValueInfo;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.processing.AbstractPayloadProcessingConfiguration;
import com.norritec.shared.common.ApplicationError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MSMPayloadProcessingConfiguration extends AbstractPayloadProcessingConfiguration {
	
	public static final String MSM_CFG_EXT_LOOKUP_BO = "D1-SettlementPayloadProcessing";

	public static final String ELEMENT_TRANSACTION_ERROR_BO = "transInErrorBo";

	public static final String ELEMENT_ENABLE_AUTOMATED_RETRY = "enableAutomatedRetry";

	public static final String ELEMENT_MINUTES_UNTIL_RETRY = "minutesUntilRetry";

	public static final String ELEMENT_DAYS_TO_RETRY = "daysToRetry";

	public static final String ELEMENT_PAYLOAD_STATISTICS = "payloadStatistics";
	public static final String ELEMENT_PAYLOAD_STATISTICS_BO = "payloadStatisticsBO";
	public static final String ELEMENT_PAYLOAD_ERROR_BO = "payloadErrorBO";
	public static final String ELEMENT_PAYLOAD_SUMMARY_BO = "payloadSummaryBO";

	
	private String transInErrorBo;
	private Lookup enableAutomatedRetry;
	private String minutesUntilRetry;
	private String daysToRetry;
	private String payloadStatisticBo;
	private String payloadErrorBo;
	private String payloadSummaryBo;
	
	/**
	 * Known names for the dynamic name/value parameters; the constructor argument is the text
	 * matched against a parameter's name.
	 */
	public enum DynamicParameters {
		UNKNOWN("-1"),
		SUPPRESS_PAYLOAD_STATISTICS("suppressPayloadStatistics"),			
		SUPPRESS_PAYLOAD_ERROR("suppressPayloadError"),			
		SUPPRESS_PAYLOAD_SUMMARY("suppressPayloadSummary"),			
	
		PROP_SGG_EXT_ID_PATTERN("SGG_EXT_ID_PATTERN"),			
		PROP_CHUNK_SIZE("chunkSize");			
	
		
		private String value;
		
		private DynamicParameters(String text) {
			value = text;
		}
		
		/**
		 * Compares case-insensitively against each constant's text, so "SuppressPayloadError"
		 * gives SUPPRESS_PAYLOAD_ERROR; null or an unmatched name gives UNKNOWN.
		 */
		public static DynamicParameters fromString(String text){
			if(text != null){
				  for(DynamicParameters parameter : DynamicParameters.values()){
					  if(text.equalsIgnoreCase(parameter.value)){
						  return parameter;
					  }
				  }
			  }
			return UNKNOWN;
		}
		
		public String getValue() {
			return this.value;
		}
		
	}

	/**
	 * Used when the configuration leaves the matching number empty; kept as strings because the
	 * getters return strings.
	 */
	private String MINUTES_UNTIL_RETRY_DEFAULT = "60";
	private String DAYS_TO_RETRY_DEFAULT = "2";

	protected MSMAbstractPayloadHandler payloadHandler;

	/**
	 * Holds every dynamic name/value pair as read, including names that match no enum constant;
	 * when a name repeats, the later value replaces the earlier one.
	 */
	private Map<String, String> dynamicParameters = new HashMap<String, String>();
	
	
	/**
	 * Resolves the lookup value's info under the fixed extendable lookup BO and hands it to the
	 * inherited init, which is expected to run the fetch steps.
	 */
	public static MSMPayloadProcessingConfiguration getConfiguration(String extendableLookupValue) {
		SimpleExtendedLookupValueInfo lookupValInfo = getExtendableLookupBOInfo(MSM_CFG_EXT_LOOKUP_BO, extendableLookupValue);

		MSMPayloadProcessingConfiguration retVal = new MSMPayloadProcessingConfiguration();
		retVal.init(MSM_CFG_EXT_LOOKUP_BO, lookupValInfo);
		return retVal;
	}

	/**
	 * Validates a configuration BO instance (for example one being added or changed) by reading it
	 * the way getConfiguration does: an unknown payload handler class, a missing service provider,
	 * an unsupported chunk size or an invalid user exit raises its error.
	 */
	public static void validateConfiguration(BusinessObjectInstance boInstance) {
		MSMPayloadProcessingConfiguration configuration = new MSMPayloadProcessingConfiguration();
		// Sets the instance directly instead of going through init, so the fetch steps below read
		// the caller's unsaved data.
		configuration.payloadProcessingConfigurationInstance = boInstance;
		// Must run before fetchDynamicParameters, which calls isChunkedSupported on the handler
		// this step creates.
		configuration.fetchProcessingDetails();
		configuration.fetchDynamicParameters();
		createUserExitInterceptors(boInstance);
	}

	@Override
	protected void fetchProcessingDetails() {

		COTSInstanceNode processingDetailsNode = payloadProcessingConfigurationInstance.getGroup("processingDetails");

		String payloadHandlerClassName = processingDetailsNode
				.getString("payloadHandlerClass");
		try {
			Class<?> payloadHandlerClass = Class.forName(payloadHandlerClassName);

			// A nested handler class is built through a constructor that takes an instance of its
			// enclosing class, which is how a non-static inner class is constructed; that
			// enclosing class is itself made through its no-argument constructor.
			Class<?> parentClass = payloadHandlerClass.getEnclosingClass();
			if (NullHelper.isNull(parentClass)) {
				payloadHandler = (MSMAbstractPayloadHandler) payloadHandlerClass.newInstance();
			} else {
				payloadHandler = (MSMAbstractPayloadHandler) payloadHandlerClass
						.getConstructor(parentClass)
						.newInstance(parentClass.newInstance());
			}
		} catch (Exception e) {
			// Every failure above (a null or unknown class name, a missing constructor, a failed
			// cast) is reported as the same invalid-handler error, with the exception text
			// attached.
			throw new ApplicationError(MessageRepository.invalidPayloadHandlerClass(payloadHandlerClassName, e.toString()));
		}

		//Let the payload handler validate this configuration
		payloadHandler.privateValidateConfiguration(getBOInstance());
		
		serviceProvider = (ServiceProviderD1) processingDetailsNode
				.getEntity("serviceProvider", ServiceProviderD1.class);
		// When the code resolves to no entity, the raw code string is read back so the error can
		// name it.
		if (NullHelper.isNull(serviceProvider)) {
			String serviceProviderCode = processingDetailsNode.getString("serviceProvider");
			throw new ApplicationError(com.norritec.d1.domain.admin.MessageRepository.noServiceProviderExistingInDataBase(serviceProviderCode));
		}
		transInErrorBo = processingDetailsNode.getString(ELEMENT_TRANSACTION_ERROR_BO);
		enableAutomatedRetry = processingDetailsNode.getLookup(ELEMENT_ENABLE_AUTOMATED_RETRY);
		BigDecimal retryValue;
		// A missing number falls back to the default string; otherwise the number's text is used,
		// so 30 gives "30" and 60 with no value gives "60".
		minutesUntilRetry = (retryValue = processingDetailsNode.getNumber(ELEMENT_MINUTES_UNTIL_RETRY)) == null ? MINUTES_UNTIL_RETRY_DEFAULT: retryValue.toString();
		daysToRetry = (retryValue = processingDetailsNode.getNumber(ELEMENT_DAYS_TO_RETRY)) == null ? DAYS_TO_RETRY_DEFAULT: retryValue.toString();

		COTSInstanceNode payloadStatisticsNode = payloadProcessingConfigurationInstance.getGroup(ELEMENT_PAYLOAD_STATISTICS);
		payloadStatisticBo = payloadStatisticsNode.getString(ELEMENT_PAYLOAD_STATISTICS_BO);
		payloadErrorBo = payloadStatisticsNode.getString(ELEMENT_PAYLOAD_ERROR_BO);
		payloadSummaryBo = payloadStatisticsNode.getString(ELEMENT_PAYLOAD_SUMMARY_BO);
	}

	@Override
	protected void fetchDynamicParameters() {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfigurationInstance.getGroup("dynamicParameters");
		
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		
		// An absent or empty parameter list leaves the suppression flags and chunk size as they
		// were.
		if(NullHelper.notNull(parameterList)&& parameterList.getSize() > 0){
			COTSInstanceListNode mlListChildNode = null;
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while(iter.hasNext()){
				mlListChildNode = iter.next();
	    	    String name = mlListChildNode.getString("name");
	    	    String value = mlListChildNode.getString("value");
	    	    dynamicParameters.put(name, value); 
	    	    
	    	    switch(DynamicParameters.fromString(name)){
				case SUPPRESS_PAYLOAD_STATISTICS:
					// Boolean.parseBoolean is true only for "true" in any case, so a value such as
					// "yes" or an empty value leaves the output enabled.
					isPayloadStatisticsEnabled = !Boolean.parseBoolean(value);
					break;
				case SUPPRESS_PAYLOAD_ERROR:
					isPayloadErrorEnabled = !Boolean.parseBoolean(value);
					break;
				case SUPPRESS_PAYLOAD_SUMMARY:
					isPayloadSummaryEnabled = !Boolean.parseBoolean(value);
					break;
				// Long.parseLong throws on non-numeric text such as "10k", and that exception is
				// not caught here; a chunk size on a handler without chunking support raises an
				// error instead.
				case PROP_CHUNK_SIZE:
					if (payloadHandler.isChunkedSupported()){
						chunkSize = Long.parseLong(value);
					} else {
						throw new ApplicationError(MessageRepository.chunkingNotSupported());
					}
				default:
					break;
	    	   }	
			}
		}
	}

	public MSMAbstractPayloadHandler getPayloadHandler() {
		return payloadHandler;
	}

	public String getEnableAutomatedRetry()
	{
		// Returns the trimmed ID field of the lookup value; this method assumes the
		// enableAutomatedRetry lookup was read by fetchProcessingDetails.
		return enableAutomatedRetry.getLookupValue().fetchIdFieldValue().trim();
	}

	public String getMinutesUntilRetry() {
		return minutesUntilRetry;
	}

	public String getDaysToRetry() {
		return daysToRetry;
	}

	public String getTransInErrorBo() {
		return transInErrorBo;
	}

	public String getPayloadStatisticBo() {
		return payloadStatisticBo;
	}

	public String getPayloadErrorBo() {
		return payloadErrorBo;
	}

	public String getPayloadSummaryBo() {
		return payloadSummaryBo;
	}
	
}
