/*
 * Resolves a service point from a requester and an external service point id. It reads the
 * requester's external application business object and takes its service point identifier type. It
 * then searches service points by that type and the external id. Into the caller's input-output
 * data it writes either the found service point id or an empty id with a message category, number
 * and parameters. Each call resets the parameter list and overwrites the instance fields, so those
 * fields hold only the latest call's values.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.DeriveSPFromExtAppSPIdInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DeriveSPFromExtAppSPIdInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DeriveSPFromExtAppSPId_Impl extends GenericBusinessComponent
		implements DeriveSPFromExtAppSPId {

	// To add to XAI Message category
	private BigInteger messageCategory;
	// To add to XAI Message number
	private BigInteger messageNumber;
	// To add to Xai Message parameters
	private List<String> params = new ArrayList<String>();
	/**
	 * Field names on the D1-ExternalApplication business object: the requester is set as
	 * serviceProvider to read the record, and servicePointIdentifierType is read back from it as a
	 * lookup.
	 */
	private static final String SERVICE_PROVIDER = "serviceProvider";
	private static final String SP_ID_TYPE_FLG = "servicePointIdentifierType";
	private static final String EXTERNAL_APP_BO = "D1-ExternalApplication";
	private ServicePointIdentifierTypeLookup serviceProviderIdType;
	private DeriveSPFromExtAppSPIdInputData inputData;
	private String requester, spExtId;
	private ServicePointD1 servicePoint;
	

	@Override
	public void deriveSPForActivity(DeriveSPFromExtAppSPIdInputData deriveSPForActivityInputData,
			DeriveSPFromExtAppSPIdInputOutputData deriveSPForActivityInputOutputData) {
		// A fresh list on each call keeps parameters added by an earlier call out of this call's
		// output.
		this.params = new ArrayList<String>();
		this.inputData = deriveSPForActivityInputData;
		this.requester = this.inputData.getRequester();
		this.spExtId = this.inputData.getServicePointExternalId();
		BusinessObjectInstance externalAppBoInstance = BusinessObjectInstance.create(EXTERNAL_APP_BO);
		externalAppBoInstance.set(SERVICE_PROVIDER, requester);
		// The returned instance replaces the request instance, and its identifier type drives the
		// service point search below.
		externalAppBoInstance = BusinessObjectDispatcher.read(externalAppBoInstance);
		serviceProviderIdType = (ServicePointIdentifierTypeLookup) externalAppBoInstance.getLookup(SP_ID_TYPE_FLG);
		// Without an identifier type the search cannot run, so the output gets an empty service
		// point id and the not-set-up message with no parameters.
		if (isNull(serviceProviderIdType)) {
			messageCategory = MessageRepository.externalAppIsNotSetUpForSPIdType().getCategory();
			messageNumber = MessageRepository.externalAppIsNotSetUpForSPIdType().getNumber();
			setOutputParameters("", messageCategory, messageNumber, params,
					deriveSPForActivityInputOutputData);
		} else {
			IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory
					.newInstance();
			List<ServicePointD1> spList = idTypeValueHelper.retrieveServicePoint(
					serviceProviderIdType, spExtId);
			// A null list counts as no match, and the external id is added as the message's only
			// parameter.
			if (isNull(spList)) {
				messageCategory = MessageRepository.spIdNotFoundForExternalId(spExtId).getCategory();
				messageNumber = MessageRepository.spIdNotFoundForExternalId(spExtId).getNumber();
				params.add(spExtId);
				setOutputParameters("", messageCategory, messageNumber, params,
						deriveSPForActivityInputOutputData);
			} else if (spList.size() > 1) {
				messageCategory = MessageRepository.moreThanOneSpIdFound(spExtId).getCategory();
				messageNumber = MessageRepository.moreThanOneSpIdFound(spExtId).getNumber();
				params.add(spExtId);
				setOutputParameters("", messageCategory, messageNumber, params,
						deriveSPForActivityInputOutputData);
			} else {
				// A single match returns its id with category and number both zero in place of a
				// message, and an empty parameter list.
				servicePoint = spList.get(0);
				setOutputParameters(servicePoint.getId().getIdValue(), new BigInteger("0"),
						new BigInteger("0"), params, deriveSPForActivityInputOutputData);
			}

		}

	}

	/**
	 * @param spId
	 * @param msgCategory
	 * @param msgNumber
	 * @param paramsList
	 * @param deriveSPForActivityInputOutputData
	 */
	private void setOutputParameters(String spId, BigInteger msgCategory, BigInteger msgNumber,
			List<String> paramsList, DeriveSPFromExtAppSPIdInputOutputData deriveSPForActivityInputOutputData) {
		// Each branch of deriveSPForActivity ends here, so callers always get all four outputs:
		// either an id with zeros, or an empty id with a message.
		deriveSPForActivityInputOutputData.setSpId(spId);
		deriveSPForActivityInputOutputData.setMessageCategory(msgCategory);
		deriveSPForActivityInputOutputData.setMessageNumber(msgNumber);
		deriveSPForActivityInputOutputData.setMessageParams(paramsList);
	}

}
