/*
 * Converts an AMI events XML node to the IEC EndDeviceEvents message layout by running it through
 * an embedded XSLT stylesheet, streaming the result to the caller's stream and returning the
 * number of bytes written. The stylesheet is compiled once into Templates inside a nested holder
 * class the first time a transformer is requested. Each writeXMLToStream call then gets a fresh
 * Transformer from those Templates and attaches an error listener before transforming. In the
 * output, optional event fields appear only when non-empty, and the catch-all template rebuilds
 * other elements by local name only, dropping their source namespaces.
 */
package com.norritec.d1.domain.sgg.d3;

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
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

public class LGAMIEventsArrivedOutputFormatter_Impl extends GenericBusinessComponent implements LGAMIEventsArrivedOutputFormatter, OutputFormatter {
	/**
	 * Logs under the interface's class name rather than this implementation's.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(LGAMIEventsArrivedOutputFormatter.class);
	// XSLT that maps incoming AMI event messages to the IEC EndDeviceEvents message format
	private static final String AMI_EVENTS_ARRIVED_XSL_TO_LG = 
			"<xsl:stylesheet version=\"1.0\"" +
			"       xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"" +
			"       xmlns=\"http://www.iec.ch/TC57/2008/schema/message\"" +
 		    "      \txmlns:q1=\"http://iec.ch/TC57/2009/EndDeviceEvents#\">" +
 		    "    \t" +
 		    "    \t<xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"yes\"/>" +
 		    "    \t" +
 		    "      <xsl:template match=\"EventMessage\">" +
 		    "          <EventMessage xmlns=\"http://www.iec.ch/TC57/2008/schema/message\">" +
 		    "             <xsl:apply-templates select=\"*\"/>" +
 		    "          </EventMessage>" +
 		    "       </xsl:template>" +
 		    "      " +
 		    "      <xsl:template match=\"Header\">" +
 		    "         <Header>" +
 		    "            <xsl:apply-templates select=\"./*\"/>" +
 		    "         </Header>" +
 		    "      </xsl:template>" +
 		    "      " +
 		    "      <xsl:template match=\"Request\">" +
 		    "         <Request>" +
 		    "            <xsl:apply-templates select=\"./*\"/>" +
 		    "         </Request>" +
 		    "      </xsl:template>" +
 		    "      " +
 		    "      <xsl:template match=\"Payload\">" +
 		    "         <Payload>" +
 		    "            <xsl:apply-templates select=\"./*\"/>" +
 		    "         </Payload>" +
 		    "      </xsl:template>" +
 		    "      " +
 		    "      <xsl:template match=\"anyType\">" +
 		    "         <anyType>" +
 		    "            <q1:EndDeviceEvents>" +
 		    "               <xsl:for-each select=\"./EndDeviceEvents\">" +
 		    "                  <q1:EndDeviceEvent>" +
 		    "                     <xsl:if test=\"string-length(./mRID) &gt; 0\">" +
 		    "                        <q1:mRID><xsl:value-of select=\"./mRID\"/></q1:mRID>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(./category) &gt; 0\">" +
 		    "                        <q1:category><xsl:value-of select=\"./category\"/></q1:category>" +
 		    "                     </xsl:if>" +
 		    "                     <q1:createdDateTime><xsl:value-of select=\"./createdDateTime\"/></q1:createdDateTime>" +
 		    "                     <xsl:if test=\"string-length(./description) &gt; 0\">" +
 		    "                        <q1:description><xsl:value-of select=\"./description\"/></q1:description>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(./reason) &gt; 0\">" +
 		    "                        <q1:reason><xsl:value-of select=\"./reason\"/></q1:reason>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(./severity) &gt; 0\">" +
 		    "                        <q1:severity><xsl:value-of select=\"./severity\"/></q1:severity>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(./userID) &gt; 0\">" +
 		    "                        <q1:userID><xsl:value-of select=\"./userID\"/></q1:userID>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(./source) &gt; 0\">" +
 		    "                        <q1:source><xsl:value-of select=\"./source\"/></q1:source>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(./Assets/mRID) &gt; 0\">" +
 		    "                        <q1:Assets><q1:mRID><xsl:value-of select=\"./Assets/mRID\"/></q1:mRID></q1:Assets>" +
 		    "                     </xsl:if>" +
 		    "                     <xsl:if test=\"string-length(concat(./status/dateTime,./status/reason,./status/value)) &gt; 0\">" +
 		    "                        <q1:status>" +
 		    "                           <xsl:if test=\"string-length(./status/dateTime) &gt; 0\">" +
 		    "                              <q1:dateTime><xsl:value-of select=\"./status/dateTime\"/></q1:dateTime>" +
 		    "                           </xsl:if>" +
 		    "                           <xsl:if test=\"string-length(./status/reason) &gt; 0\">" +
 		    "                              <q1:reason><xsl:value-of select=\"./status/reason\"/></q1:reason>" +
 		    "                           </xsl:if>" +
 		    "                           <xsl:if test=\"string-length(./status/value) &gt; 0\">" +
 		    "                              <q1:value><xsl:value-of select=\"./status/value\"/></q1:value>" +
 		    "                           </xsl:if>" +
 		    "                        </q1:status>" +
 		    "                     </xsl:if>" +
 		    "                  </q1:EndDeviceEvent>" +
 		    "               </xsl:for-each>" +
 		    "            </q1:EndDeviceEvents>" +
 		    "         </anyType>" +
 		    "      </xsl:template>" +
 		    "      " +
 		    "      <xsl:template match=\"*\">" +
 		    "         <xsl:element name=\"{local-name()}\">" +
 		    "            <xsl:apply-templates select=\"*|text()\"/>" +
 		    "         </xsl:element>" +
 		    "      </xsl:template>" +
 		    "      " +
 		    "      <xsl:template match=\"text()\">" +
 		    "         <xsl:value-of select=\".\"/>" +
 		    "      </xsl:template>" +
 		    "      </xsl:stylesheet>";

  /**
   * The count comes from the CountedOutputStream wrapper, so it covers only the bytes this
   * transformation wrote, not anything already in target. A TransformerException, including a
   * fatal error the listener rethrows, reaches the caller as an IOException.
   */
  public long writeXMLToStream(OutputStream target, Node node) throws IOException {
	try {
		CountedOutputStream out = new CountedOutputStream(target);
		// A new Transformer is taken on every call because JAXP Transformer instances are not
		// thread-safe, while the shared Templates can be used concurrently.
		Transformer tf = amiEventsArrivedTransformation();
		tf.transform(new DOMSource(node), new StreamResult(out));
		return out.getCount();
	} catch (TransformerException e) {
		throw new IOException(e);
	}
  }
  
  /**
   * Asks the holder for a transformer and turns a missing template into a
   * TransformerConfigurationException, which is caught and logged here.
   */
  private Transformer amiEventsArrivedTransformation() throws javax.xml.transform.TransformerConfigurationException {
	try {
		Transformer tf = LGAMIEventsArrivedOutputFormatter_Impl.ResourceHolder.newTransformation();
		if (tf == null) {
			if (LGAMIEventsArrivedOutputFormatter_Impl.ResourceHolder.CFG_EXCEPTION.get() != null) {
				throw LGAMIEventsArrivedOutputFormatter_Impl.ResourceHolder.CFG_EXCEPTION.get();
			}
			throw new TransformerConfigurationException("Unable to create transformation");
		}
		// Errors and warnings are only logged, so the transformation continues past them. Fatal
		// errors are logged and rethrown, which stops the transformation.
		tf.setErrorListener(newErrorListener());
		return tf;
	} catch (TransformerConfigurationException e) {
		LOGGER.error("Error creating transformation", e);
	}
	return null;
  }

	/**
	 * Each call builds a new listener, and the listener keeps no state.
	 */
	private static ErrorListener newErrorListener() {
		return new ErrorListener() {
			public void error(TransformerException exception) throws TransformerException {
				LGAMIEventsArrivedOutputFormatter_Impl.LOGGER.error("Transformation Error", exception);
			}
		
			public void fatalError(TransformerException exception) throws TransformerException {
				LGAMIEventsArrivedOutputFormatter_Impl.LOGGER.error("Transformation FatalError", exception);
				// Rethrowing ends the transform, and writeXMLToStream wraps the exception in an
				// IOException.
				throw exception;
			}
		
			public void warning(TransformerException exception) throws TransformerException {
				LGAMIEventsArrivedOutputFormatter_Impl.LOGGER.warn("Transformation Warning", exception);
			}
		};
	}

	// Lazily compiles the stylesheet once; a configuration failure is remembered in CFG_EXCEPTION
	private static class ResourceHolder {
		/**
		 * Java class initialization runs buildTransformer once, on first use of ResourceHolder,
		 * under the JVM's initialization lock. Every later newTransformation call reuses the
		 * result.
		 */
		static final Templates TF_TEMPLATE = buildTransformer();
		static final AtomicReference<TransformerConfigurationException> CFG_EXCEPTION = new AtomicReference<TransformerConfigurationException>(null);
	
		/**
		 * Hands out a fresh Transformer from the shared Templates. A null template is the sign
		 * that compilation produced nothing.
		 */
		static Transformer newTransformation() throws TransformerConfigurationException {
			if (TF_TEMPLATE == null) {
				if (CFG_EXCEPTION.get() != null) {
					throw CFG_EXCEPTION.get();
				}
				return null;
			}
			return TF_TEMPLATE.newTransformer();
		}
	
		static Templates buildTransformer() {
			// The system id input.xsl names the in-memory source in error messages and serves as
			// the base for resolving relative URIs.
			StreamSource src = new StreamSource(new StringReader(LGAMIEventsArrivedOutputFormatter_Impl.AMI_EVENTS_ARRIVED_XSL_TO_LG), "input.xsl");
			try {
				TransformerFactory factory = SafeTransformerFactory.newInstance();
				// Stylesheet compile problems go through the same logging listener used during
				// transformations.
				factory.setErrorListener(LGAMIEventsArrivedOutputFormatter_Impl.newErrorListener());

				// Parses and compiles the stylesheet once; every transformer handed out later is
				// created from this Templates object.
				return factory.newTemplates(src);
			} catch (TransformerConfigurationException e) {
				CFG_EXCEPTION.compareAndSet(null, e);
			}
			return null;
		}
	}
}
