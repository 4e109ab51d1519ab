package com.norritec.d1.domain.communications.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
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
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MessageGenerationMethodLookup;
import com.norritec.d1.api.lookup.SettlementTransactionIdentifierStatusLookup;
import com.norritec.d1.api.lookup.SuppressZeroLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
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
 * Of the spot getters, only getNextStatusCondition reports an outcome. It returns null on success
 * and EXCEPTION on any failure path; the other getters return fixed null or false.
 */
public class RetrieveSettlementTransactionServiceQuantitiesForIdentifierAlgComp_Impl extends RetrieveSettlementTransactionServiceQuantitiesForIdentifierAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Maintenance object codes that invoke compares against each related object's maintenance
	 * object ID. The service provider code is also written back as MAINT_OBJ_CD when a recipient
	 * is added.
	 */
	private final static String SETT_TRANSACTION_MO_NAME = "D1-USAGETRAN";
	private final static String SERVICE_PROV_MO_NAME = "D1-SVCPROVDR";
	/**
	 * The stored data area is a fragment that may hold several top-level elements, so it is
	 * wrapped in these tags to parse as one document. The tag lengths are used again to strip the
	 * wrapper before saving.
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
	private static final String PERIOD_SEQ = "periodSequence";
	private static final String QUANTITY_SEQ = "quantitySequence";
	private static final String IDENTIFIER = "identifier";
	private static final String COMMUNICATION_OUTBOUND_ID = "communicationId";
	private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
	private static final String MARKET_PARTICIPANT_IDENTIFIER_TYPE = "marketParticipantIdentifierType"; 
	private static final String QUANTITY_IDENTIFICATION_LIST = "quantityIdentificationList";
	private static final String SETTLEMENT_TRANSACTION_DETAILS_LIST = "settTransDetailsList";
	private static final String COMMUNICATION_OUT_SERVICE = "D1-COMMOUT";
	/**
	 * Source type, relationship-flag column name and service-provider column name that
	 * retrieveMarketParticipantFromAggregatorMC matches on measuring component attributes.
	 */
	private static final String AGGR_CRITERIA_SOURCE_TYPE_EXT_LOOKUP = "MARKET PARTICIPANT";
	private static final String MKT_REL_TYPE_FLG = "MKT_REL_TYPE_FLG";
	private static final String D1_SPR_CD = "D1_SPR_CD";
	private static final String MSG_GENERATION_METHOD_LOOKUP = "messageGenerationMethod";
	private static final String RESPONSE = "response";
	private static final String SEQ_NO = "sequenceNum";
	private static final String CURRENT_ERR_MSG = "currentErrorMessage";
	private static final String MEASR_COMP = "measuringComponent";
	private static final String MKT_PARTICIPANT = "marketParticipant";
	/**
	 * Null until retrieveSQListFromRelatedSettlementTransaction sets it from the communication
	 * type. Both entry writers and updateBOWithSettTransDetails read it, so they must run after
	 * that assignment.
	 */
	private MessageGenerationMethodLookup messageGenerationMethodLookup = null;
	private BusinessObject businessObject;
	private BusinessObjectInstanceKey businessObjectInstanceKey;
	/**
	 * Left null on success. Each failure path sets it to EXCEPTION and writes an MO log entry, and
	 * getNextStatusCondition hands it to the framework.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * Set to true in populateSettlementTransactionDetailsMap whenever a matching quantity gets no
	 * identifier. The EXCEPTION message then names the identifier characteristic type instead of
	 * reporting that no quantities were found.
	 */
	private boolean identifierNotFoundForAtleastOneRow;
	/**
	 * Pre-incremented by both entry writers, so sequenceNum values start at 1 and follow the order
	 * in which entries are written. Error entries come first, then grouped entries.
	 */
	private int insertionSeqNo;
	
	private final static Logger logger = LoggerFactory
			.getLogger(RetrieveSettlementTransactionServiceQuantitiesForIdentifierAlgComp.class);



	/**
	 * <p>
	 * this method retrieves the recipient service provider from the related objects of the outbound communication; if it is not available there,
	 * the service provider is derived from the subscription of the related Settlement Transaction.
	 * The service quantities that need to be considered are identified using the related Settlement Transaction's period service quantities and the
	 * service quantity identification criteria (i.e unit of measure, service quantity identifier and time of use) of the Communication Type.
	 * The period service quantity's measuring component is an aggregator, so for each aggregator measuring component the
	 * attribute having source type 'MARKET PARTICIPANT' is retrieved and the value of D1_SPR_CD i.e market participant is extracted. Using the settlement
	 * transaction's end date and the market participant identifier characteristic type the identifier is retrieved. The following
	 * details are then stored in the outbound communication's data area:
	 * 1)identifier
	 * 2)quantityIdentificationList -- this includes quantity sequence number, period sequence number, aggregator measuring component and market participant.
	 * 3)quantity - summation of all the quantities with respect to the identifier.
	 * For message generation method MULTIPLE MESSAGES BASED ON DATA a response element is added to each entry;
	 * for ONE COMPREHENSIVE MESSAGE a single response element is added to the XML.
	 * </p>
	 */

	@Override
	public void invoke() {

		// Both values come from the framework setters. Without them there is no communication ID
		// to read, so the algorithm does nothing and leaves the status condition null.
		if (isNull(businessObject) || isNull(businessObjectInstanceKey)) { // If the business object or the key doesn't exist return.
			return;
		}

		//----------------------------------------
		// Retrieve the Outbound Communication Id

		CommunicationOut_Id commOutId = new CommunicationOut_Id(businessObjectInstanceKey.getString(COMMUNICATION_OUTBOUND_ID));

		// The communication type holds the filtering criteria and options that are parsed further
		// down.
		CommunicationOut commOut = (CommunicationOut) commOutId.getEntity();
		CommunicationType commOutType = (CommunicationType) commOut.getCommunicationTypeId().getEntity();

		// Scans every related object. When several rows share a maintenance object code, the last
		// one wins. A settlement transaction row and a service provider row can both be found in
		// one pass.
		Iterator<CommunicationOutRelatedObject> iter = commOut.getRelatedObjects().iterator();
		UsageTransaction settlementTransaction = null;
		ServiceProviderD1 recipientFromComm = null;	//recipient mentioned in outbound communication
		ServiceProviderD1 recipient = null;	// service provider associated with settlement transaction's subscription 
		while (iter.hasNext()) {
			CommunicationOutRelatedObject relObjRow = iter.next();
			if(relObjRow.fetchIdMaintenanceObject().getId().getIdValue().compareTo(SETT_TRANSACTION_MO_NAME) == 0){

			settlementTransaction = (UsageTransaction)
					new UsageTransaction_Id(relObjRow.getPrimaryKeyValue1()).getEntity();

			}
			if( relObjRow.fetchIdMaintenanceObject().getId().getIdValue().compareTo(SERVICE_PROV_MO_NAME) == 0){

				recipientFromComm = (ServiceProviderD1) new ServiceProviderD1_Id(relObjRow.getPrimaryKeyValue1()).getEntity();

			}

		}

		// recipient is only set when the provider is derived from the transaction's subscription.
		// When the communication already lists a service provider, recipient stays null and
		// updateBOWithSettTransDetails adds no related object row.
		if(isNull(recipientFromComm)){
			UsageSubscription settlementSubscription = null; 
			if(notNull(settlementTransaction)){
				settlementSubscription = settlementTransaction.getUsageSubscriptionId().getEntity();
				recipientFromComm = settlementSubscription.fetchServiceProvider();
			}

			// This branch is reached when no provider is listed and none can be derived, including
			// when there is no settlement transaction. The message receives the transaction, which
			// may then be null.
			if(isNull(recipientFromComm)){
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				createMoLogEntry(MessageRepository.couldNotResolveRecipient(settlementTransaction), commOut);
				return;
			}else{		
				// Only this derived provider is later added as a related object of the
				// communication.
				recipient = recipientFromComm;
			}

		}

		//----------------------------	
		if(isNull(settlementTransaction)){
			// Reached only when the communication lists a service provider but has no settlement
			// transaction row. It reports the same message as when no quantities match.
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			createMoLogEntry(MessageRepository.noSQsFoundForSettlementTransactionForGivenUOMTOUSQICombination(), commOut);
			return;
		}
		//parse communication out's business object data area
		Document boDataArea = null;
		try {
			// The communication's data area is parsed so its existing elements are kept and only
			// the settlement details are rebuilt.
			boDataArea = Dom4JHelper.parseText(ROOT + commOut.getBusinessObjectDataArea() + ROOT_END );
		} catch (DocumentException e) {
			logger.error("Error reading Communication Document");
		}

		Element rootElement = boDataArea.getRootElement();

		// Blanks the text of any earlier error message from a previous run rather than removing
		// the element.
		if(notNull(rootElement.element(CURRENT_ERR_MSG))){
			rootElement.element(CURRENT_ERR_MSG).setText("");	
		}

		// Makes sure the container exists. clearContent then removes earlier entries, so each run
		// rebuilds the list from scratch.
		if(isNull(rootElement.element(SETTLEMENT_TRANSACTIONS_DETAILS)))
		{

			rootElement.addElement(SETTLEMENT_TRANSACTIONS_DETAILS);
		}

		Element settlementTransactionDetails = rootElement.element(SETTLEMENT_TRANSACTIONS_DETAILS);
		settlementTransactionDetails.clearContent();
		// Identifying Service Quantities that needs to be considered

		Document commTypeBoDataArea = null;
		try {
			// The communication type's data area supplies suppressZeros, messageGenerationMethod,
			// marketRelationshipType, marketParticipantIdentifierType, uom, tou and sqi.
			commTypeBoDataArea = Dom4JHelper.parseText(ROOT + commOutType.getBusinessObjectDataArea() + ROOT_END );
		} catch (DocumentException e) {
			logger.error("Error reading Communication Type Document");
		}

		// This call must come first: it sets messageGenerationMethodLookup, which
		// updateBOWithSettTransDetails reads. The update runs even when EXCEPTION was set, so
		// error entries are still saved.
		retrieveSQListFromRelatedSettlementTransaction(commTypeBoDataArea,settlementTransaction,settlementTransactionDetails,commOut);
		
		updateBOWithSettTransDetails(rootElement, commOut,recipient);
	}

	/**
	 * <p>
	 * this method updates the outbound communication business object with a collection of Settlement Transaction details and recipient i.e service provider.	
	 * </p>
	 */
	
	private void updateBOWithSettTransDetails(Element rootElement,
			CommunicationOut commOut,ServiceProviderD1 recipient) {
		
		// Reads the current communication through the maintenance service so the save sends back a
		// complete page with only the data area and related objects changed.
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(CommunicationOutMaintenance_Gen.STRUCTURE.HEADER.D1_COMM_ID , commOut.getId().getIdValue());
		
		PageBody result = ServiceDispatcher.readItemInSession(
				COMMUNICATION_OUT_SERVICE, 
				pageHeader,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		
		
		// Ensure that the response element is added to the xml if message generation method is ONE_COMPREHENSIVE_MESSAGE
        if (messageGenerationMethodLookup.isOneComprehensiveMessage() && isNull(rootElement.element(RESPONSE))) {
            rootElement.addElement(RESPONSE);
        }
		
		
		//adding the recipient service provider to related objects of outbound communication
		if(notNull(recipient)){
		
			// Adds a foreign-key related object row that points at the recipient's service
			// provider ID.
			ItemList<ListBody> relatedObjectsList = (ItemList<ListBody>)result.newList(
			        CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.name); 
			ListBody relatedObjectsBody = relatedObjectsList.newListBody();
			
			relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.D1_COMM_ID , commOut.getId().getIdValue());
			relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.MAINT_OBJ_CD , SERVICE_PROV_MO_NAME);
			relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.PK_VALUE1 , recipient.getId().getIdValue());
			relatedObjectsBody.put(CommunicationOutMaintenance_Gen.STRUCTURE.list_RELATED_OBJECTS.COMM_REL_OBJ_TYPE_FLG ,CommunicationRelatedObjectTypeLookup.constants.RELATED_OBJ_FOREIGN_KEY.toString());
			
			// Marks the new list row for insertion when the page is saved.
			relatedObjectsBody.prepareToAdd();		
			
		}
		
		// Strips the wrapper added at parse time. For example, "<root><a/></root>" becomes the
		// substring from index 6 to length minus 7, which is "<a/>".
		result.put(CommunicationOutMaintenance_Gen.STRUCTURE.BO_DATA_AREA, rootElement.asXML().substring(ROOT.length(),rootElement.asXML().length() - ROOT_END.length()));
		// Saves the page built from the earlier read without reading it again.
		ServiceDispatcher.changeItemWithoutReadInSession(
				COMMUNICATION_OUT_SERVICE,
				result,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		
	}

	
	/**
	 * <p>
	 * this method traverses the settlement transaction's related period service quantities and extracts the required quantity identification information.
	 * </p>
	 */
	
	
	private void retrieveSQListFromRelatedSettlementTransaction(
			Document commTypeBoDataArea, UsageTransaction settlementTransaction,Element settlementTransactionDetails,CommunicationOut commOut) {
		
		// Suppression of zero quantities is optional. When the element is absent the lookup stays
		// null and zero quantities are kept.
		SuppressZeroLookup suppressZeroLookup =  null;
		if(notNull(commTypeBoDataArea.getRootElement().element(SUPPRESS_ZEROS)))
		{
			suppressZeroLookup = 
				    LookupHelper.getLookupInstance(SuppressZeroLookup.class,commTypeBoDataArea.getRootElement().elementText(SUPPRESS_ZEROS));
		}
		
		// Read without a null check on the element. The resulting lookup decides where response
		// elements go.
		messageGenerationMethodLookup = LookupHelper.getLookupInstance(MessageGenerationMethodLookup.class, commTypeBoDataArea.getRootElement().elementText(MSG_GENERATION_METHOD_LOOKUP));
		
				
		// Each aggregator measuring component attributes need to be verified and measuring component attribute that correspond to source type
		// MARKET PARTICIPANT needs to be considered.
		
		
		Boolean dataFound = false;
		
		// A LinkedHashMap keeps identifiers in the order they are first met, so grouped entries
		// follow period and quantity order in the XML.
		HashMap<String, SettlementTransactionDetails> identifierQuantityMap = new LinkedHashMap<String, SettlementTransactionDetails>();
		MarketRelationshipTypeLookup marketRelationshipType = LookupHelper.getLookupInstance(
			    MarketRelationshipTypeLookup.class, commTypeBoDataArea.getRootElement().elementText(MARKET_RELATIONSHIP_TYPE));
		// The identifier characteristic type is used both in the date-based characteristic query
		// and in the error message text.
		CharacteristicType marketParticipantIdentifierType = new CharacteristicType_Id(commTypeBoDataArea.getRootElement().elementText(MARKET_PARTICIPANT_IDENTIFIER_TYPE)).getEntity();
		
		// The uom element is always dereferenced in the match below, while tou and sqi may be
		// absent. An absent element means only quantities without that value match.
		Element commTypeUOM = commTypeBoDataArea.getRootElement().element(UOM_CD);
		Element commTypeTOU = commTypeBoDataArea.getRootElement().element(TOU_CD);
		Element commTypeSQI = commTypeBoDataArea.getRootElement().element(SQI_CD);

		
		UsageTransactionUsageTransactionPeriods stPeriodList = settlementTransaction.getUsageTransactionPeriods();
		
		Iterator<UsageTransactionPeriod> stPeriodIter = stPeriodList.iterator();
		while(stPeriodIter.hasNext()){
			UsageTransactionPeriod stPeriod = stPeriodIter.next();
			
			UsageTransactionPeriodUsageTransactionPeriodServiceQuantities stPeriodSQList = stPeriod.getUsageTransactionPeriodServiceQuantities();
			Iterator<UsageTransactionPeriodServiceQuantity> stPeriodSQIter = stPeriodSQList.iterator();
			
			while(stPeriodSQIter.hasNext()){
				UsageTransactionPeriodServiceQuantity stPeriodSQ = stPeriodSQIter.next();
				// Quantities without a measuring component are skipped, so
				// populateSettlementTransactionDetailsMap always receives one. A zero quantity is
				// skipped only when suppressZeros resolves to yes.
				if(isNull(stPeriodSQ.getMeasuringComponentId())|| (notNull(suppressZeroLookup) && suppressZeroLookup.isYes() && stPeriodSQ.getQuantity().compareTo(BigDecimal.ZERO) == 0)){
					// skip quantities without measuring component and suppressed zero quantities
					continue;
				}
				
				UnitOfMeasureD1_Id sqUOM =  stPeriodSQ.getUnitOfMeasureId();
				TimeOfUseD1_Id sqTOU = stPeriodSQ.getTimeOfUseId();
				ServiceQuantityIdentifierD1_Id sqSQI = stPeriodSQ.getServiceQuantityIdentifierId();
				
				// UOM must match exactly. TOU and SQI each match when both sides are absent, or
				// when both are present and equal. For example, with uom KWH and no tou
				// configured, a KWH quantity that carries a time of use is rejected.
				if((sqUOM.getIdValue().compareTo(commTypeUOM.getTextTrim()) == 0)	&& 		
				(((isNull(sqTOU) && isNull(commTypeTOU)) || (notNull(sqTOU) && notNull(commTypeTOU) && sqTOU.getIdValue().compareTo(commTypeTOU.getTextTrim()) == 0))) &&
				((isNull(sqSQI) && isNull(commTypeSQI)) || (notNull(sqSQI) && notNull(commTypeSQI) && sqSQI.getIdValue().compareTo(commTypeSQI.getTextTrim()) == 0))){
					
					// The same map instance is returned, so reassigning it keeps every accumulated
					// group.
					identifierQuantityMap = populateSettlementTransactionDetailsMap(settlementTransaction,
							identifierQuantityMap, stPeriodSQ,settlementTransactionDetails,marketRelationshipType,marketParticipantIdentifierType);
					// Set for any matching quantity, even one that ends up without an identifier.
					// That case is caught by the flag instead.
					dataFound = true;
				}
			}				
			
		}
		
		
		
		// Grouped entries are written only after every quantity has been seen, because the total
		// for each identifier needs all of its rows.
		if(!identifierQuantityMap.isEmpty()){
			 //adding the entries having an identifier to the XML
			addAnEntryIntoSettlementTransactionDetailsWithIdentifier(settlementTransactionDetails,identifierQuantityMap);
		}
		
		// When both conditions hold, the missing-identifier message takes precedence over the
		// no-quantities message.
		if(!dataFound || identifierNotFoundForAtleastOneRow) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			if(identifierNotFoundForAtleastOneRow){
				createMoLogEntry(MessageRepository.couldNotResolveMarketParticipantAndIdentifier(marketParticipantIdentifierType.fetchLanguageDescription()),commOut);
			}else{
			createMoLogEntry(MessageRepository.noSQsFoundForSettlementTransactionForGivenUOMTOUSQICombination(),commOut);
			}
		}
		
		
		
	}

	/**
	 * <p>
	 * this method will add the details into a map based on identifier and if measuring component doesn't have SPCD (i.e identifier) then
	 * then those details will be directly added into the element 'settlementTransactionDetails'.
	 * </p>
	 */
	
	private HashMap<String, SettlementTransactionDetails> populateSettlementTransactionDetailsMap(
			UsageTransaction settlementTransaction, HashMap<String, SettlementTransactionDetails> identifierQuantityMap,
			UsageTransactionPeriodServiceQuantity stPeriodSQ,Element settlementTransactionDetails, MarketRelationshipTypeLookup marketRelationshipType, CharacteristicType marketParticipantIdentifierType) {
		
		MeasuringComponent aggrMC = null;	
		
		// The caller has already skipped quantities without a measuring component, so this ID is
		// expected to be present.
		MeasuringComponent_Id aggrMcId = stPeriodSQ.getMeasuringComponentId();
		if(notNull(aggrMcId)){
			aggrMC =  aggrMcId.getEntity();
		}
		
		String mktParticipant = null,marketParticipantIdentifier = null;
		
		if(notNull(aggrMC)){
			// The identifier lookup runs only when exactly one usable market participant was
			// resolved; otherwise marketParticipantIdentifier stays null.
			mktParticipant = retrieveMarketParticipantFromAggregatorMC(aggrMC,marketRelationshipType,marketParticipantIdentifierType,settlementTransaction);
			if(notNull(mktParticipant)) {
				marketParticipantIdentifier = retrieveMarketParticpantIdentifier(mktParticipant,marketParticipantIdentifierType,settlementTransaction);
			}
		}
		
		BigDecimal quantity = stPeriodSQ.getQuantity();
		BigInteger sqSeq =  stPeriodSQ.getId().getServiceQuantitySequenceNumber();
		BigInteger periodSeq = stPeriodSQ.getId().getUsageTransactionPeriod().fetchIdPeriodSequenceNumber();
		// A quantity without an identifier cannot be grouped. It is written at once as its own
		// ERROR entry and raises the flag for the EXCEPTION condition.
		if(isNull(marketParticipantIdentifier))
		{
			addAnEntryIntoSettlementTransactionDetailsWithoutIdentifier(settlementTransactionDetails,quantity,sqSeq,periodSeq,aggrMC,mktParticipant);
			identifierNotFoundForAtleastOneRow = true;
		}else {
			
					
			QuantityIdentificationDetails quantityIdentificationDetails = new QuantityIdentificationDetails();
			quantityIdentificationDetails.setSqSeq(sqSeq);
			quantityIdentificationDetails.setPeriodSeq(periodSeq);
			quantityIdentificationDetails.setMeasuringComponent(aggrMC);
			quantityIdentificationDetails.setMarketParticipant(mktParticipant);

			
			// Rows with the same identifier are summed. For example, quantities 10 and 5 both
			// resolving to identifier X give one entry with quantity 15 and two identification
			// rows.
			if(identifierQuantityMap.containsKey(marketParticipantIdentifier)){
				
				SettlementTransactionDetails settTransDetails = identifierQuantityMap.get(marketParticipantIdentifier);
				settTransDetails.setQuantity(quantity.add(settTransDetails.getQuantity()));
								
				// The stored list instance is appended to directly, so the new row is part of the
				// existing group.
				List<QuantityIdentificationDetails> quantityIdentificationDetailsRoot = settTransDetails.getQuantityIdentificationList();
				quantityIdentificationDetailsRoot.add(quantityIdentificationDetails);
				settTransDetails.setQuantityIdentificationList(quantityIdentificationDetailsRoot);
				identifierQuantityMap.put(marketParticipantIdentifier, settTransDetails);
				
			}else{
				
				// First row for this identifier: a group is started with its own quantity and a
				// one-element list.
				SettlementTransactionDetails settTransDetails = new SettlementTransactionDetails();
				settTransDetails.setQuantity(quantity);
				
				List<QuantityIdentificationDetails> quantityIdentificationDetailsRoot = new ArrayList<QuantityIdentificationDetails>();
				quantityIdentificationDetailsRoot.add(quantityIdentificationDetails);
				settTransDetails.setQuantityIdentificationList(quantityIdentificationDetailsRoot);
				identifierQuantityMap.put(marketParticipantIdentifier, settTransDetails);
			}

		}
		
		return identifierQuantityMap;
		
	}

	/**
	 * <p>
	 * this method adds the filtered details into element 'settTransDetails'. The element 'settTransDetails' will have each 
	 * identifier specific details separated in one occurence of element 'settTransDetailsList' as shown below.
	 * <settTransDetails>
	 * 		<settTransDetailsList>
	 * 			<sequenceNum>1</sequenceNum>
	 *			<identifier>563230</identifier>
	 * 			<quantity>56</quantity>
	 * 			<quantityIdentification>	
	 * 				<quantityIdentificationList>
	 * 					<periodSequence>12</periodSequence>
	 * 					<quantitySequence>2</quantitySequence>
	 * 					<measuringComponent>0000563654</measuringComponent>
	 * 					<marketParticipant>MP-001</marketParticipant>	
	 * 				</quantityIdentificationList>
	 * 			</quantityIdentification>	
	 * 			<status>(pending status)</status>
	 * 		</settTransDetailsList>
	 *  </settTransDetails>
	 * 
	 * </p>
	 */
	
	
	private void addAnEntryIntoSettlementTransactionDetailsWithIdentifier(
			Element settlementTransactionDetails,HashMap<String, SettlementTransactionDetails> identifierQuantityMap) {

		// Iterates in insertion order, giving one settTransDetailsList per identifier.
		Iterator<Map.Entry<String, SettlementTransactionDetails>> iter = identifierQuantityMap.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry<String, SettlementTransactionDetails> entry = iter.next();
			Element settTransDetailsList = settlementTransactionDetails.addElement(SETTLEMENT_TRANSACTION_DETAILS_LIST);
			// Sequence numbering continues from any error entries already written in this run.
			settTransDetailsList.addElement(SEQ_NO).setText(++insertionSeqNo+"");
			settTransDetailsList.addElement(IDENTIFIER).setText(entry.getKey());
			SettlementTransactionDetails details = entry.getValue();	
			// The summed quantity is written with the decimal type's own string form.
			settTransDetailsList.addElement(QUANTITY).setText(details.getQuantity().toString());
			Element quantityIdentification = settTransDetailsList.addElement(QUANTITY_IDENTIFICATION);
			Iterator<QuantityIdentificationDetails> iterator = details.getQuantityIdentificationList().iterator();
			while(iterator.hasNext()){
				QuantityIdentificationDetails identificationDetails = iterator.next();
				Element quantityIdentificationList = quantityIdentification.addElement(QUANTITY_IDENTIFICATION_LIST);
				quantityIdentificationList.addElement(PERIOD_SEQ).setText(identificationDetails.getPeriodSeq().toString());
				quantityIdentificationList.addElement(QUANTITY_SEQ).setText(identificationDetails.getSqSeq().toString());
				// Each row's measuring component is non-null here because only rows with a
				// resolved identifier reach the map.
				quantityIdentificationList.addElement(MEASR_COMP).setText(identificationDetails.getMeasuringComponent().getId().getIdValue());
				quantityIdentificationList.addElement(MKT_PARTICIPANT).setText(identificationDetails.getMarketParticipant());
			}
			// Grouped entries start as PENDING, while entries without an identifier get ERROR.
			settTransDetailsList.addElement(STATUS).setText(SettlementTransactionIdentifierStatusLookup.constants.PENDING.trimmedValue());
		

			// Add a response element to each entry for multiple messages based on data
            if (messageGenerationMethodLookup.isMultipleMessagesBasedOnData()) {
                settTransDetailsList.addElement(RESPONSE);
            }
		
			
		}
	}

	/**
	 * <p>
	 * this method adds the details to element 'settTransDetails'. The element 'settTransDetails' will
	 * have the details where measuring component has no SPCD (i.e Identifier) as shown below,
	 * <settTransDetails>
	 * 		<settTransDetailsList>
	 * 			<sequenceNum>1</sequenceNum>
	 * 			<quantity>56</quantity>
	 * 			<quantityIdentification>	
	 * 				<quantityIdentificationList>
	 * 					<periodSequence>12</periodSequence>
	 * 					<quantitySequence>2</quantitySequence>
	 * 					<measuringComponent>0000563654</measuringComponent>
	 * 					<marketParticipant>MP-001</marketParticipant>	
	 * 				</quantityIdentificationList>
	 * 			</quantityIdentification>	
	 * 			<status>(error status)</status>
	 * 		</settTransDetailsList>
	 *  </settTransDetails>
	 * 
	 * </p>
	 */
	
	private void addAnEntryIntoSettlementTransactionDetailsWithoutIdentifier(
			Element settlementTransactionDetails,
			BigDecimal quantity, BigInteger sqSeq,
			BigInteger periodSeq, MeasuringComponent aggrMC, String mktParticipant) {
		
		// Written immediately during the quantity scan, so these entries come before the grouped
		// ones and have lower sequence numbers.
		Element settTransDetailsList = settlementTransactionDetails.addElement(SETTLEMENT_TRANSACTION_DETAILS_LIST);
		settTransDetailsList.addElement(SEQ_NO).setText(++insertionSeqNo+"");
		settTransDetailsList.addElement(QUANTITY).setText(quantity.toString());
		// Each error entry holds exactly one identification row, since ungrouped quantities are
		// never combined.
		Element quantityIdentificationList = settTransDetailsList.addElement(QUANTITY_IDENTIFICATION).addElement(QUANTITY_IDENTIFICATION_LIST);
		quantityIdentificationList.addElement(PERIOD_SEQ).setText(periodSeq.toString());
		quantityIdentificationList.addElement(QUANTITY_SEQ).setText(sqSeq.toString());
		quantityIdentificationList.addElement(MEASR_COMP).setText(aggrMC.getId().getIdValue());
		// The participant is omitted when it could not be resolved, as opposed to resolved with no
		// identifier found.
		if(notNull(mktParticipant)){
			quantityIdentificationList.addElement(MKT_PARTICIPANT).setText(mktParticipant);
		}
		// ERROR marks entries whose identifier could not be resolved.
		settTransDetailsList.addElement(STATUS).setText(SettlementTransactionIdentifierStatusLookup.constants.ERROR.trimmedValue());
		
		// Add a response element to the entry for multiple messages based on data
        if (messageGenerationMethodLookup.isMultipleMessagesBasedOnData()) {
            settTransDetailsList.addElement(RESPONSE);
        }
        

		
	}
	
	/**
	 * <p>
	 * this method will extract the market participant from the aggregator measuring component's attribute.
	 * </p>
	 */
	
	private String retrieveMarketParticipantFromAggregatorMC(MeasuringComponent aggrMC,MarketRelationshipTypeLookup marketRelationshipType, CharacteristicType marketParticipantIdentifierType,UsageTransaction settlementTransaction) {

		// Collects the attributes whose relationship-flag column equals the configured market
		// relationship type. The count decides whether a participant can be chosen.
		List<MeasuringComponentAttribute> mpList = new ArrayList<MeasuringComponentAttribute>();
		
		MeasuringComponentAttributes measrCompAttributesList = aggrMC.getAttributes();
		
		Iterator<MeasuringComponentAttribute> measrCompAttrIter = measrCompAttributesList.iterator();
		while(measrCompAttrIter.hasNext()) 
		{
			MeasuringComponentAttribute measrCompAttribute = measrCompAttrIter.next();
			
			// Only attributes of the market participant source type are examined; all others are
			// skipped.
			if(measrCompAttribute.getSourceTypeD1().compareTo(AGGR_CRITERIA_SOURCE_TYPE_EXT_LOOKUP) != 0){
				continue;
			}else{
				
					// Column 1 is reached through getColumn1().getId() and columns 2 to 5 through
					// their ID getters. The else-if chain compares the value of only the first
					// column named MKT_REL_TYPE_FLG; later columns are not checked once one has
					// that name.
					if(notNull(measrCompAttribute.getColumn1()) && measrCompAttribute.getColumn1().getId().getTrimmedValue().trim().compareTo(MKT_REL_TYPE_FLG)==0){
						
						if(measrCompAttribute.getColumnValue1().trim().compareTo(marketRelationshipType.value())==0){
							mpList.add(measrCompAttribute); 
						}
					}else
					if( notNull(measrCompAttribute.getColumn2Id()) && measrCompAttribute.getColumn2Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0){
						
						if(measrCompAttribute.getColumnValue2().trim().compareTo(marketRelationshipType.value())== 0){
							mpList.add(measrCompAttribute);
						}
					}	else
					if(notNull(measrCompAttribute.getColumn3Id()) && measrCompAttribute.getColumn3Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0){
						
						if(measrCompAttribute.getColumnValue3().trim().compareTo(marketRelationshipType.value())== 0){
							mpList.add(measrCompAttribute);  					
						}
					}
					else
					if(notNull(measrCompAttribute.getColumn4Id()) && measrCompAttribute.getColumn4Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0){
						
						if(measrCompAttribute.getColumnValue4().trim().compareTo(marketRelationshipType.value())== 0){
							mpList.add(measrCompAttribute);  					
						}
					}	else
					if(notNull(measrCompAttribute.getColumn5Id()) && measrCompAttribute.getColumn5Id().getTrimmedValue().compareTo(MKT_REL_TYPE_FLG) == 0  &&
							measrCompAttribute.getColumnValue5().trim().compareTo(marketRelationshipType.value())== 0) {
						mpList.add(measrCompAttribute); 
					}
			}
		}
		

		
		// the market participant is only resolved when exactly one attribute matches the market relationship type
		
		if(!mpList.isEmpty()) {
			// More than one matching attribute is treated as unresolved and returns null. This
			// leads to an ERROR entry without a participant.
			if(mpList.size() > 1) {
				return null;
			}
			
			else {
				MeasuringComponentAttribute measrCompAttribute = mpList.get(0);
				String mktParticipant = null;
				// Looks for the D1_SPR_CD column, checked from column 1 to 5, on the single
				// matching attribute. If no column has that name, null is returned.
				if(notNull(measrCompAttribute.getColumn1())	&& 	measrCompAttribute.getColumn1().getId().getTrimmedValue().compareTo(D1_SPR_CD) == 0){
	    			mktParticipant = measrCompAttribute.getColumnValue1().trim();
	    		}else if( notNull(measrCompAttribute.getColumn2Id()) && measrCompAttribute.getColumn2Id().getTrimmedValue().compareTo(D1_SPR_CD)==0){
							mktParticipant = measrCompAttribute.getColumnValue2().trim();
	    														
	    		}else if(notNull(measrCompAttribute.getColumn3Id()) && measrCompAttribute.getColumn3Id().getTrimmedValue().compareTo(D1_SPR_CD)==0){
	    						
	    						mktParticipant = measrCompAttribute.getColumnValue3().trim();
	    										
	    			
	    		}else if(notNull(measrCompAttribute.getColumn4Id()) && measrCompAttribute.getColumn4Id().getTrimmedValue().compareTo(D1_SPR_CD) == 0){
	    			mktParticipant = measrCompAttribute.getColumnValue4().trim();
	    			
	    		}else if(notNull(measrCompAttribute.getColumn5Id()) && measrCompAttribute.getColumn5Id().getTrimmedValue().compareTo(D1_SPR_CD) == 0) {
	    			mktParticipant = measrCompAttribute.getColumnValue5().trim();
	    			
	    		}
				
				
				// The value is trimmed and serves as the service provider ID in the identifier
				// query.
				return mktParticipant;				
				
			}
		}
		
		return null;
		
	}
	
	/**
	 * <p>
	 * this method will retrieve the market participant identifier effective at the settlement transaction's end date.
	 * </p>
	 */
	
	private String retrieveMarketParticpantIdentifier(String marketParticipant,CharacteristicType marketParticipantIdentifierType,UsageTransaction settlementTransaction ) {

		StringBuffer  queryStr = new StringBuffer();
        // Selects the provider's date-based characteristics of the identifier type that became
        // effective on or before the transaction's end.
        queryStr.append("   from ServiceProviderDateBasedCharacteristic spDtChar      ");
        queryStr.append("   where spDtChar.id.serviceProvider = :serviceProvider      ");
        queryStr.append("   and spDtChar.id.characteristicType =:characteristicType      ");
        queryStr.append("   and spDtChar.id.effectiveDate <= :settTransEndDateTime      ");              
        Query<QueryResultRow> query = createQuery(queryStr.toString(), this.getClass().getName());
        query.bindId("serviceProvider", new ServiceProviderD1_Id(marketParticipant));
        query.bindEntity("characteristicType", (SimpleKeyedBusinessEntity) marketParticipantIdentifierType); 
        query.bindDateTime("settTransEndDateTime", settlementTransaction.getEndDateTime());                    
        query.addResult("searchCharacteristicValue", "spDtChar.searchCharacteristicValue");
        query.addResult("effectiveDttm", "spDtChar.id.effectiveDate");
        // Sorting by effective date in descending order makes the first row the latest value
        // effective by the end date. For example, with values effective on day 1 and day 60 and an
        // end on day 45, the day 1 value is returned.
        query.orderBy("effectiveDttm", -1); 
        // No effective characteristic means no identifier, which sends the quantity to the error
        // path.
        if(isNull(query.firstRow())){
        	return null;
        }
        
        return query.firstRow().getString("searchCharacteristicValue"); 
	}

	
	
	/**
	 * <p>
	 * this method creates an MO Log entry
	 * </p>
	 */

	private void createMoLogEntry(ServerMessage message,
			CommunicationOut commOut) {

		// The log entry is written against the communication's own maintenance object and business
		// object.
		MaintenanceObject mo = (commOut.getBusinessObject()).getMaintenanceObject();

		MaintenanceObjectLogHelper<CommunicationOut, CommunicationOutLog> moHelper =
				new MaintenanceObjectLogHelper<>(mo, commOut, commOut.getBusinessObject().getId());

		// Every log entry written here uses the EXCEPTION type. Callers set nextStatusCondition
		// separately before calling.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, message, null);
	}

	/**
	 * <p>
	 * this class holds a collection of quantity identification details.
	 * </p>
	 */
	
	
	private class QuantityIdentificationDetails {

		/**
		 * Quantity and period sequence numbers taken from the service quantity's key. Together
		 * they identify one period service quantity of the transaction.
		 */
		private BigInteger sqSeq;
		private BigInteger periodSeq;
		private MeasuringComponent measuringComponent;
		/**
		 * The participant ID taken from the D1_SPR_CD column. It is always non-null for grouped
		 * rows.
		 */
		private String marketParticipant;
		
		public String getMarketParticipant() {
			return marketParticipant;
		}
		public void setMarketParticipant(String marketParticipant) {
			this.marketParticipant = marketParticipant;
		}
		public BigInteger getSqSeq() {
			return sqSeq;
		}
		public void setSqSeq(BigInteger sqSeq) {
			this.sqSeq = sqSeq;
		}
		public MeasuringComponent getMeasuringComponent() {
			return measuringComponent;
		}
		public void setMeasuringComponent(MeasuringComponent measuringComponent) {
			this.measuringComponent = measuringComponent;
		}
		public BigInteger getPeriodSeq() {
			return periodSeq;
		}
		public void setPeriodSeq(BigInteger periodSeq) {
			this.periodSeq = periodSeq;
		}
	}

	/**
	 * <p>
	 * this class holds a collection of settlement transaction details
	 * </p>
	 */
	
	private class SettlementTransactionDetails {
		/**
		 * Running total for one identifier, increased by each added row's quantity.
		 */
		private BigDecimal quantity;
		/**
		 * One entry per contributing service quantity, in the order the quantities were scanned.
		 */
		private List<QuantityIdentificationDetails> quantityIdentificationList ;
		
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

	/**
	 * The framework is not asked to run post-processing for this algorithm.
	 */
	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	// returns the next status condition.
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Null after a successful run, or EXCEPTION when a recipient, transaction, matching
		// quantity or identifier was missing.
		return this.nextStatusCondition;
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
	 * The action is ignored; the algorithm behaves the same for every action.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup arg0) {

	}

	/**
	 * Stored for the null check that guards invoke.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.businessObject = businessObject;
	}

	/**
	 * The key supplies the communicationId that invoke reads first.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.businessObjectInstanceKey = boInstanceKey;

	}


}
