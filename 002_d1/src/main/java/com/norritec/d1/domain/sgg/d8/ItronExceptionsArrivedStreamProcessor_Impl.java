/*
 * Converts an ExceptionsArrived DOM node into subscription-format XML and passes it into the
 * payload processing inherited from AbstractPayloadStreamProcessor. Both processExceptions
 * overloads first ensure a non-blank payload ID, then delegate to the matching processPayload
 * overload. serializeXML, a protected override, runs the node through one stylesheet serializer.
 * That serializer is built once in the static initializer and shared by all instances.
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
 * 
 * Implementation of the ExceptionsArrived stream processor.
 * The ExceptionsArrived message is transformed with an XSLT into the Itron subscriptions format
 * and then processed as a payload by the AbstractPayloadStreamProcessor.
 * 
 */
public class ItronExceptionsArrivedStreamProcessor_Impl extends AbstractPayloadStreamProcessor implements
        ItronExceptionsArrivedStreamProcessor {
    /**
     * The static block comes before the stylesheet field in the source text. That field is a
     * compile-time constant string, so its value is already set when buildSerializer reads it.
     */
    private static final SerializeToInputStream SERIALIZER;
    static {
        SERIALIZER = buildSerializer();
    }

    /**
     * Unlike the formatter's stylesheet, this one writes unindented output and accepts three
     * starting nodes: ExceptionsArrived, a bare input element, or a bare MeterExceptionCollection.
     * Each produces the same ExceptionsArrived/input/MeterExceptionCollection wrapper. For
     * example, a MeterExceptionCollection node with two MeterException children yields one wrapper
     * holding two tns:MeterException entries. For a full ExceptionsArrived node, the input
     * template is never applied, because the root template selects the MeterException elements
     * directly. Optional fields follow the same rules: Arguments only when present, and Timestamp,
     * Source and SequenceNumber only when non-empty.
     */
    private static final String EXCEPTIONS_ARRIVED_XSL_TO_ITRON = "" +
    		"<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"" + 
    		"         xmlns:tns=\"http://www.itron.com/ami/2009/08/subscriptions\"" + 
    		"        xmlns:ev=\"http://www.itron.com/ami/2008/10/events\">" + 
    		"            <xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"no\"/>" + 
    		"        <xsl:template match=\"ExceptionsArrived\">" + 
    		"        <tns:ExceptionsArrived>" + 
    		"            <tns:input>" + 
    		"                <tns:MeterExceptionCollection>" + 
    		"                    <xsl:apply-templates select=\"./input/MeterExceptionCollection/MeterException\"/>" + 
    		"                </tns:MeterExceptionCollection>" + 
    		"            </tns:input>" + 
    		"        </tns:ExceptionsArrived>" + 
    		"    </xsl:template>" + 
    		"           " + 
    		" <xsl:template match=\"input\">" + 
    		"       <tns:ExceptionsArrived>" + 
    		"            <tns:input>" + 
    		"                <tns:MeterExceptionCollection>" + 
    		"                    <xsl:apply-templates select=\"./MeterExceptionCollection/MeterException\"/>" + 
    		"                </tns:MeterExceptionCollection>" + 
    		"            </tns:input>" + 
    		"        </tns:ExceptionsArrived>" + 
    		"    </xsl:template>" + 
    		"           " + 
    		" <xsl:template match=\"MeterExceptionCollection\">" + 
    		"       <tns:ExceptionsArrived>" + 
    		"           <tns:input>" + 
    		"               <tns:MeterExceptionCollection>" + 
    		"                   <xsl:apply-templates select=\"./MeterException\"/>" + 
    		"               </tns:MeterExceptionCollection>" + 
    		"           </tns:input>" + 
    		"        </tns:ExceptionsArrived>" + 
    		"    </xsl:template>" + 
    		"           " + 
    		" <xsl:template match=\"MeterException\">" + 
    		"        <tns:MeterException>" + 
    		"            <tns:ElectronicSerialNumber><xsl:value-of select=\"./ElectronicSerialNumber\"/></tns:ElectronicSerialNumber>" + 
    		"            <tns:ReceivedWhen><xsl:value-of select=\"./ReceivedWhen\"/></tns:ReceivedWhen>" + 
    		"            <tns:ExceptionCategory><xsl:value-of select=\"./ExceptionCategory\"/></tns:ExceptionCategory>" + 
    		"            <tns:Name><xsl:value-of select=\"./Name\"/></tns:Name>" + 
    		"            <tns:ID><xsl:value-of select=\"./ID\"/></tns:ID>" + 
    		"            <xsl:if test=\"./Arguments\">" + 
    		"                <tns:Arguments>" + 
    		"                    <xsl:for-each select=\"./Arguments/Argument\">" + 
    		"                        <ev:Argument>" + 
    		"                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>" + 
    		"                            <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>" + 
    		"                        </ev:Argument>" + 
    		"                    </xsl:for-each>" + 
    		"                </tns:Arguments>" + 
    		"            </xsl:if>" + 
    		"            <xsl:if test=\"string-length(./Timestamp) &gt; 0\">" + 
    		"                <tns:Timestamp><xsl:value-of select=\"./Timestamp\"/></tns:Timestamp>" + 
    		"            </xsl:if>" + 
    		"            <xsl:if test=\"string-length(./Source) &gt; 0\">" + 
    		"                <tns:Source><xsl:value-of select=\"./Source\"/></tns:Source>" + 
    		"            </xsl:if>" + 
    		"            <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">" + 
    		"                <tns:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></tns:SequenceNumber>" + 
    		"            </xsl:if>" + 
    		"        </tns:MeterException>" + 
    		"    </xsl:template>" + 
    		"        " + 
    		"</xsl:stylesheet>";
    

	public ItronExceptionsArrivedStreamProcessor_Impl() {
	       super(ItronExceptionsArrivedStreamProcessor_Impl.class);
	}
	
    /**
     * A null, empty or whitespace-only payload ID is replaced by a random UUID; for example, "  "
     * trims to length 0 and gets a new UUID. A non-blank ID passes on untrimmed, so " A1 " stays "
     * A1 ".
     */
    public String processExceptions(Node node, String payloadConfigurationExtendableLookupName,
            String errorLocation, String payloadID) throws IOException {
		if (payloadID == null || payloadID.trim().length() == 0) {
			payloadID = UUID.randomUUID().toString();
		}
		return this.processPayload(node, payloadConfigurationExtendableLookupName, errorLocation, payloadID);
    }
    
    /**
     * Same payload-ID rule as the other overload, but no error location is passed on to
     * processPayload.
     */
    public String processExceptions(Node node, String payloadConfigurationExtendableLookupName,
            String payloadID) throws IOException {
		if (payloadID == null || payloadID.trim().length() == 0) {
			payloadID = UUID.randomUUID().toString();
		}
		return this.processPayload(node, payloadConfigurationExtendableLookupName, payloadID);
    }    

	/**
	 * Every call and every instance uses the single static SERIALIZER, passing along the inherited
	 * logger.
	 */
	protected InputStream serializeXML(Node node) throws IOException {
    	return SERIALIZER.toInputStream(node, logger);
	}
    
    /**
     * Unlike the formatter, the stylesheet source here is given no system id.
     */
    private static SerializeToInputStream buildSerializer() {
        Source source = new StreamSource(new StringReader(EXCEPTIONS_ARRIVED_XSL_TO_ITRON));
        return new XSLTToInputStream(source);
    }
}
