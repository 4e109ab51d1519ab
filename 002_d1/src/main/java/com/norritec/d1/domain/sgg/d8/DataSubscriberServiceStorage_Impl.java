/*
 * Stores subscription payloads as files. Both entry points read the request token from the
 * payload, set it on the shared token field, and build the URL from the dataArrivedConfiguration
 * element with a ".xml" extension, then call the inherited storePayload with that URL. The
 * serializer supplied by obtainSerializationStrategy passes SetRealTimeFlag=ODR to the stylesheet
 * when one is given and the token has a parent outbound communication. The asynchronous path
 * repeats these steps on a new named thread in a new session built from the caller's request
 * context, holding the instance lock while it sets the token and stores.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.support.context.SessionExecutable;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.domain.sgg.io.NodeSerializationStrategy;
import com.norritec.d1.domain.sgg.io.XSLSerializer;
import com.norritec.d1.domain.sgg.util.Stopwatch;
import com.norritec.shared.logging.LoggerFactory;

import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class contains logic specific to the Itron's data subscriptions. For common logic between subscription types, see {@link AbstractItronSubscriptionService}
 */
public class DataSubscriberServiceStorage_Impl
				extends AbstractItronSubscriptionService
				implements DataSubscriberServiceStorage {

	/**
	 * Used when the config group has no filenameGenerationScript element.
	 */
	private static final String DEFAULT_FILENAME_GEN_SCRIPT = "D8-DEFFNGEN";
	private static final String DEFAULT_FILENAME_EXTENSION = ".xml";
	/**
	 * Static, so numbering is shared by all instances; the first thread is named
	 * SGG-DATASUBSCRIBER-1.
	 */
	private static final AtomicLong THREADCOUNT = new AtomicLong(0);
	private static final String THREAD_BASE = "SGG-DATASUBSCRIBER-%1$d";

	public DataSubscriberServiceStorage_Impl() {
		super(LoggerFactory.getLogger(DataSubscriberServiceStorage.class));
	}

	@Override
	public long storePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String xslName) throws Exception {
		// A null configuration is logged and reported as 0, meaning no file was saved.
		if (masterConfigBO == null) {
			this.logger.error("Master Config BO not defined");
			return 0;
		}
		// Must precede composeURL, which reads the token through getRequestTokenID; a missing
		// token path sets null.
		this.setRequestTokenID(this.extractRequestTokenIdFromRequest(parmElement));
		return composeURLAndStorePayload(parmElement, masterConfigBO, xslName);
	}

	@Override
	public void asynchronouslyStorePayload(final Element parmElement, final BusinessObjectInstance masterConfigBO, final String xslName) throws Exception {
		if (masterConfigBO == null) {
			this.logger.error("Master Config BO not defined");
			return;
		}
		// The token is captured as a final local so the worker can set it again later; another
		// call may have changed the field by the time the thread runs.
		final String requestTokenID = this.extractRequestTokenIdFromRequest(parmElement);
		synchronized (this) {
			this.setRequestTokenID(requestTokenID);
		}
		
		AsynchronousSessionExecutable payloadStorage = new AsynchronousSessionExecutable() {
			@Override
			public Void execute() throws Exception {
				try {
					// Holding the outer instance lock serializes stores across threads of this
					// instance, so URL composition and the parent-communication lookup both see
					// this call's token.
					synchronized (DataSubscriberServiceStorage_Impl.this) {
						DataSubscriberServiceStorage_Impl.this.setRequestTokenID(requestTokenID);
						composeURLAndStorePayload(parmElement, masterConfigBO, xslName);
					}
				} catch (Exception e) {
					logger.error("Unable to save payload:"
							+ System.lineSeparator() + XMLUtils.asXML(parmElement.getOwnerDocument())
							, e);
				}
				return null;
			}
		};
		// Returns as soon as the thread is started, with no result reported.
		payloadStorage.start();
	}

	@Override
	protected NodeSerializationStrategy obtainSerializationStrategy(String xslName) throws Exception {
		return new ODRXSLSerializer(xslName);
	}

	/**
	 * Points at this class's reader, so a missing filenameGenerationScript yields
	 * DEFAULT_FILENAME_GEN_SCRIPT instead of null.
	 */
	@Override
	protected Function<org.dom4j.Element, String> createFilenameGenerationScriptNameLocatorFunction() {
		return (n) -> this.readFilenameGenerationScriptName(n);
	}

	@Override
	protected org.dom4j.Element findMasterConfig_ConfigGroupElement(BusinessObjectInstance masterConfigBO) {
		// Reads the dataArrivedConfiguration child of the business object's element; a null
		// business object gives null.
		return masterConfigBO != null? masterConfigBO.getElement().element("dataArrivedConfiguration"):null;
	}
	
	/**
	 * Blank or null tokens return null without a call. Otherwise it runs D1-RETPOBCOM with the
	 * token and type flag D1TI, then takes parentOutboundCommunication from the first result, or
	 * null when there are no results.
	 */
	private String retrieveParentOutboundCommunication(String requestTokenID) {
		if (isBlankOrNull(requestTokenID)) {
			//no token, can't look-up
		} else {
			BusinessServiceInstance bsInstance = BusinessServiceInstance.create("D1-RETPOBCOM");
			bsInstance.set("communicationId", requestTokenID);
			bsInstance.set("communicationTypeFlag", "D1TI");
			BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
			if(!result.getList("results").isEmpty()) {
				COTSInstanceList resultsList = result.getList("results");
				return ((COTSInstanceListNode) resultsList.iterator().next()).getString("parentOutboundCommunication");
			}
		}
		return null;
	}

	
	private String readFilenameGenerationScriptName(org.dom4j.Element configGroupElement) {
		if (configGroupElement != null) {
			org.dom4j.Element fileNameGenerationScriptElement = configGroupElement.element("filenameGenerationScript");
			if (fileNameGenerationScriptElement != null) {
				return fileNameGenerationScriptElement.getTextTrim();
			}
		}
		return DEFAULT_FILENAME_GEN_SCRIPT;
	}
	
	private long composeURLAndStorePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String xslName) throws Exception {
		String targetURI = this.composeURL(masterConfigBO, DEFAULT_FILENAME_EXTENSION);
		return super.storePayload(parmElement, targetURI, xslName);
	}

	private class ODRXSLSerializer extends XSLSerializer {

		private final boolean isIdentityTransform;
		
		public ODRXSLSerializer(String xslName) {
			super(xslName);
			// A blank or null stylesheet name counts as identity, which skips the service lookup
			// in transform.
			this.isIdentityTransform = isBlankOrNull(xslName);
		}

		@Override
		protected void transform(
				Transformer outputTransform
				, Node node
				, OutputStream os) throws TransformerException {
			// Null or non-element nodes, such as a document or text node, produce no output.
			if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
				// Set ODR flag if a stylesheet is used and the request token has a parent outbound communication
				if (!this.isIdentityTransform && !isBlankOrNull(
						DataSubscriberServiceStorage_Impl.this.retrieveParentOutboundCommunication(DataSubscriberServiceStorage_Impl.this.getRequestTokenID()))){
					outputTransform.setParameter("SetRealTimeFlag", "ODR");
				}

				// Do the transformation
				DOMSource source = new DOMSource(node);
				StreamResult result = new StreamResult(os);
				try {
					outputTransform.transform(source, result);
				} finally {
					// Cleared in finally so SetRealTimeFlag cannot leak into a later transform if
					// the transformer is reused, even when transform throws.
					outputTransform.clearParameters();
				}
			}
		}
		
	}
	
	/**
	 * Must be constructed in the caller's thread, because the constructor reads the caller's
	 * session request context.
	 */
	private abstract class AsynchronousSessionExecutable extends SessionExecutable<Void> implements Runnable {
		
		private final RequestContext originalRequestContext;
		private final Stopwatch watch = new Stopwatch();
		private final Thread thread;
		
		public AsynchronousSessionExecutable() {
			// The captured context seeds the new session, since the spawned thread is started
			// without the caller's session.
			this.originalRequestContext = SessionHolder.getSession().getRequestContext();
			String name = String.format(THREAD_BASE, THREADCOUNT.incrementAndGet());
			if (logger.isDebugEnabled()) logger.debug("Creating thread " + name);
			this.thread = new Thread(this, name);
		}

		public void run() {
			try {
				// The new session is named after the thread, which ties log entries to a
				// SGG-DATASUBSCRIBER number.
				doInNewSession(this.thread.getName(), this.originalRequestContext);
			} finally {
				// Runs even on failure; the token is read from the shared field at completion
				// time, not from the captured value.
				logger.info(String.format("Elapsed Time for %1$s: %2$s", DataSubscriberServiceStorage_Impl.this.getRequestTokenID(), this.watch.stop().toSecondsString()));
			}
		}
		
		/**
		 * The watch starts before the thread, so elapsed time includes thread startup and any wait
		 * for the instance lock.
		 */
		public void start() {
			this.watch.start();
			this.thread.start();
		}
	}
	
}
