package com.norritec.d1.domain.sgg.io;

import com.norritec.base.messaging.api.XSLTransformerCache;
import com.norritec.d1.domain.sgg.util.Stopwatch;
import com.norritec.shared.common.XMLParserHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.OutputStream;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Holds only an immutable XSL name, and creates or fetches a transformer on every serialize call.
 */
public class XSLSerializer implements NodeSerializationStrategy {

	/** Logger for transformation issues */
	private static final Logger LOGGER = LoggerFactory.getLogger(XSLSerializer.class);
	
	/** Name of any XSL to use for output */
	private final String xslName;
	
	public XSLSerializer() {
		this(null);
	}//end Constructor
	
	public XSLSerializer(final String parmName) {
		xslName = parmName;
	}//end Constructor
	
	@Override
	public void serialize(Node node, OutputStream os) throws TransformerException {
		Transformer transformer = openTransformer();
		transform(transformer,node,os);
	}
	
	/**
	 * Creates a transformer for the configured XSL name.
	 * If no XSL name is configured an identity transformer is returned, otherwise the transformer is taken from the XSLTransformerCache.
	 * An error listener logging transformation problems is attached; fatal errors are rethrown.
	 * @return Transformer based off of input configuration
	 * @throws TransformerException if the transformer cannot be created
	 */
	protected Transformer openTransformer() throws TransformerException {
		final Transformer tf;
		// A null or blank name gives a fresh identity transformer, which copies the node to the
		// stream unchanged.
		if ((xslName == null) || (xslName.trim().length() == 0)) {
			TransformerFactory factory = XMLParserHelper.getTransformerFactory();
			tf = factory.newTransformer();
			LOGGER.info("Using identity transformation for output serialization.");
		}
		else {
			// Named XSLs come from the shared XSLTransformerCache instead of being compiled here.
			tf = XSLTransformerCache.getTransformer(xslName);
			LOGGER.info("Using \""+xslName+"\" for output serialization.");
		}
		
		// Set on every call, replacing any listener already on the transformer. Errors and
		// warnings are only logged, not rethrown. A fatal error is rethrown and aborts the
		// transform.
		tf.setErrorListener(new ErrorListener() {
			@Override
			public void error(TransformerException exception) throws TransformerException {
				LOGGER.error("Transformation Error", exception);
			}//end error

			@Override
			public void fatalError(TransformerException exception) throws TransformerException {
				LOGGER.error("Transformation FatalError", exception);
				throw exception;
			}//end fatalError

			@Override
			public void warning(TransformerException exception) throws TransformerException {
				LOGGER.warn("Transformation Warning", exception);
			}//end warning
		});
		
		return tf;
	}//end openTransformer
	
	/**
	 * Transforms the given Node using the given transformer and logs the elapsed time.
	 * @param outputTransform transformer to do the transformation
	 * @param node Node to transform
	 * @param os OutputStream to persist the transformed node to
	 * @throws TransformerException if the transformation fails
	 */
	protected void transform(final Transformer outputTransform, final Node node, final OutputStream os) throws TransformerException {
	    DOMSource source = new DOMSource(node);
	    StreamResult result = new StreamResult(os);
	    Stopwatch stopWatch = Stopwatch.startWatch();
		try {
			outputTransform.transform(source, result);
		}
		finally {
			// Logged in finally, so the elapsed time also appears when the transformation fails.
			LOGGER.info(String.format("Output transformation serialization time: %1$s seconds", stopWatch.toSecondsString()));
		}
	}
	
}//end XSLSerializer
