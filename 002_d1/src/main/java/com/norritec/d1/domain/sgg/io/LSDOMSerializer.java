package com.norritec.d1.domain.sgg.io;

import java.io.OutputStream;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Node;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public class LSDOMSerializer implements NodeSerializationStrategy {

	/** Default DOMImplementationSource to use for DOM implementation startup */
	public static final String DEFAULT_DOM_IMPL_SOURCE = "org.apache.xerces.dom.DOMImplementationSourceImpl";
	
	public LSDOMSerializer() {
		this(DEFAULT_DOM_IMPL_SOURCE);
	}//end Constructor
	
	/**
	 * Constructor for configuring a custom DOMImplementationSource.
	 * The source is only set when no DOMImplementationSourceList system property is configured yet.
	 * @param domImplSource DOMImplementationSource as a full class name
	 */
	protected LSDOMSerializer(String domImplSource) {
		// The system property is JVM-wide, so setting it affects every later
		// DOMImplementationRegistry lookup in the process. An existing non-blank value is left
		// untouched.
		String currentDOMImplemenationRegistryProperty = System.getProperty("org.w3c.dom.DOMImplementationSourceList");
		if ((currentDOMImplemenationRegistryProperty == null) || (currentDOMImplemenationRegistryProperty.trim().isEmpty())) {
			System.setProperty("org.w3c.dom.DOMImplementationSourceList", domImplSource);
		}
	}//end Constructor
	
	@Override
	public void serialize(Node node, OutputStream os) throws ClassNotFoundException, InstantiationException, IllegalAccessException, ClassCastException {
		// A new registry is built on every call, so it reflects the property as it stands at that
		// moment.
		DOMImplementationRegistry registry = DOMImplementationRegistry.newInstance();
		DOMImplementation domImpl = registry.getDOMImplementation("LS 3.0");
		
		// The cast relies on the implementation returned for the "LS 3.0" feature supporting
		// load-and-save.
		DOMImplementationLS implLS = (DOMImplementationLS) domImpl;
		LSSerializer dom3Writer = implLS.createLSSerializer();
		LSOutput output = implLS.createLSOutput();
		output.setByteStream(os);			
		dom3Writer.write(node, output);
	}//end serialize
	
}//end LSDOMSerializer
