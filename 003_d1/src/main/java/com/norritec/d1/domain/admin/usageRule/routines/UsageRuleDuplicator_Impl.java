package com.norritec.d1.domain.admin.usageRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRuleUsageRuleEligibilityCriteria;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria;

import java.math.BigInteger;

/**
 * Copies a usage rule and all of its eligibility criteria to a new usage group and rule code.
 * Every field except the key and the execution sequence is taken from the stored source record.
 */
public class UsageRuleDuplicator_Impl extends GenericBusinessComponent implements UsageRuleDuplicator {
	
	@Override
	public void executeUsageRuleDuplicator(UsageRule currentUsageRule, String newUsageGroupCode, String newUsageRuleCode, BigInteger newSequenceCode) {
		// Holds the source rule's execution sequence. It is used only when the caller gives no
		// usable new sequence.
		BigInteger derivedSequence = null;
		//Validations
		if (isBlankOrNull(newUsageGroupCode)) {
			addError(MessageRepository.newUsageGroupCodeRequired());
		}
		if (isBlankOrNull(newUsageRuleCode)) {
			addError(MessageRepository.newUsageRuleCodeRequired());
		}
		//Validate if a Usage Group exists in the database entered by the user.
		UsageGroup newUsgGroup = new UsageGroup_Id(newUsageGroupCode).getEntity();
		// The source group is kept separately because the criteria reads below must still address
		// the source rule's key.
		UsageGroup currentUsgGroup = currentUsageRule.getId().getUsageGroup();
		if (isNull(newUsgGroup)) {
			addError(MessageRepository.newUsageGroupDoesNotExistInDatabase());
		}
		//Validate if a Usage Rule exists with the combination of usage group + usage rule id combination.
		UsageRule newUsageRule = new UsageRule_Id(newUsgGroup.getId(), newUsageRuleCode).getEntity();
		// The target key must be new, since the copy is created with add rather than update.
		if (notNull(newUsageRule)) {
			addError(MessageRepository.newUsageRuleAlreadyExistsInDatabase());
		}
		//End of Validations.
		//Retreive the Exec Seq from the current UR entity.
		derivedSequence = currentUsageRule.getExecutionSequence();
		//Initialize and populate BO instance with vales from current UR entity and fill all the fields with default values from DB.
		BusinessObjectInstance currentBoInstance = BusinessObjectInstance.create(currentUsageRule.getBusinessObject());
		// Both key fields must be set before the read, or the read cannot locate the source
		// record.
		currentBoInstance.set("usageGroup", currentUsageRule.getId().getUsageGroup().getId().getIdValue());
		currentBoInstance.set("usageRule", currentUsageRule.getId().getUsageRule());
		// The read returns a new instance filled from the stored rule, so the reassignment is what
		// carries the data forward.
		currentBoInstance = BusinessObjectDispatcher.read(currentBoInstance);
		
		//Create new Usage Rule BO instance and assign the document from the above current BO instance and make the update by assigning new PK values entered by the user.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(currentUsageRule.getBusinessObject().getId().getIdValue());
		// The copy shares the source document, so every stored field is carried over; only the
		// fields set next differ.
		BusinessObjectInstance newBoInstance = new BusinessObjectInstance(boInfo, currentBoInstance.getDocument());
		newBoInstance.set("usageGroup", newUsageGroupCode);
		newBoInstance.set("usageRule", newUsageRuleCode);
		// A null or zero sequence falls back to the source's. For example, 0 with a source
		// sequence of 10 gives the copy 10, while 25 gives 25.
		if (isNull(newSequenceCode) || isBlankOrNull(newSequenceCode.toString()) || newSequenceCode.intValue() == 0)
			newBoInstance.set("executionSequence", new BigDecimal(derivedSequence));
		else
			newBoInstance.set("executionSequence", new BigDecimal(newSequenceCode));
		//Save the new UR entity with the values.
		newBoInstance = BusinessObjectDispatcher.add(newBoInstance);
		//Traverse any sub-ordinate records below UR i.e. UsageRuleEligibilityCriteria.
		UsageRuleUsageRuleEligibilityCriteria usageRuleEligibilityCriterias = currentUsageRule.getUsageRuleEligibilityCriteria();
		// These are reassigned for each criteria record and do not carry over between iterations.
		BusinessObjectInstance currentUECBoInstance;
		BusinessObjectInstance newUECBoInstance;
		//For each record defined below UsageRule save a corresponding record under user-entered UR.
		for(UsageRuleEligibilityCriteria usageRuleEligibilityCriteria:usageRuleEligibilityCriterias)
		{
			//Initialize and populate BO instance with vales from current UREC entity and fill all the fields with default values from DB.
			currentUECBoInstance = BusinessObjectInstance.create(usageRuleEligibilityCriteria.getBusinessObject());
			// The source group and rule are used here so that the read finds the existing criteria
			// row rather than the new one.
			currentUECBoInstance.set("usageGroup", currentUsgGroup.getId().getIdValue());
			currentUECBoInstance.set("usageRule", currentUsageRule.getId().getUsageRule());
			currentUECBoInstance.set("criteriaSequence", new BigDecimal(usageRuleEligibilityCriteria.getId().getCriteriaSequence()));
			currentUECBoInstance = BusinessObjectDispatcher.read(currentUECBoInstance);
			
			//Create new UREC BO instance and assign the document from the above current UREC BO instance and make the update by assigning new PK values entered by the user.
			BusinessObjectInfo boUECInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(usageRuleEligibilityCriteria.getBusinessObject().getId().getIdValue());
			// As with the rule, the source document is reused so that all criteria fields are
			// copied.
			newUECBoInstance = new BusinessObjectInstance(boUECInfo, currentUECBoInstance.getDocument());
			newUECBoInstance.set("usageGroup", newUsageGroupCode);
			newUECBoInstance.set("usageRule", newUsageRuleCode);
			// The same criteria sequence is kept, so the copied criteria keep their order under
			// the new rule.
			newUECBoInstance.set("criteriaSequence", new BigDecimal(usageRuleEligibilityCriteria.getId().getCriteriaSequence()));
			//Save the new UREC entity with the values of UREC corresponding to old UR.
			newUECBoInstance = BusinessObjectDispatcher.add(newUECBoInstance);
			
		}
	}

}
