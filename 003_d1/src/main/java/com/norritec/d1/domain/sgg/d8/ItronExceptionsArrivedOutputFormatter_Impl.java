/*
 * Writes a DOM node to a stream as XML after passing it through an XSLT 1.0 stylesheet held in a
 * string, which maps an unqualified ExceptionsArrived/input/MeterExceptionCollection tree onto the
 * same structure in the stylesheet's tns and ev namespaces. The nested holder class compiles the
 * stylesheet once, when it is first used, into a shared Templates object. Each write then asks it
 * for a new Transformer and streams the result to the caller's OutputStream. A compile failure is
 * kept by the holder and logged by the private helper, and transform errors reach the caller as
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
 * Implements both the specific formatter interface and the general OutputFormatter, so one
 * instance serves either role; it keeps no per-instance state, and all shared state lives in the
 * static holder.
 */
public class ItronExceptionsArrivedOutputFormatter_Impl extends GenericBusinessComponent implements
            ItronExceptionsArrivedOutputFormatter, OutputFormatter {

    private static final Logger LOGGER =
            LoggerFactory.getLogger(ItronExceptionsArrivedOutputFormatter.class);

    /**
     * ElectronicSerialNumber, ExceptionCategory, Name and ID are always copied, Arguments only
     * when that element exists, and Timestamp, Source and SequenceNumber only when their text is
     * non-empty. ReceivedWhen and Timestamp go through ToXSD_DateTime: a value whose 11th
     * character is 'T' passes unchanged; otherwise characters 1-10, 12-13, 15-16 and 18-19 are
     * joined, so 'yyyy-MM-dd HH:mm:ss' becomes 'yyyy-MM-ddTHH:mm:ss' and anything after the
     * seconds is dropped.
     */
    private static final String EXCEPTIONS_ARRIVED_XSL_TO_ITRON = "<xsl:stylesheet version=\"1.0\" "
            + "xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" "
            + "        xmlns:tns=\"http://www.itron.com/ami/2009/08/subscriptions\"" 
            + "        xmlns:ev=\"http://www.itron.com/ami/2008/10/events\">"
            + "            <xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"yes\"/>"
            + "        <xsl:template match=\"ExceptionsArrived\">" 
            + "        <tns:ExceptionsArrived>"
            + "            <tns:input>" 
            + "                <tns:MeterExceptionCollection>"
            + "                    <xsl:apply-templates select=\"./input/MeterExceptionCollection/MeterException\"/>"
            + "                </tns:MeterExceptionCollection>"
            + "            </tns:input>"
            + "        </tns:ExceptionsArrived>" 
            + "    </xsl:template>"
            + "            <xsl:template match=\"MeterException\">" 
            + "        <tns:MeterException>"
            + "            <tns:ElectronicSerialNumber><xsl:value-of select=\"./ElectronicSerialNumber\"/></tns:ElectronicSerialNumber>"
            + "            <tns:ReceivedWhen><xsl:call-template name=\"ToXSD_DateTime\"><xsl:with-param name=\"dttm\" select=\"./ReceivedWhen\"/></xsl:call-template></tns:ReceivedWhen>"
            + "            <tns:ExceptionCategory><xsl:value-of select=\"./ExceptionCategory\"/></tns:ExceptionCategory>"
            + "            <tns:Name><xsl:value-of select=\"./Name\"/></tns:Name>"
            + "            <tns:ID><xsl:value-of select=\"./ID\"/></tns:ID>"            
            + "            <xsl:if test=\"./Arguments\">"
            + "                <tns:Arguments>"
            + "                    <xsl:for-each select=\"./Arguments/Argument\">"
            + "                        <ev:Argument>"                            
            + "                            <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>"
            + "                            <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>"
            + "                        </ev:Argument>"
            + "                    </xsl:for-each>"
            + "                </tns:Arguments>"
            + "            </xsl:if>"
            + "            <xsl:if test=\"string-length(./Timestamp) &gt; 0\">"
            + "                <tns:Timestamp><xsl:call-template name=\"ToXSD_DateTime\"><xsl:with-param name=\"dttm\" select=\"./Timestamp\"/></xsl:call-template></tns:Timestamp>"
            + "            </xsl:if>"
            + "            <xsl:if test=\"string-length(./Source) &gt; 0\">"
            + "                <tns:Source><xsl:value-of select=\"./Source\"/></tns:Source>"
            + "            </xsl:if>"
            + "            <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">"
            + "                <tns:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></tns:SequenceNumber>"
            + "            </xsl:if>"
            + "        </tns:MeterException>" 
            + "    </xsl:template>"
            + "            <xsl:template name=\"ToXSD_DateTime\">"
            + "        <xsl:param name=\"dttm\"/>"
            + "        <xsl:choose>"
            + "            <xsl:when test=\"substring($dttm, 11, 1) = 'T'\">"
            + "                <xsl:value-of select=\"$dttm\"/>"
            + "            </xsl:when>"
            + "            <xsl:otherwise>"
            + "                <xsl:value-of select=\"concat(substring($dttm, 1, 10), 'T', substring($dttm, 12,2), ':', substring($dttm, 15, 2), ':', substring($dttm, 18, 2))\"/>"
            + "            </xsl:otherwise>"
            + "        </xsl:choose>"
            + "    </xsl:template>" + "    </xsl:stylesheet>";

    /**
     * Takes a fresh Transformer on every call because a Transformer is not thread-safe, while the
     * compiled Templates it comes from can be shared between threads.
     */
    @Override
    public void writeXMLToStream(final OutputStream target, final Node node) throws IOException {
        try {
            Transformer tf = exceptionsArrivedTransformation();
            tf.transform(new DOMSource(node), new StreamResult(target));
        } catch (TransformerException e) {
            // Transform errors are wrapped so callers only handle the IOException this method
            // declares.
            throw new IOException(e);
        }
    }

    /**
     * Lazily initialized transformation - NULL in case of error while initializing
     * 
     * @return NULL or Transformation instance
     */
    private Transformer exceptionsArrivedTransformation() {
        try {
            return ResourceHolder.newTransformation();
        } catch (TransformerConfigurationException e) {
            // Only configuration errors are caught here; the holder rethrows the same stored
            // failure on every call, so it is logged on every call and null is returned each time.
            LOGGER.error("Error creating transformation", e);
            return null;
        }
    }

    /**
     * Loaded only when newTransformation is first called, so a stylesheet compile failure cannot
     * break loading of the outer class.
     */
    private static class ResourceHolder {

        //
        // This trick is used to deal with TransformerConfigurationException declared
        // from Transform creation:
        // the template is built once, lazily and thread safe, when the holder is loaded;
        // a configuration error is kept in CFG_EXCEPTION, declared first so that it exists by then
        //
        static final AtomicReference<TransformerConfigurationException> CFG_EXCEPTION =
                new AtomicReference<TransformerConfigurationException>(null);

        /**
         * If compilation fails this stays null for as long as the class is loaded; there is no
         * second attempt.
         */
        static final Templates TF_TEMPLATE = buildTransformer();

        /**
         * Three outcomes: a new Transformer from the compiled template, the recorded configuration
         * exception rethrown, or null when the template is missing with nothing recorded.
         */
        static Transformer newTransformation() throws TransformerConfigurationException {
            if (TF_TEMPLATE == null) {
                if (CFG_EXCEPTION.get() != null) {
                    throw CFG_EXCEPTION.get();
                } else {
                    return null;
                }
            } else {
                return TF_TEMPLATE.newTransformer();
            }
        }

        static Templates buildTransformer() {
            // The system id gives the in-memory string source a name, against which the processor
            // reports error locations and resolves relative URIs.
            final StreamSource src =
                    new StreamSource(new StringReader(EXCEPTIONS_ARRIVED_XSL_TO_ITRON), "input.xsl");
            try {
                return TransformerFactory.newInstance().newTemplates(src);
            } catch (TransformerConfigurationException e) {
                // CFG_EXCEPTION starts as null, so the first failure is always stored;
                // compareAndSet keeps that first one if this method ever runs again.
                CFG_EXCEPTION.compareAndSet(null, e);
                return null;
            }
        }
    }
}
