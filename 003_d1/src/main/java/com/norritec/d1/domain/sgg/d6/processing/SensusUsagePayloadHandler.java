/*
 * Turns a Sensus usage XML payload, read by FileParserSensusUsage, into initial-load measurement
 * elements appended to a result list element. The configuration's dynamicParameters list is
 * checked for boolean values and then loaded into four flags, which stay false until
 * privateInitExecute runs. Those flags decide the UTC suffix on dates, how statuses are copied,
 * the name of the TOU element and which end date an interval gets. populateResultListFromPlainXML
 * reads the MeterRead header and, by RecordType and units, builds one scalar per Row, one TOU
 * scalar per Row, or a single interval. Small static helpers build QNames and XPaths in the sensus
 * namespace, and convertDateTimeRaw2Xsd turns compact date strings into XSD form.
 */
package com.norritec.d1.domain.sgg.d6.processing;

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
import com.norritec.d1.domain.sgg.d6.osb.usage.FileParserSensusUsage;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.XPath;

@SuppressWarnings("unchecked")
public class SensusUsagePayloadHandler extends AbstractPayloadHandler {

	/**
	 * Every QName and XPath in this handler resolves against this namespace, so payload elements
	 * in any other namespace are not found by the element lookups below.
	 */
	private static final Namespace sensus = new Namespace("sensus", "http://xmlns.oracle.com/SensusUsage");
	/**
	 * Prefix-to-URI map given to each XPath built by getXPath so that "sensus:" in an expression
	 * resolves; it is filled once by the static block and only read afterwards.
	 */
	private static final HashMap<String, String> uris = new HashMap<>();
	static {
		uris.put(sensus.getPrefix(), sensus.getURI());
	}

	/**
	 * Dynamic Parameter Enumeration
	 */
	public enum DynamicParameters {

		// Enumerated values
		UNKNOWN("-1"), DATETIME_IN_UTC("dateTimeInUTC"), SEND_STATUS_ASIS("sendStatusAsIs"),
		/**
		 * Each string is a configuration parameter name; UNKNOWN serves as the fallback for names
		 * that match none of the others.
		 */
		USE_EXTERNAL_TOU("useExternalTOU"), SEND_INTERVAL_DATETIMES("sendIntervalDateTimes");

		// Enumerated Field
		private String value;

		/*
		 * Constructor
		 */
		private DynamicParameters(String text) {

			value = text;

		}

		/**
		 * Returns the enum value matching the given parameter name, or UNKNOWN.
		 */
		public static DynamicParameters fromString(String text) {

			// A null name gives UNKNOWN, and matching ignores case, so "SENDSTATUSASIS" selects
			// SEND_STATUS_ASIS.
			if (text != null) {
				for (DynamicParameters b : DynamicParameters.values()) {
					if (text.equalsIgnoreCase(b.value)) {
						return b;
					}
				}
			}

			return UNKNOWN;

		}

		/**
		 * Value of the enum elements
		 */
		public String getValue() {

			return value;

		}

	}

	// Dynamic parameter values
	private boolean dateTimeInUTC = false;
	/**
	 * The flags stay false unless the configuration sets them, and only visitDynamicParameters
	 * writes them.
	 */
	private boolean sendStatusAsIs = false;
	private boolean useExternalTOU = false;
	private boolean sendIntervalDateTimes = false;

	/**
	 * This sub is used to validate the message contents associated with the business
	 * parameter dynamicParameters.
	 */
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {

		// Get identifier to messaging parameters
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");

		// Get identifier to the list of Message parameters and the individual parameter
		// being validated
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");

		// check if the list has content then iterate through it
		if (NullHelper.notNull(parameterList) && (parameterList.getSize() > 0)) {

			COTSInstanceListNode mlListChildNode = null;

			// Iterate the parameter list and validate each parameter
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();

			while (iter.hasNext()) {

				mlListChildNode = (COTSInstanceListNode) iter.next();

				// Get the parameter name and value from the current parameter
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");

				// validate dynamic parameters
				switch (DynamicParameters.fromString(name)) {

				case DATETIME_IN_UTC:
				case SEND_STATUS_ASIS:
				case USE_EXTERNAL_TOU:
				case SEND_INTERVAL_DATETIMES:

					// Validate the configuration value for boolean
					Boolean boolValue = Boolean.valueOf(value);

					// Boolean.valueOf yields true only for "true" in any case, so the round trip
					// accepts only "true" or "false": "yes" becomes "false", which differs from
					// "yes" and throws, and a null value also throws.
					if (!boolValue.toString().equalsIgnoreCase(value)) {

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
	protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration) {

		// The flags are loaded here, before any payload element is built from them.
		visitDynamicParameters(payloadProcessingConfiguration);
	}

	private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {

		// Get identifier to messaging parameters
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");

		// Get identifier to the list of Message parameters
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");

		// check if the list has content then iterate through it
		if (NullHelper.notNull(parameterList) && (parameterList.getSize() > 0)) {

			COTSInstanceListNode mlListChildNode = null;

			// Iterate the parameter list and assign the message parameters
			// to local variables in this class
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();

			while (iter.hasNext()) {

				mlListChildNode = (COTSInstanceListNode) iter.next();

				// Get the parameter name and value from the current parameter
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");

				// load dynamic parameters
				switch (DynamicParameters.fromString(name)) {

				case DATETIME_IN_UTC:

					// Any value other than "true" in any case gives false;
					// privateValidateConfiguration rejects such values up front.
					dateTimeInUTC = Boolean.valueOf(value);
					break;

				case SEND_STATUS_ASIS:

					sendStatusAsIs = Boolean.valueOf(value);
					break;

				case USE_EXTERNAL_TOU:

					useExternalTOU = Boolean.valueOf(value);
					break;

				case SEND_INTERVAL_DATETIMES:

					sendIntervalDateTimes = Boolean.valueOf(value);
					break;

				default:
					break;
				}

			}

		}

	}

	@Override
	protected FileParser getParser() {

		// A new parser is created on each call.
		return new FileParserSensusUsage();

	}

	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element meterReadsElement)
			throws ProcessingException {

		// --- Extract and filter the payload

		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
		// The header fields come from the first MeterRead child only.
		String spExtRefId = meterReadNode.elementText(getQName("ServProvExtRefId"));
		String origin = meterReadNode.elementText(getQName("Origin"));
		String dvcIdN = meterReadNode.elementText(getQName("DeviceID"));

		String units = meterReadNode.elementText(getQName("Units"));
		// Count must be an integer string; a missing or non-numeric Count throws
		// NumberFormatException.
		int intCount = Integer.parseInt(meterReadNode.elementText(getQName("Count")));
		boolean isReg = units.endsWith("REG");

		String recordType = meterReadNode.elementText(getQName("RecordType")).trim();

		// Units "xxREG" with Count 2 take the scalar path, "xxREG" with Count 3 adds nothing, and
		// non-REG units give one interval. MEPMD02 gives TOU scalars, and any other record type
		// adds nothing.
		if ("MEPMD01".equalsIgnoreCase(recordType)) {

			// --- STS type 1, interval (or REG)

			if (isReg && (intCount > 2)) {

				// Nothing to do ...

			} else if (isReg && (intCount <= 2)) {

				// --- Interval (REG) with only 1 or 2 readings => must be treated as scalar
				processIntervalAsScalar(resultListElement, meterReadsElement, spExtRefId, origin, dvcIdN);

			} else {

				// --- Interval (INT)
				processInterval(resultListElement, meterReadsElement, spExtRefId, origin, dvcIdN);
			}

		} else if ("MEPMD02".equalsIgnoreCase(recordType)) {

			// --- STS type 2, TOU
			processTOU(resultListElement, meterReadsElement, spExtRefId, origin, dvcIdN);
		}
	}

	private void processIntervalAsScalar(Element resultListElement, Element meterReadsElement,
			final String spExtRefId, final String origin, final String dvcIdN) {

		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));

		// --- Extract units
		String units = meterReadNode.elementText(getQName("Units"));

		// Each Row becomes its own scalar element in the result list.
		Iterator<Element> rowNodes = meterReadNode.element(getQName("Data")).elementIterator(getQName("Row"));

		while (rowNodes.hasNext()) {

			Element rowNode = rowNodes.next();

			// --- Create and update the new scalar

			Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());

			// Check if we need to filter this out based on UOM.
			if (isFilterIMD() && (!getHeadEndUOMs().contains(units))) {
				markElementAsFiltered(initialLoadIMD);
				// Units are the same for every Row, so a failing check fails on the first Row. The
				// marked element is then the only one added, and the remaining rows are skipped.
				return;
			}

			Element preVEE = initialLoadIMD.addElement("preVEE");

			preVEE.addElement("dvcIdN").setText(dvcIdN);
			preVEE.addElement("externalId").setText(origin);
			preVEE.addElement("externalUOM").setText(units);
			preVEE.addElement("mcm").setText(meterReadNode.elementText(getQName("CalculationConstant")));

			// --- Extract the value
			Element valueNode = rowNode.element(getQName("Value"));
			// A missing Value gives quantity "0", while a present but empty Value gives empty
			// text.
			if (NullHelper.notNull(valueNode)) {
				preVEE.addElement("enQty").setText(valueNode.getTextTrim());
			} else {
				preVEE.addElement("enQty").setText("0");
			}

			// --- Extract the status

			Element statusesNode = rowNode.element(getQName("Statuses"));
			if (NullHelper.notNull(statusesNode)) {
				List<Element> statusNodes = statusesNode.elements(getQName("Status"));
				if (!sendStatusAsIs) {

					Element stsNode = preVEE.addElement("sts");

					// --- Skip the first status and add the others
					for (int spos = 1; spos < statusNodes.size(); spos++) {
						Element statusNode = statusNodes.get(spos);
						Element stsLNode = stsNode.addElement("stsL");
						Element sNode = stsLNode.addElement("s");
						sNode.setText(String.valueOf(spos));
						stsLNode.addElement("st").setText(statusNode.getTextTrim());
					}
				} else {
					// With sendStatusAsIs only the first Status is kept, as sequence 1; the block
					// below repeats it as an msrs/mL entry.
					Element stsNode = preVEE.addElement("sts");
					if (!statusNodes.isEmpty()) {
						Element stsLNode = stsNode.addElement("stsL");
						stsLNode.addElement("s").setText("1");
						stsLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
					}
				}
				if ((sendStatusAsIs) && (!statusNodes.isEmpty())) {
					Element mLNode = preVEE.addElement("msrs").addElement("mL");
					mLNode.addElement("s").setText("1");
					mLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
				}
			}

			// --- Extract (and convert) the date/time
			String enDtRaw = rowNode.elementText(getQName("Date"));
			// A blank Row Date falls back to the MeterRead TimeStamp, which is the same for every
			// row.
			if (StringUtilities.isEmptyOrNull(enDtRaw)) {
				// If the Row's Date is empty use the TimeStamp.
				enDtRaw = meterReadNode.elementText(getQName("TimeStamp"));
			}
			// The raw value must have at least 12 characters; it is converted to XSD form first
			// and then to OUAF form.
			String enDtXSD = convertDateTimeRaw2Xsd(enDtRaw);
			String enDtOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(enDtXSD);

			preVEE.addElement("enDt").setText(enDtOUAF);
			preVEE.addElement("imdType").setText("D1IL");

			// --- Extract the raw data
			if (isPopulateRAW()) {
				// The whole MeterRead RawData is copied into every scalar created from this read.
				initialLoadIMD.addElement("rawData").setText(meterReadNode.elementText(getQName("RawData")));
			}

			// --- Extract the serviceProviderExternalId
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);

		} // end of while
	}

	private void processTOU(Element resultListElement, Element meterReadsElement, final String spExtRefId,
			final String origin, final String dvcIdN) {

		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));

		// --- Extract units
		String units = meterReadNode.elementText(getQName("Units"));

		// As in processIntervalAsScalar, each Row becomes one scalar element.
		Iterator<Element> rowNodes = meterReadNode.element(getQName("Data")).elementIterator(getQName("Row"));

		while (rowNodes.hasNext()) {

			Element rowNode = rowNodes.next();

			// --- Create and update the new scalar

			Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());

			// Check if we need to filter this out based on UOM.
			if (isFilterIMD() && (!getHeadEndUOMs().contains(units))) {
				markElementAsFiltered(initialLoadIMD);
				// The same early return applies, so when filtered, one marked element stands for
				// the whole read.
				return;
			}

			Element preVEE = initialLoadIMD.addElement("preVEE");

			preVEE.addElement("dvcIdN").setText(dvcIdN);
			preVEE.addElement("mcm").setText(meterReadNode.elementText(getQName("CalculationConstant")));

			// --- Extract the TOU
			preVEE.addElement(useExternalTOU ? "externalTOU" : "mcIdN")
					.setText(rowNode.elementText(getQName("TOU")));

			// --- Extract the value
			addOptionalElement(preVEE, rowNode.element(getQName("Value")), "enQty", "0");

			// --- Extract the status

			Element statusesNode = rowNode.element(getQName("Statuses"));
			if (NullHelper.notNull(statusesNode)) {
				List<Element> statusNodes = statusesNode.elements(getQName("Status"));
				if (!sendStatusAsIs) {
					Element stsNode = preVEE.addElement("sts");

					// --- Skip the first status and add the others
					for (int spos = 1; spos < statusNodes.size(); spos++) {
						Element statusNode = statusNodes.get(spos);
						Element stsLNode = stsNode.addElement("stsL");
						stsLNode.addElement("s").setText(String.valueOf(spos));
						stsLNode.addElement("st").setText(statusNode.getTextTrim());
					}
				} else {
					Element stsNode = preVEE.addElement("sts");
					if (!statusNodes.isEmpty()) {
						Element stsLNode = stsNode.addElement("stsL");
						stsLNode.addElement("s").setText("1");
						stsLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
					}
				}
				if ((sendStatusAsIs) && (!statusNodes.isEmpty())) {
					Element mLNode = preVEE.addElement("msrs").addElement("mL");
					mLNode.addElement("s").setText("1");
					mLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
				}
			}

			// --- Extract (and convert) the dates
			addOptionalDateTimeElement(preVEE, meterReadNode.element(getQName("DataStartTime")), "stDt");
			addOptionalDateTimeElement(preVEE, meterReadNode.element(getQName("DataTimestamp")), "enDt");

			Element imdElement = preVEE.addElement("imdType");
			imdElement.setText("D1IL");

			// --- Extract the raw data
			if (isPopulateRAW()) {
				initialLoadIMD.addElement("rawData").setText(meterReadNode.elementText(getQName("RawData")));
			}

			// --- Extract the serviceProviderExternalId
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);

		} // end of while
	}

	private void processInterval(Element resultListElement, Element meterReadsElement, String spExtRefId, String origin,
			String dvcIdN) throws ProcessingException {

		// --- Extract and filter the payload

		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));

		// Compute the Start and End dates

		String countStr = meterReadNode.elementText(getQName("Count"));
		// The count drives both the computed end date and the XPath row index below.
		int count = Integer.parseInt(countStr);

		int spi, days, hours, minutes;
		String stDt, enDt;

		// The start date is taken from the first Row's Date, so at least one Row carrying a Date
		// is required.
		String stDtRowRaw = ((Element) meterReadNode.element(getQName("Data")).elementIterator(getQName("Row")).next())
				.element(getQName("Date")).getTextTrim();

		// Interval is encoded with days, hours and minutes at positions 2-4, 4-6 and 6-8
		String intRaw = meterReadNode.elementText(getQName("Interval"));
		days = Integer.valueOf(intRaw.substring(2, 4));
		hours = Integer.valueOf(intRaw.substring(4, 6));
		minutes = Integer.valueOf(intRaw.substring(6, 8));
		// Characters 0-1 are ignored. "00000015" gives 0 days, 0 hours and 15 minutes, so spi =
		// 900 seconds, while "00011000" gives (24 + 10) * 3600 = 122400.
		spi = ((((((days * 24) + hours) * 60) + minutes) * 60));

		try {

			String stDtRowXSD = convertDateTimeRaw2Xsd(stDtRowRaw);
			String stDtRowOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(stDtRowXSD);
			DateTime stDtRow = DateTime.parseIso(stDtRowOUAF);

			TimeInterval stDuration = TimeInterval.fromSeconds(spi);
			// The start is one interval before the first Row's date; with spi 900 it is 900
			// seconds earlier.
			stDt = stDtRow.subtract(stDuration).toString();

			// A count of 1 gives a zero duration, so the end equals the first Row's date.
			TimeInterval enDuration = TimeInterval.fromSeconds(spi * (count - 1));
			// The end is spi * (count - 1) seconds after the first Row's date, the last Row's date.
			// With spi 900 and count 4 it is 2700 seconds later.
			enDt = stDtRow.add(enDuration).toString();

		} catch (DateTimeParseException e) {
			// Only parse failures are wrapped; a raw date shorter than 12 characters throws
			// StringIndexOutOfBoundsException from convertDateTimeRaw2Xsd, which is not caught
			// here.
			throw new ProcessingException(e);
		} catch (DateFormatParseException e) {
			throw new ProcessingException(e);
		}

		// --- Extract units
		String units = meterReadNode.elementText(getQName("Units"));

		// This stays empty when the flag is off or the addressed Row has no Date, and then
		// toDateTime and enDt are empty when the flag is on.
		String sendIntervaDateTimeEndDt = "";
		if (sendIntervalDateTimes) {
			// XPath positions start at 1, so Row[count] is the Count-th Row, which is the last one
			// when Count matches the number of rows.
			String sendIntervaDateTimeEndDtRaw = getSingleNodeText(meterReadNode,
					getXPath("sensus:Data/sensus:Row[" + countStr + "]/sensus:Date"));
			if (StringUtilities.notEmptyOrBlank(sendIntervaDateTimeEndDtRaw)) {
				String sendIntervaDateTimeEndDtXSD = convertDateTimeRaw2Xsd(sendIntervaDateTimeEndDtRaw);
				sendIntervaDateTimeEndDt = ProcessingUtilities.dateTimeConvertXSDToOUAF(sendIntervaDateTimeEndDtXSD);
			}
		}

		// --- Create and update the new interval

		Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());

		// Check if we need to filter this out based on UOM.
		if (isFilterIMD() && (!getHeadEndUOMs().contains(units))) {
			markElementAsFiltered(initialLoadIMD);
			// Returning here leaves only the marked element; no dates or measures are added.
			return;
		}
		initialLoadIMD.addElement("fromDateTime").setText(stDt);
		// With the flag set, the end comes from the Count-th Row's own date instead of the
		// computed enDt.
		if (sendIntervalDateTimes) {

			initialLoadIMD.addElement("toDateTime").setText(sendIntervaDateTimeEndDt);

		} else {

			initialLoadIMD.addElement("toDateTime").setText(enDt);
		}

		Element preVEE = initialLoadIMD.addElement("preVEE");

		preVEE.addElement("dvcIdN").setText(dvcIdN);
		preVEE.addElement("mcIdN").setText(meterReadNode.elementText(getQName("ChannelID")));
		preVEE.addElement("externalId").setText(origin);
		preVEE.addElement("externalUOM").setText(units);
		preVEE.addElement("stDt").setText(stDt);
		if (sendIntervalDateTimes) {
			preVEE.addElement("enDt").setText(sendIntervaDateTimeEndDt);
		} else {
			preVEE.addElement("enDt").setText(enDt);
		}
		// spi is written in seconds.
		preVEE.addElement("spi").setText(String.valueOf(spi));
		preVEE.addElement("imdType").setText("D1IL");

		// Optional element
		addOptionalElement(preVEE, meterReadNode.element(getQName("CalculationConstant")), "mcm");

		// --- Process the measurement list

		Element msrs = preVEE.addElement("msrs");
		// Gives each mL a sequence number starting at 1, in Row order.
		int pos = 0;

		// --- Add the measures
		Iterator<Element> rowNodes = meterReadNode.element(getQName("Data")).elementIterator(getQName("Row"));
		while (rowNodes.hasNext()) {

			Element rowNode = rowNodes.next();
			Element mL = msrs.addElement("mL");

			Element sNode = mL.addElement("s");
			sNode.setText(String.valueOf(++pos));

			if (sendIntervalDateTimes) {
				String dateRaw = rowNode.elementText(getQName("Date"));
				// The per-row dt stays in XSD form, unlike stDt and enDt, which are converted to
				// OUAF.
				mL.addElement("dt").setText(convertDateTimeRaw2Xsd(dateRaw));
			}

			// Extract the value
			addOptionalElement(mL, rowNode.element(getQName("Value")), "q", "0");

			// Extract the status
			Element statusesNode = rowNode.element(getQName("Statuses"));
			if (NullHelper.notNull(statusesNode)) {
				Iterator<Element> statusNodes = statusesNode.elementIterator(getQName("Status"));
				if (!sendStatusAsIs) {
					Element stsNode = mL.addElement("sts");

					if (statusNodes.hasNext()) {
						// The iterator form skips the first Status, and spos renumbers the rest
						// from 1, so A, B, C give B as 1 and C as 2.
						statusNodes.next(); // Skip the first status.
					}

					int spos = 0;
					while (statusNodes.hasNext()) {

						Element statusNode = statusNodes.next();
						Element stsLNode = stsNode.addElement("stsL");
						Element stsSNode = stsLNode.addElement("s");
						stsSNode.setText(String.valueOf(++spos));
						stsLNode.addElement("st").setText(statusNode.getTextTrim());
					}
				} else {
					// Here the first status goes only into sts; there is no extra msrs copy
					// because mL already is the measurement.
					Element stsNode = mL.addElement("sts");
					if (statusNodes.hasNext()) {
						// Only the first status is sent
						Element statusNode = statusNodes.next();
						Element stsLNode = stsNode.addElement("stsL");
						stsLNode.addElement("s").setText("1");
						stsLNode.addElement("st").setText(statusNode.getTextTrim());
					}
				}
			}
		}

		// Optional Raw Data
		if (isPopulateRAW()) {
			// Unlike the scalar paths, rawData is written once for the whole interval.
			initialLoadIMD.addElement("rawData").setText(meterReadNode.elementText(getQName("RawData")));
		}

		// Populate serviceProviderExternalId
		initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
	}

	/**
	 * Reads yyyyMMddHHmm from the first 12 characters and ignores anything after them, giving
	 * "yyyy-MM-ddTHH:mm:00" with seconds always "00", plus "Z" when dateTimeInUTC is set.
	 */
	private String convertDateTimeRaw2Xsd(String dtRaw) {

		// --- Return the XSD conversion of the raw date/time
		String stDtDate = String.join("-", dtRaw.substring(0, 4), dtRaw.substring(4, 6), dtRaw.substring(6, 8));
		String hours = dtRaw.substring(8, 10);
		String stDtTimeRaw = String.join(":", hours, dtRaw.substring(10, 12), "00");
		String retVal = String.join("T", stDtDate, stDtTimeRaw);
		if (dateTimeInUTC) {
			retVal = retVal.concat("Z");
		}
		return retVal;
	}

	@Override
	protected boolean isChunkedSupported() {
		// Reports to the base class that this handler supports chunked input.
		return true;
	}

	protected static Element addOptionalElement(Element parent, Element child, String newName) {

		// With a null default, a blank child adds nothing.
		return addOptionalElement(parent, child, newName, null);
	}

	protected static Element addOptionalElement(Element parent, Element child, String newName, String defaultValue) {

		// Returns the added element or null. A missing child gives null, and blank text uses
		// defaultValue when that is non-blank, otherwise null. Non-blank text is copied untrimmed.
		Element retVal = null;
		if (NullHelper.notNull(child)) {
			String value = child.getText();
			if (StringUtilities.notEmptyOrBlank(value)) {
				retVal = parent.addElement(newName);
				retVal.setText(value);
			} else if (StringUtilities.notEmptyOrBlank(defaultValue)) {
				retVal = parent.addElement(newName);
				retVal.setText(defaultValue);
			}
		}

		return retVal;
	}

	protected Element addOptionalDateTimeElement(Element parent, Element child, String newName) {

		// A missing or blank child adds nothing and returns null; any other value goes through the
		// XSD conversion and then the OUAF conversion.
		Element retVal = null;

		if (NullHelper.notNull(child)) {
			String valueRAW = child.getText();
			if (StringUtilities.notEmptyOrBlank(valueRAW)) {
				String valueXSD = convertDateTimeRaw2Xsd(valueRAW);
				String valueOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(valueXSD);
				retVal = parent.addElement(newName);
				retVal.setText(valueOUAF);
			}
		}

		return retVal;
	}

	protected static String getSingleNodeText(Node node, XPath xPath) {

		// Returns an empty string when the XPath matches no node.
		String retVal = "";
		Node destNode = xPath.selectSingleNode(node);
		if (destNode != null) {
			retVal = destNode.getText();
		}

		return retVal;
	}

	protected static QName getQName(String localName) {

		// A fresh QName is built on each call, always in the sensus namespace.
		return getDocumentFactory().createQName(localName, sensus);
	}

	protected static XPath getXPath(String xpath) {

		XPath retVal = getDocumentFactory().createXPath(xpath);
		// Without the map, "sensus:" prefixes in the expression would not resolve.
		retVal.setNamespaceURIs(uris);
		return retVal;
	}

	protected static DocumentFactory getDocumentFactory() {

		// All QNames and XPaths come from this one factory instance.
		return FastDocumentFactory.getInstance();
	}

}
