/*
 * Fills in a missing activity type on a business object request before the request is processed.
 * When the request has no activity type, it reads the business object's related administration BO
 * option. It then queries for an active activity type that links this BO as its transaction BO and
 * the admin BO as its own BO, and writes the first match's id back into the request.
 * setBusinessObject, setRequest and setAction must all be called before invoke, or invoke returns
 * without doing anything.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class DetermineActivityType_Impl extends DetermineActivityType_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(DetermineActivityType_Impl.class);
	/**
	 * Used as the request field path for both the read and the write, and also as the query's
	 * result name.
	 */
	private static final String ACTIVITY_TYPE_CD = "activityType";
	
	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;

	@Override
	public BusinessObjectInstance getRequest() {
		return this.boInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.boAction = businessObjectActionLookup;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo = businessObject;

	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.boInstance = businessObjectInstance;
	}

	@Override
	public void invoke() {
		if (isNull(this.bo) || isNull(this.boInstance) || isNull(this.boAction))
			return;
		logger.debug("Calling the DetermineActivityType_Impl Invoke method");
		// An activity type the caller already supplied is kept; the lookup only fills a blank or
		// null value.
		if (!isBlankOrNull(this.boInstance.getString(ACTIVITY_TYPE_CD)))
			return;

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(this.bo.getId().getIdValue());
		// The option value is a business object id, which is resolved through the same cache on
		// the next line.
		String relatedAdminBO = boInfo.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);

		BusinessObjectInfo relatedAdminBoInfo = BusinessObjectInfoCache.getBusinessObjectInfo(relatedAdminBO);
		// When the cache has no info for the related admin BO, the request is left unchanged and
		// no error is raised.
		if (notNull(relatedAdminBoInfo)) {
			StringBuilder hql = new StringBuilder();
			hql.append("FROM ActivityType ATYPE ");
			hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");
			hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
			hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");
			// Each of the three bound parameters narrows the match: active status, this BO as the
			// transaction BO, and the admin BO as the activity type's BO.
			Query query = this.createQuery(hql.toString());
			query.bindId("TRANSBO", (StringId) this.bo.getId());
			query.bindId("RELATEDADMINBO", (StringId) relatedAdminBoInfo.getBusinessObjectId());
			query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);
			// Only the id column is selected, so a row comes back as an ActivityType_Id rather
			// than a full entity.
			query.addResult(ACTIVITY_TYPE_CD, "ATYPE.id");
			ActivityType_Id activityType = null;
			// The query has no ORDER BY, so when several types match, whichever row comes first is
			// used; when none match, the field stays blank.
			if (notNull(query.firstRow())) {
				activityType = (ActivityType_Id) query.firstRow();
				this.boInstance.set(ACTIVITY_TYPE_CD, activityType.getIdValue());
			}
		}
	}

}
