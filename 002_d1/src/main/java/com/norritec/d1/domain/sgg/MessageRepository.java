/*
 * Builds ServerMessage objects for payload-processing errors through static factory methods. Each
 * method gets a lazily created shared instance, packs its arguments into a MessageParameters list
 * in placeholder order, and asks the inherited getMessage for the message with a given number.
 * That number is either a named constant from the superclass chain or a numeric literal. Most
 * methods pass arguments through a helper that turns a null into the text "null", while a few pass
 * raw values straight to addRawString. Methods without arguments call the getMessage overload that
 * takes only the number.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends SGGMessages {
   /**
    * The single shared instance, created on first use by getInstance and kept for the life of the
    * class.
    */
   private static MessageRepository instance;

   /**
    * Returns the shared instance and constructs it on the first call. Every public factory goes
    * through here because getMessage is an instance method.
    */
   private static MessageRepository getInstance() {
      if (instance == null) {
         instance = new MessageRepository();
      }

      return instance;
   }

   /**
    * Adds the value through String.valueOf, so a null argument appears in the message as the text
    * null rather than being handed on as a null reference. Callers that convert an int first (for
    * example 5 becomes "5") use the same path.
    */
   private static void addRawStringParameterSafe(MessageParameters parameters, String value) {
      parameters.addRawString(String.valueOf(value));
   }

   /**
    * The header value fills the only placeholder of message 11651.
    */
   public static ServerMessage noActiveActivityTypeForBulkRequestHeader(String bulkRequestHeaderBO) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, bulkRequestHeaderBO);
      return repo.getMessage(11651, parameters);
   }

   /**
    * There are no placeholders, so the overload without parameters is used.
    */
   public static ServerMessage missingMasterConfigBO() {
      MessageRepository repo = getInstance();
      return repo.getMessage(11829);
   }

   /**
    * Arguments fill the placeholders in declaration order: location, include-files mask, then the
    * exception text.
    */
   public static ServerMessage errorWhileFetchingFiles(String fileLocation, String includeFiles, String exception) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, fileLocation);
      addRawStringParameterSafe(parameters, includeFiles);
      addRawStringParameterSafe(parameters, exception);
      return repo.getMessage(ERROR_WHILE_FETCHING_FILES, parameters);
   }

   /**
    * Takes the same three values in the same order as errorWhileFetchingFiles but selects a
    * different message.
    */
   public static ServerMessage invalidFileLocationOrIncludeFilesMask(String fileLocation, String includeFiles, String exception) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, fileLocation);
      addRawStringParameterSafe(parameters, includeFiles);
      addRawStringParameterSafe(parameters, exception);
      return repo.getMessage(INVALID_FILE_LOCATION_OR_INCLUDE_FILES_MASK, parameters);
   }

   public static ServerMessage invalidIncludeFilesMask(String includeFiles) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, includeFiles);
      return repo.getMessage(INVALID_INCLUDE_FILES_MASK, parameters);
   }

   public static ServerMessage invalidPostProcessingAction(String postProcessingAction) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, postProcessingAction);
      return repo.getMessage(INVALID_POST_PROCESSING_ACTION, parameters);
   }

   /**
    * The location fills the first placeholder and the error text the second.
    */
   public static ServerMessage invalidFileLocation(String fileLocation, String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, fileLocation);
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(INVALID_FILE_LOCATION, parameters);
   }

   public static ServerMessage fileStorageDirectoryDoesNotExist() {
      MessageRepository repo = getInstance();
      return repo.getMessage(12883);
   }

   public static ServerMessage fileWriteAccessDenied() {
      MessageRepository repo = getInstance();
      return repo.getMessage(12884);
   }

   public static ServerMessage invalidFilePath(String filePath) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, filePath);
      return repo.getMessage(12885, parameters);
   }

   public static ServerMessage processedFileCouldNotBeDeleted(String fileURL) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, fileURL);
      return repo.getMessage(PROCESSED_FILE_COULD_NOT_BE_DELETED, parameters);
   }

   /**
    * The archive location comes first and the error text second, the same layout as
    * invalidFileLocation.
    */
   public static ServerMessage invalidArchiveLocation(String archiveLocation, String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, archiveLocation);
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(INVALID_ARCHIVE_LOCATION, parameters);
   }

   public static ServerMessage processingConfigurationExtLookupNotFound(String extendableLookupValue) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, extendableLookupValue);
      return repo.getMessage(PROC_CONFIG_EXT_LOOKUP_NOT_FOUND, parameters);
   }

   public static ServerMessage processingConfigurationExtNotActive(String extendableLookupValue) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, extendableLookupValue);
      return repo.getMessage(PROC_CONFIG_EXT_LOOKUP_NOT_ACTIVE, parameters);
   }

   public static ServerMessage invalidPayloadHandlerClass(String payloadHandlerClassName, String message) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, payloadHandlerClassName);
      addRawStringParameterSafe(parameters, message);
      return repo.getMessage(INVALID_PAYLOAD_HANDLER_CLASS, parameters);
   }

   public static ServerMessage payloadHandlerClassDoesNotExtendAbstractPayloadHandler(String payloadHandlerClassName) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, payloadHandlerClassName);
      return repo.getMessage(PAYLOAD_HANDLER_CLASS_DO_NOT_EXT_APH, parameters);
   }

   public static ServerMessage invalidErrorLocation(String errorLocation, String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, errorLocation);
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(INVALID_ERROR_LOCATION, parameters);
   }

   /**
    * The processed-file URL is added before the incoming file URL, so it fills the first
    * placeholder even though it is the second argument. Both values go in without the null-to-text
    * conversion.
    */
   public static ServerMessage fileAlreadyProcessed(String fileURL, String processedFileURL) {
      MessageRepository repo = getInstance();
      MessageParameters params = new MessageParameters();
      params.addRawString(processedFileURL);
      params.addRawString(fileURL);
      return repo.getMessage(UPLOAD_FILE_ALREADY_PROCESSED, params);
   }

   public static ServerMessage fileAccessError(String fileURL, String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, fileURL);
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(FILE_ACCESS_ERROR, parameters);
   }

   public static ServerMessage missingExternalReferenceID(String serviceProvider) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, serviceProvider);
      return repo.getMessage(MISSING_EXTERNAL_REFERNCE_ID, parameters);
   }

   public static ServerMessage processingPlainXMLError(String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(ERROR_PROCESSING_PLAINXML, parameters);
   }

   /**
    * The parameter name fills the first placeholder and its value the second.
    */
   public static ServerMessage invalidDynamicParameter(String name, String value) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, name);
      addRawStringParameterSafe(parameters, value);
      return repo.getMessage(INVALID_DYNAMIC_PARAMETER, parameters);
   }

   public static ServerMessage chunkingNotSupported() {
      MessageRepository repo = getInstance();
      return repo.getMessage(CHUNKING_NOT_SUPPORTED);
   }

   public static ServerMessage payloadStatisticsNotFound(String fileName) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, fileName);
      return repo.getMessage(PAYLOAD_STATISTICS_NOT_FOUND, parameters);
   }

   public static ServerMessage missingErrorLocation() {
      MessageRepository repo = getInstance();
      return repo.getMessage(MISSING_ERROR_LOCATION);
   }

   public static ServerMessage missingSGGPayloadProcessingConfiguration() {
      MessageRepository repo = getInstance();
      return repo.getMessage(MISSING_SGG_PAYLOAD_PROCESSING_CONFIGURATION);
   }

   /**
    * Adds eleven values from ten arguments. The order is: user exit type, expected return type,
    * method name, the three expected parameter types, then the actual return type, the method name
    * again and the three actual parameter types. This lets the message show the expected and
    * actual signatures side by side. Values are added unconverted.
    */
   public static ServerMessage invalidUserExitMethodSignatureR1P3(String userExitType, String methodName, String expectedReturnTypeName, String expectedTypeNameParam1, String expectedTypeNameParam2, String expectedTypeNameParam3, String actualReturnTypeName, String actualTypeNameParam1, String actualTypeNameParam2, String actualTypeNameParam3) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(userExitType);
      parameters.addRawString(expectedReturnTypeName);
      parameters.addRawString(methodName);
      parameters.addRawString(expectedTypeNameParam1);
      parameters.addRawString(expectedTypeNameParam2);
      parameters.addRawString(expectedTypeNameParam3);
      parameters.addRawString(actualReturnTypeName);
      parameters.addRawString(methodName);
      parameters.addRawString(actualTypeNameParam1);
      parameters.addRawString(actualTypeNameParam2);
      parameters.addRawString(actualTypeNameParam3);
      return repo.getMessage(INVALID_USEREXIT_METHOD_SIGNATURER1P3, parameters);
   }

   /**
    * Adds the type, then the error, both unconverted.
    */
   public static ServerMessage userExitCallError(String userExitType, String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(userExitType);
      parameters.addRawString(error);
      return repo.getMessage(USEREXIT_CALL_ERROR, parameters);
   }

   /**
    * Adds five values: type, expected return type, method name, actual return type, then the
    * method name again. This follows the expected-then-actual layout of the three-parameter
    * variant.
    */
   public static ServerMessage invalidUserExitMethodSignatureR1P0(String userExitType, String methodName, String expectedReturnTypeName, String actualReturnTypeName) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(userExitType);
      parameters.addRawString(expectedReturnTypeName);
      parameters.addRawString(methodName);
      parameters.addRawString(actualReturnTypeName);
      parameters.addRawString(methodName);
      return repo.getMessage(INVALID_USEREXIT_METHOD_SIGNATURER1P0, parameters);
   }

   public static ServerMessage parserGettingError(String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(PARSER_GETTING_ERROR, parameters);
   }

   public static ServerMessage transformerGettingError(String error) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, error);
      return repo.getMessage(TRANSFORMER_GETTING_ERROR, parameters);
   }

   /**
    * The user exit type is added unconverted, unlike in the helper-based methods.
    */
   public static ServerMessage missingUserExit(String userExitType) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(userExitType);
      return repo.getMessage(MISSING_USER_EXIT, parameters);
   }

   public static ServerMessage unsupportedUserExit(String userExitType) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(userExitType);
      return repo.getMessage(UNSUPPORTED_USER_EXIT, parameters);
   }

   public static ServerMessage nullPayloadStream() {
      MessageRepository repo = getInstance();
      return repo.getMessage(NULL_PAYLOAD_STREAM);
   }

   /**
    * The requested type name fills the first placeholder and the interface name the second, both
    * unconverted.
    */
   public static ServerMessage instanceNotallowedImplementInterface(String requestedTypeName, String interfaceTypeName) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      parameters.addRawString(requestedTypeName);
      parameters.addRawString(interfaceTypeName);
      return repo.getMessage(INSTANCE_NOTALLOWED_IMPLEMENT_INTERFACE, parameters);
   }

   /**
    * The int is turned into text before the helper, so -3 becomes "-3". The helper's second
    * conversion leaves it unchanged.
    */
   public static ServerMessage maximumRaiseSizeMustBePositive(int maxRaiseSize) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, String.valueOf(maxRaiseSize));
      return repo.getMessage(MAXRAISESIZE_MUSTBE_POSITIVE, parameters);
   }

   public static ServerMessage commitSizeAndSuppressPayloadstats() {
      MessageRepository repo = getInstance();
      return repo.getMessage(12886);
   }

   /**
    * Same int-to-text path as maximumRaiseSizeMustBePositive, so 0 is shown as "0".
    */
   public static ServerMessage commitSizeMustBePositive(int commitSize) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, String.valueOf(commitSize));
      return repo.getMessage(12887, parameters);
   }

   public static ServerMessage commitSizeAndChunkSize() {
      MessageRepository repo = getInstance();
      return repo.getMessage(12888);
   }

   /**
    * Both names pass through String.valueOf twice, and a null name ends up as "null" either way.
    */
   public static ServerMessage instanceDoesNotImplementInterface(String instanceName, String requiredName) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, String.valueOf(instanceName));
      addRawStringParameterSafe(parameters, String.valueOf(requiredName));
      return repo.getMessage(12889, parameters);
   }

   /**
    * PayloadPersistance_Impl calls this when the master configuration has no child element named
    * after the group. The group name fills the only placeholder.
    */
   public static ServerMessage configurationGroupNotFound(String groupName) {
      MessageRepository repo = getInstance();
      MessageParameters parameters = new MessageParameters();
      addRawStringParameterSafe(parameters, String.valueOf(groupName));
      return repo.getMessage(12890, parameters);
   }
}
