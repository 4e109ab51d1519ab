/*
 * Builds VEE exception snapshot records for one service point over a start and end window and
 * appends each record as a fixed-position line to a flat file. invoke validates the input and
 * loads the character encoding. It then lists the install events whose devices were at the service
 * point during the window, one row per measuring component. For each row, three SQL aggregations
 * add to two shared maps: per-IMD-type counts and per-exception-combination counts. When the next
 * row has a different device or measuring component, the maps are turned into records, each record
 * is passed through an optional post service script and written, and the maps are cleared.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.file.fixedPosition.DocumentToFlatFileVisitor;
import com.norritec.base.api.batch.file.fixedPosition.StandardFixedPositionByteSchemaWriter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.ChangeTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractInformation;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractOutputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveSPInformation;
import com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * SP VEE Exception Snapshot Algorithm Component.
 *     This algorithm is plugged in sp VEE exception snapshot process service type of algorithm spot
 */

@Deprecated
public class SPVEEExceptionSnapshotAlgComp_Impl extends SPVEEExceptionSnapshotAlgComp_Gen implements SPVEEExceptionSnapshotAlgorithmSpot{

   private static final Logger logger = LoggerFactory.getLogger(SPVEEExceptionSnapshotAlgComp_Impl.class);
   
   /**
    * Names of the SQL result columns; EXCP_SEVERITY_FLG through EXCP_TYPE_CD are also the keys of
    * the inner maps stored in exceptionsMap. ZERO fills count fields that do not apply to a
    * record, and THREE_ASTERISKS fills exception fields on count-only records.
    */
   private static final String EXCP_SEVERITY_FLG = "EXCP_SEVERITY_FLG";
   private static final String ZERO = "0";
   private static final String NUM_IMDS = "NUM_IMDS";
   private static final String VEE_RULE_CD = "VEE_RULE_CD";
   private static final String VEE_GRP_CD = "VEE_GRP_CD";
   private static final String EXCP_TYPE_CD = "EXCP_TYPE_CD";
   private static final String THREE_ASTERISKS = "***";

   /**
    * Business object code that setChracterEncoding reads to find the character encoding for the
    * flat file.
    */
   private static final String BI_GENERAL_MASTER_CONFIG_CD = "F1-BIGeneralMasterConfig";
   /**
    * Set by the caller through the setter before invoke runs; every method reads the window, file
    * name and service point from it.
    */
   private SPVEEExceptionSnapshotAlgorithmInputOutputData spVEEExceptionSnapshotAlgorithmInputOutputData; 
   /**
    * Loaded by setChracterEncoding on the first invoke and kept, so later invocations on the same
    * instance skip the read; writeToFile uses it both to encode bytes and to decode them.
    */
   private String charEncoding;
   /**
    * Opened by writeToFile when the first record is written, then reused for every later record.
    */
   private OutputStreamWriter outputStreamWriter = null;
   /**
    * Appended after each record so that every data area takes exactly one line in the file.
    */
   private static final String LINEEND = System.getProperty("line.separator");

   /**
    * Incremented once per written line by both record builders and never reset here, so it keeps
    * growing across invocations of the same instance.
    */
   private int recordsProcessed;
   
   /**
    * Key is exception type, IMD type, VEE group, VEE rule and severity joined with no separator.
    * The value holds those fields plus NUM_IMDS, a running count kept as a string.
    * processImdWithExceptions fills it, populateSnapshotDAWithExceptions reads it, and invoke
    * clears it after each device and measuring component group.
    */
   private Map<String, Map<String,String>> exceptionsMap = new HashMap<String, Map<String,String>>();
   
   /*
     The Key is imd type and the value is a map, which has the count of imd_no_excp, count of imd at least 1 exp
   */
   private Map<String,Map<String,Integer>> imdTypeExceptionsCountMap = new HashMap<String, Map<String,Integer>>();
   
   /**
    * Group and field names inside the master configuration business object that hold the character
    * encoding.
    */
   private static final String BI_MST_CONFIG_GRP = "generalMasterConfiguration";
   private static final String CHAR_ENCODING = "characterEncoding";

   /**
    * Taken from the input data in invoke; populateSnapshotDACommon uses it to read service point
    * details for every record.
    */
   private ServicePointD1 servicePoint;
   /**
    * Element names in the snapshot data area; the counts and exception fields change per record,
    * and the remaining names are filled by populateSnapshotDACommon.
    */
   private static final String SNAPSHOT_TYPE = "snapshotType";
   private static final String SERVICE_POINT = "servicePoint";
   private static final String START_DTTM = "startDateTime";
   private static final String END_DTTM = "endDateTime";
   private static final String FLAT_FILE_NAME = "flatFileName";
   private static final String CHANGE_TYPE = "changeType";
   private static final String SP_ID = "spId";
   private static final String SERVICE_PROVIDER_1 = "serviceProvider1";
   private static final String SERVICE_PROVIDER_2 = "serviceProvider2";
   private static final String PARENT_SP_ID = "parentSPId";
   private static final String ADDRESS_ID = "addressId";
   private static final String USAGE_GROUP_CD = "usageGroup";
   private static final String CONTACT_ID = "contactId";
   private static final String CCB_PERSON_ID = "ccbPersonId";
   private static final String CCB_ACCT_ID = "ccbAccountId";
   private static final String CCB_SA_ID = "ccbSAId";
   private static final String CCB_PREMISE_ID = "ccbPremiseId";
   private static final String US_ID1 = "usId1";
   private static final String SNAPSHOT_DATE = "snapshotDate";
   private static final String UPDATE_DTTM = "updateDateTime";
   private static final String DATA_SOURCE_INDICATOR = "dataSourceIndicator";
   private static final String DEVICE_ID = "deviceId";
   private static final String MEASURING_COMPONENT_ID = "mcId";
   private static final String EXCEPTION_TYPE = "exceptionType";
   private static final String IMD_TYPE = "imdType";
   private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
   private static final String VEE_GROUP = "veeGroup";
   private static final String VEE_RULE = "veeRule";
   /**
    * These two strings equal the literal keys the process methods put into the inner maps of
    * imdTypeExceptionsCountMap, which is why populateSnapshotDA can read counts back with these
    * constants.
    */
   private static final String NBR_OF_IMD_NO_EXCP = "numberOfIMDNoException";
   private static final String NBR_OF_IMD_ATLEAST1_EXCP = "numberOfIMDAtLeast1Exception";
   private static final String NBR_OF_IMD_EXCP = "numberOfIMDExceptions";
   
   /**
    * @return the spVEEExceptionSnapshotAlgorithmInputOutputData
    */
   @Override
   public SPVEEExceptionSnapshotAlgorithmInputOutputData getSPVEEExceptionSnapshotAlgorithmInputOutputData() {
       return this.spVEEExceptionSnapshotAlgorithmInputOutputData;
   }
   
   /**
    * @param inputData the spVEEExceptionSnapshotAlgorithmInputOutputData to set
    */
   @Override
   public void setSPVEEExceptionSnapshotAlgorithmInputOutputData(SPVEEExceptionSnapshotAlgorithmInputOutputData inputData){
       this.spVEEExceptionSnapshotAlgorithmInputOutputData = inputData;
   }
   
   /**
    * Algorithm Implementation
    */
   @Override
   public void invoke(){
       //Validate input data
       if(validateInputData()){
           // validateInputData returns true when a parameter is missing and has already added the
           // errors, so nothing is queried or written.
           return;
       }
       
       // Must run before any record is written, because writeToFile opens the writer and encodes
       // bytes with charEncoding.
       setChracterEncoding();
       
       servicePoint = spVEEExceptionSnapshotAlgorithmInputOutputData.getServicePoint();
       
       // Finds every measuring component whose device was installed on this service point at some
       // point in the window. An event qualifies if it was installed on or before the end and was
       // never removed or was removed after the start. With a window of day 10 to day 20, an event
       // installed on day 5 and removed on day 12 qualifies, but one removed on day 9 does not.
       StringBuilder sql = new StringBuilder("from MeasuringComponent mc, InstallEvent ie, DeviceConfiguration dc ");
       sql.append("where ie.servicePoint.id = :spId ");
       sql.append("and ie.deviceConfiguration.id = dc.id ");
       sql.append("and ie.installDateTime <= :endDttm ");
       sql.append("and (ie.removalDateTime is null or  ie.removalDateTime > :startDttm) ");
       sql.append("and dc.id = mc.deviceConfigurationId");
       Query<QueryResultRow> query = createQuery(sql.toString(), getClass().getName());
       query.bindId("spId", servicePoint.getId());
       query.bindDateTime("endDttm", spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime());
       query.bindDateTime("startDttm",spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime());
       query.addResult("deviceId", "dc.device.id");
       query.addResult("measuringComponentId", "mc.id");
       query.addResult("installDateTime", "ie.installDateTime");
       query.addResult("removalDateTime", "ie.removalDateTime");
       // Ordering puts rows for the same measuring component next to each other, which the
       // grouping check at the end of the loop depends on.
       query.orderBy("measuringComponentId");
       List<QueryResultRow> result = query.list();
       // Row count used to tell whether a next row exists before it is read.
       long querySize = result.size();
       logger.debug(querySize);
       int mcRowCount = 0;
       
       // Each row is one install event, so a measuring component that was removed and reinstalled
       // in the window yields several rows, each with its own install and removal times.
       for(QueryResultRow row : result){  
       	Device_Id deviceId = (Device_Id) row.get("deviceId");    	
        MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) row.get("measuringComponentId");
        DateTime installDttm = (DateTime) row.get("installDateTime");
        DateTime removalDttm = (DateTime) row.get("removalDateTime");
        
        logger.debug(((Device) deviceId.getEntity()).getId().getIdValue() + "--" + ((MeasuringComponent) measuringComponentId.getEntity()).getId().getIdValue() + "--" + installDttm + "--" + removalDttm);
       	
        // Each call clips the window to this row's install and removal times and adds its counts
        // to the shared maps, so several rows of one group add up before anything is written.
        processImdWithoutExceptions(deviceId, measuringComponentId, installDttm, removalDttm);
        processImdWithAtLeastOneException(deviceId, measuringComponentId, installDttm, removalDttm);
        processImdWithExceptions(measuringComponentId, installDttm, removalDttm);
        
        // Keep accumulating while the next row has the same device and measuring component
        mcRowCount = mcRowCount + 1;
        if(mcRowCount < querySize){
        	 QueryResultRow nextRow =  result.get(mcRowCount);
        	 Device_Id nextDeviceId = (Device_Id) nextRow.get("deviceId");
             MeasuringComponent_Id nextMeasuringComponentId = (MeasuringComponent_Id) nextRow.get("measuringComponentId");
             if(notNull(nextMeasuringComponentId) && (notNull(nextDeviceId)) && (nextMeasuringComponentId.getIdValue().equals(measuringComponentId.getIdValue()) && (nextDeviceId.getIdValue().equals(deviceId.getIdValue())))){
            	 continue;
        	 }
        }
        	// Count-only records for each IMD type are written before the records for each
        	// exception combination in the group.
        	populateSnapshotDA(deviceId, measuringComponentId);
        	populateSnapshotDAWithExceptions(deviceId, measuringComponentId);
        	//Reset / clear all the collection objects
        	exceptionsMap.clear();
        	imdTypeExceptionsCountMap.clear();
        }
       
   }
   
   /**
    * Writes one record per IMD type collected for the group. A single data area instance is
    * reused: the common fields are set once and the per-type fields are overwritten on each pass.
    * After each post script call, the document holds the script's output.
    */
   private void populateSnapshotDA(Device_Id deviceId, MeasuringComponent_Id measuringComponentId){
       DataAreaInstance spVEEExceptionSnapshotFactDA = DataAreaInstance.create(getSpVEEExceptionSnapshotDA());
       
       populateSnapshotDACommon(deviceId, measuringComponentId, spVEEExceptionSnapshotFactDA);
       // Each entry yields a record with real totals and placeholder exception fields. For
       // example, an entry with 5 IMDs without exceptions and 2 with at least one gives a record
       // with 5, 2 and an exception count of 0.
       for(Map.Entry<String, Map<String, Integer>> exceptionCountEntries : imdTypeExceptionsCountMap.entrySet()){
    	   spVEEExceptionSnapshotFactDA.set(EXCEPTION_TYPE, THREE_ASTERISKS);
    	   spVEEExceptionSnapshotFactDA.set(EXCEPTION_SEVERITY, THREE_ASTERISKS);
    	   spVEEExceptionSnapshotFactDA.set(VEE_GROUP, THREE_ASTERISKS);
    	   spVEEExceptionSnapshotFactDA.set(VEE_RULE, THREE_ASTERISKS);
    	   spVEEExceptionSnapshotFactDA.set(IMD_TYPE, LookupHelper.getLookupInstance(ImdTypeLookup.class,exceptionCountEntries.getKey().toString()));
    	   // Both process methods create entries with both count keys, so both lookups find a
    	   // value for any entry they made.
    	   spVEEExceptionSnapshotFactDA.set(NBR_OF_IMD_NO_EXCP, exceptionCountEntries.getValue().get(NBR_OF_IMD_NO_EXCP).toString());
    	   spVEEExceptionSnapshotFactDA.set(NBR_OF_IMD_ATLEAST1_EXCP, exceptionCountEntries.getValue().get(NBR_OF_IMD_ATLEAST1_EXCP).toString());
    	   spVEEExceptionSnapshotFactDA.set(NBR_OF_IMD_EXCP, ZERO);
    	   
    	   //Execute post service script
           executePostServiceScript(spVEEExceptionSnapshotFactDA);
           
           // Write snapshot data area to file
           if(notNull(spVEEExceptionSnapshotFactDA)){
        	   writeToFile(spVEEExceptionSnapshotFactDA);
               // Counts the record only after writeToFile returns; an IOException there aborts the
               // thread instead.
               recordsProcessed++;
           }
    	   
       }
      
   }
   
   /**
    * Writes one record per distinct exception combination in exceptionsMap, again reusing one data
    * area instance. The IMD type code is turned back into an ImdTypeLookup value, and the two
    * per-type count fields are set to zero because this record carries only the exception count.
    */
   private void populateSnapshotDAWithExceptions(Device_Id deviceId, MeasuringComponent_Id measuringComponentId) {
       DataAreaInstance spVEEExceptionSnapshotFactDA = DataAreaInstance.create(getSpVEEExceptionSnapshotDA());
       
       populateSnapshotDACommon(deviceId, measuringComponentId, spVEEExceptionSnapshotFactDA);
       for(Map<String, String> exceptionDetails: exceptionsMap.values()){
    	   spVEEExceptionSnapshotFactDA.set(EXCEPTION_TYPE,exceptionDetails.get(EXCP_TYPE_CD));
           spVEEExceptionSnapshotFactDA.set(IMD_TYPE, LookupHelper.getLookupInstance(ImdTypeLookup.class,exceptionDetails.get(IMD_TYPE)));
           spVEEExceptionSnapshotFactDA.set(EXCEPTION_SEVERITY,exceptionDetails.get(EXCP_SEVERITY_FLG));
           spVEEExceptionSnapshotFactDA.set(VEE_GROUP,exceptionDetails.get(VEE_GRP_CD));
           spVEEExceptionSnapshotFactDA.set(VEE_RULE,exceptionDetails.get(VEE_RULE_CD));
           // NUM_IMDS is the summed count kept as a string by processImdWithExceptions.
           spVEEExceptionSnapshotFactDA.set(NBR_OF_IMD_EXCP,exceptionDetails.get(NUM_IMDS));
           spVEEExceptionSnapshotFactDA.set(NBR_OF_IMD_NO_EXCP,ZERO);
           spVEEExceptionSnapshotFactDA.set(NBR_OF_IMD_ATLEAST1_EXCP, ZERO);
           
           //Execute post service script
           executePostServiceScript(spVEEExceptionSnapshotFactDA);
           
           // Write snapshot data area to file
           if(notNull(spVEEExceptionSnapshotFactDA)){
               writeToFile(spVEEExceptionSnapshotFactDA);
               recordsProcessed++;
           }
    	   
       }
       
   }   

   
   /**
    * Counts, per IMD type, the IMDs of the measuring component that have no VEE exception.
    */
   private void processImdWithoutExceptions(Device_Id deviceId, MeasuringComponent_Id measuringComponentId, DateTime installDttm, DateTime removalDttm) {

	   // Counts the IMDs of this measuring component, per business object, whose d1_to_dttm lies
	   // after fromDttm and at or before toDttm and that have no VEE exception row at all.
	   StringBuilder sql = new StringBuilder();
	   sql.append("SELECT DISTINCT(imd.bus_obj_cd), COUNT(imd.init_msrmt_data_id) AS NUM_IMDS ");
	   sql.append("FROM d1_init_msrmt_data imd ");
	   sql.append("WHERE imd.measr_comp_id = :measuringComponentId ");
	   sql.append("AND imd.d1_to_dttm > :fromDttm ");
	   sql.append("AND imd.d1_to_dttm <= :toDttm ");
	   sql.append("AND NOT EXISTS ");
	   sql.append("(SELECT DISTINCT(vx.init_msrmt_data_id) ");
	   sql.append("FROM d1_vee_excp vx ");
	   sql.append("WHERE vx.init_msrmt_data_id = imd.init_msrmt_data_id) ");
	   sql.append("group by imd.bus_obj_cd");
	   PreparedStatement statement = null;
       try{
           // Sql statement to access IMD data
          statement = createPreparedStatement(sql.toString(),getClass().getName());
          statement.bindId("measuringComponentId", measuringComponentId);
          // The lower bound is the later of the window start and the install time. For example, a
          // window starting on day 10 and an install on day 12 give day 12.
          DateTime fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime();
          if(notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime()) && (notNull(installDttm))){
        	  fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime().isAfter(installDttm) ? spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime() : installDttm;
          }
          // One second is added to the window end because the query compares with <=; an end of
          // 23:59:59 becomes midnight, so an IMD ending exactly at midnight is counted. A removal
          // time earlier than that replaces the bound.
          DateTime toDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
          if(notNull(removalDttm)){
        	  toDateTime = toDateTime.isBefore(removalDttm) ? toDateTime : removalDttm;
          }
          statement.bindDateTime("fromDttm", fromDateTime);
          statement.bindDateTime("toDttm", toDateTime);
          
          if(statement.list().size() > 0){
              Iterator iter = statement.list().iterator();
              while(iter.hasNext()){
                  SQLResultRow row = (SQLResultRow)iter.next();
                  // The IMD type comes from the INITIAL_MEASUREMENT_DATA_TYPE option of the IMD's
                  // business object, trimmed. Business objects with no such option, or whose type
                  // is the seeder type, add nothing.
                  BusinessObject imdBo = (BusinessObject) row.getEntity("BUS_OBJ_CD", BusinessObject.class);
                  String imdTypeOption = BusinessObjectDispatcher.getOption(imdBo, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
                  String imdType = isNull(imdTypeOption) ? null : imdTypeOption.trim();
                  logger.debug("imdType=" + imdType);
                  if(!isNull(imdType) && !imdType.equals(ImdTypeLookup.constants.IMD_SEEDER.trimmedValue())){
                	  // Counts are added rather than replaced because one measuring component can
                	  // have several install rows in a group. For example, rows giving 3 and 4
                	  // IMDs of the same type total 7. A new type starts with the other count at
                	  // 0, so both keys always exist.
                	  if(imdTypeExceptionsCountMap.containsKey(imdType)){
                    	  int noExcp = (imdTypeExceptionsCountMap.get(imdType).get("numberOfIMDNoException")) 
                    			  		+ (Integer)row.getInteger(NUM_IMDS).intValue();
                    	  imdTypeExceptionsCountMap.get(imdType).put("numberOfIMDNoException", noExcp);
                      }else{
                    	  Map<String, Integer> exceptionsCount = new HashMap<String, Integer>();
                    	  exceptionsCount.put("numberOfIMDNoException", (Integer)row.getInteger(NUM_IMDS).intValue());
                    	  exceptionsCount.put("numberOfIMDAtLeast1Exception", 0);
                    	  imdTypeExceptionsCountMap.put(imdType, exceptionsCount);
                      }
                  }     
              }  
          }
       }finally{
           if(notNull(statement)){
               // Runs in finally, so the statement is closed even when the query or an option
               // lookup throws.
               statement.close();
           }
       }
   }

   private void processImdWithAtLeastOneException(Device_Id deviceId, MeasuringComponent_Id measuringComponentId, DateTime installDttm, DateTime removalDttm) {

	   logger.debug("processImdWithAtLeastOneException");	   
	   StringBuilder sql = new StringBuilder();
	   // Same window and type handling as processImdWithoutExceptions, but keeps only IMDs that
	   // have at least one VEE exception. EXISTS counts each such IMD once, however many
	   // exceptions it has.
	   sql.append("SELECT DISTINCT(imd.bus_obj_cd), COUNT(imd.init_msrmt_data_id) AS NUM_IMDS ");
	   sql.append("FROM d1_init_msrmt_data imd ");
	   sql.append("WHERE imd.measr_comp_id = :measuringComponentId ");
	   sql.append("AND imd.d1_to_dttm > :fromDttm ");
	   sql.append("AND imd.d1_to_dttm <= :toDttm ");
	   sql.append("AND EXISTS ");
	   sql.append("(SELECT DISTINCT(vx.init_msrmt_data_id) ");
	   sql.append("FROM d1_vee_excp vx ");
	   sql.append("WHERE  vx.init_msrmt_data_id = imd.init_msrmt_data_id) ");
	   sql.append("group by imd.bus_obj_cd");
	   PreparedStatement statement = null;
       try{
           // Sql statement to access IMD data
          statement = createPreparedStatement(sql.toString(),getClass().getName());
          statement.bindId("measuringComponentId", measuringComponentId);
          DateTime fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime();
          if(notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime()) && (notNull(installDttm))){
        	  fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime().isAfter(installDttm) ? spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime() : installDttm;
          }
          DateTime toDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
          if(notNull(removalDttm)){
        	  toDateTime = toDateTime.isBefore(removalDttm) ? toDateTime : removalDttm;
          }
          statement.bindDateTime("fromDttm", fromDateTime);
          statement.bindDateTime("toDttm", toDateTime);
          
          if(statement.list().size() > 0){
              Iterator iter = statement.list().iterator();
              while(iter.hasNext()){
                  SQLResultRow row = (SQLResultRow)iter.next();
                  BusinessObject imdBo = (BusinessObject) row.getEntity("BUS_OBJ_CD", BusinessObject.class);
                  String imdTypeOption = BusinessObjectDispatcher.getOption(imdBo, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
                  String imdType = isNull(imdTypeOption) ? null : imdTypeOption.trim();
                  if(!isNull(imdType) && !imdType.equals(ImdTypeLookup.constants.IMD_SEEDER.trimmedValue())){
                	  logger.debug("imdType=" + imdType);
                	  // This runs after processImdWithoutExceptions for the same row, so the type
                	  // is often already present. A type with no exception-free IMDs gets a new
                	  // entry with that count set to 0.
                	  if(imdTypeExceptionsCountMap.containsKey(imdType)){
                		  int atLeast1Excp = (imdTypeExceptionsCountMap.get(imdType).get("numberOfIMDAtLeast1Exception")) 
            			  		+ (Integer)row.getInteger(NUM_IMDS).intValue();
                		  imdTypeExceptionsCountMap.get(imdType).put("numberOfIMDAtLeast1Exception", atLeast1Excp);
                	  }else{
                    	  Map<String, Integer> exceptionsCount = new HashMap<String, Integer>();
                    	  exceptionsCount.put("numberOfIMDNoException", 0);
                    	  exceptionsCount.put("numberOfIMDAtLeast1Exception", (Integer)row.getInteger(NUM_IMDS).intValue());
                    	  imdTypeExceptionsCountMap.put(imdType, exceptionsCount);
                      }
	              }
              }  
          }
       }finally{
           if(notNull(statement)){
               statement.close();
           }
       }
	
   }

   private void processImdWithExceptions(MeasuringComponent_Id measuringComponentId, DateTime installDttm, DateTime removalDttm) {
	   
	   logger.debug("processImdWithExceptions");
	   StringBuilder sql = new StringBuilder();
	   // Joining IMDs to VEE exceptions means COUNT(*) counts exception rows, not distinct IMDs.
	   // An IMD with two exceptions of the same type, group, rule and severity adds 2 to that
	   // combination.
	   sql.append("SELECT imd.bus_obj_cd,  vee.excp_type_cd, vee.excp_severity_flg,  vee.vee_grp_cd,  vee.vee_rule_cd,  COUNT(*)  AS NUM_IMDS ");
	   sql.append("FROM d1_init_msrmt_data imd, d1_vee_excp vee ");
	   sql.append("WHERE imd.measr_comp_id = :measuringComponentId ");
	   sql.append("AND imd.init_msrmt_data_id = vee.init_msrmt_data_id ");
	   sql.append("AND imd.d1_to_dttm > :fromDttm ");
	   sql.append("AND imd.d1_to_dttm <= :toDttm ");
	   sql.append("GROUP BY imd.bus_obj_cd,  vee.excp_type_cd,  vee.excp_severity_flg,  vee.vee_grp_cd,  vee.vee_rule_cd ");
	   sql.append("ORDER BY imd.bus_obj_cd,  vee.excp_type_cd,  vee.excp_severity_flg,  vee.vee_grp_cd,  vee.vee_rule_cd");
	   PreparedStatement statement = null;
       try{
           // Sql statement to access IMD data
          statement = createPreparedStatement(sql.toString(),getClass().getName());
          statement.bindId("measuringComponentId", measuringComponentId);
          DateTime fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime();
          if(notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime()) && (notNull(installDttm))){
        	  fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime().isAfter(installDttm) ? spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime() : installDttm;
          }
          // Same window clipping as the other two aggregations, so all three counts for a row
          // cover the same period.
          DateTime toDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
          if(notNull(removalDttm)){
        	  toDateTime = toDateTime.isBefore(removalDttm) ? toDateTime : removalDttm;
          }
          statement.bindDateTime("fromDttm", fromDateTime);
          statement.bindDateTime("toDttm", toDateTime);
          
          if(statement.list().size() > 0){
        	  StringBuilder sb = null;
              Iterator iter = statement.list().iterator();
              while(iter.hasNext()){
                  SQLResultRow row = (SQLResultRow)iter.next();
                  BusinessObject imdBo = (BusinessObject) row.getEntity("BUS_OBJ_CD", BusinessObject.class);
                  String imdTypeOption = BusinessObjectDispatcher.getOption(imdBo, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE);
                  String imdType = isNull(imdTypeOption) ? null : imdTypeOption.trim();
                  if(!isNull(imdType) && !imdType.equals(ImdTypeLookup.constants.IMD_SEEDER.trimmedValue())){
                	  logger.debug("imdType=" + imdType);
                	  // Null column values are appended as the text null, so rows whose only
                	  // difference is a null versus a missing value still get distinct keys unless
                	  // those texts collide.
                	  sb = new StringBuilder();
                	  sb.append(row.getString(EXCP_TYPE_CD));
                	  sb.append(imdType);
                	  sb.append(row.getString(VEE_GRP_CD));
                	  sb.append(row.getString(VEE_RULE_CD));
                	  sb.append(row.getString(EXCP_SEVERITY_FLG));
                	  String key = sb.toString();
                	  logger.debug("key = " + key);
                	  if(exceptionsMap.containsKey(key)){
                		  Map<String,String> exceptionDetailsMap = exceptionsMap.get(key);
                		  if(notNull(exceptionDetailsMap)){
                			  // The stored count is a string, so it is parsed, the row's count is
                			  // added, and the sum is stored back as text. For example, "2" plus a
                			  // row count of 3 stores "5".
                			  int newValue = (Integer.valueOf(exceptionDetailsMap.get(NUM_IMDS))) + (Integer)row.getInteger(NUM_IMDS).intValue(); 
                			  exceptionDetailsMap.put(NUM_IMDS, "" +newValue);
                			  exceptionsMap.put(key, exceptionDetailsMap);
                		  }
	                      
                	  }else{
                		  // A new combination stores its descriptive fields once; later rows with
                		  // the same key only add to NUM_IMDS.
                		  Map<String,String> exceptionDetailsMap = new HashMap<String,String>();
	                	  exceptionDetailsMap.put(EXCP_TYPE_CD, row.getString(EXCP_TYPE_CD));
	                	  exceptionDetailsMap.put(IMD_TYPE, imdType);
	                	  exceptionDetailsMap.put(VEE_GRP_CD, row.getString(VEE_GRP_CD));
	                	  exceptionDetailsMap.put(VEE_RULE_CD, row.getString(VEE_RULE_CD));
	                	  exceptionDetailsMap.put(NUM_IMDS, row.getInteger((NUM_IMDS)).toString());
	                	  exceptionDetailsMap.put(EXCP_SEVERITY_FLG, row.getString(EXCP_SEVERITY_FLG));
	                	  exceptionsMap.put(key, exceptionDetailsMap);
                	  }
	              }
              }  
          }
       }finally{
           if(notNull(statement)){
               statement.close();
           }
       }
	   
   }

   private void populateSnapshotDACommon(Device_Id deviceId, MeasuringComponent_Id measuringComponentId, DataAreaInstance spVEEExceptionSnapshotFactDA) {
	   // Service point details are read as of the window end; this method runs for every flush
	   // call, so each record gets the same service point values.
	   RetrieveSPInformation retrieveSPInfo = RetrieveSPInformation.Factory.newInstance();
       RetrieveSPInformationOutput spInfo = retrieveSPInfo.readSPInformation(servicePoint, spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime(), null);
       RetrieveBIExtractOutputData retrieveBIExtractInfo;
       try {
           retrieveBIExtractInfo = retrieveBIExtractInfo();
       } catch (DateFormatParseException e) {
           logger.error("Error while retrieving BI Extract Information, exiting algorithm", e);
           return;
       } 
	   // Every record is marked as an update-or-insert change.
	   spVEEExceptionSnapshotFactDA.set(CHANGE_TYPE, ChangeTypeLookup.constants.UPDATE_OR_INSERT);
       spVEEExceptionSnapshotFactDA.set(SP_ID, servicePoint.getId().getIdValue());
       // Each optional service point detail is set only when present, so absent details leave
       // their elements unset in the data area.
       if(notNull(spInfo.getServiceProvider1())){
	       spVEEExceptionSnapshotFactDA.set(SERVICE_PROVIDER_1, spInfo.getServiceProvider1().getId().getIdValue());
	   }
	   if(notNull(spInfo.getServiceProvider2())){
		   spVEEExceptionSnapshotFactDA.set(SERVICE_PROVIDER_2, spInfo.getServiceProvider2().getId().getIdValue());
	   }
	   if(notNull(spInfo.getParentSPId())){
		   spVEEExceptionSnapshotFactDA.set(PARENT_SP_ID, spInfo.getParentSPId().getId().getIdValue());
	   }
	   if(notNull(spInfo.getAddressId())){
		   spVEEExceptionSnapshotFactDA.set(ADDRESS_ID, spInfo.getAddressId().getId().getIdValue());
	   }
	   if(notNull(spInfo.getUsageGroup())){
		   spVEEExceptionSnapshotFactDA.set(USAGE_GROUP_CD, spInfo.getUsageGroup().getId().getIdValue());
	   }
	   if(notNull(spInfo.getContactId())){
		   spVEEExceptionSnapshotFactDA.set(CONTACT_ID, spInfo.getContactId().getId().getIdValue());
	   }
	   
	   if(notNull(spInfo.getPersonExternalId())){
		   spVEEExceptionSnapshotFactDA.set(CCB_PERSON_ID, spInfo.getPersonExternalId());
	   }
	   if(notNull(spInfo.getAccountExternalId())){
		   spVEEExceptionSnapshotFactDA.set(CCB_ACCT_ID, spInfo.getAccountExternalId());
	   }
	   if(notNull(spInfo.getExternalId())){
		   spVEEExceptionSnapshotFactDA.set(CCB_SA_ID, spInfo.getExternalId());
	   }
	   if(notNull(spInfo.getPremiseExternalId())){
		   spVEEExceptionSnapshotFactDA.set(CCB_PREMISE_ID, spInfo.getPremiseExternalId());
	   }
	   
	   if(notNull(spInfo.getUsageSubscriptionId1())){
		   spVEEExceptionSnapshotFactDA.set(US_ID1, spInfo.getUsageSubscriptionId1().getId().getIdValue());
	   }
	   // The update time, snapshot date and data source indicator come from the BI extract
	   // information for the window end.
	   if(notNull(retrieveBIExtractInfo.getUpdateDateTime())){
		   spVEEExceptionSnapshotFactDA.set(UPDATE_DTTM,retrieveBIExtractInfo.getUpdateDateTime());	
	   }
	   if(notNull(retrieveBIExtractInfo.getSnapshotDate())){
		   spVEEExceptionSnapshotFactDA.set(SNAPSHOT_DATE,retrieveBIExtractInfo.getSnapshotDate());
       }
	   if(notNull(retrieveBIExtractInfo.getDataSourceIndicator())){
		   spVEEExceptionSnapshotFactDA.set(DATA_SOURCE_INDICATOR, retrieveBIExtractInfo.getDataSourceIndicator());
	   }
	   
	   if(notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getSnapshotType())){
		   spVEEExceptionSnapshotFactDA.set(SNAPSHOT_TYPE, spVEEExceptionSnapshotAlgorithmInputOutputData.getSnapshotType());
	   }
	   // Device and measuring component identify the group the record belongs to; both are set on
	   // every record.
	   spVEEExceptionSnapshotFactDA.set(DEVICE_ID, deviceId.getIdValue());
	   spVEEExceptionSnapshotFactDA.set(MEASURING_COMPONENT_ID, measuringComponentId.getIdValue());
   }
   
   /**
    * Validates input data - Returns true for Invalid Data otherwise false
    * @return boolean
    */
   private boolean validateInputData(){
       // Checks every required parameter instead of stopping at the first one, so all missing
       // parameters are reported together in one call.
       logger.debug("Validating input data");
       
       boolean terminate = false;
       if(isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime())){
           terminate = true;
           addError(MessageRepository.spUTAgingHardParameterMissing(END_DTTM));
       }
       
       if(isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getFlatFileName())){
           terminate = true;
           addError(MessageRepository.spUTAgingHardParameterMissing(FLAT_FILE_NAME));
       }
       
       if(isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getServicePoint())){
           terminate = true;
           addError(MessageRepository.spUTAgingHardParameterMissing(SERVICE_POINT));
       }
       
       if(isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime())){
           terminate = true;
           addError(MessageRepository.spUTAgingHardParameterMissing(START_DTTM));
       }
       
       // The snapshot data area name comes from the algorithm's configuration and must resolve to
       // an existing data area, because every record is created from it and serialized with its
       // schema.
       DataArea_Id dataAreaId = new DataArea_Id(getSpVEEExceptionSnapshotDA());
       
       if(isNull(dataAreaId.getEntity())){
           terminate = true;
           addError(MessageRepository.spVEEExceptionSnapshotDAInvalid());
       }
       
       
       
       return terminate;
   }
   
   /**
    * Reports the total number of lines written by this instance.
    */
   @Override
   public int getNumberofRecordsProcessed() {
       return recordsProcessed;
   }

   /**
    * Looks up BI extract values such as the update time, snapshot date and data source indicator,
    * keyed on the window end; a DateFormatParseException is passed to the caller.
    */
   private RetrieveBIExtractOutputData retrieveBIExtractInfo() throws DateFormatParseException{
	   RetrieveBIExtractInformation retrieveBIExtractInfo = RetrieveBIExtractInformation.Factory.newInstance();
	   RetrieveBIExtractOutputData outPutBI = null;
	   outPutBI = retrieveBIExtractInfo.getBIExtractOutputData(this.spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime());
       return outPutBI;
   }
   
   /**
    * Reads the encoding only once per instance, from the characterEncoding field of the
    * generalMasterConfiguration group of the master config business object.
    */
   private void setChracterEncoding(){
       //1: Retrieve character encoding from general master config
	   if(notNull(charEncoding)){
		   return;
	   }
       BusinessObjectInstance msterConfigInstance = BusinessObjectInstance.create(BI_GENERAL_MASTER_CONFIG_CD);
       msterConfigInstance.set("bo", BI_GENERAL_MASTER_CONFIG_CD);
       msterConfigInstance = BusinessObjectDispatcher.read(msterConfigInstance);
       COTSInstanceNode masterConfigGroup = msterConfigInstance.getGroup(BI_MST_CONFIG_GRP);
       charEncoding =  (String) masterConfigGroup.getString(CHAR_ENCODING);
   }
   
   private void writeToFile(DataAreaInstance spVEEExceptionSnapshotFactDA) {
       try {
           if(isNull(outputStreamWriter)){
               // The file is opened in append mode, so existing content is kept and records from
               // later invocations go to the end of the same file.
               outputStreamWriter = new OutputStreamWriter(new FileOutputStream(spVEEExceptionSnapshotAlgorithmInputOutputData.getFlatFileName(),true), charEncoding);
               logger.debug("Writing to file " + spVEEExceptionSnapshotAlgorithmInputOutputData.getFlatFileName());
           }
           // Each record is serialized into this buffer as fixed-position bytes according to the
           // data area schema, then decoded with the same encoding before being appended.
           ByteArrayOutputStream out = new ByteArrayOutputStream();
           logger.debug("Data area xml :\n" + spVEEExceptionSnapshotFactDA.getDocument().asXML());
           Schema_Id schemaId = new Schema_Id(getSpVEEExceptionSnapshotDA(), SchemaTypeLookup.constants.DATA_AREA);
           AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getSchemaInfo(schemaId);
           // A missing schema is only logged; the write below is still attempted.
           if(isNull(schemaInfo)){
             logger.error("Incorrect snapshot data area definition");
           }
           DocumentToFlatFileVisitor.write(schemaId, 
                   spVEEExceptionSnapshotFactDA.getDocument().getRootElement(), new StandardFixedPositionByteSchemaWriter(
                   charEncoding, false), out);
           outputStreamWriter.append(out.toString(charEncoding));
           outputStreamWriter.append(LINEEND);
           // Flushing after each record keeps every written line on disk even if a later record
           // fails.
           outputStreamWriter.flush();
           
       } catch (IOException e) {
           // An IOException is turned into a ThreadAbortedException, which ends the current batch
           // thread.
           throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
       }
   }
   
   /**
    * Invokes the post service script.
    * @param snapshotDA - snapshot data area
    */
   private void executePostServiceScript(DataAreaInstance snapshotDA){
       // With no post script configured, the data area is written as built. Otherwise the script
       // gets a copy of the document's content, and after it runs, the data area's content is
       // replaced by the script's document, so the script can change any field before the write.
       if(notNull(getPostScript())){
           ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getPostScript());
           scriptInstance.getDocument().setContent(snapshotDA.getDocument().content());
           ServiceScriptDispatcher.invoke(scriptInstance);
           snapshotDA.getDocument().clearContent();
           snapshotDA.getDocument().setContent(scriptInstance.getDocument().content());
       }
   }
   
}
