package com.norritec.d1.domain.admin.veeRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;

/**
 * Page service that supports only add. It duplicates one VEE rule and returns an empty header.
 */
public class DuplicateVeeRuleService extends DuplicateVeeRuleService_Gen {

	/***
	 * Algorithm 1) Recieve inputs current VEE Group, current VEE Rule New VEE
	 * Group, New VEE Rule 2) Invoke Business Component with current VEE Rule and
	 * current VEE Group call the BC with current VEE Rule and new VEE Rule
	 */
	@Override
	protected PageHeader add(DataElement item) throws ApplicationError {
		PageHeader pageHeader = new PageHeader();
		String currentVeeGroup = item.get(STRUCTURE.CURRENT_VEE_GROUP);
		String newVeeGroup = item.get(STRUCTURE.NEW_VEE_GROUP);
		String currentVeeRule = item.get(STRUCTURE.CURRENT_VEE_RULE);
		String newVeeRule = item.get(STRUCTURE.NEW_VEE_RULE);
		BigInteger newExecutionSequence = item.get(STRUCTURE.NEW_EXEC_SEQ);

		// The source rule is found by the current group entity and the current rule code.
		VeeRule veeRule = new VeeRule_Id(new VeeGroup_Id(currentVeeGroup).getEntity(), currentVeeRule).getEntity();

		veeRule.executeVeeRuleDuplicator(newVeeGroup, newVeeRule, newExecutionSequence);

		return pageHeader;
	}

	@Override
	protected DataElement read(PageHeader header) {
		// Nothing is read back, so an empty element is returned.
		return new DataElement();
	}

}
