/*
 * Saves each rejected payload portion as a file under a validated error directory. Next to it, the
 * handler saves a properties descriptor whose URL is the payload URL plus ".rfd", holding the
 * rejection details, origin and position. Every URL is built from errorLocation, so
 * setErrorLocation must succeed before any other call. Later the descriptor can be read back or
 * deleted using only the payload file name.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Properties;

/**
 * Defective Payload Rejection Handler that writes the defective payloads to an error location.
 * 
 */
public class FileRejectHandler implements RejectHandler {
	
	private static final Logger logger = new TracingLogger(LoggerFactory.getLogger(FileRejectHandler.class));
	
	/**
	 * These two keys are written into every descriptor and replace any entries with the same names
	 * in the caller's details.
	 */
	static final String PROP_NAME_REL_ORIG = "RelatedOrigin";
	static final String PROP_NAME_LOCATION = "Location";
	
	static final String REJECTED_FILE_EXTENSION = ".rfd";
	
	private static final String SAVE_INVALID_ROW_FAILED = "Last attempt to save invalid row is failed: %1$s";
	private static final String ERR_CREATE_RFD_FAILED = "Can not create rejected file descriptor: %1$s ";
	private static final String ERR_RFD_DELETE_FAILED = "Can not delete rejected file descriptor: %1$s ";
	private static final String ERR_PARSE_RFD_FAILED = "Can not parse rejected file descriptor: %1$s";
	
	/**
	 * Arguments are base name, position, the current time down to milliseconds, and extension; for
	 * example "orders.xml" at position 42 becomes "orders-42-<date>-<hh>-<mm>-<ss>-<ms>.xml". An
	 * origin with no extension still ends with a trailing dot.
	 */
	private static final String FILE_NAME_FORMAT = "%1$s-%2$d-%3$tF-%3$tH-%3$tM-%3$tS-%3$tL.%4$s";
	private static final String URL_FILE_SEPARATOR = "/";
		
	/**
	 * Stays null until setErrorLocation validates a directory; every URL builder dereferences it.
	 */
	FileInstance errorLocation;
	
	@Override
	public void saveRejectedPortion(byte[] defectedPortion, String origin, long position, Properties rejectionDetails) throws ProcessingException {

		// The payload is saved first because its URL names the descriptor, and a failure here
		// throws before any descriptor is written.
		String defectedPayloadFileURL = saveDefectedPayload(defectedPortion, origin, position);
			
		saveRejectedFileDescriptor(defectedPayloadFileURL, origin, position, rejectionDetails);
	}

	protected String createDefectedPayloadFileName(String origin, long position) {
		String[] nameParts = separateFileExtension(origin);
		
		// defected file extension should be the same as of the source file
		String fileName = String.format(FILE_NAME_FORMAT, nameParts[0], position, Calendar.getInstance().getTime(), nameParts[1]);
		
		return fileName;
	}

	protected String createDefectedPayloadFileURL(String origin, long position) {
		String fileName = createDefectedPayloadFileName(origin, position);
		
		return createFileURL(fileName);
	}
	
	protected String createFileURL(String fileName) {
		// The stored location has had its trailing slash removed, so exactly one separator joins
		// the directory and the name.
		return errorLocation.getFileStorageURL() + URL_FILE_SEPARATOR + fileName;
	}

	private String getRejectedFileURL(String fileURL) {
		return fileURL + REJECTED_FILE_EXTENSION;
	}
	
	protected void saveRejectedFileDescriptor(String defectedPayloadFileURL, String origin, long position,
											  Properties rejectionDetails) throws ProcessingException {
		
		logger.debug("Saving Rejection Details (defectedPayloadFileURL='" + defectedPayloadFileURL + 
				"', origin='" + origin + "', position=" + position + 
				", detailsLength=" + (rejectionDetails == null ? "null" : rejectionDetails.size()) + ".");
		
		debugLogProperties("Passed properties", rejectionDetails);

		// When details are given, the caller's own Properties object is changed, and afterwards it
		// also holds Location and RelatedOrigin.
		Properties rfdProps = rejectionDetails == null ? new Properties() : rejectionDetails;
		rfdProps.setProperty(PROP_NAME_LOCATION, Long.toString(position));
		rfdProps.setProperty(PROP_NAME_REL_ORIG, origin);
		
		String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
		
		FileInstance rfdFileInstance = null;
		try {
			rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
			// Properties.store writes a timestamp comment line even though the comment argument is
			// null.
			rfdProps.store(rfdFileInstance.openStreamForWrite(), null);
			
			debugLogProperties("Stored properties", rfdProps);
			
		} catch (IOException ex) {
			throw new ProcessingException(String.format(ERR_CREATE_RFD_FAILED, rfdFileURL), ex);
		} finally {
			if (rfdFileInstance != null) {
				rfdFileInstance.close();
			}
		}		
	}

	protected String saveDefectedPayload(byte[] defectedPortion, String origin, long position) throws ProcessingException {
		
		logger.debug("Saving Defected Payload (length=" + (defectedPortion == null ? "null" : defectedPortion.length) 
				+ ", origin='" + origin + "', position=" + position + ".");
		
		String fileURL = createDefectedPayloadFileURL(origin, position);
		
		// A null portion writes no payload file, but its URL is still returned so the descriptor
		// can be written for it.
		if (defectedPortion != null) {  // We can save empty payload with only RFD file.
	
			FileInstance fileInstance = null;
			try {
				fileInstance = FileAccessHelper.getFileInstance(fileURL);
				fileInstance.openStreamForWrite().write(defectedPortion);
				
			} catch (IOException ex) {
				String msg = String.format(SAVE_INVALID_ROW_FAILED, fileURL);
				throw new ProcessingException(msg, ex);
				
			} finally {
				if (fileInstance != null) {
					fileInstance.close();
				}
			}
		}   
		
		return fileURL;
	}

	private static String[] separateFileExtension(String fileName) {
		// The default result is the whole name with an empty extension.
		String[] retVal = new String[] {fileName, ""};
		
		int i = fileName.lastIndexOf('.');
		
		// The dot must exist and must not be the last character: "archive.tar.gz" splits into
		// "archive.tar" and "gz", "data." stays whole with no extension, and ".cfg" gives an empty
		// base and "cfg".
		if (i >= 0 && i + 1 < fileName.length()) {
			retVal[0] = fileName.substring(0, i);
			retVal[1] = fileName.substring(i + 1);
		}		
		
		return retVal;
	}

	private void debugLogProperties(String msg, Properties properties) {
		// Null or empty details are skipped, and the debug check avoids serializing the properties
		// when debug output is off.
		if ((properties != null) && (properties.size() != 0)) {
			if (logger.isDebugEnabled()) {
				StringWriter writer = new StringWriter();
				writer.append("Rejection Details content:\n");
				try {
					properties.store(writer, msg);
					writer.flush();
					writer.close();
				} catch (IOException e) {
					logger.error("Error when logging properties:", e);
				}
				String reason = writer.toString();
				logger.debug(reason);
			}
		}
	}
	
	@Override
	public Properties getRejectionDetails(String defectedPayloadFileName) throws ProcessingException {
		
		logger.debug("Retrieving Reject details file for '" + this.errorLocation + "'...");
		Properties retVal = new Properties();
		
		// Takes a bare file name relative to errorLocation, as built by
		// createDefectedPayloadFileName, not a full URL.
		String defectedPayloadFileURL = createFileURL(defectedPayloadFileName);
		
		String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
		
		FileInstance rfdFileInstance = null;
		try {
			rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
			retVal.load(rfdFileInstance.openStreamForRead());
			
			debugLogProperties("Stored properties", retVal);
		} catch (IOException ex) {
			throw new ProcessingException(String.format(ERR_PARSE_RFD_FAILED, rfdFileURL), ex);
		} finally {
			if (rfdFileInstance != null) {
				rfdFileInstance.close();
			}
		}
		
		return retVal;
	}

	@Override
	public void setErrorLocation(String errorLocation) {
		// Validate and assign error location
		validateErrorLocation(errorLocation);
	}

	private void validateErrorLocation(String newErrorLocation) {
		logger.debug("Validating '" + newErrorLocation + "'...");
		
		// Trims the value and removes one trailing slash, so " /err/ " becomes "/err".
		String adjustedErrorLocation = newErrorLocation.trim();
		if (adjustedErrorLocation.endsWith(URL_FILE_SEPARATOR)) {
			adjustedErrorLocation = adjustedErrorLocation.substring(0, adjustedErrorLocation.length() - URL_FILE_SEPARATOR.length());
		}
		
		FileInstance directory = null;
		try {
			directory = FileAccessHelper.getFileInstance(adjustedErrorLocation);
			
			if (!directory.exists()) {
				throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, ""));
			}
			
		} catch (ApplicationError e) {
			ServerMessage message = e.getServerMessage();
			// An ApplicationError with exactly this category and number is rethrown unchanged; any
			// other is wrapped as an invalid-location error that carries its message.
			if (message.getCategory().intValue() != 11801 || message.getNumber().intValue() != 12862) {
				throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, e.getMessage()));
			} else {
				throw e;
			}
		} catch (Exception e) {
			// Any other failure, such as one raised while resolving the URL, becomes an
			// invalid-location error.
			throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, e.getMessage()));
		}
		
		logger.debug("Error Location set to '" + directory.getUnresolvedFileURL() + "'.");
		
		// The field is assigned only after validation passes, so a failed call leaves the previous
		// location in place.
		this.errorLocation = directory;
	}

	@Override
	public void deleteRejectionDetails(String defectedPayloadFileName) throws ProcessingException {
		
		logger.debug("Deleting Reject details file for '" + this.errorLocation + "'...");
		
		String defectedPayloadFileURL = createFileURL(defectedPayloadFileName);
		
		String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
		
		try {
			FileInstance rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
			// Removes only the descriptor; the payload file with the same base name remains.
			rfdFileInstance.delete();
			
			logger.debug("Deleted Reject details file '" + this.errorLocation + "'.");
		} catch (IOException ex) {
			throw new ProcessingException(String.format(ERR_RFD_DELETE_FAILED, rfdFileURL), ex);
		}
	}

}
