package com.norritec.d1.domain.customerInformation.contact.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.MappedSchemaNodeMD;
import com.norritec.base.support.schema.metadata.SchemaNodeMD;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

/**
 * 
 * Purpose : Algorithm Component to build Contact Information String.
 * 
 *
 */

public class ContactInformationAlgComp_Impl extends ContactInformationAlgComp_Gen implements BusinessObjectInfoAlgorithmSpot  {

	/**
	 * Information string built by the algorithm.
	 */
	private String contactInfo = "";
	/**
	 * Must be set through setBusinessObject before invoke, which reads its element without a null
	 * check.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	
	private static final String BO_NODE = "bo";
	private static final String NAME_NODE = "name";
	private static final String DELIMITER = " / ";

	private static final Logger logger = LoggerFactory.getLogger(ContactInformationAlgComp_Impl.class);
	
	/**
	 * This method returns the contactInfo String.
	 */
	@Override
	public String getInfo() {
		return contactInfo;
	}

	/**
	 * This method is to capture the instance on which the algorithm is being invoked.
	 */
	@Override
	public void setBusinessObject(BusinessObjectInstance bo) {
		this.inputBusinessObjectInstance = bo;
	}

	
	/**
	 * This method will fetch XPATH parameters and accordingly build the Information String for Contact.
	 */
	@Override
	public void invoke() {

		// Used only for the elapsed time in the debug log at the end.
		long startTime = System.currentTimeMillis();

		String nameValue = "";
		String phoneValue = "";

		Element rootElement = inputBusinessObjectInstance.getElement();

		// With a name XPath, the value is taken only when non-blank. contactInfo is not reset in
		// invoke, so a blank name leaves whatever the field already holds ("" on a fresh
		// instance).
		if (notBlank(getNameElementXPath() )) {
			nameValue = rootElement.elementText(getNameElementXPath());
			if (notBlank(nameValue))
				contactInfo = nameValue;
		} else {
			// Without a name XPath, the text of the child element "name" is used as is, with no
			// blank check.
			contactInfo = rootElement.elementText(NAME_NODE);
		}

		// The phone part is appended only when both the phone XPath and its value are non-blank;
		// otherwise the name stands alone.
		if (notBlank(getPhoneNumberElementXPath() )) {
			phoneValue = rootElement.elementText(getPhoneNumberElementXPath());
			if (notBlank(phoneValue))
				buildContactInfoString(phoneValue, rootElement);
		}

		long endTime = System.currentTimeMillis();
		logger.debug("In ContactInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:"+ (endTime - startTime) + " ms");

	}

	
	/**
	 * This method will return the business object label description to show in return value
	 * @param bo
	 * @param phoneNumberElementXPath
	 * @return
	 */
	private String getBusinessObjectLabel(String bo, String phoneNumberElementXPath) {

		// The text of the "bo" element names the business object whose schema supplies the label.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(bo);
		SchemaNodeMD nodeMDForPath = boInfo.getSchemaMD().getNodeMDForPath(phoneNumberElementXPath);
		
		// This cast assumes the node at the phone XPath is a mapped node; any other node type
		// throws ClassCastException.
		MappedSchemaNodeMD nodeMD = (MappedSchemaNodeMD) nodeMDForPath;

		String labelDescription = nodeMD.getLabel();
		return labelDescription;

	}

	/**
	 * This method will create the information string
	 * @param phoneValue
	 * @param rootElement
	 */
	private void buildContactInfoString(String phoneValue, Element rootElement) {
		// Example: contactInfo "Main Office", label "Phone" and value "555-0100" give "Main Office
		// / Phone 555-0100".
		String label = getBusinessObjectLabel(rootElement.elementText(BO_NODE), getPhoneNumberElementXPath());
		contactInfo = contactInfo + DELIMITER + label + " " + phoneValue;
	}
}
