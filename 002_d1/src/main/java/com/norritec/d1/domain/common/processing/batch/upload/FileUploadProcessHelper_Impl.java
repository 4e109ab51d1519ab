/*
 * Supports a batch that picks up files from a directory and disposes of them after processing. The
 * validate methods store and check job parameters in instance fields, and getListOfFiles reads
 * those fields: it lists the files matching includeFiles in fileLocation, drops those already
 * ending in the processed extension and caps the count at maxRaiseSize. So
 * validateProcessedFileExtension, validateFileLocation and setIncludeFiles must run before it. Per
 * work unit, checkIfFileIsProcessedAlready and postProcessing read the action, file URL and
 * extension from the unit's supplemental data under the keys exposed by the getParm methods. They
 * then delete the file, rename it or copy it to an archive directory and delete the original.
 */
package com.norritec.d1.domain.common.processing.batch.upload;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.processing.ProcessingUtilities;
import com.norritec.d1.domain.common.processing.RejectHandlerFactory;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * The following parameters are validated in here:
 * 1. fileLocation 
 * 2. processedFileExtension  and
 * 3. archiveLocation
 * 4. maxRaiseSize
 * 
 * For the rest of the processing the class takes in consideration the ThreadWorkUnit.
 */
public class FileUploadProcessHelper_Impl extends GenericBusinessComponent implements FileUploadProcessHelper {

	/**
	 * Keys under which each work unit carries its values; callers get them through the getParm
	 * methods so that they store values where postProcessing reads them.
	 */
	private final static String PARM_PROCESSED_FILE_EXTENSION = "processedFileExtension";
	private final static String PARM_POST_PROCESSING_ACTION = "postProcessingAction";
	private final static String PARM_FILESTORAGE_URL = "fileStorageURL";
	
	/**
	 * Used when the configured extension is blank or null.
	 */
	private static final String PARM_PROCESSED_FILE_EXTENSION_DEFAULT = "PROCESSED";

	public enum Action {

		DELETE("delete"), RENAME("rename"), ARCHIVE("archive");

		private String value;

		Action(String text) {
			this.value = text;
		}

		/**
		 * Matching ignores case, so "Archive" gives ARCHIVE, while null or unknown text such as
		 * "move" gives null.
		 */
		public static Action fromString(String text) {
			if (text != null) {
				for (Action xm : Action.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return null;
		}
	}

	private static final Logger logger = LoggerFactory.getLogger(FileUploadProcessHelper_Impl.class);

	private String processedFileExtension;

	private String fileLocation;
	private String includeFiles;
	private Action postProcessingAction;
	
	/**
	 * Stays 0 until validateMaxRaiseSize gets a value; 0 means getListOfFiles applies no limit.
	 */
	private int maxRaiseSize;
	
	private static final int BUFFER_SIZE = 4096; 
	/**
	 * Seventeen digits down to the millisecond, used as the suffix of archived file names.
	 */
	private static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmssSSS";

	@Override
	public void validateProcessedFileExtension(String parExtension) {
		this.processedFileExtension = parExtension;
		if (StringUtilities.isBlankOrNull(this.processedFileExtension)) {
			// The stored extension is what fileNameSaysProcessed tests against.
			this.processedFileExtension = PARM_PROCESSED_FILE_EXTENSION_DEFAULT;
		}
	}

	@Override
	public void validateFileLocation(String parFileLocation) {
		this.fileLocation = parFileLocation;
		// parFileLocation must be non-null, as this runs outside the try; one trailing separator
		// is removed, so "/data/in/" becomes "/data/in" where the separator is "/".
		if (this.fileLocation.endsWith(File.separator)) {
			this.fileLocation = this.fileLocation.substring(0, this.fileLocation.length() - File.separator.length());
		}
		try {
			if (!ProcessingUtilities.doesDirExist(this.fileLocation)) {
				throw new ApplicationError(
						MessageRepository.invalidFileLocation(this.fileLocation, ""));
			}
		} catch (ApplicationError e) {
			// check that the message is not invalidFileLocation (which was explicitly thrown above)
			ServerMessage message = e.getServerMessage();
			// Any other ApplicationError from doesDirExist is wrapped into the location error,
			// with its own text as the detail.
			if ((message.getCategory().intValue() == 11801) &&
				(message.getNumber().intValue() == 12855)) {
				// re-throw exception
				throw e;
			}
			
			throw new ApplicationError(
					MessageRepository.invalidFileLocation(this.fileLocation, e.getMessage()));
		} catch (Exception e) {
			// Non-application failures, such as an I/O error while checking the directory, are
			// reported as the same location error.
			throw new ApplicationError(
					MessageRepository.invalidFileLocation(this.fileLocation, e.getMessage()));
		}
	}

	@Override
	public void validatePostProcessingAction(String parPosProcAction) {
		// no validation is performed
	}
	
	@Override
	public void validateErrorLocation(String parErrorLocation) {
		// The handler is discarded; the call only lets the factory reject an unusable value by
		// throwing.
		RejectHandlerFactory.getRejectHandler(parErrorLocation);
	}

	@Override
	public void validateArchiveLocation(String parArchiveLocation) {
		
		if (StringUtilities.isBlankOrNull(parArchiveLocation)) {
			// A blank archive location is accepted unless the stored action is ARCHIVE, which
			// needs a directory to copy into.
			if (this.postProcessingAction == Action.ARCHIVE) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, ""));
			}
			// not validated and not necessary
			return;
		}
		
		if (parArchiveLocation.endsWith(File.separator)) {
			parArchiveLocation = parArchiveLocation.substring(0,
					parArchiveLocation.length() - File.separator.length());
		}
		try {
			if (!ProcessingUtilities.doesDirExist(parArchiveLocation)) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, ""));

			}
		} catch (ApplicationError e) {
			// check that the message is not invalidArchiveLocation (which was explicitly thrown above)
			ServerMessage message = e.getServerMessage();
			// Same rethrow test as in validateFileLocation, here for the archive location error.
			if ((message.getCategory().intValue() == 11801) &&
				(message.getNumber().intValue() == 12857)) {
				// re-throw exception
				throw e;
			}
			
			throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, e.getMessage()));
		} catch (Exception e) {
			throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, e.getMessage()));
		}

	}

	@Override
	public void validateMaxRaiseSize(BigInteger maxRaiseSizeParamValue) {
		if (NullHelper.notNull(maxRaiseSizeParamValue)) {
			// intValue keeps only the low 32 bits, so 2^32 becomes 0 and is rejected below; a null
			// argument leaves any earlier value in place.
			this.maxRaiseSize = maxRaiseSizeParamValue.intValue();
			
			// Make sure its > 0, throw exception if it isn't
			if (this.maxRaiseSize <= 0) {
				throw new ApplicationError(MessageRepository.maximumRaiseSizeMustBePositive(this.maxRaiseSize));
			}
		}
	}
	

	@Override
	public List<FileInstance> getListOfFiles() {

		List<FileInstance> unprocessedFileList = new ArrayList<FileInstance>();
		
		List<FileInstance> files;
		try {
			// obtain all files in target directory based on the include files string.
			files = FileAccessHelper.getFileInstanceList(this.fileLocation, this.includeFiles);
		} catch (IOException e) {
			throw new ApplicationError(MessageRepository.errorWhileFetchingFiles(this.fileLocation, this.includeFiles, e.getMessage()));
		}
		
		// A null or empty listing gives an empty list.
		if (files == null || files.isEmpty()) {
			return unprocessedFileList;
		}

		// Iterate over the files, checking to see which have already been processed.
		for (FileInstance fileInstance : files) {
			// Files that already carry the processed extension are left out.
			if (!fileNameSaysProcessed(fileInstance.getFileName())) {
				unprocessedFileList.add(fileInstance);
			}
		}
		
		// Check whether files were limited by 'maxRaiseSize' and if so make a sublist
		if (this.maxRaiseSize > 0) {
			// The limit is applied after processed files are filtered out, so they use up no slots:
			// with a limit of 5, 10 files and 2 processed among them, 5 are returned.
			unprocessedFileList = unprocessedFileList.subList(0, Math.min(this.maxRaiseSize, unprocessedFileList.size()));
		}
		
		return unprocessedFileList;
	}
	
	@Override
	public int processBigFile(FileInstance file,long chunkSize) {
		int retVal=1;
		try {
			if (chunkSize>0){
				long fileSize = file.getFileSize();
				// Returns the number of chunks, rounded up: 10,000 bytes with a chunk size of
				// 4,096 gives 3, and an empty file gives 0; a chunk size of zero or less, or an
				// unreadable size, keeps the result at 1.
				retVal=(int) Math.ceil((double)fileSize/(double)chunkSize);
			}
		} catch (IOException e) {
			//gets here if size is not accessible
		}
		return retVal;
	}	

	@Override
	public boolean fileNameSaysProcessed(String name) {
		// The dot is part of the test and case matters, so with "PROCESSED" the name
		// "a.csv.PROCESSED" matches but "aPROCESSED" and "a.csv.processed" do not.
		return name.endsWith("." + this.processedFileExtension);
	}

	@Override
	public void postProcessing(ThreadWorkUnit unit,String archiveLocation) throws IOException {

		// The action comes from the unit, not from this instance, and must be present, since
		// switching on null throws NullPointerException.
		Action postProcessingAction = (Action) unit.getSupplementallData(PARM_POST_PROCESSING_ACTION);
		switch (postProcessingAction) {
		case DELETE:
			delete(unit);
			break;
		case ARCHIVE:
			archive(unit,archiveLocation);
			break;
		case RENAME:
			rename(unit);
			break;
		default:
			break;
		}
	}
	
    private void delete(ThreadWorkUnit unit) throws IOException {
		String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
		// A failed delete is logged and then raised, so the unit does not complete silently.
		if (!fileInstance.delete()) {
			logger.error("Unable to delete processed file:" + fileInstance.getFileStorageURL());
			throw new ApplicationError(MessageRepository.processedFileCouldNotBeDeleted(fileInstance.getFileStorageURL()));
		}
	}
    
    private void rename(ThreadWorkUnit unit) throws IOException {

		String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);

		// The extension comes from the unit, so it can differ from the one this instance holds.
		String processedFileExtension = (String) unit.getSupplementallData(PARM_PROCESSED_FILE_EXTENSION);

		String fileFullPath = fileInstance.getFileStorageURL();
		String renamedFilePath = fileFullPath + "." + processedFileExtension;
		String newFileName = fileInstance.getFileName() + "." + processedFileExtension;

		try {
			// renameTo receives only the new file name; renamedFilePath is built just for the
			// error message.
			fileInstance.renameTo(newFileName);
		} catch (IOException e) {
			logger.error("Unexpected IOException when renaming the file.", e);
			throw new ApplicationError(com.norritec.base.domain.batch.pluginDriven.MessageRepository.fileCouldNotBeRenamed(fileFullPath, renamedFilePath));
		}
	}
    
    private void archive(ThreadWorkUnit unit, String arciveLocation) throws IOException {

		String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);

		// Archives of the same file name made in different milliseconds get different names.
		String archivedFileExtension = getUniqueExtension();
		String newFileName = fileInstance.getFileName() + "." + archivedFileExtension;

		FileInstance arcivedFileInstance = FileAccessHelper.getFileInstance(arciveLocation + "/" + newFileName);

		OutputStream outputStream = null;
		InputStream inputStream = null;
		try {
			outputStream = arcivedFileInstance.openStreamForWrite();
			inputStream = fileInstance.openStreamForRead();
			byte[] buffer = new byte[BUFFER_SIZE];
			int size = 0;
			// Copies until read reports end of stream with -1.
			while ((size = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, size);
			}
		} finally {
			// Each stream is closed in its own try, so a failure closing the output still lets the
			// input be closed; close errors are only logged.
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception e) {
				logger.error("Error while closing file: " + arcivedFileInstance.getFileStorageURL(), e);
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				logger.error("Error while closing file: " + fileInstance.getFileStorageURL(), e);
			}
		}

		// The original is deleted only after the copy loop ends normally; if copying throws, the
		// exception leaves before this point and the source file stays.
		if (!fileInstance.delete()) {
			logger.error("Unable to delete processed file:" + fileInstance.getFileStorageURL());

			throw new ApplicationError(MessageRepository.processedFileCouldNotBeDeleted(fileInstance.getFileStorageURL()));
		}
	}
    
    private String getUniqueExtension() {
		return new SimpleDateFormat(TIMESTAMP_FORMAT).format(Calendar.getInstance().getTime());
	}
    
    @Override
	public void checkIfFileIsProcessedAlready(ThreadWorkUnit unit) throws IOException {

		Action postProcessingAction = (Action) unit.getSupplementallData(PARM_POST_PROCESSING_ACTION);

		// Only RENAME leaves a marker file beside the original, so the check applies only to that
		// action.
		if (postProcessingAction != Action.RENAME) {

			return;
		}

		String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);

		String processedFileExtension = (String) unit.getSupplementallData(PARM_PROCESSED_FILE_EXTENSION);
		String fileFullPath = fileInstance.getFileStorageURL();
		String renamedFilePath = fileFullPath + "." + processedFileExtension;

		FileInstance renamedFileInstance = null;

		try {
			renamedFileInstance = FileAccessHelper.getFileInstance(renamedFilePath);

			// A file named "<url>.<extension>" means an earlier run already renamed a file with
			// this name.
			if (renamedFileInstance.exists()) {
				throw new ApplicationError(MessageRepository.fileAlreadyProcessed(fileInstance.getFileStorageURL(),
						renamedFileInstance.getFileStorageURL()));
			}
		} catch (IOException e) {
			logger.error("Unexpected IOException when checking for already processed file.", e);
			// renamedFileInstance is null if getFileInstance itself threw, and then the built path
			// is reported.
			throw new ApplicationError(MessageRepository.fileAccessError(
					renamedFileInstance != null ? renamedFileInstance.getFileStorageURL() : renamedFilePath,
					e.getMessage()));
		}
	}


	@Override
	public String getProcessedFileExtension() {
		// Null until validateProcessedFileExtension has run.
		return processedFileExtension;
	}

	@Override
	public String getIncludeFiles() {
		return this.includeFiles;
	}

	@Override
	public void setIncludeFiles(String strIncludeFiles) {
		this.includeFiles = strIncludeFiles;
	}


	@Override
	public Action getPostProcessingAction() {
		return postProcessingAction;

	}


	@Override
	public String getParmFileStorageURL() {
		
		return PARM_FILESTORAGE_URL;
	}

	@Override
	public String getParmProcessedFileExtension() {
		
		return PARM_PROCESSED_FILE_EXTENSION;
	}

	@Override
	public String getParmPostProcessingAction() {
		
		return PARM_POST_PROCESSING_ACTION;
	}

	


}
