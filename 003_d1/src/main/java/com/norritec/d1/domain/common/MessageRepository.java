package com.norritec.d1.domain.common;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Static access point for this module's numbered server messages. Each factory looks up one
 * message number on a single shared instance. Where a method takes arguments, it fills a fresh
 * MessageParameters in a fixed order before the lookup.
 */
public class MessageRepository extends CommonMessages {
	/**
	 * The hiding token silences the warning for a field that hides an inherited one of the same
	 * name. getInstance reads and writes only this class's own field.
	 */
	@SuppressWarnings("hiding")
	private static  MessageRepository instance;
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		
		return instance;
	}
	
	public static ServerMessage sourceTimeZoneNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10909);
	}
	
	public static ServerMessage errorNotCausedByDuplicateHour() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10910);
	}
	
	public static ServerMessage intervalIsGreaterThenOneHour(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10911);
	}
	
	public static ServerMessage extraIntervalExistButNotByExtraHour(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10912);
	}
	
	public static ServerMessage missingIntervalsOnDuplicateHour(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10913);
	}
	
	public static ServerMessage tooFewIntervals(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10914);
	}
	
	public static ServerMessage numberOfIntervalsMustBeGreaterThanZero(){
		
		MessageRepository repo = getInstance();
		return repo.getMessage(20002);
		
	}

	public static ServerMessage secondsPerIntervalMustBeGreaterThanZero(){
		
		MessageRepository repo = getInstance();
		return repo.getMessage(20001);
		
	}
	

	
		/**
		 * Both DateTimes go in as localizable values, not raw text. Start is added before end, so
		 * the first parameter slot holds the start.
		 */
		public static ServerMessage endDateTimeMustBeAfterStartDateTime(DateTime startDateTime, DateTime endDateTime) {
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();		
			parameters.addLocalizableValue(startDateTime);		
			parameters.addLocalizableValue(endDateTime);
			// Message 20003 is the only one in this group that takes the two DateTime parameters.
			return repo.getMessage(20003,parameters);
		}
		
		
	/**
	 * Here and in most of the older methods, arguments go straight to addRawString without the
	 * String.valueOf wrapping used by addRawStringParameterSafe.
	 */
	public static ServerMessage elementNotFound(String element, String entityName)
	  {
	    MessageParameters parameters = new MessageParameters();
	    parameters.addRawString(element);
	    parameters.addRawString(entityName);
	    return getInstance().getMessage(13102, parameters);
	  }
	
	public static ServerMessage deviceNotConfiguredForServicePoint(String dvc, 
                                                                 String sp)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(dvc);
    parameters.addRawString(sp);
    return getInstance()
      .getMessage(13103, parameters);
  }
	
	public static ServerMessage noUsageSubscriptionFound(String sp)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(sp);
    return getInstance()
      .getMessage(13104, parameters);
  }
	
	public static ServerMessage moreThanOneUsageSubscriptionFound(String sp)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(sp);
    return getInstance()
      .getMessage(13105, parameters);
  }
	
	public static ServerMessage noDeviceConfigurationFound()
  {
    return getInstance()
      .getMessage(13106);
  }
	
	public static ServerMessage noInstallEventFound(String deviceId)
	  {
	    MessageParameters parameters = new MessageParameters();
	    // The id is added with addField rather than addRawString, unlike the neighbouring methods
	    // that take a single String.
	    parameters.addField(deviceId);
	    return getInstance()
	      .getMessage(13119, parameters);
	  }
	
	public static ServerMessage unexpectedNonNumericDataEncountered() 
  {
    return getInstance()
      .getMessage(13109);
	}
	
	public static ServerMessage invalidAlertAlgorithm(String algorithmCode){
        MessageParameters parms = new MessageParameters();
        // The algorithm code is also added with addField, like noInstallEventFound.
        parms.addField(algorithmCode);
        
		return getInstance().getMessage(20005,parms);
	}
	
	public static ServerMessage unableToCalcValueFromFactorMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13112, parameters);
  }

	public static ServerMessage unableToCalcValueFromMeasurementMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13113, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromIMDMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13114, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromMeasuringComponentMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13115, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromDeviceConfigurationMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13116, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromServicePointMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13117, parameters);
  }
	
	public static ServerMessage unableToCalcValueFromUsageSubscriptionMnemonic(String mnemonic)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(mnemonic);
    return getInstance()
      .getMessage(13118, parameters);
  }
	
	public static ServerMessage noNextStateFoundForTransitionCondition()
  {
    return getInstance()
      .getMessage(11754);
  }

	public static ServerMessage charTypesCharValueTypeShouldBePredefinedOrAdhoc()
  {
    return getInstance()
      .getMessage(11794);
  }


  /**
   * @return A localizable message: 15019
   */
  public static ServerMessage requiredFieldDeviceIsMissing()
  {
    return getInstance()
      .getMessage(15019);
  }

  /**
   * @return A localizable message: 15020
   */
  public static ServerMessage requiredFieldRefDateTimeIsMissing()
  {
    return getInstance()
      .getMessage(15020);
  }


  /**
   * @return A localizable message: 15021
   */
   
  public static ServerMessage requiredFieldIncludeFirstIntervalMeasurement()
  {
    return getInstance()
      .getMessage(15021);
  }


  /**
   * @return A localizable message: 15022
   */
  public static ServerMessage requiredFieldMeasurementsWithinTheDayForScalar()
  {
    return getInstance()
      .getMessage(15022);
  }


  /**
   * @return A localizable message: 15023
   */
  public static ServerMessage beforeNumberOfDaysGreaterEqlToZero()
  {
    return getInstance()
      .getMessage(15023);
  }


  /**
   * @return A localizable message: 15024
   */
  public static ServerMessage afterNumberOfDaysGreaterEqlToZero()
  {
    return getInstance()
      .getMessage(15024);
  }

  /**
   * @return A localizable message: 15025
   */
  public static ServerMessage requiredFieldStartRngForMsrmtCond()
  {
    return getInstance()
      .getMessage(15025);
  }

  /**
   * @return A localizable message: 15026
   */
  public static ServerMessage requiredFieldEndRngForMsrmtCond()
  {
    return getInstance()
      .getMessage(15026);
  }

  
  /**
   * @return A localizable message: 15028
   */
  public static ServerMessage startRangeForMsrmtShdBeNumeric()
  {
    return getInstance()
      .getMessage(15028);
  }

  /**
   * @return A localizable message: 15029
   */
  public static ServerMessage endRangeForMsrmtShdBeNumeric()
  {
    return getInstance()
      .getMessage(15029);
  }

  /**
   * @return A localizable message: 15030
   */
  public static ServerMessage minimumRangeForMsrmtShdBeNumeric()
  {
    return getInstance()
      .getMessage(15030);
  }

  /**
   * @return A localizable message: 15031
   */
  public static ServerMessage strtRngShdLessThanEndRng()
  {
    return getInstance()
      .getMessage(15031);
  }

  /**
   * @return A localizable message: 15032
   */
  public static ServerMessage minimumRngShdLessThanEndRng()
  {
    return getInstance()
      .getMessage(15032);
  }

  /**
   * @return A localizable message: 15033
   */
  public static ServerMessage requiredFieldFindMeasurementMethodForMCLookup()
  {
    return getInstance()
      .getMessage(15033);
  }

  /**
   * @return A localizable message: 15071
   */
  public static ServerMessage requiredFieldAllMesurements()
  {
    return getInstance()
      .getMessage(15071);
  }

  /**
   * @return A localizable message: 15072
   */
  public static ServerMessage requiredFieldCurrentMeasurementValue()
  {
    return getInstance()
      .getMessage(15072);
  }

  /**
   * @return A localizable message: 15073
   */
  public static ServerMessage previousMsrmtShouldLessThanProrateMsrmt()
  {
    return getInstance()
      .getMessage(15073);
  }

  /**
   * @return A localizable message: 15074
   */
  public static ServerMessage previousMsrmtShouldLessThanCurrentMsrmt()
  {
    return getInstance()
      .getMessage(15074);
  }

  /**
   * @return A localizable message: 15141
   */
  public static ServerMessage installEventRequired()
  {
    return getInstance()
      .getMessage(15141);
  }

  /**
   * @return A localizable message: 15142
   */
  public static ServerMessage effectiveDeviceConfigurationRequired()
  {
    return getInstance()
      .getMessage(15142);
  }

  /**
   * @return A localizable message: 15143
   */
  public static ServerMessage measuringComponentRequired()
  {
    return getInstance()
      .getMessage(15143);
  }

  /**
   * @return A localizable message: 15144
   */
  public static ServerMessage noMeasuringComponentQualified()
  {
    return getInstance()
      .getMessage(15144);
  }

  /**
   * @return A localizable message: 15146
   */
  public static ServerMessage requiredBeforeNoOfDayForScalar()
  {
    return getInstance()
      .getMessage(15146);
  }

  /**
   * @return A localizable message: 15147
   */
  public static ServerMessage requiredAfterNoOfDayForScalar()
  {
    return getInstance()
      .getMessage(15147);
  }


  /**
   * One of two variants of the same failure. This one passes the caller's text as a raw parameter
   * to 15151. imdProcessingFailedDefaultMessage uses 15152 with no parameters.
   */
  public static ServerMessage imdProcessingFailedMessage(String messageText)
  {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(messageText);
    return getInstance()
      .getMessage(15151, parameters);
  }


  public static ServerMessage imdProcessingFailedDefaultMessage()
  {
    return getInstance()
      .getMessage(15152);
  }

  
  /**
   * The argument is sent as the only raw parameter of 15156, despite its name.
   */
  public static ServerMessage noMeasuringCompFoundForDvcConfig(String messageText){		
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(messageText);
      return getInstance().getMessage(15156,parameters);
	}
  
  public static ServerMessage spAutoReadOnlyManuaMCFound(String servicePoint, String deviceConfig)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(servicePoint);
    parameters.addRawString(deviceConfig);
    return repo.getMessage(15163, parameters);
  }
  

  public static ServerMessage noQualifyingMCFound(String deviceConfig)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(deviceConfig);
    return repo.getMessage(15164, parameters);
  }
  
	public static ServerMessage invalidRetentionPeriod() 
  	{
		MessageRepository repo = getInstance();
		return repo.getMessage(31601);
  	}

		public static ServerMessage timeZoneMustBeSameAsInstallationOpt(String installationOptTimeZone) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();
			parameters.addRawString(installationOptTimeZone);
			return repo.getMessage(20006,parameters);
	  	}
		
		public static ServerMessage inputDateTimeIsRequired() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(20008);
	  	}

		public static ServerMessage inputPrimaryKeyMustBeProvidedIfMOCodeIsPopulated() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(20009);
	  	}
		
		public static ServerMessage invalidMOCode() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(20010);
	  	}
		
		/**
		 * The rejected value goes first and the list of accepted values second.
		 */
		public static ServerMessage invalidValue(String ilmPartitionInmonthValue, String validValues) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();
			parameters.addRawString(ilmPartitionInmonthValue);
			parameters.addRawString(validValues);
			return repo.getMessage(31602,parameters);
	  	}

		public static ServerMessage changeInRetentionPeriodMustBeCoordinated(String entityName) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters();
			parameters.addRawString(entityName);
			return repo.getMessage(31622,parameters);
	  	}
		
		public static ServerMessage onlyMaintenanceObjectWithSingKeyPrimary() 
	  {
			MessageRepository repo = getInstance();
			return repo.getMessage(20012);
	  }

		public static ServerMessage invalidDateFormat(String date) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters(); 
			parameters.addRawString(date);
			return repo.getMessage(34700,parameters);
	  	}
		
		public static ServerMessage endDateMustBeAfterStartDate() 
	  	{
			MessageRepository repo = getInstance();
			return repo.getMessage(34701);
	  	}
		
		public static ServerMessage invalidTableName(String tblName) 
	  	{
			MessageRepository repo = getInstance();
			MessageParameters parameters = new MessageParameters(); 
			parameters.addRawString(tblName);
			return repo.getMessage(34702,parameters);
	  	}
		
		public static ServerMessage moreThanOnePrimaryDivisionExists() {
			
			MessageRepository repo = getInstance();
			// An empty parameter object is passed here instead of calling the one-argument
			// getMessage used elsewhere for parameterless messages.
			MessageParameters messageParms = new MessageParameters();

			return repo.getMessage(20013,messageParms);
		}
		public static ServerMessage NoPrimaryDivisionExists() {

			MessageRepository repo = getInstance();
			// Same as above: an empty parameter object is passed for 20014.
			MessageParameters messageParms = new MessageParameters();
			return repo.getMessage(20014,messageParms);
		}
		
		public static ServerMessage attributeValuesAlreadyExists(){			
			return getInstance()
			      .getMessage(36702);
		}
		
		/**
		 * Turns the value into a string with String.valueOf before adding it. The String argument
		 * binds to String.valueOf(Object), so a null value becomes the four-character text "null"
		 * and the parameter slot is never empty.
		 */
		private static void addRawStringParameterSafe(MessageParameters parameters, String value)
	  {
	    // Example: a value of null adds "null", and a value of "abc" adds "abc" unchanged.
	    parameters.addRawString(String.valueOf(value));
	  }

  /**
   * The methods from here on use the wrapper for arguments that may be absent. A null lookup value
   * then shows as "null" in the text.
   */
  public static ServerMessage processingConfigurationExtLookupNotFound(String extendableLookupValue)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, extendableLookupValue);
    return repo.getMessage(12858, parameters);
  }


  public static ServerMessage processingConfigurationExtNotActive(String extendableLookupValue)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, extendableLookupValue);
    return repo.getMessage(12859, parameters);
  }

  public static ServerMessage invalidPayloadHandlerClass(String payloadHandlerClassName, String message)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, payloadHandlerClassName);
    addRawStringParameterSafe(parameters, message);
    return repo.getMessage(12860, parameters);
  }

  public static ServerMessage chunkingNotSupported()
  {
    MessageRepository repo = getInstance();
    return repo.getMessage(12869);
  }


  public static ServerMessage parserGettingError(String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(12876, parameters);
  }
  
	public static ServerMessage transformerGettingError(String error) {
		MessageRepository repo = getInstance();
	    MessageParameters parameters = new MessageParameters();
	    addRawStringParameterSafe(parameters, error);
		return repo.getMessage(12877,parameters);
	}	

  /**
   * The user-exit type is added directly, not through the wrapper.
   */
  public static ServerMessage missingUserExit(String userExitType)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType);
    return repo.getMessage(12878, parameters);
  }


  public static ServerMessage unsupportedUserExit(String userExitType)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType); 
    return repo.getMessage(12879, parameters);
  }

  /**
   * Five parameters in this order: the user-exit type, the expected return type, the method name,
   * the actual return type, and the method name again. The order does not follow the argument
   * list. methodName fills two slots.
   */
  public static ServerMessage invalidUserExitMethodSignatureR1P0(String userExitType, String methodName,
                                                                 String expectedReturnTypeName, String actualReturnTypeName)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // Keep this sequence when editing: the type, then expected return, then method, then actual
    // return, then method.
    parameters.addRawString(userExitType);  
    parameters.addRawString(expectedReturnTypeName);
    parameters.addRawString(methodName);
    parameters.addRawString(actualReturnTypeName);
    parameters.addRawString(methodName);
    return repo.getMessage(12875, parameters);
  }

  public static ServerMessage processingPlainXMLError(String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(12867, parameters);
  }


  public static ServerMessage userExitCallError(String userExitType, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(userExitType);
    parameters.addRawString(error);
    return repo.getMessage(12874, parameters);
  }

  public static ServerMessage payloadStatisticsNotFound(String fileName)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileName);
    return repo.getMessage(12870, parameters);
  }

  public static ServerMessage invalidErrorLocation(String errorLocation, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, errorLocation);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(12862, parameters);
  }

  public static ServerMessage errorWhileFetchingFiles(String fileLocation, String includeFiles, String exception)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileLocation);
    addRawStringParameterSafe(parameters, includeFiles);
    addRawStringParameterSafe(parameters, exception);
    return repo.getMessage(12851, parameters);
  }


  public static ServerMessage processedFileCouldNotBeDeleted(String fileURL)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileURL);
    return repo.getMessage(12856, parameters);
  }


  /**
   * Parameters are added in the reverse of the argument order. The processed-file URL comes first
   * and the incoming file URL second.
   */
  public static ServerMessage fileAlreadyProcessed(String fileURL, String processedFileURL)
  {
    MessageRepository repo = getInstance();
    MessageParameters params = new MessageParameters();
    params.addRawString(processedFileURL);
    params.addRawString(fileURL);
    return repo.getMessage(12863, params);
  }


  public static ServerMessage fileAccessError(String fileURL, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileURL);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(12864, parameters);
  }


  public static ServerMessage invalidIncludeFilesMask(String includeFiles)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, includeFiles);
    return repo.getMessage(12852, parameters);
  }


  public static ServerMessage invalidFileLocation(String fileLocation, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, fileLocation);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(12855, parameters);
  }

  public static ServerMessage invalidPostProcessingAction(String postProcessingAction)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, postProcessingAction);
    return repo.getMessage(12854, parameters);
  }

  public static ServerMessage invalidArchiveLocation(String archiveLocation, String error)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, archiveLocation);
    addRawStringParameterSafe(parameters, error);
    return repo.getMessage(12857, parameters);
  }


  public static ServerMessage instanceNotallowedImplementInterface(String requestedTypeName, String interfaceTypeName)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(requestedTypeName);
    parameters.addRawString(interfaceTypeName);
    return repo.getMessage(12881, parameters);
  }


  /**
   * The int becomes text through String.valueOf before the wrapper calls String.valueOf again,
   * which leaves it unchanged. For example, -5 is passed as "-5", and 0 as "0".
   */
  public static ServerMessage maximumRaiseSizeMustBePositive(int maxRaiseSize)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    addRawStringParameterSafe(parameters, String.valueOf(maxRaiseSize));
    return repo.getMessage(12882, parameters);
  }


  /**
   * Eleven parameters. First the type, expected return, method name and three expected parameter
   * types. Then the actual return, method name again and three actual parameter types. The
   * expected block and the actual block mirror each other, so the message gets methodName twice.
   */
  public static ServerMessage invalidUserExitMethodSignatureR1P3(String userExitType, String methodName, String expectedReturnTypeName,
                                                                 String expectedTypeNameParam1, String expectedTypeNameParam2, String expectedTypeNameParam3, String actualReturnTypeName, String actualTypeNameParam1,
                                                                 String actualTypeNameParam2, String actualTypeNameParam3)
  {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // The order below, not the order of the argument list, decides which slot each value fills.
    parameters.addRawString(userExitType);
    parameters.addRawString(expectedReturnTypeName);
    parameters.addRawString(methodName);
    parameters.addRawString(expectedTypeNameParam1);
    parameters.addRawString(expectedTypeNameParam2);
    parameters.addRawString(expectedTypeNameParam3);
    parameters.addRawString(actualReturnTypeName);
    // The second copy of methodName opens the actual-signature block.
    parameters.addRawString(methodName);
    parameters.addRawString(actualTypeNameParam1);
    parameters.addRawString(actualTypeNameParam2);
    parameters.addRawString(actualTypeNameParam3);
    return repo.getMessage(12873, parameters);
  }

  /**
   * Message 12880 takes no parameters, so a null stream needs no extra detail from the caller.
   */
  public static ServerMessage nullPayloadStream()
  {
    MessageRepository repo = getInstance();
    return repo.getMessage(12880);
  }

}
