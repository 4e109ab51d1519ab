/*
 * Gives typed access to this algorithm's soft parameters, which are read by position from 0 to 12.
 * Parameters that name an entity are turned into that entity through its id class and then checked
 * with validateSoftEntityExists. String and integer parameters are returned as read, and every
 * getter returns null when its parameter is not set. validateParameterTypes calls each getter so
 * that each parameter is checked before the algorithm runs.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class ToDoEntryCreationForBOInErrorAlgComp_Gen extends AbstractAlgorithmComponent implements
        ToDoEntryCreationForBOInErrorAlgComp {

    /**
     * Position 0 holds the To Do type code; when it is empty the method returns null without a
     * check, otherwise it reports an error if no such type exists.
     */
    public final ToDoType getToDoType() {
        String idValue = getSoftParameter(0);

        if (idValue == null) {
            return null;
        }

        ToDoType_Id id = new ToDoType_Id(idValue);
        ToDoType toDoType = id.getEntity();
        validateSoftEntityExists("toDoType", 0, (EntityId) id, (BusinessEntity) toDoType);

        return toDoType;
    }

    /**
     * Same pattern as getToDoType, using position 1 and the role id.
     */
    public final Role getToDoRole() {
        String idValue = getSoftParameter(1);

        if (idValue == null) {
            return null;
        }

        Role_Id id = new Role_Id(idValue);
        Role toDoRole = id.getEntity();
        validateSoftEntityExists("toDoRole", 1, (EntityId) id, (BusinessEntity) toDoRole);

        return toDoRole;
    }

    /**
     * Positions 2 and 3 are plain strings with no existence check.
     */
    public final String getToDoTypeElementName() {
        String result = getSoftParameter(2);

        return result;
    }

    public final String getToDoRoleElementName() {
        String result = getSoftParameter(3);

        return result;
    }

    /**
     * Position 4 is read as an integer because the message category id is numeric, unlike the
     * string ids at the other entity positions.
     */
    public final MessageCategory getMessageCategory() {
        BigInteger idValue = getIntegerSoftParameter(4);

        if (idValue == null) {
            return null;
        }

        MessageCategory_Id id = new MessageCategory_Id(idValue);
        MessageCategory messageCategory = id.getEntity();
        validateSoftEntityExists("messageCategory", 4, (EntityId) id, (BusinessEntity) messageCategory);

        return messageCategory;
    }

    /**
     * Returns the raw integer, or null when it is not set; no range is enforced here.
     */
    public final BigInteger getMessageNumber() {
        BigInteger result = getIntegerSoftParameter(5);

        return result;
    }

    public final CharacteristicType getCharacteristicTypeForLogEntry() {
        String idValue = getSoftParameter(6);

        if (idValue == null) {
            return null;
        }

        CharacteristicType_Id id = new CharacteristicType_Id(idValue);
        CharacteristicType characteristicTypeForLogEntry = id.getEntity();
        validateSoftEntityExists("characteristicTypeForLogEntry", 6, (EntityId) id, (BusinessEntity) characteristicTypeForLogEntry);

        return characteristicTypeForLogEntry;
    }

    /**
     * Position 7 is returned as an integer without any range check, so zero or negative values
     * pass through.
     */
    public final BigInteger getRetryFrequencyInMinutes() {
        BigInteger result = getIntegerSoftParameter(7);

        return result;
    }

    public final String getRetryFrequencyElementName() {
        String result = getSoftParameter(8);

        return result;
    }

    /**
     * Position 9 names a business object, and positions 10 to 12 hold XPath strings that are
     * returned without any check.
     */
    public final BusinessObject getMasterConfigBo() {
        String idValue = getSoftParameter(9);

        if (idValue == null) {
            return null;
        }

        BusinessObject_Id id = new BusinessObject_Id(idValue);
        BusinessObject masterConfigBo = id.getEntity();
        validateSoftEntityExists("masterConfigBo", 9, (EntityId) id, (BusinessEntity) masterConfigBo);

        return masterConfigBo;
    }

    public final String getMasterConfigBoXpathToDoType() {
        String result = getSoftParameter(10);

        return result;
    }

    public final String getMasterConfigBoXpathToDoRole() {
        String result = getSoftParameter(11);

        return result;
    }

    public final String getMasterConfigBoXpathRetryMinutes() {
        String result = getSoftParameter(12);

        return result;
    }

    /**
     * The getters' results are discarded; they are called only for the entity and type checks each
     * one performs.
     */
    @Override
    protected final void validateParameterTypes() {
        getToDoType();

        getToDoRole();

        getToDoTypeElementName();

        getToDoRoleElementName();

        getMessageCategory();

        getMessageNumber();

        getCharacteristicTypeForLogEntry();

        getRetryFrequencyInMinutes();

        getRetryFrequencyElementName();

        getMasterConfigBo();

        getMasterConfigBoXpathToDoType();

        getMasterConfigBoXpathToDoRole();

        getMasterConfigBoXpathRetryMinutes();
    }

    /**
     * The action passed in is ignored.
     */
    public void setAction(BusinessObjectActionLookup boAction) {
    }

    /**
     * Forced post processing is never requested.
     */
    public boolean getForcePostProcessing() {
        return false;
    }
}
