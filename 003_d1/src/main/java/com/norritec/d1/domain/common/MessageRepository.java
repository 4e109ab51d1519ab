/*
 * Builds the server messages this module reports, with one static factory per message, all going
 * through one shared repository object. Each factory gets that object from getInstance. It may
 * fill a MessageParameters with the caller's values and then passes an inherited message constant,
 * with or without those parameters, to the inherited getMessage. Values go in as raw strings, as
 * fields or as localizable date-times. The order of the add calls, not the order of the Java
 * arguments, decides which placeholder each value fills. Many later factories route text through
 * addRawStringParameterSafe, so a null argument becomes text before it reaches addRawString.
 */
package com.norritec.d1.domain.common;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Every public member is a static factory returning a ServerMessage, so callers need no instance
 * of their own; the private getInstance supplies the one the factories share.
 */
public class MessageRepository extends CommonMessages {
	/**
	 * The suppression only silences the compiler's name-hiding warning; an unqualified reference
	 * to instance inside this class still resolves to this field.
	 */
	@SuppressWarnings("hiding")
	private static  MessageRepository instance;
	
	/**
	 * Returns the shared repository, creating it on the first call while the field is still null
	 * and returning the stored object on later calls; each factory calls this before getMessage,
	 * so none of them takes an instance as an argument.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		
		return instance;
	}
	
	/**
	 * No-argument factories such as this one call getMessage with only the message constant, so
	 * the resulting message carries no caller-supplied values.
	 */
	public static ServerMessage sourceTimeZoneNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SOURCE_TIME_ZONE_NOT_FOUND);
	}
	
	public static ServerMessage errorNotCausedByDuplicateHour() {
		MessageRepository repo = getInstance();
		return repo.getMessage(ERROR_NOT_CAUSED_BY_DUPLICATE_HOUR);
	}
	
	public static ServerMessage intervalIsGreaterThenOneHour(){
		MessageRepository repo = getInstance();
		return repo.getMessage(INTERVAL_IS_GREATER_THEN_ONE_HOUR);
	}
	
	public static ServerMessage extraIntervalExistButNotByExtraHour(){
		MessageRepository repo = getInstance();
		return repo.getMessage(EXTRA_INTERVALS_EXIST_BUT_NOT_CAUSE_BY_EXTRA_HOUR);
	}
	
	public static ServerMessage missingIntervalsOnDuplicateHour(){
		MessageRepository repo = getInstance();
		return repo.getMessage(MISSING_INTERVALS_ON_DUPLICATE_HOUR);
	}
	
	public static ServerMessage tooFewIntervals(){
		MessageRepository repo = getInstance();
		return repo.getMessage(TOO_FEW_INTERVALS);
	}
	
	/**
	 * The interval-count and seconds-per-interval checks take no arguments either, so the rejected
	 * number itself is not part of the message.
	 */
	public static ServerMessage numberOfIntervalsMustBeGreaterThanZero(){
		
		MessageRepository repo = getInstance();
		return repo.getMessage(NBR_INTERVALS_MUST_BE_GREATER_THAN_ZERO);
		
	}

	public static ServerMessage secondsPerIntervalMustBeGreaterThanZero(){
		
		MessageRepository repo = getInstance();
		return repo.getMessage(SPI_MUST_BE_GREATER_THAN_ZERO);
		
	}
	

	
		/**
		 * Start is added before end, so the first placeholder gets the start date-time and the
		 * second the end; both go in as localizable values rather than as preformatted strings.
		 */
		public static ServerMessage endDateTimeMustBeAfterStartDateTime(DateTime startDateTime, DateTime endDateTime) {
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();		
			parameters.addLocalizableValue(startDateTime);		
			parameters.addLocalizableValue(endDateTime);
			return repo.getMessage(END_DTTM_MUST_BE_AFTER_START_DTTM,parameters);
		}
		
		
	/**
	 * Element goes in before entity name, which fixes their placeholder order; addRawString is
	 * called directly, so a null argument is passed on as is rather than converted the way the
	 * helper-based factories further down convert it.
	 */
	public static ServerMessage elementNotFound(String element, String entityName)
	  {
	    MessageParameters parameters = new MessageParameters();
	    parameters.addRawString(element);
	    parameters.addRawString(entityName);
	    return getInstance().getMessage(ELEMENT_NOT_FOUND, parameters);
	  }
	
	/**
	 * Device fills the first placeholder and service point the second, matching the argument
	 * order.
	 */
	public static ServerMessage deviceNotConfiguredForServicePoint(String dvc, 
                                                                 String sp)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(dvc);
    parameters.addRawString(sp);
    return getInstance()
      .getMessage(DEVICE_NOT_CONFIGURED_FOR_SERVICE_POINT, parameters);
  }
	
	/**
	 * Both subscription lookups add the same single service-point value and differ only in the
	 * constant they pass.
	 */
	public static ServerMessage noUsageSubscriptionFound(String sp)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(sp);
    return getInstance()
      .getMessage(NO_USAGE_SUBSCRIPTION_FOUND, parameters);
  }
	
	public static ServerMessage moreThanOneUsageSubscriptionFound(String sp)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(sp);
    return getInstance()
      .getMessage(MORE_THEN_ONE_USAGE_SUBSCRIPTION_FOUND, parameters);
  }
	
	public static ServerMessage noDeviceConfigurationFound()
  {
    return getInstance()
      .getMessage(NO_DEVICE_CONFIGURATION_FOUND);
  }
	
	/**
	 * Unlike the raw-string factories, this one adds the device id with addField;
	 * invalidAlertAlgorithm below does the same with its algorithm code.
	 */
	public static ServerMessage noInstallEventFound(String deviceId)
	  {
	    MessageParameters parameters = new MessageParameters();
	    parameters.addField(deviceId);
	    return getInstance()
	      .getMessage(NO_INSTALL_EVENT_FOUND, parameters);
	  }
	
	public static ServerMessage unexpectedNonNumericDataEncountered() 
  {
    return getInstance()
      .getMessage(UNEXPECTED_NON_NUMERIC_VALUE_FOUND);
	}
	
	public static ServerMessage invalidAlertAlgorithm(String algorithmCode){
        MessageParameters parms = new MessageParameters();
        parms.addField(algorithmCode);
        
		return getInstance().getMessage(INVALID_ALERT_ALGORITHM,parms);
	}
	
	/**
	 * The seven mnemonic factories from here down share one shape: a single raw-string mnemonic
	 * plus a constant that is the only thing that changes between them.
	 */
	public static ServerMessage unableToCalcValueFromFactorMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_FACTOR_MNEMONIC, parameters);
  }

	public static ServerMessage unableToCalcValueFromMeasurementMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_MEASUREMENT_MNEMONIC, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromIMDMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_IMD_MNEMONIC, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromMeasuringComponentMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_MEASURING_COMPONENT_MNEMONIC, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromDeviceConfigurationMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_DEVICE_CONFIGURATION_MNEMONIC, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromServicePointMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_SERVICE_POINT_MNEMONIC, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromUsageSubscriptionMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(UNABLE_TO_CALCULATE_VALUE_FROM_USAGE_SUBSCRIPTION_MNEMONIC, parameters);
  }
	
	/**
	 * This one and the characteristic-type factory below are parameterless, so the constant alone
	 * determines the message.
	 */
	public static ServerMessage noNextStateFoundForTransitionCondition()
  {
    return getInstance()
      .getMessage(NO_BO_NEXT_STATE_NOT_FOUND_FOR_TRANS_COND);
  }

	public static ServerMessage charTypesCharValueTypeShouldBePredefinedOrAdhoc()
  {
    return getInstance()
      .getMessage(CHAR_TYPES_CHAR_VALUE_TYPE_SHOULD_BE_PREDEFINED_OR_ADHOC);
  }


  /**
   * @return A localizable message: 15019
   */
  public static ServerMessage requiredFieldDeviceIsMissing()
  {
    // The factories from here through requiredAfterNoOfDayForScalar all follow this one-constant,
    // no-parameter shape; their doc comments record a message number for each.
    return getInstance()
      .getMessage(REQUIRED_FIELD_DEVICE_MISSING);
  }

  /**
   * @return A localizable message: 15020
   */
  public static ServerMessage requiredFieldRefDateTimeIsMissing()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_REF_DATE_TIME_MISSING);
  }


  /**
   * @return A localizable message: 15021
   */
   
  public static ServerMessage requiredFieldIncludeFirstIntervalMeasurement()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_INCLUDE_FIRST_INTVL_MSRMT);
  }


  /**
   * @return A localizable message: 15022
   */
  public static ServerMessage requiredFieldMeasurementsWithinTheDayForScalar()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_MEASUREMENT_WITHIN_DAY);
  }


  /**
   * @return A localizable message: 15023
   */
  public static ServerMessage beforeNumberOfDaysGreaterEqlToZero()
  {
    return getInstance()
      .getMessage(BEFORE_NO_OF_DAYS_GRTER_EQL_ZERO);
  }


  /**
   * @return A localizable message: 15024
   */
  public static ServerMessage afterNumberOfDaysGreaterEqlToZero()
  {
    return getInstance()
      .getMessage(AFTER_NO_OF_DAYS_GRTER_EQL_ZERO);
  }

  /**
   * @return A localizable message: 15025
   */
  public static ServerMessage requiredFieldStartRngForMsrmtCond()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_START_RNG_MSRMT_COND_MISSING);
  }

  /**
   * @return A localizable message: 15026
   */
  public static ServerMessage requiredFieldEndRngForMsrmtCond()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_END_RNG_MSRMT_COND_MISSING);
  }

  
  /**
   * @return A localizable message: 15028
   */
  public static ServerMessage startRangeForMsrmtShdBeNumeric()
  {
    return getInstance()
      .getMessage(START_RNG_SHD_BE_NUMERIC);
  }

  /**
   * @return A localizable message: 15029
   */
  public static ServerMessage endRangeForMsrmtShdBeNumeric()
  {
    return getInstance()
      .getMessage(END_RNG_SHD_BE_NUMERIC);
  }

  /**
   * @return A localizable message: 15030
   */
  public static ServerMessage minimumRangeForMsrmtShdBeNumeric()
  {
    return getInstance()
      .getMessage(MINIMUM_RNG_SHD_BE_NUMERIC);
  }

  /**
   * @return A localizable message: 15031
   */
  public static ServerMessage strtRngShdLessThanEndRng()
  {
    return getInstance()
      .getMessage(STRT_RNG_SHD_LESS_THAN_END_RNG);
  }

  /**
   * @return A localizable message: 15032
   */
  public static ServerMessage minimumRngShdLessThanEndRng()
  {
    return getInstance()
      .getMessage(MINIMUM_RNG_SHD_LESS_THAN_END_RNG);
  }

  /**
   * @return A localizable message: 15033
   */
  public static ServerMessage requiredFieldFindMeasurementMethodForMCLookup()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_FIND_MSRMT_METHOD);
  }

  /**
   * @return A localizable message: 15071
   */
  public static ServerMessage requiredFieldAllMesurements()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_ALL_MSRMTS);
  }

  /**
   * @return A localizable message: 15072
   */
  public static ServerMessage requiredFieldCurrentMeasurementValue()
  {
    return getInstance()
      .getMessage(REQUIRED_FIELD_CURRENT_MSRMT_VALUE);
  }

  /**
   * @return A localizable message: 15073
   */
  public static ServerMessage previousMsrmtShouldLessThanProrateMsrmt()
  {
    return getInstance()
      .getMessage(PREVIOUS_MSRMT_LESS_THAN_PRORATE_MSRMT);
  }

  /**
   * @return A localizable message: 15074
   */
  public static ServerMessage previousMsrmtShouldLessThanCurrentMsrmt()
  {
    return getInstance()
      .getMessage(PREVIOUS_MSRMT_LESS_THAN_CURRENT_MSRMT);
  }

  /**
   * @return A localizable message: 15141
   */
  public static ServerMessage installEventRequired()
  {
    return getInstance()
      .getMessage(INSTALL_EVENT_REQUIRED);
  }

  /**
   * @return A localizable message: 15142
   */
  public static ServerMessage effectiveDeviceConfigurationRequired()
  {
    return getInstance()
      .getMessage(EFFECTIVE_DEVICE_CONFIGURATION_REQUIRED);
  }

  /**
   * @return A localizable message: 15143
   */
  public static ServerMessage measuringComponentRequired()
  {
    return getInstance()
      .getMessage(MEASURING_COMPONENT_REQUIRED);
  }

  /**
   * @return A localizable message: 15144
   */
  public static ServerMessage noMeasuringComponentQualified()
  {
    return getInstance()
      .getMessage(NO_MEASURING_COMPONENT_QUALIFIED);
  }

  /**
   * @return A localizable message: 15146
   */
  public static ServerMessage requiredBeforeNoOfDayForScalar()
  {
    return getInstance()
      .getMessage(REQUIERED_BEFORE_NO_OF_DAY_FOR_SCALAR);
  }

  /**
   * @return A localizable message: 15147
   */
  public static ServerMessage requiredAfterNoOfDayForScalar()
  {
    return getInstance()
      .getMessage(REQUIERED_AFTER_NO_OF_DAY_FOR_SCALAR);
  }


  /**
   * Takes the failure text as its only raw-string parameter; imdProcessingFailedDefaultMessage
   * below is the parameterless counterpart with its own constant.
   */
  public static ServerMessage imdProcessingFailedMessage(String messageText)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(messageText);
    return getInstance()
      .getMessage(IMD_PROCESSING_FAILED, parameters);
  }


  public static ServerMessage imdProcessingFailedDefaultMessage()
  {
    return getInstance()
      .getMessage(IMD_PROCESSING_FAILED_DEFAULT_MSG);
  }

  
  /**
   * The caller's text is the single parameter, added without the null-to-text conversion used
   * later in the file.
   */
  public static ServerMessage noMeasuringCompFoundForDvcConfig(String messageText){		
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(messageText);
      return getInstance().getMessage(NO_MEASERING_COMP_FOUND_FOR_DVC_CONFIG,parameters);
	}
  
  /**
   * Service point fills the first placeholder and device configuration the second, following the
   * argument order.
   */
  public static ServerMessage spAutoReadOnlyManuaMCFound(String servicePoint, String deviceConfig)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(servicePoint);
    parameters.addRawString(deviceConfig);
    return repo.getMessage(SP_AUTOREAD_MANUAL_MC_FOUND, parameters);
  }
  

  public static ServerMessage noQualifyingMCFound(String deviceConfig)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(deviceConfig);
    return repo.getMessage(NO_QUALIFYING_MC_FOUND, parameters);
  }
  
	/**
	 * From here to invalidTableName, parameterless messages alternate with ones that carry one or
	 * two raw strings.
	 */
	public static ServerMessage invalidRetentionPeriod() 
  	{
		MessageRepository repo = getInstance();
		return repo.getMessage(INVALID_RETENTION_PERIOD);
  	}

		/**
		 * Only the installation-options time zone is added, so the message names the expected zone
		 * and not the one the caller supplied.
		 */
		public static ServerMessage timeZoneMustBeSameAsInstallationOpt(String installationOptTimeZone) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();
			parameters.addRawString(installationOptTimeZone);
			return repo.getMessage(TIME_ZONE_MUST_BE_SAME_AS_THE_TIME_ZONE_IN_INSTALLATION_OPTIONS,parameters);
	  	}
		
		public static ServerMessage inputDateTimeIsRequired() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(INPUT_DATE_TIME_IS_REQUIRED);
	  	}

		public static ServerMessage inputPrimaryKeyMustBeProvidedIfMOCodeIsPopulated() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(INPUT_PRIMARY_KEY_MUST_BE_PROVIDED_IF_MO_CODE_IS_POPULATED);
	  	}
		
		public static ServerMessage invalidMOCode() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(INVALID_MO_CODE);
	  	}
		
		/**
		 * Despite the general name, this always uses the ILM partition constant; the rejected
		 * value fills the first placeholder and the list of valid values the second.
		 */
		public static ServerMessage invalidValue(String ilmPartitionInmonthValue, String validValues) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();
			parameters.addRawString(ilmPartitionInmonthValue);
			parameters.addRawString(validValues);
			return repo.getMessage(VALUE_DEFINED_FOR_ILM_PARTTION_IS_NOT_A_VALID_VALUE,parameters);
	  	}

		public static ServerMessage changeInRetentionPeriodMustBeCoordinated(String entityName) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();
			parameters.addRawString(entityName);
			return repo.getMessage(CHANGE_IN_RETENTION_PERIOD_MUST_BE_COORDINATED,parameters);
	  	}
		
		public static ServerMessage onlyMaintenanceObjectWithSingKeyPrimary() 
	  {
			MessageRepository repo = getInstance();
			return repo.getMessage(ONLY_MAIN_OBJ_WITH_SINGLE_KEY_SUPPORTS);
	  }

		/**
		 * The bad date text is echoed back as the single raw-string parameter; invalidTableName
		 * below does the same with the table name.
		 */
		public static ServerMessage invalidDateFormat(String date) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters(); 
			parameters.addRawString(date);
			return repo.getMessage(INVALID_DATE_FORMAT,parameters);
	  	}
		
		public static ServerMessage endDateMustBeAfterStartDate() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(END_START_DATE);
	  	}
		
		public static ServerMessage invalidTableName(String tblName) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters(); 
			parameters.addRawString(tblName);
			return repo.getMessage(INVALID_TABLE_NAME,parameters);
	  	}
		
		/**
		 * This factory and NoPrimaryDivisionExists build a MessageParameters but add nothing to it
		 * before calling the two-argument getMessage, so each passes an empty parameter set.
		 */
		public static ServerMessage moreThanOnePrimaryDivisionExists() {
			
			MessageRepository repo = getInstance();
			MessageParameters messageParms = new MessageParameters();

			return repo.getMessage(MORE_THAN_ONE_PRIMARY_DIV_EXISTS,messageParms);
		}
		public static ServerMessage NoPrimaryDivisionExists() {

			MessageRepository repo = getInstance();
			MessageParameters messageParms = new MessageParameters();
			return repo.getMessage(PRIMARY_DIV_MUST_BE_SET,messageParms);
		}
		
		public static ServerMessage attributeValuesAlreadyExists(){			
			return getInstance()
			      .getMessage(ATTRIBUTE_VALUES_ALREADY_EXISTS);
		}
		
		/**
		 * Adds a value as a raw string after passing it through String.valueOf, whose Object
		 * overload is chosen for a String argument: a null value becomes the four-character text
		 * null, and any other string is added unchanged, so "ABC" stays "ABC". Most factories from
		 * here on use it for their text parameters, so a missing value shows up as null inside the
		 * message text instead of being passed to addRawString as null.
		 */
		private static void addRawStringParameterSafe(MessageParameters parameters, String value)
	  {
	    parameters.addRawString(String.valueOf(value));
	  }

  /**
   * The lookup value goes through the helper, so a null value is reported as the text null;
   * processingConfigurationExtNotActive below does the same with a different constant.
   */
  public static ServerMessage processingConfigurationExtLookupNotFound(String extendableLookupValue)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, extendableLookupValue);
    return repo.getMessage(PROC_CONFIG_EXT_LOOKUP_NOT_FOUND, parameters);
  }


  public static ServerMessage processingConfigurationExtNotActive(String extendableLookupValue)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, extendableLookupValue);
    return repo.getMessage(PROC_CONFIG_EXT_LOOKUP_NOT_ACTIVE, parameters);
  }

  /**
   * The handler class name comes first and the accompanying text second, both converted by the
   * helper.
   */
  public static ServerMessage invalidPayloadHandlerClass(String payloadHandlerClassName, String message)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, payloadHandlerClassName);
    addRawStringParameterSafe(parameters, message);
    return repo.getMessage(INVALID_PAYLOAD_HANDLER_CLASS, parameters);
  }

  public static ServerMessage chunkingNotSupported()
  {
    MessageRepository repo = getInstance();
    return repo.getMessage(CHUNKING_NOT_SUPPORTED);
  }


  /**
   * The parser's error text is the single parameter; transformerGettingError below has the same
   * shape with its own constant.
   */
  public static ServerMessage parserGettingError(String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(PARSER_GETTING_ERROR, parameters);
  }
  
	public static ServerMessage transformerGettingError(String error) {
		MessageRepository repo = getInstance();
	    MessageParameters parameters = new MessageParameters();
	    addRawStringParameterSafe(parameters, error);
		return repo.getMessage(TRANSFORMER_GETTING_ERROR,parameters);
	}	

  /**
   * This factory and unsupportedUserExit call addRawString directly, so, unlike the helper-based
   * factories around them, they do not convert a null user exit type.
   */
  public static ServerMessage missingUserExit(String userExitType)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType);
    return repo.getMessage(MISSING_USER_EXIT, parameters);
  }


  public static ServerMessage unsupportedUserExit(String userExitType)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType); 
    return repo.getMessage(UNSUPPORTED_USER_EXIT, parameters);
  }

  /**
   * The add order differs from the argument order: the message receives the user exit type, the
   * expected return type, the method name, the actual return type and the method name again, five
   * values in all. Keep these positions in step with the message text when changing either one.
   */
  public static ServerMessage invalidUserExitMethodSignatureR1P0(String userExitType, String methodName,
                                                                 String expectedReturnTypeName, String actualReturnTypeName)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType);  
    parameters.addRawString(expectedReturnTypeName);
    parameters.addRawString(methodName);
    parameters.addRawString(actualReturnTypeName);
    // The second copy of the method name follows the actual return type, just as the first copy
    // follows the expected return type.
    parameters.addRawString(methodName);
    return repo.getMessage(INVALID_USEREXIT_METHOD_SIGNATURER1P0, parameters);
  }

  public static ServerMessage processingPlainXMLError(String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(ERROR_PROCESSING_PLAINXML, parameters);
  }


  /**
   * The type comes first and the error text second, both added raw without the helper.
   */
  public static ServerMessage userExitCallError(String userExitType, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType);
    parameters.addRawString(error);
    return repo.getMessage(USEREXIT_CALL_ERROR, parameters);
  }

  public static ServerMessage payloadStatisticsNotFound(String fileName)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileName);
    return repo.getMessage(PAYLOAD_STATISTICS_NOT_FOUND, parameters);
  }

  public static ServerMessage invalidErrorLocation(String errorLocation, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, errorLocation);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(INVALID_ERROR_LOCATION, parameters);
  }

  /**
   * Location, include-files mask and exception text fill three placeholders in that order, each
   * converted by the helper.
   */
  public static ServerMessage errorWhileFetchingFiles(String fileLocation, String includeFiles, String exception)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileLocation);
    addRawStringParameterSafe(parameters, includeFiles);
    addRawStringParameterSafe(parameters, exception);
    return repo.getMessage(ERROR_WHILE_FETCHING_FILES, parameters);
  }


  public static ServerMessage processedFileCouldNotBeDeleted(String fileURL)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileURL);
    return repo.getMessage(PROCESSED_FILE_COULD_NOT_BE_DELETED, parameters);
  }


  /**
   * The processed-file URL is added before the incoming file URL, the reverse of the argument
   * order, so the first placeholder gets processedFileURL.
   */
  public static ServerMessage fileAlreadyProcessed(String fileURL, String processedFileURL)
  {
    MessageRepository repo = getInstance();
    MessageParameters params = new MessageParameters();
    params.addRawString(processedFileURL);
    params.addRawString(fileURL);
    return repo.getMessage(UPLOAD_FILE_ALREADY_PROCESSED, params);
  }


  /**
   * File URL first, then error text; invalidFileLocation and invalidArchiveLocation below use the
   * same two-value shape with their own constants.
   */
  public static ServerMessage fileAccessError(String fileURL, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileURL);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(FILE_ACCESS_ERROR, parameters);
  }


  public static ServerMessage invalidIncludeFilesMask(String includeFiles)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, includeFiles);
    return repo.getMessage(INVALID_INCLUDE_FILES_MASK, parameters);
  }


  public static ServerMessage invalidFileLocation(String fileLocation, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileLocation);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(INVALID_FILE_LOCATION, parameters);
  }

  public static ServerMessage invalidPostProcessingAction(String postProcessingAction)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, postProcessingAction);
    return repo.getMessage(INVALID_POST_PROCESSING_ACTION, parameters);
  }

  public static ServerMessage invalidArchiveLocation(String archiveLocation, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, archiveLocation);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(INVALID_ARCHIVE_LOCATION, parameters);
  }


  /**
   * The requested type name comes first and the interface name second, both added directly without
   * the helper.
   */
  public static ServerMessage instanceNotallowedImplementInterface(String requestedTypeName, String interfaceTypeName)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(requestedTypeName);
    parameters.addRawString(interfaceTypeName);
    return repo.getMessage(INSTANCE_NOTALLOWED_IMPLEMENT_INTERFACE, parameters);
  }


  /**
   * Converts the int to text before the helper sees it, so a maxRaiseSize of -5 becomes "-5";
   * String.valueOf of an int never returns null, so the helper's null conversion never comes into
   * play here.
   */
  public static ServerMessage maximumRaiseSizeMustBePositive(int maxRaiseSize)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, String.valueOf(maxRaiseSize));
    return repo.getMessage(MAXRAISESIZE_MUSTBE_POSITIVE, parameters);
  }


  /**
   * Eleven values are added in message order rather than argument order: user exit type, expected
   * return type, method name, the three expected parameter types, actual return type, the method
   * name again, then the three actual parameter types.
   */
  public static ServerMessage invalidUserExitMethodSignatureR1P3(String userExitType, String methodName, String expectedReturnTypeName,
                                                                 String expectedTypeNameParam1, String expectedTypeNameParam2, String expectedTypeNameParam3, String actualReturnTypeName, String actualTypeNameParam1,
                                                                 String actualTypeNameParam2, String actualTypeNameParam3)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType);
    parameters.addRawString(expectedReturnTypeName);
    parameters.addRawString(methodName);
    parameters.addRawString(expectedTypeNameParam1);
    parameters.addRawString(expectedTypeNameParam2);
    parameters.addRawString(expectedTypeNameParam3);
    parameters.addRawString(actualReturnTypeName);
    // As in the R1P0 variant, the repeated method name follows the actual return type and comes
    // before the actual parameter types.
    parameters.addRawString(methodName);
    parameters.addRawString(actualTypeNameParam1);
    parameters.addRawString(actualTypeNameParam2);
    parameters.addRawString(actualTypeNameParam3);
    return repo.getMessage(INVALID_USEREXIT_METHOD_SIGNATURER1P3, parameters);
  }

  /**
   * Parameterless, so the constant alone determines the message.
   */
  public static ServerMessage nullPayloadStream()
  {
    MessageRepository repo = getInstance();
    return repo.getMessage(NULL_PAYLOAD_STREAM);
  }

}
