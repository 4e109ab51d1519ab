/*
 * Builds a fixed-position flat-file extract of unit-of-measure and time-of-use combinations, with
 * one work unit for each service point type. Each worker thread opens its own data file. For each
 * work unit it reads the service point type's consumption snapshot configuration and resolves each
 * snapshot type's lookup to a time-of-use map and then that map's TOU group. For each new UOM/TOU
 * pair it fills a data area, optionally passes it through a post script and appends it as one
 * line. The helper methods share their inputs through instance fields set by executeWorkUnit, so
 * they only work in that call order; finalizeThreadWork closes the file and writes a control file
 * with the record counts.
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
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1TimeOfUseGroupTOU;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupTOU;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UomTouDimensionInitialLoadProcess extends UomTouDimensionInitialLoadProcess_Gen {

	/**
	 * Selects the id of every ServicePointTypeD1 row, so each work unit's primary id is a
	 * ServicePointTypeD1_Id, which executeWorkUnit and createToDoProperties cast back.
	 */
	public JobWork getJobWork() {
		Query<ServicePointTypeD1_Id> externalIdQry = createQuery("FROM ServicePointTypeD1 spt  ");
		externalIdQry.addResult("ServicePointTypeD1", "spt.id");
		return createJobWorkForEntityIdQuery(externalIdQry);
	}

	public Class<UomTouDimensionInitialLoadProcessWorker> getThreadWorkerClass() {
		return UomTouDimensionInitialLoadProcessWorker.class;
	}

	/**
	 * Holds per-thread state across work units: the output writer, the record counters and the
	 * list of UOM/TOU pairs already written.
	 */
	public static class UomTouDimensionInitialLoadProcessWorker
			extends
			UomTouDimensionInitialLoadProcess_Gen.UomTouDimensionInitialLoadProcessWorker_Gen {

		private static final String CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO = "D2-ConsumptionSnapshotTypeLkup";

		private static final String CONSUMPTION_SNAPSHOT_TYPE = "consumptionSnapshotType";

		private static final String CHANGE_TYPE = "changeType";

		private static final String DATA_SOURCE_INDICATOR = "dataSourceIndicator";

		private static final String UPDATE_DATE_TIME = "updateDateTime";

		private static final String SP_TYPE_CD = "spType";

		private static final String UOM_CD = "uom";

		private static final String TOU_CD = "tou";

		private static final String SVC_TYPE_CD = "serviceType";

		private static final String UOM_DESC = "uomDescription";

		private static final String TOU_DESC = "touDescription";

		private static final String SVC_TYPE_DESC = "serviceTypeDescription";

		private static final String SNAPSHOT_CONFIG = "snapshotConfiguration";

		private static final String CUSTOM_SNAPSHOT_CONFIG = "consumptionSnapshotConfiguration";

		private static final String CUSTOM_SNAPSHOT_CONFIG_LIST = "consumptionSnapshotConfigurationList";

		private static final String TARGET_UOM_CD = "targetUOM";

		private static final String TOU_MAP_CD = "touMap";

		private static final String UOM_FK_REF_CD = "D1-UOM";

		private static final String TOU_FK_REF_CD = "D1-TOU";

		private static final String SVC_TYPE_FK_REF_CD = "D1-SVCTP";

		private static final String SP_TYPE_LITE_BO = "D2-ServicePointTypeLite";

		/**
		 * Uses the JVM's line.separator property, so the record terminator depends on the platform
		 * the batch runs on.
		 */
		private static final String LINEEND = System.getProperty("line.separator");

		private static final String BO_NODE = "bo";

		private static final String LOOKUP_VALUE = "lookupValue";

		// Instance variables

		private COTSFieldDataAndMD consumptionSnapshotType = null;

		/**
		 * The uom field of the current snapshot configuration entry; it is used only when the
		 * lookup gives no target UOM.
		 */
		private COTSFieldDataAndMD uom = null;

		/**
		 * The lookup's targetUOM field; when it has a value it replaces uom as the code that is
		 * written out.
		 */
		private COTSFieldDataAndMD targetUOM = null;

		private COTSFieldDataAndMD touMap = null;

		/**
		 * A DataAreaInstance named by the snapshotDA parameter, filled field by field and then
		 * converted to one output line.
		 */
		private DataAreaInstance snapshotDAInstance = null;

		private TimeOfUseD1_Id tou = null;

		private GenericBatchExtractHelper batchHelper;

		/**
		 * The TOU list of the group reached through the current TOU map, iterated by
		 * retrieveDetailsAndWriteToFile.
		 */
		private TimeOfUseGroupD1TimeOfUseGroupTOU tous = null;

		private String uomCode = null;

		private String touCode = null;

		private String serviceTypeCode = null;

		/**
		 * The three counters are reset in initializeThreadWork and reported in the control file;
		 * only the write path increments recordsTotal and recordsInserted.
		 */
		private int recordsTotal;

		private int recordsInserted;

		private int recordsDeleted;

		/**
		 * Keys are the UOM code and the TOU code joined by a single space; the list is never
		 * cleared, so a pair is written at most once for each worker instance, across all its work
		 * units.
		 */
		private List<String> uomTouListString = new ArrayList<String>();

		private Boolean gotoNextIteration = Boolean.FALSE;

		// Output data stream that is written to.
		private OutputStreamWriter outputStreamWriter = null;

		private ForeignKeyReference fkRef = null;

		/**
		 * Set from the installation environment id at thread start and copied into every record.
		 */
		private String dataSourceInd = "";

		/**
		 * Creates the helper before the commit strategy is built, so it exists before any thread
		 * work begins.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			initializeHelper();
			return new StandardCommitStrategy(this);
		}

		private void initializeHelper() {

			// Keeps the method idempotent; createExecutionStrategy and initializeThreadWork both
			// call it, and only the first call builds the helper.
			if (batchHelper != null) {
				return;
			}

			BIExtractFileInfo fileInfo = BIExtractFileInfo.get();
			UomTouDimensionInitialLoadProcess_Gen.JobParameters parameters = getParameters();
			batchHelper = new GenericBatchExtractHelper(parameters, fileInfo, getBatchNumber(), true);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException,
				RunAbortedException {

			initializeHelper();

			recordsTotal = 0;
			recordsInserted = 0;
			recordsDeleted = 0;
			// The data file name depends on the thread number, so concurrent threads do not write
			// to the same file.
			File dataOutFile = batchHelper.createDataOutputFile(this.getBatchThreadNumber());
			dataSourceInd = InstallationHelper.getEnvironmentId().toString();
			try {
				// The writer uses the helper's character encoding, the same one used later to
				// encode and decode each record; if it cannot be opened, the thread aborts.
				outputStreamWriter = new OutputStreamWriter(new FileOutputStream(dataOutFile),
						batchHelper.getCharEncoding());
			} catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
			}
			super.initializeThreadWork(initializationPreviouslySuccessful);
		}

		/**
		 * Flushes and closes the data file before the control file is written, so the counts it
		 * reports match what is on disk.
		 */
		public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
			try {
				outputStreamWriter.flush();
				outputStreamWriter.close();
			} catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
			}

			// The batch control's language description is passed into the control file along with
			// the three counters.
			String description = ((BatchControl) this.getBatchControlId().getEntity()).fetchLanguageDescription();
			batchHelper.createControlOutputFile(getBatchThreadNumber(), recordsTotal, recordsInserted, recordsDeleted,
					description);
			super.finalizeThreadWork();
		}

		/**
		 * Always returns true; a work unit whose configuration yields no TOU map writes nothing
		 * but still counts as processed.
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

			ServicePointTypeD1_Id servicePointTypeCode = (ServicePointTypeD1_Id) unit.getPrimaryId();
			ServicePointTypeD1 servicePointType = servicePointTypeCode.getEntity();
			// D2-ServicePointTypeLite
			BusinessObjectInstance servicePointTypeBoInstance = BusinessObjectInstance.create(SP_TYPE_LITE_BO);
			// Reads the lite BO keyed by the service point type code to reach its snapshot
			// configuration groups.
			servicePointTypeBoInstance.set(SP_TYPE_CD, servicePointType.getId().getIdValue());
			servicePointTypeBoInstance = BusinessObjectDispatcher.read(servicePointTypeBoInstance);

			// Walks snapshotConfiguration, then consumptionSnapshotConfiguration, then its list;
			// each list entry is one snapshot type with its UOM.
			COTSInstanceNode snapshotConfigurationGroupNode = servicePointTypeBoInstance
					.getGroupFromPath(SNAPSHOT_CONFIG);
			COTSInstanceNode consumptionSnapshotConfigurationGroupNode = snapshotConfigurationGroupNode
					.getGroupFromPath(CUSTOM_SNAPSHOT_CONFIG);
			COTSInstanceList consumptionSnapshotConfigurationList = consumptionSnapshotConfigurationGroupNode
					.getList(CUSTOM_SNAPSHOT_CONFIG_LIST);

			Iterator<COTSInstanceListNode> customSnapshotIterator = consumptionSnapshotConfigurationList.iterator();

			while (customSnapshotIterator.hasNext()) {

				COTSInstanceListNode customSnapshotList = customSnapshotIterator.next();
				// Stored in instance fields rather than locals because
				// retrieveDetailsAndWriteToFile reads uom, targetUOM and tous from them.
				consumptionSnapshotType = customSnapshotList.getFieldAndMDForPath(CONSUMPTION_SNAPSHOT_TYPE);
				uom = customSnapshotList.getFieldAndMDForPath(UOM_CD);

				// D2-ConsumptionSnapshotTypeLkup
				BusinessObjectInstance consumptionSnapshotTypeExtendableLookupBoInstance = BusinessObjectInstance
						.create(CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO);
				// The extendable lookup is read by its BO name plus the trimmed snapshot type
				// value as lookupValue.
				consumptionSnapshotTypeExtendableLookupBoInstance.set(BO_NODE, (CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO));
				consumptionSnapshotTypeExtendableLookupBoInstance
						.set(LOOKUP_VALUE, consumptionSnapshotType.getXMLValue().trim());
				consumptionSnapshotTypeExtendableLookupBoInstance = BusinessObjectDispatcher
						.read(consumptionSnapshotTypeExtendableLookupBoInstance);

				targetUOM = consumptionSnapshotTypeExtendableLookupBoInstance.getFieldAndMDForPath(TARGET_UOM_CD);
				touMap = consumptionSnapshotTypeExtendableLookupBoInstance.getFieldAndMDForPath(TOU_MAP_CD);

				// Entries whose lookup has no TOU map are skipped, so no record is produced for
				// them.
				if (notNull(touMap) && notNull(touMap.getValue())) {
					// TimeOfUseMapD1
					final TimeOfUseMapD1_Id touMapId = new TimeOfUseMapD1_Id(touMap.getValue().toString());
					// Follows TOU map, then map type, then template, then TOU group, to get the
					// list of TOUs to emit for this UOM.
					TimeOfUseMapD1 touMapEntity = (touMapId.getEntity());

					final TimeOfUseMapTypeD1 timeOfUseMapType = touMapEntity.getTimeOfUseMapType();
					final TimeOfUseMapTemplateD1 timeOfUseMapTemplate = timeOfUseMapType.getTimeOfUseMapTemplate();
					TimeOfUseGroupD1 timeOfUseGroup = timeOfUseMapTemplate.getTimeOfUseGroupId().getEntity();
					tous = timeOfUseGroup.getTimeOfUseGroupTOU();
					retrieveDetailsAndWriteToFile();
				}
			}

			return true;
		}

		/**
		 * Picks the UOM code, then emits one record for each TOU in the group whose pair is not
		 * yet in uomTouListString.
		 */
		private void retrieveDetailsAndWriteToFile() {

			snapshotDAInstance = DataAreaInstance.create(getParameters().getSnapshotDA());

			// Example: uom A with an empty targetUOM gives uomCode A; with targetUOM B it gives B,
			// and B is then used for the description and the service type.
			uomCode = uom.getValue().toString();
			if (notNull(targetUOM) && notNull(targetUOM.getValue())) {
				uomCode = targetUOM.getValue().toString();
			}

			Iterator<TimeOfUseGroupTOU> touIterator = tous.iterator();

			while (touIterator.hasNext()) {
				// Without a post script, the same data area is reused for each TOU and every field
				// is overwritten; with one, its content was replaced by the script output, so a
				// fresh instance is made.
				if (notNull(getParameters().getPostScript())) {
				// Re-create DA instance after running post script for another iteration.
				snapshotDAInstance = DataAreaInstance.create(getParameters().getSnapshotDA());
				}
				TimeOfUseGroupTOU touList = touIterator.next();
				tou = touList.fetchIdTimeOfUse().getId();
				touCode = tou.getIdValue();

				// The empty-list branch and the not-found branch act the same. Example: pairs A
				// T1, A T2, A T1 write two records, and the second A T1 is skipped.
				if (uomTouListString.isEmpty()) {
					uomTouListString.add(uomCode + " " + touCode);
					gotoNextIteration = Boolean.FALSE;
				} else {
					if (uomTouListString.contains(uomCode + " " + touCode)) {
						gotoNextIteration = Boolean.TRUE;
					} else {
						uomTouListString.add(uomCode + " " + touCode);
						gotoNextIteration = Boolean.FALSE;
					}
				}

				if (gotoNextIteration.equals(Boolean.TRUE)) {
					continue;
				} else {
					retireveDescriptionsAndSetSnapshotDA();
				}
			}
		}

		/**
		 * Fills codes, descriptions, timestamp, source and change type, then runs the post script
		 * and writes the line, in that order, so the script's changes reach the file.
		 */
		private void retireveDescriptionsAndSetSnapshotDA() {
			snapshotDAInstance.set(UOM_CD, uomCode);
			// The foreign key reference D1-UOM resolves the UOM id to its description through
			// getInfo; the same pattern is repeated for TOU and service type.
			fkRef = (ForeignKeyReference) new ForeignKeyReference_Id(UOM_FK_REF_CD).getEntity();
			snapshotDAInstance.set(UOM_DESC, fkRef.getInfo(new UnitOfMeasureD1_Id(uomCode)));

			snapshotDAInstance.set(TOU_CD, touCode);
			fkRef = (ForeignKeyReference) new ForeignKeyReference_Id(TOU_FK_REF_CD).getEntity();
			snapshotDAInstance.set(TOU_DESC, fkRef.getInfo(new TimeOfUseD1_Id(touCode)));

			// The service type comes from the UOM entity of uomCode, so it follows the target UOM
			// when one was chosen.
			UnitOfMeasureD1 uomEntity = (new UnitOfMeasureD1_Id(uomCode).getEntity());
			serviceTypeCode = uomEntity.getServiceType().getId().getIdValue();

			snapshotDAInstance.set(SVC_TYPE_CD, serviceTypeCode);
			fkRef = (ForeignKeyReference) new ForeignKeyReference_Id(SVC_TYPE_FK_REF_CD).getEntity();
			snapshotDAInstance.set(SVC_TYPE_DESC, fkRef.getInfo(new ServiceTypeD1_Id(serviceTypeCode)));

			// The timestamp comes from the batch's process date-time, not from the system clock.
			final DateFormat dateFormat = new DateFormat("yyyyMMddHHmmss000000");
			String updateDateTime = getProcessDateTime().toString(dateFormat);
			snapshotDAInstance.set(UPDATE_DATE_TIME, updateDateTime);

			snapshotDAInstance.set(DATA_SOURCE_INDICATOR, dataSourceInd);
			snapshotDAInstance.set(CHANGE_TYPE, ChangeTypeLookup.constants.UPDATE_OR_INSERT);

			executePostScript();
			convertXMLtoFileFormatAndWriteToFile();
		}

		/**
		 * Copies the data area content into the script's document, invokes the script, then clears
		 * the data area and replaces its content with the script's result.
		 */
		private void executePostScript() {
			if (notNull(getParameters().getPostScript())) {
				final ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getParameters()
						.getPostScript());
				scriptInstance.getDocument().setContent(snapshotDAInstance.getDocument().content());
				ServiceScriptDispatcher.invoke(scriptInstance);
				snapshotDAInstance.getDocument().clearContent();
				snapshotDAInstance.getDocument().setContent(scriptInstance.getDocument().content());
			}
		}

		/**
		 * Serializes the data area against its schema into a byte buffer, decodes it with the
		 * batch encoding and appends it plus a line end, flushing after every record.
		 */
		private void convertXMLtoFileFormatAndWriteToFile() {
			try {
				// If no writer is open, reopens the helper's file name in append mode so existing
				// output is kept.
				if (isNull(outputStreamWriter)) {
					outputStreamWriter = new OutputStreamWriter(new FileOutputStream(batchHelper.getFileName(), true),
							batchHelper.getCharEncoding());
				}
				final ByteArrayOutputStream out = new ByteArrayOutputStream();
				// The schema is looked up by the data area name with the DATA_AREA schema type,
				// which sets the fixed-position layout.
				Schema_Id schemaId = new Schema_Id(getParameters().getSnapshotDA(), SchemaTypeLookup.constants.DATA_AREA);
				DocumentToFlatFileVisitor.write(schemaId, snapshotDAInstance.getDocument().getRootElement(),
						new StandardFixedPositionByteSchemaWriter(batchHelper.getCharEncoding(), true), out);
				outputStreamWriter.append(out.toString(batchHelper.getCharEncoding()));
				outputStreamWriter.append(LINEEND);
				outputStreamWriter.flush();
			} catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
			}

			// Counters change only after a write succeeds; an IOException aborts the thread before
			// they are incremented.
			recordsInserted++;
			recordsTotal++;

		}

		public RequestContext getRequestContext() {

			return getSession().getRequestContext();
		}

		protected Session getSession() {
			return SessionHolder.getSession();
		}

		/**
		 * Builds To Do properties for a failed work unit, keyed by the service point type id and
		 * sorted by its code.
		 */
		@Override
		public ToDoProperties createToDoProperties(ThreadWorkUnit workUnit) {
			ServicePointTypeD1_Id servicePointTypeId = (ServicePointTypeD1_Id) workUnit.getPrimaryId();
			UomTouDimensionInitialLoadProcess_Gen.UomTouDimensionInitialLoadProcessWorker_Gen.ToDoProperties toDo = new UomTouDimensionInitialLoadProcess_Gen.UomTouDimensionInitialLoadProcessWorker_Gen.ToDoProperties(
					servicePointTypeId);
			toDo.setD1_SP_TYPE_CD(servicePointTypeId.getIdValue().toString());

			return toDo;
		}
	}
}
