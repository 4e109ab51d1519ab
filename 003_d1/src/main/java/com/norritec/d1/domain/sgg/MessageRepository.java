/*
 * Builds localized ServerMessage objects for this facility from the message numbers inherited from
 * SGGMessages. Each public static method fills a fresh MessageParameters with its arguments and
 * asks one lazily created shared instance for the message. Most methods route arguments through
 * addRawStringParameterSafe. The user-exit, type-name and already-processed methods call
 * addRawString directly and pass their values unchanged. A few messages take no parameters and use
 * the single-argument getMessage.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Repository used to abstract all message calls for this application.
 * 
 */
public class MessageRepository extends SGGMessages {
	
	/**
	 * Created on first use by getInstance and kept for the life of the class; all static methods
	 * share it.
	 */
	private static MessageRepository instance= null;
	
	/**
	 * Lazily creates the shared instance on the first call; later calls return the same object.
	 */
	private static MessageRepository getInstance(){
		if(instance == null){
			instance= new MessageRepository();
		}
		return instance;
	}
	
	//performs a safe replacement of raw string values
	private static void addRawStringParameterSafe(MessageParameters parameters, String value) {
		// value is a String, so this resolves to String.valueOf(Object). A null argument therefore
		// becomes the text "null" instead of reaching addRawString as null.
		parameters.addRawString(String.valueOf(value));
	}
	
	/**
	 * Three parameters in fixed order: the location, the include mask, then the exception text.
	 * The same order is used by invalidFileLocationOrIncludeFilesMask below.
	 */
	public static ServerMessage errorWhileFetchingFiles(String fileLocation, String includeFiles, String exception){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, fileLocation);
		addRawStringParameterSafe(parameters, includeFiles);
		addRawStringParameterSafe(parameters, exception);
		
		// getMessage comes from an ancestor class; the constant picks the message text and the
		// parameters fill it.
		return repo.getMessage(ERROR_WHILE_FETCHING_FILES, parameters);
	}
	
	public static ServerMessage invalidFileLocationOrIncludeFilesMask(String fileLocation, String includeFiles, String exception){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, fileLocation);
		addRawStringParameterSafe(parameters, includeFiles);
		addRawStringParameterSafe(parameters, exception);
		
		return repo.getMessage(INVALID_FILE_LOCATION_OR_INCLUDE_FILES_MASK, parameters);
	}
	
	/**
	 * Single-parameter pattern shared by most methods here: one value, made null-tolerant by the
	 * helper.
	 */
	public static ServerMessage invalidIncludeFilesMask(String includeFiles){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, includeFiles);
		
		return repo.getMessage(INVALID_INCLUDE_FILES_MASK, parameters);
	}
	
	public static ServerMessage invalidPostProcessingAction(String postProcessingAction){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, postProcessingAction);
		
		return repo.getMessage(INVALID_POST_PROCESSING_ACTION, parameters);
	}

	/**
	 * Location first, then the error text. invalidArchiveLocation, invalidErrorLocation and
	 * fileAccessError follow the same two-value layout.
	 */
	public static ServerMessage invalidFileLocation(String fileLocation, String error){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, fileLocation);
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(INVALID_FILE_LOCATION, parameters);
	}

	public static ServerMessage processedFileCouldNotBeDeleted(String fileURL){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, fileURL);
		
		return repo.getMessage(PROCESSED_FILE_COULD_NOT_BE_DELETED, parameters);
	}

	public static ServerMessage invalidArchiveLocation(String archiveLocation, String error){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, archiveLocation);
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(INVALID_ARCHIVE_LOCATION, parameters);
	}
	
	/**
	 * Both extendable-lookup messages take just the lookup value; only the message number differs.
	 */
	public static ServerMessage processingConfigurationExtLookupNotFound(String extendableLookupValue){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, extendableLookupValue);
		
		return repo.getMessage(PROC_CONFIG_EXT_LOOKUP_NOT_FOUND, parameters);		
	}
	
	public static ServerMessage processingConfigurationExtNotActive(String extendableLookupValue){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, extendableLookupValue);
		
		return repo.getMessage(PROC_CONFIG_EXT_LOOKUP_NOT_ACTIVE, parameters);		
	}
	
	/**
	 * Class name first, then the failure text.
	 */
	public static ServerMessage invalidPayloadHandlerClass(String payloadHandlerClassName, String message){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, payloadHandlerClassName);
		addRawStringParameterSafe(parameters, message);
		
		return repo.getMessage(INVALID_PAYLOAD_HANDLER_CLASS, parameters);		
	}

	public static ServerMessage payloadHandlerClassDoesNotExtendAbstractPayloadHandler(String payloadHandlerClassName){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, payloadHandlerClassName);
		
		return repo.getMessage(PAYLOAD_HANDLER_CLASS_DO_NOT_EXT_APH, parameters);		
	}

	public static ServerMessage invalidErrorLocation(String errorLocation, String error){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, errorLocation);
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(INVALID_ERROR_LOCATION, parameters);
	}

	/**
	 * Unlike most methods, this one passes values straight to addRawString, so nulls are not
	 * converted here.
	 */
	public static ServerMessage fileAlreadyProcessed(String fileURL, String processedFileURL) {
		MessageRepository repo= getInstance();
		MessageParameters params= new MessageParameters();
		
		// The processed URL is added before the original URL, the reverse of the argument order.
		// Swapping these lines changes which value fills each parameter position.
		params.addRawString(processedFileURL);
		params.addRawString(fileURL);
		
		return repo.getMessage(UPLOAD_FILE_ALREADY_PROCESSED, params);
	}

	public static ServerMessage fileAccessError(String fileURL, String error){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, fileURL);
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(FILE_ACCESS_ERROR, parameters);
	}

	public static ServerMessage missingExternalReferenceID(String serviceProvider){
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, serviceProvider);
		
		return repo.getMessage(MISSING_EXTERNAL_REFERNCE_ID, parameters);
	}

	public static ServerMessage processingPlainXMLError(String error) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(ERROR_PROCESSING_PLAINXML, parameters);
	}

	public static ServerMessage invalidDynamicParameter(String name, String value) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		addRawStringParameterSafe(parameters, name);
		addRawStringParameterSafe(parameters, value);
		
		return repo.getMessage(INVALID_DYNAMIC_PARAMETER, parameters);
	}
	
	/**
	 * No parameters, so the overload without MessageParameters is used; missingErrorLocation,
	 * missingSGGPayloadProcessingConfiguration and nullPayloadStream do the same.
	 */
	public static ServerMessage chunkingNotSupported() {
		MessageRepository repo= getInstance();
		return repo.getMessage(CHUNKING_NOT_SUPPORTED);
	}

	public static ServerMessage payloadStatisticsNotFound(String fileName) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
		
		addRawStringParameterSafe(parameters, fileName);
		
		return repo.getMessage(PAYLOAD_STATISTICS_NOT_FOUND, parameters);
	}

	public static ServerMessage missingErrorLocation() {
		MessageRepository repo= getInstance();
		return repo.getMessage(MISSING_ERROR_LOCATION);
	}

	public static ServerMessage missingSGGPayloadProcessingConfiguration() {
		MessageRepository repo= getInstance();
		return repo.getMessage(MISSING_SGG_PAYLOAD_PROCESSING_CONFIGURATION);	
	}

	/**
	 * Adds eleven values in two groups, expected then actual, so one message can show both
	 * signatures side by side.
	 */
	public static ServerMessage invalidUserExitMethodSignatureR1P3(String userExitType, String methodName, String expectedReturnTypeName, String expectedTypeNameParam1, String expectedTypeNameParam2, String expectedTypeNameParam3, String actualReturnTypeName, String actualTypeNameParam1, String actualTypeNameParam2, String actualTypeNameParam3) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		// Expected group: user-exit type, expected return type, method name, then the three
		// expected parameter types.
		parameters.addRawString(userExitType);
		parameters.addRawString(expectedReturnTypeName);
		parameters.addRawString(methodName);
		parameters.addRawString(expectedTypeNameParam1);
		parameters.addRawString(expectedTypeNameParam2);
		parameters.addRawString(expectedTypeNameParam3);
		
		// Actual group repeats the method name after the actual return type, so the same name
		// appears at positions three and eight.
		parameters.addRawString(actualReturnTypeName);
		parameters.addRawString(methodName);
		parameters.addRawString(actualTypeNameParam1);
		parameters.addRawString(actualTypeNameParam2);
		parameters.addRawString(actualTypeNameParam3);
		
		return repo.getMessage(INVALID_USEREXIT_METHOD_SIGNATURER1P3, parameters);
	}
	
	public static ServerMessage userExitCallError(String userExitType,String error) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
		
		parameters.addRawString(userExitType);
		parameters.addRawString(error);
		
		return repo.getMessage(USEREXIT_CALL_ERROR, parameters);
	}
	
	/**
	 * Two-group layout like the three-parameter variant, without parameter types: type, expected
	 * return, method, actual return, method. That is five values in all.
	 */
	public static ServerMessage invalidUserExitMethodSignatureR1P0(String userExitType, String methodName, String expectedReturnTypeName, String actualReturnTypeName) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
	
		parameters.addRawString(userExitType);
		parameters.addRawString(expectedReturnTypeName);
		parameters.addRawString(methodName);
		
		parameters.addRawString(actualReturnTypeName);
		parameters.addRawString(methodName);
		
		return repo.getMessage(INVALID_USEREXIT_METHOD_SIGNATURER1P0, parameters);
	}
	
	public static ServerMessage parserGettingError(String error) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
		
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(PARSER_GETTING_ERROR, parameters);
	}
	
	public static ServerMessage transformerGettingError(String error) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
		
		addRawStringParameterSafe(parameters, error);
		
		return repo.getMessage(TRANSFORMER_GETTING_ERROR, parameters);
	}
	
	/**
	 * Passes the type as-is, so a null reaches addRawString directly; unsupportedUserExit behaves
	 * the same way.
	 */
	public static ServerMessage missingUserExit(String userExitType) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
		
		parameters.addRawString(userExitType);
		
		return repo.getMessage(MISSING_USER_EXIT, parameters);
	}
	
	public static ServerMessage unsupportedUserExit(String userExitType) {
		MessageRepository repo= getInstance();
		MessageParameters parameters= new MessageParameters();
		
		parameters.addRawString(userExitType);
		
		return repo.getMessage(UNSUPPORTED_USER_EXIT, parameters);
	}
	
	public static ServerMessage nullPayloadStream() {
		MessageRepository repo= getInstance();
		
		return repo.getMessage(NULL_PAYLOAD_STREAM);
	}
	
	/**
	 * Requested type first, then the interface name, both unconverted.
	 */
	public static ServerMessage instanceNotallowedImplementInterface(String requestedTypeName, String interfaceTypeName) {
		MessageRepository repo= getInstance();
		
		MessageParameters parameters= new MessageParameters();
		parameters.addRawString(requestedTypeName);
		parameters.addRawString(interfaceTypeName);
		
		return repo.getMessage(INSTANCE_NOTALLOWED_IMPLEMENT_INTERFACE, parameters);
	}
	
	public static ServerMessage maximumRaiseSizeMustBePositive(int maxRaiseSize) {
		MessageRepository repo= getInstance();
		
		MessageParameters parameters= new MessageParameters();
		// The int is turned into text before the helper runs, so the value can't be null. For
		// example, -5 becomes "-5". The helper's own String.valueOf then leaves that text
		// unchanged.
		addRawStringParameterSafe(parameters, String.valueOf(maxRaiseSize));
		
		return repo.getMessage(MAXRAISESIZE_MUSTBE_POSITIVE, parameters);
	}
}
