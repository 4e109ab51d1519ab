package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.installation.MessageRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Change handler for ServicePointQuantity. Add, change and the standard rules go to the
 * business-object helper, and one rule is added on top that rejects overlapping periods.
 */
public class ServicePointQuantity_CHandler extends AbstractChangeHandler<ServicePointQuantity> {

	/**
	 * this constant has the ID of the maintenance object
	 * of this entity.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-SPQTY";

	/**
	 * The helper for business object based maintenance objects,
	 * to which the change handling is delegated.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			ServicePointQuantity.properties, ServicePointQuantity.properties.lookOnBusinessObject());

	/**
	 * The framework calls the prepareToAdd method when a new entity
	 * is being added; we delegate this to the helper.
	 */
	public void prepareToAdd(DataTransferObject<ServicePointQuantity> newDTO) {

		helper.prepareToAdd(newDTO);
	}

	/**
	 * Called when adding or changing the entity; delegated to the helper.
	 */
	@Override
	public void handleAddOrChange(ServicePointQuantity unchangedEntity, DataTransferObject<ServicePointQuantity> oldDTO) {

		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	/**
	 * Called as the record is about to change; delegated to the helper.
	 */
	@Override
	public void prepareToChange(ServicePointQuantity unchangedEntity, DataTransferObject<ServicePointQuantity> newDTO) {

		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Returns the validation rules for this entity: the rules of
	 * the helper plus the overlap check.
	 */
	public ValidationRule[] getValidationRules() {

		// The overlap rule is appended after the helper's rules. The helper's array is copied into
		// a new list, so it is not modified.
		final List<ValidationRule> rules = new ArrayList<ValidationRule>();
		rules.addAll(Arrays.asList(helper.getValidationRules()));
		rules.add(verifyIfServicePointQuantityAlreadyExist());
		return rules.toArray(new ValidationRule[0]);
	}

	/**
	 * Static, so the rule can be built without a handler instance. Each call returns a new
	 * CustomRule.
	 */
	public static final ValidationRule verifyIfServicePointQuantityAlreadyExist() {

		return new CustomRule(
				"There cannot be more than one Service Point Quantity for the same Service Point, Service Point Quantity Type, for the same time period",
				"Dates cannot be exactly the same or have any overlap", ValidateServicePointQuantity.class);
	}

	/**
	 * Only validates and never changes the entity. An overlap is reported against the referencing
	 * property.
	 */
	public static class ValidateServicePointQuantity extends AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {

			return new Property[] { ServicePointQuantity.properties.getReferencingProperty() };
		}

		public void validateAddOrChange(final BusinessEntity businessentity, final DataTransferObject oldDTO) {

			// Any other entity type passes without a check.
			if (businessentity instanceof ServicePointQuantity) {
				final ServicePointQuantity changedBusinessEntity = (ServicePointQuantity) businessentity;
				final DateTime startDateTime = changedBusinessEntity.getStartDateTime();
				// The service point and type are resolved to entities here, but only their trimmed
				// IDs feed the query.
				final ServicePointD1 servicePoint = (ServicePointD1) changedBusinessEntity.getServicePointId().getEntity();
				final DateTime endDateTime = changedBusinessEntity.getEndDateTime();
				final ServicePointQuantityType spQType = (ServicePointQuantityType) changedBusinessEntity.getServicePointQuantityTypeId()
						.getEntity();

				final boolean isSPQExists = verifyIfSPQExists(startDateTime, servicePoint, endDateTime, spQType);

				if (isSPQExists) {
					addValidationError(MessageRepository.servicePointQuantityAlreadyExists(), ServicePointQuantity.properties.getReferencingProperty());
				}

			}

		}

		/**
		 * Returns true when more than one quantity of the same service point and type
		 * overlaps the given period (an open end date counts as unbounded).
		 */
		private boolean verifyIfSPQExists(final DateTime startDateTime, final ServicePointD1 servicePoint, final DateTime endDateTime,
				final ServicePointQuantityType spQType) {

			boolean isSPQExists = false;
			final StringBuilder sqlQuery = new StringBuilder();
			// Matches on service point and type. TRIM on the stored type code lets a padded code
			// equal the trimmed value bound below.
			sqlQuery.append("select SPQ.D1_SP_QTY_ID FROM D1_SP_QTY SPQ WHERE SPQ.D1_SP_ID = :spId ");
			sqlQuery.append("AND TRIM(SPQ.D1_SP_QTY_TYPE_CD) = :spqType ");
			// Comparisons are strict, so periods that only touch do not overlap. For example, an
			// existing row from 1 Jan to 1 Mar and a new one from 1 Mar to 1 May do not clash, but
			// a new one from 15 Feb to 1 May does. A null END_DTTM on either side counts as
			// open-ended. When the new end is null, the first two branches compare against NULL
			// and never hold, so only the third branch can match.
			sqlQuery.append("AND (" + "((SPQ.START_DTTM < :endDateTime AND SPQ.END_DTTM IS NULL) "
					+ "OR (SPQ.START_DTTM < :endDateTime AND SPQ.END_DTTM > :startDateTime)) "
					+ "OR (:endDateTime IS NULL AND ( SPQ.END_DTTM IS NULL OR SPQ.END_DTTM > :startDateTime))) ");

			final PreparedStatement statement = createPreparedStatement(sqlQuery.toString(), getClass().getName());

			statement.bindString("spId", servicePoint.getId().getTrimmedValue(), "D1_SP_ID");
			statement.bindString("spqType", spQType.getId().getTrimmedValue(), "D1_SP_QTY_TYPE_CD");
			statement.bindDateTime("startDateTime", startDateTime);
			// endDateTime may be null. The IS NULL branch of the query depends on it being bound
			// as null.
			statement.bindDateTime("endDateTime", endDateTime);

			final List<SQLResultRow> list = statement.list();

			// The query does not exclude the entity's own ID, so its own row can be among the
			// matches. Because the threshold is more than one, a single match never raises the
			// error.
			if ((notNull(list)) && (list.size() > 1)) {
				isSPQExists = true;
				return isSPQExists;
			} else {
				return isSPQExists;
			}

		}
	}

}
