/*
 * Turns a parsed XML meter export into seeder elements appended to a result list: each ReadData
 * child of the root is split into its LoadProfileChannels, RegisterValues and EventLog sections,
 * which become interval measurement, scalar measurement and device event records. Two dynamic
 * parameters from the processing configuration control this. They are checked by
 * privateValidateConfiguration and copied into instance fields by privateInitExecute, so init must
 * run before populating for them to take effect. When raw data is wanted, one RawContext of
 * namespace-free element copies is built per ReadData and copied into every record made from it.
 * All element lookups use QNames and XPaths bound to the single static namespace.
 */
package com.norritec.d1.domain.sgg.d8.processing;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.d1.domain.sgg.d8.osb.itronxml.FileParserItronXML;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;

import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.XPath;

public class ItronXMLPayloadHandler extends AbstractPayloadHandler {

	/**
	 * Names of the dynamic parameters read from the configuration's "parameter" list; UNKNOWN is
	 * the fallback for names that match nothing.
	 */
	public enum DynamicParameters {
		UNKNOWN("-1"), VALUE_DECIMAL_PLACES("intervalValueDecPlaces"), FILTER_REGISTER_SOURCE("filterRegisterSource");
		private String value;

		DynamicParameters(final String text) {
			this.value = text;
		}

		/**
		 * Matches case-insensitively against each constant's text, so "INTERVALVALUEDECPLACES"
		 * maps to VALUE_DECIMAL_PLACES; null or unmatched names give UNKNOWN, which callers
		 * ignore.
		 */
		public static DynamicParameters fromString(final String text) {
			if (text != null) {
				for (final DynamicParameters xm : DynamicParameters.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return UNKNOWN;
		}

		public String getValue() {
			return this.value;
		}
	}

	/**
	 * Local names of the ReadData children this handler turns into records; every other child name
	 * maps to UNKNOWN and is skipped.
	 */
	enum ExportDataTypes {
		UNKNOWN("-1"), LOADPROFILECHANNELS("LoadProfileChannels"), REGISTERVALUES("RegisterValues"), EVENTLOG(
				"EventLog");
		private String value;

		ExportDataTypes(final String text) {
			this.value = text;
		}

		/**
		 * Same case-insensitive lookup as DynamicParameters.fromString: null or unmatched text
		 * gives UNKNOWN.
		 */
		public static ExportDataTypes fromString(final String text) {
			if (text != null) {
				for (final ExportDataTypes xm : ExportDataTypes.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return UNKNOWN;
		}
	}

	/**
	 * Per-ReadData holder for namespace-free copies of the elements repeated in every raw-data
	 * block. Network statistics and block info may be null, and the is...Set checks guard them.
	 */
	static class RawContext {
		Element servProvExtRefId;
		Element origin;
		Element identifier;
		Element deviceClass;
		Element scalingType;
		Element networkStatistics;
		Element blockInfo;

		public Element getServProvExtRefId() {
			return this.servProvExtRefId;
		}
		public void setServProvExtRefId(final Element servProvExtRefId) {
			this.servProvExtRefId = servProvExtRefId;
		}
		public Element getOrigin() {
			return this.origin;
		}
		public void setOrigin(final Element origin) {
			this.origin = origin;
		}
		public Element getIdentifier() {
			return this.identifier;
		}
		public void setIdentifier(final Element identifier) {
			this.identifier = identifier;
		}
		public Element getDeviceClass() {
			return this.deviceClass;
		}
		public void setDeviceClass(final Element deviceClass) {
			this.deviceClass = deviceClass;
		}
		public Element getScalingType() {
			return this.scalingType;
		}
		public void setScalingType(final Element scalingType) {
			this.scalingType = scalingType;
		}
		public boolean isNetworkStatisticsSet() {
			return NullHelper.notNull(this.networkStatistics);
		}
		public Element getNetworkStatistics() {
			return this.networkStatistics;
		}
		public void setNetworkStatistics(final Element networkStatistics) {
			this.networkStatistics = networkStatistics;
		}
		public boolean isBlockInfoSet() {
			return NullHelper.notNull(this.blockInfo);
		}
		public Element getBlockInfo() {
			return this.blockInfo;
		}
		public void setBlockInfo(final Element blockInfo) {
			this.blockInfo = blockInfo;
		}
	}
	/**
	 * Scale used to round interval and register values that contain a decimal point; replaced by
	 * the intervalValueDecPlaces parameter at init.
	 */
	private int valueDecimalPlaces = 6;
	/**
	 * When true, register values whose Source is not in eligibleSources are marked filtered
	 * instead of producing a measurement.
	 */
	private boolean filterRegisterSource = false;
	private static final Namespace itron = new Namespace(
			"itron", //$NON-NLS-1$
			"http://xmlns.oracle.com/itronXML"); //$NON-NLS-1$
	/**
	 * Prefix-to-URI map handed to every XPath from getXPath, so the "itron:" prefix in expressions
	 * resolves to the handler's namespace.
	 */
	private static final HashMap<String, String> uris = new HashMap<>();
	/**
	 * Register sources kept when filterRegisterSource is on; any other Source value, including a
	 * missing one, is filtered.
	 */
	private static final HashSet<String> eligibleSources = new HashSet<>();

	static {
		ItronXMLPayloadHandler.uris.put(ItronXMLPayloadHandler.itron.getPrefix(), ItronXMLPayloadHandler.itron
				.getURI());
		ItronXMLPayloadHandler.eligibleSources.add("CurrentRegister");
		ItronXMLPayloadHandler.eligibleSources.add("SelfReadRegister");
	}

	/**
	 * Rejects bad parameter values with an ApplicationError and otherwise returns true; unknown
	 * parameter names and an empty or missing list pass.
	 */
	@Override
	protected boolean privateValidateConfiguration(
			final BusinessObjectInstance payloadProcessingConfiguration) {
		final COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration
				.getGroup("dynamicParameters");
		final COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList) && (parameterList.getSize() > 0)) {
			COTSInstanceListNode mlListChildNode = null;
			final Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				final String name = mlListChildNode.getString("name");
				final String value = mlListChildNode.getString("value");
				switch (DynamicParameters.fromString(name)) {
					case VALUE_DECIMAL_PLACES:
						try {
							// Only parses to prove the value is an integer; Integer.valueOf(null)
							// also throws NumberFormatException, so a missing value is rejected
							// too.
							Integer.valueOf(value);
						} catch (final NumberFormatException e) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case FILTER_REGISTER_SOURCE:
						final Boolean boolValue = Boolean.valueOf(value);
						// Round-trip check: only "true" or "false" in any letter case survive,
						// because Boolean.valueOf turns anything else (e.g. "yes" or null) into
						// false, whose text "false" does not match the input.
						if (!(boolValue.toString().equalsIgnoreCase(value))) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
					default:
						break;
				}
			}
		}
		return true;
	}

	@Override
	protected void privateInitExecute(final InputStreamContext inputStreamContext,
			final BusinessObjectInstance payloadProcessingConfiguration) {
		visitDynamicParameters(payloadProcessingConfiguration);
	}

	/**
	 * Copies the recognised parameters into the instance fields; later entries with the same name
	 * overwrite earlier ones.
	 */
	private void visitDynamicParameters(final BusinessObjectInstance payloadProcessingConfiguration) {
		final COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration
				.getGroup("dynamicParameters");
		final COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList) && (parameterList.getSize() > 0)) {
			COTSInstanceListNode mlListChildNode = null;
			final Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				final String name = mlListChildNode.getString("name");
				final String value = mlListChildNode.getString("value");
				switch (DynamicParameters.fromString(name)) {
					case VALUE_DECIMAL_PLACES:
						// Parses without a guard; a value that passed privateValidateConfiguration
						// parses here, while an unvalidated bad value throws
						// NumberFormatException.
						this.valueDecimalPlaces = Integer.valueOf(value);
						break;
					case FILTER_REGISTER_SOURCE:
						this.filterRegisterSource = Boolean.valueOf(value);
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	protected FileParser getParser() {
		return new FileParserItronXML();
	}

	/**
	 * Reads the document-level ServProvExtRefId, Origin and request source once, then hands each
	 * ReadData child to processReadData with them.
	 */
	@Override
	protected void populateResultListFromPlainXML(final Element resultListElement, final Element plainXML)
			throws ProcessingException {
		final String spExtRefId = plainXML.elementText(ItronXMLPayloadHandler.getQName("ServProvExtRefId"));
		final String origin = plainXML.elementText(ItronXMLPayloadHandler.getQName("Origin"));
		// Gives "" when RequestMetadata/Source is absent, so the later "ODR" comparisons simply
		// fail instead of meeting null.
		final String caller = getSingleNodeText(plainXML,
				ItronXMLPayloadHandler.getXPath("itron:RequestMetadata/itron:Source"));
		final Iterator<Element> readDataNodes = plainXML.elementIterator(
				ItronXMLPayloadHandler.getQName("ReadData"));
		while (readDataNodes.hasNext()) {
			processReadData(readDataNodes.next(), resultListElement, spExtRefId, origin, caller);
		}
	}

	/**
	 * Builds the raw-data pieces for one ReadData from its parent's Origin and ServProvExtRefId
	 * and its own children. Every piece is a copy with namespaces stripped, leaving the input tree
	 * unchanged.
	 */
	private static RawContext generateRawContext(final Element readData) {
		final RawContext rawContext = new RawContext();
		final Element ITRONExportDocument = readData.getParent();
		rawContext.setOrigin(ItronXMLPayloadHandler.prepareRawElement(ITRONExportDocument.element(ItronXMLPayloadHandler
				.getQName("Origin"))));
		rawContext.setServProvExtRefId(ItronXMLPayloadHandler
				.prepareRawElement(ITRONExportDocument.element(ItronXMLPayloadHandler.getQName("ServProvExtRefId"))));
		// Identifier, DeviceClass and ScalingType are copied without a null check, so they must be
		// present in ReadData whenever raw data is populated.
		rawContext.setIdentifier(ItronXMLPayloadHandler.removeNameSpaces(readData.element(ItronXMLPayloadHandler
				.getQName("Identifier")).createCopy()));
		rawContext.setDeviceClass(ItronXMLPayloadHandler.removeNameSpaces(readData.element(ItronXMLPayloadHandler
				.getQName("DeviceClass")).createCopy()));
		rawContext.setScalingType(ItronXMLPayloadHandler.removeNameSpaces(readData.element(ItronXMLPayloadHandler
				.getQName("ScalingType")).createCopy()));
		// NetworkStatistics and BlockInfo go through prepareRawElement, which passes null through,
		// so they may be absent.
		rawContext.setNetworkStatistics(ItronXMLPayloadHandler.prepareRawElement(readData
				.element(ItronXMLPayloadHandler.getQName("NetworkStatistics"))));
		rawContext.setBlockInfo(ItronXMLPayloadHandler.prepareRawElement(readData.element(ItronXMLPayloadHandler
				.getQName("BlockInfo"))));
		return rawContext;
	}

	/**
	 * Scans every child of ReadData and dispatches on its local name; identifier and scaling type
	 * are read once and shared by all records from this ReadData.
	 */
	private void processReadData(final Element readData, final Element resultListElement, final String spExtRefId,
			final String origin, final String caller) throws ProcessingException {
		final String identNum = readData.elementText(ItronXMLPayloadHandler.getQName("Identifier"));
		final String scalingType = readData.elementText(ItronXMLPayloadHandler.getQName("ScalingType"));
		RawContext rawContext = null;
		// rawContext stays null when raw data is off; the builders read it only under the same
		// isPopulateRAW() check.
		if (isPopulateRAW()) {
			rawContext = ItronXMLPayloadHandler.generateRawContext(readData);
		}
		final Iterator<Element> exportDataNodes = readData.elementIterator();
		while (exportDataNodes.hasNext()) {
			final Element exportData = exportDataNodes.next();
			switch (ExportDataTypes.fromString(exportData.getQName().getName())) {
				case LOADPROFILECHANNELS:
					processInterval(exportData, resultListElement, spExtRefId, origin, identNum, scalingType, caller,
							rawContext);
					break;
				case REGISTERVALUES:
					processRegister(exportData, resultListElement, spExtRefId, origin, identNum, caller, rawContext);
					break;
				// An EventLog without a MeterEvents child adds nothing.
				case EVENTLOG:
					final Element meterEvents = exportData.element(ItronXMLPayloadHandler.getQName("MeterEvents"));
					if (NullHelper.notNull(meterEvents)) {
						processMeterEvents(meterEvents, resultListElement, spExtRefId, origin, identNum, caller,
								rawContext);
					}
				default:
					break;
			}
		}
	}

	/**
	 * Rounds half-even to the given scale only when the text contains "."; e.g. "1.23456789" at
	 * precision 6 gives "1.234568", "1.5" gives "1.500000", and "12" is returned unchanged.
	 */
	private static String truncateDecimalValue(final String value, final int precision) {
		String retVal = value;
		if (retVal.contains(".")) {
			retVal = new BigDecimal(value).setScale(precision, BigDecimal.ROUND_HALF_EVEN).toString();
		}
		return retVal;
	}

	/**
	 * Emits one interval seeder per load profile channel that has IntervalValues. Each holds the
	 * channel's period, a start and end date derived from the end time and the value count, and
	 * one numbered measurement per IntervalValue.
	 */
	private void processInterval(final Element loadProfileChannelsNode, final Element resultListElement,
			final String spExtRefId, final String origin, final String identNum, final String scalingType,
			final String caller, final RawContext rawContext) throws ProcessingException {
		final Iterator<Element> loadProfileChannelNodes = loadProfileChannelsNode.elementIterator();
		while (loadProfileChannelNodes.hasNext()) {
			final Element channel = loadProfileChannelNodes.next();
			// IntervalLength is taken as minutes and turned into seconds; e.g. 15 gives spi 900.
			final Integer spi = (60 * Integer.valueOf(channel.elementText(ItronXMLPayloadHandler
					.getQName("IntervalLength"))));
			final Element intervalValuesNode = channel.element(ItronXMLPayloadHandler
					.getQName("IntervalValues"));
			// A channel without IntervalValues is skipped before any seeder element is added, so
			// it leaves no entry in the result list.
			if (NullHelper.isNull(intervalValuesNode)) {
				continue;
			}
			final List<Element> intervalValueNodeList = intervalValuesNode.elements(ItronXMLPayloadHandler
					.getQName("IntervalValue"));
			final int intervalCount = (intervalValueNodeList.size());
			final Iterator<Element> intervalValueNodes = intervalValueNodeList.iterator();
			// The seeder is appended before the UOM check, so a filtered channel still appears in
			// the result list, only marked as filtered.
			final Element initialLoadIMD = resultListElement.addElement(getImdSeederIntBO());
			final String externalUOM = channel.elementText(ItronXMLPayloadHandler.getQName("Quantity"));
			if (isFilterIMD() && (!getHeadEndUOMs().contains(externalUOM))) {
				markElementAsFiltered(initialLoadIMD);
				continue;
			}
			final Element preVEE = initialLoadIMD.addElement("preVEE");
			preVEE.addElement("imdType").setText("D1IL");
			preVEE.addElement("mcIS").setText("D1IN");
			preVEE.addElement("externalId").setText(origin);
			preVEE.addElement("dvcIdN").setText(identNum);
			preVEE.addElement("spi").setText(spi.toString());
			preVEE.addElement("externalUOM").setText(externalUOM);
			// The pulse multiplier is sent only when the read's ScalingType is exactly "None".
			if ("None".equals(scalingType)) {
				preVEE.addElement("mcm").setText(
						channel.elementText(ItronXMLPayloadHandler.getQName("PulseMultiplier")));
			}
			try {
				final String timeDataEndStr = channel.elementText(ItronXMLPayloadHandler.getQName("TimeDataEnd"));
				final String timeDataEndOUAFStr = ProcessingUtilities.dateTimeConvertXSDToOUAF(timeDataEndStr);
				final DateTime timeDataEnd = DateTime.parseIso(timeDataEndOUAFStr);
				// Start is end minus count times spi; e.g. 96 values at spi 900 give 86400
				// seconds, so start is one day before TimeDataEnd.
				final TimeInterval duration = TimeInterval.fromSeconds(intervalCount * spi);
				final DateTime timeDataStart = timeDataEnd.subtract(duration);
				preVEE.addElement("stDt").setText(timeDataStart.toString());
				preVEE.addElement("enDt").setText(timeDataEnd.toString());
			} catch (final DateTimeParseException e) {
				throw new ProcessingException(e);
			} catch (final DateFormatParseException e) {
				throw new ProcessingException(e);
			}
			final Element msrs = preVEE.addElement("msrs");
			int pos = 0;
			// Measurements are numbered from 1 in document order through "s", and each value is
			// rounded by truncateDecimalValue to valueDecimalPlaces.
			while (intervalValueNodes.hasNext()) {
				final Element mL = msrs.addElement("mL");
				final Element element = mL.addElement("s");
				pos++;
				element.setText(Integer.toString(pos));
				final Element read = intervalValueNodes.next();
				final String q = ItronXMLPayloadHandler.truncateDecimalValue(read.elementText(ItronXMLPayloadHandler
						.getQName("ChannelValue")), this.valueDecimalPlaces);
				mL.addElement("q").setText(q);
				final Element profileStatusesNode = read.element(ItronXMLPayloadHandler
						.getQName("ProfileStatuses"));
				// A value without ProfileStatuses keeps only its sequence and quantity; an empty
				// ProfileStatuses adds no "sts" element either.
				if (NullHelper.isNull(profileStatusesNode)) {
					continue;
				}
				final Iterator<Element> profileStatusNodes = profileStatusesNode.elementIterator(ItronXMLPayloadHandler
						.getQName("ProfileStatus"));
				if (profileStatusNodes.hasNext()) {
					final Element sts = mL.addElement("sts");
					int s = 0;
					while (profileStatusNodes.hasNext()) {
						final Element profileStatus = profileStatusNodes.next();
						final Element stsL = sts.addElement("stsL");
						final Element sElement = stsL.addElement("s");
						s++;
						sElement.setText(Integer.toString(s));
						// Each status code is prefixed with "C" and numbered from 1 within its own
						// measurement.
						stsL.addElement("st").setText("C".concat(profileStatus.getTextTrim()));
					}
				}
			}
			// The raw block rebuilds a reduced export document holding only this channel plus the
			// shared RawContext pieces. Fresh copies are added because a dom4j node can belong to
			// only one parent.
			if (isPopulateRAW()) {

				final Element rawITRONExportDocument = initialLoadIMD.addElement("rawData").addElement(
						"ITRONExportDocument");
				rawITRONExportDocument.add(rawContext.getOrigin().createCopy());
				rawITRONExportDocument.add(rawContext.getServProvExtRefId().createCopy());
				final Element rawReadData = rawITRONExportDocument.addElement("ReadData");
				rawReadData.add(rawContext.getIdentifier().createCopy());
				rawReadData.add(rawContext.getDeviceClass().createCopy());
				rawReadData.add(rawContext.getScalingType().createCopy());
				rawReadData.addElement("LoadProfileChannels").add(
						ItronXMLPayloadHandler.removeNameSpaces(channel.createCopy(channel.getName())));
				if (rawContext.isNetworkStatisticsSet()) {
					rawReadData.add(rawContext.getNetworkStatistics().createCopy());
				}
				if (rawContext.isBlockInfoSet()) {
					rawReadData.add(rawContext.getBlockInfo().createCopy());
				}
			}
			// Added last, after preVEE and rawData, for every channel that was not filtered.
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
			if ("ODR".equals(caller)) {
				initialLoadIMD.addElement("executionMethod").setText("D1RT");
			}
		}
	}

	/**
	 * Returns a namespace-free copy of the element, or null when the element is null, so optional
	 * parts of the raw block can be read without checks.
	 */
	private static Element prepareRawElement(final Element original) {
		Element retVal = original;
		if (NullHelper.notNull(retVal)) {
			retVal = ItronXMLPayloadHandler.removeNameSpaces(retVal.createCopy());
		}
		return retVal;
	}

	/**
	 * Strips namespaces in place, recursively: the element and every descendant get an unqualified
	 * name and every attribute loses its namespace. It returns the same element, so callers pass
	 * copies to keep the input tree intact.
	 */
	private static Element removeNameSpaces(final Element parent) {
		if (NullHelper.notNull(parent)) {
			parent.setQName(new QName(parent.getName()));
			final Iterator attributes = parent.attributeIterator();
			while (attributes.hasNext()) {
				final Attribute attribute = (Attribute) attributes.next();
				attribute.setNamespace(Namespace.NO_NAMESPACE);
			}
			final Iterator children = parent.elementIterator();
			while (children.hasNext()) {
				final Element child = (Element) children.next();
				ItronXMLPayloadHandler.removeNameSpaces(child);
			}
		}
		return parent;
	}

	/**
	 * Emits one device event seeder per child of MeterEvents, filling sender, source, device,
	 * event name, converted timestamp, ID and category; events whose Name is not a configured
	 * head-end event are marked filtered when event filtering is on.
	 */
	private void processMeterEvents(final Element meterEvents, final Element resultListElement,
			final String spExtRefId, final String origin, final String identNum, final String caller,
			final RawContext rawContext) {
		final Iterator<Element> meterEventNodes = meterEvents.elementIterator();
		// An empty MeterEvents returns at once without adding anything.
		if (!meterEventNodes.hasNext()) {
			return;
		}
		while (meterEventNodes.hasNext()) {
			final Element meterEvent = meterEventNodes.next();
			// Appended before the name filter, so filtered events still appear as marked entries
			// in the result list.
			final Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
			final String name = meterEvent.elementText(ItronXMLPayloadHandler.getQName("Name"));
			if (isFilterDeviceEvents() && (!getHeadEndEvents().contains(name))) {
				markElementAsFiltered(deviceEventSeeder);
				continue;
			}
			deviceEventSeeder.addElement("externalSenderId").setText(spExtRefId);
			deviceEventSeeder.addElement("externalSourceIdentifier").setText(origin);
			deviceEventSeeder.addElement("deviceIdentifierNumber").setText(identNum);
			deviceEventSeeder.addElement("externalEventName").setText(name);
			// The Timestamp text is converted by the shared utility; unlike processInterval, no
			// parse exception is caught here.
			final String timestampOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(meterEvent
					.elementText(ItronXMLPayloadHandler.getQName("Timestamp")));
			deviceEventSeeder.addElement("eventDateTime").setText(timestampOUAF);
			if ("ODR".equals(caller)) {
				deviceEventSeeder.addElement("executionMethod").setText("D1RT");
			}
			final Element eventInformation = deviceEventSeeder.addElement("eventInformation");
			eventInformation.addElement("externalEventIdentifier").setText(
					meterEvent.elementText(ItronXMLPayloadHandler.getQName("ID")));
			eventInformation.addElement("externalStatusValue").setText(name);
			eventInformation.addElement("externalEventCategory").setText(
					meterEvent.elementText(ItronXMLPayloadHandler.getQName("Category")));
			if (isPopulateRAW()) {

				final Element rawITRONExportDocument = deviceEventSeeder.addElement("rawData").addElement(
						"ITRONExportDocument");
				rawITRONExportDocument.add(rawContext.getOrigin().createCopy());
				rawITRONExportDocument.add(rawContext.getServProvExtRefId().createCopy());
				final Element rawReadData = rawITRONExportDocument.addElement("ReadData");
				rawReadData.add(rawContext.getIdentifier().createCopy());
				rawReadData.add(rawContext.getDeviceClass().createCopy());
				rawReadData.add(rawContext.getScalingType().createCopy());
				// Unlike the measurement builders, the raw event is placed straight under ReadData
				// without a wrapping section element.
				rawReadData.add(ItronXMLPayloadHandler.removeNameSpaces(meterEvent.createCopy(meterEvent.getName())));
				if (rawContext.isNetworkStatisticsSet()) {
					rawReadData.add(rawContext.getNetworkStatistics().createCopy());
				}
				if (rawContext.isBlockInfoSet()) {
					rawReadData.add(rawContext.getBlockInfo().createCopy());
				}
			}
		}
	}

	/**
	 * Emits one scalar seeder per register value, filtering in order by UOM and then by register
	 * source. A kept value carries its end date, rounded quantity and any status strings.
	 */
	private void processRegister(final Element registerValuesNode, final Element resultListElement,
			final String spExtRefId, final String origin, final String identNum, final String caller,
			final RawContext rawContext) {
		final Iterator<Element> registerValueNodes = registerValuesNode.elementIterator();
		while (registerValueNodes.hasNext()) {
			final Element registerValue = registerValueNodes.next();
			final Element initialLoadIMD = resultListElement.addElement(getImdSeederScalarBO());
			final String externalUOM = registerValue.elementText(ItronXMLPayloadHandler.getQName("Quantity"));
			if (isFilterIMD() && (!getHeadEndUOMs().contains(externalUOM))) {
				markElementAsFiltered(initialLoadIMD);
				continue;
			}
			// Checked after the UOM filter, so a register failing both is marked filtered once by
			// the UOM check.
			if (this.filterRegisterSource) {
				final String source = registerValue.elementText(ItronXMLPayloadHandler.getQName("Source"));
				if (!ItronXMLPayloadHandler.eligibleSources.contains(source)) {
					markElementAsFiltered(initialLoadIMD);
					continue;
				}
			}
			final Element preVEE = initialLoadIMD.addElement("preVEE");
			preVEE.addElement("imdType").setText("D1IL");
			preVEE.addElement("mcIS").setText("D1SC");
			preVEE.addElement("externalId").setText(origin);
			preVEE.addElement("dvcIdN").setText(identNum);
			preVEE.addElement("externalUOM").setText(externalUOM);

			// The register Timestamp becomes the end date only; scalar records carry no start date
			// or interval length.
			final String enDtOUAF = ProcessingUtilities.dateTimeConvertXSDToOUAF(registerValue.elementText(ItronXMLPayloadHandler
					.getQName("Timestamp")));
			preVEE.addElement("enDt").setText(enDtOUAF);
			final String enQty = ItronXMLPayloadHandler.truncateDecimalValue(registerValue.elementText(ItronXMLPayloadHandler
					.getQName("Value")), this.valueDecimalPlaces);
			preVEE.addElement("enQty").setText(enQty);
			final Element statusNode = registerValue.element(ItronXMLPayloadHandler.getQName("Status"));
			if (NullHelper.notNull(statusNode)) {
				final Iterator<Element> stringNodes = statusNode.elementIterator(ItronXMLPayloadHandler
						.getQName("string"));
				if (stringNodes.hasNext()) {
					// A single measurement numbered 1 holds all status strings, which are numbered
					// from 1 and copied without the "C" prefix that interval statuses get.
					final Element mL = preVEE.addElement("msrs").addElement("mL");
					mL.addElement("s").setText("1");
					final Element sts = mL.addElement("sts");
					int spos = 0;
					while (stringNodes.hasNext()) {
						final String status = stringNodes.next().getTextTrim();
						final Element stsL = sts.addElement("stsL");
						final Element element = stsL.addElement("s");
						spos++;
						element.setText(Integer.toString(spos));
						stsL.addElement("st").setText(status);
					}
				}
			}
			if (isPopulateRAW()) {

				final Element rawITRONExportDocument = initialLoadIMD.addElement("rawData").addElement(
						"ITRONExportDocument");
				rawITRONExportDocument.add(rawContext.getOrigin().createCopy());
				rawITRONExportDocument.add(rawContext.getServProvExtRefId().createCopy());
				final Element rawReadData = rawITRONExportDocument.addElement("ReadData");
				rawReadData.add(rawContext.getIdentifier().createCopy());
				rawReadData.add(rawContext.getDeviceClass().createCopy());
				rawReadData.add(rawContext.getScalingType().createCopy());
				rawReadData.addElement("RegisterValues").add(
						ItronXMLPayloadHandler.removeNameSpaces(registerValue.createCopy(registerValue.getName())));
				if (rawContext.isNetworkStatisticsSet()) {
					rawReadData.add(rawContext.getNetworkStatistics().createCopy());
				}
				if (rawContext.isBlockInfoSet()) {
					rawReadData.add(rawContext.getBlockInfo().createCopy());
				}
			}
			initialLoadIMD.addElement("serviceProviderExternalId").setText(spExtRefId);
			if ("ODR".equals(caller)) {
				initialLoadIMD.addElement("executionMethod").setText("D1RT");
			}
		}
	}

	/**
	 * Returns the text of the first node the XPath selects, or "" when nothing matches.
	 */
	protected static String getSingleNodeText(final Node node, final XPath xPath) {
		String retVal = "";
		final Node destNode = xPath.selectSingleNode(node);
		if (destNode != null) {
			retVal = destNode.getText();
		}
		return retVal;
	}

	/**
	 * Builds a new XPath per call from the shared document factory and binds the static prefix
	 * map, so expressions must use the "itron:" prefix.
	 */
	protected static XPath getXPath(final String xpath) {
		final XPath retVal = ItronXMLPayloadHandler.getDocumentFactory().createXPath(xpath);
		retVal.setNamespaceURIs(ItronXMLPayloadHandler.uris);
		return retVal;
	}

	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}

	/**
	 * Qualifies the local name with the handler's namespace; element lookups therefore only match
	 * input elements in that namespace, not unqualified ones.
	 */
	protected static QName getQName(final String localName) {
		return ItronXMLPayloadHandler.getDocumentFactory().createQName(localName, ItronXMLPayloadHandler.itron);
	}
}
