/*
 * Converts an ExceptionsArrived DOM node into namespaced subscription-format XML with a built-in
 * XSLT stylesheet, writes it to the caller's stream and returns the byte count reported by the
 * counting wrapper. The nested ResourceHolder compiles the stylesheet into Templates once, when
 * the JVM first initializes that class. Each write then takes a fresh Transformer from those
 * Templates, attaches ErrListener and runs the transform. Compile failures are stored and rethrown
 * on request; transform failures reach the caller as IOException.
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
 *
 * Output formatter that transforms an ExceptionsArrived message into the Itron subscriptions format.
 *
 *
 */
public class ItronExceptionsArrivedOutputFormatter_Impl extends GenericBusinessComponent implements ItronExceptionsArrivedOutputFormatter, OutputFormatter {
    private static final Logger LOGGER =  LoggerFactory.getLogger(ItronExceptionsArrivedOutputFormatter.class);

    /**
     * Only an ExceptionsArrived element is matched as the entry point; any other node falls
     * through to XSLT's built-in rules, which copy just its text. Each
     * input/MeterExceptionCollection/MeterException becomes a tns:MeterException. The five leading
     * fields are always written, empty when the source child is missing. Arguments is written only
     * when the element exists. Timestamp, Source and SequenceNumber are written only when their
     * string value is non-empty, so an empty Source element yields no tns:Source. Source elements
     * are unprefixed, so input must be in no namespace to match.
     */
    private static final String EXCEPTIONS_ARRIVED_XSL_TO_ITRON = "" +
    		"<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"" + 
    		"         xmlns:tns=\"http://www.itron.com/ami/2009/08/subscriptions\"" + 
    		"        xmlns:ev=\"http://www.itron.com/ami/2008/10/events\">" + 
    		"            <xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"yes\"/>" + 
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
 
	/**
	 * The transform writes through CountedOutputStream so the method can return how many bytes
	 * reached target. A TransformerException, including a fatal one rethrown by ErrListener, is
	 * wrapped as the cause of an IOException.
	 */
	public long writeXMLToStream(OutputStream target, Node node) throws IOException {
		try {
            CountedOutputStream out = new CountedOutputStream(target);
            Transformer tf = exceptionsArrivedTransformation();
            // The listener is attached on every call because each call works on a new Transformer.
            tf.setErrorListener(new ErrListener());
            tf.transform(new DOMSource(node), new StreamResult(out));
            return out.getCount();
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

    /**
     * Turns a stylesheet configuration failure into a log entry and a null result instead of a
     * checked exception.
     */
    private Transformer exceptionsArrivedTransformation() {
        try {
            return ResourceHolder.newTransformation();
        } catch (TransformerConfigurationException e) {
            LOGGER.error("Error creating transformation", e);
            return null;
        }
    }

    /**
     * Errors and warnings are only logged, so the transform carries on past them. Fatal errors are
     * logged and rethrown, which aborts transform and ends up as an IOException in
     * writeXMLToStream.
     */
    private class ErrListener implements ErrorListener {
        public void error(TransformerException exception) throws TransformerException {
            LOGGER.error("Transformation Error", exception);
        }

        public void fatalError(TransformerException exception) throws TransformerException {
           LOGGER.error("Transformation FatalError", exception);
           throw exception;
        }

        public void warning(TransformerException exception) throws TransformerException {
            LOGGER.warn("Transformation Warning", exception);
        }
    }
    
    /**
     * Holds the compiled stylesheet and any failure from compiling it. Its static initializer runs
     * once, on the first call to newTransformation, under the JVM's class-initialization locking.
     */
    private static class ResourceHolder {
    	final static Templates TF_TEMPLATE;
    	final static AtomicReference<TransformerConfigurationException> CFG_EXCEPTION;
    	
    	static {
    		// The error store must exist before buildTransformer can store an error in it.
    		CFG_EXCEPTION = new AtomicReference<TransformerConfigurationException>(null);
    		TF_TEMPLATE = buildTransformer();
    	}
    	
    	/**
    	 * Has three outcomes: a new Transformer when the templates were built, the stored
    	 * configuration error when compiling failed, and null when compiling failed without a
    	 * stored error.
    	 */
    	static Transformer newTransformation() throws TransformerConfigurationException {
    		// Templates could not be built: rethrow the stored configuration error, if any
    		if (TF_TEMPLATE == null) {
    			if (CFG_EXCEPTION.get() != null) {
    		        throw CFG_EXCEPTION.get();
    			}
	    		return null;
    		}
    		// Templates can be shared across threads, but a Transformer cannot, so a new one is
    		// created per request.
    		return TF_TEMPLATE.newTransformer();
    	}

    	static Templates buildTransformer() {
          // The system id "input.xsl" names the in-memory stylesheet in transformer error
          // locations.
          final StreamSource src = new StreamSource(new StringReader(EXCEPTIONS_ARRIVED_XSL_TO_ITRON), "input.xsl");
		  try {
			  return SafeTransformerFactory.newInstance().newTemplates(src);
		  } catch (TransformerConfigurationException e) {
			  // compareAndSet keeps the first stored error if buildTransformer runs more than
			  // once.
			  CFG_EXCEPTION.compareAndSet(null, e);
			  return null;
		  }
    	}
    }
}
