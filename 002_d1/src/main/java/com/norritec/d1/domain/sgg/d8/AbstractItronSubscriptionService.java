/*
 * Builds the storage URL for a payload from a master configuration business object and keeps the
 * request token id used while naming the file. Subclasses supply the config group element through
 * findMasterConfig_ConfigGroupElement. composeURL passes that lookup to
 * MasterConfigurationURLSupplier, together with readers for its fileStorageLookup, ociBucket and
 * filenameGenerationScript children, the stored token and the requested extension. The token is
 * handed over as a lambda that reads the field when called, so setRequestTokenID must run before
 * composeURL.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.d1.domain.sgg.MasterConfigurationURLSupplier;
import com.norritec.d1.domain.sgg.io.DefaultElementXSLSerializer_Impl;
import com.norritec.shared.logging.Logger;

import java.util.function.Function;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AbstractItronSubscriptionService extends DefaultElementXSLSerializer_Impl {

	/**
	 * Holds whatever token was set last on this instance; both the URL lambda and subclasses read
	 * it, so one call's value is visible to the next.
	 */
	private String requestTokenID;
	
	public AbstractItronSubscriptionService(Logger logger) {
		super(logger);
	}

	protected String getRequestTokenID() {
		return this.requestTokenID;
	}

	protected void setRequestTokenID(String requestTokenID) {
		this.requestTokenID = requestTokenID;
	}

	/**
	 * The path is resolved relative to parmElement; when input/RequestToken/Id is absent the
	 * result is null, and callers store that null as the token.
	 */
	protected String extractRequestTokenIdFromRequest(Element parmElement) {
		Node requestTokenIDNode = XMLUtils.selectSingleNode(parmElement, "input/RequestToken/Id");
		if  (requestTokenIDNode != null) {
			return XMLUtils.getText(requestTokenIDNode);
		}
		return null;
	}

	/**
	 * A fresh supplier is built per call; the extension lambda ignores its argument and always
	 * yields fileExtension, and the finished URL is logged at info level.
	 */
	protected String composeURL(BusinessObjectInstance masterConfigBO, String fileExtension) {
		MasterConfigurationURLSupplier urlSupplier =
						new MasterConfigurationURLSupplier(
								masterConfigBO, 
								this.createConfigGroupElementLocatorFunction(), 
								this.createFileStorageLookupFunction(), 
								this.createOCIBucketNameLocatorFunction(), 
								this.createFilenameGenerationScriptNameLocatorFunction(), 
								(n) -> this.getRequestTokenID(), 
								(n) -> fileExtension,
								this.logger);
		String url = urlSupplier.buildURL();
		this.logger.info("Storing payload to " + url);

		return url;
	}
	
	/**
	 * The lookups are built by overridable factory methods so a subclass can swap one, as
	 * DataSubscriberServiceStorage_Impl does for the filename script.
	 */
	protected Function<BusinessObjectInstance, org.dom4j.Element> createConfigGroupElementLocatorFunction() {
		return (s) -> this.findMasterConfig_ConfigGroupElement(s);
	}

	protected Function<org.dom4j.Element, String> createFileStorageLookupFunction() {
		return (n) -> this.readFileStorageLookup(n);
	}

	protected Function<org.dom4j.Element, String> createOCIBucketNameLocatorFunction() {
		return (n) -> this.readOCIBucketName(n);
	}

	protected Function<org.dom4j.Element, String> createFilenameGenerationScriptNameLocatorFunction() {
		return (n) -> this.readFilenameGenerationScriptName(n);
	}
	
	protected abstract org.dom4j.Element findMasterConfig_ConfigGroupElement(BusinessObjectInstance masterConfigBO);
		
	/**
	 * Each reader returns the trimmed child text, e.g. a fileStorageLookup of " x " gives "x", and
	 * returns null when either the group or the child is missing.
	 */
	private String readFileStorageLookup(org.dom4j.Element configGroupElement) {
		if (configGroupElement != null) {
			org.dom4j.Element fileStorageLookupElement = configGroupElement.element("fileStorageLookup");
			if (fileStorageLookupElement != null) {
				return fileStorageLookupElement.getTextTrim();
			}
		}
		return null;
	}

	/**
	 * Same pattern for the ociBucket child; a missing element yields null, and that null is passed
	 * on to the URL supplier.
	 */
	private String readOCIBucketName(org.dom4j.Element configGroupElement) {
		if (configGroupElement != null) {
			org.dom4j.Element ociBucketElement = configGroupElement.element("ociBucket");
			if (ociBucketElement != null) {
				return ociBucketElement.getTextTrim();
			}
		}
		return null;
	}

	/**
	 * Private, so the subclass override of the factory method bypasses it and this null default.
	 */
	private String readFilenameGenerationScriptName(org.dom4j.Element configGroupElement) {
		if (configGroupElement != null) {
			org.dom4j.Element fileNameGenerationScriptElement = configGroupElement.element("filenameGenerationScript");
			if (fileNameGenerationScriptElement != null) {
				return fileNameGenerationScriptElement.getTextTrim();
			}
		}
		return null;
	}

	
}
