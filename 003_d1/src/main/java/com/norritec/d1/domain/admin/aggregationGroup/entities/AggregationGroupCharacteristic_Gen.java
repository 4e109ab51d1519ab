package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Denormalized Characteristics for an Aggregation Group. 
 *         <H5>System Characteristic:</H5>
 *         <UL>
 *           <LI> Adhoc Characteristic Value </LI>
 *           <LI> Characteristic Value FK1 </LI>
 *           <LI> Characteristic Value FK2 </LI>
 *           <LI> Characteristic Value FK3 </LI>
 *           <LI> Characteristic Value FK4 </LI>
 *           <LI> Characteristic Value FK5 </LI>
 *         </UL>
 */
public abstract class AggregationGroupCharacteristic_Gen extends AbstractBusinessEntity<AggregationGroupCharacteristic> {
    /**
     * This cast holds only because the concrete subclass _Per implements
     * AggregationGroupCharacteristic.
     */
    protected AggregationGroupCharacteristic thisEntity() {
        return (AggregationGroupCharacteristic) this;
    }

    /**
     * Implements abstract method to return the ID of this entity.
     * @return The ID of the entity implementing this interface.
     */
    public AggregationGroupCharacteristic_Id getId() {
        // Every method in this class throws UnsupportedOperationException until a subclass
        // overrides it. _Per supplies getId, all the getters, getDTO, setDTO(DataTransferObject)
        // and getOwningLists.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Characteristic Value FK2 : The foreign key 2 for the characteristic's value
     */
    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Characteristic Value FK5 : The foreign key 5 for the characteristic's value
     */
    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Characteristic Value : The code used to categorize the information or object.
     */
    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Detailed Characteristic Value (Ad Hoc) : The detailed value of a user defined (ad hoc) characteristic.
     */
    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Searchable Characteristic Value : <html> The characteristic value introduced for Search Enablement. This column will be populated for any value that is introduced/updated in the long or short description of a FK. </html>
     */
    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Characteristic Value FK3 : The foreign key 3 for the characteristic's value
     */
    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Characteristic Value FK4 : The foreign key 4 for the characteristic's value
     */
    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Sets the DTO for the lowest level of the entity hierarchy.
     * @param lowestDto The lowestDTO for this business class.
     */
    public void setDTO(AggregationGroupCharacteristic_DTO lowestDto) {
        // This typed overload is separate from the general setDTO below, and it throws unless a
        // subclass overrides it.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Gets the lowest level DTO for this entity hierarchy, possibly used to write an entity.
     * @return the DTO for the lowest level of the entity hierarchy.
     */
    @Override
    public AggregationGroupCharacteristic_DTO getDTO() {
        // _Per overrides this. It builds a new DTO on every call, after its freshness check.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Sets the DTO in an unknown hierarchical position in the entity hiearchy.
     * Used to populate a DTO to use as a template. Should be overridden by generated persistence code in the current implementation class
     * @param dto
     */
    public void setDTO(DataTransferObject<AggregationGroupCharacteristic> dto) {
        // _Per overrides this general form and hands the DTO to setDTOEtc.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Do not use this method unless implementing primary collection handling logic in a subclass of <code>BusinessEntity</code>.
     * Children of primary containment relationships must know the collections they reside in in order to resolve the primary containment.
     * Used only by the framework - to which this implementation is delegated by containment persisters - to implement containment logic, this method is not intended to be used by other code.
     * If this is a child in a primary containment those parent collections containing this child. For most types of entity, this method
     * will return the empty list. It should never return null.
     * @return the containing collection(s) (required since this entity might be contained in multiple collections).
     */
    public List<SimpleEntityList<AggregationGroupCharacteristic>> getOwningLists() {
        // The contract is a list that is never null. _Per returns either an empty list or the
        // owning aggregation group's characteristics list.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
