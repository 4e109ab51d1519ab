/*
 * Contract for writing an XML payload to a file whose location comes from a master configuration,
 * either in the caller's thread or on a new thread. Instances come from the current session
 * through Factory rather than by construction, so an active session is needed to obtain one.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Element;

/**
 * Both methods take the same inputs; only storePayload reports whether a file was saved.
 */
public interface DataSubscriberServiceStorage extends BusinessComponent {

	/**
	 * Stores the payload as a file according to the master configuration
	 * @param parmElement The XML root element to store
	 * @param masterConfigBO The master configuration for details on how to store the payload as a file and what services to optionally call
	 * @param xslName The transformation stylesheet, may be null or empty indicating to store the document as-is
	 * @return 0 if no file was successfully saved, 1 if one file was successfully saved
	 * @throws Exception If an unrecoverable error occurs during file storage
	 */
	public long storePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String xslName) throws Exception;

	/**
	 * Spawns a new thread and stores the payload as a file according to the master configuration
	 * @param parmElement The XML root element to store
	 * @param masterConfigBO The master configuration for details on how to store the payload as a file and what services to optionally call
	 * @param xslName The transformation stylesheet, may be null or empty indicating to store the document as-is
	 * @throws Exception If an unrecoverable error occurs during file storage
	 */
	public void asynchronouslyStorePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String xslName) throws Exception;
	
	/**
	 * Looks the component up by interface type in the session, so callers never depend on the
	 * implementing class.
	 */
	static class Factory {
		public static DataSubscriberServiceStorage newInstance() {
			return SessionHolder.getSession().getBusinessComponent(DataSubscriberServiceStorage.class);
		}
	}

}
