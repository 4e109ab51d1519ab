/*
 * Change handler for UsageCalculationTypeUSType that assigns a sequence on add and validates
 * date-times on add or change. prepareToAdd fills in a missing or zero sequence with one more than
 * the highest stored for the same usage calculation type. The single validation rule compares the
 * entity's start and end date-times with each sibling row of its usage calculation type and
 * reports an error for every overlap found.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.domain.admin.MessageRepository;

import java.math.BigInteger;

public class UsageCalculationTypeUSType_CHandler extends
		AbstractChangeHandler<UsageCalculationTypeUSType> {

	public void prepareToAdd(DataTransferObject<UsageCalculationTypeUSType> newDTO) {
		UsageCalculationTypeUSType_DTO dto = (UsageCalculationTypeUSType_DTO)newDTO;
		UsageCalculationTypeUSType_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getUsageSubscriptionTypeSequence();
		// Only a null or zero sequence is replaced; any other sequence given by the caller is kept
		// as is.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			UsageCalculationType usageCalculationType = originalId.getUsageCalculationType();
			BigInteger nextSeq = getNextSequence(usageCalculationType);

			// The new id carries over the subscription type and calculation type, with only the
			// sequence replaced.
			UsageCalculationTypeUSType_Id newId = new UsageCalculationTypeUSType_Id(originalId.getUsageSubscriptionType(),usageCalculationType, nextSeq);
			dto.setId(newId);
		}
	}

	private BigInteger getNextSequence(UsageCalculationType usageCalculationType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" SELECT MAX(US_TYPE_SEQ) US_TYPE_SEQ ");
		// MAX over the rows of one usage calculation type returns a single row, whose value is
		// null when no rows exist yet.
		queryString.append("from D1_USG_CAL_TYPE_US_TYPE usageCalculationTypeUSType where usageCalculationTypeUSType.D1_USG_CAL_TYPE_CD = :usageCalculationType ");

		PreparedStatement query = createPreparedStatement(queryString.toString(), this.getClass().getName());
		query.bindEntity("usageCalculationType", usageCalculationType);

		BigInteger result = ((SQLResultRow) query.firstRow()).getInteger("US_TYPE_SEQ");
		// With no existing rows the first sequence is 1; if the highest stored is 4, the next is
		// 5.
		if(result == null){
			return BigInteger.ONE;
		}
		else
		{
			return result.add(BigInteger.ONE);
		}
	}
	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { verifyIfThereIsOverlapOfDateTime() };
	}

	/* Verify there is no start and end date overlapping in any Usage Calculation Type & Usage Subscription Type*/
	public static final ValidationRule verifyIfThereIsOverlapOfDateTime() {
		return new CustomRule(
			"Verify that  there is no overlap in dates for any given row in the Usage Calculation Type Usage Subscription Type Table that share the same",
			"Dates cannot be exactly the same or have any overlap",
			ValidateUsageCalculationTypeUSType.class);
	}
	public static class ValidateUsageCalculationTypeUSType extends AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			return new Property[] { UsageCalculationTypeUSType.properties.getReferencingProperty() };
		}

		public void validateAddOrChange(BusinessEntity businessentity,
				DataTransferObject oldDTO) {
			if (businessentity instanceof UsageCalculationTypeUSType) {
				UsageCalculationTypeUSType changedBusinessEntity = (UsageCalculationTypeUSType) businessentity;
				// Date-times are compared as their string forms; an absent end becomes the empty
				// string and is treated as open-ended.
				String startDateTime = changedBusinessEntity.getStartDateTime().toString();
				UsageCalculationType usageCalType = changedBusinessEntity.getId().getUsageCalculationType();
				String usType = changedBusinessEntity.getId().getUsageSubscriptionType().getId().getIdValue();
				String endDateTime = isNull(changedBusinessEntity.getEndDateTime()) ? ""
						: changedBusinessEntity.getEndDateTime().toString();
				BigInteger usTypeSeq = changedBusinessEntity.getId().getUsageSubscriptionTypeSequence();
				UsageCalculationTypeUsageSubscriptionTypes usTypes = usageCalType.getUsageSubscriptionTypes();
				for (UsageCalculationTypeUSType usageCalUSType : usTypes) {
					// Do not check the record with the same sequence number
					if (usageCalUSType.getId().getUsageSubscriptionTypeSequence().compareTo(usTypeSeq) != 0) {
						String startDateTime2 = usageCalUSType.getStartDateTime().toString();
						String usageCalType2 = usageCalUSType.getId().getUsageCalculationType().getId().getIdValue();
						String usType2 = usageCalUSType.getId().getUsageSubscriptionType().getId().getIdValue();
						String endDateTime2 = isNull(usageCalUSType.getEndDateTime()) ? ""
								: usageCalUSType.getEndDateTime().toString();
						// Both rows must share calculation type and subscription type. An overlap
						// is flagged in three cases: the other row starts before this end and is
						// open-ended; it starts before this end and ends after this start; or this
						// row is open-ended and the other is open-ended or ends after this start.
						if (usageCalType2.compareTo(usageCalType.getId().getIdValue()) == 0
							&& usType2.compareTo(usType) == 0 
							&& (((startDateTime2.compareTo(endDateTime) < 0) && isBlankOrNull(endDateTime2)) 
									|| ((startDateTime2.compareTo(endDateTime) < 0) && (endDateTime2.compareTo(startDateTime) > 0))
									|| ((isBlankOrNull(endDateTime)) && 
											(isBlankOrNull(endDateTime2) 
													|| (endDateTime2.compareTo(startDateTime) > 0))))) {
							 // The error is attached to the usage calculation type's referencing
							 // property, and the loop goes on, so each overlapping sibling adds
							 // one error.
							 addValidationError(
											 MessageRepository.overlapDateTimeForSameUsageCalculationTypeAndUSType(),
                                             UsageCalculationType.properties.getReferencingProperty());

						}
					}
				}

			}
		}
	}	
}
