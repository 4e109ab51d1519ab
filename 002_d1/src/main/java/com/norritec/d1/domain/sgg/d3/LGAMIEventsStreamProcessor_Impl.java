/*
 * Rewrites an AMI event DOM node into a namespaced EventMessage with a fixed XSLT stylesheet, then
 * passes the result to a StreamProcessor set up from a named payload configuration. The stylesheet
 * is compiled once, in the nested holder's static initializer. Each call then gets its own
 * Transformer from the shared Templates. Both processEvent overloads take the same path: settle
 * the event ID, get a transformer, configure the processor, transform into an in-memory buffer,
 * and execute on those bytes. They differ only in that the four-argument form also sets an error
 * location.
 */
package com.norritec.d1.domain.sgg.d3;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.processing.PayloadProcessingConfiguration;
import com.norritec.d1.domain.sgg.processing.SafeTransformerFactory;
import com.norritec.d1.domain.sgg.processing.StreamProcessor;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.UUID;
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

public class LGAMIEventsStreamProcessor_Impl extends GenericBusinessComponent implements LGAMIEventsStreamProcessor {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(LGAMIEventsStreamProcessor_Impl.class);
    
    /**
     * Elements named EventMessage or anyType without a namespace get their own templates. Each
     * EndDeviceEvents child of anyType becomes a q1:EndDeviceEvent whose descendants are copied
     * under the q1 prefix in the "ede" mode. Every other element is rebuilt by local name in the
     * default message namespace. Only elements and text are selected, so attributes are not
     * carried over.
     */
    private static final String  AMI_EVENTS_XSL_TO_LG = 
    		     "<xsl:stylesheet version=\"1.0\" \n" +
    			"      xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" \n" +
    			"      xmlns=\"http://www.iec.ch/TC57/2008/schema/message\" \n" +
    			"      xmlns:q1=\"http://iec.ch/TC57/2009/EndDeviceEvents#\">\n" +
    			"      \n" +
    			"   <xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" indent=\"no\"/>\n" +
    			"   \n" +
    			"   <xsl:template match=\"EventMessage\">\n" +
    			"      <EventMessage xmlns=\"http://www.iec.ch/TC57/2008/schema/message\">\n" +
                "         <xsl:apply-templates select=\"*\"/>\n" +
                "      </EventMessage>\n" +
                "   </xsl:template>\n" +
                "   \n" +
                "   <xsl:template match=\"anyType\">\n" +
                "      <anyType>\n" +
                "         <q1:EndDeviceEvents>\n" +
                "            <xsl:for-each select=\"./EndDeviceEvents\">\n" +
                "               <q1:EndDeviceEvent>\n" +
                "                  <xsl:apply-templates select=\"./*\" mode=\"ede\"/>\n" +
                "               </q1:EndDeviceEvent>\n" +
                "            </xsl:for-each>\n" +
                "         </q1:EndDeviceEvents>\n" +
                "      </anyType>\n" +
                "   </xsl:template>\n" +
                "   \n" +
                "   <xsl:template match=\"*\">\n" +
                "      <xsl:element name=\"{local-name()}\">\n" +
                "         <xsl:apply-templates select=\"*|text()\"/>\n" +
                "      </xsl:element>\n" +
                "   </xsl:template>\n" +
                "   \n" +                
                "   <xsl:template match=\"*\" mode=\"ede\">\n" +
                "      <xsl:element name=\"q1:{local-name()}\">\n" +
                "         <xsl:apply-templates select=\"*|text()\" mode=\"ede\"/>\n" +
                "      </xsl:element>\n" +
                "   </xsl:template>\n" +                
                "   \n" +
                "   <xsl:template match=\"text()\">\n" +
                "      <xsl:value-of select=\".\"/>\n" +
                "   </xsl:template>\n" +
                "   <xsl:template match=\"text()\" mode=\"ede\">\n" +                
                "      <xsl:value-of select=\".\"/>\n" +
                "   </xsl:template>\n" +                
                "   \n" +
                "</xsl:stylesheet>" ;    			
        
     /**
      * Process the event represented in node.
      *
      * @param node the AMI event node to be processed
      * @param payloadConfigurationExtendableLookupName the payload configuration to be used for processing the AMI events.
      * @param errorLocation the error location service object that will be used to encode any error encountered during processing
      * @param amiEventID the AMI event ID that will be associated with the event being processed.  If null, then one will be generated.
      * @return the AMI event ID that was passed in
      * @throws IOException if the transformation fails
      */	   
	@Override
	public String processEvent(Node node, String payloadConfigurationExtendableLookupName, String errorLocation, String amiEventID) throws IOException {
		String checkedAMIEventID ;
		// A null, empty or whitespace-only ID is replaced with a random UUID. For example, "  "
		// trims to length 0 and gets a UUID, while " A1 " is kept untouched, spaces included.
		if( (amiEventID == null) || (amiEventID.trim().length() == 0) ){
			checkedAMIEventID = UUID.randomUUID().toString();
		} else {
			checkedAMIEventID = amiEventID;
		}
		try{
			// A new Transformer is obtained per call from the shared compiled Templates.
			Transformer tf = AMIEventHandlerTransformation();
			PayloadProcessingConfiguration processingConfig = 
					PayloadProcessingConfiguration.getConfiguration(payloadConfigurationExtendableLookupName);
			StreamProcessor streamProcessor = new StreamProcessor();
			streamProcessor.setProcessingConfiguration(processingConfig);
			streamProcessor.setErrorLocation(errorLocation);
            
			// The whole transformed document is buffered in memory, so the processor only starts
			// after the transformation has finished without a TransformerException.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			StreamResult res = new StreamResult(baos);
			tf.transform(new DOMSource(node), res);
			
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("Transformed Payload: " + new String(baos.toByteArray()) );
			}
			// The processor receives the checked ID, which may be generated, and not the raw
			// argument.
			streamProcessor.execute( new ByteArrayInputStream(baos.toByteArray()), checkedAMIEventID );			 
		} catch ( TransformerException e ){
			LOGGER.error("Error transforming", e);
			// Fatal errors rethrown by the error listener arrive here and are surfaced as the
			// method's single checked exception type.
			throw new IOException(e);
		}
		
		// This returns the argument as given. When a UUID was generated, the caller gets back the
		// original null or blank value, not the generated ID.
		return amiEventID;
	}
	
	
    /**
     * Process the event represented in node.
     *
     * @param node the AMI event node to be processed
     * @param payloadConfigurationExtendableLookupName the payload configuration to be used for processing the AMI events.
     * @param amiEventID the AMI event ID that will be associated with the event being processed.  If null, then one will be generated.
     * @return the AMI event ID that was passed in
     * @throws IOException if the transformation fails
     */
	@Override
	public String processEvent(Node node, String payloadConfigurationExtendableLookupName, String amiEventID) throws IOException {
		String checkedAMIEventID ;
		if( (amiEventID == null) || (amiEventID.trim().length() == 0) ){
			checkedAMIEventID = UUID.randomUUID().toString();
		} else {
			checkedAMIEventID = amiEventID;
		}
		try{
			Transformer tf = AMIEventHandlerTransformation();
			PayloadProcessingConfiguration processingConfig = 
					PayloadProcessingConfiguration.getConfiguration(payloadConfigurationExtendableLookupName);
			// Unlike the four-argument overload, no error location is set on the processor.
			StreamProcessor streamProcessor = new StreamProcessor();
			streamProcessor.setProcessingConfiguration(processingConfig);            
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			StreamResult res = new StreamResult(baos);
			tf.transform(new DOMSource(node), res);
			
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("Transformed Payload: " + new String(baos.toByteArray()) );
			}
			streamProcessor.execute( new ByteArrayInputStream(baos.toByteArray()), checkedAMIEventID );			 
		} catch ( TransformerException e ){
			LOGGER.error("Error transforming", e);
			throw new IOException(e);
		}
		return amiEventID;
	}	
	
	/**
	 * Compilation or instantiation failures are logged and turned into a null return instead of an
	 * exception.
	 */
	private Transformer AMIEventHandlerTransformation(){
		Transformer result = null;
		
		try {
			
			result = ResourceHolder.newTransformation();
			// Warnings and recoverable errors are only logged, so the transformation keeps going.
			// Only fatal errors stop it.
			result.setErrorListener(new ErrorListener() {
				
				@Override
				public void warning(TransformerException e) throws TransformerException {
					LOGGER.warn("Transformation Warning", e);
				}
				
				@Override
				public void fatalError(TransformerException e) throws TransformerException {
					LOGGER.error("Transformation FatalError", e);
					// Rethrowing makes transform() abort with this exception, which processEvent
					// wraps in an IOException.
					throw e;
				}
				
				@Override
				public void error(TransformerException e) throws TransformerException {
					LOGGER.error("Transformation Error", e);
				}
			});
			
		} catch (TransformerConfigurationException e) {
			LOGGER.error("Error creating transformation", e);
			result = null;
		}
		
		return result;
	}
	
	// Holds the compiled stylesheet, built once when the holder class is first used
    private static class ResourceHolder {
    	/**
    	 * Assigned exactly once by the static block, and stays null when the stylesheet fails to
    	 * compile.
    	 */
    	static final Templates TF_TEMPLATE;
    	/**
    	 * Initialised in its declaration, which comes before the static block, so it already
    	 * exists when buildTransformer runs.
    	 */
    	static final AtomicReference<TransformerConfigurationException> CFG_EXCEPTION = new AtomicReference<TransformerConfigurationException>(null);
    	
    	static Transformer newTransformation() throws TransformerConfigurationException { 
    		// A null template means compilation failed. The stored failure is then rethrown on
    		// every later call, not just the first.
    		if( TF_TEMPLATE == null ){ 
    			if( CFG_EXCEPTION.get() != null ){
    				throw CFG_EXCEPTION.get();
    			}
    			return null;
    		} else {
    			return TF_TEMPLATE.newTransformer();
    		}
    	}
    	
        static {
        	// Runs on first use of the holder class, so the stylesheet is compiled once per class
        	// loader.
        	TF_TEMPLATE = buildTransformer();
        }
        
        static Templates buildTransformer() {
        	// The "input.xsl" system ID labels the in-memory stylesheet source, for example in
        	// transformer error messages.
        	StreamSource src = new StreamSource( new StringReader(AMI_EVENTS_XSL_TO_LG), "input.xsl" );
        	try {
				return SafeTransformerFactory.newInstance().newTemplates(src);
			} catch (TransformerConfigurationException e) {
				// compareAndSet keeps the first recorded failure if one is already stored.
				CFG_EXCEPTION.compareAndSet(null, e);
			}
            return null;
        }   		
    }


}
