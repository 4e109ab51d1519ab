/*
 * Builds one flat-file record describing a service point as of the end of a snapshot window and
 * appends it to the batch output file. invoke reads the service point business object, copies its
 * same-named elements into a snapshot data area, then applies configurable element rules. It adds
 * the latest install event in the window, with its status, measurement age, age bucket and on/off
 * state, then service point relations, log status, BI extract fields and an optional post service
 * script. Many fields carry state between these private steps, so they must run in the order
 * invoke calls them. The finished data area is written through a fixed-position schema writer to a
 * file that stays open across calls.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.file.fixedPosition.DocumentToFlatFileVisitor;
import com.norritec.base.api.batch.file.fixedPosition.StandardFixedPositionByteSchemaWriter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaMoveByNameContext;
import com.norritec.base.api.businessObject.SchemaMoveByNameFieldMode;
import com.norritec.base.api.businessObject.SchemaMoveByNameListMode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.ChangeTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.dataArea.DataArea;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.DataAreaInfo;
import com.norritec.base.support.schema.DataAreaInfoCache;
import com.norritec.base.support.schema.SchemaMoveByNameVisitor;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractInformation;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractOutputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveSPInformation;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.ServicePointSnapshotAlgorithmSpot;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;

/**
 * Populate snapshot for system events
 * 
 */
@Deprecated
public class ServicePointSnapshotSystemEventAlgComp_Impl extends ServicePointSnapshotSystemEventAlgComp_Gen implements
        ServicePointSnapshotAlgorithmSpot {

    private final static Logger logger = LoggerFactory.getLogger(ServicePointSnapshotSystemEventAlgComp_Impl.class);
    /**
     * Length in days of the recent window that retrieveAndPopulateMeasurementDetails searches
     * first for a regular measurement, counted back from the effective end time.
     */
    private final static int SEVEN = 7;
    private final static String CCB_SAID = "ccbSAId";
    private final static String SERVICE_PROVIDER2 = "serviceProvider2";
    private final static String SERVICE_PROVIDER1 = "serviceProvider1";
    private final static String PARENT_SPID = "parentSPId";
    private final static String ADDRESS_ID = "addressId";
    private final static String USAGE_GROUP = "usageGroup";
    private final static String CONTACT_ID = "contactId";
    private final static String CCB_PERSON_ID = "ccbPersonId";
    private final static String CCB_PREMISE_ID = "ccbPremiseId";
    private final static String US_ID2 = "usId2";
    private final static String US_ID1 = "usId1";
    private final static String CCB_ACCOUNT_ID = "ccbAccountId";
    private final static String UPDATE_DATE_TIME = "updateDateTime";
    private final static String DATA_SOURCE_INDICATOR = "dataSourceIndicator";
    private final static String SNAPSHOT_TYPE = "snapshotType";
    private final static String SNAPSHOT_DATE = "snapshotDate";
    private final static String DEVICE_ON_OFF_STATUS = "deviceOnOffStatus";
    private final static String INSTALL_DATE_TIME = "installDateTime";
    private final static String NEVER_RECEIVED_MEASUREMENT = "neverReceivedMeasurement";
    private final static String LOOKUP_VALUE = "lookupValue";
    private final static String DAYS_SINCE_LAST_NORMAL_MEASUREMENT_BUCKET = "daysSinceLastNormalMeasurementBucket";
    private final static String ELEMENT_VALUE1 = "elementValue1";
    private final static String DAYS_SINCE_LAST_NORMAL_MEASUREMENT = "daysSinceLastNormalMeasurement";
    private final static String LOOKUP_VALUE_LIST = "lookupValueList";
    /**
     * Extendable lookup whose rows define the days-since-last-normal-measurement buckets; each
     * row's upperThreshold comes back as elementValue1 and its bucket code as lookupValue.
     */
    private final static String D1_DAY_SINCE_LAST_NORMAL_MSRMT_LKUP_BO_CD = "D1-DaysSinceLastNormalMsrmtLkp";
    private final static String UPPER_THRESHOLD = "upperThreshold";
    private final static String ELEMENT_XPATH1 = "elementXPath1";
    private final static String EXTENDABLE_LOOKUP_BO = "extendableLookupBO";
    private final static String F1_GET_EXT_LOOK_UP_VAL_BS_CD = "F1-GetExtLookUpVal";
    private final static String DEVICE_ID = "deviceId";
    private final static String BO_STATUS = "boStatus";
    private final static String INSTALL_EVENT_BO_STATUS = "installEventBoStatus";
    private final static String INSTALL_EVENT_BO = "installEventBo";
    private final static String INSTALL_EVENT_ID = "installEventId";
    private final static String INFO_DESCRIPTION = "infoDescription";
    private final static String OUTPUT_GROUP_NODE = "output";
    private final static String INPUT_GROUP_NODE = "input";
    private final static String F1_GET_SCHEMA_FIELD_FKREF_BS_CD = "F1-GetSchemaFieldFKRef";
    /**
     * Only these two literal values of the populateTargetWithInfoString part lead to a population
     * in populatetElements; any other value leaves the target element unchanged.
     */
    private final static String TRUE = "true";
    private final static String FALSE = "false";
    private final static String EQUAL = "=";
    /**
     * Separator between the parts of an element population rule, so a rule part itself cannot
     * contain a space.
     */
    private final static String SPACE = " ";
    private final static String SP_SOURCE_STATUS = "spSourceStatus";
    private final static String SERVICE_POINT_CONNECTION_STATUS = "servicePointConnectionStatus";
    private final static String BO_CODE = "bo";
    private final static String SP_ID = "spId";
    private final static String FIELD_VALUE = "fieldValue";
    private final static String FIELD_XPATH = "fieldXpath";
    private final static String SCHEMA_TYPE = "schemaType";
    private final static String SCHEMA_NAME = "schemaName";
    /**
     * Platform line separator written after each record, so every service point occupies exactly
     * one line of the flat file.
     */
    private final static String LINEEND = System.getProperty("line.separator");
    /**
     * Prefixes that identify the three parts of a rule; the value of each part is the text after
     * its first '='.
     */
    private final static String SOURCE_ELEMENT = "sourceElement=";
    private final static String TARGET_ELEMENT = "targetElement=";
    private final static String POPULATE_TARGET_INFO_INDICATOR = "populateTargetWithInfoString=";
    /**
     * Master configuration business object read on every write to obtain the character encoding
     * for both the file writer and the fixed-position schema writer.
     */
    private final static String MST_CONFIG_BO_NAME = "F1-BIGeneralMasterConfig";
    private final static String MST_DT_PATH = "generalMasterConfiguration";
    private final static String CHAR_ENCODING_XPATH = "characterEncoding";
    private final static String STATUS_REASON = "statusReason";
    private final static String INSTALLATION_EVT_STATUS_REASON = "installEventBoStatusReason";
    private final static String CHANGE_TYPE = "changeType";
    private final static String CREATION_DATE_TIME = "creationDateTime";

    /**
     * Number of records written by this instance; it rises only after a record has been flushed,
     * so early returns and failed writes are not counted.
     */
    private int recordsTotal;
    /**
     * Created on the first written record and then reused for every later record of the same
     * instance, always appending to the flat file named in the input data.
     */
    private OutputStreamWriter outputStreamWriter = null;
    private ServicePointSnapshotInputData servicePointSnapshotInputData;
    private DataAreaInstance spSnapshotDAInstance = null;
    private BusinessObjectInstance serrvicePointBoInstance = null;
    private BusinessObjectInstance installEventBoInstance = null;
    /**
     * Row of the chosen install event; the measurement and on/off history steps read its device
     * configuration from here, so they can only run after populateInstallEventInformation has
     * found a row.
     */
    private QueryResultRow installEventQueryResult = null;
    private QueryResultRow onOffHistoryQueryResult = null;
    /**
     * Raw rule parts such as "targetElement=x", kept in fields so that validateElements and
     * populatetElements can work on the rule most recently split by validateAndRetrieveElements.
     */
    private String sourceString = null;
    private String targetString = null;
    private String populateTargetInfoString = null;
    /**
     * Values after the '=' of each rule part, set by validateElements and consumed by
     * populatetElements as source path, target path and the true/false switch.
     */
    private String sourceElementValue = null;
    private String targetElementValue = null;
    private String populateTargetInfoValue = null;
    private String servicePointBo = null;
    private String installEventBo = null;
    private String snapshotDA = null;
    /**
     * Measurement condition limits bound as strings in both measurement queries; only measurements
     * whose condition lies within this inclusive range count as regular.
     */
    private String bottomRangeForRegularMsrmtCond = null;
    private String topRangeForRegularMsrmtCond = null;
    private String servicePointId = null;
    private RetrieveSPInformationOutput retSpInfoOutput = null;
    private RetrieveSPInformation retSpInformation = null;
    /**
     * Removal time of the chosen install event, set only when that removal happened before the
     * snapshot end; it then replaces the end time in the measurement search.
     */
    private DateTime removalDateTime = null;
    private String installEventBoStatus = null;
    private String installEventBoStatusReason = null;
    private String servicePointBoStatus = null;
    private String servicePointBoStatusReason = null;
    /**
     * Text of the rule being processed, used only to build the invalid-rule error message.
     */
    private String populationRule = null;
    /**
     * BI extract data derived from the snapshot end time; populateBIOutputExtractData reads it to
     * fill the snapshot date, update time and data source indicator.
     */
    private RetrieveBIExtractOutputData outPutBI = null;

    @Override
    public ServicePointSnapshotInputData getServicePointSnapshotInputData() {
        return servicePointSnapshotInputData;
    }

    @Override
    public void setServicePointSnapshotInputData(ServicePointSnapshotInputData servicePointSnapshotInputData) {
        this.servicePointSnapshotInputData = servicePointSnapshotInputData;
    }

    @Override
    public void invoke() {
        // Inputs are copied and validated before anything is read, and the BI extract data is
        // fetched early because it depends only on the snapshot end time.
        retrieveInputs();
        validateInputs();
        retrieveBIExtractInfo();
        // The service point business object is read by its trimmed id; the read result replaces
        // the empty instance that only carried the key.
        serrvicePointBoInstance = BusinessObjectInstance.create(servicePointBo);
        servicePointId = servicePointSnapshotInputData.getServicePoint().getId().getTrimmedValue();
        serrvicePointBoInstance.set(SP_ID, servicePointId);
        serrvicePointBoInstance = BusinessObjectDispatcher.read(serrvicePointBoInstance);
        // A service point created after the snapshot end gets no record: the method returns before
        // the data area exists, so nothing is written and recordsTotal stays unchanged.
        if (serrvicePointBoInstance.getDateTime(CREATION_DATE_TIME).isAfter(servicePointSnapshotInputData.getEndDateTime())) {
            return;
        }
        spSnapshotDAInstance = DataAreaInstance.create(snapshotDA);
        BusinessObjectInfo spBoInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(serrvicePointBoInstance
                .getFieldAndMDForPath(BO_CODE).getValue().toString());
        DataAreaInfo daInfo = DataAreaInfoCache.getRequiredDataAreaInfo(spSnapshotDAInstance.getDataAreaName());
        // Moves values by element name from the service point document into the new, empty
        // snapshot document, so the steps that follow only override or add fields.
        SchemaMoveByNameContext context = new SchemaMoveByNameContext(SchemaMoveByNameFieldMode.DESTRUCTIVE,SchemaMoveByNameListMode.MERGE, false);
        SchemaMoveByNameVisitor.moveByName(spBoInfo, spBoInfo, serrvicePointBoInstance.getDocument(), daInfo, spSnapshotDAInstance.getDocument(),context);
        // The five service point rules run after the move so that each rule can overwrite a field
        // the move already filled; a null rule is skipped.
        validateAndRetrieveElements(getSpElementPopulationRule1(), serrvicePointBoInstance);
        validateAndRetrieveElements(getSpElementPopulationRule2(), serrvicePointBoInstance);
        validateAndRetrieveElements(getSpElementPopulationRule3(), serrvicePointBoInstance);
        validateAndRetrieveElements(getSpElementPopulationRule4(), serrvicePointBoInstance);
        validateAndRetrieveElements(getSpElementPopulationRule5(), serrvicePointBoInstance);
        // Install event data is filled before the service point relations and status, which later
        // write to different data area fields.
        populateInstallEventInformation();
        populateSPInformation();
        // The connection status is stored as the trimmed language description of the source status
        // lookup, not as its code.
        if (notNull(serrvicePointBoInstance.getLookup(SP_SOURCE_STATUS))) {
            spSnapshotDAInstance.set(SERVICE_POINT_CONNECTION_STATUS, serrvicePointBoInstance.getLookup(SP_SOURCE_STATUS)
                    .getLookupValue().fetchLanguageDescription().trim());
        }
        // Log status is read after all other service point fields so that it reflects the log as
        // of the snapshot end.
        setCurrentSPBOStatusAndReason();
        if (notNull(servicePointSnapshotInputData.getSnapshotType())) {
            spSnapshotDAInstance.set(SNAPSHOT_TYPE, servicePointSnapshotInputData.getSnapshotType());
        }
        // These three steps must stay last and in this order: BI fields are set, the post script
        // may rewrite the whole document, and only then is the result written to the file.
        populateBIOutputExtractData();
        executePostServiceScript();
        convertXmlToFileFormatANdWriteToFile();

    }

    /*
     * Retrieve BI Extract Information
     */
    private void retrieveBIExtractInfo() {
        // If the end time cannot be parsed, the exception is printed and outPutBI is not assigned
        // by this call, so the BI fields in populateBIOutputExtractData depend on its null check.
        RetrieveBIExtractInformation retBIInfo = RetrieveBIExtractInformation.Factory.newInstance();
        try {
            outPutBI = retBIInfo.getBIExtractOutputData(this.servicePointSnapshotInputData.getEndDateTime());
        } catch (DateFormatParseException e) {
            e.printStackTrace();
        }
    }
    
    /*
     * Retrieve inputs entered in the algorithm spot
     */
    
    private void retrieveInputs(){
        // Copies the algorithm soft parameters into fields so that the later steps can use them
        // without repeated lookups.
        servicePointBo = getServicePointBo();
        installEventBo = getInstallEventBo();
        snapshotDA = getSpSnapshotDA();
        bottomRangeForRegularMsrmtCond = getBottomRangeForRegularMsrmtCond();
        topRangeForRegularMsrmtCond = getTopRangeForRegularMsrmtCond();
    }
    
    /**
     * Validating the whether Service Point Business Object, Install Event Business Object and Snapshot Data Area are valid
     * */
    private void validateInputs(){
        
        // Each configured name is checked by loading its entity; a null parameter is not checked
        // here, and a name that does not resolve is reported through addError.
        if (notNull(servicePointBo)) {
            BusinessObject spBO = (BusinessObject) new BusinessObject_Id(servicePointBo).getEntity();
            if (isNull(spBO)) {
                addError(MessageRepository.invalidSPBusinessObject(new BusinessObject_Id(servicePointBo)));
            }
        }
        if (notNull(installEventBo)) {
            BusinessObject spBO = (BusinessObject) new BusinessObject_Id(installEventBo).getEntity();
            if (isNull(spBO)) {
                addError(MessageRepository.invalidInstallEventBusinessObject(new BusinessObject_Id(installEventBo)));
            }
        }
        if (notNull(snapshotDA)) {
            DataArea snapshotDataArea = (DataArea) new DataArea_Id(snapshotDA).getEntity();
            if (isNull(snapshotDataArea)) {
                addError(MessageRepository.invalidSnapshotDataArea(new DataArea_Id(snapshotDA)));
            }
        }
    }

    /**
     * Splits an element population rule into its source, target and info indicator parts,
     * then populates the target element of the snapshot data area
     * */
    private void validateAndRetrieveElements(String elementPopulationRule,BusinessObjectInstance boInstance) {
        if (notNull(elementPopulationRule)) {
            populationRule = elementPopulationRule;
            // For example "sourceElement=a/b targetElement=c populateTargetWithInfoString=false"
            // splits into three parts, one for each prefix; parts with any other prefix are
            // ignored.
            String[] elementPopulationRuleString = elementPopulationRule.split(SPACE);
            // A later part with the same prefix replaces an earlier one in the same rule, so the
            // last occurrence wins.
            for (String mnemonic : elementPopulationRuleString) {
                if (mnemonic.startsWith(SOURCE_ELEMENT)) {
                    sourceString = mnemonic;
                } else if (mnemonic.startsWith(TARGET_ELEMENT)) {
                    targetString = mnemonic;
                } else if (mnemonic.startsWith(POPULATE_TARGET_INFO_INDICATOR)) {
                    populateTargetInfoString = mnemonic;
                }
            }
            // Validation must run first because it derives the three values that populatetElements
            // reads.
            validateElements();
            populatetElements(boInstance);
        }
    }

    /*
     * Validation
     */
    private void validateElements() {
        //if either one of the strings are null then add error message
        if ((!(sourceString != null && targetString != null && populateTargetInfoString != null))) {
            // The rule is rejected when any of the three parts has not been found.
            addError(MessageRepository.invalidElementPopulationRule(populationRule));
        } else {
            // Each value is the text after the first '='; for "sourceElement=a/b" indexOf gives
            // 13, and substring from 14 yields "a/b".
            int sourceElementAfterIndex = sourceString.indexOf(EQUAL);
            int lengthOfSourceElementString = sourceString.length();
            sourceElementValue = sourceString.substring((sourceElementAfterIndex + 1), lengthOfSourceElementString);
            int targetElementAfterIndex = targetString.indexOf(EQUAL);
            int lengthOftargetElementString = targetString.length();
            targetElementValue = targetString.substring((targetElementAfterIndex + 1), lengthOftargetElementString);
            int populateTargetInfoStringAfterIndex = populateTargetInfoString.indexOf(EQUAL);
            int lengthOfPopulateTargetInfoString = populateTargetInfoString.length();
            populateTargetInfoValue = populateTargetInfoString.substring((populateTargetInfoStringAfterIndex + 1),
                    lengthOfPopulateTargetInfoString);
        }
    }

    /*
     * Validate and move elements into configurable element fields
     * */
    private void populatetElements(BusinessObjectInstance boInstance) {
        //get the target element from the snapshot data area
        COTSFieldDataAndMD targetElement = spSnapshotDAInstance.getFieldAndMDForPath(targetElementValue);
        // A target path that does not exist in the snapshot data area makes the rule do nothing,
        // without an error.
        if (notNull(targetElement)) {
                //Populate the target with the value of source element if the populateTargetInfoValue is set to false
                if (populateTargetInfoValue != null && populateTargetInfoValue.equals(FALSE)) {
                    // With "false", the target receives the source element's value converted to a
                    // string.
                    spSnapshotDAInstance.set(targetElementValue, boInstance.getFieldAndMDForPath(sourceElementValue).getValue().toString());
                }
                if (populateTargetInfoValue != null && populateTargetInfoValue.equals(TRUE)) {

                    // With "true", F1-GetSchemaFieldFKRef is called with the business object code,
                    // schema type F1BO, the source path and its value, and the target receives the
                    // returned infoDescription instead of the raw value.
                    BusinessServiceInstance bsInstance = BusinessServiceInstance
                            .create(F1_GET_SCHEMA_FIELD_FKREF_BS_CD);
                    COTSInstanceNode inputGroup = bsInstance.getGroup(INPUT_GROUP_NODE);
                    inputGroup.set(SCHEMA_NAME, boInstance.getFieldAndMDForPath(BO_CODE).getValue().toString());
                    inputGroup.set(SCHEMA_TYPE, LookupHelper.getLookupInstance(SchemaTypeLookup.class, "F1BO"));
                    inputGroup.set(FIELD_XPATH, sourceElementValue);
                    inputGroup.set(FIELD_VALUE, boInstance.getFieldAndMDForPath(sourceElementValue).getValue().toString());
                    bsInstance = BusinessServiceDispatcher.execute(bsInstance);
                    spSnapshotDAInstance.set(targetElementValue, bsInstance.getGroup(OUTPUT_GROUP_NODE).getString(INFO_DESCRIPTION));
                }
        }
    }

    /*
     * This method retrieves the latest Install Event of the service point that was installed on or before the end date time
     * and not removed before the start date time.
     * If found, then populate its information into snapshot data area and then invoke population of on/off history and measurement history information
     * */
    private void populateInstallEventInformation() {
        // Selects install events of this service point that were installed by the window end and
        // not removed before the window start, joined to their device configuration and their log
        // rows.
        StringBuilder query = new StringBuilder();
        query.append("from InstallEvent ie,  DeviceConfiguration dc , InstallEventLog ielog  ");
        query.append("where ie.servicePoint =:inputServicePoint  and dc.id = ie.deviceConfiguration ");
        query.append(" and ie.installDateTime <= :endDateTime ");
        query.append(" and (ie.removalDateTime is null or ie.removalDateTime >= :startDateTime) ");
        query.append(" and ie.id = ielog.id.installEvent ");
        Query<QueryResultRow> installEventQuery = createQuery(query.toString());
        installEventQuery.bindId("inputServicePoint", servicePointSnapshotInputData.getServicePoint().getId());
        installEventQuery.bindDateTime("startDateTime", servicePointSnapshotInputData.getStartDateTime());
        installEventQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
        installEventQuery.addResult("installEvent", "ie.id");
        installEventQuery.addResult("removalDateTime", "ie.removalDateTime");
        installEventQuery.addResult("deviceConfiguration", "dc.id");
        installEventQuery.addResult("device", "dc.device");
        installEventQuery.addResult(INSTALL_DATE_TIME, "ie.installDateTime");
        installEventQuery.addResult("installEventSeq", "ielog.id.sequence");
        // Sorting by install time and then by log sequence, both descending, puts the latest
        // installation first; firstRow then takes only that row.
        installEventQuery.orderBy(INSTALL_DATE_TIME, -1);
        installEventQuery.orderBy("installEventSeq", -1);
        installEventQueryResult = (QueryResultRow) installEventQuery.firstRow();
        if (notNull(installEventQueryResult)) {
            InstallEvent_Id installEventId = (InstallEvent_Id) installEventQueryResult
                    .get("installEvent");
            // Reset for each call so that a removal time from an earlier service point cannot leak
            // into this one.
            removalDateTime = null;
            // The removal time is kept only when it lies before the snapshot end; a removal after
            // the end leaves it null, and the end time is used instead.
            if (notNull(installEventQueryResult.getDateTime("removalDateTime"))
                    && servicePointSnapshotInputData.getEndDateTime().isAfter(
                            installEventQueryResult.getDateTime("removalDateTime"))) {
                removalDateTime = installEventQueryResult.getDateTime("removalDateTime");
            }

            // The install event business object is read to supply its code, its install time for
            // the measurement fallback and the source values for the install event rules.
            installEventBoInstance = BusinessObjectInstance.create(installEventBo);
            installEventBoInstance.set(INSTALL_EVENT_ID, installEventId.getTrimmedValue());
            installEventBoInstance = BusinessObjectDispatcher.read(installEventBoInstance);
            spSnapshotDAInstance.set(INSTALL_EVENT_BO, installEventBoInstance.getString(BO_CODE));
            // The status is read from the log as of the snapshot end, not from the current
            // business object state.
            setCurrentInstallationBOStatusAndReason(installEventId);

            // The device id is filled only when the joined device configuration references a
            // device.
            if (notNull(installEventQueryResult.get("device"))) {
                spSnapshotDAInstance.set(DEVICE_ID, ((Device) installEventQueryResult
                        .get("device")).getId().getTrimmedValue());
            }
            // The install event rules run against the install event document and, like the service
            // point rules, may overwrite any existing target field.
            validateAndRetrieveElements(getInstallEventElementPopulationRule1(), installEventBoInstance);
            validateAndRetrieveElements(getInstallEventElementPopulationRule2(), installEventBoInstance);
            validateAndRetrieveElements(getInstallEventElementPopulationRule3(), installEventBoInstance);
            validateAndRetrieveElements(getInstallEventElementPopulationRule4(), installEventBoInstance);
            validateAndRetrieveElements(getInstallEventElementPopulationRule5(), installEventBoInstance);
            // The bucket step reads daysSinceLastNormalMeasurement, so it must follow the
            // measurement step that sets that field.
            retrieveAndPopulateMeasurementDetails();
            setDaysSinceLastNormalMeasurementBucket();
            retrieveAndPopulateOnOffHistoryDetails();

        } else{
            // Without a matching install event, days since last normal measurement is zero and
            // neverReceivedMeasurement is "1"; bucket, device and on/off fields are left as they
            // are.
            spSnapshotDAInstance.set(DAYS_SINCE_LAST_NORMAL_MEASUREMENT, BigDecimal.ZERO);
            spSnapshotDAInstance.set(NEVER_RECEIVED_MEASUREMENT, BigDecimal.ONE.toString());
        }

    }

    /*
     * Retrieve Current Installation Event BO Status and Status Reason
     * */
    private void setCurrentInstallationBOStatusAndReason(InstallEvent_Id installEventId) {

        // Defaults written when no log row exists up to the end time or the row has no reason: a
        // null status and the literal "***" as reason.
        installEventBoStatus = null;
        installEventBoStatusReason = "***";
        StringBuilder statusQuery = new StringBuilder(" from InstallEventLog ieLog ");
        statusQuery.append(" where ieLog.id.installEvent.id = :installEventId and ieLog.logDateTime <= :endDateTime ");
        Query<QueryResultRow> installEventBOStatusQuery = createQuery(statusQuery.toString());
        installEventBOStatusQuery.bindId("installEventId", installEventId);
        installEventBOStatusQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
        installEventBOStatusQuery.addResult("ieBoStatus", "ieLog.status");
        installEventBOStatusQuery.addResult("ieBoStatusReason", "ieLog.statusReasonId");
        installEventBOStatusQuery.addResult("endDateTime", "ieLog.logDateTime");
        installEventBOStatusQuery.addResult("installEventSeq", "ieLog.id.sequence");
        // The highest log sequence is ranked first and log time only breaks ties, so the most
        // recently logged entry up to the end time is chosen.
        installEventBOStatusQuery.orderBy("installEventSeq", -1);
        installEventBOStatusQuery.orderBy("endDateTime", -1);

        QueryResultRow result = (QueryResultRow) installEventBOStatusQuery.firstRow();
        if (notNull(result)) {
            if (notNull(result.getString("ieBoStatus"))) {
                installEventBoStatus = result.getString("ieBoStatus");
            }
            BusinessObjectStatusReason_Id ieBoStatusReasonCode = (BusinessObjectStatusReason_Id) result
                    .get("ieBoStatusReason");
            if (notNull(ieBoStatusReasonCode)) {
                installEventBoStatusReason = ieBoStatusReasonCode.getIdValue().toString();
            }
        }

        // Both fields are always written, even with their default values.
        spSnapshotDAInstance.set(INSTALL_EVENT_BO_STATUS, installEventBoStatus);
        spSnapshotDAInstance.set(INSTALLATION_EVT_STATUS_REASON, installEventBoStatusReason);
    }
    
    /*
     * Retrieve Current Service Point BO Status and Status Reason
     * */

    private void setCurrentSPBOStatusAndReason() {

        // The reason defaults to "***" when no service point log row up to the end time carries a
        // status reason.
        servicePointBoStatusReason = "***";
        StringBuilder statusQuery = new StringBuilder(" from ServicePointLog spLog ");
        statusQuery.append(" where spLog.id.servicePoint.id = :servicePointId and spLog.logDateTime <= :endDateTime ");
        Query<QueryResultRow> installEventBOStatusQuery = createQuery(statusQuery.toString());
        installEventBOStatusQuery.bindId("servicePointId", servicePointSnapshotInputData.getServicePoint().getId());
        installEventBOStatusQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
        installEventBOStatusQuery.addResult("spBoStatus", "spLog.status");
        installEventBOStatusQuery.addResult("spBoStatusReason", "spLog.statusReasonId");
        installEventBOStatusQuery.addResult("endDateTime", "spLog.logDateTime");
        installEventBOStatusQuery.addResult("spSeq", "spLog.id.sequence");
        // Ordering matches the install event status query: the highest log sequence first, then
        // the latest log time.
        installEventBOStatusQuery.orderBy("spSeq", -1);
        installEventBOStatusQuery.orderBy("endDateTime", -1);

        QueryResultRow result = (QueryResultRow) installEventBOStatusQuery.firstRow();
        if (notNull(result)) {
            if (notNull(result.getString("spBoStatus"))) {
                servicePointBoStatus = result.getString("spBoStatus");
            }
            BusinessObjectStatusReason_Id spStatusReasonCode = (BusinessObjectStatusReason_Id) result
                    .get("spBoStatusReason");
            if (notNull(spStatusReasonCode)) {
                servicePointBoStatusReason = spStatusReasonCode.getIdValue().toString();
            }

        }

        // Status and reason are always written here, even when no log row was found.
        spSnapshotDAInstance.set(BO_STATUS, servicePointBoStatus);
        spSnapshotDAInstance.set(STATUS_REASON, servicePointBoStatusReason);

    }

    /*
     * Set Days Since Last Normal Measurement Bucket using Extendable lookup
     * */
   private void setDaysSinceLastNormalMeasurementBucket() {

        // Fetches every row of the extendable lookup along with its upper threshold value.
        BusinessServiceInstance getExtLookupBSInstance = BusinessServiceInstance
                .create(F1_GET_EXT_LOOK_UP_VAL_BS_CD);
        COTSInstanceNode inputGroup = getExtLookupBSInstance.getGroup(INPUT_GROUP_NODE);
        inputGroup.set(EXTENDABLE_LOOKUP_BO, D1_DAY_SINCE_LAST_NORMAL_MSRMT_LKUP_BO_CD);
        inputGroup.set(ELEMENT_XPATH1, UPPER_THRESHOLD);
        getExtLookupBSInstance = BusinessServiceDispatcher.execute(getExtLookupBSInstance);
        COTSInstanceNode outputGroup = getExtLookupBSInstance.getGroup(OUTPUT_GROUP_NODE);

        COTSInstanceList lookupValueList = outputGroup.getList(LOOKUP_VALUE_LIST);

        String defaultBucket = null;
        String bucketSelected = null;

        // get the value of daysSinceLastMeasurement
        BigDecimal days = (BigDecimal) spSnapshotDAInstance
                .getFieldAndMDForPath(DAYS_SINCE_LAST_NORMAL_MEASUREMENT)
                .getValue();

        // iterating bucket values and comparing it with days since last
        // Measurement value to find suitable bucket
        Iterator<COTSInstanceListNode> iter = lookupValueList.iterator();
        // Rows are checked in returned order, and the first row whose threshold is at least the
        // day count wins; with rows 30→A, 90→B and blank→C, 45 days selects B and 120 days falls
        // back to C.
        while (iter.hasNext()) {
            COTSInstanceListNode resultList = iter.next();
            String elementValue1 = resultList.getString(ELEMENT_VALUE1);

            BigDecimal upperTreshold = null;

            // A blank threshold marks a default row; when several rows are blank, the last one
            // seen before a match becomes the default.
            if (notBlank(elementValue1)) {
                upperTreshold = new BigDecimal(elementValue1);
            }
            //if upper threshold is null then set the bucket to default bucket
            if (isNull(upperTreshold)) {
                defaultBucket = resultList.getString(LOOKUP_VALUE);
                continue;
            } //if upper threshold is not null then compare days with upper treshold to find which bucket fits in to that threshold
            else if (days.compareTo(upperTreshold) <= 0) {

                // The comparison is inclusive, so a day count equal to a threshold stays in that
                // bucket.
                bucketSelected = resultList.getString(LOOKUP_VALUE);
                break;
            }
        }
        //if no bucket is selected then select the default bucket value if entered.
        if (isNull(bucketSelected) && notNull(defaultBucket)) {
            // The default applies only when no threshold matched.
            bucketSelected = defaultBucket;
        }

        // The bucket is null when nothing matched and no row had a blank threshold.
        spSnapshotDAInstance.set(DAYS_SINCE_LAST_NORMAL_MEASUREMENT_BUCKET, bucketSelected);
    }

   /* Retrieve Measurement information */
    private void retrieveAndPopulateMeasurementDetails() {
        // The effective end is the removal time when the device was removed before the snapshot
        // end; otherwise it is the end plus one second, so a measurement stamped exactly at the
        // end still counts under "<=".
        DateTime endDateTime = servicePointSnapshotInputData.getEndDateTime();
        if (notNull(removalDateTime)) {
            endDateTime = removalDateTime;
        } else {
            endDateTime = endDateTime.addSeconds(1);
        }

        // The first search covers the window (end − 7 days, end]; with end T, a measurement at T −
        // 7 days exactly is excluded.
        DateTime startDateTime = endDateTime.addDays(-SEVEN);

        // Retrieving Date time from measurement table for last 7 days

        StringBuilder query1 = new StringBuilder();
        // Regular measurements are those of this device configuration's measuring components whose
        // condition lies within the configured range and whose use flag is not DO_NOT_USE.
        query1.append(" from MeasuringComponent mc,  Measurement ms  ");
        query1.append("where mc.deviceConfigurationId =:inputDeviceConfiguration  ");
        
        query1.append(" and mc.id = ms.id.measuringComponent   ");
        query1.append(" and ms.measurementCondition >=:bottomRangeMsrmtCond "); 
        
        query1.append("and ms.measurementCondition <=:topRangeMsrmtCond ");
        query1.append("and ms.useMeasurement <> :inputMeasurementUsage ");
        query1.append(" and  ms.id.measurementDateTime <= :endDateTime ");
        query1.append(" and  ms.id.measurementDateTime > :startDateTime");
        
        Query<DateTime> measurementQuery = createQuery(query1.toString(), this.getClass().getName());

        measurementQuery.bindId("inputDeviceConfiguration",
                (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration"));
        
        measurementQuery.bindStringProperty("bottomRangeMsrmtCond", Measurement.properties.measurementCondition,
                bottomRangeForRegularMsrmtCond);
        measurementQuery.bindStringProperty("topRangeMsrmtCond", Measurement.properties.measurementCondition,
                topRangeForRegularMsrmtCond);
        measurementQuery.bindLookup("inputMeasurementUsage", UseMeasurementLookup.constants.DO_NOT_USE);
        measurementQuery.bindDateTime("endDateTime", endDateTime);
        measurementQuery.bindDateTime("startDateTime", startDateTime);
        // MAX returns the latest qualifying measurement time, or null when no row qualifies.
        measurementQuery.addResult("measurementDateTime", "MAX(" + "ms.id.measurementDateTime" + ")");
        DateTime regularMeasurementDateTime = measurementQuery.firstRow();
        // When the recent window has no regular measurement, the same search is repeated without a
        // lower bound, covering all history up to the effective end.
        if (isNull(regularMeasurementDateTime)) {
            measurementQuery = null;
            StringBuilder query2 = new StringBuilder();
            query2.append(" from MeasuringComponent mc,  Measurement ms  ");
            query2.append("where mc.deviceConfigurationId =:inputDeviceConfiguration  ");
            
            query2.append(" and mc.id = ms.id.measuringComponent   ");
            query2.append(" and ms.measurementCondition >=:bottomRangeMsrmtCond "); 
            
            query2.append("and ms.measurementCondition <=:topRangeMsrmtCond ");
            query2.append("and ms.useMeasurement <> :inputMeasurementUsage ");
            query2.append(" and  ms.id.measurementDateTime <= :endDateTime ");
            
            measurementQuery = createQuery(query2.toString(), this.getClass().getName());
            measurementQuery.bindId("inputDeviceConfiguration",
                    (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration"));
            
            measurementQuery.bindStringProperty("bottomRangeMsrmtCond", Measurement.properties.measurementCondition,
                    bottomRangeForRegularMsrmtCond);
            measurementQuery.bindStringProperty("topRangeMsrmtCond", Measurement.properties.measurementCondition,
                    topRangeForRegularMsrmtCond);
            measurementQuery.bindLookup("inputMeasurementUsage", UseMeasurementLookup.constants.DO_NOT_USE);
            measurementQuery.bindDateTime("endDateTime", endDateTime);
            measurementQuery.addResult("measurementDateTime", "MAX(" + "ms.id.measurementDateTime" + ")");
            regularMeasurementDateTime = measurementQuery.firstRow();
        }
        if (notNull(regularMeasurementDateTime)) {
            // If measurement history is found
            spSnapshotDAInstance.set(NEVER_RECEIVED_MEASUREMENT, BigDecimal.ZERO.toString());
            // Days are counted from the latest regular measurement to the effective end; a
            // measurement 3 days before the end gives 3, and neverReceivedMeasurement becomes "0".
            spSnapshotDAInstance.set(DAYS_SINCE_LAST_NORMAL_MEASUREMENT,
                    new BigDecimal(endDateTime.difference(regularMeasurementDateTime).getTotalDays()));

        }
        //if no measurement is found retrieve the install event information and set the daySinceLastNormalMeasurement to number of days from installation date
        else {
            // With no regular measurement at all, the age is counted from the install time of the
            // install event, and neverReceivedMeasurement becomes "1".
            DateTime installDateTime = installEventBoInstance
                    .getDateTime(INSTALL_DATE_TIME);
            spSnapshotDAInstance.set(NEVER_RECEIVED_MEASUREMENT, BigDecimal.ONE.toString());
            spSnapshotDAInstance.set(DAYS_SINCE_LAST_NORMAL_MEASUREMENT,
                    new BigDecimal(endDateTime.difference(installDateTime).getTotalDays()));
        }

    }
    
    /*
     * Retrieve and populate On/Off History Details
     */
    private void retrieveAndPopulateOnOffHistoryDetails() {
        // Looks at on/off events of every install event that used the same device configuration,
        // not only the chosen one.
        StringBuilder query = new StringBuilder();
        query.append("from OnOffHistory oh,  InstallEvent ie  ");
        query.append(" where ie.deviceConfiguration =:inputDeviceConfiguration ");
        query.append(" and ie.id = oh.id.installEvent ");
        query.append(" and oh.eventDateTime <= :endDateTime");

        Query<QueryResultRow> onOffHistoryQuery = createQuery(query.toString());
        onOffHistoryQuery.bindId("inputDeviceConfiguration", (DeviceConfiguration_Id) installEventQueryResult.get("deviceConfiguration"));
        // Bounded by the snapshot end itself, not by the removal time used in the measurement
        // search.
        onOffHistoryQuery.bindDateTime("endDateTime", servicePointSnapshotInputData.getEndDateTime());
        onOffHistoryQuery.addResult("onOffStatusIndicator", "oh.onOffStatusIndicator");
        onOffHistoryQuery.addResult("eventDateTime", "oh.eventDateTime");
        // Descending event time makes firstRow the latest event up to the end; when there is none,
        // the on/off field is left unchanged.
        onOffHistoryQuery.orderBy("eventDateTime", -1);
        onOffHistoryQueryResult = (QueryResultRow) onOffHistoryQuery.firstRow();
        if (notNull(onOffHistoryQueryResult)) {
            // The stored indicator is converted back into its lookup so that the trimmed language
            // description is written instead of the code.
            OnOffStatusIndicatorLookup onOffStatus = (OnOffStatusIndicatorLookup) LookupHelper.getLookupInstance(
                    OnOffStatusIndicatorLookup.class,
                    onOffHistoryQueryResult.get("onOffStatusIndicator").toString());
            spSnapshotDAInstance.set(DEVICE_ON_OFF_STATUS, onOffStatus.getLookupValue().fetchLanguageDescription().trim());
        }

    }

    /**
     * Retrieve and populate Service Point Information
     * */
    private void populateSPInformation() {

        retSpInformation = RetrieveSPInformation.Factory.newInstance();
        ServicePointD1 servicePoint = (ServicePointD1) new ServicePointD1_Id(servicePointId).getEntity();
        // Service point relations are resolved as of the process date time, not as of the snapshot
        // window.
        retSpInfoOutput = retSpInformation.readSPInformation(servicePoint, getProcessDateTime(), null);
        // Account, premise, person and agreement external ids are set directly, while the
        // id-object fields below are set only when present.
        spSnapshotDAInstance.set(CCB_ACCOUNT_ID, retSpInfoOutput.getAccountExternalId());
        if (notNull(retSpInfoOutput.getUsageSubscriptionId1())) {
            spSnapshotDAInstance.set(US_ID1, retSpInfoOutput.getUsageSubscriptionId1().getId().getTrimmedValue());
        }
        if(notNull(retSpInfoOutput.getUsageSubscriptionId2())){
            spSnapshotDAInstance.set(US_ID2, retSpInfoOutput.getUsageSubscriptionId2().getId().getTrimmedValue());
        }
        spSnapshotDAInstance.set(CCB_PREMISE_ID, retSpInfoOutput.getPremiseExternalId());
        spSnapshotDAInstance.set(CCB_PERSON_ID, retSpInfoOutput.getPersonExternalId());
        if (notNull(retSpInfoOutput.getContactId())) {
            spSnapshotDAInstance.set(CONTACT_ID, retSpInfoOutput.getContactId().getId().getTrimmedValue());
        }
        if (notNull(retSpInfoOutput.getUsageGroup())) {
            spSnapshotDAInstance.set(USAGE_GROUP, retSpInfoOutput.getUsageGroup().getId().getTrimmedValue());
        }

        // The remaining relations are filled in a separate method with the same rule: set only
        // when non-null.
        populateSPOtherInfo();

    }

    private void populateSPOtherInfo() {

        // Each relation is written as its trimmed id; a missing relation leaves any value from the
        // earlier name-based move in place.
        if (notNull(retSpInfoOutput.getAddressId())) {
            spSnapshotDAInstance.set(ADDRESS_ID, retSpInfoOutput.getAddressId().getId().getTrimmedValue());
        }

        if (notNull(retSpInfoOutput.getParentSPId())) {
            spSnapshotDAInstance.set(PARENT_SPID, retSpInfoOutput.getParentSPId().getId().getTrimmedValue());
        }

        if (notNull(retSpInfoOutput.getServiceProvider1())) {
            spSnapshotDAInstance.set(SERVICE_PROVIDER1, retSpInfoOutput.getServiceProvider1().getId()
                    .getTrimmedValue());
        }

        if (notNull(retSpInfoOutput.getServiceProvider2())) {
            spSnapshotDAInstance.set(SERVICE_PROVIDER2, retSpInfoOutput.getServiceProvider2().getId()
                    .getTrimmedValue());
        }

        spSnapshotDAInstance.set(CCB_SAID, retSpInfoOutput.getExternalId());

    }

    private void populateBIOutputExtractData() {
       // Snapshot date and update time need both an end time and BI data; the data source
       // indicator needs only BI data.
       if(notNull(servicePointSnapshotInputData.getEndDateTime()) && notNull(outPutBI)){
        spSnapshotDAInstance.set(SNAPSHOT_DATE, outPutBI.getSnapshotDate());
        spSnapshotDAInstance.set(UPDATE_DATE_TIME, outPutBI.getUpdateDateTime());
       }
        if(notNull(outPutBI)){
        spSnapshotDAInstance.set(DATA_SOURCE_INDICATOR, outPutBI.getDataSourceIndicator());
        }
        // Every record is marked with the update-or-insert change type, whatever happened before.
        spSnapshotDAInstance.set(CHANGE_TYPE, ChangeTypeLookup.constants.UPDATE_OR_INSERT);
    }

    private void executePostServiceScript() {
        // The post script is optional; when configured, it receives a copy of the fully populated
        // data area.
        if (notNull(getPostScript())) {
            ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getPostScript());
            scriptInstance.getDocument().setContent(spSnapshotDAInstance.getDocument().content());
            ServiceScriptDispatcher.invoke(scriptInstance);
            // The data area content is cleared and then replaced by the script's document, so the
            // script can change or remove any field before the write.
            spSnapshotDAInstance.getDocument().clearContent();
            spSnapshotDAInstance.getDocument().setContent(scriptInstance.getDocument().content());
        }
    }

    /**
     * Convert the XML doc information to flat file format and write the
     * information to the output file.
     */
    private void convertXmlToFileFormatANdWriteToFile() {
        // The encoding is read on each write and used both for the file writer and for decoding
        // the fixed-position bytes.
        String charEncoding = getCharacterEncoding();
        try {
            // The file is opened once in append mode and stays open for later records, so records
            // from several calls accumulate in the same file.
            if (isNull(outputStreamWriter)) {
                outputStreamWriter = new OutputStreamWriter(new FileOutputStream(
                        servicePointSnapshotInputData.getFlatFileName(), true), charEncoding);
                logger.debug("Writing to file " + servicePointSnapshotInputData.getFlatFileName());
            }
            // The record is first rendered into memory and then appended as one line, so a failure
            // inside the writer does not leave a partial line in the file.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            logger.debug("Data area xml :\n" + spSnapshotDAInstance.getDocument().asXML());
            // The layout comes from the snapshot data area schema; the name is read again from the
            // soft parameter.
            Schema_Id schemaId = new Schema_Id(getSpSnapshotDA(), SchemaTypeLookup.constants.DATA_AREA);
            AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getSchemaInfo(schemaId);
            // A missing data area definition is only logged, and the write below is still
            // attempted.
            if (isNull(schemaInfo)) {
                logger.error("Incorrect snapshot data area definition");
            }
            // The fixed-position writer lays out each element of the document at the position and
            // width defined by the schema.
            DocumentToFlatFileVisitor.write(schemaId, spSnapshotDAInstance.getDocument().getRootElement(),
                    new StandardFixedPositionByteSchemaWriter(charEncoding, true), out);
            // Flushing after every record makes each line reach the file before the next service
            // point is processed.
            outputStreamWriter.append(out.toString(charEncoding));
            outputStreamWriter.append(LINEEND);
            outputStreamWriter.flush();
        } catch (IOException e) {
            // the writer is still null when opening the file failed
            throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(servicePointSnapshotInputData.getFlatFileName()), e);
        }
          // Reached only when no IOException was thrown, because the catch block throws
          // ThreadAbortedException.
          recordsTotal++;
    }

    /**
     * Reads the character encoding from the BI general master configuration
     * 
     */
    private String getCharacterEncoding() {
        // The master configuration is read by its own code, which serves as both the business
        // object name and its key.
        BusinessObjectInstance msterConfigInstance = BusinessObjectInstance.create(MST_CONFIG_BO_NAME);
        msterConfigInstance.set(BO_CODE, MST_CONFIG_BO_NAME);
        msterConfigInstance = BusinessObjectDispatcher.read(msterConfigInstance);
        COTSInstanceNode masterConfigGroup = msterConfigInstance.getGroup(MST_DT_PATH);
        String charEncoding = masterConfigGroup.getString(CHAR_ENCODING_XPATH);
        return charEncoding;
    }

    /**
     * Gets the number of snapshot records written to the output file
     * 
     */
    @Override
    public int getNumberofRecordsProcessed() {
        // Counts only records actually written by this instance, excluding service points skipped
        // because they were created after the snapshot end.
        return recordsTotal;
    }

}
