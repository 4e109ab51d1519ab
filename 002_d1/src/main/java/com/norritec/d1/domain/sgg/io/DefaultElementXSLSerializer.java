package com.norritec.d1.domain.sgg.io;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Element;

/**
 * Interface contract for DOM Element serialization implementations.
 * Implementation instances are returned by the Factory.newInstance method.
 */
public interface DefaultElementXSLSerializer extends BusinessComponent {

	/**
	 * Storage method to save Element payload using the default serialization.
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to
	 * @return Bytes written
	 * @throws Exception For invalid inputs and other processing errors
	 */
	public long storePayload(Element parmElement, String targetURI) throws Exception;
	
	/**
	 * Storage method to save Element payload using the given XSL.
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to
	 * @param xslName XSL used for serialization (null uses the default serialization)
	 * @return Bytes written
	 * @throws Exception For invalid inputs and other processing errors
	 */
	public long storePayload(Element parmElement, String targetURI, String xslName) throws Exception ;
	
	/**
	 * Asynchronous storage used when the cost of persisting the payload would impact the calling thread.
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to 
	 * @param connectionName Name of connection used for the asynchronous processing
	 * @throws Exception For invalid inputs and other processing errors
	 */
	public void asynchronouslyStorePayload(Element parmElement, String targetURI, String connectionName) throws Exception;

	/**
	 * Asynchronous storage using the given XSL and connection name.
	 * @param parmElement XML content to persist
	 * @param targetURI URI to persist DOM payload to
	 * @param xslName XSL used for serialization (null uses the default serialization)
	 * @param connectionName Name of connection used for the asynchronous processing
	 * @throws Exception For invalid inputs and other processing errors
	 */
	public void asynchronouslyStorePayload(Element parmElement, String targetURI, String xslName, String connectionName) throws Exception ;

	/**
	 * A class nested in an interface is implicitly public and static. newInstance obtains the
	 * component through the current session instead of constructing the implementation directly.
	 */
	public class Factory {
		public static DefaultElementXSLSerializer newInstance() {
			// Needs a current session in SessionHolder. The cast assumes the session maps this
			// interface to an implementing component.
			return (DefaultElementXSLSerializer) SessionHolder.getSession().getBusinessComponent(DefaultElementXSLSerializer.class);
		}//end newInstance
	}//end Factory
	
}//end DefaultElementXSLSerializer
