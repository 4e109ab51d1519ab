package com.norritec.d1.domain.sgg.io;

import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Element;

/**
 * Serializes through XSLSerializer. It uses the identity transformation when no XSL name is given,
 * otherwise the named XSL.
 */
public class DefaultElementXSLSerializer_Impl extends AbstractElementSerializer implements DefaultElementXSLSerializer {

	/** Default Serialization strategy (identity transformation) used when no XSL is given. */
	private static final XSLSerializer DEFAULT_SERIALIZATION_STRATEGY = new XSLSerializer();
	
	/** Default constructor implementation used by Session functionality for business component creation */
	public DefaultElementXSLSerializer_Impl() {
		// The logger is named after the interface, not after this class as the superclass default
		// would do.
		this(LoggerFactory.getLogger(DefaultElementXSLSerializer.class));
	}//end Constructor
	
	public DefaultElementXSLSerializer_Impl(Logger cmdLogger) {
		super(cmdLogger);
	}//end Constructor
	
	/**
	 * Synchronous storage method. This simply calls storePayload with a null serialization ID. 
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to 
	 */
	@Override
	public long storePayload(Element parmElement, String targetURI) throws Exception {
		return storePayload(parmElement,targetURI,null);
	}//end storePayload

	/**
	 * Synchronous storage method using identified serialization strategy for transformation.
	 * This simply calls the savePayload method.
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to 
	 * @param serializationID null indicates default out serialization method should be used, otherwise the XSL with this name is used
	 * @return Bytes written
	 */
	@Override
	public long storePayload(Element parmElement, String targetURI, String serializationID) throws Exception {
		return savePayload(parmElement, targetURI, serializationID);
	}//end storePayload
	
	/**
	 * Asynchronous storage method. This simply calls asynchronouslyStorePayload with a default XSL name of null. 
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to 
	 * @param callerID Connection name to use for asynchronous calls.
	 */
	@Override
	public void asynchronouslyStorePayload(Element parmElement, String targetURI, String callerID) throws Exception {
		asynchronouslyStorePayload(parmElement, targetURI, null, callerID);
	}//end asynchronouslyStorePayload

	/**
	 * Asynchronous storage method using identified serialization strategy for transformation. This simply calls the asynchronouslySavePayload method.
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to 
	 * @param serializationID null indicates default out serialization method should be used, otherwise the XSL with this name is used
	 * @param callerID Connection name to use for asynchronous calls.
	 */
	@Override
	public void asynchronouslyStorePayload(Element parmElement, String targetURI, String serializationID, String callerID) throws Exception {
		asynchronouslySavePayload(parmElement, targetURI, serializationID, callerID);
	}//end asynchronouslyStorePayload
	
	@Override
	protected OutputStream openOutputStream(final String targetURI) throws IOException {
		// Returns the file stream without a CountedOutputStream. Counting is done by the wrapper
		// that savePayload adds.
		return new FileInstanceOutputStream(targetURI);
	}//end openOutputStream
	
	/**
	 * Implementation of obtaining the serialization strategy.
	 * This method returns the DEFAULT_SERIALIZATION_STRATEGY for null/blank IDs.
	 * Otherwise a new instance of XSLSerializer is created identified by the supplied ID.
	 */
	@Override
	protected NodeSerializationStrategy obtainSerializationStrategy(String id) throws Exception {
		// Null or blank IDs share the single static default instance. Sharing works because
		// XSLSerializer holds only its final name and builds a transformer on every serialize
		// call. Any other ID gets a new XSLSerializer, and an unknown XSL name only fails once the
		// transformer is looked up during serialize.
		NodeSerializationStrategy serializer = (isBlankOrNull(id)) ? DEFAULT_SERIALIZATION_STRATEGY : new XSLSerializer(id);
		// Guarded so the message string is only built when debug logging is enabled.
		if(logger.isDebugEnabled()) logger.debug("Using " + serializer.getClass().getName() + " for serialization.");
		return serializer;
	}//end obtainSerializationStrategy

}//end DefaultElementXSLSerializer_Impl
