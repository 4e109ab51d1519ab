package com.norritec.d1.domain.admin.veeGroup.services;

import com.norritec.base.api.lookup.AccessModeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.shared.common.ApplicationError;

/**
 * Service extends base class. You can override the behavior of the base class (e.g., add(), change() etc.) by
 * implementing it here. Also it can hold any implementation utility methods.
 * 
 */
public class DuplicateVeeGroupService extends DuplicateVeeGroupService_Gen {

	/**
	 * This method duplicates vee group.
	 */
	protected PageHeader add(DataElement item) throws ApplicationError {
		// The header is returned empty. Nothing about the new group is reported back to the page.
		PageHeader pageHeader = new PageHeader();

		// Get values for entered fields
		String currentVeeGroupCode = item
				.get(DuplicateVeeGroupService.STRUCTURE.CURRENT_VEE_GROUP);
		String newVeeGroupCode = item
				.get(DuplicateVeeGroupService.STRUCTURE.NEW_VEE_GROUP);

		// Read Current Vee Group entity
		VeeGroup_Id vgId = new VeeGroup_Id(currentVeeGroupCode);
		// The current group is resolved from the entered code. Its business object determines
		// which application service the access check below uses.
		VeeGroup veeGroup = vgId.getEntity();

		// Verify Add right at application service level
		String userIdStr = SessionHolder.getSession().getRequestContext()
				.getUserId();
		User_Id userId = new User_Id(userIdStr);
		// The requesting user is checked for ADD access on the group's own application service,
		// not on this page's service.
		User user = (User) userId.getEntity();
		if (!user.hasAccessTo(veeGroup.getBusinessObject()
				.getApplicationService(), AccessModeLookup.constants.ADD)) {
			// A denial raises an error naming the user, the ADD mode and the source group code.
			addError(MessageRepository.duplicateVeeGroupAutorizationRightLack(
					userIdStr, AccessModeLookup.constants.ADD
							.getConstantName(), currentVeeGroupCode));
		}

		// Execute Vee Group Duplication business component
		veeGroup.executeVeeGroupDuplicator(newVeeGroupCode);

		return pageHeader;
	}

	/**
	 * Read returns an empty element, so the page shows no stored data.
	 */
	protected DataElement read(PageHeader header) {
		// Create empty bucket to have something to return
		DataElement dataAreaData = new DataElement();
		return dataAreaData;
	}

}
