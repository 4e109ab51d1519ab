/*
 * Payload handler whose parsing and transforming are delegated to user exits named in the
 * processing configuration. Validation requires both the ON_GET_PARSER and ON_GET_TRANSFORMER
 * exits. getParser invokes the parser exit on each call and wraps the result in
 * MSMFileParserViaUserExit, while the transformer exit is invoked lazily and its result cached. To
 * fill the result list, populateResultListFromPlainXML converts the dom4j result list and payload
 * to W3C DOM, lets the transformer fill the converted result list, converts it back, then moves
 * the new top-level children into the original dom4j element.
 */
package com.norritec.d1.domain.settlement.msm.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.processing.InputStreamContext;
import com.norritec.d1.domain.common.processing.ProcessingException;
import com.norritec.d1.domain.common.processing.fileprocessor.FileParser;
import com.norritec.d1.domain.settlement.processing.MSMAbstractPayloadHandler;
import com.norritec.d1.domain.settlement.processing.MSMPayloadProcessingConfiguration;
import com.norritec.d1.domain.settlement.processing.ux.UserExitInfo;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Element;
import org.dom4j.Node;
import org.w3c.dom.Document;

public class MSMPayloadHandlerViaUserExits extends MSMAbstractPayloadHandler {
	
	  private static final Logger logger = LoggerFactory.getLogger(MSMPayloadHandlerViaUserExits.class);
	  /**
	   * Created on first use by getTransformer and reused afterwards, so once it has been set the
	   * transformer exit is not invoked again by this handler.
	   */
	  private PayloadTransformer transformer = null;
	  
	  public MSMPayloadHandlerViaUserExits () {
			super();
		}
	
	  /**
	   * The exit's result is cast to PayloadTransformer, so an exit returning another type raises
	   * ClassCastException; configuration and origin are set before the instance is returned.
	   * Reflection failures become ApplicationError with the transformer message, and for
	   * InvocationTargetException the message of the exception thrown inside the exit is used.
	   */
	  private PayloadTransformer  getTransformer () {
		  if (NullHelper.isNull(transformer)) {
			  	  UserExitInfo userExitGetTransformer = this.getProcessingConfig().getUserExit(
					D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_TRANSFORMER);
		     try {
				transformer = (PayloadTransformer) userExitGetTransformer.getUserExit().invoke();
				transformer.setConfiguration(this.getProcessingConfig().getBOInstance());
				transformer.setOrigin(this.getProcessor().getOrigin());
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
	  
	  @Override
	  protected FileParser getParser()
	  {
		  // A new parser is obtained from the exit on every call rather than cached, and it
		  // receives the configuration business object before being wrapped; failures are mapped
		  // as in getTransformer but with the parser message.
		  UserExitInfo userExitGetParser = this.getProcessingConfig().getUserExit(
					D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER);
		  PayloadParser payloadParser = null;
			try {
					payloadParser = (PayloadParser) userExitGetParser.getUserExit().invoke();
					payloadParser.setConfiguration(this.getProcessingConfig().getBOInstance());
					logger.debug("Got payload parser: " + payloadParser.getClass().getTypeName());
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

			return new MSMFileParserViaUserExit(payloadParser);
		}
	  
	  @Override
	  protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration)
	  {
		  
		  // Builds the exit map straight from the configuration passed in rather than from
		  // getProcessingConfig.
		  Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> 
								userExits = MSMPayloadProcessingConfiguration.createUserExitInterceptors(payloadProcessingConfiguration);
		  
		  // Each missing exit raises an ApplicationError naming it; the parser exit is checked
		  // first, so when both are missing only the parser exit is reported.
		  D1PayloadProcessingUserExitTypeLookup checkType = D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER;
		  if (NullHelper.isNull(userExits.get(checkType))) {
			  throw new ApplicationError(MessageRepository.missingUserExit(checkType.toLocalizedString()));
		  }
		  checkType = D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_TRANSFORMER;
		  if (NullHelper.isNull(userExits.get(checkType))) {
			  throw new ApplicationError(MessageRepository.missingUserExit(checkType.toLocalizedString()));
		  }

		  return true;
	  }
	  
	  @Override
	  protected void privateInitExecute(InputStreamContext inputStreamContext,
			      BusinessObjectInstance payloadProcessingConfiguration) {}
	  
	 @Override
	protected void populateResultListFromPlainXML(Element resultListElement,  	// the XML Element from the result list Business Object.
						    Element payloadElement) throws ProcessingException	// the entire payload to transform.
		{
		 	long startTime = logger.debugStart("Started populating result list");
		 	
			// The transformer works on W3C DOM, so both whole dom4j documents are converted; it is
			// the root of each converted document, not necessarily the element passed in, that
			// reaches the transformer.
			Document resultListDocumentW3C = XMLUtils.convertToDom(resultListElement.getDocument());
			Document payloadDocumentW3C = XMLUtils.convertToDom(payloadElement.getDocument());
			this.getTransformer().populateResultListFromPlainXML(resultListDocumentW3C.getDocumentElement(), 
																								payloadDocumentW3C.getDocumentElement());
			org.dom4j.Document resultListDocument = XMLUtils.convertToDom4J(resultListDocumentW3C);
			// Each top-level child of the converted root is detached before add because dom4j lets
			// a node have only one parent; children already under resultListElement stay, so the
			// new ones are appended after them.
			Iterator<Element> seederNodes = (Iterator<Element>) resultListDocument.getRootElement().elementIterator();
			// move the transformed children back into the original result list element
			while (seederNodes.hasNext()) {
				Element intervalNode = seederNodes.next();
				Node nodeToMove = intervalNode.detach();
				resultListElement.add(nodeToMove);
			}
			logger.debugTime("Completed populating result list", startTime);
		}
	 
}
