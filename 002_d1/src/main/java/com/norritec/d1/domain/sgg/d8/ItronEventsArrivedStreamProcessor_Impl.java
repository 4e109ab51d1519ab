/*
 * Accepts an Itron EventsArrived node and hands it to the payload pipeline inherited from
 * AbstractPayloadStreamProcessor, after making sure a payload ID is present. Both processEvents
 * overloads normalize the ID the same way and differ only in whether an error location is passed
 * on. The serializeXML override turns the node into an InputStream by running a stylesheet that
 * rewrites EventsArrived as DataArrived. It uses one static serializer, built when the class is
 * initialized.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.d1.domain.sgg.processing.AbstractPayloadStreamProcessor;
import com.norritec.d1.domain.sgg.processing.SerializeToInputStream;
import com.norritec.d1.domain.sgg.processing.XSLTToInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.UUID;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

/**
 * Implementation for the Itron Events Arrived payload stream processor.
 * 
 *
 */
public class ItronEventsArrivedStreamProcessor_Impl extends AbstractPayloadStreamProcessor
		implements ItronEventsArrivedStreamProcessor {

	/**
	 * Reusable stream serializer
	 */
	private static final SerializeToInputStream SERIALIZER = buildSerializer();

	/**
	 * Public constructor.
	 */
	public ItronEventsArrivedStreamProcessor_Impl() {
		super(ItronEventsArrivedStreamProcessor_Impl.class);
	}

	/**
	 * A null or whitespace-only payloadID is replaced with a random UUID string. For example, "  "
	 * trims to length 0 and becomes a new UUID. " abc " is kept exactly, spaces included, because
	 * the trimmed copy is only used for the test.
	 */
	@Override
	public String processEvents(Node node, String payloadConfigurationExtendableLookupName, String errorLocation,
			String payloadID) throws IOException {

		// check for payloadID. If not provided generate GUID
		payloadID = (payloadID != null && payloadID.trim().length() != 0) ? payloadID
				: UUID.randomUUID().toString();

		return processPayload(node, payloadConfigurationExtendableLookupName, errorLocation, payloadID);

	}

	/**
	 * Applies the same ID rule as the overload above, but passes no error location on to
	 * processPayload.
	 */
	@Override
	public String processEvents(Node node, String payloadConfigurationExtendableLookupName, String payloadID)
			throws IOException {

		// check for payloadID. If not provided generate GUID
		payloadID = (payloadID != null && payloadID.trim().length() != 0) ? payloadID
				: UUID.randomUUID().toString();

		return processPayload(node, payloadConfigurationExtendableLookupName, payloadID);
	}

	/**
	 * Implements the base processor's serialization hook. Every call reuses the single static
	 * XSLTToInputStream and passes the inherited logger along.
	 */
	@Override
	protected InputStream serializeXML(Node node) throws IOException {
		return SERIALIZER.toInputStream(node, logger);
	}

	/**
	 * Runs during static initialization. It can read the stylesheet constant declared further down
	 * because a static final String initialized with a literal is a compile-time constant, so
	 * field order does not matter here.
	 */
	private static SerializeToInputStream buildSerializer() {

		// Unlike the output formatter, this StreamSource is given no system id.
		Source source = new StreamSource(new StringReader(EVENTS_ARRIVED_XSL_TO_DATAARRIVED));

		return new XSLTToInputStream(source);
	}

	/**
	 * Stylesheet that turns EventsArrived into DataArrived. ItronEventsArrivedOutputFormatter_Impl
	 * keeps its own copy in a separate field, so a change to the mapping has to be made in both
	 * places.
	 */
	private static final String EVENTS_ARRIVED_XSL_TO_DATAARRIVED =

			"<xsl:stylesheet version=\"1.0\"       xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"      xmlns:data=\"http://www.itron.com/ami/2008/10/data\"      xmlns:com=\"http://www.itron.com/ami/2008/10/common\"       xmlns:ev=\"http://www.itron.com/ami/2008/10/events\">      \t<xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"yes\"/>\t\t<xsl:template match=\"EventsArrived\">\t   <DataArrived xmlns=\"http://www.itron.com/ami/2008/10/data\">\t      <input>\t         <xsl:apply-templates select=\"./input/RequestToken\"/>\t         <ReadDataCollection>\t            <ReadData>\t               <Identifier><xsl:value-of select=\"./input/ElectronicSerialNumber\"/></Identifier>\t               <DeviceClass><xsl:value-of select=\"./input/ElectronicSerialNumber\"/></DeviceClass>\t               <ScalingType>None</ScalingType>\t               <EventLog>   \t               <xsl:apply-templates select=\"./input/EventLog/MeterEvents\"/>   \t               <xsl:if test=\"string-length(./UnreportedEventCount) &gt; 0\">                         <ev:UnreportedEventCount><xsl:value-of select=\"./UnreportedEventCount\"/></ev:UnreportedEventCount>                      </xsl:if>  \t               </EventLog>\t               <DeviceSerialNumber><xsl:value-of select=\"./input/ElectronicSerialNumber\"/></DeviceSerialNumber>\t            </ReadData>\t         </ReadDataCollection>\t      </input>\t   </DataArrived>\t</xsl:template>\t\t<xsl:template match=\"RequestToken\">\t   <data:RequestToken>\t      <com:Id><xsl:value-of select=\"./Id\"/></com:Id>\t   </data:RequestToken>\t</xsl:template>\t\t<xsl:template match=\"MeterEvents\">      <ev:MeterEvents>         <xsl:for-each select=\"./MeterEvent\">            <ev:MeterEvent>               <ev:Timestamp><xsl:value-of select=\"./Timestamp\"/></ev:Timestamp>               <ev:Category><xsl:value-of select=\"./Category\"/></ev:Category>               <ev:LogType><xsl:value-of select=\"./LogType\"/></ev:LogType>               <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>               <xsl:if test=\"string-length(./Arguments/Argument/Name) &gt; 0\">                  <ev:Arguments>                     <xsl:for-each select=\"./Arguments/Argument\">                        <ev:Argument>                           <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>                           <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>                        </ev:Argument>                     </xsl:for-each>                  </ev:Arguments>               </xsl:if>               <xsl:if test=\"string-length(./ID) &gt; 0\">                  <ev:ID><xsl:value-of select=\"./ID\"/></ev:ID>               </xsl:if>               <xsl:if test=\"string-length(./Source) &gt; 0\">                  <ev:Source><xsl:value-of select=\"./Source\"/></ev:Source>               </xsl:if>               <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">                  <ev:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></ev:SequenceNumber>               </xsl:if>            </ev:MeterEvent>         </xsl:for-each>      </ev:MeterEvents>\t</xsl:template>\t</xsl:stylesheet>";
}
