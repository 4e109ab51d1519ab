package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ReplacementHandlingLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * D2-INTREPRL
 * Interval Replacement rule.
 */

public class IntervalReplacementRuleAlgComp_Impl extends IntervalReplacementRuleAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

  private static final Logger logger = LoggerFactory.getLogger(IntervalReplacementRuleAlgComp_Impl.class);
  private static final String REPLACEMENT_HANDLING_METHOD = "replacementHandlingMethod",
      END_DATE = "enDt", START_DATE = "stDt", VEE_GROUP = "veeGroup", VEE_RULE= "veeRule",
      INTERVAL_REPLACEMENT_EXCEPTION = "intervalReplacementException";
  private static final String EXCEPTION_TYPE ="exceptionType",EXCEPTION_SEVERITY ="exceptionSeverity",POST_VEE ="postVEE" ;
  private static final  String EXISTING_MEASUREMENTS = "EXISTING_MEASUREMENTS";
  private static final  String USER_EDITED_FLAG = "USER_EDITED_FLAG";
  private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
  private ReplacementHandlingLookup replacementHandlingFlag = null;
  private COTSInstanceNode ireGroupNode = null;
  private DateTime endDt = null, startDt = null;
  private MeasuringComponent_Id measuringComponentId = null;
  private UserEditedLookup userEditedFlag = null;
  private String veeGroupId = null, veeRuleId = null;
  private BusinessObjectInstance boInstance;
  private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
  private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
  private SchemaInstance boInstanceIMD;

  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
    this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
  }

  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
    return applyVeeRuleAlgorithmInputOutputData;
  }

  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(
          ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
    this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
  }

  /**
   * Order matters. First validate the input, reject scalar components and read the rule BO. Then
   * read the IMD window and look for measurements, record the trace, and finally add the
   * exception. The exception is added only when measurements exist and the handling is reject all,
   * or reject if manual and the retained user-edited flag is set.
   */
  @Override
  public void invoke() {
    // validate input parameters
    validateInputParameters();
    // This relies on the input checks above having found a measuring component.
    measuringComponentId = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent().getId();
    // The rule applies to interval measuring components only.
    if(measuringComponentId.getEntity().getMeasuringComponentType().getIntervalScalar().isScalar()){
      addError(MessageRepository.intervalReplacementRuleCanNotBeUsedForScalarMeasuringComponent());
    }
    long startTime = System.currentTimeMillis();
    // If no instance can be created, invoke returns without a trace or an exception.
    boInstance = BusinessObjectInstance.create(this.applyVeeRuleAlgorithmInputData.getVeeRuleBo());
    if (boInstance == null) return;
    veeGroupId = this.applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue();
    veeRuleId = this.applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule();
    boInstance.set(VEE_GROUP,veeGroupId);
    boInstance.set(VEE_RULE,veeRuleId);
    // The read replaces the instance with the stored rule, keyed by VEE group and VEE rule id.
    boInstance = BusinessObjectDispatcher.read(boInstance);
    // The logged time covers only creating and reading the rule BO.
    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:"+boInstance.getSchemaName()+", in IntervalReplacementRuleAlgComp_Impl (D2-INTREPRL), Reason: To retrieve the Interval Replacement Rule values to be used during rule execution. Time taken: " + (endTime - startTime)+"ms");
    // validate the input BO data from IMD Schema passed to plugin spot
    checkInputIMDBoData();
    // performs the main business logic
    Bool conditionFlag = checkMeasurements();
    // set the rule variables to be stored in the trace list
    setTraceList(conditionFlag, userEditedFlag);
    // if a rejection flag was set based on the conditions met
    if ((conditionFlag == Bool.TRUE  && replacementHandlingFlag.isRejectAll()) || (conditionFlag == Bool.TRUE  && replacementHandlingFlag.isRejectIfManual() && userEditedFlag.isUserEdited())) {
      // set the exception data, error message and exception type
      setMessageParams();
    }
  }
  /** Stores the rule variables (existing measurements and user edited flag) on the last entry of the trace list.
   */
  private void setTraceList(Bool conditionFlag, UserEditedLookup userEditedFlag){
    // to populate the trace table to log the rule variables. This stores everything set in the veeTraceList using the interface applyVeeRuleAlgorithmInputOutputData.setVeeTraceList
    List<VeeRuleTraceData> veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
    // With a null or empty trace list, no variables are recorded.
    if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()){
    // A new list is built on every call, so it replaces any variables already on the trace entry.
    veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
      VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
      // get the label of the field sent as parameter
      String fieldDesc = retrieveNextTransitionState(EXISTING_MEASUREMENTS); 
      veeRuleVariablesData.setDescription(fieldDesc);
      veeRuleVariablesData.setValue(conditionFlag.toString());
      veeRuleVariablesDataList.add(veeRuleVariablesData);
      // The flag stays null when no measurement rows were read. In that case only the
      // existing-measurements variable is recorded.
      if(notNull(userEditedFlag)){
        Boolean userEdited = userEditedFlag.isUserEdited();
        VeeRuleVariablesData veeRuleVariablesData1 = VeeRuleVariablesData.Factory.newInstance();
        // get the label of the field sent as parameter
        String fieldDesc1 = retrieveNextTransitionState(USER_EDITED_FLAG); 
        veeRuleVariablesData1.setDescription(fieldDesc1);
        veeRuleVariablesData1.setValue(userEdited.toString());
        veeRuleVariablesDataList.add(veeRuleVariablesData1);     
      }
      VeeRuleTraceData veeRuleTraceData = null;
      int veeRuleTraceListSize = veeRuleTraceList.size();
      // The last entry is taken to be this rule's own entry. The size is at least 1 here, because
      // the list was checked to be non-empty.
      veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);// always returns the last element in the list.
      veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
      veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData); // replaces the entry in the respective index in the parent veeRuleTraceList.
      // The list is set back explicitly so the input/output data holds the updated entry.
      applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList); // updates IO data with the new setting of variables.
    }
  }
  /** Method to retrieve the long label of a field
  * @param fieldName
  * @return String of fieldDescription
  */
  private String retrieveNextTransitionState(String fieldName) {
    // The label comes from the F1-GetFieldLabel business service, with one service call per
    // recorded variable.
    BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    bsInstance.set("field", fieldName);
    BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
    String fieldDescription = result.getString("longLabel");
    return fieldDescription;
  }

  /**
   * Checks whether the measuring component has measurements after the start date time
   * up to and including the end date time
  */
  private Bool checkMeasurements(){
    // fetch the measurements of the measuring component
    // that lie between the input start date time and end date time
    Bool hasMeasurement = Bool.FALSE;
    StringBuffer queryHql = new StringBuffer();
    queryHql.append("FROM Measurement MEASUREMENT ");
    queryHql.append("WHERE MEASUREMENT.id.measuringComponent.id = :measuringComponentId ");
    // The window excludes the start and includes the end. For example, start 00:00 and end 01:00
    // with 15-minute data matches 00:15, 00:30, 00:45 and 01:00. When start equals end, nothing
    // matches.
    queryHql.append("AND MEASUREMENT.id.measurementDateTime > :startDate ");
    queryHql.append("AND MEASUREMENT.id.measurementDateTime <= :endDate ");
    Query<QueryResultRow>  query = createQuery(queryHql.toString());
    query.bindId("measuringComponentId", measuringComponentId);
    query.bindDateTime("startDate", startDt);
    query.bindDateTime("endDate", endDt);
    query.addResult("measurementDateTime","MEASUREMENT.id.measurementDateTime");
    query.addResult("userEditedFlag","MEASUREMENT.userEdited");
    // With no rows, the method returns FALSE and the user-edited flag field is left unchanged.
    if (query.list().size() == 0) {
      return Bool.FALSE;
    }
    // iterating in a loop till we encounter a measurement which is user edited
    Iterator<QueryResultRow> iterator = query.list().iterator();
    while(iterator.hasNext()){
      QueryResultRow resultRow = iterator.next();
      DateTime measurementDateTime = resultRow.getDateTime("measurementDateTime");
      // This overwrites the field on each row. After the loop it holds the flag of the first
      // user-edited row, or of the last row if none was edited.
      userEditedFlag = resultRow.getLookup("userEditedFlag",UserEditedLookup.class);

      // A row without a date time clears the result. A later row with a date time sets it again.
      if(isNull(measurementDateTime)){
        hasMeasurement = Bool.FALSE;
      }
      else if(notNull(measurementDateTime)){
        if(hasMeasurement.isFalse()){
          hasMeasurement = Bool.TRUE;
        }
        if(notNull(userEditedFlag) && userEditedFlag.isUserEdited()){
          // Stopping here keeps the user-edited flag in the field for the reject-if-manual check
          // in invoke.
          break;
        }
      }
    }
    return hasMeasurement.isTrue()?Bool.TRUE:Bool.FALSE;
  }

  /** Adds an exception with the message for the replacement handling method to the exception list.
    */    
  private void setMessageParams() {
    List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
    // A list is created when none exists. The list is always written back below.
    if (isNull(veeExceptions)) {
      veeExceptions = new ArrayList<VeeRuleExceptionData>();
    }
    // Exception type and severity come from the rule's interval replacement exception group.
    VeeRuleExceptionData veeRuleExceptionData = setVeeRuleExceptionData();
    String startDateTimeInParam = null;
    String endDateTimeInParam = null;
    MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
    // Only the two rejection methods get a message. invoke calls this method only for those two.
    if (this.replacementHandlingFlag.isRejectAll()) {
     // set message params with start and end date time
     // from the IMD, startDt and endDt respectively
     startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(startDt, measuringComponent);
     endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(endDt, measuringComponent);
     veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.rejectAllForExistingIntervalMeasurement(startDateTimeInParam, endDateTimeInParam)));
    }
    else if (this.replacementHandlingFlag.isRejectIfManual()) {
      // set message params with start and end date time
      // from the IMD, startDt and endDt respectively
      startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(startDt, measuringComponent);
      endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(endDt, measuringComponent);
      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.rejectIfManualForExistingIntervalMeasurement(startDateTimeInParam, endDateTimeInParam)));
    }
    // Sequences are 1-based and appended. With 2 existing exceptions, the new one gets sequence 3.
    veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
    veeExceptions.add(veeRuleExceptionData);
    applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
  }
  /**
   * The date time is shifted to the measuring component's time zone and formatted for a message. 
   * 
   * @param dateTime
   * @param mcEntity
   * @return the formatted date time, or a blank when the date time is null
   */
  private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, MeasuringComponent mcEntity){
    // A single blank is returned so the message parameter is never null.
    if(isNull(dateTime)){ return " ";}
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
    inputOutputData.setDateTime(dateTime);
    inputOutputData.setInLegalSwitch(false);
    inputOutputData.setOutputLegalSwitch(true);
    // The source time zone is the installation time zone. The target is the measuring component's
    // time zone, set below.
    inputOutputData.setTimeZone(new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity());
    
    TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
    // Device configuration is optional. Without it, the time zone is derived from the measuring
    // component alone.
    DeviceConfiguration deviceConfiguration = isNull(mcEntity.getDeviceConfigurationId())?null:mcEntity.getDeviceConfigurationId().getEntity();
    TimeZone mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, mcEntity);
    inputOutputData.setTargetTimeZone(mcTimeZone);
    
    inputOutputData.setFormatDateTimeSwitch(true);
    // Maintenance object and primary key are passed only when a device configuration exists.
    if(notNull(deviceConfiguration)){
      inputOutputData.setMaintenanceObject(deviceConfiguration.getBusinessObject().getMaintenanceObject());
      inputOutputData.setPrimaryKey1(deviceConfiguration.getId().getIdValue());
    }
    ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
    return inputOutputData.getFormattedDateTime();
  }
  /** Checks for and validates the field names and data types.
    */
  private void checkInputIMDBoData() {
    boInstanceIMD = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
    // The post-VEE group of the IMD is required, because start and end are read from it.
    if (isNull(boInstanceIMD.getGroupFromPath(POST_VEE))) {
      addError(StandardMessages.fieldMissing(POST_VEE));
    }
    COTSInstanceNode postVEEGroup=boInstanceIMD.getGroupFromPath(POST_VEE);
    // The replacement handling method is read from the rule BO, not from the IMD. It stays null if
    // the field is absent.
    COTSFieldDataAndMD replacementHandlingMD = boInstance.getFieldAndMD(REPLACEMENT_HANDLING_METHOD);
    if (!isNull(replacementHandlingMD)) {
      replacementHandlingFlag = (ReplacementHandlingLookup) replacementHandlingMD.getValue();
    }
    // retrieve Start date time and End date time 
    // from the IMD BO
    COTSFieldDataAndMD startDateMD = postVEEGroup.getFieldAndMD(START_DATE);
    if (!isNull(startDateMD)) {
      startDt = (DateTime) startDateMD.getValue();
    }
    
    // Start date time is required.
    if (isNull(startDt)) {
      addError(StandardMessages.fieldMissing("START_DTTM"));
    }
    COTSFieldDataAndMD endDateMD = postVEEGroup.getFieldAndMD(END_DATE);
    if (!isNull(endDateMD)) {
      endDt = (DateTime) endDateMD.getValue();
    }
    // End date time is optional. When it is present it must not be before the start; equal values
    // are allowed.
    if (notNull(endDt) && startDt.isAfter(endDt)) {
      addError(StandardMessages.fieldInvalid("END_DTTM"));
    } 
  }

  /** Validates the input data passed to the algorithm.
    */
  private void validateInputParameters() {
    // The input data and its VEE rule are checked first, because every check below reads through
    // them.
    if (isNull(this.applyVeeRuleAlgorithmInputData)
            || isNull(this.applyVeeRuleAlgorithmInputData.getVeeRule())) {
      addError(MessageRepository.inputParamVeeRuleIsMissing(VEE_RULE));
    }
    if (isNull(this.applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup())
            || isNull(this.applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId())) {
      addError(MessageRepository.inputParamVeeGroupIdIsMissing());
    }
    if (isBlankOrNull(this.applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {
      addError(MessageRepository.inputParamVeeRuleIdIsMissing());
    }
    if (isNull(this.applyVeeRuleAlgorithmInputData.getMeasuringComponent())) {
      addError(MessageRepository.inputParamMeasuringComponenetIsMissing());
    }
  }
  /** Sets the exception parameters and returns an interval replacement rule exception. */
  private VeeRuleExceptionData setVeeRuleExceptionData() {
    // The rule BO must carry an interval replacement exception group.
    if (isNull(boInstance.getGroup(INTERVAL_REPLACEMENT_EXCEPTION))) {
      addError(StandardMessages.fieldMissing(INTERVAL_REPLACEMENT_EXCEPTION));
    }

    ireGroupNode = boInstance.getGroup(INTERVAL_REPLACEMENT_EXCEPTION);
    VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
    veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
    if (isNull(ireGroupNode.getFieldAndMD(EXCEPTION_TYPE).getValue())) {
      addError(StandardMessages.fieldMissing(EXCEPTION_TYPE));
    }
    // The exception type value is converted through its text into an exception type id.
    veeRuleExceptionData.setExceptionType(new ExceptionType_Id(ireGroupNode.getFieldAndMD(EXCEPTION_TYPE).getValue().toString()).getEntity());
    if (isNull(ireGroupNode.getFieldAndMD(EXCEPTION_SEVERITY).getValue())) {
      addError(StandardMessages.fieldMissing(EXCEPTION_SEVERITY));
    }
    // Severity is required too, and it is used as stored in the group.
    veeRuleExceptionData.setExceptionSeverity((ExceptionSeverityLookup) ireGroupNode.getFieldAndMD(EXCEPTION_SEVERITY).getValue());
    return veeRuleExceptionData;
  }
}
