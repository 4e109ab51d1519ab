/*
 * Turns one parsed MV90 usage record into result elements for initial-load measurement data. The
 * handler is configured from name/value "dynamicParameters". privateValidateConfiguration rejects
 * malformed values, and privateInitExecute copies them into the instance fields, which keep their
 * defaults until then. FileParserMV90Usage produces the XML that populateResultListFromPlainXML
 * receives. processInterval then builds one interval element from the customer record's channel
 * header and its recordings. It can add a second, scalar element through processRegister. All
 * element lookups go through getQName, so they use the mv90 namespace.
 */
package com.norritec.d1.domain.sgg.d5.processing;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d5.osb.usage.FileParserMV90Usage;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

public class MV90PayloadHandler extends AbstractPayloadHandler {

	/**
	 * Positions of "MM", "DD" and "YY" in this pattern tell mv2isoTime where to cut the raw
	 * timestamp; the three accepted patterns all end in "hhmm".
	 */
	private String MV90DateFormat = "MMDDYYhhmm";
	/**
	 * Scale passed to truncateDecimalValue for interval values that contain a decimal point.
	 */
	private int MV90IntervalValueDecPlaces = 6;
	/**
	 * Power of ten by which the start and stop meter readings are divided; 0 leaves them
	 * untouched.
	 */
	private int MV90StrtmtrAndStopmtrToDecimal = 0;
	/**
	 * false emits every status except the first of each block; true emits only the first status of
	 * each block.
	 */
	private boolean sendStatusAsIs = false;
	/**
	 * Local name of the channel-header element whose text becomes dvcIdN.
	 */
	private String fieldForDvcIdN = "DC_METERID";
	/**
	 * Appended to mcIdN only on the scalar record built by processRegister.
	 */
	private String MV90ScalarChannelSuffix = "";
	/**
	 * true reads the channel id from DC_PYSCHAN; false joins LOGCHAN and DC_LOGCHAN into a number.
	 */
	private boolean usePhysicalChannel = false;
	/**
	 * Allows processRegister to run for the register types listed in processInterval.
	 */
	private boolean processMV90ScalarData = false;

	/**
	 * Maps configuration parameter names to constants. fromString matches ignoring case and
	 * returns UNKNOWN for null or unmatched names, so unknown parameters fall to the switch
	 * defaults.
	 */
	public static enum DynamicParameters {
		UNKNOWN("-1"), 
		MV90_DATEFORMAT("MV90DateFormat"),
		VALUE_DECIMAL_PLACES("MV90IntervalValueDecPlaces"),
		SEND_STATUS_ASIS("sendStatusAsIs"), 
		USE_PHYSICAL_CHANNEL("usePhysicalChannel"),
		PROCESS_MV90_SCALAR_DATA("processMV90ScalarData"),
		MV90_SCALAR_CHANNEL_SUFFIX("MV90ScalarChannelSuffix"), 
		FIELD_FOR_DVCIDN("fieldForDvcIdN"),
		MV90_STRTMTRANDSTOPMTRTODECIMAL("MV90StrtmtrAndStopmtrToDecimal");

		private String value;

		private DynamicParameters(String text) {
			this.value = text;
		}

		public static DynamicParameters fromString(String text) {
			if (text != null) {
				for (DynamicParameters parameter : values()) {
					if (text.equalsIgnoreCase(parameter.value)) {
						return parameter;
					}
				}
			}
			return UNKNOWN;
		}

		public String getValue() {
			return value;
		}
	}

	private static final Namespace mv90 = new Namespace("mv90", "http://xmlns.oracle.com/MV90Usage");
	private static final HashMap<String, String> uris = new HashMap<>();
	static {
		uris.put(mv90.getPrefix(), mv90.getURI());
	}

	/**
	 * Checks only the date format, the two integer parameters and the three booleans. The scalar
	 * suffix, the device-id field and unknown names pass unchecked. Returns true whenever no
	 * ApplicationError is thrown.
	 */
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList)) {
			if (parameterList.getSize() > 0) {
				COTSInstanceListNode mlListChildNode = null;
				for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {
					mlListChildNode = iter.next();
					String name = mlListChildNode.getString("name");
					String value = mlListChildNode.getString("value");
	
					switch (DynamicParameters.fromString(name)) {
					case MV90_DATEFORMAT:
						// Exact, case-sensitive match against the three supported layouts.
						if (!"DDMMYYhhmm".equals(value) && !"YYMMDDhhmm".equals(value) && !"MMDDYYhhmm".equals(value)) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case MV90_STRTMTRANDSTOPMTRTODECIMAL:
						try {
							// A null or non-numeric value throws NumberFormatException, which is
							// turned into an ApplicationError.
							Integer.valueOf(value);
						} catch (NumberFormatException e) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case VALUE_DECIMAL_PLACES:
						try {
							Integer.valueOf(value);
						} catch (NumberFormatException e) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case SEND_STATUS_ASIS:
						// Boolean.valueOf maps anything but "true" (ignoring case) to false.
						// Comparing the result back to the input therefore accepts only "true" or
						// "false" in any case; "yes" gives "false" and is rejected.
						Boolean boolValue = Boolean.valueOf(value);
						if (!boolValue.toString().equalsIgnoreCase(value)) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case USE_PHYSICAL_CHANNEL:
						boolValue = Boolean.valueOf(value);
						if (!boolValue.toString().equalsIgnoreCase(value)) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case PROCESS_MV90_SCALAR_DATA:
						boolValue = Boolean.valueOf(value);
						if (!boolValue.toString().equalsIgnoreCase(value)) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					default:
					}
				}
			}
		}
		return true;
	}

	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration) {
		visitDynamicParameters(payloadProcessingConfiguration);
	}

	/**
	 * Copies each recognised parameter into its field. A name repeated in the list is applied in
	 * order, so the last value wins. Integer.valueOf would throw here on bad input, so it relies
	 * on validation having rejected that input earlier.
	 */
	private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList)) {
			if (parameterList.getSize() > 0) {
				COTSInstanceListNode mlListChildNode = null;
				for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {
					mlListChildNode = iter.next();
					String name = mlListChildNode.getString("name");
					String value = mlListChildNode.getString("value");
	
					switch (DynamicParameters.fromString(name)) {
					case MV90_DATEFORMAT:
						MV90DateFormat = value;
						break;
					case MV90_STRTMTRANDSTOPMTRTODECIMAL:
						MV90StrtmtrAndStopmtrToDecimal = Integer.valueOf(value);
						break;
					case VALUE_DECIMAL_PLACES:
						MV90IntervalValueDecPlaces = Integer.valueOf(value);
						break;
					case SEND_STATUS_ASIS:
						sendStatusAsIs = Boolean.valueOf(value);
						break;
					case USE_PHYSICAL_CHANNEL:
						usePhysicalChannel = Boolean.valueOf(value);
						break;
					case PROCESS_MV90_SCALAR_DATA:
						processMV90ScalarData = Boolean.valueOf(value);
						break;
					case MV90_SCALAR_CHANNEL_SUFFIX:
						MV90ScalarChannelSuffix = value;
						break;
					case FIELD_FOR_DVCIDN:
						fieldForDvcIdN = value;
						break;
					default:
					}
				}
			}
		}
	}

	@Override
	protected FileParser getParser() {
		return new FileParserMV90Usage();
	}

	@Override
	protected void populateResultListFromPlainXML(final Element resultListElement, final Element plainXML)
			throws ProcessingException {

		processInterval(plainXML, resultListElement);
	}

	/**
	 * Reads the customer record and its channel header, then appends an interval element to the
	 * result list. That element holds dates, device and channel ids, start and stop readings,
	 * seconds per interval and one measurement per RECORDING.
	 */
	private void processInterval(final Element mv90DataNode, final Element resultListElement) {

		Element customerRecordNode = mv90DataNode.element(getQName("CUSTOMER_RECORD"));
		String spExtRefId = customerRecordNode.elementText(getQName("ServProvExtRefId"));
		String origin = customerRecordNode.elementText(getQName("Origin"));
		Element channelNode = customerRecordNode.element(getQName("CHANNEL_HEADER_RECORD"));
		String stDtRaw = channelNode.elementText(getQName("TA_START"));

		// The element is added before the UOM filter check, so a filtered record still leaves a
		// marked element in the result list.
		Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());

		String externalUOM = channelNode.elementText(getQName("DC_UMCODE"));
		if (isFilterIMD() && !getHeadEndUOMs().contains(externalUOM)) {
			markElementAsFiltered(initialLoadIMD);
			return;
		}
		// Intervals per hour. Zero is treated as 1 to avoid dividing by zero; for example, 4 per
		// hour gives spi = 3600 / 4 = 900 seconds.
		int iph = Integer.valueOf(channelNode.elementText(getQName("DR_INPHR")));
		if (iph == 0) {
			iph = 1;
		}
		int spi = 3600 / iph;
		String stDt = mv2isoTime(stDtRaw);
		String enDt = mv2isoTime(channelNode.elementText(getQName("TA_STOP")));
		initialLoadIMD.addElement("fromDateTime").setText(stDt);
		initialLoadIMD.addElement("toDateTime").setText(enDt);

		Element preVEE = initialLoadIMD.addElement("preVEE");

		String dvcIdN = channelNode.elementText(getQName(fieldForDvcIdN));
		preVEE.addElement("dvcIdN").setText(dvcIdN);
		preVEE.addElement("externalId").setText(origin);

		String mcIdN = "";
		if (usePhysicalChannel) {
			mcIdN = channelNode.elementText(getQName("DC_PYSCHAN"));
		} else {
			String LOGCHAN = String.valueOf(channelNode.elementText(getQName("LOGCHAN")));
			String DC_LOGCHAN = String.valueOf(channelNode.elementText(getQName("DC_LOGCHAN")));
			// Concatenates the two texts before parsing, so leading zeros drop out: "01" + "02"
			// becomes "0102", which becomes 102.
			mcIdN = Integer.valueOf(LOGCHAN + DC_LOGCHAN).toString();
		}
		preVEE.addElement("mcIdN").setText(mcIdN);
		preVEE.addElement("externalUOM").setText(externalUOM);

		preVEE.addElement("stDt").setText(stDt);
		preVEE.addElement("enDt").setText(enDt);
		// With MV90StrtmtrAndStopmtrToDecimal = 2, a STRTMTR of "123456" becomes "1234.56".
		String stQty = changeToDecimal(channelNode.elementText(getQName("STRTMTR")), MV90StrtmtrAndStopmtrToDecimal);
		preVEE.addElement("stQty").setText(stQty);
		String enQty = changeToDecimal(channelNode.elementText(getQName("STOPMTR")), MV90StrtmtrAndStopmtrToDecimal);
		preVEE.addElement("enQty").setText(enQty);
		preVEE.addElement("mcm").setText(channelNode.elementText(getQName("DC_PMULT")));
		preVEE.addElement("spi").setText(String.valueOf(spi));
		preVEE.addElement("nd").setText(channelNode.elementText(getQName("DC_NDIALS")));

		preVEE.addElement("imdType").setText("D1IL");
		preVEE.addElement("mcIS").setText("D1IN");

		Element msrs = preVEE.addElement("msrs");

		// Measurement sequence numbers start at 1 and follow the document order of RECORDING
		// elements.
		int pos = 0;
		Iterator<Element> rowNodes = channelNode.element(getQName("INTERVAL")).elementIterator(getQName("RECORDING"));
		while (rowNodes.hasNext()) {
			Element measurementNode = msrs.addElement("mL");
			measurementNode.addElement("s").setText(Integer.toString(++pos));

			Element rowNode = rowNodes.next();
			String rowValue = rowNode.elementText(getQName("VALUE"));

			// A blank or missing VALUE is sent as "0" rather than left empty.
			String quantity = StringUtilities.isBlankOrNull(rowValue) ? "0"
					: truncateDecimalValue(rowValue, MV90IntervalValueDecPlaces);
			measurementNode.addElement("q").setText(quantity);

			Element intervalStatusNode = rowNode.element(getQName("INTERVAL_STATUS"));
			Element channelStatusNode = rowNode.element(getQName("CHANNEL_STATUS"));

			// This block and the next are exclusive through sendStatusAsIs; neither runs when both
			// status elements are absent.
			if ((NullHelper.notNull(intervalStatusNode) || NullHelper.notNull(channelStatusNode)) && !sendStatusAsIs) {
				Element sts = measurementNode.addElement("sts");
				int spos = 0;

				if (NullHelper.notNull(intervalStatusNode)) {
					Iterator<Element> statusNodes = intervalStatusNode.elementIterator(getQName("STATUS"));
					// The first status entry is skipped
					if (statusNodes.hasNext()) {
						statusNodes.next();
					}
					while (statusNodes.hasNext()) {
						final Element statusNode = statusNodes.next();
						spos++;
						final Element stsL = sts.addElement("stsL");
						stsL.addElement("s").setText(String.valueOf(spos));
						stsL.addElement("st").setText(statusNode.getTextTrim());
					}
				}
				if (NullHelper.notNull(channelStatusNode)) {
					Iterator<Element> channelStatusNodes = channelStatusNode.elementIterator(getQName("STATUS"));
					int cspos = 0;
					// The first status entry is skipped
					if (channelStatusNodes.hasNext()) {
						channelStatusNodes.next();
					}
					while (channelStatusNodes.hasNext()) {
						final Element statusNode = channelStatusNodes.next();
						cspos++;
						final Element stsL = sts.addElement("stsL");
						// Channel statuses continue the numbering after the interval statuses. Two
						// kept interval entries followed by one channel entry give s = 1, 2, 3.
						stsL.addElement("s").setText(String.valueOf(spos + cspos));
						stsL.addElement("st").setText(statusNode.getTextTrim());
					}
				}
			}
			// Only the first STATUS of each block is sent. The channel entry is numbered spos + 1:
			// 1 if no interval status was written, 2 otherwise.
			if ((NullHelper.notNull(intervalStatusNode) || NullHelper.notNull(channelStatusNode)) && sendStatusAsIs) {
				Element sts = measurementNode.addElement("sts");

				int spos = 0;
				if (NullHelper.notNull(intervalStatusNode)) {
					Iterator<Element> anIntervalStatusNodes = intervalStatusNode.elementIterator(getQName("STATUS"));
					if (anIntervalStatusNodes.hasNext()) {
						Element statusNode = anIntervalStatusNodes.next();
						spos++;
						Element stsL = sts.addElement("stsL");
						stsL.addElement("s").setText(Integer.toString(spos));
						stsL.addElement("st").setText(statusNode.getTextTrim());
					}
				}

				if (NullHelper.notNull(channelStatusNode)) {
					Iterator<Element> anChannelStatusNodes = channelStatusNode.elementIterator(getQName("STATUS"));
					if (anChannelStatusNodes.hasNext()) {
						Element statusNode = anChannelStatusNodes.next();
						Element stsL = sts.addElement("stsL");
						stsL.addElement("s").setText(Integer.toString(spos + 1));
						stsL.addElement("st").setText(statusNode.getTextTrim());
					}
				}
			}
		}

		if (isPopulateRAW()) {
			initialLoadIMD.addElement("rawData").setText(customerRecordNode.elementText(getQName("RawData")));
		}

		initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);

		String dcRegType = channelNode.elementText(getQName("DC_REGTYPE"));
		// A scalar record is added only when scalar processing is enabled and DC_REGTYPE is one of
		// V, D, E, B or C.
		if (processMV90ScalarData && ("V".equals(dcRegType) ||
										"D".equals(dcRegType) ||
										"E".equals(dcRegType) ||
										"B".equals(dcRegType) ||
										"C".equals(dcRegType))) {
			processRegister(customerRecordNode, resultListElement, spExtRefId, origin, 
					stDt, enDt, dvcIdN, mcIdN, externalUOM, enQty);
		}
	}

	/**
	 * Cuts month, day and year from the raw value at the positions the configured pattern gives.
	 * Hour and minute always come from characters 6–10. A two-digit year below 70 maps to 20xx and
	 * anything else to 19xx. With "MMDDYYhhmm", "0315241430" becomes 2024-03-15 14:30:00.
	 */
	private String mv2isoTime(String stDtRaw) {
		int pos = MV90DateFormat.indexOf("MM");
		int month = Integer.valueOf(stDtRaw.substring(pos, (pos + 2)));
		pos = MV90DateFormat.indexOf("DD");
		int day = Integer.valueOf(stDtRaw.substring(pos, (pos + 2)));
		pos = MV90DateFormat.indexOf("YY"); // Calculate Year
		int year = Integer.valueOf(stDtRaw.substring(pos, (pos + 2)));
		year = Integer.valueOf(year) < 70 ? 2000 + year : 1900 + year;
		int hour = Integer.valueOf(stDtRaw.substring(6, 8));
		int minute = Integer.valueOf(stDtRaw.substring(8, 10));
		// Calendar is lenient by default, so an out-of-range day or hour is rolled into the next
		// field rather than rejected, and the rolled values are read back.
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, day, hour, minute, 0); // Months are
																// zero-based.
		DateTime dateTime = new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		return dateTime.toString();
	}

	/**
	 * Only values containing "." are rescaled, with half-even rounding. With precision 6,
	 * "1.23456789" becomes "1.234568", while "42" is returned unchanged.
	 */
	private static String truncateDecimalValue(String value, int precision) {
		String retVal = value;
		if (retVal.contains(".")) {
			// This is ICU's BigDecimal, so the ROUND_HALF_EVEN constant comes from that class.
			retVal = new BigDecimal(value).setScale(precision, BigDecimal.ROUND_HALF_EVEN).toString();
		}
		return retVal;
	}

	/**
	 * Divides by 10^precision and keeps the input's scale plus precision digits, so no digit is
	 * lost. "123456" with precision 3 gives scale 0 + 3 and "123.456".
	 */
	private static String changeToDecimal(String value, int precision) {
		String retVal = value;
		if (precision != 0) { // Set to 0 indicates no change needed.
			BigDecimal devider = new BigDecimal(Integer.toString(tenToThe(precision)));
			BigDecimal number = new BigDecimal(value);
			retVal = number.divide(devider, number.scale() + precision, BigDecimal.ROUND_HALF_EVEN).toString();
		}
		return retVal;
	}

	private static int tenToThe(int value) {
		// Recursive power of ten: tenToThe(3) = 10 * 10 * 10 * 1 = 1000.
		return value == 0 ? 1 : 10 * tenToThe(value - 1);
	}

	// If register record available create a scalar record
	private void processRegister(Element customerRecordNode, Element resultListElement, String spExtRefId, String origin,
			String stDt, String enDt, String dvcIdN, String mcIdN, String externalUOM, String enQty) {

		// Builds the scalar element from values already computed for the interval record. Its
		// reading is enQty, the converted stop reading, and it carries only an end date in preVEE.
		Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());
		Element preVEE = initialLoadIMD.addElement("preVEE");
		preVEE.addElement("imdType").setText("D1IL");
		preVEE.addElement("mcIS").setText("D1SC");

		preVEE.addElement("dvcIdN").setText(dvcIdN);
		preVEE.addElement("externalId").setText(origin);

		initialLoadIMD.addElement("fromDateTime").setText(stDt);
		initialLoadIMD.addElement("toDateTime").setText(enDt);

		preVEE.addElement("dvcIdN").setText(dvcIdN);
		// The suffix keeps the scalar channel id apart from the interval channel id built from the
		// same header.
		preVEE.addElement("mcIdN").setText(mcIdN + MV90ScalarChannelSuffix); 
		preVEE.addElement("externalUOM").setText(externalUOM);
		preVEE.addElement("enDt").setText(enDt);
		preVEE.addElement("enQty").setText(enQty);

		if (isPopulateRAW()) {
			initialLoadIMD.addElement("rawData").setText(customerRecordNode.elementText(getQName("RawData")));
		}

		initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
	}

	@Override
	protected boolean isChunkedSupported() {
		return true;
	}

	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}

	/**
	 * Every element name in this handler is qualified with the mv90 namespace, so lookups match
	 * only elements in that namespace.
	 */
	protected static QName getQName(String localName) {
		return getDocumentFactory().createQName(localName, mv90);
	}
}
