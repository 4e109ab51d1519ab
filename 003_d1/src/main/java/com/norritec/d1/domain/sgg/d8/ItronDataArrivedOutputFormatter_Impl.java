/*
 * Turns a DOM tree rooted at an unqualified DataArrived element into namespaced XML, written to a
 * caller's stream by an embedded XSLT 1.0 stylesheet. The stylesheet is compiled once into a
 * shared Templates held by the nested ResourceHolder. Each writeXMLToStream call gets a new
 * Transformer from it, attaches a logging error listener and transforms straight into the stream.
 * A compile failure is recorded when the holder is initialized, rethrown by newTransformation and
 * logged by dataArrivedTransformation. Failures during a transform reach the caller as
 * IOException.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.OutputFormatter;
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
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

/**
 * Implements OutputFormatter both directly and through the component interface; the formatting
 * work is done in writeXMLToStream.
 */
public class ItronDataArrivedOutputFormatter_Impl extends GenericBusinessComponent
        implements
        ItronDataArrivedOutputFormatter, OutputFormatter {

    /**
     * The logger is named after the interface rather than this class, so this formatter's messages
     * appear under the interface's name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger( ItronDataArrivedOutputFormatter.class );
    /**
     * The root template keeps the request token Id and hands each child of
     * input/ReadDataCollection to its own template. It copies RequestMetadata children unchanged,
     * and only when that element exists. ReadData emits Identifier, DeviceClass and ScalingType,
     * then any optional sections in a fixed order. Source and SequenceNumber appear only when
     * non-empty, ID whenever present, and Status only with a string child. ToXSD_DateTime passes a
     * value through when its eleventh character is 'T'. Otherwise "yyyy-MM-dd HH:mm:ss" becomes
     * "yyyy-MM-ddTHH:mm:ss", and characters after the nineteenth are dropped.
     */
    private static final String DATA_ARRIVED_XSL_TO_ITRON =
            "<xsl:stylesheet version=\"1.0\" " + 
            "        xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"" + 
            "        xmlns:tns=\"http://www.itron.com/ami/2008/10/data\"" + 
            "        xmlns:com=\"http://www.itron.com/ami/2008/10/common\"" + 
            "        xmlns:ev=\"http://www.itron.com/ami/2008/10/events\"" + 
            "        xmlns:ser=\"http://schemas.microsoft.com/2003/10/Serialization/Arrays\">" + 
            "        \t<xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"no\"/>" + 
            "\t    <xsl:template match=\"DataArrived\">" + 
            "        <tns:DataArrived>" + 
            "            <tns:input>" + 
            "                <tns:RequestToken>" + 
            "                    <com:Id><xsl:value-of select=\"./input/RequestToken/Id\"/></com:Id>" + 
            "                </tns:RequestToken>" + 
            "                <tns:ReadDataCollection>" + 
            "                    <xsl:apply-templates select=\"./input/ReadDataCollection/*\"/>" + 
            "                </tns:ReadDataCollection>" + 
            "                <xsl:if test=\"./RequestMetadata\">" + 
            "                    <tns:RequestMetadata>" + 
            "                        <xsl:copy-of select=\"./RequestMetadata/*\"/>" + 
            "                    </tns:RequestMetadata>" + 
            "                </xsl:if>" + 
            "            </tns:input>" + 
            "        </tns:DataArrived>" + 
            "    </xsl:template>" + 
            "\t\t    <xsl:template match=\"ReadData\">" + 
            "        <tns:ReadData>" + 
            "            <tns:Identifier><xsl:value-of select=\"./Identifier\"/></tns:Identifier>" + 
            "            <tns:DeviceClass><xsl:value-of select=\"./DeviceClass\"/></tns:DeviceClass>" + 
            "            <tns:ScalingType><xsl:value-of select=\"./ScalingType\"/></tns:ScalingType>" + 
            "            <xsl:apply-templates select=\"./EventLog\"/>" + 
            "            <xsl:apply-templates select=\"./LoadProfileChannels\"/>" + 
            "            <xsl:apply-templates select=\"./NetworkStatistics\"/>" + 
            "            <xsl:apply-templates select=\"./RegisterValues\"/>" + 
            "            <xsl:apply-templates select=\"./BlockInfo\"/>" + 
            "            <xsl:apply-templates select=\"./DeviceSerialNumber\"/>" + 
            "        </tns:ReadData>" + 
            "    </xsl:template>" + 
            "        " + 
            "    <xsl:template match=\"EventLog\">" + 
            "        <tns:EventLog>" + 
            "            <xsl:if test=\"./MeterEvents\">" + 
            "                <ev:MeterEvents>" + 
            "                    <xsl:for-each select=\"./MeterEvents/MeterEvent\">" + 
            "                        <ev:MeterEvent>" + 
            "                            <ev:Timestamp><xsl:call-template name=\"ToXSD_DateTime\"><xsl:with-param name=\"dttm\" select=\"./Timestamp\"/></xsl:call-template></ev:Timestamp>" + 
            "                            <ev:Category><xsl:value-of select=\"./Category\"/></ev:Category>" + 
            "                            <ev:LogType><xsl:value-of select=\"./LogType\"/></ev:LogType>" + 
            "                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>" + 
            "                            <xsl:if test=\"./Arguments\">" + 
            "                                <ev:Arguments>" + 
            "                                    <xsl:for-each select=\"./Arguments/Argument\">" + 
            "                                        <ev:Argument>" + 
            "                                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>" + 
            "                                            <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>" + 
            "                                        </ev:Argument>" + 
            "                                    </xsl:for-each>" + 
            "                                </ev:Arguments>" + 
            "                            </xsl:if>" + 
            "                            <xsl:if test=\"./ID\">" + 
            "                                <ev:ID><xsl:value-of select=\"./ID\"/></ev:ID>" + 
            "                            </xsl:if>" + 
            "                            <xsl:if test=\"string-length(./Source) &gt; 0\">" + 
            "                                <ev:Source><xsl:value-of select=\"./Source\"/></ev:Source>" + 
            "                            </xsl:if>" + 
            "                            <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">" + 
            "                                <ev:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></ev:SequenceNumber>" + 
            "                            </xsl:if>" + 
            "                        </ev:MeterEvent>" + 
            "                    </xsl:for-each>" + 
            "                </ev:MeterEvents>" + 
            "            </xsl:if>" + 
            "            <xsl:if test=\"./UnreportedEventCount\">" + 
            "                <ev:UnreportedEventCount><xsl:value-of select=\"./UnreportedEventCount\"/></ev:UnreportedEventCount>" + 
            "            </xsl:if>" + 
            "        </tns:EventLog>" + 
            "    </xsl:template>" + 
            "        " + 
            "    <xsl:template match=\"LoadProfileChannels\">" + 
            "        <tns:LoadProfileChannels>" + 
            "            <xsl:for-each select=\"./LoadProfileChannel\">" + 
            "                <tns:LoadProfileChannel>" + 
            "                    <tns:IntervalLength><xsl:value-of select=\"./IntervalLength\"/></tns:IntervalLength>" + 
            "                    <tns:PulseMultiplier><xsl:value-of select=\"./PulseMultiplier\"/></tns:PulseMultiplier>" + 
            "                    <tns:Quantity><xsl:value-of select=\"./Quantity\"/></tns:Quantity>" + 
            "                    <tns:TimeDataEnd><xsl:call-template name=\"ToXSD_DateTime\"><xsl:with-param name=\"dttm\" select=\"./TimeDataEnd\"/></xsl:call-template></tns:TimeDataEnd>" + 
            "                    <tns:IntervalValues>" + 
            "                        <xsl:for-each select=\"./IntervalValues/IntervalValue\">" + 
            "                            <tns:IntervalValue>" + 
            "                                <tns:ChannelValue><xsl:value-of select=\"./ChannelValue\"/></tns:ChannelValue>" + 
            "                                <tns:ProfileStatuses>" + 
            "                                    <xsl:for-each select=\"./ProfileStatuses/ProfileStatus\">" + 
            "                                        <tns:ProfileStatus><xsl:value-of select=\".\"/></tns:ProfileStatus>" + 
            "                                    </xsl:for-each>" + 
            "                                </tns:ProfileStatuses>" + 
            "                            </tns:IntervalValue>" + 
            "                        </xsl:for-each>" + 
            "                    </tns:IntervalValues>" + 
            "                </tns:LoadProfileChannel>" + 
            "            </xsl:for-each>" + 
            "        </tns:LoadProfileChannels>" + 
            "    </xsl:template>" + 
            "        " + 
            "    <xsl:template match=\"NetworkStatistics\">" + 
            "        <tns:NetworkStatistics>" + 
            "            <xsl:for-each select=\"./NetworkStatistic\">" + 
            "                <tns:NetworkStatistic>" + 
            "                    <tns:Name><xsl:value-of select=\"./Name\"/></tns:Name>" + 
            "                    <tns:NetworkKind><xsl:value-of select=\"./NetworkKind\"/></tns:NetworkKind>" + 
            "                    <tns:Value><xsl:value-of select=\"./Value\"/></tns:Value>" + 
            "                </tns:NetworkStatistic>" + 
            "            </xsl:for-each>" + 
            "        </tns:NetworkStatistics>" + 
            "    </xsl:template>" + 
            "        " + 
            "    <xsl:template match=\"RegisterValues\">" + 
            "        <tns:RegisterValues>" + 
            "            <xsl:for-each select=\"./RegisterValue\">" + 
            "                <tns:RegisterValue>" + 
            "                    <tns:Quantity><xsl:value-of select=\"./Quantity\"/></tns:Quantity>" + 
            "                    <tns:Source><xsl:value-of select=\"./Source\"/></tns:Source>" + 
            "                    <tns:Timestamp><xsl:call-template name=\"ToXSD_DateTime\"><xsl:with-param name=\"dttm\" select=\"./Timestamp\"/></xsl:call-template></tns:Timestamp>" + 
            "                    <tns:Value><xsl:value-of select=\"./Value\"/></tns:Value>" + 
            "                    <xsl:if test=\"./Status and count(./Status/string) &gt; 0\">" + 
            "                        <tns:Status>" + 
            "                            <xsl:for-each select=\"./Status/string\">" + 
            "                                <ser:string><xsl:value-of select=\".\"/></ser:string>" + 
            "                            </xsl:for-each>" + 
            "                        </tns:Status>" + 
            "                    </xsl:if>" + 
            "                </tns:RegisterValue>" + 
            "            </xsl:for-each>" + 
            "        </tns:RegisterValues>" + 
            "    </xsl:template>" + 
            "        " + 
            "    <xsl:template match=\"BlockInfo\">" + 
            "        <tns:BlockInfo>" + 
            "            <tns:Block><xsl:value-of select=\"./Block\"/></tns:Block>" + 
            "            <tns:TotalBlocks><xsl:value-of select=\"./TotalBlocks\"/></tns:TotalBlocks>" + 
            "        </tns:BlockInfo>" + 
            "    </xsl:template>" + 
            "        " + 
            "    <xsl:template match=\"DeviceSerialNumber\">" + 
            "        <tns:DeviceSerialNumber><xsl:value-of select=\".\"/></tns:DeviceSerialNumber>" + 
            "    </xsl:template>" + 
            "    " + 
            "    <xsl:template name=\"ToXSD_DateTime\">" + 
            "        <xsl:param name=\"dttm\"/>" + 
            "        <xsl:choose>" + 
            "            <xsl:when test=\"substring($dttm, 11, 1) = 'T'\">" + 
            "                <xsl:value-of select=\"$dttm\"/>" + 
            "            </xsl:when>" + 
            "            <xsl:otherwise>" + 
            "                <xsl:value-of select=\"concat(substring($dttm, 1, 10), 'T', substring($dttm, 12,2), ':', substring($dttm, 15, 2), ':', substring($dttm, 18, 2))\"/>" + 
            "            </xsl:otherwise>" + 
            "        </xsl:choose>" + 
            "    </xsl:template>" + 
            "\t</xsl:stylesheet>";

    public ItronDataArrivedOutputFormatter_Impl() {
    }

    /**
     * Only a DataArrived element matches the stylesheet's root template. For any other top
     * element, XSLT's built-in rules apply and output just its text content, so the result is
     * shaped as intended only for DataArrived input.
     */
    @Override
    public void writeXMLToStream( final OutputStream outputStream, final Node xmlNode ) throws IOException {
        try {
            // A fresh Transformer is taken for every call because a Transformer holds per-run
            // state and is not meant to be shared, while the compiled Templates behind it is
            // reused.
            Transformer transformer = dataArrivedTransformation();
            // Recoverable errors and warnings are only logged, so the transform keeps going. Fatal
            // errors are logged and then rethrown, which ends the run.
            transformer.setErrorListener( new ErrorListener() {
                @Override
                public void error( TransformerException exception ) throws TransformerException {
                    LOGGER.error( "Transformation Error", exception );
                }


                @Override
                public void fatalError( TransformerException exception )
                        throws TransformerException {
                    LOGGER.error( "Transformation FatalError", exception );
                    // Rethrowing makes transform() fail with this exception, and the catch below
                    // turns it into an IOException.
                    throw exception;
                }


                @Override
                public void warning( TransformerException exception )
                        throws TransformerException {
                    // Warnings are logged at warn level and do not interrupt processing.
                    LOGGER.warn( "Transformation Warning", exception );
                }
            } );
            // DOMSource reads the given node where it is, and StreamResult writes straight to the
            // caller's stream with no intermediate buffer in this method.
            transformer.transform( new DOMSource( xmlNode ), new StreamResult( outputStream ) );
        } catch ( TransformerException te ) {
            // Wrapping lets callers handle only the IOException declared by writeXMLToStream, with
            // the TransformerException kept as the cause.
            throw new IOException( te );
        }
    }

    /**
     * Turns a configuration failure into a logged error and a null return, so callers receive null
     * rather than an exception.
     */
    private Transformer dataArrivedTransformation() {
        try {
            return ResourceHolder.newTransformation();
        } catch ( TransformerConfigurationException e ) {
            LOGGER.error( "Error creating transformation", e );
            return null;
        }
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class once, on the first call to
     * newTransformation. The stylesheet is therefore compiled a single time and only when first
     * needed, and every later call reuses that result.
     */
    private static class ResourceHolder {

        /**
         * Null when compilation failed. Because it is final and set only in the static
         * initializer, a failed build is never retried while this class stays loaded.
         */
        static final Templates TF_TEMPLATE;
        /**
         * Keeps the compile exception so each later call can rethrow it. It stays null when
         * compilation succeeds.
         */
        static final AtomicReference<TransformerConfigurationException> CFG_EXCEPTION;

        // The exception holder must exist before the template is built, since a build failure records into it.
        static {
            CFG_EXCEPTION = new AtomicReference<TransformerConfigurationException>( null );
            TF_TEMPLATE = buildTransformer();
        }

        /**
         * Returns a Transformer from the shared template, or rethrows the recorded build failure
         * when there is no template. It returns null only if there is neither a template nor a
         * recorded exception.
         */
        static Transformer newTransformation() throws TransformerConfigurationException {
            if ( TF_TEMPLATE == null ) {
                if ( CFG_EXCEPTION.get() != null ) {
                    throw CFG_EXCEPTION.get();
                }

                return null;
            }

            // Under the JAXP contract a Templates object may be used from several threads, so
            // creating a Transformer here takes no lock.
            return TF_TEMPLATE.newTransformer();
        }

        /**
         * A failure returns null instead of throwing, so the static initializer completes and the
         * exception is kept for newTransformation to rethrow.
         */
        static Templates buildTransformer() {
            // The system id "input.xsl" names the in-memory source, and the processor uses it as
            // the base URI and in error locations.
            StreamSource src = new StreamSource( new StringReader( DATA_ARRIVED_XSL_TO_ITRON ), "input.xsl" );
            // newInstance picks the XSLT implementation through the standard JAXP lookup, so the
            // processor in use depends on the runtime's configuration.
            javax.xml.transform.TransformerFactory factory = javax.xml.transform.TransformerFactory.newInstance();

            try {
                return factory.newTemplates( src );
            } catch ( TransformerConfigurationException e ) {
                // Only the first failure is kept: compareAndSet leaves an already recorded
                // exception in place.
                CFG_EXCEPTION.compareAndSet( null, e );
            }

            return null;
        }
    }
}
