/*
 * Assigns sequence numbers to period service quantities of a usage transaction, and checks them
 * for the required references. Before an add, a null or zero sequence in the incoming ID is
 * replaced by one more than the highest sequence already stored for the same usage transaction and
 * period. The handler registers one custom validation. For subscriptions of certain classes, it
 * rejects a row that has no unit of measure, time of use or service quantity identifier.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.usage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;

public class UsageTransactionPeriodServiceQuantity_CHandler extends
		AbstractChangeHandler<UsageTransactionPeriodServiceQuantity> {

	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		UsageTransactionPeriodServiceQuantity_DTO dto = (UsageTransactionPeriodServiceQuantity_DTO) newDTO;
		UsageTransactionPeriodServiceQuantity_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getServiceQuantitySequenceNumber();
		// A nonzero sequence supplied by the caller is kept as is; only null or zero leads to
		// numbering.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			UsageTransactionPeriod usagePeriod = originalId.getUsageTransactionPeriod();
			BigInteger nextSeq = getNextSequence(usagePeriod);
			// The ID is replaced, not changed in place; it keeps the same period and takes the new
			// sequence.
			UsageTransactionPeriodServiceQuantity_Id newId = new UsageTransactionPeriodServiceQuantity_Id(usagePeriod, nextSeq);
			dto.setId(newId);
		}
	}

	/**
	 * Finds the next sequence by filtering on both parts of the period's ID. For example, stored
	 * sequences 1, 2 and 5 in that period give 6.
	 */
	private BigInteger getNextSequence(UsageTransactionPeriod usageTransactionPeriod) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" from UsageTransactionPeriodServiceQuantity usgePrdSrvcQty where usgePrdSrvcQty.id.usageTransactionPeriod.id.usage = :usageTransaction ");
		queryString.append(" and usgePrdSrvcQty.id.usageTransactionPeriod.id.periodSequenceNumber = :periodSequenceNumber ");
		Query query = createQuery(queryString.toString());

		query.bindEntity("usageTransaction", usageTransactionPeriod.getId().getUsage());
		query.bindBigInteger("periodSequenceNumber", usageTransactionPeriod.getId().getPeriodSequenceNumber());
		// Adds the aggregate as the query's only result, so firstRow yields a single BigInteger
		// rather than an entity.
		query.addResult("maxValue", "MAX(usgePrdSrvcQty.id.serviceQuantitySequenceNumber)");
		BigInteger result = (BigInteger) query.firstRow();
		// When the period has no rows yet, the result is null and numbering starts at 1.
		if (result == null) {
			return BigInteger.ONE;
		}
		return result.add(BigInteger.ONE);
	}
	/**
	 * Only this one rule is registered for the entity.
	 */
	public ValidationRule[] getValidationRules(){
		return new ValidationRule[]{
				checkForAtleastOneOfUomTouSqiMustBeSpecified()
		};
	}
	public static final ValidationRule  checkForAtleastOneOfUomTouSqiMustBeSpecified()
	{
		return new CustomRule("Usage Transaction Period Service Quantity: At least one of the UOM, TOU or SQI needs to be specified","Usage Transaction Period Service Quantity: At least one of the UOM, TOU or SQI needs to be specified",ValidateUsagePeriodSQsUomTouSqi.class);
	}
	public static class ValidateUsagePeriodSQsUomTouSqi extends AbstractCustomValidation{

		/**
		 * Names the same property that addValidationError reports against below.
		 */
		public Property[] getValidatedProperties() {
			return new Property[]{
				UsageTransactionPeriodServiceQuantity.properties.getReferencingProperty()
				};	
		}
		public void validateAddOrChange(BusinessEntity businessentity,DataTransferObject oldDTO) {
			// Entities of any other type pass without error.
			if (businessentity instanceof UsageTransactionPeriodServiceQuantity)
			{
				UsageTransactionPeriodServiceQuantity changedBusinessEntity = (UsageTransactionPeriodServiceQuantity) businessentity;
				// Walks from the period to its usage transaction, and from there to the
				// subscription type's class, which decides whether the check applies.
				UsageTransaction utEntity = changedBusinessEntity.getId().getUsageTransactionPeriod()
						.fetchIdUsage();
				SubscriptionClassLookup subscriptionClass = ((UsageSubscription)utEntity.getUsageSubscriptionId().getEntity())
						.getUsageSubscriptionType().getSubscriptionClass();
				// The check is skipped for a blank class, and for any class that is none of the
				// four kinds.
				if(!subscriptionClass.isBlankLookupValue() && (subscriptionClass.isSubscriptionClassCalculationType()
						|| subscriptionClass.isSubscriptionClassSettlement()
						|| subscriptionClass.isSubscriptionClassSettlementAccount()
						|| subscriptionClass.isSubscriptionClassUsage())){//if subscription class is calculation type, settlement,SettlementAccount or Usage,
					// The error is raised only when all three IDs test null; setting any one of
					// them is enough to pass.
					if (isNull(changedBusinessEntity.getUnitOfMeasureId())
							&& isNull (changedBusinessEntity.getTimeOfUseId())
							&& isNull(changedBusinessEntity.getServiceQuantityIdentifierId())){
						addValidationError(MessageRepository.atleastOneOfUsagePeriodSQsUomTouSqiMustBeSpecified(),
								UsageTransactionPeriodServiceQuantity.properties.getReferencingProperty()); 
					}

				}
			}
		}
		
	}
}
