/*
 * Writes initial measurement data records as CSV lines to files named with a .csv.gz extension,
 * one thread per measuring component id range. getJobWork runs once per run: it fixes the current
 * extract time, reads the base fixed time zone id, has the helper advance the control table's
 * extract date, and passes these values and the last extract and IMD from times to the threads as
 * supplemental data. Each thread gets one work unit holding its low and high component ids,
 * queries D1_INIT_MSRMT_DATA for rows changed inside the extract window, and writes each SQL-built
 * line to output files, starting a new file after a set number of rows. If a thread fails and will
 * not be retried, cleanupAfterFailure hands the last extract time back to the helper so the
 * control date can be reverted.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.oracle.ouaf.formatconversions.OuafTimeZone;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.WorkUnitResult;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper;
import com.norritec.base.domain.common.CommonMessages;
import com.norritec.base.domain.dataExport.initialExportBatch.MessageRepository;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.SpecializedIMDDataExtractHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.common.URIHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 
 * 
 * @BatchJob (multithreaded = true, modules = { "explicitSelectionKeys" })
 */

public class SpecializedIMDDataExtractCurrentBatchProcess
		extends SpecializedIMDDataExtractCurrentBatchProcess_Gen {

	/**
	 * Maintenance object id given to the helper both when the control extract date is advanced and
	 * when it is reverted, so both calls act on the same control entry.
	 */
	private static String MO_ID = "D1-IMD";
	/**
	 * Keys 51 to 54 name the supplemental data set in getJobWork and read back by each worker; the
	 * two sides must use the same strings.
	 */
	private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
	private static String FIXED_TZ =  "FIXED_TZ";
	private static String LAST_EXTRACT_DTTM = "LAST_EXTRACT_DTTM";
	private static String IMD_FROM_DTTM = "IMD_FROM_DTTM";
	/**
	 * Column names in the same order as the fields that getQueryString joins with commas; written
	 * as the first line of each file when Include Header is Y.
	 */
	private static String IMD_HEADER = "INIT_MSRMT_DATA_ID,MEASR_COMP_ID,IMD_EXT_ID,BUS_OBJ_CD,BO_STATUS_CD,BO_STATUS_REASON_CD,D1_FROM_DTTM,D1_TO_DTTM,CRE_DTTM,STATUS_UPD_DTTM,LAST_UPDATE_DTTM";
	
	@Override
	public void validateSoftParameters(boolean isNewRun) {
		
		// Both checks skip blank values, so an empty prefix is accepted and only a non-blank path
		// reaches the shared path validator.
		validateFilePath();
		validateFileNamePrefix();

	}

	public JobWork getJobWork() {
		JobWork jobWork = createJobWorkForThreadIteration();
		
		Date batchDate = getParameters().getProcessDate();
		
		DateTime processDateTime = getProcessDateTime();
		DateTime currentExtractDateTime = null;
		
		// A given process date keeps its calendar day but takes the time of day from the process
		// date time; for example, a process time of 14:05:30 gives a current extract time of that
		// batch date at 14:05:30.
		if (batchDate != null) {
			currentExtractDateTime = new DateTime(batchDate.getYear(), batchDate.getMonth(), batchDate.getDay(), processDateTime.getHours(), processDateTime.getMinutes(), processDateTime.getSeconds());
		} else {
			// Without a process date, the value is rebuilt from the process date time's fields,
			// keeping precision only down to whole seconds.
			currentExtractDateTime = new DateTime(processDateTime.getYear(), processDateTime.getMonth(), processDateTime.getDay(), processDateTime.getHours(), processDateTime.getMinutes(), processDateTime.getSeconds());
		}
		
		jobWork.addSupplementalData(CURRENT_EXTRACT_DTTM, currentExtractDateTime);
		
		// The fixed time zone id is later bound into from_tz in the query as the zone that stored
		// timestamps are read in before being converted to UTC.
		String fixedTimeZone = OuafTimeZone.getBaseTimeZone().getFixedTimeZone().getId();
		
		jobWork.addSupplementalData(FIXED_TZ,fixedTimeZone);

		//get last extract date and handle control table interaction
		SpecializedIMDDataExtractHelper helper = SpecializedIMDDataExtractHelper.Factory
				.newInstance();

		// The maintenance object id and current extract time must be set before
		// updateControlExtractDateTime, and the last extract time is read from the helper only
		// after that call.
		helper.setMaintenanceObjectId(MO_ID);
		helper.setCurrentExtractDateTime(currentExtractDateTime);
		helper.updateControlExtractDateTime();
		
		//each thread gets the last extract date, current extract date and imd from date
		jobWork.addSupplementalData(LAST_EXTRACT_DTTM, helper.getLastExtractDateTime());
		
		// The IMD from time is derived by the helper from the last extract time, which the query
		// compares against each record's to-date.
		jobWork.addSupplementalData(IMD_FROM_DTTM, helper.getImdFromDateTime(helper.getLastExtractDateTime()));
	
		return jobWork;
	}

	private void validateFilePath() {
		// getFileLocation reports a required parameter when the value is null, so this method only
		// has to guard against blank strings.
		String filePath = getParameters().getFileLocation();

		if (StringUtilities.isBlankOrNull(filePath)) {

		} else {
			BatchExtractFileHelper.validateFilePath(filePath);
		}
	}

	private void validateFileNamePrefix() {
		String fileNamePrefix = getParameters().getFileNamePrefix();
		if (StringUtilities.isBlankOrNull(fileNamePrefix)) {

		} else {
			// Letters and digits only; "ABC1" passes, while "ab-c" or "a_b" raises
			// invalidFileNamePrefix.
			String pattern = "^[a-zA-Z0-9]*$";
			if (!fileNamePrefix.matches(pattern)){
				throw new ApplicationError(
					MessageRepository.invalidFileNamePrefix());
			  }
			}
		}

	public Class<SpecializedIMDDataExtractCurrentBatchProcessWorker> getThreadWorkerClass() {
		return SpecializedIMDDataExtractCurrentBatchProcessWorker.class;
	}

	/**
	 * Description of this thread worker type
	 * 
	 */
	
	public static class SpecializedIMDDataExtractCurrentBatchProcessWorker
			extends
			SpecializedIMDDataExtractCurrentBatchProcessWorker_Gen {
				
		/**
		 * Every file name starts with this text, whether or not a custom prefix is given.
		 */
		private static String FIXED_PREFIX	= "IMD_EXPORT_";
		private static String FIXED_FILE_EXT = ".csv.gz";
		
		/**
		 * Output directory ending in a slash, resolved once per thread; fullFilePath is this plus
		 * the generated name and names the current file in error messages.
		 */
		private String filePath;
		private String fullFilePath;
		/**
		 * One-based number of the file currently being written within a work unit; it is part of
		 * the file name.
		 */
		private BigInteger lastFileIndex;
		/**
		 * Handle and stream of the file now open; closeFiles closes both, and out is null until
		 * the first file is opened.
		 */
		private FileInstance fileInstance;
		private OutputStream out;
		
		//kept so that a failed thread can roll back the last extract date in the control table
		DateTime lastExtractDateTime;
		/**
		 * Read from supplemental data in executeWorkUnitDetailedResult and used by
		 * populateFileName for the timestamp at the end of each name.
		 */
		DateTime currentExtractDateTime;
		private final static Logger logger = LoggerFactory.getLogger(SpecializedIMDDataExtractCurrentBatchProcessWorker.class);

		/**
		 * The following method constructs an execution strategy bean that
		 * iterates through the work units for this thread in a single
		 * transaction.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		/**
		 * The following method can be used to perform necessary initialization
		 * for the thread.
		 */
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			// The directory is resolved, and on a native file system created, before iteration
			// starts, so every file opened later can rely on it.
			filePath = populateFilePath();

			logger.info("=====================Thread START=========================");
			
			startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
			
		}

		/**
		 * The following method can be used to provide a query iterator for the
		 * thread based on a low and high user entered id. If not provided, the
		 * results of getQueryIteratorForJob will be filtered to provide the
		 * correct subset of rows.
		 */
			
		 protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId
				 highId) { 
			 // Instead of listing components, the query returns one row echoing the thread's
			 // bounds, so the thread gets exactly one work unit that covers its whole id range.
			 StringBuilder statementStr = new StringBuilder();
			 //a single row carrying the thread's low and high ids
			 statementStr.append("select  :lowId MEASR_COMP_ID, :highId MEASR_COMP_ID_HIGH ");
			 statementStr.append("from dual ");
			 PreparedStatement statement = createPreparedStatement(	statementStr.toString(), SpecializedIMDDataExtractCurrentBatchProcess.class.getName());

			 statement.bindId("lowId",lowId);
			 statement.bindId("highId", highId);
		  
			 return statement.iterate();
		 }
		 
		/**
		 * Builds a work unit from the low id of the result row, carrying the
		 * high id as supplemental data.
		 */
		
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

			// The low id becomes the unit's primary id; the high id comes back as a string and
			// rides along as supplemental data.
			ThreadWorkUnit unit = new ThreadWorkUnit(
					row.getId("MEASR_COMP_ID", MeasuringComponent.class));
			
			String	highId = row.getString("MEASR_COMP_ID_HIGH");
			unit.addSupplementalData("MEASR_COMP_ID_HIGH", highId);
			
			return unit;
			}
		
		 /**
		 * The following method implements this algorithm for the thread work:
		 */
			public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
					throws ThreadAbortedException, RunAbortedException {
				
				
				WorkUnitResult result = new WorkUnitResult(true);

				int unitsProcessed = 0;

				// The lastExtractDateTime and currentExtractDateTime fields are filled here, so
				// cleanupAfterFailure has something to revert only once a unit has started.
				String fixedTZ = (String) getSupplementallData(FIXED_TZ);
				currentExtractDateTime = (DateTime) getSupplementallData(CURRENT_EXTRACT_DTTM);
				DateTime imdFromDateTime = (DateTime) getSupplementallData(IMD_FROM_DTTM);
				lastExtractDateTime = (DateTime) getSupplementallData(LAST_EXTRACT_DTTM);

				
				MeasuringComponent_Id lowMeasuringComponentId = (MeasuringComponent_Id) unit.getPrimaryId();
				String	highIdStr = (String) unit.getSupplementallData("MEASR_COMP_ID_HIGH");
				// Leading and trailing blanks are removed before the string becomes the upper
				// bound id for the between clause.
				highIdStr = highIdStr.trim();

				String statement = getQueryString();
				
				PreparedStatement query = SessionHolder.getSession().createPreparedStatement(statement,
						this.getClass().getName());

				BigInteger seconds = getParameters().getOverrideSqlTimeout();
				// compareTo returning 1 means strictly greater than zero: a null, zero or negative
				// value leaves the default timeout, while 120 sets a 120-second limit.
				if (!(isNull(seconds)) && seconds.compareTo(BigInteger.ZERO) == 1) {
					debugLog("Batch Parameter - Override Sql Timeout: " + seconds.toString());
					query.setQueryTimeout(seconds.intValue());
				}

				query.bindString("baseStandardUTCOffset", fixedTZ, "US_TZ_NAME");


				query.bindId("lowMC", lowMeasuringComponentId);
				query.bindId("highMC", new MeasuringComponent_Id(highIdStr));
				query.bindDateTime("lastExtractThroughDateTime",lastExtractDateTime);
				query.bindDateTime("currentExtractThroughDateTime", currentExtractDateTime);
				query.bindDateTime("imdFromDateTime", imdFromDateTime);

				// Rows are fetched from the database 1000 at a time while they are streamed to the
				// file.
				query.setFetchSize(1000);
				// Counts rows written to the current file; zero means a new file must be opened
				// before the next row is written.
				int index = 0;

				BigInteger fileSizeLimit = getParameters().getFileSizeLimit();

				// Reset for each unit so its file numbering starts at 1.
				lastFileIndex = BigInteger.ZERO;

				try {
					QueryIterator<SQLResultRow> iter = query.iterate();

					while (iter.hasNext()) {

						SQLResultRow row = iter.next();

						// Files are opened only when a row arrives, so a range with no matching
						// rows writes no file.
						if (index == 0) {
							//create a file incrementally index starts with 1
							lastFileIndex = lastFileIndex.add(BigInteger.ONE);
							createFilesForWrite(false);
							
				
						}
						String imdHeaderRow = row.getString("IMD_HEADER_ROW");
					    // The whole CSV line is built by the query; getBytes encodes it with the
					    // platform default charset.
					    out.write(imdHeaderRow.getBytes());
					    out.write("\n".getBytes());
					    unitsProcessed = unitsProcessed + 1;
						index++;

						// With a limit of 1000, the file is closed after its 1000th row, index
						// returns to 0, and row 1001 opens file 2; with a null or non-positive
						// limit, all rows go to one file.
						if (!(fileSizeLimit == null)
								&& (fileSizeLimit.compareTo(BigInteger.ZERO) == 1)) {
							if (index == fileSizeLimit.intValue()) {
								//reset
								index = 0;
								closeFiles();
							}
						}
						
					}
					
					// Closes whichever file is still open when the rows run out.
					closeFiles();

				} catch (IOException e) {

					// A write failure aborts the thread with a message naming the file that was
					// being written.
					throw new ThreadAbortedException(
							com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToWriteFile(fullFilePath, e), e);
				}
				

				result.setUnitsProcessed(unitsProcessed);
				logger.info("=====================Thread END=========================");
				return result;
			}
			
			private void createFilesForWrite(boolean isLastFile) {

				// populateFilePath already ends in a slash, so joining the directory and the file
				// name gives a full path.
				String fileName = populateFileName(isLastFile);
				fullFilePath = filePath+fileName;
				try {
					
					fileInstance = FileAccessHelper.getFileInstance(fullFilePath, true);
					out = fileInstance.openStreamForWrite();
	                
					// The header is written once at the top of each new file when Include Header,
					// trimmed, equals Y in either case.
					String includeHeader = getParameters().getIncludeHeader();

					if (!StringUtilities.isBlankOrNull(includeHeader)) {
						String includeUpper = "Y".toUpperCase();
						if (includeUpper.equals(includeHeader.trim().toUpperCase())) {
							 out.write(IMD_HEADER.getBytes());
							 out.write("\n".getBytes());
						}
					}

				} catch (IOException e) {
					// The file instance is released before the thread aborts on a failed open or
					// header write.
					if (fileInstance != null) {
						fileInstance.close();
					}
					
					throw new ThreadAbortedException(
							com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(fullFilePath, e), e);
				}
			}

			private void closeFiles() {
				
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {

					throw new ThreadAbortedException(
							com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCloseFile(fullFilePath, e), e);
				}
				if (fileInstance != null) {
					fileInstance.close();
				}
				
			}
			
			
			/**
			 * The following method can be used to perform cleanup activities when the
			 * thread work fails and will not be retried.
			 */
			
			public void cleanupAfterFailure() {
				// The helper gets back the last extract time that this thread read, so the control
				// extract date can be reverted.
				if (lastExtractDateTime != null) {
					SpecializedIMDDataExtractHelper helper = SpecializedIMDDataExtractHelper.Factory
							.newInstance();
					helper.setMaintenanceObjectId(MO_ID);
					helper.revertControlExtractDateTime(lastExtractDateTime);
				}
			}


			/**
			 * Method for generating file name
			 */

			private String populateFileName(boolean isLastFile) {
				// Builds IMD_EXPORT_, an optional prefix and underscore, then batch, thread and
				// thread count each followed by an underscore, then the file index or E, an
				// underscore, the current extract time as fourteen digits, and .csv.gz; for
				// example, prefix ABC, batch 12, thread 2 of 4 and file 3 give
				// IMD_EXPORT_ABC_12_2_4_3_ followed by the timestamp and .csv.gz.
				StringBuilder fileNameBuilder = new StringBuilder();
				String customPrefix = getParameters().getFileNamePrefix();
				BigInteger batchNumber = getBatchNumber();
				BigInteger threadNumber = getBatchThreadNumber();
				BigInteger threadCount = getParameters().getThreadCount();
				
				fileNameBuilder.append(FIXED_PREFIX);
								
				if(!isBlankOrNull(customPrefix)) {
					fileNameBuilder.append(customPrefix + "_");
				}
				
				fileNameBuilder.append(batchNumber);
				
				fileNameBuilder.append("_");
				
				// A missing thread number or thread count is written as 1.
				if(threadNumber == null) {
					fileNameBuilder.append("1_");
				} else {
					fileNameBuilder.append(threadNumber);
					fileNameBuilder.append("_");
				}

				if(threadCount == null) {
					fileNameBuilder.append("1_");
				} else {
					fileNameBuilder.append(threadCount);
					fileNameBuilder.append("_");
				}
				
				if (isLastFile) {
					fileNameBuilder.append("E_");
				} else {
					fileNameBuilder.append(lastFileIndex);
					fileNameBuilder.append("_");
				}
				
				// Fixed-width, zero-padded fields give a fourteen-digit yyyyMMddHHmmss stamp.
				fileNameBuilder.append(String.format("%04d", currentExtractDateTime.getYear()));
				fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getMonth()));
				fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getDay()));
				
				fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getHours()));
				fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getMinutes()));
				fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getSeconds()));
				
				fileNameBuilder.append(FIXED_FILE_EXT);
				return fileNameBuilder.toString();
			}
			
			private String populateFilePath() {
				return touchAndGetFilePath(getParameters().getFileLocation()) + "/";
			}
			
			private String touchAndGetFilePath(String pathName) {
				String resultFilePath = "";
				try {
					// A blank location is resolved as a native path under the default output root,
					// which is then created.
					if (StringUtilities.isBlankOrNull(pathName)) {
						return touchAndGetNativeFilePath(pathName);
					} else {
						FileInstance dirInstance = FileAccessHelper
								.getFileInstance(pathName + "/");
						// On the native file system the directory is created and its path
						// returned; for other adapters the given name is used unchanged and
						// nothing is created.
						if (dirInstance.getFileAdapterFlag().isNativeFileSystem()) {
							resultFilePath = touchAndGetNativeFilePath(dirInstance
									.getUnresolvedFileURL());
						} else {
							resultFilePath = pathName;
						}
						return resultFilePath;
					}
				} catch (IOException e) {
					throw new ThreadAbortedException(
							com.norritec.base.domain.batch.pluginDriven.MessageRepository.unexpectedFileSystemException(pathName, e), e);
				}
			}
			private String touchAndGetNativeFilePath(String pathName) {
				Path path = getFilePath(pathName);

				try {
					// createDirectories also succeeds when the directory already exists, and it
					// returns the path that is used.
					return Files.createDirectories(path).toString();
				} catch (IOException e) {
					throw new ThreadAbortedException(
							com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(path.toString(), e), e);
				}
			}

			private Path getFilePath(String input) {
				String replacedFilePath = null;
				if (StringUtilities.notEmptyOrBlank(input)) {
					// Only values containing '@' go through URIHelper expansion; when expansion
					// gives null or the same text, the value is treated as a plain path under the
					// output root.
					if (input.contains("@")) {
						try {
							replacedFilePath = URIHelper
									.getExpandedAndValidatedValue(input);
						} catch (URIHelper.URIHelperException e) {
							throw new ApplicationError(CommonMessages
									.uriValueIsNotValid(input, e.getMessage()));
						}
						if ((replacedFilePath == null) 
								|| (input.compareTo(replacedFilePath) == 0)) {
							return getDefaultFilePath(input);
						}
						return Paths.get(replacedFilePath, new String[0]);
					}
				}

				return getDefaultFilePath(input);
			}

			private Path getDefaultFilePath(String input) {
				Path soPath = Paths.get(BatchExtractFileHelper.getSplOutput(),
						new String[0]);
				if (StringUtilities.notEmptyOrBlank(input)) {
					// A relative input is placed under the output root, while Path.resolve returns
					// an absolute input as it stands.
					Path path = soPath.resolve(input);

					return path;
				}
				return soPath;
			}
			
			private String getQueryString() {
				// Fields are joined in the same order as IMD_HEADER, and the query returns each
				// record as one CSV line in IMD_HEADER_ROW.
				StringBuffer queryString = new StringBuffer();
				
				//one CSV line per IMD, dates converted from the base time zone to UTC
				queryString.append("SELECT IMD.INIT_MSRMT_DATA_ID || ',' || ");
				queryString.append("IMD.MEASR_COMP_ID || ',' || "); 
				queryString.append("IMD.IMD_EXT_ID || ',' || "); 				
				queryString.append("trim(BUS_OBJ_CD) || ',' || ");
				queryString.append("trim(BO_STATUS_CD) || ',' || ");
				queryString.append("trim(BO_STATUS_REASON_CD) || ',' || ");
				// from_tz reads the stored value as time in the bound fixed zone, converts it to
				// UTC, and formats it like 2000-01-01T05:00:00Z.
				queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.D1_FROM_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
				queryString.append("at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
				queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.D1_TO_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
				queryString.append("at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
				queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.CRE_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
				queryString.append("at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
				queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.STATUS_UPD_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
				queryString.append("at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
				queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.LAST_UPDATE_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
				queryString.append("at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') IMD_HEADER_ROW ");
				queryString.append("FROM   D1_INIT_MSRMT_DATA IMD ");
				queryString.append("WHERE  IMD.MEASR_COMP_ID between :lowMC and :highMC ");
				// NVL falls back to the creation time for records never updated; the window
				// excludes its lower bound and includes its upper bound, so a record falls into at
				// most one of two back-to-back windows.
				queryString.append("AND    NVL(IMD.LAST_UPDATE_DTTM, IMD.CRE_DTTM) > :lastExtractThroughDateTime ");
				queryString.append("AND    NVL(IMD.LAST_UPDATE_DTTM, IMD.CRE_DTTM) <= :currentExtractThroughDateTime ");
				// Keeps only records whose to-date is after the IMD from time.
				queryString.append("AND    IMD.D1_TO_DTTM > :imdFromDateTime ");
				
				return queryString.toString();
			}

			/**
			 * Logs message passed to it as an argument.
			 *
			 * @param message
			 *            Log message.
			 */
			void debugLog(String message) {
				// Messages are logged at info level, but only when debug logging is on or the
				// request context asks for trace output.
				boolean isDebugEnabled = logger.isDebugEnabled()
						|| SessionHolder.getSession().getRequestContext().traceStandardOut();

				if (isDebugEnabled) {
					logger.info(message);
				}
			}
	}
}
