package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.support.context.SessionHolder;

public class MeasuringComponentSetDimensions_Gen
        extends com.norritec.base.support.api.AbstractEntityList<MeasuringComponentSetDimension>
        implements MeasuringComponentSetDimensions {

    public MeasuringComponentSetDimensions_Gen(com.norritec.base.api.BusinessEntity owner,
                                               java.util.Set<MeasuringComponentSetDimension> theSet) {
        super(owner, theSet);
    }

    public MeasuringComponentSet getOwner() {
        return (MeasuringComponentSet) getAbstractOwner();
    }



    /**
     * Add a new child entity to this list. Creates a new child entity instance using the DTO passed in, using
     * the {@link MeasuringComponentSetDimension_DTO#newEntity()} method, and adds that instance to the list.
     * 
     * @param childDTO The DTO to use in creating the child entity; this parameter must not be
     *        <code>null</code>.
     * @param sequence The value to use for the sequence attribute when creating the child instance.
     * @return A representation of the entity that was created and added to the list.
     */
    public MeasuringComponentSetDimension add(MeasuringComponentSetDimension_DTO childDTO, java.math.BigInteger sequence) {
        // The owner's id plus the given sequence form the child id. This overwrites any id already
        // in the DTO, and a null sequence is passed on as is.
        MeasuringComponentSetDimension_Id childId = new MeasuringComponentSetDimension_Id(this.getOwner().getId(), sequence);
        // The id must be set before newEntity so that the created entity carries it.
        childDTO.setId(childId);
        MeasuringComponentSetDimension child = childDTO.newEntity();
        // The result of add is ignored, so the child is returned whether or not the list changed.
        add(child);
        return child;
    }

    /**
     * Create a new instance of MeasuringComponentSetDimension based on the 
     * incoming DTO, and add it to the list.
     *
     * @param dto The DTO from which to create the new instance
     * @return A reference to the newly created instance
     */
    public MeasuringComponentSetDimension add(com.norritec.base.api.DataTransferObject dto) {
        //  Cast to correct DTO interface
        MeasuringComponentSetDimension_DTO childDTO = (MeasuringComponentSetDimension_DTO) dto;

        //  "Pull" the sequence out of the child DTO's id, if it has one
        MeasuringComponentSetDimension_Id passedChildId = childDTO.getId();
        // Only the sequence is reused; the parent part is always replaced by this list's owner. A
        // DTO without an id gives a null sequence.
        java.math.BigInteger sequence = (passedChildId == null) ? null : passedChildId.getSequence();

        //  Add (delegate for above)
        return add(childDTO, sequence);
    }


    /**
     * Adds an existing child instance to the list.
     *
     * @param child The instance to add.
     * @return boolean indicating whether the list was changed.
     */
    public boolean add(MeasuringComponentSetDimension child) {
        return safeAdd(child);
    }

    /**
     * Removes an {@link MeasuringComponentSetDimension} instance from the list.
     *
     * @param child The object to remove
     * @return Boolean indicating if anything was removed
     */
    public boolean remove(MeasuringComponentSetDimension child) {
        return safeRemove(child);
    }

    /**
     * Removes an {@link MeasuringComponentSetDimension} instance from the list.
     *
     * @param childId The Identifier of the instance to remove
     * @return Boolean indicating if anything was removed
     */
    public boolean remove(MeasuringComponentSetDimension_Id childId) {
        // Resolves the id to its entity before removing it. An id whose entity is some other type
        // throws ClassCastException.
        return remove((MeasuringComponentSetDimension) childId.getEntity());
    }

    /**
     * Removes the instance with the given id from the list.
     */
    public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
        return remove((MeasuringComponentSetDimension) anId.getEntity());
    }

    /**
     * Factory method to create new, empty child DTO instances using the current session.
     */
    public MeasuringComponentSetDimension_DTO newChildDTO(){
        // The DTO comes from the session held by SessionHolder for the current context.
        return (MeasuringComponentSetDimension_DTO)SessionHolder.getSession().createDTO(MeasuringComponentSetDimension.class);
    }

}
