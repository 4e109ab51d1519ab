package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

import java.util.List;

import org.dom4j.Element;

/**
 * This BO enter status algorithm completes the current and previous ToDo
 * Entries referenced by the BO, unless a ToDo Entry carries the configured
 * exclusion characteristic type and value.
 */
public class CompleteOutstandingToDoAlgComp_Impl extends
	CompleteOutstandingToDoAlgComp_Gen implements
	BusinessObjectEnterStatusAlgorithmSpot {

    private BusinessObject bo;
    private BusinessObjectInfo boInfo;
    private BusinessObjectInstance boInstance;
    private BusinessObjectInstanceKey boInstanceKey;
    private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
    private BusinessObjectStatusReason_Id boStatusReason;
    private String currentToDoStr;
    private String previousToDoStr;

    public BusinessObjectStatusCode getNextStatus() {
	return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

	// Neither boStatusTransCondition nor boStatusReason is assigned in this class, so this getter
	// and getStatusChangeReasonId both return null.
	return boStatusTransCondition;
    }

    public boolean getUseDefaultNextStatus() {
	return false;
    }

    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

	return boStatusReason;
    }

    public void setBusinessObject(BusinessObject boParam) {

	this.bo = boParam;
    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
	this.boInstanceKey = boKey;
    }

    public boolean getForcePostProcessing() {
	return false;
    }

    public void setAction(BusinessObjectActionLookup action) {

    }

    /**
     * Needs setBusinessObjectKey to have been called first, since the read uses boInstanceKey and
     * not the object given to setBusinessObject.
     */
    public void invoke() {
	// read the bo instance using key
	this.boInstance = BusinessObjectDispatcher.read(this.boInstanceKey,
		true);

	Element root = this.boInstance.getDocument().getRootElement();
	// Only direct children of the root are searched, and only the first element of each name is
	// used; with two currentToDoId elements, just the first id is completed.
	List currentToDos = root.elements("currentToDoId");
	Element currentToDoElem = null;

	// if the element was sent from the payload get the
	// current todo id field value
	if (currentToDos != null && currentToDos.size() > 0) {
	    currentToDoElem = (Element) currentToDos.get(0);
	    if (currentToDoElem != null) {
		this.currentToDoStr = currentToDoElem.getText();

		// An element that is present but has blank text completes nothing.
		if (!isBlankOrNull(currentToDoStr)) {
		    this.newCompleteTodo(currentToDoStr);
		}
	    }
	}

	// if the element was sent from the payload get the
	// previous todo id field value
	List previousToDos = root.elements("previousToDoId");
	Element previousToDoElem = null;
	if (previousToDos != null && previousToDos.size() > 0) {
	    previousToDoElem = (Element) previousToDos.get(0);
	    if (previousToDoElem != null) {
		this.previousToDoStr = previousToDoElem.getText();

		if (!isBlankOrNull(previousToDoStr)) {
		    this.newCompleteTodo(previousToDoStr);
		}
	    }
	}
    }

    /**
     * complete the todo entry unless it is still open and carries the
     * exclusion char type and value
     */
    private void newCompleteTodo(String todoIdStr) {

	String charTypeStr = null;
	String charValStr = null;
	boolean skipComplete = false;

	// An unset type parameter falls back to the code D1-EXCLT and an unset value to D1YS;
	// configured values are trimmed before they are compared.
	if (notNull(this.getCompleteTodoTypeCharType()))
	    charTypeStr = this.getCompleteTodoTypeCharType().getId()
		    .getIdValue().trim();
	else
	    charTypeStr = "D1-EXCLT";

	if (notNull(this.getCompleteTodoTypeCharValue()))
	    charValStr = this.getCompleteTodoTypeCharValue().trim();
	else
	    charValStr = "D1YS";

	ToDoEntry_Id toDoEntryRootID = new ToDoEntry_Id(todoIdStr);
	ToDoEntry tdEntry = toDoEntryRootID.getEntity();

	// An entry that is already completed returns at once, without reading its characteristics.
	if (!tdEntry.getToDoEntryStatus().isCompleted()) {
	    ToDoEntryCharacteristics chars = tdEntry
		    .getCharacteristics();
	    CharacteristicType type = null;
	    // Type ids and values are both compared trimmed, and the first match ends the loop. For
	    // example, type D1-EXCLT with value " D1YS " matches and leaves the entry open, while
	    // value "N" or a null value does not match, so the loop goes on.
	    for (ToDoEntryCharacteristic tdChar : chars) {
		type = tdChar.fetchIdCharacteristicType();
		String charTypeKey = type.getId().getTrimmedValue();
		if (charTypeKey.equals(charTypeStr)) {
		    if (tdChar.getCharacteristicValue() != null
			    && tdChar.getCharacteristicValue().trim()
				    .equals(charValStr)) {
			skipComplete = true;
			break;
		    }
		}
	    }
	    // The entry is completed only when no characteristic matched both the type and the value.
	    if (!skipComplete) {
		tdEntry.complete();
	    }
	} else
	    return;
    }
}
