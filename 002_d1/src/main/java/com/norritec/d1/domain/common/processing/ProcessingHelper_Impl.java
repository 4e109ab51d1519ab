/*
 * Helpers for processing code that render server message text, convert a document's values to
 * internal formats using a named business object's schema, validate a document against a business
 * object, run a payload through a named processing configuration, and add a business object.
 * validateBO builds its result by passing each validation error's category, number and parameters
 * back through getServerMessageText, one line per error. The two format-conversion overloads share
 * one path, since the Element form delegates to the Document form with the element's owning
 * document. Failures in conversion and validation come back as text rather than as exceptions.
 */
package com.norritec.d1.domain.common.processing;

import com.oracle.ouaf.formatconversions.ElementChangingVisitor;
import com.oracle.ouaf.formatconversions.ExternalToInternalVisitor;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.validation.BOStandaloneValidationContext;
import com.norritec.base.support.schema.validation.BasicSchemaInstanceValidator;
import com.norritec.base.support.schema.validation.BusinessObjectStandaloneValidator;
import com.norritec.d1.domain.settlement.processing.MSMAbstractPayloadHandler;
import com.norritec.d1.domain.settlement.processing.MSMPayloadProcessingConfiguration;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Visitor;

public class ProcessingHelper_Impl extends GenericBusinessComponent implements ProcessingHelper {
	protected final static Logger logger = LoggerFactory.getLogger(ProcessingHelper_Impl.class);
	
	@Override
	public String getServerMessageText(String messageCategory, String messageNumber, List<String> paramtersList) {
		// Both messageCategory and messageNumber must be decimal strings; other text throws
		// NumberFormatException from the BigInteger constructor or Integer.parseInt. Parameters
		// are added as raw strings in list order.
		MessageCategory_Id categoryId = new MessageCategory_Id(new BigInteger(messageCategory));
		MessageParameters params = new MessageParameters();
		for (String parmValue: paramtersList) {
			params.addRawString(parmValue);
		}
		return ServerMessageFactory.Factory.newInstance().createMessage(categoryId, Integer.parseInt(messageNumber), params).getMessageText();

	}

	@Override 
	public String convertElementsToInternalFormats(Element defaultElement,String schemaName) {

		// The whole owning document is converted, not only the subtree under defaultElement; a
		// detached element has no document, so the overload below returns the empty string.
		return convertElementsToInternalFormats(defaultElement.getDocument(),schemaName);
	}

	@Override
	public String convertElementsToInternalFormats(Document defaultDocument,String schemaName) {
	
		// The schema is looked up and expanded before the null checks below, so an unknown
		// schemaName fails here even when the document is empty.
		Document schema = BusinessObjectInfoCache.getBusinessObjectInfo(schemaName).getSchemaMD().toExpandedXMLDocument(false);
		Visitor visitor = null;
		// With no document, no root or no schema, nothing is converted and the empty string is
		// returned, the same result as a successful conversion.
		if ((defaultDocument != null) && (defaultDocument.getRootElement() != null) && (schema != null) && (schema.getRootElement() != null)) {
			visitor = new ExternalToInternalVisitor(defaultDocument.getRootElement(), new ElementChangingVisitor.Options());
			try {
				schema.accept(visitor);
			} catch (Exception e) {
				 // Any exception from the schema walk is reduced to its localized message, so
				 // callers detect failure by a non-empty result rather than a thrown error.
				 return e.getLocalizedMessage();
			}
		}
		return "";

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public String validateBO(Document inputXML, BusinessObject_Id businessObjectId) {
		boolean callValidationPlugins = false;
		boolean errorOnExtraXML = true;		
		List<ServerMessage> errors = new ArrayList<ServerMessage>();
		// The context reports unexpected extra XML as an error, checks required fields, uses
		// normal foreign key validation and does not call validation plugins.
		BOStandaloneValidationContext context = new BOStandaloneValidationContext(errorOnExtraXML, BOStandaloneValidationContext.BOFKValidationType.NORMAL, callValidationPlugins, BasicSchemaInstanceValidator.RequiredFieldsValidationType.ON);
		errors = (List<ServerMessage>) BusinessObjectStandaloneValidator.validatePendingAdd(businessObjectId, inputXML, context);
		Iterator<ServerMessage> errorsIter =errors.iterator(); 
		if (errorsIter==null) {
			return "";
		} else {
			StringBuilder strErrorMsg = new StringBuilder();
			while (errorsIter.hasNext()) {
				ServerMessage message=errorsIter.next(); 
				List<String> parametersList= new ArrayList<String>();
				MessageParameters messageParameters=message.getMessageParameters();
				// Each raw parameter is turned into a string and the message is rendered again
				// from its category and number; two errors give two lines, each ending in a
				// newline, and no errors give the empty string.
				for (int i=0;i<messageParameters.getSize();i++){
					parametersList.add(messageParameters.getRawParameters().get(i).toString());
				}
				strErrorMsg.append(getServerMessageText(message.getCategory().toString(),message.getNumber().toString(),parametersList)+"\n");
			}
			return strErrorMsg.toString();
		}
		
	}

	@Override
	public Element reprocessInitialMeasurementSnapshot(Element inputPayload, String configurationName) {
		logger.debug("Input Payload : " + inputPayload);
		logger.debug("Configuration Name: " + configurationName);
		MSMPayloadProcessingConfiguration processingConfiguration = MSMPayloadProcessingConfiguration.getConfiguration(configurationName);
		MSMAbstractPayloadHandler payloadHandler = processingConfiguration.getPayloadHandler();
		// A new empty context map is set on the handler on each call.
		Map<String, Object> userExitContext = new HashMap<String, Object>();
		payloadHandler.setUserExitContext(userExitContext);

		
		Document docSnapshot = Dom4JHelper.createDocument();
		// The handler receives a copy placed as the root of a new document, so inputPayload itself
		// is not handed to it.
		docSnapshot.setRootElement(inputPayload.createCopy());
		Element resultListElement = payloadHandler.execute(docSnapshot.getRootElement(), processingConfiguration);
		
		return resultListElement;
	}
	
	@Override
	public String CreateBOFromDocument(Document boDoc,String primKey) {
		Document createdBO = BusinessObjectDispatcher.add(boDoc);
		logger.debug("Created BO instance:"+Dom4JHelper.prettyPrint(createdBO));
		// primKey is an element name searched anywhere in the returned document; the text of the
		// first match is returned, and with no match selectSingleNode gives null and getText
		// throws.
		return createdBO.selectSingleNode("//"+primKey).getText();
	}

}
