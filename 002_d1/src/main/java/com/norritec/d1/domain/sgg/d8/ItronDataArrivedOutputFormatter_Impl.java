/*
 * Converts a DOM node holding DataArrived usage data into Itron-namespaced XML by running an
 * embedded XSLT stylesheet, and writes the result to the caller's stream. writeXMLToStream takes a
 * fresh Transformer from a compiled Templates held by a nested holder class. That holder is
 * initialised lazily on first use. Each call attaches a listener that logs errors and aborts only
 * on fatal ones. It then transforms through a counting wrapper and returns its count.
 * Transformation failures surface to the caller as IOException.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.CountedOutputStream;
import com.norritec.d1.domain.sgg.OutputFormatter;
import com.norritec.d1.domain.sgg.processing.SafeTransformerFactory;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

/**
 * Formatter for converting the devices usage data into Itron input format with XSL approach.  
 */
@SuppressWarnings("serial")
public class ItronDataArrivedOutputFormatter_Impl extends GenericBusinessComponent implements ItronDataArrivedOutputFormatter, OutputFormatter {

    /**
     * The logger is keyed on the interface class rather than this implementation, so its output
     * appears under the interface's name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ItronDataArrivedOutputFormatter.class);

    /**
     * The stylesheet matches a DataArrived element and copies the RequestToken Id. It applies
     * templates to each child of ReadDataCollection. RequestMetadata children are copied verbatim
     * only when that element exists. Each ReadData always emits Identifier, DeviceClass and
     * ScalingType, then any of EventLog, LoadProfileChannels, NetworkStatistics, RegisterValues,
     * BlockInfo and DeviceSerialNumber, always in that fixed order. Source elements are
     * unqualified, while output elements are placed in the tns, com, ev and ser namespaces.
     */
    private static final String DATA_ARRIVED_XSL_TO_ITRON =
    		"<xsl:stylesheet version=\"1.0\"         xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"        xmlns:tns=\"http://www.itron.com/ami/2008/10/data\"        xmlns:com=\"http://www.itron.com/ami/2008/10/common\"        xmlns:ev=\"http://www.itron.com/ami/2008/10/events\"        xmlns:ser=\"http://schemas.microsoft.com/2003/10/Serialization/Arrays\">        \t<xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"no\"/>\t    <xsl:template match=\"DataArrived\">        <tns:DataArrived>            <tns:input>                <tns:RequestToken>                    <com:Id><xsl:value-of select=\"./input/RequestToken/Id\"/></com:Id>                </tns:RequestToken>                <tns:ReadDataCollection>                    <xsl:apply-templates select=\"./input/ReadDataCollection/*\"/>                </tns:ReadDataCollection>                <xsl:if test=\"./RequestMetadata\">                    <tns:RequestMetadata>                        <xsl:copy-of select=\"./RequestMetadata/*\"/>                    </tns:RequestMetadata>                </xsl:if>            </tns:input>        </tns:DataArrived>    </xsl:template>\t\t    <xsl:template match=\"ReadData\">        <tns:ReadData>            <tns:Identifier><xsl:value-of select=\"./Identifier\"/></tns:Identifier>            <tns:DeviceClass><xsl:value-of select=\"./DeviceClass\"/></tns:DeviceClass>            <tns:ScalingType><xsl:value-of select=\"./ScalingType\"/></tns:ScalingType>            <xsl:apply-templates select=\"./EventLog\"/>            <xsl:apply-templates select=\"./LoadProfileChannels\"/>            <xsl:apply-templates select=\"./NetworkStatistics\"/>            <xsl:apply-templates select=\"./RegisterValues\"/>            <xsl:apply-templates select=\"./BlockInfo\"/>            <xsl:apply-templates select=\"./DeviceSerialNumber\"/>        </tns:ReadData>    </xsl:template>            <xsl:template match=\"EventLog\">        <tns:EventLog>            <xsl:if test=\"./MeterEvents\">                <ev:MeterEvents>                    <xsl:for-each select=\"./MeterEvents/MeterEvent\">                        <ev:MeterEvent>                            <ev:Timestamp><xsl:value-of select=\"./Timestamp\"/></ev:Timestamp>                            <ev:Category><xsl:value-of select=\"./Category\"/></ev:Category>                            <ev:LogType><xsl:value-of select=\"./LogType\"/></ev:LogType>                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>                            <xsl:if test=\"./Arguments\">                                <ev:Arguments>                                    <xsl:for-each select=\"./Arguments/Argument\">                                        <ev:Argument>                                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>                                            <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>                                        </ev:Argument>                                    </xsl:for-each>                                </ev:Arguments>                            </xsl:if>                            <xsl:if test=\"./ID\">                                <ev:ID><xsl:value-of select=\"./ID\"/></ev:ID>                            </xsl:if>                            <xsl:if test=\"string-length(./Source) &gt; 0\">                                <ev:Source><xsl:value-of select=\"./Source\"/></ev:Source>                            </xsl:if>                            <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">                                <ev:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></ev:SequenceNumber>                            </xsl:if>                        </ev:MeterEvent>                    </xsl:for-each>                </ev:MeterEvents>            </xsl:if>            <xsl:if test=\"./UnreportedEventCount\">                <ev:UnreportedEventCount><xsl:value-of select=\"./UnreportedEventCount\"/></ev:UnreportedEventCount>            </xsl:if>        </tns:EventLog>    </xsl:template>            <xsl:template match=\"LoadProfileChannels\">        <tns:LoadProfileChannels>            <xsl:for-each select=\"./LoadProfileChannel\">                <tns:LoadProfileChannel>                    <tns:IntervalLength><xsl:value-of select=\"./IntervalLength\"/></tns:IntervalLength>                    <tns:PulseMultiplier><xsl:value-of select=\"./PulseMultiplier\"/></tns:PulseMultiplier>                    <tns:Quantity><xsl:value-of select=\"./Quantity\"/></tns:Quantity>                    <tns:TimeDataEnd><xsl:value-of select=\"./TimeDataEnd\"/></tns:TimeDataEnd>                    <tns:IntervalValues>                        <xsl:for-each select=\"./IntervalValues/IntervalValue\">                            <tns:IntervalValue>                                <tns:ChannelValue><xsl:value-of select=\"./ChannelValue\"/></tns:ChannelValue>                                <tns:ProfileStatuses>                                    <xsl:for-each select=\"./ProfileStatuses/ProfileStatus\">                                        <tns:ProfileStatus><xsl:value-of select=\".\"/></tns:ProfileStatus>                                    </xsl:for-each>                                </tns:ProfileStatuses>                            </tns:IntervalValue>                        </xsl:for-each>                    </tns:IntervalValues>                </tns:LoadProfileChannel>            </xsl:for-each>        </tns:LoadProfileChannels>    </xsl:template>            <xsl:template match=\"NetworkStatistics\">        <tns:NetworkStatistics>            <xsl:for-each select=\"./NetworkStatistic\">                <tns:NetworkStatistic>                    <tns:Name><xsl:value-of select=\"./Name\"/></tns:Name>                    <tns:NetworkKind><xsl:value-of select=\"./NetworkKind\"/></tns:NetworkKind>                    <tns:Value><xsl:value-of select=\"./Value\"/></tns:Value>                </tns:NetworkStatistic>            </xsl:for-each>        </tns:NetworkStatistics>    </xsl:template>            <xsl:template match=\"RegisterValues\">        <tns:RegisterValues>            <xsl:for-each select=\"./RegisterValue\">                <tns:RegisterValue>                    <tns:Quantity><xsl:value-of select=\"./Quantity\"/></tns:Quantity>                    <tns:Source><xsl:value-of select=\"./Source\"/></tns:Source>                    <tns:Timestamp><xsl:value-of select=\"./Timestamp\"/></tns:Timestamp>                    <tns:Value><xsl:value-of select=\"./Value\"/></tns:Value>                    <xsl:if test=\"./Status and count(./Status/string) &gt; 0\">                        <tns:Status>                            <xsl:for-each select=\"./Status/string\">                                <ser:string><xsl:value-of select=\".\"/></ser:string>                            </xsl:for-each>                        </tns:Status>                    </xsl:if>                </tns:RegisterValue>            </xsl:for-each>        </tns:RegisterValues>    </xsl:template>            <xsl:template match=\"BlockInfo\">        <tns:BlockInfo>            <tns:Block><xsl:value-of select=\"./Block\"/></tns:Block>            <tns:TotalBlocks><xsl:value-of select=\"./TotalBlocks\"/></tns:TotalBlocks>        </tns:BlockInfo>    </xsl:template>            <xsl:template match=\"DeviceSerialNumber\">        <tns:DeviceSerialNumber><xsl:value-of select=\".\"/></tns:DeviceSerialNumber>    </xsl:template>    </xsl:stylesheet>";


    /**
     * @see com.norritec.d1.domain.sgg.OutputFormatter#writeXMLToStream(java.io.OutputStream, org.w3c.dom.Node)
     */
    public long writeXMLToStream(OutputStream target, Node node) throws IOException {
        try {
            // The wrapper sits between the transformer and the target, so its count after the
            // transform becomes this method's return value. The target stream is not closed here.
            CountedOutputStream out = new CountedOutputStream(target);
            // A new Transformer is fetched per call because JAXP Transformer instances are not
            // thread-safe. The compiled Templates they come from can be shared.
            Transformer tf = dataArrivedTransformation();

            // The listener must be set before transform. Otherwise fatal errors would follow the
            // processor's default reporting instead of the logging and rethrow below.
            tf.setErrorListener(new ErrListener());
            // The node may be a document or an element. If no DataArrived element is matched, XSLT
            // built-in templates apply instead, and they emit only the text content.
            tf.transform(new DOMSource(node), new StreamResult(out));
            return out.getCount();

        } catch (TransformerException e) {
            // Wrapping keeps the IOException-only signature that writeXMLToStream declares, with
            // the original TransformerException kept as the cause.
            throw new IOException(e);
        }
    }

    /**
     * Returns ItronDataArrived transformation
     */
    private Transformer dataArrivedTransformation() {
        try {
            // The stylesheet is compiled at most once per class loader; this call only creates a
            // transformer from the shared compiled form.
            return ResourceHolder.newTransformation();

        } catch (TransformerConfigurationException e) {
            // A configuration failure is logged here and not propagated, so callers receive null
            // instead of an exception.
            LOGGER.error("Error creating transformation", e);
            return null;
        }
    }

    /**
     * Just a simple error-Listener
     */
    private class ErrListener implements ErrorListener {

        /**
         * Recoverable errors are only logged, so the processor may continue and still produce
         * output for the remaining input.
         */
        @Override
        public void error(TransformerException e) throws TransformerException {
            LOGGER.error("Transformation Error", e);

        }

        @Override
        public void fatalError(TransformerException e) throws TransformerException {
            LOGGER.error("Transformation FatalError", e);
            // Rethrowing stops the transformation, and writeXMLToStream converts the exception to
            // an IOException.
            throw e;
        }

        @Override
        public void warning(TransformerException e) throws TransformerException {
            // Warnings never interrupt the transformation; they are logged at warn level only.
            LOGGER.warn("Transformation Warning", e);
        }

    }

    /**
     * Lazy loading of Transformation instances
     */
    private static class ResourceHolder {
        /**
         * Holder-class idiom: the JVM runs this static initialiser once, thread-safely, on the
         * first call to newTransformation. Loading the outer class does not trigger it.
         */
        static final Templates TF_TEMPLATE = buildTransformer();
        static final AtomicReference<TransformerConfigurationException> CFG_EXCEPTION = new AtomicReference<TransformerConfigurationException>(null);

        static Transformer newTransformation() throws TransformerConfigurationException {
            // A null template means compilation failed when the holder was initialised.
            if (TF_TEMPLATE == null) {
                // If a configuration exception was recorded, it is rethrown on every call. If none
                // was recorded, null is returned.
                if (CFG_EXCEPTION.get() != null) {
                   throw CFG_EXCEPTION.get();
                }

                return null;
            }

            // Each Transformer created from the shared Templates has its own state, such as
            // parameters and the error listener.
            return TF_TEMPLATE.newTransformer();
        }

        static Templates buildTransformer() {
            // The system id names the in-memory stylesheet. It gives error messages a location and
            // serves as the base for resolving relative URIs.
            StreamSource src = new StreamSource(new StringReader(DATA_ARRIVED_XSL_TO_ITRON), "input.xsl");

            try {
                // Compilation goes through the project's SafeTransformerFactory rather than
                // TransformerFactory.newInstance directly.
                return SafeTransformerFactory.newInstance().newTemplates(src);

            } catch (TransformerConfigurationException e) {
                CFG_EXCEPTION.compareAndSet(null, e);
                // Returning null leaves TF_TEMPLATE null, which is the condition newTransformation
                // checks before using it.
                return null;
            }
        }
    }
}
