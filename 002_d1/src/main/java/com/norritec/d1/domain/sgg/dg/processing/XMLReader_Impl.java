package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.BufferedOutputStream;
import java.io.IOException;

import org.w3c.dom.Element;

/**
 * Placeholder that only declares the XMLReader interface. It can never be instantiated, and every
 * method throws.
 */
public class XMLReader_Impl extends GenericBusinessComponent implements XMLReader {

	static String INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the XMLReader interface.";
	
	/**
	 * Always throws ApplicationError, so no instance can be created, even from within this
	 * package.
	 */
	XMLReader_Impl() {
		throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface(XMLReader_Impl.class.getTypeName(),
				XMLReader.class.getTypeName()));
	}
	/**
	 * Reads a record from the input stream.
	 */
	@Override
	public Element readRecord() throws IOException {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Returns the current input portion of the message that has been read in so
	 * far.
	 */
	@Override
	public void getCurrentInputPortion(BufferedOutputStream output) {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}
	
	/**
	 * Returns the parent element of the current record.
	 */
	@Override
	public Element getRecordParent() throws IOException {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

}
