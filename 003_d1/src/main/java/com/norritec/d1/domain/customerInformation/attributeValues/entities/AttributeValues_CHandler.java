/*
 * Rejects an attribute value record when another stored row already has the same attribute group,
 * division, market, rate class, service provider and all twenty field values. The change handler
 * passes its add and change lifecycle calls straight to a shared maintenance-object helper. It
 * returns the helper's validation rules plus one custom rule, which the framework runs through the
 * nested ValidateAttributeValues class. That validation builds a SQL query clause by clause from
 * the entity's values, binds only the parameters it used, and reports an error on the referencing
 * property when enough rows match.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.common.MessageRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Change handler for AttributeValues, in which each lifecycle method hands its arguments unchanged
 * to the helper below.
 */
public class AttributeValues_CHandler extends AbstractChangeHandler<AttributeValues>{
	
	/**
	 * Maintenance object code passed to the helper, tying this entity to its maintenance object
	 * definition.
	 */
	private static final String ATTR_VAL_MO ="D1-ATTRVAL";
	
	/**
	 * One helper per handler instance, built from the maintenance object id, the entity's
	 * properties and the business-object lookup for those properties, and shared by all the
	 * overrides below.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(ATTR_VAL_MO), AttributeValues.properties, AttributeValues.properties.lookOnBusinessObject());

	/**
	 * Defaults for a new record are set by the helper before it is added.
	 */
	@Override
	public void prepareToAdd(final DataTransferObject<AttributeValues> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	/**
	 * Runs after an add or change; the helper gets both the unchanged entity and the old DTO.
	 */
	@Override
	public void handleAddOrChange(final AttributeValues unchangedEntity, final DataTransferObject<AttributeValues> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	/**
	 * Gives the helper the current entity and the incoming DTO before a change is applied.
	 */
	@Override
	public void prepareToChange(final AttributeValues unchangedEntity, final DataTransferObject<AttributeValues> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		// The list lets the helper's fixed array be extended before it is turned back into the
		// array the framework expects.
		List<ValidationRule> rules = new ArrayList<ValidationRule>();
		rules.addAll(Arrays.asList(helper.getValidationRules()));
		// The uniqueness rule is appended after all of the helper's rules.
		rules.add(verifyIfAttributeValuesAreUnique());
		
		return rules.toArray(new ValidationRule[0]);
	}
	
	/**
	 * Builds the uniqueness rule, naming ValidateAttributeValues as the class that does the check;
	 * both text arguments carry the same sentence.
	 */
	public static final ValidationRule verifyIfAttributeValuesAreUnique() {
		return new CustomRule ("There cannot be attribute values that are duplicate of an existing set of attribute values for the same attribute group",
				"There cannot be attribute values that are duplicate of an existing set of attribute values for the same attribute group",
					ValidateAttributeValues.class);
	}
	
	/**
	 * Custom validation that queries D1_ATTR_VAL for rows matching every key column of the entity
	 * being saved.
	 */
	public static class ValidateAttributeValues extends AbstractCustomValidation {
		
		@Override
		public Property[] getValidatedProperties() {
			// Only the referencing property is declared, and any duplicate error is attached to
			// that same property.
			return new Property[] {AttributeValues.properties.getReferencingProperty()};
		}
		
		@Override
		public void validateAddOrChange(BusinessEntity businessEntity, DataTransferObject oldDTO) {
			// Entities of any other type pass through without a check.
			if(businessEntity instanceof AttributeValues) {
				AttributeValues attrVal = (AttributeValues) businessEntity;
				boolean isAttrValExists = verifyIfAttributeValueExists(attrVal);
				if(isAttrValExists) {
						addValidationError(MessageRepository.attributeValuesAlreadyExists(), AttributeValues.properties.getReferencingProperty());
       				}
			}
		}

		/**
		 * Builds and runs the duplicate query, returning true only when two or more rows match.
		 */
		private boolean verifyIfAttributeValueExists(AttributeValues attrVal) {
			
			// Id-typed references become their id strings, or null when absent; these are not
			// trimmed here but are trimmed when bound.
			String division = notNull(attrVal.getDivisionId()) ? attrVal.getDivisionId().getIdValue() : null;
			String market = notNull(attrVal.getMarketId()) ? attrVal.getMarketId().getIdValue() : null;
			// The rate class is used as returned, with no trim before the blank test.
			String rateClass = notNull(attrVal.getRateClassCode()) ? attrVal.getRateClassCode() : null;
			String mktPart = notNull(attrVal.getServiceProviderId()) ? attrVal.getServiceProviderId().getIdValue() : null;
			// Each field value is trimmed, and null becomes an empty string, so whitespace-only
			// input such as "   " counts as blank and takes the IS NULL branch below.
			String fieldVal1 = notNull(attrVal.getAttributeValueFieldValue1()) ? attrVal.getAttributeValueFieldValue1().trim() : "";
			String fieldVal2 = notNull(attrVal.getAttributeValueFieldValue2()) ? attrVal.getAttributeValueFieldValue2().trim() : "";
			String fieldVal3 = notNull(attrVal.getAttributeValueFieldValue3()) ? attrVal.getAttributeValueFieldValue3().trim() : "";
			String fieldVal4 = notNull(attrVal.getAttributeValueFieldValue4()) ? attrVal.getAttributeValueFieldValue4().trim() : "";
			String fieldVal5 = notNull(attrVal.getAttributeValueFieldValue5()) ? attrVal.getAttributeValueFieldValue5().trim() : "";
			String fieldVal6 = notNull(attrVal.getAttributeValueFieldValue6()) ? attrVal.getAttributeValueFieldValue6().trim() : "";
			String fieldVal7 = notNull(attrVal.getAttributeValueFieldValue7()) ? attrVal.getAttributeValueFieldValue7().trim() : "";
			String fieldVal8 = notNull(attrVal.getAttributeValueFieldValue8()) ? attrVal.getAttributeValueFieldValue8().trim() : "";
			String fieldVal9 = notNull(attrVal.getAttributeValueFieldValue9()) ? attrVal.getAttributeValueFieldValue9().trim() : "";
			String fieldVal10 = notNull(attrVal.getAttributeValueFieldValue10()) ? attrVal.getAttributeValueFieldValue10().trim() : "";
			String fieldVal11 = notNull(attrVal.getAttributeValueFieldValue11()) ? attrVal.getAttributeValueFieldValue11().trim() : "";
			String fieldVal12 = notNull(attrVal.getAttributeValueFieldValue12()) ? attrVal.getAttributeValueFieldValue12().trim() : "";
			String fieldVal13 = notNull(attrVal.getAttributeValueFieldValue13()) ? attrVal.getAttributeValueFieldValue13().trim() : "";
			String fieldVal14 = notNull(attrVal.getAttributeValueFieldValue14()) ? attrVal.getAttributeValueFieldValue14().trim() : "";
			String fieldVal15 = notNull(attrVal.getAttributeValueFieldValue15()) ? attrVal.getAttributeValueFieldValue15().trim() : "";
			String fieldVal16 = notNull(attrVal.getAttributeValueFieldValue16()) ? attrVal.getAttributeValueFieldValue16().trim() : "";
			String fieldVal17 = notNull(attrVal.getAttributeValueFieldValue17()) ? attrVal.getAttributeValueFieldValue17().trim() : "";
			String fieldVal18 = notNull(attrVal.getAttributeValueFieldValue18()) ? attrVal.getAttributeValueFieldValue18().trim() : "";
			String fieldVal19 = notNull(attrVal.getAttributeValueFieldValue19()) ? attrVal.getAttributeValueFieldValue19().trim() : "";
			String fieldVal20 = notNull(attrVal.getAttributeValueFieldValue20()) ? attrVal.getAttributeValueFieldValue20().trim() : "";
			
			StringBuilder sqlQuery = new StringBuilder();
			// Every query is limited to the entity's attribute group; the clauses that follow
			// narrow it column by column.
			sqlQuery.append("SELECT ATTR_VAL_ID from D1_ATTR_VAL WHERE ATTR_GRP_TYPE_CD = :attrGrp");
			 
			// The same pattern repeats for every column: a non-blank value adds a named parameter,
			// and a blank value adds IS NULL, so a blank input matches only rows whose column is
			// NULL.
			if(notBlank(division)) {
				sqlQuery.append(" AND DIVISION_CD = :division");
			}
			else {
				sqlQuery.append(" AND DIVISION_CD is NULL");
			}
			
			if(notBlank(market)) {
				sqlQuery.append(" AND MKT_CD = :market");
			}
			else {
				sqlQuery.append(" AND MKT_CD is NULL");
			}
			
			// Rate class and field values are compared with trim on both sides; a stored "ABC  "
			// and an input " ABC" both reduce to "ABC" and match.
			if(notBlank(rateClass)) {
				sqlQuery.append(" AND trim(RS_CLASS_CD) = trim(:rateClass)");
			}
			else {
				sqlQuery.append(" AND RS_CLASS_CD is NULL");
			}
			
			if(notBlank(mktPart)) {
				sqlQuery.append(" AND D1_SPR_CD = :mktPart");
			}
			else {
				sqlQuery.append(" AND D1_SPR_CD is NULL");
			}
			
			// All twenty field columns take part, so two records count as duplicates only when
			// every field agrees after trimming, or is empty on both sides.
			if(notBlank(fieldVal1)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL1) = trim(:fieldVal1)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL1 is NULL");
			}
			
			if(notBlank(fieldVal2)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL2) = trim(:fieldVal2)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL2 is NULL");
			}
			
			if(notBlank(fieldVal3)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL3) = trim(:fieldVal3)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL3 is NULL");
			}
			
			if(notBlank(fieldVal4)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL4) = trim(:fieldVal4)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL4 is NULL");
			}
			
			if(notBlank(fieldVal5)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL5) = trim(:fieldVal5)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL5 is NULL");
			}
			
			if(notBlank(fieldVal6)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL6) = trim(:fieldVal6)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL6 is NULL");
			}
			
			if(notBlank(fieldVal7)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL7) = trim(:fieldVal7)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL7 is NULL");
			}
			
			if(notBlank(fieldVal8)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL8) = trim(:fieldVal8)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL8 is NULL");
			}
			
			if(notBlank(fieldVal9)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL9) = trim(:fieldVal9)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL9 is NULL");
			}
			
			if(notBlank(fieldVal10)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL10) = trim(:fieldVal10)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL10 is NULL");
			}
			
			if(notBlank(fieldVal11)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL11) = trim(:fieldVal11)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL11 is NULL");
			}
			
			if(notBlank(fieldVal12)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL12) = trim(:fieldVal12)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL12 is NULL");
			}
			
			if(notBlank(fieldVal13)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL13) = trim(:fieldVal13)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL13 is NULL");
			}
			
			if(notBlank(fieldVal14)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL14) = trim(:fieldVal14)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL14 is NULL");
			}
			
			if(notBlank(fieldVal15)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL15) = trim(:fieldVal15)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL15 is NULL");
			}
			
			if(notBlank(fieldVal16)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL16) = trim(:fieldVal16)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL16 is NULL");
			}
			
			if(notBlank(fieldVal17)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL17) = trim(:fieldVal17)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL17 is NULL");
			}
			
			if(notBlank(fieldVal18)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL18) = trim(:fieldVal18)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL18 is NULL");
			}
			
			if(notBlank(fieldVal19)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL19) = trim(:fieldVal19)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL19 is NULL");
			}
			
			// Each clause appended here must have a matching bind below, under the same notBlank
			// test, or the statement has an unbound or an unused parameter.
			if(notBlank(fieldVal20)) {
				sqlQuery.append(" AND trim(ATTR_VAL_FIELD_VAL20) = trim(:fieldVal20)");
			}
			else {
				sqlQuery.append(" AND ATTR_VAL_FIELD_VAL20 is NULL");
			}
			
			// The class name is passed with the SQL text when the statement is created.
			PreparedStatement statement = createPreparedStatement(sqlQuery.toString(), getClass().getName());
			// The attribute group is bound with no null check, so the entity must carry an
			// attribute group id before this runs.
			statement.bindString("attrGrp", attrVal.getAttributeGroupTypeId().getIdValue(), "ATTR_GRP_TYPE_CD");
			// Each bind mirrors the clause chosen above: a parameter is bound only when its value
			// is non-blank, which is exactly when its named placeholder was added to the SQL.
			if(notBlank(division)) {
				statement.bindString("division", division.trim(), "DIVISION_CD");
			}
			if(notBlank(market)) {
				statement.bindString("market", market.trim(), "MKT_CD");
			}
			if(notBlank(rateClass)) {
				statement.bindString("rateClass", rateClass.trim(), "RS_CLASS_CD");
			}
			if(notBlank(mktPart)) {
				statement.bindString("mktPart", mktPart.trim(), "D1_SPR_CD");
			}
			// The field values were already trimmed when read, so this trim leaves them unchanged,
			// and the SQL trim still applies to the bound value.
			if(notBlank(fieldVal1)) {
				statement.bindString("fieldVal1", fieldVal1.trim(), "ATTR_VAL_FIELD_VAL1");
			}
			if(notBlank(fieldVal2)) {
				statement.bindString("fieldVal2", fieldVal2.trim(), "ATTR_VAL_FIELD_VAL2");
			}
			if(notBlank(fieldVal3)) {
				statement.bindString("fieldVal3", fieldVal3.trim(), "ATTR_VAL_FIELD_VAL3");
			}
			if(notBlank(fieldVal4)) {
				statement.bindString("fieldVal4", fieldVal4.trim(), "ATTR_VAL_FIELD_VAL4");
			}
			if(notBlank(fieldVal5)) {
				statement.bindString("fieldVal5", fieldVal5.trim(), "ATTR_VAL_FIELD_VAL5");
			}
			if(notBlank(fieldVal6)) {
				statement.bindString("fieldVal6", fieldVal6.trim(), "ATTR_VAL_FIELD_VAL6");
			}
			if(notBlank(fieldVal7)) {
				statement.bindString("fieldVal7", fieldVal7.trim(), "ATTR_VAL_FIELD_VAL7");
			}
			if(notBlank(fieldVal8)) {
				statement.bindString("fieldVal8", fieldVal8.trim(), "ATTR_VAL_FIELD_VAL8");
			}
			if(notBlank(fieldVal9)) {
				statement.bindString("fieldVal9", fieldVal9.trim(), "ATTR_VAL_FIELD_VAL9");
			}
			if(notBlank(fieldVal10)) {
				statement.bindString("fieldVal10", fieldVal10.trim(), "ATTR_VAL_FIELD_VAL10");
			}
			if(notBlank(fieldVal11)) {
				statement.bindString("fieldVal11", fieldVal11.trim(), "ATTR_VAL_FIELD_VAL11");
			}
			if(notBlank(fieldVal12)) {
				statement.bindString("fieldVal12", fieldVal12.trim(), "ATTR_VAL_FIELD_VAL12");
			}
			if(notBlank(fieldVal13)) {
				statement.bindString("fieldVal13", fieldVal13.trim(), "ATTR_VAL_FIELD_VAL13");
			}
			if(notBlank(fieldVal14)) {
				statement.bindString("fieldVal14", fieldVal14.trim(), "ATTR_VAL_FIELD_VAL14");
			}
			if(notBlank(fieldVal15)) {
				statement.bindString("fieldVal15", fieldVal15.trim(), "ATTR_VAL_FIELD_VAL15");
			}
			if(notBlank(fieldVal16)) {
				statement.bindString("fieldVal16", fieldVal16.trim(), "ATTR_VAL_FIELD_VAL16");
			}
			if(notBlank(fieldVal17)) {
				statement.bindString("fieldVal17", fieldVal17.trim(), "ATTR_VAL_FIELD_VAL17");
			}
			if(notBlank(fieldVal18)) {
				statement.bindString("fieldVal18", fieldVal18.trim(), "ATTR_VAL_FIELD_VAL18");
			}
			if(notBlank(fieldVal19)) {
				statement.bindString("fieldVal19", fieldVal19.trim(), "ATTR_VAL_FIELD_VAL19");
			}
			if(notBlank(fieldVal20)) {
				statement.bindString("fieldVal20", fieldVal20.trim(), "ATTR_VAL_FIELD_VAL20");
			}
			
			// Every matching row is fetched, though only the count is used.
			List<SQLResultRow> list = statement.list();
			// With zero or one matching row, or a null list, the method returns false and no error
			// is raised. For example, with three matching rows it returns true and
			// validateAddOrChange records the attributeValuesAlreadyExists message.
			if (notNull(list) && list.size() > 1){
				return true;
			}
			
			return false;
		}
	}
	
}
