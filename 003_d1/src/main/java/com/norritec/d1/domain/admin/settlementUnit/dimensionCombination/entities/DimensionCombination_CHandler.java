/*
 * Prepares and validates dimension combination records before the framework adds or changes them.
 * On add, prepareToAdd fills a missing or zero sequence number with one more than the highest
 * number already stored for the same settlement unit. Change preparation, add/change handling and
 * the base validation rules come from a business object helper bound to the maintenance object
 * D1-DIMCOMB. getValidationRules appends a custom rule that reports an attribute value found in
 * more than one stored row for one settlement unit.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DimensionCombination_CHandler extends AbstractChangeHandler<DimensionCombination> {
    private static final String DIM_CMB_MO = "D1-DIMCOMB";

    /**
     * The three overrides below share this helper, so add, change and the base rules all use the
     * same maintenance object and DimensionCombination properties.
     */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
            new MaintenanceObject_Id(DIM_CMB_MO), DimensionCombination.properties,
            DimensionCombination.properties.lookOnBusinessObject());

    @Override
    public void prepareToAdd(DataTransferObject<DimensionCombination> newDTO) {
        DimensionCombination_DTO dto = (DimensionCombination_DTO) newDTO;

        DimensionCombination_Id originalId = dto.getId();

        BigInteger originalSeq = originalId.getDimCombinationSeqNo();

        // A caller-supplied non-zero sequence is kept, and only null or zero triggers numbering.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            SettlementUnit settlementUnit = originalId.getSettlementUnit();

            // Example: if the unit's rows hold 1, 2 and 4, the new number is 5, and a unit with no
            // rows gets 1.
            BigInteger nextSeq = getNextSequence(settlementUnit);

            // The settlement unit is carried over unchanged, so only the sequence part of the key
            // changes.
            DimensionCombination_Id newId = new DimensionCombination_Id(settlementUnit, nextSeq);

            dto.setId(newId);
        }
    }

    /**
     * The query covers the unit's rows and asks only for the maximum sequence. Because the maximum
     * is used rather than the count, gaps below it are never filled.
     */
    private BigInteger getNextSequence(SettlementUnit settlementUnit) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" from DimensionCombination dimensionCombination");
        queryString.append(" where dimensionCombination.id.settlementUnit = :settlementUnit ");

        Query<BigInteger> query = createQuery(queryString.toString(),
                this.getClass().getName());

        query.bindEntity("settlementUnit", settlementUnit);

        query.addResult("maxValue", "MAX(dimensionCombination.id.dimCombinationSeqNo)");

        BigInteger result = query.firstRow();

        // A null result is treated as a unit with no combinations yet, so numbering starts at 1.
        if (result == null) {
            return BigInteger.ONE;
        }

        return result.add(BigInteger.ONE);
    }

    @Override
    public void handleAddOrChange(DimensionCombination unchangedEntity, DataTransferObject<DimensionCombination> oldDTO) {
        helper.handleAddOrChange(unchangedEntity, oldDTO);
    }

    @Override
    public void prepareToChange(DimensionCombination unchangedEntity, DataTransferObject<DimensionCombination> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

    /**
     * The helper's rules come first and the uniqueness rule last in the returned array.
     */
    public ValidationRule[] getValidationRules() {
        List<ValidationRule> rules = new ArrayList<>();

        rules.addAll(Arrays.asList(helper.getValidationRules()));

        rules.add(verifyIfSettlementUnitWithAttributeValueAlreadyexist());
        return rules.toArray(new ValidationRule[] {});
    }

    /**
     * Verify if Settlement unit already exists with given Attribute Value in Dimension combination
     * 
     * @return CustomRule
     */
    public static final ValidationRule verifyIfSettlementUnitWithAttributeValueAlreadyexist() {
        return new CustomRule("Attribute Value for every Settlement unit can be added only once",
                "Each entry for a Settlement Unit must have unique Attribute Values",
                ValidateDimensionCombination.class);
    }

    public static class ValidateDimensionCombination extends AbstractCustomValidation {

        @Override
        public Property[] getValidatedProperties() {
            // The rule is attached to the referencing property, so its error is reported against
            // that field.
            return new Property[] {
                DimensionCombination.properties.getReferencingProperty()
            };
        }

        @Override
        public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
            if (businessentity instanceof DimensionCombination) {
                DimensionCombination changedBusinessEntity = (DimensionCombination) businessentity;
                SettlementUnit settUnit = changedBusinessEntity.fetchIdSettlementUnit();

                // The check runs only for settlement units that have an attribute group type; for
                // other units any attribute value passes.
                if (settUnit.getAttributeGroupTypeId() != null) {
                    AttributeValues attrVal = changedBusinessEntity.getAttributeValueId().getEntity();

                    boolean isAVExists = verifyIfAVExists(attrVal, settUnit);
                    if (isAVExists) {
                        addValidationError(MessageRepository.settlementUnitForAttributeValueAlreadyExists(),
                                DimensionCombination.properties.getReferencingProperty());
                    }
                }
            }
        }

        /**
         * Looks up stored rows in D1_SETT_UNIT_DIM_COMB with the same attribute value and
         * settlement unit codes, both bound trimmed. Returns true only when more than one row
         * matches: one matching row gives false, two give true. If either argument is null, it
         * returns false without querying.
         */
        private boolean verifyIfAVExists(AttributeValues attrVal, SettlementUnit settUnit) {
            if (attrVal != null && settUnit != null) {
                StringBuilder sqlQuery = new StringBuilder();
                sqlQuery.append("SELECT SUDC.SETT_UNIT_CD FROM D1_SETT_UNIT_DIM_COMB SUDC");
                sqlQuery.append(" WHERE SUDC.ATTR_VAL_ID=:avId AND SUDC.SETT_UNIT_CD = :settUnit");
                PreparedStatement statement = createPreparedStatement(sqlQuery.toString(),
                        this.getClass().getName());
                statement.bindString("avId", attrVal.getId().getTrimmedValue(), "ATTR_VAL_ID");
                statement.bindString("settUnit", settUnit.getId().getTrimmedValue(), "SETT_UNIT_CD");
                List<SQLResultRow> list = statement.list();

                if (notNull(list) && list.size() > 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
