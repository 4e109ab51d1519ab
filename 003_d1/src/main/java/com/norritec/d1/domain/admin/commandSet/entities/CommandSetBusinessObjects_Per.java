/*
 * Holds the stored state of a link between a command set and a business object: a composite id
 * that carries both, a data-area string and a version. Getters call verifyFreshState before
 * reading fields, and the constructor records freshness information first. setAbstractDTOValues
 * copies an incoming DTO into the entity. It snapshots the old values when change handling needs
 * them, hands the common work to the superclass, and then writes id, data area and version only if
 * the persistence strategy allows it. getOwningLists ties the entity back to its command set's
 * list.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class CommandSetBusinessObjects_Per extends CommandSetBusinessObjects_Impl implements
        CommandSetBusinessObjects, FrameworkBusinessEntity<CommandSetBusinessObjects> {

    private String businessObjectDataArea;

    public CommandSetBusinessObjects_Per() {
        // Records freshness information for this instance at construction, before any getter can
        // call verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }

    @Override
    public CommandSetBusinessObjects_Id getId() {
        // The private id is cast to the concrete key type, so an id of any other Id type fails
        // here with a ClassCastException.
        return (CommandSetBusinessObjects_Id) this.getPrivateId();
    }

    public void setId(CommandSetBusinessObjects_Id newId) {
        this.setPrivateId(newId);
    }

    @Override
    public String getBusinessObjectDataArea() {
        this.verifyFreshState();
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        // Unlike the getter, the setter does not call verifyFreshState.
        this.businessObjectDataArea = value;
    }

    /**
     * Sets the data transfer object values.
     */
    @Override
    public void setDTO(DataTransferObject<CommandSetBusinessObjects> dto) {
        // All DTO copying goes through setDTOEtc in the superclass.
        this.setDTOEtc(dto);
    }

    /**
     * Returns the data transfer object representation of this entity.
     * 
     * @return A data transfer object representation of this entity.
     */
    @Override
    public CommandSetBusinessObjects_DTO getDTO() {
        this.verifyFreshState();
        CommandSetBusinessObjects_DTO dto = new CommandSetBusinessObjects_DTO();
        dto.setId(this.getId());
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setVersion(this.getVersion());
        return dto;
    }

    public String entityName() {
        return "commandSetBusinessObjects";
    }

    @Override
    public BusinessObject fetchIdCommandBusinessObject() {
        // Both fetchId methods read through the composite id rather than through stored fields.
        return this.getId().getCommandBusinessObject();
    }

    @Override
    public CommandSet fetchIdCommandSet() {
        return this.getId().getCommandSet();
    }

    /**
     * Returns a list of lists of which this entity is an element. These are the lists containing the owner of the
     * entity.
     */
    @Override
    public final List<SimpleEntityList<CommandSetBusinessObjects>> getOwningLists() {
        List<SimpleEntityList<CommandSetBusinessObjects>> owners = new ArrayList<SimpleEntityList<CommandSetBusinessObjects>>();
        CommandSet myCommandSet = this.getId().getCommandSet();
        // With no command set in the id the result is an empty list; otherwise it holds exactly
        // one list, the command set's own CommandSetBusinessObjects list.
        if (myCommandSet != null) {
            owners.add(myCommandSet.getCommandSetBusinessObjects());
        }
        return owners;
    }

    public DataTransferObject<CommandSetBusinessObjects> setAbstractDTOValues(
            DataTransferObject<CommandSetBusinessObjects> newDto) {
        CommandSetBusinessObjects_DTO dto = (CommandSetBusinessObjects_DTO) newDto;
        Id id = this.getPrivateId();
        // The entity counts as being added when it has no id yet or its id is the null id.
        boolean beingAdded = (id == null) || (id.isNull());
        this.verifyFreshState();
        CommandSetBusinessObjects_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old DTO is captured only for an update with change handling enabled, and is the
        // return value. On an add, or when change handling is disabled, null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // CommandSetBusinessObjects_Id.NULL is passed as the null id for this key type.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, CommandSetBusinessObjects_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or null-valued proposed id is stored as a Java null, so a later call still
            // sees the entity as being added.
            id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
            this.setPrivateId(id);
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            this.touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}
