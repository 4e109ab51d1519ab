/*
 * Writes an event message DOM node to a stream after passing it through an embedded XSLT
 * stylesheet. The stylesheet string is compiled into a Templates object held in the nested
 * ResourceHolder. Each writeXMLToStream call takes a new Transformer from it and streams the
 * result to the caller's OutputStream. Transformation errors reach the caller as IOException.
 */
package com.norritec.d1.domain.sgg.d3;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.OutputFormatter;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

public class LGAMIEventsArrivedOutputFormatter_Impl extends
    GenericBusinessComponent implements LGAMIEventsArrivedOutputFormatter,
    OutputFormatter {
  private static final Logger LOGGER = LoggerFactory
      .getLogger(LGAMIEventsArrivedOutputFormatter.class);
  /**
   * The stylesheet wraps an EventMessage element's children in tns:EventMessage and copies each
   * nested element by local name with no namespace, keeping text but not attributes. For a
   * Timestamp element with a non-empty Timestamp child, it writes that value into a tns:Timestamp
   * element. If character 11 is T the value is kept; otherwise characters 1-10, T, 12-13, 15-16
   * and 18-19 are joined with colons. So YYYY-MM-DD hh:mm:ss becomes YYYY-MM-DDThh:mm:ss, and
   * anything past character 19 is dropped.
   */
  private static final String AMI_EVENTS_ARRIVED_XSL_TO_LG = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"         xmlns:tns=\"http://www.iec.ch/TC57/2008/schema/message\">            <xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"yes\"/>        <xsl:template match=\"EventMessage\">        <tns:EventMessage>\t\t\t<xsl:apply-templates select=\"*\" mode=\"x\"/>        </tns:EventMessage>    </xsl:template>            <xsl:template match=\"*\" mode=\"x\">         <xsl:variable name=\"name\">            <xsl:value-of select=\"local-name()\"/>         </xsl:variable>         <xsl:element name=\"{$name}\" namespace=\"\">             <xsl:choose>                <xsl:when test=\"($name = 'Timestamp') and (string-length(./Timestamp) &gt; 0)\">                <tns:Timestamp><xsl:call-template name=\"ToXSD_DateTime\"><xsl:with-param name=\"dttm\" select=\"./Timestamp\"/></xsl:call-template></tns:Timestamp>              </xsl:when>                <xsl:otherwise>                 <xsl:apply-templates select=\"*|text()\" mode=\"x\"/>               </xsl:otherwise>             </xsl:choose>          </xsl:element>     </xsl:template>              <xsl:template name=\"ToXSD_DateTime\">        <xsl:param name=\"dttm\"/>        <xsl:choose>            <xsl:when test=\"substring($dttm, 11, 1) = 'T'\">                <xsl:value-of select=\"$dttm\"/>            </xsl:when>            <xsl:otherwise>                <xsl:value-of select=\"concat(substring($dttm, 1, 10), 'T', substring($dttm, 12,2), ':', substring($dttm, 15, 2), ':', substring($dttm, 18, 2))\"/>            </xsl:otherwise>        </xsl:choose>    </xsl:template>        </xsl:stylesheet>";

  @Override
  public void writeXMLToStream(OutputStream os, Node doc) throws IOException {
    try {
      Transformer tf = amiEventsArrivedTransformation();
      Source src = new DOMSource(doc);
      Result out = new StreamResult(os);
      tf.transform(src, out);
    } catch (TransformerException e) {
      // Checked transformer errors are rethrown as IOException with the original as cause,
      // matching the interface signature.
      throw new IOException(e);
    }

  }

  /**
   * Logs a configuration failure and returns null in place of a transformer.
   */
  private Transformer amiEventsArrivedTransformation() {

    try {
      return ResourceHolder.newTransformation();
    } catch (TransformerConfigurationException e) {
      LOGGER.error("Error creating transformation",
          e);
    }
    return null;
  }

  // Compiles the stylesheet once; a configuration failure is kept and rethrown on each request
  private static class ResourceHolder {
    /**
     * Initialized when ResourceHolder is first touched, on the first newTransformation call, so
     * the stylesheet is compiled once per class loading.
     */
    final static javax.xml.transform.Templates TF_TEMPLATE = buildTransformer();
    final static AtomicReference<TransformerConfigurationException> CFG_EXCEPTION = new AtomicReference<TransformerConfigurationException>(
        null);

    static Transformer newTransformation()
        throws TransformerConfigurationException {
      if (TF_TEMPLATE == null) {
        if (CFG_EXCEPTION.get() != null) {
          throw CFG_EXCEPTION.get();
        }
        return null;
      }
      // A Templates object may be shared, but a Transformer must serve one call at a time, so
      // every write gets its own.
      return TF_TEMPLATE.newTransformer();
    }

    static Templates buildTransformer() {
      // The system id input.xsl serves as the base for relative URIs inside the stylesheet and as
      // the location named in errors.
      Source src = new StreamSource(new StringReader(
          AMI_EVENTS_ARRIVED_XSL_TO_LG), "input.xsl");

      try {
        return TransformerFactory.newInstance().newTemplates(src);
      } catch (javax.xml.transform.TransformerConfigurationException e) {
        CFG_EXCEPTION.compareAndSet(null, e);
      }
      return null;
    }
  }
}
