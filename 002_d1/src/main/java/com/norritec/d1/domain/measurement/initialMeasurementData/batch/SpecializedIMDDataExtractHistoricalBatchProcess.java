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
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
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
 * Extracts the initial measurement data recorded in F1_GEN_PROC for this
 * batch run (joined with D1_INIT_MSRMT_DATA) into compressed CSV files.
 */
public class SpecializedIMDDataExtractHistoricalBatchProcess
		extends
			com.norritec.d1.domain.measurement.initialMeasurementData.batch.SpecializedIMDDataExtractHistoricalBatchProcess_Gen {
	// Constants
	private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
	/**
	 * These keys are read back in the worker through its own constants with the same text, so both
	 * sets must stay equal.
	 */
	private static String FIXED_TZ = "FIXED_TZ";
	private static String IMD_HEADER = "INIT_MSRMT_DATA_ID,MEASR_COMP_ID,IMD_EXT_ID,BUS_OBJ_CD,BO_STATUS_CD,BO_STATUS_REASON_CD,"
			+ "D1_FROM_DTTM,D1_TO_DTTM,CRE_DTTM,STATUS_UPD_DTTM,LAST_UPDATE_DTTM";
	/**
	 * This method is used to validate the filePath and fileNamePrefix
	 * submission parameters.
	 */
	@Override
	public void validateSoftParameters(final boolean isNewRun) {
		SpecializedIMDDataExtractHistoricalBatchProcess.this.validateFilePath();
		SpecializedIMDDataExtractHistoricalBatchProcess.this
				.validateFileNamePrefix();
	}

	/**
	 * This method is used to provide low Id and High Id for each thread and
	 * input details supplementalData which are then passed to the
	 * getQueryIteratorForThread method to execute iterator
	 * 
	 */
	@Override
	public JobWork getJobWork() {
		JobWork jobWork = createJobWorkForThreadIteration();
		Date batchDate = SpecializedIMDDataExtractHistoricalBatchProcess.this
				.getParameters().getProcessDate();
		DateTime processDateTime = SpecializedIMDDataExtractHistoricalBatchProcess.this
				.getProcessDateTime();
		// The date comes from the process date parameter when one is given, otherwise from the
		// process date-time. The time of day always comes from the process date-time. For example,
		// a run at 09:05:07 yields the chosen day at 09:05:07.
		DateTime currentExtractDateTime = null;
		if (batchDate != null) {
			currentExtractDateTime = new DateTime(batchDate.getYear(),
					batchDate.getMonth(), batchDate.getDay(),
					processDateTime.getHours(), processDateTime.getMinutes(),
					processDateTime.getSeconds());
		} else {
			currentExtractDateTime = new DateTime(processDateTime.getYear(),
					processDateTime.getMonth(), processDateTime.getDay(),
					processDateTime.getHours(), processDateTime.getMinutes(),
					processDateTime.getSeconds());
		}
		// Stored once in the job work, so every thread stamps its files with the same extract
		// time.
		jobWork.addSupplementalData(CURRENT_EXTRACT_DTTM, currentExtractDateTime);
		// This zone id is bound as the source zone of from_tz in the worker query.
		String fixedTimeZone = OuafTimeZone.getBaseTimeZone().getFixedTimeZone()
				.getId();
		jobWork.addSupplementalData(FIXED_TZ, fixedTimeZone);
		return jobWork;
	}
	
	/**
	 * This method is used to validate FilePath submission Parameter using BatchExtractFileHelper validateFilePath
	 * If file path does not start with @ then value has to match an environment level file path defined in
	 * a configuration file. Otherwise (starts with @) value just has to be a valid start to a URI.
	 */
	private void validateFilePath() {
		String filePath = SpecializedIMDDataExtractHistoricalBatchProcess.this.getParameters().getFileLocation();

		// A blank location skips validation; the worker then writes under the SPL output
		// directory.
		if (StringUtilities.isBlankOrNull(filePath)) {
			return;
		}
		BatchExtractFileHelper.validateFilePath(filePath);
	}

	/**
	 * This method is used to validate that the fileNamePrefix parameter,
	 * when given, is alphanumeric
	 * 
	 */
	private void validateFileNamePrefix() {
		String fileNamePrefix = SpecializedIMDDataExtractHistoricalBatchProcess.this
				.getParameters().getFileNamePrefix();
		if (StringUtilities.isBlankOrNull(fileNamePrefix)) {
			return;
		}
		// Underscores, dashes and spaces are rejected. The prefix is placed into every file name.
		final String pattern = "^[a-zA-Z0-9]*$"; // Allows only alphanumerics
		if (!fileNamePrefix.matches(pattern)) {
			throw new ApplicationError(MessageRepository.invalidFileNamePrefix());
		}
	}

	/**
	 * This method is used to override the ThreadWorkerClass to return
	 * SpecializedIMDDataExtractHistoricalBatchProcessWorker.class
	 * 
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Class<SpecializedIMDDataExtractHistoricalBatchProcessWorker> getThreadWorkerClass() {
		return SpecializedIMDDataExtractHistoricalBatchProcessWorker.class;
	}

	/**
	 * In this method we have database operations like read the details from
	 * database based on high id and low id and write in to a File and split
	 * into multiple files based on file size limit .
	 * 
	 *
	 */
	static public class SpecializedIMDDataExtractHistoricalBatchProcessWorker
			extends
				com.norritec.d1.domain.measurement.initialMeasurementData.batch.SpecializedIMDDataExtractHistoricalBatchProcess_Gen.SpecializedIMDDataExtractHistoricalBatchProcessWorker_Gen {

		// Constants
		private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
		private static String FIXED_TZ = "FIXED_TZ";
		private static String FIXED_PREFIX = "IMD_EXPORT_";
		private static String FIXED_FILE_EXT = ".csv.gz";
		// Global variables
		private String filePath;
		private String fullFilePath;	
		private BigInteger lastFileIndex;
		private FileInstance fileInstance;
		private OutputStream out;
		DateTime lastExtractDateTime;
		DateTime currentExtractDateTime;
		// LOGGER
		private static final Logger logger = LoggerFactory.getLogger(
				SpecializedIMDDataExtractHistoricalBatchProcessWorker.class);

		/**
		 * This method is used to create iteration strategy for threads
		 */
		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(SpecializedIMDDataExtractHistoricalBatchProcessWorker.this);
		}

		/**
		 * This method is used to initialize the thread work and start the
		 * iterator
		 * 
		 */
		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			filePath = populateFilePath();
			logger.info(
					"=====================Thread START=========================");
			startResultRowQueryIteratorForThread(InitialMeasurementData_Id.class);

		}

		/**
		 * This method is used to start the iterator for threads
		 * 
		 */
		protected QueryIterator getQueryIteratorForThread(final StringId lowId,
		         final StringId highId) {
			StringBuilder statementStr = new StringBuilder();
			// Selecting from dual turns the thread's id range into exactly one row, so the whole
			// range becomes a single work unit. The extracted rows themselves are read in
			// executeWorkUnitDetailedResult.
			statementStr.append("select  :lowId INIT_MSRMT_DATA_ID, :highId INIT_MSRMT_DATA_ID_HIGH ");
			statementStr.append("from dual ");
			PreparedStatement statement = createPreparedStatement(statementStr.toString(),
					SpecializedIMDDataExtractHistoricalBatchProcess.class.getName());
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);
			return statement.iterate();
		}

		/**
		 * This method is used to get the next work unit for Iteration
		 * 
		 */
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			ThreadWorkUnit unit = new ThreadWorkUnit(
					row.getId("INIT_MSRMT_DATA_ID", InitialMeasurementData.class));
			// The high id travels as a string in supplemental data. It is rebuilt into an id in
			// executeWorkUnitDetailedResult.
			String highId = row.getString("INIT_MSRMT_DATA_ID_HIGH");
			unit.addSupplementalData("INIT_MSRMT_DATA_ID_HIGH", highId);
			return unit;
		}

		/**
		 * This method is used to execute the thread and to do database
		 * operations like read the data using querries and writing data in to
		 * output csv file
		 *
		 */
		public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			WorkUnitResult result = new WorkUnitResult(true);
			int unitsProcessed = 0;
			String baseTZ = (String) getSupplementallData(FIXED_TZ);
			// Kept in a field because populateFileName reads it when naming each file.
			currentExtractDateTime = (DateTime) getSupplementallData(CURRENT_EXTRACT_DTTM);
			// Getting lowId and highId from work unit
			InitialMeasurementData_Id lowIMDId = (InitialMeasurementData_Id) unit
					.getPrimaryId();
			String highIdStr = (String) unit
					.getSupplementallData("INIT_MSRMT_DATA_ID_HIGH");
			// Surrounding spaces are removed before the value becomes the upper bound id.
			highIdStr = highIdStr.trim();
			// Calling queryString method to execute the query and getting values
			// using the our query
			String statement = getQueryString();
			PreparedStatement query = SessionHolder.getSession()
					.createPreparedStatement(statement, getClass().getName());
			query.bindString("baseStandardUTCOffset", baseTZ, "US_TZ_NAME");
			query.bindId("lowIMD", lowIMDId);
			query.bindId("highIMD", new InitialMeasurementData_Id(highIdStr));
			query.bindId("batchControl", getBatchControlId());
			query.bindBigInteger("batchNumber", getBatchNumber());
			// Rows are fetched from the database 1000 at a time.
			query.setFetchSize(1000);
			// Getting the FileSizeLimit from soft parameter File Size Limit
			BigInteger fileSizeLimit = getParameters().getFileSizeLimit();
			// File numbering restarts at 1 for every work unit. Names from different threads stay
			// apart through the thread number in the file name.
			lastFileIndex = BigInteger.ZERO;
			// While iterating through query results calling CreateFileForWrite
			// to write in to the File
			try {
				int index = 0;
				QueryIterator<SQLResultRow> iter = query.iterate();
				while (iter.hasNext()) {
					SQLResultRow row = iter.next();
					// A file is opened only when the first row of a chunk arrives. A range with no
					// rows therefore creates no file, and the file index advances only when data
					// exists.
					if (index == 0) {
						lastFileIndex = lastFileIndex.add(BigInteger.ONE);
						createFilesForWrite(false);
					}
					String imdRow = row.getString("IMD_ROW");
					// Bytes are encoded with the platform default charset.
					out.write(imdRow.getBytes());
					out.write("\n".getBytes());
					unitsProcessed++;
					index++;
					// The limit counts data rows only, not the header, and applies only when it is
					// positive. A null, zero or negative limit keeps every row of the unit in one
					// file. With a limit of 1000 and 2500 rows, files 1, 2 and 3 get 1000, 1000
					// and 500 rows.
					if (fileSizeLimit != null
							&& fileSizeLimit.compareTo(BigInteger.ZERO) == 1
							&& index == fileSizeLimit.intValue()) {
						index = 0;
						closeFiles();
					}

				} 
				// closing the files after writing in to File
				closeFiles();
			} catch (IOException e) {
				throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository
						.unableToWriteFile(fullFilePath, e), e);
			}
			// Setting the units processed to result
			result.setUnitsProcessed(unitsProcessed);

			logger.info(
					"=====================Thread END=========================");

			return result;
		}

		/**
		 * This method is used to create the file and writing the header of the
		 * file based on include header parameter
		 * 
		 */
		private void createFilesForWrite(boolean isLastFile) {
			// Setting the fileName and fileFullPath and writing header based on
			// include header submission parameter
			String fileName = populateFileName(isLastFile);
			// filePath already ends with "/" from populateFilePath.
			fullFilePath = filePath + fileName;
			try {
				fileInstance = FileAccessHelper.getFileInstance(fullFilePath, true);
				out = fileInstance.openStreamForWrite();
				String includeHeader = getParameters().getIncludeHeader();
				// A header is written only when includeHeader is Y, ignoring case and surrounding
				// spaces. Every split file gets its own header.
				if (StringUtilities.isBlankOrNull(includeHeader)) {
					return;
				} else if ("Y".toUpperCase()
						.equals(includeHeader.trim().toUpperCase())) {
					out.write(IMD_HEADER.getBytes());
					out.write("\n".getBytes());
				}
			} catch (IOException e) {
				// The file instance is released before aborting if opening it or writing the
				// header fails.
				if (fileInstance != null) {
					fileInstance.close();
				}
				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(fullFilePath, e), e);
			}

		}

		/**
		 * This method is used to close files
		 * 
		 */
		private void closeFiles() {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCloseFile(fullFilePath, e), e);
			}

			if (fileInstance != null)
				fileInstance.close();
		}

		/**
		 * This method is used to generate the file name based on some specific
		 * values .
		 */
		private String populateFileName(boolean isLastFile) {
			StringBuilder fileNameBuilder = new StringBuilder();
			String customPrefix = getParameters().getFileNamePrefix();
			BigInteger batchNumber = getBatchNumber();
			BigInteger threadNumber = getBatchThreadNumber();
			BigInteger threadCount = getParameters().getThreadCount();
			// Example: prefix ABC, batch number 123, thread 2 of 4, first file gives
			// IMD_EXPORT_ABC_123_2_4_1_ followed by a 14-digit timestamp and .csv.gz. A null
			// thread number or thread count is written as 1.
			fileNameBuilder.append(FIXED_PREFIX);
			if (!isBlankOrNull(customPrefix)) {
				fileNameBuilder.append(customPrefix + "_");
			}
			fileNameBuilder.append(batchNumber);
			fileNameBuilder.append("_");
			if (threadNumber == null) {
				fileNameBuilder.append("1_");
			} else {
				fileNameBuilder.append(threadNumber);
				fileNameBuilder.append("_");
			}
			if (threadCount == null) {
				fileNameBuilder.append("1_");
			} else {
				fileNameBuilder.append(threadCount);
				fileNameBuilder.append("_");
			}
			// When isLastFile is true, E_ takes the place of the file index.
			if (isLastFile) {
				fileNameBuilder.append("E_");
			} else {
				fileNameBuilder.append(lastFileIndex);
				fileNameBuilder.append("_");
			}
			// The timestamp is the shared extract time as yyyyMMddHHmmss. It is the same for every
			// thread and file of a run.
			fileNameBuilder
					.append(String.format("%04d", currentExtractDateTime.getYear()));
			fileNameBuilder
					.append(String.format("%02d", currentExtractDateTime.getMonth()));
			fileNameBuilder
					.append(String.format("%02d", currentExtractDateTime.getDay()));
			fileNameBuilder
					.append(String.format("%02d", currentExtractDateTime.getHours()));
			fileNameBuilder.append(
					String.format("%02d", currentExtractDateTime.getMinutes()));
			fileNameBuilder.append(
					String.format("%02d", currentExtractDateTime.getSeconds()));
			fileNameBuilder.append(FIXED_FILE_EXT);

			return fileNameBuilder.toString();
		}

		/**
		 * This method is used to generate the file path using submission
		 * parameter FileLocation
		 */

		private String populateFilePath() {
			// A trailing slash is added because the file name is appended to this path directly.
			return touchAndGetFilePath(
					SpecializedIMDDataExtractHistoricalBatchProcessWorker.this.getParameters().getFileLocation()) + "/";
		}
		
		/**
		 * This is a private helper method that, for the native file system, makes sure the directory exists
		 * (creating it if needed) and returns its path. For any other file adapter the given path is returned.
		 */
		private String touchAndGetFilePath(String pathName){
			String resultFilePath = "";
			FileInstance dirInstance = null;

			try {
				//Getting Empty or Blank file path for default.
				if (isBlankOrNull(pathName)) {
					// A blank location uses the native default, which creates the SPL output
					// directory if it is missing.
					return touchAndGetNativeFilePath(pathName);
				}

				// The trailing slash makes the instance address the directory itself.
				dirInstance = FileAccessHelper.getFileInstance(pathName + "/");

					// Directories are created only on the native file system; for other adapters
					// the location is returned unchanged.
					if (dirInstance.getFileAdapterFlag().isNativeFileSystem()) {

						resultFilePath = touchAndGetNativeFilePath(dirInstance.getUnresolvedFileURL());

					} 
					else {

						resultFilePath = pathName;
					}
				return resultFilePath;

			} catch (IOException e) {

				throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository.unexpectedFileSystemException(pathName, e), e);
			}
		}

		/**
		 * This is a private helper method to check if file path exists and creates directory if path doesn't exist.
		 */
		private String touchAndGetNativeFilePath(String pathName){
			Path path = getFilePath(pathName);
			try {
				// This also succeeds when the directory already exists.
				return Files.createDirectories(path).toString();
			} catch (IOException e) {
				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(path.toString(), e), e);
			}
		}

		/**
		 * This method returns the expanded URI when the input contains @ and expands to a different value.
		 * Otherwise the default Path is returned.
		 */
		private Path getFilePath(String input){
			String replacedFilePath = null;

			// A value containing @ is expanded. If the expansion returns the same text, the value
			// falls through to the default resolution.
			if(StringUtilities.notEmptyOrBlank(input) && input.contains("@")){
				try {
					replacedFilePath = URIHelper.getExpandedAndValidatedValue(input);
				} catch (URIHelper.URIHelperException e) {
					throw new ApplicationError(CommonMessages.uriValueIsNotValid(input, e.getMessage()));
				}
				if (replacedFilePath != null && input.compareTo(replacedFilePath) != 0) {
					return Paths.get(replacedFilePath);
				}
			}
			return getDefaultFilePath(input);
		}

		/**
		 * This method resolves the input against the SPL output directory, or returns that directory if the input is blank
		 */
		private Path getDefaultFilePath(String input){
			Path soPath = Paths.get(BatchExtractFileHelper.getSplOutput());
			if(StringUtilities.notEmptyOrBlank(input)){
				// A relative input is placed under the SPL output directory, while an absolute
				// input replaces it.
				Path path = soPath.resolve(input);
				return path;
			}
			return soPath;
		}
		
		/**
		 * This method is used to build the query that returns the values formatted
		 * as string to be printed to the output file
		 * 
		 */
		private String getQueryString() {
			StringBuffer queryString = new StringBuffer();
			// The column order here must stay in step with IMD_HEADER. Each row is built in SQL as
			// one comma-joined string and read back as IMD_ROW.
			queryString.append("SELECT IMD.INIT_MSRMT_DATA_ID || ',' || ");
			queryString.append("IMD.MEASR_COMP_ID || ',' || ");
			queryString.append("IMD.IMD_EXT_ID || ',' || ");
			queryString.append("trim(BUS_OBJ_CD) || ',' || ");
			queryString.append("trim(BO_STATUS_CD) || ',' || ");
			queryString.append("trim(BO_STATUS_REASON_CD) || ',' || ");
			// Each timestamp is read as local time in the base time zone, shifted to UTC and
			// printed in ISO 8601 form with a trailing Z. So 09:30:00 in a zone one hour ahead of
			// UTC prints as T08:30:00Z. A null column concatenates as an empty field, so every row
			// keeps the same field count.
			queryString.append(
					"TO_CHAR(cast (from_tz(CAST(IMD.D1_FROM_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
			queryString.append("                                 at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
			queryString.append(
					"TO_CHAR(cast (from_tz(CAST(IMD.D1_TO_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
			queryString.append("                                 at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
			queryString.append(
					"TO_CHAR(cast (from_tz(CAST(IMD.CRE_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
			queryString.append("                                 at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
			queryString.append(
					"TO_CHAR(cast (from_tz(CAST(IMD.STATUS_UPD_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
			queryString.append("                                 at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
			queryString.append(
					"TO_CHAR(cast (from_tz(CAST(IMD.LAST_UPDATE_DTTM AS TIMESTAMP),:baseStandardUTCOffset) ");
			queryString.append("                                 at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') IMD_ROW ");
			// Only ids recorded in F1_GEN_PROC for this batch control and run number are
			// extracted. Entries with no matching initial measurement data row are dropped by the
			// inner join.
			queryString.append("FROM   F1_GEN_PROC GP ");
			queryString.append("   INNER JOIN D1_INIT_MSRMT_DATA IMD ");
			queryString.append("      ON IMD.INIT_MSRMT_DATA_ID = GP.PK_VALUE1 ");
			queryString.append("WHERE  GP.BATCH_CD = :batchControl ");
			queryString.append("AND GP.BATCH_NBR = :batchNumber ");
			queryString.append("AND GP.MAINT_OBJ_CD = 'D1-IMD      ' ");
			// Both bounds of the range are inclusive.
			queryString.append("AND GP.PK_VALUE1 between :lowIMD and :highIMD ");

			return queryString.toString();
		}

	}
}
