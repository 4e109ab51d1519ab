package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.AttributeDataSnapshotTypeStatusLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Page maintenance for AttributeDataSnapshotType. The final methods below take framework-typed
 * arguments, cast them, and forward to typed overloads. Those overloads do nothing by default;
 * subclasses override them, not the final ones.
 */
abstract class AttributeDataSnapshotTypeMaintenance_Gen extends
        EntityPageMaintenance<AttributeDataSnapshotType> {

    /** Default Values Entity. */
    public interface DEFAULTS {
    }
    
    /** Page Fields. */
    public interface STRUCTURE {

        /**
         * Each constant's string must match the page element name exactly, since the framework
         * resolves fields by that name.
         */
        final StringRowField ADS_BUS_OBJ_CD =
                new StringRowField("ADS_BUS_OBJ_CD");

        /**
         * The numbered fields come in pairs, one source column and one source table name, for
         * fields 1 to 20. They are listed in text order, so FIELD10 to FIELD19 come before FIELD1.
         * To find a field, search by its full name.
         */
        final StringRowField ADS_FIELD10_SRC_COLUMN =
                new StringRowField("ADS_FIELD10_SRC_COLUMN");

        final StringRowField ADS_FIELD10_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD10_SRC_TBL_NAME");

        final StringRowField ADS_FIELD11_SRC_COLUMN =
                new StringRowField("ADS_FIELD11_SRC_COLUMN");

        final StringRowField ADS_FIELD11_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD11_SRC_TBL_NAME");

        final StringRowField ADS_FIELD12_SRC_COLUMN =
                new StringRowField("ADS_FIELD12_SRC_COLUMN");

        final StringRowField ADS_FIELD12_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD12_SRC_TBL_NAME");

        final StringRowField ADS_FIELD13_SRC_COLUMN =
                new StringRowField("ADS_FIELD13_SRC_COLUMN");

        final StringRowField ADS_FIELD13_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD13_SRC_TBL_NAME");

        final StringRowField ADS_FIELD14_SRC_COLUMN =
                new StringRowField("ADS_FIELD14_SRC_COLUMN");

        final StringRowField ADS_FIELD14_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD14_SRC_TBL_NAME");

        final StringRowField ADS_FIELD15_SRC_COLUMN =
                new StringRowField("ADS_FIELD15_SRC_COLUMN");

        final StringRowField ADS_FIELD15_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD15_SRC_TBL_NAME");

        final StringRowField ADS_FIELD16_SRC_COLUMN =
                new StringRowField("ADS_FIELD16_SRC_COLUMN");

        final StringRowField ADS_FIELD16_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD16_SRC_TBL_NAME");

        final StringRowField ADS_FIELD17_SRC_COLUMN =
                new StringRowField("ADS_FIELD17_SRC_COLUMN");

        final StringRowField ADS_FIELD17_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD17_SRC_TBL_NAME");

        final StringRowField ADS_FIELD18_SRC_COLUMN =
                new StringRowField("ADS_FIELD18_SRC_COLUMN");

        final StringRowField ADS_FIELD18_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD18_SRC_TBL_NAME");

        final StringRowField ADS_FIELD19_SRC_COLUMN =
                new StringRowField("ADS_FIELD19_SRC_COLUMN");

        final StringRowField ADS_FIELD19_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD19_SRC_TBL_NAME");

        /**
         * FIELD1 is listed here, after FIELD19, because of text ordering; FIELD2 follows FIELD20.
         */
        final StringRowField ADS_FIELD1_SRC_COLUMN =
                new StringRowField("ADS_FIELD1_SRC_COLUMN");

        final StringRowField ADS_FIELD1_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD1_SRC_TBL_NAME");

        final StringRowField ADS_FIELD20_SRC_COLUMN =
                new StringRowField("ADS_FIELD20_SRC_COLUMN");

        final StringRowField ADS_FIELD20_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD20_SRC_TBL_NAME");

        final StringRowField ADS_FIELD2_SRC_COLUMN =
                new StringRowField("ADS_FIELD2_SRC_COLUMN");

        final StringRowField ADS_FIELD2_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD2_SRC_TBL_NAME");

        final StringRowField ADS_FIELD3_SRC_COLUMN =
                new StringRowField("ADS_FIELD3_SRC_COLUMN");

        final StringRowField ADS_FIELD3_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD3_SRC_TBL_NAME");

        final StringRowField ADS_FIELD4_SRC_COLUMN =
                new StringRowField("ADS_FIELD4_SRC_COLUMN");

        final StringRowField ADS_FIELD4_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD4_SRC_TBL_NAME");

        final StringRowField ADS_FIELD5_SRC_COLUMN =
                new StringRowField("ADS_FIELD5_SRC_COLUMN");

        final StringRowField ADS_FIELD5_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD5_SRC_TBL_NAME");

        final StringRowField ADS_FIELD6_SRC_COLUMN =
                new StringRowField("ADS_FIELD6_SRC_COLUMN");

        final StringRowField ADS_FIELD6_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD6_SRC_TBL_NAME");

        final StringRowField ADS_FIELD7_SRC_COLUMN =
                new StringRowField("ADS_FIELD7_SRC_COLUMN");

        final StringRowField ADS_FIELD7_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD7_SRC_TBL_NAME");

        final StringRowField ADS_FIELD8_SRC_COLUMN =
                new StringRowField("ADS_FIELD8_SRC_COLUMN");

        final StringRowField ADS_FIELD8_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD8_SRC_TBL_NAME");

        final StringRowField ADS_FIELD9_SRC_COLUMN =
                new StringRowField("ADS_FIELD9_SRC_COLUMN");

        final StringRowField ADS_FIELD9_SRC_TBL_NAME =
                new StringRowField("ADS_FIELD9_SRC_TBL_NAME");

        /**
         * The row key field. The same element name also appears under HEADER.
         */
        final StringRowField ADS_TYPE_CD =
                new StringRowField("ADS_TYPE_CD");

        /**
         * Both type parameters are the status lookup, so the value is read and written as that
         * lookup type rather than as a raw string.
         */
        final LookupRowField<AttributeDataSnapshotTypeStatusLookup, AttributeDataSnapshotTypeStatusLookup> ADS_TYPE_STAT_FLG =
                new LookupRowField<AttributeDataSnapshotTypeStatusLookup, AttributeDataSnapshotTypeStatusLookup>(
                		"ADS_TYPE_STAT_FLG");

        final StringRowField ATTR_GRP_TYPE_CD =
                new StringRowField("ATTR_GRP_TYPE_CD");

        final StringRowField BUS_OBJ_CD =
                new StringRowField("BUS_OBJ_CD");

        final StringRowField DESCR100 =
                new StringRowField("DESCR100");

        final StringRowField DESCRLONG =
                new StringRowField("DESCRLONG");

        final StringRowField DIVISION_CD =
                new StringRowField("DIVISION_CD");

        final StringRowField PROC_TIMETABLE_TYPE_CD =
                new StringRowField("PROC_TIMETABLE_TYPE_CD");

        /**
         * Carried as a BigInteger row field, not a string like the other fields.
         */
        final BigIntegerRowField VERSION =
                new BigIntegerRowField("VERSION");

        /**
         * Header fields are separate from row fields. ADS_TYPE_CD exists in both, and each
         * constant binds to its own part of the page.
         */
        interface HEADER {

            final StringHeaderField ADS_TYPE_CD =
                    new StringHeaderField("ADS_TYPE_CD");

        }

    }

    /**
     *  Delegate method for afterReadRoot. 
     	  
     *
	 *	@param targetElement DataElement representing the entity being created
	 *	@param sourceEntity The entity being read
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    	
    	// The cast selects the typed overload. Without it, this call would resolve to this same
    	// method and recurse without end. A source entity of any other type fails here with
    	// ClassCastException.
    	afterReadRoot(targetElement, (AttributeDataSnapshotType)sourceEntity);
    }
    
    /**
     *  Delegate method for beforeChangeRoot. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param newDTO The new data for the modified entity
     *	@param originalEntity The data in the entity before the change. 
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {

    	// Both casts are needed to reach the typed overload. The DTO must be an
    	// AttributeDataSnapshotType_DTO and the entity an AttributeDataSnapshotType, or the cast
    	// throws.
    	beforeChangeRoot(sourceElement, (AttributeDataSnapshotType_DTO)newDTO, (AttributeDataSnapshotType)originalEntity);
    }

    /**
     *  Delegate method for afterChangeRoot. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param targetEntity The entity after the change has been made
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    	
    	// The cast routes the call to the typed afterChangeRoot. Dropping it would make this
    	// method call itself.
    	afterChangeRoot(sourceElement, (AttributeDataSnapshotType)targetEntity);
    }
    
    /**
     *  Delegate method for beforeAddRoot. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param newDTO The data for the new entity. 
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    	
    	// The cast to AttributeDataSnapshotType_DTO selects the typed beforeAddRoot; an uncast
    	// call would recurse here.
    	beforeAddRoot(sourceElement, (AttributeDataSnapshotType_DTO)newDTO);
    }

    /**
     *  Delegate method for afterAddRoot. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param newEntity The new entity
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    	
    	// The cast routes the call to the typed afterAddRoot instead of back into this method.
    	afterAddRoot(sourceElement, (AttributeDataSnapshotType)newEntity);
    }

    /**
     *  Delegate method for aboutToDeleteRoot. 
     	 
     *
     *	@param sourceElement DataElement for this delete request
     *	@param targetEntity entity about to be deleted
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {

    	// The cast routes the call to the typed aboutToDeleteRoot. Any
    	// non-AttributeDataSnapshotType target throws ClassCastException.
    	aboutToDeleteRoot(sourceElement, (AttributeDataSnapshotType)targetEntity);
    }

    /**
     * Final, so subclasses adjust copying only through the overload that takes
     * AttributeDataSnapshotType_Id.
     */
    @Override
    protected final AttributeDataSnapshotType copyEntityRoot(AttributeDataSnapshotType originalBusinessObject, Map<String, Object> mapOfNameValue,
			EntityId<? super AttributeDataSnapshotType> es, DataElementDefinition sourceElement) {
		
		// Narrowing the id to AttributeDataSnapshotType_Id picks the typed overload. Without the
		// cast this method would call itself. An id of any other EntityId type throws here.
		return copyEntityRoot(originalBusinessObject, mapOfNameValue, (AttributeDataSnapshotType_Id)es, sourceElement);
	}

    /**
     *  afterReadRoot. Placeholder to allow derivation code to be inserted. 
     	  
	 *	@param targetElement DataElement representing the entity being created
	 *	@param sourceAttributeDataSnapshotType The entity being read
     */
    protected void afterReadRoot(DataElement targetElement, AttributeDataSnapshotType sourceAttributeDataSnapshotType) {
    }
    
    /**
     *  beforeChangeRoot. Placeholder to allow derivation code to be inserted. 
     	  
     *	@param sourceElement The DataElement for the change being made
     *	@param newAttributeDataSnapshotTypeDTO The new data for the modified entity
     *	@param originalAttributeDataSnapshotType The AttributeDataSnapshotType entity before the change. 
     */
    protected void beforeChangeRoot(DataElement sourceElement, 
                                    AttributeDataSnapshotType_DTO newAttributeDataSnapshotTypeDTO, 
                                    AttributeDataSnapshotType originalAttributeDataSnapshotType) {
    }

    /**
     *  afterChangeRoot. Placeholder to allow derivation code to be inserted. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param targetAttributeDataSnapshotType The AttributeDataSnapshotType entity after the change 
     */
    protected void afterChangeRoot(DataElement sourceElement, AttributeDataSnapshotType targetAttributeDataSnapshotType) {
    }
    
    /**
     *  beforeAddRoot. Placeholder to allow derivation code to be inserted. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param newAttributeDataSnapshotTypeDTO The data for the new AttributeDataSnapshotType. 
     */
    protected void beforeAddRoot(DataElement sourceElement, AttributeDataSnapshotType_DTO newAttributeDataSnapshotTypeDTO) {
    }

    /**
     *  afterAddRoot. Placeholder to allow derivation code to be inserted. 
     	  
     *
     *	@param sourceElement The DataElement for the change being made
     *	@param newAttributeDataSnapshotType The new AttributeDataSnapshotType 
     */
    protected void afterAddRoot(DataElement sourceElement, AttributeDataSnapshotType newAttributeDataSnapshotType) {
    }

    /**
     *  aboutToDeleteRoot. Placeholder to allow derivation code to be inserted. 
     	 
     *
     *	@param sourceElement DataElement for this delete request
     *	@param targetAttributeDataSnapshotType AttributeDataSnapshotType entity about to be deleted
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, AttributeDataSnapshotType targetAttributeDataSnapshotType) {
    }

    /**
     *  copyEntityRoot. Copies the entity; override this method to perform
     *  additional processing around the copy.
     	 
     *
     *	@param originalAttributeDataSnapshotType The original AttributeDataSnapshotType entity
     *	@param mapOfNameValue Map from field names to their values.  Typically used for setting key data values
     *	@param newAttributeDataSnapshotTypeId Entity's Id.  Typically used for setting Id fields
     *	@param sourceElement The DataElement definition for the copy being made
     */
    protected AttributeDataSnapshotType copyEntityRoot(AttributeDataSnapshotType originalAttributeDataSnapshotType, 
                                                       Map<String, Object> mapOfNameValue, 
                                                       AttributeDataSnapshotType_Id newAttributeDataSnapshotTypeId, 
                                                       DataElementDefinition sourceElement) {

        // privateCopyEntity does the copy, and the result is cast back to the entity type. An
        // override should call this method through super to get the copy before changing it.
        return (AttributeDataSnapshotType) privateCopyEntity(originalAttributeDataSnapshotType, mapOfNameValue, newAttributeDataSnapshotTypeId, sourceElement);
    }
}
