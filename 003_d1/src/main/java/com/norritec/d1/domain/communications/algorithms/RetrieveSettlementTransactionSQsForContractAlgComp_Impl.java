/*
 * Builds the settlement detail rows for an outbound communication as an enter-status algorithm. It
 * finds the communication's related settlement transaction (a usage transaction) and its
 * recipient, and keeps only the transaction's service quantities that match the communication
 * type's export identifiers. It writes those quantities into the communication's XML data area and
 * saves the data area through the communication-out service. invoke resolves the inputs,
 * retrieveSQListFromRelatedSettlementTransaction filters and groups quantities with
 * populateSettlementTransactionDetailsMap and its lookup helpers, the two addAnEntry methods
 * render XML, and updateBOWithSettTransDetails saves. setBusinessObject and setBusinessObjectKey
 * must run before invoke, and fields such as nextStatusCondition and insertionSeqNo carry state
 * between the steps.
 */
package com.norritec.d1.domain.communications.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BuyerSellerLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MessageGenerationMethodLookup;
import com.norritec.d1.api.lookup.SettlementTransactionIdentifierStatusLookup;
import com.norritec.d1.api.lookup.SuppressZeroLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.marketContractType.MarketContractType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutLog;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutMaintenance_Gen;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutRelatedObject;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;
import com.norritec.d1.domain.communications.mdmMessage.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttributes;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionUsageTransactionPeriods;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * @AlgorithmComponent ()
 */
public class RetrieveSettlementTransactionSQsForContractAlgComp_Impl
	extends RetrieveSettlementTransactionSQsForContractAlgComp_Gen implements
	BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(RetrieveSettlementTransactionSQsForContractAlgComp_Impl.class);
	/**
	 * Key under which the business object instance key holds the communication id that invoke
	 * loads.
	 */
	private static final String COMMUNICATION_OUTBOUND_ID = "communicationId";
	/**
	 * Maintenance object codes compared with each related object row to tell a usage transaction
	 * row from a service provider row; the service provider code is also written on the recipient
	 * row added at save time.
	 */
	private static final String SETT_TRANSACTION_MO_NAME = "D1-USAGETRAN";
	private static final String SERVICE_PROV_MO_NAME = "D1-SVCPROVDR";
	/**
	 * Both data areas are XML fragments with several top-level elements, so they are wrapped in
	 * these tags to parse as one document, and the tags are cut off again by length before saving.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	private static final String SETTLEMENT_TRANSACTIONS_DETAILS = "settTransDetails";
	private static final String SUPPRESS_ZEROS = "supressZeros";
	private static final String TOU_CD = "tou";
	private static final String SQI_CD = "sqi";
	private static final String UOM_CD = "uom";
	private static final String QUANTITY = "quantity";
	private static final String QUANTITY_IDENTIFICATION = "quantityIdentification";
	private static final String STATUS = "status";
	private static final String MARKET_CONTRACT_IDENTIFIER_TYPE = "marketContractIdType";
	private static final String PERIOD_SEQ = "periodSequence";
	private static final String QUANTITY_SEQ = "quantitySequence";
	private static final String IDENTIFIER = "identifier";
	private static final String SETTLEMENT_TRANSACTION_DETAILS_LIST = "settTransDetailsList";
	private static final String QUANTITY_IDENTIFICATION_LIST = "quantityIdentificationList";
	private static final String COMMUNICATION_OUT_SERVICE = "D1-COMMOUT";
	private static final String MSG_GENERATION_METHOD_LOOKUP = "messageGenerationMethod";
	private static final String RESPONSE = "response";
	private static final String SEQ_NO = "sequenceNum";
	private static final String CURRENT_ERR_MSG  = "currentErrorMessage";
	private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
	/**
	 * Source type an aggregator measuring component attribute must have before its columns are
	 * read as market participant criteria.
	 */
	private static final String AGGR_CRITERIA_SOURCE_TYPE_EXT_LOOKUP  = "MARKET PARTICIPANT";
	/**
	 * Column names looked for among attribute columns 1 to 5: the first marks the column holding
	 * the relationship type to match, the second the column holding the service provider code
	 * returned as market participant.
	 */
	private static final String MKT_REL_TYPE_FLG  = "MKT_REL_TYPE_FLG";
	private static final String D1_SPR_CD  = "D1_SPR_CD";
	private static final String BUYER_SELLER  = "buyerSeller";
	private static final String MARKET_CONTRACT_TYPE  = "marketContractType";
	private static final String MKT_RELATIONSHIP_TYPE  = "marketRelationshipType";
	private static final String MARKET_CONTRACT  = "marketContract";
	private static final String MEASR_COMP  = "measuringComponent";
	private static final String MKT_PARTICIPANT = "marketParticipant";
	/**
	 * Filled by the framework setters; invoke does nothing unless both are set.
	 */
	private BusinessObject businessObject;
	private BusinessObjectInstanceKey businessObjectInstanceKey;
	/**
	 * Stays null when processing succeeds; each failure path sets it to EXCEPTION, and
	 * getNextStatusCondition hands it to the framework.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
		
	
	/**
	 * Assigned only when the communication type gives a non-blank identifier type; it is then
	 * passed to every identifier lookup.
	 */
	private MarketContractIdentifierTypeLookup marketCntIdentiferTypeLookup = null;
	/**
	 * Read from the communication type before any entry is written; it decides whether one
	 * response element goes at the root or one goes in each detail entry.
	 */
	private MessageGenerationMethodLookup messageGenerationMethodLookup  = null;
	/**
	 * Set once any matched quantity ends without a contract identifier; this turns the run into an
	 * exception.
	 */
	private boolean identifierNotFoundForAtleastOneRow;
	/**
	 * Written as sequenceNum and pre-incremented by both entry writers, so on a new instance the
	 * first entry is numbered 1 and numbering runs on across both kinds of entry.
	 */
	private int insertionSeqNo;

	@Override
	public void invoke() {

		// Without the business object and its key there is no communication to process, so the
		// algorithm leaves the status condition unset.
		if ((isNull(this.businessObject))
				|| (isNull(this.businessObjectInstanceKey)))
			return;
		
		CommunicationOut commOut  =  null;
		CommunicationType commOutType  =  null;
		Iterator<CommunicationOutRelatedObject> iter  =  null;
		CommunicationOutRelatedObject relObjRow  =  null;
		UsageTransaction settlementTransaction  =  null;
		ServiceProviderD1 recipientFromComm  =  null;
		ServiceProviderD1 recipient  =  null;
		
		// The instance key carries the communication id as a string; the entity loaded here is the
		// one both read and later saved.
		commOut = (CommunicationOut) new CommunicationOut_Id(businessObjectInstanceKey.getString(COMMUNICATION_OUTBOUND_ID)).getEntity();
		commOutType = commOut.getCommunicationTypeId().getEntity();
		
		/*
		 * fetch settlement transaction and recipient from related objects
		 */
		iter  = commOut.getRelatedObjects().iterator();
		// Every related row is scanned; if several rows share a code, the last one read wins.
		while (iter.hasNext())
		{
			relObjRow  = iter.next();
			if (relObjRow.fetchIdMaintenanceObject().getId().getIdValue().compareTo(SETT_TRANSACTION_MO_NAME) == 0)
			{
				settlementTransaction = (UsageTransaction) new UsageTransaction_Id(relObjRow.getPrimaryKeyValue1()).getEntity();
			}
			if (relObjRow.fetchIdMaintenanceObject().getId().getIdValue().compareTo(SERVICE_PROV_MO_NAME) == 0)
			{
				recipientFromComm = (ServiceProviderD1)new ServiceProviderD1_Id(relObjRow.getPrimaryKeyValue1()).getEntity();
			}
		}
		// With no service provider among the related objects, the recipient falls back to the
		// service provider of the transaction's usage subscription.
		if (isNull(recipientFromComm))
		{
			UsageSubscription settlementSubscription  =  null;
			if (notNull(settlementTransaction))
			{
			settlementSubscription = (UsageSubscription) settlementTransaction.getUsageSubscriptionId().getEntity();
			recipientFromComm = settlementSubscription.fetchServiceProvider();
			}
			// Neither source gave a recipient, so the run ends in EXCEPTION with a log entry and
			// the data area is left untouched.
			if (isNull(recipientFromComm))
			{
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				createMoLogEntry(MessageRepository.couldNotResolveRecipient(settlementTransaction),commOut);
				return;
			}

			// recipient is set only on this fallback path, so a recipient already among the
			// related objects leaves it null and no second related-object row is added at save
			// time.
			recipient = recipientFromComm;	

		}

		/*
		 * parse the BO data area to get root element
		 */
		Document boDataArea  =  null;
		try
		{		
			// The wrapper tags turn the stored fragment into a single-rooted document.
			boDataArea = Dom4JHelper.parseText(ROOT + commOut.getBusinessObjectDataArea() + ROOT_END);
		}catch(DocumentException e)
		{
			logger.error("Error reading Communication Document");
		}
		Element rootElement = boDataArea.getRootElement();
		// Blanks out an earlier error message so a rerun does not carry the last failure's text.
		if (notNull(rootElement.element(CURRENT_ERR_MSG)))
			rootElement.element(CURRENT_ERR_MSG).setText("");
		// The details element is created when absent and then emptied, so each run rebuilds the
		// detail rows instead of appending to those of an earlier run.
		if (isNull(rootElement.element(SETTLEMENT_TRANSACTIONS_DETAILS)))
		{
			rootElement.addElement(SETTLEMENT_TRANSACTIONS_DETAILS);
		}
		
		Element settlementTransactionDetails = rootElement.element(SETTLEMENT_TRANSACTIONS_DETAILS); 
		settlementTransactionDetails.clearContent();
		
		Document commTypeBoDataArea  =  null;
		try
		{
		// The communication type's data area holds the configuration: export identifiers, zero
		// suppression, generation method, identifier type, relationship type, buyer or seller and
		// contract type.
		commTypeBoDataArea = Dom4JHelper.parseText(ROOT + commOutType.getBusinessObjectDataArea() + ROOT_END);
		} catch(DocumentException e)
		{
			logger.error("Error reading Communication Type Document");
		}
		// This call must come first because it fills the details element and sets
		// messageGenerationMethodLookup, which the save step reads.
		retrieveSQListFromRelatedSettlementTransaction(commTypeBoDataArea,settlementTransaction,settlementTransactionDetails,commOut); 
		updateBOWithSettTransDetails(rootElement,commOut,recipient);
		return;
	
	}

	/**
	 * Matches each export identifier against every service quantity of every period of the
	 * transaction, groups the matches by market contract identifier, writes the detail rows and
	 * records the outcome in nextStatusCondition and the log.
	 */
	private void retrieveSQListFromRelatedSettlementTransaction(Document commTypeBoDataArea,UsageTransaction settlementTransaction,Element settlementTransactionDetails, CommunicationOut commOut) 
	{
		SuppressZeroLookup suppressZeroLookup  =  null;
		// Zero suppression applies only when the element is present and its lookup says yes;
		// otherwise zero quantities are kept.
		if (notNull(commTypeBoDataArea.getRootElement().element(SUPPRESS_ZEROS)))
			suppressZeroLookup = (SuppressZeroLookup)LookupHelper.getLookupInstance(SuppressZeroLookup.class,commTypeBoDataArea.getRootElement().elementText(SUPPRESS_ZEROS));
	

		messageGenerationMethodLookup  = (MessageGenerationMethodLookup)LookupHelper
				.getLookupInstance(MessageGenerationMethodLookup.class, commTypeBoDataArea.getRootElement().elementText(MSG_GENERATION_METHOD_LOOKUP));
		
		String mktContractIdentifierType =  commTypeBoDataArea.getRootElement()
				.elementText(MARKET_CONTRACT_IDENTIFIER_TYPE);
		if (notBlank(mktContractIdentifierType)) {
			marketCntIdentiferTypeLookup  = (MarketContractIdentifierTypeLookup)LookupHelper
				.getLookupInstance(MarketContractIdentifierTypeLookup.class,mktContractIdentifierType);
		}
		
		String commTypeUOM  =  null;
		String commTypeTOU  =  null;
		String commTypeSQI  =  null;
		UsageTransactionPeriod stPeriod  =  null;
		Iterator<UsageTransactionPeriod> stPeriodIter  =  null;
		UsageTransactionPeriodServiceQuantity stPeriodSQ  =  null;
		Iterator<UsageTransactionPeriodServiceQuantity> stPeriodSQIter  =  null;
		Element exportIdentifiers  =  null;
		List<Element> exportIdentifiersList = null;
		Boolean dataFound = false;
		// Each child of exportDataIdentifiers gives one unit of measure, time of use and service
		// quantity identifier combination to match.
		exportIdentifiers = commTypeBoDataArea.getRootElement().element("exportDataIdentifiers");
		if (notNull(exportIdentifiers))
		exportIdentifiersList = exportIdentifiers.elements();
		// The linked map keeps identifiers in the order they are first matched, which becomes the
		// order in which entries are written and numbered.
		HashMap<String,SettlementTransactionDetails> identifierQuantityMap = new LinkedHashMap<String,SettlementTransactionDetails>();
		MarketRelationshipTypeLookup marketRelationshipType = (MarketRelationshipTypeLookup) LookupHelper.getLookupInstance(MarketRelationshipTypeLookup.class, commTypeBoDataArea.getRootElement().elementText(MARKET_RELATIONSHIP_TYPE));
		UsageTransactionUsageTransactionPeriods stPeriodList = settlementTransaction.getUsageTransactionPeriods();

		// The outer loop runs over export identifiers, so the output follows identifier order
		// before period and quantity order, and a quantity that matches two identifiers is counted
		// under both.
		for (Element ele : exportIdentifiersList)
		{
			commTypeUOM  = ele.elementTextTrim(UOM_CD);
			commTypeTOU  = ele.elementTextTrim(TOU_CD);
			commTypeSQI  = ele.elementTextTrim(SQI_CD);
			
			stPeriodIter = stPeriodList.iterator();
			while (stPeriodIter.hasNext())
			{
				stPeriod  = stPeriodIter.next();
				UsageTransactionPeriodUsageTransactionPeriodServiceQuantities stPeriodSQList = stPeriod.getUsageTransactionPeriodServiceQuantities();
				stPeriodSQIter  = stPeriodSQList.iterator();
				while (stPeriodSQIter.hasNext())
				{
			
					stPeriodSQ  = stPeriodSQIter.next();
					// With suppression on, a quantity that compares equal to zero is skipped
					// before matching, so it neither creates an entry nor counts as data found.
					if ((notNull(suppressZeroLookup))  && (suppressZeroLookup.isYes()) && stPeriodSQ.getQuantity().compareTo(BigDecimal.ZERO) == 0) continue;

				UnitOfMeasureD1_Id sqUOM  = stPeriodSQ.getUnitOfMeasureId();
				TimeOfUseD1_Id sqTOU  = stPeriodSQ.getTimeOfUseId();
				ServiceQuantityIdentifierD1_Id sqSQI  = stPeriodSQ.getServiceQuantityIdentifierId();
				// The unit of measure must be equal; time of use and identifier must either both
				// be absent or both be present and equal. For example an export identifier with
				// uom U1 and blank tou matches a quantity with U1 and no time of use, but not one
				// with U1 and time of use T1.
				if ((sqUOM.getIdValue().compareTo(commTypeUOM) == 0)
						&& (((isNull(sqTOU)) && isBlankOrNull(commTypeTOU)) ||
						((notNull(sqTOU)) && !isBlankOrNull(commTypeTOU) && (sqTOU.getIdValue().compareTo(commTypeTOU) == 0)))
						&& (((isNull(sqSQI)) && isBlankOrNull(commTypeSQI)) ||
						((notNull(sqSQI)) && !isBlankOrNull(commTypeSQI) && (sqSQI.getIdValue().compareTo(commTypeSQI) == 0)))
						)
				{
					// The same map is passed in and returned; quantities that get no identifier
					// are written straight to the XML instead of being added to the map.
					identifierQuantityMap = populateSettlementTransactionDetailsMap(settlementTransaction,identifierQuantityMap,stPeriodSQ,settlementTransactionDetails,marketCntIdentiferTypeLookup,marketRelationshipType,commTypeBoDataArea);
					
					dataFound = true;
				}

				}
			}
		}
		// Grouped entries are written only after every quantity has been read, so entries without
		// an identifier, written during the loop, come first in both XML order and sequence
		// numbers.
		if (!identifierQuantityMap.isEmpty())
		addAnEntryIntoSettlementTransactionDetailsWithIdentifier(settlementTransactionDetails,identifierQuantityMap);
		
		// Either no quantity matched or some matched quantity lacked an identifier; the
		// missing-identifier message takes precedence when both apply.
		if ((!dataFound) || (identifierNotFoundForAtleastOneRow))
		{
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			if (identifierNotFoundForAtleastOneRow)
				createMoLogEntry(MessageRepository.couldNotResolveMarketContractIdentifier(mktContractIdentifierType),commOut);
			else
				createMoLogEntry(MessageRepository.noSQsFoundForSettlementTransactionForGivenUOMTOUSQICombination(),commOut);

		}
	}

	/**
	 * Adds an exception-type log entry carrying the given message to the communication, using the
	 * maintenance object of its business object.
	 */
	private void createMoLogEntry(ServerMessage message,CommunicationOut commOut) {
		MaintenanceObject mo = commOut.getBusinessObject().getMaintenanceObject();		
		MaintenanceObjectLogHelper<CommunicationOut, CommunicationOutLog> moHelper = new MaintenanceObjectLogHelper<CommunicationOut, CommunicationOutLog>(mo,commOut,commOut.getBusinessObject().getId());
		moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, message, null);
		
	}

	/**
	 * Finds the market contract for one matched quantity, either stored on the quantity or derived
	 * through its aggregator measuring component, and looks up that contract's identifier.
	 * Quantities with an identifier are merged into the map, and quantities without one are
	 * written at once as error entries.
	 */
	private HashMap<String, SettlementTransactionDetails> populateSettlementTransactionDetailsMap(
			UsageTransaction settlementTransaction,
			HashMap<String, SettlementTransactionDetails> identifierQuantityMap,
			UsageTransactionPeriodServiceQuantity stPeriodSQ,
			Element settlementTransactionDetails,
			MarketContractIdentifierTypeLookup marketCntIdentiferTypeLookup,
			MarketRelationshipTypeLookup marketRelationshipType,
			Document commTypeBoDataArea) {
	
		String maketConIdentifierValue  = null;
		String marketRelationShipType  = null;
		String marketContractType  = null;
		BuyerSellerLookup buyerSellerLookup  = null;
		String mktContractId  = null;
		
		MeasuringComponent aggrMC  = null;
		BigDecimal quantity  = stPeriodSQ.getQuantity();
		BigInteger sqSeq  = stPeriodSQ.getId().getServiceQuantitySequenceNumber();
		// The period sequence comes from the quantity's parent period key, so each written row
		// points back to one period and quantity position in the transaction.
		BigInteger periodSeq  = stPeriodSQ.getId().getUsageTransactionPeriod().fetchIdPeriodSequenceNumber();
		MeasuringComponent_Id aggrMcId  = stPeriodSQ.getMeasuringComponentId();
		if (notNull(aggrMcId))
			aggrMC = (MeasuringComponent) aggrMcId.getEntity();
		
		if (notNull(stPeriodSQ.getMarketContractId()))
			mktContractId  = stPeriodSQ.getMarketContractId().getIdValue();
		String marketParticipant  =  null;
		// Only a quantity without a stored contract falls back to deriving one from the
		// aggregator's market participant.
		if (isBlankOrNull(mktContractId))
		{
			
			if (notNull(aggrMC))
			{
				marketParticipant = retrieveMarketParticipantIdentifierFromAggregatorMC(aggrMC,marketRelationshipType,settlementTransaction);	
			}

			
			// A blank participant (no aggregator, or no single matching attribute) leaves the
			// contract unresolved, which later produces an error entry.
			if (!isBlankOrNull(marketParticipant))
			{
				
				if (notNull(commTypeBoDataArea.getRootElement().element(BUYER_SELLER)))
					buyerSellerLookup  = (BuyerSellerLookup) LookupHelper.getLookupInstance(BuyerSellerLookup.class, commTypeBoDataArea.getRootElement().elementText(BUYER_SELLER));
				if (notNull(commTypeBoDataArea.getRootElement().element(MARKET_RELATIONSHIP_TYPE)))
					marketRelationShipType  = commTypeBoDataArea.getRootElement().element(MARKET_RELATIONSHIP_TYPE).getTextTrim();
				if (notNull(commTypeBoDataArea.getRootElement().element(MARKET_CONTRACT_TYPE)))
					marketContractType  = commTypeBoDataArea.getRootElement().element(MARKET_CONTRACT_TYPE).getTextTrim();
				// The contract type and buyer or seller setting from the communication type narrow
				// the search for the participant's contract.
				mktContractId  = retrieveMarketContractBasedOnMarketParticipant(marketParticipant,buyerSellerLookup,marketRelationShipType,marketContractType,settlementTransaction);

			}
		}
		if (notNull(mktContractId))
		{
		maketConIdentifierValue = retrieveMarketContractIdentifierValue(
				mktContractId, marketCntIdentiferTypeLookup);
		}
		// No contract, or a contract with no identifier of the configured type, both end here.
		if (isNull(maketConIdentifierValue))
		{
			addAnEntryIntoSettlementTransactionDetailsWithoutIdentifier(
					settlementTransactionDetails, quantity, sqSeq, periodSeq,
					mktContractId,aggrMC,marketParticipant);
			identifierNotFoundForAtleastOneRow = true;
		}
		else
		{
			QuantityIdentificationDetails  quantityIdentificationDetails= new QuantityIdentificationDetails();
			quantityIdentificationDetails.setSqSeq(sqSeq);
			quantityIdentificationDetails.setPeriodSeq(periodSeq);
			quantityIdentificationDetails.setMarketContract(mktContractId);
			if (notNull(aggrMC))
				quantityIdentificationDetails.setMeasuringComponent(aggrMC.getId().getIdValue());
			if (!isBlankOrNull(marketParticipant))
			quantityIdentificationDetails.setMarketParticipant(marketParticipant);
			// Quantities whose contracts share an identifier are summed: quantities 5 and 7 under
			// identifier A give one entry of 12 with two identification rows.
			if (identifierQuantityMap.containsKey(maketConIdentifierValue))
			{
				SettlementTransactionDetails settTransDetails  = identifierQuantityMap.get(maketConIdentifierValue);
				settTransDetails.setQuantity(quantity.add(settTransDetails.getQuantity()));
				List<QuantityIdentificationDetails> quantityIdentificationDetailsRoot  = settTransDetails.getQuantityIdentificationList();
				quantityIdentificationDetailsRoot.add(quantityIdentificationDetails);
				settTransDetails.setQuantityIdentificationList(quantityIdentificationDetailsRoot);
				identifierQuantityMap.put(maketConIdentifierValue, settTransDetails);
				
			}
			else
			{
			SettlementTransactionDetails settTransDetails  = new SettlementTransactionDetails();
			settTransDetails.setQuantity(quantity);
			List<QuantityIdentificationDetails> quantityIdentificationDetailsRoot  = new ArrayList<QuantityIdentificationDetails>();
			quantityIdentificationDetailsRoot.add(quantityIdentificationDetails);
			settTransDetails.setQuantityIdentificationList(quantityIdentificationDetailsRoot);
			identifierQuantityMap.put(maketConIdentifierValue, settTransDetails);
			}
		}
		return identifierQuantityMap;
	}
	/**
	 * Returns the first contract found whose dates cover the transaction's whole start-to-end span
	 * and whose status is ACTIVE, optionally filtered by contract type and buyer or seller, or
	 * null when none exists.
	 */
	private String retrieveMarketContractBasedOnMarketParticipant(
			String marketParticipant, BuyerSellerLookup buyerSellerLookup,
			String marketRelationShipType, String marketContractType,
			UsageTransaction settlementTransaction) {
		StringBuilder queryStringBuilder  = new StringBuilder();
		queryStringBuilder.append("select MKT_CONTRACT_ID  ");
		queryStringBuilder.append("FROM D1_MKT_CONTRACT WHERE ");
		queryStringBuilder.append(" START_DTTM  <= :settTranStartDateTime ");
		queryStringBuilder.append("AND (END_DTTM IS NULL OR END_DTTM >= :settTranEndDateTime) ");
		queryStringBuilder.append("AND BO_STATUS_CD = :boStatus ");
		// Each optional clause appended here has a bind guarded by the same condition below;
		// changing one without the other leaves a parameter unbound or unused.
		if (!isBlankOrNull(marketContractType))
		queryStringBuilder.append("AND MKT_CONTRACT_TYPE_CD = :mktContractType  ");
		// The participant is bound only through the buyer or seller column, so with no buyer or
		// seller setting the participant does not narrow the query.
		if (notNull(buyerSellerLookup))
		{
			if (buyerSellerLookup.isBuyer())
				queryStringBuilder.append("AND D1_SPR_CD_BYR  = :buyer ");
			else
				queryStringBuilder.append("AND D1_SPR_CD_SELL  = :seller ");
		}
		
		
		PreparedStatement statement  =  null;
		try
		{
		statement  = createPreparedStatement(queryStringBuilder.toString(),RetrieveSettlementTransactionSQsForContractAlgComp.class.getName());
		if (!isBlankOrNull(marketContractType))
			statement.bindId("mktContractType", new MarketContractType_Id(marketContractType));
		if (notNull(buyerSellerLookup))
		{
			if (buyerSellerLookup.isBuyer())
			{
				statement.bindId("buyer", new ServiceProviderD1_Id(marketParticipant));

			}
			else{
				statement.bindId("seller", new ServiceProviderD1_Id(marketParticipant));

			}
		}
		statement.bindDateTime("settTranStartDateTime", settlementTransaction.getStartDateTime());
		statement.bindDateTime("settTranEndDateTime", settlementTransaction.getEndDateTime());
		statement.bindStringProperty("boStatus", BusinessObjectStatus.properties.status, "ACTIVE");
		// The statement is closed in the finally block on both the null and the found return.
		if (isNull(statement.firstRow()))
			return null;
		return ((SQLResultRow) statement.firstRow()).getString("MKT_CONTRACT_ID");	
		}
		finally
		{
			if (notNull(statement))
			{
				statement.close();
			}
			
			
		}
		
	}

	/**
	 * Finds the market participant code on the aggregator's attributes for the given relationship
	 * type, returning null unless exactly one attribute matches.
	 */
	private String retrieveMarketParticipantIdentifierFromAggregatorMC(
			MeasuringComponent aggrMC,
			MarketRelationshipTypeLookup marketRelationshipType,
			UsageTransaction settlementTransaction) {
		List<MeasuringComponentAttribute> mpList  = new ArrayList<MeasuringComponentAttribute>();
		MeasuringComponentAttributes measrCompAttributesList  =  aggrMC.getAttributes();
		Iterator<MeasuringComponentAttribute> measrCompAttrIter  = measrCompAttributesList.iterator();
		while (measrCompAttrIter.hasNext())
		{
			MeasuringComponentAttribute measrCompAttribute  = measrCompAttrIter.next();
			// Only attributes with the market participant source type are considered; others are
			// skipped whatever their columns hold.
			if (measrCompAttribute.getSourceTypeD1().compareTo(AGGR_CRITERIA_SOURCE_TYPE_EXT_LOOKUP) == 0)
			{
				// The else-if chain checks only the first column named for the relationship type,
				// in order 1 to 5; its value, trimmed, must equal the lookup's value.
				if (notNull(measrCompAttribute.getColumn1()) && (measrCompAttribute.getColumn1().getId().getTrimmedValue().trim().compareTo(MKT_REL_TYPE_FLG) == 0))
				{
				if (measrCompAttribute.getColumnValue1().trim().compareTo(marketRelationshipType.value()) == 0)
					mpList.add(measrCompAttribute);
				}
				else if (notNull(measrCompAttribute.getColumn2Id()) && (measrCompAttribute.getColumn2Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0))
				{
					if (measrCompAttribute.getColumnValue2().trim().compareTo(marketRelationshipType.value()) == 0)
					mpList.add(measrCompAttribute);
				}
				else if (notNull(measrCompAttribute.getColumn3Id()) && (measrCompAttribute.getColumn3Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0))
				{
					if (measrCompAttribute.getColumnValue3().trim().compareTo(marketRelationshipType.value()) == 0)
					mpList.add(measrCompAttribute);
				}
				else if (notNull(measrCompAttribute.getColumn4Id()) && (measrCompAttribute.getColumn4Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0))
				{
					if (measrCompAttribute.getColumnValue4().trim().compareTo(marketRelationshipType.value()) == 0)
					mpList.add(measrCompAttribute);
				}
				else if (notNull(measrCompAttribute.getColumn5Id()) && (measrCompAttribute.getColumn5Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0))
				{
					if (measrCompAttribute.getColumnValue5().trim().compareTo(marketRelationshipType.value()) == 0)

					mpList.add(measrCompAttribute);
				}
			}
		}

		// Two or more matching attributes make the participant ambiguous, so null is returned, as
		// it is when none match.
		if (!mpList.isEmpty())
		{
			if (mpList.size() > 1)
				return null;
			else
			{
				String marketParticipant  = null;
				MeasuringComponentAttribute measrCompAttribute  = mpList.get(0);
				// The participant is the trimmed value of the first column, in order 1 to 5, named
				// for the service provider code; it stays null if no column carries that name.
				if (notNull(measrCompAttribute.getColumn1()) && (measrCompAttribute.getColumn1().getId().getTrimmedValue().compareTo(D1_SPR_CD) == 0))
				{
					marketParticipant  = measrCompAttribute.getColumnValue1().trim(); 
				}
				else if (notNull(measrCompAttribute.getColumn2Id()) && (measrCompAttribute.getColumn2Id().getTrimmedValue().compareTo(D1_SPR_CD) == 0))
				{
					marketParticipant  = measrCompAttribute.getColumnValue2().trim(); 
				}
				else if (notNull(measrCompAttribute.getColumn3Id()) && (measrCompAttribute.getColumn3Id().getTrimmedValue().compareTo(D1_SPR_CD) == 0))
				{
					marketParticipant  = measrCompAttribute.getColumnValue3().trim(); 
				}
				else if (notNull(measrCompAttribute.getColumn4Id()) && (measrCompAttribute.getColumn4Id().getTrimmedValue().compareTo(D1_SPR_CD) == 0))
				{
					marketParticipant  = measrCompAttribute.getColumnValue4().trim(); 
				}
				else if (notNull(measrCompAttribute.getColumn5Id()) && (measrCompAttribute.getColumn5Id().getTrimmedValue().compareTo(D1_SPR_CD) == 0))
				{
					marketParticipant  = measrCompAttribute.getColumnValue5().trim(); 
				}
				return marketParticipant;

			}
		}
		return null;
	}

	/**
	 * Returns the identifier value of the configured type on the given contract, from the first
	 * matching row, or null when the contract has none.
	 */
	private String retrieveMarketContractIdentifierValue(String mktContractId, MarketContractIdentifierTypeLookup marketCntIdentiferTypeLookup) {
		StringBuilder queryStringBuilder  = new StringBuilder();
		queryStringBuilder.append(" FROM MarketContractIdentifier mktId ");
		queryStringBuilder.append(" WHERE mktId.id.marketContract = :mktCntId ");
		queryStringBuilder.append(" AND mktId.id.marketContractIdentifierType = :mktIdFlag ");
		Query<String> query  = createQuery(queryStringBuilder.toString(), getClass().getName());
		query.bindId("mktCntId", new MarketContract_Id(mktContractId));
		query.bindLookup("mktIdFlag", marketCntIdentiferTypeLookup);
		query.addResult("idValue", "mktId.idValue");
		String idValue  = (String) query.firstRow();
		if (isNull(idValue))
			return null;
		return  idValue.toString();
		
	}

	/**
	 * Reads the communication through the communication-out service, adds the recipient row when
	 * one was derived, replaces the data area with the rebuilt XML and saves it back.
	 */
	private void updateBOWithSettTransDetails(Element rootElement, CommunicationOut commOut,ServiceProviderD1 recipient) {
		PageHeader pageHeader  =  new PageHeader();
		pageHeader.put(CommunicationOutMaintenance_Gen.STRUCTURE.HEADER.D1_COMM_ID, commOut.getId().getIdValue());
		// The page is read first so the save carries the communication's current values apart from
		// the fields changed here.
		PageBody result  =  ServiceDispatcher.readItemInSession(COMMUNICATION_OUT_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		// For one comprehensive message a single empty response element is placed at the root if
		// not already there.
		if (messageGenerationMethodLookup.isOneComprehensiveMessage() && isNull(rootElement.element(RESPONSE)))
		{
			rootElement.addElement(RESPONSE);
		}
		// recipient is non-null only when it came from the usage subscription, so only then is it
		// stored as a foreign-key related object under the service provider code.
		if (notNull(recipient))
		{
		ItemList<ListBody> relatedObjectsList  =  result.newList(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.name);
		ListBody relatedObjectsBody  =  relatedObjectsList.newListBody();
		relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.D1_COMM_ID, commOut.getId().getIdValue());
		relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.MAINT_OBJ_CD, SERVICE_PROV_MO_NAME);
		relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.PK_VALUE1, recipient.getId().getIdValue());
		relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.COMM_REL_OBJ_TYPE_FLG, CommunicationRelatedObjectTypeLookup.constants.RELATED_OBJ_FOREIGN_KEY.toString());
		relatedObjectsBody.prepareToAdd();
		}
		
		// Cuts the wrapper tags off by length: a serialized root such as <root><a/></root> becomes
		// <a/>. This relies on the root being written with separate start and end tags, which
		// holds because invoke always gives it a details child.
		result.put(CommunicationOutMaintenance_Gen.STRUCTURE.BO_DATA_AREA, rootElement.asXML().substring(ROOT.length(), rootElement.asXML().length() - ROOT_END.length()));
		ServiceDispatcher.changeItemWithoutReadInSession(COMMUNICATION_OUT_SERVICE, result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
		
	}

	/**
	 * Writes one PENDING detail entry per identifier in map order, each with its summed quantity
	 * and one identification row per contributing quantity.
	 */
	private void addAnEntryIntoSettlementTransactionDetailsWithIdentifier(Element settlementTransactionDetails,HashMap<String, SettlementTransactionDetails> identifierQuantityMap) 
	{
		Iterator<Map.Entry<String, RetrieveSettlementTransactionSQsForContractAlgComp_Impl.SettlementTransactionDetails>> iter  = identifierQuantityMap.entrySet().iterator();
		Map.Entry<String, SettlementTransactionDetails> entry  =  null;
		while (iter.hasNext())
		{
			
			 entry  = iter.next();
			Element settTransDetailsList  = settlementTransactionDetails.addElement(SETTLEMENT_TRANSACTION_DETAILS_LIST);
			// Numbering continues after any error entries, so two unresolved quantities get 1 and
			// 2 and the next two identifiers get 3 and 4 on a new instance.
			settTransDetailsList.addElement(SEQ_NO).setText(++insertionSeqNo + "");
			settTransDetailsList.addElement(IDENTIFIER).setText(entry.getKey());
			SettlementTransactionDetails details  = entry.getValue();
			settTransDetailsList.addElement(QUANTITY).setText(details.getQuantity().toString());
			Element quantityIdentification  = settTransDetailsList.addElement(QUANTITY_IDENTIFICATION);
			Iterator<QuantityIdentificationDetails> iterator  =details.getQuantityIdentificationList().iterator();
			QuantityIdentificationDetails identificationDetails  =  null;
			while (iterator.hasNext())
			{
				identificationDetails  = iterator.next();
				Element quantityIdentificationList  =  quantityIdentification.addElement(QUANTITY_IDENTIFICATION_LIST);
				quantityIdentificationList.addElement(PERIOD_SEQ).setText(identificationDetails.getPeriodSeq().toString());
				quantityIdentificationList.addElement(QUANTITY_SEQ).setText(identificationDetails.getSqSeq().toString());
				quantityIdentificationList.addElement(MARKET_CONTRACT).setText(identificationDetails.getMarketContract());
				// Measuring component and participant are written only when present, so a quantity
				// with a stored contract usually has just the period, quantity and contract rows.
				if (notNull(identificationDetails.getMeasuringComponent()))
				quantityIdentificationList.addElement(MEASR_COMP).setText(identificationDetails.getMeasuringComponent());
				if (!isBlankOrNull(identificationDetails.getMarketParticipant()))
				quantityIdentificationList.addElement(MKT_PARTICIPANT).setText(identificationDetails.getMarketParticipant());
			}
			// PENDING marks entries whose identifier was found, in contrast to ERROR on entries
			// written without one.
			settTransDetailsList.addElement(STATUS).setText(SettlementTransactionIdentifierStatusLookup.constants.PENDING.trimmedValue());
			// With one message per data entry, each entry gets its own empty response element
			// instead of the single root one.
			if (messageGenerationMethodLookup.isMultipleMessagesBasedOnData())
					settTransDetailsList.addElement(RESPONSE);

		}
	}

	/**
	 * Writes an ERROR detail entry for one quantity that has no contract identifier; unlike
	 * grouped entries it has no identifier element and is never merged with other quantities.
	 */
	private void addAnEntryIntoSettlementTransactionDetailsWithoutIdentifier(
			Element settlementTransactionDetails, BigDecimal quantity,
			BigInteger sqSeq, BigInteger periodSeq, String mktContractId,
			MeasuringComponent aggrMC, String marketParticipant) {
		Element settTransDetailsList  = settlementTransactionDetails.addElement(SETTLEMENT_TRANSACTION_DETAILS_LIST);
		settTransDetailsList.addElement(SEQ_NO).setText(++insertionSeqNo + "");
		settTransDetailsList.addElement(QUANTITY).setText(quantity.toString());
			Element quantityIdentificationList  =  settTransDetailsList.addElement(QUANTITY_IDENTIFICATION).addElement(QUANTITY_IDENTIFICATION_LIST);
			quantityIdentificationList.addElement(PERIOD_SEQ).setText(periodSeq.toString());
			quantityIdentificationList.addElement(QUANTITY_SEQ).setText(sqSeq.toString());
			// The contract may be null here when neither the quantity nor the participant lookup
			// gave one, so the contract row is optional.
			if (notNull(mktContractId))
			quantityIdentificationList.addElement(MARKET_CONTRACT).setText(mktContractId);
			if (notNull(aggrMC))
			quantityIdentificationList.addElement(MEASR_COMP).setText(aggrMC.getId().getIdValue());
			if (!isBlankOrNull(marketParticipant))
			quantityIdentificationList.addElement(MKT_PARTICIPANT).setText(marketParticipant);
			settTransDetailsList.addElement(STATUS).setText(SettlementTransactionIdentifierStatusLookup.constants.ERROR.trimmedValue());
			if (messageGenerationMethodLookup.isMultipleMessagesBasedOnData())
			settTransDetailsList.addElement(RESPONSE);


	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

	/**
	 * No explicit next status is returned, so the outcome travels only through the status
	 * condition.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * Null after a successful run and EXCEPTION after any failure path in invoke or the quantity
	 * retrieval.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * The action is ignored; processing does not depend on it.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup action) {

	}

	/**
	 * Must be called before invoke; a null value makes invoke return at once.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.businessObject = businessObject;

	}

	/**
	 * The key must hold the communication id under the communicationId name that invoke reads.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
			this.businessObjectInstanceKey = boInstanceKey;
	}
	/**
	 * Position and source of one quantity behind a grouped entry: its period and quantity
	 * sequences, contract, and the aggregator and participant when they were used.
	 */
	private class QuantityIdentificationDetails 
	{
		private BigInteger sqSeq;
		private BigInteger periodSeq;
		private String marketContract;
		private String measuringComponent;
		private String marketParticipant;
		
		public String getMarketParticipant() {
			return marketParticipant;
		}

		public void setMarketParticipant(String marketParticipant) {
			this.marketParticipant = marketParticipant;
		}

		public String getMeasuringComponent() {
			return measuringComponent;
		}

		public void setMeasuringComponent(String measuringComponent) {
			this.measuringComponent = measuringComponent;
		}

		public String getMarketContract() {
			return marketContract;
		}

		public void setMarketContract(String mktContractId) {
			this.marketContract = mktContractId;
		}

		public BigInteger getSqSeq() {
			return sqSeq;
		}

		public void setSqSeq(BigInteger sqSeq) {
			this.sqSeq = sqSeq;
		}

		public BigInteger getPeriodSeq() {
			return periodSeq;
		}

		public void setPeriodSeq(BigInteger periodSeq) {
			this.periodSeq = periodSeq;
		}
		
	}
	/**
	 * Running total and contributing quantities for one contract identifier;
	 * populateSettlementTransactionDetailsMap adds each new quantity to the stored total and
	 * appends to the list.
	 */
	private class SettlementTransactionDetails
	{
		private BigDecimal quantity;
		private List<QuantityIdentificationDetails> quantityIdentificationList;
		public BigDecimal getQuantity() {
			return quantity;
		}
		public void setQuantity(BigDecimal quantity) {
			this.quantity = quantity;
		}
		public List<QuantityIdentificationDetails> getQuantityIdentificationList() {
			return quantityIdentificationList;
		}
		public void setQuantityIdentificationList(
				List<QuantityIdentificationDetails> quantityIdentificationList) {
			this.quantityIdentificationList = quantityIdentificationList;
		}
		

	}

}
