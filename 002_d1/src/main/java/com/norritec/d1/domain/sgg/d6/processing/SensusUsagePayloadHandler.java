/*
 * Converts one parsed meter-read XML fragment in the sensus namespace into seeder records appended
 * under a result list element. populateResultListFromPlainXML reads the header fields of the first
 * MeterRead child, then uses RecordType and Units to choose a builder: one interval record holding
 * a measurement per row, one scalar record per row, or one TOU record per row. The builders'
 * output is steered by instance flags, which visitDynamicParameters sets from the configuration's
 * dynamicParameters list during privateInitExecute, so they hold their defaults until that call
 * runs. Element names and XPath expressions are built in the sensus namespace through one shared
 * document factory.
 */
package com.norritec.d1.domain.sgg.d6.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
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

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.Temporal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.XPath;

/**
 * Subclass of AbstractPayloadHandler; filtering, seeder BO names, raw-data population and internal
 * format conversion come from inherited calls used below.
 */
public class SensusUsagePayloadHandler extends AbstractPayloadHandler {
	/**
	 * Namespace for every QName built by getQName; through the uris map it also lets the "sensus:"
	 * prefix resolve in XPath expressions.
	 */
	private static final Namespace sensus = new Namespace("sensus", "http://xmlns.oracle.com/SensusUsage");

	/**
	 * Prefix-to-URI map, filled once in the static block and handed to each XPath created by
	 * getXPath.
	 */
	private static final HashMap<String, String> uris = new HashMap<String, String>();
	
	/**
	 * When true, convertDateTimeRaw2Xsd appends "Z", which also makes processInterval parse row
	 * dates as ZonedDateTime rather than LocalDateTime.
	 */
	private boolean dateTimeInUTC = false;
	/**
	 * False writes every status after the first into sts; true writes only the first status, and
	 * in the scalar and TOU builders also copies it into msrs.
	 */
	private boolean sendStatusAsIs = false;
	/**
	 * Chooses the element name for a TOU row's bucket: externalTOU when true, mcIdN when false.
	 */
	private boolean useExternalTOU = false;
	/**
	 * When true, each interval measurement also carries its row's converted Date as dt.
	 */
	private boolean sendIntervalDateTimes = false;
	/**
	 * When true, device and channel come from DeviceID2 and ChannelID2 instead of DeviceID and
	 * ChannelID.
	 */
	private boolean useStaticMapping = false;
	/**
	 * Largest Count for which an MEPMD01 register read is expanded into scalar records; reads with
	 * a higher Count produce nothing.
	 */
	private int scalarExpanding = 2;

	static {
		uris.put(sensus.getPrefix(), sensus.getURI());
	}

	/**
	 * Parameters that can be set dynamically.
	 */
	public enum DynamicParameters {
		/**
		 * Returned by fromString for null or unmatched names; it hits the default branch of both
		 * switches, so such parameters are ignored.
		 */
		UNKNOWN("-1"),
		DATETIME_IN_UTC("dateTimeInUTC"),
		SEND_STATUS_ASIS("sendStatusAsIs"),
		USE_EXTERNAL_TOU("useExternalTOU"),
		SEND_INTERVAL_DATETIMES("sendIntervalDateTimes"),
		USE_STATIC_MAPPING("useStaticMapping"),
		MULTI_CHANNELS("scalarExpanding");
		
		private String value;
		
		private DynamicParameters(String text) {
			this.value = text;
		}

		/**
		 * Matches the configured name against each constant's value ignoring case; for example
		 * "SENDSTATUSASIS" yields SEND_STATUS_ASIS.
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
	}
	
	@Override
	protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
		// The dynamicParameters group is dereferenced directly, so the configuration is expected
		// to contain it.
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
			COTSInstanceListNode mlListChildNode = null;
			
			for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {					
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");
				switch (DynamicParameters.fromString(name)) {
					case DATETIME_IN_UTC:
					case SEND_STATUS_ASIS:
					case USE_EXTERNAL_TOU:
					case SEND_INTERVAL_DATETIMES:
					case USE_STATIC_MAPPING:
						// Boolean.valueOf yields true only for "true" ignoring case and false for
						// anything else, including null.
						Boolean tmp = Boolean.valueOf(value);
						// Round-tripping through toString accepts only "true" or "false" in any
						// case; "yes" becomes false, "false" differs from "yes", and the error is
						// raised.
						if (!tmp.toString().equalsIgnoreCase(value)) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
					break;
					case MULTI_CHANNELS:
						// Validation also stores the value in the field; non-numeric text makes
						// Integer.valueOf throw NumberFormatException rather than
						// ApplicationError.
						scalarExpanding = Integer.valueOf(value);
						// Zero is accepted and means every register read is skipped, since any
						// Count of at least one exceeds it.
						if (scalarExpanding < 0) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
					break;
					default:
				}
			}
		}
		// Returns true whenever no parameter raised an error.
		return true;
	}
	
	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext,
			BusinessObjectInstance payloadProcessingConfiguration) {
		visitDynamicParameters(payloadProcessingConfiguration);
	}

	/**
	 * Unlike validation, booleans parse leniently here: any value other than "true" ignoring case
	 * sets false. If a name repeats, the last entry wins.
	 */
	private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
			COTSInstanceListNode mlListChildNode = null;
			
			for (Iterator<COTSInstanceListNode> iter = parameterList.iterator(); iter.hasNext();) {					
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");
				switch (DynamicParameters.fromString(name)) {
					case DATETIME_IN_UTC:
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
					case USE_STATIC_MAPPING:
						useStaticMapping = Boolean.valueOf(value);
					break;	
					case MULTI_CHANNELS:
						scalarExpanding = Integer.valueOf(value);
					break;
					default:
				}
			}
		}
	}

	@Override
	protected FileParser getParser() {
		// A new parser instance is created on every call.
		return new FileParserSensusUsage();
	}
	
	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element meterReadsElement)
			throws ProcessingException {
		// Only the first MeterRead child is read; later siblings contribute nothing.
		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
		String spExtRefId = meterReadNode.elementText(getQName("ServProvExtRefId"));
		String origin = meterReadNode.elementText(getQName("Origin"));
		String dvcIdN, channelID;
		if (useStaticMapping) {
			dvcIdN = meterReadNode.elementText(getQName("DeviceID2"));
			channelID = meterReadNode.elementText(getQName("ChannelID2"));
		} else {
			dvcIdN = meterReadNode.elementText(getQName("DeviceID"));
			channelID = meterReadNode.elementText(getQName("ChannelID"));
		}
		String units = meterReadNode.elementText(getQName("Units"));
		
		// Count must be integer text; processInterval also uses it as the row position of the end
		// date.
		int intCount = Integer.parseInt(meterReadNode.elementText(getQName("Count")));
		// A Units value ending in "REG" marks a register read rather than interval data.
		boolean isReg = units.endsWith("REG");

		// The record type is trimmed before the case-insensitive comparisons below.
		String recordType = meterReadNode.elementText(getQName("RecordType")).trim();
		// With scalarExpanding 2, a register read with Count 3 is dropped, one with Count 2 yields
		// a scalar record per row, and a non-register read yields one interval record. MEPMD02
		// yields TOU records, and any other type produces nothing.
		if ("MEPMD01".equalsIgnoreCase(recordType)) {
			if (isReg && intCount > scalarExpanding) {
				//ignore
			} else if (isReg && intCount <= scalarExpanding) {
				processIntervalAsScalar(resultListElement, meterReadsElement, spExtRefId, origin, dvcIdN);
			} else { // interval, AMI
			  processInterval(resultListElement, meterReadsElement, spExtRefId, origin, dvcIdN, channelID);
			}
		} else if ("MEPMD02".equalsIgnoreCase(recordType)) {
			processTOU(resultListElement, meterReadsElement, spExtRefId, origin, dvcIdN);
		}
	}

	/**
	 * Builds one scalar seeder per Row, each with the row's value, statuses and end date, plus the
	 * read's device, units and multiplier.
	 */
	private void processIntervalAsScalar(Element resultListElement, Element meterReadsElement, String spExtRefId,
			String origin, String dvcIdN) {
		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
		String units = meterReadNode.elementText(getQName("Units"));
		Element rowsNode = meterReadNode.element(getQName("Data"));
		for (Iterator<Element> rowNodes = rowsNode.elementIterator(getQName("Row")); rowNodes.hasNext();) {
			Element rowNode = rowNodes.next();

			// Create a scalar record for each row
			Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());

			// The units check does not depend on the row, so a filtered read adds one marked
			// element for the first row and returns without visiting the rest.
			if (isFilterIMD() && !getHeadEndUOMs().contains(units)) {
				// flag as filtered
				markElementAsFiltered(initialLoadIMD);
				return;
			}
			
			Element preVEE = initialLoadIMD.addElement("preVEE");
			preVEE.addElement("dvcIdN").setText(dvcIdN);

			// External details
			preVEE.addElement("externalId").setText(origin);
			preVEE.addElement("externalUOM").setText(units);

			// D1SC marks scalar records; processInterval writes D1IN instead.
			preVEE.addElement("mcIS").setText("D1SC");
			
			// Meter Multiplier
			preVEE.addElement("mcm").setText(meterReadNode.elementText(getQName("CalculationConstant")));
			
			// Measured Quantity
			Element valueNode = rowNode.element(getQName("Value"));
			// A missing Value element gives "0". A present but empty one gives an empty enQty,
			// because the default is not applied in that case.
			if (NullHelper.notNull(valueNode)) {
				preVEE.addElement("enQty").setText(valueNode.getTextTrim());
			} else {
				preVEE.addElement("enQty").setText("0");
			}
			
			// Reading quality
			Element statusesNode = rowNode.element(getQName("Statuses"));
			if (NullHelper.notNull(statusesNode)) {
				List<Element> statusNodes = statusesNode.elements(getQName("Status"));

				if (!sendStatusAsIs) {
					Element stsNode = preVEE.addElement("sts");
					// Starts at index 1, so the first status is skipped and the rest are numbered
					// from 1; statuses A, B, C give (1,B) and (2,C). A list with zero or one
					// status leaves sts empty.
					for (int spos = 1; spos < statusNodes.size(); spos++) {
						Element statusNode = statusNodes.get(spos);
						Element stsLNode = stsNode.addElement("stsL");
						Element sNode = stsLNode.addElement("s");
						sNode.setText(String.valueOf(spos));
						stsLNode.addElement("st").setText(statusNode.getTextTrim());
					}
				} else {
					// As-is mode keeps only the first status, numbered "1"; an empty list leaves
					// sts empty.
					Element stsNode = preVEE.addElement("sts");
					if (!statusNodes.isEmpty()) {
						Element stsLNode = stsNode.addElement("stsL");
						stsLNode.addElement("s").setText("1");
						stsLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
					}
				}

				// The same first status is also written as a single measurement entry under msrs.
				if (sendStatusAsIs && !statusNodes.isEmpty()) {
					Element mLNode = preVEE.addElement("msrs").addElement("mL");
					mLNode.addElement("s").setText("1");
					mLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
				}
			}

			// When the row has no Date or it is empty, the read's TimeStamp is used instead.
			String enDtRaw = rowNode.elementText(getQName("Date"));
			if (StringUtilities.isEmptyOrNull(enDtRaw)) {
				enDtRaw = meterReadNode.elementText(getQName("TimeStamp"));
			}
			
			String enDtXSD = convertDateTimeRaw2Xsd(enDtRaw);
			preVEE.addElement("enDt").setText(enDtXSD);
			preVEE.addElement("imdType").setText("D1IL");			

			if (isPopulateRAW()) {
				// The same read-level RawData is copied onto every row's record.
				initialLoadIMD.addElement("rawData").setText(meterReadNode.elementText(getQName("RawData")));
			}
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
			convertElementToInternalFormats(initialLoadIMD);
		}
	}

	/**
	 * Builds one scalar seeder per Row with the row's TOU bucket and value. The start and end
	 * dates come from the read's DataStartTime and DataTimestamp, so every row gets the same pair.
	 */
	private void processTOU(Element resultListElement, Element meterReadsElement, String spExtRefId, String origin,
			String dvcIdN) {
		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
		String units = meterReadNode.elementText(getQName("Units"));
		Element dataNode = meterReadNode.element(getQName("Data"));
		for (Iterator<Element> rowNodes = dataNode.elementIterator(getQName("Row")); rowNodes.hasNext();) {
			Element rowNode = rowNodes.next();

			// create a TOU record for each row
			Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());
			
			// As in processIntervalAsScalar, a filtered read yields one marked element and returns
			// before any later rows.
			if (isFilterIMD() && !getHeadEndUOMs().contains(units)) {
				// flag as filtered
				markElementAsFiltered(initialLoadIMD);
				return;
			}
			
			Element preVEE = initialLoadIMD.addElement("preVEE");
			preVEE.addElement("dvcIdN").setText(dvcIdN);
			// External details
			preVEE.addElement("mcIS").setText("D1SC");
			preVEE.addElement("externalId").setText(origin);
			preVEE.addElement("externalUOM").setText(units);
			
			// Meter Multiplier
			preVEE.addElement("mcm").setText(meterReadNode.elementText(getQName("CalculationConstant")));
			
			// Time of Use Bucket
			preVEE.addElement(useExternalTOU ? "externalTOU" : "mcIdN").setText(rowNode.elementText(getQName("TOU")));

			// Measured Quantity
			Element valueNode = rowNode.element(getQName("Value"));
			// Unlike the scalar builder, a missing Value element adds no enQty; only a present but
			// blank one gets "0". Text is not trimmed.
			addOptionalElement(preVEE, valueNode, "enQty", "0");

			// Reading quality
			Element statusesNode = rowNode.element(getQName("Statuses"));
			if (NullHelper.notNull(statusesNode)) {
				List<Element> statusNodes = statusesNode.elements(getQName("Status"));

				if (!sendStatusAsIs) {
					Element stsNode = preVEE.addElement("sts");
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

				if (sendStatusAsIs && !statusNodes.isEmpty()) {
					Element mLNode = preVEE.addElement("msrs").addElement("mL");
					mLNode.addElement("s").setText("1");
					mLNode.addElement("st").setText(statusNodes.get(0).getTextTrim());
				}
			}

			// Data Start TOU Date
			Element dataStartTimeNode = meterReadNode.element(getQName("DataStartTime"));
			// stDt and enDt are each omitted when their source element is missing or blank.
			addOptionalDateTimeElement(preVEE, dataStartTimeNode, "stDt");

			// Data End TOU Date
			Element dataEnd = meterReadNode.element(getQName("DataTimestamp"));
			addOptionalDateTimeElement(preVEE, dataEnd, "enDt");
			preVEE.addElement("imdType").setText("D1IL");

			if (isPopulateRAW()) {
				initialLoadIMD.addElement("rawData").setText(meterReadNode.elementText(getQName("RawData")));
			}
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
			convertElementToInternalFormats(initialLoadIMD);
		}
	}

	/**
	 * Builds a single interval seeder for the whole read: a start and end time, the interval
	 * length in seconds, and one measurement entry per Row.
	 */
	private void processInterval(Element resultListElement, Element meterReadsElement, String spExtRefId, String origin,
			String dvcIdN, String channelId) throws ProcessingException {

		Element meterReadNode = meterReadsElement.element(getQName("MeterRead"));
		// Interval Details
		String countStr = meterReadNode.elementText(getQName("Count"));
		int count = Integer.parseInt(countStr);

		// The first row's Date marks the end of the first interval, so the start is later derived
		// by stepping back one interval.
		String stDtRowRaw = meterReadNode.element(getQName("Data")).elementIterator(getQName("Row")).next()
				.element(getQName("Date")).getTextTrim();
		String intRaw = meterReadNode.elementText(getQName("Interval"));

		// Interval is read by position: characters 2-3 are days, 4-5 hours and 6-7 minutes, and
		// the first two are ignored.
		int days = Integer.valueOf(intRaw.substring(2, 4)).intValue();
		int hours = Integer.valueOf(intRaw.substring(4, 6)).intValue();
		int minutes = Integer.valueOf(intRaw.substring(6, 8)).intValue();
		// Interval length in seconds; days 00, hours 00, minutes 15 give ((0*24+0)*60+15)*60 =
		// 900.
		int spi = ((days * 24 + hours) * 60 + minutes) *60;
		String stDt, enDt;
		try {
			String stDtRowXSD = convertDateTimeRaw2Xsd(stDtRowRaw);
			// A trailing "Z", present only when dateTimeInUTC is set, selects a zoned parse;
			// otherwise a local date-time is used.
			Temporal stDtRow = stDtRowXSD.endsWith("Z") ? ZonedDateTime.parse(stDtRowXSD) :  LocalDateTime.parse(stDtRowXSD);
			Duration stDuration = Duration.ofSeconds(spi);
			// With a first-row time of 00:15 and spi 900, the start is 00:00; with Count 4, the
			// computed end is 00:00 plus 3600 seconds, which is 01:00.
			Temporal stDtTemp = stDtRow.minus(stDuration);
			stDt = ProcessingUtilities.formatTemporalToXSD(stDtTemp);
			
			Duration enDuration = Duration.ofSeconds(spi * count);
			Temporal enDtTemp = stDtTemp.plus(enDuration);
			enDt = ProcessingUtilities.formatTemporalToXSD(enDtTemp);
		} catch (DateTimeParseException e) {
			// Only date parse failures are wrapped here; failures while slicing the Interval text
			// happen before the try block.
			throw new ProcessingException(e);
		}

		// Create a single record
		String units = meterReadNode.elementText(getQName("Units"));
		String sendIntervaDateTimeEndDt = "";
		// Selects the Date of the row at 1-based position Count. When it exists and is not blank,
		// its converted value replaces the computed end for both toDateTime and enDt.
		String sendIntervaDateTimeEndDtRaw = getSingleNodeText(meterReadNode, getXPath("sensus:Data/sensus:Row[" + countStr + "]/sensus:Date"));
		if (StringUtilities.notEmptyOrBlank(sendIntervaDateTimeEndDtRaw)) {
			sendIntervaDateTimeEndDt = convertDateTimeRaw2Xsd(sendIntervaDateTimeEndDtRaw);
		}
		// The record is appended before the filter check, so a filtered read still leaves one
		// marked element.
		Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());

		if (isFilterIMD() && !getHeadEndUOMs().contains(units)) {
			// flag as filtered
			markElementAsFiltered(initialLoadIMD);
			return;
		}
		initialLoadIMD.addElement("fromDateTime").setText(stDt);
		if (StringUtilities.notEmptyOrBlank(sendIntervaDateTimeEndDt)) {
			initialLoadIMD.addElement("toDateTime").setText(sendIntervaDateTimeEndDt);
		} else {
			initialLoadIMD.addElement("toDateTime").setText(enDt);
		}
		Element preVEE = initialLoadIMD.addElement("preVEE");
		preVEE.addElement("dvcIdN").setText(dvcIdN);
		// mcIdN is written only when a channel ID was found.
		if (channelId != null ) {
			preVEE.addElement("mcIdN").setText(channelId);
		}
		preVEE.addElement("mcIS").setText("D1IN");

		// External details
		preVEE.addElement("externalId").setText(origin);
		preVEE.addElement("externalUOM").setText(units);

		// Meter Read
		preVEE.addElement("stDt").setText(stDt);
		
		if (StringUtilities.notEmptyOrBlank(sendIntervaDateTimeEndDt)) {
			preVEE.addElement("enDt").setText(sendIntervaDateTimeEndDt);
		} else {
			preVEE.addElement("enDt").setText(enDt);
		}
		preVEE.addElement("spi").setText(String.valueOf(spi));
		preVEE.addElement("imdType").setText("D1IL");
		
		// Meter Multiplier
		addOptionalElement(preVEE, meterReadNode.element(getQName("CalculationConstant")), "mcm");		

		// Create a measurement block for each row
		Element msrs = preVEE.addElement("msrs");
		// Measurement positions are numbered from 1 in row order.
		int pos = 0;
		Element dataNode = meterReadNode.element(getQName("Data"));
		for (Iterator<Element> rowNodes = dataNode.elementIterator(getQName("Row")); rowNodes.hasNext();) {
			Element rowNode = rowNodes.next();
			Element mL = msrs.addElement("mL");
			Element posNode = mL.addElement("s");
			posNode.setText(String.valueOf(++pos));
			
			// In this mode every row must carry a Date in the raw layout, because it is converted
			// without a fallback.
			if (sendIntervalDateTimes) {
				String dateRaw = rowNode.elementText(getQName("Date"));
				mL.addElement("dt").setText(convertDateTimeRaw2Xsd(dateRaw));
			}
			
			// Measured Quantity
			Element valueNode = rowNode.element(getQName("Value"));
			// A missing Value element adds no q; a present but blank one gives "0".
			addOptionalElement(mL, valueNode, "q", "0");
	
			// Reading quality
			Element statusesNode = rowNode.element(getQName("Statuses"));
			if (NullHelper.notNull(statusesNode)) {
				Iterator<Element> statusNodes = statusesNode.elementIterator(getQName("Status"));

				// Default mode matches the scalar builders: the first status is skipped and the
				// remaining ones are numbered from 1.
				if (!sendStatusAsIs) {
					Element stsNode = mL.addElement("sts");
					// skip the first status
					if (statusNodes.hasNext()) {
						statusNodes.next();
					}	
					int spos = 0;
					while (statusNodes.hasNext()) {
						Element statusNode = statusNodes.next();
						Element stsLNode = stsNode.addElement("stsL");
						Element sNode = stsLNode.addElement("s");
						sNode.setText(String.valueOf(++spos));
						stsLNode.addElement("st").setText(statusNode.getTextTrim());
					}
				} else {
					Element stsNode = mL.addElement("sts");
					if (statusNodes.hasNext()) {
						Element stsLNode = stsNode.addElement("stsL");
						stsLNode.addElement("s").setText("1");
						stsLNode.addElement("st").setText(statusNodes.next().getTextTrim());
					}
				}
			}			
		}
		if (isPopulateRAW()) {
			initialLoadIMD.addElement("rawData").setText(meterReadNode.elementText(getQName("RawData")));
		}
		initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
		convertElementToInternalFormats(initialLoadIMD);
	}

	/**
	 * Converts date from RAW ("YYYYMMDDHHMM") format to ISO format (YYYY-MM-DDTHH:MM:SS)
	 * @param dtRaw - date in RAW format
	 * @return date in ISO format
	 */
	private String convertDateTimeRaw2Xsd(String dtRaw) {
		// Slices by position: characters 0-3 are the year, 4-5 the month, 6-7 the day, 8-9 the
		// hour and 10-11 the minute, so YYYYMMDDhhmm becomes YYYY-MM-DDThh:mm:00. Input shorter
		// than 12 characters throws StringIndexOutOfBoundsException, and anything past 12 is
		// ignored.
		String stDtDate = String.join("-", dtRaw.substring(0, 4), dtRaw.substring(4, 6), dtRaw.substring(6, 8));
		String hours = dtRaw.substring(8, 10);
		
		String stDtTimeRaw = String.join(":", hours, dtRaw.substring(10, 12),  "00");
		String retVal = String.join("T", stDtDate, stDtTimeRaw);
		if (dateTimeInUTC) {
			retVal = retVal.concat("Z");
		}
		return retVal;
	}
	
	@Override
	protected boolean isChunkedSupported() {
		// Always reports chunked processing as supported.
		return true;
	}
	
	/**
	 * With no default, a blank child adds nothing.
	 */
	protected static Element addOptionalElement(Element parent, Element child, String newName) {
		return addOptionalElement(parent, child, newName, null);
	}

	/**
	 * Returns the added element or null; nothing is added when the child is null, or when it is
	 * blank and the default is blank too. The child's text is copied untrimmed.
	 */
	protected static Element addOptionalElement(Element parent, Element child, String newName, String defaultValue) {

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

	/**
	 * Add an optional date time element, if the child node is not null. The value of the child is
	 * expected to be raw 
	 * @param parent 	Parent element
	 * @param child		Child element - must exist to generate a new element
	 * @param newName	Name of the element being added
	 * @return	Reference to the generated element (null if not generated)
	 */
	protected Element addOptionalDateTimeElement(Element parent, Element child, String newName) {

		Element retVal = null;

		if (NullHelper.notNull(child)) {
			String valueRAW = child.getText();
			// Blank raw text adds no element, so the converter only receives non-blank input.
			if (StringUtilities.notEmptyOrBlank(valueRAW)) {
				String valueXSD = convertDateTimeRaw2Xsd(valueRAW);
				retVal = parent.addElement(newName);
				retVal.setText(valueXSD);
			}
		}
		return retVal;
	}
	
	protected static String getSingleNodeText(Node node, XPath xPath) {

		String retVal = "";

		// Only the first matching node is used; when nothing matches, the empty string is
		// returned.
		Node destNode = xPath.selectSingleNode(node);
		if (destNode != null) {
			retVal = destNode.getText();
		}
		return retVal;

	}

	protected static QName getQName(String localName) {
		// A QName is requested from the shared factory on every call.
		return getDocumentFactory().createQName(localName, sensus);
	}

	protected static XPath getXPath(String xpath) {

		XPath retVal = getDocumentFactory().createXPath(xpath);
		// Without this map the "sensus:" prefix in expressions such as the one in processInterval
		// would not resolve.
		retVal.setNamespaceURIs(uris);

		return retVal;
	}

	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}
}
