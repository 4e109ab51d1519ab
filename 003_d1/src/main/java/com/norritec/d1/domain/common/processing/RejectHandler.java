/*
 * Contract for storing a rejected input portion with its details, then reading or deleting those
 * details by payload file name.
 */
package com.norritec.d1.domain.common.processing;

import java.util.Properties;

public interface RejectHandler {

	public void setErrorLocation(String errorLocation);

	public void saveRejectedPortion(byte[] defectedPortion, String origin, long position, Properties rejectionDetails) throws ProcessingException;

	public Properties getRejectionDetails(String defectedPayloadFileName) throws ProcessingException;

	public void deleteRejectionDetails(String defectedPayloadFileName) throws ProcessingException;

}
