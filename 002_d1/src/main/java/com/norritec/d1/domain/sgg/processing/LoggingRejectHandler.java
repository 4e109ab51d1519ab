/*
 * Reports a rejected portion by writing its details and raw data to the error log and stores
 * nothing. For that reason, reading, setting a location and deleting details each throw
 * UnsupportedOperationException.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Properties;

/**
 * Defective Payload Rejection Handler that just logs the message.
 * 
 */
public class LoggingRejectHandler implements RejectHandler {

	private static final Logger logger = LoggerFactory.getLogger(LoggingRejectHandler.class);
	
	@Override
	public void saveRejectedPortion(byte[] defectedPortion, String origin, long position,
			Properties rejectionDetails) throws ProcessingException {
		StringWriter writer = new StringWriter();
		try {
			// rejectionDetails must be non-null, because store is called on it directly; the
			// comment text passed here appears in the output as a "#" line.
			rejectionDetails.store(writer, "Rejection Details content:\n");
			writer.flush();
			writer.close();
		} catch (IOException e) {
			// A failure to serialize the details is only logged, and the report below still goes
			// out with whatever text was written.
			logger.error("Error when logging properties:", e);
		}
		String reason = writer.toString();
		logger.error("Defected Payload (length=" + (defectedPortion == null ? "null" : defectedPortion.length) 
				+ ", origin='" + origin + "', position=" + position + ", reason=\n" + reason 
				+ "\n data=\n" + (defectedPortion == null ? "null" : new String(defectedPortion)));
	}

	@Override
	public Properties getRejectionDetails(String defectedPayloadFileName) throws ProcessingException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setErrorLocation(String errorLocation) {
		// Callers that configure an error location need a handler such as FileRejectHandler
		// instead.
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void deleteRejectionDetails(String defectedPayloadFileName) throws ProcessingException {
		throw new UnsupportedOperationException();
	}
}
