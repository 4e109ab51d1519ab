/*
 * Turns one parsed usage read into initial-load measurement seeder elements appended to a result
 * list. populateResultListFromPlainXML takes the first MeterRead child: record type MEPMD01 yields
 * one interval seeder carrying a numbered measurement list, and any other type yields one scalar
 * seeder per recognised, non-blank reading child. The only instance state is dateTimeInUTC, which
 * privateInitExecute sets from the configuration and convertDateTimeRaw2Xsd reads, so
 * initialisation must run before any read is converted. privateValidateConfiguration rejects a
 * DATETIME_IN_UTC value that is not a boolean word.
 */
package com.norritec.d1.domain.sgg.d3.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d3.osb.usage.FileParserLGUsage;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;

public class LGUsagePayloadHandler extends AbstractPayloadHandler {
	/**
	 * Every element lookup goes through getQName with this namespace, so input elements in any
	 * other namespace are not found.
	 */
	private static final Namespace lan = new Namespace("lan", "http://xmlns.oracle.com/LandisGyrUsage");
	/**
	 * Stays false unless the DATETIME_IN_UTC parameter is present, in which case converted
	 * date-times carry no offset.
	 */
	private boolean dateTimeInUTC = false;

	/**
	 * Configuration parameter names this handler reacts to; any other name maps to UNKNOWN and is
	 * ignored.
	 */
	public static enum DynamicParameters {
		UNKNOWN("-1"),
		DATETIME_IN_UTC("dateTimeInUTC")
		;

		/**
		 * Linear, case-insensitive scan over the values; null or unmatched text returns UNKNOWN.
		 */
		public static DynamicParameters fromString(String text) {
			if (text != null) {
				for (DynamicParameters xm : DynamicParameters.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return UNKNOWN;
		}
		public String getValue() {
			return value;
		}

		private String value;

		DynamicParameters(String text) {
			this.value = text;
		}
	}

	/**
	 * Local names of scalar MeterRead children that produce a seeder, matched case-insensitively,
	 * so a child named KWH maps to KWH.
	 */
	public static enum ScalarValueNodeType {
		UNKNOWN("-1"),
		KWH("kWh"),
		PEAK("Peak"),
		DMD("Dmd"),
		TOUA("TouA"),
		TOUB("TouB"),
		TOUC("TouC"),
		TOUD("TouD"),
		TOUE("TouE"),
		VOLTS("Volts"),
		PF("PF")
		;

		public static ScalarValueNodeType fromString(String text) {
			if (text != null) {
				for (ScalarValueNodeType xm : ScalarValueNodeType.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return UNKNOWN;
		}
		public String getValue() {
			return value;
		}

		private String value;

		private ScalarValueNodeType(String text) {
			this.value = text;
		}
	}

	/**
	 * Month, day, four-digit year, 12-hour clock hour, minutes, seconds and AM/PM with no
	 * separators, e.g. 03152024013000PM is 2024-03-15 13:30:00; ofPattern without a locale uses
	 * the default locale for the AM/PM text.
	 */
	public static final DateTimeFormatter LG_DATE_TIME = DateTimeFormatter.ofPattern("MMddyyyyhhmmssa");


	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.<COTSInstanceListNode>getList("parameter");
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
			COTSInstanceListNode mlListChildNode = null;
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");
				switch(DynamicParameters.fromString(name)) {
				case DATETIME_IN_UTC:
					Boolean parsed = Boolean.valueOf(value);
					// Boolean.valueOf gives false for anything but true, so the round trip only
					// matches true or false in any case: yes becomes false and fails, and a null
					// value also fails.
					if (!parsed.toString().equalsIgnoreCase(value)) {
						throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
					}
					break;
				default:
					break;
				}
			}
		}
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance payloadProcessingConfiguration) {
		// Runs before parsing so dateTimeInUTC is set before any date conversion.
		visitDynamicParameters(payloadProcessingConfiguration);
	}

	/**
	 * Same walk as validation; if DATETIME_IN_UTC appears twice the last entry wins, and any value
	 * other than true sets false.
	 */
	private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.<COTSInstanceListNode>getList("parameter");
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
			COTSInstanceListNode mlListChildNode = null;
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");
				switch(DynamicParameters.fromString(name)) {
				case DATETIME_IN_UTC:
					dateTimeInUTC = Boolean.valueOf(value);
					break;
				default:
					break;
				}
			}
		}
	}


	@Override
	protected FileParser getParser() {
		// A new parser instance is returned on every call.
		return new FileParserLGUsage();
	}


	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element meterReadsElement)
			throws ProcessingException {
		// element() returns only the first MeterRead, so further reads in the same element are
		// ignored.
		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
		String spExtRefId = meterReadNode.elementText(getQName("ServProvExtRefId"));
		String origin = meterReadNode.elementText(getQName("Origin"));
		String meterId = meterReadNode.elementText(getQName("MeterID"));
		String recordType = meterReadNode.elementText(getQName("RecordType")).trim();
		// Matched case-insensitively after trimming; every other record type, including an
		// unexpected one, is treated as scalar.
		if ("MEPMD01".equalsIgnoreCase(recordType)) {
			processInterval(resultListElement, meterReadNode, spExtRefId, origin, meterId);
		} else {
			processScalar(resultListElement, meterReadNode, spExtRefId, origin, meterId);
		}
	}

	/**
	 * Builds one interval seeder whose start date and seconds-per-interval are derived from the
	 * read, then one measurement per Row.
	 */
	private void processInterval(Element resultListElement, Element meterReadElement, String spExtRefId, String origin, String dvcIdN) throws ProcessingException {
		String intRaw = meterReadElement.elementText(getQName("Interval"));
		// Interval is six digits DDHHMM: 000015 gives 0 days, 0 hours, 15 minutes, so spi =
		// ((0*24+0)*60+15)*60 = 900 seconds.
		int days = Integer.valueOf(intRaw.substring(0, 2));//INT: Length 2
		int hours = Integer.valueOf(intRaw.substring(2, 4));//INT: Length 2
		int minutes = Integer.valueOf(intRaw.substring(4, 6));//INT: Length 2
		int spi = (((days * 24 + hours) * 60 + minutes) * 60);
	
		// Start is one interval before the end of the first interval
		String stDt = "";
		try {
			String firstDtRaw = meterReadElement.elementText(getQName("FirstIntervalDateTime"));
			String firstDtXSD = convertDateTimeRaw2Xsd(firstDtRaw);
			String firstDtOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(firstDtXSD);
			DateTime firstDt = DateTime.parseIso(firstDtOUAF);
			TimeInterval intDur = TimeInterval.fromSeconds(spi);
			// With FirstIntervalDateTime 01:15 and spi 900 the start is 01:00; the same value
			// feeds both fromDateTime and stDt.
			stDt = firstDt.subtract(intDur).toString();
		} catch (DateFormatParseException e) {
			// The library parse failure is wrapped so callers only handle ProcessingException.
			throw new ProcessingException(e);
		}
		// The seeder is appended before the filter check, so a filtered read still leaves a marked
		// element in the result list.
		Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());
		String externalUOM = meterReadElement.elementText(getQName("Units"));
		// Filtering applies only when enabled and drops reads whose Units are not among the
		// head-end units.
		if (isFilterIMD() && !getHeadEndUOMs().contains(externalUOM)) {
			markElementAsFiltered(initialLoadIMD);
			return;
		}
		initialLoadIMD.addElement("fromDateTime").setText(stDt);
		Element preVEE = initialLoadIMD.addElement("preVEE");
		preVEE.addElement("dvcIdN").setText(dvcIdN);
		preVEE.addElement("externalId").setText(origin);
		preVEE.addElement("externalUOM").setText(meterReadElement.elementText(getQName("Units")));
		preVEE.addElement("stDt").setText(stDt);
		preVEE.addElement("spi").setText(String.valueOf(spi));
		preVEE.addElement("imdType").setText("D1IL");
		// CalcConst is copied as mcm only when present and non-blank.
		addOptionalElement(preVEE, meterReadElement.element(getQName("CalcConst")), "mcm");
		
		Element msrs = preVEE.addElement("msrs");
		Element mL;
		Element sElement;
		// Sequence numbers start at 1 and follow the Row order in the document.
		int pos = 0;
		Iterator<Element> rowNodes = meterReadElement.element(getQName("Data")).elementIterator(getQName("Row"));
		while (rowNodes.hasNext()) {
			Element rowNode = rowNodes.next();
			mL = msrs.addElement("mL");
			sElement = mL.addElement("s");
			sElement.setText(String.valueOf(++pos));
			// A blank v attribute gives q of 0, but a missing v attribute adds no q element at
			// all, since the helper needs a non-null node.
			addOptionalElement(mL, rowNode.attribute("v"), "q", "0");
			
			Attribute status;
			// A status list is built only when the row has an s attribute, always as a single
			// entry with sequence 1.
			if (NullHelper.notNull(status = rowNode.attribute("s"))) {
				Element stsLNode = mL.addElement("sts").addElement("stsL"); //What about multiple 'st'
				stsLNode.addElement("s").setText("1"); //sn
				stsLNode.addElement("st").setText(status.getText());
			}
		}

		// The raw payload is attached only when the processing flag asks for it.
		if (isPopulateRAW()) {
			initialLoadIMD.addElement("rawData").setText(meterReadElement.elementText(getQName("RawData")));
		}
		initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
	}

	/**
	 * Parses with LG_DATE_TIME and prints ISO local form, e.g. 03152024013000PM becomes
	 * 2024-03-15T13:30:00, with Z appended when dateTimeInUTC is set.
	 */
	private String convertDateTimeRaw2Xsd(String dtRaw) {
		LocalDateTime dateTime = LocalDateTime.parse(dtRaw, LG_DATE_TIME);
		String retVal = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
		if (dateTimeInUTC) {
			retVal = retVal.concat("Z");
		}
		return retVal;
	}

	private void processScalar(Element resultListElement, Element meterReadElement, String spExtRefId, String origin, String dvcIdN) {
		// All children are scanned regardless of namespace; getName is the local name, so
		// ServProvExtRefId and similar children fall to UNKNOWN.
		Iterator<Element> childNodes = meterReadElement.elementIterator();
		while (childNodes.hasNext()) {
			Element childNode = childNodes.next();
			// Children with blank text are skipped before type matching, so an empty reading
			// produces no seeder.
			if (StringUtilities.isBlankOrNull(childNode.getText())) {continue;}
			ScalarValueNodeType valueNodeType = ScalarValueNodeType.fromString(childNode.getName());
			switch (valueNodeType) {
			case KWH:
			case PEAK:
			case DMD:
			case TOUA:
			case TOUB:
			case TOUC:
			case TOUD:
			case TOUE:
			case VOLTS:
			case PF:
				addScalarSeeder(resultListElement, meterReadElement, valueNodeType, childNode, spExtRefId, origin, dvcIdN);
				break;
			default:
				break;
			}
		}
	}

	private void addScalarSeeder(Element resultListElement, Element meterReadElement, ScalarValueNodeType valueNodeType,
			Element childNode, String spExtRefId, String origin, String dvcIdN) {
		String childNodeValue = childNode.getText();
		Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());
		// KWH is the default for kWh and TouA to TouE; Peak and Dmd become KW, Volts and PF keep
		// their own units.
		String externalUOM = "KWH";
		switch (valueNodeType) {
		case PEAK:
		case DMD:
			externalUOM = "KW";
			break;
		case VOLTS:
			externalUOM = "VOLTS";
			break;
		case PF:
			externalUOM = "PF";
			break;
		default:
			break;
		}
		// The filter uses the mapped unit, not the element name, so TouA is filtered under KWH.
		if (isFilterIMD() && !getHeadEndUOMs().contains(externalUOM)) {
			markElementAsFiltered(initialLoadIMD);
			return;
		}
		Element preVEE = initialLoadIMD.addElement("preVEE");
		preVEE.addElement("dvcIdN").setText(dvcIdN);
		preVEE.addElement("externalId").setText(origin);
		preVEE.addElement("externalUOM").setText(externalUOM);
		String mcIdN = null;
		// Only Dmd and the five time-of-use readings get a measuring component identifier; the
		// others omit mcIdN.
		switch (valueNodeType) {
		case DMD:
			mcIdN = "Dmd";
			break;
		case TOUA:
			mcIdN = "kWh Rate A";
			break;
		case TOUB:
			mcIdN = "kWh Rate B";
			break;
		case TOUC:
			mcIdN = "kWh Rate C";
			break;
		case TOUD:
			mcIdN = "kWh Rate D";
			break;
		case TOUE:
			mcIdN = "kWh Rate E";
			break;
		default:
			break;
		}
		if (NullHelper.notNull(mcIdN)) {
			preVEE.addElement("mcIdN").setText(mcIdN);
		}
	
		// Only Peak prefers PeakDateTime; when that is blank, and for every other type, the end
		// date comes from TimeStamp.
		String enDtRaw = valueNodeType == ScalarValueNodeType.PEAK ? meterReadElement.elementText(getQName("PeakDateTime")) : null;
		if (StringUtilities.isBlankOrNull(enDtRaw)) {
			enDtRaw = meterReadElement.elementText(getQName("TimeStamp"));
		}
		String enDtXSD = convertDateTimeRaw2Xsd(enDtRaw);
		String enDt = ProcessingUtilities.dateTimeConvertXSDToOUAF(enDtXSD);
		preVEE.addElement("enDt").setText(enDt);
		// The child's text goes through unchanged as the end quantity, with no numeric parsing.
		preVEE.addElement("enQty").setText(childNodeValue);
		preVEE.addElement("imdType").setText("D1IL");

		if (isPopulateRAW()) {
			initialLoadIMD.addElement("rawData").setText(meterReadElement.elementText(getQName("RawData")));
		}
		// Added last, so it follows the optional raw data in the seeder.
		initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
	}

	@Override
	protected boolean isChunkedSupported() {
		return true;
	}

	/**
	 * Passes a null default, so a blank child adds nothing.
	 */
	protected static Element addOptionalElement(Element parent, Node child, String newName) {
		return addOptionalElement(parent, child, newName, null);
	}

	/**
	 * Returns the added element, or null when the child is null, or when its text is blank and
	 * there is no usable default.
	 */
	protected static Element addOptionalElement(Element parent, Node child, String newName, String defaultValue) {
		Element retVal = null;
		if (NullHelper.notNull(child)) {
			String value = child.getText();
			if (StringUtilities.notEmptyOrBlank(value)) {
				(retVal = parent.addElement(newName)).setText(value);
			} else if (StringUtilities.notEmptyOrBlank(defaultValue)) {
				(retVal = parent.addElement(newName)).setText(defaultValue);
			}
		}
		return retVal;
	}
	/**
	 * Expects the child text already in XSD form and converts it straight to the framework format;
	 * null or blank text adds nothing and returns null.
	 */
	protected static Element addOptionalDateTimeElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if (NullHelper.notNull(child)) {
			String valueXSD = child.getText();
			if (StringUtilities.notEmptyOrBlank(valueXSD)) {
				String valueOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(valueXSD);
				(retVal = parent.addElement(newName)).setText(valueOUAF);
			}
		}
		return retVal;
	}
	/**
	 * Builds a name qualified by the lan namespace used for every lookup above.
	 */
	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, lan);
	}
	protected static DocumentFactory getDocumentFactory() {
		// The shared factory is returned rather than a new one.
		return FastDocumentFactory.getInstance();
	}
}
