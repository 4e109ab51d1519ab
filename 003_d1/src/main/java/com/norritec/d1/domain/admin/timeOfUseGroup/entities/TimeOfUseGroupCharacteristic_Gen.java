package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Entity: TimeOfUseGroupCharacteristic
 */
public abstract class TimeOfUseGroupCharacteristic_Gen extends AbstractBusinessEntity<TimeOfUseGroupCharacteristic>
{
    /**
     * Use thisEntity() to force property hinting. Used internally.
     */
    protected TimeOfUseGroupCharacteristic thisEntity() {return (TimeOfUseGroupCharacteristic) this;}

    /**
     * The actual Interface will override to be covariant with return-type "TimeOfUseGroupCharacteristic_Id."
     */
    public TimeOfUseGroupCharacteristic_Id getId() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getCharacteristicValue() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getAdhocCharacteristicValue() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getCharacteristicValueForeignKey1() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getCharacteristicValueFK2() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getCharacteristicValueFK3() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getCharacteristicValueFk4() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getCharacteristicValueFK5() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * The actual Interface will override to be covariant with return-type "String."
     */
    public String getSearchCharacteristicValue() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * Sets the DTO for this entity.
     * @param lowestDto A nice cast of the DTO into its correct type
     */
    public void setDTO(TimeOfUseGroupCharacteristic_DTO lowestDto) {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * Returns the DTO for this entity.
     */
    @Override
    public TimeOfUseGroupCharacteristic_DTO getDTO() {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * Sets the DTO for this entity.
     * @param dto A generically typed version of the DTO that must be downcasted
     */
    public void setDTO(DataTransferObject<TimeOfUseGroupCharacteristic> dto) {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

    /**
     * Every member of this class throws UnsupportedOperationException, and each one must be
     * overridden by the persistent subclass. Calling any of them on an instance that is not that
     * subclass fails at run time. The override of this method returns the characteristics list of
     * the owning group.
     */
    public List<SimpleEntityList<TimeOfUseGroupCharacteristic>> getOwningLists()
    {throw new UnsupportedOperationException("This method should be overridden by generated persistence code");}

}
