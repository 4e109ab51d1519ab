/*
 * Turns one measuring component set dimension and one scanned result row into criteria attributes:
 * a source table, up to two column/value pairs, a criteria type and a bracketed predicate string.
 * generateAttributes drives the work. It resolves the dimension's source type to a criteria class
 * through a cached business object read. It then picks column names by that class and fills the
 * values from the row's column for this dimension. The cache map is static, so all instances share
 * it, and every generateAttributes call replaces it; the private helpers need it to be set first.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.CharacteristicTypeLookup;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.database.table.ConstraintField;
import com.norritec.base.domain.database.table.ConstraintFields;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.d1.api.lookup.CriteriaClassLookup;
import com.norritec.d1.api.lookup.CriteriaTypeD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AggregationGroupDimensionScannerBatchData implements Serializable{
    private static final Logger logger = LoggerFactory.getLogger(AggregationGroupDimensionScannerBatchData.class);
    
    private static final long serialVersionUID = -8940450942821078004L;

    /**
     * These string fields start empty rather than null, so the predicate concatenation and the
     * col2 emptiness check work before any setter runs; criteriaType and sourceType start null.
     */
    private String col1 = "";
    private String val1 = "";
    private String col2 = "";
    private String val2 = "";
    private String table = "";
    private String predicate = "";
    private String criteriaType;
    private String sourceType;
    /**
     * Keyed by source type value, and shared by every instance because it is static.
     */
    private static Map<String,BusinessObjectInstance> _criteriaLookups;

    public void setCol1(String col1){
        this.col1 = col1;
    }
    
    public void setVal1(String val1){
        this.val1 = val1;
    }
    
    public void setCol2(String col2){
        this.col2 = col2;
    }
    
    public void setVal2(String val2){
        this.val2 = val2;
    }
    
    public void setTable(String table){
        this.table = table;
    }
    
    public void setPredicate(String predicate){
        this.predicate = predicate;
    }
    
    public void setCriteriaType(String criteriaType){
        this.criteriaType = criteriaType;
    }
    
    public void setSourceType(String sourceType){
        this.sourceType = sourceType;
    }

    public String getCol1(){
       return col1;
    }
    
    public String getVal1(){
        return val1;
     }
    
    public String getCol2(){
        return col2;
     }
    
    public String getVal2(){
        return val2;
     }
    
    public String getTable(){
        return table;
     }
    
    public String getPredicate(){
        return predicate;
     }
    
    public String getCriteriaType(){
        return criteriaType;
     }
    
    public String getSourceType(){
        return sourceType;
     }
       
    public void generateAttributes(MeasuringComponentSetDimension dimension, SQLResultRow dimensionPoint) {
        // This must run before getSourceClass, which reads the map; replacing it here drops
        // entries cached by earlier calls.
        _criteriaLookups = new HashMap<String,BusinessObjectInstance>();
        table = dimension.getSourceEntity().trim();
        sourceType = dimension.getSourceType();
        // The default is DOES_NOT_EXIST. It becomes INCLUDE when the dimension has no missing-data
        // setting or reports no missing data, or when the row carries a value for this dimension.
        criteriaType = CriteriaTypeD1Lookup.constants.DOES_NOT_EXIST.value();
        if (dimension.getMissingData() == null || dimension.getMissingData().isNoMissingData()) {
            criteriaType = CriteriaTypeD1Lookup.constants.INCLUDE.value();
        }
        CriteriaClassLookup sourceClass = getSourceClass(dimension.getSourceType());
        
        String column = dimension.getColumn().trim();
        // Result columns are named after the dimension's sequence; for example, a sequence of 3
        // reads column D3 from the row.
        String queryColumn = "D" + dimension.fetchIdSequence();
        if (sourceClass.isCharacteristic()) {
            col1 = "CHAR_TYPE_CD";
            val1 = column;
            // CHAR_VAL stays the column when the characteristic type is not found or is none of
            // the three value kinds checked below.
            String charColumn = "CHAR_VAL";
            CharacteristicType charType =
                    (CharacteristicType) new CharacteristicType_Id(column).getEntity();
            if (charType != null) {
                CharacteristicTypeLookup charTypeLookup = charType.getCharacteristicType();
                if (charTypeLookup.isPredefinedValue()) {
                    charColumn = "CHAR_VAL";
                }
                else if (charTypeLookup.isAdhocValue()) {
                    charColumn = "ADHOC_CHAR_VAL";
                }
                else if (charTypeLookup.isForeignKeyValue()) {
                    charColumn = "CHAR_VAL_FK1";
                }
            }
            // A null value and an empty value are treated alike: col2 and val2 are left unchanged,
            // and criteriaType keeps the value it already has.
            if (dimensionPoint.getString(queryColumn) != null && !dimensionPoint.getString(queryColumn).isEmpty()) {
                criteriaType = CriteriaTypeD1Lookup.constants.INCLUDE.value();
                col2 = charColumn;
                val2 = dimensionPoint.getString(queryColumn).trim();
            }
        }
        else if (sourceClass.isIdentifier()) {
            // For identifiers, the first column is the source table's primary-key field at
            // position 1, and the dimension column becomes the value matched against it.
            col1 = tableKey(table, 1);
            val1 = column;
            if (dimensionPoint.getString(queryColumn) != null && !dimensionPoint.getString(queryColumn).isEmpty()) {
                criteriaType = CriteriaTypeD1Lookup.constants.INCLUDE.value();
                col2 = "ID_VALUE";
                val2 = dimensionPoint.getString(queryColumn).trim();
            }
        }
        else if (sourceClass.isMarketParticipant()) {
            col1 = "MKT_REL_TYPE_FLG";
            val1 = column;
            if (dimensionPoint.getString(queryColumn) != null && !dimensionPoint.getString(queryColumn).isEmpty()) {
                criteriaType = CriteriaTypeD1Lookup.constants.INCLUDE.value();
                col2 = "D1_SPR_CD";
                val2 = dimensionPoint.getString(queryColumn).trim();
            }
        }
        else if (sourceClass.isAttributeValues() || sourceClass.isTable()) {
            // For attribute values and plain tables, the dimension column is itself the match
            // column, so the row value goes into val1 and no second pair is set.
            col1 = column;
            val1 = "";
            if (dimensionPoint.getString(queryColumn) != null && !dimensionPoint.getString(queryColumn).isEmpty()) {
                criteriaType = CriteriaTypeD1Lookup.constants.INCLUDE.value();
                val1 = dimensionPoint.getString(queryColumn).trim();
            }
        }
        else {
            // An unrecognised class leaves col1, val1, col2 and val2 as they were, and a predicate
            // is still built from them.
            logger.debug("UnsupportedsourceClass: " + sourceClass.toLocalizedString());
        }
        // This appends to whatever predicate already holds, so calling generateAttributes twice on
        // one instance yields two bracketed groups.
        predicate = predicate + "[criteriaType='" + criteriaType + "' and sourceType='" + dimension.getSourceType() + "' ";
        predicate = predicate + " and table='" + table + "' and column1='" + col1 + "' and columnValue1='" + val1 + "' ";
        // The column2 clause appears only when col2 is non-empty, which here means a
        // characteristic, identifier or market branch found a row value, or a setter set it.
        if (col2 != null && !col2.isEmpty()) {
            predicate = predicate + " and column2='" + col2 + "' and columnValue2='" + val2 + "' ";
        }
        predicate = predicate + "]";
    }

    private CriteriaClassLookup getSourceClass(final String sourceType) {
        // Reads the "criteriaClass" lookup from the business object fetched for this source type.
        return (CriteriaClassLookup)criteriaLookups(sourceType).getLookup("criteriaClass");
    }
    
    private BusinessObjectInstance criteriaLookups(final String lookupValue) {
        // On a miss, builds a D1-CriteriaSourceTypeLookup instance keyed by lookupValue, reads it
        // through the dispatcher and stores the result, so later lookups in the same map skip the
        // read.
        BusinessObjectInstance boInst = _criteriaLookups.get(lookupValue);
        if (boInst == null) {
            boInst = BusinessObjectInstance.create("D1-CriteriaSourceTypeLookup");
            boInst.set("bo", "D1-CriteriaSourceTypeLookup");
            boInst.set("lookupValue", lookupValue);
            boInst = BusinessObjectDispatcher.read(boInst);
            _criteriaLookups.put(lookupValue, boInst);
        }
        return boInst;
    }
    
    private String tableKey(final String table, final int index) {
        Table tableEntity = (Table) new Table_Id(table).getEntity();
        ConstraintFields constraintFields = tableEntity.fetchPrimeKeyConstraint().getFields();
        Set<ConstraintField> constraintFieldsSet = constraintFields.asSet();
        // Copies the primary-key fields into an array in the set's iteration order, and index
        // picks from that order; a key with fewer than index+1 fields throws
        // ArrayIndexOutOfBoundsException.
        ConstraintField[] flagArray = new ConstraintField[constraintFieldsSet.size()];
        constraintFieldsSet.toArray(flagArray);
        return flagArray[index].getFieldId().getTrimmedValue();
    }
}
