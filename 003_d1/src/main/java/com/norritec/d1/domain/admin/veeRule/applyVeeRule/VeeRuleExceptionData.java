/*
 * Defines the data contract for one exception raised by a VEE rule: its type and severity, the
 * rule, a measurement date and time, an ordering sequence, a To Do type and role, and a message.
 * Instances are obtained from the current session through the nested factory and are filled
 * through setters.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;

/**
 * DESCRIPTION: Business Component used to hold the Exception details and the To Do/To Do role associated with the same at Rule level
 *
 */

public interface VeeRuleExceptionData extends BusinessComponent {

	ExceptionSeverityLookup getExceptionSeverity();

	void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity);

	ExceptionType getExceptionType();

	void setExceptionType(ExceptionType exceptionType);

	DateTime getMeasurementDateTime();

	void setMeasurementDateTime(DateTime measurementDateTime);

	/**
	 * Position of the exception in a rule's exception list; the UOM check sets it to the list size
	 * plus one.
	 */
	BigInteger getSequence();

	void setSequence(BigInteger sequence);

	Role getToDoRole();

	void setToDoRole(Role toDoRole);

	ToDoType getToDoType();

	void setToDoType(ToDoType toDoType);

	VeeRule getVeeRule();

	void setVeeRule(VeeRule veeRule);

	MdmMessageData getMdmMessageData();

	void setMdmMessageData(MdmMessageData mdmMessageData);

  /**
   *	Factory for {@linkplain VeeRuleExceptionData}.
   */
	public static class Factory {

		/**
		 * Casts the component the current session returns for this interface; callers then fill
		 * its fields through the setters.
		 */
		public static VeeRuleExceptionData newInstance() {

			return (VeeRuleExceptionData) SessionHolder.getSession().getBusinessComponent(VeeRuleExceptionData.class);
		}
	}

}
