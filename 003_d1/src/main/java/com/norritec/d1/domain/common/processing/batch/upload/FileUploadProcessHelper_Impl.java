/*
 * Prepares and finishes file uploads run as batch work. The validate methods store normalized
 * parameters in instance fields: extension, folder, action and cap. getListOfFiles and
 * fileNameSaysProcessed then read those fields, so the validate methods must run first, and
 * validatePostProcessingAction must run before validateArchiveLocation, which reads the action.
 * The per-file steps, checkIfFileIsProcessedAlready and postProcessing, read the action, URL and
 * extension from the work unit's supplemental data instead, using the keys the getParm getters
 * return. They then delete the file, rename it or copy it to the archive and delete it.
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

public class FileUploadProcessHelper_Impl extends GenericBusinessComponent implements FileUploadProcessHelper {

	/**
	 * These are keys into work-unit supplemental data and are also returned by the getParm
	 * getters, so values are stored and read under the same names.
	 */
	private static final String PARM_PROCESSED_FILE_EXTENSION = "processedFileExtension";
	private static final String PARM_POST_PROCESSING_ACTION = "postProcessingAction";
	private static final String PARM_FILESTORAGE_URL = "fileStorageURL";
	private static final String PARM_PROCESSED_FILE_EXTENSION_DEFAULT = "PROCESSED";
	 
	/**
	 * Each post-processing choice is tied to the lowercase text accepted as a parameter value.
	 */
	public enum Action{
		DELETE("delete"),
		RENAME("rename"),
		ARCHIVE("archive");
		  
		  private String value;

		  Action(String text) {
		    this.value = text;
		  }
		  
		  /**
		   * Matching ignores case, so "Archive" yields ARCHIVE; null or unmatched text returns
		   * null, which validatePostProcessingAction turns into an error.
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
	 * Zero means no cap: a null parameter leaves it unset, and validateMaxRaiseSize rejects values
	 * below one.
	 */
	private int maxRaiseSize;
	private static final int BUFFER_SIZE = 4096;
	private static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmssSSS";

	
	@Override
	public void validateProcessedFileExtension(String parExtension) {
		processedFileExtension = parExtension;
		// A blank or null value falls back to PROCESSED, so later suffix checks have a value to
		// test.
		if(StringUtilities.isBlankOrNull(processedFileExtension)) {
			processedFileExtension = PARM_PROCESSED_FILE_EXTENSION_DEFAULT;
		}
	}

	@Override
	public void validateFileLocation(String parFileLocation) {
		fileLocation = parFileLocation;
		// Drops one trailing separator, e.g. "/data/in/" becomes "/data/in" where the separator is
		// "/", so the stored folder never ends with it.
		if (fileLocation.endsWith(File.separator)) {
			fileLocation = fileLocation.substring (0, fileLocation.length() - File.separator.length());
			}
		
		try {
			if(!ProcessingUtilities.doesDirExist(fileLocation)) {
				throw new ApplicationError(MessageRepository.invalidFileLocation(fileLocation,""));
			}

		} catch (ApplicationError e) {
			ServerMessage message = e.getServerMessage();
			// rethrow the invalid file location message as is
		    if (message.getCategory().intValue() == 11801 && message.getNumber().intValue() == 12855) {
				throw e;
			} else {
				// Any other application error is rewrapped as an invalid-location message carrying
				// the cause's text.
				throw new ApplicationError(MessageRepository.invalidFileLocation(fileLocation,e.getMessage()));
			}
		} catch (Exception e) {
			// Non-application failures from the existence check are wrapped the same way.
			throw new ApplicationError(MessageRepository.invalidFileLocation(fileLocation,e.getMessage()));
		}
		
	};

	@Override
	public void validatePostProcessingAction(String parPosProcAction) {
		// Blank means DELETE. Surrounding spaces are trimmed before matching, while the error
		// message reports the value as given.
		if(StringUtilities.isBlankOrNull(parPosProcAction)) {
			postProcessingAction = Action.DELETE;
			return;
		}
		
		postProcessingAction = Action.fromString(parPosProcAction.trim());
		
		if(postProcessingAction == null) {
			throw new ApplicationError(MessageRepository.invalidPostProcessingAction(parPosProcAction));
		}
			
	}

	@Override
	public void validateErrorLocation(String parErrorLocation) {
		// The returned handler is discarded.
		RejectHandlerFactory.getRejectHandler(parErrorLocation);
	}
	


	@Override
	public void validateArchiveLocation(String parArchiveLocation) {
		// A blank location is accepted unless the action is ARCHIVE, which is why
		// postProcessingAction must already be set here.
		if(isBlankOrNull(parArchiveLocation)) {
			if(postProcessingAction == Action.ARCHIVE) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, ""));
			} else {
				return;
			}	
		}

		// The trimmed path is used only for the existence check and is not stored; postProcessing
		// receives the archive location separately.
		if (parArchiveLocation.endsWith(File.separator)) {
			parArchiveLocation = parArchiveLocation.substring (0, parArchiveLocation.length() - File.separator.length());
			}
		
		try {
			if(!ProcessingUtilities.doesDirExist(parArchiveLocation)) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, ""));
			}

		} catch (ApplicationError e) {
			ServerMessage message = e.getServerMessage();
			// rethrow the invalid archive location message as is
			if (message.getCategory().intValue() == 11801 && message.getNumber().intValue() == 12857) {
				throw e;
			} else {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, e.getMessage()));
			}
		} catch (Exception e) {
			throw new ApplicationError(MessageRepository.invalidArchiveLocation(parArchiveLocation, e.getMessage()));
		}
	}
	
	@Override
	public void validateMaxRaiseSize(BigInteger maxRaiseSizeParamValue) {
		// A null parameter leaves maxRaiseSize unchanged, which is zero on a new instance, meaning
		// no cap.
		if(NullHelper.notNull(maxRaiseSizeParamValue)) {
			maxRaiseSize = maxRaiseSizeParamValue.intValue();
	    	if(maxRaiseSize <= 0) { 
	    		throw new ApplicationError(MessageRepository.maximumRaiseSizeMustBePositive(maxRaiseSize));
	    	};	
		}
	}
	
	@Override  
	public List<FileInstance> getListOfFiles() {
		List<FileInstance> unprocessedFileList = new ArrayList<FileInstance>();
		List<FileInstance> files;
		
		try {
			files = FileAccessHelper.getFileInstanceList(fileLocation, includeFiles);
		} catch (IOException e) {
			throw new ApplicationError(MessageRepository.errorWhileFetchingFiles(fileLocation, includeFiles, e.getMessage()));
		}

		// A null or empty listing yields an empty list rather than null.
		if(files == null || files.isEmpty()) {
			return unprocessedFileList;
		}
		
		// Files already carrying the processed suffix are skipped, so renamed files are not picked
		// up again.
		for (FileInstance fileInstance : files) {
			if (!fileNameSaysProcessed(fileInstance.getFileName())) {
				unprocessedFileList.add(fileInstance);
			}
		}

		// The cap applies after processed files are filtered out, so they use up no slots.
		if(maxRaiseSize > 0) {
			// With a cap of 2 and five unprocessed files, only the first two in listing order are
			// kept; subList returns a view over the filtered list.
			unprocessedFileList = unprocessedFileList.subList(0, Math.min(maxRaiseSize, unprocessedFileList.size()));
		}

		return unprocessedFileList;
		
	}
	
	@Override
	public int processBigFile(FileInstance file, long chunkSize) {
		// Stays one chunk when chunking is off, that is, when the chunk size is zero or less.
		int retVal = 1;

		try {
			if(chunkSize>0) {
				long fileSize = file.getFileSize();
				// E.g. 10,500 bytes with a chunk size of 4,000 gives 2.625, rounded up to 3
				// chunks.
				retVal = (int) Math.ceil((double)fileSize/chunkSize);
			}	
		} catch (IOException e) {}

		return retVal;
	}
	
	@Override
	public boolean fileNameSaysProcessed(String name) {
		// The dot is required and the comparison is case-sensitive, so with PROCESSED
		// "a.csv.PROCESSED" matches but "a.csvPROCESSED" and "a.csv.processed" do not.
		return name.endsWith("." + processedFileExtension);

	}
	
	@Override
	public void postProcessing(ThreadWorkUnit unit, String archiveLocation) throws IOException {

		// The action comes from the work unit, not from the field set by
		// validatePostProcessingAction, so each unit carries its own action.
		Action postProcessingAction = (Action)unit.getSupplementallData(PARM_POST_PROCESSING_ACTION);

		switch (postProcessingAction) {
			case DELETE:
				delete(unit);
				break;
			case ARCHIVE:
				archive(unit, archiveLocation);
				break;
			case RENAME:
				rename(unit);
				break;
		}

	}

	
	private void delete(ThreadWorkUnit unit) throws IOException {

		// Reloads the file from the URL stored in the unit. A false result from delete is logged
		// and then raised as an application error.
		String fileStorageURL = (String)unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
		if(!fileInstance.delete()) {
			logger.error("Unable to delete processed file:" + fileInstance.getFileStorageURL());
			throw new ApplicationError(MessageRepository.processedFileCouldNotBeDeleted(fileInstance.getFileStorageURL()));
		}
	}
	
	
	private void rename(final ThreadWorkUnit unit) throws IOException {
		String fileStorageURL = (String)unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);

		String processedFileExtension = (String)unit.getSupplementallData(PARM_PROCESSED_FILE_EXTENSION);
		String fileFullPath = fileInstance.getFileStorageURL();
		// The full renamed path is only used in the error message; renameTo receives just the new
		// name, e.g. "in.csv" becomes "in.csv.PROCESSED".
		final String renamedFilePath = fileFullPath + "." + processedFileExtension;
		final String newFileName = fileInstance.getFileName() + "." + processedFileExtension;
		
		try {
			fileInstance.renameTo(newFileName);
		} catch (IOException e) {
			logger.error("Unexpected IOException when renaming the file.", e);
			throw new ApplicationError(com.norritec.base.domain.batch.pluginDriven.MessageRepository.fileCouldNotBeRenamed(fileFullPath, renamedFilePath));
		}

	}


	private void archive(final ThreadWorkUnit unit, final String arciveLocation) throws IOException {
		String fileStorageURL = (String)unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
		
		// A millisecond timestamp in the form yyyyMMddHHmmssSSS is appended, so archived copies of
		// the same file name differ by when they were archived.
		String archivedFileExtension =  getUniqueExtension();
		String newFileName = fileInstance.getFileName() + "." + archivedFileExtension;
		// The archive path is joined with "/" regardless of File.separator.
		final FileInstance arcivedFileInstance = FileAccessHelper.getFileInstance(arciveLocation + "/" + newFileName);
		OutputStream outputStream = null;
		InputStream inputStream = null;
		
		try {
			outputStream = arcivedFileInstance.openStreamForWrite();
			inputStream = fileInstance.openStreamForRead();
			byte[] buffer = new byte[BUFFER_SIZE];
            int size = 0;
			// Copies in 4096-byte blocks until read returns no more bytes.
			while ((size = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, size);
			}
		} finally {

			// Each stream is closed in its own try, so a failure closing the output does not stop
			// the input from being closed; close errors are only logged.
			try {
				if(outputStream != null) {
					outputStream.close();
				}
			} catch(Exception e) {
				logger.error("Error while closing file: " + arcivedFileInstance.getFileStorageURL() , e);
			}
			
			try {
				if(inputStream != null) {
					inputStream.close();
				}
			} catch(Exception e) {
				logger.error("Error while closing file: " + fileInstance.getFileStorageURL() , e);
			}
		}
		
		// The source is deleted only after the copy finishes and both streams are closed; if the
		// copy throws, this step is not reached and the source stays in place.
		if(!fileInstance.delete()) {
			logger.error("Unable to delete processed file:" + fileInstance.getFileStorageURL());
			throw new ApplicationError(MessageRepository.processedFileCouldNotBeDeleted(fileInstance.getFileStorageURL()));
		}
	
	}
	
	private String getUniqueExtension() {
		return new SimpleDateFormat(TIMESTAMP_FORMAT).format(Calendar.getInstance().getTime());
	}


	@Override
	public void checkIfFileIsProcessedAlready(ThreadWorkUnit unit) throws IOException {
		Action postProcessingAction = (Action)unit.getSupplementallData(PARM_POST_PROCESSING_ACTION);
				
		// Only RENAME leaves a marked file beside the source, so other actions skip the check.
		if (postProcessingAction != Action.RENAME) {
			return;
		}
		
		String fileStorageURL = (String)unit.getSupplementallData(PARM_FILESTORAGE_URL);
		FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);

		String processedFileExtension = (String)unit.getSupplementallData(PARM_PROCESSED_FILE_EXTENSION);
		
		String fileFullPath = fileInstance.getFileStorageURL();
		
		// This is the same path that rename produces; if a file already exists there, the unit
		// fails with an already-processed error naming both paths.
		String renamedFilePath = fileFullPath + "." + processedFileExtension;
		FileInstance renamedFileInstance = null;

		try {
			renamedFileInstance = FileAccessHelper.getFileInstance(renamedFilePath);
			if(renamedFileInstance.exists()) {
				throw new ApplicationError(MessageRepository.fileAlreadyProcessed(fileInstance.getFileStorageURL(), renamedFileInstance.getFileStorageURL()));
			}
		} catch (IOException e) {
			logger.error("Unexpected IOException when checking for already processed file.", e);
			// If the lookup itself failed, the renamed instance was never assigned, so the plain
			// path is reported instead.
			String accessedPath = renamedFileInstance != null ? renamedFileInstance.getFileStorageURL() : renamedFilePath;
			throw new ApplicationError(MessageRepository.fileAccessError(accessedPath, e.getMessage()));
		}
		
	}
	
	
	@Override
	public String getProcessedFileExtension() {		
		return processedFileExtension;
	}

	@Override
	public String getIncludeFiles() {
		return includeFiles;
	}

	@Override
	public void setIncludeFiles(String strIncludeFiles) {
		this.includeFiles = strIncludeFiles;
	}

	@Override
	public Action getPostProcessingAction() {
		return postProcessingAction;
	}
	
	/**
	 * These getters expose the supplemental-data keys, so whoever builds work units stores values
	 * under the names postProcessing and checkIfFileIsProcessedAlready read.
	 */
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
