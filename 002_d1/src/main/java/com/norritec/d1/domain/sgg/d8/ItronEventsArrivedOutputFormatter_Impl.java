/*
 * Converts an Itron EventsArrived XML node into a DataArrived document, writes it to the caller's
 * stream and returns the number of bytes written. writeXMLToStream gets a fresh Transformer from
 * the lazily loaded ResourceHolder, attaches an ErrListener, transforms into a CountedOutputStream
 * wrapped around the target, and returns its count. The stylesheet is compiled once into a shared
 * Templates object, while each call gets its own Transformer, so concurrent calls share no
 * transformation state.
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

public class ItronEventsArrivedOutputFormatter_Impl extends GenericBusinessComponent
		implements ItronEventsArrivedOutputFormatter, OutputFormatter {

	private static final Logger LOGGER = LoggerFactory.getLogger(ItronDataArrivedOutputFormatter.class);

	/**
	 * The byte count is read from the counting wrapper only after the transformation has finished.
	 * Any TransformerException, including one rethrown by ErrListener.fatalError, is wrapped, so
	 * callers only have to handle IOException.
	 */
	@Override
	public long writeXMLToStream(OutputStream target, Node node) throws IOException {

		try {
			CountedOutputStream out = new CountedOutputStream(target);

			// A new Transformer is needed on each call because Transformer instances are not
			// thread-safe, unlike the Templates they come from.
			Transformer tf = eventsArrivedTransformation();
			// With this listener, errors and warnings are only logged and the transformation
			// continues. Only fatal errors stop it.
			tf.setErrorListener(new ErrListener());
			tf.transform(new DOMSource(node), new StreamResult(out));

			return out.getCount();
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Asks the holder for a Transformer. A TransformerConfigurationException is logged and turned
	 * into a null return rather than thrown.
	 */
	private Transformer eventsArrivedTransformation() {

		try {

			Transformer tf = ResourceHolder.newTransformation();
			return tf;

		} catch (TransformerConfigurationException e) {
			LOGGER.error("Error creating transformation", e);
			return null;
		}
	}

	/**
	 * XSLT 1.0 mapping from EventsArrived to DataArrived. Unprefixed match patterns only match
	 * elements in no namespace, while the output uses the Itron data and events namespaces.
	 * ElectronicSerialNumber is copied into Identifier, DeviceClass and DeviceSerialNumber, and
	 * ScalingType is fixed to None. Optional event fields are emitted only when their text is
	 * non-empty. For Arguments, string-length tests only the first Argument's Name, so a list
	 * whose first Name is empty is dropped whole.
	 */
	private static final String EVENTS_ARRIVED_XSL_TO_DATAARRIVED =

			"<xsl:stylesheet version=\"1.0\"       xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"      xmlns:data=\"http://www.itron.com/ami/2008/10/data\"      xmlns:com=\"http://www.itron.com/ami/2008/10/common\"       xmlns:ev=\"http://www.itron.com/ami/2008/10/events\">      \t<xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"yes\"/>\t\t<xsl:template match=\"EventsArrived\">\t   <DataArrived xmlns=\"http://www.itron.com/ami/2008/10/data\">\t      <input>\t         <xsl:apply-templates select=\"./input/RequestToken\"/>\t         <ReadDataCollection>\t            <ReadData>\t               <Identifier><xsl:value-of select=\"./input/ElectronicSerialNumber\"/></Identifier>\t               <DeviceClass><xsl:value-of select=\"./input/ElectronicSerialNumber\"/></DeviceClass>\t               <ScalingType>None</ScalingType>\t               <EventLog>   \t               <xsl:apply-templates select=\"./input/EventLog/MeterEvents\"/>   \t               <xsl:if test=\"string-length(./UnreportedEventCount) &gt; 0\">                         <ev:UnreportedEventCount><xsl:value-of select=\"./UnreportedEventCount\"/></ev:UnreportedEventCount>                      </xsl:if>  \t               </EventLog>\t               <DeviceSerialNumber><xsl:value-of select=\"./input/ElectronicSerialNumber\"/></DeviceSerialNumber>\t            </ReadData>\t         </ReadDataCollection>\t      </input>\t   </DataArrived>\t</xsl:template>\t\t<xsl:template match=\"RequestToken\">\t   <data:RequestToken>\t      <com:Id><xsl:value-of select=\"./Id\"/></com:Id>\t   </data:RequestToken>\t</xsl:template>\t\t<xsl:template match=\"MeterEvents\">      <ev:MeterEvents>         <xsl:for-each select=\"./MeterEvent\">            <ev:MeterEvent>               <ev:Timestamp><xsl:value-of select=\"./Timestamp\"/></ev:Timestamp>               <ev:Category><xsl:value-of select=\"./Category\"/></ev:Category>               <ev:LogType><xsl:value-of select=\"./LogType\"/></ev:LogType>               <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>               <xsl:if test=\"string-length(./Arguments/Argument/Name) &gt; 0\">                  <ev:Arguments>                     <xsl:for-each select=\"./Arguments/Argument\">                        <ev:Argument>                           <ev:Name><xsl:value-of select=\"./Name\"/></ev:Name>                           <ev:Value><xsl:value-of select=\"./Value\"/></ev:Value>                        </ev:Argument>                     </xsl:for-each>                  </ev:Arguments>               </xsl:if>               <xsl:if test=\"string-length(./ID) &gt; 0\">                  <ev:ID><xsl:value-of select=\"./ID\"/></ev:ID>               </xsl:if>               <xsl:if test=\"string-length(./Source) &gt; 0\">                  <ev:Source><xsl:value-of select=\"./Source\"/></ev:Source>               </xsl:if>               <xsl:if test=\"string-length(./SequenceNumber) &gt; 0\">                  <ev:SequenceNumber><xsl:value-of select=\"./SequenceNumber\"/></ev:SequenceNumber>               </xsl:if>            </ev:MeterEvent>         </xsl:for-each>      </ev:MeterEvents>\t</xsl:template>\t</xsl:stylesheet>";

	/**
	 * error and warning only log, so the transformer may continue and still produce output.
	 * fatalError rethrows, which ends transform and reaches the caller as an IOException.
	 */
	private class ErrListener implements ErrorListener {

		@Override
		public void error(TransformerException e) throws TransformerException {
			LOGGER.error("Transformation Error", e);
		}

		@Override
		public void fatalError(TransformerException e) throws TransformerException {
			LOGGER.error("Transformation FatalError", e);
			throw e;
		}

		@Override
		public void warning(TransformerException e) throws TransformerException {
			LOGGER.warn("Transformation Warning", e);
		}

	}

	/**
	 * Initialization-on-demand holder: the JVM initializes this class only when newTransformation
	 * is first called. As a result the stylesheet is compiled once, lazily, and the initialization
	 * is thread-safe without explicit locking.
	 */
	private static class ResourceHolder {

		static final Templates TF_TEMPLATE = buildTransformer();

		static final AtomicReference<TransformerConfigurationException> CFG_EXCEPTION = new AtomicReference<>(null);

		static Transformer newTransformation() throws TransformerConfigurationException {

			// When no compiled template exists, a stored configuration exception is rethrown if
			// one is present; otherwise null is returned.
			if (TF_TEMPLATE == null) {
				if (CFG_EXCEPTION.get() != null) {
					throw CFG_EXCEPTION.get();
				}
				return null;
			}
			return TF_TEMPLATE.newTransformer();
		}

		static Templates buildTransformer() {
			StreamSource src = new StreamSource(
					new StringReader(EVENTS_ARRIVED_XSL_TO_DATAARRIVED), "input.xsl");

			try {
				return SafeTransformerFactory.newInstance().newTemplates(src);

			} catch (TransformerConfigurationException e) {
				CFG_EXCEPTION.compareAndSet(null, e);
				return null;
			}
		}
	}
}
