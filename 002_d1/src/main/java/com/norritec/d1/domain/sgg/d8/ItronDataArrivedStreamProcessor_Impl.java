/*
 * Turns an XML DOM payload of meter data into the namespaced DataArrived document form, using an
 * XSLT stylesheet embedded as a string. The stylesheet is compiled into one static serializer when
 * the class loads, and every instance shares it. The two processUsage overloads only make sure a
 * payload ID exists before handing off to the inherited processPayload. serializeXML is the
 * override through which the payload is run through the stylesheet and returned as a stream.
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

public class ItronDataArrivedStreamProcessor_Impl extends
		AbstractPayloadStreamProcessor implements
		ItronDataArrivedStreamProcessor {

	/**
	 * Shared by all instances and built once during class initialization. Although this field is
	 * declared before the stylesheet, buildSerializer still sees the full text. That works because
	 * DATA_ARRIVED_XSL_TO_ITRON is a compile-time constant and is set before any static
	 * initializer runs. If the stylesheet were ever computed at run time, it would still be null
	 * at this point.
	 */
	private final static SerializeToInputStream SERIALIZER = buildSerializer();
	
	/**
	 * There are two entry templates. One matches a DataArrived element and reads
	 * input/RequestToken/Id, with RequestMetadata as a sibling of input. The other matches a bare
	 * input element and looks for RequestMetadata at ../ instead. Each unprefixed source element
	 * is rewritten into the tns, com, ev or ser namespace. Plain value-of fields such as
	 * Identifier always produce an element, which is empty if the source lacks it. MeterEvents,
	 * Arguments, ID and UnreportedEventCount are emitted only if present. Source and
	 * SequenceNumber need non-empty text. Status needs at least one string child.
	 */
	private final static String DATA_ARRIVED_XSL_TO_ITRON
					 = "<xsl:stylesheet version=\"1.0\" "
					+ "        xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\""
					+ "        xmlns:tns=\"http://www.itron.com/ami/2008/10/data\""
					+ "        xmlns:com=\"http://www.itron.com/ami/2008/10/common\""
					+ "        xmlns:ev=\"http://www.itron.com/ami/2008/10/events\""
					+ "        xmlns:ser=\"http://schemas.microsoft.com/2003/10/Serialization/Arrays\">"
					+ "        	<xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"no\"/>"
					+ "	    <xsl:template match=\"DataArrived\">"
					+ "        <tns:DataArrived>"
					+ "            <tns:input>"
					+ "                <tns:RequestToken>"
					+ "                    <com:Id><xsl:value-of select=\"./input/RequestToken/Id\"/></com:Id>"
					+ "                </tns:RequestToken>"
					+ "                <tns:ReadDataCollection>"
					+ "                    <xsl:apply-templates select=\"./input/ReadDataCollection/*\"/>"
					+ "                </tns:ReadDataCollection>"
					+ "                <xsl:if test=\"./RequestMetadata\">"
					+ "                    <tns:RequestMetadata>"
					+ "                        <xsl:copy-of select=\"./RequestMetadata/*\"/>"
					+ "                    </tns:RequestMetadata>"
					+ "                </xsl:if>"
					+ "            </tns:input>"
					+ "        </tns:DataArrived>"
					+ "    </xsl:template>"
					+ "		"
					+ "    <xsl:template match=\"input\">"
					+ "        <tns:DataArrived>"
					+ "            <tns:input>"
					+ "                <tns:RequestToken>"
					+ "                    <com:Id><xsl:value-of select=\"./RequestToken/Id\"/></com:Id>"
					+ "                </tns:RequestToken>"
					+ "                <tns:ReadDataCollection>"
					+ "                    <xsl:apply-templates select=\"./ReadDataCollection/*\"/>"
					+ "                </tns:ReadDataCollection>"
					+ "                <xsl:if test=\"../RequestMetadata\">"
					+ "                    <tns:RequestMetadata>"
					+ "                        <xsl:copy-of select=\"../RequestMetadata/*\"/>"
					+ "                    </tns:RequestMetadata>"
					+ "                </xsl:if>"
					+ "            </tns:input>"
					+ "        </tns:DataArrived>"
					+ "    </xsl:template>"
					+ "		"
					+ "    <xsl:template match=\"ReadData\">"
					+ "        <tns:ReadData>"
					+ "            <tns:Identifier><xsl:value-of select=\"./Identifier\"/></tns:Identifier>"
					+ "            <tns:DeviceClass><xsl:value-of select=\"./DeviceClass\"/></tns:DeviceClass>"
					+ "            <tns:ScalingType><xsl:value-of select=\"./ScalingType\"/></tns:ScalingType>"
					+ "            <xsl:apply-templates select=\"./EventLog\"/>"
					+ "            <xsl:apply-templates select=\"./LoadProfileChannels\"/>"
					+ "            <xsl:apply-templates select=\"./NetworkStatistics\"/>"
					+ "            <xsl:apply-templates select=\"./RegisterValues\"/>"
					+ "            <xsl:apply-templates select=\"./BlockInfo\"/>"
					+ "            <xsl:apply-templates select=\"./DeviceSerialNumber\"/>"
					+ "        </tns:ReadData>"
					+ "    </xsl:template>"
					+ "        "
					+ "    <xsl:template match=\"EventLog\">"
					+ "        <tns:EventLog>"
					+ "            <xsl:if test=\"./MeterEvents\">"
					+ "                <ev:MeterEvents>"
					+ "                    <xsl:for-each select=\"./MeterEvents/MeterEvent\">"
					+ "                        <ev:MeterEvent>"
					+ "                            <ev:Timestamp><xsl:value-of select=\"./Timestamp\"/></ev:Timestamp>"
					+ "                            <ev:Category><xsl:value-of select=\"./Category\"/></ev:Category>"
					+ "                            <ev:LogType><xsl:value-of select=\"./LogType\"/></ev:LogType>"
					+ "                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>"
					+ "                            <xsl:if test=\"./Arguments\">"
					+ "                                <ev:Arguments>"
					+ "                                    <xsl:for-each select=\"./Arguments/Argument\">"
					+ "                                        <ev:Argument>"
					+ "                                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>"
					+ "                                            <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>"
					+ "                                        </ev:Argument>"
					+ "                                    </xsl:for-each>"
					+ "                                </ev:Arguments>"
					+ "                            </xsl:if>"
					+ "                            <xsl:if test=\"./ID\">"
					+ "                                <ev:ID><xsl:value-of select=\"./ID\"/></ev:ID>"
					+ "                            </xsl:if>"
					+ "                            <xsl:if test=\"string-length(./Source) &gt; 0\">"
					+ "                                <ev:Source><xsl:value-of select=\"./Source\"/></ev:Source>"
					+ "                            </xsl:if>"
					+ "                            <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">"
					+ "                                <ev:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></ev:SequenceNumber>"
					+ "                            </xsl:if>"
					+ "                        </ev:MeterEvent>"
					+ "                    </xsl:for-each>"
					+ "                </ev:MeterEvents>"
					+ "            </xsl:if>"
					+ "            <xsl:if test=\"./UnreportedEventCount\">"
					+ "                <ev:UnreportedEventCount><xsl:value-of select=\"./UnreportedEventCount\"/></ev:UnreportedEventCount>"
					+ "            </xsl:if>"
					+ "        </tns:EventLog>"
					+ "    </xsl:template>"
					+ "        "
					+ "    <xsl:template match=\"LoadProfileChannels\">"
					+ "        <tns:LoadProfileChannels>"
					+ "            <xsl:for-each select=\"./LoadProfileChannel\">"
					+ "                <tns:LoadProfileChannel>"
					+ "                    <tns:IntervalLength><xsl:value-of select=\"./IntervalLength\"/></tns:IntervalLength>"
					+ "                    <tns:PulseMultiplier><xsl:value-of select=\"./PulseMultiplier\"/></tns:PulseMultiplier>"
					+ "                    <tns:Quantity><xsl:value-of select=\"./Quantity\"/></tns:Quantity>"
					+ "                    <tns:TimeDataEnd><xsl:value-of select=\"./TimeDataEnd\"/></tns:TimeDataEnd>"
					+ "                    <tns:IntervalValues>"
					+ "                        <xsl:for-each select=\"./IntervalValues/IntervalValue\">"
					+ "                            <tns:IntervalValue>"
					+ "                                <tns:ChannelValue><xsl:value-of select=\"./ChannelValue\"/></tns:ChannelValue>"
					+ "                                <tns:ProfileStatuses>"
					+ "                                    <xsl:for-each select=\"./ProfileStatuses/ProfileStatus\">"
					+ "                                        <tns:ProfileStatus><xsl:value-of select=\".\"/></tns:ProfileStatus>"
					+ "                                    </xsl:for-each>"
					+ "                                </tns:ProfileStatuses>"
					+ "                            </tns:IntervalValue>"
					+ "                        </xsl:for-each>"
					+ "                    </tns:IntervalValues>"
					+ "                </tns:LoadProfileChannel>"
					+ "            </xsl:for-each>"
					+ "        </tns:LoadProfileChannels>"
					+ "    </xsl:template>"
					+ "        "
					+ "    <xsl:template match=\"NetworkStatistics\">"
					+ "        <tns:NetworkStatistics>"
					+ "            <xsl:for-each select=\"./NetworkStatistic\">"
					+ "                <tns:NetworkStatistic>"
					+ "                    <tns:Name><xsl:value-of select=\"./Name\"/></tns:Name>"
					+ "                    <tns:NetworkKind><xsl:value-of select=\"./NetworkKind\"/></tns:NetworkKind>"
					+ "                    <tns:Value><xsl:value-of select=\"./Value\"/></tns:Value>"
					+ "                </tns:NetworkStatistic>"
					+ "            </xsl:for-each>"
					+ "        </tns:NetworkStatistics>"
					+ "    </xsl:template>"
					+ "        "
					+ "    <xsl:template match=\"RegisterValues\">"
					+ "        <tns:RegisterValues>"
					+ "            <xsl:for-each select=\"./RegisterValue\">"
					+ "                <tns:RegisterValue>"
					+ "                    <tns:Quantity><xsl:value-of select=\"./Quantity\"/></tns:Quantity>"
					+ "                    <tns:Source><xsl:value-of select=\"./Source\"/></tns:Source>"
					+ "                    <tns:Timestamp><xsl:value-of select=\"./Timestamp\"/></tns:Timestamp>"
					+ "                    <tns:Value><xsl:value-of select=\"./Value\"/></tns:Value>"
					+ "                    <xsl:if test=\"./Status and count(./Status/string) &gt; 0\">"
					+ "                        <tns:Status>"
					+ "                            <xsl:for-each select=\"./Status/string\">"
					+ "                                <ser:string><xsl:value-of select=\".\"/></ser:string>"
					+ "                            </xsl:for-each>"
					+ "                        </tns:Status>"
					+ "                    </xsl:if>"
					+ "                </tns:RegisterValue>"
					+ "            </xsl:for-each>"
					+ "        </tns:RegisterValues>"
					+ "    </xsl:template>"
					+ "        "
					+ "    <xsl:template match=\"BlockInfo\">"
					+ "        <tns:BlockInfo>"
					+ "            <tns:Block><xsl:value-of select=\"./Block\"/></tns:Block>"
					+ "            <tns:TotalBlocks><xsl:value-of select=\"./TotalBlocks\"/></tns:TotalBlocks>"
					+ "        </tns:BlockInfo>"
					+ "    </xsl:template>"
					+ "        "
					+ "    <xsl:template match=\"DeviceSerialNumber\">"
					+ "        <tns:DeviceSerialNumber><xsl:value-of select=\".\"/></tns:DeviceSerialNumber>"
					+ "    </xsl:template>"
					+ "    </xsl:stylesheet>";
	
	/**
	 * Hands its own class to the base constructor; the logger used in serializeXML is not declared
	 * in this class.
	 */
	public ItronDataArrivedStreamProcessor_Impl() {
		super(ItronDataArrivedStreamProcessor_Impl.class);
	}

	/**
	 * A null, empty or whitespace-only payloadID is replaced by a fresh random UUID string. For
	 * example, "   " trims to length 0 and gets a new UUID, while " abc " is passed on untrimmed.
	 * The null test comes first so trim is never called on null. errorLocation is forwarded
	 * unchanged to the four-argument processPayload.
	 */
	@Override
	public String processUsage(Node node, String payloadConfigurationExtendableLookupName,
			String errorLocation, String payloadID) throws IOException {
		
		String actualPayloadID;
		if (payloadID == null || payloadID.trim().length() == 0) {
			actualPayloadID = UUID.randomUUID().toString();
		} else {
			actualPayloadID = payloadID;
		}
		return processPayload(node, payloadConfigurationExtendableLookupName, errorLocation, actualPayloadID);
	}
	
	/**
	 * Same ID defaulting as the overload above, but without an error location, so it calls the
	 * three-argument processPayload.
	 */
	@Override
	public String processUsage(Node node, String payloadConfigurationExtendableLookupName,
			String payloadID) throws IOException {

     // Assigned on both branches below, so it is always non-null when it reaches processPayload.
     String actualPayloadID;
		
		if ((payloadID == null) || (payloadID.trim().length() == 0)) {
			actualPayloadID = UUID.randomUUID().toString();
		} else {
			actualPayloadID = payloadID;
		}
		
		return processPayload(node, payloadConfigurationExtendableLookupName, actualPayloadID);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norritec.d1.domain.sgg.processing.AbstractPayloadStreamProcessor#serializeXML(org.w3c.dom.Node)
	 */
	@Override
	protected InputStream serializeXML(Node payload) throws IOException {
		
		// Every call reuses the single static serializer. The stylesheet is applied to the given
		// node and the output comes back as a stream. The logger is passed through to the
		// serializer.
		return SERIALIZER.toInputStream(payload,  logger );
	}

	/**
	 * Builds the serializer that transforms the payload into the Itron DataArrived format.
	 */
	private static SerializeToInputStream buildSerializer() {
		
		// The stylesheet is read straight from the string constant, so the source has no system
		// ID. It needs none, since the stylesheet has no xsl:include or xsl:import to resolve.
		final Source transformerSource = new StreamSource( new StringReader(DATA_ARRIVED_XSL_TO_ITRON ));
			
		// This runs only from the static initializer of SERIALIZER, so the stylesheet source is
		// wrapped once per class load rather than per payload.
		return new XSLTToInputStream(transformerSource);
	}	
}
