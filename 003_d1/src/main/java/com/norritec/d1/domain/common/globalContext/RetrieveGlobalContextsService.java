/*
 * Service read that takes up to five ids from the page header (contact, usage subscription,
 * service point, device and measuring component). It lets the installation complete the rest of
 * the global context from them and returns every context field as a string. populateHeader runs
 * before initializeFromHeader, so the numbered CONTEXT_NAMEn and CONTEXT_VALUEn pairs are in place
 * when the context is initialized from the header.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.api.globalContext.GlobalContextHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.globalContext.GlobalContext;
import com.norritec.d1.api.lookup.UiContextFieldsLookup;
import com.norritec.shared.common.ApplicationError;

import java.util.Iterator;

public class RetrieveGlobalContextsService extends
		RetrieveGlobalContextsService_Gen {

	protected DataElement read(PageHeader header) throws ApplicationError {

		populateHeader(header);

		GlobalContext context = GlobalContext.Factory.newInstance();
		context.initializeFromHeader(header);

		GlobalContext resultContext = InstallationHelper.getInstallation()
				.completeGlobalContext(context);

		DataElement resultElement = buildDataElement(resultContext);
		return resultElement;
	}

	/**
	 * Adds one entry per field from GlobalContextHelper.fieldNameIterator, keyed by the lookup
	 * value's name and holding the context's string for that field.
	 */
	private DataElement buildDataElement(GlobalContext context) {
		DataElement element = new DataElement();
		int i =1;
		for (Iterator iter = GlobalContextHelper.fieldNameIterator(); iter.hasNext();) {
			final UiContextFieldsLookup lookup = (UiContextFieldsLookup) iter.next();
			final String valueName = lookup.getLookupValue().getValueName();
			final String value = context.get(lookup);
			element.putString(valueName, value);
			i++;
		}
		return element;
	}

	/**
	 * Slots 1 to 5 pair each context name with the id the header holds under that name. Slots 6 to
	 * 10 are set to empty strings, overwriting anything the header had there.
	 */
	private void populateHeader(PageHeader header) {
		header.put("CONTEXT_NAME1", "CONTACT_ID");
		header.put("CONTEXT_NAME2", "US_ID");
		header.put("CONTEXT_NAME3", "D1_SP_ID");
		header.put("CONTEXT_NAME4", "D1_DEVICE_ID");
		header.put("CONTEXT_NAME5", "MEASR_COMP_ID");
		header.put("CONTEXT_NAME6", "");
		header.put("CONTEXT_NAME7", "");
		header.put("CONTEXT_NAME8", "");
		header.put("CONTEXT_NAME9", "");
		header.put("CONTEXT_NAME10", "");
		header.put("CONTEXT_VALUE1", header.get("CONTACT_ID"));
		header.put("CONTEXT_VALUE2", header.get("US_ID"));
		header.put("CONTEXT_VALUE3", header.get("D1_SP_ID"));
		header.put("CONTEXT_VALUE4",
				header.get("D1_DEVICE_ID"));
		header.put("CONTEXT_VALUE5",
				header.get("MEASR_COMP_ID"));
		header.put("CONTEXT_VALUE6", "");
		header.put("CONTEXT_VALUE7", "");
		header.put("CONTEXT_VALUE8", "");
		header.put("CONTEXT_VALUE9", "");
		header.put("CONTEXT_VALUE10", "");
	}

}
