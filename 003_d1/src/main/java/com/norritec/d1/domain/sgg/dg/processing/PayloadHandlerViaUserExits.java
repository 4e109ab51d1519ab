/*
 * Delegates both parsing and result-list building to two user exits from the processing
 * configuration. The parser exit is wrapped in FileParserViaUserExit and supplies plain-XML
 * payloads, and the transformer exit fills the result list from each payload. Validation insists
 * both exits are registered. The transformer is created once per handler and cached, while a new
 * parser is obtained on every getParser call. Because the exits work on W3C DOM, each payload and
 * result list is converted from dom4j, and the transformer's output is converted back and moved
 * into the caller's result list.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Element;
import org.dom4j.Node;
import org.w3c.dom.Document;

/**
 * This implementation of the PayloadHandler expects that the payload is parsed by a user exit of the PayloadProcessingConfiguration,
 * and the result is returned in PlainXML,
 * then it is transformed into the result list by a user exit of the PayloadProcessingConfiguration,
 * the result then handled by the AbstractPayloadHandler.
 * I.e. the UX must implement the {@link PayloadParser} business component interface.
 * I.e. the UX must implement the {@link PayloadTransformer} business component interface.
 */
public class PayloadHandlerViaUserExits extends AbstractPayloadHandler {
  private static final Logger logger = LoggerFactory.getLogger(PayloadHandlerViaUserExits.class);

  /**
   * Set lazily by getTransformer and reused for all later payloads of this handler.
   */
  private PayloadTransformer transformer = null;

  /**
   * On first use, invokes the ON_GET_TRANSFORMER exit and passes it the configuration BO and the
   * processor's origin before caching it. Every reflective failure is printed and rethrown as
   * ApplicationError with a transformer message.
   */
  private PayloadTransformer getTransformer() {
    if (NullHelper.isNull(this.transformer)) {
      UserExitInfo userExitGetTransformer =
          getProcessingConfig().getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_TRANSFORMER);
      try {
        this.transformer = (PayloadTransformer) userExitGetTransformer.getUserExit().invoke();
        this.transformer.setConfiguration(getProcessingConfig().getBOInstance());
        this.transformer.setOrigin(getProcessor().getOrigin());
        logger.debug("Got transformer: " + this.transformer.getClass().getTypeName());
      } catch (IllegalAccessException e) {
        e.printStackTrace();
        throw new ApplicationError(MessageRepository.transformerGettingError(e.getMessage()));
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        throw new ApplicationError(MessageRepository.transformerGettingError(e.getMessage()));
      } catch (InvocationTargetException e) {
        e.printStackTrace();
        // The exception thrown inside the user exit carries the useful message, so the target's
        // message is reported.
        throw new ApplicationError(MessageRepository.transformerGettingError(e.getTargetException().getMessage()));
      } catch (InstantiationException e) {
        e.printStackTrace();
        throw new ApplicationError(MessageRepository.transformerGettingError(e.getMessage()));
      }
    }
    return this.transformer;
  }

  @Override
  protected FileParser getParser() {
    // Each call invokes the ON_GET_PARSER exit afresh and configures the new parser with the
    // configuration BO; failures become ApplicationError with a parser message.
    UserExitInfo userExitGetParser = getProcessingConfig().getUserExit(D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER);
    PayloadParser payloadParser = null;
    try {
      payloadParser = (PayloadParser) userExitGetParser.getUserExit().invoke();
      payloadParser.setConfiguration(getProcessingConfig().getBOInstance());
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
    return new FileParserViaUserExit(payloadParser);
  }

  @Override
  protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
    Map<D1PayloadProcessingUserExitTypeLookup, UserExitInfo> userExits =
        PayloadProcessingConfiguration.createUserExitInterceptors(payloadProcessingConfiguration);
    D1PayloadProcessingUserExitTypeLookup checkType = D1PayloadProcessingUserExitTypeLookup.constants.ON_GET_PARSER;
    // The parser exit is checked first, so when both exits are missing the error names only the
    // parser exit.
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
      BusinessObjectInstance payloadProcessingConfiguration) {
  }

  @Override
  protected void populateResultListFromPlainXML(Element resultListElement, Element payloadElement) throws ProcessingException {
    long startTime = logger.debugStart("Started populating result list");

    // Whole documents are converted, so the transformer receives the document roots rather than
    // the passed elements.
    Document resultListDocumentW3C = XMLUtils.convertToDom(resultListElement.getDocument());
    Document payloadDocumentW3C = XMLUtils.convertToDom(payloadElement.getDocument());

    getTransformer().populateResultListFromPlainXML(resultListDocumentW3C.getDocumentElement(), payloadDocumentW3C.getDocumentElement());

    // The transformer's additions exist only in the W3C copy, so that copy is converted back to be
    // merged.
    org.dom4j.Document resultListDocument = XMLUtils.convertToDom4J(resultListDocumentW3C);

    //Now we just copy over the nodes in the result list
    Iterator<Element> seederNodes = resultListDocument.getRootElement().elementIterator();
    while (seederNodes.hasNext()) {
      Element intervalNode = seederNodes.next();
      // A dom4j node may belong to only one parent, so each seeder is detached from the converted
      // copy before being appended to resultListElement, keeping its order.
      Node nodeToMove = intervalNode.detach();
      resultListElement.add(nodeToMove);
    }
    logger.debugTime("Completed populating result list", startTime);
  }
}
