package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

/**
 * Dummy implementation for the PayloadParser business component. The class is provided only for declaration purposes.
 * 
 */
public class PayloadParser_Impl extends GenericBusinessComponent implements PayloadParser, PayloadParserBase {
	/**
	 * Error message thrown by methods which perform an action because they have been declared in the interface. This is done, because this class *must be declared as business component* but
	 * must not be instantiated directly!
	 */
	static String INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the PayloadParser interface.";

	/**
	 * Throws an instantiation exception, because this class has not been thought for direct instantiation (see warning in the comments).
	 * 
	 * @throws ApplicationError
	 */
	public PayloadParser_Impl() {
		// Every construction fails here, including through a subclass constructor, so none of the
		// methods below can run on a normally built instance. The class exists only so that the
		// PayloadParser interface has a declared business component implementation.
		throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface(PayloadParser_Impl.class.getTypeName(), PayloadParser.class.getTypeName()));
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @param configuration
	 *            Business object instance to set as configuration.
	 */
	@Override
	public void setConfiguration(BusinessObjectInstance configuration) {
		// Throws UnsupportedOperationException, unlike the ApplicationError of the constructor;
		// every method below throws the same exception with INVOKE_ERROR_MESSAGE.
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @param input
	 *            An InputStream to set as source for reading purposes.
	 */
	@Override
	public void setInput(BufferedInputStream input) {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @return UnsupportedOperationException is always thrown.
	 */
	@Override
	public Document getNextPlainXML() {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @param output
	 *            Place where the current input portion must be written.
	 */
	@Override
	public void getCurrentInputPortion(BufferedOutputStream output) {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @return UnsupportedOperationException is always thrown.
	 */
	@Override
	public long getCurrentInputPortionOffset() {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @return UnsupportedOperationException is always thrown.
	 */
	@Override
	public int getTotalExpected() {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @return UnsupportedOperationException is always thrown.
	 */
	@Override
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	/**
	 * Throws an error, because this method should never be called.
	 * 
	 * @return UnsupportedOperationException is always thrown.
	 */
	@Override
	public int getTransactionCount() {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}
}
