/*
 * Gathers, for one service point at a reference date-time, the related data an output record
 * needs: two service providers, two configured usage subscriptions, the parent service point, the
 * main contact, a usage group and external identifiers cut to 30 characters. retrieveSPInformation
 * stores its arguments in instance fields and then calls the steps in a fixed order. Each step
 * reads fields set by earlier steps and writes its own results into further fields. The master
 * configuration business object is read first, because it supplies the market relationship types
 * and subscription types that later lookups filter on. Identifiers are matched against mapping
 * rows read per maintenance object code, by entity name and identifier type. At the end, the
 * result fields are copied into a new output object.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeParameterTypeLookup;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeParameterTypeLookup;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.MarketFallbackServiceProvider;
import com.norritec.d1.domain.admin.market.entities.MarketRelationshipType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.ContactIdentifier;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveBISPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageTransaction.routines.DetermineSubscriptionUsageGroup;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageSubscriptionUsageGroupList;
import com.norritec.shared.common.ApplicationError;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Results of each step are held in instance fields rather than passed between methods, so the
 * steps must run in the order retrieveSPInformation calls them.
 */
public class RetrieveBISPInformation_Impl extends GenericBusinessComponent implements RetrieveBISPInformation {

	private final static String ODI_BASED_BI_MASTER_CONFIG_BO_NAME = "D1-ODIBasedBIMasterConfig";

	private final static String EXT_SYS_IDENTIFIER_MAP_LOOKUP_BO_NAME = "D1-ExtSysIdentifierMapLookup";

	private final static String EXTERNAL_SYSTEM_LOOKUP_BO_NAME = "D1-ExternalSystemLookup";

	private final static String DATA_SOURCE_INDICATOR = "dataSourceIndicator";

	private final static String BO_NODE = "bo";

	private final static String MARKET_RELATIONSHIP_TYPES = "marketRelationshipTypes";

	private final static String SUBSCRIPTION_TYPES = "subscriptionTypes";

	private final static String PARAMETER_TYPE = "parameterType";

	private final static String PARAMETER_VALUE = "parameterValue";

	private final static String SUBSCRIPTION_TYPE = "subscriptionType";

	private final static String USAGE_SUSCRIPTION_TYPE_LITE_BO = "D1-UsageSubscriptionTypeLite";

	private final static String LOOKUP_VALUE = "lookupValue";

	private final static String IDENTIFIER_EXTERNAL_SYSTEM_MAPPING_GRP = "identifierExternalSystemMapping";

	private final static String US_TYPE = "usType";

	private final static String CONTACT_MO_NAME = "D1-CONTACT";

	private final static String SP_MO_NAME = "D1-SP";

	private final static String US_MO_NAME = "D1-US";

	private final static String IDENTIFIER_TYPE = "identifierType";

	private final static String ENTITY_NAME = "entityName";

	private final static String EXTERNAL_SYSTEM_DATA_SOURCE_INDICATOR = "externalSystemDataSourceIndicator";

	private final static String CONTACT_ENTITY_NAME = "D1-CISPerson";

	private final static String SP_ENTITY_NAME = "D1-CISPremise";

	private final static String US_SA_ENTITY_NAME = "D1-CISServiceAgreement";

	private final static String US_ACCOUNT_ENTITY_NAME = "D1-CISAccount";

	/**
	 * Maximum length kept for each external identifier; longer values are cut to their first 30
	 * characters.
	 */
	private final static int THIRTY = 30;

	private ServicePointD1 servicePointD1;

	private ServiceProviderD1 serviceProvider1;

	private ServiceProviderD1 serviceProvider2;

	/**
	 * Market relationship types taken from the master configuration; when one is null, no service
	 * provider is looked up for it and that output stays null.
	 */
	private MarketRelationshipTypeLookup marketRelType1;

	private MarketRelationshipTypeLookup marketRelType2;

	/**
	 * Subscription types from the master configuration; a null type marks its found flag true, so
	 * no subscription is searched for it.
	 */
	private SubscriptionTypeLookup subscriptionType1;

	private SubscriptionTypeLookup subscriptionType2;

	private SubscriptionTypeLookup ccbSubscriptionType;

	private ServicePointD1 parentSpId;

	private UsageGroup usgGroup;

	private UsageSubscription masterConfigUsageSubscription1;

	private UsageSubscription masterConfigUsageSubscription2;

	/**
	 * Active subscription of the CCB subscription type; when set, it is used instead of
	 * subscription 1 as the source of the contact and the usage group.
	 */
	private UsageSubscription ccbUsgeSubscriptionId;

	private Contact mainContact;

	private DateTime referDateTimeforSP;

	private String cisExternalSAId;

	private String cisExternalAcountId;

	private String cisExternalPersonId;

	private String cisExternalPremiseId;

	private String cisExternalDSI;

	/**
	 * Written by checkIfIdentifierMatches: the data source indicator of the matching mapping row,
	 * or null after a failed match, so it must be read right after a true result.
	 */
	private String externalSystemId;

	/**
	 * Each flag turns true when its subscription is found or when its type is not configured; the
	 * search over active subscriptions stops once all three are true.
	 */
	private boolean us1Found = false;

	private boolean us2Found = false;

	private boolean ccbUSFound = false;

	/**
	 * Returns null only when both the service point and the date-time are null; in every other
	 * case all steps run and an output object is built.
	 */
	public RetrieveBISPInformationOutput retrieveSPInformation(ServicePointD1 servicePoint,
			DateTime referenceDateTime) {

		// define the return variable of type the output schema type
		RetrieveBISPInformationOutput output;
		servicePointD1 = servicePoint;
		referDateTimeforSP = referenceDateTime;
		if (isNull(servicePointD1) && isNull(referDateTimeforSP)) {
			return null;
		}
		// Must run first: the provider and subscription steps below do nothing for any type this
		// leaves null.
		readMasterConfig();
		determineServiceProvidersLinkedToSP();
		retrieveParentSPId();
		// Receives the same reference time that the other steps read from referDateTimeforSP.
		determineUsageSubscriptionsLinkedToSP(referDateTimeforSP);
		retrieveExternalPremiseId();
		output = setRetrieveBISInformationOuput();
		return output;
	}

	/**
	 * This method determines the currently active service providers linked to the
	 * service point.
	 */
	private void determineServiceProvidersLinkedToSP() {

		// A direct market participant of the type is tried first; the market's fallback provider
		// is used only when no participant is effective at the reference time.
		if (notNull(marketRelType1)) {
			this.serviceProvider1 = retrieveSPRFromSPMarketRelationShip(marketRelType1);

			if (isNull(this.serviceProvider1)) {
				this.serviceProvider1 = retrieveSPRFromMarketFallbackSPR(marketRelType1);
			}
		}

		if (notNull(marketRelType2)) {
			this.serviceProvider2 = retrieveSPRFromSPMarketRelationShip(marketRelType2);

			if (isNull(this.serviceProvider2)) {
				this.serviceProvider2 = retrieveSPRFromMarketFallbackSPR(marketRelType2);
			}
		}
	}

	/**
	 * Reads D1-ODIBasedBIMasterConfig BO and sets Constants value to its field.
	 */
	private void readMasterConfig() {

		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(ODI_BASED_BI_MASTER_CONFIG_BO_NAME);
		// The business object name is written into the bo node as well before the read.
		masterConfigInstance.set(BO_NODE, ODI_BASED_BI_MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance);

		// Each child of this group carries a parameterType and a parameterValue; the parameter
		// type decides which field the value fills. If two children share a parameter type, the
		// later one overwrites the earlier.
		Element marketRelationshipTypesGroup = masterConfigInstance.getElement().element(MARKET_RELATIONSHIP_TYPES);
		List<Element> marketRelationshipTypeList = null;

		if (notNull(marketRelationshipTypesGroup)) {
			marketRelationshipTypeList = marketRelationshipTypesGroup.elements();
		}

		if (notNull(marketRelationshipTypeList) && marketRelationshipTypeList.size() > 0) {

			for (Element marketRelationshipTypeElement : marketRelationshipTypeList) {

				MarketRelationshipTypeParameterTypeLookup marketParamLookup = LookupHelper
						.getLookupInstance(MarketRelationshipTypeParameterTypeLookup.class,
								marketRelationshipTypeElement.elementText(PARAMETER_TYPE));
				if (notNull(marketParamLookup) && marketParamLookup.isMarketRelationshipType1()) {
					this.marketRelType1 = LookupHelper.getLookupInstance(MarketRelationshipTypeLookup.class,
							marketRelationshipTypeElement.elementText(PARAMETER_VALUE));
				}

				if (notNull(marketParamLookup) && marketParamLookup.isMarketRelationshipType2()) {
					this.marketRelType2 = LookupHelper.getLookupInstance(MarketRelationshipTypeLookup.class,
							marketRelationshipTypeElement.elementText(PARAMETER_VALUE));
				}
			}
		}

		// US Group Handling
		Element subscriptionTypesGroup = masterConfigInstance.getElement().element(SUBSCRIPTION_TYPES);
		// Without a subscription types group all three subscription types stay null, which
		// determineUsageSubscriptionsLinkedToSP later counts as already found.
		if (isNull(subscriptionTypesGroup)) {
			return;
		}

		List<Element> subscriptionTypeList = subscriptionTypesGroup.elements();

		if (isNull(subscriptionTypeList)) {
			return;
		}

		// Same scheme as the market group: the parameter type picks the field and the parameter
		// value is resolved to a subscription type lookup, with a later child overwriting an
		// earlier one.
		for (Element subscriptionTypeElement : subscriptionTypeList) {

			SubscriptionTypeParameterTypeLookup subParamLookup = LookupHelper
					.getLookupInstance(SubscriptionTypeParameterTypeLookup.class, subscriptionTypeElement.elementText(PARAMETER_TYPE));

			if (notNull(subParamLookup) && subParamLookup.isSubscriptionType1()) {
				this.subscriptionType1 = LookupHelper.getLookupInstance(SubscriptionTypeLookup.class,
						subscriptionTypeElement.elementText(PARAMETER_VALUE));
			}

			if (notNull(subParamLookup) && subParamLookup.isSubscriptionType2()) {
				this.subscriptionType2 = LookupHelper.getLookupInstance(SubscriptionTypeLookup.class,
						subscriptionTypeElement.elementText(PARAMETER_VALUE));
			}
			if (notNull(subParamLookup) && subParamLookup.isCcbSubscriptionType()) {
				this.ccbSubscriptionType = LookupHelper.getLookupInstance(SubscriptionTypeLookup.class,
						subscriptionTypeElement.elementText(PARAMETER_VALUE));
			}

		}
	}

	/**
	 * This method retrieves the service provider from the service point market
	 * relationship.
	 * 
	 * @param genericMarketRelType
	 * @return
	 */
	private ServiceProviderD1 retrieveSPRFromSPMarketRelationShip(MarketRelationshipTypeLookup genericMarketRelType) {
		ServiceProviderD1 serviceProvider = null;
		// With no market participants collection the method returns null, so the caller moves on
		// to the fallback provider.
		if (notNull(servicePointD1.getMarketParticipants())) {
			// Effective means a start at or before the reference date-time and an end that is null
			// or at or after it. Only the first matching row is taken.
			String hql = "where this.id.marketRelationshipType" + " =:type "
					+ " and ( this.id.startDateTime <=:inputDttm and ( this.endDateTime is null or this.endDateTime >= :inputDttm))";
			ListFilter<ServicePointMarketParticipant> query = servicePointD1.getMarketParticipants()
					.createFilter(hql, getClass().getName());
			query.bindLookup("type", genericMarketRelType);
			query.bindDateTime("inputDttm", referDateTimeforSP);
			ServicePointMarketParticipant spmp = query.firstRow();
			if (notNull(spmp)) {
				serviceProvider = spmp.fetchIdServiceProvider();
			}
		}
		return serviceProvider;
	}

	private void retrieveParentSPId() {
		// The parent type flag is concatenated into the filter text as a quoted literal; only the
		// first parent relationship is used, and parentSpId stays null when there is none.
		ServicePointRelationship servicePointRelationship = servicePointD1.getServicePointRelationships()

				.createFilter(" WHERE SP_REL_TYPE_FLG='" + ServicePointRelationshipTypeLookup.constants.PARENT + "'",
						getClass().getName())
				.firstRow();
		if (notNull(servicePointRelationship)) {
			// The related service point id is wrapped in a ServicePointD1_Id to load its entity.
			parentSpId = new ServicePointD1_Id(servicePointRelationship.getRelatedServicePoint()).getEntity();
		}
	}

	private void retrieveExternalPremiseId() {
		// A service point without identifiers leaves the premise id and the data source indicator
		// null.
		if (isNull(servicePointD1.getIdentifiers()) || servicePointD1.getIdentifiers().isEmpty()) {
			return;
		}

		String spIdentTypeId = null;
		Iterator<ServicePointIdentifier> spIdentiterator = servicePointD1.getIdentifiers().iterator();
		ServicePointIdentifier identifier;
		// Mapping rows for the SP maintenance object; null when the lookup read failed, in which
		// case no identifier matches.
		List<Element> extSysIdetMapList = readExtSysIdentifierMapLookup(SP_MO_NAME);
		String premiseExtSystemId = null;
		while (spIdentiterator.hasNext()) {
			identifier = spIdentiterator.next();

			if (notNull(identifier.fetchIdServicePointIdentifierType())
					&& notNull(identifier.fetchIdServicePointIdentifierType().getLookupValue()))
				spIdentTypeId = identifier.fetchIdServicePointIdentifierType().getLookupValue().getId().getFieldValue();

			// A match sets externalSystemId, which is copied on the next lines before the next
			// call clears it. Every identifier is checked, so the last match decides the premise
			// id.
			if (checkIfIdentifierMatches(extSysIdetMapList, SP_ENTITY_NAME, spIdentTypeId)) {
				cisExternalPremiseId = identifier.getIdValue();
				premiseExtSystemId = externalSystemId;
				// Example: a 42-character id keeps its characters 0 to 29.
				if (cisExternalPremiseId.length() > THIRTY) {
					cisExternalPremiseId = cisExternalPremiseId.substring(0, THIRTY);
				}
			}
		}

		// premiseExtSystemId here is the external system of the last matching premise identifier
		// in the loop above. It is null if no premise identifier matched.
		if (notNull(premiseExtSystemId)) {
			cisExternalDSI = readExtSystemLookup(premiseExtSystemId);
		}

	}

	/**
	 * This method retrieves the service provider from the fall back service
	 * provider.
	 *
	 * @param genericmarketRelType
	 * @return
	 */
	private ServiceProviderD1 retrieveSPRFromMarketFallbackSPR(MarketRelationshipTypeLookup genericmarketRelType) {
		// Finds the market's relationship type of the given kind, then that type's fallback
		// provider effective on the reference date; with no market, no such type or no effective
		// row, it returns null.
		Market marketForSP = servicePointD1.fetchMarket();
		// if we do not have the market then there's nothing to look for.
		if (notNull(marketForSP)) {
			ListFilter<MarketRelationshipType> query = marketForSP.getRelationshipTypes()
					.createFilter(" where MKT_REL_TYPE_FLG =:type ", getClass().getName());
			query.bindLookup("type", genericmarketRelType);

			MarketRelationshipType marketRelationShipType = query.firstRow();
			if (notNull(marketRelationShipType)) {
				String queryFilter = " where this.id.startDate <=:inputDttm and ( this.endDate is null or this.endDate >= :inputDttm) ";
				ListFilter<MarketFallbackServiceProvider> marketFallbackServiceProviderQuery = marketRelationShipType
						.getMarketFallbackServiceProviders().createFilter(queryFilter, getClass().getName());

				// Only the date part of the reference time is bound, so the match is by day
				// against startDate and endDate.
				marketFallbackServiceProviderQuery.bindDate("inputDttm", referDateTimeforSP.getDate());
				MarketFallbackServiceProvider mktSpr = marketFallbackServiceProviderQuery.firstRow();
				if (notNull(mktSpr)) {
					return mktSpr.fetchIdServiceProvider();
				}
			}
		}
		return null;
	}

	/**
	 * This method retrieves the relevant usage subscriptions from the actual usage
	 * subscriptions linked to the service point.
	 *
	 * @param referenceDateTime
	 */
	private void determineUsageSubscriptionsLinkedToSP(DateTime referenceDateTime) {

		// A subscription type missing from the configuration counts as found, so nothing is
		// searched for it and its output stays null.
		if (isNull(subscriptionType1)) {
			us1Found = true;
		}

		if (isNull(subscriptionType2)) {
			us2Found = true;
		}

		if (isNull(ccbSubscriptionType)) {
			ccbUSFound = true;
		}

		// Active subscriptions are read only when at least one configured type still lacks a
		// subscription.
		if (!(us1Found && us2Found && ccbUSFound)) {
			List<UsageSubscription> usageSubscriptionList = servicePointD1
					.retrieveActiveUsageSubscriptionsAsOfDateTime(referenceDateTime);

			iterateUSListAndSetsUSTypes(usageSubscriptionList);
		}
		// The contact and usage group come from the CCB subscription when one was found, otherwise
		// from subscription 1; with neither, both stay null.
		if (notNull(ccbUsgeSubscriptionId)) {
			determineContactIdAndUsageGroup(ccbUsgeSubscriptionId);
		} else if (notNull(masterConfigUsageSubscription1)) {
			determineContactIdAndUsageGroup(masterConfigUsageSubscription1);
		}

	}

	private void iterateUSListAndSetsUSTypes(List<UsageSubscription> usageSubscriptionList) {

		// Each slot keeps the first active subscription whose type matches; one subscription can
		// fill several slots if its type equals several configured types.
		for (UsageSubscription usSubscription : usageSubscriptionList) {

			if (!us1Found) {
				masterConfigUsageSubscription1 = validateAndAssignUsageSubscription(subscriptionType1, usSubscription);
				if (notNull(masterConfigUsageSubscription1)) {
					us1Found = true;
				}
			}

			if (!us2Found) {
				masterConfigUsageSubscription2 = validateAndAssignUsageSubscription(subscriptionType2, usSubscription);
				if (notNull(masterConfigUsageSubscription2)) {
					us2Found = true;
				}
			}

			if (!ccbUSFound) {
				retrieveCCBUS(usSubscription);
			}

			// Stops early once every slot is settled, which saves a business object read per
			// remaining subscription.
			if (us1Found && us2Found && ccbUSFound) {
				break;
			}
		}
	}

	private UsageSubscription validateAndAssignUsageSubscription(SubscriptionTypeLookup subscriptionType,
			UsageSubscription us) {
		// Reads the lite business object of the subscription's own type to learn which
		// subscription type lookup that type maps to.
		BusinessObjectInstance usTypeBOInstance = BusinessObjectInstance.create(USAGE_SUSCRIPTION_TYPE_LITE_BO);
		usTypeBOInstance.set(US_TYPE, us.getUsageSubscriptionType().getId().getIdValue());
		usTypeBOInstance = BusinessObjectDispatcher.read(usTypeBOInstance);
		SubscriptionTypeLookup usSubType = (SubscriptionTypeLookup) usTypeBOInstance.getLookup(SUBSCRIPTION_TYPE);

		// Returning the subscription itself on a match lets callers use null versus non-null as
		// the found test.
		if (notNull(usSubType) && usSubType.equals(subscriptionType)) {

			return us;
		}
		return null;

	}

	private void retrieveCCBUS(UsageSubscription usId) {
		// Reassigned on every call, so it stays null until a subscription matches, after which the
		// flag stops further calls.
		ccbUsgeSubscriptionId = validateAndAssignUsageSubscription(ccbSubscriptionType, usId);

		if (notNull(ccbUsgeSubscriptionId)) {
			ccbUSFound = true;
			// A CCB subscription without identifiers leaves the account and service agreement ids
			// null.
			if (isNull(usId.getIdentifiers()) || usId.getIdentifiers().isEmpty()) {
				return;
			}
			List<Element> extSysIdetMapList = readExtSysIdentifierMapLookup(US_MO_NAME);

			String usIdetTypeValue = null;
			// Iterates the same subscription as usId, because a match returns that object.
			Iterator<UsageSubscriptionIdentifier> usIdentIterator = ccbUsgeSubscriptionId.getIdentifiers().iterator();
			UsageSubscriptionIdentifier identifier;
			while (usIdentIterator.hasNext()) {
				identifier = usIdentIterator.next();

				if (notNull(identifier.fetchIdUsageSubscriptionIdentifierType())
						&& notNull(identifier.fetchIdUsageSubscriptionIdentifierType().getLookupValue()))
					usIdetTypeValue = identifier.fetchIdUsageSubscriptionIdentifierType().getLookupValue().getId()
							.getFieldValue();

				// Each identifier is checked against both the account entity and the service
				// agreement entity; for each kind, the last matching identifier is kept and cut to
				// 30 characters.
				if (checkIfIdentifierMatches(extSysIdetMapList, US_ACCOUNT_ENTITY_NAME, usIdetTypeValue)) {
					cisExternalAcountId = identifier.getIdValue();
					if (cisExternalAcountId.length() > THIRTY) {
						cisExternalAcountId = cisExternalAcountId.substring(0, THIRTY);
					}

				}

				if (checkIfIdentifierMatches(extSysIdetMapList, US_SA_ENTITY_NAME, usIdetTypeValue)) {
					cisExternalSAId = identifier.getIdValue();
					if (cisExternalSAId.length() > THIRTY) {
						cisExternalSAId = cisExternalSAId.substring(0, THIRTY);
					}
				}

			}

		}

	}

	/**
	 * This method determines the contact Id and the usage group from the usage subscriptions available.
	 */
	private void determineContactIdAndUsageGroup(UsageSubscription usForContact) {

		if (notNull(usForContact)) {

			String filter = "WHERE US_CNTCT_REL_FLG= :contactRelType ";

			ListFilter<UsageSubscriptionContact> usQuery = usForContact.getContacts().createFilter(filter,
					getClass().getName());
			// Only the first contact with the main-customer relationship is used.
			usQuery.bindLookup("contactRelType", UsContactRelationshipTypeLookup.constants.MAIN_CUSTOMER);

			UsageSubscriptionContact usContact = usQuery.firstRow();
			if (notNull(usContact)) {
				mainContact = usContact.fetchIdContact();
			}
			// Runs even when no main contact was found; with mainContact null it does nothing.
			getPersonExternalId();
			// The usage period starts and ends at the reference time, so the usage group effective
			// at that instant is requested.
			usgGroup = retrieveUsageGroup(usForContact.getId().getIdValue(), referDateTimeforSP, referDateTimeforSP);
		}
	}

	/**
	 * Thsi method is used to retrieve the usage group from the usage subscription passed.
	 *
	 * @param usageSubscriptionId
	 * @param usagePeriodStartDateTime
	 * @param usagePeriodEndDateTime
	 * @return
	 */
	private UsageGroup retrieveUsageGroup(String usageSubscriptionId, DateTime usagePeriodStartDateTime,
			DateTime usagePeriodEndDateTime) {
		DetermineSubscriptionUsageGroup detUsgSubUsgGrp = DetermineSubscriptionUsageGroup.Factory.newInstance();
		detUsgSubUsgGrp.setUsgeSubscriptionId(usageSubscriptionId);
		detUsgSubUsgGrp.setUsagePeriodStartDateTime(usagePeriodStartDateTime);
		detUsgSubUsgGrp.setUsagePeriodEndDateTime(usagePeriodEndDateTime);
		// Not-found is reported as an empty result rather than an error, which the check below
		// turns into null.
		detUsgSubUsgGrp.setErrorIfNotFound(Bool.FALSE);
		try {
			List<UsageSubscriptionUsageGroupList> usgSubUsgGrpList = detUsgSubUsgGrp.determineUsageGroup();

			// Only the first entry's usage group is used; an empty list or an entry without a
			// usage group yields null.
			if (notNull(usgSubUsgGrpList) && usgSubUsgGrpList.size() > 0
					&& notNull(usgSubUsgGrpList.get(0).getUsageGroup())) {
				return usgSubUsgGrpList.get(0).getUsageGroup().getEntity();
			} else {
				return null;
			}
		} catch (ApplicationError ae) {
			// Category 11802 with message 10475 or 10403 yields null without an error; any other
			// application error is added to this component's errors and null is returned.
			if (ae.getServerMessage().getCategory().intValue() == 11802
					&& (ae.getServerMessage().getNumber().intValue() == 10475
							|| ae.getServerMessage().getNumber().intValue() == 10403)) {
				return null;
			} else {
				this.addError(ae.getServerMessage());
			}
		}
		return null;
	}

	/**
	 * Retrieve the person external ID
	 *
	 */
	private void getPersonExternalId() {
		if (notNull(mainContact)) {
			// A main contact without identifiers leaves the person id null.
			if (isNull(mainContact.getIdentifiers()) || mainContact.getIdentifiers().isEmpty()) {
				return;
			}
			String contactIdetTypeValue = null;
			Iterator<ContactIdentifier> contactIdentIterator = mainContact.getIdentifiers().iterator();
			ContactIdentifier identifier;
			// Mapping rows for the contact maintenance object; every identifier is checked, so the
			// last one mapped to the person entity gives the id, cut to 30 characters.
			List<Element> extSysIdetMapList = readExtSysIdentifierMapLookup(CONTACT_MO_NAME);
			while (contactIdentIterator.hasNext()) {
				identifier = contactIdentIterator.next();

				if (notNull(identifier.fetchIdContactIdentifierType())
						&& notNull(identifier.fetchIdContactIdentifierType().getLookupValue()))
					contactIdetTypeValue = identifier.fetchIdContactIdentifierType().getLookupValue().getId()
							.getFieldValue();

				if (checkIfIdentifierMatches(extSysIdetMapList, CONTACT_ENTITY_NAME, contactIdetTypeValue)) {
					cisExternalPersonId = identifier.getIdValue();
					if (cisExternalPersonId.length() > THIRTY) {
						cisExternalPersonId = cisExternalPersonId.substring(0, THIRTY);
					}
				}

			}

		}
	}

	/**
	 * Copies every result field into a fresh output object; the service point itself is set as the
	 * address id.
	 */
	private RetrieveBISPInformationOutput setRetrieveBISInformationOuput() {
		RetrieveBISPInformationOutput output;
		output = RetrieveBISPInformationOutput.Factory.newInstance();
		output.setServiceProvider1(serviceProvider1);
		output.setServiceProvider2(serviceProvider2);
		output.setUsageSubscriptionId1(masterConfigUsageSubscription1);
		output.setUsageSubscriptionId2(masterConfigUsageSubscription2);
		output.setParentSPId(parentSpId);
		output.setAddressId(servicePointD1);
		output.setContactId(mainContact);
		output.setUsageGroup(usgGroup);
		output.setCisExternalSAId(cisExternalSAId);
		output.setCisExternalPersonId(cisExternalPersonId);
		output.setCisExternalAcountId(cisExternalAcountId);
		output.setCisExternalPremiseId(cisExternalPremiseId);
		output.setCisExternalDSI(cisExternalDSI);
		return output;
	}

	/**
	 * Reads the identifier mapping lookup for one maintenance object code and returns its mapping
	 * rows. An ApplicationError from the read yields null, which checkIfIdentifierMatches treats
	 * as no match.
	 */
	private List<Element> readExtSysIdentifierMapLookup(String moCode) {

		BusinessObjectInstance extSysIdentMapExtLookupInstance = BusinessObjectInstance
				.create(EXT_SYS_IDENTIFIER_MAP_LOOKUP_BO_NAME);
		extSysIdentMapExtLookupInstance.set(BO_NODE, EXT_SYS_IDENTIFIER_MAP_LOOKUP_BO_NAME);
		extSysIdentMapExtLookupInstance.set(LOOKUP_VALUE, moCode);
		try {
		extSysIdentMapExtLookupInstance = BusinessObjectDispatcher.read(extSysIdentMapExtLookupInstance);

		Element identifierExternalSystemMappingGroup = extSysIdentMapExtLookupInstance.getElement()
				.element(IDENTIFIER_EXTERNAL_SYSTEM_MAPPING_GRP);
		List<Element> identifierExtSysMapList = identifierExternalSystemMappingGroup.elements();
		return identifierExtSysMapList;
		}catch(ApplicationError ae)
		{
			return null;
		}
	}

	/**
	 * Clears externalSystemId on entry, so it is null after any false result. A null list or a
	 * blank identifier type never matches; otherwise the first row equal on both entity name and
	 * identifier type sets externalSystemId and returns true.
	 */
	private boolean checkIfIdentifierMatches(List<Element> identifierExtSysMapList, String entityName,
			String identifierType) {
		this.externalSystemId = null;
		if (isNull(identifierExtSysMapList) || isBlankOrNull(identifierType)) {
			return false;
		}
		for (Element identifierExtSysMapElement : identifierExtSysMapList) {
			if (entityName.equals(identifierExtSysMapElement.elementText(ENTITY_NAME))
					&& identifierType.equals(identifierExtSysMapElement.elementText(IDENTIFIER_TYPE))) {
				externalSystemId = identifierExtSysMapElement.elementText(EXTERNAL_SYSTEM_DATA_SOURCE_INDICATOR);
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads the external system lookup for the given value and returns its data source indicator,
	 * which becomes the premise's cisExternalDSI.
	 */
	private String readExtSystemLookup(String externalSystem) {
		BusinessObjectInstance extSystemLookupInstance = BusinessObjectInstance.create(EXTERNAL_SYSTEM_LOOKUP_BO_NAME);
		extSystemLookupInstance.set(BO_NODE, EXTERNAL_SYSTEM_LOOKUP_BO_NAME);
		extSystemLookupInstance.set(LOOKUP_VALUE, externalSystem);
		extSystemLookupInstance = BusinessObjectDispatcher.read(extSystemLookupInstance);
		return extSystemLookupInstance.getString(DATA_SOURCE_INDICATOR);
	}

}
