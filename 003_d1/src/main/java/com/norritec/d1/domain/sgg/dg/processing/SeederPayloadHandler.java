package com.norritec.d1.domain.sgg.dg.processing;

import com.oracle.ouaf.formatconversions.ElementChangingVisitor;
import com.oracle.ouaf.formatconversions.ExternalToInternalVisitor;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.dg.osb.seeder.FileParserSeeder;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Visitor;

/**
 * Payload handler for parse exported IMDs and events
 * 
 */
public class SeederPayloadHandler extends AbstractPayloadHandler {

	private static final Logger logger = LoggerFactory.getLogger(SeederPayloadHandler.class);

	/**
	 * Enum of tags in exported data
	 * 
	 */
	enum ExportDataTypes {
		/**
		 * Matching is by element name, and an XML element name cannot start with "-", so UNKNOWN
		 * is only ever the fallback and never matched by a tag.
		 */
		UNKNOWN("-1"), IMD("D1-InitialLoadIMD"), EVENT("D1-DeviceEventSeeder");

		private String value;

		ExportDataTypes(String text) {
			value = text;
		}

		/**
		 * Return instance of tag enum by internal value
		 * 
		 * @param text
		 *            internal value which should be found
		 * @return instance of tag enum, if found, otherwise ExportDataTypes.UNKNOWN
		 */
		public static ExportDataTypes fromString(String text) {
			// A null name and any name that matches no constant both give UNKNOWN, so callers
			// never receive null.
			if (text != null) {
				for (ExportDataTypes xm : ExportDataTypes.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return UNKNOWN;
		}

	}

	/**
	 * No specific configuration validation; so just return "true"
	 * 
	 * @param payloadProcessingConfiguration
	 *            The processing configuration BO instance
	 * @return always "true"
	 */
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		// No details in configuration for this tag.
		return true;
	}

	/**
	 * No special actions required for execution initialization
	 * 
	 * @param inputStreamContext
	 *            Input source
	 * @param payloadProcessingConfiguration
	 *            BO instance
	 */
	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration) {
		// No special actions are required for this input
	}

	@Override
	protected FileParser getParser() {
		return new FileParserSeeder();
	}

	/**
	 * Populate resulting list from plain XML
	 * 
	 * @param resultListElement
	 *            Element where output data should be saved
	 * @param SGGIMDsEventsElement
	 *            plain XML to be processing
	 * @throws ProcessingException
	 *             Unexpected error in processing
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void populateResultListFromPlainXML(Element resultListElement, Element SGGIMDsEventsElement)
			throws ProcessingException {
		Iterator<Element> ether = SGGIMDsEventsElement.elementIterator();
		while (ether.hasNext()) {
			Element exportData = ether.next();
			// Only the local name is compared, ignoring namespace and case. UNKNOWN has no case,
			// so unrecognised children are skipped silently.
			switch (ExportDataTypes.fromString(exportData.getQName().getName())) {
			case IMD:
				processIMD(exportData, resultListElement);
				break;
			case EVENT:
				processEvent(exportData, resultListElement);
				break;
			}
		}
	}

	/**
	 * Builds a standalone document rooted at the event seeder BO name, converts its dates against
	 * that BO's schema, then moves the root into the result list.
	 */
	private void processEvent(Element seederElement, Element resultListElement) {

		// form result document
		Element resultSeederElement = getDocumentFactory().createDocument()
				.addElement(this.getDeviceEventSeederBO());
		// put all child elements to temporary BO instance
		Iterator<Element> childNodes = seederElement.elementIterator();
		while (childNodes.hasNext()) {
			Element childNode = childNodes.next();
			// Children are copied rather than moved so the source element stays complete for the
			// raw pretty-print below.
			resultSeederElement.add(childNode.createCopy());
		}

		// The raw text is the source element as received, added before format conversion runs.
		if (this.isPopulateRAW()) {
			Element elRAW = resultSeederElement.addElement("rawEventInformation");
			// add raw data
			elRAW.setText(Dom4JHelper.prettyPrint(seederElement));
		}

		// The root element name is the BO code, and it selects the schema used for date
		// conversion.
		Document resultSeederDocument = convertElementsToInternalFormats(resultSeederElement.getDocument(),
				resultSeederElement.getName());

		// add the converted element to the result list
		resultListElement.add(resultSeederDocument.getRootElement().detach());

	}

	/**
	 * Uses the scalar BO by default and switches to the interval BO only when preVEE contains an
	 * msrs element.
	 */
	private void processIMD(Element seederElement, Element resultListElement) {
		
		String resultSeederBO = this.getImdSeederScalarBO();
		if (NullHelper.notNull(seederElement.element("preVEE").element("msrs"))) {
			resultSeederBO=this.getImdSeederIntBO();
		}
		
		// form result document
		Element resultSeederElement = getDocumentFactory().createDocument()
				.addElement(resultSeederBO);
		// put all child elements to temporary BO instance
		Iterator<Element> childNodes = seederElement.elementIterator();
		while (childNodes.hasNext()) {
			Element childNode = childNodes.next();
			resultSeederElement.add(childNode.createCopy());
		}

		if (this.isPopulateRAW()) {
				Element elRAW = resultSeederElement.addElement("rawData");
				// add raw data
				elRAW.setText(Dom4JHelper.prettyPrint(seederElement));
		}

		Document resultSeederDocument = convertElementsToInternalFormats(resultSeederElement.getDocument(),
				resultSeederElement.getName());

		// add the converted element to the result list
		resultListElement.add(resultSeederDocument.getRootElement().detach());

	}

	// converts all XML dates to internal format
	private Document convertElementsToInternalFormats(Document defaultDocument, String schemaName) {
		// The expanded schema of the BO drives which elements the visitor converts.
		Document schema = BusinessObjectInfoCache.getBusinessObjectInfo(schemaName).getSchemaMD()
				.toExpandedXMLDocument(false);

		Visitor visitor = null;
		// If the data document or the schema has no root, conversion is skipped and the document
		// is returned unchanged.
		if (defaultDocument != null && defaultDocument.getRootElement() != null)
			if (schema != null && schema.getRootElement() != null) {
				// The visitor walks the schema and rewrites matching elements of the data root in
				// place, so the returned document is the same instance that was passed in.
				visitor = new ExternalToInternalVisitor(defaultDocument.getRootElement(),
						new ElementChangingVisitor.Options());
				try {
					schema.accept(visitor);
				} catch (Exception e) {
					// Any conversion failure is logged and rethrown with the schema name attached.
					throw LoggedException.wrap(logger,
							"Cannot convert input message with XSD Date time to internal formats: '" + schemaName
									+ "'" + e.getLocalizedMessage(),
							e);
				}
			}
		return defaultDocument;
	}

	/**
	 * Returns cached document factory to create new and parse existing DOM4J instances
	 * 
	 * @return document factory
	 */
	protected static DocumentFactory getDocumentFactory() {
		// A shared factory instance is used for every document this handler builds.
		return FastDocumentFactory.getInstance();
	}

}
