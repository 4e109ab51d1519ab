/*
 * Collects, for one service point as of a reference time, the values placed in a
 * RetrieveSPInformationOutput: two service providers, the parent service point, the external
 * premise, account and person identifiers, the main contact, a usage group and the matching usage
 * subscriptions. Each call first reads the master configuration business object into instance
 * fields, and those lookups decide which providers and subscription types are searched for. The
 * private methods pass results to each other through instance fields rather than return values,
 * and setRetrieveInformationOuput copies those fields into the output at the end. The order of the
 * steps therefore matters: the configuration must be loaded before providers or subscriptions are
 * looked up, and the main contact must be set before the person external id is read.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.MarketFallbackServiceProvider;
import com.norritec.d1.domain.admin.market.entities.MarketRelationshipType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.ContactIdentifier;
import com.norritec.d1.domain.customerInformation.contact.entities.ContactIdentifier_Id;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointMarketParticipant;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier_Id;
import com.norritec.d1.domain.usage.usageTransaction.services.DetermineSubscriptionUsageGroupService_Gen;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

/**
 * Holds the configuration lookups, the found flags and every output value in instance fields that
 * the private methods read and write in turn, so the methods are only meaningful when driven from
 * readSPInformation.
 */
public class RetrieveSPInformation_Impl extends GenericBusinessComponent implements
		RetrieveSPInformation {

	/**
	 * Key element of the master configuration business object; readMasterConfig sets it to the
	 * business object's own name before the read.
	 */
	private static final String BO_NODE = "bo";
	private static final String BI_MASTER_CONFIG_BO_NAME = "D1-BIMasterConfig";
	/**
	 * Element names of lookups in the master configuration; a lookup that comes back null switches
	 * off the search that uses it.
	 */
	private static final String MARKET_REL_TYPE1 = "marketRelationshipType1";
	private static final String MARKET_REL_TYPE2 = "marketRelationshipType2";
	private static final String SUBSCRIPTION_TYPE1 = "subscriptionType1";
	private static final String SUBSCRIPTION_TYPE2 = "subscriptionType2";
	private static final String CCB_SUBSCRIPTION_TYPE = "ccbSubscriptionType";
	private static final String US_TYPE = "usType";
	private static final String SUBSCRIPTION_TYPE = "subscriptionType";
	/**
	 * Identifier type codes that retrieveCCBUS uses to read a usage subscription's external id and
	 * external account id.
	 */
	private static final String EXTERNAL_IDENTIFIER = "D2EI";
	private static final String EXTERNAL_ACC_IDENTIFIER = "D2EA";
	/**
	 * Service called by retrieveUsageGroup to find the usage group of a usage subscription for a
	 * period.
	 */
	private static final String DET_UG_SERVICE_NAME = "D2-DETSUBPTUSGGROUP";
	/**
	 * Business object read to learn which subscription type a usage subscription type carries.
	 */
	private String US_TYPE_LITE_BO = "D1-UsageSubscriptionTypeLite";
	/**
	 * Maximum length of each returned identifier; a 42-character value is cut to its first 30
	 * characters, indexes 0 to 29.
	 */
	private static final int THIRTY = 30;

	private ServicePointD1 servicePointD1;

	// Output parameters
	private ServiceProviderD1 serviceProvider1 = null;;
	private ServiceProviderD1 serviceProvider2 = null;
	private MarketRelationshipTypeLookup marketRelType1 = null;
	private MarketRelationshipTypeLookup marketRelType2 = null;
	private SubscriptionTypeLookup subscriptionType1 = null;
	private SubscriptionTypeLookup subscriptionType2 = null;
	private SubscriptionTypeLookup ccbSubscriptionType = null;
	private UsageSubscription masterConfigUsageSubscription1 = null;
	private UsageSubscription masterConfigUsageSubscription2 = null;
	private UsageSubscription ccbUsgeSubscriptionId = null;
	private String externalId = null;
	private String accountId = null;
	private Contact mainContact;
	private String personExternalId = null;
	private String externalPremiseId = null;

	/**
	 * Reference time of the current call; when it is null, the service providers and the usage
	 * group are not determined.
	 */
	private DateTime referDateTimeforSP = null;
	/**
	 * Found flags for subscription 1, subscription 2 and the CCB subscription; each is preset true
	 * when its type is not configured, so nothing is searched for it, and is set true on a match.
	 */
	private boolean US1Found = false;
	private boolean US2Found = false;
	private boolean CCBUSFound = false;
	private ServicePointD1 parentSpId = null;
	private UsageGroup usgGroup = null;

	/**
	 * Convenience overload that always searches the service point's own active subscriptions; the
	 * us argument plays no part on that path.
	 */
	public RetrieveSPInformationOutput readSPInformation(
			ServicePointD1 servicePoint, DateTime referenceDateTime,
			UsageSubscription us) {
		return readSPInformation(servicePoint, referenceDateTime, us, true);
	}

	/**
	 * With retrieveUS false, the given subscription is used directly; with true, the service
	 * point's active subscriptions are searched.
	 */
	@Override
	public RetrieveSPInformationOutput readSPInformation(
			ServicePointD1 servicePoint, DateTime referenceDateTime,
			UsageSubscription us, boolean retrieveUS) {

		// Must run first, because the provider and subscription steps below read the lookups it
		// stores.
		readMasterConfig();
		servicePointD1 = servicePoint;
		referDateTimeforSP = referenceDateTime;

		// With a null service point, nothing is looked up, and the output carries only the values
		// the fields already hold.
		if (notNull(servicePointD1)) {

			if (notNull(referDateTimeforSP)){
				determineServiceProviders();
			}

			// Takes the first relationship flagged PARENT, if any; the flag value is concatenated
			// into the filter text.
			ServicePointRelationship servicePointRelationship = (ServicePointRelationship) servicePointD1
					.getServicePointRelationships()
					.createFilter(
							" WHERE SP_REL_TYPE_FLG='"
									+ ServicePointRelationshipTypeLookup.constants.PARENT
									+ "'").firstRow();

			if (notNull(servicePointRelationship))
				parentSpId = (ServicePointD1) (new ServicePointD1_Id(
						servicePointRelationship.getRelatedServicePoint()))
						.getEntity();

			// Here the given subscription supplies the contact and usage group, and it fills the
			// CCB slot only if its type equals ccbSubscriptionType; subscriptions 1 and 2 are not
			// searched.
			if (!retrieveUS) {
				if (notNull(us)) {
					determineContactAndUsageGroup(us);
					retrieveCCBUS(us);
				}

			} else {
				// Searches the subscriptions active at the reference time for the configured types
				// and derives the contact from them.
				determineUsageSubscriptionsLinkedToSP(referenceDateTime);
			}

			ServicePointIdentifierTypeLookup spIdentifierTypeLookup = LookupHelper
					.getLookupInstance(ServicePointIdentifierTypeLookup.class,
							ServicePointIdentifierTypeLookup.constants.EXTERNAL_PREMISE_ID);

			// Identifier keyed by this service point and the EXTERNAL_PREMISE_ID type; the null
			// check covers a service point that has none.
			ServicePointIdentifier spExternalPremiseIdentifier = (ServicePointIdentifier) (new ServicePointIdentifier_Id(
					servicePointD1, spIdentifierTypeLookup)).getEntity();

			if (notNull(spExternalPremiseIdentifier)) {
				externalPremiseId = spExternalPremiseIdentifier.getIdValue();
				if (externalPremiseId.length() > THIRTY)
					externalPremiseId = externalPremiseId
							.substring(0, THIRTY);
			}

		}

		// Built on every path, including a null service point.
		return setRetrieveInformationOuput();
	}

	/**
	 * For each configured relationship type, the service point's own market participant is tried
	 * first, and the market's fallback provider only when that yields none.
	 */
	private void determineServiceProviders() {

		// Determine service Provider 1
		if (notNull(marketRelType1)) {
			serviceProvider1 = retrieveSPRFromSPMarketRelationShip(marketRelType1);

			if (isNull(serviceProvider1)) {
				serviceProvider1 = retrieveSPRFromMarketFallbackSPR(marketRelType1);
			}
		}

		// Determine service Provider 2
		if (notNull(marketRelType2)) {
			serviceProvider2 = retrieveSPRFromSPMarketRelationShip(marketRelType2);

			if (isNull(serviceProvider2)) {
				serviceProvider2 = retrieveSPRFromMarketFallbackSPR(marketRelType2);
			}
		}

	}

	/**
	 * ccbUsgeSubscriptionId and the reference time are not placed in the output; they feed only
	 * the values derived from them.
	 */
	private RetrieveSPInformationOutput setRetrieveInformationOuput() {
		RetrieveSPInformationOutput retriveSPInfo = RetrieveSPInformationOutput.Factory
				.newInstance();
		retriveSPInfo.setAccountExternalId(accountId);
		retriveSPInfo.setAddressId(servicePointD1);
		retriveSPInfo.setContactId(mainContact);
		retriveSPInfo.setExternalId(externalId);
		retriveSPInfo.setPremiseExternalId(externalPremiseId);
		retriveSPInfo.setParentSPId(parentSpId);
		retriveSPInfo.setPersonExternalId(personExternalId);
		retriveSPInfo.setServiceProvider1(serviceProvider1);
		retriveSPInfo.setServiceProvider2(serviceProvider2);
		retriveSPInfo.setUsageGroup(usgGroup);
		retriveSPInfo.setUsageSubscriptionId1(masterConfigUsageSubscription1);
		retriveSPInfo.setUsageSubscriptionId2(masterConfigUsageSubscription2);
		return retriveSPInfo;
	}

	/**
	 * This method retrieves the active usage subscriptions of the service
	 * point and determines the contact and usage group from them.
	 * 
	 * @param referenceDateTime
	 */
	private void determineUsageSubscriptionsLinkedToSP(
			DateTime referenceDateTime) {

		// Presetting a flag for an unconfigured type lets the search loop stop once only the
		// configured types are found.
		if (isNull(subscriptionType1))
			US1Found = true;
		if (isNull(subscriptionType2))
			US2Found = true;
		if (isNull(ccbSubscriptionType))
			CCBUSFound = true;

		// The service point is queried only when at least one of the three types is configured and
		// still missing.
		if (!US1Found || !US2Found || !CCBUSFound) {
			List<UsageSubscription> lstUsageSubscriptionlist = servicePointD1
					.retrieveActiveUsageSubscriptionsAsOfDateTime(referenceDateTime);

			validateAndSetUsageSubscriptionTypes(lstUsageSubscriptionlist);
		}

		// The contact source is the CCB subscription when found, otherwise subscription 1;
		// subscription 2 is never used for the contact. With neither, the contact, person id and
		// usage group keep their current values.
		if (notNull(ccbUsgeSubscriptionId)) {
			determineContactAndUsageGroup(ccbUsgeSubscriptionId);
		} else if (notNull(masterConfigUsageSubscription1)) {
			determineContactAndUsageGroup(masterConfigUsageSubscription1);
		}

	}

	/**
	 * Sets mainContact from the subscription's MAIN_CUSTOMER contact, then reads the person
	 * external id and, given a reference time, the usage group.
	 */
	private void determineContactAndUsageGroup(UsageSubscription usForContact) {

		if (notNull(usForContact)) {
			// Main Customer
			String filter = "WHERE US_CNTCT_REL_FLG= :contactRelType ";
			ListFilter<UsageSubscriptionContact> usQuery = usForContact
					.getContacts().createFilter(filter);
			usQuery.bindLookup("contactRelType",
					UsContactRelationshipTypeLookup.constants.MAIN_CUSTOMER);
			// firstRow gives the first matching contact or null; with no match, mainContact is
			// left unchanged.
			UsageSubscriptionContact usContact = usQuery.firstRow();
			if (notNull(usContact))
				mainContact = usContact.fetchIdContact();

			// Runs even when no contact was found; it does nothing when mainContact is null.
			getPersonExternalId();

			// The usage period passed to the service starts and ends at the same reference time.
			if (notNull(referDateTimeforSP))
				usgGroup = retrieveUsageGroup(usForContact.getId()
						.getIdValue(),referDateTimeforSP,referDateTimeforSP);
		}

	}

	/**
	 * Returns null when the service gives no list, an empty list or a blank code, or raises an
	 * ApplicationError; otherwise returns the usage group of the first list entry.
	 */
	private UsageGroup retrieveUsageGroup(String usageSubscriptionId,
			DateTime usagePeriodStartDateTime, DateTime usagePeriodEndDateTime) {
		try {
			PageHeader pageHeader = new PageHeader();

			pageHeader
					.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID,
							usageSubscriptionId);
			pageHeader.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM,
					usagePeriodStartDateTime.toString());
			pageHeader.put(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM,
					usagePeriodEndDateTime.toString());
			// The error-if-not-found switch is off, so a missing usage group is handled as an
			// empty result.
			pageHeader.put(
					DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.HEADER.D2_ERROR_IF_NOT_FOUND_SW, Boolean.valueOf(false));

			// Runs in the current session's request context under the internal security policy.
			PageBody result = ServiceDispatcher.readItemInSession(
					DET_UG_SERVICE_NAME, pageHeader, SessionHolder
							.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);

			ItemList<ListBody> usageGroupList = result
					.getList(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.list_USAGE_GROUP_LIST.name);

			if (usageGroupList == null || usageGroupList.size() == 0) {
				return null;
			}

			// Only the first entry is used
			java.util.List usageGroupDataElements = usageGroupList
					.getDataElements();
			// Only the first row is read, even if the service returns several usage groups.
			ListBody usageGroupListBody = (ListBody) usageGroupDataElements
					.iterator().next();
			String usageGroup = (String) usageGroupListBody
					.get(DetermineSubscriptionUsageGroupService_Gen.STRUCTURE.list_USAGE_GROUP_LIST.USG_GRP_CD);

			// A blank code returns null rather than looking up a usage group with an empty key.
			if (!notBlank(usageGroup)) {
				return null;
			}

			UsageGroup usageGrp = (UsageGroup) (new UsageGroup_Id(usageGroup))
					.getEntity();

			return usageGrp;
		} catch (ApplicationError ae) {
			return null;
		}
	}

	/**
	 * This method finds the usage subscriptions that match the subscription
	 * types from the master configuration.
	 * 
	 * @param lstUsageSubscriptionList
	 */
	private void validateAndSetUsageSubscriptionTypes(
			List<UsageSubscription> lstUsageSubscriptionList) {

		// Each subscription is tested against every type still missing, so one subscription can
		// fill two slots; if subscriptionType1 equals ccbSubscriptionType, the same subscription
		// becomes both subscription 1 and the CCB subscription.
		for (UsageSubscription usSubscription : lstUsageSubscriptionList) {

			if (!US1Found) {
				// A non-match stores null, and the field keeps changing only until the flag is
				// set, after which it is not touched again.
				masterConfigUsageSubscription1 = validateAndAssignUsageSubscription(
						subscriptionType1, usSubscription);
				if (notNull(masterConfigUsageSubscription1))
					US1Found = true;

			}
			if (!US2Found) {
				masterConfigUsageSubscription2 = validateAndAssignUsageSubscription(
						subscriptionType2, usSubscription);
				if (notNull(masterConfigUsageSubscription2))
					US2Found = true;
			}
			if (!CCBUSFound) {
				retrieveCCBUS(usSubscription);
			}

			// Stops at the first subscription that completes the set, so later subscriptions of
			// the same type are ignored.
			if (US1Found && US2Found && CCBUSFound)
				break;

		}

	}

	/**
	 * Stores the subscription as ccbUsgeSubscriptionId when its type equals ccbSubscriptionType,
	 * otherwise null; on a match it also reads the external account id and external id, each cut
	 * to 30 characters, and marks the CCB subscription found.
	 */
	private void retrieveCCBUS(UsageSubscription usId) {

		ccbUsgeSubscriptionId = validateAndAssignUsageSubscription(
				ccbSubscriptionType, usId);

		if (notNull(ccbUsgeSubscriptionId)) {
			
			// Getting external account Id
			UsageSubscriptionIdentifierTypeLookup usTypeLookup = LookupHelper
					.getLookupInstance(
							UsageSubscriptionIdentifierTypeLookup.class,
							EXTERNAL_ACC_IDENTIFIER);

			// Identifier keyed by the subscription and the identifier type; the null check covers
			// a subscription without one.
			UsageSubscriptionIdentifier usExternalAccountIdenifier = (UsageSubscriptionIdentifier) (new UsageSubscriptionIdentifier_Id(
					ccbUsgeSubscriptionId,
					usTypeLookup)).getEntity();

			if (notNull(usExternalAccountIdenifier)) {
				accountId = usExternalAccountIdenifier.getIdValue();
				if (accountId.length() > THIRTY)
					accountId = accountId.substring(0, THIRTY);
			}
			UsageSubscriptionIdentifierTypeLookup usTypeLookup1 = LookupHelper
					.getLookupInstance(
							UsageSubscriptionIdentifierTypeLookup.class,
							EXTERNAL_IDENTIFIER);

			UsageSubscriptionIdentifier usexternalId = (UsageSubscriptionIdentifier) (new UsageSubscriptionIdentifier_Id(
					ccbUsgeSubscriptionId,
					usTypeLookup1)).getEntity();
			if (notNull(usexternalId)) {
				externalId = usexternalId.getIdValue();

				if (externalId.length() > THIRTY)
					externalId = externalId.substring(0, THIRTY);
			}
			// Set only on a match, so the search loop goes on to the next subscription otherwise.
			CCBUSFound = true;

		}

	}

	/**
	 * This method returns the usage subscription if its type has the given
	 * subscription type, otherwise null
	 * 
	 * @param subscriptionType
	 * @param us
	 * @return
	 */
	private UsageSubscription validateAndAssignUsageSubscription(
			SubscriptionTypeLookup subscriptionType, UsageSubscription us) {

		// Reads the lite type business object keyed by the subscription's type code and compares
		// the subscription type stored on it.
		BusinessObjectInstance usTypeBOInstance = BusinessObjectInstance
				.create(US_TYPE_LITE_BO);
		usTypeBOInstance.set(US_TYPE, us.getUsageSubscriptionType().getId()
				.getIdValue());
		usTypeBOInstance = BusinessObjectDispatcher.read(usTypeBOInstance);

		SubscriptionTypeLookup usSubType = (SubscriptionTypeLookup) usTypeBOInstance
				.getLookup(SUBSCRIPTION_TYPE);

		// A null configured type never matches, because equals on a non-null lookup with null is
		// false; a type without a subscription type also gives null.
		if (notNull(usSubType) && usSubType.equals(subscriptionType)) {
			return us;
		} else
			return null;
	}

	/**
	 * Returns the provider of the first participant with the given relationship type whose start
	 * is at or before the reference time and whose end is null or at or after it; both bounds are
	 * inclusive.
	 */
	private ServiceProviderD1 retrieveSPRFromSPMarketRelationShip(
			MarketRelationshipTypeLookup genericMarketRelType) {
		ServiceProviderD1 serviceProvider = null;
		// With no participants, null is returned, and the caller falls back to the market.
		if (notNull(servicePointD1.getMarketParticipants())) {

			final String hql = "where this.id.marketRelationshipType =:type  and ( this.id.startDateTime <=:inputDttm and ( this.endDateTime is null or this.endDateTime >= :inputDttm))";
			final ListFilter<ServicePointMarketParticipant> query = servicePointD1
					.getMarketParticipants().createFilter(hql);
			query.bindLookup("type", genericMarketRelType);
			query.bindDateTime("inputDttm", referDateTimeforSP);

			ServicePointMarketParticipant spmp = (ServicePointMarketParticipant) query
					.firstRow();
			if (notNull(spmp)) {
				serviceProvider = spmp.fetchIdServiceProvider();
			}
		}
		return serviceProvider;
	}

	/**
	 * This function returns the fallback service provider of the service
	 * point's market for the given market relationship type.
	 * 
	 * @param genericmarketRelType
	 *            , the market relationship type
	 * @return the fallback service provider, or null if none is found
	 */

	private ServiceProviderD1 retrieveSPRFromMarketFallbackSPR(
			MarketRelationshipTypeLookup genericmarketRelType) {
		// Goes from the service point's market to its relationship type row for the given type,
		// then to that row's fallback providers valid on the reference date; a missing market,
		// type row or provider gives null.
		Market marketForSP = servicePointD1.fetchMarket();
		if (notNull(marketForSP)) {
			final ListFilter<MarketRelationshipType> query = marketForSP
					.getRelationshipTypes().createFilter(
							" where MKT_REL_TYPE_FLG =:type ");
			query.bindLookup("type", genericmarketRelType);
			MarketRelationshipType marketRelationShipType = query.firstRow();
			if (notNull(marketRelationShipType)) {
				String queryFilter = " where this.id.startDate <=:inputDttm and ( this.endDate is null or this.endDate >= :inputDttm) ";

				final ListFilter<MarketFallbackServiceProvider> marketFallbackServiceProviderQuery = marketRelationShipType
						.getMarketFallbackServiceProviders().createFilter(
								queryFilter);
				// Only the date part of the reference time is bound, so a fallback whose end date
				// equals that date still matches late in the day.
				marketFallbackServiceProviderQuery.bindDate("inputDttm",
						referDateTimeforSP.getDate());

				MarketFallbackServiceProvider mktSpr = (MarketFallbackServiceProvider) marketFallbackServiceProviderQuery
						.firstRow();

				if (notNull(mktSpr)) {
					return mktSpr.fetchIdServiceProvider();
				}
			}
		}

		return null;
	}

	/**
	 * This function will get the person external id from the current contact
	 */
	private void getPersonExternalId() {
		// Reads the contact's EXTERNAL_ID identifier and cuts it to 30 characters; with no contact
		// or no identifier, personExternalId keeps its current value.
		if (notNull(mainContact)) {
			// External id identifier type of the contact
			ContactIdentifierTypeLookup contactLookup = LookupHelper
					.getLookupInstance(ContactIdentifierTypeLookup.class,
							ContactIdentifierTypeLookup.constants.EXTERNAL_ID);

			ContactIdentifier contactPersonExternalId = (ContactIdentifier) (new ContactIdentifier_Id(
					mainContact, contactLookup)).getEntity();

			if (notNull(contactPersonExternalId)) {
				personExternalId = contactPersonExternalId.getIdValue();

				if (personExternalId.length() > THIRTY)
					personExternalId = personExternalId.substring(0, THIRTY);
			}

		}
	}

	/*
	 * This method will retrieve data from BI Master configuration.
	 */

	private void readMasterConfig() {
		// Read on every call, so configuration changes take effect on the next call.
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance
				.create(BI_MASTER_CONFIG_BO_NAME);
		masterConfigInstance.set(BO_NODE, BI_MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher
				.read(masterConfigInstance);

		// Each lookup may be null when the element is not set in the configuration, and the steps
		// above then skip that provider or subscription type.
		marketRelType1 = (MarketRelationshipTypeLookup) masterConfigInstance
				.getLookup(MARKET_REL_TYPE1);
		marketRelType2 = (MarketRelationshipTypeLookup) masterConfigInstance
				.getLookup(MARKET_REL_TYPE2);
		subscriptionType1 = (SubscriptionTypeLookup) masterConfigInstance
				.getLookup(SUBSCRIPTION_TYPE1);
		subscriptionType2 = (SubscriptionTypeLookup) masterConfigInstance
				.getLookup(SUBSCRIPTION_TYPE2);
		ccbSubscriptionType = (SubscriptionTypeLookup) masterConfigInstance
				.getLookup(CCB_SUBSCRIPTION_TYPE);
	}

}
