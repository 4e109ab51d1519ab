/*
 * Extracts each distinct combination of unit of measure, time of use and service quantity
 * identifier found in service point type snapshot configurations, and writes each one as a
 * fixed-position flat file record. The job queries every service point type id, and each thread
 * worker opens its data file in initializeThreadWork. executeWorkUnit reads the type through a
 * lite business object and walks its snapshot configuration list. For each entry,
 * retrieveDescriptions sets shared code fields and a skip flag, setUomTouSqiServiceTypeValues
 * fills codes and descriptions into the snapshot data area, an optional post script may rewrite
 * it, and convertXmlToFileFormatAndWriteToFile appends one record. finalizeThreadWork closes the
 * writer and writes a control file from the counters.
 */
package com.norritec.d1.domain.syncRequest.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.file.fixedPosition.DocumentToFlatFileVisitor;
import com.norritec.base.api.batch.file.fixedPosition.StandardFixedPositionByteSchemaWriter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.ChangeTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.syncRequest.batch.BIExtractFileInfo;
import com.norritec.base.domain.syncRequest.batch.GenericBatchExtractHelper;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The job side defines only the work and names the worker class; all extraction logic lives in the
 * nested worker.
 */
public class UomTouSqiDimensionInitialLoadProcess extends UomTouSqiDimensionInitialLoadProcess_Gen {



	public JobWork getJobWork() {
	      // The query has no where clause, so every service point type id is selected. The
	      // framework builds the job work from these ids, and executeWorkUnit receives each one as
	      // the unit's primary id.
	      Query<ServicePointTypeD1_Id> externalIdQry = createQuery("FROM " + "ServicePointTypeD1 spt" + "  ", "");
	      externalIdQry.addResult("ServicePointTypeD1", "spt.id");
	      return createJobWorkForEntityIdQuery(externalIdQry);
	    }

	    public Class<UomTouSqiDimensionInitialLoadProcessWorker> getThreadWorkerClass()
	    {
	      return UomTouSqiDimensionInitialLoadProcessWorker.class;
	    }

	    /**
	     * The worker keeps its state in instance fields across work units. The duplicate list
	     * therefore spans every service point type the thread processes, not just one.
	     */
	    public static class UomTouSqiDimensionInitialLoadProcessWorker extends UomTouSqiDimensionInitialLoadProcessWorker_Gen  {

	    	private static final String CHANGE_TYPE  = "changeType";
	        private static final String DATA_SOURCE_INDICATOR = "dataSourceIndicator";
	        private static final String UPDATE_DATE_TIME = "updateDateTime";
	        private static final String SP_TYPE_CD = "spType";
	        private static final String SNAPSHOT_CONFIG = "snapshotConfiguration";
	        private static final String UT_AGING_SNAPSHOT_CONFIG_GROUP = "spUTAgingSnapshotConfiguration";
	        private static final String UT_AGING_SNAPSHOT_CONFIG_LIST = "spUTAgingSnapshotConfigurationList";
	        private static final String UOM = "uom";
	        private static final String TOU = "tou";
	        private static final String SQI = "sqi";
	        private static final String SERVICE_TYPE_CD = "serviceType";
	        private static final String SERVICE_TYPE_DESCR = "serviceTypeDescription";
	        private static final String UOM_DESCR = "uomDescription";
	        private static final String TOU_DESCR = "touDescription";
	        private static final String SQI_DESCR = "sqiDescription";
	        private static final String UOM_FKREF = "D1-UOM";
	        private static final String SVC_TYPE_FKREF = "D1-SVCTP";
	        private static final String TOU_FKREF = "D1-TOU";
	        private static final String SQI_FKREF = "D1-SQI";
	        private static final String SP_TYPE_LITE_BO = "D2-ServicePointTypeLite";
	        /**
	         * Appended after each record, so every data area becomes exactly one line in the
	         * output file.
	         */
	        private static final String LINE_END = System.getProperty("line.separator");
	        
	        /**
	         * These counters are reset in initializeThreadWork, raised after each written record,
	         * and passed to the control file in finalizeThreadWork. recordsDeleted stays zero
	         * because nothing in this class increments it.
	         */
	        private int recordsTotal;
	        private int recordsInserted;
	        private int recordsDeleted;

	        private GenericBatchExtractHelper batchHelper;
	        
	        private DataAreaInstance snapshotDAInstance = null;
	        private COTSInstanceListNode utAgingListNode = null;
	        /**
	         * Holds the space-joined keys of the combinations already written. It is only added
	         * to, never cleared, so a combination seen in an earlier work unit on the same thread
	         * is skipped later.
	         */
	        private List<String> uomTouSqiListString = new ArrayList<String>();
	        /**
	         * Set by retrieveDescriptions and read right after it returns in executeWorkUnit, so
	         * the two calls must stay in that order.
	         */
	        private Boolean gotoNextIteration = Boolean.FALSE;
	        private UnitOfMeasureD1 uom = null;
	        private OutputStreamWriter outputStreamWriter = null;
	        private String uomString = null;
	        private String touString = null;
	        private String sqiString = null;
	        private ForeignKeyReference fkRef = null;
	        private String dataSourceInd = "";

	      @Override
	      public ThreadExecutionStrategy createExecutionStrategy()
	      {
	        initializeHelper();
	        return new StandardCommitStrategy(this);   
	      }

	      /**
	       * Both createExecutionStrategy and initializeThreadWork call this. The null guard makes
	       * sure only the first call builds the helper.
	       */
	      private void initializeHelper()
	      {
	        if (batchHelper != null) return;
	        //read extract file configuration
	        BIExtractFileInfo fileInfo = BIExtractFileInfo.get();
	        //create the helper instance
	        JobParameters parameters = this.getParameters();
	        // The helper carries the file name, the character encoding and the file-creation
	        // methods used by every later step.
	        this.batchHelper = new GenericBatchExtractHelper(parameters, fileInfo, this.getBatchNumber(), true);
	      }

	      /**
	       * This method will initialize the thread work.
	       * 
	       * @param initializationPreviouslySuccessful
	       * @throws ThreadAbortedException
	       * @throws RunAbortedException
	      */
	      @Override
	      public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
	        initializeHelper();
	        //set the counters
	        this.recordsTotal = 0;
	        this.recordsInserted = 0;
	        this.recordsDeleted = 0;

	        //create JAVA File object for data file
	        File dataOutFile = this.batchHelper.createDataOutputFile(this.getBatchThreadNumber());
	        //get the environment id
	        this.dataSourceInd = InstallationHelper.getEnvironmentId().toString();
	        //create streaming to write plain text data
	        try {
	          // The data file is opened here before any work unit runs.
	          // convertXmlToFileFormatAndWriteToFile reopens it only if this writer is still null.
	          this.outputStreamWriter = new OutputStreamWriter(new FileOutputStream(dataOutFile), this.batchHelper.getCharEncoding());
	        }
	        catch (IOException e) {
	          // Failing to open the file aborts the thread, so no work unit runs without an output
	          // writer.
	          throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
	        }
	        super.initializeThreadWork(initializationPreviouslySuccessful);
	      }
	    
	      @Override
	      public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
	         //close the output stream
	      
	         try {
	            // Flushing and closing before the control file is written means the data file is
	            // complete when the control file reports its counts.
	            this.outputStreamWriter.flush();            
	            this.outputStreamWriter.close();
	          //now fill in required parameters in batch control row and create control file        
	          }  catch (IOException e) {
	             throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(this.outputStreamWriter.toString()), e);
	             
	          }
	          
	        // The batch control's language description is passed into the control file along with
	        // the three counters.
	        BatchControl bc = this.getBatchControlId().getEntity();
	        String description = bc.fetchLanguageDescription();
	        this.batchHelper.createControlOutputFile(this.getBatchThreadNumber(), this.recordsTotal, this.recordsInserted, this.recordsDeleted, description);
	        
	        
	        super.finalizeThreadWork();
	      } 

	      @Override
	      public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
	          // The cast relies on getJobWork querying ServicePointTypeD1 ids.
	          ServicePointTypeD1_Id servicePointTypeCode = (ServicePointTypeD1_Id) unit.getPrimaryId();
	          ServicePointTypeD1 servicePointType = servicePointTypeCode.getEntity();
	          // Only the code is set on the lite business object, and the read then fills in the
	          // rest, including the snapshot configuration group.
	          BusinessObjectInstance servicePointTypeBoInstance = BusinessObjectInstance.create(SP_TYPE_LITE_BO);
	          servicePointTypeBoInstance.set(SP_TYPE_CD, servicePointType.getId().getIdValue());
	          servicePointTypeBoInstance = BusinessObjectDispatcher.read(servicePointTypeBoInstance);
	          // The path runs snapshotConfiguration, then spUTAgingSnapshotConfiguration, then its
	          // list. Each list entry supplies one uom, tou and sqi triple.
	          COTSInstanceNode snapshotConfigurationGroupNode = servicePointTypeBoInstance.getGroupFromPath(SNAPSHOT_CONFIG);
	          COTSInstanceNode utAgingSnapshotConfigNode = snapshotConfigurationGroupNode.getGroupFromPath(UT_AGING_SNAPSHOT_CONFIG_GROUP);
	          COTSInstanceList utAgingSnapshotConfigList = utAgingSnapshotConfigNode.getList(UT_AGING_SNAPSHOT_CONFIG_LIST);
	          // One data area is created per work unit. Without a post script the same instance is
	          // reused for every entry and overwritten field by field.
	          this.snapshotDAInstance = DataAreaInstance.create(getParameters().getSnapshotDA());

	          Iterator<COTSInstanceListNode> utAgingItr = utAgingSnapshotConfigList.iterator();
	          while(utAgingItr.hasNext()) {
	             // With a post script, the data area is recreated for each entry, because the
	             // script output replaces its whole content at the end of the previous iteration.
	             if (notNull(getParameters().getPostScript())) {
	                this.snapshotDAInstance = DataAreaInstance.create(getParameters().getSnapshotDA());
	             }   
	             this.utAgingListNode = utAgingItr.next();
	             retrieveDescriptions();
	          
	             // True means this combination was already written, so no data area values are set
	             // and no record is written for this entry.
	             if (this.gotoNextIteration.equals(Boolean.TRUE)) {
	                continue;
	             } else {
	                final DateFormat dateFormat = new DateFormat("yyyyMMddHHmmss000000");
	                // The process date and time of the run is used, not the current clock. All
	                // records from one run therefore share the same update stamp pattern.
	                final String updateDateTime = getProcessDateTime().toString(dateFormat);
	                this.snapshotDAInstance.set(this.UPDATE_DATE_TIME, updateDateTime);
	                this.snapshotDAInstance.set(this.DATA_SOURCE_INDICATOR, this.dataSourceInd);
	                // Every record written by this initial load is marked as update-or-insert.
	                this.snapshotDAInstance
	                      .set(this.CHANGE_TYPE, ChangeTypeLookup.constants.UPDATE_OR_INSERT);
	                
	                if (notNull(getParameters().getPostScript())) {
	                    ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getParameters().getPostScript());
	                    // The script receives a copy of the filled data area. Its resulting
	                    // document then replaces the data area content, so the script may change
	                    // any field before the record is written.
	                    scriptInstance.getDocument().setContent(snapshotDAInstance.getDocument().content());
	                    ServiceScriptDispatcher.invoke(scriptInstance);
	                    this.snapshotDAInstance.getDocument().clearContent();
	                    this.snapshotDAInstance.getDocument().setContent(scriptInstance.getDocument().content());
	                }
	   
	                convertXmlToFileFormatAndWriteToFile();
	            
	             }
	          }
	          // Returning true for every unit, including one whose entries were all duplicates,
	          // lets the commit strategy treat it as processed.
	          return true;
	       }

	      /**
	       * Reads the three codes from the current list entry, records the combination, and fills
	       * the data area only when the combination is new.
	       */
	      private void retrieveDescriptions() {
	          COTSFieldDataAndMD uomFld = utAgingListNode.getFieldAndMD(UOM);
	          if (notNull(uomFld) && notNull(uomFld.getValue())) {
	              // The uom code is trimmed and gets no placeholder when absent. The tou code is
	              // also trimmed, while the sqi code is used as read.
	              this.uomString = uomFld.getValue().toString().trim();

	          }

	          COTSFieldDataAndMD sqiFld = utAgingListNode.getFieldAndMD(SQI);
	          if (notNull(sqiFld) && notNull(sqiFld.getValue())) {
	              this.sqiString = sqiFld.getValue().toString();
	          } else {
	              // "***" stands in for a missing sqi, so an absent code still forms a distinct
	              // key, and setUomTouSqiServiceTypeValues uses it to skip the description lookup.
	              this.sqiString = "***";
	          }

	          COTSFieldDataAndMD touFld = utAgingListNode.getFieldAndMD(TOU);
	          if (notNull(touFld) && notNull(touFld.getValue())) {
	              this.touString = touFld.getValue().toString().trim();
	          } else {
	              this.touString = "***";
	          }

	          
	          //check if we have come across unique combos of uom, tou and sqi
	          if (this.uomTouSqiListString.isEmpty()) {
	             // The key joins the codes with spaces. For example, uom KWH, tou ON and no sqi
	             // give "KWH ON ***", so a later entry with the same three values is skipped.
	             this.uomTouSqiListString.add(this.uomString + " " + this.touString + " " + this.sqiString);
	             this.gotoNextIteration = Boolean.FALSE;
	          } else {
	             if (this.uomTouSqiListString.contains(this.uomString + " " + this.touString + " " + this.sqiString)) {
	                this.gotoNextIteration = Boolean.TRUE;
	                // Returning early leaves the data area untouched for a duplicate, so no
	                // lookups are made for it.
	                return;      
	             } else {
	               this.uomTouSqiListString.add(this.uomString + " " + this.touString + " " + this.sqiString);
	               this.gotoNextIteration = Boolean.FALSE;
	             }
	          }
	          
	          setUomTouSqiServiceTypeValues();
	          return;
	      }

	      /**
	       * Writes each code with its description into the snapshot data area. Each description is
	       * the info string that the matching foreign key reference returns for the code's id, or
	       * "***" when the code is the placeholder.
	       */
	      private void setUomTouSqiServiceTypeValues() {
	          //set uom and uom description
	          this.snapshotDAInstance.set(UOM, this.uomString);
	          // The unit of measure entity is loaded before the placeholder check.
	          // setServiceTypeValues relies on this field being set here.
	          this.uom = new UnitOfMeasureD1_Id(this.uomString).getEntity();
	          if (this.uomString.compareTo("***") != 0) {
	             // fkRef is shared and reassigned before each lookup, so it always points at the
	             // reference for the description being set.
	             this.fkRef = new ForeignKeyReference_Id(UOM_FKREF).getEntity();
	             this.snapshotDAInstance.set(UOM_DESCR, this.fkRef.getInfo(this.uom.getId()));        
	          } else {
	             this.snapshotDAInstance.set(UOM_DESCR, "***");
	          }
	            
	          ///set service type and service type description
	          setServiceTypeValues();
	          
	          //set tou and tou description
	          this.snapshotDAInstance.set(TOU, this.touString);
	         if (this.touString.compareTo("***") != 0) {
	            this.fkRef = new ForeignKeyReference_Id(TOU_FKREF).getEntity();
	            this.snapshotDAInstance.set(TOU_DESCR, this.fkRef.getInfo(new TimeOfUseD1_Id(this.touString)));        
	         } else {
	            this.snapshotDAInstance.set(TOU_DESCR, "***");
	         }
	         
	         //set sqi and sqi description
	         this.snapshotDAInstance.set(SQI, this.sqiString);
	         if (this.sqiString.compareTo("***") != 0) {
	            this.fkRef = new ForeignKeyReference_Id(SQI_FKREF).getEntity();
	            this.snapshotDAInstance.set(SQI_DESCR, this.fkRef.getInfo(new ServiceQuantityIdentifierD1_Id(this.sqiString)));        
	         } else {
	            this.snapshotDAInstance.set(SQI_DESCR, "***");
	         }
	            
	      }

	      private void setServiceTypeValues() {
	          String serviceTypeString = null;
	          //get uom's service type
             serviceTypeString = uom.getServiceType().getId().getTrimmedValue();
             this.snapshotDAInstance.set(SERVICE_TYPE_CD, serviceTypeString);
             //get uom's service type description
             this.fkRef = new ForeignKeyReference_Id(SVC_TYPE_FKREF).getEntity();
             this.snapshotDAInstance.set(SERVICE_TYPE_DESCR, this.fkRef.getInfo(this.uom.getServiceType().getId()));        
	      }
	      
	      /**
	       * Serializes the current snapshot data area into one fixed-position line and appends it
	       * to the data file, then counts the record.
	       */
	      private void convertXmlToFileFormatAndWriteToFile() {
             try {
                 //create streaming if it has not been created yet
                 if (isNull(this.outputStreamWriter)) {
                    // Append mode keeps earlier records if the writer has to be reopened by file
                    // name.
                    this.outputStreamWriter = new OutputStreamWriter(new FileOutputStream(this.batchHelper.getFileName(), true), this.batchHelper.getCharEncoding());
                 }
                                                  
                 //convert da xml document to bytestream
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
				// The schema is looked up by the snapshotDA parameter as a data area. This must be
				// the same data area the worker filled, or the field layout will not match.
				final Schema_Id schemaId = new Schema_Id(getParameters().getSnapshotDA(), SchemaTypeLookup.constants.DATA_AREA);
                 DocumentToFlatFileVisitor.write(schemaId, snapshotDAInstance.getDocument().getRootElement(),
                       new StandardFixedPositionByteSchemaWriter(this.batchHelper.getCharEncoding(), true), out);
                 
                 //write byte stream to output file
                 this.outputStreamWriter.append(out.toString(this.batchHelper.getCharEncoding()));
                 // Flushing after every record means each line is written to the file before the
                 // work unit commits.
                 this.outputStreamWriter.append(LINE_END);
                 this.outputStreamWriter.flush();            
                   
                 // throw exceptions
                 } catch (final IOException e) {                    
                    // Any I/O failure while writing aborts the thread before the counters are
                    // raised.
                    throw new ThreadAbortedException(
                          BatchMessages.unableToCloseOutput(this.outputStreamWriter.toString()), e);
                 } 

                 // Both counters rise together, because each written record is an
                 // update-or-insert. A failed write is never counted.
                 this.recordsInserted++;
                 this.recordsTotal++;
          return;      
	      }
	      
	      /**
	       * Both helpers read the request context and session from the current thread's session
	       * holder.
	       */
	      public RequestContext getRequestContext() {
	          return getSession().getRequestContext();
	        }

	        protected Session getSession() {
	          return SessionHolder.getSession();
	        }
	        
	      /**
	       * If a work unit fails, the to do entry built here points at the service point type id
	       * and sorts by its code as a string.
	       */
	      @Override
	      public ToDoProperties createToDoProperties(ThreadWorkUnit unit)
	      {
	        ServicePointTypeD1_Id servicePointTypeId = (ServicePointTypeD1_Id)unit.getPrimaryId();
	        ToDoProperties toDoProperties = new ToDoProperties(servicePointTypeId);
	        toDoProperties.setD1_SP_TYPE_CD(servicePointTypeId.getIdValue().toString());
	        return toDoProperties;
	      }
	        
	    }
	    

	    
}
