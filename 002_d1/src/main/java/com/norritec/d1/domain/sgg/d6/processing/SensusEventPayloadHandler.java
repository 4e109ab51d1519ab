package com.norritec.d1.domain.sgg.d6.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d6.osb.event.FileParserSensusEvent;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.FastDocumentFactory;
import com.norritec.shared.common.StringUtilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.Node;
import org.dom4j.QName;
import org.dom4j.XPath;

public class SensusEventPayloadHandler extends AbstractPayloadHandler {
	//the namespace prefix is set to sensus to represent messages from Sensus
	private static final Namespace sensus = new Namespace("sensus", "http://xmlns.oracle.com/SensusEvent");
	/**
	 * Filled once in the static block and only read afterwards, by every XPath built here.
	 */
	private static final HashMap<String, String> uris = new HashMap<String, String>();
	private boolean dateTimeInUTC = false;
	static {
		SensusEventPayloadHandler.uris.put(sensus.getPrefix(), sensus.getURI());
	}
	public static enum DynamicParameters {
		UNKNOWN ("-1"),
		DATETIME_IN_UTC ("dateTimeInUTC"),
		;
		private String value;
		private DynamicParameters(String text) {
			value = text;
		}
		/**
		 * Matching is case-insensitive; null or unmatched names give UNKNOWN.
		 */
		static public DynamicParameters fromString(String text) {
			//We Handle the null text differently, so did IF around the loop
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
		//An invalid parameter value throws an exception, no need for further validation
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		// With no parameters, dateTimeInUTC keeps its default of false and dates get no "Z".
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
			COTSInstanceListNode mlListChildNode = null;
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");
				//pass dynamic parameter name to a Enum 
				//if the parameter name is not defined in the Enum, it will return UNKNOWN
				switch (DynamicParameters.fromString(name)) {
					case DATETIME_IN_UTC:	
						Boolean boolValue = Boolean.valueOf(value);
						// Boolean.valueOf maps every string other than "true" (any case) to false,
						// so this round-trip only lets "true" or "false" through in any case;
						// null, empty and other text are rejected.
						if (!boolValue.toString().equalsIgnoreCase(value)) {
							throw new ApplicationError(MessageRepository.invalidDynamicParameter(name, value));
						}
						break;
					case UNKNOWN:
					default:
						//Go Ahead
						break;
				}
			}
		}
		return true;
	}
	@Override
	protected void privateInitExecute(InputStreamContext inputStreamContext, BusinessObjectInstance payloadProcessingConfiguration) {
		// This must run before populateResultListFromPlainXML so the date conversion sees the
		// configured UTC flag.
		visitDynamicParameters(payloadProcessingConfiguration);
	}
	private void visitDynamicParameters(BusinessObjectInstance payloadProcessingConfiguration) {
		COTSInstanceNode dynamicParametersNode = payloadProcessingConfiguration.getGroup("dynamicParameters");
		COTSInstanceList parameterList = dynamicParametersNode.getList("parameter");
		if (NullHelper.notNull(parameterList) && parameterList.getSize() > 0) {
			COTSInstanceListNode mlListChildNode = null;
			Iterator<COTSInstanceListNode> iter = parameterList.iterator();
			while (iter.hasNext()) {
				mlListChildNode = iter.next();
				String name = mlListChildNode.getString("name");
				String value = mlListChildNode.getString("value");
				switch (DynamicParameters.fromString(name)) {
					case DATETIME_IN_UTC:
						// Any value other than "true" (any case) leaves the flag false;
						// privateValidateConfiguration rejects such values beforehand.
						this.dateTimeInUTC = Boolean.valueOf(value);
						break;
					case UNKNOWN:
						//Go Ahead by doing nothing
					default:
						break;
				}
				
			}
		}
	}
	
	@Override
	protected FileParser getParser() {
		return new FileParserSensusEvent();
	}
	@Override
	protected void populateResultListFromPlainXML(Element resultListElement, Element deviceEvents) throws ProcessingException {
		/*
		Sensus Event:
		DeviceEvent
			AppTag		<Text></Text>
			AppVersion	<Text></Text>
			AssetNum	<Text></TEXT>
			BackupRawData	<Text></Text>
			Battery		<Text></Text>
			CategoryId	<Text></Text> 		// eventInformation.externalEventCategory for DeviceEvent
			ComFwVer	<Text></Text>		//No Target
			ComHardwareVer	<Text></Text>		//No Target
			Commodity	<Text></Text>		// eventInformation.externalDeviceType for DeviceEvent
			DeviceID	<Text></Text> 		// deviceIdentifierNumber for DeviceEvent
			Origin		<Text></Text> 		// externalSourceIdentifier for DeviceEvent
			PrimaryDataFwVer	<Text></Text>		//No Target
			PrimaryTs	<Text></Text>
			RawData		<Text></Text> 		// rawEventInformation for DeviceEvent
			ReceivedTS	<Text></Text>
			ServProvExtRefId	<Text></Text>	// externalSenderId for DeviceEvent
			Severity	<Text></Text> 		//eventInformation.externalEventSeverity for DeviceEvent
			SFwVer		<Text></Text>
			Status		<Text></Text>
			Data
				TimeStamp	<Text/>			//No Target
				Row
					DataQualityFlag		<Text>R0</Text>
					EventTime			<Text>20211005154000</Text>
					FileName			<Text>71_171574638620211005154000_V4201055094.dat</Text>
					HeadEndID			<Text>474070036401</Text>
					Start				<Text>20211010000345</Text>
					Stop				<Text>20211010081333</Text>
					SubCode				<Text>261</Text>
					Alarms
						Alarm			<Text>TAMPER</Text> // externalEventName for DeviceEvent
					$COUNT$ = 1
				$COUNT$ = 1
			$COUNT$ = 1
		
		*/
		Element deviceEventNode = deviceEvents.element(getQName("DeviceEvent"));

		XPath alarmNodeXPath = getXPath("sensus:Data/sensus:Row/sensus:Alarms/sensus:Alarm");
		ListIterator<Node> alarmNodes = null;
		// Each Alarm becomes its own seeder; a DeviceEvent without alarms adds nothing.
		java.util.List<Node> readingNodes = alarmNodeXPath.selectNodes(deviceEventNode);
		alarmNodes = readingNodes.listIterator();
		while (alarmNodes.hasNext()) {
			Element alarmNode = (Element)alarmNodes.next();
			// Alarm sits under Alarms under Row, matching the XPath above, so the grandparent is
			// always the Row.
			Element rowNode = alarmNode.getParent().getParent();
			String alarmValue = alarmNode.getText();
			String dataQualityFlag = rowNode.elementText(getQName("DataQualityFlag"));
			//Target rule: no pre-pending for DataQualityFlag = R0
			if (!"R0".equalsIgnoreCase(dataQualityFlag)) {
				alarmValue = dataQualityFlag.concat(alarmValue);
			}
			// The seeder is added before the filter check, so a filtered alarm still leaves a
			// marked entry in the result list.
			Element deviceEventSeeder = resultListElement.addElement(getDeviceEventSeederBO());
			// The filter compares the value after any quality-flag prefix, so the head-end event
			// list must hold names such as "R1TAMPER", not just "TAMPER".
			if (isFilterDeviceEvents() && !this.getHeadEndEvents().contains(alarmValue)) {
				this.markElementAsFiltered(deviceEventSeeder);
				continue;
			} 
			//Populating all the attributes as they are
			deviceEventSeeder.addElement("externalSenderId").setText(deviceEventNode.elementText(getQName("ServProvExtRefId")));
			deviceEventSeeder.addElement("externalSourceIdentifier").setText(deviceEventNode.elementText(getQName("Origin")));
			deviceEventSeeder.addElement("deviceIdentifierNumber").setText(deviceEventNode.elementText(getQName("DeviceID")));
			deviceEventSeeder.addElement("externalEventName").setText(alarmValue);
			//datetime is taken from Row.EventTime
			String dtRaw = rowNode.elementText(getQName("EventTime"));
			String dtXSD = convertDateTimeRaw2Xsd(dtRaw);
			deviceEventSeeder.addElement("eventDateTime").setText(dtXSD);
			Element eventInformation = deviceEventSeeder.addElement("eventInformation");
			// externalDeviceType = Commodity
			this.addOptionalElement(eventInformation, deviceEventNode.element(getQName("Commodity")), "externalDeviceType");
			// externalEventCategory = CategoryId
			this.addOptionalElement(eventInformation, deviceEventNode.element(getQName("CategoryId")), "externalEventCategory");
			// externalEventSeverity = Severity
			this.addOptionalElement(eventInformation, deviceEventNode.element(getQName("Severity")), "externalEventSeverity");
			if (isPopulateRAW()) {
				deviceEventSeeder.addElement("rawEventInformation").setText(deviceEventNode.elementText(getQName("RawData")));
			}
			// Runs after all children are added, so the conversion sees the finished seeder.
			this.convertElementToInternalFormats(deviceEventSeeder);
		}

	}

	/**
	 * Expects at least 12 characters (yyyyMMddHHmm); anything shorter fails in substring. Only
	 * those 12 are read, so "20211005154000" becomes "2021-10-05T15:40:00", or
	 * "2021-10-05T15:40:00Z" with dateTimeInUTC set.
	 */
	private String convertDateTimeRaw2Xsd(String dtRaw) {
		//raw format is yyyyMMddHHmmss, seconds are set to 00; "Z" is appended when the time is in UTC
		int curIdx = 0;
		// Java evaluates arguments left to right, so each substring reads the slice just after the
		// one before it as curIdx advances.
		String stDtDate = String.join("-",
			dtRaw.substring(curIdx, curIdx += 4),
			dtRaw.substring(curIdx, curIdx += 2),
			dtRaw.substring(curIdx, curIdx += 2)
		);
		String hours = dtRaw.substring(curIdx, curIdx += 2);
		String stDtTimeRaw = String.join(":",
			hours,
			dtRaw.substring(curIdx, curIdx += 2),
			"00"
		);
		String retVal = String.join("T", stDtDate, stDtTimeRaw);
		if (this.dateTimeInUTC) {
			retVal = retVal.concat("Z");
		}
		return retVal;
	}

	/**
	 * Returns null and adds nothing when the source element is missing or its text is blank, so
	 * empty optional fields never appear.
	 */
	protected static Element addOptionalElement(Element parent, Element child, String newName) {
		Element retVal = null;
		if (NullHelper.notNull(child)) {
			String value = child.getText();
			if (StringUtilities.notEmptyOrBlank(value)) {
				retVal = parent.addElement(newName);
				retVal.setText(value);
			}
		}
		return retVal;
	}
	
	protected static QName getQName(final String localName) {
		return SensusEventPayloadHandler.getDocumentFactory().createQName(localName, sensus);
	}
	protected static XPath getXPath(final String xpath) {
		XPath retVal = SensusEventPayloadHandler.getDocumentFactory().createXPath(xpath);
		// Without this map the "sensus:" prefixes in the expression would not resolve to the
		// Sensus namespace.
		retVal.setNamespaceURIs(uris);
		return retVal;
	}
	protected static DocumentFactory getDocumentFactory() {
		return FastDocumentFactory.getInstance();
	}
	@Override
	protected boolean isChunkedSupported() {
		return true;
	}
	
}
