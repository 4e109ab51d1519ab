/*
 * Page maintenance service whose add action takes the current and new usage group codes from the
 * request element. It then asks the current group's entity to duplicate itself under the new code.
 * Read returns an empty element.
 */
package com.norritec.d1.domain.admin.usageGroup.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.shared.common.ApplicationError;

public class UsageGroupDuplicatorService extends UsageGroupDuplicatorService_Gen {

	/**
	 * @see AbstractPageMaintenance#add(DataElement)
	 */
	@Override
	protected PageHeader add(DataElement item)  throws ApplicationError {
		PageHeader pageHeader = new PageHeader();
		String currentUsageGroupCode = item.get(STRUCTURE.CURRENT_USAGE_GROUP);
		String newUsageGroupCode = item.get(STRUCTURE.NEW_USAGE_GROUP);
		
		UsageGroup currentUsageGroupEntity = new UsageGroup_Id(currentUsageGroupCode).getEntity();
		currentUsageGroupEntity.executeUsageGroupDuplicator(newUsageGroupCode);
		
		// The header is returned empty; no key of the new group is placed in it.
		return pageHeader;
	}

	
	@Override
	protected DataElement read(PageHeader header) {
		return new DataElement();
	}
}
