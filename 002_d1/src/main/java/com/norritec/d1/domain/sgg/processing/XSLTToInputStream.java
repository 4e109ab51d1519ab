/*
 * Turns a DOM node into an InputStream by running a compiled XSLT stylesheet over it and buffering
 * the whole output in memory. The stylesheet is compiled into a Templates object on first use and
 * cached in an atomic reference, while each call builds its own Transformer from that cache. A
 * listener sends transformation problems to the caller's logger, which may be null, and rethrows
 * only fatal ones. Any TransformerException is wrapped in an IOException.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.shared.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class XSLTToInputStream implements SerializeToInputStream {

	private final Source xsltSource;
	/**
	 * Null until the first transform compiles the stylesheet.
	 */
	private final AtomicReference<Templates> templateRef;

	public XSLTToInputStream(Source source) {
		xsltSource = source;
		templateRef = new AtomicReference<>(null);
	}

	@Override
	public InputStream toInputStream(final Node node, final Logger logger) throws IOException {
		try {
			ErrorListener errorListener = new XSLTErrorListener(logger);
			if ((logger != null) && logger.isDebugEnabled()) {
				logger.debug("Pre-Transformed Payload: " + writeNodeToString(node));
			}
			// A Transformer is not thread-safe, so each call gets a fresh one while the Templates
			// is shared.
			Transformer tf = newTransformer(errorListener);
			tf.setErrorListener(errorListener);
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final StreamResult res = new StreamResult(baos);
			tf.transform(new DOMSource(node), res);
			if ((logger != null) && logger.isDebugEnabled()) {
				logger.debug("Transformed Payload: " + new String(baos.toByteArray()));
			}
			return new ByteArrayInputStream(baos.toByteArray());
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	private Transformer newTransformer(final ErrorListener errorListener) throws TransformerConfigurationException {
		// Two threads may both compile here; compareAndSet keeps whichever stored first, and the
		// get below returns that shared instance.
		if (templateRef.get() == null) {
			final TransformerFactory factory = SafeTransformerFactory.newInstance();
			factory.setErrorListener(errorListener);
			Templates template = factory.newTemplates(xsltSource);
			templateRef.compareAndSet(null, template);
		}
		return templateRef.get().newTransformer();
	}

	private String writeNodeToString(Node node) {
		try {
			final TransformerFactory factory = SafeTransformerFactory.newInstance();
			final Transformer ident = factory.newTransformer();
			final StringWriter sw = new StringWriter();
			ident.transform(new DOMSource(node), new StreamResult(sw));
			return sw.toString();
		} catch (TransformerException e) {
			// Returning an empty string keeps a failed debug dump from aborting the real
			// transform.
			return "";
		}
	}

	private static class XSLTErrorListener implements ErrorListener {

		private final Logger logger;

		public XSLTErrorListener(Logger logger) {
			this.logger = logger;
		}

		@Override
		public void error(final TransformerException e) throws TransformerException {
			if (logger != null) {
				logger.error("Transformation Error", e);
			}
		}

		@Override
		public void fatalError(final TransformerException e) throws TransformerException {
			if (logger != null) {
				logger.error("Transformation FatalError", e);
			}
			// Rethrowing stops the transform, and the exception reaches the caller as an
			// IOException.
			throw e;
		}

		@Override
		public void warning(final TransformerException e) throws TransformerException {
			if (logger != null) {
				logger.warn("Transformation Warning", e);
			}
		}

	}

}
