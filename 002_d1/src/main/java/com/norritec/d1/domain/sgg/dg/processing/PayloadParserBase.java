package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;

import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

/**
 * Business component interface. A PayloadParserBase Business Component does not need to have special context-related initialization or termination processing. This interface must be used only to
 * extend the payload-parser user exit interface (and therefore, not directly).
 * 
 * 
 */
public interface PayloadParserBase {
	/**
	 * Set by the owner processing logic, in order to make the business object instance holding the processing configuration, available to the parser.
	 * 
	 * @param configuration
	 *            Parent configuration of the currently processed payload-processing.
	 */
	void setConfiguration(BusinessObjectInstance configuration);

	/**
	 * Return next DOM Document from the given InputStream.
	 * 
	 * @return A single element, read from the source stream next cursor position.
	 */
	Document getNextPlainXML();

	/**
	 * Writes the current input portion in the output passed as parameter.
	 * 
	 * @param output
	 *            Place where the current input portion must be written.
	 */
	void getCurrentInputPortion(BufferedOutputStream output);

	/**
	 * Current offset in bytes of the current input portion from the beginning of the input stream.
	 * 
	 * @return Offset value, 0-based.
	 */
	long getCurrentInputPortionOffset();

	/**
	 * Returns the total number of elements this parser expects.
	 * 
	 * @return -1 if this parser does not have any expected total.
	 */
	int getTotalExpected();

	/**
	 * Returns the creation date-time of the payload. In some implementation, it could be dynamically read from the header. In most cases, it will be the parsing date-time.
	 * 
	 * @return A valid date-time, expressing the creation date-time of the payload. Should never be null.
	 */
	DateTime getCreationDateTime();

	/**
	 * Returns the number of transactions contained in the payload. ( Mandatory: even a domain's implementation of the payload parser which is able to count the expected total number in
	 * the payload, should totalize and calculate separately and return the actual number of processed elements.)
	 * 
	 * @return Total number of payload elements.
	 */
	int getTransactionCount();

}
