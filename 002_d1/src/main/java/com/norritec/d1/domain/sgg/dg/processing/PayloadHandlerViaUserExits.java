package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.PayloadProcessingConfiguration;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ux.UserExitInfo;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Element;
import org.dom4j.Node;
import org.w3c.dom.Document;

/**
 * PayloadHandler invoking user exits to perform the input process through FileParserViaUserExit or FileGenericParserViaUserExit *only*, therefore "file patterns" will not apply.
 * - Invokes FIRST "On Get Parser" to get the parser. - Invokes THEN "On Get Transformer" to get the transformer. - The latter is then invoked within the
 * "populateResultListFromPlainXML" method.
 * 
 */
public class PayloadHandlerViaUserExits extends AbstractPayloadHandler {
	private static final Logger logger = LoggerFactory.getLogger(PayloadHandlerViaUserExits.class);

	/**
	 * Writes at info level, so trace text appears whenever isDebugEnabled() is true, even if the
	 * logger itself is set above debug.
	 */
	static private void debug(String msg) {
		if (isDebugEnabled())
			logger.info(msg);
	}

	/**
	 * True when the logger has debug on or the current request asks for trace to standard out. The
	 * second check needs an active session with a request context.
	 */
	static private boolean isDebugEnabled() {
		boolean retVal = logger.isDebugEnabled();
		if (!retVal) {
			retVal = SessionHolder.getSession().getRequestContext().traceStandardOut();
		}
		return retVal;
	}

	/**
	 * Built once per handler on first use of getTransformer() and reused for every later call.
	 */
	private PayloadTransformer transformer = null;

	/**
	 * Invokes the ON_GET_TRANSFORMER user exit, then passes it the configuration business object
	 * and the processor origin. Reflection failures become an ApplicationError; for
	 * InvocationTargetException the message comes from the exception thrown inside the user exit.
	 */
	private PayloadTransformer getTransformer() {
		if (NullHelper.isNull(transformer)) {
			UserExitInfo userExitGetTransformer = getProcessingConfig()
					.getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_TRANSFORMER);

			try {
				transformer = (PayloadTransformer) userExitGetTransformer.getUserExit().invoke();
				transformer.setConfiguration(getProcessingConfig().getBOInstance());
				transformer.setOrigin(getProcessor().getOrigin());
				logger.debug("Got transformer: " + transformer.getClass().getTypeName());
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				throw new ApplicationError(MessageRepository.transformerGettingError(e.getMessage()));
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				throw new ApplicationError(MessageRepository.transformerGettingError(e.getMessage()));
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				throw new ApplicationError(MessageRepository.transformerGettingError(e.getTargetException().getMessage()));
			} catch (InstantiationException e) {
				e.printStackTrace();
				throw new ApplicationError(MessageRepository.transformerGettingError(e.getMessage()));
			}
		}

		return transformer;
	}

	/**
	 * Filled by privateValidateConfiguration() and read by getParserInstance(), so a parser
	 * created during validation is the one later used for processing.
	 */
	private Object parserInstance = null;

	/**
	 * Invokes ON_GET_PARSER only while no instance is held, so a user exit that returns null is
	 * invoked again on the next call.
	 */
	private Object getParserInstance() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException {
		if (null == parserInstance) {
			UserExitInfo userExitGetParser = getProcessingConfig().getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER);
			parserInstance = userExitGetParser.getUserExit().invoke();
		}

		return parserInstance;
	}

	/**
	 * Returns true, if this class implementation supports chunked processing.
	 * 
	 * @return A boolean, expressing whether or not the PayloadParser implementation supports chunked processing.
	 */
	@Override
	protected boolean isChunkedSupported() {
		// Chunked processing depends on the raw user exit object implementing ChunkProcessor, not
		// on the FileParser wrapper returned by getParser(). This call creates the parser if none
		// is held yet.
		boolean retVal = false;

		try {
			retVal = (this.getParserInstance() instanceof ChunkProcessor);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getTargetException().getMessage()));
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		}

		return retVal;
	}

	/**
	 * Descendants, sublcassing this class, must create overriding version of this method, in order to create the parser, they need and return it.
	 * 
	 * @return An instance of FileParserViaUserExit or FileGenericParserViaUserExit; null, if the user exit returns neither parser type.
	 */
	@Override
	protected FileParser getParser() {
		// PayloadParser is tested first, so an object implementing both interfaces is wrapped as
		// FileParserViaUserExit. The configuration is set again on every call, on the same cached
		// parser object.
		FileParser retVal = null;

		try {
			Object parserObject = this.getParserInstance();
			logger.info("Got payload parser: " + parserObject.getClass().getTypeName());

			if (parserObject instanceof PayloadParser) {
				((PayloadParser) parserObject).setConfiguration(getProcessingConfig().getBOInstance());
				retVal = new FileParserViaUserExit((PayloadParser) parserObject);
			} else if (parserObject instanceof GenericPayloadParser) {
				((GenericPayloadParser) parserObject).setConfiguration(getProcessingConfig().getBOInstance());
				retVal = new FileGenericParserViaUserExit((GenericPayloadParser) parserObject);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getTargetException().getMessage()));
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		}

		return retVal;
	}

	/**
	 * This method calls mandatory user exits, in order to verify, if the general configuration of the PayloadProcess has been properly setup. This kind of validation is perfomed
	 * because some user exits are interceptor pattern exits, so, if at least one is defined, it might break the chain, if other mandatory user exits are not defined.
	 * 
	 * @param payloadProcessingConfiguration
	 *            General configuration business object instance of the process to be validated.
	 * @return TRUE, if the configuration is considered valid; otherwise an ApplicationError is thrown.
	 */
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		// When ON_RESULT_LIST is configured, the method returns here before the parser or
		// transformer is looked at, so neither is required or instantiated in that case.
		Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> userExits = PayloadProcessingConfiguration.createUserExitInterceptors(payloadProcessingConfiguration);

		/*
		 * Check interceptor merge. If the interceptor is present, the merge mandatory condition is satisfied...
		 */
		D1PayloadProcessingUserExitTypeLookup checkType = D1PayloadProcessingUserExitTypeLookup.constants.ON_RESULT_LIST;
		if (NullHelper.notNull(userExits.get(checkType))) {
			return true;
		}

		/*
		 * ...otherwise get mandatory parser.
		 */
		checkType = D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER;
		UserExitInfo userExitGetParser = userExits.get(checkType);
		if (NullHelper.isNull(userExitGetParser)) {
			throw new ApplicationError(MessageRepository.missingUserExit(checkType.toLocalizedString()));
		}
		// Instantiate the parser; it is kept for later use by getParserInstance().
		try {
			// Invoking here makes parser creation errors surface during validation rather than
			// with the first processed payload.
			parserInstance = userExitGetParser.getUserExit().invoke();

		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getTargetException().getMessage()));
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ApplicationError(MessageRepository.parserGettingError(e.getMessage()));
		}

		/*
		 * The transformer user exit is mandatory as well.
		 */
		checkType = D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_TRANSFORMER;
		// Only the presence of the transformer user exit is checked; it is first invoked lazily by
		// getTransformer().
		if (NullHelper.isNull(userExits.get(checkType))) {
			throw new ApplicationError(MessageRepository.missingUserExit(checkType.toLocalizedString()));
		}

		return true;
	}

	/**
	 * Not used here.
	 */
	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance payloadProcessingConfiguration) {
		// Nothing to do here.
	}

	/**
	 * Transforms the given payload document in a document that has the format of the PayloadResultList. The result list will contain fail or bypass items, depending on the valid state in
	 * the payload-result-list of the payload.
	 * 
	 * @param resultListElement
	 *            An Element containing an empty result list.
	 * @param payloadElement
	 *            The original payload. This must be in plain XML format.
	 * @throws ProcessingException
	 */
	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element payloadElement) throws ProcessingException {
		// Each top-level child of the result list built by the transformer is moved into
		// resultListElement. Any child with dateTimeTagFormat="xsd", in any letter case, is first
		// passed to convertElementToInternalFormats() and loses that attribute.
		long startTime = logger.debugStart("Started populating result list");

		// Get plain W3C documents from plain DOM4J ones
		org.w3c.dom.Document resultListDocumentW3C = XMLUtils.convertToDom(resultListElement.getDocument());
		// The transformer must write its items under the W3C root element it receives, because
		// only resultListDocumentW3C is converted back below.
		org.w3c.dom.Document payloadDocumentW3C = XMLUtils.convertToDom(payloadElement.getDocument());

		// Let the transformer process their document elements
		this.getTransformer().populateResultListFromPlainXML(resultListDocumentW3C.getDocumentElement(), payloadDocumentW3C.getDocumentElement());

		// Convert the transformer results back into the DOM4J structure
		org.dom4j.Document resultListDocument = XMLUtils.convertToDom4J(resultListDocumentW3C);
		// Guarded so the pretty-printed text is only built when tracing is on.
		if (isDebugEnabled()) {
			debug("Received Result List:" + Dom4JHelper.prettyPrint(resultListDocument));
		}

		Iterator<Element> seederNodes = resultListDocument.getRootElement().elementIterator();
		while (seederNodes.hasNext()) {
			Element intervalNode = seederNodes.next();

			Attribute attDateTime = intervalNode.attribute("dateTimeTagFormat");
			// A missing attribute counts as not XSD; the null test must come before getValue().
			boolean isXSDdate = NullHelper.notNull(attDateTime) && attDateTime.getValue().equalsIgnoreCase("xsd");
			if (isXSDdate) {
				convertElementToInternalFormats(intervalNode);
				// Removed only after conversion, so the marker does not travel with the moved
				// element.
				boolean bRemoved = intervalNode.remove(attDateTime);
				if (isDebugEnabled()) {
					logger.debug("Attribute Removed: " + bRemoved);
					logger.debug("Interval Node: " + intervalNode.toString());
				}
			}

			// A dom4j node can have only one parent, so it is detached from the converted document
			// before being added to resultListElement.
			Node nodeToMove = intervalNode.detach();
			resultListElement.add(nodeToMove);
		}
		logger.debugTime("Completed populating result list", startTime);
	}

}
